/*
 * Serializable reply of a department lookup: rc, errormsg, extInfo, an array of DepartInfo entries
 * and a PageActionOutInfo paging block. Neither constructor sets the list, the paging data or
 * extInfo, so a caller fills them through the setters after construction.
 */
package com.pelnebex.internal.call.info.register;

import com.pelnebex.service.bridge.info.register.DepartInfo;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;

public class ReturnRegisterGetDepartsInfo implements Serializable {
	private String rc;
	private String errormsg;
	private String extInfo;
	/**
	 * The array is stored and returned as the same reference, so changes the caller makes to that
	 * array show through this object.
	 */
	private DepartInfo[] departList;
	private PageActionOutInfo pageactionout;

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

	public DepartInfo[] getDepartList() {
		return departList;
	}

	public void setDepartList(DepartInfo[] departList) {
		this.departList = departList;
	}

	public PageActionOutInfo getPageactionout() {
		return pageactionout;
	}

	public void setPageactionout(PageActionOutInfo pageactionout) {
		this.pageactionout = pageactionout;
	}

	public ReturnRegisterGetDepartsInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public ReturnRegisterGetDepartsInfo() {
		super();
	}

}
