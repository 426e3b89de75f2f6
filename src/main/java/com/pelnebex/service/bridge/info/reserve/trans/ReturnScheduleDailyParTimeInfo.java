/*
 * Holds a reply with rc, errormsg and a ScheduleDailyParTimeInfo array; unlike the Serializable
 * reply classes it implements no interface, so it cannot go through Java serialization.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class ReturnScheduleDailyParTimeInfo {
	private String rc;
	
	private String errormsg;
	
	private ScheduleDailyParTimeInfo[] scheduleDailyParTimeInfo;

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

	public ScheduleDailyParTimeInfo[] getScheduleDailyParTimeInfo() {
		return scheduleDailyParTimeInfo;
	}

	public void setScheduleDailyParTimeInfo(
			ScheduleDailyParTimeInfo[] scheduleDailyParTimeInfo) {
		this.scheduleDailyParTimeInfo = scheduleDailyParTimeInfo;
	}

	/**
	 * Sets only rc and errormsg; the array stays null until setScheduleDailyParTimeInfo is called.
	 */
	public ReturnScheduleDailyParTimeInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public ReturnScheduleDailyParTimeInfo() {
		super();
	}
	
}
