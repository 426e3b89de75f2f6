/*
 * Holds seven String query properties: code type, time range, extInfo, hospital id, query code and
 * patient id, each with a getter and setter. The class is not final, and LisReportGetMasterInInfo
 * extends it, so changes to these fields or accessors also reach that subclass.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class PacsReportGetGetListInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A String here, unlike the int codeType of OutPatientGetCostDetailInInfo.
	 */
	private String codeType;
	private String endTime;
	private String extInfo;
	private String hospitalID;
	private String queryCode;
	private String startTime;
	private String patientId;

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

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	/**
	 * LisReportGetMasterInInfo overrides this with its own label; a subclass without such an
	 * override would print this class's literal name instead.
	 */
	@Override
	public String toString() {
		return "【入参信息】->【PacsReportGetGetListInInfo】：" + JSONParser.fromObject(this);
	}
}
