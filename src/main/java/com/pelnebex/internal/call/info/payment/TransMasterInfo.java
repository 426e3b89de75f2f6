/*
 * Holds one transaction master record in public mutable fields with no behaviour. A new instance
 * starts with TranState "0", HisState "0", BankState "1" and IsUA "0", both amounts at 0 and most
 * strings empty. TranID, TranTime, BusSource, PowerPayChannel, source, HisOpernum and RcptNum
 * start null.
 */
package com.pelnebex.internal.call.info.payment;

/**
 * 交易主表
 */
public class TransMasterInfo {

	public String TranID;
	public String PatientID = "";
	public String PayMode = "";
	public String PayType = ""; //交易类型：1-缴费，2-预缴，3-自助机当日退费
	public double Amount = 0;
	public String PayBatchNO = "";
	public String TranState = "0"; //状态：0-初始化,1-BO1提交，2-BO1确认,3-BO1撤销，
						//BO1-银行，BO2-微信，BO3-支付宝，BO4-医保，BO5-自助机当日退款
	public String HisState = "0"; //0-未处理，１-处理完成，２-处理失败
	public String BankState = "1"; //1-已确认，　２-已冲正

	public String IsUA = "0"; //0--未冲正，　1-已冲正，　２-已主动冲正
	public String TranProcess = ""; //交易中处理状态,防止重复提交
	public String TranMessage = ""; //提示 信息	，返回状态消息描述
	public String HostName = "";
	public String HostIP = "";
	public String TranTime; //交易执行时间
	public String Ext1 = "";
	public String Ext2 = "";
	public String Ext3 = "";
	public String PayFlowNO = "";
	public String TiketNo = "";

	public String SerialNo = "";
	public String RetCode = "";
	public String RetMsg = "";
	public String Busnumber = ""; //单据购买序列号
	public String MerchantNum = ""; //商品代码
	/**
	 * Kept apart from Amount, and nothing here keeps the two equal.
	 */
	public double PAYAMOUNT = 0.0; //支付金额
	public String ISPay = ""; //订单支付标志

	public String BusSource;  //业务来源
	public String PowerPayChannel;
	public String source;
	public String HisOpernum;
	public String RcptNum;


}
