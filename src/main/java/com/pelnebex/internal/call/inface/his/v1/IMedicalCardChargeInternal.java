/*
 * Declares the medical card calls: charge, charge query and withdraw. Charge and query each take
 * their request plus an InterHisPubConInfo. Withdraw takes only its detail object.
 */
package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.internal.call.info.chargecard.v1.HisChargeMedicalCardInInfo;
import com.pelnebex.internal.call.info.chargecard.v1.HisChargeMedicalCardOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawDetailInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawOutDetailInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public interface IMedicalCardChargeInternal {
    /**
     * 充值
     */
    public HisChargeMedicalCardOutInfo ChargeMedicalCard(HisChargeMedicalCardInInfo inInfo, InterHisPubConInfo interHisPubConInfo);

    /**
     * The charge query uses bridge-level in/out types, unlike ChargeMedicalCard, which uses
     * His-prefixed internal types, but it still needs the connection info.
     */
    public MedCardChargeQueryOutInfo MedicalCardChargeQuery(MedCardChargeQueryInInfo inInfo, InterHisPubConInfo interHisPubConInfo);

    /**
     * This is the only method here with neither connection info nor AuthInfo, so everything the
     * call needs has to travel inside the detail object.
     */
    public MedicalCardWithdrawOutDetailInfo MedicalCardWithdraw(MedicalCardWithdrawDetailInfo inInfo);
}
