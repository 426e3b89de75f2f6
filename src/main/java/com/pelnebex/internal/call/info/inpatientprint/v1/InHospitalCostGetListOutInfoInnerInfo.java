/*
 * Describes one entry of an inpatient cost list: when a charge happened, its amount, type, flow
 * type, source and patient, plus five spare extension strings. Every value is a String assigned as
 * given, with no parsing of the date or the amount, and any field not set by the constructor or a
 * setter stays null.
 */
package com.pelnebex.internal.call.info.inpatientprint.v1;

import java.io.Serializable;

public class InHospitalCostGetListOutInfoInnerInfo implements Serializable {
	/**
	 * The fixed UID lets Java serialization keep accepting earlier streams after edits that keep
	 * the field types compatible.
	 */
	private static final long serialVersionUID = 5180086960472228245L;
	
	private String TranDate;       /**费用发生时间*/
	private String TranAmount;     /**发生的费用*/
	private String TranMode;       /**费用类型*/
	private String TranMth;    	   /**流水类型*/
	private String TranSource;     /**来源名称*/
	private String PatientID;
	private String PatientName;
	
	//拓展字段
	private String Ext1;
	private String Ext2;
	private String Ext3;
	private String Ext4;
	private String Ext5;
	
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
	public String getTranDate() {
		return TranDate;
	}
	public void setTranDate(String tranDate) {
		TranDate = tranDate;
	}
	public String getTranAmount() {
		return TranAmount;
	}
	public void setTranAmount(String tranAmount) {
		TranAmount = tranAmount;
	}
	public String getTranMode() {
		return TranMode;
	}
	public void setTranMode(String tranMode) {
		TranMode = tranMode;
	}
	public String getTranMth() {
		return TranMth;
	}
	public void setTranMth(String tranMth) {
		TranMth = tranMth;
	}
	public String getTranSource() {
		return TranSource;
	}
	public void setTranSource(String tranSource) {
		TranSource = tranSource;
	}
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	/**
	 * Assigns all twelve values in parameter order; since every parameter is a String, passing
	 * them out of order still compiles, so callers must follow this exact sequence: tranDate,
	 * tranAmount, tranMode, tranMth, tranSource, patientID, patientName, then ext1 to ext5.
	 */
	public InHospitalCostGetListOutInfoInnerInfo(String tranDate, String tranAmount, String tranMode, String tranMth,
			String tranSource, String patientID, String patientName, String ext1, String ext2, String ext3,
			String ext4, String ext5) {
		super();
		TranDate = tranDate;
		TranAmount = tranAmount;
		TranMode = tranMode;
		TranMth = tranMth;
		TranSource = tranSource;
		PatientID = patientID;
		PatientName = patientName;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
	}
	
	/**
	 * Leaves all twelve fields null until the setters fill them one by one.
	 */
	public InHospitalCostGetListOutInfoInnerInfo() {
		
	}
	
}
