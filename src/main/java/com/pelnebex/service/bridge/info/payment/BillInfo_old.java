/*
 * Keeps the same first 20 fields as BillInfo with the same types (isOnly as int, checkBill as
 * boolean), with Jackson 1 annotations on most getters that give capitalized JSON keys. The
 * getters for arcptNo, extInfo and billGuid carry no annotation, so under Jackson they take the
 * default lower-camel names, while checkBill and dept_location are named explicitly in their own
 * case. A main method prints a default instance through JSONParser.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

import pnbclient.util.JSONParser;

public class BillInfo_old implements Serializable{
	
	/**
	 * Shares its number with the other two bill classes; serialization also checks the class name,
	 * so a BillInfo stream still cannot be read as this class.
	 */
	private static final long serialVersionUID = 794176395295850335L;

	/**
	 * 处置码
	 */
	private String flowNo; 
	
	/**
	 * 开单科室代码
	 */
	private String doDepartCode;
	
	/**
	 * 开单科室名称
	 */
	private String doDepartName;
	
	/**
	 * 开单科室类型
	 */
	private String billType;
	
	/**
	 * 费用类型名称
	 */
	private String billName;
	
	/**
	 * 费用名称
	 */
	private String billDes;
	
	/**
	 * 开单时间
	 */
	private String billTime;;
	
	/**
	 * 开单金额
	 */
	private String billMoney;
	/**
	 * 是否可延迟支付
	 */
	private boolean canDelayPay;			
	
     //科室相关		
	/**
	 * 医生科室代码
	 */
	private String setDepartCode;			
	/**
	 * 医生科室
	 */
	private String setDepartName ;	
	/**
	 * 医生所在科室位置
	 */
	private String deptLocation;			
	/**
	 *  缴费标识，预结算（14101,1）,缴挂号费(14101,0)
	 */
	private int isOnly;				
	/**
	 * 是否核对该笔费用
	 */
	private boolean checkBill;				
	/**
	 * 数据来源系统编号
	 */
	private String arcptNo;				

	/**
	 * Neither constructor sets it; only setExtInfo writes it.
	 */
	private String extInfo;
	
	/**
	 * 缴费订单的guid
	 */
	private String billGuid;
	
	/**
	 * 预约费，TYpe字段为yyg
	 */
	private String Ext1 = "";
	/**
	 * 预约医生编码字段
	 */
	private String Ext2 = "";					
	/**
	 * 输入卡号
	 */
	private String Ext3 = "";

	/**
	 * The fields are private and unannotated, so the key comes from this getter annotation, giving
	 * FlowNo rather than Jackson's default flowNo.
	 */
	@JsonProperty("FlowNo")
	public String getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}

	@JsonProperty("DoDepartCode")
	public String getDoDepartCode() {
		return doDepartCode;
	}

	public void setDoDepartCode(String doDepartCode) {
		this.doDepartCode = doDepartCode;
	}

	@JsonProperty("DoDepartName")
	public String getDoDepartName() {
		return doDepartName;
	}

	public void setDoDepartName(String doDepartName) {
		this.doDepartName = doDepartName;
	}

	@JsonProperty("BillType")
	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	@JsonProperty("BillName")
	public String getBillName() {
		return billName;
	}

	public void setBillName(String billName) {
		this.billName = billName;
	}

	@JsonProperty("BillDes")
	public String getBillDes() {
		return billDes;
	}

	public void setBillDes(String billDes) {
		this.billDes = billDes;
	}

	@JsonProperty("BillTime")
	public String getBillTime() {
		return billTime;
	}

	public void setBillTime(String billTime) {
		this.billTime = billTime;
	}

	@JsonProperty("BillMoney")
	public String getBillMoney() {
		return billMoney;
	}

	public void setBillMoney(String billMoney) {
		this.billMoney = billMoney;
	}

	@JsonProperty("CanDelayPay")
	public boolean isCanDelayPay() {
		return canDelayPay;
	}

	public void setCanDelayPay(boolean canDelayPay) {
		this.canDelayPay = canDelayPay;
	}

	@JsonProperty("SetDepartCode")
	public String getSetDepartCode() {
		return setDepartCode;
	}

	public void setSetDepartCode(String setDepartCode) {
		this.setDepartCode = setDepartCode;
	}

	@JsonProperty("SetDepartName")
	public String getSetDepartName() {
		return setDepartName;
	}

	public void setSetDepartName(String setDepartName) {
		this.setDepartName = setDepartName;
	}

	/**
	 * The key dept_location differs from the Java property name deptLocation used by the getter
	 * and setter.
	 */
	@JsonProperty("dept_location")
	public String getDeptLocation() {
		return deptLocation;
	}

	public void setDeptLocation(String deptLocation) {
		this.deptLocation = deptLocation;
	}

	/**
	 * Written as a number, whereas BillInfoPrint's IsOnly is a string; the 14-argument and
	 * no-argument constructors leave it at 0.
	 */
	@JsonProperty("IsOnly")
	public int getIsOnly() {
		return isOnly;
	}

	public void setIsOnly(int isOnly) {
		this.isOnly = isOnly;
	}

	@JsonProperty("checkBill")
	public boolean isCheckBill() {
		return checkBill;
	}

	public void setCheckBill(boolean checkBill) {
		this.checkBill = checkBill;
	}

	/**
	 * With no annotation, Jackson's default key arcptNo applies, in lower camel case unlike its
	 * neighbours; getExtInfo and getBillGuid behave the same way.
	 */
	public String getArcptNo() {
		return arcptNo;
	}

	public void setArcptNo(String arcptNo) {
		this.arcptNo = arcptNo;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	@JsonProperty("Ext1")
	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	@JsonProperty("Ext2")
	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	@JsonProperty("Ext3")
	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String ext3) {
		Ext3 = ext3;
	}

	public String getBillGuid() {
		return billGuid;
	}

	public void setBillGuid(String billGuid) {
		this.billGuid = billGuid;
	}

	/**
	 * Sets the fourteen core fields; isOnly stays 0, extInfo and billGuid stay null, and Ext1 to
	 * Ext3 keep "".
	 */
	public BillInfo_old(String flowNo, String doDepartCode,
			String doDepartName, String billType, String billName,
			String billDes, String billTime, String billMoney,
			boolean canDelayPay, String setDepartCode, String setDepartName,
			String deptLocation, boolean checkBill,
			String arcptNo) {
		super();
		this.flowNo = flowNo;
		this.doDepartCode = doDepartCode;
		this.doDepartName = doDepartName;
		this.billType = billType;
		this.billName = billName;
		this.billDes = billDes;
		this.billTime = billTime;
		this.billMoney = billMoney;
		this.canDelayPay = canDelayPay;
		this.setDepartCode = setDepartCode;
		this.setDepartName = setDepartName;
		this.deptLocation = deptLocation;
		this.checkBill = checkBill;
		this.arcptNo = arcptNo;
	}
	/**
	 * Leaves all fields at their defaults; main builds its instance through it.
	 */
	public BillInfo_old() {
		super();
	}
	
	
	/**
	 * Creates an instance with every field at its default (nulls, false, 0, and "" for Ext1 to
	 * Ext3) and prints whatever JSONParser.fromObject returns for it; nothing else in the class
	 * calls it.
	 */
	public static void main(String[] args) {
		BillInfo_old binf = new BillInfo_old();
		System.out.println(JSONParser.fromObject(binf));
	}
}
