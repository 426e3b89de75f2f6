/*
 * Carries the input for creating a registration order: doctor, department, patient, time slot,
 * fees and an embedded PubPaymentInfo. Values are set one at a time through setters, and toString
 * puts an input-parameter label before JSONParser.fromObject applied to the whole object.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import pnbclient.util.JSONParser;

public class RegisterAddOrderInInfo implements Serializable {

	/**
	 * The serial version is fixed, so removing or adding a field leaves older serialized instances
	 * readable, with absent fields restored as null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * clinicFee and registerFee are text amounts, so any total must be computed by the caller
	 * after parsing them.
	 */
	private String clinicFee;
	private String deptCode;
	private String deptName;
	private String doctorCategory;
	private String doctorCode;
	private String doctorName;
	private String doctorTitle;
	private String extInfo;
	private String hospitalId;
	private String orderId;
	private String patientId;
	private String patientName;
	/**
	 * This is the only field that is not a String. Java serialization of an instance throws
	 * NotSerializableException unless the PubPaymentInfo it points to is serializable, though a
	 * null reference serializes without trouble. Its accessors are named getPubpaymentinfo and
	 * setPubpaymentinfo, all lower case after the prefix.
	 */
	private PubPaymentInfo pubpaymentinfo;
	private String registerFee;
	private String sectionType;
	private String timeInterval;

	public String getClinicFee() {
		return clinicFee;
	}

	public void setClinicFee(String clinicFee) {
		this.clinicFee = clinicFee;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDoctorCategory() {
		return doctorCategory;
	}

	public void setDoctorCategory(String doctorCategory) {
		this.doctorCategory = doctorCategory;
	}

	public String getDoctorCode() {
		return doctorCode;
	}

	public void setDoctorCode(String doctorCode) {
		this.doctorCode = doctorCode;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getDoctorTitle() {
		return doctorTitle;
	}

	public void setDoctorTitle(String doctorTitle) {
		this.doctorTitle = doctorTitle;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	/**
	 * Returns the held reference itself, so changes made through it also appear in this object.
	 */
	public PubPaymentInfo getPubpaymentinfo() {
		return pubpaymentinfo;
	}

	public void setPubpaymentinfo(PubPaymentInfo pubpaymentinfo) {
		this.pubpaymentinfo = pubpaymentinfo;
	}

	public String getRegisterFee() {
		return registerFee;
	}

	public void setRegisterFee(String registerFee) {
		this.registerFee = registerFee;
	}

	public String getSectionType() {
		return sectionType;
	}

	public void setSectionType(String sectionType) {
		this.sectionType = sectionType;
	}

	public String getTimeInterval() {
		return timeInterval;
	}

	public void setTimeInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}

	@Override
	public String toString() {
		return "【入参信息】->【RegisterAddOrderInInfo】：" + JSONParser.fromObject(this);
	}
}
