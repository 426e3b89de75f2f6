/*
 * Carries the input for a bank transaction as a serializable bean: payment type and payment
 * information, amount, transaction number and account, terminal id, payment time, platform id,
 * source and a numeric business type. It has no logic of its own; callers fill it through a
 * constructor and the setters.
 */
package com.pelnebex.internal.call.info.bank;

import java.io.Serializable;

public class BankTransactionInInfo implements Serializable{
	private String paytype;
	private String paymentInformation;
	/**
	 * Kept as text, so no parsing or range check happens here; any numeric conversion is left to
	 * the code that reads it.
	 */
	private String amount;
	private String tranno;//交易编号 由收费系统产生
	private String tranaccount;//账号
	private String termId;//供电所终端号
	private String paytime;//交易时间
	private String platformId;
	private String source;
	/**
	 * A primitive int, so objects built by the two-argument or no-argument constructor report 0
	 * rather than null until setPaybustype is called.
	 */
	private int paybustype;
	
	public int getPaybustype() {
		return paybustype;
	}
	public void setPaybustype(int paybustype) {
		this.paybustype = paybustype;
	}
	public String getPaytime() {
		return paytime;
	}
	public void setPaytime(String paytime) {
		this.paytime = paytime;
	}
	public String getTermId() {
		return termId;
	}
	public void setTermId(String termId) {
		this.termId = termId;
	}
	public String getTranno() {
		return tranno;
	}
	public void setTranno(String tranno) {
		this.tranno = tranno;
	}
	public String getTranaccount() {
		return tranaccount;
	}
	public void setTranaccount(String tranaccount) {
		this.tranaccount = tranaccount;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getPaytype() {
		return paytype;
	}
	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}
	
	public String getPaymentInformation() {
		return paymentInformation;
	}
	public void setPaymentInformation(String paymentInformation) {
		this.paymentInformation = paymentInformation;
	}
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	/**
	 * Sets only the payment type and payment information; every other String stays null and
	 * paybustype stays 0.
	 */
	public BankTransactionInInfo(String paytype,
			String paymentInformation) {
		super();
		this.paytype = paytype;
		this.paymentInformation = paymentInformation;
		
	}
	
	/**
	 * Most parameters are Strings, so swapping two arguments still compiles but silently stores
	 * values in the wrong fields.
	 */
	public BankTransactionInInfo(String paytype, String paymentInformation,
			String amount, String tranno, String tranaccount, String termId,
			String paytime, String platformId, String source, int paybustype) {
		super();
		this.paytype = paytype;
		this.paymentInformation = paymentInformation;
		this.amount = amount;
		this.tranno = tranno;
		this.tranaccount = tranaccount;
		this.termId = termId;
		this.paytime = paytime;
		this.platformId = platformId;
		this.source = source;
		this.paybustype = paybustype;
	}
	public BankTransactionInInfo() {
		super();
	}
	
	
	
	
}
