/*
 * Serializable doctor record from HIS mixing department data, doctor profile text, a numeric
 * schedule flag, a patient id and three picture addresses of different sizes. Every field is
 * plain, with accessors and no logic.
 */
package com.pelnebex.internal.call.info.reserve.v2;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * HIS返回的医生及医生简介信息
 *
 */
public class HisGetDoctorInfo implements Serializable{

	/**
	 * The serial version is fixed, so adding fields keeps older serialized forms readable.
	 */
	private static final long serialVersionUID = 1L;
	private String hospitalid;//医院唯一编号
	private String deptcode;//科室代码
	private String deptname;//科室名称
	private String location;//出诊位置
	private String doctorno;//医生编号
	private String doctorname;//医生姓名
	private String doctortitle;//医生职称
	/**
	 * Description and specialty are free text of any length.
	 */
	private String doctordes;//医生简介
	private String specialty;//医生特长
	/**
	 * BigDecimal, so an unset flag reads null, not zero. Test it with compareTo rather than
	 * equals, since equals also compares scale and treats 1 and 1.0 as different.
	 */
	private BigDecimal scheduleflag;//排班标识
	/**
	 * The property name is patinetid in the field, getter and setter alike, so a mapper keyed on
	 * the property expects patinetid.
	 */
	private String patinetid;//患者ID
	/**
	 * The three picture addresses are separate strings, and none falls back to another when empty.
	 */
	private String doctorsmallpicurl;//医生小图片地址
	private String doctormiddlepicurl;//医生中图片地址
	private String doctorbigpicurl;//医生大图片地址

	public String getHospitalid() {
		return hospitalid;
	}
	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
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
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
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
	public String getDoctordes() {
		return doctordes;
	}
	public void setDoctordes(String doctordes) {
		this.doctordes = doctordes;
	}
	public String getSpecialty() {
		return specialty;
	}
	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}
	public BigDecimal getScheduleflag() {
		return scheduleflag;
	}
	public void setScheduleflag(BigDecimal scheduleflag) {
		this.scheduleflag = scheduleflag;
	}
	public String getPatinetid() {
		return patinetid;
	}
	public void setPatinetid(String patinetid) {
		this.patinetid = patinetid;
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

}
