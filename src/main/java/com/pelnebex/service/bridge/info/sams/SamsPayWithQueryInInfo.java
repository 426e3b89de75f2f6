/*
 * Carries the question asked of a stored-value withdrawal query: hospital, patient, medical card,
 * a collector number and how much the caller wants to withdraw. toString labels its JSONParser
 * rendering as input data.
 */
package com.pelnebex.service.bridge.info.sams;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class SamsPayWithQueryInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String collectorNo;
	private String hospitalId;
	private String medicalCardNo;
	private String patientId;
	/**
	 * A double, while SamsPayWithdrawDetailInInfo keeps withdrawMoney as text, so moving a value
	 * between the two needs parsing or formatting.
	 */
	private double withdrawMoney;

	public String getCollectorNo() {
		return collectorNo;
	}

	public void setCollectorNo(String collectorNo) {
		this.collectorNo = collectorNo;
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

	public double getWithdrawMoney() {
		return withdrawMoney;
	}

	public void setWithdrawMoney(double withdrawMoney) {
		this.withdrawMoney = withdrawMoney;
	}

	@Override
	public String toString() {
		return "【入参信息】->【SamsPayWithQueryInInfo】：" + JSONParser.fromObject(this);
	}
}
