/*
 * Holds the patient and contact details of one order, keyed by orderId and hospitalId, plus an
 * extInfo string. All eleven fields are strings, and there are no checks, no toString and no
 * derived values. Formats such as the birthday or the certtypeNO code are therefore fixed by
 * callers.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class UpdateOrderInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderId;
	/**
	 * certtypeNO is kept beside patientIdCard, but nothing here checks that the card number fits
	 * that type.
	 */
	private String certtypeNO;
	private String patientIdCard;
	private String patientName;
	private String patientSex;
	/**
	 * Held as a string, so the date is kept exactly as written; it is not parsed or compared with
	 * any other field.
	 */
	private String patientBirthday;
	private String medicalRecord;
	private String contactPhone;
	private String familyAddress;
	private String hospitalId;
	private String extInfo;

	/**
	 * Leaves every field null until its setter is called.
	 */
	public UpdateOrderInfo() {
	}

	/**
	 * Takes the eleven fields in declaration order. Since every parameter is a String, two swapped
	 * arguments compile without error and end up in the wrong fields.
	 */
	public UpdateOrderInfo(String orderId, String certtypeNO, String patientIdCard, String patientName, String patientSex, String patientBirthday, String medicalRecord, String contactPhone, String familyAddress, String hospitalId, String extInfo) {
		this.orderId = orderId;
		this.certtypeNO = certtypeNO;
		this.patientIdCard = patientIdCard;
		this.patientName = patientName;
		this.patientSex = patientSex;
		this.patientBirthday = patientBirthday;
		this.medicalRecord = medicalRecord;
		this.contactPhone = contactPhone;
		this.familyAddress = familyAddress;
		this.hospitalId = hospitalId;
		this.extInfo = extInfo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCerttypeNO() {
		return certtypeNO;
	}

	public void setCerttypeNO(String certtypeNO) {
		this.certtypeNO = certtypeNO;
	}

	public String getPatientIdCard() {
		return patientIdCard;
	}

	public void setPatientIdCard(String patientIdCard) {
		this.patientIdCard = patientIdCard;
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

	public String getPatientBirthday() {
		return patientBirthday;
	}

	public void setPatientBirthday(String patientBirthday) {
		this.patientBirthday = patientBirthday;
	}

	public String getMedicalRecord() {
		return medicalRecord;
	}

	public void setMedicalRecord(String medicalRecord) {
		this.medicalRecord = medicalRecord;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getFamilyAddress() {
		return familyAddress;
	}

	public void setFamilyAddress(String familyAddress) {
		this.familyAddress = familyAddress;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
}
