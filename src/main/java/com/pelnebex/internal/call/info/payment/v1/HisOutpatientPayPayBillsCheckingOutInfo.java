/*
 * Adds only constructors; the two-argument form hands the code and the error text to the parent
 * class.
 */
package com.pelnebex.internal.call.info.payment.v1;

import com.pelnebex.common.info.ReMessageInfo;

/**
 * 门诊缴费确认请求返回信息(若存在错误码rc为非0,否则为0)
 */
public class HisOutpatientPayPayBillsCheckingOutInfo extends ReMessageInfo {

	private static final long serialVersionUID = 1L;

	public HisOutpatientPayPayBillsCheckingOutInfo() {
	}

	public HisOutpatientPayPayBillsCheckingOutInfo(String rc, String errormsg) {
		super(rc, errormsg);
	}
}
