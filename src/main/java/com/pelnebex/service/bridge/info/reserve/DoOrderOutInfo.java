/*
 * Holds the reply to order creation: a result code and message, the order id, three fee amounts as
 * Number, a key and expiry time, the total fee as a String, an extension string, platform id, a jz
 * lock number and a medical-insurance message area. Constructors fill code and message only, or
 * every field except jzxh and ybtranmsg, or those plus jzxh. Anything a constructor skips, and
 * ybtranmsg in every case, is set only through setters. toString logs the object as JSON.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class DoOrderOutInfo implements Serializable {

	/**
	 * Serialized instances written under this id stop loading if it changes.
	 */
	private static final long serialVersionUID = -8924500563106985015L;

	/*** 信息代码 */
	private String rc;
	/*** 信息描述 */
	private String errormsg;
	/*** 订单号 */
	private String orderId;
	/*** 预约费 */
	private Number ReserveFee;
	/*** 诊金 */
	private Number ClinicFee;
	/*** 挂号费 */
	private Number RegistrationFee;
	/*** 密匙 */
	private String PinKey;
	/*** 口令到期时间 */
	private String OrderTime;
	/*** 总费用 */
	private String PayregFee;
	/*** 自定义 */
	private String extInfo;
	/*** 交易流水单号 */
	private String platformId;

	/*** 锁定流水号 */
	private String jzxh;

	/*** 医保消息发送区 */
	private String ybtranmsg;

	public String getYbtranmsg() {
        return ybtranmsg;
    }

    public void setYbtranmsg(String ybtranmsg) {
        this.ybtranmsg = ybtranmsg;
    }

    public String getJzxh() {
		return jzxh;
	}

	public void setJzxh(String jzxh) {
		this.jzxh = jzxh;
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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Number getReserveFee() {
		return ReserveFee;
	}

	public void setReserveFee(Number reserveFee) {
		ReserveFee = reserveFee;
	}

	public Number getClinicFee() {
		return ClinicFee;
	}

	public void setClinicFee(Number clinicFee) {
		ClinicFee = clinicFee;
	}

	public Number getRegistrationFee() {
		return RegistrationFee;
	}

	public void setRegistrationFee(Number registrationFee) {
		RegistrationFee = registrationFee;
	}

	public String getPinKey() {
		return PinKey;
	}

	/**
	 * Writes the capitalised field PinKey; the same pattern applies to ReserveFee, ClinicFee,
	 * RegistrationFee, OrderTime and PayregFee, whose setters all omit this.
	 */
	public void setPinKey(String pinKey) {
		PinKey = pinKey;
	}

	public String getOrderTime() {
		return OrderTime;
	}

	public void setOrderTime(String orderTime) {
		OrderTime = orderTime;
	}

	public String getPayregFee() {
		return PayregFee;
	}

	public void setPayregFee(String payregFee) {
		PayregFee = payregFee;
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
	 * Error-style reply: only rc and errormsg are set, so every fee reads back as null rather than
	 * zero.
	 */
	public DoOrderOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * Eleven arguments in the order code, message, order id, three fees, key, expiry, total,
	 * extension, platform id. jzxh and ybtranmsg stay null.
	 */
	public DoOrderOutInfo(String rc, String errormsg, String orderId, Number reserveFee, Number clinicFee,
			Number registrationFee, String pinKey, String orderTime, String payregFee, String extInfo,
			String platformId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.orderId = orderId;
		ReserveFee = reserveFee;
		ClinicFee = clinicFee;
		RegistrationFee = registrationFee;
		PinKey = pinKey;
		OrderTime = orderTime;
		PayregFee = payregFee;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}

	/**
	 * Same as the eleven-argument form with jzxh appended last; ybtranmsg still comes only from
	 * its setter.
	 */
	public DoOrderOutInfo(String rc, String errormsg, String orderId, Number reserveFee, Number clinicFee,
			Number registrationFee, String pinKey, String orderTime, String payregFee, String extInfo,
			String platformId, String jzxh) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.orderId = orderId;
		ReserveFee = reserveFee;
		ClinicFee = clinicFee;
		RegistrationFee = registrationFee;
		PinKey = pinKey;
		OrderTime = orderTime;
		PayregFee = payregFee;
		this.extInfo = extInfo;
		this.platformId = platformId;
		this.jzxh = jzxh;
	}

	public DoOrderOutInfo() {
		super();
	}

	@Override
	public String toString() {
		// Output looks like 【新建订单出参对象】->【DoOrderOutInfo】：{...} plus CRLF; how the Number fees
		// print depends on JSONParser and on their runtime type.
		return new StringBuilder().append("【新建订单出参对象】->【").append(
				DoOrderOutInfo.class.getSimpleName()).append("】：").append(
				JSONParser.fromObject(this)).append("\r\n").toString();
	}
}
