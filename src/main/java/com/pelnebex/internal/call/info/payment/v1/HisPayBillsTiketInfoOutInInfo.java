/*
 * Carries a reply made of a result code and message, payment batch and flow numbers, a window code
 * and count, a ticket number, a send serial number, three extensions and a free-form extInfo, all
 * as strings. A two-argument constructor builds a code-and-message instance. The full constructor
 * sets every field except sendSerialNo, which only its setter writes.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class HisPayBillsTiketInfoOutInInfo implements Serializable {

	
	private static final long serialVersionUID = 4680528646327911679L;
	private String rc;
	private String errormsg;
	
	private String PayBatchNO;
	private String PayFlowNO;
	private String Displaywin_code;
	/**
	 * Kept as a string, so a count must be parsed before any comparison or arithmetic.
	 */
	private String WinCount;
	
	private String TiketNo;//医保取票号

	/**
	 * No constructor sets this field; it is written only through setSendSerialNo, so it is null
	 * unless a caller sets it.
	 */
	private String sendSerialNo;
	/**
	 * 本参数用以区分是否门诊预结，如果此参数是空，则表示为住院预结 Ext1为了区分这边传下去的是处方号还是验单号,
	 * 在住院预结里面为了保证住院查询的延续性,要原路返回给健康平台.
	 */
	private String Ext1;
	private String Ext2;
	private String Ext3;
	/**
	 * Free-form text carried alongside Ext1 to Ext3; nothing here gives it any structure.
	 */
	private String extInfo;


	public String getSendSerialNo() {
		return sendSerialNo;
	}

	public void setSendSerialNo(String sendSerialNo) {
		this.sendSerialNo = sendSerialNo;
	}

	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getPayBatchNO() {
		return PayBatchNO;
	}

	public void setPayBatchNO(String payBatchNO) {
		PayBatchNO = payBatchNO;
	}

	public String getPayFlowNO() {
		return PayFlowNO;
	}

	public void setPayFlowNO(String payFlowNO) {
		PayFlowNO = payFlowNO;
	}

	public String getDisplaywin_code() {
		return Displaywin_code;
	}

	public void setDisplaywin_code(String displaywin_code) {
		Displaywin_code = displaywin_code;
	}

	public String getWinCount() {
		return WinCount;
	}

	public void setWinCount(String winCount) {
		WinCount = winCount;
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

	public String getTiketNo() {
		return TiketNo;
	}

	public void setTiketNo(String tiketNo) {
		TiketNo = tiketNo;
	}

	public HisPayBillsTiketInfoOutInInfo() {
		super();
	}

	/**
	 * Code-and-message form; every payment, window, ticket and extension field stays null.
	 */
	public HisPayBillsTiketInfoOutInInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * Sets eleven of the twelve fields; sendSerialNo is left null even here and must be set
	 * afterwards if it is needed.
	 */
	public HisPayBillsTiketInfoOutInInfo(String rc, String errormsg, String payBatchNO, String payFlowNO,
			String displaywin_code, String winCount, String tiketNo, String ext1, String ext2, String ext3,
			String extInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		PayBatchNO = payBatchNO;
		PayFlowNO = payFlowNO;
		Displaywin_code = displaywin_code;
		WinCount = winCount;
		TiketNo = tiketNo;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		this.extInfo = extInfo;
	}
}
