/*
 * Carries one batch operation request as strings: batch number, pay mode, operation type, a bills
 * string, six extension fields and a pay channel, each with a getter and setter. Four constructors
 * fill different subsets, and any field a constructor skips keeps its declared default.
 */
package com.pelnebex.internal.call.info.payment;

import java.io.Serializable;

/**
 * 批次操作(PayBillsOperBatchHttpClientInterface)
 */
public class PayBillsBatchInfo  implements Serializable {
	private String PayBatchNO;//批次号
	private String PayMode;
	private String Optype;
	/**
	 * The extension fields and PowerPayChannel start as the empty string rather than null, but the
	 * full constructor overwrites them with whatever it receives, null included.
	 */
	private String Ext1 ="";
	private String Ext2 ="";
	private String Ext3 ="";
	private String Ext4 ="";
	private String Ext5 ="";
	private String Ext6 ="";
	private String PowerPayChannel ="";

	private String BillsStr;

	public String getBillsStr() {
		return BillsStr;
	}

	public void setBillsStr(String billsStr) {
		BillsStr = billsStr;
	}

	public String getOptype() {
		return Optype;
	}
	public void setOptype(String optype) {
		Optype = optype;
	}
	public String getPayBatchNO() {
		return PayBatchNO;
	}
	public void setPayBatchNO(String payBatchNO) {
		PayBatchNO = payBatchNO;
	}
	public String getPayMode() {
		return PayMode;
	}
	public void setPayMode(String payMode) {
		PayMode = payMode;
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
	public String getExt4() {
		return Ext4;
	}
	public void setExt4(String ext4) {
		Ext4 = ext4;
	}
	public String getExt5() {
		return Ext5;
	}
	public void setExt5(String ext5) {
		Ext5 = ext5;
	}
	public String getExt6() {
		return Ext6;
	}
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}
	public String getPowerPayChannel() {
		return PowerPayChannel;
	}
	public void setPowerPayChannel(String powerPayChannel) {
		PowerPayChannel = powerPayChannel;
	}
	/**
	 * Argument order differs from field order, with optype first and billstr last, so two swapped
	 * strings still compile.
	 */
	public PayBillsBatchInfo(String optype, String payBatchNO, String payMode, String ext1, String ext2, String ext3, String ext4, String ext5, String ext6,
			String powerPayChannel, String billstr) {
		super();
		this.Optype=optype;
		this.PayBatchNO = payBatchNO;
		this.PayMode = payMode;
		this.Ext1 = ext1;
		this.Ext2 = ext2;
		this.Ext3 = ext3;
		this.Ext4 = ext4;
		this.Ext5 = ext5;
		this.Ext6 = ext6;
		this.PowerPayChannel = powerPayChannel;
		this.BillsStr = billstr;
	}

	/**
	 * BillsStr stays null here, while the extension fields and channel keep their empty-string
	 * defaults.
	 */
	public PayBillsBatchInfo(String optype, String payBatchNO, String payMode) {
		super();
		this.Optype=optype;
		this.PayBatchNO = payBatchNO;
		this.PayMode = payMode;
	}

	/**
	 * Optype also stays null, so getOptype returns null until setOptype is called.
	 */
	public PayBillsBatchInfo(String payBatchNO, String payMode) {
		super();
		this.PayBatchNO = payBatchNO;
		this.PayMode = payMode;
	}

	public PayBillsBatchInfo(){
		super();
	}
}
