/*
 * Holds one department row of a symptom-to-department result: hospital id and name, department
 * code, name, description and location, and the two symptom names sptName and sptdName. All fields
 * are text behind plain accessors. No toString is defined, so it prints as Object's default.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

public class GetSymptomLinkDeptListByConOutInnerInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalId;
	private String hospitalName;
	private String deptCode;
	private String deptName;
	private String deptDes;
	private String location;
	/**
	 * Stored as given, like every field here, so an empty string and null stay distinct.
	 */
	private String sptName;
	private String sptdName;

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

	public String getDeptDes() {
		return deptDes;
	}

	public void setDeptDes(String deptDes) {
		this.deptDes = deptDes;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getSptName() {
		return sptName;
	}

	public void setSptName(String sptName) {
		this.sptName = sptName;
	}

	public String getSptdName() {
		return sptdName;
	}

	public void setSptdName(String sptdName) {
		this.sptdName = sptdName;
	}
}
