/*
 * Holds the result of the multi-doctor bookable-status lookup: a return code, an error message,
 * the flag array, extension text and a platform ID. Three constructors cover an error result, a
 * data result with extension text, and a data result with an error message. Each leaves the
 * remaining fields null for setters to fill. Unlike the filtered variant, it carries no paging
 * object.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

/**
 * @Description:取给定条件的多个医生的可约状态出参对象
 */
public class ReserveGetDoctorScheduleFlagListOutInfo implements Serializable {    

	private static final long serialVersionUID = -5482254701903256188L;
	
	private String rc;// 返回码 
	
	private String errormsg;// 出错讯息 
	
	private DoctorScheduleNewFlag[] doctorflags;//医生排班的预约状态
	
	private String extInfo;// 扩展字段，JSON格式，例"{name1:value1, name2:value2}" （自定义当前App本地化的需求属性）

	private String platformId; // 平台ID
	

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
	
	public ReserveGetDoctorScheduleFlagListOutInfo() {
		
	}
	
    /**
     * Data result: errormsg and platformId stay null.
     */
    public ReserveGetDoctorScheduleFlagListOutInfo(String code, DoctorScheduleNewFlag[] doctorflags,String extInfo){
    	this.rc = code;
    	this.doctorflags = doctorflags;
    	this.extInfo = extInfo;
    }
    
    /**
     * Error result: doctorflags stays null, which sends toString down its short branch.
     */
    public ReserveGetDoctorScheduleFlagListOutInfo(String code, String errormsg){
    	this.rc = code;
    	this.errormsg = errormsg;
    }
    
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	
	public DoctorScheduleNewFlag[] getDoctorflags() {
		return doctorflags;
	}
	public void setDoctorflags(DoctorScheduleNewFlag[] doctorflags) {
		this.doctorflags = doctorflags;
	}
	
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	
	/**
	 * Sets rc, errormsg and the flags together, leaving extInfo and platformId null.
	 */
	public ReserveGetDoctorScheduleFlagListOutInfo(String rc,String errormsg,DoctorScheduleNewFlag[] doctorflags) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.doctorflags = doctorflags;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// A null or empty array prints the placeholder text instead of a length, and platformId
		// and extInfo are then left out.
		DoctorScheduleNewFlag[] dsnf = doctorflags;
		if(dsnf == null || dsnf.length == 0){
			sb.append("【取给定条件的多个医生的可约状态出参对象】->【ReserveGetDoctorScheduleFlagListOutInfo】：")
					.append("rc=" + rc).append(", ")
					.append("errormsg=" + errormsg).append(", ")
					.append("DoctorScheduleNewFlag[]对象为空！");
			return sb.toString();
		}else{
		// For two flags the output reads "...length=2, platformId=..., extInfo=..." with no paging
		// part.
		sb.append("【取给定条件的多个医生的可约状态出参对象】->【ReserveGetDoctorScheduleFlagListOutInfo】：")
				.append("rc=" + rc).append(", ")
				.append("errormsg=" + errormsg).append(", ")
				.append("DoctorScheduleNewFlag[].length=" + doctorflags.length).append(", ")
				.append("platformId=" + platformId).append(", ")
				.append("extInfo=" + extInfo);
		
		return sb.toString();
		}
	}
}
