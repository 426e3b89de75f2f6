/*
 * Holds the input of an in-hospital cost list lookup as plain serializable fields: hospital,
 * patient and platform identifiers, a service code, a date range kept as strings, five extension
 * slots and an amount-unit switch. Callers fill it either through the fourteen-argument
 * constructor or through the no-argument constructor followed by setters, and no method here
 * checks or converts any value.
 */
package com.pelnebex.service.bridge.info.inpatientprint;

import java.io.Serializable;

/**
 * Fields not set by a constructor or setter keep their initializers: CodeNum, Ext4, Ext5 and
 * extInfo start as empty strings, SearchType as 1, and the other nine strings as null.
 * serialVersionUID is fixed, so changing it makes earlier serialized forms fail to deserialize.
 */
public class InHospitalCostGetListInInfo implements Serializable {
	
	/** 用于序列化操作 */
	private static final long serialVersionUID = -7926621636159469326L;

	/** 医院ID */
	private String HospitalId; 
		
	/** 病人ID */
	private String patientId; 
		
	/** 平台ID */
	private String platformId; 
		
	/** CodeNum */
	private String CodeNum = "";
	
	/** 服务代号:1-住院清单医疗结算 */
	private String CodeType; 
		
	/** 入院时间 */
	private String StartDate; 
		
	/** 离院时间 */
	private String endDate; 
		
	/** 扩展字段1：住院号 */
	private String Ext1; 
		
	/** 扩展字段2 */
	private String Ext2; 
		
	/** 扩展字段3 */
	private String Ext3; 
		
	/** 扩展字段4 */
	public String Ext4 = "";
		
	/** 扩展字段5 */
	public String Ext5 = "";
	
	/** 1-金额返回元，2-金额返回分 */
	public int SearchType = 1;
	
	/** 扩展信息 */
	public String extInfo = "";
	
	
	
	/**
	 * Ext4, Ext5, SearchType and extInfo are public fields, so code can also read or assign them
	 * directly without these accessors.
	 */
	public String getExt4() {
		return Ext4;
	}

	public void setExt4(String ext4) {
		Ext4 = ext4;
	}

	public String getExt5() {
		return Ext5;
	}

	public void setExt5(String ext5) {
		Ext5 = ext5;
	}

	public int getSearchType() {
		return SearchType;
	}

	/**
	 * Any int is accepted with no range check; only 1 and 2 carry a meaning in the field comment,
	 * and the default stays 1 until this is called.
	 */
	public void setSearchType(int searchType) {
		SearchType = searchType;
	}
	
	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}	

	/** 获取字段HospitalId */
	public String getHospitalId() {
		return HospitalId;
	}

	/** 设置字段HospitalId */
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}

	/** 获取字段patientId */
	public String getPatientId() {
		return patientId;
	}

	/** 设置字段patientId */
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	/** 获取字段platformId */
	public String getPlatformId() {
		return platformId;
	}

	/** 设置字段platformId */
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	
	public String getCodeNum() {
		return CodeNum;
	}

	public void setCodeNum(String codeNum) {
		CodeNum = codeNum;
	}

	public String getCodeType() {
		return CodeType;
	}

	public void setCodeType(String codeType) {
		CodeType = codeType;
	}

	/**
	 * Both dates are raw strings; this class imposes no format and no check that the start comes
	 * before the end.
	 */
	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String ext3) {
		Ext3 = ext3;
	}
	
	/**
	 * Assigns every field in order, overwriting the initializers even with null, so passing null
	 * for codeNum or ext4 leaves null rather than an empty string; since most arguments are
	 * Strings, swapping two of them still compiles.
	 */
	public InHospitalCostGetListInInfo(String hospitalId, String patientId,
			String platformId, String codeNum, String codeType,
			String startDate, String endDate, String ext1, String ext2,
			String ext3, String ext4,String ext5, int searchType, String extinfo) {
		super();
		HospitalId = hospitalId;
		this.patientId = patientId;
		this.platformId = platformId;
		CodeNum = codeNum;
		CodeType = codeType;
		StartDate = startDate;
		this.endDate = endDate;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		SearchType = searchType;
		extInfo = extinfo;
	}
	
	/**
	 * Leaves every field at its initializer, to be filled through setters or the public fields.
	 */
	public InHospitalCostGetListInInfo() {
		super();
	}
	
	

}
