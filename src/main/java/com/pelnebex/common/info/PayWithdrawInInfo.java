/*
 * Holds withdrawal request fields, including a user password, as a serializable bean. Plain
 * accessors read and write each field. toString is the only method with logic: it writes a label
 * and a JSON image of the object while keeping the password out of that image.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * @Type PayWithdrawInInfo.java
 * @Desc 明细查询请求接口报文实体类
 */
public class PayWithdrawInInfo implements Serializable {

	/**
	 * A fixed id keeps serialized instances readable across rebuilds as long as the field set
	 * stays compatible; change it only when old serialized data must be rejected.
	 */
	private static final long serialVersionUID = 8582879814473538935L;

	/*
	 * 交易流水号
	 */
	private String     pay_order_id;

	/*
	 * 需要确认的交易或退款流水号
	 */
	private String     org_pay_order_id;
	
	/*
	 * 用户密码
	 */
	private String     user_pwd;
	
	/*
	 * 提现金额
	 */
	private double     withdraw_money;
	
	/*
	 * 商家交易号
	 */
	private String     facilitator_id;
	
	/*
	 * 业务交易时间
	 */
	private String     biz_time;
	
	/*
	 * 账户余额信息说明
	 */
	private String     notice;
	
	/*
	 * 终端交易序列号
	 */
	private String     rcptNum;
	
	/*
	 * 手机号
	 */
	private String     collector_no;
	
	/*
	 * 扩展信息
	 */
	private String     ext_message;

	public String getPay_order_id() {
		return pay_order_id;
	}

	public void setPay_order_id(String pay_order_id) {
		this.pay_order_id = pay_order_id;
	}

	public String getOrg_pay_order_id() {
		return org_pay_order_id;
	}

	public void setOrg_pay_order_id(String org_pay_order_id) {
		this.org_pay_order_id = org_pay_order_id;
	}

	public double getWithdraw_money() {
		return withdraw_money;
	}

	public void setWithdraw_money(double withdraw_money) {
		this.withdraw_money = withdraw_money;
	}

	public String getFacilitator_id() {
		return facilitator_id;
	}

	public void setFacilitator_id(String facilitator_id) {
		this.facilitator_id = facilitator_id;
	}

	public String getBiz_time() {
		return biz_time;
	}

	public void setBiz_time(String biz_time) {
		this.biz_time = biz_time;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getRcptNum() {
		return rcptNum;
	}

	public void setRcptNum(String rcptNum) {
		this.rcptNum = rcptNum;
	}

	public String getCollector_no() {
		return collector_no;
	}

	public void setCollector_no(String collector_no) {
		this.collector_no = collector_no;
	}

	public String getExt_message() {
		return ext_message;
	}

	public void setExt_message(String ext_message) {
		this.ext_message = ext_message;
	}

	public String getUser_pwd() {
		return user_pwd;
	}

	public void setUser_pwd(String user_pwd) {
		this.user_pwd = user_pwd;
	}

	/**
	 * The log-style text is a fixed label followed by this object as JSON, so every field with an
	 * accessor except user_pwd takes part.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("【查询交易明细出参信息】->【PayWithdrawInInfo】：");
		// The password is saved locally and the field is nulled, so the JSON conversion, which
		// reads this same object, sees null in its place.
		String pwd = user_pwd;
		user_pwd = null;
		try {
			builder.append(JSONParser.fromObject(this));
		} finally {
			// Restoring in finally puts the password back even if the conversion throws. Between
			// the two steps getUser_pwd on this object returns null, so the instance should not be
			// read by another thread while toString runs.
			user_pwd = pwd;
		}
		return builder.toString();
	}

}
