/*
 * Input object holding a hospital, doctor, schedule flag and department code, built empty, with
 * three values, or with all four. Unlike DoctorScheduleFlag, its toString includes the department
 * code.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *    说     明：  入参对象
 */

public class DoctorScheduleFlagExt {
	 /**
	  * Capitalised field names let setters assign without this. The parameters differ from the
	  * fields only in case, so keep that difference when renaming.
	  */
	 private String HospitalId;
     private String DoctorNo;
     private String ScheduleFlag;
     private String DeptCode;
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
	public String getDeptCode() {
		return DeptCode;
	}
	public void setDeptCode(String deptCode) {
		DeptCode = deptCode;
	}
	public DoctorScheduleFlagExt(String hospitalId, String doctorNo,
			String scheduleFlag, String deptCode) {
		super();
		HospitalId = hospitalId;
		DoctorNo = doctorNo;
		ScheduleFlag = scheduleFlag;
		DeptCode = deptCode;
	}
	public DoctorScheduleFlagExt() {
	}
	/**
	 * Leaves DeptCode null; a caller that needs a department must use the four-argument
	 * constructor or setDeptCode.
	 */
	public DoctorScheduleFlagExt(String hospitalId, String doctorNo,
			String scheduleFlag) {
		super();
		HospitalId = hospitalId;
		DoctorNo = doctorNo;
		ScheduleFlag = scheduleFlag;
	}
	 @Override
	 public String toString() {
		 return new ToStringBuilder(this)
		 .append("scheduleFlag", this.getScheduleFlag()).append("doctorNo", this.getDoctorNo())
		.append("hospitalId", this.getHospitalId()).append("deptCode", this.getDeptCode())
		.toString();
		 }
}
