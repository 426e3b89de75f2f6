/*
 * Holds a schedule flag for one doctor at one hospital, with an optional parent id and department
 * code that only setters fill.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *    说     明：  entity
 */

public class DoctorScheduleFlag {

	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getParentid() {
		return parentid;
	}
	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public String getHospitalId() {
		return HospitalId;
	}
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}
	public String getDoctorNo() {
		return DoctorNo;
	}
	public void setDoctorNo(String doctorNo) {
		DoctorNo = doctorNo;
	}
	public String getScheduleFlag() {
		return ScheduleFlag;
	}
	public void setScheduleFlag(String scheduleFlag) {
		ScheduleFlag = scheduleFlag;
	}
	/**
	 * Leaves parentid and deptCode null; set them afterwards when they are needed.
	 */
	public DoctorScheduleFlag(String hospitalId, String doctorNo,
			String scheduleFlag) {
		super();
		HospitalId = hospitalId;
		DoctorNo = doctorNo;
		ScheduleFlag = scheduleFlag;
	}
	public DoctorScheduleFlag() {
	}
	 /**
	  * Prints only scheduleFlag, doctorNo and hospitalId; parentid and deptCode are left out of
	  * the output.
	  */
	 @Override
	 public String toString() {
		 return new ToStringBuilder(this)
		 .append("scheduleFlag", this.getScheduleFlag()).append("doctorNo", this.getDoctorNo())
		.append("hospitalId", this.getHospitalId())
		.toString();
		 }

	/**
	 * Upper-case field names let setters assign without this. The lower-case parentid and deptCode
	 * setters need this, or the parameter would be assigned to itself.
	 */
	private String HospitalId;
	private String DoctorNo;
	private String ScheduleFlag;
	private String parentid;
	private String deptCode;
}
