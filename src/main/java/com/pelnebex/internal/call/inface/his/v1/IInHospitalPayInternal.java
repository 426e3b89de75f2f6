/*
 * Declares three in-hospital payment calls. The patient lookup and the payment each take a request
 * object plus an InterHisPubConInfo. The charge call takes an AuthInfo and its request instead.
 * The payment and charge calls return service bridge info types, not internal call info types.
 */
package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.internal.call.info.inhos.HisInHospitalPayInInfo;
import com.pelnebex.internal.call.info.inhos.v1.HisinHospitalGetPatientInfoInInfo;
import com.pelnebex.internal.call.info.inhos.v1.HisinHospitalGetPatientInfoOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public interface IInHospitalPayInternal {
	public HisinHospitalGetPatientInfoOutInfo inHospitalGetPatientInfo(HisinHospitalGetPatientInfoInInfo inInfo,
																	   InterHisPubConInfo interHisPubConInfo);

	public InHospitalPaymentOutInfo inHospitalPayment(HisInHospitalPayInInfo inInfo, InterHisPubConInfo interHisPubConInfo);

	/**
	 * This is the only method here that takes AuthInfo rather than connection info, and it puts
	 * the AuthInfo before the request object.
	 */
	public InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo, InHospitalChargeInInfo inInfo);
}
