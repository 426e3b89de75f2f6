/*
 * Carries the request for doctor schedule status filtered by hospital, department and doctor
 * number, with paging input. Callers fill it through setters and pass it on. toString renders it
 * for logging as a fixed Chinese label followed by the JSONParser output of the whole object.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * @Description:根据指定条件获取医生状态入参对象
 */
public class ReserveGetDoctorScheduleFlagListByWhInInfo implements Serializable {    

	private static final long serialVersionUID = 5341369762879376721L;
	
	private String hospitalID;//医院ID        
	private String deptcode;//科室代码        
	private String doctorno;//医生排班编号，如:30392       
	/**
	 * Paging input for the query; nothing here checks it, so a null is stored as given.
	 */
	private PageActionInInfo pagein;//分页查询入参对象PageActionInInfo   
	/**
	 * Paging output object held on the request side too; it has no inline comment and is set only
	 * through setPageout.
	 */
	private PageActionOutInfo pageout;
	private String extInfo;//扩展字段，JSON格式，例"{name1:value1, name2:value2}"   
	

	public String getHospitalID() {
		return hospitalID;
	}
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}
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
	public PageActionInInfo getPagein() {
		return pagein;
	}
	public void setPagein(PageActionInInfo pagein) {
		this.pagein = pagein;
	}
	
	public PageActionOutInfo getPageout() {
		return pageout;
	}
	public void setPageout(PageActionOutInfo pageout) {
		this.pageout = pageout;
	}
	
	@Override
	public String toString() {
		// The label comes before the JSON text, and a CRLF closes the entry.
		return new StringBuilder("【根据指定条件获取医生状态入参对象】->【ReserveGetDoctorScheduleFlagListByWhInInfo】：")
				.append(JSONParser.fromObject(this)).append("\r\n").toString();
	}
}
