/*
 * Declares four card operations, each taking the caller's AuthInfo plus a card input. The check
 * returns a plain ReturnValue, while the three sign operations return a CardOutInfo. Two
 * operations take AllCardInfo and two take AllCardSignInfo.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.service.bridge.info.publicbase.AllCardInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;

public interface ISigningInternal {
    public ReturnValue CheckCardSign(AuthInfo authInfo, AllCardInfo queryBuilder);

    public CardOutInfo CardSignPatient(AuthInfo authInfo, AllCardInfo queryBuilder);

    public CardOutInfo CardSignNewPatient(AuthInfo authInfo, AllCardSignInfo queryBuilder);

    public CardOutInfo CardSignBindPatient(AuthInfo authInfo, AllCardSignInfo queryBuilder);
}
