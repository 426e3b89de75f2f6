/*
 * Holds one satisfaction answer together with the identity of the patient giving it: a single
 * SatisfiedMessageInfo plus card number and type, identity number and type, and name. Unlike
 * SatisfiedCommitInInfo it has no hospital id and defines no toString, so it prints in Object's
 * default class-and-hash form.
 */
package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

public class SatisfiedCommitInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * One message, not an array; the setter accepts null.
	 */
	private SatisfiedMessageInfo satisfiedMessageInfo;
	private String cardNum;
	private String cardType;
	private String identityNo;
	private String identityType;
	private String patientName;

	public SatisfiedMessageInfo getSatisfiedMessageInfo() {
		return satisfiedMessageInfo;
	}

	public void setSatisfiedMessageInfo(SatisfiedMessageInfo satisfiedMessageInfo) {
		this.satisfiedMessageInfo = satisfiedMessageInfo;
	}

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
}
