/*
 * Holds fourteen properties with getters and setters: a String codeType, a time range, hospital
 * and patient identifiers, a queryCode, an int searchType and ext fields. toString prefixes the
 * JSONParser.fromObject text with a literal label. There is no constructor apart from the implicit
 * one, so every field starts null or, for searchType, 0.
 */
package com.pelnebex.service.bridge.info.outpatientprint;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class OutPatientPrintGetMasterInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A String here, unlike the int codeType of OutPatientGetCostDetailInInfo, so any numeric
	 * comparison needs parsing first.
	 */
	private String codeType;
	private String endTime;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String extInfo;
	/**
	 * The capital ID makes the bean property hospitalID, while OutpatientPrintMasterInfoExt uses
	 * hospitalId, so copying by property name between the two skips this value.
	 */
	private String hospitalID;
	private String patientId;
	private String patientName;
	private String queryCode;
	/**
	 * Primitive, so the value stays 0 until setSearchType is called.
	 */
	private int searchType;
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

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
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

	public String getQueryCode() {
		return queryCode;
	}

	public void setQueryCode(String queryCode) {
		this.queryCode = queryCode;
	}

	public int getSearchType() {
		return searchType;
	}

	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * The class name inside the label is a literal string and does not follow a rename of the
	 * class.
	 */
	@Override
	public String toString() {
		return "【出参信息】->【OutPatientPrintGetMasterInInfo】：" + JSONParser.fromObject(this);
	}
}
