/*
 * Holds eighteen patient properties: identifiers, card number and int card type, charge type,
 * balance, name, sex, birthday, address, id type and number, ext1 to ext5, age and phone. It is
 * built either empty and filled through setters, or through a sixteen-argument constructor that
 * covers every field except patientAge and phone. Values are stored as given, with nothing derived
 * or checked.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

public class PatientInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String patientID;
	private String cardNO;
	/**
	 * Primitive, so an unset card type reads 0, while CardInInfo keeps the same idea as a String.
	 */
	private int cardType;
	private String chargeType;
	/**
	 * balance is text; nothing here parses it or keeps it non-negative.
	 */
	private String balance;
	private String patientName;
	private String patientSex;
	/**
	 * birthday and patientAge are stored separately and neither is computed from the other, so
	 * they can disagree.
	 */
	private String birthday;
	private String address;
	private String idType;
	private String idCardNO;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	/**
	 * patientAge and phone are not constructor parameters, so an instance from the
	 * sixteen-argument constructor has both null until their setters are called.
	 */
	private String patientAge;
	private String phone;

	public PatientInfo() {
	}

	/**
	 * cardType is the only int among the sixteen positional parameters; the fifteen Strings can be
	 * swapped without a compile error, for example patientName passed where cardNO belongs.
	 */
	public PatientInfo(String patientID, String cardNO, int cardType, String chargeType, String balance, String patientName, String patientSex, String birthday, String address, String idType, String idCardNO, String ext1, String ext2, String ext3, String ext4, String ext5) {
		this.patientID = patientID;
		this.cardNO = cardNO;
		this.cardType = cardType;
		this.chargeType = chargeType;
		this.balance = balance;
		this.patientName = patientName;
		this.patientSex = patientSex;
		this.birthday = birthday;
		this.address = address;
		this.idType = idType;
		this.idCardNO = idCardNO;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
	}

	public String getPatientID() {
		return patientID;
	}

	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}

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

	public String getChargeType() {
		return chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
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

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdCardNO() {
		return idCardNO;
	}

	public void setIdCardNO(String idCardNO) {
		this.idCardNO = idCardNO;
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

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public String getPatientAge() {
		return patientAge;
	}

	public void setPatientAge(String patientAge) {
		this.patientAge = patientAge;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
