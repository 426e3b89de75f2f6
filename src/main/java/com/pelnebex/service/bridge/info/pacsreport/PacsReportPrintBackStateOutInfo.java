/*
 * Response to a print-state write-back, made of a return code, an error message, an extension
 * string and a platform identifier. The three-argument constructor fills the success fields and
 * leaves errormsg null. The two-argument one fills rc and errormsg and leaves extInfo and
 * platformId null. toString prefixes a label to what JSONParser.fromObject returns for this
 * object.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 【检查单打印状态回写  出参信息对象】
 * 
 */
public class PacsReportPrintBackStateOutInfo implements Serializable {

	private static final long serialVersionUID = -1789484362911015488L;

	private String rc;
	private String errormsg;
	private String extInfo; // 外部参数：保留 格式为【字段名|字段值】【字段名|字段值】
	private String platformId;
	
	public String getRc() {
		return rc;
	}
	public void setRc(String rc) {
		this.rc = rc;
	}
	public String getErrormsg() {
		return errormsg;
	}
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	public PacsReportPrintBackStateOutInfo(String rc, String extInfo, String platformId) {
		super();
		this.rc = rc;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	/**
	 * Empty form, for objects filled field by field through the setters.
	 */
	public PacsReportPrintBackStateOutInfo() {
	}
	public PacsReportPrintBackStateOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("【检查单打印状态回写  出参信息】->【PacsReportPrintBackStateOutInfo】：").append(JSONParser.fromObject(this)).toString();
	}

}
