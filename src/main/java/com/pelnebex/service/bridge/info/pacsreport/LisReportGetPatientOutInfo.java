/*
 * Carries the response of a patient master-info lookup: a return code rc, its message, an array of
 * LisReportMasterInfo, extInfo and platformId. The constructors cover an empty bean, a success
 * reply with platform data, an error reply and a code-plus-array reply. toString summarises the
 * reply for logs by array length.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

/**
 * <描述:日期检验报告>
 */
public class LisReportGetPatientOutInfo implements Serializable{
	private static final long serialVersionUID = 2886511093519092803L;
	
	/**
     * 返回码
     */
    private String rc;
    /**
     * 返回码详细信息
     */
    private String errormsg;

    /**
     * 检验报告公共信息
     */
    private LisReportMasterInfo[] lisMasterInfos;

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

	public LisReportMasterInfo[] getLisMasterInfos() {
		return lisMasterInfos;
	}

	public void setLisMasterInfos(LisReportMasterInfo[] lisMasterInfos) {
		this.lisMasterInfos = lisMasterInfos;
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
	 * Leaves errormsg null, so a success built here logs "errormsg=null".
	 */
	public LisReportGetPatientOutInfo(String code,
			LisReportMasterInfo[] lisMasterInfos, String extInfo,
			String platformId) {
		super();
		this.rc = code;
		this.lisMasterInfos = lisMasterInfos;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}

	public LisReportGetPatientOutInfo() {
	}

	/**
	 * Error form: the array stays null, so toString takes the empty branch and omits platformId
	 * and extInfo.
	 */
	public LisReportGetPatientOutInfo(String code, String errormsg) {
		super();
		this.rc = code;
		this.errormsg = errormsg;
	}

	/**
	 * Sets only code and array; errormsg, extInfo and platformId stay null unless set later.
	 */
	public LisReportGetPatientOutInfo(String code,
			LisReportMasterInfo[] lisMasterInfos) {
		super();
		this.rc = code;
		this.lisMasterInfos = lisMasterInfos;
	}
    
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// A null array and a zero-length array both produce the fixed empty note instead of a
		// length.
		if (this.lisMasterInfos == null || this.lisMasterInfos.length == 0) {
			sb.append("【获取检验报告公共基本信息 出参对象】->【LisReportGetPatientOutInfo】：").append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("LisReportMasterInfo[]" + "对象" + "为空！");
		} else {
			// Reports the array length, not its elements. For example, rc "0" with one record
			// gives "...rc=0, errormsg=null, LisReportMasterInfo[].length=1, platformId=null,
			// extInfo=null" when built with the two-argument success constructor.
			sb.append("【获取检验报告公共基本信息 出参对象】->【LisReportGetPatientOutInfo】：").append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("LisReportMasterInfo[].length=" + this.lisMasterInfos.length)
					.append(", ").append("platformId=" + this.platformId).append(", ")
					.append("extInfo=" + this.extInfo);
		}
		return sb.toString();
	}
    
    
}
