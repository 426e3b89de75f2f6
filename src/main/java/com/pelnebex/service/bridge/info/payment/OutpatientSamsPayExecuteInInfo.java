/*
 * Extends OutpatientMedCardPayExecuteInInfo with a pwd field whose value toString hides.
 */
package com.pelnebex.service.bridge.info.payment;

import pnbclient.util.JSONParser;

public class OutpatientSamsPayExecuteInInfo extends OutpatientMedCardPayExecuteInInfo {

	private static final long serialVersionUID = 1L;

	private String pwd;

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	@Override
	public String toString() {
		String p = pwd;
		// A null pwd stays null, and any other value is swapped for the mask while JSONParser
		// runs; finally restores it even if that call throws.
		pwd = p != null ? "******" : null;
		try {
			return "【出参信息】->【OutpatientSamsPayExecuteInInfo】：" + JSONParser.fromObject(this);
		} finally {
			pwd = p;
		}
	}
}
