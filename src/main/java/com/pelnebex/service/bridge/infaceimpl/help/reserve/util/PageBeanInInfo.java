/*
 * Serializable holder that pairs a list of objects with a PageActionInInfo paging request; it
 * serializes only if the list, its elements and the request are serializable too.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve.util;

import java.io.Serializable;
import java.util.List;

import pnbclient.infobase.PageActionInInfo;

public class PageBeanInInfo  implements Serializable{

	private static final long serialVersionUID = -8148723983519569719L;
	/**
	 * Typed as List<Object>, so the compiler does not check the element types.
	 */
	private List<Object> beanInInfo;
	
	private PageActionInInfo  pageActionInInfo;

	public List<Object> getBeanInInfo() {
		return beanInInfo;
	}

	public void setBeanInInfo(List<Object> beanInInfo) {
		this.beanInInfo = beanInInfo;
	}

	public PageActionInInfo getPageActionInInfo() {
		return pageActionInInfo;
	}

	public void setPageActionInInfo(PageActionInInfo pageActionInInfo) {
		this.pageActionInInfo = pageActionInInfo;
	}
}
