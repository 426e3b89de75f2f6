/*
 * Holds one waiting patient: id, name, queue number, and the names of the department and doctor.
 * toString labels the JSONParser rendering as output data.
 */
package com.pelnebex.service.bridge.info.waitingline;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetWaitingPatientOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String patientId;
	private String patientName;
	/**
	 * Text, so ordering by it as a string puts "10" before "9"; parse it to get numeric order.
	 */
	private String queueNumber;
	private String waitingDeptName;
	private String doctorName;

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getQueueNumber() {
		return queueNumber;
	}

	public void setQueueNumber(String queueNumber) {
		this.queueNumber = queueNumber;
	}

	public String getWaitingDeptName() {
		return waitingDeptName;
	}

	public void setWaitingDeptName(String waitingDeptName) {
		this.waitingDeptName = waitingDeptName;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	@Override
	public String toString() {
		return "【出参信息】->【GetWaitingPatientOutInfo】：" + JSONParser.fromObject(this);
	}
}
