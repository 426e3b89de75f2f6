/*
 * Carries the input for confirming a payment on an order: order and hospital identifiers, the
 * HIS-side transaction code and patient id. It also holds nested invoice, bank-transaction and
 * patient objects plus free-form JSON, a notify flag, the reserve source, pay code and position
 * code. All members are plain accessors with no checks, so null is possible for any field.
 * toString logs the whole object as JSON.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class ConfirmPayInnerInfo implements Serializable {

	/**
	 * Fixed serialization id; changing it breaks reading instances serialized with the current
	 * value.
	 */
	private static final long serialVersionUID = 2611040540017108331L;

	/*** 微平台订单号 */
	private String orderId;
	/*** hisNo;医院号 */
	private String hospitalID;
	/*** 医院端的交易流水号 */
	private String PaymentCode;
	/**  就诊卡号 */
	private String patientId;
	/*** 电子发票实体 trans_invoice */
	private YYPubPaymentInfo yypubinfo;
	/*** 银行卡实体 trans_mcacash */
	private YYBankTransactionOutInfo yybankinfo;

	/**
	 * Nested object passed through unchanged; this class neither builds nor checks it.
	 */
	private PatientGhMsgInfo patientghmsginfo;
	/*** 自定义json */
	private String json;
	/*** 是否通知HIS 1 不通知 其他通知HIS */
	private String isPay;
	
	/*** 1 hah 2 wh 3 sams*/
	private String reserveSource;


	/*** 支付方式 */
	private String payCode;

	/*** 坑位码 */
	private String positionCode;

	
	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public String getPositionCode() {
		return positionCode;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	public String getReserveSource() {
		return reserveSource;
	}

	public void setReserveSource(String reserveSource) {
		this.reserveSource = reserveSource;
	}

	public String getIsPay() {
		return isPay;
	}

	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}

	public PatientGhMsgInfo getPatientghmsginfo() {
		return patientghmsginfo;
	}

	public void setPatientghmsginfo(PatientGhMsgInfo patientghmsginfo) {
		this.patientghmsginfo = patientghmsginfo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPaymentCode() {
		return PaymentCode;
	}

	/**
	 * The field is spelled PaymentCode with a capital P, so the assignment needs no this. because
	 * the lower-case parameter name does not shadow it.
	 */
	public void setPaymentCode(String paymentCode) {
		PaymentCode = paymentCode;
	}

	public YYPubPaymentInfo getYypubinfo() {
		return yypubinfo;
	}

	public void setYypubinfo(YYPubPaymentInfo yypubinfo) {
		this.yypubinfo = yypubinfo;
	}

	public YYBankTransactionOutInfo getYybankinfo() {
		return yybankinfo;
	}

	public void setYybankinfo(YYBankTransactionOutInfo yybankinfo) {
		this.yybankinfo = yybankinfo;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	@Override
	public String toString() {
		// Serializes this object, nested members included as JSONParser renders them, and wraps
		// the result as 【确认订单入参对象】->【ConfirmPayInnerInfo】：{...} followed by CRLF.
		return new StringBuilder().append("【确认订单入参对象】->【").append(
				ConfirmPayInnerInfo.class.getSimpleName()).append("】：").append(
				JSONParser.fromObject(this)).append("\r\n").toString();
	}
}
