package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
 * 取医生日排班入参对象
 *
 */
public class GetDoctorScheduleDetailByPageInInfo implements Serializable {
	private String hospitalid;            //医院标识
	private String outpdatestart;         //就诊起始日期
	private String outpdateend;           //就诊结束日期
	private String parent_deptcode;       //父科室编号
	private String deptcode;              //科室编号
	private String doctorno;              // 医生编号
	private String timeinterval;          //门急诊标志
	private String doctortitle;           //医生职务
	private PageActionInInfo pageactionin; //分页入参
	private String extInfo;               //备用字段
	/**
	 * @return the hospitalid
	 */
	public String getHospitalid() {
		return hospitalid;
	}
	/**
	 * @param hospitalid the hospitalid to set
	 */
	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}
	/**
	 * @return the outpdatestart
	 */
	public String getOutpdatestart() {
		return outpdatestart;
	}
	/**
	 * @param outpdatestart the outpdatestart to set
	 */
	public void setOutpdatestart(String outpdatestart) {
		this.outpdatestart = outpdatestart;
	}
	/**
	 * @return the outpdateend
	 */
	public String getOutpdateend() {
		return outpdateend;
	}
	/**
	 * @param outpdateend the outpdateend to set
	 */
	public void setOutpdateend(String outpdateend) {
		this.outpdateend = outpdateend;
	}
	/**
	 * @return the parent_deptcode
	 */
	public String getParent_deptcode() {
		return parent_deptcode;
	}
	/**
	 * @param parent_deptcode the parent_deptcode to set
	 */
	public void setParent_deptcode(String parent_deptcode) {
		this.parent_deptcode = parent_deptcode;
	}
	/**
	 * @return the deptcode
	 */
	public String getDeptcode() {
		return deptcode;
	}
	/**
	 * @param deptcode the deptcode to set
	 */
	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}
	/**
	 * @return the doctorno
	 */
	public String getDoctorno() {
		return doctorno;
	}
	/**
	 * @param doctorno the doctorno to set
	 */
	public void setDoctorno(String doctorno) {
		this.doctorno = doctorno;
	}
	/**
	 * @return the timeinterval
	 */
	public String getTimeinterval() {
		return timeinterval;
	}
	/**
	 * @param timeinterval the timeinterval to set
	 */
	public void setTimeinterval(String timeinterval) {
		this.timeinterval = timeinterval;
	}
	/**
	 * @return the doctortitle
	 */
	public String getDoctortitle() {
		return doctortitle;
	}
	/**
	 * @param doctortitle the doctortitle to set
	 */
	public void setDoctortitle(String doctortitle) {
		this.doctortitle = doctortitle;
	}
	/**
	 * @return the pageactionin
	 */
	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}
	/**
	 * @param pageactionin the pageactionin to set
	 */
	public void setPageactionin(PageActionInInfo pageactionin) {
		this.pageactionin = pageactionin;
	}
	/**
	 * @return the extInfo
	 */
	public String getExtInfo() {
		return extInfo;
	}
	/**
	 * @param extInfo the extInfo to set
	 */
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	/**
	 * Arguments are stored in the same order as the field declarations, so two swapped String
	 * arguments still compile without error.
	 */
	public GetDoctorScheduleDetailByPageInInfo(String hospitalid,
			String outpdatestart, String outpdateend, String parent_deptcode,
			String deptcode, String doctorno, String timeinterval,
			String doctortitle, PageActionInInfo pageactionin, String extInfo) {
		
		this.hospitalid = hospitalid;
		this.outpdatestart = outpdatestart;
		this.outpdateend = outpdateend;
		this.parent_deptcode = parent_deptcode;
		this.deptcode = deptcode;
		this.doctorno = doctorno;
		this.timeinterval = timeinterval;
		this.doctortitle = doctortitle;
		this.pageactionin = pageactionin;
		this.extInfo = extInfo;
	}
	
	
	/**
	 * The no-argument constructor is kept for frameworks that build the object through setters.
	 */
	public GetDoctorScheduleDetailByPageInInfo() {
	
	}
	
	//生成入参toString()函数
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("【取医生日排班入参对象】->【GetDoctorScheduleDetailByPageInInfo】：");
		strBuilder.append(JSONParser.fromObject(this));
		strBuilder.append("\r\n");
		return strBuilder.toString();
	}
    
}
