/*
 * Holds one schedule entry returned by a doctor schedule lookup: schedule id, visit date, time
 * interval, period and clinic type names, clinic and registration fees, a reservation flag and a
 * platform id. Fees and flag are BigDecimal here, whereas DoctorScheduleDetailNewInfo keeps the
 * same fields as strings, so moving data between the two needs an explicit conversion.
 * DoctorScheduleBaseOutInfo carries an array of these entries.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;
import java.math.BigDecimal;

public class DoctorScheduleBaseNewInfo implements Serializable{

	/**
	 * Fixed serialization id; keep it unchanged so previously serialized entries stay readable.
	 */
	private static final long serialVersionUID = 561218923902641180L;
	
	/**
	 * @Fields scheduleId : 排班编号
	 */
	private String scheduleId;
	/**
	 * @Fields outpDate : 看诊日期
	 */
	private String outpDate;
	/**
	 * @Fields timeInterval : 时间段0-24小时制(上午/下午)
	 */
	private String timeInterval;
	/**
	 * @Fields outptypename : 期别
	 */
	private String outptypename;
	/**
	 * @Fields clinicFee : 诊查费
	 */
	private BigDecimal clinicFee;
	/**
	 * 出诊类别
	 */
	private String clinicTypeName;
	/**
	 * @Fields registrationFee : 挂号费
	 */
	private BigDecimal registrationFee;
	/**
	 * @Fields reserveFlag : 预约标识
	 */
	private BigDecimal reserveFlag;
	//预留字段-医院平台id
	private String platformId;
	
	
	
	public String getClinicTypeName() {
		return clinicTypeName;
	}
	public void setClinicTypeName(String clinicTypeName) {
		this.clinicTypeName = clinicTypeName;
	}
	/**
	 * platformId is set only through this setter; neither constructor assigns it.
	 */
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	public String getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}
	
	public String getOutpDate() {
		return outpDate;
	}
	public void setOutpDate(String outpDate) {
		this.outpDate = outpDate;
	}
	
	public String getTimeInterval() {
		return timeInterval;
	}
	public void setTimeInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}
	
	public String getOutptypename() {
		return outptypename;
	}
	public void setOutptypename(String outptypename) {
		this.outptypename = outptypename;
	}
	
	public BigDecimal getClinicFee() {
		return clinicFee;
	}
	public void setClinicFee(BigDecimal clinicFee) {
		this.clinicFee = clinicFee;
	}
	public BigDecimal getRegistrationFee() {
		return registrationFee;
	}
	public void setRegistrationFee(BigDecimal registrationFee) {
		this.registrationFee = registrationFee;
	}
	public BigDecimal getReserveFlag() {
		return reserveFlag;
	}
	public void setReserveFlag(BigDecimal reserveFlag) {
		this.reserveFlag = reserveFlag;
	}
	public DoctorScheduleBaseNewInfo(String scheduleId, String outpDate, String timeInterval, String outptypename,
			BigDecimal clinicFee, BigDecimal registrationFee, BigDecimal reserveFlag) {
		super();
		// The seven-argument constructor fills every field except clinicTypeName and platformId,
		// which stay null until their setters are called.
		this.scheduleId = scheduleId;
		this.outpDate = outpDate;
		this.timeInterval = timeInterval;
		this.outptypename = outptypename;
		this.clinicFee = clinicFee;
		this.registrationFee = registrationFee;
		this.reserveFlag = reserveFlag;
	}
	/**
	 * Declaring the seven-argument constructor removes Java's implicit default one, so without
	 * this an empty instance could not be created and filled by setters.
	 */
	public DoctorScheduleBaseNewInfo() {
        
    }

}
