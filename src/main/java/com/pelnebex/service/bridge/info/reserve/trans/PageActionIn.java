/*
 * Paging request parameters: the page to return, the rows per page, a paging action and a target
 * page number. Built with the no-arg constructor, the three int fields default to 0 and PageAction
 * stays null. Nothing here checks the values against each other or against the actions listed in
 * the field comments.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class PageActionIn implements Serializable{	
	private int CurrentPageNum;//	否	Number	指定分页的当前页，会在本次请求中返回指定的这一页
	private int RowsPerPage;//	否	Number	每页所有行数，-1表示不分页，返回全部
	/**
	 * Free text. No check limits it to the listed action names, and the no-arg constructor leaves
	 * it null rather than "Reset".
	 */
	private String PageAction;//	否	String	分页动作（Reset：重新设置查询条件；Turn：翻页；ToPage：指向指定页；AddPage：添加一页；DeletePage：删除一页，希望生成此值的画面都实装，然后设默认值为Reset）
	private int ToPageNum;//	否	Number	指定要跳转到的页号

	public int getCurrentPageNum() {
		return CurrentPageNum;
	}

	public void setCurrentPageNum(int currentPageNum) {
		CurrentPageNum = currentPageNum;
	}

	public int getRowsPerPage() {
		return RowsPerPage;
	}

	public void setRowsPerPage(int rowsPerPage) {
		RowsPerPage = rowsPerPage;
	}

	public String getPageAction() {
		return PageAction;
	}

	public void setPageAction(String pageAction) {
		PageAction = pageAction;
	}

	public int getToPageNum() {
		return ToPageNum;
	}

	public void setToPageNum(int toPageNum) {
		ToPageNum = toPageNum;
	}

	/**
	 * Prints the fields in an order different from their declaration, with PageAction second.
	 */
	@Override
	public String toString() {
		return "PageActionIn [CurrentPageNum=" + CurrentPageNum + ", PageAction=" + PageAction + ", RowsPerPage="
				+ RowsPerPage + ", ToPageNum=" + ToPageNum + "]";
	}

	/**
	 * Stores the values as given. Negative numbers and a ToPageNum beyond the last page are not
	 * rejected here.
	 */
	public PageActionIn(int currentPageNum, int rowsPerPage, String pageAction, int toPageNum) {
		super();
		CurrentPageNum = currentPageNum;
		RowsPerPage = rowsPerPage;
		PageAction = pageAction;
		ToPageNum = toPageNum;
	}

	public PageActionIn() {
		super();
	}
}
