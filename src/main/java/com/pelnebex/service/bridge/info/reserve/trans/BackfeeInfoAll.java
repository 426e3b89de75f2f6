/*
 * Pairs an array of BackfeeInfo records with a PageActionOut value, so both travel together as one
 * result object.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class BackfeeInfoAll {
	
	private BackfeeInfo[] backfeeinfo;	
	private PageActionOut pagout;

	public BackfeeInfo[] getBackfeeinfo() {
		return backfeeinfo;
	}

	public void setBackfeeinfo(BackfeeInfo[] backfeeinfo) {
		this.backfeeinfo = backfeeinfo;
	}

	public PageActionOut getPagout() {
		return pagout;
	}

	public void setPagout(PageActionOut pagout) {
		this.pagout = pagout;
	}

	
	
	
}
