/*
 * Holds a hospitalId and queryCode pair with accessors, and toString renders them as a literal
 * label plus the JSONParser.fromObject text.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class LisReportSinDetailsInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Spelled hospitalId, while PacsReportGetGetListInInfo in the same package uses hospitalID.
	 */
	private String hospitalId;
	private String queryCode;

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getQueryCode() {
		return queryCode;
	}

	public void setQueryCode(String queryCode) {
		this.queryCode = queryCode;
	}

	@Override
	public String toString() {
		return "【入参信息】->【LisReportSinDetailsInInfo】：" + JSONParser.fromObject(this);
	}
}
