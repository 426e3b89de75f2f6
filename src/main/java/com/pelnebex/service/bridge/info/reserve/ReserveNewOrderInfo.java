/*
 * Request for creating a reservation order: reservation source, patient mobile number, hospital,
 * schedule and time-slot IDs, creator and extension text. It is built with the seven-argument
 * constructor, or created empty and filled through setters. toString then logs it as a labelled
 * JSONParser rendering ending in CRLF. No field is validated here, so empty or null values pass
 * through unchanged.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * @Description:新建订单入参对象
 */
public class ReserveNewOrderInfo implements Serializable {
	

	private static final long serialVersionUID = -8749710723922505154L;
	
	private String reserveSource;//订单来源 
	private String reserveMobile;//病人手机号 
	private String hospitalId;//医院ID 
	private String scheduleId;//排班ID 
	/**
	 * Time-slot ID that goes with scheduleId; both are plain Strings with no link checked here.
	 */
	private String parttimeid;//分时段ID 
	private String creator;//创建者 
	private String extInfo;// 扩展字段，JSON格式，例"{name1:value1, name2:value2}" （自定义当前App本地化的需求属性）
	
	
	
	public String getReserveMobile() {
		return reserveMobile;
	}
	public void setReserveMobile(String reserveMobile) {
		this.reserveMobile = reserveMobile;
	}
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}
	public String getParttimeid() {
		return parttimeid;
	}
	public void setParttimeid(String parttimeid) {
		this.parttimeid = parttimeid;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getReserveSource() {
		return reserveSource;
	}
	public void setReserveSource(String reserveSource) {
		this.reserveSource = reserveSource;
	}
	
	

	/**
	 * All seven parameters are Strings assigned in the order listed. A caller that swaps, say,
	 * scheduleId and parttimeid still compiles and stores each value in the other's field.
	 */
	public ReserveNewOrderInfo(String reserveSource,String reserveMobile,String hospitalId,String scheduleId,
			String parttimeid,String creator,String extInfo){
		this.reserveSource = reserveSource;
		this.reserveMobile = reserveMobile;
		this.hospitalId = hospitalId;
		this.scheduleId = scheduleId;
		this.parttimeid = parttimeid;
		this.creator = creator;
		this.extInfo = extInfo;
	}

	/**
	 * Written out because the seven-argument constructor removes Java's implicit no-argument one.
	 */
	public ReserveNewOrderInfo(){
		
	}
	
	
	@Override
	public String toString() {
		return new StringBuilder("【新建订单入参对象】->【ReserveNewOrderInfo】：")
				.append(JSONParser.fromObject(this)).append("\r\n").toString();
	}
	
	

	 
}
