/*
 * Carries a reservation's display data (hospital, department, doctor, visit date, title, phone,
 * patient name and a BigDecimal valid flag) as a plain bean with a toString for logging.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ScheduleOrderInfo {
	/**
	 * 医院名称
	 */
	private String hospitalalias;
	/**
	 * 科室名称
	 */
	private String deptname;
	/**
	 * 医师名称
	 */
	private String doctorname;
	/**
	 * 就诊日期
	 */
	private String outpdate;
	/**
	 * 医师职衔
	 */
	private String doctortitle;
	/**
	 * 预约电话
	 */
	private String reservemobile;
	/**
	 * 就诊人
	 */
	private String PatientName;
	/**
	 * 有效状态
	 */
	private BigDecimal validflag;

	public String getOutpdate() {
		return outpdate;
	}

	public void setOutpdate(String outpdate) {
		this.outpdate = outpdate;
	}

	public String getHospitalalias() {
		return hospitalalias;
	}

	public void setHospitalalias(String hospitalalias) {
		this.hospitalalias = hospitalalias;
	}

	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public String getDoctortitle() {
		return doctortitle;
	}

	public void setDoctortitle(String doctortitle) {
		this.doctortitle = doctortitle;
	}

	public String getDoctorname() {
		return doctorname;
	}

	public void setDoctorname(String doctorname) {
		this.doctorname = doctorname;
	}

	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	public String getReservemobile() {
		return reservemobile;
	}

	public void setReservemobile(String reservemobile) {
		this.reservemobile = reservemobile;
	}

	/**
	 * validflag is a BigDecimal, so compare it with compareTo rather than equals: new
	 * BigDecimal("1").equals(new BigDecimal("1.0")) is false because the scales differ, while
	 * compareTo returns 0.
	 */
	public BigDecimal getValidflag() {
		return validflag;
	}

	public void setValidflag(BigDecimal validflag) {
		this.validflag = validflag;
	}

	/**
	 * Prints every field, including the patient name and reservation phone, in an order that
	 * differs from the declarations. patientName is read through its getter, so a subclass
	 * overriding getPatientName changes this output.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("doctortitle", doctortitle)
				.append("reservemobile", reservemobile)
				.append("patientName", getPatientName())
				.append("hospitalalias", hospitalalias)
				.append("validflag", validflag)
				.append("deptname", deptname)
				.append("outpdate", outpdate)
				.append("doctorname", doctorname).toString();
	}

}
