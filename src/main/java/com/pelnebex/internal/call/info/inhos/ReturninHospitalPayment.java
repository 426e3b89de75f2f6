/*
 * Wraps the reply to an in-hospital payment: a return code, an error message, an extension string
 * and an InHospitalPaymentOutInfo result, with plain accessors and no logic.
 */
package com.pelnebex.internal.call.info.inhos;

import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;

import java.io.Serializable;

/**
 * 住院缴费返回实体
 *
 */
public class ReturninHospitalPayment implements Serializable{
	/**
	 * 返回码
	 */
	private String rc;
	/**
	 * 错误信息
	 */
	private String errormsg;
	/**
	 * 扩展字段
	 */
	private String extInfo;
	
	
	/**
	 * Stays null unless the four-argument constructor or setOutInfo supplies it.
	 */
	private InHospitalPaymentOutInfo outInfo;
	
	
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

	public InHospitalPaymentOutInfo getOutInfo() {
		return outInfo;
	}

	public void setOutInfo(InHospitalPaymentOutInfo outInfo) {
		this.outInfo = outInfo;
	}

	/**
	 * Stores all four values unchanged.
	 */
	public ReturninHospitalPayment(String rc, String errormsg, String extInfo, InHospitalPaymentOutInfo outInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.outInfo = outInfo;
	}

	public ReturninHospitalPayment() {
		super();
	}

	/**
	 * Sets only the code and the message, so extInfo and outInfo stay null.
	 */
	public ReturninHospitalPayment(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	
	
	
}
