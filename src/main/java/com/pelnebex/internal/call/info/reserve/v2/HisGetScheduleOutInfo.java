/*
 * Holds a schedule-query reply: a return code, its detail message and an array of per-day schedule
 * entries.
 */
package com.pelnebex.internal.call.info.reserve.v2;

/**
 * 返回排班信息说明
 *
 */
public class HisGetScheduleOutInfo {
	
	/**
	 * 返回码
	 */
	private String rc;
	
	/**
	 * 返回码明细
	 */
	private String errormsg;
	
	/**
	 * 医生排班信息
	 */
	private HisGetScheduleInfo[] scheduleDailyInfo;

	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public HisGetScheduleInfo[] getScheduleDailyInfo() {
		return scheduleDailyInfo;
	}

	public void setScheduleDailyInfo(HisGetScheduleInfo[] scheduleDailyInfo) {
		this.scheduleDailyInfo = scheduleDailyInfo;
	}

	/**
	 * Sets code and message only. scheduleDailyInfo remains null until setScheduleDailyInfo is
	 * called, so readers must check for null.
	 */
	public HisGetScheduleOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public HisGetScheduleOutInfo() {
		super();
	}
	
	
}
