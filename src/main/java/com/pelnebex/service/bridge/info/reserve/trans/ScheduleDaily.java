/*
 * Holds one schedule row as sixteen plain fields with getters and setters and no checks, so any
 * value, including null strings and zero numbers, is stored as given.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

/**
 * Only the implicit no-argument constructor exists, so every field starts at null, 0 or 0.0 until
 * a setter runs.
 */
public class ScheduleDaily {
	/**
	 * Field names start with a capital letter while setter parameters start lower-case; Java is
	 * case-sensitive, so ScheduleId = scheduleId assigns the field without needing this.
	 */
	private String ScheduleId;
	private String OutpDate;
	private String TimeInterval;
	private String HospitalId;
	private String ClinicTypeName;
	private String DeptCode;
	private String DoctorNo;
	private String DoctorTitle;
	/**
	 * Fees are plain doubles with no currency or rounding applied here.
	 */
	private double ClinicFee;
	private double RegistrationFee;
	/**
	 * The two limits are separate ints; nothing here relates or bounds them, so -1 or any other
	 * value is kept.
	 */
	private int RegistrationLimit;
	private int ReserveLimit;
	private int ValidFlag;
	private int StopFlag;
	private String StopReason;
	/**
	 * DoctorNo2 sits beside DoctorNo but no code here links the two.
	 */
	private String DoctorNo2;
	/**
	 * Bean introspection decapitalizes getter names, so getScheduleId exposes a property named
	 * scheduleId, not the field name ScheduleId.
	 */
	public String getScheduleId() {
		return ScheduleId;
	}
	public void setScheduleId(String scheduleId) {
		ScheduleId = scheduleId;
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
	public String getHospitalId() {
		return HospitalId;
	}
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}
	public String getClinicTypeName() {
		return ClinicTypeName;
	}
	public void setClinicTypeName(String clinicTypeName) {
		ClinicTypeName = clinicTypeName;
	}
	public String getDeptCode() {
		return DeptCode;
	}
	public void setDeptCode(String deptCode) {
		DeptCode = deptCode;
	}
	public String getDoctorNo() {
		return DoctorNo;
	}
	public void setDoctorNo(String doctorNo) {
		DoctorNo = doctorNo;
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
	public int getRegistrationLimit() {
		return RegistrationLimit;
	}
	public void setRegistrationLimit(int registrationLimit) {
		RegistrationLimit = registrationLimit;
	}
	public int getReserveLimit() {
		return ReserveLimit;
	}
	public void setReserveLimit(int reserveLimit) {
		ReserveLimit = reserveLimit;
	}
	public int getValidFlag() {
		return ValidFlag;
	}
	public void setValidFlag(int validFlag) {
		ValidFlag = validFlag;
	}
	public int getStopFlag() {
		return StopFlag;
	}
	public void setStopFlag(int stopFlag) {
		StopFlag = stopFlag;
	}
	public String getStopReason() {
		return StopReason;
	}
	public void setStopReason(String stopReason) {
		StopReason = stopReason;
	}
	public String getDoctorNo2() {
		return DoctorNo2;
	}
	public void setDoctorNo2(String doctorNo2) {
		DoctorNo2 = doctorNo2;
	}
	
}
