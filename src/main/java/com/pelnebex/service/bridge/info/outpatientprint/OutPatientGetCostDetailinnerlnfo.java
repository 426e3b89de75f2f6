/*
 * A serializable row for one outpatient payment record, holding thirteen String fields from
 * PatientName through Ext5 that are set by setters or the positional constructor and read back by
 * getters, with no checks or conversions.
 */
package com.pelnebex.service.bridge.info.outpatientprint;

import java.io.Serializable;

/**
 * 获取门诊缴费记录-内层实体类
 */
public class OutPatientGetCostDetailinnerlnfo implements Serializable {
	/**
	 * Must stay in step with any change to the field list if previously serialized rows still need
	 * to be read.
	 */
	private static final long serialVersionUID = 7224817839251966163L;
	/**
	 * 姓名
	 */
	private String PatientName;
	/**
	 * 打印类型
	 */
	private String PrintType;
	/**
	 * 缴费类型
	 */
	private String PayType;
	/**
	 * 性别
	 */
	private String PatientSex;
	/**
	 * 收费类目
	 */
	private String CostType;
	/**
	 * 项目名称
	 */
	private String ItemName;
	/**
	 * 金额
	 */
	private String Amount;
	/**
	 * 缴费时间
	 */
	private String DoDate;
	/**
	 * 预留字段1
	 */
	private String Ext1;
	/**
	 * 预留字段2
	 */
	private String Ext2;
	/**
	 * 预留字段3
	 */
	private String Ext3;
	/**
	 * 预留字段4
	 */
	private String Ext4;
	/**
	 * 预留字段5
	 */
	private String Ext5;
	
	public String getPatientName() {
		return PatientName;
	}
	
	/**
	 * Field names start with a capital letter and setter parameters start lowercase, so the
	 * assignment works without this.; renaming a parameter to exactly match its field would make
	 * the assignment set the parameter to itself and leave the field unchanged.
	 */
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	
	public String getPrintType() {
		return PrintType;
	}
	
	public void setPrintType(String printType) {
		PrintType = printType;
	}
	
	public String getPayType() {
		return PayType;
	}
	
	public void setPayType(String payType) {
		PayType = payType;
	}
	
	public String getPatientSex() {
		return PatientSex;
	}
	
	public void setPatientSex(String patientSex) {
		PatientSex = patientSex;
	}
	
	public String getCostType() {
		return CostType;
	}
	
	public void setCostType(String costType) {
		CostType = costType;
	}
	
	public String getItemName() {
		return ItemName;
	}
	
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	
	/**
	 * Amount is kept as text; no code here parses or validates it, so its format and rounding are
	 * whatever the producer sent.
	 */
	public String getAmount() {
		return Amount;
	}
	
	public void setAmount(String amount) {
		Amount = amount;
	}
	
	/**
	 * DoDate is likewise stored as an unparsed String, so no date format is enforced here.
	 */
	public String getDoDate() {
		return DoDate;
	}
	
	public void setDoDate(String doDate) {
		DoDate = doDate;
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

	public OutPatientGetCostDetailinnerlnfo() {
		super();
	}

	/**
	 * Assigns the thirteen String parameters in field order. Because all of them share one type,
	 * swapped arguments compile and land in the wrong fields; for example, passing amount and
	 * doDate reversed stores the date in Amount.
	 */
	public OutPatientGetCostDetailinnerlnfo(String patientName,
			String printType, String payType, String patientSex,
			String costType, String itemName, String amount, String doDate,
			String ext1, String ext2, String ext3, String ext4, String ext5) {
		super();
		PatientName = patientName;
		PrintType = printType;
		PayType = payType;
		PatientSex = patientSex;
		CostType = costType;
		ItemName = itemName;
		Amount = amount;
		DoDate = doDate;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
	}

}
