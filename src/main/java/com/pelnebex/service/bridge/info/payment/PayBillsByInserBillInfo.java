/*
 * Reply holder with only a return code, an error message and extension info, built through three
 * constructors or setters. Unlike the other reply classes here, it does not implement Serializable
 * and does not override toString.
 */
package com.pelnebex.service.bridge.info.payment;

public class PayBillsByInserBillInfo {
	private String rc;//请求返回编码
	private String errormsg;//没有交易成功时返回消息
	private String extInfo;//扩展信息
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
	
	public PayBillsByInserBillInfo(String rc, String errormsg, String extInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
	}
	public PayBillsByInserBillInfo() {
		super();
	}
	/**
	 * Leaves extInfo null.
	 */
	public PayBillsByInserBillInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	
}
