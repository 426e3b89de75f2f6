/*
 * Holds the data for printing a bill-payment receipt: flow and voucher numbers, pay mode, patient
 * and card data, department and bill names, totals, bank card and trace numbers, pay time,
 * BillInfo_old detail entries, page counters and six spare Ext fields. Each getter carries a
 * Jackson @JsonProperty with the field's exact spelling, so JSON keys keep names such as FlowNo
 * and HISPayFlowNo. It is built empty and filled through setters, or built all at once with the
 * 24-argument constructor.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class PayBillsPrintInfo  implements Serializable{
	
	
	private static final long serialVersionUID = 6444581912830206779L;
	/**
	 * FlowNo, PayMode, PatientName, MedicalCard, DoDepartName, payDatetime, BillDetailInfos and
	 * the Ext fields start null. The other Strings start as empty strings, and CurrCount and
	 * TotalCount start as "0".
	 */
	private String FlowNo;//流水号
	private String PayMode;//支付方式
	private String PatientName;//患者姓名
	private String MedicalCard;//病历卡号
	private String DoDepartName;//执行科室
	private String TermId="";//终端号
	private String BillName="";//单据名称
	private String dept_location="";//开立科室
	private String TotalMoney="";//总费用
	private String HISPayFlowNo="";//交易凭证号
	private String ArcptNo="";//第三方收据号
	private String BankCard="";//银行卡号
	private String TraceNum="";//交易流水号
	private String TotalMoney2="";//总费用
	private String payDatetime;//支付时间
	/**
	 * The constructor and setter store the caller's array by reference, so later changes to that
	 * array show here.
	 */
	private BillInfo_old[] BillDetailInfos=null;//缴费明细信息对象
	/**
	 * The page counters are held as text, not numbers.
	 */
	private String CurrCount="0";//当前页
	private String TotalCount="0";//总页数
	private String Ext1;//备用字段1
	private String Ext2;//备用字段2
	private String Ext3;//备用字段3
	private String Ext4;//备用字段4
	private String Ext5;//备用字段5
	private String Ext6;//备用字段6
	
	/**
	 * Without the explicit name, Jackson would derive the key flowNo from the getter name.
	 */
	@JsonProperty("FlowNo")
	public String getFlowNo() {
		return FlowNo;
	}
	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}
	@JsonProperty("PayMode")
	public String getPayMode() {
		return PayMode;
	}
	public void setPayMode(String payMode) {
		PayMode = payMode;
	}
	@JsonProperty("PatientName")
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	@JsonProperty("MedicalCard")
	public String getMedicalCard() {
		return MedicalCard;
	}
	public void setMedicalCard(String medicalCard) {
		MedicalCard = medicalCard;
	}
	@JsonProperty("DoDepartName")
	public String getDoDepartName() {
		return DoDepartName;
	}
	public void setDoDepartName(String doDepartName) {
		DoDepartName = doDepartName;
	}
	@JsonProperty("TermId")
	public String getTermId() {
		return TermId;
	}
	public void setTermId(String termId) {
		TermId = termId;
	}
	@JsonProperty("BillName")
	public String getBillName() {
		return BillName;
	}
	public void setBillName(String billName) {
		BillName = billName;
	}
	@JsonProperty("dept_location")
	public String getDept_location() {
		return dept_location;
	}
	public void setDept_location(String dept_location) {
		this.dept_location = dept_location;
	}
	@JsonProperty("TotalMoney")
	public String getTotalMoney() {
		return TotalMoney;
	}
	public void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}
	/**
	 * Jackson's default naming would lowercase the leading capitals of getHISPayFlowNo and give a
	 * key such as hispayFlowNo; the annotation keeps HISPayFlowNo.
	 */
	@JsonProperty("HISPayFlowNo")
	public String getHISPayFlowNo() {
		return HISPayFlowNo;
	}
	public void setHISPayFlowNo(String hISPayFlowNo) {
		HISPayFlowNo = hISPayFlowNo;
	}
	@JsonProperty("ArcptNo")
	public String getArcptNo() {
		return ArcptNo;
	}
	public void setArcptNo(String arcptNo) {
		ArcptNo = arcptNo;
	}
	@JsonProperty("BankCard")
	public String getBankCard() {
		return BankCard;
	}
	public void setBankCard(String bankCard) {
		BankCard = bankCard;
	}
	@JsonProperty("TraceNum")
	public String getTraceNum() {
		return TraceNum;
	}
	public void setTraceNum(String traceNum) {
		TraceNum = traceNum;
	}
	@JsonProperty("TotalMoney2")
	public String getTotalMoney2() {
		return TotalMoney2;
	}
	public void setTotalMoney2(String totalMoney2) {
		TotalMoney2 = totalMoney2;
	}
	/**
	 * This name already matches what Jackson would derive from getPayDatetime, so removing the
	 * annotation would not change the key.
	 */
	@JsonProperty("payDatetime")
	public String getPayDatetime() {
		return payDatetime;
	}
	public void setPayDatetime(String payDatetime) {
		this.payDatetime = payDatetime;
	}
	@JsonProperty("BillDetailInfos")
	public BillInfo_old[] getBillDetailInfos() {
		return BillDetailInfos;
	}
	public void setBillDetailInfos(BillInfo_old[] billDetailInfos) {
		BillDetailInfos = billDetailInfos;
	}
	@JsonProperty("CurrCount")
	public String getCurrCount() {
		return CurrCount;
	}
	public void setCurrCount(String currCount) {
		CurrCount = currCount;
	}
	@JsonProperty("TotalCount")
	public String getTotalCount() {
		return TotalCount;
	}
	public void setTotalCount(String totalCount) {
		TotalCount = totalCount;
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
	
	/**
	 * Static, so Jackson's bean introspection skips it and no key is written for it.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * Assigns all 24 fields in parameter order, so a null argument replaces the field's "" or "0"
	 * default. Parameters such as TotalMoney and Ext1 share their field's exact name, so those
	 * assignments need this; without it each would assign the parameter to itself and leave the
	 * field unchanged.
	 */
	public PayBillsPrintInfo(String flowNo,String payMode,String patientName
			,String medicalCard,String doDepartName,String termId,String billName
			,String dept_location,String TotalMoney,String HISPayFlowNo,String ArcptNo
			,String BankCard,String TraceNum,String TotalMoney2,String payDatetime
			,BillInfo_old[] billDetailInfos,String currCount,String totalCount
			,String Ext1,String Ext2,String Ext3,String Ext4,String Ext5,String Ext6) {
		super();
		this.FlowNo=flowNo;
		this.PayMode=payMode;
		this.PatientName=patientName;
		this.MedicalCard=medicalCard;
		this.DoDepartName=doDepartName;
		this.TermId=termId;
		this.BillName=billName;
		this.dept_location=dept_location;
		this.TotalMoney=TotalMoney;
		this.HISPayFlowNo=HISPayFlowNo;
		this.ArcptNo=ArcptNo;
		this.BankCard=BankCard;
		this.TraceNum=TraceNum;
		this.TotalMoney2=TotalMoney2;
		this.payDatetime=payDatetime;
		this.BillDetailInfos=billDetailInfos;
		this.CurrCount=currCount;
		this.TotalCount=totalCount;
		this.Ext1=Ext1;
		this.Ext2=Ext2;
		this.Ext3=Ext3;
		this.Ext4=Ext4;
		this.Ext5=Ext5;
		this.Ext6=Ext6;
		
			
	}
	
	/**
	 * Keeps the field initializers in place so the object can be filled through setters.
	 */
	public PayBillsPrintInfo() {
		super();
	}
	
	
	
}
