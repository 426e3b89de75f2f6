/*
 * Carries the input for cancelling a registration order (order id, patient id, hospital id, a
 * platform id and one extension slot) and prints itself with an input-parameter label.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RegisterCancelOrderInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ext1;
	/**
	 * Spelled hospitalID with a capital ID, which gives getHospitalID and setHospitalID. Code
	 * copying values from types that use hospitalId must map the name by hand.
	 */
	private String hospitalID;
	private String orderId;
	private String patientId;
	private String platformId;

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	@Override
	public String toString() {
		return "【入参信息】->【RegisterCancelOrderInInfo】：" + JSONParser.fromObject(this);
	}
}
