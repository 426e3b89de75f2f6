/*
 * Request for a register list: a hospital ID, a PatientInfo object and a separate patientId
 * String, each null until set.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import pnbclient.util.JSONParser;

public class RegisterListInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalID;
	private PatientInfo info;
	/**
	 * Set independently of info, and nothing here checks that the two values describe the same
	 * patient.
	 */
	private String patientId;

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	public PatientInfo getInfo() {
		return info;
	}

	public void setInfo(PatientInfo info) {
		this.info = info;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	@Override
	public String toString() {
		return "【入参信息】->【RegisterListInInfo】：" + JSONParser.fromObject(this);
	}
}
