/*
 * Wraps a department queue-number lookup result: a return code, an error message and an array of
 * DeptNumberInfo records.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

public class DeptNumberInfoOut implements Serializable {
	private DeptNumberInfo[] deptNumberInfo;
	private String rc;
	 public String errormsg;
	public DeptNumberInfo[] getDeptNumberInfo() {
		return deptNumberInfo;
	}
	public void setDeptNumberInfo(DeptNumberInfo[] deptNumberInfo) {
		this.deptNumberInfo = deptNumberInfo;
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
	public DeptNumberInfoOut(){
		
	}
	/**
	 * Builds a result with only the code and message set, leaving the record array null until
	 * setDeptNumberInfo is called.
	 */
	public DeptNumberInfoOut(String rc,String errormsg){
		this.rc=rc;
		this.errormsg=errormsg;
	}
}
