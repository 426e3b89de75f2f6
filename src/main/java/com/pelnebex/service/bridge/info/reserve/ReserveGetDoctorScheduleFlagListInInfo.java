/*
 * Request carrying an array of schedule flag keys and a hospital ID, used to look up the bookable
 * status of several doctors at once; toString logs it as a labelled JSONParser rendering ending in
 * CRLF.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * @Description:取给定条件的多个医生的可约状态入参对象
 */
public class ReserveGetDoctorScheduleFlagListInInfo implements Serializable {    

	private static final long serialVersionUID = 5652658717078025251L;
	
	private DoctorScheduleNewFlag[] doctorScheduleFlag;//排班信息表主键数组 DoctorScheduleNewFlag
    private String hospitalid;//医院ID
    /**
     * Extension text with no inline comment; it is stored as given and not parsed here.
     */
    private String extInfo;
    
	public DoctorScheduleNewFlag[] getDoctorScheduleFlag() {
		return doctorScheduleFlag;
	}
	public void setDoctorScheduleFlag(DoctorScheduleNewFlag[] doctorScheduleFlag) {
		this.doctorScheduleFlag = doctorScheduleFlag;
	}
	public String getHospitalid() {
		return hospitalid;
	}
	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}
	 
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("【取给定条件的多个医生的可约状态入参对象】->【ReserveGetDoctorScheduleFlagListInInfo】：")
				.append(JSONParser.fromObject(this)).append("\r\n").toString();
	}
}
