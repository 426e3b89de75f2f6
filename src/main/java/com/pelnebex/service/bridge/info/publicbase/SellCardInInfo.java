/*
 * Holds the input for a card transaction. It carries hospital and patient IDs, card number, sell
 * type, ID-card and medical-insurance numbers, personal details, a signature string, a
 * self-service device type, an operator number, an amount, a phone number, a password and three
 * extension strings. It has only the implicit no-arg constructor, so every value comes from field
 * defaults or setters. No serialVersionUID is declared, so serialization uses the version computed
 * from the class shape.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
* @Title: SellCardInInfo.java
* @Package com.pelnebex.service.bridge.info.publicbase
* @Description: 卡交易入参信息实体类
* 
* 
*/
@SuppressWarnings("serial")
public class SellCardInInfo implements Serializable {
	
	// 医院ID
	public String hospitalID;

	// 患者ID
	private String PatientId = "";

	// 患者卡号
	private String CardNO = "";

	// 发卡类型
	public int SellType = 1;

	// 身份证号码
	private String IDCardNum = "";

	// 医保号码
	private String YBCardNum = "";

	// 患者姓名
	private String PatientName = "";

	// 民族
	private String Nation = "";

	// 性别
	private String Gender = "";

	// 出生年月
	private String Birthday = "";

	// 住址
	private String Address = "";

	// 领卡员签名
	private String Rundcoderef = "";

	// 自助设备编号
	private int AutoType = 1;

	// 操作员工号
	private String Aoper = "";

	// 金额
	private double Amount = 0;

	// 电话号码
	private String Tel;

	// 密码
	private String PassWord;

	// 用户类型
	private String Ext1 = "";

	// 扩展字段2
	private String Ext2 = "";

	// 扩展字段3
	private String Ext3 = "";

	/**
	 * hospitalID is public and starts null, so it can be written directly as well as through this
	 * accessor.
	 */
	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

	public String getPatientId() {
		return PatientId;
	}

	public void setPatientId(String patientId) {
		PatientId = patientId;
	}

	public String getCardNO() {
		return CardNO;
	}

	public void setCardNO(String cardNO) {
		CardNO = cardNO;
	}

	public int getSellType() {
		return SellType;
	}

	/**
	 * SellType is also a public field alongside its accessors, and it defaults to 1.
	 */
	public void setSellType(int sellType) {
		SellType = sellType;
	}

	public String getIDCardNum() {
		return IDCardNum;
	}

	public void setIDCardNum(String iDCardNum) {
		IDCardNum = iDCardNum;
	}

	public String getYBCardNum() {
		return YBCardNum;
	}

	public void setYBCardNum(String yBCardNum) {
		YBCardNum = yBCardNum;
	}

	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	public String getNation() {
		return Nation;
	}

	public void setNation(String nation) {
		Nation = nation;
	}

	public String getGender() {
		return Gender;
	}

	public void setGender(String gender) {
		Gender = gender;
	}

	public String getBirthday() {
		return Birthday;
	}

	public void setBirthday(String birthday) {
		Birthday = birthday;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getRundcoderef() {
		return Rundcoderef;
	}

	public void setRundcoderef(String rundcoderef) {
		Rundcoderef = rundcoderef;
	}

	/**
	 * Defaults to 1, like SellType, and any int is accepted.
	 */
	public int getAutoType() {
		return AutoType;
	}

	public void setAutoType(int autoType) {
		AutoType = autoType;
	}

	public String getAoper() {
		return Aoper;
	}

	public void setAoper(String aoper) {
		Aoper = aoper;
	}

	/**
	 * Held as a double starting at 0; no rounding or range check is applied here.
	 */
	public double getAmount() {
		return Amount;
	}

	public void setAmount(double amount) {
		Amount = amount;
	}

	/**
	 * Tel and PassWord have no initializer and start null, while the other private strings start
	 * empty.
	 */
	public String getTel() {
		return Tel;
	}

	public void setTel(String tel) {
		Tel = tel;
	}

	/**
	 * No toString is declared, so printing the object gives Object's default form rather than any
	 * field values.
	 */
	public String getPassWord() {
		return PassWord;
	}

	public void setPassWord(String passWord) {
		PassWord = passWord;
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
}
