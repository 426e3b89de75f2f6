/*
 * Collects the filter for a schedule-list query: hospital, a YYYYMMDD date range, a time-of-day
 * code, department, doctor, specialty, an extension string and a schedule type. All values are
 * kept as String with plain accessors. Neither the date limits nor the codes in the field comments
 * are checked here. The implicit no-arg constructor leaves every field null.
 */
package com.pelnebex.internal.call.info.reserve.v2;

/**
 * GetSpecScheduleList
 * 
 */
public class HisGetSpecScheduleListInInfo {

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
	 * 扩展参数 可以为空
	 */
	private String extInfo;
	
	/**
	 * 排班类型(数字类型) 可以为空
	 */
	private String ScheduleType;
	
	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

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
	 * The codes 0 to 3 are stored as text and not range-checked, so any string, including null,
	 * passes through.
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

	/**
	 * extInfo is passed through as an opaque string, and nothing here parses it.
	 */
	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * Described as numeric but stored as text, so a value such as "2" passes through unchanged,
	 * the caller converts it, and null means unset.
	 */
	public String getScheduleType() {
		return ScheduleType;
	}

	public void setScheduleType(String scheduleType) {
		ScheduleType = scheduleType;
	}
	
}
