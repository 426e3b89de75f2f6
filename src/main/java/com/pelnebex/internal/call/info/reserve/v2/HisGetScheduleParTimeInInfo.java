/*
 * Carries the two inputs of a time-slot query for one schedule: a hospital id and the schedule id
 * whose slots are wanted. With no constructor declared, both start null.
 */
package com.pelnebex.internal.call.info.reserve.v2;

/**
 * 根据传入的排班ID来获取该排班所有的分时预约列表信息，调用分时预约列表服务时，该接口必须调用
 *
 */
public class HisGetScheduleParTimeInInfo {

	/**
	 * 医院唯一编号，HIS服务不使用此字段
	 */
	private String hospitalID;
	/**
	 * 排班ID号
	 */
	private String scheduleID;
	/**
	 * 获取医院唯一编号，HIS服务不使用此字段
	 * @return
	 */
	public String getHospitalID() {
		return hospitalID;
	}
	/**
	 * 设置医院唯一编号，HIS服务不使用此字段
	 * @param hospitalID
	 */
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}
	/**
	 * 获取排班ID
	 * @return
	 */
	public String getScheduleID() {
		return scheduleID;
	}
	/**
	 * 设置排班ID
	 * @param scheduleID
	 */
	public void setScheduleID(String scheduleID) {
		// Stored as given. A null or empty id is not rejected here.
		this.scheduleID = scheduleID;
	}
	
	

}
