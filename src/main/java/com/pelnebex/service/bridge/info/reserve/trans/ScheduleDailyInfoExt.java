/*
 * Holds one day's schedule slot for a doctor as a mutable bean: PT and HIS identifiers for the
 * schedule, department and doctor, the visit date and interval, fees, limits and counts, stop
 * status, and an optional time-split window of partimeId, beginTime and endTime. Each setter
 * stores its argument as given, with no validation or derived state, so int and double fields read
 * 0 and String fields read null until set.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class ScheduleDailyInfoExt {

	/**
	 * 销售端排班标识
	 */
	private String PTScheduleId;
	
	/**
	 * 医院集成平台 排班ID
	 */
	private String hisScheduleId;
	

	/**
	 * 就诊时间
	 */
	private String OutpDate;

	/**
	 * 就诊时段
	 */
	private String TimeInterval;

	/**
	 * 就诊分类名称
	 */
	private String ClinicTypeName;
	/**
	 * HIS-side department and doctor codes; their PT-side counterparts are separate fields, and
	 * nothing here keeps a pair consistent.
	 */
	private String HISDeptCode;
	private String HISDoctorNo;
	

	/**
	 * 销售侧科室编码
	 */
	private String PTDeptCode;

	/**
	 * Under JavaBeans naming this property stays PTDoctorNo because its first two letters are
	 * uppercase, and the same holds for the other PT and HIS fields.
	 */
	private String PTDoctorNo;
	/**
	 * 医生职衔
	 */
	private String DoctorTitle;

	/**
	 * 门诊费
	 */
	private double ClinicFee;

	/**
	 * 诊查费
	 */
	private double RegistrationFee;

	/**
	 * 挂号上限
	 */
	private int RegistrationLimit;

	/**
	 * 预约上限
	 */
	private int ReserveLimit;

	/**
	 * 已挂
	 */
	private int registration_num;

	/**
	 * 已预约
	 */
	private int reserve_num;

	/**
	 * 状态（是否有效）
	 */
	private int ValidFlag;

	/**
	 * 是否停诊
	 */
	private int StopFlag;

	/**
	 * 停诊原因
	 */
	private String StopReason;

	/**
	 * 停诊后替诊医生
	 */
	private String DoctorNo2;

	/**
	 * memo, weekid and ext1 to ext6 carry no checks or meaning inside this class; their content is
	 * whatever the caller stored.
	 */
	private String memo;
	private String weekid;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String ext6;

	/**
	 * 院区ID
	 */
	private String HospitalId;

	/**
	 * 科室名称
	 */
	private String DeptName;

	private String DoctorName;
	
	/**
	 * 分时段标识
	 */
	private String partimeId;
	/**
	 * 开始时间
	 */
	private String beginTime;
	/**
	 * 结束时间
	 */
	private String endTime;
	
	public String getPartimeId() {
		return partimeId;
	}

	public void setPartimeId(String partimeId) {
		this.partimeId = partimeId;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getPTScheduleId() {
		return PTScheduleId;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment writes the field. Giving the parameter the field's exact name would make this a
	 * self-assignment and leave the field unchanged. The same pattern holds for the other
	 * capitalized fields below.
	 */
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

	/**
	 * ClinicFee and RegistrationFee are binary doubles, so a decimal amount such as 0.1 is held as
	 * the nearest double, and a sum of two fees follows double rounding.
	 */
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

	/**
	 * The limits and the counts registration_num and reserve_num are independent ints. Nothing
	 * here checks that a count stays within its limit, so setting reserve_num to 25 with
	 * ReserveLimit at 20 is stored as is.
	 */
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

	/**
	 * DoctorNo2 goes with StopFlag and StopReason, but setting one of them does not touch the
	 * others.
	 */
	public String getDoctorNo2() {
		return DoctorNo2;
	}

	public void setDoctorNo2(String doctorNo2) {
		DoctorNo2 = doctorNo2;
	}

	/**
	 * The accessor names keep the underscore, so under JavaBeans naming these properties are
	 * registration_num and reserve_num, unlike the capitalized names of the limits.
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
}
