/*
 * Holds one request record as plain string values: order, patient, doctor, department, schedule,
 * fee, time, lock and six extension fields, plus a hospital identifier. Values enter through the
 * all-argument constructor or through setters, one at a time, and getters return them unchanged.
 * Nothing here parses, checks or derives a value. Because the class implements Serializable with a
 * fixed serialVersionUID, instances can be written and read back while the field layout stays
 * compatible.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

public class HisRegisterSettlementPrepareInInfo implements Serializable{
/**
 * Declared explicitly so Java does not compute one from the class shape. A computed value would
 * change with any added method or field and make earlier serialized instances unreadable.
 */
private static final long serialVersionUID = -7281768948249965302L;
/**
 * HospitalID is declared and accessed ahead of the other fields, yet it is the last parameter of
 * the full constructor, so positional callers pass it after ext6.
 */
private String HospitalID;

public String getHospitalID() {
	return HospitalID;
}

public void setHospitalID(String hospitalID) {
	HospitalID = hospitalID;
}

private String OrderNo;
private String PatientID;
private String PatientName;
private String DoctorCode;
private String DoctorName;
private String DoctorTitle;
private String DeptCode;
private String DeptName;
private String SectionType;
private String TimeInterval;
private String RegNumType;
/**
 * Fees are kept as the strings given, so any arithmetic or comparison needs the caller to parse
 * them; a null or non-numeric value passes through unchecked.
 */
private String RegisterFee;
private String ClinicFee;
private String FreeFee;
/**
 * Dates and times are opaque strings with no format enforced, so two records may hold the same
 * moment in different text.
 */
private String Registerdate;
private String LockTime;
private String MdifyTime;
private String RegisterID;
private String LockOper;
/**
 * Ext1 to Ext6 are carried through untouched; this class gives them no meaning.
 */
private String Ext1;
private String Ext2;
private String Ext3;
private String Ext4;
private String Ext5;
private String Ext6;
public String getOrderNo() {
	return OrderNo;
}
public void setOrderNo(String orderNo) {
	OrderNo = orderNo;
}
public String getPatientID() {
	return PatientID;
}
public void setPatientID(String patientID) {
	PatientID = patientID;
}
public String getPatientName() {
	return PatientName;
}
public void setPatientName(String patientName) {
	PatientName = patientName;
}
public String getDoctorCode() {
	return DoctorCode;
}
public void setDoctorCode(String doctorCode) {
	DoctorCode = doctorCode;
}
public String getDoctorName() {
	return DoctorName;
}
public void setDoctorName(String doctorName) {
	DoctorName = doctorName;
}
public String getDoctorTitle() {
	return DoctorTitle;
}
public void setDoctorTitle(String doctorTitle) {
	DoctorTitle = doctorTitle;
}
public String getDeptCode() {
	return DeptCode;
}
public void setDeptCode(String deptCode) {
	DeptCode = deptCode;
}
public String getDeptName() {
	return DeptName;
}
public void setDeptName(String deptName) {
	DeptName = deptName;
}
public String getSectionType() {
	return SectionType;
}
public void setSectionType(String sectionType) {
	SectionType = sectionType;
}
public String getTimeInterval() {
	return TimeInterval;
}
public void setTimeInterval(String timeInterval) {
	TimeInterval = timeInterval;
}
public String getRegNumType() {
	return RegNumType;
}
public void setRegNumType(String regNumType) {
	RegNumType = regNumType;
}
public String getRegisterFee() {
	return RegisterFee;
}
public void setRegisterFee(String registerFee) {
	RegisterFee = registerFee;
}
public String getClinicFee() {
	return ClinicFee;
}
public void setClinicFee(String clinicFee) {
	ClinicFee = clinicFee;
}
public String getFreeFee() {
	return FreeFee;
}
public void setFreeFee(String freeFee) {
	FreeFee = freeFee;
}
public String getRegisterdate() {
	return Registerdate;
}
public void setRegisterdate(String registerdate) {
	Registerdate = registerdate;
}
public String getLockTime() {
	return LockTime;
}
public void setLockTime(String lockTime) {
	LockTime = lockTime;
}
public String getMdifyTime() {
	return MdifyTime;
}
public void setMdifyTime(String mdifyTime) {
	MdifyTime = mdifyTime;
}
public String getRegisterID() {
	return RegisterID;
}
public void setRegisterID(String registerID) {
	RegisterID = registerID;
}
public String getLockOper() {
	return LockOper;
}
public void setLockOper(String lockOper) {
	LockOper = lockOper;
}



public String getExt1() {
	return Ext1;
}
public void setExt1(String ext1) {
	Ext1 = ext1;
}
public String getExt2() {
	return Ext2;
}
public void setExt2(String ext2) {
	Ext2 = ext2;
}
public String getExt3() {
	return Ext3;
}
public void setExt3(String ext3) {
	Ext3 = ext3;
}
public String getExt4() {
	return Ext4;
}
public void setExt4(String ext4) {
	Ext4 = ext4;
}
public String getExt5() {
	return Ext5;
}
public void setExt5(String ext5) {
	Ext5 = ext5;
}
public String getExt6() {
	return Ext6;
}
public void setExt6(String ext6) {
	Ext6 = ext6;
}



/**
 * Assigns each of the 26 arguments to its field. The order follows the field declarations below
 * HospitalID, and HospitalID is appended last.
 */
public HisRegisterSettlementPrepareInInfo(String orderNo, String patientID,
		String patientName, String doctorCode, String doctorName,
		String doctorTitle, String deptCode, String deptName,
		String sectionType, String timeInterval, String regNumType,
		String registerFee, String clinicFee, String freeFee,
		String registerdate, String lockTime, String mdifyTime,
		String registerID, String lockOper, String ext1, String ext2,
		String ext3, String ext4, String ext5, String ext6, String HospitalID) {
	super();
	OrderNo = orderNo;
	PatientID = patientID;
	PatientName = patientName;
	DoctorCode = doctorCode;
	DoctorName = doctorName;
	DoctorTitle = doctorTitle;
	DeptCode = deptCode;
	DeptName = deptName;
	SectionType = sectionType;
	TimeInterval = timeInterval;
	RegNumType = regNumType;
	RegisterFee = registerFee;
	ClinicFee = clinicFee;
	FreeFee = freeFee;
	Registerdate = registerdate;
	LockTime = lockTime;
	MdifyTime = mdifyTime;
	RegisterID = registerID;
	LockOper = lockOper;

	Ext1 = ext1;
	Ext2 = ext2;
	Ext3 = ext3;
	Ext4 = ext4;
	Ext5 = ext5;
	Ext6 = ext6;
	// The parameter HospitalID has the same spelling as the field and shadows it, so this. is
	// required. A bare HospitalID = HospitalID would assign the parameter to itself and leave the
	// field null.
	this.HospitalID = HospitalID;
}
/**
 * Leaves every field null, so values come only from the setters.
 */
public HisRegisterSettlementPrepareInInfo() {
	super();
}


}
