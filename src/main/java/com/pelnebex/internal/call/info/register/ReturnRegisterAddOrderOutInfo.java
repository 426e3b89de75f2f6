/*
 * Serializable reply of an add-order register call: a result code rc, an error message, an extInfo
 * string and the issued HisRegisterTiketInfo. The fields have no defaults, so any field that is
 * not set stays null.
 */
package com.pelnebex.internal.call.info.register;

import java.io.Serializable;

public class ReturnRegisterAddOrderOutInfo implements Serializable {

	private String rc;
	private String errormsg;
	private String extInfo;
	private HisRegisterTiketInfo outInfo;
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
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public HisRegisterTiketInfo getOutInfo() {
		return outInfo;
	}
	public void setOutInfo(HisRegisterTiketInfo outInfo) {
		this.outInfo = outInfo;
	}
	public ReturnRegisterAddOrderOutInfo(String rc, String errormsg,
			String extInfo, HisRegisterTiketInfo outInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.outInfo = outInfo;
	}
	public ReturnRegisterAddOrderOutInfo() {
		super();
	}
	/**
	 * Sets only rc and errormsg. extInfo and outInfo stay null, so callers must null-check
	 * getOutInfo().
	 */
	public ReturnRegisterAddOrderOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	

}
