/*
 * Wraps a doctor list reply: a DoctorInfo array with a text rc and errormsg. The two-argument
 * constructor sets only rc and errormsg, leaving doctorInfos null until setDoctorInfos is called.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class ReturnDoctorInfo {
    private  DoctorInfo[] doctorInfos;
    private String rc;
    private String errormsg;
	public DoctorInfo[] getDoctorInfos() {
		return doctorInfos;
	}
	public void setDoctorInfos(DoctorInfo[] doctorInfos) {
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
	public ReturnDoctorInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public ReturnDoctorInfo() {
		super();
	}
    
}
