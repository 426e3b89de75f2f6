/*
 * Serializable result holder for a report list query, with a result code, error text, a spare
 * extra string and an array of PacsReportInfo entries, each with a plain getter and setter that do
 * no checking.
 */
package com.pelnebex.internal.call.info.pacsreport;

import com.pelnebex.service.bridge.info.pacsreport.PacsReportInfo;

import java.io.Serializable;

public class ReturnpacsReportGetGetListInfo implements Serializable {
	private String rc;
	private String errormsg;
	private String extInfo;
	private PacsReportInfo[] pacsReportInfos;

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
	public PacsReportInfo[] getPacsReportInfos() {
		return pacsReportInfos;
	}
	/**
	 * Stores the array reference itself, so the caller and this object share one array.
	 */
	public void setPacsReportInfos(PacsReportInfo[] pacsReportInfos) {
		this.pacsReportInfos = pacsReportInfos;
	}
}
