/*
 * Holds the result of the filtered doctor-status query: a return code, an error message, an array
 * of per-schedule flags, paging output, a platform ID and extension text. The two-argument
 * constructor builds an error-style result with no flags, and the four-argument one builds a data
 * result. platformId and extInfo are filled afterwards through setters. toString reports the array
 * length rather than the individual flags.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * @Description:根据指定条件获取医生状态多条返回结果
 */
public class ReserveGetDoctorScheduleFlagListByWhOutInfo implements Serializable{   

	private static final long serialVersionUID = 2511707002172286791L;
	
	private String rc;// 返回码 
	
	private String errormsg;// 出错讯息
	
	private DoctorScheduleNewFlag[] doctorflags;//医生排班的预约状态 

	private String platformId; // 平台ID
	
	private PageActionOutInfo pageout; // 分页对象
	
	private String extInfo;// 扩展字段，JSON格式，例"{name1:value1, name2:value2}" （自定义当前App本地化的需求属性）
	
	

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
	

	public DoctorScheduleNewFlag[] getDoctorflags() {
		return doctorflags;
	}
	public void setDoctorflags(DoctorScheduleNewFlag[] doctorflags) {
		this.doctorflags = doctorflags;
	}
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	public PageActionOutInfo getPageout() {
		return pageout;
	}
	public void setPageout(PageActionOutInfo pageout) {
		this.pageout = pageout;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	
	/**
	 * Leaves doctorflags and pageout null, so toString takes its short branch and prints only rc
	 * and errormsg.
	 */
	public ReserveGetDoctorScheduleFlagListByWhOutInfo(String rc,String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	/**
	 * Does not set platformId or extInfo; they stay null and print as "null" unless set later.
	 */
	public ReserveGetDoctorScheduleFlagListByWhOutInfo(String rc,String errormsg,DoctorScheduleNewFlag[] doctorflags,PageActionOutInfo pageout) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.doctorflags = doctorflags;
		this.pageout = pageout;
	}

	public ReserveGetDoctorScheduleFlagListByWhOutInfo(){
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// A null array and an empty one are treated alike: both print the placeholder text, and
		// platformId, extInfo and pageout are left out of the output.
		if(doctorflags == null || doctorflags.length == 0){
			sb.append("【根据指定条件获取医生状态出参对象】->【ReserveGetDoctorScheduleFlagListByWhOutInfo】：")
					.append("rc=" + rc).append(", ")
					.append("errormsg=" + errormsg).append(", ")
					.append("DoctorScheduleNewFlag[]对象为空！");
			return sb.toString();
		}else{
			// With three flags this yields "...length=3", then platformId and extInfo, a line
			// break from CommonInfoConstant.logchangeline, and the paging object rendered by
			// JSONParser.
			sb.append("【根据指定条件获取医生状态出参对象】->【ReserveGetDoctorScheduleFlagListByWhOutInfo】：")
			.append("rc=" + rc).append(", ")
			.append("errormsg=" + errormsg).append(", ")
			.append("DoctorScheduleNewFlag[].length=" + doctorflags.length).append(", ")
			.append("platformId=" + platformId).append(", ")
			.append("extInfo=" + extInfo).append(CommonInfoConstant.logchangeline)
			.append("分页对象pageactionout=" + JSONParser.fromObject(pageout));
			return sb.toString();
		}
	}
}
