/*
 * Carries the result of a time-slot lookup: an array of DoctorSchedulePartTimeNewInfo slots, a
 * return code, an error message, a platform id and an extension string. The two-argument
 * constructors differ by parameter type, one taking code and message, the other slots and code,
 * and neither sets platformId or extInfo. toString writes a one-line log text that prints the slot
 * count but not the slots.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class DoctorSchedulePartTimeNewOutInfo implements Serializable{

	/**
	 * Fixed serialization id; keep it stable so serialized results remain readable.
	 */
	private static final long serialVersionUID = 2416326257840581336L;
	//分时列表信息
	private DoctorSchedulePartTimeNewInfo[] doctorSchedulePartTimeInfo;
	//返回码
	private String rc;
	//错误信息
	private String errormsg;
	//平台类型id
	private String platformId;
	//扩展字段
	private String extInfo;
	
	
	
	//失败调用
	public DoctorSchedulePartTimeNewOutInfo(String rc, String errormsg) {
		super();
		// With only rc and errormsg set, the slot array is null and toString reports it as empty.
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public DoctorSchedulePartTimeNewInfo[] getDoctorSchedulePartTimeInfo() {
		return doctorSchedulePartTimeInfo;
	}
	public void setDoctorSchedulePartTimeInfo(DoctorSchedulePartTimeNewInfo[] doctorSchedulePartTimeInfo) {
		this.doctorSchedulePartTimeInfo = doctorSchedulePartTimeInfo;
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
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	//成功调用
	public DoctorSchedulePartTimeNewOutInfo(DoctorSchedulePartTimeNewInfo[] doctorSchedulePartTimeInfo, String rc) {
		super();
		// errormsg stays null here; the argument order is array first, then code, the reverse of
		// the failure constructor's code-first order.
		this.doctorSchedulePartTimeInfo = doctorSchedulePartTimeInfo;
		this.rc = rc;
	}
	
	
	@Override
	public String toString() {
		
		// 打印出参信息
		StringBuffer outInfoBuffer = new StringBuffer();
		outInfoBuffer.append("【获取一个日排班分时信息出参对象】").append("->");
		outInfoBuffer.append("【").append("DoctorSchedulePartTimeNewOutInfo").append("】：");			
		//处理空指针异常
        if (this.doctorSchedulePartTimeInfo == null || this.doctorSchedulePartTimeInfo.length == 0) {
        	// Null or zero-length slots print rc, errormsg and an empty notice, then return early
        	// so length is never read from null; platformId and extInfo are omitted.
        	outInfoBuffer.append(new StringBuilder().append("rc=").append(this.rc).toString()).append(", ")
        					.append(new StringBuilder().append("errormsg=").append(this.errormsg).toString()).append(", ")
        					.append(new StringBuilder().append("DoctorSchedulePartTimeNewInfo").append("[]").append("对象为空！").toString());				
            return outInfoBuffer.toString();    
        } else {
        	outInfoBuffer.append(new StringBuilder().append("rc=").append(this.rc).toString()).append(", ")
		        			.append(new StringBuilder().append("errormsg=").append(this.errormsg).toString()).append(", ")
							.append(new StringBuilder().append("DoctorSchedulePartTimeNewInfo").append("[].length=").append(this.doctorSchedulePartTimeInfo.length).toString()).append(", ")
							.append(new StringBuilder().append("platformId=").append(this.platformId).toString()).append(", ")
	    					.append(new StringBuilder().append("extInfo=").append(this.extInfo).toString());
        }
        return outInfoBuffer.toString();
	}

}
