/*
 * Serializable reply of a doctor list lookup, carrying rc, errormsg, extInfo, a DoctorInfo array
 * and a PageActionOutInfo block with paging output. The constructors set at most the code and the
 * message; the list and the paging block come through their setters and are otherwise null.
 */
package com.pelnebex.internal.call.info.register;

import com.pelnebex.service.bridge.info.register.DoctorInfo;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;

public class ReturnRegisterGetDoctorListInfo implements Serializable {
	private String rc;
	private String errormsg;
	private String extInfo;
	/**
	 * Held by reference, not copied; an unset list reads back as null, not as an empty array.
	 */
	private DoctorInfo[] doctorList;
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

	public DoctorInfo[] getDoctorList() {
		return doctorList;
	}

	public void setDoctorList(DoctorInfo[] doctorList) {
		this.doctorList = doctorList;
	}

	public PageActionOutInfo getPageactionout() {
		return pageactionout;
	}

	public void setPageactionout(PageActionOutInfo pageactionout) {
		this.pageactionout = pageactionout;
	}

	public ReturnRegisterGetDoctorListInfo() {
		super();

	}

	public ReturnRegisterGetDoctorListInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

}
