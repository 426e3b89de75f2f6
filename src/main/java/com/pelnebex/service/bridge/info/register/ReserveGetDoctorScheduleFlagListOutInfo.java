/*
 * Returns a same-day doctor schedule query as a code, an array of DoctorScheduleNewFlag entries
 * and extInfo; unlike the other classes here it does not implement Serializable.
 */
package com.pelnebex.service.bridge.info.register;

import com.pelnebex.service.bridge.info.reserve.DoctorScheduleNewFlag;

/**
 * 获取当日挂号医生排班的出参
 * */
public class ReserveGetDoctorScheduleFlagListOutInfo
{
	private String code;
	/**
	 * The constructor and setter store the caller's array itself without copying, so later changes
	 * to that array show through getDoctorflags.
	 */
	private DoctorScheduleNewFlag[] doctorflags;
	private String extInfo;
	public ReserveGetDoctorScheduleFlagListOutInfo(String code,
			DoctorScheduleNewFlag[] doctorflags, String extInfo) {
		super();
		this.code = code;
		this.doctorflags = doctorflags;
		this.extInfo = extInfo;
	}
	/**
	 * Leaves doctorflags null rather than empty, so callers should null-check it before iterating.
	 */
	public ReserveGetDoctorScheduleFlagListOutInfo(String code) {
		super();
		this.code = code;
	}
	public ReserveGetDoctorScheduleFlagListOutInfo() {
		super();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public DoctorScheduleNewFlag[] getDoctorflags() {
		return doctorflags;
	}

	public void setDoctorflags(DoctorScheduleNewFlag[] doctorflags) {
		this.doctorflags = doctorflags;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
}
