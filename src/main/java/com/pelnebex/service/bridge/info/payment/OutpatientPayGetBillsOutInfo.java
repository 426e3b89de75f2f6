/*
 * Carries the reply to the outstanding-bills query: a return code, an error message, a payment
 * cost type, two BillInfo arrays for older- and newer-format entries, extension info and a
 * platform id. Seven constructors each fill a different subset and leave the rest null, and
 * setters fill the remainder. toString picks one of three log layouts based on which bill arrays
 * hold entries, and reports array lengths rather than contents.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

public class OutpatientPayGetBillsOutInfo implements Serializable {
	
	private static final long serialVersionUID = 6814952422800561481L;
	private String rc;
	private String errormsg;
	private String paycosttype;
	// 旧版本条目
	private BillInfo[] billInfoOld;
	// 新版本条目
	private BillInfo[] billInfo;
	private String extInfo;
	private String platformId;
	/**
	 * The new-format billInfo parameter comes before billInfoOld, the reverse of the field order,
	 * so swapped arguments store each list in the other field. Both arrays are kept by reference.
	 */
	public OutpatientPayGetBillsOutInfo(String rc, String errormsg, String paycosttype, BillInfo[] billInfo,
			BillInfo[] billInfoOld, String extInfo,String platformId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.paycosttype = paycosttype;
		this.billInfo = billInfo;
		this.billInfoOld = billInfoOld;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	
	public BillInfo[] getBillInfoOld() {
		return billInfoOld;
	}

	public void setBillInfoOld(BillInfo[] billInfoOld) {
		this.billInfoOld = billInfoOld;
	}

	public String getPaycosttype() {
		return paycosttype;
	}
	
	public void setPaycosttype(String paycosttype) {
		this.paycosttype = paycosttype;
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
	public BillInfo[] getBillInfo() {
		return billInfo;
	}
	public void setBillInfo(BillInfo[] billInfo) {
		this.billInfo = billInfo;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	/**
	 * Leaves errormsg, paycosttype and billInfoOld null.
	 */
	public OutpatientPayGetBillsOutInfo(String rc, BillInfo[] billInfo,
			String extInfo, String platformId) {
		super();
		this.rc = rc;
		this.billInfo = billInfo;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	public OutpatientPayGetBillsOutInfo(String rc, BillInfo[] billInfo) {
		super();
		this.rc = rc;
		this.billInfo = billInfo;
	}
	public OutpatientPayGetBillsOutInfo() {
		super();
	}
	
	public OutpatientPayGetBillsOutInfo(String rc) {
		super();
		this.rc = rc;
	}
	
	public OutpatientPayGetBillsOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public OutpatientPayGetBillsOutInfo(String rc, String errormsg,
			BillInfo[] billInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.billInfo = billInfo;
	}
	
	/**
	 * If billInfo is null or empty, only rc and errormsg are printed, even when billInfoOld has
	 * entries. paycosttype, platformId and extInfo appear only when both arrays have entries.
	 * Example: rc "0", errormsg null, three billInfo entries and billInfoOld null give the label,
	 * then rc=0, errormsg=null, billInfo[].length=3, and the note that billInfoOld is empty.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// The null test comes first; || short-circuits, so length is never read on a null array.
		if(null == this.billInfo || this.billInfo.length == 0) {
			sb.append("【获取待缴费单据出参对象】->【OutpatientPayGetBillsOutInfo】：");
			sb.append("rc=" + this.rc).append(", ");
			sb.append("errormsg=" + this.errormsg).append(", ");
			sb.append("billInfo[]对象为空！");
		} else {
			if(null == this.billInfoOld || this.billInfoOld.length == 0) {
				sb.append("【获取待缴费单据出参对象】->【OutpatientPayGetBillsOutInfo】：");
				sb.append("rc=" + this.rc).append(", ");
				sb.append("errormsg=" + this.errormsg).append(", ");
				sb.append("billInfo[].length=" + this.billInfo.length).append(", ");
				sb.append("billInfoOld[]对象为空！");
			} else {
				sb.append("【获取待缴费单据出参对象】->【OutpatientPayGetBillsOutInfo】：");
				sb.append("rc=" + this.rc).append(", ");
				sb.append("errormsg=" + this.errormsg).append(", ");
				sb.append("billInfo[].length=" + this.billInfo.length).append(", ");
				sb.append("billInfoOld[].length=" + this.billInfoOld.length).append(", ");
				sb.append("paycosttype=" + this.paycosttype).append(", ");
				sb.append("platformId=" + this.platformId).append(", ");
				sb.append("extInfo=" + this.extInfo);
			}
		}
		return sb.toString();
	}
}
