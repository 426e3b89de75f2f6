/*
 * Holds one inpatient list entry as plain serializable data: admission and receipt identifiers,
 * patient details, ward department and bed, admission and discharge dates, totals, print counters,
 * a single charge item and extension strings. Callers fill it either field by field through the
 * setters or in one call through one of the two long constructors. InHospitalPrintGetMasterInfoOut
 * carries these entries in an array. No method reads or combines more than one field, and every
 * accessor stores or returns its field as given, without checks or conversion.
 */
package com.pelnebex.service.bridge.info.inpatientprint;

import java.io.Serializable;

public class InHospitalPrintGetMasterInfo implements Serializable{
	/**
	 * Fixed so that serialized instances keep the same stream identity after recompiling; changing
	 * it makes previously serialized objects fail to deserialize as this class.
	 */
	private static final long serialVersionUID = 9154592003054881527L;
	/**
	 * guid, patientCard and hospitalID have no initializer, so they stay null until a setter or a
	 * long constructor assigns them.
	 */
	private String guid;//guid
	private String patientCard;//就诊卡号
	private String hospitalID;//医院标识
	/**
	 * Starts as an empty string, like the other fields initialised to "", so a default-constructed
	 * object returns "" here rather than null; either long constructor replaces it with whatever
	 * is passed, null included.
	 */
	private String InHosNum = "";//住院流水号
	private String RcptNo = "";//发票号
	private String ChargeType = "";//收费类型
	private String RegisterNum = "";//挂号流水号
	private String BedNo;//床位号
	private String DeptCode;//住院科室代码
	private String DeptName;//住院科室名称
	private String InHosDate;//入院日期
	private String OutHosDate;//出院日期
	private String SectionType = "";//区间类型
	/**
	 * Stored as text with the default "0", the same as InHosNumCount, so callers that need
	 * arithmetic must parse it; nothing in this class keeps it consistent with InHosDate or
	 * OutHosDate.
	 */
	private String InHosDayCount  = "0";//住院天数
	private String PatientName = "";//患者姓名
	private String PatientSex = "";//患者性别
	private String Age = "";//患者年龄
	/**
	 * Monetary values are doubles defaulting to 0; no method here adds them up or compares them,
	 * so any relation between total, self-paid and balance is kept by whoever fills the object.
	 */
	private double TotalAmount = 0;//总费用
	/**
	 * Declared public, like HosBalance and InHosNumCount, so callers can write it directly as well
	 * as through its setter; both routes change the same field.
	 */
	public double PayTotalAmount = 0;//自付总费用
	public double HosBalance = 0;//预交金余额
	private String PrintTime = "";//打印时间
	private String PrintName = "";//打印人
	private String extInfo = "";//扩展信息
	private String Ext1="";//扩展信息1
	private String Ext2="";//扩展信息2
	private String Ext3="";//扩展信息3
	private String Ext4="";//扩展信息4
	private String Ext5="";//扩展信息5
	/**
	 * Unlike extInfo and Ext1 to Ext5, which start as "", extMap has no initializer and is null
	 * until assigned.
	 */
	private String extMap;//扩展字段
	/**
	 * ItemCode and ItemName start null while ItemAmount starts at 0, so an entry without a charge
	 * item reads back as null, null, 0.
	 */
	private String ItemCode;//收费项代码
	private String ItemName;//收费项名称
	private double ItemAmount = 0;//收费金额
	/**
	 * Two independent counters that default to 0; nothing in this class increments them, they
	 * change only through their setters or the constructors.
	 */
	private int PrintNum = 0;//平台打印次数
	private int HisPrintNum = 0;//HIS打印次数
	public String InHosNumCount  = "0";//在院人数，若>1，说明共费 
	/**
	 * Defaults to "1", and neither long constructor takes it as a parameter, so it stays "1"
	 * unless setInOutHosType is called.
	 */
	private String InOutHosType = "1";//出入院类型
	/**
	 * Has no initializer, so it holds 0 until setSearchType is called, and neither constructor
	 * assigns it.
	 */
	private int SearchType;//1：查询看板所有住院清单（包括平台打印和非平台打印），2：只查非平台打印清单，3：只查平台打印清单
	/**
	 * Only the 37-argument constructor and the setters assign the two ordering-department fields;
	 * after the default or the 35-argument constructor they are null.
	 */
	private String DoDepartCode;//开单科室代码
	private String DoDepartName;//开单科室名称

	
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
	public int getSearchType() {
		return SearchType;
	}
	public void setSearchType(int searchType) {
		SearchType = searchType;
	}
	public String getInOutHosType() {
		return InOutHosType;
	}
	public void setInOutHosType(String inOutHosType) {
		InOutHosType = inOutHosType;
	}
	public String getInHosNumCount() {
		return InHosNumCount;
	}
	public void setInHosNumCount(String inHosNumCount) {
		InHosNumCount = inHosNumCount;
	}
	public int getPrintNum() {
		return PrintNum;
	}
	public void setPrintNum(int printNum) {
		PrintNum = printNum;
	}
	public int getHisPrintNum() {
		return HisPrintNum;
	}
	public void setHisPrintNum(int hisPrintNum) {
		HisPrintNum = hisPrintNum;
	}
	public double getItemAmount() {
		return ItemAmount;
	}
	public void setItemAmount(double itemAmount) {
		ItemAmount = itemAmount;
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
	public double getTotalAmount() {
		return TotalAmount;
	}
	public void setTotalAmount(double totalAmount) {
		TotalAmount = totalAmount;
	}
	public double getPayTotalAmount() {
		return PayTotalAmount;
	}
	public void setPayTotalAmount(double payTotalAmount) {
		PayTotalAmount = payTotalAmount;
	}
	public double getHosBalance() {
		return HosBalance;
	}
	public void setHosBalance(double hosBalance) {
		HosBalance = hosBalance;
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
	public String getPatientCard() {
		return patientCard;
	}
	public void setPatientCard(String patientCard) {
		this.patientCard = patientCard;
	}
	public String getHospitalID() {
		return hospitalID;
	}
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public String getExtMap() {
		return extMap;
	}
	public void setExtMap(String extMap) {
		this.extMap = extMap;
	}
	/**
	 * Leaves every field at its initializer: "" for most strings, "0" for the two counts, "1" for
	 * InOutHosType, 0 for the numbers, null for the rest.
	 */
	public InHospitalPrintGetMasterInfo() {
		super();
	}
	
	/**
	 * Assigns 35 fields in parameter order. guid, patientCard, hospitalID, extInfo and extMap need
	 * "this." because their parameters have the same names, while the capitalised fields differ
	 * from their parameters in case. InOutHosType, SearchType, DoDepartCode and DoDepartName are
	 * not parameters and keep "1", 0, null and null. Most arguments are Strings passed by
	 * position, so two swapped String arguments still compile and land in the wrong fields.
	 */
	public InHospitalPrintGetMasterInfo(String guid, String patientCard, String hospitalID, String inHosNum,
			String rcptNo, String chargeType, String registerNum, String bedNo, String deptCode, String deptName,
			String inHosDate, String outHosDate, String sectionType, String inHosDayCount, String patientName,
			String patientSex, String age, double totalAmount, double payTotalAmount, double hosBalance,
			String printTime, String printName, String extInfo, String ext1, String ext2, String ext3, String ext4,
			String ext5, String extMap, String itemCode, String itemName, double itemAmount, int printNum,
			int hisPrintNum, String inHosNumCount) {
		super();
		this.guid = guid;
		this.patientCard = patientCard;
		this.hospitalID = hospitalID;
		// Overwrites the "" default with the argument; passing null makes getInHosNum return null
		// instead of "".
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
		PrintTime = printTime;
		PrintName = printName;
		this.extInfo = extInfo;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		this.extMap = extMap;
		ItemCode = itemCode;
		ItemName = itemName;
		ItemAmount = itemAmount;
		PrintNum = printNum;
		HisPrintNum = hisPrintNum;
		InHosNumCount = inHosNumCount;
	}
	
	/**
	 * Performs the same assignments as the 35-argument constructor and then sets the two
	 * ordering-department fields from the last two arguments; InOutHosType and SearchType still
	 * keep "1" and 0.
	 */
	public InHospitalPrintGetMasterInfo(String guid, String patientCard, String hospitalID, String inHosNum,
			String rcptNo, String chargeType, String registerNum, String bedNo, String deptCode, String deptName,
			String inHosDate, String outHosDate, String sectionType, String inHosDayCount, String patientName,
			String patientSex, String age, double totalAmount, double payTotalAmount, double hosBalance,
			String printTime, String printName, String extInfo, String ext1, String ext2, String ext3, String ext4,
			String ext5, String extMap, String itemCode, String itemName, double itemAmount, int printNum,
			int hisPrintNum, String inHosNumCount,String doDepartCode, String doDepartName) {
		super();
		this.guid = guid;
		this.patientCard = patientCard;
		this.hospitalID = hospitalID;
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
		PrintTime = printTime;
		PrintName = printName;
		this.extInfo = extInfo;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		this.extMap = extMap;
		ItemCode = itemCode;
		ItemName = itemName;
		ItemAmount = itemAmount;
		PrintNum = printNum;
		HisPrintNum = hisPrintNum;
		InHosNumCount = inHosNumCount;
		DoDepartCode=doDepartCode;
		DoDepartName=doDepartName;
	}

	
	
	
}
