/*
 * Holds a reply with rc, errormsg and a DoctorSchedulePartTimeInfo array; callers use the
 * three-argument constructor for a filled reply or the two-argument one, which leaves partarr
 * null.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class structure, so adding or
 * changing members changes it.
 */
public class ReturnPartimeInfo implements Serializable
{

	private String rc;
	private String errormsg;
	private DoctorSchedulePartTimeInfo[] partarr;
	
	public String getRc() {
		return rc;
	}
	public void setRc(String rc) {
		this.rc = rc;
	}
	public DoctorSchedulePartTimeInfo[] getPartarr() {
		return partarr;
	}
	public void setPartarr(DoctorSchedulePartTimeInfo[] partarr) {
		this.partarr = partarr;
	}
	public ReturnPartimeInfo() {
		super();
		
	}
	
	public String getErrormsg() {
		return errormsg;
	}
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
	public ReturnPartimeInfo(String rc, String errormsg,
			DoctorSchedulePartTimeInfo[] partarr) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.partarr = partarr;
	}
	public ReturnPartimeInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	
}
