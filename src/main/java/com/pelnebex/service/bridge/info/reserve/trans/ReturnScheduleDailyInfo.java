/*
 * Holds a reply with rc, errormsg and a ScheduleDailyInfo array, and renders all three in one
 * string.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;
import java.util.Arrays;

public class ReturnScheduleDailyInfo implements Serializable
{

	private String rc;
	private String errormsg;
	/**
	 * Stored by reference: the getter hands back the same array, so element changes made through
	 * it show here.
	 */
	private ScheduleDailyInfo[] scheduleDailyInfo;
	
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
	public ScheduleDailyInfo[] getScheduleDailyInfo() {
		return scheduleDailyInfo;
	}
	public void setScheduleDailyInfo(ScheduleDailyInfo[] scheduleDailyInfo) {
		this.scheduleDailyInfo = scheduleDailyInfo;
	}
	public ReturnScheduleDailyInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public ReturnScheduleDailyInfo() {
		super();
	}
	@Override
	public String toString() {
		// Arrays.toString prints "null" for an unset array and otherwise calls each element's
		// toString, which for ScheduleDailyInfo delegates to JSONParser.
		return "ReturnScheduleDailyInfo [rc=" + rc + ", errormsg=" + errormsg
				+ ", scheduleDailyInfo=" + Arrays.toString(scheduleDailyInfo)
				+ "]";
	}
	
	
}
