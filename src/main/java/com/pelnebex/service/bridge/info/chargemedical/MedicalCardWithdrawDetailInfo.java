/*
 * One line of a medical card withdrawal: card, patient, payment type, receipt and transaction ids,
 * refund amount and refund order id, plus hospital, pwd and rundCode. MedicalCardWithdrawInInfo
 * holds an array of these. The class does not override toString.
 */
package com.pelnebex.service.bridge.info.chargemedical;

import java.io.Serializable;

public class MedicalCardWithdrawDetailInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String medicalCardNo;
	private String patientId;
	private String patientName;
	private String payType;
	private String rcptNo;
	private String tranId;
	/**
	 * A primitive double, so an unset amount reads as 0.0 rather than null.
	 */
	private double refundAmount;
	/**
	 * refundOrderId and tranId are separate properties, each set on its own.
	 */
	private String refundOrderId;
	private String hospitalId;
	/**
	 * pwd and rundCode also appear on MedicalCardWithdrawInInfo; this class keeps its own values
	 * with no link to those.
	 */
	private String pwd;
	private String rundCode;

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

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getRcptNo() {
		return rcptNo;
	}

	public void setRcptNo(String rcptNo) {
		this.rcptNo = rcptNo;
	}

	public String getTranId() {
		return tranId;
	}

	public void setTranId(String tranId) {
		this.tranId = tranId;
	}

	public double getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(double refundAmount) {
		this.refundAmount = refundAmount;
	}

	public String getRefundOrderId() {
		return refundOrderId;
	}

	public void setRefundOrderId(String refundOrderId) {
		this.refundOrderId = refundOrderId;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getRundCode() {
		return rundCode;
	}

	public void setRundCode(String rundCode) {
		this.rundCode = rundCode;
	}
}
