/*
 * Carries the input for creating a same-day registration order: the patient, hospital, doctor,
 * department, time slot, fees, lock data and spare ext fields. Four constructors cover different
 * call sites, and each sets a different subset of fields, so which getters return null depends on
 * the constructor used. Only the 20-argument constructor fills scheduleId, freeFee and regNumType.
 * toString renders the object through JSONParser with a fixed label, for logging.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

//当天挂号创建订单
public class RegisterNewOrderInInfo implements Serializable
{
	/**
	 * This is the same literal as in RegisterLockingInfo, which is harmless because serialization
	 * compares it per class. Changing it breaks deserialization of instances already written with
	 * the old value.
	 */
	private static final long serialVersionUID = -8891721274228105677L;
	
	/**
	 * This is the only constructor that sets scheduleId, freeFee and regNumType. It leaves extInfo
	 * and ext1 to ext6 null, so those must be set afterwards if they are needed.
	 */
	public RegisterNewOrderInInfo(String orderID, String scheduleId, String patientId, String hospitalID, String patientName,
			String doctorCode, String doctorName, String doctorTitle, String deptCode, String deptName, String sectionType,
			String timeInterval, String registerFee, String clinicFee, String registerdate, String lockTime, String mdifyTime, int locktype,String freeFee,String regNumType) 
	{
		super();
		this.orderID = orderID;
		this.scheduleId = scheduleId;
		this.patientId = patientId;
		this.hospitalID = hospitalID;
		this.patientName = patientName;
		this.doctorCode = doctorCode;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.sectionType = sectionType;
		this.timeInterval = timeInterval;
		this.registerFee = registerFee;
		this.clinicFee = clinicFee;
		this.registerdate = registerdate;
		this.lockTime = lockTime;
		this.mdifyTime = mdifyTime;
		this.locktype = locktype;
		this.freeFee = freeFee;
		this.regNumType= regNumType;
	}

	public String getScheduleId() {
		return scheduleId;
	}


	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}


	public int getLocktype() {
		return locktype;
	}
	
	public void setLocktype(int locktype) {
		this.locktype = locktype;
	}

	/**
	 * The fields are declared after some of the accessors; Java does not care about declaration
	 * order here, so moving them changes nothing.
	 */
	private String scheduleId;
	private String orderID;
	private String patientId;
	private String hospitalID;
	private String patientName;
	private String doctorCode;
	private String doctorName;
	private String doctorTitle;
	private String deptCode;
	private String deptName;
	private String sectionType;
	private String timeInterval;

	/********* 挂号费================*************/
	private String registerFee;
	
	/********* 诊查费================*************/
	private String clinicFee;	
	/**
	 * Dates and times are kept as raw Strings, so no format is enforced; whatever text the caller
	 * passes is stored and returned unchanged.
	 */
	private String registerdate;
	private String lockTime;
	private String mdifyTime;
	private String extInfo;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String ext6;
	/**
	 * A primitive int, so it stays 0 under the constructors that do not take it, namely the ext3
	 * and no-argument ones.
	 */
	private int locktype;
	
	
	//公卫服务费
 	private String freeFee;
 	
 	/**挂号类别**/
 	public String  regNumType;
	
	public String getOrderID() {
		return orderID;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public String getHospitalID() {
		return hospitalID;
	}
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}
	public String getPatientName() {
		return patientName;
	}
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	public String getDoctorCode() {
		return doctorCode;
	}
	public void setDoctorCode(String doctorCode) {
		this.doctorCode = doctorCode;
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
	public String getSectionType() {
		return sectionType;
	}
	public void setSectionType(String sectionType) {
		this.sectionType = sectionType;
	}
	public String getTimeInterval() {
		return timeInterval;
	}
	public void setTimeInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}
	public String getRegisterFee() {
		return registerFee;
	}
	public void setRegisterFee(String registerFee) {
		this.registerFee = registerFee;
	}
	public String getClinicFee() {
		return clinicFee;
	}
	public void setClinicFee(String clinicFee) {
		this.clinicFee = clinicFee;
	}
	public String getRegisterdate() {
		return registerdate;
	}
	public void setRegisterdate(String registerdate) {
		this.registerdate = registerdate;
	}
	public String getLockTime() {
		return lockTime;
	}
	public void setLockTime(String lockTime) {
		this.lockTime = lockTime;
	}
	public String getMdifyTime() {
		return mdifyTime;
	}
	public void setMdifyTime(String mdifyTime) {
		this.mdifyTime = mdifyTime;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getExt2() {
		return ext2;
	}
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	public String getExt3() {
		return ext3;
	}
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	public String getExt4() {
		return ext4;
	}
	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}
	public String getExt5() {
		return ext5;
	}
	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}
	public String getExt6() {
		return ext6;
	}
	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}
	
	
	
	/**
	 * @return the freeFee
	 */
	public String getFreeFee() {
		return freeFee;
	}
	/**
	 * @param freeFee the freeFee to set
	 */
	public void setFreeFee(String freeFee) {
		this.freeFee = freeFee;
	}
	
	
	
	public String getRegNumType() {
		return regNumType;
	}
	public void setRegNumType(String regNumType) {
		this.regNumType = regNumType;
	}
	
	
	/**
	 * Takes 17 Strings plus an int, which sets it apart from the ext3 overload's 17 Strings. It
	 * fills extInfo and locktype but leaves scheduleId, freeFee, regNumType and ext1 to ext6
	 * unset.
	 */
	public RegisterNewOrderInInfo(String orderID, String patientId, String hospitalID,
			String patientName, String doctorCode, String doctorName,
			String doctorTitle, String deptCode, String deptName,
			String sectionType, String timeInterval, String registerFee,
			String clinicFee, String registerdate, String lockTime,
			String mdifyTime, String extInfo,int locktype) {
		super();
		this.orderID = orderID;
		this.patientId = patientId;
		this.hospitalID = hospitalID;
		this.patientName = patientName;
		this.doctorCode = doctorCode;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.sectionType = sectionType;
		this.timeInterval = timeInterval;
		this.registerFee = registerFee;
		this.clinicFee = clinicFee;
		this.registerdate = registerdate;
		this.lockTime = lockTime;
		this.mdifyTime = mdifyTime;
		this.extInfo = extInfo;
		this.locktype=locktype;
	}
	/**
	 * Has the same leading parameters as the overload above, but the last String lands in ext3
	 * instead of extInfo, and locktype is not taken, so it stays 0. Passing an extra int selects
	 * the other overload and moves that last String into extInfo.
	 */
	public RegisterNewOrderInInfo(String orderID, String patientId, String hospitalID,
			String patientName, String doctorCode, String doctorName,
			String doctorTitle, String deptCode, String deptName,
			String sectionType, String timeInterval, String registerFee,
			String clinicFee, String registerdate, String lockTime,
			String mdifyTime, String ext3) {
		super();
		this.orderID = orderID;
		this.patientId = patientId;
		this.hospitalID = hospitalID;
		this.patientName = patientName;
		this.doctorCode = doctorCode;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.sectionType = sectionType;
		this.timeInterval = timeInterval;
		this.registerFee = registerFee;
		this.clinicFee = clinicFee;
		this.registerdate = registerdate;
		this.lockTime = lockTime;
		this.mdifyTime = mdifyTime;
		this.ext3 = ext3;
	}
	/**
	 * Leaves all Strings null and locktype 0, so the object can be filled through setters.
	 */
	public RegisterNewOrderInInfo() {
		super();
	}

	/**
	 * A minimal form that sets only orderID, hospitalID and locktype. Every other getter returns
	 * null until it is set.
	 */
	public RegisterNewOrderInInfo(String orderID, String hospitalID,
			int locktype) {
		super();
		this.orderID = orderID;
		this.hospitalID = hospitalID;
		this.locktype = locktype;
	}
	
	/**
	 * Unlike the two out-info classes' toString, this one appends "\r\n", so consecutive log
	 * entries of it end with a line break.
	 */
	@Override
	public String toString(){
		return "【当天挂号创建订单入参信息】->【RegisterNewOrderInInfo】："+JSONParser.fromObject(this)+"\r\n";
	}
		
	
}
