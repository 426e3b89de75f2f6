package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;
import java.math.BigDecimal;

public class DeptmentListInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String createtime;
	private String deptbigpicurl;
	private String deptcode;
	private String deptdes;
	private BigDecimal deptlevel;
	private String deptmiddlepicurl;
	private String deptname;
	private String deptsmallpicurl;
	private String hospitalid;
	private String hospitalname;
	private String inputcode;
	private String lastmodify;
	private String location;
	private String ordernum;
	private String parentid;

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getDeptbigpicurl() {
		return deptbigpicurl;
	}

	public void setDeptbigpicurl(String deptbigpicurl) {
		this.deptbigpicurl = deptbigpicurl;
	}

	public String getDeptcode() {
		return deptcode;
	}

	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}

	public String getDeptdes() {
		return deptdes;
	}

	public void setDeptdes(String deptdes) {
		this.deptdes = deptdes;
	}

	public BigDecimal getDeptlevel() {
		return deptlevel;
	}

	public void setDeptlevel(BigDecimal deptlevel) {
		this.deptlevel = deptlevel;
	}

	public String getDeptmiddlepicurl() {
		return deptmiddlepicurl;
	}

	public void setDeptmiddlepicurl(String deptmiddlepicurl) {
		this.deptmiddlepicurl = deptmiddlepicurl;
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

	public String getInputcode() {
		return inputcode;
	}

	public void setInputcode(String inputcode) {
		this.inputcode = inputcode;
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

	public String getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}
}
