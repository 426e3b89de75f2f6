package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class ScheduleUpFlag implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rc;
	private String errormsg;

	public ScheduleUpFlag() {
	}

	public ScheduleUpFlag(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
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
}
