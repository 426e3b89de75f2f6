/*
 * Holds the reply to a refund confirmation: a result code, order number, message and a platformId
 * returned by an in-clinic payment call. Constructors fill either code and message or code, order
 * and message, and leave the rest null. toString logs the object as JSON.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class ConfirmRefundOutInfo implements Serializable {
	private static final long serialVersionUID = 2912371243426628010L;

	/*** 信息代码 */
	private String rc;

	/*** 订单号 */
	private String orderID;

	/*** 信息描述 */
	private String errormsg;
	
	/**诊间支付接口返回PlatformId*/
	private String platformId;
	

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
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

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	/**
	 * Used for replies without an order number; orderID and platformId stay null.
	 */
	public ConfirmRefundOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * Parameter order is rc, orderID, errormsg; all three are Strings, so a swap is not caught by
	 * the compiler.
	 */
	public ConfirmRefundOutInfo(String rc, String orderID, String errormsg) {
		super();
		this.rc = rc;
		this.orderID = orderID;
		this.errormsg = errormsg;
	}

	public ConfirmRefundOutInfo() {
		super();
	}
	
	@Override
	public String toString() {
		// Output looks like 【确认退费出参对象】->【ConfirmRefundOutInfo】：{...} followed by CRLF.
		return new StringBuilder().append("【确认退费出参对象】->【").append(
				ConfirmRefundOutInfo.class.getSimpleName()).append("】：").append(
				JSONParser.fromObject(this)).append("\r\n").toString();
	}
}
