/*
 * Holds one payment record: order and pay-order ids, times, merchant, scenario and facilitator
 * codes, the original ids the record refers back to, the payer, the pay type and two amounts. It
 * is a bare holder: each field has its own getter and setter, nothing is checked or derived, and
 * no toString is overridden, so printing it gives the default class-and-hash text. String fields
 * start as null and the two double amounts start as 0.0.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

/**
 * 项目收款对象
 * 
 */

public class SamsPayInfo implements Serializable {

	/**
	 * 订单id
	 */
	private String order_id;
	
	/**
	 * 支付订单id
	 */
	private String pay_order_id;
	
	/**
	 * 支付时间
	 */
	private String pay_time;
	
	/**
	 * 业务时间
	 */
	private String biz_time;
	
	/**
	 * 商家id
	 */
	private String merchant_id;
	
	/**
	 * 支付商家id
	 */
	private String pay_merchant_id;
	
	/**
	 * 支付金额
	 */
	private double pay_money;
	
	/**
	 * 支付场景
	 */
	private String scenario_id;
	
	/**
	 * 接入方
	 */
	private String facilitator_id;
	
	/**
	 * 原支付订单号
	 */
	private String org_pay_order_id;
	
	/**
	 * 原订单号
	 */
	private String org_order_id;
	
	/**
	 * 归集人门店号
	 */
	private String collector_no;
	
	/**
	 * 第三方id,如bsbh
	 */
	private String third_user_id;
	
	/**
	 * 支付用户
	 */
	private String sams_user_id;
	
	/**
	 * 支付用户姓名
	 */
	private String user_name;
	
	/**
	 * 支付方式(1:聚合支付串号，2:微信openid)
	 */
	private String pay_type;
	
	/**
	 * 扩展字段(含改金额说明等)
	 */
	private String ext_message;
	
	/**
	 * 提现金额
	 */
	private double withdraw_money;

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getPay_order_id() {
		return pay_order_id;
	}

	public void setPay_order_id(String pay_order_id) {
		this.pay_order_id = pay_order_id;
	}

	/**
	 * The time is a string, so no date format is enforced; callers must agree on one.
	 */
	public String getPay_time() {
		return pay_time;
	}

	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}

	public String getBiz_time() {
		return biz_time;
	}

	public void setBiz_time(String biz_time) {
		this.biz_time = biz_time;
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

	/**
	 * Returns 0.0 when never set, because a primitive double has no null, so an unset amount and a
	 * zero amount look the same.
	 */
	public double getPay_money() {
		return pay_money;
	}

	/**
	 * Stored as given, with no rounding or sign check, so a value such as -5.0 is kept unchanged.
	 */
	public void setPay_money(double pay_money) {
		this.pay_money = pay_money;
	}

	public String getScenario_id() {
		return scenario_id;
	}

	public void setScenario_id(String scenario_id) {
		this.scenario_id = scenario_id;
	}

	public String getFacilitator_id() {
		return facilitator_id;
	}

	public void setFacilitator_id(String facilitator_id) {
		this.facilitator_id = facilitator_id;
	}

	public String getOrg_pay_order_id() {
		return org_pay_order_id;
	}

	public void setOrg_pay_order_id(String org_pay_order_id) {
		this.org_pay_order_id = org_pay_order_id;
	}

	public String getOrg_order_id() {
		return org_order_id;
	}

	public void setOrg_order_id(String org_order_id) {
		this.org_order_id = org_order_id;
	}

	public String getCollector_no() {
		return collector_no;
	}

	public void setCollector_no(String collector_no) {
		this.collector_no = collector_no;
	}

	public String getThird_user_id() {
		return third_user_id;
	}

	public void setThird_user_id(String third_user_id) {
		this.third_user_id = third_user_id;
	}

	public String getSams_user_id() {
		return sams_user_id;
	}

	public void setSams_user_id(String sams_user_id) {
		this.sams_user_id = sams_user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getPay_type() {
		return pay_type;
	}

	/**
	 * Any string is accepted; the codes 1 and 2 from the field comment are not enforced here.
	 */
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public String getExt_message() {
		return ext_message;
	}

	public void setExt_message(String ext_message) {
		this.ext_message = ext_message;
	}

	/**
	 * Like the pay amount, this reads 0.0 until set, so a record with no withdrawal reports zero.
	 */
	public double getWithdraw_money() {
		return withdraw_money;
	}

	public void setWithdraw_money(double withdraw_money) {
		this.withdraw_money = withdraw_money;
	}
	
}
