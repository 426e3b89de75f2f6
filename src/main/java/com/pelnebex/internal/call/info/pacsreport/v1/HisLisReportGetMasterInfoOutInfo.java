/*
 * Serializable reply for a master-record lookup, with a result code, an error description, a spare
 * extInfo field and an array of LisReportGetMasterInfoInnerInfo rows. No constructor takes
 * extInfo, so it can only be filled through its setter, and each constructor leaves the fields it
 * does not take null.
 */
package com.pelnebex.internal.call.info.pacsreport.v1;

import java.io.Serializable;

public class HisLisReportGetMasterInfoOutInfo implements Serializable {

	private static final long serialVersionUID = 4464868093765186220L;
	private String rc;
	/**
	 * 错误描述
	 */
	private String errormsg;
	private String extInfo;
	private LisReportGetMasterInfoInnerInfo[] innerInfo;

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
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public LisReportGetMasterInfoInnerInfo[] getInnerInfo() {
		return innerInfo;
	}
	public void setInnerInfo(LisReportGetMasterInfoInnerInfo[] innerInfo) {
		this.innerInfo = innerInfo;
	}
	public HisLisReportGetMasterInfoOutInfo(String rc, String errormsg,
			LisReportGetMasterInfoInnerInfo[] innerInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.innerInfo = innerInfo;
	}
	/**
	 * Code and rows with no message, so errormsg stays null.
	 */
	public HisLisReportGetMasterInfoOutInfo(String rc,
			LisReportGetMasterInfoInnerInfo[] innerInfo) {
		super();
		this.rc = rc;
		this.innerInfo = innerInfo;
	}
	public HisLisReportGetMasterInfoOutInfo() {
		super();
	}
	/**
	 * Code and message only; innerInfo stays null, so a reader iterating the rows needs a null
	 * check first.
	 */
	public HisLisReportGetMasterInfoOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}


}
