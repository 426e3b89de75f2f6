/*
 * Response to a lock or unlock request: a return code and an error message, with a toString that
 * renders the object as JSON.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 *  锁定或解锁代缴费单据出参类
 */
public class LockPayBillsOutInfo implements Serializable{

	/**
	 * A fixed serialVersionUID keeps the serialized form stable across recompiles while the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -3851038089928729251L;
	
	/**
	 * 返回状态码
	 */
	private String rc;
	/**
	 * 错误信息说明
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
	
	public LockPayBillsOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public LockPayBillsOutInfo() {
		super();
	}
	
	/**
	 * Prefixes the JSON of this object with a fixed label naming the lock/unlock output.
	 */
	@Override
	public String toString() {
		return "【锁定或解锁代缴费单据\t出参信息】->【LockPayBillsOutInfo】："+JSONParser.fromObject(this);
	}

}
