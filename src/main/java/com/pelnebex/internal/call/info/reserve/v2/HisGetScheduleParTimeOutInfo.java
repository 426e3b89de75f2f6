/*
 * Holds a time-slot query reply: a return code, its detail message and the slot array. Each slot
 * is a HisGetSchedulParTimeInfo carrying its times, fees, booking flag and remaining count.
 */
package com.pelnebex.internal.call.info.reserve.v2;

/**
 * 返回排班分时预约列表信息
 *
 */
public class HisGetScheduleParTimeOutInfo {
	
	/**
	 * 返回码
	 */
	private String rc;
	
	/**
	 * 返回码明细
	 */
	private String errormsg;
	
	/**
	 * 排班分时列表信息
	 */
	private HisGetSchedulParTimeInfo[] scheduleDailyParTimeInfo;
	/**
	 * 获取返回码
	 * @return
	 */
	public String getRc() {
		return rc;
	}

	/**
	 * 设置返回码
	 * @param rc
	 */
	public void setRc(String rc) {
		this.rc = rc;
	}
	/**
	 * 获取返回码明细
	 * @return
	 */
	public String getErrormsg() {
		return errormsg;
	}
	/**
	 * 设置返回码明细
	 * @param errormsg
	 */
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	/**
	 * Returns the stored array reference, not a copy, so edits to its elements change this reply.
	 */
	public HisGetSchedulParTimeInfo[] getScheduleDailyParTimeInfo() {
		return scheduleDailyParTimeInfo;
	}

	public void setScheduleDailyParTimeInfo(
			HisGetSchedulParTimeInfo[] scheduleDailyParTimeInfo) {
		this.scheduleDailyParTimeInfo = scheduleDailyParTimeInfo;
	}

	/**
	 * Sets only code and message. The slot array stays null, so readers must check for null before
	 * iterating.
	 */
	public HisGetScheduleParTimeOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public HisGetScheduleParTimeOutInfo() {
		super();
	}
}
