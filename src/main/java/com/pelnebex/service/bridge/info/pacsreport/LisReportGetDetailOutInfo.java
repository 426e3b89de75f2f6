/*
 * Carries the response of a detail lookup: a return code rc, its message, an array of
 * LisReportDetailInfo lines, extInfo and platformId. The constructors build either an error-only
 * reply or a reply with lines. platformId and extInfo can be set only through setters. toString
 * summarises the reply for logs by array length rather than contents.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

/**
 * <描述:每个检验报告的详细细节>
 */
public class LisReportGetDetailOutInfo implements Serializable{
	private static final long serialVersionUID = -9107317590556222374L;
	
	/**
     * 返回码
     */
    private String rc;
    /**
     * 返回码详细信息
     */
    private String errormsg;

    /**
     * 检验报告细节明细信息类
     */
    private LisReportDetailInfo[] lisReportDetailInfos;

    /**
     * 预留扩展字段
     */
    private String extInfo;
    /**
     * 平台标识
     */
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

	public LisReportDetailInfo[] getLisReportDetailInfos() {
		return lisReportDetailInfos;
	}

	public void setLisReportDetailInfos(
			LisReportDetailInfo[] lisReportDetailInfos) {
		this.lisReportDetailInfos = lisReportDetailInfos;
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

	public LisReportGetDetailOutInfo() {
	}

	/**
	 * Error form: leaves the array null, so toString takes its empty branch.
	 */
	public LisReportGetDetailOutInfo(String code, String errormsg) {
		super();
		this.rc = code;
		this.errormsg = errormsg;
	}

	/**
	 * Parameter order is code, array, message, which differs from LisReportGetMasterOutInfo's
	 * three-argument constructor (code, message, array).
	 */
	public LisReportGetDetailOutInfo(String code, LisReportDetailInfo[] lisReportDetailInfos,
			String errormsg) {
		super();
		this.rc = code;
		this.lisReportDetailInfos = lisReportDetailInfos;
		this.errormsg = errormsg;
	}
    
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// A null array and a zero-length array are reported the same way. In this branch
		// platformId and extInfo are left out of the text.
		if (this.lisReportDetailInfos == null || this.lisReportDetailInfos.length == 0) {
			sb.append("【获取检验报告明细信息列表 出参对象】->【LisReportGetDetailOutInfo】：").append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("LisReportDetailInfo[]" + "对象" + "为空！");
		} else {
			// String concatenation prints null fields as "null". For example, rc "0" with three
			// lines and no message gives "...rc=0, errormsg=null, LisReportDetailInfo[].length=3,
			// platformId=null, extInfo=null" when those two fields were never set.
			sb.append("【获取检验报告明细信息列表 出参对象】->【LisReportGetDetailOutInfo】：").append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("LisReportDetailInfo[].length=" + this.lisReportDetailInfos.length)
					.append(", ").append("platformId=" + this.platformId).append(", ")
					.append("extInfo=" + this.extInfo);
		}
		return sb.toString();
	}
    
    
}
