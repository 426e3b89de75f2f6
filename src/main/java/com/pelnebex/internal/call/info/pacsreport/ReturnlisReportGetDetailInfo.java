/*
 * Serializable result holder for a detail lookup, with a result code, an error message, a spare
 * extra string and an array of LisReportDetailInfo rows, each read and written through plain
 * accessors that do no checks.
 */
package com.pelnebex.internal.call.info.pacsreport;

import com.pelnebex.service.bridge.info.pacsreport.LisReportDetailInfo;

import java.io.Serializable;

public class ReturnlisReportGetDetailInfo implements Serializable {

	private String rc;
	private String errormsg;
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

	public LisReportDetailInfo[] getLisReportDetailInfos() {
		return lisReportDetailInfos;
	}

	/**
	 * Stores the caller's array reference unchanged, not a copy, so later edits to that array show
	 * through the getter.
	 */
	public void setLisReportDetailInfos(LisReportDetailInfo[] lisReportDetailInfos) {
		this.lisReportDetailInfos = lisReportDetailInfos;
	}

	private String extInfo;
	private LisReportDetailInfo[] lisReportDetailInfos;
}
