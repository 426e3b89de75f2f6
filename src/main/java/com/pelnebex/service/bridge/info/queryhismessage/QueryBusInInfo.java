/*
 * Carries the inputs of a query asking the hospital information system whether a business step
 * succeeded: a channel code, a business type, an amount, and the patient and hospital IDs. It can
 * be built empty and filled through setters, or filled all at once by the five-argument
 * constructor. toString labels the object's JSON form for logging.
 */
package com.pelnebex.service.bridge.info.queryhismessage;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class QueryBusInInfo implements Serializable {
	

	/**
	 * 微信：0     支付宝：1 
	 */
	private String tranid;
	
	/**
	 *有就诊记录：310   无就诊记录：312    黑名单：1-501 
	 */
	private int busType;
	
	/**
	 * 交易金额
	 */
	private double amount;
	
	/**
	 *该病人在医院的编号 
	 */
	private String patientID;
	
	/**
	 *医院编号 
	 */
	private String hospitalID;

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

	/**
	 * The amount is a double, so a value such as 0.1 is held as a binary approximation; any
	 * rounding or formatting for the hospital system is left to callers.
	 */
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

	public QueryBusInInfo(String tranid, int busType, double amount,String patientID,String hospitalID) {
		super();
		this.tranid = tranid;
		this.busType = busType;
		this.amount = amount;
		this.patientID = patientID;
		this.hospitalID = hospitalID;
	}

	public QueryBusInInfo() {
		super();
	}
	
	/**
	 * Puts a fixed label in front of the JSONParser.fromObject output, so a log line shows which
	 * parameter type was printed.
	 */
	@Override
	public String toString() {
		return "【HIS业务是否成功入参信息】->【QueryBusInInfo】："+JSONParser.fromObject(this);
	}
	

}
