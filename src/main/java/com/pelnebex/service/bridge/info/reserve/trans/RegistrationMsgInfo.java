/*
 * Remaining capacity for one schedule and time slot: a schedule id, hospital id, time-slot id and
 * two remaining counts. It is a plain holder and nothing in it computes or checks the counts.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class RegistrationMsgInfo{
	
	private String ScheduleId;//	是	String	
	private String HospitalId;//	    是	String	
	private String ParttimeId;//			是	String	
	/**
	 * An int with a default of 0. An instance built by the no-arg constructor and never set
	 * therefore reads as having no slots left.
	 */
	private int RegistrationNum;//	是	Number	剩余七日预约号挂号数，0表示没号
	/**
	 * Independent of RegistrationNum. One count can be 0 while the other is positive, and nothing
	 * here reconciles them.
	 */
	private int ParttimeReserveNum;//	    是	Number	排班时间段剩余排班预约号数，0表示没号
	public String getScheduleId() {
		return ScheduleId;
	}
	public void setScheduleId(String scheduleId) {
		ScheduleId = scheduleId;
	}
	
	
	public String getHospitalId() {
		return HospitalId;
	}
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}
	public int getRegistrationNum() {
		return RegistrationNum;
	}
	public void setRegistrationNum(int registrationNum) {
		RegistrationNum = registrationNum;
	}
	public String getParttimeId() {
		return ParttimeId;
	}
	public void setParttimeId(String parttimeId) {
		ParttimeId = parttimeId;
	}
	public int getParttimeReserveNum() {
		return ParttimeReserveNum;
	}
	public void setParttimeReserveNum(int parttimeReserveNum) {
		ParttimeReserveNum = parttimeReserveNum;
	}
	/**
	 * The three String ids come first in the order schedule, hospital, time slot. Swapping them
	 * compiles silently, so argument order matters.
	 */
	public RegistrationMsgInfo(String scheduleId, String hospitalId, String parttimeId,
			int registrationNum, int parttimeReserveNum) {
		super();
		ScheduleId = scheduleId;
		HospitalId = hospitalId;
		ParttimeId = parttimeId;
		RegistrationNum = registrationNum;
		ParttimeReserveNum = parttimeReserveNum;
	}
	public RegistrationMsgInfo() {
		super();
	}
	
}
