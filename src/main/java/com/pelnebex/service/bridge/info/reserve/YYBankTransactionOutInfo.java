/*
 * Carries the outcome of a bank transaction as a plain value object: one int transaction type and
 * twenty-one String fields. Each field has a getter that returns the stored value and a setter
 * that replaces it, with no checks or conversion in either. The class implements Serializable, and
 * every field is a String or an int, so an instance can be written and read back through Java
 * serialization.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class YYBankTransactionOutInfo implements Serializable {
	/**
	 * A primitive int, so a new instance reports 0 until setTransType is called, while every
	 * String field starts as null.
	 */
	private int TransType;
	private String TranCode;
	private String BankFlag;
	/**
	 * Kept as text; nothing here parses or validates it, so any numeric handling is left to the
	 * caller.
	 */
	private String Amount;
	private String TranCardNum;
	private String CashierNum;
	private String CashPcNum;
	private String TermId;
	private String ReferNum;
	private String TraceNum;
	/**
	 * A free-form string; this class enforces no date or time format.
	 */
	private String TrDateTime;
	private String BatchNum;
	private String MerchantNum;
	private String MerchantName;
	private String AuthCode;
	private String ExpiryDate;
	private String CardTypeName;
	private String BankCardType;
	/**
	 * These last four lower-case fields share their names with their setter parameters, so their
	 * setters must assign through this.
	 */
	private String extInfo;
	private String ext1;
	private String ext2;
	private String ext3;

	public int getTransType() {
		return TransType;
	}

	public void setTransType(int transType) {
		// The parameter and the field differ only in the case of the first letter, so the bare
		// name on the left is the field.
		TransType = transType;
	}

	public String getTranCode() {
		return TranCode;
	}

	public void setTranCode(String tranCode) {
		TranCode = tranCode;
	}

	public String getBankFlag() {
		return BankFlag;
	}

	public void setBankFlag(String bankFlag) {
		BankFlag = bankFlag;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	public String getTranCardNum() {
		return TranCardNum;
	}

	public void setTranCardNum(String tranCardNum) {
		TranCardNum = tranCardNum;
	}

	public String getCashierNum() {
		return CashierNum;
	}

	public void setCashierNum(String cashierNum) {
		CashierNum = cashierNum;
	}

	public String getCashPcNum() {
		return CashPcNum;
	}

	public void setCashPcNum(String cashPcNum) {
		CashPcNum = cashPcNum;
	}

	public String getTermId() {
		return TermId;
	}

	public void setTermId(String termId) {
		TermId = termId;
	}

	public String getReferNum() {
		return ReferNum;
	}

	public void setReferNum(String referNum) {
		ReferNum = referNum;
	}

	public String getTraceNum() {
		return TraceNum;
	}

	public void setTraceNum(String traceNum) {
		TraceNum = traceNum;
	}

	public String getTrDateTime() {
		return TrDateTime;
	}

	public void setTrDateTime(String trDateTime) {
		TrDateTime = trDateTime;
	}

	public String getBatchNum() {
		return BatchNum;
	}

	public void setBatchNum(String batchNum) {
		BatchNum = batchNum;
	}

	public String getMerchantNum() {
		return MerchantNum;
	}

	public void setMerchantNum(String merchantNum) {
		MerchantNum = merchantNum;
	}

	public String getMerchantName() {
		return MerchantName;
	}

	public void setMerchantName(String merchantName) {
		MerchantName = merchantName;
	}

	public String getAuthCode() {
		return AuthCode;
	}

	public void setAuthCode(String authCode) {
		AuthCode = authCode;
	}

	public String getExpiryDate() {
		return ExpiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		ExpiryDate = expiryDate;
	}

	public String getCardTypeName() {
		return CardTypeName;
	}

	public void setCardTypeName(String cardTypeName) {
		CardTypeName = cardTypeName;
	}

	public String getBankCardType() {
		return BankCardType;
	}

	public void setBankCardType(String bankCardType) {
		BankCardType = bankCardType;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		// Without this. the parameter would be assigned to itself and the field would stay null.
		this.extInfo = extInfo;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

}
