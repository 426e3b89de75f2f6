/*
 * Serves as both the request and the reply for a check of whether a patient has a visit record.
 * The request fields (channel, business type, amount, patient, hospital, card type and card
 * number) sit beside the reply fields rc and errormsg. Four constructors cover the cases: request
 * only, reply only, both, or empty for filling through setters. Fields a constructor does not take
 * keep their defaults: null for strings, and 0 for busType, cardType and amount. toString labels
 * the JSON form of the whole object.
 */
package com.pelnebex.service.bridge.info.queryhismessage;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class QueryIsVisit implements Serializable {
	

	private static final long serialVersionUID = 3080790200544032892L;

	/**
	 * 微信：0     支付宝：1 
	 */
	private String tranid;
	
	/**
	 *交易类型，就诊出参： a      挂号入参： b 
	 */
	private int busType;
	
	/**
	 * 交易金额
	 */
	private double amount;
	
	/**
	 *个人编号 
	 */
	private String patientID;
	
	/**
	 *医院编号 
	 */
	private String hospitalID;
	
	/**
	 * 卡类型，就诊出参：0    挂号入参：1
	 */
	private int cardType;
	
	/**
	 * 卡号、身份证号
	 */
	private String cardNumber;
	
	/**
	 * 0:成功   其他：HIS响应错误码
	 */
	private String rc;
	
	/**
	 * 错误信息
	 */
	private String errormsg;

	public String getTranid() {
		return tranid;
	}

	public void setTranid(String tranid) {
		this.tranid = tranid;
	}
	
	public int getBusType() {
		return busType;
	}

	public void setBusType(int busType) {
		this.busType = busType;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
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
	
	/**
	 * Per the field comment, card type separates the two uses with 0 and 1. Because 0 is also the
	 * int default, an unset cardType cannot be told apart from type 0.
	 */
	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	/**
	 * Builds a request only; rc and errormsg stay null until a reply is stored.
	 */
	public QueryIsVisit(String tranid, int busType, double amount,String patientID,String hospitalID,int cardType,String cardNumber) {
		super();
		this.tranid = tranid;
		this.busType = busType;
		this.amount = amount;
		this.patientID = patientID;
		this.hospitalID = hospitalID;
		this.cardType = cardType;
		this.cardNumber = cardNumber;
	}
	
	/**
	 * Builds a reply only, for example new QueryIsVisit("0", null) for success. Every request
	 * field keeps its default, so busType and cardType read 0.
	 */
	public QueryIsVisit(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	public QueryIsVisit() {
		super();
	}

	/**
	 * Fills the request and the reply fields together; each argument is stored as given, with no
	 * check that rc and errormsg agree.
	 */
	public QueryIsVisit(String tranid, int busType, double amount, String patientID, String hospitalID, int cardType,
			String cardNumber,String rc, String errormsg) {
		super();
		this.tranid = tranid;
		this.busType = busType;
		this.amount = amount;
		this.patientID = patientID;
		this.hospitalID = hospitalID;
		this.cardType = cardType;
		this.cardNumber = cardNumber;
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	@Override
	public String toString() {
		return "【患者是否成功就诊出/入参信息】->【QueryIsVisit】："+JSONParser.fromObject(this);
	}

}
