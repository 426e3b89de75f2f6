/*
 * Carries the reply to an outpatient bills query, which can hold V1 entries, V2 entries or both,
 * alongside rc, errormsg, extInfo and platformId. Field comments give rc as 0 on success and
 * non-zero on error. Each constructor fills a different subset of fields, and every field it skips
 * stays null. Callers should null-check each array before use, whichever constructor built the
 * object.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class HisOutpatientPayGetBillsOutInfo implements Serializable {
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
	 * Both arrays are independent. Nothing requires them to have the same length or be filled
	 * together.
	 */
	private OutpatientPayGetBillsHisOutV1InnerInfo[] outv1innerinfo;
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

	public OutpatientPayGetBillsHisOutV1InnerInfo[] getOutv1innerinfo() {
		return outv1innerinfo;
	}

	public void setOutv1innerinfo(
			OutpatientPayGetBillsHisOutV1InnerInfo[] outv1innerinfo) {
		this.outv1innerinfo = outv1innerinfo;
	}

	public OutpatientPayGetBillsHisOutV2InnerInfo[] getOutv2innerinfo() {
		return outv2innerinfo;
	}

	public void setOutv2innerinfo(
			OutpatientPayGetBillsHisOutV2InnerInfo[] outv2innerinfo) {
		this.outv2innerinfo = outv2innerinfo;
	}

	/**
	 * Status only: both arrays, extInfo and platformId stay null.
	 */
	public HisOutpatientPayGetBillsOutInfo(String rc,String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	/**
	 * This constructor and the next have the same parameter types except the last array. A call
	 * that passes a bare null literal as the last argument is therefore ambiguous and will not
	 * compile unless the null is cast, for example to OutpatientPayGetBillsHisOutV1InnerInfo[].
	 */
	public HisOutpatientPayGetBillsOutInfo(
			String rc, 
			String errormsg,
			String extInfo,
			String platformId,
			OutpatientPayGetBillsHisOutV1InnerInfo[] outv1innerinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.platformId = platformId;
		this.outv1innerinfo = outv1innerinfo;
	}
	
	/**
	 * The V2 counterpart of the constructor above. It leaves outv1innerinfo null.
	 */
	public HisOutpatientPayGetBillsOutInfo(
			String rc, 
			String errormsg,
			String extInfo,
			String platformId,
			OutpatientPayGetBillsHisOutV2InnerInfo[] outv2innerinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.platformId = platformId;
		this.outv2innerinfo = outv2innerinfo;
	}
	
	/**
	 * Sets both arrays but not extInfo or platformId, which remain null.
	 */
	public HisOutpatientPayGetBillsOutInfo(
			String rc, 
			String errormsg,
			OutpatientPayGetBillsHisOutV1InnerInfo[] outv1innerinfo,
			OutpatientPayGetBillsHisOutV2InnerInfo[] outv2innerinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.outv1innerinfo = outv1innerinfo;
		this.outv2innerinfo = outv2innerinfo;
	}
	
	/**
	 * Sets every field. Both arrays are stored by reference.
	 */
	public HisOutpatientPayGetBillsOutInfo(
			String rc, 
			String errormsg,
			String extInfo,
			String platformId,
			OutpatientPayGetBillsHisOutV1InnerInfo[] outv1innerinfo,
			OutpatientPayGetBillsHisOutV2InnerInfo[] outv2innerinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.platformId = platformId;
		this.outv1innerinfo = outv1innerinfo;
		this.outv2innerinfo = outv2innerinfo;
	}

	public HisOutpatientPayGetBillsOutInfo() {
		super();
	}
	
}
