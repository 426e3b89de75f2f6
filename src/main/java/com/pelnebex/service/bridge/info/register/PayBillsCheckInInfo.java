/*
 * Carries the inputs of a check on whether bills have been paid. It holds the patient and hospital
 * IDs, extension text, a patient record, an array of bills, and payment details: transaction ID,
 * pay batch number, pay mode, six extension fields and a payment channel. The constructors set
 * only the patient, hospital, bill and optional extInfo fields, so the payment fields start null
 * and need setters. toString prints a fixed label, with a tab inside it, and then the object's
 * JSON form.
 */
package com.pelnebex.service.bridge.info.register;

import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class PayBillsCheckInInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String patientID;
	
	private String hospitalID;
	
	private String extInfo;
	
	private PatientInfo info;
	
	private BillInfo[] billInfo;
	
	/**
	 * The fields from TranID to PowerPayChannel start with a capital letter, while their accessors
	 * use the usual getX and setX form. Anything that maps by field name will therefore see
	 * different casing from anything that maps by getter.
	 */
	private String TranID;
	
	private String PayBatchNO;
	
	private String PayMode;
	
	private String Ext1;
	
	private String Ext2;
	
	private String Ext3;
	
	private String Ext4;
	
	private String Ext5;
	
	private String Ext6;	//订单号   用于微信查询支付

	private String PowerPayChannel;
	
	public String getPatientID() {
		return patientID;
	}

	public String getTranID() {
		return TranID;
	}

	public void setTranID(String tranID) {
		TranID = tranID;
	}

	public String getPayBatchNO() {
		return PayBatchNO;
	}

	public void setPayBatchNO(String payBatchNO) {
		PayBatchNO = payBatchNO;
	}

	public String getPayMode() {
		return PayMode;
	}

	public void setPayMode(String payMode) {
		PayMode = payMode;
	}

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

	public String getExt4() {
		return Ext4;
	}

	public void setExt4(String ext4) {
		Ext4 = ext4;
	}

	public String getExt5() {
		return Ext5;
	}

	public void setExt5(String ext5) {
		Ext5 = ext5;
	}

	public String getExt6() {
		return Ext6;
	}

	public void setExt6(String ext6) {
		Ext6 = ext6;
	}

	public String getPowerPayChannel() {
		return PowerPayChannel;
	}

	public void setPowerPayChannel(String powerPayChannel) {
		PowerPayChannel = powerPayChannel;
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

	public PatientInfo getInfo() {
		return info;
	}

	public void setInfo(PatientInfo info) {
		this.info = info;
	}

	public BillInfo[] getBillInfo() {
		return billInfo;
	}

	/**
	 * Keeps the given array reference rather than a copy, so edits to the caller's array show
	 * through here.
	 */
	public void setBillInfo(BillInfo[] billInfo) {
		this.billInfo = billInfo;
	}

	/**
	 * The five-argument form also sets extInfo; the payment fields TranID through PowerPayChannel
	 * remain null.
	 */
	public PayBillsCheckInInfo(String patientID, String hospitalID, String extInfo, PatientInfo info,
			BillInfo[] billInfo) {
		super();
		this.patientID = patientID;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
		this.info = info;
		this.billInfo = billInfo;
	}

	/**
	 * Same as the five-argument form but without extInfo, which stays null.
	 */
	public PayBillsCheckInInfo(String patientID, String hospitalID, PatientInfo info, BillInfo[] billInfo) {
		super();
		this.patientID = patientID;
		this.hospitalID = hospitalID;
		this.info = info;
		this.billInfo = billInfo;
	}

	public PayBillsCheckInInfo() {
		super();
	}
	
	/**
	 * The label contains a tab character, so a log line splits at that point in tab-separated
	 * views.
	 */
	@Override
	public String toString() {
		return "【检测单据是否缴费\t入参信息】->【PayBillsCheckInInfo】："+JSONParser.fromObject(this);
	}

}
