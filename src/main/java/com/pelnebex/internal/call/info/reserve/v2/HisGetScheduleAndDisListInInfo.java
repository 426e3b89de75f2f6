/*
 * Gathers the parameters for querying a doctor's schedules over a date range: hospital, start and
 * end dates, time-of-day filter, department, doctor, specialty, title, clinic type name and code,
 * user id and three extension fields. Every field is a String with a plain getter and setter and
 * no validation. The date rules and filter codes named in the field comments are therefore not
 * enforced here, and any check falls to the caller or the receiving side.
 */
package com.pelnebex.internal.call.info.reserve.v2;

/**
 * 查询某医生的所有排班信息
 *
 */
public class HisGetScheduleAndDisListInInfo {

	/**
	 * 医院唯一编号
	 */
	private String hospitalID;
	
	/**
	 * 出诊时间开始 YYYYMMDD，必须选择，只支持获取当前日期之后的排班
	 */
	private String outpdatestart;
	
	/**
	 * 出诊时间结束 YYYYMMDD，必须选择，只支持获取当前日期之后的排班（不能小于当前日期）
	 */
	private String outpdateend;
	
	/**
	 * 1:上午 2:下午 3:晚上 0:不需过滤 任意时段
	 */
	private String timeinterval;
	
	/**
	 * 医生科室代码
	 */
	private String deptcode;
	
	/**
	 * 医生编码 可以为空
	 */
	private String doctorno;
	
	/**
	 * 医生专长
	 */
	private String specialty;
	
	/**
	 * 医生级别
	 */
	private String doctitle;
	
	/**
	 * 预约类型描述
	 */
	private String clinic_type_name;
	
	/**
	 * 预约类型描述 中文UTF-8编码
	 */
	private String ext1;
	
	/**
	 * 预留字段
	 */
	private String ext2;
	
	/**
	 * 预留字段
	 */
	private String ext3;
	
	/**
	 * 用户ID
	 */
	private String parentid;
	
	/**
	 * 挂号类型是否加密
	 */
	private String clinicType;
	
	/**
	 * No constructor is declared, so the implicit no-arg one leaves every field null, and each
	 * needed value must be set before use.
	 */
	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	/**
	 * Stored as given. Nothing here checks the eight-digit YYYYMMDD form, that the date is not in
	 * the past, or that the start does not come after the end.
	 */
	public String getOutpdatestart() {
		return outpdatestart;
	}

	public void setOutpdatestart(String outpdatestart) {
		this.outpdatestart = outpdatestart;
	}

	public String getOutpdateend() {
		return outpdateend;
	}

	public void setOutpdateend(String outpdateend) {
		this.outpdateend = outpdateend;
	}

	/**
	 * Kept as text. The codes 0 to 3 from the field comment are neither mapped nor range-checked,
	 * so "5" or null is stored just the same.
	 */
	public String getTimeinterval() {
		return timeinterval;
	}

	public void setTimeinterval(String timeinterval) {
		this.timeinterval = timeinterval;
	}

	public String getDeptcode() {
		return deptcode;
	}

	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}

	public String getDoctorno() {
		return doctorno;
	}

	public void setDoctorno(String doctorno) {
		this.doctorno = doctorno;
	}

	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}

	public String getDoctitle() {
		return doctitle;
	}

	public void setDoctitle(String doctitle) {
		this.doctitle = doctitle;
	}

	public String getClinic_type_name() {
		return clinic_type_name;
	}

	public void setClinic_type_name(String clinic_type_name) {
		this.clinic_type_name = clinic_type_name;
	}

	/**
	 * ext1 is described as the clinic type name in UTF-8 alongside clinic_type_name. The two are
	 * stored separately and nothing keeps them in step.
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

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	/**
	 * clinicType is independent of clinic_type_name, and its value passes through unchanged.
	 */
	public String getClinicType() {
		return clinicType;
	}

	public void setClinicType(String clinicType) {
		this.clinicType = clinicType;
	}
	
}
