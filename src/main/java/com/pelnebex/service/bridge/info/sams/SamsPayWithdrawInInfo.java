package com.pelnebex.service.bridge.info.sams;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class SamsPayWithdrawInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private SamsPayWithdrawDetailInInfo[] detailInInfos;
	private String hospitalId;
	private String medicalCardNo;
	private String patientId;
	private String patientName;
	private String userPwd;

	public SamsPayWithdrawDetailInInfo[] getDetailInInfos() {
		return detailInInfos;
	}

	public void setDetailInInfos(SamsPayWithdrawDetailInInfo[] detailInInfos) {
		this.detailInInfos = detailInInfos;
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

	public String getUserPwd() {
		return userPwd;
	}

	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}

	@Override
	public String toString() {
		return "【入参信息】->【SamsPayWithdrawInInfo】：" + JSONParser.fromObject(this);
	}
}
