/*
 * Describes one department or outpatient-doctor entry in a registration listing. It holds codes
 * and names, a schedule date, time-slot and half-day flags, a location, a description, a level in
 * the hierarchy, a parent code and name, doctor counts, and free extension fields. Entries form a
 * tree through parentCode and level, and nothing here checks that a parent exists. Three
 * constructors serve different sources: one takes type and parent name, one takes doctor counts
 * and ext4 to ext6, and an empty one leaves everything to setters.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

public class DepartInfo implements Serializable{
	private static final long serialVersionUID = 398355305868770173L;
	/**
	 * 科室编号
	 */
	private String departCode;
	/**
	 * 科室名称
	 */
	private String departName;
	/**
	 * 发放日期（RegisterDate）
	 */
	private String registerdate;
	/**
	 * 分时标志（timeinterval）
	 */
	private String timeinterval;
	/**
	 * 上/下午标志（sectionType）
	 */
	private String sectionType;
	/**
	 * 科室地址（localtion）
	 */
	private String localtion;
	/**
	 * 科室说明（departDes）
	 */
	private String departDes;
	/**
	 * 级别（level）
	 */
	private int level;
	/**
	 * 上级科室（parentCode ）
	 */
	private String parentCode;
	/**
	 * 类型 0:科室 1:门诊医生
	 */
	private int type;
	/**
	 * 上级科室名称（departname）
	 */
	private String parentDetpName ="";
	/**
	 * 可挂号医生数(doctnum)
	 */
	private String doctCount;
	/**
	 * 挂号医生数(Regdoctnum)
	 */
	private String registerDoctorCount;
	/**
	 * 扩展信息(ExtInfo)
	 */
	private String extInfo;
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
	 * 扩展字段4
	 */
	private String ext4;
	/**
	 * 扩展字段5
	 */
	private String ext5;
	/**
	 * 扩展字段6
	 */
	private String ext6;
	
	

	/**
	 * Links this entry to its parent department by code. Finding the parent and checking its level
	 * are left to callers.
	 */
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

	public String getTimeinterval() {
		return timeinterval;
	}

	public void setTimeinterval(String timeinterval) {
		this.timeinterval = timeinterval;
	}

	public String getSectionType() {
		return sectionType;
	}

	public void setSectionType(String sectionType) {
		this.sectionType = sectionType;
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

	/**
	 * The level is an int, so an instance built with the empty constructor reads 0 until it is
	 * set.
	 */
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Doctor counts are held as text, so "3" and "03" are different values here; a caller that
	 * needs a number must parse them and handle null.
	 */
	public String getDoctCount() {
		return doctCount;
	}

	public void setDoctCount(String doctCount) {
		this.doctCount = doctCount;
	}

	public String getRegisterDoctorCount() {
		return registerDoctorCount;
	}

	public void setRegisterDoctorCount(String registerDoctorCount) {
		this.registerDoctorCount = registerDoctorCount;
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

	public String getExt6() {
		return ext6;
	}

	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}

	/**
	 * Per the field comment, type 0 marks a department and 1 a doctor. The second full constructor
	 * does not take type, so entries built that way read 0, that is, a department.
	 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * parentDetpName starts as the empty string rather than null, so the empty constructor and the
	 * second full constructor both leave it returning "". The first constructor overwrites it with
	 * whatever is passed, null included.
	 */
	public String getParentDetpName() {
		return parentDetpName;
	}

	public void setParentDetpName(String parentDetpName) {
		this.parentDetpName = parentDetpName;
	}

	/**
	 * Fills the department fields plus type, parent name and ext1 to ext3. doctCount,
	 * registerDoctorCount, extInfo and ext4 to ext6 stay null.
	 */
	public DepartInfo(String departCode, String departName, String registerdate, String timeinterval,
			String sectionType, String localtion, String departDes, int level, String parentCode, int type,
			String parentDetpName, String ext1, String ext2, String ext3) {
		super();
		this.departCode = departCode;
		this.departName = departName;
		this.registerdate = registerdate;
		this.timeinterval = timeinterval;
		this.sectionType = sectionType;
		this.localtion = localtion;
		this.departDes = departDes;
		this.level = level;
		this.parentCode = parentCode;
		this.type = type;
		this.parentDetpName = parentDetpName;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
	}

	/**
	 * Fills every field except type and parentDetpName, which leaves type at 0 and the parent name
	 * as "".
	 */
	public DepartInfo(String departCode, String departName, String registerdate, String timeinterval,
			String sectionType, String localtion, String departDes, int level, String parentCode, String doctCount,
			String registerDoctorCount, String extInfo, String ext1, String ext2, String ext3, String ext4, String ext5,
			String ext6) {
		super();
		this.departCode = departCode;
		this.departName = departName;
		this.registerdate = registerdate;
		this.timeinterval = timeinterval;
		this.sectionType = sectionType;
		this.localtion = localtion;
		this.departDes = departDes;
		this.level = level;
		this.parentCode = parentCode;
		this.doctCount = doctCount;
		this.registerDoctorCount = registerDoctorCount;
		this.extInfo = extInfo;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.ext6 = ext6;
	}

	/**
	 * Creates an empty instance for filling through setters. Every String is null except
	 * parentDetpName, which is "", and level and type are 0.
	 */
	public DepartInfo() {
		super();
	}

	
	

}
