/*
 * The reply to a schedule stop-treatment call, built on ReMessageInfo. The constructor hands rc
 * and errormsg to the parent, and toString labels the JSONParser output with this class name.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.info.ReMessageInfo;

import pnbclient.util.JSONParser;

public class ScheduleStopTreatmentOutInfo extends ReMessageInfo {

	private static final long serialVersionUID = 1L;

	public ScheduleStopTreatmentOutInfo() {
	}

	public ScheduleStopTreatmentOutInfo(String rc, String errormsg) {
		super(rc, errormsg);
	}

	@Override
	public String toString() {
		return "【出参信息】->【ScheduleStopTreatmentOutInfo】：" + JSONParser.fromObject(this);
	}
}
