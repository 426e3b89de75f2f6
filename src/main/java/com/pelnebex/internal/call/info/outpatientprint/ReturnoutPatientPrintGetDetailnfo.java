/*
 * Carries a detail-print reply: a result code, an error message, an array of
 * OutpatientPrintDetailInfo entries and an extension string, all reached through plain accessors.
 */
package com.pelnebex.internal.call.info.outpatientprint;

import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintDetailInfo;

import java.io.Serializable;

public class ReturnoutPatientPrintGetDetailnfo implements Serializable{

	private String rc;
	private String errormsg;
	private OutpatientPrintDetailInfo[] outinfo;
	private String extInfo;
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
	 * Returns the stored array itself, so element changes a caller makes show through this object.
	 */
	public OutpatientPrintDetailInfo[] getOutinfo() {
		return outinfo;
	}
	public void setOutinfo(OutpatientPrintDetailInfo[] outinfo) {
		this.outinfo = outinfo;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	/**
	 * extInfo is not a parameter and stays null until setExtInfo is called.
	 */
	public ReturnoutPatientPrintGetDetailnfo(String rc, String errormsg,
			OutpatientPrintDetailInfo[] outinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.outinfo = outinfo;
	}
	public ReturnoutPatientPrintGetDetailnfo() {
		super();
	}
	
	
}
