/*
 * Holds one locked registration slot as a plain serializable bean, covering the order, patient,
 * hospital and schedule identifiers, the lock and modify times, the lock type, the clinic and
 * doctor details and the two fees. There are two ways to fill it: the 26-argument constructor sets
 * every field at once, while the no-argument constructor leaves every field at its default so the
 * object can be filled through setters. The class has no logic beyond field access, and nothing is
 * validated or converted on the way in or out.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

public class RegisterLockingInfo implements Serializable {
	 
	/**
	 * Java serialization checks this value when reading objects back, so changing it makes
	 * previously serialized instances unreadable. The same literal appears in
	 * RegisterNewOrderInInfo, which causes no clash because the check is per class.
	 */
	private static final long serialVersionUID = -8891721274228105677L;
	private String orderId;
	/**
	 * Several fields start with a capital letter, so their setters assign without "this." because
	 * the parameter differs only in case. If a parameter were renamed to the field's exact
	 * spelling, the assignment would silently become a self-assignment and the field would never
	 * be set.
	 */
	private String HisScheduleId;
	private String patientId;
	private String HospitalId;
	private String patientName;
	private String sectionType;
	private String lockTime;
	private String mdifyTime;
	private String extInfo;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String ext6;
	/**
	 * A primitive int, so it reads 0 when the object comes from the no-argument constructor and
	 * setLocktype is never called.
	 */
	private int locktype;

	private String OutpDate;
	private String TimeInterval;
	private String ClinicTypeName;
	private String HISDeptCode;
	private String HISDoctorNo;
	private String DoctorTitle;
	/**
	 * The fees are doubles here, so they default to 0.0 rather than null when unset;
	 * RegisterNewOrderInInfo carries the same fees as Strings, and converting between the two is
	 * left to callers.
	 */
	private double ClinicFee;
	private double RegistrationFee;
	private String DeptName;
	private String DoctorName;

	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public String getHisScheduleId() {
		return HisScheduleId;
	}
	/**
	 * The capitalised-field pattern applies here: HisScheduleId is assigned without "this." and
	 * relies on the parameter's lower-case first letter to tell the two apart.
	 */
	public void setHisScheduleId(String hisScheduleId) {
		HisScheduleId = hisScheduleId;
	}
	public String getHospitalId() {
		return HospitalId;
	}
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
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
	public String getClinicTypeName() {
		return ClinicTypeName;
	}
	public void setClinicTypeName(String clinicTypeName) {
		ClinicTypeName = clinicTypeName;
	}
	public String getHISDeptCode() {
		return HISDeptCode;
	}
	public void setHISDeptCode(String hISDeptCode) {
		HISDeptCode = hISDeptCode;
	}
	public String getHISDoctorNo() {
		return HISDoctorNo;
	}
	public void setHISDoctorNo(String hISDoctorNo) {
		HISDoctorNo = hISDoctorNo;
	}
	public String getDoctorTitle() {
		return DoctorTitle;
	}
	public void setDoctorTitle(String doctorTitle) {
		DoctorTitle = doctorTitle;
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
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public String getDoctorName() {
		return DoctorName;
	}
	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}
	public int getLocktype() {
		return locktype;
	}
	public void setLocktype(int locktype) {
		this.locktype = locktype;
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
	public String getSectionType() {
		return sectionType;
	}
	public void setSectionType(String sectionType) {
		this.sectionType = sectionType;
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
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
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
	/**
	 * The parameter order is fixed and differs from the field declaration order for the schedule
	 * and fee fields, so callers passing positional Strings must follow this signature exactly;
	 * swapping two adjacent String arguments still compiles.
	 */
	public RegisterLockingInfo(String orderId, String hisScheduleId, String patientId, String hospitalId,
			String patientName, String sectionType, String lockTime, String mdifyTime, String extInfo, String ext1,
			String ext2, String ext3, String ext4, String ext5, String ext6, int locktype, String outpDate,
			String timeInterval, String clinicTypeName, String hISDeptCode, String hISDoctorNo, String doctorTitle,
			double clinicFee, double registrationFee, String deptName, String doctorName) {
		super();
		this.orderId = orderId;
		HisScheduleId = hisScheduleId;
		this.patientId = patientId;
		HospitalId = hospitalId;
		this.patientName = patientName;
		this.sectionType = sectionType;
		this.lockTime = lockTime;
		this.mdifyTime = mdifyTime;
		this.extInfo = extInfo;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.ext6 = ext6;
		this.locktype = locktype;
		OutpDate = outpDate;
		TimeInterval = timeInterval;
		ClinicTypeName = clinicTypeName;
		HISDeptCode = hISDeptCode;
		HISDoctorNo = hISDoctorNo;
		DoctorTitle = doctorTitle;
		ClinicFee = clinicFee;
		RegistrationFee = registrationFee;
		DeptName = deptName;
		DoctorName = doctorName;
	}
	
	/**
	 * Every String stays null, locktype stays 0, and both fees stay 0.0 until the matching setters
	 * are called.
	 */
	public RegisterLockingInfo() {
		super();
	}
	
}
