/*
 * Serializable set of registration details for a printed ticket, covering patient, department,
 * doctor, time slot, two fee amounts and a date. Every field has plain accessors and no logic.
 */
package com.pelnebex.internal.call.info.register;

import java.math.BigDecimal;
import java.io.Serializable;

/**
 * 挂号信息（打印挂号小票用）
 */
@SuppressWarnings("serial")
public class HisRegisterInInfo implements Serializable{
	/**
	 * Property names come from the accessors, so getRegisterdate maps to the property registerdate
	 * while the field is Registerdate.
	 */
	private String PatientID;//患者ID
	private String PatientName;//患者姓名
	private String DeptName;//科室名称
	private String DoctorName;//医生姓名
	private String DoctorTitle;//医生职称
	private String TimeInterval;//出诊时段
	/**
	 * Fees are BigDecimal, so an unset fee is null, not zero; a caller adding the two fees must
	 * handle null first.
	 */
	private BigDecimal RegisterFee;//挂号费
	private BigDecimal ClinicFee;//诊金
	/**
	 * The date is a plain string, and its format is not checked.
	 */
	private String Registerdate;//挂号日期

	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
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
	public String getDoctorTitle() {
		return DoctorTitle;
	}
	public void setDoctorTitle(String doctorTitle) {
		DoctorTitle = doctorTitle;
	}
	public String getTimeInterval() {
		return TimeInterval;
	}
	public void setTimeInterval(String timeInterval) {
		TimeInterval = timeInterval;
	}
	public BigDecimal getRegisterFee() {
		return RegisterFee;
	}
	public void setRegisterFee(BigDecimal registerFee) {
		RegisterFee = registerFee;
	}
	public BigDecimal getClinicFee() {
		return ClinicFee;
	}
	public void setClinicFee(BigDecimal clinicFee) {
		ClinicFee = clinicFee;
	}
	public String getRegisterdate() {
		return Registerdate;
	}
	public void setRegisterdate(String registerdate) {
		Registerdate = registerdate;
	}

}
