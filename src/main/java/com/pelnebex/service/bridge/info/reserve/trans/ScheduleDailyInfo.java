/*
 * Holds one schedule entry with thirty-four fields: a PT-prefixed schedule, department and doctor
 * id set and a matching HIS set, fees, limits, counts taken, flags, display names, and free ext1
 * to ext6 strings. It is filled either field by field through setters or all at once through the
 * long constructor, and its toString delegates to JSONParser.fromObject, which
 * ReturnScheduleDailyInfo.toString reaches for each array element. No method checks or relates
 * values, so nulls, zeros and counts above limits are kept as given.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import pnbclient.util.JSONParser;

/**
 * Field names mix capitalised (PTScheduleId), prefixed (HISDeptCode) and underscored
 * (registration_num) forms, and setters rely on case alone to tell a parameter from its field.
 */
public class ScheduleDailyInfo {
	/**
	 * PTScheduleId and hisScheduleId both identify the schedule; nothing here keeps them in step,
	 * so a caller must set both when both are needed.
	 */
	private String PTScheduleId;
	
	private String OutpDate;

	private String TimeInterval;

	private String ClinicTypeName;

	private String PTDeptCode;

	private String PTDoctorNo;

	private String DoctorTitle;

	private double ClinicFee;

	private double RegistrationFee;

	/**
	 * RegistrationLimit and ReserveLimit are caps, while registration_num and reserve_num below
	 * hold counts; no code compares them, so a limit of 30 with 31 taken is stored unchanged.
	 */
	private int RegistrationLimit;

	private int ReserveLimit;
	
	private int registration_num;

	private int reserve_num;

	/**
	 * ValidFlag and StopFlag are ints that read as 0 when never set.
	 */
	private int ValidFlag;

	private int StopFlag;

	private String StopReason;

	private String DoctorNo2;
	
	private String memo;
	
	private String weekid;
	
	/**
	 * ext1 to ext6 carry no meaning inside this class; any value passes through untouched.
	 */
	private String ext1;
	
	private String ext2;
	
	private String ext3;
	
	private String ext4;
	
	private String ext5;
	
	private String ext6;
	
	private String HospitalId;
	
	private String DeptName;
	
	private String DoctorName;
	
	private String hisScheduleId;
	
	/**
	 * HISDeptCode and HISDoctorNo parallel PTDeptCode and PTDoctorNo as a second id set.
	 */
	private String HISDeptCode;
	private String HISDoctorNo;
	private String ClinicType;
	private String Type;
	private String ParentID;

	public String getParentID() {
		return ParentID;
	}

	public void setParentID(String parentID) {
		ParentID = parentID;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public String getClinicType() {
		return ClinicType;
	}

	public void setClinicType(String clinicType) {
		ClinicType = clinicType;
	}

	/**
	 * Bean introspection keeps two leading capitals, so getPTScheduleId gives property
	 * PTScheduleId and getHISDeptCode gives HISDeptCode, while getHisScheduleId gives
	 * hisScheduleId.
	 */
	public String getPTScheduleId() {
		return PTScheduleId;
	}

	public void setPTScheduleId(String pTScheduleId) {
		PTScheduleId = pTScheduleId;
	}

	public String getHisScheduleId() {
		return hisScheduleId;
	}

	public void setHisScheduleId(String hisScheduleId) {
		this.hisScheduleId = hisScheduleId;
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

	public String getPTDeptCode() {
		return PTDeptCode;
	}

	public void setPTDeptCode(String pTDeptCode) {
		PTDeptCode = pTDeptCode;
	}

	public String getPTDoctorNo() {
		return PTDoctorNo;
	}

	public void setPTDoctorNo(String pTDoctorNo) {
		PTDoctorNo = pTDoctorNo;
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

	/**
	 * getRegistration_num yields property registration_num, keeping the underscore, unlike the
	 * camel-case names around it.
	 */
	public int getRegistration_num() {
		return registration_num;
	}

	public void setRegistration_num(int registration_num) {
		this.registration_num = registration_num;
	}

	public int getReserve_num() {
		return reserve_num;
	}

	public void setReserve_num(int reserve_num) {
		this.reserve_num = reserve_num;
	}

	/**
	 * No-argument form leaves strings null and numbers 0 or 0.0, for setter-based filling.
	 */
	public ScheduleDailyInfo() {
		super();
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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getWeekid() {
		return weekid;
	}

	public void setWeekid(String weekid) {
		this.weekid = weekid;
	}

	public String getHospitalId() {
		return HospitalId;
	}

	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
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

	/**
	 * Takes all thirty-four fields in declaration order; six ints run from registrationLimit to
	 * stopFlag and nineteen Strings run from stopReason to parentID, so within those runs a
	 * swapped pair of arguments still compiles and must be caught by matching each position to the
	 * assignment below.
	 */
	public ScheduleDailyInfo(String pTScheduleId, String outpDate,
			String timeInterval, String clinicTypeName, String pTDeptCode,
			String pTDoctorNo, String doctorTitle, double clinicFee,
			double registrationFee, int registrationLimit, int reserveLimit,
			int registration_num, int reserve_num,
			int validFlag, int stopFlag, String stopReason, String doctorNo2,
			String memo, String weekid, String ext1, String ext2, String ext3,
			String ext4, String ext5, String ext6, String hospitalId,
			String deptName, String doctorName, String hisScheduleId,
			String hISDeptCode, String hISDoctorNo, String clinicType,
			String type, String parentID) {
		super();
		PTScheduleId = pTScheduleId;
		OutpDate = outpDate;
		TimeInterval = timeInterval;
		ClinicTypeName = clinicTypeName;
		PTDeptCode = pTDeptCode;
		PTDoctorNo = pTDoctorNo;
		DoctorTitle = doctorTitle;
		ClinicFee = clinicFee;
		RegistrationFee = registrationFee;
		RegistrationLimit = registrationLimit;
		ReserveLimit = reserveLimit;
		this.registration_num = registration_num;
		this.reserve_num = reserve_num;
		ValidFlag = validFlag;
		StopFlag = stopFlag;
		StopReason = stopReason;
		DoctorNo2 = doctorNo2;
		this.memo = memo;
		this.weekid = weekid;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.ext6 = ext6;
		HospitalId = hospitalId;
		DeptName = deptName;
		DoctorName = doctorName;
		this.hisScheduleId = hisScheduleId;
		HISDeptCode = hISDeptCode;
		HISDoctorNo = hISDoctorNo;
		ClinicType = clinicType;
		Type = type;
		ParentID = parentID;
	}
	/**
	 * Delegates to JSONParser.fromObject, so the text form is whatever that parser produces; this
	 * is the method Arrays.toString calls per element in ReturnScheduleDailyInfo.
	 */
	@Override
	public String toString() {
		return JSONParser.fromObject(this);
	}
	
	
	
}
