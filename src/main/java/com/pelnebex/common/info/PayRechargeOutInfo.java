/*
 * Carries the result of a recharge payment call back to callers as a serializable bean of eight
 * fields with plain getters and setters. Apart from rc, which is a primitive int, every field is a
 * String that stays null until set.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

/**
 * @Type PayRechargeOutInfo.java
 * @Desc 支付接口返回报文实体类
 */
public class PayRechargeOutInfo implements Serializable {
	/*
	 * 业务处理结果   0:成功，其他：失败
	 */
	private int        rc;
	/*
	 * 业务处理提示信息
	 */
	private String        message;
	/*
	 * 业务订单id
	 */
	private String     order_id;
	/*
	 * 交易流水号
	 */
	private String     pay_order_id;
	/*
	 * 支付时间
	 */
	private String     pay_time;
	/*
	 * 萨姆斯商户号
	 */
	private String     merchant_id;
	/*
	 * 计费支付商户号
	 */
	private String     pay_merchant_id;
	/*
	 * 扩展信息
	 */
	private String     ext_message;
	
	/**
	 * A new instance reads 0 here until setRc is called, and 0 is the value the field comment
	 * marks as success, so a failure has to be recorded explicitly.
	 */
	public int getRc() {
		return rc;
	}
	public void setRc(int rc) {
		this.rc = rc;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getOrder_id() {
		return order_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	/**
	 * pay_order_id and pay_merchant_id share names with fields of the request class, but nothing
	 * here copies them over; whoever builds the response sets them.
	 */
	public String getPay_order_id() {
		return pay_order_id;
	}
	public void setPay_order_id(String pay_order_id) {
		this.pay_order_id = pay_order_id;
	}
	public String getPay_time() {
		return pay_time;
	}
	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}
	public String getMerchant_id() {
		return merchant_id;
	}
	public void setMerchant_id(String merchant_id) {
		this.merchant_id = merchant_id;
	}
	public String getPay_merchant_id() {
		return pay_merchant_id;
	}
	public void setPay_merchant_id(String pay_merchant_id) {
		this.pay_merchant_id = pay_merchant_id;
	}
	public String getExt_message() {
		return ext_message;
	}
	public void setExt_message(String ext_message) {
		this.ext_message = ext_message;
	}
}
