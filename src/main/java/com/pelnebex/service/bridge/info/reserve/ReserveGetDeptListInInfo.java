/*
 * Holds the request parameters for fetching a hospital's department list: hospital id, department
 * code, a begin date string, a PageActionInInfo paging input and two free-form extension strings.
 * Instances are built empty and filled by setters, or built through the four- or six-argument
 * constructors. Those two differ only in whether they also take extInfo and extMap. There are two
 * string renderings: toString passes the whole object to JSONParser for logging, and
 * toString(String, String) concatenates the fields by hand.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
 * PNB入参【获取医院科室列表】(“**InInfo”)
 */
public class ReserveGetDeptListInInfo implements Serializable {
	private static final long serialVersionUID = -9207412035469340196L;
	/**院内编码*/
	private String hospitalid;
	/**所属科室编码*/
	private String departcode;
	/* 开始时间 */
	private String begindate;
	/* 分页入参对象 */
	private PageActionInInfo pageactionin;
	
	/* 扩展字段 */
	private String extInfo;
	
	/**
	 * Second extension value, kept as a plain string; in this class it is only stored, returned
	 * and printed.
	 */
	private String extMap;
	
	public String getHospitalid() {
		return hospitalid;
	}
	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}
	public String getDepartcode() {
		return departcode;
	}
	public void setDepartcode(String departcode) {
		this.departcode = departcode;
	}
	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}
	public void setPageactionin(PageActionInInfo pageactionin) {
		this.pageactionin = pageactionin;
	}
	public String getBegindate() {
		return begindate;
	}
	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}
	public String getExtMap() {
		return extMap;
	}
	public void setExtMap(String extMap) {
		this.extMap = extMap;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public ReserveGetDeptListInInfo() {
		super();
	}
	/**
	 * extInfo and extMap stay null with this constructor.
	 */
	public ReserveGetDeptListInInfo(String hospitalid, String departcode, String begindate,
			PageActionInInfo pageactionin) {
		super();
		this.hospitalid = hospitalid;
		this.departcode = departcode;
		this.begindate = begindate;
		this.pageactionin = pageactionin;
	}
	public ReserveGetDeptListInInfo(String hospitalid, String departcode, String begindate,
			PageActionInInfo pageactionin, String extInfo, String extMap) {
		super();
		this.hospitalid = hospitalid;
		this.departcode = departcode;
		this.begindate = begindate;
		this.pageactionin = pageactionin;
		this.extInfo = extInfo;
		this.extMap = extMap;
	}
	
	/**
	 * Builds a fixed prefix followed by name=value pairs for all six fields. pageactionin is
	 * appended through its own toString rather than as JSON.
	 */
	public String toString(String className, String methmodName) {
		return "进入" 
				+ "departcode=" + departcode + ", " 
				+ "begindate=" + begindate + ", " 
				+ "extInfo=" + extInfo + ", " 
				+ "hospitalid=" + hospitalid + ", " 
				+ "extMap=" + extMap + ", " 
				+ "pageactionin=" + pageactionin + "]";
	}
	
	@Override
	public String toString() {
		// The whole object is handed to JSONParser, and a CR LF pair ends the log entry.
		return new StringBuilder().append("【获取科室列表入参对象】->")
				.append("【ReserveGetDeptListInInfo】：")
				.append(JSONParser.fromObject(this)).append("\r\n")
				.toString();
	}
}
