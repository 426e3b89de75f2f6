/*
 * Describes one doctor's schedule slot: an id, visit date and time interval, outpatient type and
 * clinic type names, three BigDecimal amounts and a schedule type. The seven-argument constructor
 * fills every field except ClinicTypeName and ScheduleType, which must be set through their
 * setters afterwards.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DoctorScheduleBaseInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes. Changing this number makes them unreadable.
     */
    private static final long serialVersionUID = -4283184737696438732L;
	private  String ScheduleId ; // 排班ID
	private  String OutpDate;  // 就诊日期
	private  String TimeInterval ; // 时间段
	private  String Outptypename; //普通门诊 专家门诊，(挂号级别专家，挂号)
	private  String ClinicTypeName ;// 坐诊原因
	/**
	 * BigDecimal keeps amounts exact. Comparing two values with equals also checks scale, so 10.0
	 * and 10.00 are unequal, while compareTo treats them as equal.
	 */
	private BigDecimal ClinicFee ;// 费用
	private  BigDecimal RegistrationFee ; //限额
	private  BigDecimal ReserveFlag; // 已约
	private String ScheduleType;      // 班表类型
	
	public String getScheduleType() {
		return ScheduleType;
	}

	public void setScheduleType(String type) {
		this.ScheduleType = type;
	}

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

	public BigDecimal getClinicFee() {
		return ClinicFee;
	}
	public String getOutptypename() {
		return Outptypename;
	}
	public void setOutptypename(String outptypename) {
		Outptypename = outptypename;
	}
	public void setClinicFee(BigDecimal clinicFee) {
		ClinicFee = clinicFee;
	}

	public BigDecimal getRegistrationFee() {
		return RegistrationFee;
	}

	public void setRegistrationFee(BigDecimal registrationFee) {
		RegistrationFee = registrationFee;
	}
	
	public BigDecimal getReserveFlag() {
		return ReserveFlag;
	}

	public void setReserveFlag(BigDecimal reserveFlag) {
		ReserveFlag = reserveFlag;
	}

	public String getClinicTypeName() {
		return ClinicTypeName;
	}

	public void setClinicTypeName(String clinicTypeName) {
		ClinicTypeName = clinicTypeName;
	}
	
	/**
	 * Arguments are positional: four Strings, then three BigDecimals, in field order skipping
	 * ClinicTypeName. Swapping two arguments of the same type compiles without warning.
	 */
	public DoctorScheduleBaseInfo(String scheduleId, String outpDate,
			String timeInterval, String outptypename, BigDecimal clinicFee, BigDecimal registrationFee,
			BigDecimal reserveFlag) {
		this.ScheduleId = scheduleId;
		this.OutpDate = outpDate;
		this.TimeInterval = timeInterval;
		this.Outptypename = outptypename;
		this.ClinicFee = clinicFee;
		this.RegistrationFee = registrationFee;
		this.ReserveFlag = reserveFlag;
	}

	public DoctorScheduleBaseInfo() {
	}
	
	/**
	 * Reads values through the getters rather than the fields, so a subclass that overrides a
	 * getter changes this output. ScheduleType and getClinicTypeName are not consulted.
	 */
	@Override
    public String toString()
    {
        return new ToStringBuilder(this)
                .append("scheduleId", getScheduleId())
                .append("clinicTypeName", getOutptypename())
                .append("reserveFlag", getReserveFlag())
                .append("outpDate", getOutpDate())
                .append("clinicFee", getClinicFee())
                .append("timeInterval", getTimeInterval())
                .append("registrationFee", getRegistrationFee())
                .toString();
    }

}
