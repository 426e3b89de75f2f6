/*
 * Carries the outcome of an inpatient payment: status code, error text, payment serial, invoice
 * number, an alert message, three spare strings, extension text and a platform id. One constructor
 * carries success details, one takes only a code, and one takes a code with a message. Whatever a
 * constructor does not set stays null until a setter fills it, and toString adds a fixed label for
 * log output.
 */
package com.pelnebex.service.bridge.info.inhospitalpay;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 住院缴费支付
 *
 */
public class InHospitalPaymentOutInfo implements Serializable {
	private static final long serialVersionUID = -8140747055734314281L;
	/** 错误代码（0成功 1失败 2 已存在超过一计消费记录 3 开票失败） **/
	private String rc;
	/** 错误信息 **/
	private String errormsg;
	/** 支付流水 **/
	private String payFlowNO;
	/** 发票号 **/
	private String proofNumber;
	/** 提示信息 **/
	private String alertMsg;
	/** 收据类型 **/
	private String ext1;
	/** 诊疗卡JSON **/
	private String ext2;
	/**
	 * A spare string with no meaning assigned in this class; it is stored and returned unchanged.
	 */
	private String ext3;
	/** 扩展信息 **/
	private String extInfo;
	/** 平台ID **/
	private String platformId;
	public String getPayFlowNO()
	{
		return payFlowNO;
	}
	public void setPayFlowNO(String payFlowNO)
	{
		this.payFlowNO = payFlowNO;
	}
	public String getProofNumber()
	{
		return proofNumber;
	}
	public void setProofNumber(String proofNumber)
	{
		this.proofNumber = proofNumber;
	}
	public String getExtInfo()
	{
		return extInfo;
	}
	public void setExtInfo(String extInfo)
	{
		this.extInfo = extInfo;
	}
	public String getPlatformId()
	{
		return platformId;
	}
	public void setPlatformId(String platformId)
	{
		this.platformId = platformId;
	}
	public String getExt1()
	{
		return ext1;
	}
	public void setExt1(String ext1)
	{
		this.ext1 = ext1;
	}
	public String getExt2()
	{
		return ext2;
	}
	public void setExt2(String ext2)
	{
		this.ext2 = ext2;
	}
	public String getExt3()
	{
		return ext3;
	}
	public void setExt3(String ext3)
	{
		this.ext3 = ext3;
	}
	public InHospitalPaymentOutInfo()
	{
		
	}
	public String getAlertMsg() {
		return alertMsg;
	}
	public void setAlertMsg(String alertMsg) {
		this.alertMsg = alertMsg;
	}
	/**
	 * The first argument goes into rc, while errormsg, alertMsg and ext1 to ext3 are left null for
	 * setters to fill.
	 */
	public InHospitalPaymentOutInfo(String code, String payFlowNO, String proofNumber, String extInfo, String platformId) {
		super();
		this.rc = code;
		this.payFlowNO = payFlowNO;
		this.proofNumber = proofNumber;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	/**
	 * Sets only the code; for example, a code of "0" yields a result whose other fields are all
	 * null.
	 */
	public InHospitalPaymentOutInfo(String code)
	{
		super();
		this.rc = code;
	}
	public InHospitalPaymentOutInfo(String code,String errormsg)
	{
		super();
		this.rc = code;
		this.errormsg = errormsg;
	}
	public String getRc()
	{
		return rc;
	}
	public void setRc(String rc)
	{
		this.rc = rc;
	}
	public String getErrormsg()
	{
		return errormsg;
	}
	public void setErrormsg(String errormsg)
	{
		this.errormsg = errormsg;
	}
	
	@Override
	public String toString()
	{
		return "【住院缴费支付】->【InHospitalPaymentOutInfo】："+JSONParser.fromObject(this);
	}

	
	
}
