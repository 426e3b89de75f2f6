/*
 * Holds the reply of an illness list query: a result code, an array of IllnessesInfo, a
 * PageActionOutInfo paging block, an extra info string and an error message.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class RegisterGetIllnessesOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rc;
	/**
	 * The array is kept by reference, and the setter and getter hand over the same array without
	 * copying it.
	 */
	private IllnessesInfo[] illnessesList;
	private PageActionOutInfo pageactionout;
	private String extInfo;
	private String errormsg;

	public RegisterGetIllnessesOutInfo() {
	}

	/**
	 * Sets the list, the paging block and extInfo but not errormsg, which stays null. rc is the
	 * only field that both this constructor and the two-argument constructor fill.
	 */
	public RegisterGetIllnessesOutInfo(String rc, IllnessesInfo[] illnessesList, PageActionOutInfo pageactionout, String extInfo) {
		this.rc = rc;
		this.illnessesList = illnessesList;
		this.pageactionout = pageactionout;
		this.extInfo = extInfo;
	}

	/**
	 * Leaves illnessesList, pageactionout and extInfo null, so code reading them after this
	 * constructor must handle null.
	 */
	public RegisterGetIllnessesOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public IllnessesInfo[] getIllnessesList() {
		return illnessesList;
	}

	public void setIllnessesList(IllnessesInfo[] illnessesList) {
		this.illnessesList = illnessesList;
	}

	public PageActionOutInfo getPageactionout() {
		return pageactionout;
	}

	public void setPageactionout(PageActionOutInfo pageactionout) {
		this.pageactionout = pageactionout;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	@Override
	public String toString() {
		return "【出参信息】->【RegisterGetIllnessesOutInfo】：" + JSONParser.fromObject(this);
	}
}
