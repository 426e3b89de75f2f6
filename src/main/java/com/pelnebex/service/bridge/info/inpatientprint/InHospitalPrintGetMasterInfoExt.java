/*
 * Holds the lookup values for inpatient list entries, namely hospital, inpatient serial and
 * receipt number, a start and end date, patient name, an identity code and extension text. Each
 * value is exposed through a plain getter and setter with no validation. The strings default to
 * "", except hospitalID and the two dates, which start null.
 */
package com.pelnebex.service.bridge.info.inpatientprint;

import java.io.Serializable;

public class InHospitalPrintGetMasterInfoExt implements Serializable{
	private String hospitalID;//医院标识
	private String InHosNum = "";//住院流水号
	private String RcptNo = "";//发票号
	/**
	 * The dates are plain strings that are neither parsed nor checked here, so the expected format
	 * and the order of start and end are decided by whoever fills and reads them.
	 */
	private String startDate;
	private String endDate;
	private String PatientName = "";
	private String IdCode = "";
	private String extInfo = "";//扩展信息
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	public String getIdCode() {
		return IdCode;
	}
	public void setIdCode(String idCode) {
		IdCode = idCode;
	}
	public String getInHosNum() {
		return InHosNum;
	}
	public void setInHosNum(String inHosNum) {
		InHosNum = inHosNum;
	}
	public String getRcptNo() {
		return RcptNo;
	}
	public void setRcptNo(String rcptNo) {
		RcptNo = rcptNo;
	}
	public String getHospitalID() {
		return hospitalID;
	}
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	
}
