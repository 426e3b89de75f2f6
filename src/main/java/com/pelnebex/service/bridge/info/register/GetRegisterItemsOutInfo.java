/*
 * Wraps a reply that lists visit details: rc ("0" on success, otherwise the hospital system's
 * error code), errormsg, and an array of detail entries. The two-argument constructor suits error
 * replies and leaves the array null. Readers must therefore check for null as well as for an empty
 * array.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

public class GetRegisterItemsOutInfo implements Serializable {
	private static final long serialVersionUID = 5398994220894705222L;
	/**
	 * 0:成功   其他：HIS响应错误码
	 */
	private String rc;
	/**
	 * 错误信息
	 */
	private String errormsg;
	/**
	 * 详细就诊信息集
	 */
	private GetRegisterItemsDetailOutInfo[] detailOutInfos;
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
	public GetRegisterItemsDetailOutInfo[] getDetailOutInfos() {
		return detailOutInfos;
	}
	/**
	 * Stores the array reference as given, so later changes to the caller's array show through
	 * here.
	 */
	public void setDetailOutInfos(GetRegisterItemsDetailOutInfo[] detailOutInfos) {
		this.detailOutInfos = detailOutInfos;
	}
	public GetRegisterItemsOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public GetRegisterItemsOutInfo() {
		super();
	}
	/**
	 * Builds a full reply in one step; the array is stored by reference, like the setter does.
	 */
	public GetRegisterItemsOutInfo(String rc, String errormsg, GetRegisterItemsDetailOutInfo[] detailOutInfos) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.detailOutInfos = detailOutInfos;
	}
}
