/*
 * Holds one reservation order as a mutable bean: its identifiers, the patient's identity and
 * contact details, the department, doctor and clinic slot, the fees, and the later check-in,
 * refund and cancellation data. Every field starts null and is set only through its setter. No
 * setter checks or converts its argument, so whatever a caller passes, null included, is stored
 * unchanged. Times are java.util.Date, money is Number or BigDecimal, and toString renders all
 * forty-one fields.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Only the implicit no-argument constructor exists, so an instance is always built empty and
 * filled one setter at a time. Without an equals or hashCode override, two instances holding
 * identical values are unequal, and hash-based collections key them by identity.
 */
public class OrderInfo {
    /**
     * The order key is a plain string, and nothing here requires it to be present or unique.
     */
    private String reserve_id;
    /**
     * Every Date in this class is kept by reference. The setter stores the caller's object and the
     * getter returns that same object, so calling setTime on either one changes this record as
     * well.
     */
    private Date reserve_date;
	private String pin_key;
	/**
	 * certtype_no and certtype_name are stored independently, so setting one never updates or
	 * checks the other.
	 */
	private String certtype_no;
	private String certtype_name;
	private String order_extinfo;
	/**
	 * Like the certtype pair, payment_code and payment_name are separate fields that the class
	 * never reconciles.
	 */
	private String payment_code;
	private String payment_name;
	private String hospital_id;
	private String hospital_name;
	private String reserve_mobile;
	
	private String patient_name;
	/**
	 * The name pateint_sex is used verbatim in its accessors and as its toString key, so any
	 * lookup by property name must match it exactly.
	 */
	private String pateint_sex;
	private Date patient_birth;
	private String patient_id_card;
	/**
	 * Held as a String, so leading zeros and non-digit characters survive. OrderInfoEx holds
	 * MedicalRecord as an int instead.
	 */
	private String medical_record;
	private String contact_phone;
	private String family_address;
	
	private Date register_date;
	private String dept_code;
	private String dept_name;
	private String doctor_no;
	private String doctor_name;
	private String doctor_title;
	private String clinic_type_code;
	private String clinic_type_name;
	/**
	 * Free text with no parsing or format check here.
	 */
	private String time_interval;
	
	/**
	 * The three fees and reserve_status are typed as Number, so a caller may store an Integer,
	 * Long, Double or BigDecimal. Readers must convert with intValue() or doubleValue(), and
	 * equals between different subclasses fails even for the same amount: Integer 1 does not equal
	 * Long 1.
	 */
	private Number reserve_fee;
	private Number clinic_fee;
	private Number registration_fee;
	/**
	 * Compare by value, for example getReserve_status().intValue() == n, rather than with equals.
	 * intValue() throws NullPointerException while the field is still null.
	 */
	private Number reserve_status;
    private Date reserve_success_date;
    private Date checkin_date; //签到时间
	private String backfee_opertor;
	/**
	 * Unlike the Number fees, this is a BigDecimal, so equals is scale-sensitive: 5.0 and 5.00 are
	 * unequal under equals, although compareTo returns 0.
	 */
	private BigDecimal backfee_money;
	private Date backfee_time;
	private String comments;
	private Date cancel_date;
	private String cancel_source;
	private String cancel_reason;
	
	/**
	 * Declared last, but its accessors come first in the class.
	 */
	private Date outp_date;
	

	public Date getOutp_date() {
		return outp_date;
	}
	public void setOutp_date(Date outp_date) {
		this.outp_date = outp_date;
	}
	public String getReserve_id() {
		return reserve_id;
	}
	public void setReserve_id(String reserve_id) {
		this.reserve_id = reserve_id;
	}
	public String getPin_key() {
		return pin_key;
	}
	public void setPin_key(String pin_key) {
		this.pin_key = pin_key;
	}
	public String getCerttype_no() {
		return certtype_no;
	}
	public void setCerttype_no(String certtype_no) {
		this.certtype_no = certtype_no;
	}
	public String getCerttype_name() {
		return certtype_name;
	}
	public void setCerttype_name(String certtype_name) {
		this.certtype_name = certtype_name;
	}
	public String getOrder_extinfo() {
		return order_extinfo;
	}
	public void setOrder_extinfo(String order_extinfo) {
		this.order_extinfo = order_extinfo;
	}
	public String getPayment_code() {
		return payment_code;
	}
	public void setPayment_code(String payment_code) {
		this.payment_code = payment_code;
	}
	public String getPayment_name() {
		return payment_name;
	}
	public void setPayment_name(String payment_name) {
		this.payment_name = payment_name;
	}
	
	public Date getReserve_success_date() {
		return reserve_success_date;
	}
	public void setReserve_success_date(Date reserve_success_date) {
		this.reserve_success_date = reserve_success_date;
	}
	public Date getCheckin_date() {
		return checkin_date;
	}
	public void setCheckin_date(Date checkin_date) {
		this.checkin_date = checkin_date;
	}
	public String getBackfee_opertor() {
		return backfee_opertor;
	}
	public void setBackfee_opertor(String backfee_opertor) {
		this.backfee_opertor = backfee_opertor;
	}
	/**
	 * BigDecimal is immutable, so unlike the Date getters, the returned object cannot alter this
	 * record.
	 */
	public BigDecimal getBackfee_money() {
		return backfee_money;
	}
	public void setBackfee_money(BigDecimal backfee_money) {
		this.backfee_money = backfee_money;
	}
	public Date getBackfee_time() {
		return backfee_time;
	}
	public void setBackfee_time(Date backfee_time) {
		this.backfee_time = backfee_time;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getHospital_id() {
		return hospital_id;
	}

	public String getDoctor_title() {
		return doctor_title;
	}
	public void setDoctor_title(String doctor_title) {
		this.doctor_title = doctor_title;
	}
	public void setHospital_id(String hospital_id) {
		this.hospital_id = hospital_id;
	}
	public String getHospital_name() {
		return hospital_name;
	}
	public void setHospital_name(String hospital_name) {
		this.hospital_name = hospital_name;
	}
	/**
	 * Returns the stored Date itself, so changes made to it by the caller show up in this order.
	 */
	public Date getReserve_date() {
		return reserve_date;
	}
	public void setReserve_date(Date reserve_date) {
		this.reserve_date = reserve_date;
	}
	public String getReserve_mobile() {
		return reserve_mobile;
	}
	public void setReserve_mobile(String reserve_mobile) {
		this.reserve_mobile = reserve_mobile;
	}
	public String getPatient_name() {
		return patient_name;
	}
	public void setPatient_name(String patient_name) {
		this.patient_name = patient_name;
	}
	public String getPateint_sex() {
		return pateint_sex;
	}
	public void setPateint_sex(String pateint_sex) {
		this.pateint_sex = pateint_sex;
	}
	public Date getPatient_birth() {
		return patient_birth;
	}
	public void setPatient_birth(Date patient_birth) {
		this.patient_birth = patient_birth;
	}
	public String getPatient_id_card() {
		return patient_id_card;
	}
	public void setPatient_id_card(String patient_id_card) {
		this.patient_id_card = patient_id_card;
	}
	public String getMedical_record() {
		return medical_record;
	}
	public void setMedical_record(String medical_record) {
		this.medical_record = medical_record;
	}
	public String getContact_phone() {
		return contact_phone;
	}
	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}
	public String getFamily_address() {
		return family_address;
	}
	public void setFamily_address(String family_address) {
		this.family_address = family_address;
	}
	public Date getRegister_date() {
		return register_date;
	}
	public void setRegister_date(Date register_date) {
		this.register_date = register_date;
	}
	public String getDept_code() {
		return dept_code;
	}
	public void setDept_code(String dept_code) {
		this.dept_code = dept_code;
	}
	public String getDept_name() {
		return dept_name;
	}
	public void setDept_name(String dept_name) {
		this.dept_name = dept_name;
	}
	public String getDoctor_no() {
		return doctor_no;
	}
	public void setDoctor_no(String doctor_no) {
		this.doctor_no = doctor_no;
	}
	public String getDoctor_name() {
		return doctor_name;
	}
	public void setDoctor_name(String doctor_name) {
		this.doctor_name = doctor_name;
	}
	public String getClinic_type_code() {
		return clinic_type_code;
	}
	public void setClinic_type_code(String clinic_type_code) {
		this.clinic_type_code = clinic_type_code;
	}
	public String getClinic_type_name() {
		return clinic_type_name;
	}
	public void setClinic_type_name(String clinic_type_name) {
		this.clinic_type_name = clinic_type_name;
	}
	public String getTime_interval() {
		return time_interval;
	}
	public void setTime_interval(String time_interval) {
		this.time_interval = time_interval;
	}
	/**
	 * May return null or any Number subclass, depending on what setReserve_fee last received.
	 */
	public Number getReserve_fee() {
		return reserve_fee;
	}
	public void setReserve_fee(Number reserve_fee) {
		this.reserve_fee = reserve_fee;
	}
	public Number getClinic_fee() {
		return clinic_fee;
	}
	public void setClinic_fee(Number clinic_fee) {
		this.clinic_fee = clinic_fee;
	}
	public Number getRegistration_fee() {
		return registration_fee;
	}
	public void setRegistration_fee(Number registration_fee) {
		this.registration_fee = registration_fee;
	}
	public Number getReserve_status() {
		return reserve_status;
	}
	/**
	 * Accepts any Number without a range check. The stored subclass determines how later equals
	 * comparisons behave.
	 */
	public void setReserve_status(Number reserve_status) {
		this.reserve_status = reserve_status;
	}
	public Date getCancel_date() {
		return cancel_date;
	}
	public void setCancel_date(Date cancel_date) {
		this.cancel_date = cancel_date;
	}
	public String getCancel_source() {
		return cancel_source;
	}
	public void setCancel_source(String cancel_source) {
		this.cancel_source = cancel_source;
	}
	public String getCancel_reason() {
		return cancel_reason;
	}
	public void setCancel_reason(String cancel_reason) {
		this.cancel_reason = cancel_reason;
	}

    @Override
    public String toString() {
        // Uses commons-lang ToStringBuilder in its default style, giving roughly
        // OrderInfo@hash[family_address=...,patient_id_card=...,...]. Fields appear in the append
        // order below, not declaration order. Null prints as <null> and Dates through
        // Date.toString(). Patient ID card, phone and address values are included as they are.
        return new ToStringBuilder(this).append("family_address", family_address).append("patient_id_card",
                patient_id_card).append("contact_phone", contact_phone).append("backfee_money", backfee_money).append(
                "outp_date", outp_date).append("patient_name", patient_name).append("certtype_name", certtype_name)
                .append("certtype_no", certtype_no).append("cancel_source", cancel_source).append("reserve_mobile",
                        reserve_mobile).append("reserve_date", reserve_date).append("registration_fee",
                        registration_fee).append("cancel_reason", cancel_reason).append("backfee_opertor",
                        backfee_opertor).append("reserve_id", reserve_id).append("patient_birth", patient_birth).append(
                        "register_date", register_date).append("checkin_date", checkin_date).append("doctor_title",
                        doctor_title).append("hospital_name", hospital_name).append("clinic_type_code",
                        clinic_type_code).append("reserve_success_date", reserve_success_date).append("order_extinfo",
                        order_extinfo).append("time_interval", time_interval).append("backfee_time", backfee_time)
                .append("doctor_no", doctor_no).append("comments", comments).append("clinic_fee", clinic_fee).append(
                        "payment_name", payment_name).append("hospital_id", hospital_id).append("medical_record",
                        medical_record).append("dept_name", dept_name).append("reserve_fee", reserve_fee).append(
                        "dept_code", dept_code).append("pin_key", pin_key).append("reserve_status", reserve_status)
                .append("pateint_sex", pateint_sex).append("clinic_type_name", clinic_type_name).append("doctor_name",
                        doctor_name).append("cancel_date", cancel_date).append("payment_code", payment_code)
                .toString();
    }


	
}
