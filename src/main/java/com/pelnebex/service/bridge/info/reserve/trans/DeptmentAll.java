/*
 * Pairs one page of department list entries with the paging result that goes with it, and renders
 * both through ToStringBuilder for logging. Both fields stay null until their setters run, and
 * toString prints pageout before the list.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import pnbclient.infobase.PageActionOutInfo;

public class DeptmentAll {
	private List<DeptmentListInfo> deptmentlist;
	private PageActionOutInfo pageout;

	public List<DeptmentListInfo> getDeptmentlist() {
		return deptmentlist;
	}

	public void setDeptmentlist(List<DeptmentListInfo> deptmentlist) {
		this.deptmentlist = deptmentlist;
	}

	public PageActionOutInfo getPageout() {
		return pageout;
	}

	public void setPageout(PageActionOutInfo pageout) {
		this.pageout = pageout;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("pageout", this.pageout)
				.append("deptmentlist", this.deptmentlist).toString();
	}
}
