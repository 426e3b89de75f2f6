/*
 * Holds eight card and patient properties with plain getters and setters and no other behaviour.
 * cardType is a primitive int, so an unset card type reads 0, while every String field reads null.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

public class AllCardInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cardNO;
	/**
	 * An int here, but CardInInfo and CardType keep cardType as a String, so moving values between
	 * them needs explicit conversion, and Integer.parseInt throws on non-numeric text.
	 */
	private int cardType;
	private String ext1;
	private String ext2;
	private String ext3;
	private String hospitalID;
	private String idCode;
	private String patientName;

	public String getCardNO() {
		return cardNO;
	}

	public void setCardNO(String cardNO) {
		this.cardNO = cardNO;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	public String getIdCode() {
		return idCode;
	}

	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
}
