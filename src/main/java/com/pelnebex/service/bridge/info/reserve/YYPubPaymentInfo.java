/*
 * Holds one payment record as five strings: amount, out_trade_no, paydate, payid and paytype. The
 * amount stays as text, so any arithmetic needs the caller to parse it, and a null or non-numeric
 * value shows up there rather than here.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class YYPubPaymentInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String amount;
	private String out_trade_no;
	private String paydate;
	private String payid;
	private String paytype;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getPaydate() {
		return paydate;
	}

	public void setPaydate(String paydate) {
		this.paydate = paydate;
	}

	public String getPayid() {
		return payid;
	}

	public void setPayid(String payid) {
		this.payid = payid;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}
}
