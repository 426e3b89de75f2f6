/*
 * Pairs an array of print detail rows with an array of print bill headers so both travel as one
 * value. The setters and the constructor keep the array references they are given, so later
 * changes to those arrays show through.
 */
package com.pelnebex.service.bridge.info.payment;

/**
 * 票据打印汇总信息（明细与票据）
 */
public class BillPrintTotalInfo {
	private BillDetailInfoPrint[] billarrayNew;

	private BillInfoPrint[] billInfoNew;

	public BillDetailInfoPrint[] getBillarrayNew() {
		return billarrayNew;
	}

	public void setBillarrayNew(BillDetailInfoPrint[] billarrayNew) {
		this.billarrayNew = billarrayNew;
	}

	public BillInfoPrint[] getBillInfoNew() {
		return billInfoNew;
	}

	public void setBillInfoNew(BillInfoPrint[] billInfoNew) {
		this.billInfoNew = billInfoNew;
	}

	public BillPrintTotalInfo(BillDetailInfoPrint[] billarrayNew,
			BillInfoPrint[] billInfoNew) {
		super();
		this.billarrayNew = billarrayNew;
		this.billInfoNew = billInfoNew;
	}

	public BillPrintTotalInfo() {
		super();
	}

}
