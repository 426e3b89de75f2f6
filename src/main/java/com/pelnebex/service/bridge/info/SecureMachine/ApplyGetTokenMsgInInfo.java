/*
 * Request carrying the private key that ApplyGetTokenMsg compares with the configured key for the
 * source; toString prefixes a label to its JSON form.
 */
package com.pelnebex.service.bridge.info.SecureMachine;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class ApplyGetTokenMsgInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String privateKey;

	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	@Override
	public String toString() {
		return "【入参信息】->【ApplyGetTokenMsgInInfo】：" + JSONParser.fromObject(this);
	}
}
