/*
 * Wraps the result of a medical card withdrawal-allocation query: a String return code where 0
 * means success, an error message, and an array of detail records. Constructors build an empty
 * result, an rc and message pair with no details, or a full result. toString adds a label to the
 * JSONParser output.
 */
package com.pelnebex.service.bridge.info.chargemedical;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 *就诊卡提现分配查询出参信息
 */
public class MedCardChargeQueryOutInfo implements Serializable{
	private static final long serialVersionUID = 6836344476511299989L;
	/** 就诊卡提现分配查询出参明细信息*/
	private MedCardChargeQueryDetailOutInfo[] detailOutInfos;
	/**返回码：</br>0 表示成功*/
	private String rc;
	/**错误信息*/
	private String errormsg;
	
	
	/**
	 * Returns the stored array itself, not a copy, so changes made by the caller alter this
	 * object. It is null when the two-argument or empty constructor was used and no setter was
	 * called.
	 */
	public MedCardChargeQueryDetailOutInfo[] getDetailOutInfos() {
		return detailOutInfos;
	}
	public void setDetailOutInfos(MedCardChargeQueryDetailOutInfo[] detailOutInfos) {
		this.detailOutInfos = detailOutInfos;
	}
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
 	 * 可选构造函数
 	 */
	public MedCardChargeQueryOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	/**
 	 * 构造函数
 	 */
	public MedCardChargeQueryOutInfo() {

	}
	/**
 	 * 可选构造函数
 	 */
	public MedCardChargeQueryOutInfo(String rc, String errormsg, MedCardChargeQueryDetailOutInfo[] detailOutInfos) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.detailOutInfos = detailOutInfos;
	}
	
	/**
	 * 把对象变成字符串
	 */
	@Override
	public String toString()
	{
		StringBuilder sb  = new StringBuilder();
		sb.append("【就诊卡提现分配查询出参信息】->【MedCardChargeQueryOutInfo】：");
		sb.append(JSONParser.fromObject(this));
	    return sb.toString();

	}
}
