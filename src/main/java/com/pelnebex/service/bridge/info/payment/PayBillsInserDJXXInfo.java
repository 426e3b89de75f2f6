/*
 * Serializable reply holder with a return code, a message for unsuccessful transactions and
 * extension info, built through three constructors or setters. With no declared serialVersionUID,
 * Java derives the id from the class structure, so changing the members changes the id.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * 单据缴费前推单据接口出参对象
 */
public class PayBillsInserDJXXInfo implements Serializable   {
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
	
	public PayBillsInserDJXXInfo(String rc, String errormsg, String extInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
	}
	public PayBillsInserDJXXInfo() {
		super();
	}
	/**
	 * Leaves extInfo null.
	 */
	public PayBillsInserDJXXInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	
	
}
