/*
 * Serializable result holder for a patient query, shaped like the master-record result: a result
 * code, error text, an extra string and an array of LisReportMasterInfo entries behind plain
 * accessors.
 */
package com.pelnebex.internal.call.info.pacsreport;

import com.pelnebex.service.bridge.info.pacsreport.LisReportMasterInfo;

import java.io.Serializable;

public class ReturnlisReportGetPatientInfo implements Serializable {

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

	public LisReportMasterInfo[] getLisMasterInfos() {
		return lisMasterInfos;
	}

	/**
	 * Stores the given array reference unchanged; null is accepted and is returned as is by the
	 * getter.
	 */
	public void setLisMasterInfos(LisReportMasterInfo[] lisMasterInfos) {
		this.lisMasterInfos = lisMasterInfos;
	}

	private String extInfo;
	private LisReportMasterInfo[] lisMasterInfos;


}
