/*
 * Carries the result of a transaction detail query: a result code, a message and an array of
 * TranRecordDetailOutInfo entries. toString renders the object through JSONParser for logs.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
* @Title: TranRecordOutInfo.java 
* @Package com.pelnebex.service.bridge.info.publicbase 
* @Description: 交易查询提供的明细查询信息.
* 
* 
*/
public class TranRecordOutInfo implements Serializable {
	/**
	 * Fixed serialization version; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = -2207032238310493754L;
	/**
	* 接口返回码
	*/
	private String rc;
	/**
	* 错误消息
	*/
	private String errormsg;
	/**
	 * 明细交易信息
	 */
	private TranRecordDetailOutInfo[] detailOutInfo;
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
	public TranRecordDetailOutInfo[] getDetailOutInfo() {
		return detailOutInfo;
	}

	
	public void setDetailOutInfo(TranRecordDetailOutInfo[] detailOutInfo) {
		this.detailOutInfo = detailOutInfo;
	}

	/**
	 * Leaves detailOutInfo null, so callers must handle null as well as an empty array.
	 */
	public TranRecordOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
     
	public TranRecordOutInfo() {
		
	}
    
	
	public TranRecordOutInfo(String rc, String errormsg,
			TranRecordDetailOutInfo[] detailOutInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.detailOutInfo = detailOutInfo;
	}

	@Override
	public String toString() {
		// Passes the whole object to JSONParser.fromObject after a fixed label, so the log
		// includes the detail array as that library renders it.
		return new StringBuilder("【查询交易明细出参信息】->【TranRecordOutInfo】：").append(JSONParser.fromObject(this)).toString();
	}
	
	
	
	
}
