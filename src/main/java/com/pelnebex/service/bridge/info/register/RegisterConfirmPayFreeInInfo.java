/*
 * Carries the four request values for a confirm-pay-free call: hospital ID, patient ID, order ID
 * and an extra info string. Every field starts null, is set only through its setter, and is not
 * checked here.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RegisterConfirmPayFreeInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String extInfo;
	private String hospitalId;
	private String orderID;
	private String patientId;

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	/**
	 * Builds a log-style line from a fixed input-info label followed by whatever
	 * JSONParser.fromObject returns for this object.
	 */
	@Override
	public String toString() {
		return "【入参信息】->【RegisterConfirmPayFreeInInfo】：" + JSONParser.fromObject(this);
	}
}
