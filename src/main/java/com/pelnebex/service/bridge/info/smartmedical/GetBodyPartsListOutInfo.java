/*
 * Reply bean for the body-part list: text result code, message, an array of part entries, paging
 * output, extension text and platform id. Three constructors build an empty bean, an
 * rc/errormsg-only reply, or a reply with entries and paging. extInfo and platformId can only be
 * set through setters. toString builds a log summary whose fields depend on whether any entries
 * came back.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * 【出参】--获取部位列表结果对象 
 */
public class GetBodyPartsListOutInfo implements Serializable {

	private static final long serialVersionUID = 6957412038182736310L;

	/**
	 * Text form of the result code; success is a value above zero, so it must be parsed before
	 * comparison.
	 */
	private String rc;//大于0 成功/等于0 失败
	
	private String errormsg;//提示语
	
	private GetBodyPartsListOutInnerInfo[] arrinfo; //内部对象
	
	private PageActionOutInfo pageactionout;//分页对象
	
	private String extInfo;// 扩展信息
	
	private String platformId;//平台术id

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

	public GetBodyPartsListOutInnerInfo[] getArrinfo() {
		return arrinfo;
	}

	public void setArrinfo(GetBodyPartsListOutInnerInfo[] arrinfo) {
		this.arrinfo = arrinfo;
	}

	public PageActionOutInfo getPageactionout() {
		return pageactionout;
	}

	public void setPageactionout(PageActionOutInfo pageactionout) {
		this.pageactionout = pageactionout;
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

	/**
	 * Leaves arrinfo null, so toString takes its empty-list branch and prints only rc and
	 * errormsg.
	 */
	public GetBodyPartsListOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * extInfo and platformId are not set here; unless set afterwards, they print as null in
	 * toString's non-empty branch.
	 */
	public GetBodyPartsListOutInfo(String rc, String errormsg, GetBodyPartsListOutInnerInfo[] arrinfo,
			PageActionOutInfo pageactionout) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.arrinfo = arrinfo;
		this.pageactionout = pageactionout;
	}

	public GetBodyPartsListOutInfo() {
		super();
	}
	
	@Override
    public String toString() {
		// The label and class name are written first; each branch below appends its fields and
		// returns the whole text.
		StringBuffer sb = new StringBuffer();
		sb.append("【智能分诊--获取部位列表出参对象】->");
		sb.append("【").append("GetBodyPartsListOutInfo").append("】：");
		// Null and zero-length arrays are treated alike: only rc and errormsg and a fixed empty
		// marker are printed, and platformId, extInfo and paging are left out even when set. For
		// example, rc "1", errormsg "ok" and an empty array give the label, rc=1, errormsg=ok and
		// the marker.
		if (arrinfo == null || arrinfo.length == 0) {
			return sb
					.append(new StringBuilder("rc=").append(rc).toString())
					.append(", ")
					.append(new StringBuilder("errormsg=").append(errormsg).toString())
					.append(", ")
					.append("GetBodyPartsListOutInnerInfo[]对象为空！")
					.toString();
		}
		else {
			// Logs the array's length, not its entries, then platformId and extInfo. After the
			// logchangeline constant it renders the paging object through JSONParser.fromObject;
			// three entries log length=3.
			return sb
					.append(new StringBuilder("rc=").append(rc).toString())
					.append(", ")
					.append(new StringBuilder("errormsg=").append(errormsg).toString())
					.append(", ")
					.append(new StringBuilder("GetBodyPartsListOutInnerInfo[].length=").append(arrinfo.length).toString())
					.append(", ")
					.append(new StringBuilder("platformId=").append(platformId).toString())
					.append(", ")
					.append(new StringBuilder("extInfo=").append(extInfo).toString())
					.append(CommonInfoConstant.logchangeline)
					.append(new StringBuilder("分页对象pageactionout=").append(JSONParser.fromObject(pageactionout)).toString())
					.toString();
		}
	}
	
}
