/*
 * Serializable result holder for a master-record query, with a result code, error text, a spare
 * extra string and an array of LisReportMasterInfo entries, all set and read through plain
 * accessors.
 */
package com.pelnebex.internal.call.info.pacsreport;

import com.pelnebex.service.bridge.info.pacsreport.LisReportMasterInfo;

import java.io.Serializable;

public class ReturnlisReportGetMasterInfo implements Serializable{

	private String rc;
	private String errormsg;
	private String extInfo;
	private LisReportMasterInfo[] lisMasterInfos;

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
	public LisReportMasterInfo[] getLisMasterInfos() {
		return lisMasterInfos;
	}
	/**
	 * Keeps the caller's array itself, not a copy, so changes made to it after this call show up
	 * in getLisMasterInfos.
	 */
	public void setLisMasterInfos(LisReportMasterInfo[] lisMasterInfos) {
		this.lisMasterInfos = lisMasterInfos;
	}


}
