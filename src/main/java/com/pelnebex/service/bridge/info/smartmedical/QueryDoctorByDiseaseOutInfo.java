/*
 * Carries the result of the doctor-by-disease lookup: a return code, an error message, an array of
 * doctor entries and a pagination object. It can be built empty, with rc and errormsg only, or
 * with all four fields. toString renders a full log line when doctors are present and a short one
 * otherwise.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import com.pelnebex.common.utils.CommonInfoConstant;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class QueryDoctorByDiseaseOutInfo implements Serializable {
	
	private static final long serialVersionUID = 5914013797044781882L;
	
	private String rc;  				//总返回代码：0，成功；非0：失败
	private String errormsg; 			//错误信息  	
	/**
	 * Null after the no-argument or two-argument constructor unless set later; toString guards
	 * against both null and an empty array.
	 */
	private DoctorListInfo[] doctorInfo; 		//医生列表
	private PageActionOutInfo pageactionout; 	//分页对象
	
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
	
	public QueryDoctorByDiseaseOutInfo() {
		super();
	}

	/**
	 * Error-path constructor: doctorInfo and pageactionout stay null, so toString takes the short
	 * branch.
	 */
	public QueryDoctorByDiseaseOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * Success-path constructor that fills all four fields.
	 */
	public QueryDoctorByDiseaseOutInfo(String rc, String errormsg,
			DoctorListInfo[] doctorInfo, PageActionOutInfo pageactionout) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.doctorInfo = doctorInfo;
		this.pageactionout = pageactionout;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// With five doctors the full form prints the count 5, a trailing ", ", the line-break
		// constant, and pageactionout as JSON text from JSONParser.fromObject. A null or empty
		// doctorInfo prints only rc, errormsg and the empty-array notice.
		if(null != this.doctorInfo && this.doctorInfo.length != 0){
			return buffer
					.append("【智能分诊--根据疾病获取医生出参对象】->【QueryDoctorByDiseaseOutInfo】：")
					.append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("DeptmentListInfo[].length=" + this.doctorInfo.length).append(", ")
					.append(CommonInfoConstant.logchangeline)
					.append("分页对象pageactionout=" + JSONParser.fromObject(pageactionout)).toString();
		}else{
			return buffer
					.append("【智能分诊--根据疾病获取医生出参对象】->【QueryDoctorByDiseaseOutInfo】：")
					.append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("DeptmentListInfo[]对象为空！").toString();
		}
	}
	
}
