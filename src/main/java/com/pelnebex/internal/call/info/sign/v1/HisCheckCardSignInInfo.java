/*
 * Request parameters for checking a card's signing state. They name the hospital, identify the
 * patient by card number or card type, and carry the pay mode, the terminal type and 0/1 flags
 * choosing which card, insurance, health and third-party details to return. Most fields start with
 * defaults (empty strings, zero, a null PayModes array), so a caller that sets only a few fields
 * still leaves the rest non-null. HospitalID and Balan start null. The six-argument constructor
 * fills the hospital, the card and the three extension fields and keeps every other default.
 */
package com.pelnebex.internal.call.info.sign.v1;

import java.io.Serializable;

public class HisCheckCardSignInInfo implements Serializable {
	
	/**
	 * No default value, so it stays null unless a setter or the six-argument constructor assigns
	 * it.
	 */
	private String HospitalID;	//	医院编码	
	
	/**
	 * 就诊卡号(如输入卡号，类型可不输入)
	 */
	private String CardNO = "";
	
	/**
	 * 如输入类型，卡号可不输入
	 */
	private int CardType = 0;
	
	/**
	 * 医保卡预留
	 */
	private String BankCode = "";
	
	/**
	 * 挂号支付方式,0:现金,5:支付宝,6:微信,11:银行卡
	 */
	private int PayMode = 0;
	
	/**
	 * 医保卡预留
	 */
	private String Track2 = "";
	
	/**
	 * 医保卡预留
	 */
	private String Track3 = "";
	/**
	 * Unlike most String fields here, it has no initializer and starts null.
	 */
	private String Balan;
	private int CardMode = 0;	//	终端类型(0： 自助机  1 手机)	
	
	/**
	 * 医保卡预留
	 */
	private String PinBlock = "";
	
	/**
	 * 卡服务,0不返回,1返回
	 */
	private int ISFinance=0;
	
	/**
	 * 医保信息,0不返回,1返回
	 */
	private int ISInsurance=0;
	
	/**
	 * 健康卡信息,0不返回,1返回
	 */ 
	private int ISHealth=0;
	
	/**
	 * 第三方卡信息(包含医保),0不返回,1返回
	 */
	private int ISThirdParty=0;
	
	/**
	 * 金融卡号(如进行金融交易，需要输入卡号)
	 */
	private String FinanceCardNo="";
	
	/**
	 * 支付方式列表。
	 */
	private CheckCardSignInnerInfo[] PayModes  = null;
	
	/**
	 * 0:代表所有支付方式；1:代表门诊签约
	 */
	private int IsSignType = 0;
	
	/**
	 * 扩展字段1
	 */
	private String Ext1 = "";
	
	/**
	 * 扩展字段2
	 */
	private String Ext2 = "";
	
	/**
	 * 扩展字段3
	 */
	private String Ext3 = "";
	
	/**
	 * IC卡号
	 */
	private String ICCardNo = "";
	public String getHospitalID() {
		return HospitalID;
	}
	/**
	 * The fields start with capitals and the parameters with lower case, so a plain assignment
	 * reaches the field. A parameter renamed to the field's exact name would assign to itself.
	 */
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	public String getCardNO() {
		return CardNO;
	}
	public void setCardNO(String cardNO) {
		CardNO = cardNO;
	}
	public int getCardType() {
		return CardType;
	}
	public void setCardType(int cardType) {
		CardType = cardType;
	}
	public String getBankCode() {
		return BankCode;
	}
	public void setBankCode(String bankCode) {
		BankCode = bankCode;
	}
	public int getPayMode() {
		return PayMode;
	}
	public void setPayMode(int payMode) {
		PayMode = payMode;
	}
	public String getTrack2() {
		return Track2;
	}
	public void setTrack2(String track2) {
		Track2 = track2;
	}
	public String getTrack3() {
		return Track3;
	}
	public void setTrack3(String track3) {
		Track3 = track3;
	}
	public String getBalan() {
		return Balan;
	}
	public void setBalan(String balan) {
		Balan = balan;
	}
	public int getCardMode() {
		return CardMode;
	}
	public void setCardMode(int cardMode) {
		CardMode = cardMode;
	}
	public String getPinBlock() {
		return PinBlock;
	}
	public void setPinBlock(String pinBlock) {
		PinBlock = pinBlock;
	}
	public int getISFinance() {
		return ISFinance;
	}
	public void setISFinance(int iSFinance) {
		ISFinance = iSFinance;
	}
	public int getISInsurance() {
		return ISInsurance;
	}
	public void setISInsurance(int iSInsurance) {
		ISInsurance = iSInsurance;
	}
	public int getISHealth() {
		return ISHealth;
	}
	public void setISHealth(int iSHealth) {
		ISHealth = iSHealth;
	}
	public int getISThirdParty() {
		return ISThirdParty;
	}
	public void setISThirdParty(int iSThirdParty) {
		ISThirdParty = iSThirdParty;
	}
	public String getFinanceCardNo() {
		return FinanceCardNo;
	}
	public void setFinanceCardNo(String financeCardNo) {
		FinanceCardNo = financeCardNo;
	}
	public CheckCardSignInnerInfo[] getPayModes() {
		return PayModes;
	}
	public void setPayModes(CheckCardSignInnerInfo[] payModes) {
		PayModes = payModes;
	}
	public int getIsSignType() {
		return IsSignType;
	}
	public void setIsSignType(int isSignType) {
		IsSignType = isSignType;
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
	public String getICCardNo() {
		return ICCardNo;
	}
	public void setICCardNo(String iCCardNo) {
		ICCardNo = iCCardNo;
	}
	/**
	 * Passing null for cardNO or an ext value replaces the "" default with null.
	 */
	public HisCheckCardSignInInfo(String hospitalID, String cardNO,
			int cardType, String ext1, String ext2, String ext3) {
		super();
		HospitalID = hospitalID;
		CardNO = cardNO;
		CardType = cardType;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
	}
	public HisCheckCardSignInInfo() {
		super();
	}
	
}
