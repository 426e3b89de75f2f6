/*
 * Holds the result of a pending-bills query that also covers blood-component tube charges. Besides
 * the code, message, bills, extension info and platform id, it carries one BloodTubeInfo, an array
 * of ChangeTempTubeInfo and a payment-type string. Its constructors set only rc, bills, extInfo,
 * platformId or errormsg; the tube data and payment type come through setters. toString writes a
 * compact log line that lists counts rather than bill contents.
 */
package com.pelnebex.service.bridge.info.payment;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * ***************************************************************************
 *            获取待缴费单据及血液成分包含根管费出参对象
 * 
 * 
 * ***************************************************************************
 */
public class OutpatientPayGetBillsAndBloodTubeOutInfo implements Serializable {

	private static final long serialVersionUID = 6814952422800561481L;
	private String rc; // false false 返回操作结果码
	private String errormsg; // false false 消息，如果rc不为0，则返回通知使用者的信息
	
	/**
	 * No constructor sets paycosttype, so it stays null unless setPaycosttype is called.
	 */
	private String paycosttype;//支付方式

	public String getPaycosttype() {
		return paycosttype;
	}

	public void setPaycosttype(String paycosttype) {
		this.paycosttype = paycosttype;
	}

	private BillInfo[] billInfo; // false false 门诊待缴费单据信息[递归引用,包含以下信息-> 诊疗项目信息]

	private String extInfo; // false false 当无法区分时候，适用本字段，形式为key=value&key=value... ...
	private String platformId;// 增值服务平台

	/**
	 * bloodTubeInfo and changeTempTubeInfo are set only through their setters; every constructor
	 * leaves them null.
	 */
	private BloodTubeInfo bloodTubeInfo;// 血液成分包含根管费 对象

	private ChangeTempTubeInfo[] changeTempTubeInfo;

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

	public BillInfo[] getBillInfo() {
		return billInfo;
	}

	public void setBillInfo(BillInfo[] billInfo) {
		this.billInfo = billInfo;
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

	

	public BloodTubeInfo getBloodTubeInfo() {
		return bloodTubeInfo;
	}

	public void setBloodTubeInfo(BloodTubeInfo bloodTubeInfo) {
		this.bloodTubeInfo = bloodTubeInfo;
	}

	public ChangeTempTubeInfo[] getChangeTempTubeInfo() {
		return changeTempTubeInfo;
	}

	public void setChangeTempTubeInfo(ChangeTempTubeInfo[] changeTempTubeInfo) {
		this.changeTempTubeInfo = changeTempTubeInfo;
	}

	/**
	 * Success form without an error message; errormsg stays null.
	 */
	public OutpatientPayGetBillsAndBloodTubeOutInfo(String rc,BillInfo[] billInfo,String extInfo,String platformId){
		this.rc = rc;
		this.billInfo = billInfo;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}

	
	
	/**
	 * Shorter success form; extInfo and platformId stay null.
	 */
	public OutpatientPayGetBillsAndBloodTubeOutInfo(String rc, BillInfo[] billInfo) {
		super();
		this.rc = rc;
		this.billInfo = billInfo;
	}
	public OutpatientPayGetBillsAndBloodTubeOutInfo(){

	}

	/**
	 * Sets only the code; every other field, billInfo included, stays null.
	 */
	public OutpatientPayGetBillsAndBloodTubeOutInfo(String rc){
		this.rc = rc;
	}

	public OutpatientPayGetBillsAndBloodTubeOutInfo(String rc,String errormsg){
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * Chooses a short or a full form. When billInfo is null or empty, only rc, errormsg and an
	 * empty-bills note are logged, even if the tube data, payment type or platform are set.
	 * Otherwise bills are logged as a count only; for example, rc "0" with 2 bills gives "rc=0,
	 * errormsg=null, billInfo[].length=2" followed by CommonInfoConstant.logchangeline.
	 */
	@Override
	public String toString() {
		StringBuffer sbtext = new StringBuffer();
		if(billInfo == null || billInfo.length == 0){
			sbtext.append("【获取待缴费单据包含根管费出参对象】->【OutpatientPayGetBillsAndBloodTubeOutInfo】：");
			sbtext.append("rc=" + rc).append(", ");
			sbtext.append("errormsg=" + errormsg).append(", ");
			sbtext.append("billInfo[]对象为空！");
			return sbtext.toString();
		}

		sbtext.append("【获取待缴费单据包含根管费出参对象】->【OutpatientPayGetBillsAndBloodTubeOutInfo】：");
		sbtext.append("rc=" + rc).append(", ");
		sbtext.append("errormsg=" + errormsg).append(", ");
		sbtext.append("billInfo[].length=" + billInfo.length).append(CommonInfoConstant.logchangeline);
		// bloodTubeInfo is rendered as JSON by JSONParser, so what a null value prints depends on
		// that parser.
		sbtext.append("bloodTubeInfo=" + JSONParser.fromObject(bloodTubeInfo)).append(CommonInfoConstant.logchangeline);
		// The ternary prints "null" instead of calling length on a missing array, which would
		// throw NullPointerException.
		sbtext.append("changeTempTubeInfo[].length=" + (changeTempTubeInfo == null ? "null" : changeTempTubeInfo.length)).append(", ");
		sbtext.append("paycosttype=" + paycosttype).append(", ");
		sbtext.append("platformId=" + platformId).append(", ");
		sbtext.append("extInfo=" + extInfo);
		return sbtext.toString();
		}

}
