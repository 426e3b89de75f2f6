/*
 * Extends the date-range schedule input with a scheduleID; the two-argument constructor sets only
 * the inherited begin and end dates, so hospitalID and scheduleID stay null until their setters
 * run.
 */
package com.pelnebex.service.bridge.info.reserve;

import pnbclient.util.JSONParser;

public class GetScheduleDailyParTimeInInfo extends HisGetScheduleInInfo {

	private static final long serialVersionUID = 1L;

	private String scheduleID;

	public GetScheduleDailyParTimeInInfo() {
	}

	public GetScheduleDailyParTimeInInfo(String begindate, String enddate) {
		super(begindate, enddate);
	}

	public String getScheduleID() {
		return scheduleID;
	}

	public void setScheduleID(String scheduleID) {
		this.scheduleID = scheduleID;
	}

	@Override
	public String toString() {
		return "【入参信息】->【GetScheduleDailyParTimeInInfo】：" + JSONParser.fromObject(this);
	}
}
