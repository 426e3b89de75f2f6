/*
 * Plain holder of a hospital id, doctor number and schedule flag, used as the row type of the list
 * in DoctorScheduleFlagAll.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

/** 
  功      能 ：  查询排班标示参数类
 */

public class DoctorScheduleflagExtInfo {
	private String hospitalid;
	private String doctorno;
	private String scheduleflag;
	
	public String getHospitalid() {
		return hospitalid;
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
	public String getScheduleflag() {
		return scheduleflag;
	}
	public void setScheduleflag(String scheduleflag) {
		this.scheduleflag = scheduleflag;
	}
	/**
	 * The fields are lower-case like the parameters, so this is required; without it each
	 * parameter would be assigned to itself. No toString is defined, so logging shows only the
	 * class name and hash.
	 */
	public DoctorScheduleflagExtInfo(String hospitalid, String doctorno,
			String scheduleflag) {
		this.hospitalid = hospitalid;
		this.doctorno = doctorno;
		this.scheduleflag = scheduleflag;
	}
	public DoctorScheduleflagExtInfo() {
	}
	
	

}
