/*
 * Serializable input of a department query, holding a hospital id and a department code, level,
 * start date, name and parent. All are strings that default to null.
 */
package com.pelnebex.internal.call.info.reserve.v2;

import java.io.Serializable;

/**
 * 查询科室信息 输入（有效科室）
 *
 */
public class HisGetDeptInInfoV2 implements Serializable{

	/**
	 * The serial version is fixed, so adding fields keeps older serialized forms readable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 医院唯一编号
	 */
	private String hospitalID;
	/**
	 * 科室代码
	 */
	private String DepartCode;
	/**
	 * 科室级别
	 */
	private String DepartLevel;
	/**
	 * 开始日期
	 */
	private String StartDate;
	/**
	 * 科室名称
	 */
	private String DeptName;
	/**
	 * 上级科室
	 */
	private String ParentId;

	public String getHospitalID() {
		return hospitalID;
	}
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}
	public String getDepartCode() {
		return DepartCode;
	}
	public void setDepartCode(String departCode) {
		DepartCode = departCode;
	}
	public String getDepartLevel() {
		return DepartLevel;
	}
	public void setDepartLevel(String departLevel) {
		DepartLevel = departLevel;
	}
	public String getStartDate() {
		return StartDate;
	}
	public void setStartDate(String startDate) {
		StartDate = startDate;
	}
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public String getParentId() {
		return ParentId;
	}
	public void setParentId(String parentId) {
		ParentId = parentId;
	}

}
