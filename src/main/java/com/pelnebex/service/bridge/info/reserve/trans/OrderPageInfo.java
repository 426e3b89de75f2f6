/*
 * Pairs an array of order detail records with the paging result that describes the page they
 * belong to. It is a plain holder with no checks between the two parts.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.util.Arrays;

public class OrderPageInfo {
	/**
	 * The array reference is stored and returned as given. Changes made through the getter's
	 * result are visible in this object.
	 */
	private OrderDetailInfo[] orderDetailInfo;
	private PageActionOut pageactionout;
	
	
	public OrderDetailInfo[] getOrderDetailInfo() {
		return orderDetailInfo;
	}



	public void setOrderDetailInfo(OrderDetailInfo[] orderDetailInfo) {
		this.orderDetailInfo = orderDetailInfo;
	}



	public PageActionOut getPageactionout() {
		return pageactionout;
	}



	public void setPageactionout(PageActionOut pageactionout) {
		this.pageactionout = pageactionout;
	}


	public OrderPageInfo(OrderDetailInfo[] orderDetailInfo, PageActionOut pageactionout) {
		super();
		this.orderDetailInfo = orderDetailInfo;
		this.pageactionout = pageactionout;
	}

	public OrderPageInfo() {
		super();
	}



	@Override
	public String toString() {
		// Arrays.toString prints each element via its own toString, and prints "null" when the
		// array is unset.
		return "OrderPageInfo [orderDetailInfo=" + Arrays.toString(orderDetailInfo) + ", pageactionout=" + pageactionout
				+ "]";
	}
}
