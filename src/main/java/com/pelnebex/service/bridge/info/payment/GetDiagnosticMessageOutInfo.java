/*
 * Response for a diagnosis lookup: a return code and an error message, plus the DiagnosticMessage
 * found.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * 获取诊疗信息出参类
 */
public class GetDiagnosticMessageOutInfo  implements Serializable{
	private String rc;
	private String errormsg;
	private DiagnosticMessage diagnosticMessage;
	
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
	public DiagnosticMessage getDiagnosticMessage() {
		return diagnosticMessage;
	}
	public void setDiagnosticMessage(DiagnosticMessage diagnosticMessage) {
		this.diagnosticMessage = diagnosticMessage;
	}
	/**
	 * Sets the code and message only. diagnosticMessage stays null, so readers must check it
	 * before use.
	 */
	public GetDiagnosticMessageOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public GetDiagnosticMessageOutInfo(){}
	/**
	 * Sets all three fields; the message object is stored by reference, not copied.
	 */
	public GetDiagnosticMessageOutInfo(String rc, String errormsg,
			DiagnosticMessage diagnosticMessage) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.diagnosticMessage = diagnosticMessage;
	}
	
	
}
