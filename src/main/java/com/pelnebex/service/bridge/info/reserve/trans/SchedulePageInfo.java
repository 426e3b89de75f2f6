/*
 * Pairs an array of DoctorScheduleDetailInfo with a PageActionOut paging result, filled either by
 * the two-argument constructor or by the setters.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SchedulePageInfo {

	private DoctorScheduleDetailInfo[] doctorScheduleListInfo;
	private PageActionOut pageactionout;
	public DoctorScheduleDetailInfo[] getDoctorScheduleListInfo() {
		return doctorScheduleListInfo;
	}
	/**
	 * Stores the caller's array reference without copying, so later changes to that array's
	 * elements show through this object.
	 */
	public void setDoctorScheduleListInfo(
			DoctorScheduleDetailInfo[] doctorScheduleListInfo) {
		this.doctorScheduleListInfo = doctorScheduleListInfo;
	}
	public PageActionOut getPageactionout() {
		return pageactionout;
	}
	public void setPageactionout(PageActionOut pageactionout) {
		this.pageactionout = pageactionout;
	}
	public SchedulePageInfo(
			DoctorScheduleDetailInfo[] doctorScheduleListInfo,
			PageActionOut pageactionout) {
		super();
		this.doctorScheduleListInfo = doctorScheduleListInfo;
		this.pageactionout = pageactionout;
	}
	public SchedulePageInfo() {
		super();
	}
	/**
	 * ToStringBuilder prints the array contents element by element rather than the array's
	 * identity, with pageactionout listed first.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("pageactionout", pageactionout)
										   .append("doctorScheduleListInfo", doctorScheduleListInfo)
										   .toString();
	}

	
}
