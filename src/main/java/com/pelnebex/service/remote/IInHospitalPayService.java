/*
 * Declares the inpatient payment operations: pulling inpatient patient information, taking a
 * payment and offsetting against the inpatient deposit. Each of the three methods takes an
 * AuthInfo followed by one request object and returns one result object.
 */
package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalGetPatientInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

/**
 * The patient lookup returns the OutpatientPayGetBillsOutInfo class from the inhospitalpay
 * package, not the same-named class that IPaymentService imports from the payment package.
 */
public interface IInHospitalPayService {

    //住院信息拉取
    OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(AuthInfo authInfoIn, InHospitalGetPatientInInfo petientInfo);

    //收费
    InHospitalPaymentOutInfo inHospitalPayment(AuthInfo authInfoIn, InHospitalPaymentInInfo petientInfo);

    //住院押金冲账
    InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfoIn, InHospitalChargeInInfo petientInfo);

}
