/*
 * Holds one fully described schedule entry as strings: schedule id, campus id and name, visit
 * date, time interval and clinic type. It also holds department code and name, doctor number, name
 * and title, clinic and registration fees and a reservation flag. Unlike
 * DoctorScheduleBaseNewInfo, it keeps fees and flag as text and adds campus, department and doctor
 * details. It has only getters, setters and constructors, with no toString, equals or hashCode of
 * its own.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class DoctorScheduleDetailNewInfo implements Serializable{
	/**
	 * Fixed serialization id; altering it breaks reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = -4088887283877647930L;
	
	/**
	 * @Fields scheduleId : 排班编号
	 */
	private String scheduleId;
	/**
	 * @Fields hospitalId : 院区编码
	 */
	private String hospitalId;
	/**
	 * @Fields hospitalName : 院区名称
	 */
	private String hospitalName;
	/**
	 * @Fields outpDate : 看诊日期
	 */
	private String outpDate;
	/**
	 * @Fields timeInterval : 时间段0-24小时制(上午/下午)
	 */
	private String timeInterval;
	/**
	 * @Fields clinicTypeName : 出诊类别
	 */
	private String clinicTypeName;
	/**
	 * @Fields deptCode : 科室编码
	 */
	private String deptCode;
	/**
	 * @Fields deptName : 科室名称
	 */
	private String deptName;	
	/**
	 * @Fields doctorNo : 医生工号
	 */
	private String doctorNo;	
	/**
	 * @Fields doctorName : 医生名称
	 */
	private String doctorName;	
	/**
	 * @Fields doctorTitle : 医生职称
	 */
	private String doctorTitle;
	/**
	 * @Fields clinicFee : 诊查费
	 */
	private String clinicFee;
	/**
	 * @Fields registrationFee : 挂号费
	 */
	private String registrationFee;
	/**
	 * @Fields reserveFlag : 预约标识
	 */
	private String reserveFlag;
	
	
	
	public String getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getHospitalName() {
		return hospitalName;
	}
	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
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
	public String getClinicTypeName() {
		return clinicTypeName;
	}
	public void setClinicTypeName(String clinicTypeName) {
		this.clinicTypeName = clinicTypeName;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getDoctorNo() {
		return doctorNo;
	}
	public void setDoctorNo(String doctorNo) {
		this.doctorNo = doctorNo;
	}
	public String getDoctorName() {
		return doctorName;
	}
	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}
	public String getDoctorTitle() {
		return doctorTitle;
	}
	public void setDoctorTitle(String doctorTitle) {
		this.doctorTitle = doctorTitle;
	}
	/**
	 * clinicFee is text, so a value such as 12.50 must be parsed by any caller doing arithmetic,
	 * and an unparsable string fails only at that point.
	 */
	public String getClinicFee() {
		return clinicFee;
	}
	public void setClinicFee(String clinicFee) {
		this.clinicFee = clinicFee;
	}
	/**
	 * The twelve-argument constructor stops at clinicFee: registrationFee and reserveFlag stay
	 * null, so callers needing them must use the fourteen-argument form or the setters.
	 */
	public DoctorScheduleDetailNewInfo(String scheduleId, String hospitalId, String hospitalName, String outpDate,
			String timeInterval, String clinicTypeName, String deptCode, String deptName, String doctorNo,
			String doctorName, String doctorTitle, String clinicFee) {
		super();
		this.scheduleId = scheduleId;
		this.hospitalId = hospitalId;
		this.hospitalName = hospitalName;
		this.outpDate = outpDate;
		this.timeInterval = timeInterval;
		this.clinicTypeName = clinicTypeName;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.doctorNo = doctorNo;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.clinicFee = clinicFee;
	}
	
	
	/**
	 * The fourteen-argument constructor sets every field; all arguments are positional strings, so
	 * swapping neighbours such as deptCode and deptName compiles and silently stores them in the
	 * wrong fields.
	 */
	public DoctorScheduleDetailNewInfo(String scheduleId, String hospitalId, String hospitalName, String outpDate,
			String timeInterval, String clinicTypeName, String deptCode, String deptName, String doctorNo,
			String doctorName, String doctorTitle, String clinicFee, String registrationFee, String reserveFlag) {
		super();
		this.scheduleId = scheduleId;
		this.hospitalId = hospitalId;
		this.hospitalName = hospitalName;
		this.outpDate = outpDate;
		this.timeInterval = timeInterval;
		this.clinicTypeName = clinicTypeName;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.doctorNo = doctorNo;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.clinicFee = clinicFee;
		this.registrationFee = registrationFee;
		this.reserveFlag = reserveFlag;
	}
	/**
	 * Declaring the argument constructors removes Java's implicit default one, so this is the only
	 * way to create an empty instance and fill it by setters.
	 */
	public DoctorScheduleDetailNewInfo() {
        
    }
	/**
	 * registrationFee, like clinicFee, is a string, and it is null when the twelve-argument
	 * constructor was used.
	 */
	public String getRegistrationFee() {
		return registrationFee;
	}
	public void setRegistrationFee(String registrationFee) {
		this.registrationFee = registrationFee;
	}
	/**
	 * reserveFlag is a free string here, while DoctorScheduleBaseNewInfo keeps the same flag as a
	 * BigDecimal.
	 */
	public String getReserveFlag() {
		return reserveFlag;
	}
	public void setReserveFlag(String reserveFlag) {
		this.reserveFlag = reserveFlag;
	}

}
