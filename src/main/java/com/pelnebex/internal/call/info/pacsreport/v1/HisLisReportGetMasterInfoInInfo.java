/*
 * Serializable query input for a master-record lookup, holding a query code, a query type, a start
 * time and an end time. All four are kept as plain strings with no parsing or range check, and
 * they are filled by the four-argument constructor or by the setters.
 */
package com.pelnebex.internal.call.info.pacsreport.v1;

import java.io.Serializable;

public class HisLisReportGetMasterInfoInInfo implements Serializable {

	private static final long serialVersionUID = -7531577750083846890L;

	private String QueryCode;
	private String QueryType;
	private String StartTime;
	private String EndTime;
	public String getQueryCode() {
		return QueryCode;
	}
	public void setQueryCode(String queryCode) {
		QueryCode = queryCode;
	}
	public String getQueryType() {
		return QueryType;
	}
	public void setQueryType(String queryType) {
		QueryType = queryType;
	}
	public String getStartTime() {
		return StartTime;
	}
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	public HisLisReportGetMasterInfoInInfo() {
		super();
	}
	/**
	 * Arguments map in order to code, type, start and end, and each is stored as given, including
	 * null.
	 */
	public HisLisReportGetMasterInfoInInfo(String queryCode, String queryType,
			String startTime, String endTime) {
		super();
		QueryCode = queryCode;
		QueryType = queryType;
		StartTime = startTime;
		EndTime = endTime;
	}




}
