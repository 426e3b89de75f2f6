/*
 * Result of GetEncryptMessage: return code and message from the constructor, plus the source's
 * private key, expiry time and expiresInpass value on success.
 */
package com.pelnebex.service.bridge.info.SecureMachine;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetEncryptMessageOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rc;
	private String errormsg;
	/**
	 * On success all three values come from String.valueOf, so a missing database value arrives as
	 * the text null rather than Java null.
	 */
	private String privateKey;
	/**
	 * Kept as text though ApplyGetTokenMsg parses the same setting as an int.
	 */
	private String expiresTime;
	private String expiresInpass;

	public GetEncryptMessageOutInfo() {
	}

	public GetEncryptMessageOutInfo(String rc, String errormsg) {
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

	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	public String getExpiresTime() {
		return expiresTime;
	}

	public void setExpiresTime(String expiresTime) {
		this.expiresTime = expiresTime;
	}

	public String getExpiresInpass() {
		return expiresInpass;
	}

	public void setExpiresInpass(String expiresInpass) {
		this.expiresInpass = expiresInpass;
	}

	@Override
	public String toString() {
		return "【出参信息】->【GetEncryptMessageOutInfo】：" + JSONParser.fromObject(this);
	}
}
