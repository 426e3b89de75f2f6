/*
 * Carries the merchant number, pay code, position code, channel code and patient id together as
 * one Serializable value with no logic of its own. Every field is a plain String that stays null
 * unless the five-argument constructor or a setter fills it.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

public class GetPayChannelCodeInnerInfo implements Serializable{

	private String merchantnum;//商户号
	private String  paycode;//支付渠道
	private String  positioncode;//支付位置
	private String  channelcode;//支付类型
	private String  patientId;

	public String getMerchantnum() {
		return merchantnum;
	}
	public void setMerchantnum(String merchantnum) {
		this.merchantnum = merchantnum;
	}
	public String getPaycode() {
		return paycode;
	}
	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}
	public String getPositioncode() {
		return positioncode;
	}
	public void setPositioncode(String positioncode) {
		this.positioncode = positioncode;
	}
	public String getChannelcode() {
		return channelcode;
	}
	public void setChannelcode(String channelcode) {
		this.channelcode = channelcode;
	}

	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	/**
	 * Takes five Strings positionally in field declaration order, so swapping two arguments still
	 * compiles and silently stores each value in the wrong field.
	 */
	public GetPayChannelCodeInnerInfo(String merchantnum, String paycode,
			String positioncode, String channelcode,String patientId) {
		super();
		this.merchantnum = merchantnum;
		this.paycode = paycode;
		this.positioncode = positioncode;
		this.channelcode = channelcode;
		this.patientId = patientId;
	}
	public GetPayChannelCodeInnerInfo(){}

}
