/*
 * Carries the input of a time-slot lookup for one day's schedule: campus id, schedule id, slot id,
 * doctor number, start and end dates and an extension string. The four-argument constructor fills
 * only campus, schedule, slot and extension, leaving doctorno and both dates null until their
 * setters run. toString prints a fixed label and the result of JSONParser.fromObject for logging.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class DoctorSchedulePartTimeNewInInfo implements Serializable {

	/**
	 * Fixed serialization id; keep it stable to read previously serialized requests.
	 */
	private static final long serialVersionUID = -1852878710942964669L;
	/**
	 * @Fields hospitalId : 院区编码
	 */
	private String hospitalId;
	/**
	 * @Fields scheduleId : 排班Id
	 */
	private String scheduleId;
	/**
	 * @Fields parttimeId : 分时段Id
	 */
	private String parttimeId;
	/**
	 * @Fields doctorno : 医生员工号
	 */
	private String doctorno;
	/**
	 * @Fields outpstartdate : 开始日期
	 */
	private String outpstartdate;
	/**
	 * @Fields outpenddate : 结束日期
	 */
	private String outpenddate;
	/**
	 * @Fields extInfo : 预留字段定义
	 */
	private String extInfo;
	
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}
	public String getParttimeId() {
		return parttimeId;
	}
	public void setParttimeId(String parttimeId) {
		this.parttimeId = parttimeId;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public DoctorSchedulePartTimeNewInInfo(String hospitalId, String scheduleId, String parttimeId, String extInfo) {
		super();
		this.hospitalId = hospitalId;
		this.scheduleId = scheduleId;
		this.parttimeId = parttimeId;
		this.extInfo = extInfo;
	}
	/**
	 * Needed for empty construction, since the four-argument constructor removes Java's implicit
	 * default one.
	 */
	public DoctorSchedulePartTimeNewInInfo() {
        
    }
	public String getDoctorno() {
		return doctorno;
	}
	public void setDoctorno(String doctorno) {
		this.doctorno = doctorno;
	}
	public String getOutpstartdate() {
		return outpstartdate;
	}
	public void setOutpstartdate(String outpstartdate) {
		this.outpstartdate = outpstartdate;
	}
	public String getOutpenddate() {
		return outpenddate;
	}
	public void setOutpenddate(String outpenddate) {
		this.outpenddate = outpenddate;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("【获取一个日排班分时信息入参对象】").append("->");
		builder.append("【").append("DoctorSchedulePartTimeNewInInfo").append("】：");
		// Appends JSONParser.fromObject(this) and a carriage return and line feed, so each logged
		// request ends its own line.
		builder.append(JSONParser.fromObject(this)).append("\r\n");
		return builder.toString();
	}
	
	
}
