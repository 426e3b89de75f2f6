/*
 * Serializable result of a new-patient card-sign call: a string return code, its message and an
 * optional PatientInfo, filled through setters or constructors.
 */
package com.pelnebex.internal.call.info.sign.v1;

import java.io.Serializable;

public class HisCardSignNewPatientOutInfo implements Serializable{

	/**
	 * 0 成功，-1：已授权，-21：病人不存在，-30：未签名，-70失败。
	 */
	private String rc;
	
	/**
	 * 返回码对应提示信息。
	 */
	private String errormsg;
	
	private PatientInfo patientinfo;
	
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
	public PatientInfo getPatientinfo() {
		return patientinfo;
	}
	public void setPatientinfo(PatientInfo patientinfo) {
		this.patientinfo = patientinfo;
	}
	/**
	 * Leaves patientinfo null, so this form suits results that carry only a code and a message.
	 */
	public HisCardSignNewPatientOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public HisCardSignNewPatientOutInfo() {
		super();
	}
	
}
