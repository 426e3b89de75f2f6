/*
 * Carries the answer to a department-list request: return code, error message, an array of
 * DeptMentInfo entries, a PageActionOutInfo paging output, an extension string and a
 * platform-provider id. A failure is built from code and message alone. A success is built from
 * the list and paging, optionally with extInfo and platformId. Setters let each value be filled or
 * replaced afterwards. toString does not branch on the list; it passes the whole object to
 * JSONParser.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * PNB出参【获取医院科室列表】(“**OutInfo”)
 */
public class ReserveGetDeptListOutInfo implements Serializable{
	private static final long serialVersionUID = 5890780693445730280L;
	
	/* 返回代码 */                         
	private String rc;
	/* 错误消息 */                                 
	private String errormsg;
	/* 返回科室对象 (可能是多个)	*/                                                               
	private DeptMentInfo[] deptInfo;
	/* 分页出参对象 */                                 									
	private PageActionOutInfo pageactionout;
	/* 扩展字段 */
	private String extInfo;
	/* 平台提供者标识 */
	private String platformId;         
	
	/** 平台提供者标识 属性读取	*/
	public String getPlatformId() {
		return platformId;
	}
	/** 平台提供者标识 属性写入	*/
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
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
	public DeptMentInfo[] getDeptInfo() {
		return deptInfo;
	}
	public void setDeptInfo(DeptMentInfo[] deptInfo) {
		this.deptInfo = deptInfo;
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
	/**
	 * extInfo and platformId stay null; use the six-argument form when the platform id must travel
	 * with the result.
	 */
	public ReserveGetDeptListOutInfo(String rc, String errormsg,
			DeptMentInfo[] deptInfo,
			PageActionOutInfo pageactionout) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.deptInfo = deptInfo;
		this.pageactionout = pageactionout;
	}
	public ReserveGetDeptListOutInfo(String rc, String errormsg,
			DeptMentInfo[] deptInfo,
			PageActionOutInfo pageactionout, String extInfo, String platformId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.deptInfo = deptInfo;
		this.pageactionout = pageactionout;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	public ReserveGetDeptListOutInfo() {
		super();
	}
	/**
	 * Failure form: the first argument becomes rc, and the list, paging, extInfo and platformId
	 * stay null.
	 */
	public ReserveGetDeptListOutInfo(String code, String errormsg) {
		super();
		this.rc = code;
		this.errormsg = errormsg;
	}

	@Override
	public String toString() {
		// No line break is appended here, unlike the request objects' toString.
		return new StringBuilder().append("【获取医院科室列表出参对象】->")
				.append("【ReserveGetDeptListOutInfo】：")
				.append(JSONParser.fromObject(this))
				.toString();
	}
}
