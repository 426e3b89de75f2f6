/*
 * Serializable order record for confirming a registration. It pairs the platform's codes for
 * department, doctor and schedule with HIS's codes for the same things, and holds patient, visit
 * slot, fee, time and extension data. Every member is a field with a getter and a setter, and
 * nothing is computed or checked, so the caller must fill consistent pairs.
 */
package com.pelnebex.internal.call.info.register;

import java.io.Serializable;

/**
 * 挂号确认时提交HIS的挂号订单信息
 */
@SuppressWarnings("serial")
public class HisRegisterInInfoExt implements Serializable{
	private String HospitalId;//医院ID
	private String OrderNo;//挂号订单号
	private String PatientID;//患者ID
	private String PatientName;//患者姓名
	/**
	 * Platform and HIS codes sit side by side and both must name the same department, since
	 * nothing here maps one to the other.
	 */
	private String PtDeptCode;//平台科室代码
	private String HISDeptCode;//HIS科室代码
	private String DeptName;//科室名称
	private String PtDoctorNo;//平台医生编号
	private String HISDoctorNo;//HIS医生编号
	private String DoctorName;//医生姓名
	private String DoctorTitle;//医生职称
	private String DoctorCategory;//医生类别
	/**
	 * Schedule ids are likewise held as two separate strings, and neither is derived from the
	 * other.
	 */
	private String PtScheduleId;//平台排班ID
	private String HisScheduleId;//HIS排班ID
	private String SectionType;//挂号分院
	/**
	 * OutpDate and TimeInterval together place the visit, and both are free text.
	 */
	private String OutpDate;//出诊日期
	private String TimeInterval;//出诊时段
	/**
	 * Fees are double, so an unset fee reads 0.0, and an amount such as 0.1 is stored as the
	 * nearest binary value, not exactly. The two fees are kept apart and never summed here.
	 */
	private double ClinicFee;//诊金费用
	private double RegistrationFee;//挂号费用
	/**
	 * Lock and change times are plain strings, with no format or order checked between them.
	 */
	private String LockTime;//锁号时间
	private String MdifyTime;//修改时间
	/**
	 * ExtMap is a single string; any structure inside it is up to the code that writes and reads
	 * it.
	 */
	private String ExtMap;//扩展信息
	/**
	 * Seven free text slots, Ext1 to Ext7, each null until set.
	 */
	private String Ext1;
	private String Ext2;
	private String Ext3;
	private String Ext4;
	private String Ext5;
	private String Ext6;
	private String Ext7;

	public String getHospitalId() {
		return HospitalId;
	}
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}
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
	public String getPtDeptCode() {
		return PtDeptCode;
	}
	public void setPtDeptCode(String ptDeptCode) {
		PtDeptCode = ptDeptCode;
	}
	public String getHISDeptCode() {
		return HISDeptCode;
	}
	/**
	 * Bean introspection of getHISDeptCode keeps the property name HISDeptCode because its first
	 * two letters are capitals, while getPatientID gives patientID.
	 */
	public void setHISDeptCode(String hisDeptCode) {
		HISDeptCode = hisDeptCode;
	}
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public String getPtDoctorNo() {
		return PtDoctorNo;
	}
	public void setPtDoctorNo(String ptDoctorNo) {
		PtDoctorNo = ptDoctorNo;
	}
	public String getHISDoctorNo() {
		return HISDoctorNo;
	}
	public void setHISDoctorNo(String hisDoctorNo) {
		HISDoctorNo = hisDoctorNo;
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
	public String getDoctorCategory() {
		return DoctorCategory;
	}
	public void setDoctorCategory(String doctorCategory) {
		DoctorCategory = doctorCategory;
	}
	public String getPtScheduleId() {
		return PtScheduleId;
	}
	public void setPtScheduleId(String ptScheduleId) {
		PtScheduleId = ptScheduleId;
	}
	public String getHisScheduleId() {
		return HisScheduleId;
	}
	public void setHisScheduleId(String hisScheduleId) {
		HisScheduleId = hisScheduleId;
	}
	public String getSectionType() {
		return SectionType;
	}
	public void setSectionType(String sectionType) {
		SectionType = sectionType;
	}
	public String getOutpDate() {
		return OutpDate;
	}
	public void setOutpDate(String outpDate) {
		OutpDate = outpDate;
	}
	public String getTimeInterval() {
		return TimeInterval;
	}
	public void setTimeInterval(String timeInterval) {
		TimeInterval = timeInterval;
	}
	public double getClinicFee() {
		return ClinicFee;
	}
	public void setClinicFee(double clinicFee) {
		ClinicFee = clinicFee;
	}
	public double getRegistrationFee() {
		return RegistrationFee;
	}
	public void setRegistrationFee(double registrationFee) {
		RegistrationFee = registrationFee;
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
	public String getExtMap() {
		return ExtMap;
	}
	public void setExtMap(String extMap) {
		ExtMap = extMap;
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
	public String getExt7() {
		return Ext7;
	}
	public void setExt7(String ext7) {
		Ext7 = ext7;
	}

}
