/*
 * Carries the result of a patient-information update, which is just a result code and a message.
 * They are set by constructor or setters, and toString renders them through JSONParser.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
* @Title: UpdatePatientOutInfo.java 
* @Package com.pelnebex.service.bridge.info.publicbase 
* @Description: 修改患者信息出参对象
* 
* 
*/
public class UpdatePatientOutInfo implements Serializable {
	/**
	 * Serialization version fixed at 1; changing it breaks reading of earlier serialized
	 * instances.
	 */
	private static final long serialVersionUID = 1L;
	//接口返回码 
	private String rc;
	//错误消息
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
	
	
	public UpdatePatientOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	public UpdatePatientOutInfo() {
		
	}
	@Override
	public String toString() {
		// Logs the whole object by passing it to JSONParser.fromObject after a fixed label.
		return new StringBuilder("【修改患者信息】->【CardTypeInfoOuts】：").append(JSONParser.fromObject(this)).toString();
	}
}
