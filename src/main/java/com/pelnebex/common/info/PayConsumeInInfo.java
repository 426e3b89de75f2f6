/*
 * Groups the fields of a payment consume call as a Serializable bean: order, enterprise and user
 * identifiers, third-party channel type, password-free flag and password, merchant, amount,
 * business time, scenario, facilitator, reconciliation number, collector, note and an extra
 * message. It performs no validation, and each getter returns exactly what its setter stored.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

public class PayConsumeInInfo implements Serializable{

	/**
	 * Fixes the Java serialization version, so serialized instances stay readable after compatible
	 * changes to the class. Changing this number makes forms serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8849671520513490808L;
	
	/* 支付订单号 */
	private String pay_order_id;
	
	/* 集团/企业ID */
	private String enterprise_id;
	
	/* 商业连锁用户ID;现阶段就是HIS消费卡号 */
	private String sams_user_id;
	
	/* 第三方用户Id; 信福通传 payNum */
	private String third_user_id;
	
	/* 第三方支付渠道的业务代码，如:
	 * 支付宝支付8001
	 * 微信支付 8002
	 * 银联支付 8003  
	 */
	private String third_user_type;
	
	/* 
	 * 是否免密  0 免密，1 不免密
	 */
	private String is_pwd_free;
	
	/* 用户密码 */
	private String user_pwd;
	
	/* 支付商户Id */
	private String pay_merchant_id;
	
	/* 支付金额; 信福通传 amount(医保金额) */
	private double pay_money;
	
	/* 业务发生时间 */
	private String biz_time;
	
	/* 业务场景  */
	private String scenario_id;
	
	/* 
	 * 支付厂商ID:
	 * LKLOffine 基于银联
	 */
	private String facilitator_id;
	
	/* 对账单流水号 */
	private String rcptNum;
	
	/* 住院流程的交款人名字或推送中的patientID */
	private String collector_no;
	
	/* 备注 */
	private String notice;
	
	/* 医保相关字段 JYLSH*/
	private String ext_message;

	/**
	 * Accessors keep the underscored field names, so bean property names derived from them are
	 * pay_order_id, enterprise_id and so on, not camel case.
	 */
	public String getPay_order_id() {
		return pay_order_id;
	}

	public void setPay_order_id(String pay_order_id) {
		this.pay_order_id = pay_order_id;
	}

	public String getEnterprise_id() {
		return enterprise_id;
	}

	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	public String getSams_user_id() {
		return sams_user_id;
	}

	public void setSams_user_id(String sams_user_id) {
		this.sams_user_id = sams_user_id;
	}

	public String getThird_user_id() {
		return third_user_id;
	}

	public void setThird_user_id(String third_user_id) {
		this.third_user_id = third_user_id;
	}

	public String getThird_user_type() {
		return third_user_type;
	}

	public void setThird_user_type(String third_user_type) {
		this.third_user_type = third_user_type;
	}

	/**
	 * Holds the flag as text; nothing here rejects values other than the ones described on the
	 * field.
	 */
	public String getIs_pwd_free() {
		return is_pwd_free;
	}

	public void setIs_pwd_free(String is_pwd_free) {
		this.is_pwd_free = is_pwd_free;
	}

	public String getUser_pwd() {
		return user_pwd;
	}

	public void setUser_pwd(String user_pwd) {
		this.user_pwd = user_pwd;
	}

	public String getPay_merchant_id() {
		return pay_merchant_id;
	}

	public void setPay_merchant_id(String pay_merchant_id) {
		this.pay_merchant_id = pay_merchant_id;
	}

	/**
	 * A primitive double, so an instance whose setter was never called reports 0.0, and an unset
	 * amount cannot be told apart from a zero payment.
	 */
	public double getPay_money() {
		return pay_money;
	}

	public void setPay_money(double pay_money) {
		this.pay_money = pay_money;
	}

	public String getBiz_time() {
		return biz_time;
	}

	public void setBiz_time(String biz_time) {
		this.biz_time = biz_time;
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

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getExt_message() {
		return ext_message;
	}

	public void setExt_message(String ext_message) {
		this.ext_message = ext_message;
	}

}
