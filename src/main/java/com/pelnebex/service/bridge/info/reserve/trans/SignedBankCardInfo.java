/*
 * Holds a patient's card-signing record: an int PayFlag plus eight string fields for identity
 * document, name, sex, birthday, medical record number, phone and home address. It can be filled
 * through the nine-argument constructor or through the setters, and toString prints every field.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SignedBankCardInfo {

	/**
	 * 绑卡签约标识 
	 */
	private int  PayFlag;
	
	
	/**
	 * 就诊人证件
	 */
	private String  CerttypeNO;
	/**
	 * 证件号码
	 */
	private String  PatientIdCard;
	/**
	 * 就诊人
	 */
	private String  PatientName;
	/**
	 * 性別
	 */
	private String  PatientSex;
	/**
	 * 生日
	 */
	private String  PatientBirthday;
	/**
	 * 病历号
	 */
	private String  MedicalRecord;
	/**
	 * 手机号码
	 */
	private String  ContactPhone;
	/**
	 * 家庭地址
	 */
	private String  FamilyAddress;
	
	
	
	public int getPayFlag() {
		return PayFlag;
	}
	public void setPayFlag(int payFlag) {
		PayFlag = payFlag;
	}
	public String getCerttypeNO() {
		return CerttypeNO;
	}
	public void setCerttypeNO(String certtypeNO) {
		CerttypeNO = certtypeNO;
	}
	public String getPatientIdCard() {
		return PatientIdCard;
	}
	public void setPatientIdCard(String patientIdCard) {
		PatientIdCard = patientIdCard;
	}
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	public String getPatientSex() {
		return PatientSex;
	}
	public void setPatientSex(String patientSex) {
		PatientSex = patientSex;
	}
	public String getPatientBirthday() {
		return PatientBirthday;
	}
	public void setPatientBirthday(String patientBirthday) {
		PatientBirthday = patientBirthday;
	}
	public String getMedicalRecord() {
		return MedicalRecord;
	}
	public void setMedicalRecord(String medicalRecord) {
		MedicalRecord = medicalRecord;
	}
	public String getContactPhone() {
		return ContactPhone;
	}
	public void setContactPhone(String contactPhone) {
		ContactPhone = contactPhone;
	}
	public String getFamilyAddress() {
		return FamilyAddress;
	}
	public void setFamilyAddress(String familyAddress) {
		FamilyAddress = familyAddress;
	}
	
	
	


	/**
	 * Assigns the parameters in the listed order. The last eight are all Strings, so swapping two
	 * of them, such as patientName and patientIdCard, still compiles and silently stores each
	 * value in the other's field.
	 */
	public SignedBankCardInfo(int payFlag, String certtypeNO,
			String patientIdCard, String patientName, String patientSex,
			String patientBirthday, String medicalRecord, String contactPhone,
			String familyAddress) {
		super();
		PayFlag = payFlag;
		CerttypeNO = certtypeNO;
		PatientIdCard = patientIdCard;
		PatientName = patientName;
		PatientSex = patientSex;
		PatientBirthday = patientBirthday;
		MedicalRecord = medicalRecord;
		ContactPhone = contactPhone;
		FamilyAddress = familyAddress;
	}

	
	/**
	 * Leaves PayFlag at 0 and every String field at null until the setters are called.
	 */
	public SignedBankCardInfo() {
		super();
	}


	/**
	 * Reads each value through its getter, so a subclass that overrides one changes the output.
	 * The result includes ID number, phone and home address, so anything that logs it records them
	 * too.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("medicalRecord", getMedicalRecord())
										.append("contactPhone", getContactPhone())
										.append("payFlag", getPayFlag())
										.append("patientName", getPatientName())
										.append("patientIdCard", getPatientIdCard())
										.append("patientSex", getPatientSex())
										.append("patientBirthday", getPatientBirthday())
										.append("certtypeNO", getCerttypeNO()
										).append("familyAddress", getFamilyAddress()).toString();
	}
	
	
	
	

}
