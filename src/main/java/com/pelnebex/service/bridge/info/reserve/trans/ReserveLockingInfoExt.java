/*
 * Carries one number-locking request as a mutable bean, together with its extended items: schedule
 * and time-slot ids from both the hospital side and the platform side, order and patient data,
 * fees and free-form ext fields. Apart from plain getters and setters, only initExtInfo holds
 * logic. It fills ext1 to ext4, patientid, opCreator and payregfee from a JSON text, so values set
 * earlier through those setters can be overwritten by a later initExtInfo call. No field is
 * checked or defaulted beyond the Java defaults of null, 0 and 0.0.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;

import java.util.Map;

import pnbclient.util.JSONParser;

/**
 * 执行停号惯例信息，增加了部分扩展项
 * */
public class ReserveLockingInfoExt {
	
    /**
     * 预约排班信息Id
     */
    private String HisParTimeId;

    /**
     * 预约排版时间Id
     */
    private String HisScheduleId;
    
    /**
     * 平台排班信息Id
     */
    private String PtScheduleId;

    /**
     * 平台时间Id
     */
    private String PtParTimeId;
    
    /**
     * 医院ID
     */
    private String HospitalId;
    /**
     * 订单Id
     */
    private String orderId;
	/**
	 * 预约预留手机号
	 */
	private String reserveMobile;
	/**
	 * 预约订单来源
	 */
	private String reserveSource;
	/**
	 * 订单时间
	 */
	private String orderTime;
	/**
	 * 停号时长\解停状态\
	 */
	private int lockFlag;
	
	// 初诊病人编号 (建档之后返回)
	private String patientid;
	
	private String pinkey;
	private String xml;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	/**
	 * Held as a String, unlike ClinicFee and RegistrationFee, which are doubles, so any arithmetic
	 * on it needs parsing first.
	 */
	private String disfee;
	// 预约订单状态
	private int status;
	private String cancelReson;
	/**
	 * Written by initExtInfo either from the creator key of the JSON map or, when no map is
	 * obtained, from the whole raw extinfo text.
	 */
	private String opCreator;
	/**
	 * Besides setPayregfee, initExtInfo sets this from the payregfee key with Integer.parseInt,
	 * e.g. "3" gives 3.
	 */
	private int payregfee;
	/**
	 * initExtInfo reads its argument but never stores it here, so this field changes only through
	 * setExtinfo.
	 */
	private String extinfo;
	private String OutpDate;
	private String TimeInterval;
	private String ClinicTypeName;
	private String HISDeptCode;
	private String HISDoctorNo;
	private String DoctorTitle;
	private double ClinicFee;
	private double RegistrationFee;
	private String DeptName;
	private String DoctorName;
	/**
	 * 其它信息
	 */
	private String StartTime;
	private String EndTime;
	private String patientIdCard;
	private String HisOrderId;
	private String patientName;

	private String SerinalNo;
	
	private String MacNum;
	private String patientSex;
	private String Birthday;
	private String MedicalCardNum;
	public String getMedicalCardNum() {
		return MedicalCardNum;
	}
	public void setMedicalCardNum(String medicalCardNum) {
		MedicalCardNum = medicalCardNum;
	}
	public String getBirthday() {
		return Birthday;
	}
	public void setBirthday(String birthday) {
		Birthday = birthday;
	}
	public String getPatientSex() {
		return patientSex;
	}
	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;
	}
	public String getMacNum() {
		return MacNum;
	}
	public void setMacNum(String macNum) {
		MacNum = macNum;
	}
	public String getHisOrderId() {
		return HisOrderId;
	}

	public String getSerinalNo() {
		return SerinalNo;
	}
	public void setSerinalNo(String serinalNo) {
		SerinalNo = serinalNo;
	}
	public String getPatientName() {
		return patientName;
	}
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	public void setHisOrderId(String hisOrderId) {
		HisOrderId = hisOrderId;
	}
	public String getPatientIdCard() {
		return patientIdCard;
	}
	public void setPatientIdCard(String patientIdCard) {
		this.patientIdCard = patientIdCard;
	}
	public String getPtScheduleId() {
		return PtScheduleId;
	}
	public void setPtScheduleId(String ptScheduleId) {
		PtScheduleId = ptScheduleId;
	}
	public String getPtParTimeId() {
		return PtParTimeId;
	}
	public void setPtParTimeId(String ptParTimeId) {
		PtParTimeId = ptParTimeId;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public String getReserveMobile() {
		return reserveMobile;
	}
	public void setReserveMobile(String reserveMobile) {
		this.reserveMobile = reserveMobile;
	}
	public String getReserveSource() {
		return reserveSource;
	}
	public String getDisfee() {
		return disfee;
	}
	public void setDisfee(String disfee) {
		this.disfee = disfee;
	}
	public void setReserveSource(String reserveSource) {
		this.reserveSource = reserveSource;
	}
	public String getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
	
	public int getLockFlag() {
		return lockFlag;
	}
	public void setLockFlag(int lockFlag) {
		this.lockFlag = lockFlag;
	}
	
	public String getHisParTimeId() {
		return HisParTimeId;
	}
	public void setHisParTimeId(String hisParTimeId) {
		HisParTimeId = hisParTimeId;
	}
	public String getHisScheduleId() {
		return HisScheduleId;
	}
	public void setHisScheduleId(String hisScheduleId) {
		HisScheduleId = hisScheduleId;
	}
	public String getStartTime() {
		return StartTime;
	}
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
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
	public String getPinkey() {
		return pinkey;
	}
	public void setPinkey(String pinkey) {
		this.pinkey = pinkey;
	}
	public String getXml() {
		return xml;
	}
	public void setXml(String xml) {
		this.xml = xml;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getCancelReson() {
		return cancelReson;
	}
	public void setCancelReson(String cancelReson) {
		this.cancelReson = cancelReson;
	}
	public String getOpCreator() {
		return opCreator;
	}
	public void setOpCreator(String opCreator) {
		this.opCreator = opCreator;
	}
	public int getPayregfee() {
		return payregfee;
	}
	public void setPayregfee(int payregfee) {
		this.payregfee = payregfee;
	}
	public String getExtinfo() {
		return extinfo;
	}
	public void setExtinfo(String extinfo) {
		this.extinfo = extinfo;
	}
	
    /**
     * 
     * 初始化扩展信息
     */
    public void initExtInfo(String extinfo){
    	// extmap stays null unless parsing yields a map, and a null extmap selects the fallback
    	// branch below.
    	Map extmap = null;
    	// Parsing is skipped when StringUtil.isEmpty reports the text empty, which sends the call
    	// straight to the fallback.
    	if(!StringUtil.isEmpty(extinfo)){
    		try {
    			// Any exception from the parser is printed and swallowed, so a bad text does not
    			// fail the call; extmap stays null and the raw text is kept as the creator
    			// instead.
    			extmap = ((Map)(JSONParser.toObject(extinfo, Map.class)));
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
    	
        // In the fallback only opCreator changes: ext1 to ext4, patientid and payregfee keep their
        // earlier values, and an empty input copies that same empty value into opCreator.
        if(null==extmap){
        	opCreator = extinfo;
        }else{
        	// Each key missing from the map sets its field to null, so earlier values are lost; a
        	// value that is not a String makes this cast throw ClassCastException out of the
        	// method.
        	this.ext1 = (String) extmap.get("ext1");
        	this.ext2 = (String) extmap.get("ext2");
        	this.ext3 = (String) extmap.get("ext3");
        	this.ext4 = (String) extmap.get("ext4");
        	this.patientid = (String) extmap.get("patientid");
        	// The JSON key is creator, not the field name opCreator.
        	this.opCreator = (String) extmap.get("creator");
        	// payregfee arrives as text; an absent or empty value keeps the previous payregfee,
        	// "5" gives 5, and "5.0" or "abc" throws NumberFormatException, which this method does
        	// not catch.
        	String payregfee_ = (String) extmap.get("payregfee");
        	if(!StringUtil.isEmpty(payregfee_)){
        		this.payregfee = Integer.parseInt(payregfee_);
        	}
        }
    }
	public String getHospitalId() {
		return HospitalId;
	}
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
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
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public String getDoctorName() {
		return DoctorName;
	}
	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}
	public String getHISDeptCode() {
		return HISDeptCode;
	}
	public void setHISDeptCode(String hISDeptCode) {
		HISDeptCode = hISDeptCode;
	}
	public String getHISDoctorNo() {
		return HISDoctorNo;
	}
	public void setHISDoctorNo(String hISDoctorNo) {
		HISDoctorNo = hISDoctorNo;
	}
	/**
	 * Filled either through setPatientid or by initExtInfo from the patientid key.
	 */
	public String getPatientid() {
		return patientid;
	}
	public void setPatientid(String patientid) {
		this.patientid = patientid;
	}
}
