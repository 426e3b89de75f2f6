/*
 * Request for settlement prepare: a hospital ID and a patient ID, both null until set.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RegisterSettlementPrepareInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalID;
	private String patientID;

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	public String getPatientID() {
		return patientID;
	}

	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}

	/**
	 * Produces an input-info label followed by the JSONParser.fromObject result for this object.
	 */
	@Override
	public String toString() {
		return "【入参信息】->【RegisterSettlementPrepareInInfo】：" + JSONParser.fromObject(this);
	}
}
