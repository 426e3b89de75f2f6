/*
 * A serializable request holder for fetching outpatient list detail entries that bundles an
 * OutpatientPrintMasterInfo object with patientId, queryCode, hospitalID, extInfo, platformId and
 * source Strings. These are set through setters or the seven-argument constructor and read back
 * through getters. Nothing here checks that the nested object agrees with the separate patientId
 * or hospitalID.
 */
package com.pelnebex.service.bridge.info.outpatientprint;

import java.io.Serializable;

/**
 * 获取门诊清单明细信息列表接口-入参实体-内层
 */
public class OutPatientPrintGetDetaiInlnfo implements Serializable  {
	private static final long serialVersionUID = -1079990889039597056L;
	
	/**
	 * 门诊清单-内层实体（用于接收参数）
	 */
	private OutpatientPrintMasterInfo outpatientPrintMasterInfo;
	/**
	 * 患者id
	 */
	private String patientId;
	/**
	 * 缴费号
	 */
	private String queryCode;
	/**
	 * 医院业务标识
	 */
	private String hospitalID;
	/**
	 * 扩展字段
	 */
	private String extInfo;
	/**
	 * 平台标识
	 */
	private String platformId;
	/**
	 * 来源
	 */
	private String source;
	
	public OutpatientPrintMasterInfo getOutpatientPrintMasterInfo() {
		return outpatientPrintMasterInfo;
	}

	/**
	 * Keeps the caller's reference, so the nested object is shared, and changes made to it after
	 * this call are visible here.
	 */
	public void setOutpatientPrintMasterInfo(OutpatientPrintMasterInfo outpatientPrintMasterInfo) {
		this.outpatientPrintMasterInfo = outpatientPrintMasterInfo;
	}

	public String getPatientId() {
		return patientId;
	}
	
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	
	public String getQueryCode() {
		return queryCode;
	}
	
	public void setQueryCode(String queryCode) {
		this.queryCode = queryCode;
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
	 * Takes the nested object first and then six Strings in field order from patientId to source.
	 * They share one type, so putting hospitalID where queryCode belongs, for example, compiles
	 * and stores it under the wrong getter.
	 */
	public OutPatientPrintGetDetaiInlnfo(OutpatientPrintMasterInfo outpatientPrintMasterInfo, 
			String patientId,
			String queryCode, String hospitalID, String extInfo, String platformId,
			String source) {
		super();
		this.outpatientPrintMasterInfo = outpatientPrintMasterInfo;
		this.patientId = patientId;
		this.queryCode = queryCode;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
		this.platformId = platformId;
		this.source = source;
	}

	/**
	 * Leaves every field null, including the nested object, so readers of
	 * getOutpatientPrintMasterInfo must handle null.
	 */
	public OutPatientPrintGetDetaiInlnfo() {
		super();
	}

	
}
