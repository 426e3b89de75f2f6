/*
 * Converts paging state between the bridge types PageActionIn/PageActionOut and the client types
 * PageActionInInfo/PageActionOutInfo by copying fields, returning null for null input.
 * getPageMessage works out page counts for a list of len rows from the requested rows per page and
 * page action. It writes them into the caller's out info through getPageActionOutInfo and wraps
 * that object in a ReturnPageInfo.
 */
package com.pelnebex.common.utils;

import com.pelnebex.common.info.ReturnPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

public class PageActionUtil {

	public static PageActionInInfo getPageInInfo(PageActionIn pageactionin){
		if(pageactionin == null )
			return null;
		PageActionInInfo ininfo = new PageActionInInfo();
		ininfo.setCurrentpagenum(pageactionin.getCurrentPageNum());
		ininfo.setPageaction(pageactionin.getPageAction());
		ininfo.setRowsperpage(pageactionin.getRowsPerPage());
		ininfo.setTopagenum(pageactionin.getToPageNum());
		return ininfo;
	}
	
	/**
	 * Besides copying the four counts, sets the first- and last-page flags; for example, page 3 of
	 * 3 gives first false and last true, and page 1 of 1 gives both true.
	 */
	public static PageActionOutInfo getPageOutInfo(PageActionOut pageactionout){
		if(pageactionout == null )
			return null;
		PageActionOutInfo outinfo = new PageActionOutInfo();
		int currentPageCount = pageactionout.getCurrentPageCount();
		outinfo.setCurrentpagecount(currentPageCount);
		int currentPageNum = pageactionout.getCurrentPageNum();
		outinfo.setCurrentpagenum(currentPageNum);
		int PageCountAll = pageactionout.getPageCountAll();
		outinfo.setPagecountall(PageCountAll);
		int rowCountAll = pageactionout.getRowCountAll();
		outinfo.setRowcountall(rowCountAll);
		
		// The first-page flag is derived from currentPageNum being 1. The last-page flag is set
		// when currentPageNum equals PageCountAll.
		outinfo.setIsfirstpage(currentPageNum==1?true:false);
		outinfo.setIslastpage(currentPageNum==PageCountAll?true:false);
		
		return outinfo;
	}
	
	public static PageActionIn getPageIn(PageActionInInfo pageactionininfo){
		if(pageactionininfo ==null)
			return null;
		PageActionIn inInfo = new PageActionIn();
		inInfo.setCurrentPageNum(pageactionininfo.getCurrentpagenum());
		inInfo.setPageAction(pageactionininfo.getPageaction());
		inInfo.setRowsPerPage(pageactionininfo.getRowsperpage());
		inInfo.setToPageNum(pageactionininfo.getTopagenum());
		return inInfo;
	}
	
	/**
	 * Copies only the four counts; the info object's first and last flags are not carried across.
	 */
	public static PageActionOut getPageOut(PageActionOutInfo pageactionoutinfo){
		if(pageactionoutinfo == null )
			return null;
		PageActionOut outInfo = new PageActionOut();
		outInfo.setCurrentPageCount(pageactionoutinfo.getCurrentpagecount());
		outInfo.setCurrentPageNum(pageactionoutinfo.getCurrentpagenum());
		outInfo.setPageCountAll(pageactionoutinfo.getPagecountall());
		outInfo.setRowCountAll(pageactionoutinfo.getRowcountall());
		return outInfo;
		
	}
	
	
	public static ReturnPageInfo getPageMessage(int len,PageActionInInfo pageactionin,PageActionOutInfo pageactionout) throws Exception{
		if(pageactionin ==null || pageactionout== null){
			return null;
		}
		// A len of 1 or less, including 0, is reported as one row on one page.
		if(len<=1){
			return new ReturnPageInfo(0,1,getPageActionOutInfo(pageactionout,1,1,1,1,true,true));
		}
		//取每页多少条数据
    	int rowsperpage = pageactionin.getRowsperpage();
    	// The whole list fits on one page: len 7 with 10 rows per page gives 7 rows, page 1 of 1,
    	// both flags true.
    	if(len<=rowsperpage){
    		return new ReturnPageInfo(0,len,getPageActionOutInfo(pageactionout,len,1,1,len,true,true));
    	}
		// Integer division rounds down, and the page count passed below adds one when there is a
		// remainder. For len 25 and 10 rows per page, 25/10 is 2 and 25%10 is 5, so the first page
		// reports 10 rows, page 1 of 3, first true and last false.
		int totalpagenum=len/rowsperpage;
    	String pageaction = pageactionin.getPageaction();
    	if(pageaction.equalsIgnoreCase("FirstPage")){
    		return new ReturnPageInfo(0,rowsperpage, getPageActionOutInfo(pageactionout,rowsperpage,1,totalpagenum+(len%rowsperpage==0?0:1),len,true,false));
    	}
    	pageaction.equalsIgnoreCase("FirstPage");
    	//当前页码
    	pageactionin.getCurrentpagenum();
    	return null;
	}
	
	/**
	 * Overwrites six fields on the passed object and returns that same object, so the caller's
	 * pageactionout is changed in place.
	 */
	private static PageActionOutInfo getPageActionOutInfo(PageActionOutInfo pageactionout,int Currentcount,
			int Currentnum,int pagecountall,int rowcountall,boolean isfirstpage,boolean islastpage) throws Exception{
		
		pageactionout.setCurrentpagecount(Currentcount);
		pageactionout.setCurrentpagenum(Currentnum);
		pageactionout.setPagecountall(pagecountall);
		pageactionout.setRowcountall(rowcountall);
		pageactionout.setIsfirstpage(isfirstpage);
		pageactionout.setIslastpage(islastpage);
		return pageactionout;
	}
	
	
	public static void main(String[] args){
		System.out.println(1);
	}
}
