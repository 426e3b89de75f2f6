/*
 * Holds one doctor's queue state: doctor code and name, waiting department code and name, and
 * three counts (total waiting, current number and remaining), all as strings. toString labels the
 * JSONParser rendering as output data.
 */
package com.pelnebex.service.bridge.info.waitingline;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetWaitingDoctorOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String doctorCode;
	private String doctorName;
	private String waitingDeptCode;
	private String waitingDeptName;
	/**
	 * The counts are Strings, so arithmetic needs parsing and must handle empty or non-numeric
	 * text; compared as text, "10" sorts before "9".
	 */
	private String waitingTotalNum;
	private String currentNumber;
	/**
	 * Spelled reminNumber; binders that match names exactly need this spelling.
	 */
	private String reminNumber;

	public String getDoctorCode() {
		return doctorCode;
	}

	public void setDoctorCode(String doctorCode) {
		this.doctorCode = doctorCode;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getWaitingDeptCode() {
		return waitingDeptCode;
	}

	public void setWaitingDeptCode(String waitingDeptCode) {
		this.waitingDeptCode = waitingDeptCode;
	}

	public String getWaitingDeptName() {
		return waitingDeptName;
	}

	public void setWaitingDeptName(String waitingDeptName) {
		this.waitingDeptName = waitingDeptName;
	}

	public String getWaitingTotalNum() {
		return waitingTotalNum;
	}

	public void setWaitingTotalNum(String waitingTotalNum) {
		this.waitingTotalNum = waitingTotalNum;
	}

	public String getCurrentNumber() {
		return currentNumber;
	}

	public void setCurrentNumber(String currentNumber) {
		this.currentNumber = currentNumber;
	}

	public String getReminNumber() {
		return reminNumber;
	}

	public void setReminNumber(String reminNumber) {
		this.reminNumber = reminNumber;
	}

	@Override
	public String toString() {
		return "【出参信息】->【GetWaitingDoctorOutInfo】：" + JSONParser.fromObject(this);
	}
}
