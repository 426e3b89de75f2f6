/*
 * Serializable holder for one patient record returned by the HIS, read and written only through
 * paired getters and setters with no checks or conversion. Every field, including balance, age and
 * dates, is kept as a String, so any parsing or validation is left to the code that fills or reads
 * it.
 */
package com.pelnebex.internal.call.info.sign.v1;

import java.io.Serializable;

/**
 * HIS返回的患者信息
 */
public class PatientInfo implements Serializable{
	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Fields start with a capital letter while accessors use the usual get/set prefix, so
	 * JavaBeans property names come from the accessors: getPatientID gives patientID, but
	 * getIDType and getIDCardNO keep IDType and IDCardNO because their first two letters are
	 * capitals.
	 */
	private String PatientID;//患者ID
	private String CardNO;//卡号
	private String CardType;//卡类型
	/**
	 * Balance stays text; no rounding or numeric format is applied here.
	 */
	private String Balance;//余额
	private String PatientName;//患者姓名
	private String PatientSex;//性别
	private String PatientAge;//年龄
	private String Birthday;//出生日期
	private String Address;//地址
	private String IDType;//证件类型
	private String IDCardNO;//证件号码
	private String ChargeType;//费别
	private String Phone;//电话
	private String FlowNo;//流水号
	private String CreateDate;//创建时间
	/**
	 * Ext1 to Ext5 are untyped spare slots with no meaning assigned in this class.
	 */
	private String Ext1;
	private String Ext2;
	private String Ext3;
	private String Ext4;
	private String Ext5;

	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	public String getCardNO() {
		return CardNO;
	}
	public void setCardNO(String cardNO) {
		CardNO = cardNO;
	}
	public String getCardType() {
		return CardType;
	}
	public void setCardType(String cardType) {
		CardType = cardType;
	}
	public String getBalance() {
		return Balance;
	}
	public void setBalance(String balance) {
		Balance = balance;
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
	public String getPatientAge() {
		return PatientAge;
	}
	public void setPatientAge(String patientAge) {
		PatientAge = patientAge;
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
	public String getIDType() {
		return IDType;
	}
	/**
	 * The parameter is lowercase while the field is capitalized, so the assignment needs no this
	 * prefix.
	 */
	public void setIDType(String idtype) {
		IDType = idtype;
	}
	public String getIDCardNO() {
		return IDCardNO;
	}
	public void setIDCardNO(String idcardno) {
		IDCardNO = idcardno;
	}
	public String getChargeType() {
		return ChargeType;
	}
	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}
	public String getPhone() {
		return Phone;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public String getFlowNo() {
		return FlowNo;
	}
	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}
	public String getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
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
}
