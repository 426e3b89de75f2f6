package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetpartScheduleDataInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalId;
	private String scheduleId;

	public GetpartScheduleDataInInfo() {
	}

	public GetpartScheduleDataInInfo(String hospitalId, String scheduleId) {
		this.hospitalId = hospitalId;
		this.scheduleId = scheduleId;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	@Override
	public String toString() {
		return "【入参信息】->【GetpartScheduleDataInInfo】：" + JSONParser.fromObject(this);
	}
}
