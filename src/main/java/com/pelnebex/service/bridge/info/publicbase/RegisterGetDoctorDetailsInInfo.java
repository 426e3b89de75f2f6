/*
 * Holds deptCode, doctorNo and hospitalID as Strings with a labelled toString.
 * RegisterGetDoctorDetailsOutInfo carries the same deptCode and doctorNo but spells hospitalId
 * with a lower-case d, so copying values by property name misses that one.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RegisterGetDoctorDetailsInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String deptCode;
	private String doctorNo;
	private String hospitalID;

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDoctorNo() {
		return doctorNo;
	}

	public void setDoctorNo(String doctorNo) {
		this.doctorNo = doctorNo;
	}

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	@Override
	public String toString() {
		return "【入参信息】->【RegisterGetDoctorDetailsInInfo】：" + JSONParser.fromObject(this);
	}
}
