/*
 * Serializable result object carrying a String return code, a message, extra info and a platform
 * ID, with toString giving a fixed label plus the object's JSON text.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class LisReportPrintBackStateOutInfo  implements Serializable{

	private static final long serialVersionUID = -1465363133583424654L;
	
	/**返回码:>0成功,<0失败,=0其他**/
	private String rc;
	
	/**返回信息**/
	private String errormsg;
	
	/**扩展信息**/
	private String extInfo;
	
	/**平台ID**/
	private String platformId;
	
	
	/**
	 * rc is a String, so comparing it with the ranges in the field comment means parsing it first;
	 * null or non-numeric codes get no handling here.
	 */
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

	/**
	 * Stores the code parameter in rc and leaves errormsg null, for a result that carries extInfo
	 * and platformId instead of a message.
	 */
	public LisReportPrintBackStateOutInfo(String code, String extInfo, String platformId) {
		super();
		this.rc = code;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}

	public LisReportPrintBackStateOutInfo() {
		super();
	}

	/**
	 * Sets only rc and errormsg; extInfo and platformId stay null.
	 */
	public LisReportPrintBackStateOutInfo(String code, String errormsg) {
		super();
		this.rc = code;
		this.errormsg = errormsg;
	}

	
	@Override
	public String toString() {
		// Builds the text on each call, so JSONParser.fromObject runs whenever the result is
		// logged.
		return "【检验报告单打印状态回写—不写  出参】->【LisReportPrintBackStateOutInfo】："+JSONParser.fromObject(this);
	}
	
	

}
