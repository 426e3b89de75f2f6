/*
 * Holds an appointment-record query reply: a return code, its detail message and an array of order
 * detail entries. Three constructors build it full, with code and message only, or empty. The
 * shorter two leave orderlist null.
 */
package com.pelnebex.internal.call.info.reserve.v2;

import com.pelnebex.service.bridge.info.reserve.OrderDetailNewInfo;

/**
 * 已预约记录查询返回信息
 *
 */
public class HisQueryOrderOutInfo {

	/**
	 * 返回码
	 */
	private String rc;
	
	/**
	 * 返回码明细
	 */
	private String errormsg;
	/**
	 * 查询患者预约记录
	 */
	private OrderDetailNewInfo[] orderlist;
	
	/**
	 * 获取返回码
	 * @return
	 */
	public String getRc() {
		return rc;
	}

	/**
	 * 设置返回码
	 * @param rc
	 */
	public void setRc(String rc) {
		this.rc = rc;
	}
	/**
	 * 获取返回码明细
	 * @return
	 */
	public String getErrormsg() {
		return errormsg;
	}
	/**
	 * 设置返回码明细
	 * @param errormsg
	 */
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
	
	/**
	 * 获取查询患者预约记录
	 * @return
	 */
	public OrderDetailNewInfo[] getOrderlist() {
		// Returns the array reference held, not a copy, so callers that modify its elements change
		// this reply. When built without a list, it returns null.
		return orderlist;
	}

	/**
	 * 设置查询患者预约记录
	 * @param orderlist
	 */
	public void setOrderlist(OrderDetailNewInfo[] orderlist) {
		this.orderlist = orderlist;
	}

	public HisQueryOrderOutInfo(String rc, String errormsg,
			OrderDetailNewInfo[] orderlist) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.orderlist = orderlist;
	}

	public HisQueryOrderOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public HisQueryOrderOutInfo() {
		super();
	}

	
}
