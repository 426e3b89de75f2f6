/*
 * Holds the request fields of a recharge payment call as a plain serializable bean. Callers fill
 * it through the setters and read it back through the getters, and no method checks or converts a
 * value. Every field except pay_money is a String, so codes such as third_user_type and pay_type,
 * times and numbers all travel as text. pay_money is a primitive double that reads 0.0 until set.
 * Accessor names keep the underscores of the field names, so bean tools that derive property names
 * from getters see names such as pay_order_id and rcptNum unchanged.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

/**
 * @Type PayRechargeInInfo.java
 * @Desc 支付接口请求报文实体类
 */
public class PayRechargeInInfo implements Serializable {
    /*
     * 交易流水号
     */
	private String        pay_order_id;
	/*
	 * 企业id
	 */
	private String     enterprise_id;
	/*
	 * 萨姆斯用户ID
	 */
	private String     sams_user_id;
	/*
	 * 第三方用户ID
	 */
	private String     third_user_id;
	/*
	 * 第三方用户ID类型：0：电子名片，1：手机号
	 */
	private String     third_user_type;
	/*
	 * 支付商家
	 */
	private String     pay_merchant_id;
	/*
	 * 充值金额
	 */
	private double        pay_money;
	/*
	 * 业务交易时间
	 */
	private String     biz_time;
	/*
	 * 场景id
	 */
	private String     scenario_id;
	/*
	 * 服务商id
	 */
	private String     facilitator_id;
	/*
	 * 手机端流水
	 */
	private String     rcptNum;
	/*
	 * 手机号
	 */
	private String     collector_no;
	/*
	 * 支付类型  traunPay 通联支付     wxPay 微信支付     alPay支付宝支付
	 */
	private String     pay_type;
	/*
	 * 卡号
	 */
	private String     card_num;
	/*
	 * 终端编号
	 */
	private String     termid;
	/*
	 * 交易商户号
	 */
	private String     refernum;
	/*
	 * 终端流水号
	 */
	private String     tracenum;
	/*
	 * 批次号
	 */
	private String     batchnum;
	/*
	 * 授权号
	 */
	private String     authcode;
	/*
	 * 卡有效期
	 */
	private String     expirydate;
	/*
	 * 收银员号
	 */
	private String     cashiernum;
	/*
	 * 收银台号
	 */
	private String     cashpcnum;
	/*
	 * 交易进入信息
	 */
	private String     tranid;
	/*
	 * 扩展信息
	 */
	private String     ext_message;
	
	
	/**
	 * Each getter returns its field as stored, which is null for any String never set. Each setter
	 * overwrites without trimming or checking, so a repeated set keeps only the last value.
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
	/**
	 * The type code is kept as text here, while the detail query request class keeps its
	 * counterpart as an int, so copying between the two needs a conversion.
	 */
	public String getThird_user_type() {
		return third_user_type;
	}
	public void setThird_user_type(String third_user_type) {
		this.third_user_type = third_user_type;
	}
	public String getPay_merchant_id() {
		return pay_merchant_id;
	}
	public void setPay_merchant_id(String pay_merchant_id) {
		this.pay_merchant_id = pay_merchant_id;
	}
	/**
	 * The amount is held as a binary double, so a value such as 0.1 is only approximate; any
	 * rounding or text conversion of the amount happens outside this class.
	 */
	public double getPay_money() {
		return pay_money;
	}
	/**
	 * Accepts any double, including zero, negative or NaN, since no range is checked here.
	 */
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
	/**
	 * This class gives the extension text no fixed format; whatever string is set is handed back
	 * unchanged.
	 */
	public String getExt_message() {
		return ext_message;
	}
	public void setExt_message(String ext_message) {
		this.ext_message = ext_message;
	}
	public String getPay_type() {
		return pay_type;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public String getCard_num() {
		return card_num;
	}
	public void setCard_num(String card_num) {
		this.card_num = card_num;
	}
	/**
	 * The card-terminal fields from termid down to tranid are independent strings. None is derived
	 * from another, so each must be set on its own.
	 */
	public String getTermid() {
		return termid;
	}
	public void setTermid(String termid) {
		this.termid = termid;
	}
	public String getRefernum() {
		return refernum;
	}
	public void setRefernum(String refernum) {
		this.refernum = refernum;
	}
	public String getTracenum() {
		return tracenum;
	}
	public void setTracenum(String tracenum) {
		this.tracenum = tracenum;
	}
	public String getBatchnum() {
		return batchnum;
	}
	public void setBatchnum(String batchnum) {
		this.batchnum = batchnum;
	}
	public String getAuthcode() {
		return authcode;
	}
	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}
	public String getExpirydate() {
		return expirydate;
	}
	public void setExpirydate(String expirydate) {
		this.expirydate = expirydate;
	}
	public String getCashiernum() {
		return cashiernum;
	}
	public void setCashiernum(String cashiernum) {
		this.cashiernum = cashiernum;
	}
	public String getCashpcnum() {
		return cashpcnum;
	}
	public void setCashpcnum(String cashpcnum) {
		this.cashpcnum = cashpcnum;
	}
	public String getTranid() {
		return tranid;
	}
	public void setTranid(String tranid) {
		this.tranid = tranid;
	}
	
	
}
