/*
 * Query request for medical card charges, naming the hospital, card number, patient id and patient
 * name; fields are unchecked strings and toString renders them as labelled JSON.
 */
package com.pelnebex.service.bridge.info.chargemedical;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class MedCardChargeQueryInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * None of the four fields is required by this class; any may be null.
	 */
	private String hospitalId;
	private String medicalCardNo;
	private String patientId;
	private String patientName;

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

	@Override
	public String toString() {
		return "【入参信息】->【MedCardChargeQueryInInfo】：" + JSONParser.fromObject(this);
	}
}
