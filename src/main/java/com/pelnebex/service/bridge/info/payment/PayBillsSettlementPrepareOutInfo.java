/*
 * Holds the HIS reply to a lock and pre-settlement request: a return code and error text, the
 * serial and receipt numbers of the transaction, and amount, payment-total, balance and
 * prepaid-deposit values, all kept as strings. The class does no parsing or arithmetic, so amount
 * formats are whatever the producer puts in. Several constructors cover different reply shapes,
 * from a bare code-and-message form to a full reply with extension fields, and any field a
 * constructor omits stays null. toString puts a fixed label before the text that
 * JSONParser.fromObject returns for this object.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 
 * @说明： 单据的锁单/预结算/打折优惠，通过HIS提取有效的支付金额及打折信息
 */
public class PayBillsSettlementPrepareOutInfo implements Serializable {
	/**
	 * Explicit serialization version; keep it unchanged so that serialized instances stay
	 * readable.
	 */
	private static final long serialVersionUID = -895212457652318067L;
	/** 返回编码 */
	private String rc;
	/** 返回错误信息 */
	private String errormsg;	
	
	//终端交易流水号
	private String extInfo;
	
	// 本次交易的交易流水号
	private String platformId;
	
	// 本次交易的收据号
	private String rcptNum;
	
	// 应收总额
	private String amount;

	// 支付总额
	private String  zFAmount;
	
	// 账户余额-预交金
	private String bal;
	
	// 预交金 预交金额的信息
	private String preAmount;
	
	// 预交金 预交金额的信息
	private String preMessage;

	private String ext1;

	private String ext2;

	private String ext3;
	
	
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
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	public String getRcptNum() {
		return rcptNum;
	}
	public void setRcptNum(String rcptNum) {
		this.rcptNum = rcptNum;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getzFAmount() {
		return zFAmount;
	}
	public void setzFAmount(String zFAmount) {
		this.zFAmount = zFAmount;
	}
	public String getBal() {
		return bal;
	}
	public void setBal(String bal) {
		this.bal = bal;
	}
	public String getPreAmount() {
		return preAmount;
	}
	public void setPreAmount(String preAmount) {
		this.preAmount = preAmount;
	}
	public String getPreMessage() {
		return preMessage;
	}
	public void setPreMessage(String preMessage) {
		this.preMessage = preMessage;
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
	
	/**
	 * Fullest form: sets every field, including the three extension strings.
	 */
	public PayBillsSettlementPrepareOutInfo(String rc, String errormsg,
			String extInfo, String platformId, String rcptNum, String amount,
			String zFAmount, String bal, String preAmount, String preMessage,
			String ext1, String ext2, String ext3) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.platformId = platformId;
		this.rcptNum = rcptNum;
		this.amount = amount;
		this.zFAmount = zFAmount;
		this.bal = bal;
		this.preAmount = preAmount;
		this.preMessage = preMessage;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
	}
	/**
	 * Same as the full form but without the extension fields, which stay null.
	 */
	public PayBillsSettlementPrepareOutInfo(String rc, String errormsg,
			String extInfo, String platformId, String rcptNum, String amount,
			String zFAmount, String bal, String preAmount, String preMessage) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.platformId = platformId;
		this.rcptNum = rcptNum;
		this.amount = amount;
		this.zFAmount = zFAmount;
		this.bal = bal;
		this.preAmount = preAmount;
		this.preMessage = preMessage;
	}
	/**
	 * Only the return code and error text are set; every transaction and amount field stays null.
	 */
	public PayBillsSettlementPrepareOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	/**
	 * No-argument form leaves every field null for setter-based filling.
	 */
	public PayBillsSettlementPrepareOutInfo() {
		super();
	}
	/**
	 * Takes the amounts and extension fields but not extInfo or platformId, which stay null, so
	 * callers that need the echoed serial numbers must set them separately.
	 */
	public PayBillsSettlementPrepareOutInfo(String rc, String errormsg,
			String rcptNum, String amount, String zFAmount, String bal,
			String preAmount, String preMessage, String ext1, String ext2,
			String ext3) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.rcptNum = rcptNum;
		this.amount = amount;
		this.zFAmount = zFAmount;
		this.bal = bal;
		this.preAmount = preAmount;
		this.preMessage = preMessage;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
	}
	
	
	/**
	 * The label is a fixed literal that does not depend on the field values; only the appended
	 * part reflects this object's state.
	 */
	@Override
	public String toString() {
		return new StringBuilder("【单据的锁单/预结算/打折优惠，通过HIS提取有效的支付金额及打折信息\t入参信息】->【OutpatientPayGetBillsAndBloodTubeOutInfo】：")
		.append(JSONParser.fromObject(this)).toString();
	}	
	
}
