/*
 * Holds the result of an order-list query: status code, error text, platformId, an array of
 * OrderDetailNewInfo rows and the PageActionOutInfo paging result. The constructors set different
 * subsets of these fields. toString produces a log summary that lists the row count, platformId
 * and paging JSON only when rows exist.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * 获取订单列表出参数对象
 */

public class GetOrderOutInfo implements Serializable {

	private static final long serialVersionUID = 9185551313429578886L;
	private String rc;
	private String errormsg;
	private String platformId;
	private OrderDetailNewInfo[] orderDetailInfo;
	private PageActionOutInfo pageactionout;

	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public OrderDetailNewInfo[] getOrderDetailInfo() {
		return orderDetailInfo;
	}

	public void setOrderDetailInfo(OrderDetailNewInfo[] orderDetailInfo) {
		this.orderDetailInfo = orderDetailInfo;
	}

	/**
	 * @return the pageactionout
	 */
	public PageActionOutInfo getPageactionout() {
		return pageactionout;
	}

	/**
	 * @param pageactionout the pageactionout to set
	 */
	public void setPageactionout(PageActionOutInfo pageactionout) {
		this.pageactionout = pageactionout;
	}


	/**
	 * Arguments run code, rows, paging, then errormsg, unlike the three-argument constructor,
	 * which takes errormsg second; platformId is set only through its setter.
	 */
	public GetOrderOutInfo(String code, OrderDetailNewInfo[] orderDetailInfo,PageActionOutInfo pageactionout, String errormsg) {
		this.rc = code;
		this.orderDetailInfo = orderDetailInfo;
		this.pageactionout = pageactionout;
		this.errormsg = errormsg;
	}
	public GetOrderOutInfo(String code, String errormsg) {
		this.rc = code;
		this.errormsg = errormsg;
	}
	public GetOrderOutInfo() {

	}
	/**
	 * Paging stays null with this form, yet toString still passes it to JSONParser whenever rows
	 * are present.
	 */
	public GetOrderOutInfo(String rc, String errormsg,
			OrderDetailNewInfo[] orderDetailInfo) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.orderDetailInfo = orderDetailInfo;
	}



	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("【获取订单列表出参对象】->【GetOrderOutInfo】：")
		  .append( "rc=" + rc ).append( ", " )
		  .append( "errormsg=" + errormsg ).append( ", " );
		  
		 // With a null or empty row array, only rc, errormsg and the fixed empty message are
		 // logged, so platformId and paging are left out.
		 if (orderDetailInfo != null && orderDetailInfo.length != 0) {
			  sb.append( "OrderDetailNewInfo[].length=" + orderDetailInfo.length ).append( ", " ) 
			    .append( "platformId=" + platformId )
				.append(CommonInfoConstant.logchangeline)  //-- 换行
				.append("分页对象pageactionout=" + JSONParser.fromObject(pageactionout));
		 } else {
			  sb.append( "OrderDetailNewInfo[]对象为空！");
		 }

		return sb.toString();
	}

}
