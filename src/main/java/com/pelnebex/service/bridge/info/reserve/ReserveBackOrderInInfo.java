/*
 * Gathers the identifiers sent with a reservation back-order call: hospital id, orderID,
 * hisOrderNO, patient id and name, payId, paytype, yythOper and refundOrderId. Each field is an
 * independent string that stays null until set, and no constructor or check is declared. toString
 * puts a fixed class label before the JSONParser.fromObject output, for use in log text.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class ReserveBackOrderInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalId;
	private String orderID;
	private String patientName;
	private String hisOrderNO;
	private String patientId;
	private String payId;
	private String paytype;
	private String yythOper;
	/**
	 * refundOrderId is independent of orderID and hisOrderNO; nothing here links them, so callers
	 * must supply each one that the receiving call needs.
	 */
	private String refundOrderId;

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getHisOrderNO() {
		return hisOrderNO;
	}

	public void setHisOrderNO(String hisOrderNO) {
		this.hisOrderNO = hisOrderNO;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public String getYythOper() {
		return yythOper;
	}

	public void setYythOper(String yythOper) {
		this.yythOper = yythOper;
	}

	public String getRefundOrderId() {
		return refundOrderId;
	}

	public void setRefundOrderId(String refundOrderId) {
		this.refundOrderId = refundOrderId;
	}

	@Override
	public String toString() {
		return "【入参信息】->【ReserveBackOrderInInfo】：" + JSONParser.fromObject(this);
	}
}
