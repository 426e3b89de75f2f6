/*
 * Holds the reply to a medical-card charge: a return code, an error message, payment flow and
 * receipt numbers, an alert message and three extension strings, each with a plain getter and
 * setter.
 */
package com.pelnebex.internal.call.info.chargecard.v1;

public class HisChargeMedicalCardOutInfo {
	private String Rc;
	private String ErrorMsg;
	private String PayFlowNO;
	private String RcptNo;
	private String AlertMsg;
	private String Ext1;
	private String Ext2;
	private String Ext3;
	public String getRc() {
		return Rc;
	}
	public void setRc(String rc) {
		Rc = rc;
	}
	public String getErrorMsg() {
		return ErrorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		ErrorMsg = errorMsg;
	}
	public String getPayFlowNO() {
		return PayFlowNO;
	}
	public void setPayFlowNO(String payFlowNO) {
		PayFlowNO = payFlowNO;
	}
	public String getRcptNo() {
		return RcptNo;
	}
	public void setRcptNo(String rcptNo) {
		RcptNo = rcptNo;
	}
	public String getAlertMsg() {
		return AlertMsg;
	}
	public void setAlertMsg(String alertMsg) {
		AlertMsg = alertMsg;
	}
	public String getExt1() {
		return Ext1;
	}
	public void setExt1(String ext1) {
		Ext1 = ext1;
	}
	public String getExt2() {
		return Ext2;
	}
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}
	public String getExt3() {
		return Ext3;
	}
	public void setExt3(String ext3) {
		Ext3 = ext3;
	}
	/**
	 * Sets only the return code and the error message; the flow number, receipt number, alert
	 * message and extension fields stay null until their setters are called.
	 */
	public HisChargeMedicalCardOutInfo(String rc, String errorMsg) {
		super();
		Rc = rc;
		ErrorMsg = errorMsg;
	}
	
	public HisChargeMedicalCardOutInfo() {
		super();
	}
}
