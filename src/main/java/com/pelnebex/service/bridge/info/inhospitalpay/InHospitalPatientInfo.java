/*
 * Holds one inpatient's basic record: identity and card numbers, department and bed, admission and
 * discharge dates, the remaining balance, six spare fields, the stay count, phone and address. It
 * can be built empty and filled through setters, or set in one call through one of two long
 * positional constructors. The 24-argument form leaves phone and address null, and the 26-argument
 * form sets every field. It is the nested patient payload of OutpatientPayGetBillsOutInfo, and
 * every value is a string kept exactly as supplied.
 */
package com.pelnebex.service.bridge.info.inhospitalpay;

import java.io.Serializable;

/**
 * 住院患者信息
 *
 */
public class InHospitalPatientInfo implements Serializable {
	
	/**
	 * Fixed so serialized copies stay readable across builds; change it only when old serialized
	 * forms must be rejected.
	 */
	private static final long serialVersionUID = 7223705766710858485L;
	/** 住院号 **/
	private String hosPatientID;
	/** 卡类型 **/
	private String cardType;
	/** 就诊卡号 **/
	private String hosCardNo;
	/** 医保卡号 **/
	private String medicalCardNo;
	/** 病人性质 **/
	private String hosNature;
	/** 身份证号码 **/
	private String idCode;
	/** 患者姓名 **/
	private String patinetName;
	/** 性别 **/
	private String sex;
	/** 出生年月日 **/
	private String dOB;
	/** 科室代码 **/
	private String deptCode;
	/** 科室名称 **/
	private String deptName;
	/** 病床号 **/
	private String bedNo;
	/** 入院日期 **/
	private String hosDate;
	/** 入院类别 **/
	private String hosType;
	/** 出院日期 **/
	private String outHosDate;
	/** 住院余额(预交金总额-费用总额) **/
	private String hosBalance;
	/** 冗余信息 **/
	private String ext1;
	/** 冗余信息 **/
	private String ext2;
	/** 冗余信息 **/
	private String ext3;
	/** 冗余信息 **/
	private String ext4;
	/** 冗余信息 **/
	private String ext5;
	/** 冗余信息 **/
	private String ext6;
	/** 扩展信息 **/
	private String extInfo;
	/**
	 * Starts as an empty string rather than null, so getHosTimes returns "" on an object built
	 * with the no-argument constructor, while PhoneNum and Address return null until they are set.
	 */
	private String HosTimes = "";
	private String PhoneNum;
	private String Address;
	
	public String getPhoneNum()
	{
		return PhoneNum;
	}
	public void setPhoneNum(String phoneNum)
	{
		PhoneNum = phoneNum;
	}
	public String getAddress()
	{
		return Address;
	}
	public void setAddress(String address)
	{
		Address = address;
	}
	public String getHosPatientID() {
		return hosPatientID;
	}
	public void setHosPatientID(String hosPatientID) {
		this.hosPatientID = hosPatientID;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getHosCardNo() {
		return hosCardNo;
	}
	public void setHosCardNo(String hosCardNo) {
		this.hosCardNo = hosCardNo;
	}
	public String getIdCode() {
		return idCode;
	}
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}
	public String getPatinetName() {
		return patinetName;
	}
	public void setPatinetName(String patinetName) {
		this.patinetName = patinetName;
	}
	public String getHosNature() {
		return hosNature;
	}
	public void setHosNature(String hosNature) {
		this.hosNature = hosNature;
	}
	public String getSex() {
		return sex;
	}
	public String getMedicalCardNo() {
		return medicalCardNo;
	}
	public void setMedicalCardNo(String medicalCardNo) {
		this.medicalCardNo = medicalCardNo;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	/**
	 * getdOB/setdOB and getDOB/setDOB read and write the same dOB field, so a value set through
	 * either pair can be read through the other.
	 */
	public String getdOB() {
		return dOB;
	}
	public void setdOB(String dOB) {
		this.dOB = dOB;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getBedNo() {
		return bedNo;
	}
	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}
	public String getHosDate() {
		return hosDate;
	}
	public void setHosDate(String hosDate) {
		this.hosDate = hosDate;
	}
	public String getHosType() {
		return hosType;
	}
	public void setHosType(String hosType) {
		this.hosType = hosType;
	}
	public String getOutHosDate() {
		return outHosDate;
	}
	public void setOutHosDate(String outHosDate) {
		this.outHosDate = outHosDate;
	}
	/**
	 * No arithmetic happens here: the balance arrives as finished text, so deposits of 5000
	 * against charges of 5120.50 must already be supplied as "-120.50".
	 */
	public String getHosBalance() {
		return hosBalance;
	}
	public void setHosBalance(String hosBalance) {
		this.hosBalance = hosBalance;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getExt2() {
		return ext2;
	}
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	public String getExt3() {
		return ext3;
	}
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	public String getExt4() {
		return ext4;
	}
	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}
	public String getExt5() {
		return ext5;
	}
	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}
	public String getExt6() {
		return ext6;
	}
	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}
	/**
	 * The arguments map to fields in declaration order, ending with extInfo and then HosTimes;
	 * phone and address are not parameters and stay null. Every parameter is a String, so two
	 * swapped arguments still compile and silently land in the wrong fields; call sites must
	 * follow this order exactly.
	 */
	public InHospitalPatientInfo(String hosPatientID, String cardType,
			String hosCardNo, String medicalCardNo, String hosNature,
			String idCode, String patinetName, String sex,
			String dOB, String deptCode, String deptName, String bedNo,
			String hosDate, String hosType, String outHosDate,
			String hosBalance, String ext1, String ext2, String ext3,
			String ext4, String ext5, String ext6, String extInfo,String HosTimes) {
		super();
		this.hosPatientID = hosPatientID;
		this.cardType = cardType;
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
		this.hosDate = hosDate;
		this.hosType = hosType;
		this.outHosDate = outHosDate;
		this.hosBalance = hosBalance;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.ext6 = ext6;
		this.extInfo = extInfo;
		this.HosTimes = HosTimes;
	}
	/**
	 * Leaves every field null except HosTimes, which keeps its "" initializer; the object is then
	 * filled field by field through setters.
	 */
	public InHospitalPatientInfo()
	{
		
	}
	public String getDOB()
	{
		return dOB;
	}
	public void setDOB(String dob)
	{
		dOB = dob;
	}
	public String getHosTimes()
	{
		return HosTimes;
	}
	public void setHosTimes(String hosTimes)
	{
		HosTimes = hosTimes;
	}
	/**
	 * Matches the 24-argument constructor up to hosTimes, then adds phoneNum and address as the
	 * last two positions. The two constructors share their first 24 parameter types and differ
	 * only in argument count, so adding or reordering a parameter in one and not the other changes
	 * which field receives which value.
	 */
	public InHospitalPatientInfo(String hosPatientID,
                                 String cardType,
                                 String hosCardNo,
                                 String medicalCardNo,
                                 String hosNature,
                                 String idCode,
                                 String patinetName,
                                 String sex,
                                 String dOB,
                                 String deptCode,
                                 String deptName,
                                 String bedNo,
                                 String hosDate,
                                 String hosType,
                                 String outHosDate,
                                 String hosBalance,
                                 String ext1,
                                 String ext2,
                                 String ext3,
                                 String ext4,
                                 String ext5,
                                 String ext6,
                                 String extInfo,
                                 String hosTimes,
                                 String phoneNum,
                                 String address)
	{
		super();
		this.hosPatientID = hosPatientID;
		this.cardType = cardType;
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
		this.hosDate = hosDate;
		this.hosType = hosType;
		this.outHosDate = outHosDate;
		this.hosBalance = hosBalance;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.ext6 = ext6;
		this.extInfo = extInfo;
		// Replaces the "" initializer with the argument, so a null hosTimes passed here makes
		// getHosTimes return null.
		this.HosTimes = hosTimes;
		this.PhoneNum = phoneNum;
		this.Address = address;
	}

	
	
	


	
	
	
}
