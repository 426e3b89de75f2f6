/*
 * Holds an order as a flat bean whose times are all Strings and whose money values are BigDecimal.
 * It is built either empty and filled through setters, or in one step through a 38-argument
 * constructor that copies each argument straight into its field. No value is parsed, checked or
 * converted, so a date string in any format, or null, is stored unchanged. Accessors expose
 * camel-case property names over capitalized fields, and toString reports every field through
 * those getters.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Compared with OrderInfo, this class adds ScheduleId and Creator, uses an Integer OrderStatus and
 * an int MedicalRecord, and drops the certificate-type name, payment name and clinic type code.
 * Nothing here converts between the two classes.
 */
public class OrderInfoEx {

	 // 序列号
    private String OrderId;
    // 预约时间
    private String ReserveTime;
    /**
     * Stored as text with no format check.
     */
    private String PinKey;
    // 预约手机号
    private String ReserveMobile;
    // 排班ID
    private String ScheduleId;
    /**
     * HospitalId through DoctorTitle are free strings copied exactly as given.
     */
    private String HospitalId;
    private String HospitalName;
    // 门诊时间
    private String OutpDate;
    private String TimeInterval;
    private String ClinicTypeName;
    private String DeptCode;
    private String DeptName;
    private String DoctorNo;
 // 医生名字
    private String DoctorName;
    private String DoctorTitle;
    /**
     * The three fees are BigDecimal, so equality depends on scale: new
     * BigDecimal("10.0").equals(new BigDecimal("10.00")) is false, while compareTo returns 0.
     */
    private BigDecimal ReserveFee;
    // 诊察金额单位元
    private BigDecimal ClinicFee;
    // 挂号费单位元
    private BigDecimal RegistrationFee;
    private String CerttypeNO;
    private String PatientIdCard;
    private String PatientName;
    private String PatientSex;
    /**
     * Kept as text with no fixed format, and no parsing happens in this class.
     */
    private String PatientBirthday;
    /**
     * A primitive int, so an instance from the no-argument constructor reports 0 rather than null,
     * and 0 cannot be told apart from an unset record. Text converted into it loses leading zeros:
     * "00123" becomes 123.
     */
    private int MedicalRecord;
    private String ContactPhone;
    private String FamilyAddress;
    // 扩展参数
    private String OrderExtInfo;
    // 支付编码
    private String PaymentCode;
    /**
     * Boxed, so unlike MedicalRecord it stays null until set. Unboxing it into an int while null,
     * as in int s = getOrderStatus(), throws NullPointerException.
     */
    private Integer OrderStatus;
    // 预约成功时间
    private String ReserveSuccessTime;
    // 签到时间
    private String CheckinTime;
    // 取消来源
    private String CancelSource;
    // 取消时间
    private String CancelTime;
    // 取消原因
    private String CancelReason;
    // 退款金额单位元
    private BigDecimal BackFeeMoney;
    // 退款时间
    private String BackFeeTime;
    // 备注
    private String Comments;
 // 创建人
    private String Creator;

    /**
     * Required for creating an empty instance to fill through setters, because declaring the full
     * constructor removes the implicit default one. Every reference field stays null and
     * MedicalRecord stays 0.
     */
    public OrderInfoEx(){
    	
    }
	/**
	 * Assigns its 38 arguments by position to the fields with matching names. Most are Strings, so
	 * swapping two of them, such as deptCode and deptName, still compiles and places each value in
	 * the other field. medicalRecord is a primitive int, so passing a null Integer there throws on
	 * unboxing.
	 */
	public OrderInfoEx(String orderId, String reserveTime, String pinKey, String reserveMobile, String scheduleId,
			String hospitalId, String hospitalName, String outpDate, String timeInterval, String clinicTypeName,
			String deptCode, String deptName, String doctorNo, String doctorName, String doctorTitle,
			BigDecimal reserveFee, BigDecimal clinicFee, BigDecimal registrationFee, String certtypeNO,
			String patientIdCard, String patientName, String patientSex, String patientBirthday, int medicalRecord,
			String contactPhone, String familyAddress, String orderExtInfo, String paymentCode, Integer orderStatus,
			String reserveSuccessTime, String checkinTime, String cancelSource, String cancelTime, String cancelReason,
			BigDecimal backFeeMoney, String backFeeTime, String comments, String creator) {
		super();
		// Field names start with a capital and parameter names do not, so plain assignment without
		// this. reaches the field.
		OrderId = orderId;
		ReserveTime = reserveTime;
		PinKey = pinKey;
		ReserveMobile = reserveMobile;
		ScheduleId = scheduleId;
		HospitalId = hospitalId;
		HospitalName = hospitalName;
		OutpDate = outpDate;
		TimeInterval = timeInterval;
		ClinicTypeName = clinicTypeName;
		DeptCode = deptCode;
		DeptName = deptName;
		DoctorNo = doctorNo;
		DoctorName = doctorName;
		DoctorTitle = doctorTitle;
		ReserveFee = reserveFee;
		ClinicFee = clinicFee;
		RegistrationFee = registrationFee;
		CerttypeNO = certtypeNO;
		PatientIdCard = patientIdCard;
		PatientName = patientName;
		PatientSex = patientSex;
		PatientBirthday = patientBirthday;
		MedicalRecord = medicalRecord;
		ContactPhone = contactPhone;
		FamilyAddress = familyAddress;
		OrderExtInfo = orderExtInfo;
		PaymentCode = paymentCode;
		OrderStatus = orderStatus;
		ReserveSuccessTime = reserveSuccessTime;
		CheckinTime = checkinTime;
		CancelSource = cancelSource;
		CancelTime = cancelTime;
		CancelReason = cancelReason;
		BackFeeMoney = backFeeMoney;
		BackFeeTime = backFeeTime;
		Comments = comments;
		Creator = creator;
	}
	/**
	 * Accessors use lowercase-first names, so introspection reports the property as orderId, not
	 * as the field name OrderId.
	 */
	public String getOrderId() {
		return OrderId;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	public String getReserveTime() {
		return ReserveTime;
	}
	public void setReserveTime(String reserveTime) {
		ReserveTime = reserveTime;
	}
	public String getPinKey() {
		return PinKey;
	}
	public void setPinKey(String pinKey) {
		PinKey = pinKey;
	}
	public String getReserveMobile() {
		return ReserveMobile;
	}
	public void setReserveMobile(String reserveMobile) {
		ReserveMobile = reserveMobile;
	}
	public String getScheduleId() {
		return ScheduleId;
	}
	public void setScheduleId(String scheduleId) {
		ScheduleId = scheduleId;
	}
	public String getHospitalId() {
		return HospitalId;
	}
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}
	public String getHospitalName() {
		return HospitalName;
	}
	public void setHospitalName(String hospitalName) {
		HospitalName = hospitalName;
	}
	public String getOutpDate() {
		return OutpDate;
	}
	public void setOutpDate(String outpDate) {
		OutpDate = outpDate;
	}
	public String getTimeInterval() {
		return TimeInterval;
	}
	public void setTimeInterval(String timeInterval) {
		TimeInterval = timeInterval;
	}
	public String getClinicTypeName() {
		return ClinicTypeName;
	}
	public void setClinicTypeName(String clinicTypeName) {
		ClinicTypeName = clinicTypeName;
	}
	public String getDeptCode() {
		return DeptCode;
	}
	public void setDeptCode(String deptCode) {
		DeptCode = deptCode;
	}
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public String getDoctorNo() {
		return DoctorNo;
	}
	public void setDoctorNo(String doctorNo) {
		DoctorNo = doctorNo;
	}
	public String getDoctorName() {
		return DoctorName;
	}
	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}
	public String getDoctorTitle() {
		return DoctorTitle;
	}
	public void setDoctorTitle(String doctorTitle) {
		DoctorTitle = doctorTitle;
	}
	public BigDecimal getReserveFee() {
		return ReserveFee;
	}
	public void setReserveFee(BigDecimal reserveFee) {
		ReserveFee = reserveFee;
	}
	public BigDecimal getClinicFee() {
		return ClinicFee;
	}
	public void setClinicFee(BigDecimal clinicFee) {
		ClinicFee = clinicFee;
	}
	public BigDecimal getRegistrationFee() {
		return RegistrationFee;
	}
	public void setRegistrationFee(BigDecimal registrationFee) {
		RegistrationFee = registrationFee;
	}
	/**
	 * Introspection derives the property name certtypeNO from this getter, which is also the key
	 * toString uses.
	 */
	public String getCerttypeNO() {
		return CerttypeNO;
	}
	public void setCerttypeNO(String certtypeNO) {
		CerttypeNO = certtypeNO;
	}
	public String getPatientIdCard() {
		return PatientIdCard;
	}
	public void setPatientIdCard(String patientIdCard) {
		PatientIdCard = patientIdCard;
	}
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	public String getPatientSex() {
		return PatientSex;
	}
	public void setPatientSex(String patientSex) {
		PatientSex = patientSex;
	}
	public String getPatientBirthday() {
		return PatientBirthday;
	}
	public void setPatientBirthday(String patientBirthday) {
		PatientBirthday = patientBirthday;
	}
	/**
	 * Returns 0 when no record number has been set.
	 */
	public int getMedicalRecord() {
		return MedicalRecord;
	}
	public void setMedicalRecord(int medicalRecord) {
		MedicalRecord = medicalRecord;
	}
	public String getContactPhone() {
		return ContactPhone;
	}
	public void setContactPhone(String contactPhone) {
		ContactPhone = contactPhone;
	}
	public String getFamilyAddress() {
		return FamilyAddress;
	}
	public void setFamilyAddress(String familyAddress) {
		FamilyAddress = familyAddress;
	}
	public String getOrderExtInfo() {
		return OrderExtInfo;
	}
	public void setOrderExtInfo(String orderExtInfo) {
		OrderExtInfo = orderExtInfo;
	}
	public String getPaymentCode() {
		return PaymentCode;
	}
	public void setPaymentCode(String paymentCode) {
		PaymentCode = paymentCode;
	}
	public Integer getOrderStatus() {
		return OrderStatus;
	}
	/**
	 * Accepts null, which clears the status back to unset.
	 */
	public void setOrderStatus(Integer orderStatus) {
		OrderStatus = orderStatus;
	}
	public String getReserveSuccessTime() {
		return ReserveSuccessTime;
	}
	public void setReserveSuccessTime(String reserveSuccessTime) {
		ReserveSuccessTime = reserveSuccessTime;
	}
	public String getCheckinTime() {
		return CheckinTime;
	}
	public void setCheckinTime(String checkinTime) {
		CheckinTime = checkinTime;
	}
	public String getCancelSource() {
		return CancelSource;
	}
	public void setCancelSource(String cancelSource) {
		CancelSource = cancelSource;
	}
	public String getCancelTime() {
		return CancelTime;
	}
	public void setCancelTime(String cancelTime) {
		CancelTime = cancelTime;
	}
	public String getCancelReason() {
		return CancelReason;
	}
	public void setCancelReason(String cancelReason) {
		CancelReason = cancelReason;
	}
	/**
	 * Returns the stored BigDecimal; because it is immutable, a caller cannot change this order
	 * through it.
	 */
	public BigDecimal getBackFeeMoney() {
		return BackFeeMoney;
	}
	public void setBackFeeMoney(BigDecimal backFeeMoney) {
		BackFeeMoney = backFeeMoney;
	}
	public String getBackFeeTime() {
		return BackFeeTime;
	}
	public void setBackFeeTime(String backFeeTime) {
		BackFeeTime = backFeeTime;
	}
	public String getComments() {
		return Comments;
	}
	public void setComments(String comments) {
		Comments = comments;
	}
	
	public String getCreator() {
		return Creator;
	}
	public void setCreator(String creator) {
		Creator = creator;
	}
	
	@Override
	public String toString() {
		// Reads each value through its getter rather than the field, so a subclass that overrides
		// a getter changes what is printed. Keys are the camel-case property names, output follows
		// the append order with nulls as <null>, and patient ID card, phone and address appear in
		// full.
		return new ToStringBuilder(this).append("medicalRecord", getMedicalRecord()).append("scheduleId",
				getScheduleId()).append("doctorNo", getDoctorNo()).append("cancelTime", getCancelTime()).append(
				"outpDate", getOutpDate()).append("orderId", getOrderId()).append("clinicFee", getClinicFee()).append(
				"patientSex", getPatientSex()).append("patientBirthday", getPatientBirthday()).append(
				"reserveSuccessTime", getReserveSuccessTime()).append("hospitalName", getHospitalName()).append(
				"deptCode", getDeptCode()).append("reserveFee", getReserveFee()).append("registrationFee",
				getRegistrationFee()).append("familyAddress", getFamilyAddress()).append("backFeeTime",
				getBackFeeTime()).append("paymentCode", getPaymentCode()).append("backFeeMoney", getBackFeeMoney())
				.append("comments", getComments()).append("contactPhone", getContactPhone()).append("reserveTime",
						getReserveTime()).append("cancelReason", getCancelReason()).append("certtypeNO",
						getCerttypeNO()).append("pinKey", getPinKey()).append("hospitalId", getHospitalId()).append(
						"doctorName", getDoctorName()).append("checkinTime", getCheckinTime()).append("clinicTypeName",
						getClinicTypeName()).append("deptName", getDeptName()).append("patientName", getPatientName())
				.append("creator", getCreator()).append("orderStatus", getOrderStatus()).append("patientIdCard",
						getPatientIdCard()).append("reserveMobile", getReserveMobile()).append("timeInterval",
						getTimeInterval()).append("cancelSource", getCancelSource()).append("orderExtInfo",
						getOrderExtInfo()).append("doctorTitle", getDoctorTitle()).toString();
	}
    
}
