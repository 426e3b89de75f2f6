/*
 * Carries one doctor schedule entry: schedule, hospital and department identity, the doctor, the
 * visit date and time interval, fees as BigDecimal, and quota counts as int. A caller fills it
 * either through the sixteen-argument constructor or through the no-argument constructor followed
 * by setters. The constructor leaves the parent department fields null and the four counts at
 * zero. Getters and setters only read and write fields, with no checks, and toString renders the
 * constructor's sixteen fields for logging.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *    说     明：  排班详情信息
 */

public class DoctorScheduleDetailInfo implements Serializable {

	/**
	 * Field names start with an upper-case letter, so each setter assigns without this because the
	 * lower-case parameter does not shadow the field. If a parameter were renamed to match its
	 * field exactly, the line would assign the parameter to itself and leave the field unchanged.
	 */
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

	public String getHospitalName() {
		return HospitalName;
	}

	public void setHospitalName(String hospitalName) {
		HospitalName = hospitalName;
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

	/**
	 * Fees are BigDecimal and stay null until set. Compare them with compareTo, because equals
	 * also compares scale, so 10 and 10.00 are not equal.
	 */
	public BigDecimal getClinicFee() {
		return ClinicFee;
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

	/**
	 * ReserveFlag is numeric, not boolean or String. A test such as
	 * getReserveFlag().compareTo(BigDecimal.ONE) == 0 throws NullPointerException when the flag
	 * was never set.
	 */
	public BigDecimal getReserveFlag() {
		return ReserveFlag;
	}

	public void setReserveFlag(BigDecimal reserveFlag) {
		ReserveFlag = reserveFlag;
	}

	public String getSpecialty() {
		return Specialty;
	}

	public void setSpecialty(String specialty) {
		Specialty = specialty;
	}

	public String getScheduleList() {
		return ScheduleList;
	}

	public void setScheduleList(String scheduleList) {
		ScheduleList = scheduleList;
	}

	public String getParentDeptCode() {
		return ParentDeptCode;
	}

	public void setParentDeptCode(String parentDeptCode) {
		ParentDeptCode = parentDeptCode;
	}

	public String getParentDeptName() {
		return ParentDeptName;
	}

	public void setParentDeptName(String parentDeptName) {
		ParentDeptName = parentDeptName;
	}

	/**
	 * The four count getters return primitive int, so a field never set reads as 0 and cannot be
	 * told apart from a real count of zero.
	 */
	public int getRegistrationLimit() {
		return RegistrationLimit;
	}

	public void setRegistrationLimit(int registrationLimit) {
		RegistrationLimit = registrationLimit;
	}

	public int getRegistrationNum() {
		return RegistrationNum;
	}

	public void setRegistrationNum(int registrationNum) {
		RegistrationNum = registrationNum;
	}

	public int getReserveLimits() {
		return ReserveLimits;
	}

	public void setReserveLimits(int reserveLimits) {
		ReserveLimits = reserveLimits;
	}

	public int getReserveNum() {
		return ReserveNum;
	}

	public void setReserveNum(int reserveNum) {
		ReserveNum = reserveNum;
	}

	/**
	 * Parameters follow the field declaration order up to ScheduleList. Since most are Strings,
	 * two swapped arguments still compile, so check call sites by position.
	 */
	public DoctorScheduleDetailInfo(String scheduleId, String hospitalId,
			String hospitalName, String outpDate, String timeInterval,
			String clinicTypeName, String deptCode, String deptName,
			String doctorNo, String doctorName, String doctorTitle,
			BigDecimal clinicFee, BigDecimal registrationFee,
			BigDecimal reserveFlag, String specialty, String scheduleList) {
		super();
		ScheduleId = scheduleId;
		HospitalId = hospitalId;
		HospitalName = hospitalName;
		OutpDate = outpDate;
		TimeInterval = timeInterval;
		ClinicTypeName = clinicTypeName;
		DeptCode = deptCode;
		DeptName = deptName;
		DoctorNo = doctorNo;
		DoctorName = doctorName;
		DoctorTitle = doctorTitle;
		ClinicFee = clinicFee;
		RegistrationFee = registrationFee;
		ReserveFlag = reserveFlag;
		Specialty = specialty;
		ScheduleList = scheduleList;
	}
 /**
  * Leaves every object field null and every int at 0 until setters run.
  */
 public DoctorScheduleDetailInfo() {
	}
 
 /**
  * Uses commons-lang ToStringBuilder in its default style: the class name and identity hash, then
  * name=value pairs, with null fields printed as <null>. ParentDeptCode, ParentDeptName and the
  * four counts are not appended, so they never appear in this output.
  */
 @Override
public String toString() {
	return new ToStringBuilder(this)
	.append("scheduleId", this.getScheduleId())
	.append("scheduleList", this.getScheduleList())
	.append("doctorNo", this.getDoctorNo()).append("reserveFlag", this.getReserveFlag())
	.append("outpDate", this.getOutpDate()).append("clinicFee", this.getClinicFee())
	.append("hospitalId", this.getHospitalId()).append("doctorName", this.getDoctorName())
	.append("clinicTypeName", this.getClinicTypeName()).append("deptName", this.getDeptName())
	.append("hospitalName", this.getHospitalName()).append("deptCode", this.getDeptCode())
	.append("specialty", this.getSpecialty()).append("timeInterval", this.getTimeInterval())
	.append("registrationFee", this.getRegistrationFee()).append("doctorTitle", this.getDoctorTitle())
	.toString();
}
	private String ScheduleId;
	private String HospitalId;
	private String HospitalName;
	private String OutpDate;
	private String TimeInterval;
	private String ClinicTypeName;
	private String DeptCode;
	private String DeptName;
	private String DoctorNo;
	private String DoctorName;
	private String DoctorTitle;
	private BigDecimal ClinicFee;
	private BigDecimal RegistrationFee;
	private BigDecimal ReserveFlag;
	private String Specialty;
	private String ScheduleList;
	
	/**
	 * These six fields are outside both the constructor and toString, and are filled only through
	 * setters.
	 */
	private String ParentDeptCode;
	private String ParentDeptName;
	private int RegistrationLimit ;
	private int RegistrationNum;
	private int ReserveLimits;
	private int ReserveNum;
	
}
