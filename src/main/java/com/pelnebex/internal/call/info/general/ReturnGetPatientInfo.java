/*
 * Wraps the result of a patient lookup: a return code, an error message, an extension string and a
 * patient record, with plain accessors and no logic.
 */
package com.pelnebex.internal.call.info.general;

import com.pelnebex.service.bridge.info.publicbase.PatientInfo;

import java.io.Serializable;

/**
 * 获取患者信息返回实体
 * @ClassName: ReturnGetPatientInfo
 *
 */
public class ReturnGetPatientInfo implements Serializable{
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
	private PatientInfo info;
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
	public PatientInfo getInfo() {
		return info;
	}
	public void setInfo(PatientInfo info) {
		this.info = info;
	}
	/**
	 * Sets only the code and the message, so extInfo and the patient record stay null. The
	 * PatientInfo used here is the publicbase type, not the sign.v1 type held by
	 * HisGetPatientInfoOutInfo.
	 */
	public ReturnGetPatientInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public ReturnGetPatientInfo() {
		super();
	}
	
	
}
