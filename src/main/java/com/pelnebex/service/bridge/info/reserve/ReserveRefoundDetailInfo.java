/*
 * Holds one record of text fields covering patient, doctor, department, dates, fees and a
 * transaction. Every field is a capitalised String with a plain getter and setter. Each setter
 * assigns without this. and relies on the parameter's lower-case name to avoid a self-assignment.
 * There is no constructor or toString, so instances start with all fields null and print only as
 * class name and hash code.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class ReserveRefoundDetailInfo implements Serializable {

    private static final long serialVersionUID = 1L;
	
	private String PatientID;
	private String PatientName;
	private String DoctorNo; 
	private String Registerdate; 
	/**
	 * Ext1 and Ext2 are opaque extra text, and this class never interprets them.
	 */
	private String Ext2;
	private String SerialNo;
	private String DoctorName;
	private String DeptCode;
	private String DeptName;
	private String TimeInterval;
	/**
	 * RegisterFee, ClinicFee and Amount are separate strings. Nothing checks that Amount relates
	 * to the two fees, and all three need parsing before any arithmetic.
	 */
	private String RegisterFee;
	private String ClinicFee;
	/**
	 * TranType and TranID accept any text, including null, with no validation.
	 */
	private String TranType;
	private String ClinicType;
	private String TranID;
	private String Ext1;
	/**
	 * Viste_date is kept apart from Registerdate, and neither is parsed or compared.
	 */
	private String Viste_date;
	private String Amount;
	
	
	
	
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
	public String getDoctorNo() {
		return DoctorNo;
	}
	public void setDoctorNo(String doctorNo) {
		DoctorNo = doctorNo;
	}
	public String getRegisterdate() {
		return Registerdate;
	}
	public void setRegisterdate(String registerdate) {
		Registerdate = registerdate;
	}
	public String getExt2() {
		return Ext2;
	}
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}
	public String getSerialNo() {
		return SerialNo;
	}
	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}
	public String getDoctorName() {
		return DoctorName;
	}
	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}
	public String getDeptCode() {
		return DeptCode;
	}
	public void setDeptCode(String deptCode) {
		DeptCode = deptCode;
	}
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public String getTimeInterval() {
		return TimeInterval;
	}
	public void setTimeInterval(String timeInterval) {
		TimeInterval = timeInterval;
	}
	public String getRegisterFee() {
		return RegisterFee;
	}
	public void setRegisterFee(String registerFee) {
		RegisterFee = registerFee;
	}
	public String getClinicFee() {
		return ClinicFee;
	}
	public void setClinicFee(String clinicFee) {
		ClinicFee = clinicFee;
	}
	public String getTranType() {
		return TranType;
	}
	public void setTranType(String tranType) {
		TranType = tranType;
	}
	public String getClinicType() {
		return ClinicType;
	}
	public void setClinicType(String clinicType) {
		ClinicType = clinicType;
	}
	public String getTranID() {
		return TranID;
	}
	public void setTranID(String tranID) {
		TranID = tranID;
	}
	public String getExt1() {
		return Ext1;
	}
	public void setExt1(String ext1) {
		Ext1 = ext1;
	}
	/**
	 * The accessor names keep the field's underscore, so JavaBeans introspection reports this
	 * property as viste_date.
	 */
	public String getViste_date() {
		return Viste_date;
	}
	public void setViste_date(String viste_date) {
		Viste_date = viste_date;
	}
	public String getAmount() {
		return Amount;
	}
	/**
	 * Amount, like every field here, is stored as given, without trimming or validation.
	 */
	public void setAmount(String amount) {
		Amount = amount;
	} 
   
}
