/*
 * The V1-only form of the outpatient bills reply, with rc, errormsg, extInfo, platformId and an
 * array of V1 entries. Field comments give rc as 0 on success and non-zero on error. Only two
 * constructors exist, so the array is filled through setOutv1innerinfo.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class HisOutpatientPayGetBillsOutInfoV1 implements Serializable {
	/**
	 * Has the same numeric id as HisOutpatientPayGetBillsOutInfo. Serialization also checks the
	 * class name, so the shared number does not let the two classes read each other's streams.
	 */
	private static final long serialVersionUID = 6814952422800561481L;
	/**  
	 * 错误码(若存在错误码rc为非0,否则为0)
	 */
	private String rc;
	/**
	 * 错误信息 
	 */
	private String errormsg;
	private String extInfo;
	private String platformId; //平台ID
	
	/**
	 * Null unless setOutv1innerinfo is called. When set, it holds the caller's array reference.
	 */
	private OutpatientPayGetBillsHisOutV1InnerInfo[] outv1innerinfo;
	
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

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public OutpatientPayGetBillsHisOutV1InnerInfo[] getOutv1innerinfo() {
		return outv1innerinfo;
	}

	public void setOutv1innerinfo(
			OutpatientPayGetBillsHisOutV1InnerInfo[] outv1innerinfo) {
		this.outv1innerinfo = outv1innerinfo;
	}

	/**
	 * Sets only the status pair. extInfo, platformId and the array stay null.
	 */
	public HisOutpatientPayGetBillsOutInfoV1(String rc,String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	public HisOutpatientPayGetBillsOutInfoV1() {
		super();
	}
	
}
