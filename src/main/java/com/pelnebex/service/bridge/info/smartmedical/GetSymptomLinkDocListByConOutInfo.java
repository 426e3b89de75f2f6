/*
 * Result of the symptom-linked doctor query: a return code, an error message, an array of doctor
 * entries and a pagination object, plus extInfo and platformId passthrough strings. It declares no
 * toString, so printing it gives Object's default class name and hash code, not a field summary.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;

public class GetSymptomLinkDocListByConOutInfo implements Serializable {
	private String rc;                                //总返回代码：0，成功；非0：失败
	private String errormsg;                          //错误信息
	private DoctorListInfo[] doctorInfo;              //医生列表
	private PageActionOutInfo pageactionout;          //分页对象

	/**
	 * Neither extInfo nor platformId is set by any constructor; they are reachable only through
	 * the setters.
	 */
	private String extInfo;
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

	public PageActionOutInfo getPageactionout() {
		return pageactionout;
	}

	public void setPageactionout(PageActionOutInfo pageactionout) {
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
	 * Error-path constructor: doctorInfo and pageactionout stay null, so code reading the doctor
	 * list must handle null.
	 */
	public GetSymptomLinkDocListByConOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * Success-path constructor; extInfo and platformId are left null and have to be set
	 * separately.
	 */
	public GetSymptomLinkDocListByConOutInfo(String rc, String errormsg, DoctorListInfo[] doctorInfo,
			PageActionOutInfo pageactionout) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.doctorInfo = doctorInfo;
		this.pageactionout = pageactionout;
	}

	public GetSymptomLinkDocListByConOutInfo() {
	}
	
}
