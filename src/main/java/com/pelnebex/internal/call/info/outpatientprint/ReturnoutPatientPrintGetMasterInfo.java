/*
 * Carries a master-print reply as a result code, an error message and an array of
 * OutpatientPrintMasterInfo entries. No method ties the code to the array, so a reader should not
 * assume outinfo is non-null.
 */
package com.pelnebex.internal.call.info.outpatientprint;

import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;

import java.io.Serializable;

public class ReturnoutPatientPrintGetMasterInfo implements Serializable {
	
	private String rc;
	private String errormsg;
	private OutpatientPrintMasterInfo[] outinfo;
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
	public OutpatientPrintMasterInfo[] getOutinfo() {
		return outinfo;
	}
	/**
	 * Stores the given array reference as is; the constructor does the same.
	 */
	public void setOutinfo(OutpatientPrintMasterInfo[] outinfo) {
		this.outinfo = outinfo;
	}
	public ReturnoutPatientPrintGetMasterInfo(String rc, String errormsg,
			OutpatientPrintMasterInfo[] outinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.outinfo = outinfo;
	}
	public ReturnoutPatientPrintGetMasterInfo() {
		super();
	}
	
	
}
