/*
 * Holds the reply to the master-info query: a return code, an error message, a platform ID and an
 * array of OutPatientPrintGetMasterInfoInnerInfo records.
 */
package com.pelnebex.internal.call.info.outpatientprint.v1;

import java.io.Serializable;

public class HisOutPatientPrintGetMasterInfoOutInfo implements Serializable {

	private static final long serialVersionUID = -5774011904357671475L;

	/* 返回代码 */
	private String rc;
	/* 返回信息 */
	private String errormsg;
	/* 返回的对象 */
	private OutPatientPrintGetMasterInfoInnerInfo[] innerinfo;
	/* 平台ID */
	private String platformId;

	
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
	 * Returns the stored array itself, not a copy, so edits to its elements change this reply;
	 * setInnerinfo likewise keeps the caller's reference.
	 */
	public OutPatientPrintGetMasterInfoInnerInfo[] getInnerinfo() {
		return innerinfo;
	}
	public void setInnerinfo(OutPatientPrintGetMasterInfoInnerInfo[] innerinfo) {
		this.innerinfo = innerinfo;
	}
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	
	public HisOutPatientPrintGetMasterInfoOutInfo() {
	}
	/**
	 * Leaves innerinfo and platformId null, so code that reads a reply built this way must check
	 * getInnerinfo before it iterates.
	 */
	public HisOutPatientPrintGetMasterInfoOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	public HisOutPatientPrintGetMasterInfoOutInfo(String rc, String errormsg,
			OutPatientPrintGetMasterInfoInnerInfo[] innerinfo, String platformId) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.innerinfo = innerinfo;
		this.platformId = platformId;
	}
	
}
