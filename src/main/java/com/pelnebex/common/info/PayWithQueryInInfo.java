/*
 * Holds the parameters of a detail query as a serializable bean with plain accessors and no
 * validation. third_user_type and withdraw_money are primitives that read 0 until set, and the
 * rest are Strings that read null.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

/**
 * @Type PayWithQueryInInfo.java
 * @Desc 明细查询请求接口报文实体类
 */
public class PayWithQueryInInfo  implements Serializable {

	/*
	 * 企业ID
	 */
	private String     enterprise_id;
	/*
	 * 萨姆斯用户ID
	 */
	private String     sams_user_id;
	/*
	 * 第三方用户ID
	 */
	private String     third_user_id;
	/*
	 * 第三方用户ID类型：0：电子名片，1：手机号
	 */
	private int third_user_type;
	
	/*
	 * 提现金额
	 */
	private double     withdraw_money;

	/*
	 * 商家交易号
	 */
	private String     facilitator_id;
	
	/*
	 * 手机号
	 */
	private String     collector_no;
	
	/*
	 * 查询商家
	 */
	private String merchantId;
	
	
	public String getEnterprise_id() {
		return enterprise_id;
	}

	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	public String getSams_user_id() {
		return sams_user_id;
	}

	public void setSams_user_id(String sams_user_id) {
		this.sams_user_id = sams_user_id;
	}

	public String getThird_user_id() {
		return third_user_id;
	}

	public void setThird_user_id(String third_user_id) {
		this.third_user_id = third_user_id;
	}

	/**
	 * The int field is widened to double on return, so a stored type 1 comes back as 1.0. The
	 * setter further down still takes an int, so the read and write types differ.
	 */
	public double getThird_user_type() {
		return third_user_type;
	}

	public double getWithdraw_money() {
		return withdraw_money;
	}

	public void setWithdraw_money(double withdraw_money) {
		this.withdraw_money = withdraw_money;
	}

	public void setThird_user_type(int third_user_type) {
		this.third_user_type = third_user_type;
	}

	public String getFacilitator_id() {
		return facilitator_id;
	}

	public void setFacilitator_id(String facilitator_id) {
		this.facilitator_id = facilitator_id;
	}

	public String getCollector_no() {
		return collector_no;
	}

	public void setCollector_no(String collector_no) {
		this.collector_no = collector_no;
	}

	/**
	 * merchantId uses camel case unlike the other fields, so property names derived from these
	 * accessors mix both styles, for example merchantId beside sams_user_id.
	 */
	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

}
