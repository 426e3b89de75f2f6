/*
 * Carries the input for the Sams form of order confirmation: order, hospital and patient ids, an
 * amount and seven extension fields (ext1 to ext6 plus extInfo). It prints itself with an
 * input-parameter label.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RegisterConfirmOrderSamsInInfo implements Serializable {

	/**
	 * Keeping this fixed lets streams written before a field change still deserialize, with
	 * missing fields left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Here amount is a String, while RegisterConfirmOrderMedCardInInfo uses a double, so moving a
	 * value between them needs an explicit parse or format, for example "25.00" to 25.0.
	 */
	private String amount;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String ext6;
	private String extInfo;
	private String hospitalId;
	private String patientId;
	/**
	 * Spelled orderId here, unlike orderID in RegisterConfirmOrderInInfo.
	 */
	private String orderId;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public String getExt6() {
		return ext6;
	}

	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	@Override
	public String toString() {
		return "【入参信息】->【RegisterConfirmOrderSamsInInfo】：" + JSONParser.fromObject(this);
	}
}
