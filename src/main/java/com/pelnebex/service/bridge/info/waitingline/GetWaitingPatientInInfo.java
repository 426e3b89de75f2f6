/*
 * Carries a request for the patients waiting on one doctor: hospital id and waiting department
 * code, the same pair GetWaitingDoctorInInfo sends, plus a doctor code. toString labels the
 * JSONParser rendering as input data.
 */
package com.pelnebex.service.bridge.info.waitingline;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetWaitingPatientInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalId;
	private String waitingDeptCode;
	private String doctorCode;

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getWaitingDeptCode() {
		return waitingDeptCode;
	}

	public void setWaitingDeptCode(String waitingDeptCode) {
		this.waitingDeptCode = waitingDeptCode;
	}

	public String getDoctorCode() {
		return doctorCode;
	}

	public void setDoctorCode(String doctorCode) {
		this.doctorCode = doctorCode;
	}

	@Override
	public String toString() {
		return "【入参信息】->【GetWaitingPatientInInfo】：" + JSONParser.fromObject(this);
	}
}
