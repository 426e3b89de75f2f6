/*
 * A serializable request holder for writing back an outpatient print state that bundles an
 * OutpatientPrintMasterInfo object with hospitalID, extInfo, platformId and source Strings. These
 * are set through setters or the five-argument constructor and read back through getters.
 */
package com.pelnebex.service.bridge.info.outpatientprint;

import java.io.Serializable;

/**
 * 获取清单打印状态回写 接口-入参实体-内层
 */
public class OutPatientPrintBackStateInInfo implements Serializable  {
	private static final long serialVersionUID = 7327430071711600364L;
	
	/**
	 * 门诊清单-内层实体（用于接收参数）
	 */
	private OutpatientPrintMasterInfo outpatientPrintMasterInfo;
	/**
	 * 医院业务标识
	 */
	private String hospitalID;
	/**
	 * 扩展信息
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
	 * Stores the reference as given, so later changes the caller makes to that
	 * OutpatientPrintMasterInfo object show through this holder.
	 */
	public void setOutpatientPrintMasterInfo(OutpatientPrintMasterInfo outpatientPrintMasterInfo) {
		this.outpatientPrintMasterInfo = outpatientPrintMasterInfo;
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
	 * Takes the nested object first and then the four Strings in field order; since those share
	 * one type, swapped Strings compile unnoticed and end up under the wrong getters.
	 */
	public OutPatientPrintBackStateInInfo(OutpatientPrintMasterInfo outpatientPrintMasterInfo, 
			String hospitalID,
			String extInfo, String platformId, String source) {
		super();
		this.outpatientPrintMasterInfo = outpatientPrintMasterInfo;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
		this.platformId = platformId;
		this.source = source;
	}

	/**
	 * Leaves the nested object null too, so readers of getOutpatientPrintMasterInfo must handle
	 * null.
	 */
	public OutPatientPrintBackStateInInfo() {
		super();
	}

	
}
