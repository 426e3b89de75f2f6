/*
 * Carries the satisfaction system's answer to a department query: a result code, an error message,
 * an array of SatisfiedObjectInfo entries, extension text and a platform id. Three constructors
 * build error-only, data and full responses, and any field a constructor skips stays null.
 * toString writes the log line by hand instead of serializing the array. It prints the entry
 * count, platformId and extInfo, or a fixed "empty" note when there are no entries.
 */
package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

/**
 * 满意度系统查询结果出参对象
 *
 */
public class GetSatisfiedDeptOutInfo implements Serializable {

	private static final long serialVersionUID = -1521389312501755627L;
	// 结果代码：0-成功；-1-错误
	private String rc;
	// 错误提示信息：0成功，-1参数错误，-2验证错误，-3数据库错误，-4内部错误
	private String errormsg;
	// 患者信息对象
	private SatisfiedObjectInfo[] info;
	// 扩展信息
	private String extInfo;
	// 平台标识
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
	public String getExtInfo() {
		return extInfo;
	}
	
	public SatisfiedObjectInfo[] getInfo() {
		return info;
	}
	public void setInfo(SatisfiedObjectInfo[] info) {
		this.info = info;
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
	 * 满意度系统查询结果出参对象
	 * @param rc
	 * @param errormsg
	 */
	public GetSatisfiedDeptOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	/**
	 * 满意度系统查询结果出参对象
	 * @param rc
	 * @param errormsg
	 * @param info
	 */
	public GetSatisfiedDeptOutInfo(String rc, String errormsg,
			SatisfiedObjectInfo[] info) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.info = info;
	}
	/**
	 * 满意度系统查询结果出参对象
	 * @param rc
	 * @param errormsg
	 * @param info
	 * @param extInfo
	 * @param platformId
	 */
	public GetSatisfiedDeptOutInfo(String rc, String errormsg,
			SatisfiedObjectInfo[] info, String extInfo, String platformId) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.info = info;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	/**
	 * With this constructor every field starts null until its setter is called.
	 */
	public GetSatisfiedDeptOutInfo(){}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// A null array and an empty array are logged the same way. In that case platformId and
		// extInfo are left out of the text even when they are set.
		if (info == null || info.length == 0) {
			StringBuffer temp = sb.append("【获取患者就诊科室信息出参对象】->【GetSatisfiedDeptOutInfo】：")
					.append("rc=" + rc).append(", ")
					.append("errormsg=" + errormsg).append(", ")
					.append("GetSatisfiedDeptInfo[]对象为空！");
			return temp.toString();
		} else {
			// Example: with rc "0", errormsg "0", three entries and a null platformId, the text
			// ends with "GetSatisfiedDeptInfo[].length=3, platformId=null, extInfo=…". Through
			// string concatenation, null values print as the word null.
			StringBuffer temp = sb.append("【获取患者就诊科室信息出参对象】->【GetSatisfiedDeptOutInfo】：")
					.append("rc=" + rc).append(", ")
					.append("errormsg=" + errormsg).append(", ")
					.append("GetSatisfiedDeptInfo[].length=" + info.length)
					.append(", ")
					.append("platformId=" + platformId).append(", ")
					.append("extInfo=" + extInfo);
			return temp.toString();
		}
	}
	
}
