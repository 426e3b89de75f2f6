/*
 * Serializable holder that pairs a list of objects with a PageActionOutInfo paging result; it
 * serializes only if the list, its elements and the result are serializable too.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve.util;

import java.io.Serializable;
import java.util.List;

import pnbclient.infobase.PageActionOutInfo;

public class PageBeanOutInfo  implements Serializable{
	
	private static final long serialVersionUID = 2208184630907584039L;
	/**
	 * Typed as List<Object>, so the compiler does not check the element types.
	 */
	private List<Object> beanOutInfo;

	private PageActionOutInfo pageActionOutInfo;

	public List<Object> getBeanOutInfo() {
		return beanOutInfo;
	}

	public void setBeanOutInfo(List<Object> beanOutInfo) {
		this.beanOutInfo = beanOutInfo;
	}

	public PageActionOutInfo getPageActionOutInfo() {
		return pageActionOutInfo;
	}

	public void setPageActionOutInfo(PageActionOutInfo pageActionOutInfo) {
		this.pageActionOutInfo = pageActionOutInfo;
	}
}
