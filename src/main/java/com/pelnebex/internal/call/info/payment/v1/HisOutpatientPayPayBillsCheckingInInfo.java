/*
 * Carries the request that confirms an outpatient payment. It holds a transaction serial, the
 * patient, the payment batch and the payment mode, six extension slots and a payment channel, all
 * as strings. It is filled either through the eleven-argument constructor or through the
 * no-argument constructor plus the setters. Nothing checks any field, so any of them may stay
 * null. Being Serializable with a fixed serialVersionUID, an instance can be written out and read
 * back as long as the field set is unchanged.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

/**
 * 门诊缴费确认请求传入信息
 */
public class HisOutpatientPayPayBillsCheckingInInfo implements Serializable {
	/**
	 * Fixed at 1L, so serialized forms keep matching while this value stays the same. Adding or
	 * removing fields does not change it on its own.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 交易流水号
	 */
	private String TranID;
	/**
	 * 患者ID
	 */
	private String PatientID	;
	/**
	 * 缴费批号
	 */
	private String PayBatchNO	;
	/**
	 * 缴费方式
	 */
	private String PayMode;
	/**
	* 1：退号
	* 2：预结算
	* 3：结算
	* 4：计费
	* 5：户头扣款
	* 9：挂号
	* A：患者账户校验,住院使用
	* B：恢复患者挂号序
	* F：检验或者退费后,由his调用,用作通知计费扣款成功或者失败
	* Z：慢病登陆接口
	*/
	private String Ext1;
	/**
	 * 划价收费：1=划价 3=收费                        2=预结算 4=退费 必传
	 */
	private String Ext2;
	/**
	 * 回传’NULL’
	 */
	private String Ext3;
	/**
	 * 回传’NULL’
	 */
	private String Ext4;
	/**
	 * 回传’NULL’, （流程号）
	 */
	private String Ext5;
	/**
	 * 回传’NULL’
	 */
	private String Ext6;
	/**
	 * 支付渠道
	 */
	private String PowerPayChannel;

	public String getTranID() {
		return TranID;
	}
	public void setTranID(String tranID) {
		TranID = tranID;
	}
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	public String getPayBatchNO() {
		return PayBatchNO;
	}
	public void setPayBatchNO(String payBatchNO) {
		PayBatchNO = payBatchNO;
	}
	public String getPayMode() {
		return PayMode;
	}
	public void setPayMode(String payMode) {
		PayMode = payMode;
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
	public String getExt6() {
		return Ext6;
	}
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}	
	public String getPowerPayChannel() {
		return PowerPayChannel;
	}
	public void setPowerPayChannel(String powerPayChannel) {
		PowerPayChannel = powerPayChannel;
	}
	/**
	 * Assigns the arguments in field order. All eleven parameters are Strings, so swapping two
	 * adjacent arguments, for example ext1 and ext2, still compiles and silently stores each value
	 * in the wrong field.
	 */
	public HisOutpatientPayPayBillsCheckingInInfo(String tranID, String patientID, String payBatchNO, String payMode,
			String ext1, String ext2, String ext3, String ext4, String ext5, String ext6, String powerPayChannel) {
		super();
		this.TranID = tranID;
		this.PatientID = patientID;
		this.PayBatchNO = payBatchNO;
		this.PayMode = payMode;
		this.Ext1 = ext1;
		this.Ext2 = ext2;
		this.Ext3 = ext3;
		this.Ext4 = ext4;
		this.Ext5 = ext5;
		this.Ext6 = ext6;
		this.PowerPayChannel = powerPayChannel;
	}
	/**
	 * Leaves every field null; fields then get values only through the setters.
	 */
	public HisOutpatientPayPayBillsCheckingInInfo() {
		super();
	}
}
