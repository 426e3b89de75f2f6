/*
 * Holds rc and errormsg alongside hospital, department and doctor properties, including a title,
 * specialty, description and three picture URL strings. The two-argument constructor fills only rc
 * and errormsg; the no-argument constructor plus setters can fill every field. toString renders
 * the whole object after a literal label.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RegisterGetDoctorDetailsOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rc;
	private String errormsg;
	/**
	 * Spelled hospitalId, so name-based copying from RegisterGetDoctorDetailsInInfo, whose field
	 * is hospitalID, does not match it.
	 */
	private String hospitalId;
	private String deptCode;
	private String deptName;
	private String doctorNo;
	private String doctorName;
	private String doctorTitle;
	private String specialty;
	private String doctorDes;
	/**
	 * The three picture URLs are independent Strings; nothing checks their format or fills a
	 * missing one from another.
	 */
	private String doctorSmallPicUrl;
	private String doctorMiddlePicUrl;
	private String doctorBigPicUrl;

	public RegisterGetDoctorDetailsOutInfo() {
	}

	/**
	 * Leaves hospitalId through doctorBigPicUrl null, so reading doctorName from such an instance
	 * gives null until its setter runs.
	 */
	public RegisterGetDoctorDetailsOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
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

	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}

	public String getDoctorDes() {
		return doctorDes;
	}

	public void setDoctorDes(String doctorDes) {
		this.doctorDes = doctorDes;
	}

	public String getDoctorSmallPicUrl() {
		return doctorSmallPicUrl;
	}

	public void setDoctorSmallPicUrl(String doctorSmallPicUrl) {
		this.doctorSmallPicUrl = doctorSmallPicUrl;
	}

	public String getDoctorMiddlePicUrl() {
		return doctorMiddlePicUrl;
	}

	public void setDoctorMiddlePicUrl(String doctorMiddlePicUrl) {
		this.doctorMiddlePicUrl = doctorMiddlePicUrl;
	}

	public String getDoctorBigPicUrl() {
		return doctorBigPicUrl;
	}

	public void setDoctorBigPicUrl(String doctorBigPicUrl) {
		this.doctorBigPicUrl = doctorBigPicUrl;
	}

	/**
	 * The class name in the label is a literal; the remaining text depends on how
	 * JSONParser.fromObject renders the fields, including any that are null.
	 */
	@Override
	public String toString() {
		return "【出参信息】->【RegisterGetDoctorDetailsOutInfo】：" + JSONParser.fromObject(this);
	}
}
