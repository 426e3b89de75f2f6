/*
 * Pairs one page of DoctorListInfo entries, a type from the parent package, with the paging result
 * object. Both are printed through ToStringBuilder with the list first, and both fields stay null
 * until set.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import pnbclient.infobase.PageActionOutInfo;

public class DoctorListAll {
	private List<DoctorListInfo> list;
	private PageActionOutInfo pageout;

	public List<DoctorListInfo> getList() {
		return list;
	}

	public void setList(List<DoctorListInfo> list) {
		this.list = list;
	}

	public PageActionOutInfo getPageout() {
		return pageout;
	}

	public void setPageout(PageActionOutInfo pageout) {
		this.pageout = pageout;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("list", list)
				.append("pageout", pageout).toString();
	}
}
