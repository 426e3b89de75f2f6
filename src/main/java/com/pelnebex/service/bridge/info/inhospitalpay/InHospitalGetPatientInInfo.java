/*
 * Carries the request to look up an inpatient's basic details by card type and a query code, with
 * name, identity number, hospital code and extension text alongside. Seven fields are private and
 * use accessors. Ext1 to Ext3 are public and start as empty strings while the others start as
 * null, so a reader gets "" rather than null for an extension that was never set.
 */
package com.pelnebex.service.bridge.info.inhospitalpay;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 通过住院号或卡号获取住院患者基本信息
 *
 */
public class InHospitalGetPatientInInfo implements Serializable {
	
	private static final long serialVersionUID = -3198284063743643738L;
	/** 卡类型代码 **/
	private String cardType;
	/** 查询码：门诊号或住院号 **/
	private String queryCode;
	/** 冗余ID **/
	private String RedundCode;
	/** 患者姓名 **/
	private String patinetName;
	/** 身份证号码 **/
	private String idCode;
	/** 扩展信息 **/
	private String extInfo;
	/** 医院编码 **/
	private String hospitalid;
	/**
	 * Public, so code can read or assign it directly as well as through getExt1 and setExt1; both
	 * routes touch the same field, and a direct assignment of null bypasses the "" default just as
	 * setExt1(null) does.
	 */
	public String Ext1 = "";
	public String Ext2 = "";
	public String Ext3 = "";
	
	public String getExt1()
	{
		return Ext1;
	}
	public void setExt1(String ext1)
	{
		Ext1 = ext1;
	}
	public String getExt2()
	{
		return Ext2;
	}
	public void setExt2(String ext2)
	{
		Ext2 = ext2;
	}
	public String getExt3()
	{
		return Ext3;
	}
	public void setExt3(String ext3)
	{
		Ext3 = ext3;
	}
	public String getRedundCode() {
		return RedundCode;
	}
	
	public String getHospitalid() {
		return hospitalid;
	}
	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}
	public void setRedundCode(String redundCode) {
		RedundCode = redundCode;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getQueryCode() {
		return queryCode;
	}
	public void setQueryCode(String queryCode) {
		this.queryCode = queryCode;
	}
	public String getPatinetName() {
		return patinetName;
	}
	public void setPatinetName(String patinetName) {
		this.patinetName = patinetName;
	}
	public String getIdCode() {
		return idCode;
	}
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	@Override
	public String toString()
	{
		// Same logging pattern as the other info types: a fixed label followed by the
		// JSONParser.fromObject output for this instance.
		return "【患者信息】->【InHospitalGetPatientInInfo】："+JSONParser.fromObject(this);
	}
	
	
	
}
