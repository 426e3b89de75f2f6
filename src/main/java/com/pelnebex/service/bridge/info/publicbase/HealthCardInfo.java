/*
 * Plain holder for health card details: card type and number, RedundCode, health card number and
 * holder name, sex, DOB, IDCode, chip sequence, and the selling organization's number and name. It
 * also holds three extension strings and a free-form extInfo. Card type and number can be passed
 * to the two-argument constructor; every other field is set only through its setter.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

public class HealthCardInfo implements Serializable{
	/**
	 * A primitive int, so an instance built with the no-argument constructor reports card type 0
	 * rather than null.
	 */
	private int CardType;   
	private String CardNO;    	
	private String RedundCode ;     
    private String HealthCardNO;    
    private String ChipSequenceNo ;    
    private String HealthCardName;   
    private String HealthCardSex;     
    private String DOB;		           
    private String IDCode;             	
    private String SellCardOrganizationNo ; 
    private String SellCardOrganizationName ; 
	/**
	 * Ext1 to Ext3 are public, so they can be read or written directly as well as through getExt1
	 * to setExt3; both routes reach the same field.
	 */
	public String Ext1;
	public String Ext2;
	public String Ext3;
	private String extInfo;
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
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
	public String getHealthCardNO() {
		return HealthCardNO;
	}
	public void setHealthCardNO(String healthCardNO) {
		HealthCardNO = healthCardNO;
	}
	public String getChipSequenceNo() {
		return ChipSequenceNo;
	}
	public void setChipSequenceNo(String chipSequenceNo) {
		ChipSequenceNo = chipSequenceNo;
	}
	public String getHealthCardName() {
		return HealthCardName;
	}
	public void setHealthCardName(String healthCardName) {
		HealthCardName = healthCardName;
	}
	public String getHealthCardSex() {
		return HealthCardSex;
	}
	public void setHealthCardSex(String healthCardSex) {
		HealthCardSex = healthCardSex;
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
	public String getSellCardOrganizationNo() {
		return SellCardOrganizationNo;
	}
	public void setSellCardOrganizationNo(String sellCardOrganizationNo) {
		SellCardOrganizationNo = sellCardOrganizationNo;
	}
	public String getSellCardOrganizationName() {
		return SellCardOrganizationName;
	}
	public void setSellCardOrganizationName(String sellCardOrganizationName) {
		SellCardOrganizationName = sellCardOrganizationName;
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
	/**
	 * Fills only CardType and CardNO; every other field stays null until its setter runs.
	 */
	public HealthCardInfo(int cardType, String cardNO) {
		super();
		CardType = cardType;
		CardNO = cardNO;
	}
	
    
	public HealthCardInfo() {
		super();
	}     
    
}
