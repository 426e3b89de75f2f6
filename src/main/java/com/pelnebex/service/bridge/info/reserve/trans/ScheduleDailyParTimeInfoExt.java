/*
 * Describes one ParTime entry of a daily schedule. It holds HIS and PT ids for the slot and the
 * schedule, the hospital, start and end times, two fees, a reservation limit and count, a serial
 * number, and clinic type, department and doctor names and title. It also holds HIS department and
 * doctor codes, outpatient date, time interval, weekid, a memo and ext1 to ext6. The fees are
 * doubles and the two counts are ints; everything else is a string. With no logic and only the
 * default constructor, unset numbers read as zero and unset strings as null.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class ScheduleDailyParTimeInfoExt implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * clinicFee and registrationFee are separate doubles that nothing here adds up, so a total
	 * such as 10.0 clinic plus 5.0 registration making 15.0 is computed by callers.
	 */
	private double clinicFee;
	/**
	 * startTime and endTime are strings, and no ordering between them is enforced here.
	 */
	private String endTime;
	private String hisParTimeId;
	private String hisScheduleId;
	private String hospitalId;
	private String PTParTimeId;
	private double registrationFee;
	/**
	 * reserveLimit and reserveNum are ints that default to 0. No check keeps reserveNum at or
	 * below reserveLimit, so remaining capacity, for example 20 minus 12 giving 8, must be worked
	 * out and guarded by callers.
	 */
	private int reserveLimit;
	private int reserveNum;
	private String serialNo;
	private String startTime;
	private String clinicTypeName;
	private String deptName;
	private String doctorName;
	private String doctorTitle;
	/**
	 * ext1 to ext6 hold strings this class never reads; their meaning is decided by whoever fills
	 * them.
	 */
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String ext6;
	private String HISDeptCode;
	private String HISDoctorNo;
	private String memo;
	/**
	 * outpDate, timeInterval and weekid are independent strings, so nothing keeps weekid
	 * consistent with outpDate.
	 */
	private String outpDate;
	private String timeInterval;
	private String weekid;

	public double getClinicFee() {
		return clinicFee;
	}

	public void setClinicFee(double clinicFee) {
		this.clinicFee = clinicFee;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getHisParTimeId() {
		return hisParTimeId;
	}

	public void setHisParTimeId(String hisParTimeId) {
		this.hisParTimeId = hisParTimeId;
	}

	public String getHisScheduleId() {
		return hisScheduleId;
	}

	public void setHisScheduleId(String hisScheduleId) {
		this.hisScheduleId = hisScheduleId;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getPTParTimeId() {
		return PTParTimeId;
	}

	public void setPTParTimeId(String PTParTimeId) {
		this.PTParTimeId = PTParTimeId;
	}

	public double getRegistrationFee() {
		return registrationFee;
	}

	public void setRegistrationFee(double registrationFee) {
		this.registrationFee = registrationFee;
	}

	public int getReserveLimit() {
		return reserveLimit;
	}

	public void setReserveLimit(int reserveLimit) {
		this.reserveLimit = reserveLimit;
	}

	public int getReserveNum() {
		return reserveNum;
	}

	public void setReserveNum(int reserveNum) {
		this.reserveNum = reserveNum;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getClinicTypeName() {
		return clinicTypeName;
	}

	public void setClinicTypeName(String clinicTypeName) {
		this.clinicTypeName = clinicTypeName;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getDoctorTitle() {
		return doctorTitle;
	}

	public void setDoctorTitle(String doctorTitle) {
		this.doctorTitle = doctorTitle;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public String getExt6() {
		return ext6;
	}

	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}

	public String getHISDeptCode() {
		return HISDeptCode;
	}

	public void setHISDeptCode(String HISDeptCode) {
		this.HISDeptCode = HISDeptCode;
	}

	public String getHISDoctorNo() {
		return HISDoctorNo;
	}

	public void setHISDoctorNo(String HISDoctorNo) {
		this.HISDoctorNo = HISDoctorNo;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getOutpDate() {
		return outpDate;
	}

	public void setOutpDate(String outpDate) {
		this.outpDate = outpDate;
	}

	public String getTimeInterval() {
		return timeInterval;
	}

	public void setTimeInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}

	public String getWeekid() {
		return weekid;
	}

	public void setWeekid(String weekid) {
		this.weekid = weekid;
	}
}
