/*
 * Holds the result of submitting a same-day registration order. It carries a result code and
 * message, queue ticket and call numbers, platform id, extension text, a third-party payment
 * serial and a pick-up location. Six constructors fill different subsets of these, from none to
 * all eight fields, and setters fill the rest. toString prints a labelled JSONParser rendering.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * <p>标题：</p>
 * <p>类描述：当天挂号提交订单   出参对象</p>
 */
public class RegisterConfirmOrderOutInfo implements Serializable {
	/**
	 * Serialization identifier; if it changes, data serialized before will not deserialize.
	 */
	private static final long serialVersionUID = 5072831404207919718L;
	/**
	 * 错误编码  0 成功
	 */
	private String rc;
	/**
	 * 错误消息 
	 */
	private String errormsg;
	/**
	 * 取号凭条（排队叫号） 
	 */
	private String tiketNo;
	/**
	 * 取号号码
	 */
	private String serialNo;
	/*
	 * 平台唯一单号
	 */
	private String platformId;
	/*
	 * 扩展信息
	 * */
	private String extInfo;
	
	/*
	 * 第三方支付交易流水号
	 * */
	private String PayFlowNO;
	/*
	 * 取号位置
	 */
	private String Location;
	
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

	public String getPayFlowNO() {
		return PayFlowNO;
	}

	public void setPayFlowNO(String payFlowNO) {
		// PayFlowNO is capitalised, so this unqualified assignment writes the field and not the
		// lowercase parameter; renaming either one to match the other makes it a self-assignment.
		PayFlowNO = payFlowNO;
	}

	public String getLocation() {
		return Location;
	}

	public void setLocation(String location) {
		// Same case difference as PayFlowNO: Location is the field and location the parameter.
		Location = location;
	}

	/**
	 * 构造方法
	 * @param code
	 * @param errormsg
	 * @param tiketNo
	 * @param serialNo
	 * @param platformId
	 * @param extinfo
	 */
	public RegisterConfirmOrderOutInfo(String code,String errormsg,String tiketNo,String serialNo,
		  String platformId, String extinfo) {
		// Six-value shape: PayFlowNO and Location stay null.
		this.rc = code;
		this.errormsg = errormsg;
		this.tiketNo = tiketNo;
		this.serialNo = serialNo;
		this.platformId =platformId;
		this.extInfo = extinfo;
	}
	
	/**
	 * 构造方法
	 * @param rc
	 * @param errormsg
	 * @param tiketNo
	 * @param serialNo
	 * @param platformId
	 * @param extInfo
	 * @param payFlowNO
	 * @param location
	 */
	public RegisterConfirmOrderOutInfo(String rc, String errormsg , String tiketNo, String serialNo,
			String platformId, String extInfo,String payFlowNO,String location) {
		// Only constructor that sets all eight fields, including the payment serial and the
		// location.
		this.rc = rc;
		this.errormsg = errormsg;
		this.tiketNo = tiketNo;
		this.serialNo = serialNo;
		this.platformId =platformId;
		this.extInfo = extInfo;
		this.PayFlowNO=payFlowNO;
		this.Location=location;
	}
	/**
	 * 构造方法
	 * @param code
	 * @param tiketNo
	 * @param serialNo
	 */
	public RegisterConfirmOrderOutInfo(String code,String tiketNo,String serialNo) {
		// Three Strings are read as rc, tiketNo, serialNo, while the four-String constructor reads
		// rc, errormsg, tiketNo, serialNo. Which one runs depends only on the argument count, so
		// adding or dropping the message shifts the meaning of every later argument.
		this.rc = code;
		this.tiketNo = tiketNo;
		this.serialNo = serialNo;
	}
	/**
     * @param rc
     * @param errormsg
     * @param tiketNo
     * @param serialNo
     */
    public RegisterConfirmOrderOutInfo(String rc, String errormsg ,String tiketNo,String serialNo) {
        // errormsg sits second here; platformId, extInfo, PayFlowNO and Location stay null.
        this.rc = rc;
        this.errormsg = errormsg;
        this.tiketNo = tiketNo;
        this.serialNo = serialNo;
    }

    /**
	 * 构造方法
	 */
	public RegisterConfirmOrderOutInfo() {
	 
	}
	
	/**
	 * 构造方法
	 * @param code
	 * @param errormsg
	 */
	public RegisterConfirmOrderOutInfo(String code,String errormsg) {
		// Error-only shape: both ticket numbers stay null.
		this.rc = code;
		this.errormsg = errormsg;
	}
	/**格式化输出出参信息对象的所有信息
     * @return String
	 */
	public String toString() {
		StringBuilder sb=new StringBuilder();		
		// One line: a fixed label followed by JSONParser.fromObject of this object.
		sb.append("【当天挂号提交订单   出参信息】->【RegisterConfirmOrderOutInfo】："+JSONParser.fromObject(this));		

		return sb.toString();
	}
}
