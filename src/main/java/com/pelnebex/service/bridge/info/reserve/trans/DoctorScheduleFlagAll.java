/*
 * Bundles a list of DoctorScheduleflagExtInfo rows with a PageActionOutInfo value, exposing both
 * through getters and setters and printing them for logs.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import pnbclient.infobase.PageActionOutInfo;

public class DoctorScheduleFlagAll {
	
	private  List<DoctorScheduleflagExtInfo > list;
	private PageActionOutInfo pageout;
	
	public List<DoctorScheduleflagExtInfo> getList() {
		return list;
	}
	public void setList(List<DoctorScheduleflagExtInfo> list) {
		this.list = list;
	}
	public PageActionOutInfo getPageout() {
		return pageout;
	}
	public void setPageout(PageActionOutInfo pageout) {
		this.pageout = pageout;
	}
	/**
	 * List elements print through their own toString, which DoctorScheduleflagExtInfo does not
	 * override, so each row shows only as its class name and hash.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
		.append("list", this.list).append("pageout", this.pageout)
		.toString();
		}

}
