/*
 * Cuts one page out of a list according to a paging request and writes the page totals and
 * position into a paging response. Each of the two overloads handles one pair of request and
 * response types. A null request returns the input list unpaged; otherwise the response must be
 * non-null, because it is written before any paging. The returned page is a List.subList view
 * backed by the input list, so changes to either one show in the other.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve.util;

import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;

import java.util.ArrayList;
import java.util.List;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

public class PageUtils {

	public static List getPageList(List list,PageActionInInfo pageActionInInfo,PageActionOutInfo pageActionOutInfo){
		
		List subList = new ArrayList();
		
		// check is or not to paging
        if (pageActionInInfo == null) {  
            // Returns the caller's own list and leaves the response untouched.
            return list;
        }  
		
		
		 // initialization page info  
        String strPageAction = com.yuanqi.pelnebex2.util.StringUtil.isEmpty(pageActionInInfo.getPageaction()) ? "firstPage" : pageActionInInfo.getPageaction();  
        // Rows per page fall back to 20, and page numbers to 1, when below 1; the row fallback
        // also keeps the modulo and division below from dividing by zero.
        int iRowsPageAll = pageActionInInfo.getRowsperpage() < 1 ? 20 : pageActionInInfo.getRowsperpage();  
        int iPageNumAll = pageActionInInfo.getCurrentpagenum() < 1 ? 1 : pageActionInInfo.getCurrentpagenum();  
        int pageIdx = pageActionInInfo.getTopagenum() < 1 ? 1 : pageActionInInfo.getTopagenum();

        int totalNum = list.size();

        // Ceiling division: 45 rows at 20 per page give 45 % 20 = 5, so (45 - 5) / 20 + 1 = 3
        // pages. An empty list gives 0 pages.
        int pageCount = ((totalNum % iRowsPageAll == 0) ? (totalNum / iRowsPageAll) : (((totalNum - (totalNum % iRowsPageAll)) / iRowsPageAll) + 1));  
        
        int startPageIdx = 0;  
        int endPageIdx = 20;
        
        pageActionOutInfo.setPagecountall(pageCount);
        pageActionOutInfo.setRowcountall(totalNum);
		
        // Calculate the target page
        if ("firstpage".equals(strPageAction)){  
        	pageIdx = 1;  
        } else if ("priorpage".equals(strPageAction)) {  
        	pageIdx = iPageNumAll - 1;  
        } else if ("nextpage".equals(strPageAction)) {  
        	pageIdx = iPageNumAll + 1;  
        } else if ("lastpage".equals(strPageAction)) {  
        	pageIdx = pageCount;  
        }  
        // clamp the target page to the page count
        pageIdx = pageIdx > pageCount ? pageCount : pageIdx;  
        // never go below the first page (empty list or prior page from page 1)
        pageIdx = pageIdx < 1 ? 1 : pageIdx;

        if ((pageIdx) == 1){  
        	pageActionOutInfo.setIsfirstpage(true);
        } else {  
        	pageActionOutInfo.setIsfirstpage(false);
        }

        // With an empty list, pageCount is 0 while pageIdx is 1, so the last-page flag is set to
        // false.
        if (pageIdx == pageCount) {  
        	pageActionOutInfo.setIslastpage(true);
        } else {  
        	pageActionOutInfo.setIslastpage(false);
        }
        // from the list the index begin  
        startPageIdx = 0 + (iRowsPageAll * (pageIdx - 1));  
        // from the list the index end  
        endPageIdx = (iRowsPageAll * pageIdx) > totalNum ? totalNum : (iRowsPageAll * pageIdx);  
        // For page 3 of 45 rows at 20 per page, start is 40 and end is min(60, 45) = 45, so the
        // page holds 5 rows; end is exclusive, as subList expects.
        pageActionOutInfo.setCurrentpagenum(pageIdx) ;
        pageActionOutInfo.setRownumfrom(startPageIdx);
        pageActionOutInfo.setRownumto(endPageIdx);
        pageActionOutInfo.setCurrentpagecount(endPageIdx-startPageIdx);
        subList = list.subList(startPageIdx, endPageIdx);
    	return subList;
	}

	/**
	 * Pages the list the same way for the PageActionIn and PageActionOut types, but the fallback
	 * target is the current page number. Only the totals, page number and row count are written to
	 * the response.
	 */
	public static List getPageList(List list, PageActionIn pageActionInInfo, PageActionOut pageActionOutInfo) {

		List subList = new ArrayList();
		// check is or not to paging  
        if (pageActionInInfo == null) {  
            return list;
        }  
        // initialization page info  
        String strPageAction = com.yuanqi.pelnebex2.util.StringUtil.isEmpty(pageActionInInfo.getPageAction()) ? "firstPage" : pageActionInInfo.getPageAction();
        int iRowsPageAll = pageActionInInfo.getRowsPerPage() < 1 ? 20 : pageActionInInfo.getRowsPerPage();
        int iPageNumAll = pageActionInInfo.getCurrentPageNum() < 1 ? 1 : pageActionInInfo.getCurrentPageNum();
        // Starts from the current page, so an unrecognized action shows that page again, and
        // nextpage from the last page clamps back to it.
        int pageIdx = pageActionInInfo.getCurrentPageNum() < 1 ? 1 : pageActionInInfo.getCurrentPageNum();

        int totalNum = list.size();

        // Same ceiling division as the other overload, written with plain integer division: 41
        // rows at 20 per page give 41 / 20 + 1 = 3.
        int pageCount = ((totalNum % iRowsPageAll == 0) ? (totalNum / iRowsPageAll) : (totalNum / iRowsPageAll + 1));
        
        int startPageIdx = 0;  
        int endPageIdx = 20;
        
        pageActionOutInfo.setPageCountAll(pageCount);
        pageActionOutInfo.setRowCountAll(totalNum);
        
		
        // Calculate the target page
        if ("firstpage".equals(strPageAction)){  
        	pageIdx = 1;  
        } else if ("priorpage".equals(strPageAction)) {  
        	pageIdx = iPageNumAll - 1;  
        } else if ("nextpage".equals(strPageAction)) {  
        	pageIdx = iPageNumAll + 1;  
        } else if ("lastpage".equals(strPageAction)) {  
        	pageIdx = pageCount;  
        }
        
        // clamp the target page to the page count
        pageIdx = pageIdx > pageCount ? pageCount : pageIdx;
        // never go below the first page (empty list or prior page from page 1)
        pageIdx = pageIdx < 1 ? 1 : pageIdx;
        
        // from the list the index begin
        startPageIdx = 0 + (iRowsPageAll * (pageIdx - 1));
        
        // from the list the index end
        endPageIdx = (iRowsPageAll * pageIdx) > totalNum ? totalNum : (iRowsPageAll * pageIdx);
        
        pageActionOutInfo.setCurrentPageNum(pageIdx);
        pageActionOutInfo.setCurrentPageCount(endPageIdx-startPageIdx);
        // The start index stays within 0..totalNum because pageIdx was clamped to the range
        // 1..max(pageCount, 1).
        subList = list.subList(startPageIdx, endPageIdx);
    	return subList;
	}

}
