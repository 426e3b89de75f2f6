/*
 * The reply to a refund confirmation, built on the fields of ReMessageInfo. The two-argument
 * constructor passes rc and errormsg up to the parent, and toString labels the JSONParser output
 * with this class name.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.info.ReMessageInfo;

import pnbclient.util.JSONParser;

public class ReserveRefundConfirmOutInfo extends ReMessageInfo {

	private static final long serialVersionUID = 1L;

	public ReserveRefundConfirmOutInfo() {
	}

	public ReserveRefundConfirmOutInfo(String rc, String errormsg) {
		super(rc, errormsg);
	}

	@Override
	public String toString() {
		return "【出参信息】->【ReserveRefundConfirmOutInfo】：" + JSONParser.fromObject(this);
	}
}
