/*
 * Pairs one page of DoctorScheduleListInfo entries with the PageActionOutInfo paging result,
 * storing the list reference as given.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import com.pelnebex.service.bridge.info.reserve.DoctorScheduleListInfo;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import pnbclient.infobase.PageActionOutInfo;

public class ScheduleListAll {

	private List<DoctorScheduleListInfo> list;
	private PageActionOutInfo pageout;

	public List<DoctorScheduleListInfo> getList() {
		return list;
	}

	public void setList(List<DoctorScheduleListInfo> list) {
		this.list = list;
	}

	public PageActionOutInfo getPageout() {
		return pageout;
	}

	public void setPageout(PageActionOutInfo pageout) {
		this.pageout = pageout;
	}

	/**
	 * Builds the default ToStringBuilder form ClassName@hash[list=...,pageout=...], using each
	 * element's own toString and printing <null> for an unset field.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("list", list).append("pageout", pageout).toString();
	}
	
	
}
