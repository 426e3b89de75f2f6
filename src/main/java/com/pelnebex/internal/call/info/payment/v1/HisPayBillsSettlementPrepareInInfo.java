/*
 * Holds the request data for pre-settlement: patient, HisAoper, five extension strings, hospital
 * ID, HisOperNum and a bill-list text. A short constructor takes the patient, HisAoper and Ext1 to
 * Ext3. A long constructor adds Ext4, Ext5 and the hospital ID. HisOperNum and BillsMsg can be set
 * only through their setters. Every field is a String and none is checked.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

/**
 * 预结算HIS请求传入信息 
 */
public class HisPayBillsSettlementPrepareInInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String PatientID;
	private String HisAoper;
	private String Ext1;
	private String Ext2;
	private String Ext3;
	private String Ext4; //机构ID
	private String Ext5; //订单信息
	private String HospitalID;
	
	/**
	 * No constructor sets this field; only setHisOperNum writes it, so it stays null unless a
	 * caller sets it.
	 */
	private String HisOperNum;
	/**
	 * 缴费信息JSON列表（预结算结果中使用）
	 * [{"PayBatchNO":"111222","PayMode":"1","PayMoney":"50","Tag1":"111","Tag2":"222","Tag3":"333","Tag4":"444","Tag5":"555","Tag6":"666"},{"PayBatchNO":"333222","PayMode":"1","PayMoney":"50","Tag1":"777","Tag2":"888","Tag3":"333","Tag4":"444","Tag5":"555","Tag6":"666"}]
	 */
	private String BillsMsg;
	
	public String getHisOperNum() {
		return HisOperNum;
	}
	public void setHisOperNum(String hisOperNum) {
		HisOperNum = hisOperNum;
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
	public String getHospitalID() {
		return HospitalID;
	}
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	public String getHisAoper() {
		return HisAoper;
	}
	public void setHisAoper(String hisAoper) {
		HisAoper = hisAoper;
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
	 * Kept as raw JSON text and never parsed here, so a malformed list passes through unchanged
	 * until some consumer reads it.
	 */
	public String getBillsMsg() {
		return BillsMsg;
	}
	public void setBillsMsg(String billsMsg) {
		BillsMsg = billsMsg;
	}
	

	/**
	 * Short form: Ext4, Ext5, HospitalID, HisOperNum and BillsMsg stay null.
	 */
	public HisPayBillsSettlementPrepareInInfo(String patientID, String hisAoper, String ext1, String ext2,
			String ext3) {
		super();
		PatientID = patientID;
		HisAoper = hisAoper;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
	}
	/**
	 * Long form: of all the fields, only HisOperNum and BillsMsg stay null.
	 */
	public HisPayBillsSettlementPrepareInInfo(String patientID, String hisAoper, String ext1, String ext2, String ext3,
			String ext4, String ext5, String hospitalID) {
		super();
		PatientID = patientID;
		HisAoper = hisAoper;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		HospitalID = hospitalID;
	}
	public HisPayBillsSettlementPrepareInInfo() {
		super();
	}
}
