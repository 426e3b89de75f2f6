/*
 * Carries the data for registering a user: third-party id and type, enterprise code, personal
 * details, document type and number, contact details, password, remark, real-name flag and
 * referral code. Every field is a string that starts as null and passes through its getter and
 * setter unchanged, with no format, length or value checks. No toString is declared, so printing
 * uses the default object text.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

/**
 * 用户注册对象
 * 
 */

public class UserRegisterInInfo implements Serializable {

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
	 * 用户姓名
	 */
	private String user_name;
	
	/**
	 * 用户性别
	 */
	private String user_sex;
	
	/**
	 * 用户生日
	 */
	private String user_birthday;
	
	/**
	 * 用户证件编号
	 */
	private String id_card_no;
	
	/**
	 * 电话
	 */
	private String phone;
	
	/**
	 * 用户地址
	 */
	private String user_address;
	
	/**
	 * 用户密码
	 */
	private String user_pwd;
	
	/**
	 * 用户备注
	 */
	private String user_des;
	
	/**
	 * 证件类型 101 身份证  102 港澳通行证 103 台湾通行证 104 护照
	 */
	private String user_type_id;
	
	/**
	 * 实名认证标识
	 */
	private String real_name_flag;
	
	/**
	 * 推荐码
	 */
	private String input_code;
	
	/**
	 * 用户注册Email
	 */
	private String email;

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

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getUser_sex() {
		return user_sex;
	}

	public void setUser_sex(String user_sex) {
		this.user_sex = user_sex;
	}

	public String getUser_birthday() {
		return user_birthday;
	}

	/**
	 * The birthday is free text; no date format is parsed or enforced here.
	 */
	public void setUser_birthday(String user_birthday) {
		this.user_birthday = user_birthday;
	}

	public String getId_card_no() {
		return id_card_no;
	}

	public void setId_card_no(String id_card_no) {
		this.id_card_no = id_card_no;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * No digit or length check is made, so the phone is kept exactly as passed, including any
	 * spaces or a leading plus.
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getUser_address() {
		return user_address;
	}

	public void setUser_address(String user_address) {
		this.user_address = user_address;
	}

	public String getUser_pwd() {
		return user_pwd;
	}

	public void setUser_pwd(String user_pwd) {
		this.user_pwd = user_pwd;
	}

	public String getUser_des() {
		return user_des;
	}

	public void setUser_des(String user_des) {
		this.user_des = user_des;
	}

	public String getUser_type_id() {
		return user_type_id;
	}

	/**
	 * Codes such as 101 are kept as strings; a value outside the four listed is stored without
	 * complaint.
	 */
	public void setUser_type_id(String user_type_id) {
		this.user_type_id = user_type_id;
	}

	public String getReal_name_flag() {
		return real_name_flag;
	}

	/**
	 * The flag is a string, not a boolean, so its accepted values are set by the caller and the
	 * receiving side.
	 */
	public void setReal_name_flag(String real_name_flag) {
		this.real_name_flag = real_name_flag;
	}

	public String getInput_code() {
		return input_code;
	}

	public void setInput_code(String input_code) {
		this.input_code = input_code;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * The address is stored without any format check, and null stays null.
	 */
	public void setEmail(String email) {
		this.email = email;
	}

}
