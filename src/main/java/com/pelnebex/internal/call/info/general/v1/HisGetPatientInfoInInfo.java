/*
 * Carries the parameters of a patient lookup: a hospital code, a card type, a card or ID number, a
 * redundancy code and three extension strings, set through constructors or setters with no
 * validation.
 */
package com.pelnebex.internal.call.info.general.v1;

import java.io.Serializable;

/**
 * 获取患者信息方法入参实体
 * @ClassName: HisGetPatientInfoInInfo
 *
 */
public class HisGetPatientInfoInInfo implements Serializable{
	/**
	 * 医院编码
	 */
	private String HospitalID;
	/**
	 * 卡类型
	 * 0 非卡认证，1 医保卡，2 就诊卡，3 身份证，4 健康卡
	 */
	private int CardType;
	/**
	 * 卡号或身份证号
	 */
	private String CardNO;
	/**
	 * 冗余信息,自定义
	 */
	private String RedundCode;
	/**
	 * Free extension strings that are passed through unchanged; nothing in this class reads or
	 * interprets them.
	 */
	private String Ext1;
	private String Ext2;
	private String Ext3;
	public int getCardType() {
		return CardType;
	}
	public void setCardType(int cardType) {
		CardType = cardType;
	}
	public String getCardNO() {
		return CardNO;
	}
	public void setCardNO(String cardNO) {
		CardNO = cardNO;
	}
	public String getRedundCode() {
		return RedundCode;
	}
	public void setRedundCode(String redundCode) {
		RedundCode = redundCode;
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
	public String getHospitalID() {
		return HospitalID;
	}
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	
	/**
	 * Leaves HospitalID null; use the seven-argument constructor or setHospitalID when a hospital
	 * code has to go with the lookup.
	 */
	public HisGetPatientInfoInInfo(int cardType, String cardNO, String redundCode, String ext1, String ext2, String ext3) {
		super();
		CardType = cardType;
		CardNO = cardNO;
		RedundCode = redundCode;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
	}
	public HisGetPatientInfoInInfo(String hospitalID, int cardType, String cardNO, String redundCode, String ext1, String ext2, String ext3) {
		super();
		HospitalID = hospitalID;
		CardType = cardType;
		CardNO = cardNO;
		RedundCode = redundCode;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
	}
	/**
	 * CardType keeps the int default 0, which under the card-type codes above means non-card
	 * authentication, and every string field stays null.
	 */
	public HisGetPatientInfoInInfo() {
		super();
	}
	
	
}
