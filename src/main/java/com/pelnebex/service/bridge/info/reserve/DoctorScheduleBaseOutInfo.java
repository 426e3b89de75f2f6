/*
 * Carries the result of a doctor schedule lookup: a return code, an error message, an array of
 * DoctorScheduleBaseNewInfo entries, a platform id and an extension string. One two-argument
 * constructor fills the code and message for a failed call. A three-argument constructor fills the
 * code, entries and extension for a successful one, and neither sets platformId. toString builds a
 * one-line log text whose shape depends on whether the entry array holds anything.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class DoctorScheduleBaseOutInfo implements Serializable{

	private static final long serialVersionUID = -6094107648180429681L;
	
	/**
	 * @Fields rc : 返回码
	 */
	private String rc;
	/**
	 * @Fields errormsg : 错误信息
	 */
	private String errormsg;
	/**
	 * doctorScheduleDetailInfo排班信息
	 */
	private DoctorScheduleBaseNewInfo[] doctorScheduleDetailInfo;
	/**
	 * 平台类型id
	 */
	private String platformId;
	 /**
     * @Fields extInfo : 扩展字段
     */
    private String extInfo;
    
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	public DoctorScheduleBaseNewInfo[] getDoctorScheduleDetailInfo() {
		return doctorScheduleDetailInfo;
	}
	public void setDoctorScheduleDetailInfo(DoctorScheduleBaseNewInfo[] doctorScheduleDetailInfo) {
		this.doctorScheduleDetailInfo = doctorScheduleDetailInfo;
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
	
	//失败
	public DoctorScheduleBaseOutInfo(String code, String errormsg) {
		super();
		// Only the code and message are set, so the entry array stays null and toString takes its
		// empty branch.
		this.rc = code;
		this.errormsg = errormsg;
	}
	 /**
     * get the extInfo
     */
    public String getExtInfo() {
        return extInfo;
    }
    /**
     * set the extInfo
     */
    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }
	
	//成功
	public DoctorScheduleBaseOutInfo(String code, DoctorScheduleBaseNewInfo[] doctorScheduleDetailInfo,
			String extInfo) {
		super();
		// errormsg stays null on this path; passing a null or zero-length array here still makes
		// toString report the entries as empty.
		this.rc = code;
		this.doctorScheduleDetailInfo = doctorScheduleDetailInfo;
		this.extInfo = extInfo;
	}
    
	public DoctorScheduleBaseOutInfo() {
        
    }
	
	
	@Override
	public String toString() {		
		
		// 打印出参信息
		StringBuffer outInfoBuffer = new StringBuffer();
		outInfoBuffer.append("【获取排班信息出参对象】").append("->");
		outInfoBuffer.append("【").append("DoctorScheduleBaseOutInfo").append("】：");			
		//处理空指针异常
        if (this.doctorScheduleDetailInfo == null || this.doctorScheduleDetailInfo.length == 0) {
        	// A null or zero-length array prints only rc, errormsg and an empty notice, then
        	// returns early so length is never read from null; platformId and extInfo are left out
        	// of this form.
        	outInfoBuffer.append(new StringBuilder().append("rc=").append(this.rc).toString()).append(", ")
        					.append(new StringBuilder().append("errormsg=").append(this.errormsg).toString()).append(", ")
        					.append(new StringBuilder().append("DoctorScheduleBaseNewInfo").append("[]").append("对象为空！").toString());				
            return outInfoBuffer.toString();    
        } else {
        	// With rc set to A1, three entries and nothing else set, the text ends in rc=A1,
        	// errormsg=null, DoctorScheduleBaseNewInfo[].length=3, platformId=null, extInfo=null;
        	// only the count is printed, not the entries.
        	outInfoBuffer.append(new StringBuilder().append("rc=").append(this.rc).toString()).append(", ")
							.append(new StringBuilder().append("errormsg=").append(this.errormsg).toString()).append(", ")
							.append(new StringBuilder().append("DoctorScheduleBaseNewInfo").append("[].length=").append(this.doctorScheduleDetailInfo.length).toString()).append(", ")
							.append(new StringBuilder().append("platformId=").append(this.platformId).toString()).append(", ")
	    					.append(new StringBuilder().append("extInfo=").append(this.extInfo).toString());		
        }
        return outInfoBuffer.toString();
	}
	

}
