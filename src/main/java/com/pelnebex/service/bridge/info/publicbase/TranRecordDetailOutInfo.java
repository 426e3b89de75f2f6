/*
 * Holds the details of one transaction record as String fields with getter and setter pairs. For
 * logging, it prints itself as an output-parameter label followed by JSONParser.fromObject applied
 * to the whole object.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class TranRecordDetailOutInfo implements Serializable {

	/**
	 * Pinning the serial version keeps instances written before a field is added or removed
	 * readable, but changing a field's type still breaks old streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The amount is kept as text, so nothing is parsed or rounded here; callers that add amounts
	 * must convert them first.
	 */
	private String amount;
	private String orderId;
	private String patientId;
	private String payMode;
	private String payType;
	private String payflowNo;
	private String rcptNo;
	private String tranTime;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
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

	public String getPayMode() {
		return payMode;
	}

	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayflowNo() {
		return payflowNo;
	}

	public void setPayflowNo(String payflowNo) {
		this.payflowNo = payflowNo;
	}

	public String getRcptNo() {
		return rcptNo;
	}

	public void setRcptNo(String rcptNo) {
		this.rcptNo = rcptNo;
	}

	public String getTranTime() {
		return tranTime;
	}

	public void setTranTime(String tranTime) {
		this.tranTime = tranTime;
	}

	@Override
	public String toString() {
		// The label is a fixed literal, so renaming the class does not change it.
		return "【出参信息】->【TranRecordDetailOutInfo】：" + JSONParser.fromObject(this);
	}
}
