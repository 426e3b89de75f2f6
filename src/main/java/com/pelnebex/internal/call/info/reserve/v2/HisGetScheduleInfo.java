/*
 * Serializable schedule slot from HIS, giving the slot's identity, its hospital, department and
 * doctor, the visit date and time, two fees and int counters with a reserve flag. There is no
 * logic beyond the accessors.
 */
package com.pelnebex.internal.call.info.reserve.v2;

import java.io.Serializable;

/**
 * HIS返回的医生排班信息
 *
 */
public class HisGetScheduleInfo implements Serializable{

	/**
	 * The serial version is fixed, so adding fields keeps older serialized forms readable.
	 */
	private static final long serialVersionUID = 1L;
	private String ScheduleId;//排班ID号
	private String HospitalId;//医院唯一编号
	private String DeptCode;//科室代码
	private String DeptName;//科室名称
	private String DoctorNo;//医生编号
	private String DoctorName;//医生姓名
	private String DoctorTitle;//医生职称
	private String Specialty;//医生特长
	/**
	 * The date and the time slot are unparsed strings.
	 */
	private String OutpDate;//出诊日期
	private String TimeInterval;//出诊时段
	/**
	 * Fees here are strings, unlike the BigDecimal fees of HisRegisterInInfo and the double fees
	 * of HisRegisterInInfoExt. Copying a fee across therefore needs parsing, and a null or
	 * non-numeric string fails at that step.
	 */
	private String RegistrationFee;//挂号费
	private String ClinicFee;//诊察费
	/**
	 * Limits and counts are int, so missing values read 0. A caller taking limit minus count, such
	 * as RegistionLimit 30 with RegistionNum 28, gets 2; no check here keeps a count under its
	 * limit.
	 */
	private int RegistionLimit;//挂号限额
	private int ReserveLimit;//预约限额
	private int RegistionNum;//已挂号数
	private int ReserveNum;//已预约数
	/**
	 * An int flag with no named values here; when unset it reads 0.
	 */
	private int ReserveFlag;//预约标识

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
	public String getDeptCode() {
		return DeptCode;
	}
	public void setDeptCode(String deptCode) {
		DeptCode = deptCode;
	}
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public String getDoctorNo() {
		return DoctorNo;
	}
	public void setDoctorNo(String doctorNo) {
		DoctorNo = doctorNo;
	}
	public String getDoctorName() {
		return DoctorName;
	}
	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}
	public String getDoctorTitle() {
		return DoctorTitle;
	}
	public void setDoctorTitle(String doctorTitle) {
		DoctorTitle = doctorTitle;
	}
	public String getSpecialty() {
		return Specialty;
	}
	public void setSpecialty(String specialty) {
		Specialty = specialty;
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
	public String getRegistrationFee() {
		return RegistrationFee;
	}
	public void setRegistrationFee(String registrationFee) {
		RegistrationFee = registrationFee;
	}
	public String getClinicFee() {
		return ClinicFee;
	}
	public void setClinicFee(String clinicFee) {
		ClinicFee = clinicFee;
	}
	public int getRegistionLimit() {
		return RegistionLimit;
	}
	public void setRegistionLimit(int registionLimit) {
		RegistionLimit = registionLimit;
	}
	public int getReserveLimit() {
		return ReserveLimit;
	}
	public void setReserveLimit(int reserveLimit) {
		ReserveLimit = reserveLimit;
	}
	public int getRegistionNum() {
		return RegistionNum;
	}
	public void setRegistionNum(int registionNum) {
		RegistionNum = registionNum;
	}
	public int getReserveNum() {
		return ReserveNum;
	}
	public void setReserveNum(int reserveNum) {
		ReserveNum = reserveNum;
	}
	public int getReserveFlag() {
		return ReserveFlag;
	}
	public void setReserveFlag(int reserveFlag) {
		ReserveFlag = reserveFlag;
	}

}
