/*
 * Wraps a print-detail reply: result code, error message, an array of
 * OutPatientPrintGetDetailnfoInnerInfo rows and a platform id, with no logic beyond accessors.
 */
package com.pelnebex.internal.call.info.outpatientprint.v1;

import java.io.Serializable;

public class HisOutPatientPrintGetDetailnfoOutInfo implements Serializable{


	
	private static final long serialVersionUID = -5774011904357671475L;

	
	private String rc;
	private String errormsg;
	private OutPatientPrintGetDetailnfoInnerInfo[] innerinfo;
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
	public OutPatientPrintGetDetailnfoInnerInfo[] getInnerinfo() {
		return innerinfo;
	}
	public void setInnerinfo(
			OutPatientPrintGetDetailnfoInnerInfo[] innerinfo) {
		this.innerinfo = innerinfo;
	}
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	public HisOutPatientPrintGetDetailnfoOutInfo() {
		super();
	}
	/**
	 * Sets only rc and errormsg. innerinfo and platformId stay null, so a reader must check the
	 * array before iterating.
	 */
	public HisOutPatientPrintGetDetailnfoOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	/**
	 * Stores the array reference as given, so later changes to its elements are visible through
	 * getInnerinfo.
	 */
	public HisOutPatientPrintGetDetailnfoOutInfo(String rc, String errormsg,
			OutPatientPrintGetDetailnfoInnerInfo[] innerinfo,
			String platformId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.innerinfo = innerinfo;
		this.platformId = platformId;
	}
	
	
}
