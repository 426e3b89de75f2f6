/*
 * Serializable reply of a new-order register call: rc, errormsg, extInfo and a
 * HisRegisterPrepareOutInfo holding the RegisterID. Unlike the add-order and confirm-order
 * replies, it carries prepare output rather than a ticket.
 */
package com.pelnebex.internal.call.info.register;

import java.io.Serializable;

public class ReturnRegisterNewOrderInfo implements Serializable {
	private String rc;
	private String errormsg;
	private String extInfo;
	private HisRegisterPrepareOutInfo outInfo;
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
	public HisRegisterPrepareOutInfo getOutInfo() {
		return outInfo;
	}
	public void setOutInfo(HisRegisterPrepareOutInfo outInfo) {
		this.outInfo = outInfo;
	}
	public ReturnRegisterNewOrderInfo(String rc, String errormsg,
			String extInfo, HisRegisterPrepareOutInfo outInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.outInfo = outInfo;
	}
	public ReturnRegisterNewOrderInfo() {
		super();
	}
	/**
	 * Sets only rc and errormsg and leaves outInfo null, so getOutInfo() needs a null check before
	 * RegisterID is read.
	 */
	public ReturnRegisterNewOrderInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	

}
