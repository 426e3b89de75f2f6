/*
 * Holds the result of a request for a list of exam reports: a return code, an error message, the
 * array of PacsReportInfo records, an extension string and a platform identifier. Callers build it
 * with the constructor that fits the outcome, either a code plus records or a code plus an error
 * text, and read it back through the accessors. toString turns it into a one-line summary for
 * logs.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

/**
 * 【获取检验单出参对象】
 * 
 */
public class PacsReportGetGetListOutInfo implements Serializable {

	private static final long serialVersionUID = 2644735883375982766L;

	private String rc;
	private String errormsg;
	/**
	 * The array is stored and returned by reference, so changes a caller makes to it after setting
	 * it are visible through this object.
	 */
	private PacsReportInfo[] pacsReportInfos;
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
	public PacsReportInfo[] getPacsReportInfos() {
		return pacsReportInfos;
	}
	public void setPacsReportInfos(PacsReportInfo[] pacsReportInfos) {
		this.pacsReportInfos = pacsReportInfos;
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
	 * 【获取检验单出参对象】 构造方法
	 * @param rc
	 * @param pacsReportInfos
	 * @param extInfo
	 * @param platformId
	 */
	public PacsReportGetGetListOutInfo(String rc, PacsReportInfo[] pacsReportInfos, String extInfo, String platformId) {
		super();
		this.rc = rc;
		this.pacsReportInfos = pacsReportInfos;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	/**
	 * 【获取检验单出参对象】 构造方法
	 * @param rc
	 * @param pacsReportInfos
	 */
	public PacsReportGetGetListOutInfo(String rc, PacsReportInfo[] pacsReportInfos) {
		super();
		this.rc = rc;
		this.pacsReportInfos = pacsReportInfos;
	}
	/**
	 * 【获取检验单出参对象】 构造方法
	 */
	public PacsReportGetGetListOutInfo() {
		super();
	}
	/**
	 * 【获取检验单出参对象】 构造方法
	 * @param rc
	 * @param errormsg
	 */
	public PacsReportGetGetListOutInfo(String rc, String errormsg) {
		super();
		// Only rc and errormsg are set here, so pacsReportInfos stays null and toString takes its
		// empty branch.
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	@Override
	public String toString() {
		StringBuffer sbf = new StringBuffer();
		// A null array and a zero-length array both take this branch, which prints rc and errormsg
		// but not platformId or extInfo. With three records, the other branch prints
		// PacsReportInfo[].length=3 instead.
		if (pacsReportInfos == null || pacsReportInfos.length == 0) {
			sbf.append("【获取检验单出参对象】->【PacsReportGetGetListOutInfo】：")
					.append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("PacsReportInfo[]对象为空！");
		}else{
			sbf.append("【获取检验单出参对象】->【PacsReportGetGetListOutInfo】：")
			.append("rc=" + this.rc).append(", ")
			.append("errormsg=" + this.errormsg).append(", ")
			.append("PacsReportInfo[].length=" + this.pacsReportInfos.length).append(", ")
			.append("platformId=" + this.platformId).append(", ")
			.append("extInfo=" + this.extInfo);
		}
		return sbf.toString();
	}

}
