/*
 * Wraps the reply of an add-number doctor lookup: a result code, an error message and an array of
 * DoctorInfo entries.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RegisterGetAddNumDoctorOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rc;
	private String errormsg;
	/**
	 * The setter and the getter pass the same array reference with no copy, so element changes
	 * made by any holder are visible to all. The value is null when never set.
	 */
	private DoctorInfo[] arrinfo;

	public RegisterGetAddNumDoctorOutInfo() {
	}

	public RegisterGetAddNumDoctorOutInfo(String rc, String errormsg, DoctorInfo[] arrinfo) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.arrinfo = arrinfo;
	}

	/**
	 * The two-argument form leaves arrinfo null rather than empty, so iterating over the result
	 * needs a null check first.
	 */
	public RegisterGetAddNumDoctorOutInfo(String rc, String errormsg) {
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

	public DoctorInfo[] getArrinfo() {
		return arrinfo;
	}

	public void setArrinfo(DoctorInfo[] arrinfo) {
		this.arrinfo = arrinfo;
	}

	@Override
	public String toString() {
		return "【出参信息】->【RegisterGetAddNumDoctorOutInfo】：" + JSONParser.fromObject(this);
	}
}
