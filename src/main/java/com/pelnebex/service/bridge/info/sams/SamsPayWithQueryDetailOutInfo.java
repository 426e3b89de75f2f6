/*
 * Holds one row of a stored-value withdrawal query answer: which pay order and merchants it
 * concerns, the patient and card, when and how it was paid, and two money values, amount and
 * retreatAmount. Values are only stored and read back through plain accessors, and nothing is
 * checked or computed here. toString puts an output-data label in front of JSONParser's rendering
 * of the bean.
 */
package com.pelnebex.service.bridge.info.sams;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class SamsPayWithQueryDetailOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Money is kept as a double, so values like 0.1 are binary approximations; compare with a
	 * tolerance, as CardsTest does with 0.001.
	 */
	private double amount;
	private String payOrderId;
	/**
	 * In CardsTest, a query for withdrawMoney 30 on one account yields 30 here on the first row.
	 */
	private double retreatAmount;
	private String cardNo;
	private String ext1;
	private String merchantId;
	private String orderId;
	private String patientId;
	private String patientName;
	private String payMerchantId;
	private String payTime;
	private String payType;

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getPayOrderId() {
		return payOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	public double getRetreatAmount() {
		return retreatAmount;
	}

	public void setRetreatAmount(double retreatAmount) {
		this.retreatAmount = retreatAmount;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPayMerchantId() {
		return payMerchantId;
	}

	public void setPayMerchantId(String payMerchantId) {
		this.payMerchantId = payMerchantId;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	@Override
	public String toString() {
		// Rendered afresh on each call from the current field values.
		return "【出参信息】->【SamsPayWithQueryDetailOutInfo】：" + JSONParser.fromObject(this);
	}
}
