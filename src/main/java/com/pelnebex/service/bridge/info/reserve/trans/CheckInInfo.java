/*
 * Declares no fields; its toString returns only a fixed class label followed by the
 * JSONParser.fromObject output.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class CheckInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "【入参信息】->【CheckInInfo】：" + JSONParser.fromObject(this);
	}
}
