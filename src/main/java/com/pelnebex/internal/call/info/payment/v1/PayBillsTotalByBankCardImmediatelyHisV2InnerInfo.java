/*
 * Bundles one bank-card payment step into a single serializable object: a bills string, a pay
 * channel, an OutpatientPayGetBillsHisV2InnerInfo, the PayBillsByInserBillTranMsgInfo order
 * record, a BankTransactionOutInfo, and five further strings (ybMsg, JZLB, YBAmount, FundAmount,
 * OutOfPocketAmount). It holds no logic. Each getter returns the stored reference and each setter
 * replaces it, so nested objects are shared with whoever passed them in rather than copied. Either
 * constructor or the setters may fill it, in any order.
 */
package com.pelnebex.internal.call.info.payment.v1;

import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;

import java.io.Serializable;

public class PayBillsTotalByBankCardImmediatelyHisV2InnerInfo implements Serializable {
	private String BillsStr;
	private String PowerPayChannel;
	private OutpatientPayGetBillsHisV2InnerInfo innerinfo;
	private PayBillsByInserBillTranMsgInfo tranmsginfo;
	private BankTransactionOutInfo outinfo;
	private String ybMsg;
	public String getYbMsg() {
		return ybMsg;
	}
	public void setYbMsg(String ybMsg) {
		this.ybMsg = ybMsg;
	}
	public String getJZLB() {
		return JZLB;
	}
	public void setJZLB(String jZLB) {
		JZLB = jZLB;
	}
	public String getYBAmount() {
		return YBAmount;
	}
	public void setYBAmount(String yBAmount) {
		YBAmount = yBAmount;
	}
	public String getFundAmount() {
		return FundAmount;
	}
	public void setFundAmount(String fundAmount) {
		FundAmount = fundAmount;
	}
	public String getOutOfPocketAmount() {
		return OutOfPocketAmount;
	}
	public void setOutOfPocketAmount(String outOfPocketAmount) {
		OutOfPocketAmount = outOfPocketAmount;
	}
	/**
	 * These four fields sit below the accessors that use them, which Java allows. The amounts here
	 * are Strings, unlike the double Amount and PayAmount of PayBillsByInserBillTranMsgInfo, and
	 * nothing in this class checks that they hold numbers.
	 */
	private String JZLB;
	private String YBAmount;
	private String FundAmount;
	private String OutOfPocketAmount;
	public OutpatientPayGetBillsHisV2InnerInfo getInnerinfo() {
		return innerinfo;
	}
	public void setInnerinfo(OutpatientPayGetBillsHisV2InnerInfo innerinfo) {
		this.innerinfo = innerinfo;
	}
	public PayBillsByInserBillTranMsgInfo getTranmsginfo() {
		return tranmsginfo;
	}
	public void setTranmsginfo(PayBillsByInserBillTranMsgInfo tranmsginfo) {
		this.tranmsginfo = tranmsginfo;
	}
	public BankTransactionOutInfo getOutinfo() {
		return outinfo;
	}
	public void setOutinfo(BankTransactionOutInfo outinfo) {
		this.outinfo = outinfo;
	}
	public String getBillsStr() {
		return BillsStr;
	}
	public void setBillsStr(String billsStr) {
		BillsStr = billsStr;
	}
	public String getPowerPayChannel() {
		return PowerPayChannel;
	}
	public void setPowerPayChannel(String powerPayChannel) {
		PowerPayChannel = powerPayChannel;
	}
	/**
	 * @param billsStr
	 * @param powerPayChannel
	 * @param innerinfo
	 * @param tranmsginfo
	 * @param outinfo
	 */
	public PayBillsTotalByBankCardImmediatelyHisV2InnerInfo(String billsStr, String powerPayChannel,
			OutpatientPayGetBillsHisV2InnerInfo innerinfo, PayBillsByInserBillTranMsgInfo tranmsginfo,
			BankTransactionOutInfo outinfo) {
		// Leaves ybMsg, JZLB, YBAmount, FundAmount and OutOfPocketAmount null, so set them
		// afterwards or use the ten-argument constructor when they are needed.
		super();
		BillsStr = billsStr;
		PowerPayChannel = powerPayChannel;
		this.innerinfo = innerinfo;
		this.tranmsginfo = tranmsginfo;
		this.outinfo = outinfo;
	}
	/**
	 * @param billsStr
	 * @param powerPayChannel
	 * @param innerinfo
	 * @param tranmsginfo
	 * @param outinfo
	 * @param ybMsg
	 * @param JZLB
	 * @param YBAmount
	 * @param FundAmount
	 * @param OutOfPocketAmount
	 */
	public PayBillsTotalByBankCardImmediatelyHisV2InnerInfo(String billsStr, String powerPayChannel,
			OutpatientPayGetBillsHisV2InnerInfo innerinfo, PayBillsByInserBillTranMsgInfo tranmsginfo,
			BankTransactionOutInfo outinfo, String ybMsg, String JZLB, String YBAmount, String FundAmount,
			String OutOfPocketAmount) {
		// The last five parameters are all Strings. Swapping two of them, for example FundAmount
		// and OutOfPocketAmount, still compiles and silently stores each value in the other's
		// field.
		super();
		BillsStr = billsStr;
		PowerPayChannel = powerPayChannel;
		this.innerinfo = innerinfo;
		this.tranmsginfo = tranmsginfo;
		this.outinfo = outinfo;
		this.ybMsg = ybMsg;
		this.JZLB = JZLB;
		this.YBAmount = YBAmount;
		this.FundAmount = FundAmount;
		this.OutOfPocketAmount = OutOfPocketAmount;
	}

	/**
	 * Every field starts null until a setter fills it.
	 */
	public PayBillsTotalByBankCardImmediatelyHisV2InnerInfo() {
		super();
	}
	
	
	


}
