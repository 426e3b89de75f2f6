package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetSatisfiedDoctorInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cardNO;
	private String createDate;
	private String hospitalId;
	private String idcardNO;
	private String patientAge;
	private String patientID;
	private String patientName;
	private String patientSex;

	public String getCardNO() {
		return cardNO;
	}

	public void setCardNO(String cardNO) {
		this.cardNO = cardNO;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getIdcardNO() {
		return idcardNO;
	}

	public void setIdcardNO(String idcardNO) {
		this.idcardNO = idcardNO;
	}

	public String getPatientAge() {
		return patientAge;
	}

	public void setPatientAge(String patientAge) {
		this.patientAge = patientAge;
	}

	public String getPatientID() {
		return patientID;
	}

	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientSex() {
		return patientSex;
	}

	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;
	}

	@Override
	public String toString() {
		return "【入参信息】->【GetSatisfiedDoctorInInfo】：" + JSONParser.fromObject(this);
	}
}
