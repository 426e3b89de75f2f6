/*
 * Holds one row of in-hospital cost data as fifteen String properties. It is filled either through
 * the all-arguments constructor or through the no-argument constructor plus setters, and read back
 * through getters. No method checks, converts or derives anything, so every value comes back
 * exactly as it was set, and a field never set reads as null. The class is Serializable with a
 * fixed version id, so Java serialization can write and read its instances.
 */
package com.pelnebex.service.bridge.info.inpatientprint;

import java.io.Serializable;

public class InHospitalCostGetListInfo implements Serializable {

	/**
	 * Fixed at 1 so serialized forms stay readable after compatible field edits; changing it makes
	 * streams written under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String tranDate;
	/**
	 * The amount is kept as text, so no rounding or number parsing happens here; any arithmetic on
	 * it must parse it first.
	 */
	private String tranAmount;
	private String tranMode;
	private String tranMth;
	private String tranSource;
	private String patientID;
	private String patientName;
	private String inHosNum;
	private String deptName;
	/**
	 * ext1 to ext5 and extInfo are stored and returned with no interpretation in this class.
	 */
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String extInfo;

	/**
	 * Leaves all fifteen fields null; values then arrive through the setters.
	 */
	public InHospitalCostGetListInfo() {
	}

	/**
	 * All parameters are positional Strings in field order, so the compiler cannot catch two
	 * swapped arguments; keep this order matched to the fields when adding or moving one.
	 */
	public InHospitalCostGetListInfo(String tranDate, String tranAmount, String tranMode, String tranMth, String tranSource, String patientID, String patientName, String inHosNum, String deptName, String ext1, String ext2, String ext3, String ext4, String ext5, String extInfo) {
		this.tranDate = tranDate;
		this.tranAmount = tranAmount;
		this.tranMode = tranMode;
		this.tranMth = tranMth;
		this.tranSource = tranSource;
		this.patientID = patientID;
		this.patientName = patientName;
		this.inHosNum = inHosNum;
		this.deptName = deptName;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.extInfo = extInfo;
	}

	public String getTranDate() {
		return tranDate;
	}

	public void setTranDate(String tranDate) {
		this.tranDate = tranDate;
	}

	public String getTranAmount() {
		return tranAmount;
	}

	public void setTranAmount(String tranAmount) {
		this.tranAmount = tranAmount;
	}

	public String getTranMode() {
		return tranMode;
	}

	public void setTranMode(String tranMode) {
		this.tranMode = tranMode;
	}

	public String getTranMth() {
		return tranMth;
	}

	public void setTranMth(String tranMth) {
		this.tranMth = tranMth;
	}

	public String getTranSource() {
		return tranSource;
	}

	public void setTranSource(String tranSource) {
		this.tranSource = tranSource;
	}

	public String getPatientID() {
		return patientID;
	}

	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getInHosNum() {
		return inHosNum;
	}

	public void setInHosNum(String inHosNum) {
		this.inHosNum = inHosNum;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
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

	/**
	 * Like every accessor here, returns the stored reference as is, with no default substituted
	 * for null.
	 */
	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
}
