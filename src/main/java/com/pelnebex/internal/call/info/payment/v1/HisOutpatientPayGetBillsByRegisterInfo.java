/*
 * Holds one registration record as a serializable bean: the order number, patient, doctor and
 * department, the time-slot fields, the registration and clinic fees, the registration date, lock
 * time and operator, the ID returned by the interface, and six extension strings. All 25 fields
 * are Strings, fees and dates included, so any number or date format is whatever the producer
 * supplies and callers must parse it themselves. The object is filled either by the 25-argument
 * constructor or by the no-arg constructor and setters. No method checks or derives any value.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class HisOutpatientPayGetBillsByRegisterInfo  implements Serializable {
	
	/**
	 * A fixed version id that Java serialization compares on read. Changing it makes streams
	 * written before the change unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String OrderNo; //订单号
    private String PatientID; //病人序号
    private String PatientName; //病人姓名
    
    private String DoctorCode; //医生代码
    private String DoctorName; //医生姓名
    private String DoctorTitle; //医生职称
    private String DeptCode; //科室代码
    private String DeptName; //科室名称
    
    private String SectionType; //时段类型
    /**
     * Has no Chinese gloss, unlike its neighbours. It is stored and returned unchanged, as is
     * RegNumType.
     */
    private String TimeInterval;
    private String RegNumType;
    /**
     * The fee fields are text, so adding RegisterFee and ClinicFee needs parsing first;
     * concatenating them as Strings would give "105" for "10" and "5".
     */
    private String RegisterFee; //挂号费
    private String ClinicFee; //诊疗费
    private String FreeFee; //费别
    private String Registerdate; //挂号日期
    
    /**
     * LockTime, MdifyTime and LockOper are plain Strings. Nothing here enforces that a lock time
     * comes before a modify time or that an operator is set when a lock time is.
     */
    private String LockTime; //锁号时间
    private String MdifyTime; //修改时间
    private String RegisterID; //接口返回的挂号ID
    private String LockOper; //执行锁号的员工号
    
    private String Ext1; //扩展字段1
    private String Ext2; //扩展字段2
    private String Ext3; //扩展字段3
    private String Ext4; //扩展字段4
    private String Ext5; //扩展字段5
    private String Ext6; //扩展字段6
    
    
	/**
	 * Bean property names follow the getter spelling under the JavaBeans rules, so getPatientID
	 * maps to "patientID" and getMdifyTime to "mdifyTime". Tools that bind by name must use those
	 * exact spellings.
	 */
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
	public String getRegisterFee() {
		return RegisterFee;
	}
	public void setRegisterFee(String registerFee) {
		RegisterFee = registerFee;
	}
	public String getClinicFee() {
		return ClinicFee;
	}
	public void setClinicFee(String clinicFee) {
		ClinicFee = clinicFee;
	}
	public String getFreeFee() {
		return FreeFee;
	}
	public void setFreeFee(String freeFee) {
		FreeFee = freeFee;
	}
	/**
	 * The lower-case "d" makes the bean property "registerdate", not "registerDate", and
	 * name-based mapping has to match it.
	 */
	public String getRegisterdate() {
		return Registerdate;
	}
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
	 * Copies its 25 String arguments to the fields in declaration order, OrderNo first and Ext6
	 * last. Because every parameter has the same type, the compiler cannot catch arguments passed
	 * in the wrong positions.
	 */
	public HisOutpatientPayGetBillsByRegisterInfo(String orderNo,
			String patientID, String patientName, String doctorCode,
			String doctorName, String doctorTitle, String deptCode,
			String deptName, String sectionType, String timeInterval,
			String regNumType, String registerFee, String clinicFee,
			String freeFee, String registerdate, String lockTime,
			String mdifyTime, String registerID, String lockOper, String ext1,
			String ext2, String ext3, String ext4, String ext5, String ext6
			) {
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
	 * Leaves all 25 fields null until their setters are called.
	 */
	public HisOutpatientPayGetBillsByRegisterInfo() {
		super();
	}
}
