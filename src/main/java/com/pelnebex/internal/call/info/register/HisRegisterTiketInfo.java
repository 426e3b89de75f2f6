/*
 * Serializable record of one register ticket: a pay flow number, a ticket number, a serial number
 * and three spare Ext strings. Every field starts as an empty string, so the getters return ""
 * rather than null unless a caller passes null to a setter or constructor.
 */
package com.pelnebex.internal.call.info.register;

import java.io.Serializable;

public class HisRegisterTiketInfo implements Serializable{
	private String PayFlowNO="";
	private String TiketNo="";
	private String SerialNo="";
	
	private String Ext1="";
	private String Ext2="";
	private String Ext3="";
	
	public String getPayFlowNO() {
		return PayFlowNO;
	}
	public void setPayFlowNO(String payFlowNO) {
		PayFlowNO = payFlowNO;
	}
	public String getTiketNo() {
		return TiketNo;
	}
	public void setTiketNo(String tiketNo) {
		TiketNo = tiketNo;
	}
	public String getSerialNo() {
		return SerialNo;
	}
	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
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
	 * Leaves Ext1 to Ext3 at their empty-string defaults.
	 */
	public HisRegisterTiketInfo(String payFlowNO, String tiketNo,
			String serialNo) {
		super();
		PayFlowNO = payFlowNO;
		TiketNo = tiketNo;
		SerialNo = serialNo;
	}
	/**
	 * Sets all six fields; a null argument replaces the empty default with null.
	 */
	public HisRegisterTiketInfo(String payFlowNO, String tiketNo,
			String serialNo, String ext1, String ext2, String ext3) {
		super();
		PayFlowNO = payFlowNO;
		TiketNo = tiketNo;
		SerialNo = serialNo;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
	}
	/**
	 * All six fields stay empty strings.
	 */
	public HisRegisterTiketInfo() {
		super();
	}
	
	
}
