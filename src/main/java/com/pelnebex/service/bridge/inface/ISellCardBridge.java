/*
 * Declares a checking call and a selling call for medical cards. Both take AuthInfo and
 * SellCardInInfo and return the common ReturnMsgInfo, so one request object can be passed to
 * either.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;

public interface ISellCardBridge {
    ReturnMsgInfo SellMedicalCardChecking(AuthInfo authInfo, SellCardInInfo inInfo);

    ReturnMsgInfo SellMedicalCard(AuthInfo authInfo, SellCardInInfo inInfo);
}
