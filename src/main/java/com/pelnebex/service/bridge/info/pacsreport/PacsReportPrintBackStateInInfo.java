/*
 * Request for writing a report's print state back, bundling one PacsReportInfo with a hospital
 * identifier and an extension string. It can be built empty and filled with setters, or built in
 * one step with all three values. toString labels the object and appends what
 * JSONParser.fromObject returns for it, for logging.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 【检查单打印状态回写  入参信息对象】
 * 
 */
public class PacsReportPrintBackStateInInfo implements Serializable {

	private static final long serialVersionUID = -4060726058460908385L;

	/**
	 * The record is held by reference, so this keeps the same instance the caller passes in.
	 */
	private PacsReportInfo pacsReportInfo;
	private String hospitalID;
	private String extInfo; // 外部参数：保留 格式为【字段名|字段值】【字段名|字段值】
	public PacsReportInfo getPacsReportInfo() {
		return pacsReportInfo;
	}
	public void setPacsReportInfo(PacsReportInfo pacsReportInfo) {
		this.pacsReportInfo = pacsReportInfo;
	}
	public String getHospitalID() {
		return hospitalID;
	}
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public PacsReportPrintBackStateInInfo() {
	}

	public PacsReportPrintBackStateInInfo(PacsReportInfo pacsReportInfo, String hospitalID, String extInfo) {
		this.pacsReportInfo = pacsReportInfo;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("【检查单打印状态回写  入参信息】->【PacsReportPrintBackStateInInfo】：").append(JSONParser.fromObject(this)).toString();
	}

}
