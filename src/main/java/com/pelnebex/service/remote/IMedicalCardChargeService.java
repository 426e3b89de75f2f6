/*
 * Declares the medical card operations: topping up a card, querying top-up records and withdrawing
 * from a card. Each takes an AuthInfo plus one request object from the chargemedical package.
 */
package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.chargemedical.ChargeMedicalCardInInfo;
import com.pelnebex.service.bridge.info.chargemedical.ChargeMedicalCardOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface IMedicalCardChargeService {
    //医保卡充值
    ChargeMedicalCardOutInfo ChargeMedicalCard(AuthInfo authInfoIn, ChargeMedicalCardInInfo medCardChargeInfo);

    //查询医保卡充值记录
    MedCardChargeQueryOutInfo MedicalCardChargeQuery(AuthInfo authInfoIn, MedCardChargeQueryInInfo medCardChargeQueryInInfo);

    /**
     * Withdrawal has its own request and result types and does not reuse the top-up types of
     * ChargeMedicalCard.
     */
    MedicalCardWithdrawOutInfo MedicalCardWithdraw(AuthInfo authInfoIn, MedicalCardWithdrawInInfo medCardWithdrawInfo);
}
