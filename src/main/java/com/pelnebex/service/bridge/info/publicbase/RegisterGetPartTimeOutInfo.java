/*
 * Carries the result of a visit-schedule lookup: a result code, a message and an array of
 * RegisterPartTimeInfo entries, filled by constructor or setter. It declares no toString, so its
 * string form is Object's default.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
* @Title: RegisterGetPartTimeOutInfo.java 
* @Package com.pelnebex.service.bridge.info.publicbase 
* @Description: 获取出诊记录出参对象
* 
* 
*/
public class RegisterGetPartTimeOutInfo implements Serializable {
	
	/**
	 * Fixed serialization version; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = -7603597254230315763L;

	/**
	* 错误代码
	*/
	private String rc;
	
	/**
	* 错误消息
	*/
	private String errormsg;
	
	/**
	* 出诊对象集合
	*/
	private RegisterPartTimeInfo[] partTimeList;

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
	
	/**
	 * Returns the stored array reference itself, so a caller's changes to its elements are visible
	 * through this object.
	 */
	public RegisterPartTimeInfo[] getPartTimeList() {
		return partTimeList;
	}
	
	public void setPartTimeList(RegisterPartTimeInfo[] partTimeList) {
		this.partTimeList = partTimeList;
	}
	
	/**
	 * @param rc
	 *            错误代码
	 * @param errormsg
	 *            错误消息
	 * @param partTimeList
	 *            出诊对象集合
	 */
	public RegisterGetPartTimeOutInfo(String rc, String errormsg,
			RegisterPartTimeInfo[] partTimeList) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.partTimeList = partTimeList;
	}
	
	public RegisterGetPartTimeOutInfo() {
		
	}

	/**
	* @param rc 错误代码
	* @param errormsg 错误消息
	*/
	public RegisterGetPartTimeOutInfo(String rc, String errormsg) {
		// Leaves partTimeList null, so callers reading the list must handle null as well as an
		// empty array.
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
}
