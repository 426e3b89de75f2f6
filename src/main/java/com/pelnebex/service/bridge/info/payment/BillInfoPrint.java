/*
 * Carries a bill in the shape used for JSON through the Jackson 1 annotations: each annotated
 * getter names the same capitalized key as its field, so serialization gives keys such as FlowNo,
 * BillMoney and Ext1 instead of lower-camel names. Unlike BillInfo, every value except CanDelayPay
 * is a String, IsOnly included, and the field set is smaller. Instances come either from the
 * 20-argument constructor or from the no-argument constructor plus setters, which Jackson also
 * needs when reading JSON back.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class BillInfoPrint implements Serializable{
	
	/**
	 * The same value appears in BillInfo and BillInfo_old; Java serialization checks it together
	 * with the class name, so the shared number does not mix the classes up. Changing it breaks
	 * reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 794176395295850335L;
	/**
	 * 处置码
	 */
	@JsonProperty
	private String FlowNo; 
	
	/**
	 * 就诊码
	 */
	@JsonProperty
	private String SerialNo;
	/**
	 * 开单科室代码
	 */
	@JsonProperty
	private String DoDepartCode;
	
	/**
	 * 开单科室名称
	 */
	@JsonProperty
	private String DoDepartName;
	
	/**
	 * 开单科室类型
	 */
	@JsonProperty
	private String BillType;
	
	/**
	 * 费用类型名称
	 */
	@JsonProperty
	private String BillName;
	
	/**
	 * 费用名称
	 */
	@JsonProperty
	private String BillDes;
	
	/**
	 * 开单时间
	 */
	@JsonProperty
	private String BillTime;;
	
	/**
	 * 开单金额
	 */
	@JsonProperty
	private String BillMoney;
	/**
	 * 是否可延迟支付
	 */
	@JsonProperty
	private boolean CanDelayPay;			
	
     //科室相关		
	/**
	 * 医生科室
	 */
	@JsonProperty
	private String SetDepartName ;	
	/**
	 * 医生所在科室位置
	 */
	@JsonProperty
	private String dept_location;			
	/**
	 *  缴费标识，预结算（14101,1）,缴挂号费(14101,0)
	 */
	@JsonProperty
	private String IsOnly;				
	
	/**
	 * 数据来源系统编号
	 */
	@JsonProperty
	private String ArcptNo;				

	/**
	 * 预结算中输入卡号：设备代码
	 */
	@JsonProperty
	private String Ext1 = "";
	
	/**
	 * Ext2 :缴费医疗卡号,订单编号
	 */
	@JsonProperty
	private String Ext2 = "";					
	
	/**
	 * 预结算：备用00(第一个0)+ 就诊类型+挂号类型(病人身份),Name
	 */
	@JsonProperty
	private String Ext3 = "";
	
	/**
	 * 挂号费Type字段，订单编号，执行科室
	 */
	@JsonProperty
	private String Ext4 = "";
	
	/**
	 * 患者编码
	 */
	@JsonProperty
	private String Ext5 = "";
	
	/**
	 * 就诊类别
	 */
	@JsonProperty
	private String Ext6 = "";
	
	/**
	 * GUID has no getter, setter or constructor parameter, so Jackson reaches it only through this
	 * field annotation; it is written as "" unless a deserialized document supplied a value.
	 */
	@JsonProperty
	private String GUID = "";

	/**
	 * The explicit name keeps the getter on the same key as the annotated field; Jackson's default
	 * name for getFlowNo would be flowNo, a second key.
	 */
	@JsonProperty("FlowNo")
	public String getFlowNo() {
		return FlowNo;
	}
	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}
	@JsonProperty("SerialNo")
	public String getSerialNo() {
		return SerialNo;
	}
	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}
	@JsonProperty("DoDepartCode")
	public String getDoDepartCode() {
		return DoDepartCode;
	}
	public void setDoDepartCode(String doDepartCode) {
		DoDepartCode = doDepartCode;
	}
	@JsonProperty("DoDepartName")
	public String getDoDepartName() {
		return DoDepartName;
	}
	public void setDoDepartName(String doDepartName) {
		DoDepartName = doDepartName;
	}
	@JsonProperty("BillType")
	public String getBillType() {
		return BillType;
	}
	public void setBillType(String billType) {
		BillType = billType;
	}
	@JsonProperty("BillName")
	public String getBillName() {
		return BillName;
	}
	public void setBillName(String billName) {
		BillName = billName;
	}
	@JsonProperty("BillDes")
	public String getBillDes() {
		return BillDes;
	}
	public void setBillDes(String billDes) {
		BillDes = billDes;
	}
	@JsonProperty("BillTime")
	public String getBillTime() {
		return BillTime;
	}
	public void setBillTime(String billTime) {
		BillTime = billTime;
	}
	@JsonProperty("BillMoney")
	public String getBillMoney() {
		return BillMoney;
	}
	public void setBillMoney(String billMoney) {
		BillMoney = billMoney;
	}
	@JsonProperty("CanDelayPay")
	public boolean isCanDelayPay() {
		return CanDelayPay;
	}
	public void setCanDelayPay(boolean canDelayPay) {
		CanDelayPay = canDelayPay;
	}
	@JsonProperty("SetDepartName")
	public String getSetDepartName() {
		return SetDepartName;
	}
	public void setSetDepartName(String setDepartName) {
		SetDepartName = setDepartName;
	}
	/**
	 * The one snake-case key; it corresponds to BillInfo's deptLocation, so copying between the
	 * classes must map the names by hand.
	 */
	@JsonProperty("dept_location")
	public String getDept_location() {
		return dept_location;
	}
	public void setDept_location(String dept_location) {
		this.dept_location = dept_location;
	}
	/**
	 * IsOnly is a String here but an int in BillInfo, so values such as 0 or 1 must be converted
	 * when copied between them.
	 */
	@JsonProperty("IsOnly")
	public String getIsOnly() {
		return IsOnly;
	}
	public void setIsOnly(String isOnly) {
		IsOnly = isOnly;
	}
	@JsonProperty("ArcptNo")
	public String getArcptNo() {
		return ArcptNo;
	}
	public void setArcptNo(String arcptNo) {
		ArcptNo = arcptNo;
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
	@JsonProperty("Ext4")
	public String getExt4() {
		return Ext4;
	}
	public void setExt4(String ext4) {
		Ext4 = ext4;
	}
	@JsonProperty("Ext5")
	public String getExt5() {
		return Ext5;
	}
	public void setExt5(String ext5) {
		Ext5 = ext5;
	}
	@JsonProperty("Ext6")
	public String getExt6() {
		return Ext6;
	}
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}
	/**
	 * Static, so Jackson ignores it and no serialVersionUID key appears in the output.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * Sets every field except GUID, which keeps "". Passing null for any of ext1 to ext6 replaces
	 * the "" initializer with null.
	 */
	public BillInfoPrint(String flowNo, String serialNo, String doDepartCode,
			String doDepartName, String billType, String billName,
			String billDes, String billTime, String billMoney,
			boolean canDelayPay, String setDepartName, String dept_location,
			String isOnly, String arcptNo, String ext1, String ext2,
			String ext3, String ext4, String ext5, String ext6) {
		super();
		FlowNo = flowNo;
		SerialNo = serialNo;
		DoDepartCode = doDepartCode;
		DoDepartName = doDepartName;
		BillType = billType;
		BillName = billName;
		BillDes = billDes;
		BillTime = billTime;
		BillMoney = billMoney;
		CanDelayPay = canDelayPay;
		SetDepartName = setDepartName;
		this.dept_location = dept_location;
		IsOnly = isOnly;
		ArcptNo = arcptNo;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
	}
	/**
	 * Jackson needs it to create an instance before filling it from JSON; fields start null or
	 * false, and "" for Ext1 to Ext6 and GUID.
	 */
	public BillInfoPrint() {
		super();
	}
	
}
