/*
 * Carries a request for common satisfaction messages: hospital id, identity number, patient name,
 * patient id and a type. toString labels the JSONParser rendering as input data.
 */
package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class SatisfiedGetCommonMsgInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalId;
	private String identityNo;
	private String patientName;
	/**
	 * Spelled patientid with a lower-case i, unlike patientId in other classes; binders that match
	 * names exactly need this spelling.
	 */
	private String patientid;
	/**
	 * Free text; no set of allowed values is enforced here.
	 */
	private String type;

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientid() {
		return patientid;
	}

	public void setPatientid(String patientid) {
		this.patientid = patientid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "【入参信息】->【SatisfiedGetCommonMsgInInfo】：" + JSONParser.fromObject(this);
	}
}
