/*
 * Request for looking up a patient by card: a hospital id, extra info, the card details and
 * electronic health card details. Constructors set nothing, only the card, or all four fields, and
 * anything not passed stays null. toString renders the object through JSONParser.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 *	描述：
 *		根据卡号查询患者信息：入参信息
 */
public class GetPatientInInfo implements Serializable {


	private String hospitalID;//第三方用户ID   
	
	private String extInfo;//扩展信息

	private CardInInfo cardininfo;//卡信息
	
	private HealthCardInfo healthcardinfo;//电子健康卡
	
	
	public String getHospitalID() {
		return hospitalID;
	}



	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}



	public String getExtInfo() {
		return extInfo;
	}



	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}



	public CardInInfo getCardininfo() {
		return cardininfo;
	}



	public void setCardininfo(CardInInfo cardininfo) {
		this.cardininfo = cardininfo;
	}
	
	

	public HealthCardInfo getHealthcardinfo() {
		return healthcardinfo;
	}



	public void setHealthcardinfo(HealthCardInfo healthcardinfo) {
		this.healthcardinfo = healthcardinfo;
	}



	public GetPatientInInfo(){
		
	}
	
	/**
	 * Leaves hospitalID, extInfo and healthcardinfo null, so use the setters if the lookup needs
	 * them.
	 */
	public GetPatientInInfo(CardInInfo cardininfo){
		this.cardininfo=cardininfo;
	}
	
	public GetPatientInInfo(String hospitalID,String extInfo,CardInInfo cardininfo,HealthCardInfo healthcardinfo){
		this.hospitalID=hospitalID;
		this.extInfo=extInfo;
		this.cardininfo=cardininfo;
		this.healthcardinfo=healthcardinfo;
	}
	


	public String toString(){
		StringBuilder sb=new StringBuilder();
		sb.append("【患者信息】");
		sb.append("->");
		sb.append("【GetPatientInInfo】：");
		sb.append(JSONParser.fromObject(this));
		return sb.toString();
	}
	
	/**
	 * Ad hoc run that wraps a CardInInfo built from four "1" strings and prints the JSONParser
	 * output directly, without the toString label.
	 */
	public static void main(String[] args) {
		GetPatientInInfo in=new GetPatientInInfo();
		CardInInfo c=new CardInInfo("1","1","1","1");
		in.setCardininfo(c);
		System.out.println(JSONParser.fromObject(in));
	}
}
