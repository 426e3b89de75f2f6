/*
 * Declares medical-card operations for charging, querying charges and withdrawing. Each takes
 * AuthInfo plus a request object, returns its own out type, and declares no checked exceptions.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.chargemedical.ChargeMedicalCardInInfo;
import com.pelnebex.service.bridge.info.chargemedical.ChargeMedicalCardOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface    IMedicalCardChargeBridge {

    ChargeMedicalCardOutInfo ChargeMedicalCard(AuthInfo authInfo, ChargeMedicalCardInInfo chargeMedicalCardInInfo);

    MedCardChargeQueryOutInfo MedicalCardChargeQuery(AuthInfo authInfo, MedCardChargeQueryInInfo medCardChargeQueryInInfo);

    /**
     * Withdraw has in and out types of its own, separate from the charge types, so changing one
     * set does not affect the other.
     */
    MedicalCardWithdrawOutInfo MedicalCardWithdraw(AuthInfo authInfo, MedicalCardWithdrawInInfo medicalCardWithdrawInInfo);

}
