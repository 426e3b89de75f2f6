/*
 * Holds the result of a same-day registration pre-settlement: a result code and error message,
 * platform and receipt identifiers, several amounts stored as Strings, a preferential message and
 * five ext fields. One constructor builds an error result from rc and errormsg, and another fills
 * everything except the ext fields. toString logs it as JSON behind a fixed label.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RegisterSettlementPrepareOutInInfo implements Serializable{
	/**
	 * Java serialization checks this value on read, so changing it makes previously serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = -63752418080420650L;
	
	private String rc;
	private String errormsg;
	private String extInfo;
	private String platformId;
	private String rcptNum;
	/**
	 * Every amount is stored as a String with no parsing or rounding, so any arithmetic on it is
	 * left to callers.
	 */
	private String amount;
	private String zFAmount;
	private String bal;
	private String preAmount;
	private String preMessage;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	public String getRc() {
		return rc;
	}
	public void setRc(String rc) {
		this.rc = rc;
	}
	public String getErrormsg() {
		return errormsg;
	}
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	public String getRcptNum() {
		return rcptNum;
	}
	public void setRcptNum(String rcptNum) {
		this.rcptNum = rcptNum;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	/**
	 * The accessor keeps the field's lowercase leading z in getzFAmount and setzFAmount, so
	 * renaming either one changes the property name that reflection-based tools derive.
	 */
	public String getzFAmount() {
		return zFAmount;
	}
	public void setzFAmount(String zFAmount) {
		this.zFAmount = zFAmount;
	}
	public String getBal() {
		return bal;
	}
	public void setBal(String bal) {
		this.bal = bal;
	}
	public String getPreAmount() {
		return preAmount;
	}
	public void setPreAmount(String preAmount) {
		this.preAmount = preAmount;
	}
	public String getPreMessage() {
		return preMessage;
	}
	public void setPreMessage(String preMessage) {
		this.preMessage = preMessage;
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
	
	
	
	/**
	 * Sets every field except ext1 to ext5, which stay null unless their setters are called.
	 */
	public RegisterSettlementPrepareOutInInfo(String rc, String errormsg,
			String extInfo, String platformId, String rcptNum, String amount,
			String zFAmount, String bal, String preAmount, String preMessage) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.platformId = platformId;
		this.rcptNum = rcptNum;
		this.amount = amount;
		this.zFAmount = zFAmount;
		this.bal = bal;
		this.preAmount = preAmount;
		this.preMessage = preMessage;
	}
	/**
	 * Only rc and errormsg are set, and every amount reads null, so callers must not assume the
	 * amounts exist on an error result.
	 */
	public RegisterSettlementPrepareOutInInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public RegisterSettlementPrepareOutInInfo() {
		super();
	}
	/**
	 * No line break is appended, matching RegisterNewOrderOutInfo.toString.
	 */
	@Override
	public String toString(){
		return "【当日挂号预结算】->【RegisterSettlementPrepareOutInInfo】："+JSONParser.fromObject(this);
	}
}
