/*
 * Holds the reply to paying bills immediately by bank card: a return code, an error message,
 * extension info, an extra extMap string and a PayBillsTiketInfo with the payment details. It is
 * built through one of four constructors or the setters. toString logs it as a Chinese label plus
 * the JSONParser.fromObject text for the object.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class PayBillsByBankCardImmediatelyOutInfo implements Serializable {
	private String rc;//请求返回编码
	private String errormsg;//没有交易成功时返回消息
	private String extInfo;//扩展信息
	
	/**
	 * A plain String, not a Map; only the five-argument constructor or setExtMap fills it.
	 */
	private String extMap;
	
	private PayBillsTiketInfo payTiketInfo;//单据缴费后的支付信息
	
	
	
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
	
	public String getExtMap() {
		return extMap;
	}
	public void setExtMap(String extMap) {
		this.extMap = extMap;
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
	
	/**
	 * Leaves extMap null; the next constructor takes it as an extra argument.
	 */
	public PayBillsByBankCardImmediatelyOutInfo(String rc, String errormsg,
			String extInfo, PayBillsTiketInfo payTiketInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.payTiketInfo = payTiketInfo;
	}

	public PayBillsByBankCardImmediatelyOutInfo(String rc, String errormsg,
			String extInfo,String extMap,  PayBillsTiketInfo payTiketInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.extMap = extMap;
		this.payTiketInfo = payTiketInfo;
	}

	public PayBillsByBankCardImmediatelyOutInfo() {
		super();
	}
	
	/**
	 * Sets only rc and errormsg; extInfo, extMap and payTiketInfo stay null.
	 */
	public PayBillsByBankCardImmediatelyOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(
				"【单据缴费支付出参信息】->【PayBillsByBankCardImmediatelyOutInfo】：");
		String jsonString = JSONParser.fromObject(this);
		sb.append(jsonString);
		return sb.toString();
	}
	
	
}
