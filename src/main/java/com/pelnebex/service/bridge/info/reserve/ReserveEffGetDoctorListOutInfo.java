/*
 * Carries the result of a real-time doctor lookup: a return code, an error message, an array of
 * DoctorListInfo entries, a PageActionOut paging object, an extension string and a
 * platform-provider id. Callers build it with one of the constructors or fill it through setters.
 * There is a code-and-message form for failures and a form with list and paging, optionally also
 * taking extInfo and platformId. Getters hand back the stored references. toString writes a log
 * line that gives the array's length and renders the paging object as JSON, and switches to a
 * shorter message when the array is null or empty.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * PNB出参【获取实时医生】
 */
public class ReserveEffGetDoctorListOutInfo implements Serializable{
	/**
	 * Fixed serialization version; changing it makes previously serialized instances of this class
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 2921373293191226946L;
	
	/* 返回代码 */
	private String rc;
	/* 错误消息 */
	private String errormsg;
	/* 返回响应对象 (可能是多个) */
	private DoctorListInfo[] doctorInfo;
	/* 分页出参对象 */
	private PageActionOut pageactionout;
	/* 扩展字段 */
	private String extInfo;

	/** 平台提供者标识 */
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

	public DoctorListInfo[] getDoctorInfo() {
		return doctorInfo;
	}

	public void setDoctorInfo(DoctorListInfo[] doctorInfo) {
		this.doctorInfo = doctorInfo;
	}

	public PageActionOut getPageactionout() {
		return pageactionout;
	}

	public void setPageactionout(PageActionOut pageactionout) {
		this.pageactionout = pageactionout;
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
	 * Failure form that sets only rc and errormsg. The list, paging, extInfo and platformId stay
	 * null, so toString takes its short branch.
	 */
	public ReserveEffGetDoctorListOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public ReserveEffGetDoctorListOutInfo(String rc, String errormsg, DoctorListInfo[] doctorInfo,
			PageActionOut pageactionout) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.doctorInfo = doctorInfo;
		this.pageactionout = pageactionout;
	}

	public ReserveEffGetDoctorListOutInfo(String rc, String errormsg, DoctorListInfo[] doctorInfo,
			PageActionOut pageactionout, String extInfo, String platformId) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.doctorInfo = doctorInfo;
		this.pageactionout = pageactionout;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}

	public ReserveEffGetDoctorListOutInfo() {
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// A null array and a zero-length array are treated alike. Only a non-empty array leads to
		// the detailed line with its length, platformId, extInfo and, after the line-separator
		// constant, the paging object as JSON.
		if (doctorInfo != null && doctorInfo.length != 0) {
			return sb.append("【获取实时医生出参对象】->").append("【ReserveEffGetDoctorListOutInfo】：")
					.append("rc=" + rc).append(", ")
					.append("errormsg=" + errormsg).append(", ")
					.append("DoctorListInfo[].length=" + doctorInfo.length)
					.append(", ").append("platformId=" + platformId)
					.append(", ").append("extInfo=" + extInfo)
					.append(CommonInfoConstant.logchangeline).append("分页对象pageactionout=" + JSONParser.fromObject(pageactionout))
					.toString();
		} else {
			// When there are no doctors, platformId, extInfo and paging are left out of the log
			// entirely.
			return sb.append("【获取实时医生出参对象】->").append("【ReserveEffGetDoctorListOutInfo】：")
					.append("rc=" + rc).append(", ")
					.append("errormsg=" + errormsg).append(", ")
					.append("DoctorListInfo[]对象为空！").toString();
		}
	}
}
