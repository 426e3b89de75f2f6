/*
 * Pairs a result code and error message with a patient's id card and name. Unlike the
 * ReMessageInfo replies, it declares rc and errormsg itself.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class RealNameInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rc;
	private String errormsg;
	private String patientIdCard;
	private String patientName;

	public RealNameInfo() {
	}

	/**
	 * Fills only rc and errormsg, leaving both patient fields null until their setters run.
	 */
	public RealNameInfo(String rc, String errormsg) {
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

	public String getPatientIdCard() {
		return patientIdCard;
	}

	public void setPatientIdCard(String patientIdCard) {
		this.patientIdCard = patientIdCard;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
}
