/*
 * Carries the answer to a multi-doctor bookable-status request: return code, error message, an
 * array of DoctorScheduleFlagExt entries (the same type the request holds), an extension string
 * and a platform-provider id. A success is built from code, array and extInfo, and a failure from
 * code and message. platformId is set only through its setter. toString reports the array by its
 * length and falls back to a short message for a null or empty array.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagExt;

import java.io.Serializable;

/**
 * PNB出参【取给定条件的多个医生的可约状态】(“**OutInfo”)
 */
public class ReserveGetDoctorScheduleFlagExtListOutInfo implements Serializable {

	private static final long serialVersionUID = 7085773133077130451L;
	
	/** 返回代码	*/
	private String rc; 
	/** 错误信息	*/
	private String errormsg;  
	/** 返回的值对象		*/
	private DoctorScheduleFlagExt[] doctorflags;  
	/** 扩展字段	*/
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
	public DoctorScheduleFlagExt[] getDoctorflags() {
		return doctorflags;
	}
	public void setDoctorflags(DoctorScheduleFlagExt[] doctorflags) {
		this.doctorflags = doctorflags;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	/**
	 * errormsg and platformId stay null with this constructor.
	 */
	public ReserveGetDoctorScheduleFlagExtListOutInfo(String code,
			DoctorScheduleFlagExt[] doctorflags,
			String extInfo) {
		super();
		this.rc = code;
		this.doctorflags = doctorflags;
		this.extInfo = extInfo;
	}
	/**
	 * Failure form; doctorflags stays null, so toString takes its short branch.
	 */
	public ReserveGetDoctorScheduleFlagExtListOutInfo(String code, String errormsg) {
		super();
		this.rc = code;
		this.errormsg = errormsg;
	}
	public ReserveGetDoctorScheduleFlagExtListOutInfo() {
		super();
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Example: three flag entries give DoctorScheduleFlagExt[].length=3 followed by platformId
		// and extInfo. Zero entries or a null array give the short line with only rc and errormsg.
		if (doctorflags != null && doctorflags.length != 0) {
			return sb.append("【取给定条件的多个医生的可约状态出参对象】->")
					.append("【ReserveGetDoctorScheduleFlagExtListOutInfo】：")
					.append("rc=" + rc).append(", ")
					.append("errormsg=" + errormsg).append(", ")
					.append("DoctorScheduleFlagExt[].length=" + doctorflags.length)
					.append(", ")
					.append("platformId=" + platformId).append(", ")
					.append("extInfo=" + extInfo)
					.toString();
		}else {
			return sb.append("【取给定条件的多个医生的可约状态出参对象】->")
					.append("【ReserveGetDoctorScheduleFlagExtListOutInfo】：")
					.append("rc=" + rc).append(", ")
					.append("errormsg=" + errormsg).append(", ")
					.append("DoctorScheduleFlagExt[]对象为空！")
					.toString();
		}
	}
}
