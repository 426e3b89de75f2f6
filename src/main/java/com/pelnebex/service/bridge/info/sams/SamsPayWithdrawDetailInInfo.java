/*
 * Describes one line of a stored-value withdrawal: the pay order to draw from, the amount as text,
 * a user password, and order, hospital, card and patient ids. SamsPayWithdrawInInfo holds an array
 * of these and, in its own toString, hides this password too. Here toString blanks userPwd only
 * for as long as the rendering takes.
 */
package com.pelnebex.service.bridge.info.sams;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class SamsPayWithdrawDetailInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ext1;
	private String notice;
	private String payOrderId;
	private String userPwd;
	/**
	 * Text, not a number: CardsTest sends "30" and "141", and this class neither parses nor checks
	 * it.
	 */
	private String withdrawMoney;
	private String orderId;
	private String hospitalId;
	private String medicalCardNo;
	private String patientId;

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getPayOrderId() {
		return payOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	public String getUserPwd() {
		return userPwd;
	}

	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}

	public String getWithdrawMoney() {
		return withdrawMoney;
	}

	public void setWithdrawMoney(String withdrawMoney) {
		this.withdrawMoney = withdrawMoney;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getMedicalCardNo() {
		return medicalCardNo;
	}

	public void setMedicalCardNo(String medicalCardNo) {
		this.medicalCardNo = medicalCardNo;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	@Override
	public String toString() {
		// The password is set aside and the field nulled, so the rendering is built without it;
		// the finally puts it back even if rendering throws.
		String pwd = userPwd;
		userPwd = null;
		try {
			return "【入参信息】->【SamsPayWithdrawDetailInInfo】：" + JSONParser.fromObject(this);
		} finally {
			userPwd = pwd;
		}
	}
}
