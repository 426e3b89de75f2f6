/*
 * Withdrawal request for a medical card: identifies hospital, card and patient, carries pwd and
 * rundCode, the total withdrawAmount as text, and an array of MedicalCardWithdrawDetailInfo lines.
 * Its toString builds the log text from a copy so that pwd is left out.
 */
package com.pelnebex.service.bridge.info.chargemedical;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class MedicalCardWithdrawInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The array is stored as given; the getter returns the same array.
	 */
	private MedicalCardWithdrawDetailInfo[] detailOutInfos;
	private String hospitalId;
	private String medicalCardNo;
	private String patientId;
	private String patientName;
	private String pwd;
	private String rundCode;
	/**
	 * Kept as a String while each detail line holds its refundAmount as a double; no sum check
	 * between them exists here.
	 */
	private String withdrawAmount;

	public MedicalCardWithdrawDetailInfo[] getDetailOutInfos() {
		return detailOutInfos;
	}

	public void setDetailOutInfos(MedicalCardWithdrawDetailInfo[] detailOutInfos) {
		this.detailOutInfos = detailOutInfos;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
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

	public String getWithdrawAmount() {
		return withdrawAmount;
	}

	public void setWithdrawAmount(String withdrawAmount) {
		this.withdrawAmount = withdrawAmount;
	}

	@Override
	public String toString() {
		// The copy receives every field except pwd, so pwd stays null in the rendered JSON; the
		// detail array is passed by reference, not cloned.
		MedicalCardWithdrawInInfo masked = new MedicalCardWithdrawInInfo();
		masked.setDetailOutInfos(detailOutInfos);
		masked.setHospitalId(hospitalId);
		masked.setMedicalCardNo(medicalCardNo);
		masked.setPatientId(patientId);
		masked.setPatientName(patientName);
		masked.setRundCode(rundCode);
		masked.setWithdrawAmount(withdrawAmount);
		return "【入参信息】->【MedicalCardWithdrawInInfo】：" + JSONParser.fromObject(masked);
	}
}
