/*
 * Carries one registration receipt as 48 strings plus ten spare Ext slots. The strings cover
 * patient, section and doctor, fees, booking source, numbering, operator and machine, and a
 * payment transaction. Jackson annotations on the fields and on every getter tie each value to a
 * JSON key spelled exactly like the capitalized field name, so the object can be written as JSON
 * or filled from it. It can be built empty and filled through setters, or in one step through the
 * 48-argument constructor. Nothing is validated or computed, and every money value stays text.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

import pnbclient.util.JSONParser;

public class RegisterPrintInfoNew implements Serializable {

	@JsonProperty
	private String CardNO = "";
	@JsonProperty
	private String Balance = "";
	@JsonProperty
	private String PatientID = "";
	@JsonProperty
	private String PatientName = "";
	/**
	 * PatientSex, PatientAge and PatientBirthday are independent free text. Age is not derived
	 * from the birthday here, so the two can disagree if set inconsistently.
	 */
	@JsonProperty
	private String PatientSex = "";
	@JsonProperty
	private String ChargeType = "";
	@JsonProperty
	private String PatientAge = "";
	@JsonProperty
	private String PatientBirthday = "";
	@JsonProperty
	private String PatientNature = "";
	@JsonProperty
	private String SectionCode = "";
	@JsonProperty
	private String SectionName = "";
	@JsonProperty
	private String DeptName = "";
	@JsonProperty
	private String DoctorName = "";
	@JsonProperty
	private String DoctorTitle = "";
	@JsonProperty
	private String TicketType = "";
	@JsonProperty
	private String RegisterFee = "";
	@JsonProperty
	private String ClinicFee = "";
	/**
	 * Nothing here derives Amount from RegisterFee, ClinicFee and FreeMoney; each is stored
	 * exactly as given.
	 */
	@JsonProperty
	private String FreeMoney = "";
	@JsonProperty
	private String FreeNote = "";
	@JsonProperty
	private String Timeinterval = "";
	@JsonProperty
	private String Registerdate = "";
	@JsonProperty
	private String ReserverSource = "";
	/**
	 * FlowNO, TiketNo and SerialNo are separate numbering fields kept as text. Leading zeros
	 * survive, and no ordering or uniqueness is checked here.
	 */
	@JsonProperty
	private String FlowNO = "";
	@JsonProperty
	private String TiketNo = "";
	@JsonProperty
	private String SerialNo = "";
	/**
	 * The key here is Location, while RegisterPrintInfo spells its matching field Localtion.
	 * Anything that matches fields by name treats them as different properties.
	 */
	@JsonProperty
	private String Location = "";
	@JsonProperty
	private String HisOper = "";
	@JsonProperty
	private String MacName = "";
	/**
	 * PaySource through TranDate describe the payment as independent strings. Any of them not
	 * supplied stays an empty string, and no field here requires another to be filled.
	 */
	@JsonProperty
	private String PaySource = "";
	@JsonProperty
	private String PayType = "";
	/**
	 * Amount is text, so arithmetic on it needs parsing by the caller. The empty-string default is
	 * not a valid number for the usual Java parsers.
	 */
	@JsonProperty
	private String Amount = "";
	@JsonProperty
	private String TranNum = "";
	@JsonProperty
	private String TermId = "";
	@JsonProperty
	private String BankCard = "";
	@JsonProperty
	private String BankName = "";
	@JsonProperty
	private String AcquireBank = "";
	@JsonProperty
	private String ReferNum = "";
	@JsonProperty
	private String TranDate = "";
	/**
	 * Ext1 to Ext10 have no fixed meaning in this class and are written under keys Ext1 to Ext10
	 * like any other field.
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
	 * Jackson's default bean naming would derive the key cardNO from getCardNO. The explicit name
	 * keeps it as CardNO, matching the field, so field and getter give one JSON key rather than
	 * two. Every getter below repeats this with its own field name.
	 */
	@JsonProperty("CardNO")
	public String getCardNO() {
		return CardNO;
	}

	/**
	 * Setters carry no annotation. Each stores the value as given, null included, and touches no
	 * other field.
	 */
	public void setCardNO(String cardNO) {
		CardNO = cardNO;
	}

	@JsonProperty("Balance")
	public String getBalance() {
		return Balance;
	}

	public void setBalance(String balance) {
		Balance = balance;
	}

	@JsonProperty("PatientID")
	public String getPatientID() {
		return PatientID;
	}

	public void setPatientID(String patientID) {
		PatientID = patientID;
	}

	@JsonProperty("PatientName")
	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	@JsonProperty("PatientSex")
	public String getPatientSex() {
		return PatientSex;
	}

	public void setPatientSex(String patientSex) {
		PatientSex = patientSex;
	}

	@JsonProperty("ChargeType")
	public String getChargeType() {
		return ChargeType;
	}

	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}

	@JsonProperty("PatientAge")
	public String getPatientAge() {
		return PatientAge;
	}

	public void setPatientAge(String patientAge) {
		PatientAge = patientAge;
	}

	@JsonProperty("PatientBirthday")
	public String getPatientBirthday() {
		return PatientBirthday;
	}

	public void setPatientBirthday(String patientBirthday) {
		PatientBirthday = patientBirthday;
	}

	@JsonProperty("PatientNature")
	public String getPatientNature() {
		return PatientNature;
	}

	public void setPatientNature(String patientNature) {
		PatientNature = patientNature;
	}

	@JsonProperty("SectionCode")
	public String getSectionCode() {
		return SectionCode;
	}

	public void setSectionCode(String sectionCode) {
		SectionCode = sectionCode;
	}

	@JsonProperty("SectionName")
	public String getSectionName() {
		return SectionName;
	}

	public void setSectionName(String sectionName) {
		SectionName = sectionName;
	}

	@JsonProperty("DeptName")
	public String getDeptName() {
		return DeptName;
	}

	public void setDeptName(String deptName) {
		DeptName = deptName;
	}

	@JsonProperty("DoctorName")
	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}

	@JsonProperty("DoctorTitle")
	public String getDoctorTitle() {
		return DoctorTitle;
	}

	public void setDoctorTitle(String doctorTitle) {
		DoctorTitle = doctorTitle;
	}

	@JsonProperty("TicketType")
	public String getTicketType() {
		return TicketType;
	}

	public void setTicketType(String ticketType) {
		TicketType = ticketType;
	}

	@JsonProperty("RegisterFee")
	public String getRegisterFee() {
		return RegisterFee;
	}

	public void setRegisterFee(String registerFee) {
		RegisterFee = registerFee;
	}

	@JsonProperty("ClinicFee")
	public String getClinicFee() {
		return ClinicFee;
	}

	public void setClinicFee(String clinicFee) {
		ClinicFee = clinicFee;
	}

	@JsonProperty("FreeMoney")
	public String getFreeMoney() {
		return FreeMoney;
	}

	public void setFreeMoney(String freeMoney) {
		FreeMoney = freeMoney;
	}

	@JsonProperty("FreeNote")
	public String getFreeNote() {
		return FreeNote;
	}

	public void setFreeNote(String freeNote) {
		FreeNote = freeNote;
	}

	@JsonProperty("Timeinterval")
	public String getTimeinterval() {
		return Timeinterval;
	}

	public void setTimeinterval(String timeinterval) {
		Timeinterval = timeinterval;
	}

	@JsonProperty("Registerdate")
	public String getRegisterdate() {
		return Registerdate;
	}

	public void setRegisterdate(String registerdate) {
		Registerdate = registerdate;
	}

	@JsonProperty("ReserverSource")
	public String getReserverSource() {
		return ReserverSource;
	}

	public void setReserverSource(String reserverSource) {
		ReserverSource = reserverSource;
	}

	@JsonProperty("FlowNO")
	public String getFlowNO() {
		return FlowNO;
	}

	public void setFlowNO(String flowNO) {
		FlowNO = flowNO;
	}

	/**
	 * The keys TiketNo and TicketType keep their differing spellings, since each key is taken
	 * verbatim from the annotation.
	 */
	@JsonProperty("TiketNo")
	public String getTiketNo() {
		return TiketNo;
	}

	public void setTiketNo(String tiketNo) {
		TiketNo = tiketNo;
	}

	@JsonProperty("SerialNo")
	public String getSerialNo() {
		return SerialNo;
	}

	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}

	@JsonProperty("Location")
	public String getLocation() {
		return Location;
	}

	public void setLocation(String location) {
		Location = location;
	}

	@JsonProperty("HisOper")
	public String getHisOper() {
		return HisOper;
	}

	public void setHisOper(String hisOper) {
		HisOper = hisOper;
	}

	@JsonProperty("MacName")
	public String getMacName() {
		return MacName;
	}

	public void setMacName(String macName) {
		MacName = macName;
	}

	@JsonProperty("PaySource")
	public String getPaySource() {
		return PaySource;
	}

	public void setPaySource(String paySource) {
		PaySource = paySource;
	}

	@JsonProperty("PayType")
	public String getPayType() {
		return PayType;
	}

	public void setPayType(String payType) {
		PayType = payType;
	}

	@JsonProperty("Amount")
	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	@JsonProperty("TranNum")
	public String getTranNum() {
		return TranNum;
	}

	public void setTranNum(String tranNum) {
		TranNum = tranNum;
	}

	@JsonProperty("TermId")
	public String getTermId() {
		return TermId;
	}

	public void setTermId(String termId) {
		TermId = termId;
	}

	@JsonProperty("BankCard")
	public String getBankCard() {
		return BankCard;
	}

	public void setBankCard(String bankCard) {
		BankCard = bankCard;
	}

	@JsonProperty("BankName")
	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		BankName = bankName;
	}

	@JsonProperty("AcquireBank")
	public String getAcquireBank() {
		return AcquireBank;
	}

	public void setAcquireBank(String acquireBank) {
		AcquireBank = acquireBank;
	}

	@JsonProperty("ReferNum")
	public String getReferNum() {
		return ReferNum;
	}

	public void setReferNum(String referNum) {
		ReferNum = referNum;
	}

	@JsonProperty("TranDate")
	public String getTranDate() {
		return TranDate;
	}

	public void setTranDate(String tranDate) {
		TranDate = tranDate;
	}

	@JsonProperty("Ext1")
	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	@JsonProperty("Ext2")
	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	@JsonProperty("Ext3")
	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String ext3) {
		Ext3 = ext3;
	}

	@JsonProperty("Ext4")
	public String getExt4() {
		return Ext4;
	}

	public void setExt4(String ext4) {
		Ext4 = ext4;
	}

	@JsonProperty("Ext5")
	public String getExt5() {
		return Ext5;
	}

	public void setExt5(String ext5) {
		Ext5 = ext5;
	}

	@JsonProperty("Ext6")
	public String getExt6() {
		return Ext6;
	}

	public void setExt6(String ext6) {
		Ext6 = ext6;
	}

	@JsonProperty("Ext7")
	public String getExt7() {
		return Ext7;
	}

	public void setExt7(String ext7) {
		Ext7 = ext7;
	}

	@JsonProperty("Ext8")
	public String getExt8() {
		return Ext8;
	}

	public void setExt8(String ext8) {
		Ext8 = ext8;
	}

	@JsonProperty("Ext9")
	public String getExt9() {
		return Ext9;
	}

	public void setExt9(String ext9) {
		Ext9 = ext9;
	}

	@JsonProperty("Ext10")
	public String getExt10() {
		return Ext10;
	}

	public void setExt10(String ext10) {
		Ext10 = ext10;
	}

	/**
	 * The 48 parameters follow field declaration order one to one. Because each is a String,
	 * passing two in the wrong order compiles and only shows as misplaced values. A null argument
	 * replaces that field's empty-string default.
	 */
	public RegisterPrintInfoNew(String cardNO, String balance,
			String patientID, String patientName, String patientSex,
			String chargeType, String patientAge, String patientBirthday,
			String patientNature, String sectionCode, String sectionName,
			String deptName, String doctorName, String doctorTitle,
			String ticketType, String registerFee, String clinicFee,
			String freeMoney, String freeNote, String timeinterval,
			String registerdate, String reserverSource, String flowNO,
			String tiketNo, String serialNo, String location, String hisOper,
			String macName, String paySource, String payType, String amount,
			String tranNum, String termId, String bankCard, String bankName,
			String acquireBank, String referNum, String tranDate, String ext1,
			String ext2, String ext3, String ext4, String ext5, String ext6,
			String ext7, String ext8, String ext9, String ext10) {
		super();
		this.CardNO = cardNO;
		this.Balance = balance;
		this.PatientID = patientID;
		this.PatientName = patientName;
		this.PatientSex = patientSex;
		this.ChargeType = chargeType;
		this.PatientAge = patientAge;
		this.PatientBirthday = patientBirthday;
		this.PatientNature = patientNature;
		this.SectionCode = sectionCode;
		this.SectionName = sectionName;
		this.DeptName = deptName;
		this.DoctorName = doctorName;
		this.DoctorTitle = doctorTitle;
		this.TicketType = ticketType;
		this.RegisterFee = registerFee;
		this.ClinicFee = clinicFee;
		this.FreeMoney = freeMoney;
		this.FreeNote = freeNote;
		this.Timeinterval = timeinterval;
		this.Registerdate = registerdate;
		this.ReserverSource = reserverSource;
		this.FlowNO = flowNO;
		this.TiketNo = tiketNo;
		this.SerialNo = serialNo;
		this.Location = location;
		this.HisOper = hisOper;
		this.MacName = macName;
		this.PaySource = paySource;
		this.PayType = payType;
		this.Amount = amount;
		this.TranNum = tranNum;
		this.TermId = termId;
		this.BankCard = bankCard;
		this.BankName = bankName;
		this.AcquireBank = acquireBank;
		this.ReferNum = referNum;
		this.TranDate = tranDate;
		this.Ext1 = ext1;
		this.Ext2 = ext2;
		this.Ext3 = ext3;
		this.Ext4 = ext4;
		this.Ext5 = ext5;
		this.Ext6 = ext6;
		this.Ext7 = ext7;
		this.Ext8 = ext8;
		this.Ext9 = ext9;
		this.Ext10 = ext10;
	}

	/**
	 * Jackson needs this no-argument constructor to create the object before it sets the keys
	 * found in its input. Keys absent from the input keep the empty-string default.
	 */
	public RegisterPrintInfoNew() {
		super();
	}

	/**
	 * Builds an empty instance and prints what JSONParser.fromObject returns for it while all 48
	 * values are still empty strings.
	 */
	public static void main(String[] args) {
		RegisterPrintInfoNew obj=new RegisterPrintInfoNew();
		System.out.println(JSONParser.fromObject(obj));
	}
}
