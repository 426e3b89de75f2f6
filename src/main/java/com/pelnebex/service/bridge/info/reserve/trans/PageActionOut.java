/*
 * Paging result: the page number returned, total rows, total pages and the number of rows on the
 * current page. All four are plain ints that default to 0. None of them is derived from another
 * inside this class.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class PageActionOut implements Serializable {
	/**
	 * Fixed so that recompiling the class keeps the same stream id. Changing this value makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -9037906212049860367L;
	private int CurrentPageNum;//	否	Number	当前分页返回的页号
	private int RowCountAll;//	否	Number	所有页的总行数
	/**
	 * Stored as supplied, not computed from RowCountAll. For example, 45 rows at 10 per page only
	 * reads as 5 pages if the producer set it so.
	 */
	private int PageCountAll;//	否	Number	所有页的总页数
	private int CurrentPageCount;//	否	Number	当前页页行数，为0时只表示当前页行数，不影响分页查询，如果希望返回，请自己写代码来赋默认值

	public int getCurrentPageNum() {
		return CurrentPageNum;
	}

	public void setCurrentPageNum(int currentPageNum) {
		CurrentPageNum = currentPageNum;
	}

	public int getRowCountAll() {
		return RowCountAll;
	}

	public void setRowCountAll(int rowCountAll) {
		RowCountAll = rowCountAll;
	}

	public int getPageCountAll() {
		return PageCountAll;
	}

	public void setPageCountAll(int pageCountAll) {
		PageCountAll = pageCountAll;
	}

	public int getCurrentPageCount() {
		return CurrentPageCount;
	}

	public void setCurrentPageCount(int currentPageCount) {
		CurrentPageCount = currentPageCount;
	}

	/**
	 * The three adjacent int parameters take the same type, so swapping arguments compiles
	 * silently. Keep the order current page, total rows, total pages, current page rows.
	 */
	public PageActionOut(int currentPageNum, int rowCountAll, int pageCountAll, int currentPageCount) {
		super();
		CurrentPageNum = currentPageNum;
		RowCountAll = rowCountAll;
		PageCountAll = pageCountAll;
		CurrentPageCount = currentPageCount;
	}

	public PageActionOut() {
		super();
	}
}
