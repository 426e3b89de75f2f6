/*
 * Serializable holder for the inputs of a register-confirm step: a pay mode string, the order
 * input as HisRegisterInInfoExt, a BankTransactionOutInfo result and a free-form extInfo string.
 * Callers fill it through one of three constructors or the setters. No field has a default, so
 * anything not passed stays null.
 */
package com.pelnebex.internal.call.info.register;

import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;

import java.io.Serializable;

public class HisRegisterConfirmInInfo implements Serializable{
	private String PayMode;
	private HisRegisterInInfoExt orderIninfo;
	private BankTransactionOutInfo transactionoutinfo;
	private String extInfo;
	
	public String getPayMode() {
		return PayMode;
	}
	public void setPayMode(String payMode) {
		PayMode = payMode;
	}
	public HisRegisterInInfoExt getOrderIninfo() {
		return orderIninfo;
	}
	public void setOrderIninfo(HisRegisterInInfoExt orderIninfo) {
		this.orderIninfo = orderIninfo;
	}
	public BankTransactionOutInfo getTransactionoutinfo() {
		return transactionoutinfo;
	}
	public void setTransactionoutinfo(
			BankTransactionOutInfo transactionoutinfo) {
		this.transactionoutinfo = transactionoutinfo;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	/**
	 * extInfo is not set here, so set it with setExtInfo.
	 */
	public HisRegisterConfirmInInfo(String payMode,
			HisRegisterInInfoExt orderIninfo,
			BankTransactionOutInfo transactionoutinfo) {
		super();
		PayMode = payMode;
		this.orderIninfo = orderIninfo;
		this.transactionoutinfo = transactionoutinfo;
	}
	/**
	 * Form for calls without a bank transaction; transactionoutinfo and extInfo remain null.
	 */
	public HisRegisterConfirmInInfo(String payMode,
			HisRegisterInInfoExt orderIninfo) {
		super();
		PayMode = payMode;
		this.orderIninfo = orderIninfo;
	}
	public HisRegisterConfirmInInfo() {
		super();
	}
	
	
}
