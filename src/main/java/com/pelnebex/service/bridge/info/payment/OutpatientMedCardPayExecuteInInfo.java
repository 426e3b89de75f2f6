/*
 * Gathers an array of BillInfo entries, a double payAmount, and identifiers for patient, card,
 * hospital, pay code, pay type and position, plus ext1 to ext6, extInfo and extMap, behind getters
 * and setters. OutpatientSamsPayExecuteInInfo extends it, adds pwd and reuses every accessor here.
 * toString prints a literal label followed by the JSONParser.fromObject text.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class OutpatientMedCardPayExecuteInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The getter and setter hand out and keep this exact array reference, so later changes to the
	 * passed-in or returned array show up in this object; when unset it is null, not an empty
	 * array.
	 */
	private BillInfo[] billInfo;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String ext6;
	private String extInfo;
	/**
	 * Holds a String, not a Map, so any structure inside it is parsed by whoever reads it.
	 */
	private String extMap;
	private String hospitalId;
	private String medicalCardNo;
	private String patientId;
	/**
	 * A primitive double, so an unset amount reads 0.0 and cannot signal absence, and a decimal
	 * such as 0.1 is stored as its nearest binary double value.
	 */
	private double payAmount;
	private String payCode;
	private String payType;
	private String positionCode;

	public BillInfo[] getBillInfo() {
		return billInfo;
	}

	public void setBillInfo(BillInfo[] billInfo) {
		this.billInfo = billInfo;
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

	public String getExt6() {
		return ext6;
	}

	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getExtMap() {
		return extMap;
	}

	public void setExtMap(String extMap) {
		this.extMap = extMap;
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

	public double getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
	}

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPositionCode() {
		return positionCode;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	/**
	 * The class name in the label is a literal; the subclass overrides this method with its own
	 * label.
	 */
	@Override
	public String toString() {
		return "【出参信息】->【OutpatientMedCardPayExecuteInInfo】：" + JSONParser.fromObject(this);
	}
}
