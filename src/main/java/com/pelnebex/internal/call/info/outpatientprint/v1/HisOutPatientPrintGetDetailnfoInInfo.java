/*
 * Describes a request for outpatient print detail: institution, patient, transaction and visit
 * identifiers, patient details, performing department and doctor, dates, bill number, print
 * metadata and extension slots. Every getter carries a Jackson @JsonProperty that names its key
 * with the field's exact spelling, so keys keep their leading capitals, such as "HospitalID" and
 * "RcptNo". The full constructor assigns all 25 fields by position, with HospitalID placed last.
 * The no-argument constructor leaves strings null and both print counts at 0. A main method prints
 * a fresh instance through JSONParser.
 */
package com.pelnebex.internal.call.info.outpatientprint.v1;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

import pnbclient.util.JSONParser;

public class HisOutPatientPrintGetDetailnfoInInfo implements Serializable{

	/**
	 * Fixed identifier for Java serialization; changing it stops earlier serialized instances from
	 * loading.
	 */
	private static final long serialVersionUID = -8148395532658039972L;
	
	private String HospitalID;   //机构编码  必填
	private String PatientID;	 //人员唯一标识  必填
	private String RcptNo;		 //交易单号  必填
	private String ChargeType;   //传入参数类型    必填
	private String RegisterNum;	 //挂号流水号  
	private String TotalAmount;	 //交易总金额  
	private String PatientName;	 //人员姓名  必填
	private String PatientSex;	 //人员性别  必填
	private String Age;			 //人员年龄  必填
	private String DoDeptCode;   //处置科室代码  
	private String DoDeptName;   //处置科室名称  
	private String DoctCode;	 //医生代码   
	private String DoctName;	 //医生姓名  
	/**
	 * Dates are plain strings; the formats noted beside DoDatetime and PrintTime are not enforced
	 * by any method here.
	 */
	private String DoDatetime;	 //交易日期  必填  YYYYMMDD
	private String BillName;	 //发票号码， 收据号码
	private String PrintTime ;	 //打印日期  必填  YYYYMMDDHHMISS
	private String PrintName;	 //打印客户名称    调用方系统名称  必填
	/**
	 * Print counts are ints defaulting to 0, so an unset count reads as 0 rather than as a missing
	 * value.
	 */
	private int PrintNum=0;		 //打印次数       本地打印次数
	private int HisPrintNum=0;	 //his打印次数    his打印次数
	private String extInfo;      //扩展字段  扩展接口参数
	private String Ext1;		 //扩展参数1
	private String Ext2;
	private String Ext3;
	private String Ext4;
	private String Ext5;
	
	
	/**
	 * Without this annotation Jackson would derive the key from the getter name, turning
	 * getHospitalID into "hospitalID"; the annotation keeps "HospitalID". Only getters are
	 * annotated, so renaming a field or getter must keep the string in step.
	 */
	@JsonProperty("HospitalID")
	public String getHospitalID() {
		return HospitalID;
	}
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	@JsonProperty("PatientID")
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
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
	@JsonProperty("TotalAmount")
	public String getTotalAmount() {
		return TotalAmount;
	}
	public void setTotalAmount(String totalAmount) {
		TotalAmount = totalAmount;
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
	@JsonProperty("DoDeptCode")
	public String getDoDeptCode() {
		return DoDeptCode;
	}
	public void setDoDeptCode(String doDeptCode) {
		DoDeptCode = doDeptCode;
	}
	@JsonProperty("DoDeptName")
	public String getDoDeptName() {
		return DoDeptName;
	}
	public void setDoDeptName(String doDeptName) {
		DoDeptName = doDeptName;
	}
	@JsonProperty("DoctCode")
	public String getDoctCode() {
		return DoctCode;
	}
	public void setDoctCode(String doctCode) {
		DoctCode = doctCode;
	}
	@JsonProperty("DoctName")
	public String getDoctName() {
		return DoctName;
	}
	public void setDoctName(String doctName) {
		DoctName = doctName;
	}
	@JsonProperty("DoDatetime")
	public String getDoDatetime() {
		return DoDatetime;
	}
	public void setDoDatetime(String doDatetime) {
		DoDatetime = doDatetime;
	}
	@JsonProperty("BillName")
	public String getBillName() {
		return BillName;
	}
	public void setBillName(String billName) {
		BillName = billName;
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
	/**
	 * Because the getters return int, PrintNum and HisPrintNum come out as JSON numbers, not
	 * strings.
	 */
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
	 * The key is "extInfo" with a lower-case start, unlike every other key here.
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
	public HisOutPatientPrintGetDetailnfoInInfo() {
		super();
	}
	/**
	 * HospitalID is the last parameter even though it is the first field. Most arguments are
	 * Strings, so a swapped pair still compiles.
	 */
	public HisOutPatientPrintGetDetailnfoInInfo(String patientID,
			String rcptNo, String chargeType, String registerNum,
			String totalAmount, String patientName, String patientSex,
			String age, String doDeptCode, String doDeptName, String doctCode,
			String doctName, String doDatetime, String billName,
			String printTime, String printName, int printNum, int hisPrintNum,
			String extInfo, String ext1, String ext2, String ext3, String ext4,
			String ext5,String HospitalID) {
		super();
		PatientID = patientID;
		RcptNo = rcptNo;
		ChargeType = chargeType;
		RegisterNum = registerNum;
		TotalAmount = totalAmount;
		PatientName = patientName;
		PatientSex = patientSex;
		Age = age;
		DoDeptCode = doDeptCode;
		DoDeptName = doDeptName;
		DoctCode = doctCode;
		DoctName = doctName;
		DoDatetime = doDatetime;
		BillName = billName;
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
		// The parameter shadows the field of the same name, so this. is what stores the value;
		// without it the parameter would be assigned to itself and the field would stay null.
		this.HospitalID = HospitalID;
	}
	
	/**
	 * Builds an empty instance and prints whatever JSONParser.fromObject returns for it, a quick
	 * way to see the request shape with null strings and zero counts.
	 */
	public static void main(String[] args) {
		HisOutPatientPrintGetDetailnfoInInfo in=new HisOutPatientPrintGetDetailnfoInInfo();
		
		System.out.println(JSONParser.fromObject(in));
		
	}

}
