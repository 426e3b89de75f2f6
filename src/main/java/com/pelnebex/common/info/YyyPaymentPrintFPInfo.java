/*
 * Holds the data for printing a split invoice: patient and card details, department, flow number,
 * pay time, bank card, terminal batch and serial numbers, and the nested fee list. It uses the
 * same Jackson pattern as the fee classes: annotated fields set the JSON keys as spelled, such as
 * PatientName and piciID, and the getters are ignored. String fields start with the default text
 * in their initializers, while bills starts as null.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 分票打印参数
 * 
 **/
public class YyyPaymentPrintFPInfo implements Serializable {

	/**
	 * 患者姓名
	 */
	@JsonProperty
	private String PatientName = "";

	/**
	 * 患者编号
	 */
	@JsonProperty
	private String PatientID = "";

	/**
	 * 就诊卡号
	 */
	@JsonProperty
	private String MedicalCard = "";

	/**
	 * 科室名称
	 */
	@JsonProperty
	private String DepartName = "";

	/**
	 * 流水号
	 */
	@JsonProperty
	private String FlowNo = "";

	/**
	 * 缴费时间
	 */
	@JsonProperty
	private String PayTime = "";

	/**
	 * 银行卡号
	 */
	@JsonProperty
	private String BankCard = "";

	/**
	 * 打印终端批次号
	 */
	@JsonProperty
	private String piciID = "";

	/**
	 * 打印终端流水号
	 */
	@JsonProperty
	private String TermId = "";

	/**
	 * The nested list is serialized under the lowercase key bills, unlike the capitalized keys
	 * around it, and is null until set.
	 */
	@JsonProperty
	private YyyPayBillsListInfo bills;

	@JsonIgnore
	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	@JsonIgnore
	public String getPatientID() {
		return PatientID;
	}

	public void setPatientID(String patientID) {
		PatientID = patientID;
	}

	@JsonIgnore
	public String getMedicalCard() {
		return MedicalCard;
	}

	public void setMedicalCard(String medicalCard) {
		MedicalCard = medicalCard;
	}

	@JsonIgnore
	public String getDepartName() {
		return DepartName;
	}

	public void setDepartName(String departName) {
		DepartName = departName;
	}

	@JsonIgnore
	public String getFlowNo() {
		return FlowNo;
	}

	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}

	@JsonIgnore
	public String getPayTime() {
		return PayTime;
	}

	public void setPayTime(String payTime) {
		PayTime = payTime;
	}

	@JsonIgnore
	public String getBankCard() {
		return BankCard;
	}

	public void setBankCard(String bankCard) {
		BankCard = bankCard;
	}

	@JsonIgnore
	public String getPiciID() {
		return piciID;
	}

	public void setPiciID(String piciID) {
		this.piciID = piciID;
	}

	@JsonIgnore
	public String getTermId() {
		return TermId;
	}

	public void setTermId(String termId) {
		TermId = termId;
	}

	@JsonIgnore
	public YyyPayBillsListInfo getBills() {
		return bills;
	}

	public void setBills(YyyPayBillsListInfo bills) {
		this.bills = bills;
	}

	/**
	 * Sets all ten fields, the strings first in declared order and the fee list last; null
	 * arguments replace the string defaults with null.
	 */
	public YyyPaymentPrintFPInfo(String patientName, String patientID,
			String medicalCard, String departName, String flowNo,
			String payTime, String bankCard, String piciID, String termId,
			YyyPayBillsListInfo bills) {
		PatientName = patientName;
		PatientID = patientID;
		MedicalCard = medicalCard;
		DepartName = departName;
		FlowNo = flowNo;
		PayTime = payTime;
		BankCard = bankCard;
		this.piciID = piciID;
		TermId = termId;
		this.bills = bills;
	}

	/**
	 * Leaves the defaults in place, including a null bills, so Jackson can create an instance
	 * before filling fields from JSON.
	 */
	public YyyPaymentPrintFPInfo() {
		super();
	}
}
