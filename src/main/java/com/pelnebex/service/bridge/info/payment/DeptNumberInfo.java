/*
 * Holds one department queue-number record for a patient as plain String properties: a serial, the
 * patient ID, the department code and name, the queue time text and five extension slots. No
 * constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * 科室排号信息
 */

public class DeptNumberInfo implements Serializable
{
    private String Serial;

    private String PatientID;

    private String DeparCode;

    private String DeparName;

    /**
     * The time is kept as text; no format is checked or parsed here.
     */
    private String DeptNumberTime;

	/**
	 * Ext1 to Ext5 are free slots with no meaning fixed by this class; they are stored and
	 * returned unchanged.
	 */
	private String Ext1;

    private String Ext2;

    private String Ext3;

    private String Ext4;

    private String Ext5;

	public String getSerial() {
		return Serial;
	}

	public void setSerial(String serial) {
		Serial = serial;
	}

	public String getPatientID() {
		return PatientID;
	}

	public void setPatientID(String patientID) {
		PatientID = patientID;
	}

	public String getDeparCode() {
		return DeparCode;
	}

	public void setDeparCode(String deparCode) {
		DeparCode = deparCode;
	}

	public String getDeparName() {
		return DeparName;
	}

	public void setDeparName(String deparName) {
		DeparName = deparName;
	}

	public String getDeptNumberTime() {
		return DeptNumberTime;
	}

	public void setDeptNumberTime(String deptNumberTime) {
		DeptNumberTime = deptNumberTime;
	}

	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String ext3) {
		Ext3 = ext3;
	}

	public String getExt4() {
		return Ext4;
	}

	public void setExt4(String ext4) {
		Ext4 = ext4;
	}

	public String getExt5() {
		return Ext5;
	}

	public void setExt5(String ext5) {
		Ext5 = ext5;
	}

}
