/*
 * Holds the search inputs for a person query: enterprise code, name, identity document number and
 * a third-party id with its type. All five are strings that start as null and are copied in and
 * out unchanged; there is no toString override, so printed instances show the default
 * class-and-hash text.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

/**
 * 查询个人信息入参对象
 * 
 */

public class UserQueryInInfo implements Serializable {
	/**
	 * 单位编码
	 */
	private String enterprise_id;

	/**
	 * 用户姓名
	 */
	private String user_name;

	/**
	 * 证件编号
	 */
	private String id_card_no;

	/**
	 * 第三方应用ID
	 */
	private String third_user_id;

	/**
	 * 第三方类型 1：代表 BSBH,2：代表 OPENID
	 */
	private String third_user_type;

	public String getEnterprise_id() {
		return enterprise_id;
	}

	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getId_card_no() {
		return id_card_no;
	}

	public void setId_card_no(String id_card_no) {
		this.id_card_no = id_card_no;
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

}
