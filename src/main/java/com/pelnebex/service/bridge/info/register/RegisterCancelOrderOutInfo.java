/*
 * Holds the HIS reply to cancelling an order: result code, message, order id, extension text and
 * platform id. Constructors cover four shapes: empty, success without a message, success with a
 * message, and error-only. toString prints a labelled JSONParser rendering.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * <p>标题：</p>
 * <p>类描述：取消订单业务HIS出参对象</p>
 */
public class RegisterCancelOrderOutInfo implements Serializable {
	/**
	 * Serialization identifier; if it changes, streams written before will not deserialize.
	 */
	private static final long serialVersionUID = 6082346860587584759L;
	/**
	 * 错误编码  0 成功
	 */
	private String rc;
	/**
	 * 错误消息 
	 */
	private String errormsg;
	/**
	 * 订单ID
	 */
	private String orderID;
	/*
	 * 扩展信息
	 * */
	private String extInfo;
	/*
	 * 平台唯一单号
	 */
	private String platformId;
	/**
	 *  getter & setter
	 */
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

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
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

	/**
	 * 构造方法
	 */
	public RegisterCancelOrderOutInfo() {
		 
	}

	public RegisterCancelOrderOutInfo(String code,String orderID,String extInfo, String platformId){
		 // Message-free shape: errormsg stays null. The five-argument constructor below takes the
		 // same first four values in the same order and adds the message last.
		 this.rc=code; 
		 this.orderID=orderID;
		 this.extInfo=extInfo;
		 this.platformId=platformId;
	}
	
	public RegisterCancelOrderOutInfo(String code,String orderID,String extInfo, String platformId,String message){
		// The message comes fifth here, while the two-String constructor takes it second; callers
		// must match the order of each one.
		this.rc=code; 
		this.orderID=orderID;
		this.extInfo=extInfo;
		this.platformId=platformId;
		this.errormsg=message;
	}
	
	public RegisterCancelOrderOutInfo(String code,String errormsg){
		// Error-only shape: orderID, extInfo and platformId stay null.
		this.rc=code; 
		this.errormsg=errormsg;
	}
	/**格式化输出出参信息对象的所有信息
     * @return String
     */
	public String toString() {
		StringBuilder sb=new StringBuilder();		
		// One line: a fixed label followed by JSONParser.fromObject of this object.
		sb.append("【取消订单出参信息】->【RegisterCancelOrderOutInfo】："+JSONParser.fromObject(this));		
		return sb.toString();
	}
	
}
