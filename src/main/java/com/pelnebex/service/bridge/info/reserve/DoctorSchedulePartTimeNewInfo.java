/*
 * Holds one time slot within a schedule: slot id, schedule id, campus id, start and end times, and
 * a slot state as an int. It also holds remaining and limit counts as strings, plus visit date,
 * interval, department, doctor and clinic type details. Most fields are capitalised, and their
 * setters assign them without this because the parameter names differ only in case.
 * DoctorSchedulePartTimeNewOutInfo carries an array of these slots.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class DoctorSchedulePartTimeNewInfo implements Serializable{

	/**
	 * Fixed serialization id; changing it breaks reading of slots serialized before.
	 */
	private static final long serialVersionUID = -6090224929569725766L;
	/**
	 * @Fields ReserveNum : 剩余号源(小于0时无号)
	 */
	private String ReserveNum;
	/**
	 * @Fields ReserveLimits : 预约时间段上限
	 */
	private String ReserveLimits;
	private String RegistrationLimits;
	/**
	 * @Fields PartTimeId : 分时Id
	 */
	private String PartTimeId;
	/***
	 * @Fields ScheduleId : 排班号(查询医生排班时返回的排班编号)
	 */
	private String ScheduleId;
	/**
	 * @Fields HospitalId : 院区编码
	 */
	private String HospitalId;
	/**
	 * @Fields StartTime : 开始时间
	 */
	private String StartTime;
	/**
	 * @Fields EndTime : 结束时间
	 */
	private String EndTime;
	/**
	 * @Fields RegFlag : 号源状态
	 */
	private int RegFlag;
	/**
	 * @Fields outpdate : 看诊日期
	 */
	private String outpdate;
	/**
	 * @Fields timeinterval : 上午 下午
	 */
	private String timeinterval;
	/**
	 * @Fields deptname : 科室
	 */
	private String deptname;
	/**
	 * @Fields doctorname : 医生姓名
	 */
	private String doctorname;
	/**
	 * @Fields doctorno : 医生工号
	 */
	private String doctorno;
	/**
	 * @Fields doctortitle : 医生职称
	 */
	private String doctortitle;
	/**
	 * clinicTypeName  出诊类别
	 */
	private String clinicTypeName;
	
	public String getPartTimeId() {
		return PartTimeId;
	}
	public void setPartTimeId(String partTimeId) {
		// This works because PartTimeId and partTimeId differ in case; renaming the parameter to
		// match the field would turn the line into a self-assignment that leaves the field
		// unchanged.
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
	/**
	 * RegFlag is a primitive int, so an instance built by the no-argument constructor reports 0
	 * rather than null when no state was set.
	 */
	public int getRegFlag() {
		return RegFlag;
	}
	public void setRegFlag(int regFlag) {
		RegFlag = regFlag;
	}
	/**
	 * The six-argument constructor sets only slot, schedule, campus, times and state; counts,
	 * visit details, doctor fields and clinic type stay null.
	 */
	public DoctorSchedulePartTimeNewInfo(String partTimeId, String scheduleId, String hospitalId, String startTime,
			String endTime, int regFlag) {
		super();
		PartTimeId = partTimeId;
		ScheduleId = scheduleId;
		HospitalId = hospitalId;
		StartTime = startTime;
		EndTime = endTime;
		RegFlag = regFlag;
	}
	public DoctorSchedulePartTimeNewInfo() {
        
    }
	/**
	 * ReserveNum is kept as a string; its field note says a value below zero means none are left,
	 * so that comparison needs the string parsed to a number first.
	 */
	public String getReserveNum() {
		return ReserveNum;
	}
	public void setReserveNum(String reserveNum) {
		ReserveNum = reserveNum;
	}
	public String getReserveLimits() {
		return ReserveLimits;
	}
	public void setReserveLimits(String reserveLimits) {
		ReserveLimits = reserveLimits;
	}
	
	public String getTimeinterval() {
		return timeinterval;
	}
	public void setTimeinterval(String timeinterval) {
		this.timeinterval = timeinterval;
	}
	public String getOutpdate() {
		return outpdate;
	}
	public void setOutpdate(String outpdate) {
		this.outpdate = outpdate;
	}
	public String getDeptname() {
		return deptname;
	}
	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}
	public String getDoctorname() {
		return doctorname;
	}
	public void setDoctorname(String doctorname) {
		this.doctorname = doctorname;
	}
	public String getDoctorno() {
		return doctorno;
	}
	public void setDoctorno(String doctorno) {
		this.doctorno = doctorno;
	}
	public String getDoctortitle() {
		return doctortitle;
	}
	public void setDoctortitle(String doctortitle) {
		this.doctortitle = doctortitle;
	}
	/**
	 * get the registrationLimits
	 */
	public String getRegistrationLimits() {
		return RegistrationLimits;
	}
	/**
	 * set the registrationLimits
	 */
	public void setRegistrationLimits(String registrationLimits) {
		RegistrationLimits = registrationLimits;
	}
	public String getClinicTypeName() {
		return clinicTypeName;
	}
	public void setClinicTypeName(String clinicTypeName) {
		this.clinicTypeName = clinicTypeName;
	}
	
	
}
