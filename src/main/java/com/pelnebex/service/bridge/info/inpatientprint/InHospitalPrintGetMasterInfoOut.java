/*
 * Wraps a list response: a status given either as rc with errormsg or as code, an array of
 * InHospitalPrintGetMasterInfo entries, extension text and a platform identifier. Each constructor
 * fills only the fields it takes and leaves the rest null. toString builds a one-line summary for
 * logging that reports the array length rather than its entries.
 */
package com.pelnebex.service.bridge.info.inpatientprint;

import java.io.Serializable;

public class InHospitalPrintGetMasterInfoOut implements Serializable{
	private static final long serialVersionUID = -1029624868433572259L;
	private String rc;
	private String errormsg;
	private String code;//响应码
	/**
	 * Kept by reference: the setter and the constructors store the caller's array, so later
	 * changes to its elements show through this object.
	 */
	private InHospitalPrintGetMasterInfo[] inHospitalPrintMasterInfo;
	private String extInfo;
	private String platformId;
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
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

	public InHospitalPrintGetMasterInfo[] getInHospitalPrintMasterInfo() {
		return inHospitalPrintMasterInfo;
	}
	public void setInHospitalPrintMasterInfo(InHospitalPrintGetMasterInfo[] inHospitalPrintMasterInfo) {
		this.inHospitalPrintMasterInfo = inHospitalPrintMasterInfo;
	}
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	
	public InHospitalPrintGetMasterInfoOut(String code,InHospitalPrintGetMasterInfo[] inHospitalPrintMasterInfo, String extInfo,
			String platformId) {
		super();
		this.code = code;
		this.inHospitalPrintMasterInfo = inHospitalPrintMasterInfo;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	public InHospitalPrintGetMasterInfoOut() {
		super();
	}
	
	public InHospitalPrintGetMasterInfoOut(String code) {
		super();
		this.code = code;
	}
	/**
	 * Error-style constructor that sets only rc and errormsg; code, the array, extInfo and
	 * platformId stay null.
	 */
	public InHospitalPrintGetMasterInfoOut(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public InHospitalPrintGetMasterInfoOut(String rc, InHospitalPrintGetMasterInfo[] inPatientCostPrintInfo, String errormsg) {
		super();
		this.rc = rc;
		this.inHospitalPrintMasterInfo = inPatientCostPrintInfo;
		this.errormsg = errormsg;
	}
	
	@Override
	public String toString() {
		StringBuffer build=new StringBuffer();
		// A null array and an empty one both take the else branch, which prints only rc and
		// errormsg and leaves out code, platformId and extInfo. For an array of 3 entries the
		// first branch ends with "inHospitalPrintMasterInfo[].length=3". Null fields print as
		// "null" because they are concatenated into strings.
		if(this.inHospitalPrintMasterInfo!=null && this.inHospitalPrintMasterInfo.length!=0){
			build.append("【获取住院清单列表信息】->【InHospitalPrintGetMasterInfoOut】：").append("rc=" + this.rc).append(", ")
			.append("errormsg=" + this.errormsg).append(", ")
			.append("code=" + this.code).append(", ")
			.append("platformId=" + this.platformId).append(", ")
			.append("extInfo=" + this.extInfo).append(", ")
			.append("inHospitalPrintMasterInfo[].length=" + this.inHospitalPrintMasterInfo.length);
		}else{
			build.append("【获取住院清单列表信息】->【InHospitalPrintGetMasterInfoOut】：").append("rc=" + this.rc).append(", ")
			.append("errormsg=" + this.errormsg).append(", ")
			.append("inHospitalPrintMasterInfo[]对象为空！");
		}
		return build.toString();
	}
	
	
}
