/*
 * Holds a card type, number, idCard, redundCode, ext1 to ext3 and patientName, all as Strings.
 * Instances are built either empty or through a four-argument constructor. toString returns a
 * literal label followed by the JSONParser.fromObject text.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class CardInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A String here, while AllCardInfo and PatientInfo hold cardType as an int.
	 */
	private String cardType;
	private String number;
	private String idCard;
	private String redundCode;
	private String ext1;
	private String ext2;
	private String ext3;
	private String patientName;

	public CardInInfo() {
	}

	/**
	 * Sets only cardType, number, idCard and redundCode; ext1 to ext3 and patientName stay null
	 * until their setters run.
	 */
	public CardInInfo(String cardType, String number, String idCard, String redundCode) {
		this.cardType = cardType;
		this.number = number;
		this.idCard = idCard;
		this.redundCode = redundCode;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getRedundCode() {
		return redundCode;
	}

	public void setRedundCode(String redundCode) {
		this.redundCode = redundCode;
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

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	/**
	 * The class name in the label is a literal and does not follow a rename.
	 */
	@Override
	public String toString() {
		return "【入参信息】->【CardInInfo】：" + JSONParser.fromObject(this);
	}
}
