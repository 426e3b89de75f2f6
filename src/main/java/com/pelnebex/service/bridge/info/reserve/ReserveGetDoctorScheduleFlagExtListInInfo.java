/*
 * Holds the request for the bookable status of several doctors at once: an array of
 * DoctorScheduleFlagExt entries, a hospital id and an extension string. No explicit constructor is
 * declared, so these are filled through setters. toString logs it as a labelled JSON dump ending
 * in CR LF.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagExt;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * PNB入参【取给定条件的多个医生的可约状态】(“**InInfo”)
 */
public class ReserveGetDoctorScheduleFlagExtListInInfo implements Serializable {

	private static final long serialVersionUID = 8252621860520949104L;
	
	/**  获取指定医生信息（实时医生需要获取）科室编码，时间，医生编码		 */
	private DoctorScheduleFlagExt[] doctorflags; 
	/** hospitalid	医院代码 		*/
	private String hospitalid;
	/** extInfo	扩展字段 */
	private String extInfo;
	
	public DoctorScheduleFlagExt[] getDoctorflags() {
		return doctorflags;
	}
	public void setDoctorflags(DoctorScheduleFlagExt[] doctorflags) {
		this.doctorflags = doctorflags;
	}
	public String getHospitalid() {
		return hospitalid;
	}
	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	@Override
	public String toString() {
		// The matching result class uses the same DoctorScheduleFlagExt element type for its
		// array.
		return new StringBuilder().append("【取给定条件的多个医生的可约状态入参对象】->")
				.append("【ReserveGetDoctorScheduleFlagExtListInInfo】：")
				.append(JSONParser.fromObject(this)).append("\r\n")
				.toString();
	}
	
}
