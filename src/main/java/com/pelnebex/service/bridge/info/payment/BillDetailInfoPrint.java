/*
 * Mirrors BillDetailInfo field for field for printing, but is annotated for Jackson (org.codehaus)
 * so the JSON keys come out capitalized, such as FlowNo, CostName and YBCostCode. Each instance
 * field carries @JsonProperty and each instance getter repeats the key explicitly, so both resolve
 * to the same name, while the setters are plain. With only the implicit constructor, instances are
 * filled through setters or by Jackson.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 【his接口：费用明细信息 供打印用，输出字段名为英文 】
 * 
 */
public class BillDetailInfoPrint implements Serializable{
	
	private static final long serialVersionUID = -4505894374691878884L;
	@JsonProperty
	private String FlowNo;//	A011：明细序号 
	@JsonProperty
	private String CostName;//	  A012：名称 
	/**
	 * The unit price is an int, matching costSum in BillDetailInfo, so a value can be copied
	 * across without conversion.
	 */
	@JsonProperty
	private int CostSum;//	5	 A013：单价 
	@JsonProperty
	private String Unit;//	6	A014：单位 
	@JsonProperty
	private String Amount;//	 A015：金额 
	@JsonProperty
	private String Ext1;//	 A016：预留 
	@JsonProperty
	private String Ext2;//	 A017：预留 
	@JsonProperty
	private String Ext3;//		 A018：预留 
	
	@JsonProperty
	private String CostType;//	NA	10	费用类型 
	@JsonProperty
	private String CostAmount;//	NA	5	数量 
	@JsonProperty
	private String ItemNum;//	NA	12	费目号码 
	@JsonProperty
	private String PrescriptionNum;//	NA		处方号 
	@JsonProperty
	private String AgentType;//	NA		代理别 
	@JsonProperty
	private String Spec;//	NA	6	规格 
	/**
	 * Defaults to 0.0 and is written as a JSON number, as is CostSum; every other key is written
	 * as a string or as null.
	 */
	@JsonProperty
	private double Frequency=0.0;//	NA		频率 
	@JsonProperty
	private String HisCostCode;//	NA	14	His费用代码 
	@JsonProperty
	private String YBCostCode;//	NA	5	医保费目代码 
	@JsonProperty
	private String YBCostName;//	NA	5	医保费目名称 
	@JsonProperty
	private String YbInMsg;//	NA		医保明细信息	
	@JsonProperty
	private String SingleCount;
	
	@JsonProperty
	private String Ext4;//		 A019：预留 
	@JsonProperty
	private String Ext5;//		 A020：预留
	
	
	/**
	 * Jackson's default naming would turn getSingleCount into singleCount. The explicit name keeps
	 * the capital letter, so the output key matches the field.
	 */
	@JsonProperty("SingleCount")
	public String getSingleCount() {
		return SingleCount;
	}
	public void setSingleCount(String singleCount) {
		this.SingleCount = singleCount;
	}
	@JsonProperty("FlowNo")
	public String getFlowNo() {
		return FlowNo;
	}
	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}
	@JsonProperty("CostName")
	public String getCostName() {
		return CostName;
	}
	public void setCostName(String costName) {
		this.CostName = costName;
	}
	@JsonProperty("CostSum")
	public int getCostSum() {
		return CostSum;
	}
	public void setCostSum(int costSum) {
		this.CostSum = costSum;
	}
	@JsonProperty("Unit")
	public String getUnit() {
		return Unit;
	}
	public void setUnit(String unit) {
		this.Unit = unit;
	}
	@JsonProperty("Amount")
	public String getAmount() {
		return Amount;
	}
	public void setAmount(String amount) {
		this.Amount = amount;
	}
	@JsonProperty("Ext1")
	public String getExt1() {
		return Ext1;
	}
	public void setExt1(String ext1) {
		this.Ext1 = ext1;
	}
	@JsonProperty("Ext2")
	public String getExt2() {
		return Ext2;
	}
	public void setExt2(String ext2) {
		this.Ext2 = ext2;
	}
	@JsonProperty("Ext3")
	public String getExt3() {
		return Ext3;
	}
	public void setExt3(String ext3) {
		this.Ext3 = ext3;
	}
	/**
	 * This method is static, so Jackson does not treat it as a property and serialVersionUID does
	 * not appear in the output.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	@JsonProperty("CostType")
	public String getCostType() {
		return CostType;
	}
	public void setCostType(String costType) {
		CostType = costType;
	}
	@JsonProperty("CostAmount")
	public String getCostAmount() {
		return CostAmount;
	}
	public void setCostAmount(String costAmount) {
		CostAmount = costAmount;
	}
	@JsonProperty("ItemNum")
	public String getItemNum() {
		return ItemNum;
	}
	public void setItemNum(String itemNum) {
		ItemNum = itemNum;
	}
	@JsonProperty("PrescriptionNum")
	public String getPrescriptionNum() {
		return PrescriptionNum;
	}
	public void setPrescriptionNum(String prescriptionNum) {
		PrescriptionNum = prescriptionNum;
	}
	@JsonProperty("AgentType")
	public String getAgentType() {
		return AgentType;
	}
	public void setAgentType(String agentType) {
		AgentType = agentType;
	}
	@JsonProperty("Spec")
	public String getSpec() {
		return Spec;
	}
	public void setSpec(String spec) {
		Spec = spec;
	}
	@JsonProperty("Frequency")
	public double getFrequency() {
		return Frequency;
	}
	public void setFrequency(double frequency) {
		Frequency = frequency;
	}
	@JsonProperty("HisCostCode")
	public String getHisCostCode() {
		return HisCostCode;
	}
	public void setHisCostCode(String hisCostCode) {
		HisCostCode = hisCostCode;
	}
	/**
	 * Default naming would lower-case the leading capitals of getYBCostCode; the explicit name
	 * keeps the key as YBCostCode.
	 */
	@JsonProperty("YBCostCode")
	public String getYBCostCode() {
		return YBCostCode;
	}
	public void setYBCostCode(String costCode) {
		YBCostCode = costCode;
	}
	@JsonProperty("YBCostName")
	public String getYBCostName() {
		return YBCostName;
	}
	public void setYBCostName(String costName) {
		YBCostName = costName;
	}
	@JsonProperty("YbInMsg")
	public String getYbInMsg() {
		return YbInMsg;
	}
	public void setYbInMsg(String ybInMsg) {
		YbInMsg = ybInMsg;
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
	
}
