/*
 * Carries the input for confirming an order: order and hospital ids, payment channel and code,
 * payment flag, received amount and time, operator, refund mode, extension string and terminal
 * number. Its only constructor is the default one, so every value arrives through a setter.
 * toString logs the object as JSON under a fixed label.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 确认订单入参对象
 */
public class ConfirmOrderInfo implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 4974559568002698746L;

	/** 订单号 */
	private String orderid;

	/** 医院编号 */
	private String hospitalId;

	/** 支付渠道 */
	private String paysource;

	/** 缴费交易码 */
	private String paymentCode;

	/** 是否支付成功 */
	private String IsPay;

	/** 收款金额 */
	private String ReceiptAmount;

	/** 缴费成功时间 */
	private String paySucessDate;

	/** 操作员编号 */
	private String audopertor;

	/** 退费模式 */
	private int backfeemode;

	/** 扩展字段 */
	private String extInfo;

	/** 终端号 */
	private String MacNum;

	/**
	 * The field is named MacNum, but bean-style property naming takes macNum from this getter.
	 */
	public String getMacNum() {
		return this.MacNum;
	}

	public void setMacNum(String macNum) {
		this.MacNum = macNum;
	}

	public String getHospitalId() {
		return this.hospitalId;
	}

	public String getIsPay() {
		return this.IsPay;
	}

	public void setIsPay(String isPay) {
		this.IsPay = isPay;
	}

	/**
	 * The received amount is a string; no parsing or rounding happens here.
	 */
	public String getReceiptAmount() {
		return this.ReceiptAmount;
	}

	public void setReceiptAmount(String receiptAmount) {
		this.ReceiptAmount = receiptAmount;
	}

	public String getPaysource() {
		return this.paysource;
	}

	public void setPaysource(String paysource) {
		this.paysource = paysource;
	}

	public String getPaySucessDate() {
		return this.paySucessDate;
	}

	public void setPaySucessDate(String paySucessDate) {
		this.paySucessDate = paySucessDate;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getOrderid() {
		return this.orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getPaymentCode() {
		return this.paymentCode;
	}

	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}

	public String getAudopertor() {
		return this.audopertor;
	}

	public void setAudopertor(String audopertor) {
		this.audopertor = audopertor;
	}

	/**
	 * A primitive int, so an unset refund mode reads as 0, never null.
	 */
	public int getBackfeemode() {
		return this.backfeemode;
	}

	public void setBackfeemode(int backfeemode) {
		this.backfeemode = backfeemode;
	}

	public String getExtInfo() {
		return this.extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * 默认构造函数
	 */
	public ConfirmOrderInfo() {
		super();
	}

	@Override
	public String toString() {
		StringBuffer strbuff = new StringBuffer();
		// Nothing is cleared before serialising, so every field value is handed to
		// JSONParser.fromObject. The CRLF ends the entry.
		strbuff.append("【确认订单入参对象】->【ConfirmOrderInfo】：").append(
				JSONParser.fromObject(ConfirmOrderInfo.this)).append("\r\n");
		return strbuff.toString();
	}
}
