/*
 * Holds the full detail of one reservation order as text: hospital, patient, schedule, doctor,
 * fees, status flags, cancellation and refund data. Every field is a String with a getter and a
 * setter and no validation, so dates, amounts and flags come in and go out in whatever text form
 * the caller supplies. No constructor is declared, so the implicit no-arg constructor leaves all
 * fields null until setters fill them. toString is not overridden, so printing an instance shows
 * only the class name and hash code.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class ReserveOrderDetailInfo implements Serializable{

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after fields are added.
     * With a matching UID, Java serialization ignores unknown fields in the stream and leaves
     * missing ones null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The hospital id and name are stored separately, and nothing here keeps them consistent.
     */
    private String hospitalId;
    private String hospitalName;
    /**
     * isPay is free text with no set of accepted values, so any string or null is kept exactly as
     * given.
     */
    private String isPay;
    private String reserveSource;
    private String patientId;
    /**
     * The patient identity fields are independent strings. patientIdCard, patientBirthday and
     * certtypeNO are neither parsed nor checked against each other.
     */
    private String patientIdCard;
    private String patientName;
    private String patientSex;
    /**
     * The two phone fields are kept apart, so resourceMobile and contactPhone can differ, or be
     * null, independently.
     */
    private String resourceMobile;
    private String contactPhone;//联系电话
    private String familyAddress;
    /**
     * Every date and time in this class is a String with no format imposed. Comparing or sorting
     * them as text gives the right order only if every producer uses the same zero-padded format.
     */
    private String outpDate;//预约日期
    private String reserveDate;
    private String refundDate;
    private String pickOutDate;
    /**
     * timeInterval is stored separately from startTime and endTime, and neither is derived from
     * the other.
     */
    private String timeInterval;//医生在院时间段
    private String clinicTypeName;
    /**
     * The department code and name are separate copies; updating one does not touch the other.
     */
    private String deptCode;
    private String deptName;
    /**
     * validFlag is a String here, but ScheduleStopTreatmentInInfo has a field of the same name as
     * an int. Moving values between the two needs a conversion, and null has no int counterpart.
     */
    private String validFlag;
    /**
     * The two fee fields are capitalised, so their setters assign without this. They are Strings
     * here but Number in ReserveNewOrderOutInfo, so copying fees between the classes needs a
     * conversion.
     */
    private String ClinicFee;//诊疗费
    private String RegistrationFee;//挂号费
    /**
     * orderStatus and canCancel are independent strings; setting one never updates the other.
     */
    private String orderStatus;
    private String canCancel;
    /**
     * creater, refunder and picketOuter are kept apart from reserveDate, refundDate and
     * pickOutDate, and nothing pairs them up.
     */
    private String creater;
    private String refunder;
    private String refundFlag;
    private String picketOuter;
    /**
     * doctorNo and hisDoctorNo, declared further down, are two separate doctor codes, and nothing
     * here keeps them in step.
     */
    private String doctorNo;
    private String doctorName;
    private String doctorTitle;
    private String orderId;
    /**
     * pinKey uses a lower-case field, yet its getter and setter have the same names as those for
     * PinKey in ReserveNewOrderOutInfo.
     */
    private String pinKey;
    private String scheduleId;
    private String parttimeId;
    private String location;
    private String certtypeNO;
    private String patientBirthday;
    /**
     * orderExtInfo is held as opaque text; this class never parses it.
     */
    private String orderExtInfo;
    private String paymentCode;
    private String reserveSuccessTime;
    private String checkinTime;
    private String realnameStatue;
    /**
     * stopFlag is a String here but an int in ScheduleStopTreatmentInInfo, so an unset value is
     * null here and 0 there.
     */
    private String stopFlag;
    /**
     * The cancellation fields are set independently of each other and of orderStatus. Nothing
     * requires them to be filled together.
     */
    private String cancelSource;
    private String cancelTime;
    private String cancelReason;
    /**
     * backFeeMoney is text like the other amounts, so any arithmetic on it needs parsing first,
     * and the caller must handle null or blank values.
     */
    private String backFeeMoney;
    private String backFeeTime;
    private String comments;
    /**
     * startTime and endTime are never compared, so an end earlier than the start is accepted.
     */
    private String startTime;
    private String endTime;
    private String hisDoctorNo;
    private String serialNo;//流水号
    

    /**
     * Each getter returns the stored String itself. Strings are immutable, so a caller cannot
     * change the stored value through the returned reference.
     */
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

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getReserveSource() {
        return reserveSource;
    }

    public void setReserveSource(String reserveSource) {
        this.reserveSource = reserveSource;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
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

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getResourceMobile() {
        return resourceMobile;
    }

    public void setResourceMobile(String resourceMobile) {
        this.resourceMobile = resourceMobile;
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

    public String getOutpDate() {
        return outpDate;
    }

    public void setOutpDate(String outpDate) {
        this.outpDate = outpDate;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public String getPickOutDate() {
        return pickOutDate;
    }

    public void setPickOutDate(String pickOutDate) {
        this.pickOutDate = pickOutDate;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getClinicTypeName() {
        return clinicTypeName;
    }

    public void setClinicTypeName(String clinicTypeName) {
        this.clinicTypeName = clinicTypeName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }

    /**
     * Returns the fee text exactly as stored, for example "12.50" or null; no number is produced.
     */
    public String getClinicFee() {
        return ClinicFee;
    }

    public void setClinicFee(String clinicFee) {
        ClinicFee = clinicFee;
    }

    public String getRegistrationFee() {
        return RegistrationFee;
    }

    public void setRegistrationFee(String registrationFee) {
        // Like setClinicFee, this assigns the capitalised field directly; only the parameter's
        // lower-case name keeps it from being a self-assignment.
        RegistrationFee = registrationFee;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(String canCancel) {
        this.canCancel = canCancel;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getRefunder() {
        return refunder;
    }

    public void setRefunder(String refunder) {
        this.refunder = refunder;
    }

    public String getPicketOuter() {
        return picketOuter;
    }

    public void setPicketOuter(String picketOuter) {
        this.picketOuter = picketOuter;
    }

    public String getDoctorNo() {
        return doctorNo;
    }

    public void setDoctorNo(String doctorNo) {
        this.doctorNo = doctorNo;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPinKey() {
        return pinKey;
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCerttypeNO() {
        return certtypeNO;
    }

    public void setCerttypeNO(String certtypeNO) {
        this.certtypeNO = certtypeNO;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }

    public String getOrderExtInfo() {
        return orderExtInfo;
    }

    public void setOrderExtInfo(String orderExtInfo) {
        this.orderExtInfo = orderExtInfo;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getReserveSuccessTime() {
        return reserveSuccessTime;
    }

    public void setReserveSuccessTime(String reserveSuccessTime) {
        this.reserveSuccessTime = reserveSuccessTime;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public String getRealnameStatue() {
        return realnameStatue;
    }

    public void setRealnameStatue(String realnameStatue) {
        this.realnameStatue = realnameStatue;
    }

    public String getStopFlag() {
        return stopFlag;
    }

    public void setStopFlag(String stopFlag) {
        this.stopFlag = stopFlag;
    }

    public String getCancelSource() {
        return cancelSource;
    }

    public void setCancelSource(String cancelSource) {
        this.cancelSource = cancelSource;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getBackFeeMoney() {
        return backFeeMoney;
    }

    public void setBackFeeMoney(String backFeeMoney) {
        this.backFeeMoney = backFeeMoney;
    }

    public String getBackFeeTime() {
        return backFeeTime;
    }

    public void setBackFeeTime(String backFeeTime) {
        this.backFeeTime = backFeeTime;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    /**
     * Returns the second doctor code unchanged; nothing compares it with doctorNo.
     */
    public String getHisDoctorNo() {
        return hisDoctorNo;
    }

    public void setHisDoctorNo(String hisDoctorNo) {
        this.hisDoctorNo = hisDoctorNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    /**
     * serialNo is the last field and, like every other field, accepts null or any text without
     * trimming.
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }   
}
