/*
 * Carries the input of a doctor schedule lookup: a start and end date for the schedule, a campus
 * code, a department code, a doctor staff number and a free extension string. All are plain
 * strings with no validation or defaults. Only the implicit no-argument constructor exists, so
 * callers fill the object through the setters. toString renders it for logging as a fixed label
 * followed by the result of JSONParser.fromObject.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
* @Description ：根据医院编码、科室编码和医生编码，查询医生的排班信息(医院端提供)。 入参
 */
public class DoctorScheduleBaseInInfo implements Serializable {

	/**
	 * Fixed serialization id; changing it makes instances serialized under the old id fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -7793868217018911086L;
	/**
	 * @Fields outpdateStart : 排班开始日期
	 */
	private String outpdateStart;
	/**
	 * @Fields outpdateEnd : 排班结束日期
	 */
	private String outpdateEnd;
	/**
	 * @Fields hospitalid : 院区编码
	 */
	private String hospitalid;
	/**
	 * @Fields deptcode : 科室编码
	 */
	private String deptcode;
	/**
	 * @Fields doctorno : 医生员工号
	 */
	private String doctorno;
	/**
	 * @Fields extInfo : 扩展字段
	 */
	private String extInfo;
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	public String getOutpdateStart() {
		return outpdateStart;
	}
	public void setOutpdateStart(String outpdateStart) {
		this.outpdateStart = outpdateStart;
	}
	public String getOutpdateEnd() {
		return outpdateEnd;
	}
	public void setOutpdateEnd(String outpdateEnd) {
		this.outpdateEnd = outpdateEnd;
	}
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
	public String getDoctorno() {
		return doctorno;
	}
	public void setDoctorno(String doctorno) {
		this.doctorno = doctorno;
	}
	 

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("【获取排班信息入参对象】").append("->");
		builder.append("【").append("DoctorScheduleBaseInInfo").append("】：");
		// The text ends with a carriage return and line feed, so each logged request sits on its
		// own line.
		builder.append(JSONParser.fromObject(this)).append("\r\n");
		return builder.toString();
	}

}
