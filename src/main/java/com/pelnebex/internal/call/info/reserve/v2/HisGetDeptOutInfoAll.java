/*
 * Serializable department record from HIS with identity, descriptive text, a numeric level, a
 * picture address and a parent, each behind plain accessors.
 */
package com.pelnebex.internal.call.info.reserve.v2;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * HIS返回的科室信息
 *
 */
public class HisGetDeptOutInfoAll implements Serializable{

	/**
	 * The serial version is fixed, so adding fields keeps older serialized forms readable.
	 */
	private static final long serialVersionUID = 1L;
	private String hospitalid;//医院唯一编号
	private String deptcode;//科室代码
	private String deptname;//科室名称
	private String location;//科室位置
	private String deptdes;//科室简介
	/**
	 * The level is a BigDecimal while the department query input carries it as a string, so a
	 * caller comparing them must convert one side. An unset level is null.
	 */
	private BigDecimal deptlevel;//科室级别
	private String deptbigpicurl;//科室大图片地址
	/**
	 * The parent is held as a plain string; building a tree from it is left to the caller.
	 */
	private String parentid;//上级科室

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
	public String getDeptbigpicurl() {
		return deptbigpicurl;
	}
	public void setDeptbigpicurl(String deptbigpicurl) {
		this.deptbigpicurl = deptbigpicurl;
	}
	public String getParentid() {
		return parentid;
	}
	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

}
