/*
 * Holds the result of a registration confirmation: a return code and error message, extInfo, and
 * the pay-flow, ticket, serial, location and extension strings. The ten-argument constructor fills
 * everything, the two-argument one only the code and message, and the no-argument one nothing,
 * with setters for each field.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

public class HisRegisterConfirmOrderInfo  implements Serializable {
	/**
	 * rc, errormsg and extInfo start as null, unlike the fields below them.
	 */
	private String rc;
	private String errormsg;
	private String extInfo;
	/**
	 * This and the following string fields default to "", so a result built without them returns
	 * empty strings rather than null.
	 */
	private String PayFlowNO="";   //电力账户交易流水1
	private String TiketNo="";     //票据流水（10位的，同银行签发接口）
	private String SerialNo="";    //医院挂号流水
	private String Location="";    //挂号取号就诊地点
	private String Ext1="";        //扩展字段1
	private String Ext2="";        //扩展字段2
	private String Ext3="";        //扩展字段3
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
	public String getPayFlowNO() {
		return PayFlowNO;
	}
	public void setPayFlowNO(String payFlowNO) {
		PayFlowNO = payFlowNO;
	}
	public String getTiketNo() {
		return TiketNo;
	}
	public void setTiketNo(String tiketNo) {
		TiketNo = tiketNo;
	}
	public String getSerialNo() {
		return SerialNo;
	}
	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}
	public String getLocation() {
		return Location;
	}
	public void setLocation(String location) {
		Location = location;
	}
	public String getExt1() {
		return Ext1;
	}
	public void setExt1(String ext1) {
		Ext1 = ext1;
	}
	public String getExt2() {
		return Ext2;
	}
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}
	public String getExt3() {
		return Ext3;
	}
	public void setExt3(String ext3) {
		Ext3 = ext3;
	}
	/**
	 * Assigns every field directly, so a null argument replaces the "" default with null.
	 */
	public HisRegisterConfirmOrderInfo(String rc, String errormsg,
			String extInfo, String payFlowNO, String tiketNo, String serialNo,
			String location, String ext1, String ext2, String ext3)
	{
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		PayFlowNO = payFlowNO;
		TiketNo = tiketNo;
		SerialNo = serialNo;
		Location = location;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
	}
	/**
	 * Fills only the code and message; extInfo stays null and the other string fields keep "".
	 */
	public HisRegisterConfirmOrderInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public HisRegisterConfirmOrderInfo()
	{
		super();
	}
    
}
