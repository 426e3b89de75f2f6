/*
 * Describes one doctor schedule entry: schedule id, hospital, visit date and time interval,
 * department, doctor, visit type, fees, reserve flag, specialty and a schedulelist String. It is
 * created empty and filled by setters, or filled at once by the sixteen-argument constructor,
 * which assigns every field in declaration order.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class DoctorScheduleListInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String scheduleid;
	private String hospitalid;
	private String hospitalname;
	/**
	 * outpdate and timeinterval are plain text with no format or range check.
	 */
	private String outpdate;
	private String timeinterval;
	private String deptcode;
	private String deptname;
	private String doctorno;
	private String doctorname;
	private String doctortitle;
	private String outptypename;
	/**
	 * clinicfee and registrationfee are Strings, so they must be parsed before any arithmetic. For
	 * example, new BigDecimal("8.00") gives 8.00, while null or non-numeric text throws.
	 */
	private String clinicfee;
	private String registrationfee;
	/**
	 * reserveflag is held as text, and no set of allowed values is checked.
	 */
	private String reserveflag;
	private String specialty;
	/**
	 * schedulelist is a single String, not a collection, and nothing in this class splits or
	 * parses it.
	 */
	private String schedulelist;

	public DoctorScheduleListInfo() {
	}

	/**
	 * All sixteen parameters are Strings, so the compiler cannot catch two swapped arguments, such
	 * as clinicfee and registrationfee. Callers must keep this exact order.
	 */
	public DoctorScheduleListInfo(String scheduleid, String hospitalid, String hospitalname, String outpdate, String timeinterval, String deptcode, String deptname, String doctorno, String doctorname, String doctortitle, String outptypename, String clinicfee, String registrationfee, String reserveflag, String specialty, String schedulelist) {
		this.scheduleid = scheduleid;
		this.hospitalid = hospitalid;
		this.hospitalname = hospitalname;
		this.outpdate = outpdate;
		this.timeinterval = timeinterval;
		this.deptcode = deptcode;
		this.deptname = deptname;
		this.doctorno = doctorno;
		this.doctorname = doctorname;
		this.doctortitle = doctortitle;
		this.outptypename = outptypename;
		this.clinicfee = clinicfee;
		this.registrationfee = registrationfee;
		this.reserveflag = reserveflag;
		this.specialty = specialty;
		this.schedulelist = schedulelist;
	}

	public String getScheduleid() {
		return scheduleid;
	}

	public void setScheduleid(String scheduleid) {
		this.scheduleid = scheduleid;
	}

	public String getHospitalid() {
		return hospitalid;
	}

	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}

	public String getHospitalname() {
		return hospitalname;
	}

	public void setHospitalname(String hospitalname) {
		this.hospitalname = hospitalname;
	}

	public String getOutpdate() {
		return outpdate;
	}

	public void setOutpdate(String outpdate) {
		this.outpdate = outpdate;
	}

	public String getTimeinterval() {
		return timeinterval;
	}

	public void setTimeinterval(String timeinterval) {
		this.timeinterval = timeinterval;
	}

	public String getDeptcode() {
		return deptcode;
	}

	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}

	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public String getDoctorno() {
		return doctorno;
	}

	public void setDoctorno(String doctorno) {
		this.doctorno = doctorno;
	}

	public String getDoctorname() {
		return doctorname;
	}

	public void setDoctorname(String doctorname) {
		this.doctorname = doctorname;
	}

	public String getDoctortitle() {
		return doctortitle;
	}

	public void setDoctortitle(String doctortitle) {
		this.doctortitle = doctortitle;
	}

	public String getOutptypename() {
		return outptypename;
	}

	public void setOutptypename(String outptypename) {
		this.outptypename = outptypename;
	}

	public String getClinicfee() {
		return clinicfee;
	}

	public void setClinicfee(String clinicfee) {
		this.clinicfee = clinicfee;
	}

	public String getRegistrationfee() {
		return registrationfee;
	}

	public void setRegistrationfee(String registrationfee) {
		this.registrationfee = registrationfee;
	}

	public String getReserveflag() {
		return reserveflag;
	}

	public void setReserveflag(String reserveflag) {
		this.reserveflag = reserveflag;
	}

	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}

	public String getSchedulelist() {
		return schedulelist;
	}

	public void setSchedulelist(String schedulelist) {
		this.schedulelist = schedulelist;
	}
}
