/*
 * Carries one exam report record: identifiers, patient details, the requesting and performing
 * department and doctor, item name, findings, result, review data, status and remarks. Every field
 * is a String set and read through plain accessors with no checks or conversion, so dates, age and
 * status pass through exactly as the other side formats them. The list result and the print-state
 * request types in this package both hold it.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

/**
 * 【接口调用：获取检验单出参】
 * 
 */
public class PacsReportInfo implements Serializable {
	private static final long serialVersionUID = 5226779562062815179L;
	
	private String jcbgId;	// 检查单ID
	private String patientId;	// 患者ID
	private String patientName;	// 姓名
	private String idCard;	// 身份证号
	private String patientSex;	// 性别
	/**
	 * Age is kept as text; nothing here parses or range-checks it.
	 */
	private String patientAge;	// 年龄
	private String patientZyh;	// 门诊流水号
	private String orgDept;	// 申请科室
	private String orgBed;	// 申请床位
	private String jcItemName;	// 检查项目
	private String jcPara;	// 检查参数
	private String jcDes;	// 检查所见
	private String jcYJ;	// 检查研究
	/**
	 * This field is separate from orgDept despite the same label. Setting one leaves the other
	 * unchanged, and each has its own accessor pair.
	 */
	private String org_dept;	// 申请科室
	private String org_doctor;	// 申请医师
	/**
	 * All date fields, including this one, jcDate and check_date, are plain strings with no format
	 * enforced here.
	 */
	private String org_date;	// 申请日期
	private String jcResult;	// 常规结果
	private String jcDate;	// 检验日期
	private String jcDept;	// 执行科室
	private String jcDoctor;	// 执行医生
	private String check_person;	// 审核人
	private String check_date;	// 审核日期
	/**
	 * No set of allowed status values is defined in this class, so whatever the caller stores is
	 * passed on.
	 */
	private String status;	// 状态
	private String memo;	// 备注
	/**
	 * Extension slot whose entries, per its comment, are bracketed name|value pairs written one
	 * after another; this class neither builds nor parses them.
	 */
	private String extInfo;	// 外部参数：保留 格式为【字段名|字段值】【字段名|字段值】
	
	/**
	 * With no explicit constructor, the class has only the implicit no-argument one, so instances
	 * start empty and are filled through these setters.
	 */
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getJcbgId() {
		return jcbgId;
	}
	public void setJcbgId(String jcbgId) {
		this.jcbgId = jcbgId;
	}
	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public String getPatientName() {
		return patientName;
	}
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	public String getIdCard() {
		return idCard;
	}
	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}
	public String getPatientSex() {
		return patientSex;
	}
	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;
	}
	public String getPatientAge() {
		return patientAge;
	}
	public void setPatientAge(String patientAge) {
		this.patientAge = patientAge;
	}
	public String getPatientZyh() {
		return patientZyh;
	}
	public void setPatientZyh(String patientZyh) {
		this.patientZyh = patientZyh;
	}
	public String getOrgDept() {
		return orgDept;
	}
	public void setOrgDept(String orgDept) {
		this.orgDept = orgDept;
	}
	public String getOrgBed() {
		return orgBed;
	}
	public void setOrgBed(String orgBed) {
		this.orgBed = orgBed;
	}
	public String getJcItemName() {
		return jcItemName;
	}
	public void setJcItemName(String jcItemName) {
		this.jcItemName = jcItemName;
	}
	public String getJcPara() {
		return jcPara;
	}
	public void setJcPara(String jcPara) {
		this.jcPara = jcPara;
	}
	public String getJcDes() {
		return jcDes;
	}
	public void setJcDes(String jcDes) {
		this.jcDes = jcDes;
	}
	public String getJcYJ() {
		return jcYJ;
	}
	public void setJcYJ(String jcYJ) {
		this.jcYJ = jcYJ;
	}
	public String getJcResult() {
		return jcResult;
	}
	public void setJcResult(String jcResult) {
		this.jcResult = jcResult;
	}
	public String getJcDate() {
		return jcDate;
	}
	public void setJcDate(String jcDate) {
		this.jcDate = jcDate;
	}
	public String getJcDept() {
		return jcDept;
	}
	public void setJcDept(String jcDept) {
		this.jcDept = jcDept;
	}
	public String getJcDoctor() {
		return jcDoctor;
	}
	public void setJcDoctor(String jcDoctor) {
		this.jcDoctor = jcDoctor;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getOrg_dept() {
		return org_dept;
	}
	public void setOrg_dept(String org_dept) {
		this.org_dept = org_dept;
	}
	public String getOrg_doctor() {
		return org_doctor;
	}
	public void setOrg_doctor(String org_doctor) {
		this.org_doctor = org_doctor;
	}
	public String getOrg_date() {
		return org_date;
	}
	public void setOrg_date(String org_date) {
		this.org_date = org_date;
	}
	public String getCheck_person() {
		return check_person;
	}
	public void setCheck_person(String check_person) {
		this.check_person = check_person;
	}
	public String getCheck_date() {
		return check_date;
	}
	public void setCheck_date(String check_date) {
		this.check_date = check_date;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

}
