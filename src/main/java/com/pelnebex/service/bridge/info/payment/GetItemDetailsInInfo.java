/*
 * Request parameters for fetching a payment's item details: patient ID, payment batch number, bill
 * number and six extension strings. All are Strings, and none is checked.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * 获取缴费项目详细信息入参类
 */
public class GetItemDetailsInInfo  implements Serializable{
	private String PatientID;
	private String PayBatchNo;
	private String BillNum;
	/**
	 * Extension slots with no meaning fixed here; they are stored and returned unchanged.
	 */
	private String Ext1;
	private String Ext2;
	private String Ext3;
	private String Ext4;
	private String Ext5;
	private String Ext6;
	
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	public String getPayBatchNo() {
		return PayBatchNo;
	}
	public void setPayBatchNo(String payBatchNo) {
		PayBatchNo = payBatchNo;
	}
	public String getBillNum() {
		return BillNum;
	}
	public void setBillNum(String billNum) {
		BillNum = billNum;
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
	public String getExt6() {
		return Ext6;
	}
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}
	/**
	 * Takes all nine values in declaration order: patient, batch, bill, then Ext1 to Ext6. Every
	 * parameter is a String, so swapping two arguments still compiles without complaint; keep the
	 * order.
	 */
	public GetItemDetailsInInfo(String patientID, String payBatchNo,
			String billNum, String ext1, String ext2, String ext3, String ext4,
			String ext5, String ext6) {
		super();
		PatientID = patientID;
		PayBatchNo = payBatchNo;
		BillNum = billNum;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
	}
	/**
	 * Leaves all nine fields null, for setter-based filling.
	 */
	public GetItemDetailsInInfo(){}
	
	

}
