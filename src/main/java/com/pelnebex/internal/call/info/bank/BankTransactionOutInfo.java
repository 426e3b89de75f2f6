/*
 * Holds the detailed outcome of one bank card transaction as a serializable bean: type and code,
 * amount, card, cashier and terminal identifiers, reference, trace and batch numbers, merchant
 * data, card type information and a set of extension slots. Overloaded constructors each fill a
 * different subset of these fields, from the core transaction data up to every field, and setters
 * fill the rest afterwards. Fields that neither a constructor nor a setter touched keep Java
 * defaults, except three text fields that start as empty strings. BankSingleTranOutInfo carries an
 * instance of this class as its transaction detail.
 */
package com.pelnebex.internal.call.info.bank;

import java.io.Serializable;

public class BankTransactionOutInfo implements Serializable{

	
	/**
	 * 交易类型 1:扣款交易 2：扣款冲正 3:冲正成功，重新扣款
	 */
	private int TransType;
	private String TranCode;//交易代码
	private String BankFlag;//银行标识
	/**
	 * Stored as a double, so a decimal amount such as 0.1 is held as the nearest binary value; the
	 * 19-argument constructor takes no amount and leaves this at 0.0.
	 */
	private double Amount;//金额
	private String TranCardNum;//交易卡号 ( C/D—借记卡/ORDER—订单支付)
	private String CashierNum;//交易柜员
	private String CashPcNum;//交易 PC 号 交易发起终端号 (POS号)
	private String TermId;//传输终端号 
	private String ReferNum;//系统参考号 
	private String TraceNum;//系统跟踪号 
	private String TrDateTime;//交易日期时间 
	private String BatchNum;//批次号 
	private String MerchantNum;//商户号 
	private String MerchantName;//商户名称
	private String AuthCode;//工行前置系统产生：流水号
	private String ExpiryDate;//失效日期 
	private String CardTypeName;//卡介质名称 
	private String BankCardType;//银行卡类型（是工行的借记卡还是他行的借记卡）
	
	private String extInfo;//pos机返回扩展字段 格式如01xxx\n02xxxx
	private String PlaceFlag;//区分TVM/BOM
	
	// 扩展字段
	private String Ext1;
	private String Ext2;
	private String Ext3;
	private String Ext4;
	private String Ext5;
	
	/**
	 * Ext6 and TranID are set only by the 30-argument constructor or their setters; every other
	 * constructor leaves them null.
	 */
	private String Ext6;
	private String TranID;
	
	/**
	 * LgldocNo, BankName and CardType start as empty strings instead of null, so their getters
	 * return "" on objects built without them; a setter or the 30-argument constructor can still
	 * store null here.
	 */
	private String LgldocNo="";
	private String BankName="";
	private String CardType="";
	

	public String getPlaceFlag() {
		return PlaceFlag;
	}
	
	public String getLgldocNo() {
		return LgldocNo;
	}

	public void setLgldocNo(String lgldocNo) {
		LgldocNo = lgldocNo;
	}

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		BankName = bankName;
	}

	public String getCardType() {
		return CardType;
	}

	public void setCardType(String cardType) {
		CardType = cardType;
	}

	public void setPlaceFlag(String placeFlag) {
		PlaceFlag = placeFlag;
	}

	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String ext3) {
		Ext3 = ext3;
	}

	public String getExt4() {
		return Ext4;
	}

	public void setExt4(String ext4) {
		Ext4 = ext4;
	}

	public String getExt5() {
		return Ext5;
	}

	public void setExt5(String ext5) {
		Ext5 = ext5;
	}

	/**
	 * Returns 0 when no constructor or setter supplied a type, which is none of the values listed
	 * in the field's comment.
	 */
	public int getTransType() {
		return TransType;
	}

	public void setTransType(int transType) {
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

	/**
	 * Returns 0.0 both for a real zero amount and for an object whose amount was never set, so the
	 * two cases cannot be told apart here.
	 */
	public double getAmount() {
		return Amount;
	}

	public void setAmount(double amount) {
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

	/**
	 * Unlike the other setters, this one must qualify the field with this. because the parameter
	 * has the same name; without it the assignment would only change the parameter and extInfo
	 * would stay as it was.
	 */
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getTranID() {
		return TranID;
	}

	public void setTranID(String tranID) {
		TranID = tranID;
	}

	public String getExt6() {
		return Ext6;
	}

	public void setExt6(String ext6) {
		Ext6 = ext6;
	}

	/**
	 * Fills the 18 core transaction fields; PlaceFlag, extInfo, Ext1 to Ext6 and TranID stay null,
	 * and LgldocNo, BankName and CardType keep their empty-string defaults.
	 */
	public BankTransactionOutInfo(int transType, String tranCode,
			String bankFlag, double amount, String tranCardNum,
			String cashierNum, String cashPcNum, String termId,
			String referNum, String traceNum, String trDateTime,
			String batchNum, String merchantNum, String merchantName,
			String authCode, String expiryDate, String cardTypeName,
			String bankCardType) {
		super();
		TransType = transType;
		TranCode = tranCode;
		BankFlag = bankFlag;
		Amount = amount;
		TranCardNum = tranCardNum;
		CashierNum = cashierNum;
		CashPcNum = cashPcNum;
		TermId = termId;
		ReferNum = referNum;
		TraceNum = traceNum;
		TrDateTime = trDateTime;
		BatchNum = batchNum;
		MerchantNum = merchantNum;
		MerchantName = merchantName;
		AuthCode = authCode;
		ExpiryDate = expiryDate;
		CardTypeName = cardTypeName;
		BankCardType = bankCardType;
	}
	
	
	
	/**
	 * Same as the 18-argument form with PlaceFlag and Ext1 to Ext5 appended in that order;
	 * extInfo, Ext6 and TranID remain null.
	 */
	public BankTransactionOutInfo(int transType, String tranCode,
			String bankFlag, double amount, String tranCardNum,
			String cashierNum, String cashPcNum, String termId,
			String referNum, String traceNum, String trDateTime,
			String batchNum, String merchantNum, String merchantName,
			String authCode, String expiryDate, String cardTypeName,
			String bankCardType, String placeFlag, String ext1, String ext2,
			String ext3, String ext4, String ext5) {
		super();
		TransType = transType;
		TranCode = tranCode;
		BankFlag = bankFlag;
		Amount = amount;
		TranCardNum = tranCardNum;
		CashierNum = cashierNum;
		CashPcNum = cashPcNum;
		TermId = termId;
		ReferNum = referNum;
		TraceNum = traceNum;
		TrDateTime = trDateTime;
		BatchNum = batchNum;
		MerchantNum = merchantNum;
		MerchantName = merchantName;
		AuthCode = authCode;
		ExpiryDate = expiryDate;
		CardTypeName = cardTypeName;
		BankCardType = bankCardType;
		PlaceFlag = placeFlag;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
	}
	
	/**
	 * Extends the 24-argument form with a trailing bankName, which replaces the empty-string
	 * default of BankName; LgldocNo and CardType keep theirs.
	 */
	public BankTransactionOutInfo(int transType, String tranCode,
			String bankFlag, double amount, String tranCardNum,
			String cashierNum, String cashPcNum, String termId,
			String referNum, String traceNum, String trDateTime,
			String batchNum, String merchantNum, String merchantName,
			String authCode, String expiryDate, String cardTypeName,
			String bankCardType, String placeFlag, String ext1, String ext2,
			String ext3, String ext4, String ext5, String bankName) {
		super();
		TransType = transType;
		TranCode = tranCode;
		BankFlag = bankFlag;
		Amount = amount;
		TranCardNum = tranCardNum;
		CashierNum = cashierNum;
		CashPcNum = cashPcNum;
		TermId = termId;
		ReferNum = referNum;
		TraceNum = traceNum;
		TrDateTime = trDateTime;
		BatchNum = batchNum;
		MerchantNum = merchantNum;
		MerchantName = merchantName;
		AuthCode = authCode;
		ExpiryDate = expiryDate;
		CardTypeName = cardTypeName;
		BankCardType = bankCardType;
		PlaceFlag = placeFlag;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		BankName = bankName;
	}
	
	/**
	 * Takes no amount, referNum, traceNum, trDateTime or batchNum, so Amount stays 0.0 and those
	 * four Strings stay null; here termId is followed directly by merchantNum, whereas the other
	 * overloads place the reference, trace, date and batch values between them.
	 */
	public BankTransactionOutInfo(int transType, String tranCode,
			String bankFlag, String tranCardNum,
			String cashierNum, String cashPcNum, String termId, String merchantNum,  String merchantName,
			String authCode, String expiryDate, String cardTypeName,
			String bankCardType, String placeFlag, String ext1, String ext2,
			String ext3, String ext4, String ext5) {
		super();
		TransType = transType;
		TranCode = tranCode;
		BankFlag = bankFlag;
		TranCardNum = tranCardNum;
		CashierNum = cashierNum;
		CashPcNum = cashPcNum;
		TermId = termId;
		MerchantNum = merchantNum;
		MerchantName = merchantName;
		AuthCode = authCode;
		ExpiryDate = expiryDate;
		CardTypeName = cardTypeName;
		BankCardType = bankCardType;
		PlaceFlag = placeFlag;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
	}
	
	/**
	 * The only constructor that sets every field. extInfo sits between bankCardType and placeFlag,
	 * so moving a call from the 24-argument form to this one means inserting it at that position;
	 * putting it elsewhere still compiles because its neighbours are Strings, but shifts each
	 * later value into the wrong field.
	 */
	public BankTransactionOutInfo(int transType, String tranCode,
			String bankFlag, double amount, String tranCardNum,
			String cashierNum, String cashPcNum, String termId,
			String referNum, String traceNum, String trDateTime,
			String batchNum, String merchantNum, String merchantName,
			String authCode, String expiryDate, String cardTypeName,
			String bankCardType, String extInfo, String placeFlag, String ext1,
			String ext2, String ext3, String ext4, String ext5,String ext6,String tranID,String lgldocNo,String bankName,String cardType) {
		super();
		TransType = transType;
		TranCode = tranCode;
		BankFlag = bankFlag;
		Amount = amount;
		TranCardNum = tranCardNum;
		CashierNum = cashierNum;
		CashPcNum = cashPcNum;
		TermId = termId;
		ReferNum = referNum;
		TraceNum = traceNum;
		TrDateTime = trDateTime;
		BatchNum = batchNum;
		MerchantNum = merchantNum;
		MerchantName = merchantName;
		AuthCode = authCode;
		ExpiryDate = expiryDate;
		CardTypeName = cardTypeName;
		BankCardType = bankCardType;
		
		this.extInfo = extInfo;
		PlaceFlag = placeFlag;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
		TranID = tranID;
		LgldocNo=lgldocNo;
		BankName=bankName;
		CardType=cardType;
	}
	
	/**
	 * Leaves every field at its initial value: null Strings, TransType 0 and Amount 0.0, apart
	 * from the three fields initialised to empty strings; callers then fill the object through the
	 * setters.
	 */
	public BankTransactionOutInfo() {
		super();
	}
	
}
