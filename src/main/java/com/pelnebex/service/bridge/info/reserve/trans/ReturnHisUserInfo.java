/*
 * Holds a reply carrying an array of HisUser records with the rc and errormsg strings; the
 * two-argument constructor leaves the array null.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class ReturnHisUserInfo implements Serializable{
	/**
	 * Fixed at 1L so the serialization identity stays stable when the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;
	private HisUser[] hisuser;
	private String rc;
	private String errormsg;
	public HisUser[] getHisuser() {
		return hisuser;
	}
	public void setHisuser(HisUser[] hisuser) {
		this.hisuser = hisuser;
	}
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
	public ReturnHisUserInfo() {
		super();
	}
	public ReturnHisUserInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
}
