/*
 * Reply bean for the symptom-detail list: text result code, message, an array of detail entries,
 * paging output, extension text and platform id. Constructors give an empty bean, an
 * rc/errormsg-only reply, or a reply with entries and paging. extInfo and platformId are set only
 * through setters. toString produces a one-line log summary whose fields depend on whether the
 * entry array is empty. Its paging output also feeds the next page request, as the request bean's
 * note describes.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * 【出参】--获取症状详情列表结果对象
 */
public class GetSymptomDetailsListByConOutInfo implements Serializable {

	private static final long serialVersionUID = -146951754727787766L;
	
	/**
	 * 大于0 成功/ 等于0 失败
	 */
	private String rc;
	/**
	 * 提示语
	 */
	private String errormsg;
	/***
	 * 获取症状详情列表内部对象
	 */
	private GetSymptomDetailsListByConOutInnerInfo[] arrinfo;
	/**
	 * 分页
	 */
	private PageActionOutInfo pageactionout;
	/**
	 * 扩展参数
	 */
	private String extInfo;
	/**
	 *  系统唯一编号
	 */
	private String platformId;
	
	public String getRc() {
		return rc;
	}

	/**
	 * The code is text, so callers must parse it to test for the above-zero success value.
	 */
	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public GetSymptomDetailsListByConOutInnerInfo[] getArrinfo() {
		return arrinfo;
	}

	public void setArrinfo(GetSymptomDetailsListByConOutInnerInfo[] arrinfo) {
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

	public GetSymptomDetailsListByConOutInfo() {
	}
	
	/**
	 * Stores the array and paging object by reference and leaves extInfo and platformId null.
	 */
	public GetSymptomDetailsListByConOutInfo(String rc, String errormsg, GetSymptomDetailsListByConOutInnerInfo[] arrinfo,
			PageActionOutInfo pageactionout) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.arrinfo = arrinfo;
		this.pageactionout = pageactionout;
	}
	
	/**
	 * Meant for replies without a payload: arrinfo stays null, so toString prints only rc,
	 * errormsg and the empty marker.
	 */
	public GetSymptomDetailsListByConOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}

	@Override
    public String toString() {
		// A new buffer is built on each call; the label and class name come first, then one of two
		// field layouts.
		StringBuffer sb = new StringBuffer();
		sb.append("【获取症状详情列表出参对象】->");
		sb.append("【").append("GetSymptomDetailsListByConOutInfo").append("】：");
		// A null array and a zero-length array both print the short form, which leaves out
		// platformId, extInfo and paging. Example: rc "0", errormsg "none" gives rc=0,
		// errormsg=none and the empty marker.
		if (arrinfo == null || arrinfo.length == 0) {
			return sb
					.append(new StringBuilder("rc=").append(rc).toString())
					.append(", ")
					.append(new StringBuilder("errormsg=").append(errormsg).toString())
					.append(", ")
					.append("GetSymptomDetailsListByConOutInnerInfo[]对象为空！")
					.toString();
		}
		else {
			// With entries, only the array's length is logged, for example length=5 for five
			// entries, then platformId and extInfo. The logchangeline constant comes before the
			// paging object rendered by JSONParser.fromObject.
			return sb
					.append(new StringBuilder("rc=").append(rc).toString())
					.append(", ")
					.append(new StringBuilder("errormsg=").append(errormsg).toString())
					.append(", ")
					.append(new StringBuilder("GetSymptomDetailsListByConOutInnerInfo[].length=").append(arrinfo.length).toString())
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
