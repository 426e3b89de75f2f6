/*
 * Carries the reply to a bills-by-registration query: rc and errormsg for status, an array of V1
 * bill entries, and extInfo and platformId. Field comments give rc as 0 on success and non-zero on
 * error. The two-argument constructor fills only the status, so the bill array stays null on that
 * path.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class HisOutpatientPayGetBillsByRegisterOutInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**  
	 * 错误码(若存在错误码rc为非0,否则为0)
	 */
	private String rc;
	/**
	 * 错误信息 
	 */
	private String errormsg;
	/**
	 * The setter and the constructor store the caller's array reference as is. Later changes to
	 * that array are seen through getOutv1innerinfo.
	 */
	private OutpatientPayGetBillsHisOutV1InnerInfo[] outv1innerinfo;
	private String extInfo;
	private String platformId; //平台ID
	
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

	public OutpatientPayGetBillsHisOutV1InnerInfo[] getOutv1innerinfo() {
		return outv1innerinfo;
	}

	public void setOutv1innerinfo(
			OutpatientPayGetBillsHisOutV1InnerInfo[] outv1innerinfo) {
		this.outv1innerinfo = outv1innerinfo;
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

	/**
	 * Sets only rc and errormsg. The array, extInfo and platformId remain null, so readers must
	 * check the array for null before looping over it.
	 */
	public HisOutpatientPayGetBillsByRegisterOutInfo(String rc,String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public HisOutpatientPayGetBillsByRegisterOutInfo() {
		super();
	}
	
	/**
	 * Sets all five fields at once, with the array stored by reference.
	 */
	public HisOutpatientPayGetBillsByRegisterOutInfo(String rc,
			String errormsg, 
			OutpatientPayGetBillsHisOutV1InnerInfo[] outv1innerinfo,
			String extInfo,
			String platformId
			) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.outv1innerinfo = outv1innerinfo;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	
}
