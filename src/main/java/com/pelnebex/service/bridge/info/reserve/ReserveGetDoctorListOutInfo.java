/*
 * Carries the answer to a doctor-list request: return code, error message, an array of
 * DoctorListInfo, PageActionOutInfo paging, an extension string and a platform-provider id.
 * Compared with the real-time result class, it uses PageActionOutInfo instead of PageActionOut and
 * logs the whole object as JSON. None of its constructors sets platformId, so that value arrives
 * only through setPlatformId.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * PNB出参【获取医生列表】(“**OutInfo”)
 */
public class ReserveGetDoctorListOutInfo implements Serializable{
	private static final long serialVersionUID = 5890780693445730280L;
	
	/* 返回代码 */                         
	private String rc;
	/* 错误消息 */                                 
	private String errormsg;
	/* 返回响应对象 (可能是多个)	*/                                                               
	private DoctorListInfo[] doctorInfo;
	/* 分页出参对象 */                                 									
	private PageActionOutInfo pageactionout;
	/* 扩展字段 */
	private String extInfo;                          
	/* 平台提供者标识 */
	private String platformId;         
	
	/** 平台提供者标识 属性读取	*/
	public String getPlatformId() {
		return platformId;
	}
	/** 平台提供者标识 属性写入	*/
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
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
	/**
	 * Success form without a message: errormsg stays null.
	 */
	public ReserveGetDoctorListOutInfo(String code, 
			DoctorListInfo[] doctorInfo,
			PageActionOutInfo pageactionout, 
			String extInfo) {
		super();
		this.rc = code;
		this.doctorInfo = doctorInfo;
		this.pageactionout = pageactionout;
		this.extInfo = extInfo;
	}
	public ReserveGetDoctorListOutInfo(String code, String errormsg,
			DoctorListInfo[] doctorInfo,
			PageActionOutInfo pageactionout, String extInfo) {
		super();
		this.rc = code;
		this.errormsg = errormsg;
		this.doctorInfo = doctorInfo;
		this.pageactionout = pageactionout;
		this.extInfo = extInfo;
	}
	public ReserveGetDoctorListOutInfo() {
		super();
	}
	/**
	 * Failure form: list, paging and extInfo stay null.
	 */
	public ReserveGetDoctorListOutInfo(String code, String errormsg) {
		super();
		this.rc = code;
		this.errormsg = errormsg;
	}

	@Override
	public String toString() {
		// There is no empty-list branch; the whole object, whatever its array holds, goes to
		// JSONParser.
		return new StringBuilder().append("【获取医生列表出参对象】->")
				.append("【ReserveGetDoctorListOutInfo】：")
				.append(JSONParser.fromObject(this))
				.toString();
	}
}
