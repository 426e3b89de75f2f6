/*
 * Pairs one page of schedule entries, held as an array, with a PageActionOut value, using plain
 * getters, setters and two constructors.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *    说     明：  排班详情分页模型
 */

public class DoctorScheduleDetailPageInfo {
	private DoctorScheduleDetailInfo[] doctorScheduleDetailInfo;
	private PageActionOut pageactionout;
	public DoctorScheduleDetailInfo[] getDoctorScheduleDetailInfo() {
		return doctorScheduleDetailInfo;
	}
	/**
	 * Stores the caller's array reference, so later changes to that array's elements show through
	 * this object.
	 */
	public void setDoctorScheduleDetailInfo(
			DoctorScheduleDetailInfo[] doctorScheduleDetailInfo) {
		this.doctorScheduleDetailInfo = doctorScheduleDetailInfo;
	}
	public PageActionOut getPageactionout() {
		return pageactionout;
	}
	public void setPageactionout(PageActionOut pageactionout) {
		this.pageactionout = pageactionout;
	}
	public DoctorScheduleDetailPageInfo(
			DoctorScheduleDetailInfo[] doctorScheduleDetailInfo,
			PageActionOut pageactionout) {
		super();
		this.doctorScheduleDetailInfo = doctorScheduleDetailInfo;
		this.pageactionout = pageactionout;
	}
	public DoctorScheduleDetailPageInfo() {
	}
	
	/**
	 * ToStringBuilder expands the array element by element through each DoctorScheduleDetailInfo's
	 * own toString, so the output grows with the page size.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
		.append("doctorScheduleDetailInfo", this.doctorScheduleDetailInfo)
		.append("pageactionout", this.pageactionout)
		.toString();
	}

	
}
