/*
 * Serializable response for a single report's details, carrying a String return code and message,
 * the LisReportMasterInfo itself, four extension strings, an extInfo string and a platform ID.
 * Three constructors fill progressively more of these fields, and the rest are set through
 * setters. toString renders a fixed label followed by the object's JSON text.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class LisReportSinDetailsOutInfo implements Serializable {

	/**
	 * The serial version is the literal 1L; changing it breaks deserialization of instances
	 * written under the old value.
	 */
	private static final long serialVersionUID = 1L;
	/**	返回码:>0成功,<0失败,=0其他	**/
	private String rc;
	/**	错误信息	**/
	private String errormsg;
	/**	检验信息	**/
	private LisReportMasterInfo detailinfo;
	/**	扩展字段1(原值返回)	**/
	private String ext1;
	/**	扩展字段2(原值返回)	**/
	private String ext2;
	/**	扩展字段3(原值返回)	**/
	private String ext3;
	/**	扩展字段4(原值返回)	**/
	private String ext4;
	/**	扩展信息(json串)	**/
	private String extInfo;
	/**	平台id	**/
	private String platformId;

	/**
	 * Sets only rc, errormsg and detailinfo; the ext fields, extInfo and platformId stay null.
	 */
	public LisReportSinDetailsOutInfo( String rc, String errormsg, LisReportMasterInfo detailinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.detailinfo = detailinfo;
	}

	/**
	 * Fills all nine fields in declaration order; ext1 to ext4 are meant to echo caller values
	 * back unchanged, and this constructor stores them exactly as passed.
	 */
	public LisReportSinDetailsOutInfo(String rc, String errormsg, LisReportMasterInfo detailinfo,
			String ext1, String ext2, String ext3, String ext4, String extInfo, String platformId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.detailinfo = detailinfo;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}

	/**
	 * Error-style result: detailinfo stays null, so readers must check it before dereferencing.
	 */
	public LisReportSinDetailsOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public LisReportSinDetailsOutInfo() {
		super();
	}

	/**
	 * rc is a String, so checking it against the ranges in the field comment means parsing it
	 * first; null or non-numeric codes are not handled here.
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

	/**
	 * Returns the stored reference, which is null for objects from the two-argument or no-argument
	 * constructors unless setDetailinfo was called.
	 */
	public LisReportMasterInfo getDetailinfo() {
		return detailinfo;
	}

	public void setDetailinfo(LisReportMasterInfo detailinfo) {
		this.detailinfo = detailinfo;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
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
	
	
 	@Override
	public String toString() {
		// Passes the whole object, nested detailinfo included, to JSONParser.fromObject on each
		// call.
		return "【获取检验单单个详情  出参信息】->【LisReportSinDetailsOutInfo】："+JSONParser.fromObject(this);
	}
	
	
	
}
