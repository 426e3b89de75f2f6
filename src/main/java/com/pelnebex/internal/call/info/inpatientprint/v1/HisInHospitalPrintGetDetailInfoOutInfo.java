/*
 * Holds the reply to the print-detail query: a result code, an error message, an array of detail
 * lines and extra information, with plain getters and setters. Each partial constructor sets only
 * the fields it names and leaves the rest null. A reply built from rc and extInfo therefore has a
 * null innerinfo array, not an empty one, so readers must check for null before iterating.
 */
package com.pelnebex.internal.call.info.inpatientprint.v1;

import java.io.Serializable;

public class HisInHospitalPrintGetDetailInfoOutInfo implements Serializable {
	
	private static final long serialVersionUID = -5444107972684213969L;
	
	private String rc;           //交易结果返回码
	private String errormsg;     //错误信息
	private InHospitalPrintGetDetailInfoInnerInfo[] innerinfo;  //内部信息
	private String extInfo;
	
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
	public InHospitalPrintGetDetailInfoInnerInfo[] getInnerinfo() {
		return innerinfo;
	}
	public void setInnerinfo(InHospitalPrintGetDetailInfoInnerInfo[] innerinfo) {
		// The array reference is stored as given, so later changes to the caller's array show
		// through this object.
		this.innerinfo = innerinfo;
	}
	/**
	 * @param rc 交易返回码
	 * @param errormsg 错误信息
	 * @param extInfo 额外信息
	 */
	public HisInHospitalPrintGetDetailInfoOutInfo(String rc, String errormsg,
			InHospitalPrintGetDetailInfoInnerInfo[] innerinfo, String extInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.innerinfo = innerinfo;
		this.extInfo = extInfo;
	}
	
	public HisInHospitalPrintGetDetailInfoOutInfo(String rc, String extInfo) {
		super();
		this.rc = rc;
		this.extInfo = extInfo;
	}
	
	public HisInHospitalPrintGetDetailInfoOutInfo(String rc, InHospitalPrintGetDetailInfoInnerInfo[] innerinfo) {
		super();
		this.rc = rc;
		this.innerinfo = innerinfo;
	}
	
	public HisInHospitalPrintGetDetailInfoOutInfo() {
		super();
	}
}
