/*
 * Holds one transaction master record as public mutable fields with no behaviour; every field
 * starts null except payAmount at 0, and times and states are plain strings.
 */
package com.pelnebex.internal.call.info.payment;

/**
 * 交易主表
 */
public class CashTransMasterInfo {
	public String tranId;
	public String patientId;
	public String patientName;
	/**
	 * 设备编号
	 * 提交时使用
	 */
	public String HosId;
	/**
	 * 支付类型（1：普通门诊 2：住院）
	 * 提交时使用
	 */
	public String payType;
	/**
	 * 医保电脑号
	 * 提交时使用
	 */
	public String medicalCardNo;
	public String createTime;
	public String batchNo;
	public double payAmount;
	public String tranState;
	public String tranMessage;
	public String ext1;
	public String ext2;
	public String ext3;
}
