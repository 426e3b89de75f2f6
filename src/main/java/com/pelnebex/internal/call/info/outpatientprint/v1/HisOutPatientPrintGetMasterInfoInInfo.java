/*
 * Carries the query for outpatient print master records as a serializable bean: a patient code and
 * code type, a search type, a start and end time, a hospital ID and extension strings. Callers
 * either use the no-argument constructor and then setters, or pass all twelve values at once. No
 * method here checks or converts a value.
 */
package com.pelnebex.internal.call.info.outpatientprint.v1;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class HisOutPatientPrintGetMasterInfoInInfo implements Serializable {
	/**
	 * Keeps older serialized instances readable; if this value changes, Java rejects those streams
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 4764795253179675127L;

	
	private String PatientCode;//院内病人Id
	/**
	 * Primitive int, so a code type that was never set reads as 0, not null.
	 */
	private int CodeType;//编码类型
	/**
	 * Starts at 1, so a default-built request carries 1 unless setSearchType is called; the full
	 * constructor overwrites it with whatever it is given, including 0.
	 */
	private int SearchType = 1;//搜索类型
	private String StartTime;//挂号开始时间
	private String EndTime;//挂号结束时间
	private String HospitalID;
	private String extInfo;
	
	private String Ext1;//扩展信息
	private String Ext2;//扩展信息
	private String Ext3;//扩展信息
	private String Ext4;//扩展信息
	private String Ext5;//扩展信息
	
	
	
	
	public String getPatientCode() {
		return PatientCode;
	}
	public void setPatientCode(String patientCode) {
		PatientCode = patientCode;
	}
	public int getCodeType() {
		return CodeType;
	}
	public void setCodeType(int codeType) {
		CodeType = codeType;
	}
	public int getSearchType() {
		return SearchType;
	}
	public void setSearchType(int searchType) {
		SearchType = searchType;
	}
	public String getStartTime() {
		return StartTime;
	}
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	public String getHospitalID() {
		return HospitalID;
	}
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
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
	
	
	public HisOutPatientPrintGetMasterInfoInInfo() {
		super();
	}
	/**
	 * Assigns each field from the parameter of the same position; null strings are stored as
	 * passed.
	 */
	public HisOutPatientPrintGetMasterInfoInInfo(String patientCode, int codeType, int searchType, String startTime,
			String endTime, String hospitalID, String extInfo, String ext1, String ext2, String ext3, String ext4,
			String ext5) {
		super();
		PatientCode = patientCode;
		CodeType = codeType;
		SearchType = searchType;
		StartTime = startTime;
		EndTime = endTime;
		HospitalID = hospitalID;
		this.extInfo = extInfo;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
	}
	/**
	 * Builds a default instance and prints JSONParser.fromObject of it, which shows the shape of a
	 * request with SearchType 1, CodeType 0 and every string field unset.
	 */
	public static void main(String[] args) {
		HisOutPatientPrintGetMasterInfoInInfo de = new HisOutPatientPrintGetMasterInfoInInfo();
		System.out.println(JSONParser.fromObject(de));
	}
	
	
}
