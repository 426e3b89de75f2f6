/*
 * A serializable result for the print-state write-back that carries rc, errormsg, extInfo and
 * platformId as Strings, with toString rendering the whole object as JSON behind a fixed label.
 */
package com.pelnebex.service.bridge.info.outpatientprint;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 获取清单打印状态回写 接口-出参实体-内层
 */
public class OutPatientPrintBackStateOutInfo implements Serializable {
	private static final long serialVersionUID = -6441721703476508888L;
	/**
	 * 返回码
	 */
	private String rc;
	/**
	 * 返回信息
	 */
	private String errormsg;
	/**
	 * 扩展信息
	 */
	private String extInfo;
	/**
	 * 平台标识
	 */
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
	
	/**
	 * Sets rc, extInfo and platformId but leaves errormsg null.
	 */
	public OutPatientPrintBackStateOutInfo(String code, String extInfo, String platformId) {
		super();
		rc = code;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}

	
	public OutPatientPrintBackStateOutInfo() {
		super();
	}

	/**
	 * Sets only rc and errormsg, leaving extInfo and platformId null.
	 */
	public OutPatientPrintBackStateOutInfo(String code, String errormsg) {
		super();
		rc = code;
		this.errormsg = errormsg;

	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("【获取清单打印状态回写】->【OutPatientPrintBackStateOutInfo】：");
		// Serializes this object through JSONParser.fromObject and appends the text after the
		// label; which fields appear and how nulls are written is decided by that parser, not
		// here.
		String json = JSONParser.fromObject(this);
		sb.append(json);
		return sb.toString();
	}
}
