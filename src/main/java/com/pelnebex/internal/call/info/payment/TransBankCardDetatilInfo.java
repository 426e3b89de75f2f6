/*
 * One bank-card transaction detail row, held as public mutable fields with no behaviour. Every
 * field except Amount is a String, so times such as TrDateTime and codes such as BankFlag travel
 * as text, unlike the int BankFlag in PayBillsCancelInfo. Amount is a double starting at 0.
 */
package com.pelnebex.internal.call.info.payment;

/**
 * 银联交易明细(即服务窗上传结果到交易中心T_Trans_Bankcard_Detail表的字段)
 */
public class TransBankCardDetatilInfo {
	public String RecodeID;
	public String TranID;
	public String TranCode;
    public String PlaceFlag;
    public String CashierNum;
    public String CashPcNum;
	public String ClearFlag;
	public String BankFlag; //支付途径：1-现金，2-银行卡，3-支付宝，4-微信，5-医保，6-公卡
	public double Amount;
	public String TranCardNum;
	public String TrDateTime;
	public String TermId;
	public String ReferNum;
	public String TraceNum;
	public String BatchNum;
	public String MerchantNum;
	public String MerchantName;
	public String AuthCode;
	public String ExpiryDate;
	public String LgldocNo; //上传POS流水到交易库中
	public String CardType;
	public String BankName;
	public String ZoneNo;
	public String CardTypeName;
	public String RetCode;
	public String RetMsg;
	public String CreateTime;
    public String Ext1;
    public String Ext2;
    public String Ext3;
    public String Ext4;
    public String Ext5;
}
