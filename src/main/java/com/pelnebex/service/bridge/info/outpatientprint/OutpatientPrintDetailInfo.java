/*
 * Holds one detail line as twenty-four String properties: receipt and flow numbers, patient name
 * and sex, item name, unit, price and count, totals, department, specification, code and ext
 * fields. It is built either empty and filled through setters, or all at once through the
 * positional constructor. Every value is stored as given, so no field is computed from another and
 * no format is checked.
 */
package com.pelnebex.service.bridge.info.outpatientprint;

import java.io.Serializable;

public class OutpatientPrintDetailInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * rcptNo and flowNo are separate fields; nothing here links them or checks that either is
	 * present.
	 */
	private String rcptNo;
	private String patientName;
	private String printType;
	private String payType;
	private String patientSex;
	private String useTime;
	private String billType;
	private String billName;
	private String billUnit;
	/**
	 * billPrice, billCount and totalCost are independent Strings: with billPrice "2.50" and
	 * billCount "4", totalCost is not set to "10.00" here, so whoever fills the object must set
	 * the total, and any mismatch passes through unchanged.
	 */
	private String billPrice;
	private String billCount;
	private String totalCost;
	/**
	 * proportion and payMentAmount are likewise kept as given, with no format or range check.
	 */
	private String proportion;
	private String payMentAmount;
	private String departName;
	private String specifications;
	private String code;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String extInfo;
	/**
	 * flowNo comes after the ext fields both here and as the last constructor parameter, so a
	 * field added later must be placed consistently in both.
	 */
	private String flowNo;

	/**
	 * Leaves all twenty-four fields null.
	 */
	public OutpatientPrintDetailInfo() {
	}

	/**
	 * Takes every field positionally in declaration order; with twenty-four same-typed parameters
	 * a swapped pair still compiles, so check call sites against the field list whenever it
	 * changes.
	 */
	public OutpatientPrintDetailInfo(String rcptNo, String patientName, String printType, String payType, String patientSex, String useTime, String billType, String billName, String billUnit, String billPrice, String billCount, String totalCost, String proportion, String payMentAmount, String departName, String specifications, String code, String ext1, String ext2, String ext3, String ext4, String ext5, String extInfo, String flowNo) {
		this.rcptNo = rcptNo;
		this.patientName = patientName;
		this.printType = printType;
		this.payType = payType;
		this.patientSex = patientSex;
		this.useTime = useTime;
		this.billType = billType;
		this.billName = billName;
		this.billUnit = billUnit;
		this.billPrice = billPrice;
		this.billCount = billCount;
		this.totalCost = totalCost;
		this.proportion = proportion;
		this.payMentAmount = payMentAmount;
		this.departName = departName;
		this.specifications = specifications;
		this.code = code;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.extInfo = extInfo;
		this.flowNo = flowNo;
	}

	public String getRcptNo() {
		return rcptNo;
	}

	public void setRcptNo(String rcptNo) {
		this.rcptNo = rcptNo;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPrintType() {
		return printType;
	}

	public void setPrintType(String printType) {
		this.printType = printType;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPatientSex() {
		return patientSex;
	}

	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;
	}

	public String getUseTime() {
		return useTime;
	}

	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getBillName() {
		return billName;
	}

	public void setBillName(String billName) {
		this.billName = billName;
	}

	public String getBillUnit() {
		return billUnit;
	}

	public void setBillUnit(String billUnit) {
		this.billUnit = billUnit;
	}

	public String getBillPrice() {
		return billPrice;
	}

	public void setBillPrice(String billPrice) {
		this.billPrice = billPrice;
	}

	public String getBillCount() {
		return billCount;
	}

	public void setBillCount(String billCount) {
		this.billCount = billCount;
	}

	public String getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(String totalCost) {
		this.totalCost = totalCost;
	}

	public String getProportion() {
		return proportion;
	}

	public void setProportion(String proportion) {
		this.proportion = proportion;
	}

	/**
	 * The capital M makes the bean property payMentAmount, so mappings keyed by a different
	 * spelling will not find it.
	 */
	public String getPayMentAmount() {
		return payMentAmount;
	}

	public void setPayMentAmount(String payMentAmount) {
		this.payMentAmount = payMentAmount;
	}

	public String getDepartName() {
		return departName;
	}

	public void setDepartName(String departName) {
		this.departName = departName;
	}

	public String getSpecifications() {
		return specifications;
	}

	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * Returns null unless flowNo was set through the constructor or setFlowNo.
	 */
	public String getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
}
