/*
 * Carries one blood-tube change record as a serializable bean. Jackson 1.x binds each private
 * field to the capitalized JSON key in its @JsonProperty, and plain getters and setters read and
 * write the fields directly, with no checks and in any order. NetPayBillsGetBloodTubeRetInfo holds
 * an array of these under the key "ChangeInfoBack".
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class NetChangeTempTubeInfo implements Serializable {
	/**
	 * Fixed so that Java-serialized instances stay readable while the class changes; changing it
	 * makes older serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -3808451442079279920L;
	
	@JsonProperty("FlowNo")
	private String flowNo; //发票号
	/**
	 * The field itself is named Amount, so the setter below assigns it without "this."; renaming
	 * the field means updating both accessors.
	 */
	@JsonProperty("Amount")
	private String Amount; //金额
	@JsonProperty("PatientID")
	private String patientId; //病人ID
	/**
	 * Kept as the raw string from the JSON, and nothing here parses or validates the date.
	 */
	@JsonProperty("Visit_date")
	private String visitDate; //就诊日期
	@JsonProperty("Visit_no")
	private String visitNo; //就诊次数（门诊流水号）
	@JsonProperty("Serial_no")
	private String serialNo; //序号
	@JsonProperty("Appoint_no")
	private String appointNo; //预约号
	@JsonProperty("CanalType")
	private String canalType; //渠道来源
	/**
	 * An int, so a new instance holds 0 until a value is set or bound.
	 */
	@JsonProperty("SumCount")
	private int sumCount; //血管数
	@JsonProperty("BloodType")
	private int bloodType; //多管类型
	@JsonProperty("DodepartCode")
	private String doDepartCode; //开单科室代码
	@JsonProperty("SetDepartCode")
	private String setDepartCode; //执行科室代码
	/**
	 * The JSON key is spelled "BooldAmount" and must match the sender's key exactly, or the field
	 * stays null.
	 */
	@JsonProperty("BooldAmount")
	private String booldAmount; //采血管费用
	/**
	 * Also an int, so it reads 0 when never set, just like sumCount and bloodType.
	 */
	@JsonProperty("LimitBloodTime")
	private int limitBloodTime; //预约采血间隔时间
	
	public String getFlowNo() {
		return flowNo;
	}
	
	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}

	public String getAmount() {
		return Amount;
	}
	
	public void setAmount(String amount) {
		Amount = amount;
	}
	
	public String getPatientId() {
		return patientId;
	}
	
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	
	public String getVisitDate() {
		return visitDate;
	}

	public void setVisitDate(String visitDate) {
		this.visitDate = visitDate;
	}

	public String getVisitNo() {
		return visitNo;
	}

	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getAppointNo() {
		return appointNo;
	}

	public void setAppointNo(String appointNo) {
		this.appointNo = appointNo;
	}

	public String getCanalType() {
		return canalType;
	}

	public void setCanalType(String canalType) {
		this.canalType = canalType;
	}

	public int getSumCount() {
		return sumCount;
	}

	public void setSumCount(int sumCount) {
		this.sumCount = sumCount;
	}

	public int getBloodType() {
		return bloodType;
	}

	public void setBloodType(int bloodType) {
		this.bloodType = bloodType;
	}

	public String getDoDepartCode() {
		return doDepartCode;
	}

	public void setDoDepartCode(String doDepartCode) {
		this.doDepartCode = doDepartCode;
	}

	public String getSetDepartCode() {
		return setDepartCode;
	}

	public void setSetDepartCode(String setDepartCode) {
		this.setDepartCode = setDepartCode;
	}

	public String getBooldAmount() {
		return booldAmount;
	}

	public void setBooldAmount(String booldAmount) {
		this.booldAmount = booldAmount;
	}

	public int getLimitBloodTime() {
		return limitBloodTime;
	}

	public void setLimitBloodTime(int limitBloodTime) {
		this.limitBloodTime = limitBloodTime;
	}
}
