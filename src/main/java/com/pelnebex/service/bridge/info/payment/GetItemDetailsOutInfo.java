/*
 * Response for an item-detail lookup: return code, error message and an array of BillItemInfo
 * rows.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * 获取缴费项目信息出参类
 */
public class GetItemDetailsOutInfo  implements Serializable{
	
	private String rc;
	private String errormsg;
	private BillItemInfo[] billItemInfo;
	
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
	public BillItemInfo[] getBillItemInfo() {
		return billItemInfo;
	}
	public void setBillItemInfo(BillItemInfo[] billItemInfo) {
		this.billItemInfo = billItemInfo;
	}
	
	/**
	 * Full result; the array reference is kept as given.
	 */
	public GetItemDetailsOutInfo(String rc, String errormsg,
			BillItemInfo[] billItemInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.billItemInfo = billItemInfo;
	}
	
	/**
	 * Sets the code and message only. billItemInfo stays null rather than an empty array, so
	 * readers must check for null before looping.
	 */
	public GetItemDetailsOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public GetItemDetailsOutInfo(){}
	
	

}
