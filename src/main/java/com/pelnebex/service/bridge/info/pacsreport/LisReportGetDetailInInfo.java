/*
 * Carries the request for the detail lines of one lab report. It holds patient id, query code,
 * hospital id, extInfo, extMap and the LisReportMasterInfo of the report being expanded. Instances
 * are built with the constructor or setters, and toString renders them for logging.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * <描述:日期检验报告>
 */
public class LisReportGetDetailInInfo implements Serializable{
	private static final long serialVersionUID = 8541983932759534762L;

    /**
     * 患者ID
     */
    private String patientId;
    
    /**
     * 检验报告查询码 住院表示住院号,门诊表示日期
     */
    private String queryCode;

    
    /**
     * 检验报告公共信息
     */
    private LisReportMasterInfo lisMasterInfo;
    
    /**
     * 医院ID
     */
    private String hospitalID;

    /**
     * 扩展信息
     */
    private String extInfo;
    
    /**
     * 预留扩展字段
     */
    private String extMap;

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

	public LisReportMasterInfo getLisMasterInfo() {
		return lisMasterInfo;
	}

	public void setLisMasterInfo(LisReportMasterInfo lisMasterInfo) {
		this.lisMasterInfo = lisMasterInfo;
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

	public String getExtMap() {
		return extMap;
	}

	public void setExtMap(String extMap) {
		this.extMap = extMap;
	}

	public LisReportGetDetailInInfo() {
	}

	/**
	 * Sets five fields but not extMap, which stays null until setExtMap is called.
	 */
	public LisReportGetDetailInInfo(String patientId, String queryCode,
			LisReportMasterInfo lisMasterInfo, String hospitalID, String extInfo) {
		super();
		this.patientId = patientId;
		this.queryCode = queryCode;
		this.lisMasterInfo = lisMasterInfo;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
	}

	@Override
	public String toString() {
		// Prefixes the JSON text produced by JSONParser.fromObject(this) with a fixed label naming
		// the request and the class. The logged form therefore depends on how that parser walks
		// this bean, including the nested lisMasterInfo.
		return "【获取检验报告明细信息列表 入参】->【LisReportGetDetailInInfo】：" + JSONParser.fromObject(this);
	}

	
   
}
