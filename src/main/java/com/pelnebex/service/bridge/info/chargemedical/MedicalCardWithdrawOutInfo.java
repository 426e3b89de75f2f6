/*
 * Wraps a withdrawal response: a String return code where 0 means success, an error message, and
 * an array of MedicalCardWithdrawOutDetailInfo, each with its own return code. Nothing ties the
 * outer code to the detail codes, so an outer success can sit alongside details whose own rc is 1
 * or 9.
 */
package com.pelnebex.service.bridge.info.chargemedical;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 就诊卡提现出参信息
 *
 */
public class MedicalCardWithdrawOutInfo implements Serializable{
	private static final long serialVersionUID = 8149946845263641313L;

	/**返回码：</br>0 表示成功*/
	private String rc;
	/**错误信息*/
	private String errormsg;
	/**就诊卡提现出参详细信息*/
	private MedicalCardWithdrawOutDetailInfo[] detailInfos;
	
	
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
	 * Returns the stored array directly, not a copy; it is null unless the three-argument
	 * constructor or setDetailInfos supplied one.
	 */
	public MedicalCardWithdrawOutDetailInfo[] getDetailInfos() {
		return detailInfos;
	}
	public void setDetailInfos(MedicalCardWithdrawOutDetailInfo[] detailInfos) {
		this.detailInfos = detailInfos;
	}
	/**
 	 * 构造函数
 	 */
	public MedicalCardWithdrawOutInfo() {

	}
	
	/**
	 * Leaves detailInfos null, so readers must handle a missing array.
	 */
	public MedicalCardWithdrawOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public MedicalCardWithdrawOutInfo(String rc, String errormsg, MedicalCardWithdrawOutDetailInfo[] detailInfos) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.detailInfos = detailInfos;
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb  = new StringBuilder();
		sb.append("【就诊卡提现出参信息】->【MedicalCardWithdrawOutInfo】：");
		sb.append(JSONParser.fromObject(this));
	    return sb.toString();

	}
}
