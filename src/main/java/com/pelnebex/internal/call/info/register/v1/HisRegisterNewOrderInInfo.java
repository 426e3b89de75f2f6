/*
 * Carries the values for creating an appointment registration record: hospital, lock type, order
 * number, patient, doctor, department, time period, fees, lock and modify times, operator, six
 * extension strings and an operator serial number. Besides the empty constructor there are three
 * full ones. Two take hospitalID first, a lockType and boxed Double fees; the third takes orderNo
 * first and the hospital id last, with primitive double fees and no lockType. Only the Ext fields
 * and HisOperNum have "" defaults; the other Strings and the Doubles start null, and LockType
 * starts at 0.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

/**
 * 挂号预约类→内部生成预约挂号流水记录→HIS入参 
 * 
 *
 */
public class HisRegisterNewOrderInInfo implements Serializable{
	/**
	 * Fixed serial id keeps serialized instances readable across builds while the field set still
	 * matches.
	 */
	private static final long serialVersionUID = 4466320239145991304L;
	/** 医院号	 */
	private  String HospitalID ;
	/** 锁定类型		非0表示锁定此资源	 */
	private  int LockType ;
	/** 流水号	对于此流水挂号交易对于挂号表中的订单号，不能重复，此流水需保证和外部号池唯一 */
	private  String OrderNo ;
	/** 病人编号	 */
	private  String PatientID ;
	/** 病人姓名	 */
	private  String PatientName ;
	/** 医生编号	 */
	private  String DoctorCode ;
	/** 医生姓名	 */
	private  String DoctorName ;
	/** 医生级别	 */
	private  String DoctorTitle ;
	/** 科室编号	 */
	private  String DeptCode ;
	/** 科室名称	 */
	private  String DeptName ;
	/** 就诊级别	 */
	private  String SectionType ;
	/** 时间段	 */
	private  String TimeInterval ;
	/** 是否智能分配号码	 */
	private  String RegNumType ;
	/** 挂号费	 */
	private  Double RegisterFee ;
	/** 诊查费	*/
	private  Double ClinicFee ;
	/** 免费费用	 */
	private  Double FreeFee ;
	/** 挂号日期	 */
	private  String Registerdate ;
	/** 锁定时间	 */
	private  String LockTime ;
	/** 挂号修改时间	 */
	private  String MdifyTime ;
	/** 挂号ID	 */
	private  String RegisterID ;
	/** 挂号操作员号码	 */
	private  String LockOper ;
	/** 扩展字段1	适用于外部集成，得到HIS中传回的信息 */
	private  String Ext1 = "";
	/** 扩展字段2	适用于外部集成，得到HIS中传回的信息 */
	private  String Ext2 = "";
	/** 扩展字段3	适用于外部集成，得到HIS中传回的信息 */
	private  String Ext3 = "";
	/** 扩展字段4	适用于外部集成，得到HIS中传回的信息 */
	private  String Ext4 = "";
	/** 扩展字段5	适用于外部集成，得到HIS中传回的信息 */
	private  String Ext5 = "";
	/** 扩展字段6	适用于外部集成，得到HIS中传回的信息 */
	private  String Ext6 = "";
	/** HIS 出参的操作员流水号 */
	private  String HisOperNum = "";

	public String getHisOperNum() {
		return HisOperNum;
	}
	/**
	 * Besides this setter, only the 28-argument constructor sets HisOperNum; every other path
	 * leaves it "".
	 */
	public void setHisOperNum(String hisOperNum) {
		HisOperNum = hisOperNum;
	}
	public String getHospitalID() {
		return HospitalID;
	}
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	public int getLockType() {
		return LockType;
	}
	/**
	 * LockType is a primitive int, so it cannot be unset: the empty constructor and the
	 * constructor starting with orderNo leave it at 0.
	 */
	public void setLockType(int lockType) {
		LockType = lockType;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	public String getDoctorCode() {
		return DoctorCode;
	}
	public void setDoctorCode(String doctorCode) {
		DoctorCode = doctorCode;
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
	public String getSectionType() {
		return SectionType;
	}
	public void setSectionType(String sectionType) {
		SectionType = sectionType;
	}
	public String getTimeInterval() {
		return TimeInterval;
	}
	public void setTimeInterval(String timeInterval) {
		TimeInterval = timeInterval;
	}
	public String getRegNumType() {
		return RegNumType;
	}
	public void setRegNumType(String regNumType) {
		RegNumType = regNumType;
	}
	public Double getRegisterFee() {
		return RegisterFee;
	}
	/**
	 * Boxed, so null is accepted here, and a later unboxing of a null fee throws
	 * NullPointerException.
	 */
	public void setRegisterFee(Double registerFee) {
		RegisterFee = registerFee;
	}
	public Double getClinicFee() {
		return ClinicFee;
	}
	public void setClinicFee(Double clinicFee) {
		ClinicFee = clinicFee;
	}
	public Double getFreeFee() {
		return FreeFee;
	}
	public void setFreeFee(Double freeFee) {
		FreeFee = freeFee;
	}
	public String getRegisterdate() {
		return Registerdate;
	}
	/**
	 * The date and time fields are plain strings stored as given with no format check, so matching
	 * the format the receiver expects is up to the caller.
	 */
	public void setRegisterdate(String registerdate) {
		Registerdate = registerdate;
	}
	public String getLockTime() {
		return LockTime;
	}
	public void setLockTime(String lockTime) {
		LockTime = lockTime;
	}
	public String getMdifyTime() {
		return MdifyTime;
	}
	public void setMdifyTime(String mdifyTime) {
		MdifyTime = mdifyTime;
	}
	public String getRegisterID() {
		return RegisterID;
	}
	public void setRegisterID(String registerID) {
		RegisterID = registerID;
	}
	public String getLockOper() {
		return LockOper;
	}
	public void setLockOper(String lockOper) {
		LockOper = lockOper;
	}
	public String getExt1() {
		return Ext1;
	}
	public void setExt1(String ext1) {
		Ext1 = ext1;
	}
	public String getExt2() {
		return Ext2;
	}
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}
	public String getExt3() {
		return Ext3;
	}
	public void setExt3(String ext3) {
		Ext3 = ext3;
	}
	public String getExt4() {
		return Ext4;
	}
	public void setExt4(String ext4) {
		Ext4 = ext4;
	}
	public String getExt5() {
		return Ext5;
	}
	public void setExt5(String ext5) {
		Ext5 = ext5;
	}
	public String getExt6() {
		return Ext6;
	}
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}
	
	
	/**
	 * Fills every field from its 27 arguments except HisOperNum, which stays "". The fees are
	 * boxed Doubles, so null arguments pass through unchanged.
	 */
	public HisRegisterNewOrderInInfo(String hospitalID, int lockType,
			String orderNo, String patientID, String patientName,
			String doctorCode, String doctorName, String doctorTitle,
			String deptCode, String deptName, String sectionType,
			String timeInterval, String regNumType, Double registerFee,
			Double clinicFee, Double freeFee, String registerdate,
			String lockTime, String mdifyTime, String registerID,
			String lockOper, String ext1, String ext2, String ext3,
			String ext4, String ext5, String ext6) {
		super();
		HospitalID = hospitalID;
		LockType = lockType;
		OrderNo = orderNo;
		PatientID = patientID;
		PatientName = patientName;
		DoctorCode = doctorCode;
		DoctorName = doctorName;
		DoctorTitle = doctorTitle;
		DeptCode = deptCode;
		DeptName = deptName;
		SectionType = sectionType;
		TimeInterval = timeInterval;
		RegNumType = regNumType;
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		FreeFee = freeFee;
		Registerdate = registerdate;
		LockTime = lockTime;
		MdifyTime = mdifyTime;
		RegisterID = registerID;
		LockOper = lockOper;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
	}

	/**
	 * Identical to the 27-argument constructor except for the trailing hisopernum, which it stores
	 * in HisOperNum.
	 */
	public HisRegisterNewOrderInInfo(String hospitalID, int lockType,
			String orderNo, String patientID, String patientName,
			String doctorCode, String doctorName, String doctorTitle,
			String deptCode, String deptName, String sectionType,
			String timeInterval, String regNumType, Double registerFee,
			Double clinicFee, Double freeFee, String registerdate,
			String lockTime, String mdifyTime, String registerID,
			String lockOper, String ext1, String ext2, String ext3,
			String ext4, String ext5, String ext6, String hisopernum) {
		super();
		HospitalID = hospitalID;
		LockType = lockType;
		OrderNo = orderNo;
		PatientID = patientID;
		PatientName = patientName;
		DoctorCode = doctorCode;
		DoctorName = doctorName;
		DoctorTitle = doctorTitle;
		DeptCode = deptCode;
		DeptName = deptName;
		SectionType = sectionType;
		TimeInterval = timeInterval;
		RegNumType = regNumType;
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		FreeFee = freeFee;
		Registerdate = registerdate;
		LockTime = lockTime;
		MdifyTime = mdifyTime;
		RegisterID = registerID;
		LockOper = lockOper;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
		HisOperNum = hisopernum;
	}
	
	/**
	 * Leaves Ext1 to Ext6 and HisOperNum as "", LockType 0 and all other fields null.
	 */
	public HisRegisterNewOrderInInfo() {}
	
	/**
	 * The argument order differs from the other constructors: orderNo leads, the hospital id comes
	 * last, and there is no lockType, so LockType stays 0 and HisOperNum stays "". Because most
	 * parameters are Strings, mixing up the two orders still compiles but puts values in the wrong
	 * fields.
	 */
	public HisRegisterNewOrderInInfo(String orderNo , String patientID,
			String patientName, String doctorCode, String doctorName,
			String doctorTitle, String deptCode, String deptName,
			String sectionType, String timeInterval, String regNumType,
			double registerFee, double clinicFee, double freeFee,
			String registerdate, String lockTime, String mdifyTime,
			String registerID, String lockOper, String ext1, String ext2,
			String ext3,String ext4,String ext5,String ext6,String HospitalID) {
		super();
		OrderNo = orderNo;
		PatientID = patientID;
		PatientName = patientName;
		DoctorCode = doctorCode;
		DoctorName = doctorName;
		DoctorTitle = doctorTitle;
		DeptCode = deptCode;
		DeptName = deptName;
		SectionType = sectionType;
		TimeInterval = timeInterval;
		RegNumType = regNumType;
		// The double arguments are boxed here, so fees from this constructor are never null; for
		// example, 12.5 is stored as Double 12.5.
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		FreeFee = freeFee;
		Registerdate = registerdate;
		LockTime = lockTime;
		MdifyTime = mdifyTime;
		RegisterID = registerID;
		LockOper = lockOper;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
		// The parameter HospitalID shadows the field, so this. is needed; without it the field
		// would stay null.
		this.HospitalID = HospitalID;
	}


	
}
