/*
 * Holds one withdrawal result. Its fields are a String return code (0 success, 1 failure or 9
 * still being queried, per its comment), an error message, the system transaction id, the POS
 * refund order id and batch, the receipt number, the original consumption receipt number and one
 * extension string. It is the element type of the detail array in MedicalCardWithdrawOutInfo.
 */
package com.pelnebex.service.bridge.info.chargemedical;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 就诊卡提现出参详细信息
 *
 */
public class MedicalCardWithdrawOutDetailInfo implements Serializable {
	private static final long serialVersionUID = 2968795525990635067L;
	/**返回码：</br> 0 表示成功，1 表示失败，9表示查询中*/
	private String rc;
	/**错误信息*/
	private String errormsg;
	/**系统交易单号*/
	private String tranId;
	/**pos提交退款订单号*/
	private String refundOrderId;
	/**表示门诊收费的流水号RcptNo*/
	private String rcptNo;
	/** pos退款批次*/
	private String payBatchNo;
	/** 	扩展字段1为原消费交易已撤销交易返回自定义消息提示*/
	private String ext1;
	/** 	RcptNo 原消费流水号*/
	private String orgRcptNo;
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
	public String getTranId() {
		return tranId;
	}
	public void setTranId(String tranId) {
		this.tranId = tranId;
	}
	public String getRefundOrderId() {
		return refundOrderId;
	}
	public void setRefundOrderId(String refundOrderId) {
		this.refundOrderId = refundOrderId;
	}
	public String getRcptNo() {
		return rcptNo;
	}
	public void setRcptNo(String rcptNo) {
		this.rcptNo = rcptNo;
	}
	public String getPayBatchNo() {
		return payBatchNo;
	}
	public void setPayBatchNo(String payBatchNo) {
		this.payBatchNo = payBatchNo;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getOrgRcptNo() {
		return orgRcptNo;
	}
	public void setOrgRcptNo(String orgRcptNo) {
		this.orgRcptNo = orgRcptNo;
	}
	
	/**
 	 * 可选构造函数
 	 */
	public MedicalCardWithdrawOutDetailInfo(String rc, String errormsg, String tranId) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.tranId = tranId;
	}
	/**
 	 * 构造函数
 	 */
	public MedicalCardWithdrawOutDetailInfo() {

	}
	
	/**
	 * Same pattern as the wrapper classes: a fixed label followed by the JSONParser output for
	 * this instance.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb  = new StringBuilder();
		sb.append("【就诊卡提现出参详细信息】->【MedicalCardWithdrawOutDetailInfo】：");
		sb.append(JSONParser.fromObject(this));
	    return sb.toString();

	}

}
