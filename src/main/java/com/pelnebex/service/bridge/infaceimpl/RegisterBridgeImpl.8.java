package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.internal.call.info.register.HisRegisterInInfoExt;
import com.pelnebex.service.bridge.inface.IRegisterBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterInInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterItemsInInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterItemsOutInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderMedCardInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderSamsInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderYBInInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;

import java.math.BigDecimal;

/**
 * Registration bridge. Holds a helper that converts a new-order registration
 * request into the HIS registration input object.
 */
public class RegisterBridgeImpl implements IRegisterBridge {

	/**
	 * Builds the HIS registration input from a new-order request; orderId, doc_type and hospitalid
	 * come from the caller, not from registerInfo.
	 */
	private HisRegisterInInfoExt getHisRegisterInInfoByMapAdd(RegisterNewOrderInInfo registerInfo, String doc_type, String orderId, String hospitalid) throws Exception{
		HisRegisterInInfoExt ininfo = new HisRegisterInInfoExt();
		ininfo.setHospitalId(hospitalid);
		// The platform and HIS department codes both get the same request value, so no code
		// mapping happens here.
		ininfo.setPtDeptCode(registerInfo.getDeptCode());
		ininfo.setHISDeptCode(registerInfo.getDeptCode());
		ininfo.setDeptName(registerInfo.getDeptName());
		ininfo.setDoctorName(registerInfo.getDoctorName());
		ininfo.setPatientName(registerInfo.getPatientName());
		// The doctor code is copied to both the platform and HIS doctor numbers.
		ininfo.setPtDoctorNo(registerInfo.getDoctorCode());
		ininfo.setHISDoctorNo(registerInfo.getDoctorCode());
		ininfo.setDoctorTitle(registerInfo.getDoctorTitle());
		// The schedule id is likewise copied to both the platform and HIS schedule ids.
		ininfo.setPtScheduleId(registerInfo.getScheduleId());
		ininfo.setHisScheduleId(registerInfo.getScheduleId());
		ininfo.setOrderNo(orderId);
		// The fees go through their decimal text and back to double. A value whose text is not a
		// plain decimal, such as "NaN" or "null", makes the BigDecimal constructor throw
		// NumberFormatException, which reaches the caller.
		BigDecimal bclinicfee                 = new BigDecimal(String.valueOf(registerInfo.getClinicFee()));
		BigDecimal bregisterfee              = new BigDecimal(String.valueOf(registerInfo.getRegisterFee()));
		ininfo.setClinicFee(bclinicfee.doubleValue());
		ininfo.setRegistrationFee(bregisterfee.doubleValue());
		ininfo.setPatientID(registerInfo.getPatientId());
		ininfo.setTimeInterval(registerInfo.getTimeInterval());
		// doc_type is stored as the doctor category as given.
		ininfo.setDoctorCategory(doc_type);
		return ininfo;
	}

	@Override
	public RegisterConfirmOrderOutInfo RegisterConfirmOrderByMedicalCard(
			AuthInfo authInfo, RegisterConfirmOrderMedCardInInfo OrderInfo) {
		return null;
	}

	@Override
	public RegisterConfirmOrderOutInfo RegisterConfirmOrderBySams(
			AuthInfo authInfo, RegisterConfirmOrderSamsInInfo OrderInfo) {
		return null;
	}

	@Override
	public GetRegisterOutInfo GetRegisterInfo(AuthInfo authInfo,
			GetRegisterInInfo inInfo) {
		return null;
	}

	@Override
	public GetRegisterItemsOutInfo GetRegisterItems(AuthInfo authInfo,
			GetRegisterItemsInInfo inInfo) {
		return null;
	}


	@Override
	public RegisterConfirmOrderOutInfo registerConfirmOrderYB(AuthInfo authInfo, RegisterConfirmOrderYBInInfo OrderInfo) {
		return null;
	}
}
