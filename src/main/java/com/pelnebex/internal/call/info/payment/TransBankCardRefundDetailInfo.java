/*
 * Holds one bank refund record from the transaction centre as public mutable fields, all null by
 * default except Amount at 0.
 */
package com.pelnebex.internal.call.info.payment;

/**
 * 交易中心交易银行退费记录
 */
public class TransBankCardRefundDetailInfo {
	public String TranID;
	public String PatientID;
	public String PayFlowNO;
	public String ItemFlowNO;
	public String ItemName;
	public String ItemType; //明细项目类型0-保留，1-战刹项目
	/**
	 * ItemAmount and OrgAmount are Strings while Amount is a double, so moving values between them
	 * needs parsing or formatting.
	 */
	public String ItemAmount;
	public double Amount;
	public String TranCode; //交易类型 S1消费,C1已刷卡消费冲正
	public String BankFlag;
	public String OrgAmount; //原交易金额（退款金额）
	public String TranCardNum;	//客户卡号
	public String CashierNum;
	public String CashPcNum;
	public String TermId; //终端设备号
	public String OrgReferNum;
	public String TrDateTime;
	public String TraceNum;
	public String BatchNum;
	public String MerchantNum;
	public String MerchantName;
	public String AuthCode;
	public String ExpiryDate;
	public String RetCode; //返回码
	public String RetMsg; //错误信息
	public String CreateTime;
	//医保用:门诊流水号,如果是住院整单退款 发票号（住院）
	public String Ext1;
	public String Ext2;
	public String Ext3;
	public String Ext4;
	public String Ext5;
	public String Ext6;
}
