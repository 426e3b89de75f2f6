/*
 * Declares three in-hospital payment operations. Each takes AuthInfo plus a request object and
 * returns a result object, and none declares checked exceptions.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalGetPatientInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface IInHospitalPayBridge {

    /**
     * Returns the OutpatientPayGetBillsOutInfo from the inhospitalpay package, not the type of the
     * same name in the payment package that IPaymentBridge uses.
     */
    OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(AuthInfo authInfo, InHospitalGetPatientInInfo inHospitalGetPatientInInfo);

    InHospitalPaymentOutInfo inHospitalPayment(AuthInfo authInfo, InHospitalPaymentInInfo inHospitalPaymentInInfo);

    InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo, InHospitalChargeInInfo inHospitalChargeInInfo);
}
