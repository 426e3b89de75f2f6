/*
 * Serializable result of a card-sign check: a string return code, its message and, per the field
 * comment, patient card details only in the success case. The three constructors differ only in
 * how many of these fields they fill.
 */
package com.pelnebex.internal.call.info.sign.v1;

import java.io.Serializable;

public class HisCheckCardSignOutInfo implements Serializable{
	
	/**
	 *0 成功，-1：已授权，-21：病人不存在，-30：未签名，-70失败。
	 */
	private String rc;
	
	/**
	 * 返回码对应提示信息。
	 */
	private String errormsg;

	/**
	 * Leaves patientinfo null. Use the three-argument form when patient details belong in the
	 * result.
	 */
	public HisCheckCardSignOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public HisCheckCardSignOutInfo() {
		super();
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
	
	/**
	 * Assigns patientinfo even though that field is declared below, since Java field order does
	 * not affect constructors.
	 */
	public HisCheckCardSignOutInfo(String rc, String errormsg,
			PatientInfo patientInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.patientinfo = patientInfo;
	}

	/**
	 * 病人卡信息,只有自助机传了实体卡号且返回为0的情况存在。
	 */
	private PatientInfo patientinfo;

	public PatientInfo getPatientinfo() {
		return patientinfo;
	}

	public void setPatientinfo(PatientInfo patientinfo) {
		this.patientinfo = patientinfo;
	}
	
}
