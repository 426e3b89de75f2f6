/*
 * Holds the HIS reply to a same-day extra registration. It carries a result code and message, the
 * platform order id, queue ticket and call numbers, a registration serial stored as platformId,
 * and extension text. Three constructors cover the error-only, full and empty shapes. toString
 * gives a labelled JSONParser rendering that ends in a tab and a newline.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * <p>标题：</p>
 * <p>类描述：当天加挂业务HIS出参对象</p>
 */
public class RegisterAddOrderOutInfo implements Serializable {
	/**
	 * Serialization identifier; if it changes, data serialized earlier will not deserialize.
	 */
	private static final long serialVersionUID = -8378228808367619565L;
	/**
	 * 错误编码  0 成功
	 */
	private String rc;
	/**
	 * 错误消息 
	 */
	private String errormsg;
	/**
	 * 平台订单号
	 */
	private String plOrderId;
	/**
	 * 取号凭条（排队叫号） 
	 */
	private String tiketNo;
	/**
	 * 取号号码
	 */
	private String serialNo;
	/**
	 * 挂号流水号
	 */
	private String platformId;
	/*
	 * 扩展信息
	 * */
	private String extInfo;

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

	public String getPlOrderId() {
		return plOrderId;
	}

	public void setPlOrderId(String plOrderId) {
		this.plOrderId = plOrderId;
	}

	public String getTiketNo() {
		return tiketNo;
	}

	public void setTiketNo(String tiketNo) {
		this.tiketNo = tiketNo;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * 传错误编码和错误消息的构造方法
	 */
	public RegisterAddOrderOutInfo(String rc, String errormsg) {
		// Error-only shape: plOrderId, tiketNo, serialNo, platformId and extInfo stay null.
		this.rc = rc;
		this.errormsg = errormsg;
	}
	/**
	 * 整个对象参数的构造方法
	 */
	public RegisterAddOrderOutInfo(String rc, String errormsg,String plOrderId, String tiketNo, String serialNo, String platformId, String extInfo) {
		// Order is rc, errormsg, plOrderId, tiketNo, serialNo, platformId, extInfo. All are
		// Strings, so the compiler does not catch a swap such as tiketNo with serialNo.
		this.rc = rc;
		this.errormsg = errormsg;
		this.plOrderId = plOrderId;
		this.tiketNo = tiketNo;
		this.serialNo = serialNo;
		this.platformId = platformId;
		this.extInfo = extInfo;
	}

	/**
	 * 无参数的构造方法
	 */
	public RegisterAddOrderOutInfo() {

	}
	/**格式化输出出参信息对象的所有信息
     * @return String
	 */
	public String toString() {
		StringBuilder sb=new StringBuilder();		
		// Unlike the sibling holders, the text ends with a tab and newline, so anything appended
		// after it starts on a new line.
		sb.append("【当天挂号确认加号   出参信息】->【RegisterAddOrderOutInfo】："+JSONParser.fromObject(this)+"\t\n");		

		return sb.toString();
	}
}
