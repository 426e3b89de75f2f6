/*
 * Holds the reply of a confirm-pay-free call: a result code, an error message and three reference
 * numbers, all plain Strings that are not checked here.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RegisterConfirmPayFreeOutInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rc;
	private String errormsg;
	private String payFlowNO;
	private String serialNo;
	private String tiketNo;

	public RegisterConfirmPayFreeOutInInfo() {
	}

	/**
	 * Fills only rc and errormsg. payFlowNO, serialNo and tiketNo stay null until their setters
	 * run, so code reading a reply built this way must allow for null numbers.
	 */
	public RegisterConfirmPayFreeOutInInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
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

	public String getPayFlowNO() {
		return payFlowNO;
	}

	public void setPayFlowNO(String payFlowNO) {
		this.payFlowNO = payFlowNO;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getTiketNo() {
		return tiketNo;
	}

	public void setTiketNo(String tiketNo) {
		this.tiketNo = tiketNo;
	}

	/**
	 * Marks the text as output info with a label, then appends the JSONParser.fromObject result
	 * for this object.
	 */
	@Override
	public String toString() {
		return "【出参信息】->【RegisterConfirmPayFreeOutInInfo】：" + JSONParser.fromObject(this);
	}
}
