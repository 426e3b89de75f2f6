/*
 * Holds one payment order record as fourteen String fields, each with a getter and a setter. No
 * constructor is declared, so a new instance has every field null and is filled through the
 * setters. No method checks or converts a value: amounts, status codes and times are stored
 * exactly as the text passed in. Nothing links the three order number fields (sourceorderid,
 * orderid and wechatorderid) to one another, so a caller that needs them to agree must set each
 * one itself.
 */
package com.pelnebex.service.bridge.info.publicbase;

/**
 * 微信支付订单信息
 *
 */
public class WeChatOrderInfo {

	/**
	 * 医院id
	 */
	private String hospitalid;
	/**
	 * 微信号
	 */
	private String wechataccount;
	/**
	 * 我方订单号
	 */
	private String sourceorderid;
	/**
	 * 微信我方订单ID
	 */
	private String orderid;
	/**
	 * 0--微信支付,1--宝付支付
	 */
	private String wechatmode;
	/**
	 * 患者id
	 */
	private String patientid;
	/**
	 * 流水号
	 */
	private String requestid;
	/**
	 * 流水类型
	 */
	private String opttype;
	/**
	 * 订单内容
	 */
	private String body;
	/**
	 * 订单金额
	 */
	private String totalfee;
	/**
	 * 流水号
	 */
	private String serviceid;
	/**
	 * 微信返回单号
	 */
	private String wechatorderid;
	/**
	 * 订单状态
	 */
	private String orderstatus;
	/**
	 * 创建时间
	 */
	private String createtime;

	public String getHospitalid() {
		return hospitalid;
	}

	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}

	public String getWechataccount() {
		return wechataccount;
	}

	public void setWechataccount(String wechataccount) {
		this.wechataccount = wechataccount;
	}

	public String getSourceorderid() {
		return sourceorderid;
	}

	public void setSourceorderid(String sourceorderid) {
		this.sourceorderid = sourceorderid;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	/**
	 * Returns the payment mode code as text. Per the field comment, "0" and "1" select the payment
	 * channel, but nothing here limits the value to those two.
	 */
	public String getWechatmode() {
		return wechatmode;
	}

	public void setWechatmode(String wechatmode) {
		this.wechatmode = wechatmode;
	}

	public String getPatientid() {
		return patientid;
	}

	public void setPatientid(String patientid) {
		this.patientid = patientid;
	}

	public String getRequestid() {
		return requestid;
	}

	public void setRequestid(String requestid) {
		this.requestid = requestid;
	}

	public String getOpttype() {
		return opttype;
	}

	public void setOpttype(String opttype) {
		this.opttype = opttype;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * The amount is kept as text, so a caller that compares or sums fees must parse it first; for
	 * example, "12.50" stays the string "12.50" here.
	 */
	public String getTotalfee() {
		return totalfee;
	}

	public void setTotalfee(String totalfee) {
		this.totalfee = totalfee;
	}

	/**
	 * serviceid has the same field comment as requestid, yet the two are set and read
	 * independently and neither is derived from the other.
	 */
	public String getServiceid() {
		return serviceid;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}

	public String getWechatorderid() {
		return wechatorderid;
	}

	public void setWechatorderid(String wechatorderid) {
		this.wechatorderid = wechatorderid;
	}

	public String getOrderstatus() {
		return orderstatus;
	}

	public void setOrderstatus(String orderstatus) {
		this.orderstatus = orderstatus;
	}

	/**
	 * The creation time is an unparsed string, kept in whatever format the setter received.
	 */
	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

}
