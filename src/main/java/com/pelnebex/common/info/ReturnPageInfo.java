/*
 * Bundles two int bounds, beginsub and endsub, with a PageActionOutInfo result. Both bounds
 * default to 0, and nothing here checks that beginsub is at most endsub.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;

public class ReturnPageInfo implements Serializable {
	private int beginsub;
	private int endsub;
	private PageActionOutInfo pageactionout;

	public int getBeginsub() {
		return beginsub;
	}

	public void setBeginsub(int beginsub) {
		this.beginsub = beginsub;
	}

	public int getEndsub() {
		return endsub;
	}

	public void setEndsub(int endsub) {
		this.endsub = endsub;
	}

	public PageActionOutInfo getPageactionout() {
		return pageactionout;
	}

	public void setPageactionout(PageActionOutInfo pageactionout) {
		this.pageactionout = pageactionout;
	}

	/**
	 * Stores the three arguments as given with no check, so a null pageactionout is kept.
	 */
	public ReturnPageInfo(int beginsub, int endsub,PageActionOutInfo pageactionout ) {
		super();
		this.beginsub = beginsub;
		this.endsub = endsub;
		this.pageactionout = pageactionout;
	}

	public ReturnPageInfo() {
		super();
	}
}
