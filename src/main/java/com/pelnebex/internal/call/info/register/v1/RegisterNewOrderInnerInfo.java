/*
 * Holds the result detail of a new order: a register identifier, extra info, a preferential fee
 * and a transaction message, all strings, plus three extension slots. No constructor is declared,
 * so the implicit no-argument one leaves every field null and values arrive only through setters.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

public class RegisterNewOrderInnerInfo implements Serializable {

	private static final long serialVersionUID = 2277719595862686264L;
	private String registerID;
	private String extInfo;
	private String PreferentialFee;
	private String YBTranMsg;
	
	private String Ext1;
	private String Ext2;
	private String Ext3;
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
	
	public String getRegisterID() {
		return registerID;
	}
	public void setRegisterID(String registerID) {
		this.registerID = registerID;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getPreferentialFee() {
		return PreferentialFee;
	}
	public void setPreferentialFee(String preferentialFee) {
		PreferentialFee = preferentialFee;
	}
	/**
	 * The name after get begins with two capitals, so JavaBeans introspection keeps the property
	 * name as YBTranMsg instead of lowering its first letter.
	 */
	public String getYBTranMsg() {
		return YBTranMsg;
	}
	public void setYBTranMsg(String yBTranMsg) {
		YBTranMsg = yBTranMsg;
	}
	
	
	
}
