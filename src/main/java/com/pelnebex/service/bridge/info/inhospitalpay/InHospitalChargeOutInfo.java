/*
 * Carries the result of an inpatient deposit top-up: a status code, a message, a payment serial
 * and three extension strings. Callers can build it empty and fill it through setters, or use a
 * constructor that sets all six values or one that sets only the code and message, leaving the
 * other four null. toString adds a fixed label for log output.
 */
package com.pelnebex.service.bridge.info.inhospitalpay;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 住院预交金充值出参信息
 *
 */
public class InHospitalChargeOutInfo implements Serializable {
	private static final long serialVersionUID = -8037528259395274135L;
	/** 错误代码(0成功 1失败 2已存在) **/
	private String rc;
	/** 错误消息 **/
	private String errormsg;
	/** 支付流水 **/
	private String payFlowNO;
	/** 票据号或平台流水号 **/
	private String ext1;
	/** 票据类型 **/
	private String ext2;
	/** 诊疗卡或者发票JSON **/
	private String ext3;
	
	/**
	 * The code is stored as text, so "0" and "00" are different values here and nothing checks it
	 * against the listed codes.
	 */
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
	public String getPayFlowNO() {
		return payFlowNO;
	}
	public void setPayFlowNO(String payFlowNO) {
		this.payFlowNO = payFlowNO;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getExt2() {
		return ext2;
	}
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	public String getExt3() {
		return ext3;
	}
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public InHospitalChargeOutInfo(String rc, String errormsg,
			String payFlowNO, String ext1, String ext2, String ext3) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.payFlowNO = payFlowNO;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
	}
	public InHospitalChargeOutInfo()
	{
		
	}
	public InHospitalChargeOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	
	
	@Override
	public String toString()
	{
		// Puts a fixed label in front of whatever JSONParser.fromObject returns for this instance,
		// so log lines from this type can be told apart.
		return "【住院充值】->【InHospitalChargeOutInfo】："+JSONParser.fromObject(this);
	}

	
}
