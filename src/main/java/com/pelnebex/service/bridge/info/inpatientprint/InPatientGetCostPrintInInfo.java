/*
 * Holds the request parameters for an inpatient cost-print query: a query value with its code
 * type, a start and end time, hospital, extension text, platform identifier and source. It can be
 * created empty and filled through setters, or built in one call by the eight-argument
 * constructor, which copies each argument into the field of the same name. Accessors do no
 * validation or conversion.
 */
package com.pelnebex.service.bridge.info.inpatientprint;

import java.io.Serializable;

public class InPatientGetCostPrintInInfo implements Serializable{
	private static final long serialVersionUID = 2511995075020336318L;
	private String queryCode;//查询条件
	private String codeType;//证件类型
	/**
	 * Both times are plain strings; nothing here parses them or checks that the start is not after
	 * the end.
	 */
	private String startTime;//查询起始时间
	private String endTime;//查询截止时间
	private String hospitalID;//医院标识
	private String extInfo;//扩展信息
	private String platformId;//平台接口类型
	private String source;//来源
	public String getQueryCode() {
		return queryCode;
	}
	public void setQueryCode(String queryCode) {
		this.queryCode = queryCode;
	}
	public String getCodeType() {
		return codeType;
	}
	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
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
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	
	
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	/**
	 * All eight parameters are Strings taken by position, so the call must follow the declared
	 * order exactly, ending with platformId and then source; two swapped arguments compile without
	 * error.
	 */
	public InPatientGetCostPrintInInfo(String queryCode, String codeType, String startTime, String endTime,
			String hospitalID, String extInfo, String platformId,String source) {
		super();
		this.queryCode = queryCode;
		this.codeType = codeType;
		this.startTime = startTime;
		this.endTime = endTime;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
		this.platformId = platformId;
		this.source = source;
	}
	
	/**
	 * No field has an initializer, so an object built this way has every field null until its
	 * setters are called.
	 */
	public InPatientGetCostPrintInInfo() {
		super();
	}
	
	
	
	
}
