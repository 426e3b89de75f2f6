/*
 * Request object for a business-state reverse lookup: hospital, business code, payment and
 * merchant order numbers, invoice print serial and three spare fields. It only stores values, and
 * toString renders it through JSONParser for logging.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 *	描述：
 *业务状态反查 传入实体对象 
 */
public class BusQueryInInfo implements Serializable {

	/**
	 * A fixed serial version keeps previously serialised instances readable after unrelated edits;
	 * change it only when the serialised form should deliberately break.
	 */
	private static final long serialVersionUID = 1773185444601082065L;
	
	//1.医院标识  pk
	private String hospitalId;
	//2.业务码 pk
	private String busCode;
	//3.支付交易流水号(缴费中非必传)
	private String payId;
	//4.商户订单号
	private String merchantNum;
	//5.发票打印流水号(退费中必传)
	private String tranId;
	//6.扩展字段1
	private String ext1;
	//7.扩展字段2
	private String ext2;
	//8.扩展字段3
	private String ext3;
	
	
	

	/**
	 * No field is checked on set; which ones are required is decided by the code that consumes
	 * this object.
	 */
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getBusCode() {
		return busCode;
	}
	public void setBusCode(String busCode) {
		this.busCode = busCode;
	}
	public String getPayId() {
		return payId;
	}
	public void setPayId(String payId) {
		this.payId = payId;
	}
	public String getMerchantNum() {
		return merchantNum;
	}
	public void setMerchantNum(String merchantNum) {
		this.merchantNum = merchantNum;
	}
	public String getTranId() {
		return tranId;
	}
	public void setTranId(String tranId) {
		this.tranId = tranId;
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
	
	
	/**
	 * Appends a fixed label, the JSONParser.fromObject rendering and a CRLF, so each logged
	 * request ends its own line.
	 */
	public String toString(){
		StringBuilder sb=new StringBuilder();
		sb.append("【业务状态反查入参信息】");
		sb.append("->");
		sb.append("【BusQueryInInfo】：");
		sb.append(JSONParser.fromObject(this));
		sb.append("\r\n");
		return sb.toString();
	}



}
