/*
 * Carries the input for a medical-card charge: hospital, patient and card identifiers, an amount,
 * an operator field, three extension strings, a payment-channel code and the bank transaction
 * result that goes with the charge. It only holds data, with plain getters and setters and no
 * checks. String fields start as empty strings, so a no-argument instance returns no null from
 * them unless a setter or the full constructor stores one. Amount starts at 0.0 and the
 * transaction object starts at null.
 */
package com.pelnebex.internal.call.info.chargecard.v1;

import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;

public class HisChargeMedicalCardInInfo {
	private String HospitalID = "";
	private String PatientID = "";
	private String CardNo = "";
	private String Rundcode = "";
	/**
	 * Held as a double, unlike the string amount in fen used by the in-hospital payment input, so
	 * the two amounts cannot be swapped without a conversion.
	 */
	private double Amount;
	private String Aoper = "";
	private String Ext1 = "";
	private String Ext2 = "";
	private String Ext3 = "";
	private String PowerPayChannel = "";//支付渠道：（1：POS；2：银行手机APP）
	private BankTransactionOutInfo transactionoutinfo;
	
	
	
	public String getHospitalID() {
		return HospitalID;
	}



	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}



	public String getPatientID() {
		return PatientID;
	}



	public void setPatientID(String patientID) {
		PatientID = patientID;
	}



	public String getCardNo() {
		return CardNo;
	}



	public void setCardNo(String cardNo) {
		CardNo = cardNo;
	}



	public String getRundcode() {
		return Rundcode;
	}



	public void setRundcode(String rundcode) {
		Rundcode = rundcode;
	}



	public double getAmount() {
		return Amount;
	}



	public void setAmount(double amount) {
		Amount = amount;
	}



	public String getAoper() {
		return Aoper;
	}



	public void setAoper(String aoper) {
		Aoper = aoper;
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



	public String getPowerPayChannel() {
		return PowerPayChannel;
	}



	public void setPowerPayChannel(String powerPayChannel) {
		PowerPayChannel = powerPayChannel;
	}



	public BankTransactionOutInfo getTransactionoutinfo() {
		return transactionoutinfo;
	}



	public void setTransactionoutinfo(BankTransactionOutInfo transactionoutinfo) {
		this.transactionoutinfo = transactionoutinfo;
	}

	/**
	 * Copies every argument as given, nulls included, and those nulls replace the empty-string
	 * defaults.
	 */
	public HisChargeMedicalCardInInfo(String hospitalID, String patientID, String cardNo, String rundcode, double amount, String aoper, String ext1, String ext2, String ext3, String powerPayChannel, BankTransactionOutInfo transactionoutinfo) {
		super();
		HospitalID = hospitalID;
		PatientID = patientID;
		CardNo = cardNo;
		Rundcode = rundcode;
		Amount = amount;
		Aoper = aoper;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		PowerPayChannel = powerPayChannel;
		this.transactionoutinfo = transactionoutinfo;
	}



	public HisChargeMedicalCardInInfo() {
		super();
	}
	
	
}
