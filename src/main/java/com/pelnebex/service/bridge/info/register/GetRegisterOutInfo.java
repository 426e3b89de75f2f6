/*
 * Wraps the reply to a medical-insurance registration lookup: an rc code, an errormsg text and one
 * detail object. The two-argument constructor leaves the detail null, which fits a failed lookup,
 * while the three-argument one also attaches the detail. toString prints a fixed label followed by
 * the object's JSON form.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetRegisterOutInfo implements Serializable {

	private static final long serialVersionUID = -6982809891362486382L;
	/**
	 * 错误码
	 */
	private String rc;
	/**
	 * 错误信息
	 */
	private String errormsg;
	/**
	 * 挂号详细信息集
	 */
	private GetRegisterDetailOutInfo registerDetailOutInfo;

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
	

	/**
	 * Returns null when the object was built by the two-argument or empty constructor and the
	 * detail was never set, so callers should check rc or test for null before reading it.
	 */
	public GetRegisterDetailOutInfo getRegisterDetailOutInfo() {
		return registerDetailOutInfo;
	}

	public void setRegisterDetailOutInfo(GetRegisterDetailOutInfo registerDetailOutInfo) {
		this.registerDetailOutInfo = registerDetailOutInfo;
	}

	public GetRegisterOutInfo(String rc, String errormsg, GetRegisterDetailOutInfo registerDetailOutInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.registerDetailOutInfo = registerDetailOutInfo;
	}

	public GetRegisterOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}


	public GetRegisterOutInfo() {
		super();
	}
	@Override
	public String toString() {
		return "【获取医保挂号登记出参信息】->【GetRegisterOutInfo】："+JSONParser.fromObject(this);
	}

}
