/*
 * Carries the fields of a unified card-binding request: patient identity, card, insurance and
 * contact details, plus the values routed to and from the HIS side. Most personal fields start as
 * empty strings, so an unset one reads as "" rather than null. hospitalID, source, HisOperNum,
 * extMap and updateFlag have no initialiser and start as null. Accessors only store and return
 * values, and toString renders the object through JSONParser.fromObject behind a fixed label for
 * logging.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 描述： 用于卡证统一绑定
 */
public class AllCardSignInfo  implements Serializable{
	
	
	/**
	 * Unlike the capitalised fields below, this and source have no initialiser, so they stay null
	 * until set.
	 */
	private String hospitalID;// 平台第三方标识
	private String source;//操作来源，实现平台第三方操作标识
	

	private String HisOperNum;//his操作唯一标示 删除的时候 会返回到his 然后在结构中回去到erp 

	/**
	 * Starts as "". Per the note above it must carry the platform id on unbind and the new id on
	 * bind or update, so leaving the default sends an empty id.
	 */
	private String PatientID="";//病人标识   //平台病人标识 （在绑定接口中，当是解绑操作时必传。当是绑定或更新操作时，将新平台标识传给该字段，用于更新）
	private String CardType="";//卡类型    //身份证：01 就诊卡：02 医保卡：03 社保卡： 04其他认证：05 （新增）  港澳通行证：06 （新增）  台胞证：07 （新增） 护照：08（新增）军官证：09（新增）
	private String CardNO="";//卡号
	private String BankCode="";//银行代码  //前置机绑定银行卡时，传该字段。 可空。
	private String Name="";//病人姓名
	private String Sex="";//病人性别  
	private String DOB="";//病人生日
	private String IDCode="";//身份证件号   //传空字符串。
	private String IDType="";//证件类型 （参照身份证字典）
	/**
	 * The one personal field with a non-empty default, so unless a caller overrides it,
	 * citizenship goes out as CN.
	 */
	private String Citizenship="CN";//国籍
	private String Nation="";//民族
	private String Identity="";// 病人身份（国籍下的身份,主要有：“华侨”“同胞”“本国人”）
	private String ChargeType="";//收费类别（参照平台字典）  //默认传“收费类别”字段。主要用于区分自费，市医保等。
	private String NamePhonetic="";//手机号码（拼音检索）
	private String Telephoneno="";//固定电话
	private String Mobile="";//手机号码
	private String ICCardNo="";//IC卡号
	private String Address="";//病人地址
	private String Relatives="";//联系人姓名
	private String RelativesPhone="";//联系人电话
	private String OfficialFlag="";//先分为公费（1 ）自费（2）
	private String YBArea="";//社保地区代码
	private String InsuranceType="";//险种类别（字典：参TB_SF_YBXZ）
	private String InsurClass="";//险种类型（字典：参TB_SF_YBXZ）
	private String InsurClinicClass="";//就诊类型
	private String CivilClass="";//公务员级别（公务员医疗中用上）
	private String ResidentType="";//属地标识（字典：参TB_SF_ZDBZ）
	/**
	 * Ext1 to Ext3 are free-form spares that default to ""; nothing in this class gives them
	 * meaning.
	 */
	private String Ext1="";
	private String Ext2="";
	private String Ext3="";
	/**
	 * Held as one String with no default, so it is null, unlike the Ext1 to Ext3 slots.
	 */
	private String extMap;//扩展参数
	
	/**
	 * Boxed Integer, so besides 0 and non-zero it can be null when never set; code that unboxes it
	 * to int throws NullPointerException in that case.
	 */
	private Integer  updateFlag;//his判断 0:平台绑定不需要修改任何数据  非0:平台绑定需要修改数据
	
	public String getHisOperNum() {
		return HisOperNum;
	}
	public void setHisOperNum(String hisOperNum) {
		// The parameter is hisOperNum and the field HisOperNum, so this bare assignment hits the
		// field; renaming either to match the other would make it assign the parameter to itself,
		// and the same holds for every capitalised setter below.
		HisOperNum = hisOperNum;
	}
	public String getHospitalID() {
		return hospitalID;
	}
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}
	/**
	 * Returns "" rather than null when never set, thanks to the field initialiser, unless a caller
	 * passed null to the setter.
	 */
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	
	public String getCardType() {
		return CardType;
	}
	public void setCardType(String cardType) {
		CardType = cardType;
	}
	public String getCardNO() {
		return CardNO;
	}
	public void setCardNO(String cardNO) {
		CardNO = cardNO;
	}
	public String getBankCode() {
		return BankCode;
	}
	public void setBankCode(String bankCode) {
		BankCode = bankCode;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getSex() {
		return Sex;
	}
	public void setSex(String sex) {
		Sex = sex;
	}
	public String getDOB() {
		return DOB;
	}
	public void setDOB(String dOB) {
		DOB = dOB;
	}
	public String getIDCode() {
		return IDCode;
	}
	public void setIDCode(String iDCode) {
		IDCode = iDCode;
	}
	public String getIDType() {
		return IDType;
	}
	public void setIDType(String iDType) {
		IDType = iDType;
	}
	public String getCitizenship() {
		return Citizenship;
	}
	public void setCitizenship(String citizenship) {
		Citizenship = citizenship;
	}
	public String getNation() {
		return Nation;
	}
	public void setNation(String nation) {
		Nation = nation;
	}
	public String getIdentity() {
		return Identity;
	}
	public void setIdentity(String identity) {
		Identity = identity;
	}
	public String getChargeType() {
		return ChargeType;
	}
	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}
	public String getNamePhonetic() {
		return NamePhonetic;
	}
	public void setNamePhonetic(String namePhonetic) {
		NamePhonetic = namePhonetic;
	}
	public String getTelephoneno() {
		return Telephoneno;
	}
	public void setTelephoneno(String telephoneno) {
		Telephoneno = telephoneno;
	}
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public String getICCardNo() {
		return ICCardNo;
	}
	public void setICCardNo(String iCCardNo) {
		ICCardNo = iCCardNo;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getRelatives() {
		return Relatives;
	}
	public void setRelatives(String relatives) {
		Relatives = relatives;
	}
	public String getRelativesPhone() {
		return RelativesPhone;
	}
	public void setRelativesPhone(String relativesPhone) {
		RelativesPhone = relativesPhone;
	}
	public String getOfficialFlag() {
		return OfficialFlag;
	}
	public void setOfficialFlag(String officialFlag) {
		OfficialFlag = officialFlag;
	}
	public String getYBArea() {
		return YBArea;
	}
	public void setYBArea(String yBArea) {
		YBArea = yBArea;
	}
	public String getInsuranceType() {
		return InsuranceType;
	}
	public void setInsuranceType(String insuranceType) {
		InsuranceType = insuranceType;
	}
	public String getInsurClass() {
		return InsurClass;
	}
	public void setInsurClass(String insurClass) {
		InsurClass = insurClass;
	}
	public String getInsurClinicClass() {
		return InsurClinicClass;
	}
	public void setInsurClinicClass(String insurClinicClass) {
		InsurClinicClass = insurClinicClass;
	}
	public String getCivilClass() {
		return CivilClass;
	}
	public void setCivilClass(String civilClass) {
		CivilClass = civilClass;
	}
	public String getResidentType() {
		return ResidentType;
	}
	public void setResidentType(String residentType) {
		ResidentType = residentType;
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
	public String getExtMap() {
		return extMap;
	}
	public void setExtMap(String extMap) {
		this.extMap = extMap;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public Integer getUpdateFlag() {
		return updateFlag;
	}
	public void setUpdateFlag(Integer updateFlag) {
		this.updateFlag = updateFlag;
	}


	
	
	/**
	 * Builds a log line from a fixed label plus the result of JSONParser.fromObject(this); the
	 * label is constant, so the line reads the same whether the object is used for binding,
	 * updating or unbinding.
	 */
	@Override
	public String toString() {
		StringBuilder readable = new StringBuilder();
		readable.append("【新患者绑定】");
		readable.append("->");
		readable.append("【AllCardSignInfo】");
		readable.append("："+JSONParser.fromObject(this));
		return readable.toString();
	}

}
