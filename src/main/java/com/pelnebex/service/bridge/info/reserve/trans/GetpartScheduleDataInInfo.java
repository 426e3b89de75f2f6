/*
 * Has the same hospital and schedule ids as its parent, plus a two-argument constructor and its
 * own log label.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeInInfo;

import pnbclient.util.JSONParser;

public class GetpartScheduleDataInInfo extends DoctorSchedulePartTimeInInfo {

	private static final long serialVersionUID = 1L;

	public GetpartScheduleDataInInfo() {
	}

	/**
	 * Goes through the setters because the parent's fields are private.
	 */
	public GetpartScheduleDataInInfo(String hospitalId, String scheduleId) {
		setHospitalId(hospitalId);
		setScheduleId(scheduleId);
	}

	@Override
	public String toString() {
		return "【入参信息】->【GetpartScheduleDataInInfo】：" + JSONParser.fromObject(this);
	}
}
