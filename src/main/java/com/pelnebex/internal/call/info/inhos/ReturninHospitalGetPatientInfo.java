/*
 * Wraps the reply to an in-hospital patient lookup: a return code, an error message, an extension
 * string and an InHospitalPatientInfo record, with plain accessors and no logic.
 */
package com.pelnebex.internal.call.info.inhos;

import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPatientInfo;

import java.io.Serializable;

/**
 * 获取患者信息返回实体
 * @ClassName: ReturninHospitalGetPatientInfo
 *
 */
public class ReturninHospitalGetPatientInfo implements Serializable{
	/**
	 * 返回码
	 */
	private String rc;
	/**
	 * 错误信息
	 */
	private String errormsg;
	/**
	 * 保留扩展字段
	 * tp1,tp2
	 */
	private String extInfo;
	/**
	 * 患者信息实体
	 */
	private InHospitalPatientInfo patientInfo;
	
	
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
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	public InHospitalPatientInfo getPatientInfo() {
		return patientInfo;
	}
	public void setPatientInfo(InHospitalPatientInfo patientInfo) {
		this.patientInfo = patientInfo;
	}
	
	/**
	 * Stores all four values as given, nulls included.
	 */
	public ReturninHospitalGetPatientInfo(String rc, String errormsg, String extInfo, InHospitalPatientInfo patientInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.patientInfo = patientInfo;
	}
	
	/**
	 * Leaves all four fields null.
	 */
	public ReturninHospitalGetPatientInfo() {
		super();
	}

	/**
	 * Sets only the code and the message, so extInfo and patientInfo stay null, and callers that
	 * read the record from such a reply need a null check.
	 */
	public ReturninHospitalGetPatientInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
}
