/*
 * One row of a register list: hospital, department, doctor, patient, fee, lock, timing and ID
 * values, plus six ext slots, all held as Strings. There is no constructor other than the implicit
 * empty one, so rows are filled through setters. There is no toString override, so printing a row
 * gives Object's class-name-and-hash text rather than a label with field values.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

public class RegisterListRetInfo implements Serializable {

	/**
	 * Fixed at 1L, so the serialized form keeps one stream identifier across field changes. A
	 * field missing from an older stream comes back null when read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * clinicFee, freeFee and registerFee are Strings, so any arithmetic must parse them first. For
	 * example, new BigDecimal("12.50") gives 12.50 with scale 2, null throws NullPointerException,
	 * and non-numeric text throws NumberFormatException.
	 */
	private String clinicFee;
	private String deptCode;
	private String deptName;
	private String doctorCode;
	private String doctorName;
	private String doctorTitle;
	/**
	 * ext1 to ext6 are free extra slots with no fixed meaning in this class.
	 */
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String ext6;
	private String freeFee;
	/**
	 * guid, orderNo and registerID are separate Strings, and nothing here checks that any of them
	 * is unique or present.
	 */
	private String guid;
	private String hospitalID;
	/**
	 * lockOper and lockTime are plain values. Setting them changes nothing else in the object, and
	 * no lock logic lives here.
	 */
	private String lockOper;
	private String lockTime;
	/**
	 * The field and its accessors both use the spelling mdifyTime, which makes it the bean
	 * property name. Default Java serialization matches fields by name, so renaming it changes the
	 * serialized form.
	 */
	private String mdifyTime;
	private String orderNo;
	private String patientID;
	private String patientName;
	private String regNumType;
	private String registerFee;
	private String registerID;
	/**
	 * registerdate and timeInterval are unparsed text with no date or range check.
	 */
	private String registerdate;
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

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public String getExt6() {
		return ext6;
	}

	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}

	public String getFreeFee() {
		return freeFee;
	}

	public void setFreeFee(String freeFee) {
		this.freeFee = freeFee;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	public String getLockOper() {
		return lockOper;
	}

	public void setLockOper(String lockOper) {
		this.lockOper = lockOper;
	}

	public String getLockTime() {
		return lockTime;
	}

	public void setLockTime(String lockTime) {
		this.lockTime = lockTime;
	}

	public String getMdifyTime() {
		return mdifyTime;
	}

	public void setMdifyTime(String mdifyTime) {
		this.mdifyTime = mdifyTime;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getPatientID() {
		return patientID;
	}

	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getRegNumType() {
		return regNumType;
	}

	public void setRegNumType(String regNumType) {
		this.regNumType = regNumType;
	}

	public String getRegisterFee() {
		return registerFee;
	}

	public void setRegisterFee(String registerFee) {
		this.registerFee = registerFee;
	}

	public String getRegisterID() {
		return registerID;
	}

	public void setRegisterID(String registerID) {
		this.registerID = registerID;
	}

	public String getRegisterdate() {
		return registerdate;
	}

	public void setRegisterdate(String registerdate) {
		this.registerdate = registerdate;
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
}
