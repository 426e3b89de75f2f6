/*
 * Carries the result of a day-schedule part-time query: a result code rc, an error message, an
 * array of DoctorSchedulePartTimeInfo entries, plus extInfo and platformId. Callers build it with
 * one of the constructors, or with the no-arg one plus setters. toString renders a one-line log
 * summary whose content depends on whether the array holds any entries.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.service.bridge.info.reserve.trans.DoctorSchedulePartTimeInfo;

import java.io.Serializable;

public class DoctorSchedulePartTimeOutInfo implements Serializable {
	private static final long serialVersionUID = 2416326257840581336L;

	private String rc;
	private String errormsg;
	/**
	 * The getter and setter hand over this same array reference, and toString treats null and
	 * zero-length alike as no data.
	 */
	private DoctorSchedulePartTimeInfo[] doctorSchedulePartTimeInfo;
	private String extInfo;
	private String platformId;

	
	/**
	 * @return the extInfo
	 */
	public String getExtInfo() {
		return extInfo;
	}


	/**
	 * @param extInfo the extInfo to set
	 */
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}


	public DoctorSchedulePartTimeInfo[] getDoctorSchedulePartTimeInfo() {
		return doctorSchedulePartTimeInfo;
	}

	public void setDoctorSchedulePartTimeInfo(
			DoctorSchedulePartTimeInfo[] doctorSchedulePartTimeInfo) {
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

	/**
	 * Result with data; errormsg, extInfo and platformId stay null unless set afterwards.
	 */
	public DoctorSchedulePartTimeOutInfo(DoctorSchedulePartTimeInfo[] doctorSchedulePartTimeInfo, String code) {
		this.doctorSchedulePartTimeInfo = doctorSchedulePartTimeInfo;
		this.rc = code;
	}
	
	/**
	 * Error result; the array stays null, so toString prints the empty-array message instead of
	 * the detail fields.
	 */
	public DoctorSchedulePartTimeOutInfo(String code, String errormsg) {
		this.rc = code;
		this.errormsg = errormsg;
	}
	
	public DoctorSchedulePartTimeOutInfo() {
		
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("【获取日排班分时信息出参对象】->【DoctorSchedulePartTimeOutInfo】：")
		  .append( "rc=" + rc ).append( ", " )
		  .append( "errormsg=" + errormsg ).append( ", " );
		  
		 // platformId and extInfo are printed only in this branch, so a result with no entries
		 // logs neither; only the first entry's leave count is included, not every entry's.
		 if (doctorSchedulePartTimeInfo != null && doctorSchedulePartTimeInfo.length != 0) {
			  sb.append( "DoctorSchedulePartTimeInfo[].length=" + doctorSchedulePartTimeInfo.length ).append( ", " ) 
			    .append( "LeaveCount=" + doctorSchedulePartTimeInfo[0].getLeaveCount() )	
			    .append( "platformId=" + platformId ).append( ", " )
			    .append( "extInfo=" + extInfo);
		 } else {
			  sb.append( "DoctorSchedulePartTimeInfo[]对象为空！");
		 }

		return sb.toString();
	}
}
