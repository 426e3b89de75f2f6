/*
 * Holds one inpatient print master record as plain serializable fields: admission and charge
 * identifiers, bed, department and dates, patient details, amounts, package item, print metadata
 * and extension slots. The no-argument constructor keeps the field initializers. The long
 * constructor assigns 31 fields by position and leaves InHosType, Ext6, DoDepartCode and
 * DoDepartName null until their setters run. Every value except the two print counts is a String,
 * and no method parses, validates or derives anything, so format checks fall to whoever fills or
 * reads the object.
 */
package com.pelnebex.internal.call.info.inpatientprint.v1;

import java.io.Serializable;

public class InHospitalPrintGetMasterInfoInnerInfo implements Serializable{
	
	/**
	 * Fixed so that Java serialization compares this value rather than one computed from the class
	 * shape; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6193679674437407743L;
	
	private String InHosNum;		//住院流水号  必填
	private String RcptNo;			//交易单号  必填
	private String ChargeType;		//交易类型  必填
	private String RegisterNum; 	//挂号ID，参见交易明细
	/**
	 * Bed, department and date fields start as empty strings, so an object built with the
	 * no-argument constructor reports blanks rather than null here. The long constructor
	 * overwrites them with whatever it receives, null included.
	 */
	private String BedNo="";			//床位号
	private String DeptCode="";		//住院科室编码
	private String DeptName="";		//住院科室名称
	private String InHosDate="";		//入院时间
	private String OutHosDate="";		//出院时间
	private String SectionType;		//收费区段 参见交易详细信息
	private String InHosDayCount; 	//截止日期天数
	private String PatientName;		//患者姓名 必填
	private String PatientSex;		//患者性别
	private String Age;				//患者年龄
	/**
	 * Amounts are text defaulting to "0.0". Nothing here parses or sums them, so TotalAmount,
	 * PayTotalAmount and HosBalance agree only if the caller makes them agree.
	 */
	private String TotalAmount="0.0";		//交易总金额  必填
	private String PayTotalAmount="0.0";	//交易总金额 必填
	private String HosBalance="0.0";		//住院余额
	private String ItemCode;		//套餐编码
	private String ItemName;		//套餐名称
	private String ItemAmount;		//套餐总金额
	/**
	 * Not covered by the long constructor; only setInHosType assigns it.
	 */
	private String InHosType;
	private String PrintTime ;		//打印日期		必填
	private String PrintName;		//打印客户名称    调用方系统名称  必填
	/**
	 * Both counts are ints defaulting to 0, so an unset count reads as zero prints rather than as
	 * absent.
	 */
	private int PrintNum=0;			//打印次数       本地打印次数	
	private int HisPrintNum=0;		//his打印次数
	/**
	 * Lower-case unlike its neighbours, so its setter writes this.extInfo to get past the
	 * parameter of the same name.
	 */
	private String extInfo;
	private String Ext1;
	private String Ext2;
	private String Ext3;
	private String Ext4;
	/**
	 * Ext6, like DoDepartCode and DoDepartName below, is reachable only through its setter.
	 */
	private String Ext5;
	private String Ext6;
	private String InHosNumCount;
	private String DoDepartCode;
	private String DoDepartName;
	
	
	
	/**
	 * DoDepartCode and DoDepartName are held apart from DeptCode and DeptName; no method copies
	 * one pair into the other.
	 */
	public String getDoDepartCode() {
		return DoDepartCode;
	}
	public void setDoDepartCode(String doDepartCode) {
		DoDepartCode = doDepartCode;
	}
	public String getDoDepartName() {
		return DoDepartName;
	}
	public void setDoDepartName(String doDepartName) {
		DoDepartName = doDepartName;
	}
	public String getExt6() {
		return Ext6;
	}
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}
	public String getInHosType() {
		return InHosType;
	}
	public void setInHosType(String inHosType) {
		InHosType = inHosType;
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
	public String getChargeType() {
		return ChargeType;
	}
	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}
	public String getRegisterNum() {
		return RegisterNum;
	}
	public void setRegisterNum(String registerNum) {
		RegisterNum = registerNum;
	}
	public String getBedNo() {
		return BedNo;
	}
	public void setBedNo(String bedNo) {
		BedNo = bedNo;
	}
	public String getDeptCode() {
		return DeptCode;
	}
	public void setDeptCode(String deptCode) {
		DeptCode = deptCode;
	}
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public String getInHosDate() {
		return InHosDate;
	}
	public void setInHosDate(String inHosDate) {
		InHosDate = inHosDate;
	}
	public String getOutHosDate() {
		return OutHosDate;
	}
	public void setOutHosDate(String outHosDate) {
		OutHosDate = outHosDate;
	}
	public String getSectionType() {
		return SectionType;
	}
	public void setSectionType(String sectionType) {
		SectionType = sectionType;
	}
	public String getInHosDayCount() {
		return InHosDayCount;
	}
	public void setInHosDayCount(String inHosDayCount) {
		InHosDayCount = inHosDayCount;
	}
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	public String getPatientSex() {
		return PatientSex;
	}
	public void setPatientSex(String patientSex) {
		PatientSex = patientSex;
	}
	public String getAge() {
		return Age;
	}
	public void setAge(String age) {
		Age = age;
	}
	public String getTotalAmount() {
		return TotalAmount;
	}
	public void setTotalAmount(String totalAmount) {
		TotalAmount = totalAmount;
	}
	public String getPayTotalAmount() {
		return PayTotalAmount;
	}
	public void setPayTotalAmount(String payTotalAmount) {
		PayTotalAmount = payTotalAmount;
	}
	public String getHosBalance() {
		return HosBalance;
	}
	public void setHosBalance(String hosBalance) {
		HosBalance = hosBalance;
	}
	public String getItemCode() {
		return ItemCode;
	}
	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
	}
	public String getItemName() {
		return ItemName;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public String getItemAmount() {
		return ItemAmount;
	}
	public void setItemAmount(String itemAmount) {
		ItemAmount = itemAmount;
	}

	public String getPrintTime() {
		return PrintTime;
	}
	public void setPrintTime(String printTime) {
		PrintTime = printTime;
	}
	public String getPrintName() {
		return PrintName;
	}
	public void setPrintName(String printName) {
		PrintName = printName;
	}
	public int getPrintNum() {
		return PrintNum;
	}
	public void setPrintNum(int printNum) {
		PrintNum = printNum;
	}
	/**
	 * HisPrintNum is tracked separately from PrintNum; neither setter rejects negatives or
	 * compares the two.
	 */
	public int getHisPrintNum() {
		return HisPrintNum;
	}
	public void setHisPrintNum(int hisPrintNum) {
		HisPrintNum = hisPrintNum;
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
	public String getInHosNumCount() {
		return InHosNumCount;
	}
	public void setInHosNumCount(String inHosNumCount) {
		InHosNumCount = inHosNumCount;
	}
	/**
	 * Assigns 31 fields strictly by argument position. Most neighbours are Strings, so swapping
	 * two, for example deptCode and deptName, still compiles. Passing null replaces the
	 * empty-string and "0.0" defaults with null. InHosType, Ext6, DoDepartCode and DoDepartName
	 * are not parameters and stay null.
	 */
	public InHospitalPrintGetMasterInfoInnerInfo(String inHosNum,
			String rcptNo, String chargeType, String registerNum,
			String bedNo, String deptCode, String deptName, String inHosDate,
			String outHosDate, String sectionType, String inHosDayCount,
			String patientName, String patientSex, String age,
			String totalAmount, String payTotalAmount, String hosBalance,
			String itemCode, String itemName, String itemAmount,
			String printTime, String printName, int printNum,
			int hisPrintNum, String extInfo, String ext1, String ext2,
			String ext3, String ext4, String ext5, String inHosNumCount) {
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
	 * Leaves every initializer in effect: blank bed, department and date strings, "0.0" amounts
	 * and zero print counts, with the remaining strings null.
	 */
	public InHospitalPrintGetMasterInfoInnerInfo() {
		super();
	}
	
	
}
