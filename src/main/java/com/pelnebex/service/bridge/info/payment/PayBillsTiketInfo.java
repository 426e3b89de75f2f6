/*
 * Carries the result details of a bill payment: the HIS batch and flow serial numbers, the display
 * window and its count, a sent serial number and three extension strings. It is a plain holder
 * with getters, setters and constructors, and it serves as the ticket part of
 * PayBillsTotalByBankCardImmediatelyOutInfo.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * 
 * @说明：单据缴费支付	出参信息
 */
public class PayBillsTiketInfo implements Serializable {

	/**
	 * Explicit serialization version; changing it stops instances serialized before the change
	 * from being read.
	 */
	private static final long serialVersionUID = -520971783165274681L;
	//单据多选接口HIS流水号
	private String payBatchNO;
	//HIS流水号(银行流水号+卡的唯一标示)
	private String payFlowNO;
	//显示窗口
	private String displaywin;
	//显示流水号
	private String winCount;
	//发送的流水号
	private String sendSerialNo;
	//多余字段
	private String ext1;
	private String ext2;
	private String ext3;
	public String getSendSerialNo() {
		return sendSerialNo;
	}
	public void setSendSerialNo(String sendSerialNo) {
		this.sendSerialNo = sendSerialNo;
	}
	//===get set 方法===//
	public String getPayBatchNO() {
		return payBatchNO;
	}
	public void setPayBatchNO(String payBatchNO) {
		this.payBatchNO = payBatchNO;
	}
	public String getPayFlowNO() {
		return payFlowNO;
	}
	public void setPayFlowNO(String payFlowNO) {
		this.payFlowNO = payFlowNO;
	}
	public String getDisplaywin() {
		return displaywin;
	}
	public void setDisplaywin(String displaywin) {
		this.displaywin = displaywin;
	}
	public String getWinCount() {
		return winCount;
	}
	public void setWinCount(String winCount) {
		this.winCount = winCount;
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
	//======构造方法=======//	
	public PayBillsTiketInfo(String payBatchNO, String payFlowNO,
			String displaywin, String winCount) {
		// Four-value form: sendSerialNo and the extension fields are left null.
		super();
		this.payBatchNO = payBatchNO;
		this.payFlowNO = payFlowNO;
		this.displaywin = displaywin;
		this.winCount = winCount;
	}
	/**
	 * Full form that sets every field.
	 */
	public PayBillsTiketInfo(String payBatchNO, String payFlowNO,
			String displaywin, String winCount, String sendSerialNo,
			String ext1, String ext2, String ext3) {
		super();
		this.payBatchNO = payBatchNO;
		this.payFlowNO = payFlowNO;
		this.displaywin = displaywin;
		this.winCount = winCount;
		this.sendSerialNo = sendSerialNo;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
	}
	/**
	 * No-argument form; every field starts null.
	 */
	public PayBillsTiketInfo() {
		super();
	}
	
}
