/*
 * Carries the request for an inpatient print-detail query: patient, admission, ward and billing
 * fields, print counters and spare extension slots, all held as plain values with no checks or
 * conversion. Each getter carries a Jackson 1.x @JsonProperty, so the property keeps its exact
 * capitalised field name in JSON rather than the lower-camel name Jackson would derive from the
 * getter. An instance is either built empty and filled through setters, or built in one call
 * through one of three positional constructors. Those constructors differ only in whether they
 * also set the search type and the hospital ID.
 */
package com.pelnebex.internal.call.info.inpatientprint.v1;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class HisInHospitalPrintGetDetailInfoInInfo implements Serializable {
	/**
	 * The fixed serialVersionUID lets Java serialization treat this class as the same version
	 * across field edits; changing it makes streams written earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -6881423639570341015L;
	
	private String InHosNum;      /**住院流水号*/
	private String RcptNo;        /**收据号*/
	private String ChargeType;    /**记账类型*/
	private String RegisterNum;   /**登记号*/
	private String BedNo;         /**病床号*/
	private String DeptCode;      /**科室代码*/
	private String DeptName;      /**科室名称*/
	private String InHosDate;     /**入院时间*/
	private String OutHosDate;    /**出院时间*/
	private String SectionType;   /**病区类型：0：普通病区  1：抗菌药物病区*/
	private String InHosDayCount; /**在院天数*/
	private String PatientName;   /**患者姓名*/
	private String PatientSex;    /**患者性别*/
	private String Age;           /**年龄*/
	/**
	 * Money amounts here and below are kept as text exactly as supplied; nothing in this class
	 * parses, rounds or validates them, so the format is up to whoever sets them.
	 */
	private String TotalAmount;   /**总金额*/
	private String PayTotalAmount;/**已付金额*/
	private String HosBalance;
	private String ItemCode;      /**项目代码*/
	private String ItemName;      /**项目名称*/
	private String ItemAmount;    /**项目总金额*/
	private String PrintTime;     /**打印时间*/
	private String PrintName;     /**打印人*/
	/**
	 * Unlike the String fields, the two print counters are primitives, so they are never null and
	 * read as 0 until a setter or constructor gives them a value.
	 */
	private int PrintNum = 0;    /**打印次数*/
	private int HisPrintNum = 0; /**院端打印次数*/
	private String extInfo;       /**附加信息*/
	private String Ext1;          /**预留字段一*/
	private String Ext2;          /**预留字段二*/
	private String Ext3;          /**预留字段三*/
	public String Ext4;           /**预留字段四*/
	private String Ext5;          /**预留字段五*/
	private String InHosNumCount; /**住院次数*/
	/**
	 * SearchType is also a primitive int; the no-arg constructor and the first positional
	 * constructor leave it at 0, which is neither of the two values listed beside it, so a search
	 * type must come from a later constructor or setSearchType.
	 */
	private int SearchType;       /**查询类型   1可用金额  2消费金额*/
	/**
	 * HospitalID is set only by the last constructor or its setter; every other way of building
	 * the object leaves it null.
	 */
	private String HospitalID;    /** 医院ID*/
	
	/**
	 * The annotation name must match the field's exact spelling; without it Jackson would name
	 * this property hospitalID from the getter, so the JSON key would change.
	 */
	@JsonProperty("HospitalID")
	public String getHospitalID() {
		return HospitalID;
	}
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	
	/**
	 * As an int property this is written as a JSON number, and it reads 0 when never set.
	 */
	@JsonProperty("SearchType")	
	public int getSearchType() {
		return SearchType;
	}
	public void setSearchType(int searchType) {
		SearchType = searchType;
	}
	@JsonProperty("InHosNum")	
	public String getInHosNum() {
		return InHosNum;
	}
	public void setInHosNum(String inHosNum) {
		InHosNum = inHosNum;
	}
	@JsonProperty("RcptNo")	
	public String getRcptNo() {
		return RcptNo;
	}
	public void setRcptNo(String rcptNo) {
		RcptNo = rcptNo;
	}
	@JsonProperty("ChargeType")	
	public String getChargeType() {
		return ChargeType;
	}
	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}
	@JsonProperty("RegisterNum")	
	public String getRegisterNum() {
		return RegisterNum;
	}
	public void setRegisterNum(String registerNum) {
		RegisterNum = registerNum;
	}
	@JsonProperty("BedNo")	
	public String getBedNo() {
		return BedNo;
	}
	public void setBedNo(String bedNo) {
		BedNo = bedNo;
	}
	@JsonProperty("DeptCode")	
	public String getDeptCode() {
		return DeptCode;
	}
	public void setDeptCode(String deptCode) {
		DeptCode = deptCode;
	}
	@JsonProperty("DeptName")	
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	@JsonProperty("InHosDate")	
	public String getInHosDate() {
		return InHosDate;
	}
	public void setInHosDate(String inHosDate) {
		InHosDate = inHosDate;
	}
	@JsonProperty("OutHosDate")	
	public String getOutHosDate() {
		return OutHosDate;
	}
	public void setOutHosDate(String outHosDate) {
		OutHosDate = outHosDate;
	}
	@JsonProperty("SectionType")	
	public String getSectionType() {
		return SectionType;
	}
	public void setSectionType(String sectionType) {
		SectionType = sectionType;
	}
	@JsonProperty("InHosDayCount")	
	public String getInHosDayCount() {
		return InHosDayCount;
	}
	public void setInHosDayCount(String inHosDayCount) {
		InHosDayCount = inHosDayCount;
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
	@JsonProperty("Age")	
	public String getAge() {
		return Age;
	}
	public void setAge(String age) {
		Age = age;
	}
	@JsonProperty("TotalAmount")	
	public String getTotalAmount() {
		return TotalAmount;
	}
	public void setTotalAmount(String totalAmount) {
		TotalAmount = totalAmount;
	}
	@JsonProperty("PayTotalAmount")	
	public String getPayTotalAmount() {
		return PayTotalAmount;
	}
	public void setPayTotalAmount(String payTotalAmount) {
		PayTotalAmount = payTotalAmount;
	}
	@JsonProperty("HosBalance")	
	public String getHosBalance() {
		return HosBalance;
	}
	public void setHosBalance(String hosBalance) {
		HosBalance = hosBalance;
	}
	@JsonProperty("ItemCode")	
	public String getItemCode() {
		return ItemCode;
	}
	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
	}
	@JsonProperty("ItemName")	
	public String getItemName() {
		return ItemName;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	@JsonProperty("ItemAmount")	
	public String getItemAmount() {
		return ItemAmount;
	}
	public void setItemAmount(String itemAmount) {
		ItemAmount = itemAmount;
	}
	@JsonProperty("PrintTime")	
	public String getPrintTime() {
		return PrintTime;
	}
	public void setPrintTime(String printTime) {
		PrintTime = printTime;
	}
	@JsonProperty("PrintName")	
	public String getPrintName() {
		return PrintName;
	}
	public void setPrintName(String printName) {
		PrintName = printName;
	}
	@JsonProperty("PrintNum")	
	public int getPrintNum() {
		return PrintNum;
	}
	public void setPrintNum(int printNum) {
		PrintNum = printNum;
	}
	@JsonProperty("HisPrintNum")	
	public int getHisPrintNum() {
		return HisPrintNum;
	}
	public void setHisPrintNum(int hisPrintNum) {
		HisPrintNum = hisPrintNum;
	}
	/**
	 * extInfo is the only property here whose JSON name starts in lower case, matching its field,
	 * so the key is extInfo and not ExtInfo.
	 */
	@JsonProperty("extInfo")	
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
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
	@JsonProperty("InHosNumCount")	
	public String getInHosNumCount() {
		return InHosNumCount;
	}
	public void setInHosNumCount(String inHosNumCount) {
		InHosNumCount = inHosNumCount;
	}
	
	/**
	 * Positional constructor for 31 values, assigned in declaration order with no null checks;
	 * because most parameters are Strings, swapping two adjacent arguments still compiles and puts
	 * the values in the other fields. SearchType stays 0 and HospitalID stays null.
	 */
	public HisInHospitalPrintGetDetailInfoInInfo(String inHosNum, String rcptNo, String chargeType,
			String registerNum, String bedNo, String deptCode, String deptName, String inHosDate, String outHosDate,
			String sectionType, String inHosDayCount, String patientName, String patientSex, String age,
			String totalAmount, String payTotalAmount, String hosBalance, String itemCode, String itemName,
			String itemAmount, String printTime, String printName, int printNum, int hisPrintNum, String extInfo,
			String ext1, String ext2, String ext3, String ext4, String ext5, String inHosNumCount) {
		super();
		InHosNum = inHosNum;
		RcptNo = rcptNo;
		ChargeType = chargeType;
		RegisterNum = registerNum;
		BedNo = bedNo;
		DeptCode = deptCode;
		DeptName = deptName;
		InHosDate = inHosDate;
		OutHosDate = outHosDate;
		SectionType = sectionType;
		InHosDayCount = inHosDayCount;
		PatientName = patientName;
		PatientSex = patientSex;
		Age = age;
		TotalAmount = totalAmount;
		PayTotalAmount = payTotalAmount;
		HosBalance = hosBalance;
		ItemCode = itemCode;
		ItemName = itemName;
		ItemAmount = itemAmount;
		PrintTime = printTime;
		PrintName = printName;
		PrintNum = printNum;
		HisPrintNum = hisPrintNum;
		this.extInfo = extInfo;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		InHosNumCount = inHosNumCount;
	}
	
	/**
	 * Makes the same assignments as the 31-argument constructor and adds searchType as the 32nd
	 * argument; HospitalID still stays null.
	 */
	public HisInHospitalPrintGetDetailInfoInInfo(String inHosNum, String rcptNo, String chargeType,
			String registerNum, String bedNo, String deptCode, String deptName, String inHosDate, String outHosDate,
			String sectionType, String inHosDayCount, String patientName, String patientSex, String age,
			String totalAmount, String payTotalAmount, String hosBalance, String itemCode, String itemName,
			String itemAmount, String printTime, String printName, int printNum, int hisPrintNum, String extInfo,
			String ext1, String ext2, String ext3, String ext4, String ext5, String inHosNumCount,int searchType) {
		super();
		InHosNum = inHosNum;
		RcptNo = rcptNo;
		ChargeType = chargeType;
		RegisterNum = registerNum;
		BedNo = bedNo;
		DeptCode = deptCode;
		DeptName = deptName;
		InHosDate = inHosDate;
		OutHosDate = outHosDate;
		SectionType = sectionType;
		InHosDayCount = inHosDayCount;
		PatientName = patientName;
		PatientSex = patientSex;
		Age = age;
		TotalAmount = totalAmount;
		PayTotalAmount = payTotalAmount;
		HosBalance = hosBalance;
		ItemCode = itemCode;
		ItemName = itemName;
		ItemAmount = itemAmount;
		PrintTime = printTime;
		PrintName = printName;
		PrintNum = printNum;
		HisPrintNum = hisPrintNum;
		this.extInfo = extInfo;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		InHosNumCount = inHosNumCount;
		SearchType = searchType;
	}
	
	/**
	 * Leaves every String null and every int 0; Jackson and similar bean tools use a no-argument
	 * constructor to create an instance before calling setters.
	 */
	public HisInHospitalPrintGetDetailInfoInInfo() {
		
	}
	
	/**
	 * Fullest form: the 31 shared values, then searchType, then hospitalID, making it the only
	 * constructor that assigns every field.
	 */
	public HisInHospitalPrintGetDetailInfoInInfo(String inHosNum, String rcptNo, String chargeType,
			String registerNum, String bedNo, String deptCode, String deptName, String inHosDate, String outHosDate,
			String sectionType, String inHosDayCount, String patientName, String patientSex, String age,
			String totalAmount, String payTotalAmount, String hosBalance, String itemCode, String itemName,
			String itemAmount, String printTime, String printName, int printNum, int hisPrintNum, String extInfo,
			String ext1, String ext2, String ext3, String ext4, String ext5, String inHosNumCount,int searchType,String hospitalID) {
		super();
		InHosNum = inHosNum;
		RcptNo = rcptNo;
		ChargeType = chargeType;
		RegisterNum = registerNum;
		BedNo = bedNo;
		DeptCode = deptCode;
		DeptName = deptName;
		InHosDate = inHosDate;
		OutHosDate = outHosDate;
		SectionType = sectionType;
		InHosDayCount = inHosDayCount;
		PatientName = patientName;
		PatientSex = patientSex;
		Age = age;
		TotalAmount = totalAmount;
		PayTotalAmount = payTotalAmount;
		HosBalance = hosBalance;
		ItemCode = itemCode;
		ItemName = itemName;
		ItemAmount = itemAmount;
		PrintTime = printTime;
		PrintName = printName;
		PrintNum = printNum;
		HisPrintNum = hisPrintNum;
		this.extInfo = extInfo;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		InHosNumCount = inHosNumCount;
		SearchType = searchType;
		HospitalID = hospitalID;
	}
	
}
