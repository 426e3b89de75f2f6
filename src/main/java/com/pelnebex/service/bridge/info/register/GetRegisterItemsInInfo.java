/*
 * Carries the order number and patient id whose registration items are requested. It has the same
 * shape as GetRegisterInInfo but its own log label.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetRegisterItemsInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both values are plain strings and may be null.
	 */
	private String orderNo;
	private String patientId;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	@Override
	public String toString() {
		return "【入参信息】->【GetRegisterItemsInInfo】：" + JSONParser.fromObject(this);
	}
}
