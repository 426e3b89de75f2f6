/*
 * Token-expiry check result that keeps rc and errormsg in ReMessageInfo and adds only a labelled
 * JSON toString.
 */
package com.pelnebex.service.bridge.info.SecureMachine;

import com.pelnebex.common.info.ReMessageInfo;

import pnbclient.util.JSONParser;

public class VerifyTokenOverdueOutInfo extends ReMessageInfo {

	private static final long serialVersionUID = 1L;

	public VerifyTokenOverdueOutInfo() {
	}

	public VerifyTokenOverdueOutInfo(String rc, String errormsg) {
		super(rc, errormsg);
	}

	@Override
	public String toString() {
		return "【出参信息】->【VerifyTokenOverdueOutInfo】：" + JSONParser.fromObject(this);
	}
}
