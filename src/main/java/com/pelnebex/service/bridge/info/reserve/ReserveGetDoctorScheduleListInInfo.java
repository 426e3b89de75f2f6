/*
 * Request for the schedules of several doctors, narrowed by hospital, parent hospital, department,
 * doctor number and schedule type. Setters fill it, and toString logs it as a labelled JSONParser
 * rendering ending in CRLF.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * @Description:取多个医生的排班信息入参对象
 */
public class ReserveGetDoctorScheduleListInInfo implements Serializable {    

	private static final long serialVersionUID = 1301463986842266489L;   
	
	private String hospitalid;//医院ID
	private String doctorno;//医生排班编号，如:30392  
	private String extInfo;// 扩展字段，JSON格式，例"{name1:value1, name2:value2}" （自定义当前App本地化的需求属性）
	private String parentid;//父医院ID
	private String deptcode;//科室代码
	/**
	 * Unlike the other fields, this name starts with a capital letter, so
	 * getScheduleType/setScheduleType pair with a field whose first letter is cased differently.
	 */
	private String ScheduleType;//排班类别
	

	public String getHospitalid() {
		return hospitalid;
	}
	
	public String getScheduleType() {
		return ScheduleType;
	}

	public void setScheduleType(String scheduleType) {
		// No this. prefix is needed because the parameter scheduleType differs in case from the
		// field ScheduleType.
		ScheduleType = scheduleType;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public String getDeptcode() {
		return deptcode;
	}

	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}

	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}
	

	public String getDoctorno() {
		return doctorno;
	}
	public void setDoctorno(String doctorno) {
		this.doctorno = doctorno;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("【取多个医生的排班信息入参对象】->【ReserveGetDoctorScheduleListInInfo】：")
				.append(JSONParser.fromObject(this)).append("\r\n").toString();
	}
}
