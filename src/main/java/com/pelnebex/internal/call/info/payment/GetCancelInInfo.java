package com.pelnebex.internal.call.info.payment;

/**
 * 获取患者退费详情信息（手动退费门诊,住院补交费）
 */
public class GetCancelInInfo {
	/**
	 * These fields are private with no accessors, so only reflection-based serializers can read or
	 * fill them.
	 */
	private String PatientID = ""; //病人ID
	private String BankCard = "";
	//取消交易的类型：1-取消收费，2-取消代缴费，3-取消预缴
	public int CancelType = 1; //取消收费
	/**
	 * StartDate and EndDate have no default and stay null, unlike the empty-string fields around
	 * them.
	 */
	private String StartDate; //退费起始时间
	private String EndDate; //退费截止时间
	private String Ext1 =""; //当日挂号住院补收：1-是，2-否
	private String Ext2 =""; //预留字段
	private String Ext3 =""; //预留字段
}
