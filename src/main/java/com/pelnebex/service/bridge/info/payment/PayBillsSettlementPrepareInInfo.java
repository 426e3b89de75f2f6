/*
 * Carries the request for locking a set of bills and pre-settling them, including discounts, as
 * plain fields set through constructors or setters and read back through getters. Hospital and
 * patient identifiers, the HIS method name, the payment and terminal serial numbers, free-form
 * extension strings and an array of BillInfo entries travel together. Nothing is validated or
 * computed here, so callers decide which fields must be present. toString puts a fixed label
 * before the text that JSONParser.fromObject returns for the whole object.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 
 * @说明： 单据的锁单预结算、打折优惠
 */
public class PayBillsSettlementPrepareInInfo implements Serializable {
	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized before the
	 * change fail to deserialize.
	 */
	private static final long serialVersionUID = -7397553590579139046L;

	// HIS 机构编号
	private String hospitalId;
	
	// 患者登记号
	private String patientId;

	/** HIS 方法名 */
	private String hisOper;

	// 支付流水号
	private String platformId;

	// 终端交易流水号
	private String extInfo;

	private String extMap;
	
	private String ext1;

	private String ext2;

	private String ext3;

	private String ext4;

	private String ext5;
	
	
	public String getHisOper() {
		return hisOper;
	}
	public void setHisOper(String hisOper) {
		this.hisOper = hisOper;
	}
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getExtMap() {
		return extMap;
	}
	public void setExtMap(String extMap) {
		this.extMap = extMap;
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
	public BillInfo[] getBillInfos() {
		return billInfos;
	}
	public void setBillInfos(BillInfo[] billInfos) {
		this.billInfos = billInfos;
	}
	/**
	 * Stored and returned as the same array reference that was passed in, so changes a caller
	 * makes to the array after setting it are seen by this object.
	 */
	private BillInfo[] billInfos;
	
	/**
	 * Minimal form: every field other than hospital id and patient id stays null until a setter
	 * fills it.
	 */
	public PayBillsSettlementPrepareInInfo(String hospitalId, String patientId) {
		super();
		this.hospitalId = hospitalId;
		this.patientId = patientId;
	}
	/**
	 * Full form: sets every field, including the bill array as the given reference.
	 */
	public PayBillsSettlementPrepareInInfo(String hospitalId, String patientId, String hisOper,
			String platformId, String extInfo, String extMap, String ext1,
			String ext2, String ext3, String ext4, String ext5,
			BillInfo[] billInfos) {
		super();
		this.hospitalId = hospitalId;
		this.patientId = patientId;
		this.hisOper = hisOper;
		this.platformId = platformId;
		this.extInfo = extInfo;
		this.extMap = extMap;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.billInfos = billInfos;
	}
	/**
	 * No-argument form leaves every field null for setter-based filling.
	 */
	public PayBillsSettlementPrepareInInfo() {
		super();
	}

	
	@Override
	public String toString() {
		return new StringBuilder("【单据的锁单/预结算/打折优惠，通过HIS提取有效的支付金额及打折信息\t入参信息】->【PayBillsSettlementPrepareInInfo】：")
		.append(JSONParser.fromObject(this)).toString();
	}	
	
	
}
