/*
 * Wraps the reply of a doctor-schedule query: a return code, a detail message and an array of
 * schedule entries whose type comes from the service bridge package.
 */
package com.pelnebex.internal.call.info.reserve.v2;

import com.pelnebex.service.bridge.info.reserve.DoctorAllScheduleListInfo;

/**
 * 返回某医生的排班及预约限制规则
 *
 */
public class HisGetScheduleAndDisListOutInfo {
	
	/**
	 * 返回码
	 */
	private String rc;
	
	/**
	 * 返回码明细
	 */
	private String errormsg;
	
	/**
	 * 医生排班信息
	 */
	private DoctorAllScheduleListInfo[] list;

	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public DoctorAllScheduleListInfo[] getList() {
		return list;
	}

	public void setList(DoctorAllScheduleListInfo[] list) {
		this.list = list;
	}

	/**
	 * Three constructors cover a full reply, an empty object, and a reply with code and message
	 * only.
	 */
	public HisGetScheduleAndDisListOutInfo(String rc, String errormsg,
			DoctorAllScheduleListInfo[] list) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.list = list;
	}

	public HisGetScheduleAndDisListOutInfo() {
		super();
	}

	/**
	 * Leaves list null, so a reader of getList must check for null and not only for zero length.
	 */
	public HisGetScheduleAndDisListOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
}
