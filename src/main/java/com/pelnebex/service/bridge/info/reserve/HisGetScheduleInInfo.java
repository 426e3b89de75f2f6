/*
 * Base input for a schedule query over a date range: begin and end dates as strings plus a
 * hospital id. Subclasses such as GetScheduleDailyParTimeInInfo reuse its fields and constructors.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class HisGetScheduleInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String begindate;
	private String enddate;
	private String hospitalID;

	public HisGetScheduleInInfo() {
	}

	/**
	 * Sets only the two dates; hospitalID stays null until setHospitalID is called.
	 */
	public HisGetScheduleInInfo(String begindate, String enddate) {
		this.begindate = begindate;
		this.enddate = enddate;
	}

	public String getBegindate() {
		return begindate;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	@Override
	public String toString() {
		return "【入参信息】->【HisGetScheduleInInfo】：" + JSONParser.fromObject(this);
	}
}
