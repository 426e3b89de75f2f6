/*
 * Serializable reply of a confirm-order register call with the same shape as the add-order reply:
 * result code rc, error message, extInfo and the resulting HisRegisterTiketInfo.
 */
package com.pelnebex.internal.call.info.register;

import java.io.Serializable;

public class ReturnRegisterConfirmOrderInfo implements Serializable {
	private String rc;
	private String errormsg;
	private String extInfo;
	/**
	 * Ticket details; null unless set by the four-argument constructor or setOutInfo.
	 */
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

	public ReturnRegisterConfirmOrderInfo(String rc, String errormsg,
			String extInfo, HisRegisterTiketInfo outInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.outInfo = outInfo;
	}

	public ReturnRegisterConfirmOrderInfo() {
		super();
	}

	/**
	 * Sets only rc and errormsg; extInfo and outInfo stay null, as they do after the no-argument
	 * constructor.
	 */
	public ReturnRegisterConfirmOrderInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

}
