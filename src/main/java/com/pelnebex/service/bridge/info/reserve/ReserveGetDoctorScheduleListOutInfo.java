/*
 * Holds the multi-doctor schedule result: a return code, an error message, an array of
 * DoctorScheduleBaseInfo records, extension text and a platform ID. The two-argument constructor
 * builds an error result, and the three-argument one builds a data result with extension text.
 * platformId is set afterwards through its setter. toString prints a count rather than the records
 * themselves.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleBaseInfo;

import java.io.Serializable;

/**
 * @Description:取多个医生的排班信息多条返回结果
 */
public class ReserveGetDoctorScheduleListOutInfo implements Serializable{    
	
	private static final long serialVersionUID = 4341238343607676008L;
	
	private String rc;// 返回码 
	
	private String errormsg;// 出错讯息
	
	private DoctorScheduleBaseInfo[] doctorschedulebaseinfo;//医生排班基本信息
	
	private String extInfo;//扩展 
	
	private String platformId; //平台ID

	
	
	
	
	public String getPlatformId() {
		return platformId;
	}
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
	public DoctorScheduleBaseInfo[] getDoctorschedulebaseinfo() {
		return doctorschedulebaseinfo;
	}
	public void setDoctorschedulebaseinfo(
			DoctorScheduleBaseInfo[] doctorschedulebaseinfo) {
		this.doctorschedulebaseinfo = doctorschedulebaseinfo;
	}
	
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	/**
	 * Leaves the schedule array null, so toString prints only rc, errormsg and the placeholder
	 * text.
	 */
	public ReserveGetDoctorScheduleListOutInfo(String code,String errormsg){
		this.rc = code;
		this.errormsg = errormsg;
	}
	
	 /**
	  * Leaves errormsg null, which prints as "errormsg=null" in toString.
	  */
	 public ReserveGetDoctorScheduleListOutInfo(String code,DoctorScheduleBaseInfo[] doctorschedulebaseinfo,String extInfo){
			this.rc = code;
			this.doctorschedulebaseinfo = doctorschedulebaseinfo;
			this.extInfo = extInfo;
	} 
	
	 
	 public ReserveGetDoctorScheduleListOutInfo(){ 
	 }
	
	
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// A null array and a zero-length one both take this branch; platformId and extInfo are not
		// printed here.
		if(doctorschedulebaseinfo == null || doctorschedulebaseinfo.length == 0){
		sb.append("【取多个医生的排班信息出参对象】->【ReserveGetDoctorScheduleListOutInfo】：")
				.append("rc=" + rc).append(", ")
				.append("errormsg=" + errormsg).append(", ")
				.append("DoctorScheduleBaseInfo[]对象为空！");
			return sb.toString();
		}else{
			// With five records the output contains "DoctorScheduleBaseInfo[].length=5", followed
			// by platformId and extInfo.
			sb.append("【取多个医生的排班信息出参对象】->【ReserveGetDoctorScheduleListOutInfo】：")
			.append("rc=" + rc).append(", ")
			.append("errormsg=" + errormsg).append(", ")
			.append("DoctorScheduleBaseInfo[].length=" + doctorschedulebaseinfo.length).append(", ")
			.append("platformId=" + platformId).append(", ")
			.append("extInfo=" + extInfo);
			return sb.toString();
		}
	}
}
