/*
 * Carries a schedule flag for one hospital, department and doctor, with a parent id that is set
 * separately.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class DoctorScheduleNewFlag implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalId;
	private String deptCode;
	private String doctorNo;
	/**
	 * scheduleFlag is a String here, while DoctorListInfo keeps its scheduleflag as a BigDecimal.
	 * Moving a value between the two needs a conversion, such as new BigDecimal("1"), which throws
	 * on null or non-numeric text.
	 */
	private String scheduleFlag;
	private String parentid;

	public DoctorScheduleNewFlag() {
	}

	/**
	 * Sets four fields but not parentid, which stays null until setParentid is called.
	 */
	public DoctorScheduleNewFlag(String hospitalId, String deptCode, String doctorNo, String scheduleFlag) {
		this.hospitalId = hospitalId;
		this.deptCode = deptCode;
		this.doctorNo = doctorNo;
		this.scheduleFlag = scheduleFlag;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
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

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}
}
