/*
 * Input for self-service sign-in that creates a patient record: card type and number, identity
 * document, personal and contact details, insurance and billing classes, three extension slots, a
 * HIS operator number and a hospital id. All thirty-two fields are Strings with no validation, and
 * only Citizenship has an initializer ("CN"); the rest read null until set. The thirty-argument
 * constructor covers every field except HisOperNum and HospitalID, which must be set afterwards
 * through their setters. No serialVersionUID is declared, so the runtime derives one from the
 * class shape and member changes break older serialized instances.
 */
package com.pelnebex.internal.call.info.sign.v1;

import java.io.Serializable;

/**
 * 自助签到建档接口入参
 */
public class HisCardSignNewPatientInInfo implements Serializable {
	/**
	 * 真实患者ID
	 * 
	 */
	private String PatientID;

	public String getPatientID() {
		return PatientID;
	}

	public void setPatientID(String PatientID) {
		this.PatientID = PatientID;
	}

	/**
	 * 卡类型
	 * 
	 */
	private String CardType;

	public String getCardType() {
		return CardType;
	}

	public void setCardType(String CardType) {
		this.CardType = CardType;
	}

	/**
	 * 卡号
	 * 
	 */
	private String CardNO;

	public String getCardNO() {
		return CardNO;
	}

	public void setCardNO(String CardNO) {
		this.CardNO = CardNO;
	}

	/**
	 * 开户：银行卡卡号的Track2数据 <br/>
	 * 身份验证：{县区代码,13位} + {身份证号,18位}
	 * 
	 */
	private String BankCode;

	/**
	 * BankCode holds one of two layouts depending on the operation: for account opening the bank
	 * card's Track2 data, for identity verification a 13-character county code followed by an
	 * 18-character ID number, 31 characters in all; the class does not check which layout it holds
	 * or its length.
	 */
	public String getBankCode() {
		return BankCode;
	}

	public void setBankCode(String BankCode) {
		this.BankCode = BankCode;
	}

	/**
	 * 姓名
	 * 
	 */
	private String Name;

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	/**
	 * 性别
	 * 
	 */
	private String Sex;

	public String getSex() {
		return Sex;
	}

	public void setSex(String Sex) {
		this.Sex = Sex;
	}

	/**
	 * 出生日期
	 * 
	 */
	private String DOB;

	/**
	 * The birth date is kept as text in whatever format the caller supplies; no date parsing
	 * happens here.
	 */
	public String getDOB() {
		return DOB;
	}

	public void setDOB(String DOB) {
		this.DOB = DOB;
	}

	/**
	 * 身份证号
	 * 
	 */
	private String IDCode;

	public String getIDCode() {
		return IDCode;
	}

	public void setIDCode(String IDCode) {
		this.IDCode = IDCode;
	}

	/**
	 * 证件类型,（个人证件的证件类型一般0是身份证，1是护照，个人证件类型根据Hos_Dictionary表的证件类型配置Normal_Dictionary表的证件类型）
	 * 
	 */
	private String IDType;

	/**
	 * IDType is a code, not a name: commonly "0" for an ID card and "1" for a passport, with the
	 * full mapping held in dictionary tables outside this class.
	 */
	public String getIDType() {
		return IDType;
	}

	public void setIDType(String IDType) {
		this.IDType = IDType;
	}

	/**
	 * 国籍
	 * 
	 */
	private String Citizenship = "CN";

	/**
	 * Reads "CN" after the no-argument constructor; the long constructor overwrites it with
	 * whatever it receives, null included.
	 */
	public String getCitizenship() {
		return Citizenship;
	}

	public void setCitizenship(String Citizenship) {
		this.Citizenship = Citizenship;
	}

	/**
	 * 民族
	 * 
	 */
	private String Nation;

	public String getNation() {
		return Nation;
	}

	public void setNation(String Nation) {
		this.Nation = Nation;
	}

	/**
	 * 社会类型（工人1，农民2，商人3，学生4，学龄前儿童5，干部6，军人7，无职业8，其他0）
	 * 
	 */
	private String Identity;

	public String getIdentity() {
		return Identity;
	}

	public void setIdentity(String Identity) {
		this.Identity = Identity;
	}

	/**
	 * 收费类型(除自费以外计入统计其他类划分0,1自费，2医保，3公费，4商业保险)
	 * 
	 */
	private String ChargeType;

	public String getChargeType() {
		return ChargeType;
	}

	public void setChargeType(String ChargeType) {
		this.ChargeType = ChargeType;
	}
	
	
	/**
	 * 姓名拼音
	 * 
	 * 
	 */
	private String NamePhonetic;

	public String getNamePhonetic() {
		return NamePhonetic;
	}

	public void setNamePhonetic(String NamePhonetic) {
		this.NamePhonetic = NamePhonetic;
	}
	
	/**
	 * 固定电话
	 * 
	 * 
	 */
	private String Telephoneno;

	public String getTelephoneno() {
		return Telephoneno;
	}

	public void setTelephoneno(String Telephoneno) {
		this.Telephoneno = Telephoneno;
	}
	
	
	/**
	 * 移动电话
	 * 
	 * 
	 */
	private String Mobile;

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String Mobile) {
		this.Mobile = Mobile;
	}
	
	
	/**
	 * IC卡号
	 * 
	 * 
	 */
	private String ICCardNo;

	public String getICCardNo() {
		return ICCardNo;
	}

	public void setICCardNo(String ICCardNo) {
		this.ICCardNo = ICCardNo;
	}
	
	
	/**
	 * 住址
	 * 
	 * 
	 */
	private String Address;

	public String getAddress() {
		return Address;
	}

	public void setAddress(String Address) {
		this.Address = Address;
	}
	
	
	/**
	 * 联系人
	 * 
	 * 
	 */
	private String Relatives;

	public String getRelatives() {
		return Relatives;
	}

	public void setRelatives(String Relatives) {
		this.Relatives = Relatives;
	}
	
	
	/**
	 *  联系人电话
	 * 
	 * 
	 */
	private String RelativesPhone;

	public String getRelativesPhone() {
		return RelativesPhone;
	}

	public void setRelativesPhone(String RelativesPhone) {
		this.RelativesPhone = RelativesPhone;
	}
	
	/**
	 * 公务员标记
	 * 
	 * 
	 */
	private String OfficialFlag;

	public String getOfficialFlag() {
		return OfficialFlag;
	}

	public void setOfficialFlag(String OfficialFlag) {
		this.OfficialFlag = OfficialFlag;
	}
	
	/**
	 * 医保所在地区县代码
	 * 
	 */
	private String YBArea;
	

	/**
	 * YBArea is kept apart from the county code embedded in BankCode for identity verification;
	 * setting one does not update the other.
	 */
	public String getYBArea() {
		return YBArea;
	}

	public void setYBArea(String YBArea) {
		this.YBArea = YBArea;
	}
	
	
	/**
	 * 医保类型
	 * 
	 */
	private String InsuranceType;
	

	/**
	 * InsuranceType, InsurClass, InsurClinicClass and CivilClass are separate free-text codes for
	 * insurance, inpatient, outpatient and public-funded classification, and none is cross-checked
	 * against ChargeType.
	 */
	public String getInsuranceType() {
		return InsuranceType;
	}

	public void setInsuranceType(String InsuranceType) {
		this.InsuranceType = InsuranceType;
	}
	
	/**
	 * 住院类型
	 * 
	 */
	private String InsurClass;
	

	public String getInsurClass() {
		return InsurClass;
	}

	public void setInsurClass(String InsurClass) {
		this.InsurClass = InsurClass;
	}
	
	
	/**
	 * 门诊类型
	 * 
	 */
	private String InsurClinicClass;
	

	public String getInsurClinicClass() {
		return InsurClinicClass;
	}

	public void setInsurClinicClass(String InsurClinicClass) {
		this.InsurClinicClass = InsurClinicClass;
	}
	
	
	/**
	 * 公费类型
	 * 
	 */
	private String CivilClass;
	

	public String getCivilClass() {
		return CivilClass;
	}

	public void setCivilClass(String CivilClass) {
		this.CivilClass = CivilClass;
	}
	
	
	/**
	 * 居民类型0农村1城镇
	 * 
	 */
	private String ResidentType;
	

	public String getResidentType() {
		return ResidentType;
	}

	public void setResidentType(String ResidentType) {
		this.ResidentType = ResidentType;
	}
	
	
	/**
	 * 公民标志标记 0默认 2 医保异地卡(设备读卡获取) 
	 * 
	 */
	private String Ext1;
	

	/**
	 * Ext1 is not a spare slot here: it carries the citizen flag, "0" by default and "2" for a
	 * remote medical insurance card read by the device, yet the field itself starts null, so a
	 * caller wanting the documented default must set "0" explicitly.
	 */
	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String ext1) {
		this.Ext1 = ext1;
	}
	
	
	/**
	 * 保留字段2 
	 * 
	 */
	private String Ext2;
	

	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String ext2) {
		this.Ext2 = ext2;
	}
	
	
	/**
	 * 保留字段3
	 * 
	 */
	private String Ext3;
	

	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String ext3) {
		this.Ext3 = ext3;
	}
	
	/**
	 * Leaves every field null except Citizenship, which is "CN"; everything else comes through the
	 * setters.
	 */
	public HisCardSignNewPatientInInfo() {
		super();
	}

	/**
	 * HisOperNum and HospitalID are outside the long constructor's argument list, so after new
	 * HisCardSignNewPatientInInfo with thirty arguments the caller still has to call setHisOperNum
	 * and setHospitalID.
	 */
	private String HisOperNum;

	public String getHisOperNum() {
		return HisOperNum;
	}

	public void setHisOperNum(String HisOperNum) {
		this.HisOperNum = HisOperNum;
	}

	private String HospitalID;

	public String getHospitalID() {
		return HospitalID;
	}

	public void setHospitalID(String HospitalID) {
		this.HospitalID = HospitalID;
	}

	public HisCardSignNewPatientInInfo(String PatientID, String CardType, String CardNO, String BankCode, String Name,
			String Sex, String DOB, String IDCode, String IDType, String Citizenship, String Nation, String Identity,
			String ChargeType, String NamePhonetic, String Telephoneno, String Mobile, String ICCardNo, String Address,
			String Relatives, String RelativesPhone, String OfficialFlag, String YBArea, String InsuranceType,
			String InsurClass, String InsurClinicClass, String CivilClass, String ResidentType, String Ext1,
			String Ext2, String Ext3) {
		super();
		// Assignments follow the parameter order; with thirty String parameters, swapping two such
		// as Mobile and Telephoneno still compiles, so callers must match positions exactly.
		this.PatientID = PatientID;
		this.CardType = CardType;
		this.CardNO = CardNO;
		this.BankCode = BankCode;
		this.Name = Name;
		this.Sex = Sex;
		this.DOB = DOB;
		this.IDCode = IDCode;
		this.IDType = IDType;
		// Citizenship is assigned from its argument like any other field, so passing null here
		// discards the "CN" default.
		this.Citizenship = Citizenship;
		this.Nation = Nation;
		this.Identity = Identity;
		this.ChargeType = ChargeType;
		this.NamePhonetic = NamePhonetic;
		this.Telephoneno = Telephoneno;
		this.Mobile = Mobile;
		this.ICCardNo = ICCardNo;
		this.Address = Address;
		this.Relatives = Relatives;
		this.RelativesPhone = RelativesPhone;
		this.OfficialFlag = OfficialFlag;
		this.YBArea = YBArea;
		this.InsuranceType = InsuranceType;
		this.InsurClass = InsurClass;
		this.InsurClinicClass = InsurClinicClass;
		this.CivilClass = CivilClass;
		this.ResidentType = ResidentType;
		this.Ext1 = Ext1;
		this.Ext2 = Ext2;
		this.Ext3 = Ext3;
	}
}
