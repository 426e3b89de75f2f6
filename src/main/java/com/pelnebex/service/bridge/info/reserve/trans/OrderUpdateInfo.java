/*
 * Carries patient and booking details for updating an order. These are identifiers, name, sex,
 * birthday, record number, phone, address, and two separate arrays of OrderExtInfo. Every field is
 * optional at this level and nothing is validated, so any of them may be null. The class is
 * Serializable without an explicit serialVersionUID. The stream id is therefore computed from the
 * class structure, and adding, removing or retyping fields makes older serialized instances
 * unreadable.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class OrderUpdateInfo implements Serializable{
	/**
	 * Held as a String, whatever form the upstream value takes. No numeric parsing happens here.
	 */
	private String OrderId;//	否	Number	预约id
	private String CerttypeNO;//	是	String	患者卡号
	private String PatientIdCard;//	否	String	患者身份证号
	private String PatientName;//	是	String	患者姓名
	private String PatientSex;//	否	String	患者性别
	/**
	 * The birthday is kept as text. Its format is neither checked nor converted.
	 */
	private String PatientBirthday;//	否	String	患者生日（yyyy-MM-dd）
	private String MedicalRecord;//	否	String	病历号
	/**
	 * The phone is stored as a String, so leading zeros and separators survive unchanged.
	 */
	private String ContactPhone;//	否	Number	联系方式
	private String FamilyAddress;//	否	String	家庭住址
	/**
	 * This field shares its name with its element type, and OrderExts below is a distinct array.
	 * Setting one does not touch the other, so callers must fill whichever one the consumer reads.
	 */
	private OrderExtInfo[] OrderExtInfo;
	private OrderExtInfo[] OrderExts;
	
	public OrderExtInfo[] getOrderExts() {
		return OrderExts;
	}

	public void setOrderExts(OrderExtInfo[] orderExts) {
		OrderExts = orderExts;
	}

	public String getOrderId() {
		return OrderId;
	}

	public void setOrderId(String orderId) {
		OrderId = orderId;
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

	public OrderExtInfo[] getOrderExtInfo() {
		return OrderExtInfo;
	}

	public void setOrderExtInfo(OrderExtInfo[] orderExtInfo) {
		OrderExtInfo = orderExtInfo;
	}

	
	
	/**
	 * Both arrays are stored by reference without copying. The parameter types are written fully
	 * qualified, while the fields use the simple type name.
	 */
	public OrderUpdateInfo(String orderId, String certtypeNO, String patientIdCard, String patientName,
			String patientSex, String patientBirthday, String medicalRecord, String contactPhone, String familyAddress,
			com.pelnebex.service.bridge.info.reserve.trans.OrderExtInfo[] orderExtInfo,
			com.pelnebex.service.bridge.info.reserve.trans.OrderExtInfo[] orderExts) {
		super();
		OrderId = orderId;
		CerttypeNO = certtypeNO;
		PatientIdCard = patientIdCard;
		PatientName = patientName;
		PatientSex = patientSex;
		PatientBirthday = patientBirthday;
		MedicalRecord = medicalRecord;
		ContactPhone = contactPhone;
		FamilyAddress = familyAddress;
		OrderExtInfo = orderExtInfo;
		OrderExts = orderExts;
	}

	/**
	 * Leaves every field null for setter-based population.
	 */
	public OrderUpdateInfo() {
		super();
	}
}
