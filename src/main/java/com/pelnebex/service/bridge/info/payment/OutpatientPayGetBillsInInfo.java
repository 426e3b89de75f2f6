/*
 * Holds the input parameters for fetching a patient's bills awaiting payment: patient, hospital
 * and card identifiers, plus query, order, doctor, department, time-slot, registration-date and
 * spare Ext fields. Callers fill it through one of three constructors or through the setters.
 * toString renders it for logging as a fixed Chinese label followed by the text
 * JSONParser.fromObject returns for the whole object.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class OutpatientPayGetBillsInInfo implements Serializable   {
	/**
	 * Fixed version id; changing it makes earlier serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6965359225491398376L;
	private String patientID;
	private String hospitalID;
	private String extInfo;
	
	private String cardNo;
	/**
	 * Primitive int, so an unset card type reads as 0, not null; no constructor assigns it, only
	 * setCardType.
	 */
	private int cardType;//卡类型
	private String Ext4;
	private String Ext5;
	
		
	public String getPatientID() {
		return patientID;
	}

	public String getExt4() {
		return Ext4;
	}

	/**
	 * The capitalized Ext fields differ from the setter parameters only in case, so the plain
	 * assignment reaches the field without this.
	 */
	public void setExt4(String ext4) {
		Ext4 = ext4;
	}

	public String getExt5() {
		return Ext5;
	}

	public void setExt5(String ext5) {
		Ext5 = ext5;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	/**
	 * Ext1 to Ext3 are declared further down; method bodies may use fields declared later in the
	 * class.
	 */
	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String ext3) {
		Ext3 = ext3;
	}

	private String queryType;
	private String orderNo;
	private String doctorCode;
	private String departCode;//科室代码

	private String timeInterval;
	private String regnumType;
	
	private String registerdate;
	private String Ext1;//途径的编码
	private String Ext2;
	private String Ext3;
	
	
	
	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getDoctorCode() {
		return doctorCode;
	}

	public void setDoctorCode(String doctorCode) {
		this.doctorCode = doctorCode;
	}

	public String getDepartCode() {
		return departCode;
	}

	public void setDepartCode(String departCode) {
		this.departCode = departCode;
	}

	public String getTimeInterval() {
		return timeInterval;
	}

	public void setTimeInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}

	public String getRegnumType() {
		return regnumType;
	}

	public void setRegnumType(String regnumType) {
		this.regnumType = regnumType;
	}

	public String getRegisterdate() {
		return registerdate;
	}

	public void setRegisterdate(String registerdate) {
		this.registerdate = registerdate;
	}

	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * Leaves every String null and cardType 0, for callers that fill the object through setters.
	 */
	public OutpatientPayGetBillsInInfo() {
		super();
	}

	/**
	 * Sets only patient, hospital and extension info; queryType, orderNo and the rest stay null.
	 */
	public OutpatientPayGetBillsInInfo(String patientID, String hospitalID,
			String extInfo) {
		super();
		this.patientID = patientID;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
	}

	/**
	 * Assigns thirteen fields in parameter order. cardNo, cardType, Ext4 and Ext5 are not
	 * parameters, so they stay null or 0 until set separately.
	 */
	public OutpatientPayGetBillsInInfo(String patientID, String hospitalID,
			String extInfo, String queryType, String orderNo, String doctorCode,
			String departCode, String timeInterval, String regnumType, String registerdate, String ext1, String ext2, String ext3) {
		super();
		this.patientID = patientID;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
		this.queryType = queryType;
		this.orderNo = orderNo;
		this.doctorCode = doctorCode;
		this.departCode = departCode;
		this.timeInterval = timeInterval;
		this.regnumType = regnumType;
		this.registerdate = registerdate;
		Ext1=ext1;
		Ext2=ext2;
		Ext3=ext3;
	}

	/**
	 * Passes the label to the StringBuilder constructor so it comes first, then appends the JSON
	 * text.
	 */
	@Override
	public String toString() {
		StringBuilder sb
		 = new StringBuilder("【获取待缴费单据\t入参信息】->【OutpatientPayGetBillsInInfo】：");
		String jsonString = JSONParser.fromObject(this);
		sb.append(jsonString);
		return sb.toString();
	}
}
