/*
 * Holds one booking order: patient identity and contact details, the visit date, doctor,
 * department and half-day slot, the two fees, lock and success times, status, and the hospital
 * schedule and time-slot ids. It is a plain mutable bean. The 24-argument constructor copies each
 * argument into the field at the same position, and the no-argument constructor leaves strings
 * null, fees 0.0 and OrderStatus 0. No value is checked, so codes such as TimeInterval and
 * OrderStatus are stored exactly as given.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

/**
 * 预约订单信息
 */
public class ReserveOrderInfo {
	/** 预约订单ID*/
	private String OrderId;
	/** 返回与订单ID对应的PinKey
	*如果在锁号时由外系统指定，则该字段无意义 
	*/
	private String PinKey;
	/** 证件类型编号*/
	private String CerttypeNO;
	/**证件号码*/
	private String PatientIdCard;
	/**患者姓名*/
	private String PatientName;
	/**就诊日期*/
	private String OutpDate;
	/**医生编号*/
	private String DoctorNo;
	/**科室编号*/
	private String DeptCode;
	/**号别，1上午，2下午，3晚上*/
	private String TimeInterval;
	/**挂号费用*/
	private double RegistrationFee;
	/**诊查费用*/
	private double ClinicFee;
	/**患者性别*/
	private String PatientSex;
	/**患者生日*/
	private String PatientBirthday;
	/**病历号*/
	private String MedicalRecord;
	/**联系电话*/
	private String ContactPhone;
	/**联系地址*/
	private String FamilyAddress;
	/**预约订单扩展信息*/
	private String OrderExtInfo;
	/**锁号时间*/
	private String LockTime;
	/**预约订单状态*/
	private int OrderStatus;
	/**预约成功时间*/
	private String ReserveSuccessTime;
	/**预约备注信息*/
	private String Comments;
	/**医院预约ID*/
	private String ScheduleId;
	/**医院预约时间段ID*/
	private String PartTimeId;
	/**预约渠道名称*/
	private String ReserveSourceName;
	
	public String getOrderId() {
		return OrderId;
	}


	public void setOrderId(String orderId) {
		OrderId = orderId;
	}


	public String getPinKey() {
		return PinKey;
	}


	public void setPinKey(String pinKey) {
		PinKey = pinKey;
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


	public String getOutpDate() {
		return OutpDate;
	}


	public void setOutpDate(String outpDate) {
		OutpDate = outpDate;
	}


	public String getDoctorNo() {
		return DoctorNo;
	}


	public void setDoctorNo(String doctorNo) {
		DoctorNo = doctorNo;
	}


	public String getDeptCode() {
		return DeptCode;
	}


	public void setDeptCode(String deptCode) {
		DeptCode = deptCode;
	}


	/**
	 * The slot code is a String, so it must be compared as text, e.g.
	 * "1".equals(getTimeInterval()), not as a number.
	 */
	public String getTimeInterval() {
		return TimeInterval;
	}


	public void setTimeInterval(String timeInterval) {
		TimeInterval = timeInterval;
	}


	/**
	 * Kept separate from ClinicFee and never summed here, so a total needs both getters, e.g. 5.0
	 * + 10.0 = 15.0.
	 */
	public double getRegistrationFee() {
		return RegistrationFee;
	}


	public void setRegistrationFee(double registrationFee) {
		RegistrationFee = registrationFee;
	}


	public double getClinicFee() {
		return ClinicFee;
	}


	public void setClinicFee(double clinicFee) {
		ClinicFee = clinicFee;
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


	public String getMedicalRecord() {
		return MedicalRecord;
	}


	public void setMedicalRecord(String medicalRecord) {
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


	/**
	 * Returned as the raw text that was stored; this class does not parse it.
	 */
	public String getOrderExtInfo() {
		return OrderExtInfo;
	}


	public void setOrderExtInfo(String orderExtInfo) {
		OrderExtInfo = orderExtInfo;
	}


	public String getLockTime() {
		return LockTime;
	}


	public void setLockTime(String lockTime) {
		LockTime = lockTime;
	}


	/**
	 * Reads 0 when the bean was built with the no-argument constructor and setOrderStatus was
	 * never called.
	 */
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


	public String getComments() {
		return Comments;
	}


	public void setComments(String comments) {
		Comments = comments;
	}


	public String getScheduleId() {
		return ScheduleId;
	}


	public void setScheduleId(String scheduleId) {
		ScheduleId = scheduleId;
	}


	public String getPartTimeId() {
		return PartTimeId;
	}


	public void setPartTimeId(String partTimeId) {
		PartTimeId = partTimeId;
	}


	public String getReserveSourceName() {
		return ReserveSourceName;
	}


	public void setReserveSourceName(String reserveSourceName) {
		ReserveSourceName = reserveSourceName;
	}


	/**
	 * Arguments are positional, and neighbours share types, e.g. patientIdCard and patientName, or
	 * registrationFee and clinicFee, so swapping two of them still compiles and stores each value
	 * in the other's field.
	 */
	public ReserveOrderInfo(String orderId, String pinKey, String certtypeNO,
			String patientIdCard, String patientName, String outpDate,
			String doctorNo, String deptCode, String timeInterval,
			double registrationFee, double clinicFee, String patientSex,
			String patientBirthday, String medicalRecord, String contactPhone,
			String familyAddress, String orderExtInfo, String lockTime,
			int orderStatus, String reserveSuccessTime, String comments,
			String scheduleId, String partTimeId, String reserveSourceName) {
		super();
		OrderId = orderId;
		PinKey = pinKey;
		CerttypeNO = certtypeNO;
		PatientIdCard = patientIdCard;
		PatientName = patientName;
		OutpDate = outpDate;
		DoctorNo = doctorNo;
		DeptCode = deptCode;
		TimeInterval = timeInterval;
		RegistrationFee = registrationFee;
		ClinicFee = clinicFee;
		PatientSex = patientSex;
		PatientBirthday = patientBirthday;
		MedicalRecord = medicalRecord;
		ContactPhone = contactPhone;
		FamilyAddress = familyAddress;
		OrderExtInfo = orderExtInfo;
		LockTime = lockTime;
		OrderStatus = orderStatus;
		ReserveSuccessTime = reserveSuccessTime;
		Comments = comments;
		ScheduleId = scheduleId;
		PartTimeId = partTimeId;
		ReserveSourceName = reserveSourceName;
	}


	/**
	 * Lets the bean be filled field by field through setters, starting from null strings, 0.0 fees
	 * and OrderStatus 0.
	 */
	public ReserveOrderInfo() {
		super();
	}
	
	
}
