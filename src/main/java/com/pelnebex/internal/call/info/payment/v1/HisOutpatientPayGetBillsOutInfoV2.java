/*
 * The V2-only form of the outpatient bills reply, with rc, errormsg, extInfo, platformId and an
 * array of V2 entries. Field comments give rc as 0 on success and non-zero on error. No
 * constructor takes the array, so it stays null until setOutv2innerinfo is called.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class HisOutpatientPayGetBillsOutInfoV2 implements Serializable {
	/**
	 * Java serialization compares this id on read. It matches the id in the V1 and combined reply
	 * classes, but streams stay tied to their own class name.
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
	 * Stored by reference through its setter. Readers must allow for null when only the status
	 * constructor was used.
	 */
	private OutpatientPayGetBillsHisOutV2InnerInfo[] outv2innerinfo;
	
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

	public OutpatientPayGetBillsHisOutV2InnerInfo[] getOutv2innerinfo() {
		return outv2innerinfo;
	}

	public void setOutv2innerinfo(
			OutpatientPayGetBillsHisOutV2InnerInfo[] outv2innerinfo) {
		this.outv2innerinfo = outv2innerinfo;
	}

	/**
	 * Error or status form: everything except rc and errormsg stays null.
	 */
	public HisOutpatientPayGetBillsOutInfoV2(String rc,String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public HisOutpatientPayGetBillsOutInfoV2() {
		super();
	}
	
}
