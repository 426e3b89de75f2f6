/*
 * Carries the input for creating an order. It holds the hospital, channel, mobile, schedule id,
 * time-slot id and creator, plus patient identity and contact details, a JSON extension, a numeric
 * pay type and a MacNum string. Each field is a plain accessor pair with no validation, so blanks
 * and nulls pass straight through. toString logs the whole object as JSON. A main method prints
 * sample output from JSONParser and Guava's Doubles.tryParse.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.google.common.primitives.Doubles;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;

import pnbclient.util.JSONParser;

public class DoOrderInInfo implements Serializable {
	/**
	 * Changing this id breaks deserialization of instances written with the current value.
	 */
	private static final long serialVersionUID = 7047500710140800054L;

	/*** 医院ID HIS生成的医院唯一标识 */
	private String hospitalId;

	/*** 预约渠道 3-智慧家医 */
	private String reserveSource;

	/*** 预约手机号码 ，如果用户没有手机可以为用户手机号添加为0 */
	private String reserveMobile;

	/*** 号源标识 */
	private String scheduleId;
	
	/*** 坑位编号 */
	private String parttimeid;
	
	/*** 订单创建操作人员ID */
	private String creator;
	/*** 1==身份证，2==健康卡 */
	private String certtypeNO;
	
	/*** 证件号码，患者在HIS中的唯一标识 100，身份证，50，就诊卡，mobile  手机号*/
	private String patientIdCard;
	
	/*** 患者名称*/
	private String patientName;
	
	/*** 患者生日*/
	private String patientBirthday;
	
	/*** 病历号*/
	private String medicalRecord;
	
	/*** 联系电话*/
	private String contactPhone;
	
	/*** 家庭住址*/
	private String familyAddress;
	
	/*** 患者性别*/
	private String patientSex;
	
	/*** 需要存储的json数据*/
	private String extInfo;
	
	/** 16 支付宝 22 微信  -99 银联*/
	private int paytype;
	
	/**
	 * Capitalised field name; the setter assigns it without this. because its parameter macNum
	 * differs in case.
	 */
	private String MacNum;
	
	

	public String getMacNum() {
		return MacNum;
	}

	public void setMacNum(String macNum) {
		MacNum = macNum;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getReserveSource() {
		return reserveSource;
	}

	public void setReserveSource(String reserveSource) {
		this.reserveSource = reserveSource;
	}

	public String getReserveMobile() {
		return reserveMobile;
	}

	public void setReserveMobile(String reserveMobile) {
		this.reserveMobile = reserveMobile;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public String getParttimeid() {
		return parttimeid;
	}

	public void setParttimeid(String parttimeid) {
		this.parttimeid = parttimeid;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getCerttypeNO() {
		return certtypeNO;
	}

	public void setCerttypeNO(String certtypeNO) {
		this.certtypeNO = certtypeNO;
	}

	public String getPatientIdCard() {
		return patientIdCard;
	}

	public void setPatientIdCard(String patientIdCard) {
		this.patientIdCard = patientIdCard;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientBirthday() {
		return patientBirthday;
	}

	public void setPatientBirthday(String patientBirthday) {
		this.patientBirthday = patientBirthday;
	}

	public String getMedicalRecord() {
		return medicalRecord;
	}

	public void setMedicalRecord(String medicalRecord) {
		this.medicalRecord = medicalRecord;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getFamilyAddress() {
		return familyAddress;
	}

	public void setFamilyAddress(String familyAddress) {
		this.familyAddress = familyAddress;
	}

	public String getPatientSex() {
		return patientSex;
	}

	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * Primitive int, so an unset pay type reads as 0, which is none of the codes listed in the
	 * field comment.
	 */
	public int getPaytype() {
		return paytype;
	}

	public void setPaytype(int paytype) {
		this.paytype = paytype;
	}

	
	@Override
	public String toString() {
		// Produces 【新建订单入参对象】->【DoOrderInInfo】：{...} followed by CRLF; patient name, birthday,
		// address and phone are part of that JSON.
		return new StringBuilder().append("【新建订单入参对象】->【").append(
				DoOrderInInfo.class.getSimpleName()).append("】：").append(
						JSONParser.fromObject(this)).append("\r\n").toString();
	}
	
	

	/**
	 * Prints the JSON for a six-entry sample map, then the result of parsing a non-numeric string
	 * as a double. It touches no DoOrderInInfo instance.
	 */
	public static void main(String[] args) {
		// HashedMap is the Apache Commons Collections map used here through the raw type, so the
		// assignment to Map<String, String> is unchecked.
		Map<String, String> map = new HashedMap();
		map.put("DeptCode", "2001");
		map.put("DoctorNo", "1001");
		map.put("ClinicFee", "0.1");
		map.put("RegisterFee", "0.2");
		map.put("ClinicTypeName", "普通号");
		map.put("TimeInterval", "AM");
		System.out.println(JSONParser.fromObject(map));

		// Doubles.tryParse returns null instead of throwing when the text is not a number, so this
		// prints null.
		System.out.println(Doubles.tryParse("hh"));
	}
}
