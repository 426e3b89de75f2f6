/*
 * Criteria for looking up orders: source, order id, mobile, patient name, id card and id, a start
 * and end time, status, three extension strings and a flag. Every criterion is a String that may
 * be null. The constructors fill different subsets, and setters cover the rest. toString writes
 * the whole object as JSON behind a fixed label, ending in CRLF, so each call yields one log-ready
 * line.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import pnbclient.util.JSONParser;

/**
 * 输入对象
 */
public class QueryOrderInfo{
	
	/**
	 * Not set by the four- or five-argument constructors, so it stays null unless set explicitly
	 * or passed to the thirteen-argument form.
	 */
	private String reserveSource;//	 是	String	precreserve
	private String orderId;//			 否	String	订单id
	private String reserveMobile;//	 否	String	预约手机号
	private String patientName;//		 否	String	患者姓名
	private String patientidCard ;//	 否	String	患者身份证号
	private String patientid ;//		 否	String	患者id
	/**
	 * The start and end times are plain strings. Neither their format nor their order is checked
	 * here.
	 */
	private String startTime;//		 否	String	开始时间
	private String endTime;//			 否	String	结束时间
	//应该为限定所查询的状态，如已退费的不需要查询出来
	private String status;//			 否	  String	建档预约状态（0正常，1已退款，2过期）
	//ext1 :   成人/儿童	， 科室名称	
	private String ext1;//			 否							
	private String ext2;//			 否							
	private String ext3;//			 否							
	/**
	 * Only the thirteen-argument constructor or setFlag sets this value.
	 */
	private String flag;//			 否						
	public String getReserveSource() {
		return reserveSource;
	}
	public void setReserveSource(String reserveSource) {
		this.reserveSource = reserveSource;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getReserveMobile() {
		return reserveMobile;
	}
	public void setReserveMobile(String reserveMobile) {
		this.reserveMobile = reserveMobile;
	}
	public String getPatientName() {
		return patientName;
	}
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	public String getPatientidCard() {
		return patientidCard;
	}
	public void setPatientidCard(String patientidCard) {
		this.patientidCard = patientidCard;
	}
	public String getPatientid() {
		return patientid;
	}
	public void setPatientid(String patientid) {
		this.patientid = patientid;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getExt2() {
		return ext2;
	}
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	public String getExt3() {
		return ext3;
	}
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public QueryOrderInfo() {
		super();
	}
	
	
	/**
	 * The parameter names are capitalised but map to the lowercase fields. All fields except these
	 * four stay null.
	 */
	public QueryOrderInfo(String orderId, String reserveMobile, String PatientName, String PatientidCard) {
		super();
		this.orderId = orderId;
		this.reserveMobile = reserveMobile;
		this.patientName = PatientName;
		this.patientidCard = PatientidCard;
	}
	/**
	 * Same as the four-argument form, plus ext1. reserveSource, status, the time window, ext2,
	 * ext3 and flag remain null.
	 */
	public QueryOrderInfo(String orderId, String reserveMobile, String patientName, String patientidCard, String ext1) {
		super();
		this.orderId = orderId;
		this.reserveMobile = reserveMobile;
		this.patientName = patientName;
		this.patientidCard = patientidCard;
		this.ext1 = ext1;
	}
	/**
	 * Assigns all thirteen fields in declaration order. Most arguments are Strings, so a swapped
	 * argument compiles without warning.
	 */
	public QueryOrderInfo(String reserveSource, String orderId, String reserveMobile, String patientName,
			String patientidCard, String patientid, String startTime, String endTime, String status, String ext1,
			String ext2, String ext3, String flag) {
		super();
		this.reserveSource = reserveSource;
		this.orderId = orderId;
		this.reserveMobile = reserveMobile;
		this.patientName = patientName;
		this.patientidCard = patientidCard;
		this.patientid = patientid;
		this.startTime = startTime;
		this.endTime = endTime;
		this.status = status;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.flag = flag;
	}
	@Override
	public String toString(){
		// Builds the text as a fixed label, then the JSON form of this object from
		// JSONParser.fromObject, then a CRLF line break.
		StringBuilder buffer = new StringBuilder();
		buffer.append("【获取his订单入参对象】");
		buffer.append("->");
		buffer.append("【QueryOrderInfo】：");
		buffer.append(JSONParser.fromObject(this));
		buffer.append("\r\n");
		return buffer.toString();
	}
}
