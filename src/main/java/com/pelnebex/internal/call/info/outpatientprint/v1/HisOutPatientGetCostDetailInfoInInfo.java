/*
 * Describes a cost-detail query: which institution and person to search, how the person code is
 * read, whether charges or settlements are wanted, a time window and extension slots. With the
 * no-argument constructor CodeType starts at 0 and SearchType at 1. The full constructor sets all
 * thirteen fields by position and overrides both. Nothing checks that StartTime precedes EndTime
 * or that the required fields are present.
 */
package com.pelnebex.internal.call.info.outpatientprint.v1;

import java.io.Serializable;

public class HisOutPatientGetCostDetailInfoInInfo implements Serializable{


	/**
	 * Fixed stream identifier for Java serialization; altering it breaks reading of earlier
	 * serialized instances.
	 */
	private static final long serialVersionUID = -626219051187508760L;
	
	private String hospitalId;		//平台机构编码 必填
	private String PatientCode;		//平台人员id 必填
	private int CodeType=0;			//平台人员id类型 0：患者id 1：就诊卡号
	private int SearchType=1;		//类型 0门诊收费1住院结账
	private String StartTime;		//开始时间 必填
	private String EndTime;			//结束时间 必填	
	/**
	 * A separate field from hospitalId above, with its own getHospitalID and setHospitalID;
	 * setting one leaves the other untouched.
	 */
	private String HospitalID;		//医院编码
	private String extInfo;			//扩展字段   扩展接口第一个参数
	private String Ext1;			//扩展参数1
	private String Ext2;
	private String Ext3;
	private String Ext4;
	private String Ext5;
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getPatientCode() {
		return PatientCode;
	}
	public void setPatientCode(String patientCode) {
		PatientCode = patientCode;
	}
	public int getCodeType() {
		return CodeType;
	}
	/**
	 * Any int is accepted; values other than the two listed beside the field are not rejected.
	 */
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
	public HisOutPatientGetCostDetailInfoInInfo() {
		super();
	}
	/**
	 * hospitalId comes first and hospitalID seventh, so two same-typed arguments with
	 * near-identical names must not be swapped.
	 */
	public HisOutPatientGetCostDetailInfoInInfo(String hospitalId,
			String patientCode, int codeType, int searchType, String startTime,
			String endTime, String hospitalID, String extInfo, String ext1,
			String ext2, String ext3, String ext4, String ext5) {
		super();
		this.hospitalId = hospitalId;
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

}
