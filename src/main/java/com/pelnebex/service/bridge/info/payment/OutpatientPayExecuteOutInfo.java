/*
 * Holds the result of an outpatient bill payment: a result code, an error message, the receipt
 * ticket info, a proof number, a third-party order number, extension info and a platform id. Its
 * constructors match the cases a caller builds: full success, success with only a ticket, failure
 * with only a message, or empty for setters. The fields are declared at the bottom of the class.
 * There is no toString override and no validation.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * ***************************************************************************
 *            门诊单据缴费支付接口出参信息对象
 * 
 * 
 * ***************************************************************************
 */

public class OutpatientPayExecuteOutInfo  implements Serializable{
	
	private static final long serialVersionUID = -3085023379665009972L;
	private String rc;  //false false 返回操作结果码
	private String errormsg;  //false false 消息，如果rc不为0，则返回通知使用者的信息  形式为key=value&key=value... ...
	public PayBillsTiketInfo getPayTiketInfo() {
		return payTiketInfo;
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

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
	public void setPayTiketInfo(PayBillsTiketInfo payTiketInfo) {
		this.payTiketInfo = payTiketInfo;
	}

	public String getProofNumber() {
		return proofNumber;
	}

	public void setProofNumber(String proofNumber) {
		this.proofNumber = proofNumber;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	/**
	 * Full success constructor; the code argument becomes rc, while errormsg and out_trade_no stay
	 * null.
	 */
	public OutpatientPayExecuteOutInfo(String code,PayBillsTiketInfo payTiketInfo,String proofNumber,String extInfo,String platformId) {
		this.rc = code;
		this.payTiketInfo = payTiketInfo;
		this.proofNumber = proofNumber;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}

	/**
	 * Short success form that sets only rc and the ticket; proofNumber, extInfo and platformId
	 * stay null.
	 */
	public OutpatientPayExecuteOutInfo(String code,PayBillsTiketInfo payTiketInfo){
		this.rc = code;
		this.payTiketInfo = payTiketInfo;
	}

	public OutpatientPayExecuteOutInfo(){}
	/**
	 * Failure form; payTiketInfo and all other fields stay null, so readers must not assume a
	 * ticket is present.
	 */
	public OutpatientPayExecuteOutInfo(String code,String errormsg){
		this.rc = code;
		this.errormsg = errormsg;
	}
	/**
	 * No constructor sets out_trade_no, so it is null unless setOut_trade_no is called.
	 */
	private String out_trade_no; // 第三方平台返回订单编号,
	private PayBillsTiketInfo payTiketInfo; //false false 付款成功后对应小票信息对象
	private String proofNumber;//交易证明号
	private String extInfo;// 当无法区分时候，适用本字段，形式为key=value&key=value... ...
	private String platformId;	//增值服务平台
}
