/*
 * Carries the result of a doctor-list request: a result code and message, an array of DoctorInfo,
 * the paging result, an extension string and a trading-system code. Several constructors fill
 * different subsets of these fields and leave the rest null, and setters can fill any field
 * afterwards. toString builds a log line whose content depends on whether the doctor array holds
 * any entries.
 */
package com.pelnebex.service.bridge.info.publicbase;

import com.pelnebex.common.utils.CommonInfoConstant;
import com.pelnebex.service.bridge.info.register.DoctorInfo;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
* @Title: RegisterGetDoctorListOutInfo.java 
* @Package com.pelnebex.service.bridge.info.publicbase 
* @Description: 获取医生列表出参对象
* 
* 
*/
public class RegisterGetDoctorListOutInfo implements Serializable {
	
	/**
	 * Fixed version number for Java serialization; changing it makes instances serialized under
	 * the old number fail to deserialize.
	 */
	private static final long serialVersionUID = 6499693536201091307L;

	/**
	* 错误代码
	*/
	private String rc;
	
	/**
	* 错误消息
	*/
	private String errormsg;
	
	/**
	* 医生信息列表
	*/
	private DoctorInfo[] doctorList;
	
	/**
	* 分页对象返回类
	*/
	private PageActionOutInfo pageactionout;
	
	/**
	* 扩展字段
	*/
	private String extInfo;
	
	/**
	 * 交易系统代码
	 */
	private String platformId;

	public String getPlatformId() {
		return platformId;
	}

	/**
	 * No constructor assigns platformId, so this setter is the only way to fill it; otherwise it
	 * stays null and toString prints platformId=null.
	 */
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
	
	public DoctorInfo[] getDoctorList() {
		return doctorList;
	}
	
	public void setDoctorList(DoctorInfo[] doctorList) {
		this.doctorList = doctorList;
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
	 * The error code goes into rc; errormsg and platformId are left null.
	 */
	public RegisterGetDoctorListOutInfo(String errorCode,
			DoctorInfo[] doctorList, PageActionOutInfo pageactionOutInfo,
			String extinfo) {
		this.rc = errorCode;
		this.doctorList = doctorList;
		this.pageactionout = pageactionOutInfo;
		this.extInfo = extinfo;
	}
	
	/**
	 * Leaves extInfo and platformId null.
	 */
	public RegisterGetDoctorListOutInfo(String errorCode, String errorMsg,
			DoctorInfo[] doctorList, PageActionOutInfo pageactionOutInfo) {
		super();
		this.rc = errorCode;
		this.errormsg = errorMsg;
		this.doctorList = doctorList;
		this.pageactionout = pageactionOutInfo;
	}
	
	public RegisterGetDoctorListOutInfo() {

	}

	/**
	 * Fills only rc and errormsg; the doctor array and paging object stay null, so toString takes
	 * its empty-list branch.
	 */
	public RegisterGetDoctorListOutInfo(String errorCode, String errorMsg) {
		super();
		this.rc = errorCode;
		this.errormsg = errorMsg;
	}
	
	/**
	 * Fills rc, errormsg and the doctor array; pageactionout, extInfo and platformId stay null.
	 */
	public RegisterGetDoctorListOutInfo(String rc, String errormsg, DoctorInfo[] doctorInfoArr) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.doctorList = doctorInfoArr;
	}
	

	@Override
	public String toString() {
		StringBuffer resultLog = new StringBuffer();
		resultLog.append("【获取医生列表出参对象】->【RegisterGetDoctorListOutInfo】：");
		// With a non-null, non-empty array the line shows rc, errormsg, the doctor count,
		// platformId, extInfo, then the CommonInfoConstant separator and the paging object passed
		// through JSONParser.fromObject. Only the count of doctors is printed, not their contents;
		// for example, three doctors give "DoctorInfo[].length=3".
		if(doctorList!=null&&doctorList.length!=0){
			resultLog.append("rc="+rc).append(", ").append("errormsg="+errormsg).append(", ").append("DoctorInfo[].length="+doctorList.length).append(", ")
			.append("platformId="+platformId).append(", ")
			.append("extInfo="+extInfo).append(CommonInfoConstant.logchangeline).append("分页对象pageactionout="+JSONParser.fromObject(pageactionout));
		}else{
			// A null or zero-length array lands here, so platformId, extInfo and the paging object
			// are left out of the log. A null rc or errormsg prints as "null" through string
			// concatenation.
			resultLog.append("rc="+rc).append(", ").append("errormsg="+errormsg).append(", ").append("DoctorInfo[]对象为空！");
		}
		return resultLog.toString();
	}
}
