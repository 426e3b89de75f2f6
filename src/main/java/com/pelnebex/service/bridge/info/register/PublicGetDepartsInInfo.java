/*
 * Holds the request a self-service kiosk sends when it asks for a list of departments. It carries
 * the hospital, query and business type, patient, parent, department and section codes, a date,
 * level, paging input, location, description, extension text and the ext1 to ext3 code filters.
 * Callers fill it through the setters and read it back through the getters. No method checks,
 * converts or links any value, so each String stays null and each of the two int fields stays 0
 * until it is set. toString turns the object into one log line through JSONParser.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
* <p>标题：</p>
* <p>类描述：自助机获取科室列表入参对象</p>
*/
public class PublicGetDepartsInInfo implements Serializable  {
	/**
	 * Fixed identifier for Java serialization; if it changes, streams written with the old value
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4896423473945112628L;
	/**
	 * 医院ID
	 */
	private String hospitalID;    
	/*
	 * 查询类型:
	 * 1 通过从父级获取下级的科室
	 * 2 通过清单的方式获取，挂号时需要上次查询的科室列表
	 * 3 查询所有科室
	 * */
	private String QueryType;  
	/*
	 * 业务类型
	 * 1挂号 2划价 3缴费 4预约挂号
	 * 
	 * */
	private String BusType;
	/**
	 * 病人标识
	 */
	private String PatientId;
	/**
	 * 父级科室代码
	 */
	private String parentCode;
	/**
	 * 科室代码
	 */
	private String departCode;
	/**
	 * 科室名称
	 */
	private String departName;
	/**
	 * 日期
	 */
	private String registerdate;
	
	/**
	 * 月份
	 */
	private int timeinterval;
	 /**
	  * 挂号时上次查询的科室ID
	  * sectionCode
		1：门诊科室 
		2：住院科室 
		3：急诊科室 
		4：体检科室 
		5：急救科室
		7:特殊科室小时达
		6：全部 
		空：返回一级科室
	  */
	private String sectionCode;
	/*
	 * 级别
	 * 
	 * */
	private String level;
	/**
	 *分页对象信息 
	 * */
	private PageActionInInfo pageactionin;
	/**
	 * 医院位置
	 */
	private String localtion;
	/**
	 * 科室介绍
	 */
	private String departDes;
	/*
	 * 扩展信息
	 * */
	private String extInfo;
	/*
	 * 查询条件为标准科室编码
	 */
	private int type; 
	/**
	 * 上次查询的标准科室编码
	 */
	private String ext1; 
	/**
	 * 查询条件为院内科室编码，如果存在ext1则忽略ext2
	 */
	private String ext2; 
	/**
	 * 上次查询的院内科室编码
	 */
	private String ext3; 
	/**
	 * 科室分类代码（一级科室下）
	 */
	private String departtype;
     /**
      * departtype is stored and returned as given; nothing here ties it to parentCode or level.
      */
     public String getDeparttype() {
		return departtype;
	}
	public void setDeparttype(String departtype) {
		this.departtype = departtype;
	}
	public String getQueryType() {
		return QueryType;
	}
	public String getExt1() {
		return ext1;
	}
	/**
	 * Nothing in this class applies the rule in the field notes that ext1 wins over ext2; both
	 * values are stored as given, and the receiving side has to pick one.
	 */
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
	public int getType() {
		return type;
	}
	/**
	 * type is a primitive int, so an unset request reports 0 rather than null; callers cannot tell
	 * "not set" apart from an explicit 0.
	 */
	public void setType(int type) {
		this.type = type;
	}
	public void setQueryType(String queryType) {
		// The field is spelled QueryType with a capital Q, so this unqualified assignment writes
		// the field and not the lowercase parameter; renaming either one to match the other turns
		// it into a self-assignment that leaves the field null.
		QueryType = queryType;
	}

	public String getBusType() {
		return BusType;
	}

	public void setBusType(String busType) {
		// Same capitalised-field pattern as setQueryType: BusType and the parameter busType differ
		// only in case.
		BusType = busType;
	}

	public String getPatientId() {
		return PatientId;
	}

	public void setPatientId(String patientId) {
		// PatientId is capitalised as well, so this assignment still reaches the field without
		// this.
		PatientId = patientId;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getDepartCode() {
		return departCode;
	}

	public void setDepartCode(String departCode) {
		this.departCode = departCode;
	}

	public String getDepartName() {
		return departName;
	}

	public void setDepartName(String departName) {
		this.departName = departName;
	}

	public String getRegisterdate() {
		return registerdate;
	}

	public void setRegisterdate(String registerdate) {
		this.registerdate = registerdate;
	}

	public String getSectionCode() {
		return sectionCode;
	}

	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}

	/**
	 * The paging object is kept by reference, so later changes to it by the caller show up in this
	 * request.
	 */
	public void setPageactionin(PageActionInInfo pageactionin) {
		this.pageactionin = pageactionin;
	}

	
	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	public String getLocaltion() {
		return localtion;
	}

	public void setLocaltion(String localtion) {
		this.localtion = localtion;
	}

	public String getDepartDes() {
		return departDes;
	}

	public void setDepartDes(String departDes) {
		this.departDes = departDes;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public int getTimeinterval() {
		return timeinterval;
	}

	/**
	 * No range check: zero, negative or very large month counts are all stored.
	 */
	public void setTimeinterval(int timeinterval) {
		this.timeinterval = timeinterval;
	}

	/**格式化输出入参信息对象的所有信息
     * @return String
	 */
	public String toString() { 
		
		StringBuilder sb=new StringBuilder();
		// Builds a single string: a fixed label, then whatever JSONParser.fromObject returns for
		// this whole object.
		sb.append("【取科室列表入参信息】->【RegisterGetIllnessesInfo】："+JSONParser.fromObject(this));		
		 
		return sb.toString();
	}
}
