/*
 * Declares three operations that each take an AuthInfo followed by one request object and return a
 * typed result; the caller must supply both arguments.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.internal.call.info.inhos.HisInHospitalPayInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalGetPatientInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface IInHospitalPayInternal {
	
	OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(AuthInfo authInfo,InHospitalGetPatientInInfo inInfo);
	/**
	 * Unlike the other two methods, this one takes its request type from the internal call info
	 * package rather than the shared bridge info package.
	 */
	InHospitalPaymentOutInfo inHospitalPayment(AuthInfo authInfo,HisInHospitalPayInInfo inInfo);
	InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo,InHospitalChargeInInfo inInfo);
}
