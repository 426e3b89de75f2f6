/*
 * Carries the answer to a daily schedule request: return code, error message, an array of
 * DoctorScheduleDetailNewInfo entries, an extension string and a platform-provider id, with no
 * paging object. The constructors cover a success without a message, a failure with code and
 * message, and a code-message-list form. platformId is set only through its setter. toString gives
 * the array's length instead of serialising its entries, so the log line stays short however many
 * schedule rows come back.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

/**
 * PNB出参【获取日排班】(“**OutInfo”)
 */
public class ReserveGetDoctorScheduleDetailInfoListOutInfo implements Serializable {
	private static final long serialVersionUID = -5003618241563696006L;
	
	/* 返回代码 */
	private String rc;
	/* 错误消息 */          
	private String errormsg;  
	/* 	返回的值对象(可能是多个) */
	private DoctorScheduleDetailNewInfo[] doctorscheduledetailinfo;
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
	/**
	 * errormsg and platformId stay null with this constructor.
	 */
	public ReserveGetDoctorScheduleDetailInfoListOutInfo(String code,
			DoctorScheduleDetailNewInfo[] doctorscheduledetailinfo,
			String extInfo) {
		super();
		this.rc = code;
		this.doctorscheduledetailinfo = doctorscheduledetailinfo;
		this.extInfo = extInfo;
	}
	public ReserveGetDoctorScheduleDetailInfoListOutInfo() {
		super();
	}
	/**
	 * Failure form; the array stays null, so toString prints its empty-array message.
	 */
	public ReserveGetDoctorScheduleDetailInfoListOutInfo(String code, String errormsg) {
		super();
		this.rc = code;
		this.errormsg = errormsg;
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
	public DoctorScheduleDetailNewInfo[] getDoctorscheduledetailinfo() {
		return doctorscheduledetailinfo;
	}
	public void setDoctorscheduledetailinfo(DoctorScheduleDetailNewInfo[] doctorscheduledetailinfo) {
		this.doctorscheduledetailinfo = doctorscheduledetailinfo;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	/**
	 * Sets code, message and list but leaves extInfo and platformId null.
	 */
	public ReserveGetDoctorScheduleDetailInfoListOutInfo(String rc, String errormsg,
			DoctorScheduleDetailNewInfo[] doctorscheduledetailinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.doctorscheduledetailinfo = doctorscheduledetailinfo;
	}
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Null and zero-length arrays share the short branch. For example, an array of 12 rows
		// prints length=12 followed by platformId and extInfo.
		if (doctorscheduledetailinfo != null && doctorscheduledetailinfo.length != 0) {
			return sb.append("【取医生日排班出参对象】->")
					.append("【ReserveGetDoctorScheduleDetailInfoListOutInfo】：")
					.append("rc=" + rc).append(", ")
					.append("errormsg=" + errormsg).append(", ")
					.append("DoctorScheduleDetailNewInfo[].length=" + doctorscheduledetailinfo.length).append(", ")
					.append("platformId=" + platformId).append(", ")
					.append("extInfo=" + extInfo)
					.toString();
		}else {
			// With no rows, platformId and extInfo are not printed.
			return sb.append("【取医生日排班出参对象】->")
					.append("【ReserveGetDoctorScheduleDetailInfoListOutInfo】：")
					.append("rc=" + rc).append(", ")
					.append("errormsg=" + errormsg).append(", ")
					.append("DoctorScheduleDetailNewInfo[]对象为空！")
					.toString();
		}
	}
}
