/*
 * Request to lock or unlock a patient's pending payment bills. It carries the source channel code,
 * hospital ID, patient ID, an operation type and an extension string. Its toString renders the
 * whole object through JSONParser behind a fixed Chinese label.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 锁定或解锁代缴费单据入参类
 */
public class LockPayBillsInInfo implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the field layout stays compatible.
	 */
	private static final long serialVersionUID = -1531752355990489766L;

	/**
	 * 请求来源易混 渠道代码POS：6 中信：7 建行：8 光大：9 网银：10 中行：11 银医通：30 自助终端：31
	 */
	private String source;
	
	/**
	 * 医院ID
	 */
	private String hospitalId;
	
	/**
	 * 患者ID
	 */
	private String patientId;
	
	/**
	 * 操作类型,0表示锁定，1表示解锁
	 */
	private String operType;
	/**
	 * 扩展字段K_V
	 */
	private String extMap;
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public String getExtMap() {
		return extMap;
	}
	public void setExtMap(String extMap) {
		this.extMap = extMap;
	}
	/**
	 * Static accessor for the serial version constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * Omits operType, which stays null. Use the five-argument constructor or setOperType to choose
	 * lock (0) or unlock (1).
	 */
	public LockPayBillsInInfo(String source, String hospitalId,
			String patientId, String extMap) {
		super();
		this.source = source;
		this.hospitalId = hospitalId;
		this.patientId = patientId;
		this.extMap = extMap;
	}
	public LockPayBillsInInfo() {
		super();
	}
	public String getOperType() {
		return operType;
	}
	public void setOperType(String operType) {
		this.operType = operType;
	}
	/**
	 * operType sits between patientId and extMap. All five are Strings, so the compiler cannot
	 * catch a wrong argument order.
	 */
	public LockPayBillsInInfo(String source, String hospitalId,
			String patientId, String operType, String extMap) {
		super();
		this.source = source;
		this.hospitalId = hospitalId;
		this.patientId = patientId;
		this.operType = operType;
		this.extMap = extMap;
	}
	
	@Override
	public String toString() {
		return "【锁定或解锁代缴费单据\t入参信息】->【LockPayBillsInInfo】："+JSONParser.fromObject(this);
	}
}
