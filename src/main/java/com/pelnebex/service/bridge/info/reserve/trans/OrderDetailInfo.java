/*
 * Holds the details of one reservation order as a mutable bean: order and schedule identifiers,
 * hospital, department and doctor data, fees, patient data, status flags, cancellation and refund
 * data, and time windows. Every field is private with one getter and one setter, and no value is
 * computed from more than one field. Most setters store the argument as given, but setOutpDate and
 * setPatientBirthday replace a null or empty value with "1990-01-01" and cut the value to a date
 * prefix. Several String fields start as "" rather than null, so their getters return "" until a
 * setter overwrites them.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and are
 * filled field by field through setters; nothing here checks that any field has been set before it
 * is read.
 */
public class OrderDetailInfo {
    private String OrderId;
    private String ReserveTime;
    private String PinKey;
    /**
     * Starts as an empty string rather than null, as do HospitalName, ClinicTypeName, Location,
     * FamilyAddress, Comments and ClinicType; every other reference field starts as null.
     */
    private String ResourceMobile = "";
    private String ReserveSource;

    private String ScheduleId;

    private String HospitalId;
    private String ParttimeId;
    private String HospitalName = "";
    private String OutpDate;
    private String TimeInterval;
    private String ClinicTypeName = "";
    private String DeptCode;
    private String DeptName;
    private String Location = "";
    /**
     * Primitive int, so a value never set reads as 0 rather than null; CanCancel, OrderStatus and
     * the other int fields behave the same, as do the double fees, which read as 0.0.
     */
    private int RealnameCheckIn;
    private String DoctorNo;
    private String DoctorName;
    private String DoctorTitle;
    private double ClinicFee;
    private double RegistrationFee;

    private String CerttypeNO;
    private String PatientIdCard;
    private String PatientName;
    private String PatientSex;
    private String PatientBirthday;
    private String MedicalRecord;
    private String ContactPhone;
    private String FamilyAddress = "";
    /**
     * Plain String, not the OrderExtInfo class of this package; this class does no conversion
     * between the two.
     */
    private String OrderExtInfo;
    private String PaymentCode;
    private int OrderStatus;
    private String ReserveSuccessTime;
    private String CheckinTime;
    private int CanCancel;
    private int RealnameStatue;
    private int StopFlag;
    private String CancelSource;
    private String CancelTime;
    private String CancelReason;
    private double BackFeeMoney;
    private String BackFeeTime;
    private String Comments = "";
    private String IsPay;
    
    private String starttime;
    private String endtime;
	private String limitebegindate;
	private String limiteenddate;
	/**
	 * Like ClinicTypeName it starts as "" and is set on its own; nothing in this class keeps the
	 * two consistent.
	 */
	private String ClinicType = "";
	private String SerinalNO;
	private String jzxx;

	// 医保接口
	private String YBTranMsg;
    
    public String getSerinalNO() {
		return SerinalNO;
	}

	public void setSerinalNO(String serinalNO) {
		SerinalNO = serinalNO;
	}

	public String getStarttime() {
        return starttime;
    }
    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }
    public String getEndtime() {
        return endtime;
    }
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
    /**
     * IsPay is a String rather than a boolean, so this is an ordinary getter and returns null when
     * the value was never set.
     */
    public String getIsPay() {
        return IsPay;
    }

    public void setIsPay(String isPay) {
        IsPay = isPay;
    }
    public String getOrderId() {
        return OrderId;
    }
    public void setOrderId(String orderId) {
        OrderId = orderId;
    }
    public String getReserveTime() {
        return ReserveTime;
    }
    /**
     * Stored as given with no format check; unlike setOutpDate, time strings such as this keep
     * their full length.
     */
    public void setReserveTime(String reserveTime) {
        ReserveTime = reserveTime;
    }
    public String getPinKey() {
        return PinKey;
    }
    public void setPinKey(String pinKey) {
        PinKey = pinKey;
    }
    public String getResourceMobile() {
        return ResourceMobile;
    }
    public void setResourceMobile(String resourceMobile) {
        ResourceMobile = resourceMobile;
    }
    public String getReserveSource() {
        return ReserveSource;
    }
    public void setReserveSource(String reserveSource) {
        ReserveSource = reserveSource;
    }
    public String getScheduleId() {
        return ScheduleId;
    }
    public void setScheduleId(String scheduleId) {
        ScheduleId = scheduleId;
    }
    public String getParttimeId() {
        return ParttimeId;
    }
    public void setParttimeId(String parttimeId) {
        ParttimeId = parttimeId;
    }
    public String getHospitalId() {
        return HospitalId;
    }
    public String getMedicalRecord() {
        return MedicalRecord;
    }
    public void setMedicalRecord(String medicalRecord) {
        MedicalRecord = medicalRecord;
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
    /**
     * After any call, OutpDate holds a non-null string of at most 10 characters; before the first
     * call it is still null.
     */
    public void setOutpDate(String outpDate) {
    	// A null or empty argument becomes "1990-01-01", which is exactly 10 characters and so
    	// passes the cut below unchanged; a blank string such as " " is not empty and is stored as
    	// " ".
    	if(outpDate==null || "".equals(outpDate)){
    		outpDate ="1990-01-01";
    	}
    	// The value is cut to its first 10 characters, so a "yyyy-MM-dd HH:mm:ss" string keeps
    	// only "yyyy-MM-dd", e.g. "2020-03-05 08:30:00" becomes "2020-03-05". A shorter input is
    	// kept unchanged.
    	String newoutpdate =outpDate.substring(0, Math.min(10, outpDate.length()));
        OutpDate = newoutpdate;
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
    public String getLocation() {
        return Location;
    }
    public void setLocation(String location) {
        Location = location;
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
    public int getRealnameCheckIn() {
        return RealnameCheckIn;
    }
    public void setRealnameCheckIn(int realnameCheckIn) {
        RealnameCheckIn = realnameCheckIn;
    }
    public String getDoctorTitle() {
        return DoctorTitle;
    }
    public void setDoctorTitle(String doctorTitle) {
        DoctorTitle = doctorTitle;
    }
    public double getClinicFee() {
        return ClinicFee;
    }
    public void setClinicFee(double clinicFee) {
        ClinicFee = clinicFee;
    }
    public double getRegistrationFee() {
        return RegistrationFee;
    }
    public void setRegistrationFee(double registrationFee) {
        RegistrationFee = registrationFee;
    }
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
    /**
     * Uses the same default as setOutpDate, but the cut below takes exactly 10 characters with no
     * length check, so any non-empty argument must be at least 10 characters long.
     */
    public void setPatientBirthday(String patientBirthday) {
    	if(patientBirthday==null || "".equals(patientBirthday)){
    		patientBirthday ="1990-01-01";
    	}
    	// For example "1985-07-12 00:00:00" is stored as "1985-07-12", while "1985-7-1" has 8
    	// characters, so substring throws StringIndexOutOfBoundsException and the field keeps its
    	// previous value.
    	String newBirthday =patientBirthday.substring(0, 10);
        PatientBirthday = newBirthday;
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
    public int getOrderStatus() {
        return OrderStatus;
    }
    public void setOrderStatus(int orderStatus) {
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
    public int getCanCancel() {
        return CanCancel;
    }
    public void setCanCancel(int canCancel) {
        CanCancel = canCancel;
    }
    public int getRealnameStatue() {
        return RealnameStatue;
    }
    public void setRealnameStatue(int realnameStatue) {
        RealnameStatue = realnameStatue;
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
    public double getBackFeeMoney() {
        return BackFeeMoney;
    }
    public void setBackFeeMoney(double backFeeMoney) {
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
    /**
     * Passing null replaces the "" default with null; the same holds for every setter of a field
     * that starts as "", so a caller cannot count on a non-null value once a setter has run.
     */
    public void setComments(String comments) {
        Comments = comments;
    }
    public int getStopFlag() {
        return StopFlag;
    }
    public void setStopFlag(int stopFlag) {
        StopFlag = stopFlag;
    }
    /**
     * These date-window strings are stored without the null default or the truncation that
     * setOutpDate applies.
     */
    public String getLimitebegindate() {
		return limitebegindate;
	}
	public void setLimitebegindate(String limitebegindate) {
		this.limitebegindate = limitebegindate;
	}

	public String getLimiteenddate() {
		return limiteenddate;
	}
	public void setLimiteenddate(String limiteenddate) {
		this.limiteenddate = limiteenddate;
	}
	public String getClinicType() {
		return ClinicType;
	}
	public void setClinicType(String clinicType) {
		ClinicType = clinicType;
	}
	public String getJzxx() {
		return jzxx;
	}
	public void setJzxx(String jzxx) {
		this.jzxx = jzxx;
	}
	/**
	 * Under JavaBeans naming this getter yields the property name "YBTranMsg" unchanged, since its
	 * first two letters are capitals, while most other getters here yield a lower-case first
	 * letter, such as "orderId".
	 */
	public String getYBTranMsg() {
		return YBTranMsg;
	}
	public void setYBTranMsg(String yBTranMsg) {
		YBTranMsg = yBTranMsg;
	}
}
