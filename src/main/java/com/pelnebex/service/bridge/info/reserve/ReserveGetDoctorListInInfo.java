/*
 * Holds the request for a doctor list: hospital id, department code, a doctor-name filter, paging
 * input and an extension string. Since only the implicit no-argument constructor exists, all
 * values arrive through setters. toString renders the object as JSON for logs, while
 * toString(String, String) builds a hand-written field dump.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
 * PNB入参【获取医生列表】(“**InInfo”)
 */
public class ReserveGetDoctorListInInfo implements Serializable {
	private static final long serialVersionUID = -9207412035469340196L;
	/**院内编码*/
	private String hospitalid;
	/**所属科室编码*/
	private String departcode;
	/**医生名称*/
	private String doctorlike;
	/* 分页入参对象 */
	private PageActionInInfo pageactionin;
	/* 扩展字段 */
	private String extInfo;
	
	public String getHospitalid() {
		return hospitalid;
	}
	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}
	public String getDepartcode() {
		return departcode;
	}
	public void setDepartcode(String departcode) {
		this.departcode = departcode;
	}
	public String getDoctorlike() {
		return doctorlike;
	}
	public void setDoctorlike(String doctorlike) {
		this.doctorlike = doctorlike;
	}
	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}
	public void setPageactionin(PageActionInInfo pageactionin) {
		this.pageactionin = pageactionin;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	/**
	 * The department code is appended as a bare value, then the remaining fields follow as
	 * name=value pairs.
	 */
	public String toString(String className, String methmodName) {
		return "进入" 
				+ departcode + ", " 
				+ "doctorlike=" + doctorlike + ", " 
				+ "extInfo=" + extInfo + ", " 
				+ "hospitalid=" + hospitalid + ", " 
				+ "pageactionin=" + pageactionin + "]";
	}
	
	@Override
	public String toString() {
		// Same layout as the department request: a label prefix, the object as JSON, then CR LF.
		return new StringBuilder().append("【获取医生列表入参对象】->")
				.append("【ReserveGetDoctorListInInfo】：")
				.append(JSONParser.fromObject(this)).append("\r\n")
				.toString();
	}
}
