/*
 * Wraps the answer to an inpatient patient lookup: a status code, an error message, the matched
 * InHospitalPatientInfo and extension text. The (rc, patientInfo) constructor leaves errormsg
 * null. The (rc, errormsg) constructor leaves patientInfo null, so getPatientInfo returns null on
 * a result built that way.
 */
package com.pelnebex.service.bridge.info.inhospitalpay;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 通过住院号或卡号获取住院患者基本信息
 *
 */
public class OutpatientPayGetBillsOutInfo implements Serializable {
	private static final long serialVersionUID = 7530681139603461686L;
	/** 错误代码(0成功1失败) **/
	private String rc;
	/** 错误消息 **/
	private String errormsg;
	/** 患者信息 **/
	private InHospitalPatientInfo patientInfo;
	/** 扩展信息 **/
	private String extInfo;
	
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
	 * Returns the held reference, not a copy, so changes made through the returned record also
	 * show up in this result object.
	 */
	public InHospitalPatientInfo getPatientInfo() {
		return patientInfo;
	}
	public void setPatientInfo(InHospitalPatientInfo patientInfo) {
		this.patientInfo = patientInfo;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public OutpatientPayGetBillsOutInfo(String rc,
			InHospitalPatientInfo patientInfo) {
		super();
		this.rc = rc;
		this.patientInfo = patientInfo;
	}
	public OutpatientPayGetBillsOutInfo()
	{
		
	}
	public OutpatientPayGetBillsOutInfo(String rc,String errormsg)
	{
		this.rc = rc;
		this.errormsg = errormsg;
	}
	@Override
	public String toString()
	{
		return "【通过住院号或卡号获取住院患者基本信息】->【OutpatientPayGetBillsOutInfo】："+JSONParser.fromObject(this);
	}

	
}
