/*
 * Holds one time-split window of a schedule, keyed by HisScheduleId, with its own HIS and PT
 * identifiers, string start and end times, and a reserve limit and count; every accessor stores or
 * returns its field as given.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class ScheduleDailyParTimeInfo {

	/**
	 * 医院端排班标识
	 */
	private String HisScheduleId;
	
	/**
	 * 分时标识
	 */
	private String PTParTimeId;
	
	/**
	 * Hospital id of this window, set separately from any schedule record that shares its
	 * HisScheduleId.
	 */
	private String HospitalId;

	/**
	 * 开始时间
	 */
	private  String StartTime;
	
	/**
	 * 结束时间
	 */
	private  String EndTime;
	
	/**
	 * 预约上限
	 */
	private  int ReserveLimit;
	
	/**
	 * 已经预约数
	 */
	private  int ReserveNum;

	private String HisParTimeId;
	
	/**
	 * ReserveNum and ReserveLimit are independent ints that default to 0, and no check keeps the
	 * count within the limit.
	 */
	public int getReserveNum() {
		return ReserveNum;
	}

	public void setReserveNum(int reserveNum) {
		ReserveNum = reserveNum;
	}

	public String getHisScheduleId() {
		return HisScheduleId;
	}

	public void setHisScheduleId(String hisScheduleId) {
		HisScheduleId = hisScheduleId;
	}

	public String getPTParTimeId() {
		return PTParTimeId;
	}

	public void setPTParTimeId(String pTParTimeId) {
		PTParTimeId = pTParTimeId;
	}

	public String getHisParTimeId() {
		return HisParTimeId;
	}

	public void setHisParTimeId(String hisParTimeId) {
		HisParTimeId = hisParTimeId;
	}

	public String getStartTime() {
		return StartTime;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public int getReserveLimit() {
		return ReserveLimit;
	}

	public void setReserveLimit(int reserveLimit) {
		ReserveLimit = reserveLimit;
	}

	public String getHospitalId() {
		return HospitalId;
	}

	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}
	
}
