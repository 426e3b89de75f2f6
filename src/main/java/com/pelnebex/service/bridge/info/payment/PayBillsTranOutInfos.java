/*
 * Carries the reply to a bill refund: a return code, error text and an array of PayBillsCancelInfo
 * entries held by reference.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 
 * @说明：单据退费出参信息
 */
public class PayBillsTranOutInfos implements Serializable {

	private String rc;
	private String errormsg;
	private PayBillsCancelInfo[] payBillsTranOutInfos;
	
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
	public PayBillsCancelInfo[] getPayBillsTranOutInfos() {
		return payBillsTranOutInfos;
	}
	public void setPayBillsTranOutInfos(PayBillsCancelInfo[] payBillsTranOutInfos) {
		this.payBillsTranOutInfos = payBillsTranOutInfos;
	}
	
	/**
	 * Only the code and message are set here; the array stays null until setPayBillsTranOutInfos
	 * is called.
	 */
	public PayBillsTranOutInfos(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public PayBillsTranOutInfos() {
		super();
	}

		
	/**
	 * Puts a fixed label before the text that JSONParser.fromObject returns for this object.
	 */
	@Override
	public String toString() {
		return new StringBuilder("【单据缴费支付\t出参信息】->【PayBillsByBankCardImmediatelyOutInfo】：")
		.append(JSONParser.fromObject(this)).toString();
	}

}
