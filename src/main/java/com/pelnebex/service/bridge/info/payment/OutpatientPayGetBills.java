/*
 * Holds the result of a pending-bills query: a result code, an error message, extension info and
 * the bills found. Callers build it with the four-argument constructor on success, the
 * two-argument one on failure, or the empty one with setters. No serialVersionUID is declared, so
 * Java computes one from the class structure, and changing the class changes that id.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

public class OutpatientPayGetBills implements Serializable{
	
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
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public BillInfo[] getBillInfo() {
		return billInfo;
	}
	public void setBillInfo(BillInfo[] billInfo) {
		this.billInfo = billInfo;
	}
	
	/**
	 * Success form; the billInfo array is stored by reference.
	 */
	public OutpatientPayGetBills(String rc,String errormsg,String extInfo,BillInfo[] billInfo){
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.billInfo = billInfo;
	}
	
	public OutpatientPayGetBills(){
		
	}
	/**
	 * Failure form; extInfo and billInfo stay null, so callers must null-check the array before
	 * reading its length.
	 */
	public OutpatientPayGetBills(String rc,String errormsg){
		this.rc = rc;
		this.errormsg = errormsg;
	}

	private String rc;
	private String errormsg;  
	private String extInfo;
	private BillInfo[] billInfo;
}
