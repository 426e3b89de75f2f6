/*
 * Result object for a business-state reverse lookup: an error code and message, the final business
 * state, an invoice print serial and three spare fields. The two-argument constructor builds an
 * error-only result, leaving bizState and reptNum null. The no-argument one leaves everything null
 * for the setters to fill.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 *	描述：
 *	业务状态反查：出参实体对象
 */
public class BusQueryOutInfo  implements Serializable {

	private static final long serialVersionUID = -1594206575465637613L;
	
	//1.错误代码 
	private String rc;
	//2.错误信息
	private String errormsg;
	//3.业务缴费最终状态 0：成功；1：等待支付；2：未知状态
	private String bizState;
	//4.发票打印流水号
	private String reptNum;
	//5.扩展字段1
	private String ext1;
	//6.扩展字段2
	private String ext2;
	//7.扩展字段3
	private String ext3;
	
	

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
	 * The state is kept as a string code, so callers compare text such as "0", not numbers.
	 */
	public String getBizState() {
		return bizState;
	}



	public void setBizState(String bizState) {
		this.bizState = bizState;
	}



	public String getReptNum() {
		return reptNum;
	}



	public void setReptNum(String reptNum) {
		this.reptNum = reptNum;
	}



	/**
	 * Static accessor for the serial version; it does not depend on any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}



	public String getExt1() {
		return ext1;
	}



	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}



	public String getExt2() {
		return ext2;
	}



	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}



	public String getExt3() {
		return ext3;
	}



	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}



	public BusQueryOutInfo(String rc, String errormsg){
		this.rc=rc;
		this.errormsg=errormsg;
	}

	public BusQueryOutInfo(){
		
	}
	

	/**
	 * Same layout as the request's toString: a label, the JSONParser rendering, then CRLF.
	 */
	public String toString(){
		StringBuilder sb=new StringBuilder();
		sb.append("【业务状态反查出参信息】");
		sb.append("->");
		sb.append("【BusQueryInInfo】：");
		sb.append(JSONParser.fromObject(this));
		sb.append("\r\n");
		return sb.toString();
	}



}
