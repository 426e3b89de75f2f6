/*
 * Holds one schedule row with the same sixteen fields, in the same order, as ScheduleDaily, plus a
 * constructor that fills all of them at once. Values pass through getters and setters unchecked,
 * and ScheduleDailyArray groups these rows into an array.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

/**
 * The outer block comment lists its column labels in the same order as the fields and the
 * constructor parameters, so a column position maps straight to a parameter position.
 */
public class ScheduleDailyInfoAll {
	/**
	 * [Description]
	排班编号
	[Column]排班编号,日期,时段,院区编码,门诊名称,科室,医生,专业,诊断费,挂号费,挂号限额,预约限约,有效标志,停诊标志,停诊原因,HIS排班标识
	 */
	/**
	 * 排班编号
	 */
	private String ScheduleId;
	/**
	 * 日期
	 */
	private String OutpDate;
	/**
	 * 时段
	 */
	private String TimeInterval;
	/**
	 * 院区编码
	 */
	private String HospitalId;
	/**
	 * 门诊名称
	 */
	private String ClinicTypeName;
	/**
	 * 科室
	 */
	private String DeptCode;
	/**
	 * 医生
	 */
	private String DoctorNo;
	/**
	 * 专业
	 */
	private String DoctorTitle;
	/**
	 * 诊断费
	 */
	private double ClinicFee;
	/**
	 * 挂号费
	 */
	private double RegistrationFee;
	/**
	 * 挂号限额
	 */
	private int RegistrationLimit;
	/**
	 * 预约限约
	 */
	private int ReserveLimit;
	/**
	 * 有效标志
	 */
	private int ValidFlag;
	/**
	 * 停诊标志
	 */
	private int StopFlag;
	/**
	 * 停诊原因
	 */
	private String StopReason;
	/**
	 * HIS排班标识
	 */
	private String DoctorNo2;
	
	
	/**
	 * Setters assign capitalised fields from lower-case parameters, which Java treats as different
	 * names, so no this qualifier is needed.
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

	/**
	 * Fees are doubles with no rounding or currency handling here.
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

	/**
	 * Limits and flags are ints with no bounds; negative or zero values are stored as given.
	 */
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

	/**
	 * Bean introspection turns getDoctorNo2 into property doctorNo2, and likewise lower-cases the
	 * first letter of every other getter here.
	 */
	public String getDoctorNo2() {
		return DoctorNo2;
	}

	public void setDoctorNo2(String doctorNo2) {
		DoctorNo2 = doctorNo2;
	}

	/**
	 * Parameters follow field order: eight Strings, two doubles, four ints, then two Strings;
	 * within each same-type run a swapped pair compiles, so passing reserveLimit before
	 * registrationLimit silently swaps the two caps.
	 */
	public ScheduleDailyInfoAll(String scheduleId, String outpDate,
			String timeInterval, String hospitalId, String clinicTypeName,
			String deptCode, String doctorNo, String doctorTitle,
			double clinicFee, double registrationFee, int registrationLimit,
			int reserveLimit, int validFlag, int stopFlag, String stopReason,
			String doctorNo2) {
		super();
		ScheduleId = scheduleId;
		OutpDate = outpDate;
		TimeInterval = timeInterval;
		HospitalId = hospitalId;
		ClinicTypeName = clinicTypeName;
		DeptCode = deptCode;
		DoctorNo = doctorNo;
		DoctorTitle = doctorTitle;
		ClinicFee = clinicFee;
		RegistrationFee = registrationFee;
		RegistrationLimit = registrationLimit;
		ReserveLimit = reserveLimit;
		ValidFlag = validFlag;
		StopFlag = stopFlag;
		StopReason = stopReason;
		DoctorNo2 = doctorNo2;
	}

	/**
	 * Leaves every field at its default for setter-based filling.
	 */
	public ScheduleDailyInfoAll() {
		super();
	}

	
	
}
