/*
 * Carries the input of an in-hospital payment: patient and record identifiers, an amount string in
 * fen, Aoper and terminal fields, six extension strings, the pre-transaction and map strings, the
 * bank transaction result, a payment channel, an application-layer flow number and a pay type. It
 * is a serializable data holder with plain accessors and no checks. Every field starts null. The
 * three constructors that take arguments each fill a larger subset of fields, and any field a
 * constructor skips has to be set afterwards.
 */
package com.pelnebex.internal.call.info.inhos;

import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;

import java.io.Serializable;

public class HisInHospitalPayInInfo  implements Serializable {
	/**
	 * 病患ID
	 */
	private String hosPatientID;
	/**
	 * 住院病案号
	 */
	private String hosCardNo;
	/**
	 * 支付金额  单位：分
	 */
	private String amount;
	/**
	 * 区域沙盒标识
	 */
	private String Aoper;
	/**
	 * 终端编号
	 */
	private String MacName;
	/**
	 * 扩展字段1  存储初预交款流水号
	 */
	private String ext1;
	/**
	 * 扩展字段2  存储就诊医院相关信息
	 */
	private String ext2;
	/**
	 * 扩展字段3
	 */
	private String ext3;
	/**
	 * 扩展字段4，HIS系统 pos终端号
	 */
	private String ext4;
	/**
	 * 扩展字段5
	 */
	private String ext5;
	/**
	 * 扩展字段6
	 */
	private String ext6;
	/**
	 * 前置交易数据
	 */
	private String extInfo;
	/**
	 * 扩展字段  第三方支付宝预订单号,fpayid,自定义的话需要定义方法PayBillQueryResult
	 */
	private String extMap;
	
	/**
	 * 交易信息实体
	 */
	private BankTransactionOutInfo transactionoutinfo;
	
	
	
	/**
	 * Has no default and no validation; the field with the same name in HisChargeMedicalCardInInfo
	 * defaults to an empty string, but here it starts null.
	 */
	private String PowerPayChannel;
	/**
	 * 应用层交易流水号
	 */
	private String HisOperNum;
	
	/**
	 * payType, extMap and HisOperNum are assigned only through their setters, because no
	 * constructor sets them.
	 */
	private String payType;
	
	public String getHisOperNum() {
		return HisOperNum;
	}

	public void setHisOperNum(String hisOperNum) {
		HisOperNum = hisOperNum;
	}

	public String getPowerPayChannel() {
		return PowerPayChannel;
	}

	public void setPowerPayChannel(String powerPayChannel) {
		PowerPayChannel = powerPayChannel;
	}

	public String getMacName() {
		return MacName;
	}

	public void setMacName(String macName) {
		MacName = macName;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getHosPatientID() {
		return hosPatientID;
	}

	public void setHosPatientID(String hosPatientID) {
		this.hosPatientID = hosPatientID;
	}

	public String getHosCardNo() {
		return hosCardNo;
	}

	public void setHosCardNo(String hosCardNo) {
		this.hosCardNo = hosCardNo;
	}

	/**
	 * Returns the amount exactly as stored; as a string in fen, 12.50 yuan is carried as "1250",
	 * and the amount is not parsed or range-checked here.
	 */
	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAoper() {
		return Aoper;
	}

	public void setAoper(String aoper) {
		Aoper = aoper;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getExtMap() {
		return extMap;
	}

	public void setExtMap(String extMap) {
		this.extMap = extMap;
	}


	

	public BankTransactionOutInfo getTransactionoutinfo() {
		return transactionoutinfo;
	}

	public void setTransactionoutinfo(BankTransactionOutInfo transactionoutinfo) {
		this.transactionoutinfo = transactionoutinfo;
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

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	
	public String getExt6() {
		return ext6;
	}

	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}



	
	
	
	/**
	 * Sets only the patient ID, record number, amount, Aoper and transaction, so MacName, every
	 * extension field, extInfo and PowerPayChannel stay null.
	 */
	public HisInHospitalPayInInfo(String hosPatientID, String hosCardNo, String amount, String aoper, BankTransactionOutInfo transactionoutinfo) {
		super();
		this.hosPatientID = hosPatientID;
		this.hosCardNo = hosCardNo;
		this.amount = amount;
		Aoper = aoper;
		this.transactionoutinfo = transactionoutinfo;
	}




	/**
	 * Adds ext1 to ext5 and extInfo, but still leaves MacName, ext6 and PowerPayChannel null.
	 */
	public HisInHospitalPayInInfo(String hosPatientID, String hosCardNo, String amount, String aoper, String ext1,String ext2,String ext3,String ext4,String ext5, String extInfo, BankTransactionOutInfo transactionoutinfo) {
		super();
		this.hosPatientID = hosPatientID;
		this.hosCardNo = hosCardNo;
		this.amount = amount;
		Aoper = aoper;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.extInfo = extInfo;
		this.transactionoutinfo = transactionoutinfo;
	}
	
	
	
	/**
	 * Fills every field except HisOperNum, payType and extMap.
	 */
	public HisInHospitalPayInInfo(String hosPatientID, String hosCardNo, String amount, String aoper, String macName, String ext1, String ext2, String ext3, String ext4, String ext5, String ext6, String extInfo, String powerPayChannel, BankTransactionOutInfo transactionoutinfo) {
		super();
		this.hosPatientID = hosPatientID;
		this.hosCardNo = hosCardNo;
		this.amount = amount;
		Aoper = aoper;
		MacName = macName;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.ext6 = ext6;
		this.extInfo = extInfo;
		PowerPayChannel = powerPayChannel;
		this.transactionoutinfo = transactionoutinfo;
	}

	/**
	 * Leaves every field null, the transaction object included, so the instance has to be filled
	 * through its setters.
	 */
	public HisInHospitalPayInInfo() {
		super();
	}

	
}
