/*
 * Carries the request for an inpatient deposit top-up as a flat set of string fields, each reached
 * through a plain getter and setter pair. Every value, including the amount, dates and card
 * numbers, is kept exactly as the caller supplies it, with no parsing, trimming or validation, so
 * format rules belong to whoever fills or reads the object. Each field starts as null and stays
 * null until its setter runs. Implementing Serializable lets whole instances be written and read
 * with Java serialization.
 */
package com.pelnebex.service.bridge.info.inhospitalpay;

import java.io.Serializable;

/**
 * 住院预交金充值入参信息
 *
 */
public class InHospitalChargeInInfo implements Serializable {
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable after recompiling, even
	 * when fields are added or removed; changing the number makes Java serialization reject those
	 * older streams with InvalidClassException.
	 */
	private static final long serialVersionUID = 5965969585550727920L;
	/** 请求场景来源 **/
	private String source;
	/** 医院ID **/
	private String hospitalId;
	/** 患者ID **/
	private String patientId;
	/** 充值金额 **/
	private String amount;
	/** 充值流水 **/
	private String transType;
	/** 银行代码 **/
	private String bankNo;
	/** 银行商户号 **/
	private String bankAmerchantNo;
	/** 终端号 **/
	private String termId;
	/** 银行流水号 **/
	private String bankFlowNo;
	/** 账号 **/
	private String account;
	/** 医保卡号 **/
	private String meicalCardNum;
	/** 区域平台结束日期 **/
	private String bankSetEndDate;
	/** 医院结束日期 **/
	private String hosSetEndDate;
	/** 银行智能卡芯片号 **/
	private String bankTransId;
	/** 交易终端名称或IP **/
	private String tranc2;
	/** 交易发生时间 **/
	private String tradeTime;
	/** 交易卡号 **/
	private String transCardNum;
	/** 医护人员号（工号编码） **/
	private String aoper;
	/** 扩展信息Map，用于提供各种可选消息 **/
	private String extMap;
	/** 机器名称 **/
	private String jiqiName;
	/** 机器IP **/
	private String jiqiIp;
	/** 行内参考号 **/
	private String referNum;
	
	public String getReferNum() {
		return referNum;
	}
	public void setReferNum(String referNum) {
		this.referNum = referNum;
	}
	public String getSource()
	{
		return source;
	}
	public void setSource(String source)
	{
		this.source = source;
	}
	
	
	public String getHospitalId()
	{
		return hospitalId;
	}
	public void setHospitalId(String hospitalId)
	{
		this.hospitalId = hospitalId;
	}
	public String getPatientId()
	{
		return patientId;
	}
	public void setPatientId(String patientId)
	{
		this.patientId = patientId;
	}
	/**
	 * The amount is text, not a number, so no rounding or scale is applied: "100.00" comes back as
	 * "100.00", "100" as "100", and a non-numeric value is not rejected here.
	 */
	public String getAmount()
	{
		return amount;
	}
	public void setAmount(String amount)
	{
		this.amount = amount;
	}
	public String getTransType()
	{
		return transType;
	}
	public void setTransType(String transType)
	{
		this.transType = transType;
	}
	public String getBankNo()
	{
		return bankNo;
	}
	public void setBankNo(String bankNo)
	{
		this.bankNo = bankNo;
	}
	public String getBankAmerchantNo()
	{
		return bankAmerchantNo;
	}
	public void setBankAmerchantNo(String bankAmerchantNo)
	{
		this.bankAmerchantNo = bankAmerchantNo;
	}
	public String getTermId()
	{
		return termId;
	}
	public void setTermId(String termId)
	{
		this.termId = termId;
	}
	public String getBankFlowNo()
	{
		return bankFlowNo;
	}
	public void setBankFlowNo(String bankFlowNo)
	{
		this.bankFlowNo = bankFlowNo;
	}
	public String getAccount()
	{
		return account;
	}
	public void setAccount(String account)
	{
		this.account = account;
	}
	public String getMeicalCardNum()
	{
		return meicalCardNum;
	}
	public void setMeicalCardNum(String meicalCardNum)
	{
		this.meicalCardNum = meicalCardNum;
	}
	public String getBankSetEndDate()
	{
		return bankSetEndDate;
	}
	public void setBankSetEndDate(String bankSetEndDate)
	{
		this.bankSetEndDate = bankSetEndDate;
	}
	public String getHosSetEndDate()
	{
		return hosSetEndDate;
	}
	public void setHosSetEndDate(String hosSetEndDate)
	{
		this.hosSetEndDate = hosSetEndDate;
	}
	public String getBankTransId()
	{
		return bankTransId;
	}
	public void setBankTransId(String bankTransId)
	{
		this.bankTransId = bankTransId;
	}
	public String getTranc2()
	{
		return tranc2;
	}
	public void setTranc2(String tranc2)
	{
		this.tranc2 = tranc2;
	}
	public String getTradeTime()
	{
		return tradeTime;
	}
	public void setTradeTime(String tradeTime)
	{
		this.tradeTime = tradeTime;
	}
	public String getTransCardNum()
	{
		return transCardNum;
	}
	public void setTransCardNum(String transCardNum)
	{
		this.transCardNum = transCardNum;
	}
	public String getAoper()
	{
		return aoper;
	}
	public void setAoper(String aoper)
	{
		this.aoper = aoper;
	}
	/**
	 * Although described as a map, this is one string; any key-value structure inside it is
	 * defined only by the code that builds and reads it.
	 */
	public String getExtMap()
	{
		return extMap;
	}
	public void setExtMap(String extMap)
	{
		this.extMap = extMap;
	}

	/**
	 * Static accessor for the serialization constant; it reads no instance state, so it can be
	 * called without an object.
	 */
	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}
	/**
	 * @return the jiqiName
	 */
	public String getJiqiName() {
		return jiqiName;
	}
	/**
	 * @param jiqiName the jiqiName to set
	 */
	public void setJiqiName(String jiqiName) {
		this.jiqiName = jiqiName;
	}
	/**
	 * @return the jiqiIp
	 */
	public String getJiqiIp() {
		return jiqiIp;
	}
	/**
	 * @param jiqiIp the jiqiIp to set
	 */
	public void setJiqiIp(String jiqiIp) {
		this.jiqiIp = jiqiIp;
	}
	
	
	
	
}
