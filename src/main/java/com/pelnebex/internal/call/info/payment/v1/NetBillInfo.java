/*
 * Describes one bill as exchanged in JSON. Each field carries a Jackson 1 @JsonProperty annotation
 * naming its JSON key, so the JSON names, mostly capitalised and a few lower camel case or
 * snake_case, differ from the Java names. The getters and setters expose the same values to Java
 * code. Most values are strings, but canDelayPay and checkBill are booleans and isOnly is an int,
 * so an absent key leaves them false or 0 after binding rather than null.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class NetBillInfo implements Serializable{

	private static final long serialVersionUID = 5322178785547962566L;
	
	/**
	 * Each annotation value is the exact key matched on the JSON side. Renaming a Java field
	 * without keeping its annotation value does not change the JSON key.
	 */
	@JsonProperty("FlowNo") 
	private String flowNo;
	

	@JsonProperty("SerialNo")
	private String serialNo;  //账单号
	
	@JsonProperty("DoDepartCode")
	private String doDepartCode;
	
	@JsonProperty("DoDepartName")
	private String doDepartName;
	
	@JsonProperty("BillType")
	private String billType;
	
	@JsonProperty("BillName")
	private String billName;
	
	@JsonProperty("BillDes")
	private String billDes;
	
	@JsonProperty("BillTime")
	private String billTime;
	
	/**
	 * Bill amount as text: it keeps whatever digits the sender used and must be parsed before
	 * summing several bills.
	 */
	@JsonProperty("BillMoney")
	private String billMoney;
	
	/**
	 * Primitive boolean: JSON without CanDelayPay binds as false, which cannot be told apart from
	 * an explicit false.
	 */
	@JsonProperty("CanDelayPay")
	private boolean canDelayPay;
	
	@JsonProperty("SetDepartCode")
	private String setDepartCode;
	
	@JsonProperty("SetDepartName")
	private String setDepartName;
	
	/**
	 * The only snake_case key in this class: JSON dept_location maps to the Java name
	 * deptLocation.
	 */
	@JsonProperty("dept_location")
	private String deptLocation;
	
	/**
	 * Primitive int, so a missing IsOnly binds as 0, a value outside the three listed codes. Code
	 * that switches on this field sees that case as well.
	 */
	@JsonProperty("IsOnly")  //1 可独立支付 2 非独立支付 3 挂号费独立支付
	private int isOnly;
	
	/**
	 * Lower camel case key, unlike most keys here; a missing key binds as false.
	 */
	@JsonProperty("checkBill")
	private boolean checkBill;
	
	/**
	 * The JSON key ArcptNo and the Java name arcpNo differ, and only this annotation links them. A
	 * search for one name will not find the other.
	 */
	@JsonProperty("ArcptNo")
	private String arcpNo;
	
	@JsonProperty("Ext1")
	private String ext1;
	
	@JsonProperty("Ext2")
	private String ext2;
	
	@JsonProperty("Ext3")
	private String ext3;
	
	@JsonProperty("Ext4")
	private String ext4;
	
	@JsonProperty("Ext5")
	private String ext5;
	
	@JsonProperty("Ext6")
	private String ext6;

	public String getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getDoDepartCode() {
		return doDepartCode;
	}

	public void setDoDepartCode(String doDepartCode) {
		this.doDepartCode = doDepartCode;
	}

	public String getDoDepartName() {
		return doDepartName;
	}

	public void setDoDepartName(String doDepartName) {
		this.doDepartName = doDepartName;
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

	public String getBillDes() {
		return billDes;
	}

	public void setBillDes(String billDes) {
		this.billDes = billDes;
	}

	public String getBillTime() {
		return billTime;
	}

	public void setBillTime(String billTime) {
		this.billTime = billTime;
	}

	public String getBillMoney() {
		return billMoney;
	}

	public void setBillMoney(String billMoney) {
		this.billMoney = billMoney;
	}

	public boolean isCanDelayPay() {
		return canDelayPay;
	}

	public void setCanDelayPay(boolean canDelayPay) {
		this.canDelayPay = canDelayPay;
	}

	public String getSetDepartCode() {
		return setDepartCode;
	}

	public void setSetDepartCode(String setDepartCode) {
		this.setDepartCode = setDepartCode;
	}

	public String getSetDepartName() {
		return setDepartName;
	}

	public void setSetDepartName(String setDepartName) {
		this.setDepartName = setDepartName;
	}

	public String getDeptLocation() {
		return deptLocation;
	}

	public void setDeptLocation(String deptLocation) {
		this.deptLocation = deptLocation;
	}

	public int getIsOnly() {
		return isOnly;
	}

	public void setIsOnly(int isOnly) {
		this.isOnly = isOnly;
	}

	public boolean isCheckBill() {
		return checkBill;
	}

	public void setCheckBill(boolean checkBill) {
		this.checkBill = checkBill;
	}

	public String getArcpNo() {
		return arcpNo;
	}

	public void setArcpNo(String arcpNo) {
		this.arcpNo = arcpNo;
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

	public String getExt6() {
		return ext6;
	}

	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}

	/**
	 * Prints every field, in alphabetical order of the Java names rather than in declaration
	 * order. It uses Java names, not JSON keys, and prints null fields as the text null.
	 */
	@Override
	public String toString() {
		return "NetBillInfo [arcpNo=" + arcpNo + ", billDes=" + billDes + ", billMoney=" + billMoney + ", billName="
				+ billName + ", billTime=" + billTime + ", billType=" + billType + ", canDelayPay=" + canDelayPay
				+ ", checkBill=" + checkBill + ", deptLocation=" + deptLocation + ", doDepartCode=" + doDepartCode
				+ ", doDepartName=" + doDepartName + ", ext1=" + ext1 + ", ext2=" + ext2 + ", ext3=" + ext3 + ", ext4="
				+ ext4 + ", ext5=" + ext5 + ", ext6=" + ext6 + ", flowNo=" + flowNo + ", isOnly=" + isOnly
				+ ", serialNo=" + serialNo + ", setDepartCode=" + setDepartCode + ", setDepartName=" + setDepartName
				+ "]";
	}
	
}
