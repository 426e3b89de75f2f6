/*
 * Pairs a list of StopOrderInfo records with a PageActionOutInfo paging result; both start null
 * since no constructor sets them.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.util.List;

import pnbclient.infobase.PageActionOutInfo;

public class ReturnStopOrderAll {
	private List<StopOrderInfo> list;

	public List<StopOrderInfo> getList() {
		return list;
	}

	public void setList(List<StopOrderInfo> list) {
		this.list = list;
	}

	public PageActionOutInfo getPageout() {
		return pageout;
	}

	public void setPageout(PageActionOutInfo pageout) {
		this.pageout = pageout;
	}
	/**
	 * Declared after its accessors, which Java allows.
	 */
	private PageActionOutInfo pageout;
}
