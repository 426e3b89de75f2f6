package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

/**
 * 门诊缴费确认请求返回信息
 */
public class HisOutpatientPayPayBillsCheckingOutInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**  
	 * 错误码(若存在错误码rc为非0,否则为0)
	 */
	private String rc;
	/**
	 * 错误信息 
	 */
	private String errormsg;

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

	public HisOutpatientPayPayBillsCheckingOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public HisOutpatientPayPayBillsCheckingOutInfo() {
		super();
	}
}
