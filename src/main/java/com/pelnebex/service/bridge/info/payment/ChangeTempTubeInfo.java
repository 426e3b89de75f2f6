package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * ChangeTempTubeInfo:替换诊室配伍信息
 */
public class ChangeTempTubeInfo implements Serializable {

    /**
     * Amount defaults to "0.00" but BooldAmount to "0.0", so callers comparing amounts as text
     * will see different defaults.
     */
    @JsonProperty("Amount")
	private String Amount = "0.00";

    @JsonProperty("PatientID")
	private String PatientID = "";

    @JsonProperty("Visit_date")
	private String Visit_date = "";

    @JsonProperty("Visit_no")
	private String Visit_no = "";

    @JsonProperty("Serial_no")
	private String Serial_no = "";

    @JsonProperty("Appoint_no")
	private String Appoint_no = "";

    @JsonProperty("CanalType")
	private String CanalType = "";

    /**
     * Integer fields default to 0, and that 0 is indistinguishable from an explicit zero sent in
     * JSON.
     */
    @JsonProperty("SumCount")
	private int SumCount = 0;

    @JsonProperty("BloodType")
	private int BloodType = 0;

    @JsonProperty("DodepartCode")
	private String DodepartCode = "";

    @JsonProperty("SetDepartCode")
	private String SetDepartCode = "";

    @JsonProperty("BooldAmount")
	private String BooldAmount = "0.0";

    /**
     * This is a plain int and is not validated; negative values pass through unchanged.
     */
    @JsonProperty("LimitBloodTime")
	private int LimitBloodTime = 0;

    /**
     * FlowNo has no field annotation and no initializer, unlike the other fields, so it stays null
     * when absent rather than "".
     */
    private String FlowNo;
    
	/**
	 * The annotation on this getter keeps the capitalised key "FlowNo" in output, as the field
	 * annotations do for the rest.
	 */
	@JsonProperty("FlowNo")
	public String getFlowNo() {
		return FlowNo;
	}
	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}
    
    /**
	 * @return the amount
	 */
    @JsonProperty("Amount")
	public String getAmount() {
		return Amount;
	}
	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(String amount) {
		Amount = amount;
	}
	/**
	 * @return the patientID
	 */
    @JsonProperty("PatientID")
	public String getPatientID() {
		return PatientID;
	}
	/**
	 * @param patientID
	 *            the patientID to set
	 */
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	/**
	 * @return the visit_date
	 */
    @JsonProperty("Visit_date")
	public String getVisit_date() {
		return Visit_date;
	}
	/**
	 * @param visit_date
	 *            the visit_date to set
	 */
	public void setVisit_date(String visit_date) {
		Visit_date = visit_date;
	}
	/**
	 * @return the visit_no
	 */
    @JsonProperty("Visit_no")
	public String getVisit_no() {
		return Visit_no;
	}
	/**
	 * @param visit_no
	 *            the visit_no to set
	 */
	public void setVisit_no(String visit_no) {
		Visit_no = visit_no;
	}
	/**
	 * @return the serial_no
	 */
    @JsonProperty("Serial_no")
	public String getSerial_no() {
		return Serial_no;
	}
	/**
	 * @param serial_no
	 *            the serial_no to set
	 */
	public void setSerial_no(String serial_no) {
		Serial_no = serial_no;
	}
	/**
	 * @return the appoint_no
	 */
    @JsonProperty("Appoint_no")
	public String getAppoint_no() {
		return Appoint_no;
	}
	/**
	 * @param appoint_no
	 *            the appoint_no to set
	 */
	public void setAppoint_no(String appoint_no) {
		Appoint_no = appoint_no;
	}
	/**
	 * @return the canalType
	 */
    @JsonProperty("CanalType")
	public String getCanalType() {
		return CanalType;
	}
	/**
	 * @param canalType
	 *            the canalType to set
	 */
	public void setCanalType(String canalType) {
		CanalType = canalType;
	}
	/**
	 * @return the sumCount
	 */
    @JsonProperty("SumCount")
	public int getSumCount() {
		return SumCount;
	}
	/**
	 * @param sumCount
	 *            the sumCount to set
	 */
	public void setSumCount(int sumCount) {
		SumCount = sumCount;
	}
	/**
	 * @return the bloodType
	 */
    @JsonProperty("BloodType")
	public int getBloodType() {
		return BloodType;
	}
	/**
	 * @param bloodType
	 *            the bloodType to set
	 */
	public void setBloodType(int bloodType) {
		BloodType = bloodType;
	}
	/**
	 * @return the dodepartCode
	 */
    @JsonProperty("DodepartCode")
	public String getDodepartCode() {
		return DodepartCode;
	}
	/**
	 * @param dodepartCode
	 *            the dodepartCode to set
	 */
	public void setDodepartCode(String dodepartCode) {
		DodepartCode = dodepartCode;
	}
	/**
	 * @return the setDepartCode
	 */
    @JsonProperty("SetDepartCode")
	public String getSetDepartCode() {
		return SetDepartCode;
	}
	/**
	 * @param setDepartCode
	 *            the setDepartCode to set
	 */
	public void setSetDepartCode(String setDepartCode) {
		SetDepartCode = setDepartCode;
	}
	/**
	 * @return the booldAmount
	 */
    @JsonProperty("BooldAmount")
	public String getBooldAmount() {
		return BooldAmount;
	}
	/**
	 * @param booldAmount
	 *            the booldAmount to set
	 */
	public void setBooldAmount(String booldAmount) {
		BooldAmount = booldAmount;
	}
	/**
	 * @return the limitBloodTime
	 */
    @JsonProperty("LimitBloodTime")
	public int getLimitBloodTime() {
		return LimitBloodTime;
	}
	/**
	 * @param limitBloodTime
	 *            the limitBloodTime to set
	 */
	public void setLimitBloodTime(int limitBloodTime) {
		LimitBloodTime = limitBloodTime;
	}
}
