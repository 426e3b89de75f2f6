/*
 * Carries the data for a registration print slip as a Jackson (codehaus) bean. Every field is
 * marked @JsonProperty, so JSON keys follow the field names exactly as written, e.g. "PatientID"
 * or "Localtion". The four constructors that take arguments each fill a different subset of
 * fields. Anything a constructor leaves out keeps its initializer: "0" for the two fees, "" for
 * Ext1 to Ext10, and null for the rest. The no-argument constructor plus the setters let callers
 * or a deserializer fill the object one field at a time.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Implements Serializable so instances can go through Java serialization; all of its state is
 * plain String fields.
 */
public class YyyRegisterPrintInfo implements Serializable {
	@JsonProperty
	private String PatientID;

	@JsonProperty
	private String MedicalCard;// 就诊卡号

	@JsonProperty
	private String PatientName;

	@JsonProperty
	private String DepartName;

	@JsonProperty
	private String Timeinterval;

	@JsonProperty
	private String RegisterFee = "0";// 挂号费

	@JsonProperty
	private String ClinicFee = "0";// 诊疗费

	@JsonProperty
	private String SerialNo; // 挂号编码

	@JsonProperty
	private String TiketNo; // 挂号小票号码
	@JsonProperty
	private String DoctorTitle; // 医生头衔

	@JsonProperty
	private String Localtion; // 所在位置

	@JsonProperty
	private String TermId;

	@JsonProperty
	private String RegisterTime;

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
	@JsonProperty
	public String getDoctorTitle() {
		return DoctorTitle;
	}

	public void setDoctorTitle(String doctorTitle) {
		DoctorTitle = doctorTitle;
	}

	@JsonIgnore
	public String getTiketNo() {
		return TiketNo;
	}

	public void setTiketNo(String tiketNo) {
		TiketNo = tiketNo;
	}

	@JsonIgnore
	public String getPatientID() {
		return PatientID;
	}

	public void setPatientID(String PatientID) {
		this.PatientID = PatientID;
	}

	@JsonIgnore
	public String getMedicalCard() {
		return MedicalCard;
	}

	public void setMedicalCard(String medicalCard) {
		MedicalCard = medicalCard;
	}

	@JsonIgnore
	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	@JsonIgnore
	public String getDepartName() {
		return DepartName;
	}

	public void setDepartName(String departName) {
		DepartName = departName;
	}

	@JsonIgnore
	public String getTimeinterval() {
		return Timeinterval;
	}

	public void setTimeinterval(String timeinterval) {
		Timeinterval = timeinterval;
	}

	@JsonIgnore
	public String getRegisterFee() {
		return RegisterFee;
	}

	public void setRegisterFee(String registerFee) {
		RegisterFee = registerFee;
	}

	@JsonIgnore
	public String getClinicFee() {
		return ClinicFee;
	}

	public void setClinicFee(String clinicFee) {
		ClinicFee = clinicFee;
	}

	@JsonIgnore
	public String getSerialNo() {
		return SerialNo;
	}

	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}

	@JsonIgnore
	public String getLocaltion() {
		return Localtion;
	}

	public void setLocaltion(String localtion) {
		Localtion = localtion;
	}

	@JsonIgnore
	public String getTermId() {
		return TermId;
	}

	public void setTermId(String termId) {
		TermId = termId;
	}

	@JsonIgnore
	public String getRegisterTime() {
		return RegisterTime;
	}

	public void setRegisterTime(String registerTime) {
		RegisterTime = registerTime;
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
	 * Fills the eleven core fields; TiketNo and DoctorTitle stay null and Ext1 to Ext10 keep "".
	 * Passing null for a fee replaces its "0" default with null.
	 */
	public YyyRegisterPrintInfo(String PatientID, String medicalCard, String patientName, String departName,
			String timeinterval, String registerFee, String clinicFee, String serialNo, String localtion,
			String termId, String registerTime) {
		this.PatientID = PatientID;
		MedicalCard = medicalCard;
		PatientName = patientName;
		DepartName = departName;
		Timeinterval = timeinterval;
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		SerialNo = serialNo;
		Localtion = localtion;
		TermId = termId;
		RegisterTime = registerTime;
	}

	/**
	 * Same as the eleven-argument form plus Ext1; Ext2 to Ext10 keep "" and TiketNo and
	 * DoctorTitle stay null.
	 */
	public YyyRegisterPrintInfo(String PatientID, String medicalCard, String patientName, String departName,
			String timeinterval, String registerFee, String clinicFee, String serialNo, String localtion,
			String termId, String registerTime, String Ext1) {
		this.PatientID = PatientID;
		MedicalCard = medicalCard;
		PatientName = patientName;
		DepartName = departName;
		Timeinterval = timeinterval;
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		SerialNo = serialNo;
		Localtion = localtion;
		TermId = termId;
		RegisterTime = registerTime;
		this.Ext1 = Ext1;
	}

	/**
	 * Sets all 23 fields, so a null argument for a fee or an Ext slot yields null rather than that
	 * field's default.
	 */
	public YyyRegisterPrintInfo(String patientID, String medicalCard, String patientName, String departName,
			String timeinterval, String registerFee, String clinicFee, String serialNo, String tiketNo,
			String doctorTitle, String localtion, String termId, String registerTime, String ext1, String ext2,
			String ext3, String ext4, String ext5, String ext6, String ext7, String ext8, String ext9, String ext10) {
		super();
		PatientID = patientID;
		MedicalCard = medicalCard;
		PatientName = patientName;
		DepartName = departName;
		Timeinterval = timeinterval;
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		SerialNo = serialNo;
		TiketNo = tiketNo;
		DoctorTitle = doctorTitle;
		Localtion = localtion;
		TermId = termId;
		RegisterTime = registerTime;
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
	 * Takes TiketNo, DoctorTitle and Ext1 but no registration time, so RegisterTime stays null.
	 * Its parameter order matches the 23-argument form except for the missing time and Ext2 to
	 * Ext10.
	 */
	public YyyRegisterPrintInfo(String PatientID, String medicalCard, String patientName, String departName,
			String timeinterval, String registerFee, String clinicFee, String serialNo, String tiketNo,
			String doctorTitle, String localtion, String termId,  String Ext1) {
		this.PatientID = PatientID;
		MedicalCard = medicalCard;
		PatientName = patientName;
		DepartName = departName;
		Timeinterval = timeinterval;
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		SerialNo = serialNo;
		TiketNo = tiketNo;
		DoctorTitle = doctorTitle;
		Localtion = localtion;
		TermId = termId;
		this.Ext1 = Ext1;
	}
	
	/**
	 * Leaves every field at its initializer, ready for setter-based filling or JSON
	 * deserialization.
	 */
	public YyyRegisterPrintInfo() {

	}


}
