/*
 * Holds the doctor-query reply: a return code, its detail message and an array of doctor entries,
 * each settable independently.
 */
package com.pelnebex.internal.call.info.reserve.v2;

/**
 * 返回医生及医生简介说明信息
 *
 */
public class HisGetDoctorOutInfo {
	/**
	 * 医技信息 集合
	 */
	private HisGetDoctorInfo[] doctorInfos;

	/**
	 * 返回码
	 */
	private String rc;
	
	/**
	 * 返回码明细
	 */
	private String errormsg;

	public HisGetDoctorInfo[] getDoctorInfos() {
		return doctorInfos;
	}

	public void setDoctorInfos(HisGetDoctorInfo[] doctorInfos) {
		this.doctorInfos = doctorInfos;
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

	/**
	 * Sets only code and message. doctorInfos stays null, so readers must check it before
	 * iterating.
	 */
	public HisGetDoctorOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public HisGetDoctorOutInfo() {
		super();
	}
	
	
}
