/*
 * Holds the reply to the business-success query: rc is "0" on success and otherwise the hospital
 * system's error code, and errormsg carries the text. The two-argument constructor fills both
 * fields. toString labels the object's JSON form for logging.
 */
package com.pelnebex.service.bridge.info.queryhismessage;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class QueryBusOutInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 0:成功   其他：HIS响应错误码
	 */
	private String rc;
	
	/**
	 * 错误信息
	 */
	private String errormsg;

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


	public QueryBusOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public QueryBusOutInfo() {
		super();
	}
	
	@Override
	public String toString() {
		return "【查询HIS业务是否成功】->【QueryBusOutInfo】："+JSONParser.fromObject(this);
	}
}
