/*
 * Describes one time slot within a schedule: its own id, the owning schedule and hospital, start
 * and end times as text, an int registration flag, a remaining count and fees. Fields are filled
 * by a seven-argument constructor or by setters, and toString builds a fixed-format string of
 * every field.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *    说     明：  排班分时段信息
 */

public class DoctorSchedulePartTimeInfo implements Serializable {
	/**
	 * Fixed serial id. Changing it makes streams written with the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -6090224929569725766L;
	
	public String getOutp_date() {
		return outp_date;
	}


	public void setOutp_date(String outp_date) {
		this.outp_date = outp_date;
	}


	public String getPartTimeId() {
		return PartTimeId;
	}


	public void setPartTimeId(String partTimeId) {
		PartTimeId = partTimeId;
	}


	public String getScheduleId() {
		return ScheduleId;
	}


	public void setScheduleId(String scheduleId) {
		ScheduleId = scheduleId;
	}


	public String getHospitalId() {
		return HospitalId;
	}


	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}


	public String getStartTime() {
		return StartTime;
	}


	public void setStartTime(String startTime) {
		StartTime = startTime;
	}


	public String getEndTime() {
		return EndTime;
	}


	public void setEndTime(String endTime) {
		EndTime = endTime;
	}


	public int getRegFlag() {
		return RegFlag;
	}


	public void setRegFlag(int regFlag) {
		RegFlag = regFlag;
	}


	public BigDecimal getRegistrationFee() {
		return RegistrationFee;
	}


	public void setRegistrationFee(BigDecimal registrationFee) {
		RegistrationFee = registrationFee;
	}


	public BigDecimal getClinicFee() {
		return ClinicFee;
	}


	public void setClinicFee(BigDecimal clinicFee) {
		ClinicFee = clinicFee;
	}


	public int getLeaveCount() {
		return LeaveCount;
	}


	public void setLeaveCount(int leaveCount) {
		LeaveCount = leaveCount;
	}


	/**
	 * Sets seven fields; outp_date, RegistrationFee and ClinicFee stay null until their setters
	 * are called.
	 */
	public DoctorSchedulePartTimeInfo(String partTimeId, String scheduleId,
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


	public DoctorSchedulePartTimeInfo() {
	}

	
	/**
	 * Plain concatenation prints null fields as the word null and BigDecimal through its own
	 * toString. For an object built only by the constructor, the text shows ClinicFee=null,
	 * RegistrationFee=null and outp_date=null.
	 */
	@Override
	public String toString() {
		return "DoctorSchedulePartTimeInfo [ClinicFee=" + ClinicFee
				+ ", EndTime=" + EndTime + ", HospitalId=" + HospitalId
				+ ", LeaveCount=" + LeaveCount + ", PartTimeId=" + PartTimeId
				+ ", RegFlag=" + RegFlag + ", RegistrationFee="
				+ RegistrationFee + ", ScheduleId=" + ScheduleId
				+ ", StartTime=" + StartTime + ", outp_date=" + outp_date + "]";
	}


	private String PartTimeId;
	private String ScheduleId;
	private String HospitalId;
	private String StartTime;
	private String EndTime;
	/**
	 * RegFlag and LeaveCount are primitive int, so unset values read as 0.
	 */
	private int RegFlag;
private String outp_date;

private BigDecimal RegistrationFee;

private BigDecimal ClinicFee;
private int LeaveCount;
	
	
}
