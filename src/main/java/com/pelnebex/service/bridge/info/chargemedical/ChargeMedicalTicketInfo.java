/*
 * Describes one top-up transaction ticket: patient name and sex, card number, transaction time,
 * amount and balance, payment and trace serial numbers, terminal, card, reference and operator
 * data, plus three extension strings. Every String field starts as an empty string and both
 * amounts start at 0, so a default-constructed instance serializes with blank values rather than
 * nulls. Each getter carries a Jackson JsonProperty annotation that names the key exactly as the
 * field is spelled. A main method prints the JSON of an empty instance.
 */
package com.pelnebex.service.bridge.info.chargemedical;

import org.codehaus.jackson.annotate.JsonProperty;

import pnbclient.util.JSONParser;

/**
 * Field comments mark each value as required (必填) or optional (选填); the class itself checks
 * neither.
 */
public class ChargeMedicalTicketInfo {

    /**交易类型 必填*/
    private String PayType="";
    /**用户姓名 必填*/
    private String PatientName="";
    /**用户性别 必填 */
    private String PatientSex="";
    /**就诊卡编码 选填*/
    private String MedicalCard="";
    /**该笔交易实际的時間, 必填*/
    private String TrDateTime="";
    /**交易金额 必填*/
    private double Amount=0;
    /**交易余额 必填*/
    private double AmountYE=0;
    /**收费流水号 必填*/
    private String PayFlowNO="";
    /**终端号 必填*/
    private String TermId="";
    /**交易卡号 选填 */
    private String TranCardNum="";
    /**交易流水号 必填*/
    private String TraceNum="";
    /**参考号 选填*/
    private String ReferNum="";
    /**操作员工号 必填 */
    private String HisOptNum="";
    /**操作人员名字 必填*/
    private String MacName="";
    /**扩展字段 选填*/
    private String Ext1="";
    /**扩展字段 选填*/
    private String Ext2="";
    /**扩展字段 选填*/
    private String Ext3="";
	

    /**
     * Without this annotation Jackson would derive the key payType from the getter name; with it
     * the key stays PayType, matching the capitalised field. The same holds for every annotated
     * getter below.
     */
    @JsonProperty("PayType")
	public String getPayType() {
		return PayType;
	}
	public void setPayType(String payType) {
		PayType = payType;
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
	@JsonProperty("MedicalCard")
	public String getMedicalCard() {
		return MedicalCard;
	}
	public void setMedicalCard(String medicalCard) {
		MedicalCard = medicalCard;
	}
	@JsonProperty("TrDateTime")
	public String getTrDateTime() {
		return TrDateTime;
	}
	public void setTrDateTime(String trDateTime) {
		TrDateTime = trDateTime;
	}
	/**
	 * Amount and AmountYE are doubles, so a value such as 0.1 is held as a binary approximation;
	 * this class does no rounding.
	 */
	@JsonProperty("Amount")
	public double getAmount() {
		return Amount;
	}
	public void setAmount(double amount) {
		Amount = amount;
	}
	@JsonProperty("AmountYE")
	public double getAmountYE() {
		return AmountYE;
	}
	public void setAmountYE(double amountYE) {
		AmountYE = amountYE;
	}
	@JsonProperty("PayFlowNO")
	public String getPayFlowNO() {
		return PayFlowNO;
	}
	public void setPayFlowNO(String payFlowNO) {
		PayFlowNO = payFlowNO;
	}
	@JsonProperty("TermId")
	public String getTermId() {
		return TermId;
	}
	public void setTermId(String termId) {
		TermId = termId;
	}
	@JsonProperty("TranCardNum")
	public String getTranCardNum() {
		return TranCardNum;
	}
	public void setTranCardNum(String tranCardNum) {
		TranCardNum = tranCardNum;
	}
	@JsonProperty("TraceNum")
	public String getTraceNum() {
		return TraceNum;
	}
	public void setTraceNum(String traceNum) {
		TraceNum = traceNum;
	}
	@JsonProperty("ReferNum")
	public String getReferNum() {
		return ReferNum;
	}
	public void setReferNum(String referNum) {
		ReferNum = referNum;
	}
	@JsonProperty("HisOptNum")
	public String getHisOptNum() {
		return HisOptNum;
	}
	public void setHisOptNum(String hisOptNum) {
		HisOptNum = hisOptNum;
	}
	@JsonProperty("MacName")
	public String getMacName() {
		return MacName;
	}
	public void setMacName(String macName) {
		MacName = macName;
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
		
		/**
		 * 可选构造函数
		 */
		public ChargeMedicalTicketInfo(
		String payType,
		String patientName,
		String patientSex,
		String medicalCard,
		String trDateTime,
		double amount,
		double amountYE,
		String payFlowNO,
		String termId,
		String tranCardNum,
		String traceNum,
		String referNum,
		String hisOptNum,
		String macName,
		String ext1,
		String ext2,
		String ext3
		) 
		{
			// Every argument replaces the empty-string or zero default, so passing null here
			// yields null fields instead of the blank values a default instance has.
			PayType=payType;
			PatientName=patientName;
			PatientSex=patientSex;
			MedicalCard=medicalCard;
			TrDateTime=trDateTime;
			Amount=amount;
			AmountYE=amountYE;
			PayFlowNO=payFlowNO;
			TermId=termId;
			TranCardNum=tranCardNum;
			TraceNum=traceNum;
			ReferNum=referNum;
			HisOptNum=hisOptNum;
			MacName=macName;
			Ext1=ext1;
			Ext2=ext2;
			Ext3=ext3;
		}
		/**
		 * 构造函数
		 */
		public ChargeMedicalTicketInfo()
		{
		}
		
		/**
		 * Prints the JSON of a default instance, which shows each key with its empty or zero
		 * default.
		 */
		public static void main(String[] args) {
			ChargeMedicalTicketInfo in = new ChargeMedicalTicketInfo();
			System.out.println(JSONParser.fromObject(in));
		}
}
