/*
 * Holds the department-query reply: a return code, its detail message and an array of department
 * entries. The two-argument constructor sets only the code and message and leaves the array null.
 */
package com.pelnebex.internal.call.info.reserve.v2;

public class HisGetDeptmentOutInfo {

	/**
	 * 科室信息
	 */
	private HisGetDeptOutInfoAll[] deptment;

	/**
	 * 返回码
	 */
	private String rc;
	
	/**
	 * 返回码明细
	 */
	private String errormsg;

	/**
	 * Returns the stored array itself, so changes made to its elements alter this reply.
	 */
	public HisGetDeptOutInfoAll[] getDeptment() {
		return deptment;
	}

	public void setDeptment(HisGetDeptOutInfoAll[] deptment) {
		this.deptment = deptment;
	}

	/**
	 * 返回码
	 * @return
	 */
	public String getRc() {
		return rc;
	}
	/**
	 * 返回码
	 * @param rc
	 */
	public void setRc(String rc) {
		this.rc = rc;
	}
	/**
	 * 返回码明细
	 * @return
	 */
	public String getErrormsg() {
		return errormsg;
	}
	/**
	 * 返回码明细
	 * @param errormsg
	 */
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
	/**
	 * The department array stays null here, so readers must check for null before iterating.
	 */
	public HisGetDeptmentOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public HisGetDeptmentOutInfo() {
		super();
	}
	
	
}
