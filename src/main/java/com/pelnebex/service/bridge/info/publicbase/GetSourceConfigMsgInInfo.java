/*
 * Request for the interface version configured for a channel, carrying only a hospital id. The
 * no-argument constructor leaves it null for setHospitalId, and toString renders it through
 * JSONParser behind a fixed label.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 描述： 获取渠道对应使用接口版本信息:实体类入参
 */
public class GetSourceConfigMsgInInfo implements Serializable {

	private static final long serialVersionUID = 5200941734103489183L;
	
	private String hospitalId;

	
	public String getHospitalId() {
		return hospitalId;
	}
	
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	
	/**
	 * Sets the only field in one step.
	 */
	public GetSourceConfigMsgInInfo(String hospitalId) {
		super();
		this.hospitalId = hospitalId;
	}
	
	public GetSourceConfigMsgInInfo(){
		super();
	}

	public String toString(){
		StringBuilder sb=new StringBuilder();
		sb.append("【获取渠道对应使用接口版本信息】");
		sb.append("->");
		sb.append("【GetSourceConfigMsgInInfo】：");
		sb.append(JSONParser.fromObject(this));
		return sb.toString();
	}
	
	
	

}
