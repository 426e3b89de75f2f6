package com.pelnebex.internal.call.info.reserve.v2;

import java.math.BigDecimal;

/**
 * 根据传入的排班ID来获取该排班所有的分时预约列表信息，调用分时预约列表服务时，该接口必须调用
 *
 */
public class HisGetSchedulParTimeInfo {

	/**
	 * 分时ID号
	 */
	private String PartTimeId;
	
	/**
	 * 排班ID号
	 */
	private String ScheduleId;
	/**
	 * 医院唯一编号
	 */
	private String HospitalId;
	/**
	 * 开始时间
	 */
	private String StartTime;
	
	/**
	 * 结束时间
	 */
	private String EndTime;
	
	/**
	 * 预约标识 0:可预约    −5:不可预约
	 */
	private int RegFlag;
	/**
	 * 出诊时间 YYYYMMDD
	 */
	private String outp_date;
	/**
	 * 挂号费
	 */
	private BigDecimal RegistrationFee;
	/**
	 * 诊察费
	 */
	private BigDecimal ClinicFee;
	/**
	 * 剩余号源数
	 */
	private int LeaveCount;

	
	/**
	 * 出诊时间 YYYYMMDD
	 * @return
	 */
	public String getOutp_date() {
		return outp_date;
	}
	/**
	 * 出诊时间 YYYYMMDD
	 * @param outp_date
	 */
	public void setOutp_date(String outp_date) {
		this.outp_date = outp_date;
	}
	/**
	 * 分时ID号
	 * @return
	 */
	public String getPartTimeId() {
		return PartTimeId;
	}
	/**
	 * 分时ID号
	 * @param partTimeId
	 */
	public void setPartTimeId(String partTimeId) {
		PartTimeId = partTimeId;
	}
	/**
	 * 排班ID号
	 * @return
	 */
	public String getScheduleId() {
		return ScheduleId;
	}
	/**
	 * 排班ID号
	 * @param scheduleId
	 */
	public void setScheduleId(String scheduleId) {
		ScheduleId = scheduleId;
	}
	/**
	 * 获取医院ID
	 * @return
	 */
	public String getHospitalId() {
		return HospitalId;
	}
	/**
	 * 设置医院ID
	 * @param hospitalId
	 */
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}
	/**
	 * 获取开始时间
	 * @return
	 */
	public String getStartTime() {
		return StartTime;
	}
	/**
	 * 设置开始时间
	 * @param startTime
	 */
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	/**
	 * 获取结束时间
	 * @return
	 */
	public String getEndTime() {
		return EndTime;
	}
	/**
	 * 设置结束时间
	 * @param endTime
	 */
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	/**
	 * 获取预约标识 0:可预约    −5:不可预约
	 * @return
	 */
	public int getRegFlag() {
		return RegFlag;
	}
	/**
	 * 设置预约标识 0:可预约    −5:不可预约
	 * @param regFlag
	 */
	public void setRegFlag(int regFlag) {
		// 0 means bookable and -5 means not bookable. Other values are stored without a check.
		RegFlag = regFlag;
	}
	/**
	 * 获取挂号费
	 * @return
	 */
	public BigDecimal getRegistrationFee() {
		return RegistrationFee;
	}
	/**
	 * 设置挂号费
	 * @param registrationFee
	 */
	public void setRegistrationFee(BigDecimal registrationFee) {
		// Fees are BigDecimal so amounts keep exact decimal scale.
		RegistrationFee = registrationFee;
	}
	/**
	 * 获取诊察费
	 * @return
	 */
	public BigDecimal getClinicFee() {
		return ClinicFee;
	}
	/**
	 * 设置诊察费
	 * @param clinicFee
	 */
	public void setClinicFee(BigDecimal clinicFee) {
		ClinicFee = clinicFee;
	}
	/**
	 * 获取所剩号源
	 * @return
	 */
	public int getLeaveCount() {
		return LeaveCount;
	}
	/**
	 * 设置所剩号源
	 * @param leaveCount
	 */
	public void setLeaveCount(int leaveCount) {
		// LeaveCount is a primitive int, so an unset count reads as 0 rather than null.
		LeaveCount = leaveCount;
	}
	/**
	 * This constructor leaves outp_date, RegistrationFee and ClinicFee unset. The fees stay null
	 * and must be set separately before use.
	 */
	public HisGetSchedulParTimeInfo(String partTimeId, String scheduleId,
			String hospitalId, String startTime, String endTime, int regFlag,
			int leaveCount) {
		super();
		PartTimeId = partTimeId;
		ScheduleId = scheduleId;
		HospitalId = hospitalId;
		StartTime = startTime;
		EndTime = endTime;
		RegFlag = regFlag;
		LeaveCount = leaveCount;
	}
	public HisGetSchedulParTimeInfo() {
		super();
	}
	/**
	 * The label printed is DoctorSchedulePartTimeInfo, not this class name. Null fees print as
	 * "null".
	 */
	@Override
	public String toString() {
		return "DoctorSchedulePartTimeInfo [ClinicFee=" + ClinicFee
				+ ", EndTime=" + EndTime + ", HospitalId=" + HospitalId
				+ ", LeaveCount=" + LeaveCount + ", PartTimeId=" + PartTimeId
				+ ", RegFlag=" + RegFlag + ", RegistrationFee="
				+ RegistrationFee + ", ScheduleId=" + ScheduleId
				+ ", StartTime=" + StartTime +", outp_date=" + outp_date +"]";
	}
	
	
	
}
