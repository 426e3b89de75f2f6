/*
 * Holds a bill-detail result: a result code, an error message, extension info and an array of
 * BillDetailInfo. It has the same shape as OutpatientPayGetBillsDetilOutInfo but has no
 * platformId, no declared serialVersionUID and no toString. Callers build it with the full
 * constructor, the code-and-message constructor or the empty one with setters.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

public class OutpatientPayGetBillsDetilInfo implements Serializable{
	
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
	public BillDetailInfo[] getBillDetailInfos() {
		return billDetailInfos;
	}
	public void setBillDetailInfos(BillDetailInfo[] billDetailInfos) {
		this.billDetailInfos = billDetailInfos;
	}
	/**
	 * Success form; the array is stored by reference, not copied.
	 */
	public OutpatientPayGetBillsDetilInfo(String rc,String errormsg,String extInfo,
			BillDetailInfo[] billDetailInfos){
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.billDetailInfos = billDetailInfos;
	}
	
	public OutpatientPayGetBillsDetilInfo(){
		
	}
	/**
	 * Failure form; extInfo and billDetailInfos stay null, so callers must null-check the array.
	 */
	public OutpatientPayGetBillsDetilInfo(String rc,String errormsg){
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	private String rc;
	private String errormsg;
	private String extInfo;
	private BillDetailInfo[] billDetailInfos;
	
}
