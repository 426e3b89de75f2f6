/*
 * Carries the input for confirming an order whose payment has already happened. It holds order and
 * hospital ids, payment channel and code, payment flag, and the received amount and time. It also
 * holds operator, refund mode, extension strings, card number, patient id, three double amounts
 * and a message string. It is built empty and filled by setters. toString logs it as JSON under a
 * fixed label.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 确认订单（含支付信息）入参对象
 */
public class ConfirmOrderContainPayMsgInInfo implements Serializable {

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
	/** 扩展Map */
	private String ExtMap;
	/** 就诊卡号 */
	private String MedicalCardNum;
	/** 患者编号 */
	private String patientID;

	/**
	 * The three amounts are doubles, so they read 0.0 when unset. ReceiptAmount is a string and
	 * reads null instead.
	 */
	private double ZFAmount;

	private double YBZHAmount;

	private double YBTCAmount;

	private String YBOutMsg;

	public String getPatientID() {
		return this.patientID;
	}

	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}

	/**
	 * Fields such as MedicalCardNum, ExtMap, IsPay and ReceiptAmount start with a capital letter.
	 * Bean-style property names come from the accessors, giving medicalCardNum, extMap, isPay and
	 * receiptAmount.
	 */
	public String getMedicalCardNum() {
		return this.MedicalCardNum;
	}

	public void setMedicalCardNum(String medicalCardNum) {
		this.MedicalCardNum = medicalCardNum;
	}

	public String getExtMap() {
		return this.ExtMap;
	}

	public void setExtMap(String extMap) {
		this.ExtMap = extMap;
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
	 * backfeemode is a primitive int, so an unset refund mode reads as 0, never null.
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

	public double getZFAmount() {
		return ZFAmount;
	}

	/**
	 * The parameter zFAmount differs from the field ZFAmount only in case, which is why the
	 * unqualified assignment reaches the field.
	 */
	public void setZFAmount(double zFAmount) {
		ZFAmount = zFAmount;
	}

	public double getYBZHAmount() {
		return YBZHAmount;
	}

	public void setYBZHAmount(double yBZHAmount) {
		YBZHAmount = yBZHAmount;
	}

	public double getYBTCAmount() {
		return YBTCAmount;
	}

	public void setYBTCAmount(double yBTCAmount) {
		YBTCAmount = yBTCAmount;
	}

	public String getYBOutMsg() {
		return YBOutMsg;
	}

	public void setYBOutMsg(String yBOutMsg) {
		YBOutMsg = yBOutMsg;
	}

	/**
	 * 默认构造函数
	 */
	public ConfirmOrderContainPayMsgInInfo() {
		super();
	}

	@Override
	public String toString() {
		StringBuffer strbuff = new StringBuffer();
		// The object goes to JSONParser.fromObject with nothing cleared beforehand, unlike the
		// password handling in ConfirmMedCardPayInnerInfo.
		strbuff.append("【确认订单先支付入参对象】->【ConfirmOrderContainPayMsgInInfo】：")
				.append(JSONParser.fromObject(ConfirmOrderContainPayMsgInInfo.this))
				.append("\r\n");
		return strbuff.toString();
	}
}
