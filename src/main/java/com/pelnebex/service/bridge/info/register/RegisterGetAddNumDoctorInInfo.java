/*
 * Gathers the request fields for an add-number doctor lookup: department, doctor code and
 * category, visit date, time interval, patient ID and name, hospital, and three ext slots. Only
 * the implicit no-argument constructor exists, so callers create it empty and fill it through
 * setters. Any field left unset stays null.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RegisterGetAddNumDoctorInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String deptCode;
	private String doctorCategory;
	private String doctorCode;
	/**
	 * ext1 to ext3 are untyped extra slots, and nothing in this class gives them meaning or limits
	 * their content.
	 */
	private String ext1;
	private String ext2;
	private String ext3;
	private String hospitalId;
	/**
	 * The visit date is kept as a plain String with no format check, so any text is accepted,
	 * including null.
	 */
	private String outpDate;
	private String patientId;
	private String patientName;
	/**
	 * timeInterval is free text, and no range or allowed-value check is made on it.
	 */
	private String timeInterval;

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDoctorCategory() {
		return doctorCategory;
	}

	public void setDoctorCategory(String doctorCategory) {
		this.doctorCategory = doctorCategory;
	}

	public String getDoctorCode() {
		return doctorCode;
	}

	public void setDoctorCode(String doctorCode) {
		this.doctorCode = doctorCode;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getOutpDate() {
		return outpDate;
	}

	public void setOutpDate(String outpDate) {
		this.outpDate = outpDate;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getTimeInterval() {
		return timeInterval;
	}

	public void setTimeInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}

	/**
	 * Prefixes an input-info label to whatever JSONParser.fromObject returns for this object.
	 */
	@Override
	public String toString() {
		return "【入参信息】->【RegisterGetAddNumDoctorInInfo】：" + JSONParser.fromObject(this);
	}
}
