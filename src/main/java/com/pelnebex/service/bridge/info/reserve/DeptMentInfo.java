/*
 * Describes one department: hospital, codes, name, three picture URLs, description, parent id,
 * level, location, order number and create/modify times. It can be created empty and filled by
 * setters, or filled at once by the fifteen-argument constructor, which assigns every field in
 * declaration order. There is no equals, hashCode or toString override, so two instances with
 * equal values are not equal and print as class name plus hash.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;
import java.math.BigDecimal;

public class DeptMentInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalid;
	private String hospitalname;
	private String deptcode;
	private String inputcode;
	private String deptname;
	/**
	 * The three picture URL sizes are separate plain Strings, and none is checked for form.
	 */
	private String deptsmallpicurl;
	private String deptmiddlepicurl;
	private String deptbigpicurl;
	private String deptdes;
	private String parentid;
	/**
	 * deptlevel is a BigDecimal while every other field is a String. BigDecimal.equals also
	 * compares scale, so 1 and 1.0 are not equal under equals, yet compareTo returns 0 for them.
	 */
	private BigDecimal deptlevel;
	private String location;
	/**
	 * ordernum is text, so String comparison orders it character by character: "10" sorts before
	 * "9". It must be parsed first wherever numeric order matters.
	 */
	private String ordernum;
	/**
	 * createtime and lastmodify are unparsed text, and no order between them is enforced.
	 */
	private String createtime;
	private String lastmodify;

	public DeptMentInfo() {
	}

	/**
	 * Argument order matches field order. With fifteen parameters, fourteen of them Strings,
	 * swapping two neighbours such as deptsmallpicurl and deptmiddlepicurl still compiles, so
	 * callers must keep this exact order.
	 */
	public DeptMentInfo(String hospitalid, String hospitalname, String deptcode, String inputcode, String deptname, String deptsmallpicurl, String deptmiddlepicurl, String deptbigpicurl, String deptdes, String parentid, BigDecimal deptlevel, String location, String ordernum, String createtime, String lastmodify) {
		this.hospitalid = hospitalid;
		this.hospitalname = hospitalname;
		this.deptcode = deptcode;
		this.inputcode = inputcode;
		this.deptname = deptname;
		this.deptsmallpicurl = deptsmallpicurl;
		this.deptmiddlepicurl = deptmiddlepicurl;
		this.deptbigpicurl = deptbigpicurl;
		this.deptdes = deptdes;
		this.parentid = parentid;
		this.deptlevel = deptlevel;
		this.location = location;
		this.ordernum = ordernum;
		this.createtime = createtime;
		this.lastmodify = lastmodify;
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

	public String getInputcode() {
		return inputcode;
	}

	public void setInputcode(String inputcode) {
		this.inputcode = inputcode;
	}

	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public String getDeptsmallpicurl() {
		return deptsmallpicurl;
	}

	public void setDeptsmallpicurl(String deptsmallpicurl) {
		this.deptsmallpicurl = deptsmallpicurl;
	}

	public String getDeptmiddlepicurl() {
		return deptmiddlepicurl;
	}

	public void setDeptmiddlepicurl(String deptmiddlepicurl) {
		this.deptmiddlepicurl = deptmiddlepicurl;
	}

	public String getDeptbigpicurl() {
		return deptbigpicurl;
	}

	public void setDeptbigpicurl(String deptbigpicurl) {
		this.deptbigpicurl = deptbigpicurl;
	}

	public String getDeptdes() {
		return deptdes;
	}

	public void setDeptdes(String deptdes) {
		this.deptdes = deptdes;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public BigDecimal getDeptlevel() {
		return deptlevel;
	}

	public void setDeptlevel(BigDecimal deptlevel) {
		this.deptlevel = deptlevel;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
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
}
