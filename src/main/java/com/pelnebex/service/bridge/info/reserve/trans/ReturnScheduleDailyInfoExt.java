/*
 * Holds a reply with rc, errormsg and an array of ScheduleDailyInfoExt; the two-argument
 * constructor sets only rc and errormsg.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class ReturnScheduleDailyInfoExt implements Serializable{
	private static final long serialVersionUID = 1L;

	private String rc;
	
	private String errormsg;
	
	/**
	 * Although named like the plain variant, this field holds ScheduleDailyInfoExt elements,
	 * reached through getScheduleDailyInfo and setScheduleDailyInfo.
	 */
	private ScheduleDailyInfoExt[] scheduleDailyInfo;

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

	public ScheduleDailyInfoExt[] getScheduleDailyInfo() {
		return scheduleDailyInfo;
	}

	public void setScheduleDailyInfo(ScheduleDailyInfoExt[] scheduleDailyInfo) {
		this.scheduleDailyInfo = scheduleDailyInfo;
	}

	public ReturnScheduleDailyInfoExt(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public ReturnScheduleDailyInfoExt() {
		super();
	}
	
	
}
