/*
 * Carries the inputs for setting a user's limit: the user's ids and type, enterprise and scenario
 * codes, the limit amount and a limit-type code. toString builds a label, appends the text
 * JSONParser.fromObject produces for the whole object and ends with CRLF.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 设置限额入参对象
 * 
 */

public class UserLimitInInfo implements Serializable {
	/**
	 * Explicit so serialized instances still match after recompiles that keep the fields
	 * compatible.
	 */
	private static final long serialVersionUID = 5775929833567948581L;
	
	/**
	 * 第三方用户的id
	 */
	private String third_user_id;

	/**
	 * 单位编码
	 */
	private String enterprise_id;

	/**
	 * 第三方类型 1：代表 BSBH,2：代表 OPENID
	 */
	private String third_user_type;

	/**
	 * 一卡通ID
	 */
	private String sams_user_id;

	/**
	 * 应用场景编码
	 */
	private String scenario_id;

	/**
	 * 限额
	 */
	private double max_money;

	/**
	 * 限额类型  单笔限额、日限额
	 */
	private int set_type;

	public String getThird_user_id() {
		return third_user_id;
	}

	public void setThird_user_id(String third_user_id) {
		this.third_user_id = third_user_id;
	}

	public String getEnterprise_id() {
		return enterprise_id;
	}

	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	public String getThird_user_type() {
		return third_user_type;
	}

	public void setThird_user_type(String third_user_type) {
		this.third_user_type = third_user_type;
	}

	public String getSams_user_id() {
		return sams_user_id;
	}

	public void setSams_user_id(String sams_user_id) {
		this.sams_user_id = sams_user_id;
	}

	public String getScenario_id() {
		return scenario_id;
	}

	public void setScenario_id(String scenario_id) {
		this.scenario_id = scenario_id;
	}

	public double getMax_money() {
		return max_money;
	}

	/**
	 * Stored as given; 0.0 is both the default and a settable value, and negative amounts are not
	 * rejected.
	 */
	public void setMax_money(double max_money) {
		this.max_money = max_money;
	}

	/**
	 * Reads 0 when never set, since an int has no null, so callers cannot tell an omitted type
	 * from code 0.
	 */
	public int getSet_type() {
		return set_type;
	}

	public void setSet_type(int set_type) {
		this.set_type = set_type;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("【设置限额入参对象】->【UserLimitInInfo】：");
		sb.append(JSONParser.fromObject(this));
		sb.append("\r\n");
		return sb.toString();
	}

}
