/*
 * Wraps a department query reply: an array of DeptmentInfoAll with a text return code rc and
 * errormsg. The two-argument constructor sets only rc and errormsg and leaves the array null.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class ReturnDeptInfo implements Serializable{
    /**科室信息*/
    private DeptmentInfoAll[] deptment;
    /**返回码*/
    private String rc;
    /**错误信息*/
    private String errormsg;
	/**
	 * Returns the held array itself, so changes a caller makes to its elements show in this
	 * object.
	 */
	public DeptmentInfoAll[] getDeptment() {
		return deptment;
	}
	public void setDeptment(DeptmentInfoAll[] deptment) {
		this.deptment = deptment;
	}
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
	public ReturnDeptInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public ReturnDeptInfo() {
		super();
	}
  
}
