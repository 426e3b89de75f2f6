/*
 * Holds the details of one appointment-registration order: schedule and hospital data, department
 * and doctor, patient identity and contact data, status flags, cancellation, refund, payment and
 * fee values. Each field is reached only through a getter and setter that copy the value with no
 * checks or conversion, so times, codes and amounts stay in whatever form the caller supplies.
 * Seven all-argument constructors and a no-arg one build instances; each later one of the first
 * six extends the previous parameter list with trailing arguments, and one moves the two fee
 * parameters forward. Any field a constructor skips keeps its Java default: null, 0 or 0.0.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

/**
 * 预约挂号订单信息
 */
public class OrderDetailNewInfo implements Serializable {

	/**
	 * Fixed serialization id, checked when a serialized instance is read back; changing it makes
	 * earlier written instances fail to deserialize with InvalidClassException, while adding or
	 * removing fields under the same id is tolerated and absent fields come back as defaults.
	 */
	private static final long serialVersionUID = 2583160160257675703L;
	/** 订单号 */
	private String orderId;
	/** 预约日期，格式yyyyMMddHHmmss */
	private String reserveTime;
	/** 第三方平台在HIS平台的唯一身份编码 */
	private String pinKey;
	/** 资源平台联系方式 */
	private String resourceMobile;
	/** 渠道编码 */
	private String reserveSource;
	/** HIS平台排班ID，用于HIS平台排班唯一标识 */
	private String scheduleId;
	/** 医院ID */
	private String hospitalId;
	/** 上下午标识 */
	private String parttimeId;
	/** 医院名称 */
	private String hospitalName;
	/** 预约日期 */
	private String outpDate;
	/** 预约时间段，格式：HHmmss-HHmmss或者HHmmss～HHmmss */
	private String timeInterval;
	/** 出诊类型名称 */
	private String clinicTypeName;

	/** 出诊类型编号 */
	private String clinicType;

	/** 科室代码 */
	private String deptCode;
	/** 科室名称 */
	private String deptName;
	/** 就诊地点 */
	private String location;
	/** 是否需要实名取号，值类型：布尔，值范围：0或1 */
	private int realnameCheckIn;
	/** 医生编码 */
	private String doctorNo;
	/** 医生名字 */
	private String doctorName;
	/** 医生职称 */
	private String doctorTitle;
	/** 证件类型 */
	private String certtypeNO;
	/** 证件编号，身份证、医保卡、电子社保卡、护照、港澳通行证、台胞证、港澳居住证、台湾居住证 */
	private String patientIdCard;
	/** 就诊人姓名 */
	private String patientName;
	/** 就诊人性别，值类型：string,值范围：“0”或“1” */
	private String patientSex;
	/** 就诊人出生日期，日期格式：YYYYMMDD */
	private String patientBirthday;
	/** 病历号 */
	private String medicalRecord;
	/** 联系电话 */
	private String contactPhone;
	/** 联系地址 */
	private String familyAddress;
	/** 订单扩展信息 */
	private String orderExtInfo;
	/** 支付平台订单号 */
	private String paymentCode;
	/**
	 * 订单状态，值类型：枚举，值范围：
	 * 0	预约已创建，预约发起并预约创建成功后，会有状态0生成，供接口调用方获取HIS平台订单号使用。
	 * 1	预约成功
	 * 3	取消预约
	 * 4	停诊退号
	 * 5	停诊取消
	 */
	private int orderStatus;
	/** 预约成功时间，格式yyyyMMddHHmmss */
	private String reserveSuccessTime;
	/** 取号时间 */
	private String checkinTime;
	/** 订单是否可以取消，值类型：布尔，值范围：0或1，0标识不能取消，1标识能取消 */
	private int canCancel;
	/** 实名认证状态,0:未认证；1：已认证 */
	private int realnameStatue;
	/** 停诊标识 */
	private int stopFlag;
	/** 取消来源，值类型：枚举，值范围：
	 * hospitalSelf：预约取消来源于院方
	 * platformSelf：预约取消来源于平台
	 * stopSubmit：预约取消来源于管理端停止挂号
	 * patientSelf：预约取消来源于患者
	 * autoCancel：预约取消来源于超时未支付
	 */
	private String cancelSource;
	/** 取消时间，格式yyyyMMddHHmmss */
	private String cancelTime;
	/** 取消原因 */
	private String cancelReason;
	/**
	* 退款金额
	*/
	private double backFeeMoney;
	/** 退款时间，格式yyyyMMddHHmmss */
	private String backFeeTime;
	/** 取号小贴士 */
	private String comments;
	/**
	 * 0待支付，1已支付，2待退款，3已支退款，4支付异常
	 */
	private String isPay;
	/**
	 * 停诊时间
	 */
	private String starttime;
	/**
	 * 停诊时间
	 */
	private String endtime;

	/**
	 * 限号开始时间
	 */
	private String limitebegindate;
	/**
	 * 限号结束时间
	 */
	private String limiteenddate;

	/**
	 * 流水号
	 */
	private String SerinalNO;

	/**
	 * The field name starts with a capital letter; only the 48- and 49-argument constructors and
	 * the setter below fill it, so an instance built any other way returns null here.
	 */
	public String getSerinalNO() {
		return SerinalNO;
	}

	/**
	 * Parameter serinalNO and field SerinalNO differ in case, so the bare assignment reaches the
	 * field without this; the value is stored untrimmed and may be null.
	 */
	public void setSerinalNO(String serinalNO) {
		SerinalNO = serinalNO;
	}

	/**
	 * No constructor sets the limit start value, so it stays null until the setter below runs; it
	 * is kept as an opaque string with no format check.
	 */
	public String getLimitebegindate() {
		return limitebegindate;
	}

	/**
	 * Nothing ties this to the end value: the two can be set separately, and no check that the
	 * start precedes the end is made.
	 */
	public void setLimitebegindate(String limitebegindate) {
		this.limitebegindate = limitebegindate;
	}

	/**
	 * Like the start value, reachable only through its setter and null on every freshly
	 * constructed instance.
	 */
	public String getLimiteenddate() {
		return limiteenddate;
	}

	public void setLimiteenddate(String limiteenddate) {
		this.limiteenddate = limiteenddate;
	}

	/**
	 * Set by both 46-argument constructors and the 47-, 48- and 49-argument ones; the 43- and
	 * 44-argument constructors leave it null.
	 */
	public String getStarttime() {
		return starttime;
	}

	/**
	 * This code is a separate field from clinicTypeName; only the 47-, 48- and 49-argument
	 * constructors (parameter spelled clinictype) or the setter fill it, so the 46-argument
	 * constructors leave it null.
	 */
	public String getClinicType() {
		return clinicType;
	}

	public void setClinicType(String clinicType) {
		this.clinicType = clinicType;
	}

	/**
	 * Does not touch endtime, so setting only one of the pair leaves the other at its previous
	 * value or null.
	 */
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	/**
	 * Filled by the same constructors as starttime; null otherwise until its setter runs.
	 */
	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	/**
	 * Payment state is a string, unlike the int orderStatus, so an unset instance returns null
	 * rather than a code, and a test against a code such as "1" has to use equals, not ==.
	 */
	public String getIsPay() {
		return isPay;
	}

	/**
	 * Stored as given; nothing limits it to the codes listed on the field, so an unknown value or
	 * null passes through unchanged.
	 */
	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}

	/**
	 * 一共需要支付的金额
	 */
	private String ClinicFee;
	/**
	 * 挂号费
	 */
	private String RegistrationFee;

	/**
	 * The total is a string returned exactly as supplied; no parsing happens, and nothing checks
	 * that it is at least the registration fee.
	 */
	public String getClinicFee() {
		return ClinicFee;
	}

	/**
	 * Parameter clinicFee differs in case from field ClinicFee, so the assignment reaches the
	 * field without this.
	 */
	public void setClinicFee(String clinicFee) {
		ClinicFee = clinicFee;
	}

	/**
	 * Also a plain string; it and ClinicFee are set together by every all-argument constructor but
	 * are otherwise independent.
	 */
	public String getRegistrationFee() {
		return RegistrationFee;
	}

	public void setRegistrationFee(String registrationFee) {
		RegistrationFee = registrationFee;
	}

	/**
	 * Each all-argument constructor takes the order id as its first argument; after the no-arg
	 * constructor it is null until the setter runs.
	 */
	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Documented as a 14-character yyyyMMddHHmmss string; because that form is fixed width, two
	 * such values order correctly by compareTo, but only if both follow it, since nothing here
	 * checks.
	 */
	public String getReserveTime() {
		return reserveTime;
	}

	public void setReserveTime(String reserveTime) {
		this.reserveTime = reserveTime;
	}

	public String getPinKey() {
		return pinKey;
	}

	public void setPinKey(String pinKey) {
		this.pinKey = pinKey;
	}

	public String getResourceMobile() {
		return resourceMobile;
	}

	public void setResourceMobile(String resourceMobile) {
		this.resourceMobile = resourceMobile;
	}

	/**
	 * The channel code is held as a raw string; no lookup or check is made against a known set of
	 * channels.
	 */
	public String getReserveSource() {
		return reserveSource;
	}

	public void setReserveSource(String reserveSource) {
		this.reserveSource = reserveSource;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getParttimeId() {
		return parttimeId;
	}

	public void setParttimeId(String parttimeId) {
		this.parttimeId = parttimeId;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getOutpDate() {
		return outpDate;
	}

	public void setOutpDate(String outpDate) {
		this.outpDate = outpDate;
	}

	/**
	 * Returned unsplit; a caller splitting it must accept both separators named on the field, so
	 * "080000-083000" and "080000～083000" each yield start 080000 and end 083000.
	 */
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

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * An int flag, so an unset instance reads 0, the "no real-name check-in" value, rather than
	 * null.
	 */
	public int getRealnameCheckIn() {
		return realnameCheckIn;
	}

	public void setRealnameCheckIn(int realnameCheckIn) {
		this.realnameCheckIn = realnameCheckIn;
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

	public String getCerttypeNO() {
		return certtypeNO;
	}

	public void setCerttypeNO(String certtypeNO) {
		this.certtypeNO = certtypeNO;
	}

	/**
	 * Kept as supplied; the document type that explains it sits separately in certtypeNO, and
	 * nothing checks that the two agree.
	 */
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

	/**
	 * Sex is a string code, unlike the int 0/1 flags elsewhere, so it needs equals against "0" or
	 * "1"; an unset instance returns null, not "0".
	 */
	public String getPatientSex() {
		return patientSex;
	}

	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;
	}

	/**
	 * Documented as YYYYMMDD, eight characters, with no parsing here, so a malformed or empty
	 * value is stored and returned unchanged.
	 */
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

	/**
	 * Defaults to 0, which is also the documented "created" code, so an instance whose status was
	 * never set cannot be told apart from one with status 0.
	 */
	public int getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * Same 14-character format as reserveTime; stays null unless a constructor or the setter
	 * supplies it, including for orders that never succeeded.
	 */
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

	/**
	 * Default 0 means "cannot cancel", so an instance built without this value reports the order
	 * as not cancellable.
	 */
	public int getCanCancel() {
		return canCancel;
	}

	public void setCanCancel(int canCancel) {
		this.canCancel = canCancel;
	}

	/**
	 * Default 0 means "not verified"; any other int is stored as given, since the setter below
	 * checks nothing.
	 */
	public int getRealnameStatue() {
		return realnameStatue;
	}

	public void setRealnameStatue(int realnameStatue) {
		this.realnameStatue = realnameStatue;
	}

	/**
	 * A plain int with default 0; nothing links it to orderStatus codes 4 and 5 or to the stop
	 * times, so they can disagree.
	 */
	public int getStopFlag() {
		return stopFlag;
	}

	public void setStopFlag(int stopFlag) {
		this.stopFlag = stopFlag;
	}

	/**
	 * The source is a free string; the listed values are case-sensitive, so a comparison must
	 * match "patientSelf" exactly, and an unknown value is stored untouched.
	 */
	public String getCancelSource() {
		return cancelSource;
	}

	public void setCancelSource(String cancelSource) {
		this.cancelSource = cancelSource;
	}

	/**
	 * Same 14-character time format as the other timestamps; null when the order was never
	 * cancelled or the value was not supplied.
	 */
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

	/**
	 * Refund amount is a double defaulting to 0.0, while the fee fields are strings; no conversion
	 * links them here, so comparing a refund to a fee needs parsing by the caller.
	 */
	public double getBackFeeMoney() {
		return backFeeMoney;
	}

	public void setBackFeeMoney(double backFeeMoney) {
		this.backFeeMoney = backFeeMoney;
	}

	/**
	 * Refund time uses the same 14-character format; null until supplied.
	 */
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

	/**
	 * The field is declared further down, just before the widest constructor; Java allows that
	 * forward use inside methods. Only that 49-argument constructor and the setter below fill it.
	 */
	public String getYBTranMsg() {
		return YBTranMsg;
	}

	/**
	 * Parameter yBTranMsg differs from field YBTranMsg in case, so the assignment reaches the
	 * field without this.
	 */
	public void setYBTranMsg(String yBTranMsg) {
		YBTranMsg = yBTranMsg;
	}

	/**
	 * Fills the 43 core fields, ending with the two fees; isPay, starttime, endtime, clinicType,
	 * SerinalNO, YBTranMsg and the two limit values stay null. Most arguments are strings in a
	 * fixed order, so swapping two neighbours, for example deptCode and deptName, still compiles
	 * and stores each in the other's field.
	 */
	public OrderDetailNewInfo(String orderId, String reserveTime, String pinKey, String resourceMobile,
                              String reserveSource, String scheduleId, String hospitalId, String parttimeId, String hospitalName,
                              String outpDate, String timeInterval, String clinicTypeName, String deptCode, String deptName,
                              String location, int realnameCheckIn, String doctorNo, String doctorName, String doctorTitle,
                              String certtypeNO, String patientIdCard, String patientName, String patientSex, String patientBirthday,
                              String medicalRecord, String contactPhone, String familyAddress, String orderExtInfo, String paymentCode,
                              int orderStatus, String reserveSuccessTime, String checkinTime, int canCancel,
                              int realnameStatue, int stopFlag, String cancelSource, String cancelTime, String cancelReason,
                              double backFeeMoney, String backFeeTime, String comments, String ClinicFee, String RegistrationFee) {
		// Explicit call to Object's constructor, the same one the compiler would insert, so the
		// rest of the body is only field copies.
		super();
		this.orderId = orderId;
		this.reserveTime = reserveTime;
		this.pinKey = pinKey;
		this.resourceMobile = resourceMobile;
		this.reserveSource = reserveSource;
		this.scheduleId = scheduleId;
		this.hospitalId = hospitalId;
		this.parttimeId = parttimeId;
		this.hospitalName = hospitalName;
		this.outpDate = outpDate;
		this.timeInterval = timeInterval;
		this.clinicTypeName = clinicTypeName;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.location = location;
		this.realnameCheckIn = realnameCheckIn;
		this.doctorNo = doctorNo;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.certtypeNO = certtypeNO;
		this.patientIdCard = patientIdCard;
		this.patientName = patientName;
		this.patientSex = patientSex;
		this.patientBirthday = patientBirthday;
		this.medicalRecord = medicalRecord;
		this.contactPhone = contactPhone;
		this.familyAddress = familyAddress;
		this.orderExtInfo = orderExtInfo;
		this.paymentCode = paymentCode;
		this.orderStatus = orderStatus;
		this.reserveSuccessTime = reserveSuccessTime;
		this.checkinTime = checkinTime;
		this.canCancel = canCancel;
		this.realnameStatue = realnameStatue;
		this.stopFlag = stopFlag;
		this.cancelSource = cancelSource;
		this.cancelTime = cancelTime;
		this.cancelReason = cancelReason;
		this.backFeeMoney = backFeeMoney;
		this.backFeeTime = backFeeTime;
		this.comments = comments;
		// The parameters ClinicFee and RegistrationFee carry the fields' exact names, so this
		// selects the field; without it each line would assign the parameter to itself and both
		// fees would stay null.
		this.ClinicFee = ClinicFee;
		this.RegistrationFee = RegistrationFee;
	}

	/**
	 * The 43-argument form with isPay added as a 44th argument; stop times, clinic type code,
	 * serial number, YBTranMsg and the limit values remain null.
	 */
	public OrderDetailNewInfo(String orderId, String reserveTime, String pinKey, String resourceMobile,
                              String reserveSource, String scheduleId, String hospitalId, String parttimeId, String hospitalName,
                              String outpDate, String timeInterval, String clinicTypeName, String deptCode, String deptName,
                              String location, int realnameCheckIn, String doctorNo, String doctorName, String doctorTitle,
                              String certtypeNO, String patientIdCard, String patientName, String patientSex, String patientBirthday,
                              String medicalRecord, String contactPhone, String familyAddress, String orderExtInfo, String paymentCode,
                              int orderStatus, String reserveSuccessTime, String checkinTime, int canCancel,
                              int realnameStatue, int stopFlag, String cancelSource, String cancelTime, String cancelReason,
                              double backFeeMoney, String backFeeTime, String comments, String ClinicFee, String RegistrationFee,
                              String isPay) {
		super();
		this.orderId = orderId;
		this.reserveTime = reserveTime;
		this.pinKey = pinKey;
		this.resourceMobile = resourceMobile;
		this.reserveSource = reserveSource;
		this.scheduleId = scheduleId;
		this.hospitalId = hospitalId;
		this.parttimeId = parttimeId;
		this.hospitalName = hospitalName;
		this.outpDate = outpDate;
		this.timeInterval = timeInterval;
		this.clinicTypeName = clinicTypeName;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.location = location;
		this.realnameCheckIn = realnameCheckIn;
		this.doctorNo = doctorNo;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.certtypeNO = certtypeNO;
		this.patientIdCard = patientIdCard;
		this.patientName = patientName;
		this.patientSex = patientSex;
		this.patientBirthday = patientBirthday;
		this.medicalRecord = medicalRecord;
		this.contactPhone = contactPhone;
		this.familyAddress = familyAddress;
		this.orderExtInfo = orderExtInfo;
		this.paymentCode = paymentCode;
		this.orderStatus = orderStatus;
		this.reserveSuccessTime = reserveSuccessTime;
		this.checkinTime = checkinTime;
		this.canCancel = canCancel;
		this.realnameStatue = realnameStatue;
		this.stopFlag = stopFlag;
		this.cancelSource = cancelSource;
		this.cancelTime = cancelTime;
		this.cancelReason = cancelReason;
		this.backFeeMoney = backFeeMoney;
		this.backFeeTime = backFeeTime;
		this.comments = comments;
		this.ClinicFee = ClinicFee;
		this.RegistrationFee = RegistrationFee;
		this.isPay = isPay;
	}

	/**
	 * Adds starttime and endtime after isPay for 46 arguments. Another constructor also takes 46,
	 * and the compiler tells them apart only by where the int and double parameters fall: here
	 * orderStatus is the 30th argument, there the 32nd, so a call with the fees right after
	 * doctorTitle binds to that other one.
	 */
	public OrderDetailNewInfo(String orderId, String reserveTime, String pinKey, String resourceMobile,
                              String reserveSource, String scheduleId, String hospitalId, String parttimeId, String hospitalName,
                              String outpDate, String timeInterval, String clinicTypeName, String deptCode, String deptName,
                              String location, int realnameCheckIn, String doctorNo, String doctorName, String doctorTitle,
                              String certtypeNO, String patientIdCard, String patientName, String patientSex, String patientBirthday,
                              String medicalRecord, String contactPhone, String familyAddress, String orderExtInfo, String paymentCode,
                              int orderStatus, String reserveSuccessTime, String checkinTime, int canCancel,
                              int realnameStatue, int stopFlag, String cancelSource, String cancelTime, String cancelReason,
                              double backFeeMoney, String backFeeTime, String comments, String ClinicFee, String RegistrationFee,
                              String isPay, String starttime, String endtime) {
		super();
		this.orderId = orderId;
		this.reserveTime = reserveTime;
		this.pinKey = pinKey;
		this.resourceMobile = resourceMobile;
		this.reserveSource = reserveSource;
		this.scheduleId = scheduleId;
		this.hospitalId = hospitalId;
		this.parttimeId = parttimeId;
		this.hospitalName = hospitalName;
		this.outpDate = outpDate;
		this.timeInterval = timeInterval;
		this.clinicTypeName = clinicTypeName;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.location = location;
		this.realnameCheckIn = realnameCheckIn;
		this.doctorNo = doctorNo;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.certtypeNO = certtypeNO;
		this.patientIdCard = patientIdCard;
		this.patientName = patientName;
		this.patientSex = patientSex;
		this.patientBirthday = patientBirthday;
		this.medicalRecord = medicalRecord;
		this.contactPhone = contactPhone;
		this.familyAddress = familyAddress;
		this.orderExtInfo = orderExtInfo;
		this.paymentCode = paymentCode;
		this.orderStatus = orderStatus;
		this.reserveSuccessTime = reserveSuccessTime;
		this.checkinTime = checkinTime;
		this.canCancel = canCancel;
		this.realnameStatue = realnameStatue;
		this.stopFlag = stopFlag;
		this.cancelSource = cancelSource;
		this.cancelTime = cancelTime;
		this.cancelReason = cancelReason;
		this.backFeeMoney = backFeeMoney;
		this.backFeeTime = backFeeTime;
		this.comments = comments;
		this.ClinicFee = ClinicFee;
		this.RegistrationFee = RegistrationFee;
		this.isPay = isPay;
		this.starttime = starttime;
		this.endtime = endtime;
	}

	/**
	 * The 46-argument form of the previous constructor plus the clinic type code as the 47th
	 * argument.
	 */
	public OrderDetailNewInfo(String orderId, String reserveTime, String pinKey, String resourceMobile,
                              String reserveSource, String scheduleId, String hospitalId, String parttimeId, String hospitalName,
                              String outpDate, String timeInterval, String clinicTypeName, String deptCode, String deptName,
                              String location, int realnameCheckIn, String doctorNo, String doctorName, String doctorTitle,
                              String certtypeNO, String patientIdCard, String patientName, String patientSex, String patientBirthday,
                              String medicalRecord, String contactPhone, String familyAddress, String orderExtInfo, String paymentCode,
                              int orderStatus, String reserveSuccessTime, String checkinTime, int canCancel,
                              int realnameStatue, int stopFlag, String cancelSource, String cancelTime, String cancelReason,
                              double backFeeMoney, String backFeeTime, String comments, String ClinicFee, String RegistrationFee,
                              String isPay, String starttime, String endtime, String clinictype) {
		super();
		this.orderId = orderId;
		this.reserveTime = reserveTime;
		this.pinKey = pinKey;
		this.resourceMobile = resourceMobile;
		this.reserveSource = reserveSource;
		this.scheduleId = scheduleId;
		this.hospitalId = hospitalId;
		this.parttimeId = parttimeId;
		this.hospitalName = hospitalName;
		this.outpDate = outpDate;
		this.timeInterval = timeInterval;
		this.clinicTypeName = clinicTypeName;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.location = location;
		this.realnameCheckIn = realnameCheckIn;
		this.doctorNo = doctorNo;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.certtypeNO = certtypeNO;
		this.patientIdCard = patientIdCard;
		this.patientName = patientName;
		this.patientSex = patientSex;
		this.patientBirthday = patientBirthday;
		this.medicalRecord = medicalRecord;
		this.contactPhone = contactPhone;
		this.familyAddress = familyAddress;
		this.orderExtInfo = orderExtInfo;
		this.paymentCode = paymentCode;
		this.orderStatus = orderStatus;
		this.reserveSuccessTime = reserveSuccessTime;
		this.checkinTime = checkinTime;
		this.canCancel = canCancel;
		this.realnameStatue = realnameStatue;
		this.stopFlag = stopFlag;
		this.cancelSource = cancelSource;
		this.cancelTime = cancelTime;
		this.cancelReason = cancelReason;
		this.backFeeMoney = backFeeMoney;
		this.backFeeTime = backFeeTime;
		this.comments = comments;
		this.ClinicFee = ClinicFee;
		this.RegistrationFee = RegistrationFee;
		this.isPay = isPay;
		this.starttime = starttime;
		this.endtime = endtime;
		// Lower-case parameter clinictype goes to clinicType, not to clinicTypeName, which was
		// filled from the 12th argument.
		this.clinicType = clinictype;
	}

	/**
	 * Adds the serial number as the 48th argument; the parameter SerinalNo differs from the field
	 * SerinalNO only in the case of its last letter, so the names do not clash.
	 */
	public OrderDetailNewInfo(String orderId, String reserveTime, String pinKey, String resourceMobile,
                              String reserveSource, String scheduleId, String hospitalId, String parttimeId, String hospitalName,
                              String outpDate, String timeInterval, String clinicTypeName, String deptCode, String deptName,
                              String location, int realnameCheckIn, String doctorNo, String doctorName, String doctorTitle,
                              String certtypeNO, String patientIdCard, String patientName, String patientSex, String patientBirthday,
                              String medicalRecord, String contactPhone, String familyAddress, String orderExtInfo, String paymentCode,
                              int orderStatus, String reserveSuccessTime, String checkinTime, int canCancel,
                              int realnameStatue, int stopFlag, String cancelSource, String cancelTime, String cancelReason,
                              double backFeeMoney, String backFeeTime, String comments, String ClinicFee, String RegistrationFee,
                              String isPay, String starttime, String endtime, String clinictype, String SerinalNo) {
		super();
		this.orderId = orderId;
		this.reserveTime = reserveTime;
		this.pinKey = pinKey;
		this.resourceMobile = resourceMobile;
		this.reserveSource = reserveSource;
		this.scheduleId = scheduleId;
		this.hospitalId = hospitalId;
		this.parttimeId = parttimeId;
		this.hospitalName = hospitalName;
		this.outpDate = outpDate;
		this.timeInterval = timeInterval;
		this.clinicTypeName = clinicTypeName;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.location = location;
		this.realnameCheckIn = realnameCheckIn;
		this.doctorNo = doctorNo;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.certtypeNO = certtypeNO;
		this.patientIdCard = patientIdCard;
		this.patientName = patientName;
		this.patientSex = patientSex;
		this.patientBirthday = patientBirthday;
		this.medicalRecord = medicalRecord;
		this.contactPhone = contactPhone;
		this.familyAddress = familyAddress;
		this.orderExtInfo = orderExtInfo;
		this.paymentCode = paymentCode;
		this.orderStatus = orderStatus;
		this.reserveSuccessTime = reserveSuccessTime;
		this.checkinTime = checkinTime;
		this.canCancel = canCancel;
		this.realnameStatue = realnameStatue;
		this.stopFlag = stopFlag;
		this.cancelSource = cancelSource;
		this.cancelTime = cancelTime;
		this.cancelReason = cancelReason;
		this.backFeeMoney = backFeeMoney;
		this.backFeeTime = backFeeTime;
		this.comments = comments;
		this.ClinicFee = ClinicFee;
		this.RegistrationFee = RegistrationFee;
		this.isPay = isPay;
		this.starttime = starttime;
		this.endtime = endtime;
		this.clinicType = clinictype;
		this.SerinalNO = SerinalNo;
	}

	/**
	 * 医保预约信息
	 */
	private String YBTranMsg;
	/**
	 * The widest form, with 49 arguments ending in YBTranMsg; even this one leaves limitebegindate
	 * and limiteenddate null, so those two are reachable only through their setters.
	 */
	public OrderDetailNewInfo(String orderId, String reserveTime, String pinKey, String resourceMobile,
                              String reserveSource, String scheduleId, String hospitalId, String parttimeId, String hospitalName,
                              String outpDate, String timeInterval, String clinicTypeName, String deptCode, String deptName,
                              String location, int realnameCheckIn, String doctorNo, String doctorName, String doctorTitle,
                              String certtypeNO, String patientIdCard, String patientName, String patientSex, String patientBirthday,
                              String medicalRecord, String contactPhone, String familyAddress, String orderExtInfo, String paymentCode,
                              int orderStatus, String reserveSuccessTime, String checkinTime, int canCancel,
                              int realnameStatue, int stopFlag, String cancelSource, String cancelTime, String cancelReason,
                              double backFeeMoney, String backFeeTime, String comments, String ClinicFee, String RegistrationFee,
                              String isPay, String starttime, String endtime, String clinictype, String SerinalNo, String YBTranMsg) {
		super();
		this.orderId = orderId;
		this.reserveTime = reserveTime;
		this.pinKey = pinKey;
		this.resourceMobile = resourceMobile;
		this.reserveSource = reserveSource;
		this.scheduleId = scheduleId;
		this.hospitalId = hospitalId;
		this.parttimeId = parttimeId;
		this.hospitalName = hospitalName;
		this.outpDate = outpDate;
		this.timeInterval = timeInterval;
		this.clinicTypeName = clinicTypeName;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.location = location;
		this.realnameCheckIn = realnameCheckIn;
		this.doctorNo = doctorNo;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.certtypeNO = certtypeNO;
		this.patientIdCard = patientIdCard;
		this.patientName = patientName;
		this.patientSex = patientSex;
		this.patientBirthday = patientBirthday;
		this.medicalRecord = medicalRecord;
		this.contactPhone = contactPhone;
		this.familyAddress = familyAddress;
		this.orderExtInfo = orderExtInfo;
		this.paymentCode = paymentCode;
		this.orderStatus = orderStatus;
		this.reserveSuccessTime = reserveSuccessTime;
		this.checkinTime = checkinTime;
		this.canCancel = canCancel;
		this.realnameStatue = realnameStatue;
		this.stopFlag = stopFlag;
		this.cancelSource = cancelSource;
		this.cancelTime = cancelTime;
		this.cancelReason = cancelReason;
		this.backFeeMoney = backFeeMoney;
		this.backFeeTime = backFeeTime;
		this.comments = comments;
		this.ClinicFee = ClinicFee;
		this.RegistrationFee = RegistrationFee;
		this.isPay = isPay;
		this.starttime = starttime;
		this.endtime = endtime;
		this.clinicType = clinictype;
		this.SerinalNO = SerinalNo;
		// The parameter shares the field's exact name, so this is required here; without it the
		// field would keep null.
		this.YBTranMsg = YBTranMsg;
	}

	/**
	 * Another 46-argument form with a different order: clinicFee and registrationFee come right
	 * after doctorTitle instead of after comments, and the list ends with isPay, starttime and
	 * endtime. It leaves clinicType, SerinalNO, YBTranMsg and the limit values null, so moving a
	 * call from the other 46-argument form means moving both fee arguments.
	 */
	public OrderDetailNewInfo(String orderId, String reserveTime, String pinKey, String resourceMobile,
                              String reserveSource, String scheduleId, String hospitalId, String parttimeId, String hospitalName,
                              String outpDate, String timeInterval, String clinicTypeName, String deptCode, String deptName,
                              String location, int realnameCheckIn, String doctorNo, String doctorName, String doctorTitle,
                              String clinicFee, String registrationFee, String certtypeNO, String patientIdCard, String patientName, String patientSex, String patientBirthday,
                              String medicalRecord, String contactPhone, String familyAddress, String orderExtInfo, String paymentCode,
                              int orderStatus, String reserveSuccessTime, String checkinTime, int canCancel,
                              int realnameStatue, int stopFlag, String cancelSource, String cancelTime, String cancelReason,
                              double backFeeMoney, String backFeeTime, String comments, String isPay, String starttime, String endtime) {
		super();
		this.orderId = orderId;
		this.reserveTime = reserveTime;
		this.pinKey = pinKey;
		this.resourceMobile = resourceMobile;
		this.reserveSource = reserveSource;
		this.scheduleId = scheduleId;
		this.hospitalId = hospitalId;
		this.parttimeId = parttimeId;
		this.hospitalName = hospitalName;
		this.outpDate = outpDate;
		this.timeInterval = timeInterval;
		this.clinicTypeName = clinicTypeName;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.location = location;
		this.realnameCheckIn = realnameCheckIn;
		this.doctorNo = doctorNo;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		// Lower-case fee parameters here, so the capitalised fields are reached by name; they are
		// copied before the patient fields to follow the parameter order.
		this.ClinicFee = clinicFee;
		this.RegistrationFee = registrationFee;
		this.certtypeNO = certtypeNO;
		this.patientIdCard = patientIdCard;
		this.patientName = patientName;
		this.patientSex = patientSex;
		this.patientBirthday = patientBirthday;
		this.medicalRecord = medicalRecord;
		this.contactPhone = contactPhone;
		this.familyAddress = familyAddress;
		this.orderExtInfo = orderExtInfo;
		this.paymentCode = paymentCode;
		this.orderStatus = orderStatus;
		this.reserveSuccessTime = reserveSuccessTime;
		this.checkinTime = checkinTime;
		this.canCancel = canCancel;
		this.realnameStatue = realnameStatue;
		this.stopFlag = stopFlag;
		this.cancelSource = cancelSource;
		this.cancelTime = cancelTime;
		this.cancelReason = cancelReason;
		this.backFeeMoney = backFeeMoney;
		this.backFeeTime = backFeeTime;
		this.comments = comments;
		this.isPay = isPay;
		this.starttime = starttime;
		this.endtime = endtime;
	}

	/**
	 * Leaves every String field null, every int field 0 and backFeeMoney 0.0, so orderStatus,
	 * canCancel and realnameStatue read as their 0 codes until set; the instance is then filled
	 * field by field through the setters.
	 */
	public OrderDetailNewInfo() {
		super();
	}
}
