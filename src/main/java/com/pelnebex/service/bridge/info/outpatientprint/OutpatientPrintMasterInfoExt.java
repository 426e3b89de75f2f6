/*
 * Holds eight String properties with plain getters and setters: a code type, a time range,
 * hospital and patient identifiers, a query code and a single ext1. It has no toString override
 * and only the implicit constructor, so each field reads null until set.
 */
package com.pelnebex.service.bridge.info.outpatientprint;

import java.io.Serializable;

public class OutpatientPrintMasterInfoExt implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codeType;
	private String endTime;
	/**
	 * Only ext1 is present here, not ext2 to ext5 or extInfo as in the other beans.
	 */
	private String ext1;
	private String hospitalId;
	private String patientId;
	/**
	 * The lower-case n gives a bean property named patientname, through getPatientname and
	 * setPatientname, which differs from patientName in the other beans; name-based mapping
	 * between them will not match it.
	 */
	private String patientname;
	private String queryCode;
	private String startTime;

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientname() {
		return patientname;
	}

	public void setPatientname(String patientname) {
		this.patientname = patientname;
	}

	public String getQueryCode() {
		return queryCode;
	}

	public void setQueryCode(String queryCode) {
		this.queryCode = queryCode;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}
