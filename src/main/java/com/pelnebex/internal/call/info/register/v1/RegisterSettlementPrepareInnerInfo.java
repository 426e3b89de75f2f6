/*
 * Carries the result of a registration pre-settlement as plain text: receipt number, amounts
 * charged, self-paid and remaining, the pre-payment breakdown and message, and five spare slots.
 * It does no computing or checking. Each setter stores its argument as given, and the full
 * constructor fills all thirteen fields in declaration order. Being Serializable, it can be
 * written out and read back with its field values.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

/**
 * 预结算详情内部逻辑处理类
 *
 */
public class RegisterSettlementPrepareInnerInfo implements Serializable{

	/**
	 * Fixed version tag for Java serialization. Changing it makes instances serialized before the
	 * change fail to read back.
	 */
	private static final long serialVersionUID = 8197045021911953171L;

	/**
	 * 挂号费/诊疗费收据号
	 */
	public String RcptNum;
	/**
	 *挂号费/诊疗费本次消费金额，单位元 
	 */
	public String Amount;
	/**
	 *自费部分，单位元 
	 */
	public String ZFAmount;	
	/**
	 *挂号费/诊疗费结余金额，单位元 
	 */
	public String Bal ;
	/**
	 *预挂号费消费金额，单位元（为预自助缴费情况下）
	 */
	public String PreRegisterFee;
	/**
	 *预诊疗费消费金额，单位元（为预自助缴费情况下）
	 */
	public String PreClinicFee;
	/**
	 *预自助缴费总金额，单位元（为预自助缴费情况下）
	 */
	public String PreAmount;	
	/**
	 *自助缴费预约信息（预约时间、预留电话、预约缴费ID等信息，ID可用于查询预约状况） 
	 */
	public String PreMessage;
	/**
	 *预留 
	 */
	public String Ext1 ;
	/**
	 *预留 
	 */
	public String Ext2;
	/**
	 *预留 
	 */
	public String Ext3 ;	
	/**
	 *预留 
	 */
	public String Ext4;
	/**
	 *预留 
	 */
	public String Ext5;
	/**
	 * The fields are public as well as having accessors, so a value may be read or changed either
	 * directly or through these methods. Both ways reach the same field.
	 */
	public String getRcptNum() {
		return RcptNum;
	}
	public void setRcptNum(String rcptNum) {
		RcptNum = rcptNum;
	}
	/**
	 * Kept as text, so a value such as "12.50" passes through unchanged and is never checked as a
	 * number. Parsing falls to the caller.
	 */
	public String getAmount() {
		return Amount;
	}
	public void setAmount(String amount) {
		Amount = amount;
	}
	public String getZFAmount() {
		return ZFAmount;
	}
	public void setZFAmount(String zFAmount) {
		ZFAmount = zFAmount;
	}
	public String getBal() {
		return Bal;
	}
	public void setBal(String bal) {
		Bal = bal;
	}
	public String getPreRegisterFee() {
		return PreRegisterFee;
	}
	public void setPreRegisterFee(String preRegisterFee) {
		PreRegisterFee = preRegisterFee;
	}
	public String getPreClinicFee() {
		return PreClinicFee;
	}
	public void setPreClinicFee(String preClinicFee) {
		PreClinicFee = preClinicFee;
	}
	/**
	 * Nothing here ties PreAmount to PreRegisterFee plus PreClinicFee. Setting those to "10" and
	 * "20" leaves PreAmount as whatever it was until a caller sets it too.
	 */
	public String getPreAmount() {
		return PreAmount;
	}
	public void setPreAmount(String preAmount) {
		PreAmount = preAmount;
	}
	public String getPreMessage() {
		return PreMessage;
	}
	public void setPreMessage(String preMessage) {
		PreMessage = preMessage;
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
	/**
	 * Leaves all thirteen fields null until setters or direct assignment fill them.
	 */
	public RegisterSettlementPrepareInnerInfo() {
		super();
	}
	/**
	 * Parameters follow the field declaration order. Since every one is a String, swapping two,
	 * such as amount and zFAmount, still compiles and silently stores them in the wrong fields.
	 */
	public RegisterSettlementPrepareInnerInfo(String rcptNum, String amount,
			String zFAmount, String bal, String preRegisterFee,
			String preClinicFee, String preAmount, String preMessage,
			String ext1, String ext2, String ext3, String ext4, String ext5) {
		super();
		RcptNum = rcptNum;
		Amount = amount;
		ZFAmount = zFAmount;
		Bal = bal;
		PreRegisterFee = preRegisterFee;
		PreClinicFee = preClinicFee;
		PreAmount = preAmount;
		PreMessage = preMessage;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
	}
	
	
	
	
}
