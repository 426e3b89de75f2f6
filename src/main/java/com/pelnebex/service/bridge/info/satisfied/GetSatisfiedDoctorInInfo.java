/*
 * Reuses every field of GetSatisfiedDeptInInfo; only the toString label differs, and it names this
 * class.
 */
package com.pelnebex.service.bridge.info.satisfied;

import pnbclient.util.JSONParser;

public class GetSatisfiedDoctorInInfo extends GetSatisfiedDeptInInfo {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "【入参信息】->【GetSatisfiedDoctorInInfo】：" + JSONParser.fromObject(this);
	}
}
