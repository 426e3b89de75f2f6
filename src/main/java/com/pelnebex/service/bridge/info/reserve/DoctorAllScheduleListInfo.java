/*
 * Holds one doctor schedule slot together with discount data. The slot covers visit date, time
 * interval, hospital, department, doctor, visit type, fees, reserve flag and specialty, and the
 * discount data covers type, flag, dates, description and fee. Only the implicit empty constructor
 * exists, so every value arrives through setters.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class DoctorAllScheduleListInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String outpdate;
	private String receivevalue;
	/**
	 * disType is a primitive int, so it reads 0 when never set, and that cannot be told apart from
	 * an explicit 0.
	 */
	private int disType;
	/**
	 * dis_begindate, dis_desc and dis_enddate keep the underscore in both field and accessor
	 * names, which gives bean properties named dis_begindate and so on. Nothing checks that the
	 * begin date comes before the end date.
	 */
	private String dis_begindate;
	private String dis_desc;
	private String dis_enddate;
	/**
	 * discountFee is text, like clinicfee and registrationfee, so it must be parsed before any
	 * arithmetic. For example, new BigDecimal("15.00") gives 15.00, while null throws
	 * NullPointerException.
	 */
	private String discountFee;
	/**
	 * disflag, like disType, is a primitive int that defaults to 0.
	 */
	private int disflag;
	/**
	 * scheduleid and the other identifying fields are Strings, and nothing here checks that they
	 * are present or consistent with each other.
	 */
	private String scheduleid;
	private String hospitalid;
	private String hospitalname;
	private String timeinterval;
	private String deptcode;
	private String deptname;
	private String doctorno;
	private String doctorname;
	private String doctortitle;
	private String outptypename;
	private String clinicfee;
	private String registrationfee;
	/**
	 * reserveflag is a String, unlike the int discount flags, so its unset state is null rather
	 * than 0.
	 */
	private String reserveflag;
	private String specialty;

	public String getOutpdate() {
		return outpdate;
	}

	public void setOutpdate(String outpdate) {
		this.outpdate = outpdate;
	}

	public String getReceivevalue() {
		return receivevalue;
	}

	public void setReceivevalue(String receivevalue) {
		this.receivevalue = receivevalue;
	}

	public int getDisType() {
		return disType;
	}

	public void setDisType(int disType) {
		this.disType = disType;
	}

	public String getDis_begindate() {
		return dis_begindate;
	}

	public void setDis_begindate(String dis_begindate) {
		this.dis_begindate = dis_begindate;
	}

	public String getDis_desc() {
		return dis_desc;
	}

	public void setDis_desc(String dis_desc) {
		this.dis_desc = dis_desc;
	}

	public String getDis_enddate() {
		return dis_enddate;
	}

	public void setDis_enddate(String dis_enddate) {
		this.dis_enddate = dis_enddate;
	}

	public String getDiscountFee() {
		return discountFee;
	}

	public void setDiscountFee(String discountFee) {
		this.discountFee = discountFee;
	}

	public int getDisflag() {
		return disflag;
	}

	public void setDisflag(int disflag) {
		this.disflag = disflag;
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
}
