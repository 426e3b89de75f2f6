/*
 * Holds only a hospital id in an output object; toString labels the JSONParser rendering as output
 * data.
 */
package com.pelnebex.service.bridge.info.waitingline;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetWaitingDeptOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Spelled hospitalid in lower case, unlike hospitalId in the waiting-line input classes.
	 */
	private String hospitalid;

	public String getHospitalid() {
		return hospitalid;
	}

	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}

	@Override
	public String toString() {
		return "【出参信息】->【GetWaitingDeptOutInfo】：" + JSONParser.fromObject(this);
	}
}
