/*
 * Groups a campus id, a doctor number and a schedule flag string, set through the three-argument
 * constructor or the setters; nothing here reads or checks the values.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class DoctorScheduleFlagExtNew implements Serializable{
	/**
	 * Fixed serialization id; changing it breaks reading of earlier serialized instances.
	 */
	private static final long serialVersionUID = -1555084803647763805L;
	private String hospitalId;
	private String doctorNo;
	private String scheduleFlag;
	
	
	
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getDoctorNo() {
		return doctorNo;
	}
	public void setDoctorNo(String doctorNo) {
		this.doctorNo = doctorNo;
	}
	public String getScheduleFlag() {
		return scheduleFlag;
	}
	public void setScheduleFlag(String scheduleFlag) {
		this.scheduleFlag = scheduleFlag;
	}
	
	/**
	 * Kept because declaring the three-argument constructor removes the implicit empty one.
	 */
	public DoctorScheduleFlagExtNew() {
        
    }
	public DoctorScheduleFlagExtNew(String hospitalId, String doctorNo, String scheduleFlag) {
		super();
		this.hospitalId = hospitalId;
		this.doctorNo = doctorNo;
		this.scheduleFlag = scheduleFlag;
	}
	

}
