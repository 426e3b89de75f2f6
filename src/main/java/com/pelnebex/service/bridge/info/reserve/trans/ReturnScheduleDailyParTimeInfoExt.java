/*
 * Holds a reply with rc, errormsg and a ScheduleDailyParTimeInfoExt array, mirroring
 * ReturnScheduleDailyParTimeInfo with the extended element type; it is not Serializable.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class ReturnScheduleDailyParTimeInfoExt {
	private String rc;
	
	private String errormsg;
	
	private ScheduleDailyParTimeInfoExt[] scheduleDailyParTimeInfo;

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

	public ScheduleDailyParTimeInfoExt[] getScheduleDailyParTimeInfo() {
		return scheduleDailyParTimeInfo;
	}

	public void setScheduleDailyParTimeInfo(
			ScheduleDailyParTimeInfoExt[] scheduleDailyParTimeInfo) {
		// The array is kept by reference, so a caller who fills it after setting sees the changes
		// here.
		this.scheduleDailyParTimeInfo = scheduleDailyParTimeInfo;
	}

	public ReturnScheduleDailyParTimeInfoExt(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public ReturnScheduleDailyParTimeInfoExt() {
		super();
	}
	
}
