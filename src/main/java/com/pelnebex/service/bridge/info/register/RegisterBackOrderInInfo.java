/*
 * Carries the hospital, patient, payment id and pay type for a register-back request, all as text,
 * and prints itself with an input-parameter label.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RegisterBackOrderInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalId;
	private String patientId;
	private String patientName;
	/**
	 * Here the payment is identified by payId; there is no order id field.
	 */
	private String payId;
	/**
	 * Spelled paytype in lower case, so the accessors are getPaytype and setPaytype, unlike
	 * payType in TranRecordDetailOutInfo.
	 */
	private String paytype;

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	@Override
	public String toString() {
		return "【入参信息】->【RegisterBackOrderInInfo】：" + JSONParser.fromObject(this);
	}
}
