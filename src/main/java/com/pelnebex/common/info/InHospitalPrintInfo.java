/*
 * Holds the fields of an inpatient settlement slip as a Serializable bean whose JSON form is
 * driven by its fields, not its getters. Each field carries @JsonProperty while every getter
 * carries @JsonIgnore, so Jackson uses each field's exact spelling as its key. The no-argument
 * constructor plus setters fill an instance piece by piece. The all-arguments constructor sets
 * everything at once and replaces the field defaults.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/*
**
* 住院移动结算凭条
*
*************************************************/
public class InHospitalPrintInfo implements Serializable{

	@JsonProperty
	private String hosPatientID;//  医院病人PatientID
	@JsonProperty
	private String hosCardNo;//   HIS门诊号
	@JsonProperty
	private String medicalCardNo;//  医保卡号
	@JsonProperty
	private String hosNature;// 医院病人就医性质代码	
	@JsonProperty
	private String idCode;// 身份证号码	
	@JsonProperty
	private String patinetName;// 病人姓名	
	@JsonProperty
	private String sex;// 性别	
	@JsonProperty
	private String dOB;// 出生日期	
	@JsonProperty
	private String deptCode;// 住院科室代码	
	@JsonProperty
	private String deptName;// 住院科室	
	@JsonProperty
	private String bedNo;// 住院床位号码	
	/**
	 * Held as text with a default of "0", so an instance built through the no-argument constructor
	 * reports zero until setAmount is called; no numeric parsing or range check happens here.
	 */
	@JsonProperty
	private String Amount="0";// 收款总额	
	@JsonProperty
	private String payFlowNO;// 付款流水号	
	@JsonProperty
	private String proofNumber;// 小票号码	
	@JsonProperty
	private String alertMsg;// 提示信息  

	/**
	 * Ext1 to Ext10 default to empty strings, so a bean built without them serializes each as ""
	 * rather than null.
	 */
	@JsonProperty
	private String Ext1 = "";
	@JsonProperty
	private String Ext2 = "";
	@JsonProperty
	private String Ext3 = "";
	@JsonProperty
	private String Ext4 = "";
	@JsonProperty
	private String Ext5 = "";
	@JsonProperty
	private String Ext6 = "";
	@JsonProperty
	private String Ext7 = "";
	@JsonProperty
	private String Ext8 = "";
	@JsonProperty
	private String Ext9 = "";
	@JsonProperty
	private String Ext10 = "";

	/**
	 * Ignoring the getters matters where a derived name differs from its field. Jackson would take
	 * amount from getAmount and ext1 from getExt1, and next to the capitalized fields Amount and
	 * Ext1 that would give two keys for one value.
	 */
	@JsonIgnore
	public String getHosPatientID() {
		return hosPatientID;
	}
	public void setHosPatientID(String hosPatientID) {
		this.hosPatientID = hosPatientID;
	}
	@JsonIgnore
	public String getHosCardNo() {
		return hosCardNo;
	}
	public void setHosCardNo(String hosCardNo) {
		this.hosCardNo = hosCardNo;
	}
	@JsonIgnore
	public String getMedicalCardNo() {
		return medicalCardNo;
	}
	public void setMedicalCardNo(String medicalCardNo) {
		this.medicalCardNo = medicalCardNo;
	}
	@JsonIgnore
	public String getHosNature() {
		return hosNature;
	}
	public void setHosNature(String hosNature) {
		this.hosNature = hosNature;
	}
	@JsonIgnore
	public String getIdCode() {
		return idCode;
	}
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}
	@JsonIgnore
	public String getPatinetName() {
		return patinetName;
	}
	public void setPatinetName(String patinetName) {
		this.patinetName = patinetName;
	}
	@JsonIgnore
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	@JsonIgnore
	public String getdOB() {
		return dOB;
	}
	public void setdOB(String dOB) {
		this.dOB = dOB;
	}
	@JsonIgnore
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	@JsonIgnore
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	@JsonIgnore
	public String getBedNo() {
		return bedNo;
	}
	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}
	@JsonIgnore
	public String getAmount() {
		return Amount;
	}
	/**
	 * Assigns the capitalized field without this., which works only because the parameter amount
	 * differs from the field Amount in case; giving them the same name would make this a
	 * self-assignment.
	 */
	public void setAmount(String amount) {
		Amount = amount;
	}
	@JsonIgnore
	public String getPayFlowNO() {
		return payFlowNO;
	}
	public void setPayFlowNO(String payFlowNO) {
		this.payFlowNO = payFlowNO;
	}
	@JsonIgnore
	public String getProofNumber() {
		return proofNumber;
	}
	public void setProofNumber(String proofNumber) {
		this.proofNumber = proofNumber;
	}
	@JsonIgnore
	public String getAlertMsg() {
		return alertMsg;
	}
	public void setAlertMsg(String alertMsg) {
		this.alertMsg = alertMsg;
	}
	@JsonIgnore
	public String getExt1() {
		return Ext1;
	}
	public void setExt1(String ext1) {
		Ext1 = ext1;
	}
	@JsonIgnore
	public String getExt2() {
		return Ext2;
	}
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}
	@JsonIgnore
	public String getExt3() {
		return Ext3;
	}
	public void setExt3(String ext3) {
		Ext3 = ext3;
	}
	@JsonIgnore
	public String getExt4() {
		return Ext4;
	}
	public void setExt4(String ext4) {
		Ext4 = ext4;
	}
	@JsonIgnore
	public String getExt5() {
		return Ext5;
	}
	public void setExt5(String ext5) {
		Ext5 = ext5;
	}
	@JsonIgnore
	public String getExt6() {
		return Ext6;
	}
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}
	@JsonIgnore
	public String getExt7() {
		return Ext7;
	}
	public void setExt7(String ext7) {
		Ext7 = ext7;
	}
	@JsonIgnore
	public String getExt8() {
		return Ext8;
	}
	public void setExt8(String ext8) {
		Ext8 = ext8;
	}
	@JsonIgnore
	public String getExt9() {
		return Ext9;
	}
	public void setExt9(String ext9) {
		Ext9 = ext9;
	}
	@JsonIgnore
	public String getExt10() {
		return Ext10;
	}
	public void setExt10(String ext10) {
		Ext10 = ext10;
	}
	/**
	 * Takes 25 Strings in field declaration order. A null passed for amount or for ext1 to ext10
	 * replaces the "0" or "" default, so passing null as amount makes getAmount return null where
	 * the no-argument constructor would give "0".
	 */
	public InHospitalPrintInfo(String hosPatientID, String hosCardNo,
			String medicalCardNo, String hosNature, String idCode,
			String patinetName, String sex, String dOB, String deptCode,
			String deptName, String bedNo, String amount, String payFlowNO,
			String proofNumber, String alertMsg, String ext1, String ext2,
			String ext3, String ext4, String ext5, String ext6, String ext7,
			String ext8, String ext9, String ext10) {
		this.hosPatientID = hosPatientID;
		this.hosCardNo = hosCardNo;
		this.medicalCardNo = medicalCardNo;
		this.hosNature = hosNature;
		this.idCode = idCode;
		this.patinetName = patinetName;
		this.sex = sex;
		this.dOB = dOB;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.bedNo = bedNo;
		Amount = amount;
		this.payFlowNO = payFlowNO;
		this.proofNumber = proofNumber;
		this.alertMsg = alertMsg;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
		Ext7 = ext7;
		Ext8 = ext8;
		Ext9 = ext9;
		Ext10 = ext10;
	}


	/**
	 * Jackson needs a no-argument constructor to create an instance while reading JSON, and
	 * declaring the other constructor removes Java's implicit one; this one leaves every field
	 * default in place.
	 */
	public InHospitalPrintInfo(){}

}
