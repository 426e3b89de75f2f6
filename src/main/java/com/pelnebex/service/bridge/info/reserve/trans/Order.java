/*
 * Carries one appointment-registration order: its status, cancellation and refund state, the
 * booked slot, doctor and department, patient identity, fees, payment and lock data, plus error
 * fields and six reserved extension strings. Fields are private and reached through accessors,
 * several of which are named differently from the field they touch, so JavaBeans property names
 * and field names do not always line up. setOutpDate is the one setter that changes its input: it
 * cuts the visit date to at most ten characters and supplies a fixed fallback. toString spells out
 * each field for logging.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class Order {

	/**
	 * This field is read and written only through getBackFeeMoney and setBackFeeMoney, so
	 * JavaBeans tooling sees a property named backFeeMoney while field-based reflection sees
	 * refund; refundTime pairs with BackFeeTime in the same way.
	 */
	private double refund;// 退费金额

	private String refundTime;// 退费时间

	/**
	 * Exposed as getCanCancel/setCanCancel; the value is a plain int code, not a boolean, so
	 * callers compare it against the codes noted beside the field, and an Order never set reads 0.
	 */
	private int cancelable;// 0:不可取消 1:可取消

	private String cancelReason;// 取消原因

	private String CancelSource;// 取消来源

	private String CancelTime;// 取消时间

	private String CerttypeNO;// 证件类型:1：身份证号

	private String CheckinTime;// 人工报到时间

	private double ClinicFee;// 诊查费(住院为押金)

	private String ClinicTypeName;// 就诊方式

	private String Comments;// 取消时的说明

	private String ContactPhone;// 联系电话

	private String DeptCode;// 科室ID

	private String deptName;// 科室名称

	/**
	 * deptName, doctName and doctorId are reached through getDeptName, getDoctorName and
	 * getDoctorNo, so bean tools see them as deptName, doctorName and doctorNo, the same property
	 * names OrdeCheckInInfo exposes.
	 */
	private String doctName;// 医生姓名

	private String doctorId;// 医生工号

	private String DoctorTitle;// 医生职位

	private String errorCode;// 错误码

	private String errorMessage;// 错误信息

	private String ext1;// 预留

	private String ext2;// 预留

	private String ext3;// 预留

	private String ext4;// 预留

	private String ext5;// 预留

	private String ext6;// 预留

	private String FamilyAddress;// 家庭地址

	private String HospitalId;// 医院ID

	private String HospitalName;// 医院名字

	private String location;// 地点

	private String LockTime;// 过期时间

	private String MedicalRecord;// 就诊卡号

	private String OrderExtInfo;// 预约信息

	/**
	 * id backs getOrderId/setOrderId and status backs getOrderStatus/setOrderStatus, so a copy by
	 * property name between this class and OrdeCheckInInfo matches on orderId even though the
	 * field here is called id.
	 */
	private String id;// 预约挂号单号

	private int status;// 0:预约失败 1:锁号待支付 2:预约成功 3:预约失败(人工) 4:预约待取消 5:预约取消中

	/**
	 * Filled only through setOutpDate, which never stores null or an empty string: a missing date
	 * becomes the fallback and longer values are cut to ten characters; the field is null only if
	 * that setter never runs.
	 */
	private String OutpDate;

	private String ParttimeId;// 1: 全天 2: 上午 3 下午 4: 晚上

	private String patientBirthday;// 就诊人出生日期

	private String PatientIdCard;// 就诊人身份证号码

	private String PatientName;// 就诊人姓名

	private String PatientSex;// 就诊人性别 1男 2女

	private String PaymentCode;// 交易流水号

	private String PinKey;// 密钥

	/**
	 * Like cancelable, RealnameStatue and StopFlag, this int starts at 0 when never set, so an
	 * unset flag and an explicit 0 read the same.
	 */
	private int RealnameCheckIn;// 是否可以人工签到 0不可以 1可以

	private int RealnameStatue;// 实名制就诊状态 1: 一致通过 2: 一致不通过

	private double RegistrationFee;// 挂号费

	private String ReserveSource;// 预约挂号来源

	private String ReserveSuccessTime;// 预约成功时间

	private String ReserveTime;// 预约时间

	private String ResourceMobile;// 锁号手机号码

	private String ScheduleId;// 【号源】的：ScheduleId

	private String SeqNo;// 就诊序号

	private String SerialNo;// 时段序号

	private int StopFlag;// 停诊标志

	private String TimeInterval;// 看诊时间段描述

	public double getBackFeeMoney() {
		return refund;
	}

	public String getBackFeeTime() {
		return refundTime;
	}

	public int getCanCancel() {
		return cancelable;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public String getCancelSource() {
		return CancelSource;
	}

	public String getCancelTime() {
		return CancelTime;
	}

	public String getCerttypeNO() {
		return CerttypeNO;
	}

	public String getCheckinTime() {
		return CheckinTime;
	}

	public double getClinicFee() {
		return ClinicFee;
	}

	public String getClinicTypeName() {
		return ClinicTypeName;
	}

	public String getComments() {
		return Comments;
	}

	public String getContactPhone() {
		return ContactPhone;
	}

	public String getDeptCode() {
		return DeptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getDoctorName() {
		return doctName;
	}

	public String getDoctorNo() {
		return doctorId;
	}

	public String getDoctorTitle() {
		return DoctorTitle;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getExt1() {
		return ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public String getExt4() {
		return ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public String getExt6() {
		return ext6;
	}

	public String getFamilyAddress() {
		return FamilyAddress;
	}

	public String getHospitalId() {
		return HospitalId;
	}

	public String getHospitalName() {
		return HospitalName;
	}

	public String getLocation() {
		return location;
	}

	public String getLockTime() {
		return LockTime;
	}

	public String getMedicalRecord() {
		return MedicalRecord;
	}

	public String getOrderExtInfo() {
		return OrderExtInfo;
	}

	public String getOrderId() {
		return id;
	}

	public int getOrderStatus() {
		return status;
	}

	public String getOutpDate() {
		return OutpDate;
	}

	public String getParttimeId() {
		return ParttimeId;
	}

	/**
	 * Both getParttimeId and getPartTimeId return the one ParttimeId field, so bean tools report
	 * two properties, parttimeId and partTimeId, always holding the same value.
	 */
	public String getPartTimeId() {
		return ParttimeId;
	}

	public String getPatientBirthday() {
		return patientBirthday;
	}

	public String getPatientIdCard() {
		return PatientIdCard;
	}

	public String getPatientName() {
		return PatientName;
	}

	public String getPatientSex() {
		return PatientSex;
	}

	public String getPaymentCode() {
		return PaymentCode;
	}

	public String getPinKey() {
		return PinKey;
	}

	public int getRealnameCheckIn() {
		return RealnameCheckIn;
	}

	public int getRealnameStatue() {
		return RealnameStatue;
	}

	public double getRegistrationFee() {
		return RegistrationFee;
	}

	public String getReserveSource() {
		return ReserveSource;
	}

	public String getReserveSuccessTime() {
		return ReserveSuccessTime;
	}

	public String getReserveTime() {
		return ReserveTime;
	}

	public String getResourceMobile() {
		return ResourceMobile;
	}

	public String getScheduleId() {
		return ScheduleId;
	}

	public String getSeqNo() {
		return SeqNo;
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public int getStopFlag() {
		return StopFlag;
	}

	public String getTimeInterval() {
		return TimeInterval;
	}

	public void setBackFeeMoney(double backFeeMoney) {
		this.refund = backFeeMoney;
	}

	public void setBackFeeTime(String backFeeTime) {
		this.refundTime = backFeeTime;
	}

	public void setCanCancel(int canCancel) {
		this.cancelable = canCancel;
	}

	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public void setCancelSource(String cancelSource) {
		this.CancelSource = cancelSource;
	}

	public void setCancelTime(String cancelTime) {
		this.CancelTime = cancelTime;
	}

	public void setCerttypeNO(String certtypeNO) {
		this.CerttypeNO = certtypeNO;
	}

	public void setCheckinTime(String checkinTime) {
		this.CheckinTime = checkinTime;
	}

	public void setClinicFee(double clinicFee) {
		this.ClinicFee = clinicFee;
	}

	public void setClinicTypeName(String clinicTypeName) {
		this.ClinicTypeName = clinicTypeName;
	}

	public void setComments(String comments) {
		this.Comments = comments;
	}

	public void setContactPhone(String contactPhone) {
		this.ContactPhone = contactPhone;
	}

	public void setDeptCode(String deptCode) {
		this.DeptCode = deptCode;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setDoctorName(String doctorName) {
		this.doctName = doctorName;
	}

	public void setDoctorNo(String doctorNo) {
		this.doctorId = doctorNo;
	}

	public void setDoctorTitle(String doctorTitle) {
		this.DoctorTitle = doctorTitle;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}

	public void setFamilyAddress(String familyAddress) {
		this.FamilyAddress = familyAddress;
	}

	public void setHospitalId(String hospitalId) {
		this.HospitalId = hospitalId;
	}

	public void setHospitalName(String hospitalName) {
		this.HospitalName = hospitalName;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setLockTime(String lockTime) {
		this.LockTime = lockTime;
	}

	public void setMedicalRecord(String medicalRecord) {
		this.MedicalRecord = medicalRecord;
	}

	public void setOrderExtInfo(String orderExtInfo) {
		this.OrderExtInfo = orderExtInfo;
	}

	public void setOrderId(String orderId) {
		this.id = orderId;
	}

	/**
	 * Any int is stored as given, including values outside the codes listed on the status field;
	 * nothing here checks or maps them.
	 */
	public void setOrderStatus(int orderStatus) {
		this.status = orderStatus;
	}

	public void setOutpDate(String outpDate) {
		// A null or empty date is replaced by a fixed placeholder date before trimming, so the
		// substring below never runs on null and OutpDate is never left empty by this setter.
		if (outpDate == null || "".equals(outpDate)) {
			outpDate = "1990-01-01";
		}
		// This takes at most the first 10 characters. Input of 10 characters or fewer, such as a
		// bare yyyy-MM-dd or a short form like yyyy-M-d, is kept unchanged.
		String newoutpdate = outpDate.substring(0, Math.min(10, outpDate.length()));
		// For a value in yyyy-MM-dd HH:mm:ss form, 19 characters long, Math.min(10, 19) is 10 and
		// only the yyyy-MM-dd part is stored; the time part is dropped.
		this.OutpDate = newoutpdate;
	}

	public void setParttimeId(String parttimeId) {
		this.ParttimeId = parttimeId;
	}

	/**
	 * setParttimeId and setPartTimeId write the same field, so whichever runs last decides the
	 * value both getters return.
	 */
	public void setPartTimeId(String partTimeId) {
		this.ParttimeId = partTimeId;
	}

	public void setPatientBirthday(String patientBirthday) {
		this.patientBirthday = patientBirthday;
	}

	public void setPatientIdCard(String patientIdCard) {
		this.PatientIdCard = patientIdCard;
	}

	public void setPatientName(String patientName) {
		this.PatientName = patientName;
	}

	public void setPatientSex(String patientSex) {
		this.PatientSex = patientSex;
	}

	public void setPaymentCode(String paymentCode) {
		this.PaymentCode = paymentCode;
	}

	public void setPinKey(String pinKey) {
		this.PinKey = pinKey;
	}

	public void setRealnameCheckIn(int realnameCheckIn) {
		this.RealnameCheckIn = realnameCheckIn;
	}

	public void setRealnameStatue(int realnameStatue) {
		this.RealnameStatue = realnameStatue;
	}

	public void setRegistrationFee(double registrationFee) {
		this.RegistrationFee = registrationFee;
	}

	public void setReserveSource(String reserveSource) {
		this.ReserveSource = reserveSource;
	}

	public void setReserveSuccessTime(String reserveSuccessTime) {
		this.ReserveSuccessTime = reserveSuccessTime;
	}

	public void setReserveTime(String reserveTime) {
		this.ReserveTime = reserveTime;
	}

	public void setResourceMobile(String resourceMobile) {
		this.ResourceMobile = resourceMobile;
	}

	public void setScheduleId(String scheduleId) {
		this.ScheduleId = scheduleId;
	}

	public void setSeqNo(String seqNo) {
		this.SeqNo = seqNo;
	}

	public void setSerialNo(String serialNo) {
		this.SerialNo = serialNo;
	}

	public void setStopFlag(int stopFlag) {
		this.StopFlag = stopFlag;
	}

	public void setTimeInterval(String timeInterval) {
		this.TimeInterval = timeInterval;
	}

	@Override
	public String toString() {
		// Labels follow the accessor names rather than the fields, so refund prints as
		// BackFeeMoney, id as OrderId and status as OrderStatus. Unset strings print as null and
		// unset numbers as 0 or 0.0. ParttimeId appears only once because both of its accessors
		// share one field.
		return "Order [BackFeeMoney=" + refund + ", BackFeeTime=" + refundTime + ", CanCancel=" + cancelable
				+ ", CancelReason=" + cancelReason + ", CancelSource=" + CancelSource + ", CancelTime=" + CancelTime
				+ ", CerttypeNO=" + CerttypeNO + ", CheckinTime=" + CheckinTime + ", ClinicFee=" + ClinicFee
				+ ", ClinicTypeName=" + ClinicTypeName + ", Comments=" + Comments + ", ContactPhone=" + ContactPhone
				+ ", DeptCode=" + DeptCode + ", DeptName=" + deptName + ", DoctorName=" + doctName + ", DoctorNo="
				+ doctorId + ", DoctorTitle=" + DoctorTitle + ", FamilyAddress=" + FamilyAddress + ", HospitalId="
				+ HospitalId + ", HospitalName=" + HospitalName + ", Location=" + location + ", LockTime=" + LockTime
				+ ", MedicalRecord=" + MedicalRecord + ", OrderExtInfo=" + OrderExtInfo + ", OrderId=" + id
				+ ", OrderStatus=" + status + ", OutpDate=" + OutpDate + ", ParttimeId=" + ParttimeId
				+ ", PatientBirthday=" + patientBirthday + ", PatientIdCard=" + PatientIdCard + ", PatientName="
				+ PatientName + ", PatientSex=" + PatientSex + ", PaymentCode=" + PaymentCode + ", PinKey=" + PinKey
				+ ", RealnameCheckIn=" + RealnameCheckIn + ", RealnameStatue=" + RealnameStatue + ", RegistrationFee="
				+ RegistrationFee + ", ReserveSource=" + ReserveSource + ", ReserveSuccessTime=" + ReserveSuccessTime
				+ ", ReserveTime=" + ReserveTime + ", ResourceMobile=" + ResourceMobile + ", ScheduleId=" + ScheduleId
				+ ", SeqNo=" + SeqNo + ", SerialNo=" + SerialNo + ", StopFlag=" + StopFlag + ", TimeInterval="
				+ TimeInterval + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", ext1=" + ext1
				+ ", ext2=" + ext2 + ", ext3=" + ext3 + ", ext4=" + ext4 + ", ext5=" + ext5 + ", ext6=" + ext6 + "]";
	}
}
