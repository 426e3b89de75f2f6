/*
 * Carries the request for a patient's lab report master data. The patient can be named by id, id
 * card number or name, alongside queryCode with its codeType, hospitalID, source, extInfo, extMap
 * and ext1 to ext3. Two constructors fill either a five-field core or every field, and setters
 * fill the rest. toString renders the whole bean as JSON behind a fixed label for logging. No
 * field is validated or required here, so any of them may arrive null.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * <描述:日期检验报告>
 */
public class LisReportGetPatientInInfo implements Serializable{
	private static final long serialVersionUID = 695252089025714547L;

    /**
     * 患者ID
     */
    private String patientId;
    /**
     * 身份证号
     */
    private String idCard;
    /**
     * 患者姓名
     */
    private String patientName;
    
    /**
     * 检验报告查询码 住院表示住院号,门诊表示日期
     */
    private String queryCode;

    /**
     * 查询码类型 住院表示住院号,门诊表示日期
     */
    private String codeType;
    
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
	/**
	 * 第三方业务系统
	 */
	private String source;
	/**
	 * 扩展字段1
	 */
	private String ext1;
	/**
	 * 扩展字段2
	 */
	private String ext2;
	/**
	 * 扩展字段3
	 */
	private String ext3;
	
	/**
	 * Unlike LisReportDetailInfo, these ext fields are lowercase, so the setters assign them
	 * through this.
	 */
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

	/**
	 * codeType is an independent String; nothing here checks that it agrees with queryCode, so
	 * callers must keep the pair consistent.
	 */
	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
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
	
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getExtMap() {
		return extMap;
	}

	public void setExtMap(String extMap) {
		this.extMap = extMap;
	}

	public LisReportGetPatientInInfo() {
	}

	/**
	 * Core form: sets patientId, queryCode, codeType, hospitalID and extInfo. It leaves idCard,
	 * patientName, extMap, source and ext1 to ext3 null.
	 */
	public LisReportGetPatientInInfo(String patientId, String queryCode,
			String codeType, String hospitalID, String extInfo) {
		super();
		this.patientId = patientId;
		this.queryCode = queryCode;
		this.codeType = codeType;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
	}
	

	
	/**
	 * Full form, with parameters in the order patientId, idCard, patientName, queryCode, codeType,
	 * hospitalID, extInfo, extMap, source, ext1, ext2, ext3. All are Strings, so swapping
	 * neighbours such as idCard and patientName compiles without warning and silently mislabels
	 * the data.
	 */
	public LisReportGetPatientInInfo(String patientId, String idCard,
			String patientName, String queryCode, String codeType,
			String hospitalID, String extInfo, String extMap, String source,
			String ext1, String ext2, String ext3) {
		super();
		this.patientId = patientId;
		this.idCard = idCard;
		this.patientName = patientName;
		this.queryCode = queryCode;
		this.codeType = codeType;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
		this.extMap = extMap;
		this.source = source;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
	}

	@Override
	public String toString() {
		// The text after the label is whatever JSONParser.fromObject(this) produces for this bean,
		// so it covers the fields that parser picks up through the accessors.
		return "【获取检验报告公共基本信息 入参】->【LisReportGetPatientInInfo】：" + JSONParser.fromObject(this);
	}

   

	
}
