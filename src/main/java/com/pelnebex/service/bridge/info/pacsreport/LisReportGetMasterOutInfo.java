/*
 * Carries the response of a master-info lookup: a return code rc, its message, an array of
 * LisReportMasterInfo, extInfo and platformId. Four constructors cover an empty bean, an error
 * reply, a full success reply and a code-message-array reply. toString gives a log summary whose
 * shape depends on whether the array has elements.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

/**
 * <描述:日期检验报告>
 */
public class LisReportGetMasterOutInfo implements Serializable{
	private static final long serialVersionUID = -8617291192728555724L;
	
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
	 * Sets the code, array, extInfo and platformId but leaves errormsg null, which then prints as
	 * "errormsg=null" in toString.
	 */
	public LisReportGetMasterOutInfo(String code,
			LisReportMasterInfo[] lisMasterInfos, String extInfo,
			String platformId) {
		super();
		this.rc = code;
		this.lisMasterInfos = lisMasterInfos;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}

	public LisReportGetMasterOutInfo() {
	}

	/**
	 * Error form: the array stays null, so toString reports it as empty and omits platformId and
	 * extInfo.
	 */
	public LisReportGetMasterOutInfo(String code, String errormsg) {
		super();
		this.rc = code;
		this.errormsg = errormsg;
	}

	/**
	 * Argument order here is code, message, array; extInfo and platformId stay null unless set
	 * afterwards.
	 */
	public LisReportGetMasterOutInfo(String code, String errormsg,
			LisReportMasterInfo[] lisMasterInfos) {
		super();
		this.rc = code;
		this.errormsg = errormsg;
		this.lisMasterInfos = lisMasterInfos;
	}
    
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Treats a null array and a zero-length array alike, and reports only rc, errormsg and a
		// fixed empty note.
		if (this.lisMasterInfos == null || this.lisMasterInfos.length == 0) {
			sb.append("【获取检验报告主信息列表 出参对象】->【LisReportGetMasterOutInfo】：").append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("LisReportMasterInfo[]" + "对象" + "为空！");
		} else {
			// Reports the array length, not its elements. For example, two master records with
			// platformId "P1" give "...LisReportMasterInfo[].length=2, platformId=P1,
			// extInfo=null" when extInfo was never set.
			sb.append("【获取检验报告主信息列表 出参对象】->【LisReportGetMasterOutInfo】：").append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("LisReportMasterInfo[].length=" + this.lisMasterInfos.length)
					.append(", ").append("platformId=" + this.platformId).append(", ")
					.append("extInfo=" + this.extInfo);
		}
		return sb.toString();
	}


   
}
