/*
 * Extra query and booking parameters bundled as one object: search and insurance type, a time
 * window, a query type, an order number, doctor and department codes, a time slot, a number type
 * and a booking date. All are Strings with no checks. The first four have no initializer and read
 * null until set, while the other seven start as "", so an unset StartTime is null but an unset
 * OrderNo is "".
 */
package com.pelnebex.internal.call.info.sign.v1;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping members changes it and older serialized instances then fail to load.
 */
public class ExtInfo implements Serializable{
	

	
	/**
	 * 查询类型：0 团体查询 1 个人查询
	 */
	private String SearchType;
	
	/**
	 * 医保类型：0 非医保
	 */
	private String InsuranceType;
	
	/**
	 * 开始时间：非医保不传
	 */
	private String StartTime;
	
	/**
	 * 结束时间：非医保不传
	 */
	private String EndTime;
	
	/**
	 * 查询类型：0当日开始至选择结束时间，1所选时间到所选一天的结束时间，2所选时间到医院流水配置的结束时间
	 */
	private String QueryType="";
	
	/**
	 * 医院流水号：使用当前平台的点餐序号
	 */
	private String OrderNo="";
	
	/**
	 * 开单医生号（Code）
	 */
	private String DoctorCode="";
	
	/**
	 * 科室代码：普通门诊对应医院的科室编码
	 */
	private String DepartCode="";
	/**
	 * 时间标识：上午、下午等标识
	 */
	private String TimeInterval="";
	
	/**
	 * 号别类型:正常传入
	 */
	private String RegNumType="";
	
	/**
	 * 预约日期
	 */
	private String Registerdate="";

	public String getSearchType() {
		return SearchType;
	}

	public void setSearchType(String searchType) {
		SearchType = searchType;
	}

	public String getInsuranceType() {
		return InsuranceType;
	}

	public void setInsuranceType(String insuranceType) {
		InsuranceType = insuranceType;
	}

	public String getStartTime() {
		return StartTime;
	}

	/**
	 * StartTime and EndTime are to stay unset for non-insurance queries per their notes; nothing
	 * here ties them to InsuranceType.
	 */
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public String getQueryType() {
		return QueryType;
	}

	/**
	 * QueryType picks the window: "0" from the start of today to the chosen end, "1" from the
	 * chosen time to the end of that day, "2" from the chosen time to the hospital's configured
	 * end.
	 */
	public void setQueryType(String queryType) {
		QueryType = queryType;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public String getDoctorCode() {
		return DoctorCode;
	}

	public void setDoctorCode(String doctorCode) {
		DoctorCode = doctorCode;
	}

	public String getDepartCode() {
		return DepartCode;
	}

	public void setDepartCode(String departCode) {
		DepartCode = departCode;
	}

	public String getTimeInterval() {
		return TimeInterval;
	}

	public void setTimeInterval(String timeInterval) {
		TimeInterval = timeInterval;
	}

	public String getRegNumType() {
		return RegNumType;
	}

	public void setRegNumType(String regNumType) {
		RegNumType = regNumType;
	}

	public String getRegisterdate() {
		return Registerdate;
	}

	public void setRegisterdate(String registerdate) {
		Registerdate = registerdate;
	}
	



}
