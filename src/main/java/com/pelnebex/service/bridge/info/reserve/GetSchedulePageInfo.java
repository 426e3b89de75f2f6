/*
 * Holds the filters of a paged schedule query: hospital, department, doctor, specialty and time
 * interval, an outpatient date range kept as two strings, and a PageActionInInfo carrying the
 * paging request. Each field starts null and is set only through its setter. No constructor or
 * toString is declared, so a subclass that needs log text adds its own.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;

public class GetSchedulePageInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String deptcode;
	private String doctorno;
	private String extInfo;
	private String hospitalid;
	private String outpdateend;
	private String outpdatestart;
	/**
	 * The paging object is stored by reference, so the caller's instance is shared with this one
	 * and is not copied.
	 */
	private PageActionInInfo pageactionin;
	private String specialty;
	private String timeinterval;

	public String getDeptcode() {
		return deptcode;
	}

	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}

	public String getDoctorno() {
		return doctorno;
	}

	public void setDoctorno(String doctorno) {
		this.doctorno = doctorno;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getHospitalid() {
		return hospitalid;
	}

	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}

	public String getOutpdateend() {
		return outpdateend;
	}

	public void setOutpdateend(String outpdateend) {
		this.outpdateend = outpdateend;
	}

	public String getOutpdatestart() {
		return outpdatestart;
	}

	public void setOutpdatestart(String outpdatestart) {
		this.outpdatestart = outpdatestart;
	}

	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}

	public void setPageactionin(PageActionInInfo pageactionin) {
		this.pageactionin = pageactionin;
	}

	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}

	public String getTimeinterval() {
		return timeinterval;
	}

	public void setTimeinterval(String timeinterval) {
		this.timeinterval = timeinterval;
	}
}
