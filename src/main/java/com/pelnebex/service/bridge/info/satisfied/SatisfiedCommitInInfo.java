/*
 * Carries a submission of satisfaction answers: who is answering (card number and type, identity
 * number and type, name), the hospital id, and an array of SatisfiedMessageInfo entries.
 * SatisfiedCommitInfo has the same identity fields but holds one message and no hospital id.
 * toString labels the JSONParser rendering as input data.
 */
package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class SatisfiedCommitInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cardNum;
	/**
	 * cardType and identityType are free-text codes; nothing here checks their values.
	 */
	private String cardType;
	private String hospitalId;
	private String identityNo;
	private String identityType;
	private String patientName;
	/**
	 * May be null or empty; the setter stores the array it is given as the same reference.
	 */
	private SatisfiedMessageInfo[] satisfiedMessageInfo;

	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public String getIdentityType() {
		return identityType;
	}

	public void setIdentityType(String identityType) {
		this.identityType = identityType;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public SatisfiedMessageInfo[] getSatisfiedMessageInfo() {
		return satisfiedMessageInfo;
	}

	public void setSatisfiedMessageInfo(SatisfiedMessageInfo[] satisfiedMessageInfo) {
		this.satisfiedMessageInfo = satisfiedMessageInfo;
	}

	@Override
	public String toString() {
		return "【入参信息】->【SatisfiedCommitInInfo】：" + JSONParser.fromObject(this);
	}
}
