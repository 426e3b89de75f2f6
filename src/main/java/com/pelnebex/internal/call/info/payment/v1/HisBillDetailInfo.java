/*
 * Holds one line of a bill as a serializable bean: the item's name, count, unit, unit price, type,
 * amount and numbers, its codes and names in the hospital and insurance systems, and five
 * extension strings. Money values stay as Strings, the count as an int and Frequency as a double,
 * so any parsing or arithmetic is left to the caller. An instance is filled either by the no-arg
 * constructor and setters or by the 20-argument constructor. That constructor does not take Ext4
 * or Ext5, so those two are only set through their setters.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class HisBillDetailInfo implements Serializable {
	
	/**
	 * A fixed version id. Java serialization checks it on read and rejects a stream whose id
	 * differs, so keep it as is unless old streams should stop loading.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Ext4 and Ext5 have accessors placed above the field list. These setters are the only way to
	 * fill either field.
	 */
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

	private String FlowNo;//流水号
	private String CostName;//项目名称
	/**
	 * Starts at 0, so an item built with the no-arg constructor reports a count of zero until
	 * setCostSum is called, not an unset value.
	 */
	private int CostSum =0;//项目数量
	private String Unit;//单位
	/**
	 * Kept as text, like CostAmount below. Nothing here checks that it holds a number or that the
	 * count times this price equals CostAmount.
	 */
	private String Amount;//单价
	private String CostType;//项目类型
	private String CostAmount;//金额
	private String ItemNum;//项目编号
	private String PrescriptionNum;
	private String AgentType;
	private String Spec; //规格 Spec
	private String SingleCount; //单次用量  
	/**
	 * Defaults to 0.0 when it is never set. Unlike the String fields, a missing value cannot be
	 * told apart from a real zero.
	 */
	private double Frequency = 0.0;// 天数
	private String HisCostCode;// his系统中的项目编码
	private String YBCostCode;// 医保项目编码
	private String YBCostName;// 医保项目名称
	private String YbInMsg;// 医保的INFO_MSG
	private String Ext1;
	private String Ext2;//住院：存储 付款凭证号码
	private String Ext3;//住院：存储 付款发票号码
	private String Ext4;//住院：存储 付款时间
	private String Ext5;//住院：存储 付款方式

	public String getFlowNo() {
		return FlowNo;
	}

	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}

	public String getCostName() {
		return CostName;
	}

	public void setCostName(String costName) {
		CostName = costName;
	}

	public int getCostSum() {
		return CostSum;
	}

	public void setCostSum(int costSum) {
		CostSum = costSum;
	}

	public String getUnit() {
		return Unit;
	}

	public void setUnit(String unit) {
		Unit = unit;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		Amount = amount;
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

	public String getSingleCount() {
		return SingleCount;
	}

	public void setSingleCount(String singleCount) {
		SingleCount = singleCount;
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

	public void setYBCostCode(String yBCostCode) {
		YBCostCode = yBCostCode;
	}

	public String getYBCostName() {
		return YBCostName;
	}

	public void setYBCostName(String yBCostName) {
		YBCostName = yBCostName;
	}

	public String getYbInMsg() {
		return YbInMsg;
	}

	public void setYbInMsg(String ybInMsg) {
		YbInMsg = ybInMsg;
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
	 * Assigns its 20 arguments to the fields in declaration order, from FlowNo through Ext3, and
	 * leaves Ext4 and Ext5 null. Almost every parameter is a String, so passing two of them in
	 * swapped places still compiles and silently fills the wrong fields.
	 */
	public HisBillDetailInfo(String flowNo, String costName, int costSum,
			String unit, String amount, String costType, String costAmount,
			String itemNum, String prescriptionNum, String agentType,
			String spec, String singleCount, double frequency,
			String hisCostCode, String yBCostCode, String yBCostName,
			String ybInMsg, String ext1, String ext2, String ext3
			) {
		super();
		FlowNo = flowNo;
		CostName = costName;
		CostSum = costSum;
		Unit = unit;
		Amount = amount;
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
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
	}

	/**
	 * Leaves every reference field null, CostSum at 0 and Frequency at 0.0, for callers that fill
	 * the object through setters.
	 */
	public HisBillDetailInfo() {
		super();
	}
	
}
