/*
 * Generic result holder with a result code, a message and a single string value. toString renders
 * the whole object through JSONParser for logs.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class ReturnValue implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 3219570255144351611L;

	// 错误代码
	private String rc;

	// 错误消息
	private String errormsg;

	// 返回值
	private String value;

	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public String getValue() {
		return value;
	}

	/**
	 * No constructor sets value, so it stays null unless this setter is called.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @param rc
	 *            错误码代码
	 * @param errormsg
	 *            错误消息
	 */
	public ReturnValue(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public ReturnValue() {

	}

	/**
	 * @param rc
	 *            错误码代码
	 */
	public ReturnValue(String rc) {
		// Fills only rc; errormsg and value stay null.
		this.rc = rc;
	}

	@Override
	public String toString() {
		return new StringBuilder("【出参对象】->【ReturnValue】：")
				.append(JSONParser.fromObject(this)).toString();
	}
}
