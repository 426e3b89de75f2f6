/*
 * Serializable reply for a patient lookup, with a result code, an error description, a spare field
 * and an array of LisReportGetPatientInfoInnerInfo rows. Besides the no-argument constructor,
 * three constructors fill all four fields, the code and rows, or the code and message, and they
 * leave the rest null.
 */
package com.pelnebex.internal.call.info.pacsreport.v1;

import java.io.Serializable;

public class HisLisReportGetPatientInfoOutInfo implements Serializable {

	private static final long serialVersionUID = -874627298227144783L;
	private String rc;
	/**
	 * 错误描述
	 */
	private String errormsg;
	/**
	 * 备用字段
	 */
	private String extInfo;
	private LisReportGetPatientInfoInnerInfo[] innerInfo;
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
	/**
	 * Leaves every field null, so values come only from the setters called afterwards.
	 */
	public HisLisReportGetPatientInfoOutInfo() {
		super();
	}
	public LisReportGetPatientInfoInnerInfo[] getInnerInfo() {
		return innerInfo;
	}
	public void setInnerInfo(LisReportGetPatientInfoInnerInfo[] innerInfo) {
		this.innerInfo = innerInfo;
	}
	public HisLisReportGetPatientInfoOutInfo(String rc, String errormsg,
			String extInfo, LisReportGetPatientInfoInnerInfo[] innerInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.innerInfo = innerInfo;
	}
	/**
	 * Code and rows only, so getErrormsg returns null for objects built this way.
	 */
	public HisLisReportGetPatientInfoOutInfo(String rc,
			LisReportGetPatientInfoInnerInfo[] innerInfo) {
		super();
		this.rc = rc;
		this.innerInfo = innerInfo;
	}
	public HisLisReportGetPatientInfoOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

}
