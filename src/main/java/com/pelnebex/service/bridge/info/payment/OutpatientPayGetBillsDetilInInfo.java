/*
 * Carries the input for fetching the detail lines of one outpatient bill. It holds a single
 * BillInfo rather than an array, plus the visit id, hospital code, extension info and an insurance
 * type. Callers use the no-arg constructor with setters or the four-argument constructor. toString
 * renders the object as JSON after a fixed label.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * ***************************************************************************
 *            获取单据明细入参信息对象
 * 
 * 
 * ***************************************************************************
 */
public class OutpatientPayGetBillsDetilInInfo implements Serializable {

	private static final long serialVersionUID = 452036923655049712L;
	
	private BillInfo billInfo;//门诊待缴费单据信息
	private String patientID;//  就诊ID
	private String hospitalID;//  院内ID
	private String extInfo;//  当无法区分时候，适用本字段，形式为key=value&key=value... ...
	/**
	 * InsuranceType is set only through its setter; the four-argument constructor leaves it null.
	 */
	private String InsuranceType;
	public String getInsuranceType() {
		return InsuranceType;
	}

	public void setInsuranceType(String insuranceType) {
		InsuranceType = insuranceType;
	}

	public BillInfo getBillInfo() {
		return billInfo;
	}

	public void setBillInfo(BillInfo billInfo) {
		this.billInfo = billInfo;
	}

	public String getPatientID() {
		return patientID;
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
	public OutpatientPayGetBillsDetilInInfo(){
		
	}

	/**
	 * Sets the bill, visit id, hospital id and extInfo in that argument order; InsuranceType must
	 * be set separately.
	 */
	public OutpatientPayGetBillsDetilInInfo(BillInfo billInfo, String patientID, String hospitalID, String extInfo) {
		super();
		this.billInfo = billInfo;
		this.patientID = patientID;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
	}

	/**
	 * The log text is the label followed by JSONParser's rendering, so it includes the nested
	 * BillInfo as far as that parser reads it.
	 */
	@Override
	public String toString() {
		return new StringBuilder("【获取单据明细入参信息】->【OutpatientPayGetBillsDetilInInfo】：")
				.append(JSONParser.fromObject(this)).toString();
	}
}
