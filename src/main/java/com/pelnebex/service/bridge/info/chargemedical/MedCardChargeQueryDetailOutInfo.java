/*
 * One detail row of a medical card charge query, holding card, patient, payment time, payment type
 * and transaction id as plain strings with a labelled JSON toString.
 */
package com.pelnebex.service.bridge.info.chargemedical;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class MedCardChargeQueryDetailOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both cardNo and medicalCardNo exist; nothing here ties or checks one against the other.
	 */
	private String cardNo;
	private String medicalCardNo;
	private String patientId;
	private String patientName;
	/**
	 * payTime is text with no format enforced by this class.
	 */
	private String payTime;
	private String payType;
	/**
	 * tranId is the same property name that MedicalCardWithdrawDetailInfo carries.
	 */
	private String tranId;

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getMedicalCardNo() {
		return medicalCardNo;
	}

	public void setMedicalCardNo(String medicalCardNo) {
		this.medicalCardNo = medicalCardNo;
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

	public String getTranId() {
		return tranId;
	}

	public void setTranId(String tranId) {
		this.tranId = tranId;
	}

	@Override
	public String toString() {
		return "【出参信息】->【MedCardChargeQueryDetailOutInfo】：" + JSONParser.fromObject(this);
	}
}
