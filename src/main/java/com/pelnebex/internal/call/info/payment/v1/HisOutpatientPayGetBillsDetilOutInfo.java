/*
 * Carries the reply to a bill detail query: rc, with 0 meaning success per its comment, errormsg,
 * an array of HisBillDetailInfo lines, and extInfo and platformId. Four constructors cover the
 * full reply, status only, status with details, and an empty object. Any field a constructor skips
 * stays null until its setter is called.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class HisOutpatientPayGetBillsDetilOutInfo implements Serializable {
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
	 * Holds the caller's array reference. Each element is a full HisBillDetailInfo line, and the
	 * array may be null when an error-only constructor was used.
	 */
	private HisBillDetailInfo[] billDetailInfos;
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

	public HisBillDetailInfo[] getBillDetailInfos() {
		return billDetailInfos;
	}

	public void setBillDetailInfos(HisBillDetailInfo[] billDetailInfos) {
		this.billDetailInfos = billDetailInfos;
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
	 * Fills all five fields. The detail array is stored by reference.
	 */
	public HisOutpatientPayGetBillsDetilOutInfo(
			String rc, 
			String errormsg,
			HisBillDetailInfo[] billDetailInfos,
			String extInfo,
			String platformId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.billDetailInfos = billDetailInfos;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}

	/**
	 * The error form. billDetailInfos, extInfo and platformId stay null.
	 */
	public HisOutpatientPayGetBillsDetilOutInfo(String rc,
			String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * Fills the status and the details but leaves extInfo and platformId null.
	 */
	public HisOutpatientPayGetBillsDetilOutInfo(String rc,
			String errormsg, 
			HisBillDetailInfo[] billDetailInfos) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.billDetailInfos = billDetailInfos;
	}

	public HisOutpatientPayGetBillsDetilOutInfo() {
		super();
	}
	
}
