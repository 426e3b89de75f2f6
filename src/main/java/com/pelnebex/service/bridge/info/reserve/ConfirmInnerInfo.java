/*
 * Holds the data used when confirming an order: a ticket number, serial number, a JSON string, an
 * address, limit and visit dates, and two time strings. The three constructors fill progressively
 * more fields, from the first three up to all eight, and anything not passed stays null. All
 * values are plain strings with no parsing or format checks. toString is not overridden, so
 * printing the object shows only the class name and hash.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

/**
 * 确认订单入参对象
 */
public class ConfirmInnerInfo implements Serializable {

	private String tiketNo;

	private String serialNo;

	/**
	 * Held as raw text; nothing in this class parses or validates it.
	 */
	private String json;

	private String address;

	private String limitDate;

	private String visitDate;

	private String jybtime;

	private String jyetime;

	public String getJybtime() {
		return this.jybtime;
	}

	public void setJybtime(String jybtime) {
		this.jybtime = jybtime;
	}

	public String getJyetime() {
		return this.jyetime;
	}

	public void setJyetime(String jyetime) {
		this.jyetime = jyetime;
	}

	public String getAddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLimitDate() {
		return this.limitDate;
	}

	public void setLimitDate(String limitDate) {
		this.limitDate = limitDate;
	}

	public String getVisitDate() {
		return this.visitDate;
	}

	public void setVisitDate(String visitDate) {
		this.visitDate = visitDate;
	}

	public String getTiketNo() {
		return this.tiketNo;
	}

	public void setTiketNo(String tiketNo) {
		this.tiketNo = tiketNo;
	}

	public String getSerialNo() {
		return this.serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getJson() {
		return this.json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	/**
	 * 带三个参数构造函数
	 */
	public ConfirmInnerInfo(String tiketNo, String serialNo, String json) {
		// With this constructor the address, the dates and both time fields stay null.
		super();
		this.tiketNo = tiketNo;
		this.serialNo = serialNo;
		this.json = json;
	}

	/**
	 * 带参构造函数
	 */
	public ConfirmInnerInfo(String tiketNo, String serialNo, String json,
			String address, String limitDate, String visitDate) {
		super();
		this.tiketNo = tiketNo;
		this.serialNo = serialNo;
		this.json = json;

		this.address = address;
		this.limitDate = limitDate;
		this.visitDate = visitDate;
	}

	/**
	 * 默认构造函数
	 */
	public ConfirmInnerInfo() {
		super();
	}

	/**
	 * Fills all eight fields; the last two arguments go to jybtime and jyetime, in that order.
	 */
	public ConfirmInnerInfo(String tiketNo, String serialNo, String json,
			String address, String limitDate, String visitDate, String jybtime,
			String jyetime) {
		super();
		this.tiketNo = tiketNo;
		this.serialNo = serialNo;
		this.json = json;

		this.address = address;
		this.limitDate = limitDate;
		this.visitDate = visitDate;
		this.jybtime = jybtime;
		this.jyetime = jyetime;
	}
}
