/*
 * Holds a schedule-list reply: a return code, its detail message and an array of schedule entries.
 * Unlike the other reply holders shown beside it, it is Serializable.
 */
package com.pelnebex.internal.call.info.reserve.v2;

import com.pelnebex.service.bridge.info.reserve.DoctorScheduleListInfo;

import java.io.Serializable;

/**
 * 返回
 *
 */
public class HisGetSpecScheduleListOutInfo implements Serializable{
	
	/**
	 * Fixed serialization version. Changing it makes instances written earlier fail to read back.
	 * Writing an instance with a non-null list also requires its elements to be serializable, or
	 * Java throws NotSerializableException.
	 */
	private static final long serialVersionUID = 2542144596706881909L;

	/**
	 * 返回码
	 */
	private String rc;
	
	/**
	 * 返回码明细
	 */
	private String errormsg;
	
	/**
	 * 医生排班信息
	 */
	private DoctorScheduleListInfo[] list;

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

	public DoctorScheduleListInfo[] getList() {
		return list;
	}

	public void setList(DoctorScheduleListInfo[] list) {
		this.list = list;
	}

	public HisGetSpecScheduleListOutInfo() {
		super();
	}

	/**
	 * Leaves list null, so readers must check for null before iterating.
	 */
	public HisGetSpecScheduleListOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public HisGetSpecScheduleListOutInfo(String rc, String errormsg,
			DoctorScheduleListInfo[] list) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.list = list;
	}
	
	
}
