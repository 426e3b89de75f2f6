/*
 * Holds the values for one printed registration slip as 33 strings: 22 named fields, a source
 * field and ten spare Ext slots, all starting as empty strings. Callers fill it in one of three
 * ways: the full 33-argument constructor, the 18-argument constructor that covers a subset, or the
 * no-argument constructor followed by setters. The getters then read the values back. Nothing is
 * parsed, validated or computed here, so fees, amount and total travel as text exactly as
 * supplied.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

/** 
 * 打印信息字段
 */ 
public class RegisterPrintInfo implements Serializable {

	/**
	 * Each field starts as an empty string, so anything never assigned yields "" rather than null.
	 * This holds after the no-argument constructor and after the subset constructor. A null passed
	 * to a constructor or setter still replaces that default.
	 */
	private  String  TiketNo="";//票据号,
	private  String  CardNO="";//就诊卡号,
	private  String  PatientID="";//病人ID,
	private  String  ChargeType="";//费别,
	private  String  OptTime="";//操作时间,
	private  String  PatientName="";//姓名
	private  String  Sex="";//性别
	private  String  Timeinterval="";//时段
	private  String  SerialNo="";//序号
	private  String  DepartName="";//科室
	private  String  ClinicLabel="";//诊别
	private  String  DoctorName="";//医生
	private  String  RegisterFee="";//挂号费
	private  String  ClinicFee="";//诊疗费
	private  String  Amount="";//金额
	private  String  SectionType="";//类型
	private  String  Localtion="";//地点
	private  String  Registerdate="";//日期
	private  String  OptNo="";//操作员
	private  String  Age="";//年龄
	/**
	 * Total and Amount are plain text set independently. Nothing in this class adds RegisterFee
	 * and ClinicFee or checks that either figure agrees with them.
	 */
	private  String  Total="";//合计
	private  String  Card="";//类别
	
	private  String  ReserverSource="";//预约来源;
	/**
	 * Ext1 to Ext10 have no fixed meaning here. Only the full constructor and the setters reach
	 * Ext3 to Ext10; the shorter constructor fills Ext1 and Ext2 alone.
	 */
	private  String  Ext1="";
	private  String  Ext2="";
	private  String  Ext3="";
	private  String  Ext4="";
	private  String  Ext5="";
	private  String  Ext6="";
	private  String  Ext7="";
	private  String  Ext8="";
	private  String  Ext9="";
	private  String  Ext10="";

	/**
	 * Assigns its 33 arguments one to one in field-declaration order, so callers must pass them in
	 * exactly that order. Every parameter is a String, so swapping two arguments still compiles
	 * and only shows up as a wrong value on the slip.
	 */
	public RegisterPrintInfo(String tiketNo,String cardNO,String patientID,String chargeType,String optTime,
			String patientName,String sex,String timeinterval,String serialNo,String departName,String clinicLabel,
			String doctorName,String registerFee,String clinicFee,String amount,String sectionType,
			String localtion,String registerdate,String optNo,String age,String total,String card,
			String reserverSource,String ext1,	String ext2,String ext3,String ext4,String ext5,String ext6,String ext7,
			String ext8,String ext9,String ext10) {
		
		this.TiketNo=tiketNo;
		this.CardNO=cardNO;
		this.PatientID=patientID;
		this.ChargeType=chargeType;
		this.OptTime=optTime;

		this.PatientName=patientName;
		this.Sex=sex;
		this.Timeinterval=timeinterval;
		this.SerialNo=serialNo;
		this.DepartName=departName;

		this.ClinicLabel=clinicLabel;
		this.DoctorName=doctorName;
		this.RegisterFee=registerFee;
		this.ClinicFee=clinicFee;
		this.Amount=amount;

		this.SectionType=sectionType;
		this.Localtion=localtion;
		this.Registerdate=registerdate;
		this.OptNo=optNo;
		this.Age=age;

		this.Total=total;
		this.Card=card;

		this.ReserverSource=reserverSource;
		this.Ext1=ext1;
		this.Ext2=ext2;
		this.Ext3=ext3;
		this.Ext4=ext4;
		this.Ext5=ext5;
		this.Ext6=ext6;
		this.Ext7=ext7;
		this.Ext8=ext8;
		this.Ext9=ext9;
		this.Ext10=ext10;
	}
	
	/**
	 * Its parameter order does not follow field order: the patient ID comes before the card
	 * number, and the Card category comes fourth. Only the 18 fields named here are assigned.
	 * ChargeType, OptTime, Sex, Amount, OptNo, Age, ReserverSource and Ext3 to Ext10 keep their
	 * empty-string defaults.
	 */
	public RegisterPrintInfo(String tiketNo, String pateientID, String cardNO, String Card,
			String patientName, String timeinterval,String serialNo, String departName,
			String ClinicLabel, String doctorName, String registerFee, String clinicFee,
			String sectionType, String localtion, String registerdate,String total, String ext1,
			String ext2) {
		this.TiketNo=tiketNo;
		this.PatientID=pateientID;
		this.CardNO=cardNO;
		// The parameters Card and ClinicLabel share their field's name, so the this. prefix is
		// what makes these two assignments reach the fields. Without it the parameter would be
		// assigned to itself and the field would stay empty.
		this.Card=Card;
		
		this.PatientName=patientName;
		this.Timeinterval=timeinterval;
		this.SerialNo=serialNo;
		this.DepartName=departName;
		this.ClinicLabel=ClinicLabel;
		
		this.DoctorName=doctorName;
		this.RegisterFee=registerFee;
		this.ClinicFee=clinicFee;
		
		this.SectionType=sectionType;
		this.Localtion=localtion;
		this.Registerdate=registerdate;
		this.Total=total;
		
		this.Ext1=ext1;
		this.Ext2=ext2;
	}

	/**
	 * Leaves every field at its empty-string default, for callers that fill the slip through the
	 * setters.
	 */
	public RegisterPrintInfo() {
		super();
	}

	public String getTiketNo() {
		return TiketNo;
	}

	/**
	 * Each setter stores its argument unchanged, null or untrimmed text included, and touches no
	 * other field.
	 */
	public void setTiketNo(String tiketNo) {
		TiketNo = tiketNo;
	}

	public String getCardNO() {
		return CardNO;
	}

	public void setCardNO(String cardNO) {
		CardNO = cardNO;
	}

	public String getPatientID() {
		return PatientID;
	}

	public void setPatientID(String patientID) {
		PatientID = patientID;
	}

	public String getChargeType() {
		return ChargeType;
	}

	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}

	public String getOptTime() {
		return OptTime;
	}

	public void setOptTime(String optTime) {
		OptTime = optTime;
	}

	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	public String getSex() {
		return Sex;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public String getTimeinterval() {
		return Timeinterval;
	}

	public void setTimeinterval(String timeinterval) {
		Timeinterval = timeinterval;
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}

	public String getDepartName() {
		return DepartName;
	}

	public void setDepartName(String departName) {
		DepartName = departName;
	}

	public String getClinicLabel() {
		return ClinicLabel;
	}

	public void setClinicLabel(String clinicLabel) {
		ClinicLabel = clinicLabel;
	}

	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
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

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	public String getSectionType() {
		return SectionType;
	}

	public void setSectionType(String sectionType) {
		SectionType = sectionType;
	}

	public String getLocaltion() {
		return Localtion;
	}

	public void setLocaltion(String localtion) {
		Localtion = localtion;
	}

	public String getRegisterdate() {
		return Registerdate;
	}

	public void setRegisterdate(String registerdate) {
		Registerdate = registerdate;
	}

	public String getOptNo() {
		return OptNo;
	}

	public void setOptNo(String optNo) {
		OptNo = optNo;
	}

	public String getAge() {
		return Age;
	}

	public void setAge(String age) {
		Age = age;
	}

	public String getTotal() {
		return Total;
	}

	public void setTotal(String total) {
		Total = total;
	}

	public String getCard() {
		return Card;
	}

	public void setCard(String card) {
		Card = card;
	}

	public String getReserverSource() {
		return ReserverSource;
	}

	public void setReserverSource(String reserverSource) {
		ReserverSource = reserverSource;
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

	public String getExt6() {
		return Ext6;
	}

	public void setExt6(String ext6) {
		Ext6 = ext6;
	}

	public String getExt7() {
		return Ext7;
	}

	public void setExt7(String ext7) {
		Ext7 = ext7;
	}

	public String getExt8() {
		return Ext8;
	}

	public void setExt8(String ext8) {
		Ext8 = ext8;
	}

	public String getExt9() {
		return Ext9;
	}

	public void setExt9(String ext9) {
		Ext9 = ext9;
	}

	public String getExt10() {
		return Ext10;
	}

	public void setExt10(String ext10) {
		Ext10 = ext10;
	}
}
