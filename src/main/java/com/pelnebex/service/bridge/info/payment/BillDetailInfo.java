/*
 * Describes one line of a HIS fee bill: item name, unit price, unit, amount, sequence number, fee
 * type and quantity, prescription, specification, frequency, HIS and medical-insurance cost codes,
 * and five reserved extension slots. It is a plain holder with accessors and four constructors
 * that fill growing subsets of the fields, from none to all of them. Most values are Strings; only
 * the unit price (int) and frequency (double) are numeric, and no amount or quantity is computed
 * or validated here.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * 【his接口：费用明细信息】
 * 
 */
public class BillDetailInfo implements Serializable{
	
	private static final long serialVersionUID = -4505894374691878884L;
	/**
	 * Capitalized fields are assigned without this. because the lowercase parameter names differ
	 * from them by case, so the parameters do not shadow them.
	 */
	private String FlowNo;//	A011：明细序号 
	private String costName;//	  A012：名称 
	/**
	 * The unit price is an int while amount and CostAmount are strings, so the caller converts the
	 * price to a whole number before storing it.
	 */
	private int costSum;//	5	 A013：单价 
	private String unit;//	6	A014：单位 
	private String amount;//	 A015：金额 
	private String ext1;//	 A016：预留 
	private String ext2;//	 A017：预留 
	private String ext3;//		 A018：预留 
	
	private String CostType;//	NA	10	费用类型 
	private String CostAmount;//	NA	5	数量 
	private String ItemNum;//	NA	12	费目号码 
	private String PrescriptionNum;//	NA		处方号 
	private String AgentType;//	NA		代理别 
	private String Spec;//	NA	6	规格 
	/**
	 * Starts at 0.0, so an object made by the two shorter constructors, or left unset, reports a
	 * frequency of 0.0.
	 */
	private double Frequency=0.0;//	NA		频率 
	private String HisCostCode;//	NA	14	His费用代码 
	private String YBCostCode;//	NA	5	医保费目代码 
	private String YBCostName;//	NA	5	医保费目名称 
	private String YbInMsg;//	NA		医保明细信息	
	/**
	 * Set through its setter or as the fifteenth argument of the two long constructors, just
	 * before frequency.
	 */
	private String SingleCount;
	
	/**
	 * ext4 and ext5 are filled only by the 22-argument constructor or their setters; the
	 * 20-argument constructor leaves them null.
	 */
	private String ext4;//		 A019：预留 
	private String ext5;//		 A020：预留
	
	
	public String getSingleCount() {
		return SingleCount;
	}
	public void setSingleCount(String singleCount) {
		this.SingleCount = singleCount;
	}
	public String getFlowNo() {
		return FlowNo;
	}
	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}
	public String getCostType() {
		return CostType;
	}
	public void setCostType(String costType) {
		CostType = costType;
	}
	public String getCostAmount() {
		return CostAmount;
	}
	public void setCostAmount(String costAmount) {
		CostAmount = costAmount;
	}
	public String getItemNum() {
		return ItemNum;
	}
	public void setItemNum(String itemNum) {
		ItemNum = itemNum;
	}
	public String getPrescriptionNum() {
		return PrescriptionNum;
	}
	public void setPrescriptionNum(String prescriptionNum) {
		PrescriptionNum = prescriptionNum;
	}
	public String getAgentType() {
		return AgentType;
	}
	public void setAgentType(String agentType) {
		AgentType = agentType;
	}
	public String getSpec() {
		return Spec;
	}
	public void setSpec(String spec) {
		Spec = spec;
	}
	public double getFrequency() {
		return Frequency;
	}
	public void setFrequency(double frequency) {
		Frequency = frequency;
	}
	public String getHisCostCode() {
		return HisCostCode;
	}
	public void setHisCostCode(String hisCostCode) {
		HisCostCode = hisCostCode;
	}
	public String getYBCostCode() {
		return YBCostCode;
	}
	public void setYBCostCode(String costCode) {
		YBCostCode = costCode;
	}
	public String getYBCostName() {
		return YBCostName;
	}
	/**
	 * Inside this method the parameter costName shadows the field of the same name. The assignment
	 * stores the parameter into YBCostName and leaves the item name field untouched.
	 */
	public void setYBCostName(String costName) {
		YBCostName = costName;
	}
	public String getYbInMsg() {
		return YbInMsg;
	}
	public void setYbInMsg(String ybInMsg) {
		YbInMsg = ybInMsg;
	}
	public String getCostName() {
		return costName;
	}
	public void setCostName(String costName) {
		this.costName = costName;
	}
	public int getCostSum() {
		return costSum;
	}
	public void setCostSum(int costSum) {
		this.costSum = costSum;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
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
	
	
	/**
	 * Short form that fills only name, price, unit and amount; every other String field stays null
	 * and frequency stays 0.0.
	 */
	public BillDetailInfo(String costName, int costSum, String unit, String amount) {
		super();
		this.costName = costName;
		this.costSum = costSum;
		this.unit = unit;
		this.amount = amount;
	}
	
	
	public BillDetailInfo() {
	}
	/**
	 * Arguments come in this order: name, price, unit and amount, then ext1 to ext3, then the
	 * second block, with singleCount placed before frequency. Swapping two adjacent String
	 * arguments still compiles, so callers must match this order exactly.
	 */
	public BillDetailInfo(String costName, int costSum, String unit, String amount, String ext1, String ext2,
			String ext3, String flowNo, String costType, String costAmount, String itemNum, String prescriptionNum,
			String agentType, String spec, String singleCount, double frequency, String hisCostCode, String yBCostCode,
			String yBCostName, String ybInMsg) {
		super();
		this.costName = costName;
		this.costSum = costSum;
		this.unit = unit;
		this.amount = amount;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		FlowNo = flowNo;
		CostType = costType;
		CostAmount = costAmount;
		ItemNum = itemNum;
		PrescriptionNum = prescriptionNum;
		AgentType = agentType;
		Spec = spec;
		SingleCount = singleCount;
		Frequency = frequency;
		HisCostCode = hisCostCode;
		YBCostCode = yBCostCode;
		YBCostName = yBCostName;
		YbInMsg = ybInMsg;
	}
	/**
	 * @return the ext4
	 */
	public String getExt4() {
		return ext4;
	}
	/**
	 * @param ext4 the ext4 to set
	 */
	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}
	/**
	 * @return the ext5
	 */
	public String getExt5() {
		return ext5;
	}
	/**
	 * @param ext5 the ext5 to set
	 */
	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}
	/**
	 * Same as the 20-argument form, with ext4 and ext5 added as the last two arguments.
	 */
	public BillDetailInfo(String costName, int costSum, String unit, String amount, String ext1, String ext2,
			String ext3, String flowNo, String costType, String costAmount, String itemNum, String prescriptionNum,
			String agentType, String spec, String singleCount, double frequency, String hisCostCode, String yBCostCode,
			String yBCostName, String ybInMsg, String ext4, String ext5) {
		super();
		this.costName = costName;
		this.costSum = costSum;
		this.unit = unit;
		this.amount = amount;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		FlowNo = flowNo;
		CostType = costType;
		CostAmount = costAmount;
		ItemNum = itemNum;
		PrescriptionNum = prescriptionNum;
		AgentType = agentType;
		Spec = spec;
		SingleCount = singleCount;
		Frequency = frequency;
		HisCostCode = hisCostCode;
		YBCostCode = yBCostCode;
		YBCostName = yBCostName;
		YbInMsg = ybInMsg;
		this.ext4 = ext4;
		this.ext5 = ext5;
	}
	
}
