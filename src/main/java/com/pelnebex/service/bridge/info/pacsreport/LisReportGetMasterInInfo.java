/*
 * Extends PacsReportGetGetListInInfo with a patientName property and its own toString label,
 * inheriting the time range, codes and identifiers from the parent.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import pnbclient.util.JSONParser;

public class LisReportGetMasterInInfo extends PacsReportGetGetListInInfo {

	private static final long serialVersionUID = 1L;

	private String patientName;

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	/**
	 * Replaces the parent's label so the text names this subclass.
	 */
	@Override
	public String toString() {
		return "【入参信息】->【LisReportGetMasterInInfo】：" + JSONParser.fromObject(this);
	}
}
