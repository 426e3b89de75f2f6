/*
 * Holds one row of a stored-value withdrawal response: the refund and payout order numbers, the
 * receipt and batch numbers, a per-row return code, a message and one extra field.
 * SamsPayWithdrawOutInfo carries an array of these rows. Unlike that wrapper, this class has no
 * toString of its own. The three-argument constructor fills only rc, msg and payOrderId and leaves
 * the other four fields null.
 */
package com.pelnebex.service.bridge.info.sams;

import java.io.Serializable;

/**
 * 储值账户提现返回详细信息
 *
 */
public class SamsPayWithdrawDetailOutInfo implements Serializable{

	private static final long serialVersionUID = 2053240619747599413L;
	// 退款单号
	private String refundOrderId;
	// 出款订单号（出款单号）
	private String payOrderId;
	// Pinbank 产生的凭证号
	private String rcptNo;
	// Pinbank 产生的交易批次号
	private String payBatchNo;
	// 返回代码：0（成功），非零（失败）
	private String rc;
	// 消息
	private String msg;
	// 其他信息
	private String ext1;
	public String getRefundOrderId() {
		return refundOrderId;
	}
	public void setRefundOrderId(String refundOrderId) {
		this.refundOrderId = refundOrderId;
	}
	public String getPayOrderId() {
		return payOrderId;
	}
	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}
	public String getPayBatchNo() {
		return payBatchNo;
	}
	public void setPayBatchNo(String payBatchNo) {
		this.payBatchNo = payBatchNo;
	}
	public String getRc() {
		return rc;
	}
	public void setRc(String rc) {
		this.rc = rc;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getRcptNo() {
		return rcptNo;
	}
	public void setRcptNo(String rcptNo) {
		this.rcptNo = rcptNo;
	}
	/**
	 * The argument order differs from the seven-argument constructor: rc comes first and
	 * payOrderId last here. Switching from one constructor to the other means reordering the
	 * arguments.
	 */
	public SamsPayWithdrawDetailOutInfo(String rc,String msg,String payOrderId){
		this.rc = rc;
		this.msg = msg;
		this.payOrderId = payOrderId;
	}
	/**
	 * The arguments follow the order of the field declarations, so rc and msg are fifth and sixth.
	 */
	public SamsPayWithdrawDetailOutInfo(String refundOrderId, String payOrderId,
			String rcptNo, String payBatchNo, String rc, String msg,
			String ext1) {
		this.refundOrderId = refundOrderId;
		this.payOrderId = payOrderId;
		this.rcptNo = rcptNo;
		this.payBatchNo = payBatchNo;
		this.rc = rc;
		this.msg = msg;
		this.ext1 = ext1;
	}
	
	public SamsPayWithdrawDetailOutInfo(){}
}
