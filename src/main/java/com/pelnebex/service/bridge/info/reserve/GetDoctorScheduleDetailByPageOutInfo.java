/*
 * Holds the paged result of a doctor day-schedule detail query: status code, error text, the
 * detail array, the PageActionOut paging object, extInfo and platformId. Four constructors cover
 * error-only, data with paging, full, and empty construction followed by setters. toString turns
 * the state into a log line, summarising the array by its length and serialising the paging object
 * to JSON through JSONParser.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 取医生日排班出参对象
 *
 */
public class GetDoctorScheduleDetailByPageOutInfo implements Serializable {
	private String rc;												//出参状态码
	private String errormsg;										//出参错误信息
	private DoctorScheduleDetailInfo[] doctorScheduleDetailInfo;	//出参医生排班明细信息数组
	private PageActionOut pageactionout;							//出参分页对象
	private String extInfo;											//备用字段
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
	public DoctorScheduleDetailInfo[] getDoctorScheduleDetailInfo() {
		return doctorScheduleDetailInfo;
	}
	public void setDoctorScheduleDetailInfo(
			DoctorScheduleDetailInfo[] doctorScheduleDetailInfo) {
		this.doctorScheduleDetailInfo = doctorScheduleDetailInfo;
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
	 * Error form; the detail array and paging object stay null, so toString logs the empty-array
	 * message.
	 */
	public GetDoctorScheduleDetailByPageOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	/**
	 * extInfo and platformId are left null here, so use the six-argument form or the setters when
	 * they must be carried.
	 */
	public GetDoctorScheduleDetailByPageOutInfo(String rc, String errormsg,
			DoctorScheduleDetailInfo[] doctorScheduleDetailInfo,
			PageActionOut pageactionout) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.doctorScheduleDetailInfo = doctorScheduleDetailInfo;
		this.pageactionout = pageactionout;
	}
	public GetDoctorScheduleDetailByPageOutInfo(String rc, String errormsg,
			DoctorScheduleDetailInfo[] doctorScheduleDetailInfo,
			PageActionOut pageactionout, String extInfo, String platformId) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.doctorScheduleDetailInfo = doctorScheduleDetailInfo;
		this.pageactionout = pageactionout;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	public GetDoctorScheduleDetailByPageOutInfo() {
		
	}
	
	//生成toString()函数
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("【取医生日排班出参对象】->【GetDoctorScheduleDetailByPageOutInfo】：")
		  .append( "rc=" + rc ).append( ", " )
		  .append( "errormsg=" + errormsg ).append( ", " );
		  
		 // The length, platformId, extInfo and the paging JSON are appended only when the detail
		 // array has at least one element. With a null or empty array, only rc, errormsg and the
		 // fixed empty message appear, even if paging data was set.
		 if (doctorScheduleDetailInfo != null && doctorScheduleDetailInfo.length != 0) {
			  // CommonInfoConstant.logchangeline separates the paging JSON from the summary fields
			  // before it.
			  sb.append( "DoctorScheduleDetailInfo[].length=" + doctorScheduleDetailInfo.length ).append( ", " ) 
			    .append( "platformId=" + platformId ).append( ", " ) 
			    .append( "extInfo=" + extInfo )
				.append(CommonInfoConstant.logchangeline)  //-- 换行
				.append("分页对象pageactionout=" + JSONParser.fromObject(pageactionout));	
		 } else {
			  sb.append( "DoctorScheduleDetailInfo[]对象为空！");
		 }

		return sb.toString();
	}
}
