/*
 * Carries the data of a refund confirmation: hospital, order and HIS order ids, patient id,
 * payflowNo, refund id and time, the refund and original amounts, and the merchant,
 * powerPayChannel, powerTranId, terminal, trace and card references. The two amounts are primitive
 * doubles and the rest are strings. toString puts a fixed class label before the
 * JSONParser.fromObject output.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class ReserveRefundConfirmInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalId;
	private String orderId;
	private String patientId;
	private String payflowNo;
	/**
	 * As a primitive double, an unset refund amount reads as 0.0 rather than null, so a missing
	 * value cannot be told apart from a refund of zero.
	 */
	private double refundAmount;
	private String refundId;
	/**
	 * refundTime is a string, so its format is set by whoever fills it; it is not parsed or
	 * checked here.
	 */
	private String refundTime;
	private String hisOrderId;
	private String merchantNum;
	/**
	 * Also a double that defaults to 0.0. Nothing here compares it with refundAmount, so any pair
	 * of values is stored as given, for example 30.0 against 100.0 or 150.0 against 100.0.
	 */
	private double originalAmount;
	private String powerPayChannel;
	private String powerTranId;
	private String termId;
	private String traceNum;
	private String tranCardNum;

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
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

	public String getPayflowNo() {
		return payflowNo;
	}

	public void setPayflowNo(String payflowNo) {
		this.payflowNo = payflowNo;
	}

	public double getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(double refundAmount) {
		this.refundAmount = refundAmount;
	}

	public String getRefundId() {
		return refundId;
	}

	public void setRefundId(String refundId) {
		this.refundId = refundId;
	}

	public String getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}

	public String getHisOrderId() {
		return hisOrderId;
	}

	public void setHisOrderId(String hisOrderId) {
		this.hisOrderId = hisOrderId;
	}

	public String getMerchantNum() {
		return merchantNum;
	}

	public void setMerchantNum(String merchantNum) {
		this.merchantNum = merchantNum;
	}

	public double getOriginalAmount() {
		return originalAmount;
	}

	public void setOriginalAmount(double originalAmount) {
		this.originalAmount = originalAmount;
	}

	public String getPowerPayChannel() {
		return powerPayChannel;
	}

	public void setPowerPayChannel(String powerPayChannel) {
		this.powerPayChannel = powerPayChannel;
	}

	public String getPowerTranId() {
		return powerTranId;
	}

	public void setPowerTranId(String powerTranId) {
		this.powerTranId = powerTranId;
	}

	public String getTermId() {
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public String getTraceNum() {
		return traceNum;
	}

	public void setTraceNum(String traceNum) {
		this.traceNum = traceNum;
	}

	public String getTranCardNum() {
		return tranCardNum;
	}

	public void setTranCardNum(String tranCardNum) {
		this.tranCardNum = tranCardNum;
	}

	@Override
	public String toString() {
		return "【入参信息】->【ReserveRefundConfirmInInfo】：" + JSONParser.fromObject(this);
	}
}
