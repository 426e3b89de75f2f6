/*
 * Describes one doctor: hospital and department, doctor number, input codes, name, title,
 * specialty, three picture URLs, description, schedule and real-name flags, times and location,
 * plus patient id, patient name and star level. The nineteen-argument constructor fills every
 * field except patinetid, patinetname and starLevel, which stay null until their setters run.
 * There is no equals, hashCode or toString override, so instances compare by identity.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;
import java.math.BigDecimal;

public class DoctorListInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalid;
	private String hospitalname;
	private String deptcode;
	private String deptname;
	private String doctorno;
	/**
	 * inputcode and spinputcode are stored separately. Nothing here derives them from doctorname
	 * or specialty or keeps them in step.
	 */
	private String inputcode;
	private String doctorname;
	private String doctortitle;
	private String specialty;
	private String spinputcode;
	/**
	 * The three picture URL sizes are independent Strings with no format check.
	 */
	private String doctorsmallpicurl;
	private String doctormiddlepicurl;
	private String doctorbigpicurl;
	private String doctordes;
	/**
	 * scheduleflag and realnamecheckin are BigDecimal, so null means unset. Because equals also
	 * weighs scale, BigDecimal("1").equals(BigDecimal("1.0")) is false while compareTo returns 0,
	 * so compareTo must be used when testing a flag value.
	 */
	private BigDecimal scheduleflag;
	private BigDecimal realnamecheckin;
	/**
	 * createtime and lastmodify are unparsed text, and no order between them is enforced.
	 */
	private String createtime;
	private String lastmodify;
	private String location;
	/**
	 * The field and its accessors both use the spelling patinet, so the bean properties are named
	 * patinetid and patinetname. Renaming any of them changes those names and the default
	 * serialized field names.
	 */
	private String patinetid;
	private String patinetname;
	/**
	 * starLevel is text, so String comparison puts "10" before "9", and it must be parsed wherever
	 * numeric order matters.
	 */
	private String starLevel;

	public DoctorListInfo() {
	}

	/**
	 * Parameters follow field order up to location. The first fourteen are Strings in a row, so
	 * swapping two neighbouring arguments still compiles. patinetid, patinetname and starLevel are
	 * not parameters.
	 */
	public DoctorListInfo(String hospitalid, String hospitalname, String deptcode, String deptname, String doctorno, String inputcode, String doctorname, String doctortitle, String specialty, String spinputcode, String doctorsmallpicurl, String doctormiddlepicurl, String doctorbigpicurl, String doctordes, BigDecimal scheduleflag, BigDecimal realnamecheckin, String createtime, String lastmodify, String location) {
		this.hospitalid = hospitalid;
		this.hospitalname = hospitalname;
		this.deptcode = deptcode;
		this.deptname = deptname;
		this.doctorno = doctorno;
		this.inputcode = inputcode;
		this.doctorname = doctorname;
		this.doctortitle = doctortitle;
		this.specialty = specialty;
		this.spinputcode = spinputcode;
		this.doctorsmallpicurl = doctorsmallpicurl;
		this.doctormiddlepicurl = doctormiddlepicurl;
		this.doctorbigpicurl = doctorbigpicurl;
		this.doctordes = doctordes;
		this.scheduleflag = scheduleflag;
		this.realnamecheckin = realnamecheckin;
		this.createtime = createtime;
		this.lastmodify = lastmodify;
		this.location = location;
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

	public String getInputcode() {
		return inputcode;
	}

	public void setInputcode(String inputcode) {
		this.inputcode = inputcode;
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

	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}

	public String getSpinputcode() {
		return spinputcode;
	}

	public void setSpinputcode(String spinputcode) {
		this.spinputcode = spinputcode;
	}

	public String getDoctorsmallpicurl() {
		return doctorsmallpicurl;
	}

	public void setDoctorsmallpicurl(String doctorsmallpicurl) {
		this.doctorsmallpicurl = doctorsmallpicurl;
	}

	public String getDoctormiddlepicurl() {
		return doctormiddlepicurl;
	}

	public void setDoctormiddlepicurl(String doctormiddlepicurl) {
		this.doctormiddlepicurl = doctormiddlepicurl;
	}

	public String getDoctorbigpicurl() {
		return doctorbigpicurl;
	}

	public void setDoctorbigpicurl(String doctorbigpicurl) {
		this.doctorbigpicurl = doctorbigpicurl;
	}

	public String getDoctordes() {
		return doctordes;
	}

	public void setDoctordes(String doctordes) {
		this.doctordes = doctordes;
	}

	public BigDecimal getScheduleflag() {
		return scheduleflag;
	}

	public void setScheduleflag(BigDecimal scheduleflag) {
		this.scheduleflag = scheduleflag;
	}

	public BigDecimal getRealnamecheckin() {
		return realnamecheckin;
	}

	public void setRealnamecheckin(BigDecimal realnamecheckin) {
		this.realnamecheckin = realnamecheckin;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getLastmodify() {
		return lastmodify;
	}

	public void setLastmodify(String lastmodify) {
		this.lastmodify = lastmodify;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getPatinetid() {
		return patinetid;
	}

	public void setPatinetid(String patinetid) {
		this.patinetid = patinetid;
	}

	public String getPatinetname() {
		return patinetname;
	}

	public void setPatinetname(String patinetname) {
		this.patinetname = patinetname;
	}

	public String getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}
}
