/*
 * Serializable reply for a detail lookup, with a result code, an error description, a spare field
 * and an array of LisReportGetDetailInfoInnerInfo rows. The constructors take all four fields, the
 * code with error text only, or the code with rows only, and any field a constructor does not take
 * stays null.
 */
package com.pelnebex.internal.call.info.pacsreport.v1;

import java.io.Serializable;

public class HisLisReportGetDetailInfoOutInfo implements Serializable {

	/**
	 * An explicit serialVersionUID keeps the serialized form's identity fixed rather than tied to
	 * the default the JVM computes from the class shape.
	 */
	private static final long serialVersionUID = 9213547608556240927L;
	private String rc;
	/**
	 * 错误描述
	 */
	private String errormsg;
	/**
	 * 备用字段
	 */
	private String extInfo;
	private LisReportGetDetailInfoInnerInfo[] innerInfo;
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
	public LisReportGetDetailInfoInnerInfo[] getInnerInfo() {
		return innerInfo;
	}
	public void setInnerInfo(LisReportGetDetailInfoInnerInfo[] innerInfo) {
		this.innerInfo = innerInfo;
	}
	public HisLisReportGetDetailInfoOutInfo(String rc, String errormsg,
			String extInfo, LisReportGetDetailInfoInnerInfo[] innerInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.innerInfo = innerInfo;
	}
	public HisLisReportGetDetailInfoOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	/**
	 * Leaves errormsg and extInfo null, so readers of an object built this way must not assume a
	 * message is present.
	 */
	public HisLisReportGetDetailInfoOutInfo(String rc,
			LisReportGetDetailInfoInnerInfo[] innerInfo) {
		super();
		this.rc = rc;
		this.innerInfo = innerInfo;
	}
	public HisLisReportGetDetailInfoOutInfo() {
		super();
	}

}
