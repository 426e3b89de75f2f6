/*
 * Declares a checking step and a selling step for medical cards, both driven by the same
 * SellCardInInfo and reporting through ReturnMsgInfo.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;

public interface ISellCardInternal {
    public ReturnMsgInfo SellMedicalCardChecking(SellCardInInfo queryBuilder);

    public ReturnMsgInfo SellMedicalCard(SellCardInInfo queryBuilder);
}
