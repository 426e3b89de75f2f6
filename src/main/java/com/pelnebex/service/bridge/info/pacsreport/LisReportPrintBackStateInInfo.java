/*
 * Bundles a LisReportMasterInfo with a hospitalID and an extInfo string into one serializable
 * input object, filled by setters or by the three-argument constructor. Its toString gives a fixed
 * label followed by the JSON text of the whole object.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class LisReportPrintBackStateInInfo implements Serializable {

	private static final long serialVersionUID = -7928908388716194334L;
	
	/**
	 * Holds the very reference passed in, so later changes to that master record show through this
	 * object.
	 */
	private LisReportMasterInfo lisMasterInfo;
	
	private String hospitalID;

	private String extInfo;

	public LisReportMasterInfo getLisMasterInfo() {
		return lisMasterInfo;
	}

	public void setLisMasterInfo(LisReportMasterInfo lisMasterInfo) {
		this.lisMasterInfo = lisMasterInfo;
	}

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public LisReportPrintBackStateInInfo() {
		super();
	}

	public LisReportPrintBackStateInInfo(LisReportMasterInfo lisMasterInfo, String hospitalID,
			String extInfo) {
		super();
		this.lisMasterInfo = lisMasterInfo;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
	}
	
	
	@Override
	public String toString() {
		// Builds the text on each call, so JSONParser.fromObject runs whenever the object is
		// logged or concatenated.
		return "【检验报告单打印状态回写—不写  入参】->【LisReportPrintBackStateInInfo】："+JSONParser.fromObject(this);
	}
}
