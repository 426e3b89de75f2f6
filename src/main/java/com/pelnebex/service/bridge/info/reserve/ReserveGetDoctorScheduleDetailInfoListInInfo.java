package com.pelnebex.service.bridge.info.reserve;

import pnbclient.util.JSONParser;

/**
 * Same fields as GetSchedulePageInfo; it adds only a toString, which the parent lacks.
 */
public class ReserveGetDoctorScheduleDetailInfoListInInfo extends GetSchedulePageInfo {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "【入参信息】->【ReserveGetDoctorScheduleDetailInfoListInInfo】：" + JSONParser.fromObject(this);
	}
}
