/*
 * Wraps the reply to an immediate bank-card bill payment: a return code, error text, the terminal
 * serial number and a PayBillsTiketInfo with the payment's serial and display details. Fields are
 * set through one of three constructors or through the setters, and the ticket object is held by
 * reference, not copied.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * 
 * @说明：单据缴费交易	出参信息
 */
public class PayBillsTotalByBankCardImmediatelyOutInfo implements
		Serializable {

	//返回编码
	private String rc;
	//返回错误信息
	private String errormsg;
	//终端交易流水号
	private String extInfo;
	//发票信息
	private PayBillsTiketInfo payTiketInfo;
	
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
	public PayBillsTiketInfo getPayTiketInfo() {
		return payTiketInfo;
	}
	public void setPayTiketInfo(PayBillsTiketInfo payTiketInfo) {
		this.payTiketInfo = payTiketInfo;
	}
	public PayBillsTotalByBankCardImmediatelyOutInfo(String rc, String errormsg,
			String extInfo, PayBillsTiketInfo payTiketInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.payTiketInfo = payTiketInfo;
	}
	public PayBillsTotalByBankCardImmediatelyOutInfo() {
		super();
	}
	/**
	 * Code-and-message form: extInfo and payTiketInfo stay null, so readers must check the ticket
	 * for null before using it.
	 */
	public PayBillsTotalByBankCardImmediatelyOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

}
