/*
 * Holds the reply to a patient lookup: a return code, an error message and a patient record of the
 * sign.v1 PatientInfo type, with plain accessors.
 */
package com.pelnebex.internal.call.info.general.v1;

import com.pelnebex.internal.call.info.sign.v1.PatientInfo;

import java.io.Serializable;

/**
 * 获取患者信息方法出参实体
 * @ClassName: HisGetPatientInfoOutInfo
 *
 */
public class HisGetPatientInfoOutInfo implements Serializable{
	/**
	 * 返回码
	 */
	private String rc;
	/**
	 * 返回错误信息
	 */
	private String errormsg;
	private PatientInfo patientinfo;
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
	/**
	 * Leaves patientinfo null, so code that reads a reply built this way has to check the record
	 * before using it.
	 */
	public HisGetPatientInfoOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public HisGetPatientInfoOutInfo() {
		super();
	}
	public PatientInfo getPatientinfo() {
		return patientinfo;
	}
	public void setPatientinfo(PatientInfo patientinfo) {
		this.patientinfo = patientinfo;
	}
	/**
	 * Sets all three fields at once, and any of them may be null.
	 */
	public HisGetPatientInfoOutInfo(String rc, String errormsg, PatientInfo patientinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.patientinfo = patientinfo;
	}
	
	
}
