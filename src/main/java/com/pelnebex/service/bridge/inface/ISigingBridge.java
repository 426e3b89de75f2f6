/*
 * Declares four card-signing operations, each taking an AuthInfo and either an AllCardInfo or an
 * AllCardSignInfo. The sign check returns a ReturnValue, while the identification call and both
 * re-sign calls return CardOutInfo, so their results can be handled the same way.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.publicbase.AllCardInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;

public interface ISigingBridge{
    /**
     * 判断病人是否签约
     */
    ReturnValue CheckCardSign(AuthInfo authInfo, AllCardInfo inInfo);

    /**
     * 新老二次核验识别
     */
    CardOutInfo CardSignPatient(AuthInfo authInfo, AllCardInfo allCardInfo);

    /**
     * 新二次重签
     */
    CardOutInfo CardSignNewPatient(AuthInfo authInfo, AllCardSignInfo allCardSignInfo);

    /**
     * 老二次重签
     */
    CardOutInfo CardSignBindPatient(AuthInfo authInfo, AllCardSignInfo allCardSignInfo);
}
