/*
 * Describes one top-up record returned by a charge record query. It holds receipt and patient
 * identifiers, paid and refunded amounts in yuan, pay time, fee type, and payment source and mode
 * codes. It also holds a transaction code, a bank flag, the original amount, the POS-side card,
 * terminal, reference, trace, batch, merchant and authorization data, and five extension strings.
 * The fields are public and also have getters and setters, so code may read or write either way
 * with the same effect. Codes are kept as the raw Strings or ints listed in the field comments;
 * nothing maps or checks them.
 */
package com.pelnebex.service.bridge.info.chargemedical;

import java.io.Serializable;

public class ChargeRecordQueryOutInfo implements Serializable{

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -893142267520832299L;

	public String RcptNum;//充值就诊卡单据号
	public String PatientId;//聚合病人ID
	public String MedCardNum;//就诊卡号
	public String PatientName;//病人姓名
	/**
	 * Amounts are doubles in yuan, so 12.5 means twelve yuan fifty, and sums over several records
	 * can pick up binary rounding error.
	 */
	public double PayAmount;//充值金额 ,单位元
	public double RetreatAmount;//退费金额, 单位元
	public String PayTime;//充值时间
	/**
	 * Kept as a String, so a code arrives as text such as "2" for prepayment and direct card
	 * top-up, and must be compared as text.
	 */
	public String PayType;//充值费用类型 0:门诊 1:住院 2预交金及就诊卡直充 3私立医院版本无此字段返回
	public String PowerTranId;//动力付交易ID
	public String PowerPayChannel;//动力付通道
	public String PaySource;//支付来源 0:微信 1:支付宝 2:现金 3:其他银行
	public String PayMode;//缴费方式 0:微信 1:支付宝 2:银行刷卡 3:其他银行
	/**
	 * The three listed codes distinguish cache, payment and refund records; any other value passes
	 * through unchanged.
	 */
	public String TranCode;//交易代码  220041 缓存  220042支付  220043退款
	/**
	 * An int, so a record whose flag was never set reads 0, the same value the comment assigns to
	 * cash.
	 */
	public int BankFlag;//对应第三方946界面填写的银行  0 现金 1 微信 2 支付宝 3其他银行
	public double OrgAmount;//原单据支付金额, 单位元
	public String TranCardNum;//交易卡号 （ 对方银行POS上传的卡号）
	public String CashierNum;//收款员号码
	public String CashPcNum;//收款PC号码
	public String TermId;//终端号（对应刷卡设备上的终端号）
	public String ReferNum;//参考号（由对方银行POS上传）
	/**
	 * Only filled for refunds, where it carries the reference number of the original POS
	 * transaction; with OrgAmount it ties a refund to the payment it reverses.
	 */
	public String OrgReferNum;//原参考号（由对方银行POS上传,仅退款时用）
	public String TraceNum;//交易流水号（由对方银行POS上传）
	/**
	 * Held as text and never parsed here; the pattern gives 14 characters: four for the year, then
	 * two each for month, day, hour, minute and second.
	 */
	public String TrDateTime;//交易时间（由对方银行POS上传，形如：yyyyMMddHHmmss）
	public String BatchNum;//批次号（刷卡交易需要上传）
	public String MerchantNum;//商户号（刷卡交易需要上传）
	public String MerchantName;//商户名（刷卡交易需要上传）
	public String AuthCode;//授权码（刷卡交易需要上传）
	public String ExpiryDate;//有效日期（刷卡交易需要上传）
	public String Ext1;//扩展字段1
	public String Ext2;//扩展字段2
	public String Ext3;//扩展字段3
	public String Ext4;//扩展字段4
	public String Ext5;//扩展字段5
	/**充值就诊卡单据号*/
	public String getRcptNum()
	{
		return RcptNum;
	}
	/**
	 * This and every getter and setter below only read or write the matching public field, so
	 * direct field access has the same effect.
	 */
	public void setRcptNum(String rcptnum) 
	{
		this.RcptNum = rcptnum;
	}
	/**聚合病人ID*/
	public String getPatientId()
	{
		return PatientId;
	}
	public void setPatientId(String patientid) 
	{
		this.PatientId = patientid;
	}
	/**就诊卡号*/
	public String getMedCardNum()
	{
		return MedCardNum;
	}
	public void setMedCardNum(String medcardnum) 
	{
		this.MedCardNum = medcardnum;
	}
	/**病人姓名*/
	public String getPatientName()
	{
		return PatientName;
	}
	public void setPatientName(String patientname) 
	{
		this.PatientName = patientname;
	}
	/**充值金额 ,单位元*/
	public double getPayAmount()
	{
		return PayAmount;
	}
	public void setPayAmount(double payamount) 
	{
		this.PayAmount = payamount;
	}
	/**退费金额, 单位元*/
	public double getRetreatAmount()
	{
		return RetreatAmount;
	}
	public void setRetreatAmount(double retreatamount) 
	{
		this.RetreatAmount = retreatamount;
	}
	/**充值时间*/
	public String getPayTime()
	{
		return PayTime;
	}
	public void setPayTime(String paytime) 
	{
		this.PayTime = paytime;
	}
	/**充值费用类型 0:门诊 1:住院 2预交金及就诊卡直充 3私立医院版本无此字段返回*/
	public String getPayType()
	{
		return PayType;
	}
	public void setPayType(String paytype) 
	{
		this.PayType = paytype;
	}
	/**动力付交易ID*/
	public String getPowerTranId()
	{
		return PowerTranId;
	}
	public void setPowerTranId(String powertranid) 
	{
		this.PowerTranId = powertranid;
	}
	/**动力付通道*/
	public String getPowerPayChannel()
	{
		return PowerPayChannel;
	}
	public void setPowerPayChannel(String powerpaychannel) 
	{
		this.PowerPayChannel = powerpaychannel;
	}
	/**支付来源 0:微信 1:支付宝 2:现金 3:其他银行*/
	public String getPaySource()
	{
		return PaySource;
	}
	public void setPaySource(String paysource) 
	{
		this.PaySource = paysource;
	}
	/**缴费方式 0:微信 1:支付宝 2:银行刷卡 3:其他银行*/
	public String getPayMode()
	{
		return PayMode;
	}
	public void setPayMode(String paymode) 
	{
		this.PayMode = paymode;
	}
	/**交易代码  220041 缓存  220042支付  220043退款*/
	public String getTranCode()
	{
		return TranCode;
	}
	public void setTranCode(String trancode) 
	{
		this.TranCode = trancode;
	}
	/**对应第三方946界面填写的银行  0 现金 1 微信 2 支付宝 3其他银行*/
	public int getBankFlag()
	{
		return BankFlag;
	}
	public void setBankFlag(int bankflag) 
	{
		this.BankFlag = bankflag;
	}
	/**原单据支付金额, 单位元*/
	public double getOrgAmount()
	{
		return OrgAmount;
	}
	public void setOrgAmount(double orgamount) 
	{
		this.OrgAmount = orgamount;
	}
	/**交易卡号 （ 对方银行POS上传的卡号）*/
	public String getTranCardNum()
	{
		return TranCardNum;
	}
	public void setTranCardNum(String trancardnum) 
	{
		this.TranCardNum = trancardnum;
	}
	/**收款员号码*/
	public String getCashierNum()
	{
		return CashierNum;
	}
	public void setCashierNum(String cashiernum) 
	{
		this.CashierNum = cashiernum;
	}
	/**收款PC号码*/
	public String getCashPcNum()
	{
		return CashPcNum;
	}
	public void setCashPcNum(String cashpcnum) 
	{
		this.CashPcNum = cashpcnum;
	}
	/**终端号（对应刷卡设备上的终端号）*/
	public String getTermId()
	{
		return TermId;
	}
	public void setTermId(String termid) 
	{
		this.TermId = termid;
	}
	/**参考号（由对方银行POS上传）*/
	public String getReferNum()
	{
		return ReferNum;
	}
	public void setReferNum(String refernum) 
	{
		this.ReferNum = refernum;
	}
	/**原参考号（由对方银行POS上传,仅退款时用）*/
	public String getOrgReferNum()
	{
		return OrgReferNum;
	}
	public void setOrgReferNum(String orgrefernum) 
	{
		this.OrgReferNum = orgrefernum;
	}
	/**交易流水号（由对方银行POS上传）*/
	public String getTraceNum()
	{
		return TraceNum;
	}
	public void setTraceNum(String tracenum) 
	{
		this.TraceNum = tracenum;
	}
	/**交易时间（由对方银行POS上传，形如：yyyyMMddHHmmss）*/
	public String getTrDateTime()
	{
		return TrDateTime;
	}
	public void setTrDateTime(String trdatetime) 
	{
		this.TrDateTime = trdatetime;
	}
	/**批次号（刷卡交易需要上传）*/
	public String getBatchNum()
	{
		return BatchNum;
	}
	public void setBatchNum(String batchnum) 
	{
		this.BatchNum = batchnum;
	}
	/**商户号（刷卡交易需要上传）*/
	public String getMerchantNum()
	{
		return MerchantNum;
	}
	public void setMerchantNum(String merchantnum) 
	{
		this.MerchantNum = merchantnum;
	}
	/**商户名（刷卡交易需要上传）*/
	public String getMerchantName()
	{
		return MerchantName;
	}
	public void setMerchantName(String merchantname) 
	{
		this.MerchantName = merchantname;
	}
	/**授权码（刷卡交易需要上传）*/
	public String getAuthCode()
	{
		return AuthCode;
	}
	public void setAuthCode(String authcode) 
	{
		this.AuthCode = authcode;
	}
	/**有效日期（刷卡交易需要上传）*/
	public String getExpiryDate()
	{
		return ExpiryDate;
	}
	public void setExpiryDate(String expirydate) 
	{
		this.ExpiryDate = expirydate;
	}
	/**扩展字段1*/
	public String getExt1()
	{
		return Ext1;
	}
	public void setExt1(String ext1) 
	{
		this.Ext1 = ext1;
	}
	/**扩展字段2*/
	public String getExt2()
	{
		return Ext2;
	}
	public void setExt2(String ext2) 
	{
		this.Ext2 = ext2;
	}
	/**扩展字段3*/
	public String getExt3()
	{
		return Ext3;
	}
	public void setExt3(String ext3) 
	{
		this.Ext3 = ext3;
	}
	/**扩展字段4*/
	public String getExt4()
	{
		return Ext4;
	}
	public void setExt4(String ext4) 
	{
		this.Ext4 = ext4;
	}
	/**扩展字段5*/
	public String getExt5()
	{
		return Ext5;
	}
	public void setExt5(String ext5) 
	{
		this.Ext5 = ext5;
	}
}
