/*
 * Carries the inputs of a limit query as plain strings, filled through the setters and read back
 * through the getters, with no checks, so unset fields stay null. Its only behavior is toString,
 * which joins a fixed label, the text JSONParser.fromObject builds for this object and a trailing
 * CRLF, so each logged instance ends its own line.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 查询限额入参对象
 * 
 */

public class SamsLimitQueryInfo implements Serializable {
	/**
	 * Fixed so that Java serialization keeps matching this class after recompiles; change it only
	 * when older serialized forms must be rejected.
	 */
	private static final long serialVersionUID = 4571986350465821472L;

	/**
	 * 一卡通ID
	 */
	private String sams_user_id;

	/**
	 * 第三方应用ID
	 */
	private String third_user_id;

	/**
	 * 第三方类型 1：代表 BSBH,2：代表 OPENID
	 */
	private String third_user_type;

	/**
	 * 单位编码
	 */
	private String enterprise_id;

	/**
	 * 接入方编码
	 */
	private String facilitator_id;

	/**
	 * 应用场景编码
	 */
	private String scenario_id;

	/**
	 * 缴费金额
	 */
	private String pay_money;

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

	public String getThird_user_type() {
		return third_user_type;
	}

	public void setThird_user_type(String third_user_type) {
		this.third_user_type = third_user_type;
	}

	public String getEnterprise_id() {
		return enterprise_id;
	}

	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	public String getFacilitator_id() {
		return facilitator_id;
	}

	public void setFacilitator_id(String facilitator_id) {
		this.facilitator_id = facilitator_id;
	}

	public String getScenario_id() {
		return scenario_id;
	}

	public void setScenario_id(String scenario_id) {
		this.scenario_id = scenario_id;
	}

	/**
	 * The amount is kept as text, so nothing is parsed or rounded here; its format is whatever the
	 * caller set.
	 */
	public String getPay_money() {
		return pay_money;
	}

	public void setPay_money(String pay_money) {
		this.pay_money = pay_money;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("【查询限额入参对象】->【SamsLimitQueryInfo】：");
		sb.append(JSONParser.fromObject(this));
		sb.append("\r\n");
		return sb.toString();
	}

}
