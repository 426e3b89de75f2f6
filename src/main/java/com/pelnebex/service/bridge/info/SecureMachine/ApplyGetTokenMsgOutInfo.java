/*
 * Result of a token application: the two-argument constructor sets the return code and message,
 * and ApplyGetTokenMsg fills token and expiresDate only on success.
 */
package com.pelnebex.service.bridge.info.SecureMachine;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class ApplyGetTokenMsgOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rc;
	private String errormsg;
	/**
	 * Hex MD5 token text, 32 characters as built by ApplyGetTokenMsg; null on every error result.
	 */
	private String token;
	/**
	 * Formatted by DateUtils.datetoString.
	 */
	private String expiresDate;

	public ApplyGetTokenMsgOutInfo() {
	}

	public ApplyGetTokenMsgOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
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

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getExpiresDate() {
		return expiresDate;
	}

	public void setExpiresDate(String expiresDate) {
		this.expiresDate = expiresDate;
	}

	@Override
	public String toString() {
		return "【出参信息】->【ApplyGetTokenMsgOutInfo】：" + JSONParser.fromObject(this);
	}
}
