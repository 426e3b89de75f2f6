/*
 * Holds the outcome of creating a booking order: an order id, three fee amounts, a key string, an
 * order time, a payment-fee string and a Jzxh value. It has no logic beyond storing values and
 * printing them. Five constructors fill different subsets of the fields, and setters fill the
 * rest. Most accessor names use a lowercase suffix (getOrderid, getReservefee) that differs from
 * the field name, so bean introspection sees properties such as "orderid" and "reservefee", not
 * the field names.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import org.apache.commons.lang.builder.ToStringBuilder;

public class OrderNewInfo{
	
	private String OrderId;//	是	String	预约单号
	/**
	 * The three fee fields are typed Number, so any numeric subclass may arrive here. Callers must
	 * not cast them to one concrete type without checking.
	 */
	private Number ReserveFee;//	是	Number	预约产生挂号费
	private Number ClinicFee;//	是	Number	产生病历费
	private Number RegistrationFee;//	是	Number	产生诊金费用，本次产生的预约费用，实际支付费用请参考待缴费清单信息
	private String PinKey;//	是	String	预约密钥
	private String OrderTime;//	否	String	挂号时间（yyyy-MM-dd HH:mm:ss）
	/**
	 * Unlike the three fee amounts above, this fee is held as a String and is never parsed in this
	 * class.
	 */
	private String PayregFee;//	是	String	预约时建档支付宝支付费用
	/**
	 * Only the eight-argument constructor or setJzxh sets this value. toString leaves it out.
	 */
	private String Jzxh;
	
	
	public String getJzxh() {
		return Jzxh;
	}

	public void setJzxh(String jzxh) {
		Jzxh = jzxh;
	}

	/**
	 * Sets every field except Jzxh, which stays null.
	 */
	public OrderNewInfo(String orderId, Number reserveFee, Number clinicFee, Number registrationFee, String pinKey,
			String orderTime, String payregFee) {
		super();
		OrderId = orderId;
		ReserveFee = reserveFee;
		ClinicFee = clinicFee;
		RegistrationFee = registrationFee;
		PinKey = pinKey;
		OrderTime = orderTime;
		PayregFee = payregFee;
	}

	/**
	 * This is the only constructor that sets Jzxh as well as the other seven fields.
	 */
	public OrderNewInfo(String orderId, Number reserveFee, Number clinicFee, Number registrationFee, String pinKey,
			String orderTime, String payregFee, String jzxh) {
		super();
		OrderId = orderId;
		ReserveFee = reserveFee;
		ClinicFee = clinicFee;
		RegistrationFee = registrationFee;
		PinKey = pinKey;
		OrderTime = orderTime;
		PayregFee = payregFee;
		Jzxh = jzxh;
	}

	public String getPayregFee() {
		return PayregFee;
	}

	public void setPayregFee(String payregFee) {
		PayregFee = payregFee;
	}

	public String getOrderid() {
		return OrderId;
	}

	public void setOrderid(String orderid) {
		this.OrderId = orderid;
	}

	public Number getReservefee() {
		return ReserveFee;
	}

	public void setReservefee(Number reservefee) {
		this.ReserveFee = reservefee;
	}

	public Number getClinicfee() {
		return ClinicFee;
	}

	public void setClinicfee(Number clinicfee) {
		this.ClinicFee = clinicfee;
	}

	public Number getRegistrationfee() {
		return RegistrationFee;
	}

	public void setRegistrationfee(Number registrationfee) {
		this.RegistrationFee = registrationfee;
	}

	public String getPinkey() {
		return PinKey;
	}

	public void setPinkey(String pinkey) {
		this.PinKey = pinkey;
	}

	public String getOrdertime() {
		return OrderTime;
	}

	public void setOrdertime(String ordertime) {
		this.OrderTime = ordertime;
	}

	/**
	 * Leaves PayregFee and Jzxh null.
	 */
	public OrderNewInfo(String orderid, Number reservefee, Number clinicfee, Number registrationfee, String pinkey,
			String ordertime) {
		super();
		this.OrderId = orderid;
		this.ReserveFee = reservefee;
		this.ClinicFee = clinicfee;
		this.RegistrationFee = registrationfee;
		this.PinKey = pinkey;
		this.OrderTime = ordertime;
	}

	/**
	 * Sets only the three fee amounts. The order id, key, time, PayregFee and Jzxh all stay null.
	 */
	public OrderNewInfo(Number reservefee, Number clinicfee, Number registrationfee) {
		super();
		this.ReserveFee = reservefee;
		this.ClinicFee = clinicfee;
		this.RegistrationFee = registrationfee;
	}

	public OrderNewInfo() {
		super();
	}

	@Override
	public String toString(){
		 // Uses ToStringBuilder's default style and lists seven fields in this fixed order through
		 // their getters. Jzxh is omitted and null fields print as null.
		 return new ToStringBuilder(this)
         .append("ordertime", this.getOrdertime())
         .append("pinkey", this.getPinkey())
         .append("clinicfee", this.getClinicfee())
         .append("orderid", this.getOrderid())
         .append("registrationfee", this.getRegistrationfee())
         .append("payregFee", this.getPayregFee())
         .append("reservefee", this.getReservefee())
         .toString();
		}	
	
	
}
