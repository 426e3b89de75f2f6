/*
 * Result of looking up a patient by card: a result code, an error message, the PatientInfo found,
 * extra info text and a platform id. Several constructors fill different subsets and leave the
 * rest null, and only the form taking the platform id last sets platformId. toString renders the
 * object through JSONParser for logging.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 *	描述：
 *	根据卡号获取病人信息：出参
 */
public class CardOutInfo  implements Serializable {

	private static final long serialVersionUID = -1316071272027807794L;
	
	private String rc;
	
	private String errormsg;
	
	private PatientInfo info;
	
	private String extInfo;
	
	private String platformId;
	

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


	public PatientInfo getInfo() {
		return info;
	}


	public void setInfo(PatientInfo info) {
		this.info = info;
	}


	public String getExtInfo() {
		return extInfo;
	}


	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}


	public String getPlatformId() {
		return platformId;
	}


	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}


	public CardOutInfo(String code, PatientInfo info,String extInfo,String platformId){
		this.rc=code;
		this.info=info;
		this.extInfo=extInfo;
		this.platformId=platformId;
	}
	
	/**
	 * A call passing a literal null as the second argument is ambiguous between this and the
	 * (String, String) constructor and will not compile; cast the null to pick one.
	 */
	public CardOutInfo(String code, PatientInfo info){
		this.rc=code;
		this.info=info;
	}
	
	/**
	 * 错误信息
	 */
	public CardOutInfo(String code , String errormsg){
		this.rc=code;
		this.errormsg=errormsg;
	}
	


	/**
	 * Differs from the other four-argument constructor in argument order: this one takes errormsg
	 * second and leaves platformId null.
	 */
	public CardOutInfo(String rc, String errormsg, PatientInfo info,
			String extInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.info = info;
		this.extInfo = extInfo;
	}

	public CardOutInfo(String rc, String errormsg, PatientInfo info) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.info = info;
	}


	public CardOutInfo(){
		
	}
	

	public String toString(){
		StringBuilder sb=new StringBuilder();
		sb.append("【患者详情】");
		sb.append("->");
		sb.append("【CardOutInfo】：");
		sb.append(JSONParser.fromObject(this));
		return sb.toString();
	}
	
	
	
	


}
