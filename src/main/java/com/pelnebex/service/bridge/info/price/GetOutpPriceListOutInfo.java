/*
 * Wraps the result of a price-list query. It holds a result code, an error message, an array of
 * GetOutpPriceListInfo rows, an extension string and a platform id. Several constructors cover
 * different subsets of these fields, and toString gives a summary that reports the row count
 * rather than the rows themselves.
 */
package com.pelnebex.service.bridge.info.price;

import java.io.Serializable;

public class GetOutpPriceListOutInfo implements Serializable{
	
	private String rc;
	private String errormsg;
	/**
	 * The array is stored by reference. The constructors and setListinfo keep the caller's array,
	 * and getListinfo returns that same array, so changes to its elements are seen by every
	 * holder.
	 */
	private GetOutpPriceListInfo[] listinfo;
	private String extInfo;
	private String platformId;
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
	public GetOutpPriceListInfo[] getListinfo() {
		return listinfo;
	}
	public void setListinfo(GetOutpPriceListInfo [] listinfo) {
		this.listinfo = listinfo;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	public GetOutpPriceListOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public GetOutpPriceListOutInfo(String rc, String errormsg,
			GetOutpPriceListInfo[] listinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.listinfo = listinfo;
	}
	public GetOutpPriceListOutInfo(String rc, String errormsg,
			GetOutpPriceListInfo[] listinfo, String extInfo, String platformId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.listinfo = listinfo;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	public GetOutpPriceListOutInfo() {
	}
	/**
	 * A null array and an empty array take the same branch. In that branch platformId and extInfo
	 * are left out, and a fixed notice replaces the count. For example, rc "0" with three rows
	 * gives "rc=0, errormsg=null, GetOutpPriceListInfo[].length=3, platformId=..., extInfo=...".
	 * Null strings print as null.
	 */
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		if (listinfo != null && listinfo.length != 0) {
			return sb.append("【获取药品和检查项目】->【PublicGetDepartsOutInfo】：")
					.append(new StringBuilder("rc=").append(rc).toString()).append(", ")
					.append(new StringBuilder("errormsg=").append(errormsg).toString()).append(", ")
					.append(new StringBuilder("GetOutpPriceListInfo[].length=")
							.append(listinfo.length).toString()).append(", ")
					.append(new StringBuilder("platformId=").append(platformId).toString()).append(", ")
					.append(new StringBuilder("extInfo=").append(extInfo).toString()).toString();
	}else {
		return sb.append("【获取药品和检查项目】->【PublicGetDepartsOutInfo】：")
				.append(new StringBuilder("rc=").append(rc).toString()).append(", ")
				.append(new StringBuilder("errormsg=").append(errormsg).toString()).append(", ")
				.append("GetOutpPriceListInfo[]对象为空！").toString();
}
		
	}
	/**
	 * Leaves errormsg, extInfo and platformId null.
	 */
	public GetOutpPriceListOutInfo(String rc,GetOutpPriceListInfo[] listinfo) {
		super();
		this.rc = rc;
		this.listinfo = listinfo;
	}
}
