/*
 * Holds the result of refunding a same-day registration. It carries a result code and message, the
 * HIS refund slip number, invoice number, original receipt number, refund time, extension text and
 * platform id. Four constructors set different subsets of these. None of them sets
 * refundInvReptNum, refundOrgRcptNum or hisrefundDate, which can only be filled through setters.
 * toString prints a labelled JSONParser rendering.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * <p>标题：</p>
 * <p>类描述：当日预约挂号退号   出参对象</p>
 */
public class RegisterBackOrderOutInfo implements Serializable{
	/**
	 * 错误编码  0 成功
	 */
	private String rc;
	/**
	 * 错误消息 
	 */
	private String errormsg;
	/**
	 * HIS 挂号退费单号reptNum
	 */
	private String refundReptNum;
	/**
	 * HIS 发票号码
	 */
	private String refundInvReptNum;
	/**
	 * HIS 原收据号
	 */
	private String refundOrgRcptNum;
	
	/**
	 * 退号时间
	 */
	private String hisrefundDate;
	
	/*
	 * 扩展信息
	 * */
	private String extInfo;
	/*
	 * 平台唯一单号
	 */
	private String platformId;
	

	public String getHisrefundDate() {
		return hisrefundDate;
	}

	/**
	 * The refund time is kept as free text; no date format is parsed or checked.
	 */
	public void setHisrefundDate(String hisrefundDate) {
		this.hisrefundDate = hisrefundDate;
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

	public String getRefundReptNum() {
		return refundReptNum;
	}

	public void setRefundReptNum(String refundReptNum) {
		this.refundReptNum = refundReptNum;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public String getRefundInvReptNum() {
		return refundInvReptNum;
	}

	public void setRefundInvReptNum(String refundInvReptNum) {
		this.refundInvReptNum = refundInvReptNum;
	}

	public String getRefundOrgRcptNum() {
		return refundOrgRcptNum;
	}

	public void setRefundOrgRcptNum(String refundOrgRcptNum) {
		this.refundOrgRcptNum = refundOrgRcptNum;
	}

	/**
	 * 全部参数构造函数
	 */
	public RegisterBackOrderOutInfo(String rc, String errormsg , String refundReptNum , 
			  String extInfo, String platformId) {
		// Fills rc, errormsg, refundReptNum, extInfo and platformId; the invoice, original receipt
		// and refund time fields stay null.
		this.rc = rc;
		this.errormsg = errormsg;
		this.refundReptNum = refundReptNum;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}

	

	public RegisterBackOrderOutInfo(String rc, String errormsg,String refundReptNum) {
		// Three-value shape: extInfo, platformId and the other refund numbers stay null.
		this.rc = rc;
		this.errormsg = errormsg;
		this.refundReptNum = refundReptNum;
	}

	/**
	 * 空参数构造函数
	 */
	public RegisterBackOrderOutInfo() {

	}

	public RegisterBackOrderOutInfo(String rc, String errormsg) {
		// Error-only shape: only rc and errormsg are set.
		this.rc = rc;
		this.errormsg = errormsg;
	}
	/**格式化输出出参信息对象的所有信息
     * @return String
	 */
	public String toString() {
		StringBuilder sb=new StringBuilder();		
		// One line: a fixed label followed by JSONParser.fromObject of this object.
		sb.append("【当日挂号退号出参信息】->【RegisterBackOrderOutInfo】："+JSONParser.fromObject(this));		
		
		return sb.toString();
	}
}
