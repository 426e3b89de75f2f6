/*
 * Carries a hospital id and a schedule id as a serializable input object; toString puts a fixed
 * label naming the class before the result of JSONParser.fromObject on this instance, for use in
 * log text.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class DoctorSchedulePartTimeInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalId;
	private String scheduleId;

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
		return "【入参信息】->【DoctorSchedulePartTimeInInfo】：" + JSONParser.fromObject(this);
	}
}
