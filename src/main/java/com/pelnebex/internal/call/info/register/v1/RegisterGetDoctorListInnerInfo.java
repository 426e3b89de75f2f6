/*
 * Holds one doctor schedule entry: identity and title, department, date and interval, fees,
 * picture links, description, registration counts and limit, special-department fields, floor, six
 * extension slots and several flags. Values enter through the no-argument constructor plus
 * setters, or through the 35-argument constructor, and getters return them unchanged.
 * TimeIntervalStr, PreferentiaFee and StarLevel are outside that constructor and are set only by
 * their setters. The class implements Serializable with a fixed serialVersionUID.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

public class RegisterGetDoctorListInnerInfo implements Serializable {

	/**
	 * Declared explicitly, so the serialized identity does not shift with each added accessor as a
	 * computed one would.
	 */
	private static final long serialVersionUID = -3871697706840049887L;
	private String DoctorNo;
	private String DoctorName;
	private String DoctorTitle;
	private String Specialty;
	private String DeptCode;
	private String DeptName;
	private String Registerdate;
	/**
	 * TimeInterval is an int and TimeIntervalStr a separate string; neither is derived from the
	 * other, so a caller that shows the text form must set it itself.
	 */
	private int TimeInterval;
	private String RegNumType;
	private String InputCode;
	/**
	 * The fees are boxed Double and start null. A caller that unboxes getRegisterFee() into a
	 * double gets a NullPointerException when no fee was set.
	 */
	private Double RegisterFee;
	private Double ClinicFee;
	private String DoctorSmallPicUrl;
	private String DoctorMiddlePicUrl;
	private String DoctorBigPicUrl;
	private String DoctorDes;
	private String RegisterID;
	/**
	 * RegisterLeave and RegisterNum are ints defaulting to 0, while registerLimit is a string, so
	 * comparing counts against the limit needs parsing in the caller.
	 */
	private int RegisterLeave;
	private int RegisterNum;
	private Double FreeFee;
	private String FreeNote;
	private String SpeDeptCode;
	private String SpeDeptName;
	/**
	 * Floor, the extension slots and PartTimeFlag start as empty strings; every other reference
	 * field starts null until set.
	 */
	private String Floor="";

	private String Ext1="";
	private String Ext2="";
	private String Ext3="";
	private String Ext4="";
	private String Ext5="";
	private String Ext6="";
	
	private String PartTimeFlag="";
	/**
	 * hospitalId uses a lower-case d, unlike HospitalID in the other records, so its accessors are
	 * getHospitalId and setHospitalId.
	 */
	private String hospitalId;
	private String registerLimit;
	private String scheduleId;
	
    private String regFlag;
	
	private String TimeIntervalStr;
	/**
	 * PreferentiaFee is a string while the other fees are Double, and the full constructor does
	 * not set it.
	 */
	private String PreferentiaFee;
	
	
	/**
	 * Returns StarLevel, a field declared just below; it has no constructor parameter and is set
	 * only by setStarLevel.
	 */
	public String getStarLevel() {
		return StarLevel;
	}
	public void setStarLevel(String starLevel) {
		StarLevel = starLevel;
	}

	private String StarLevel;
	
	public String getPreferentiaFee() {
		return PreferentiaFee;
	}
	public void setPreferentiaFee(String preferentiaFee) {
		PreferentiaFee = preferentiaFee;
	}
	
	public String getTimeIntervalStr() {
		return TimeIntervalStr;
	}
	public void setTimeIntervalStr(String timeIntervalStr) {
		TimeIntervalStr = timeIntervalStr;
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
	public String getDoctorTitle() {
		return DoctorTitle;
	}
	public void setDoctorTitle(String doctorTitle) {
		DoctorTitle = doctorTitle;
	}
	public String getSpecialty() {
		return Specialty;
	}
	public void setSpecialty(String specialty) {
		Specialty = specialty;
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
	public String getRegisterdate() {
		return Registerdate;
	}
	public void setRegisterdate(String registerdate) {
		Registerdate = registerdate;
	}
	
	public String getRegNumType() {
		return RegNumType;
	}
	public void setRegNumType(String regNumType) {
		RegNumType = regNumType;
	}
	public String getInputCode() {
		return InputCode;
	}
	public void setInputCode(String inputCode) {
		InputCode = inputCode;
	}
	public int getTimeInterval() {
		return TimeInterval;
	}
	public void setTimeInterval(int timeInterval) {
		TimeInterval = timeInterval;
	}
	public Double getRegisterFee() {
		return RegisterFee;
	}
	public void setRegisterFee(Double registerFee) {
		RegisterFee = registerFee;
	}
	public Double getClinicFee() {
		return ClinicFee;
	}
	public void setClinicFee(Double clinicFee) {
		ClinicFee = clinicFee;
	}
	public String getDoctorSmallPicUrl() {
		return DoctorSmallPicUrl;
	}
	public void setDoctorSmallPicUrl(String doctorSmallPicUrl) {
		DoctorSmallPicUrl = doctorSmallPicUrl;
	}
	public String getDoctorMiddlePicUrl() {
		return DoctorMiddlePicUrl;
	}
	public void setDoctorMiddlePicUrl(String doctorMiddlePicUrl) {
		DoctorMiddlePicUrl = doctorMiddlePicUrl;
	}
	public String getDoctorBigPicUrl() {
		return DoctorBigPicUrl;
	}
	public void setDoctorBigPicUrl(String doctorBigPicUrl) {
		DoctorBigPicUrl = doctorBigPicUrl;
	}
	public String getDoctorDes() {
		return DoctorDes;
	}
	public void setDoctorDes(String doctorDes) {
		DoctorDes = doctorDes;
	}
	public String getRegisterID() {
		return RegisterID;
	}
	public void setRegisterID(String registerID) {
		RegisterID = registerID;
	}
	public int getRegisterLeave() {
		return RegisterLeave;
	}
	public void setRegisterLeave(int registerLeave) {
		RegisterLeave = registerLeave;
	}
	public int getRegisterNum() {
		return RegisterNum;
	}
	public void setRegisterNum(int registerNum) {
		RegisterNum = registerNum;
	}
	public Double getFreeFee() {
		return FreeFee;
	}
	public void setFreeFee(Double freeFee) {
		FreeFee = freeFee;
	}
	public String getFreeNote() {
		return FreeNote;
	}
	public void setFreeNote(String freeNote) {
		FreeNote = freeNote;
	}
	public String getSpeDeptCode() {
		return SpeDeptCode;
	}
	public void setSpeDeptCode(String speDeptCode) {
		SpeDeptCode = speDeptCode;
	}
	public String getSpeDeptName() {
		return SpeDeptName;
	}
	public void setSpeDeptName(String speDeptName) {
		SpeDeptName = speDeptName;
	}
	public String getFloor() {
		return Floor;
	}
	public void setFloor(String floor) {
		Floor = floor;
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
	
	public String getPartTimeFlag() {
		return PartTimeFlag;
	}
	public void setPartTimeFlag(String partTimeFlag) {
		PartTimeFlag = partTimeFlag;
	}
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	
	public String getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}
	
	public String getRegisterLimit() {
		return registerLimit;
	}
	public void setRegisterLimit(String registerLimit) {
		this.registerLimit = registerLimit;
	}
	
	public String getRegFlag() {
		return regFlag;
	}
	
	
	public void setRegFlag(String regFlag) {
		this.regFlag = regFlag;
	}
	
	/**
	 * Leaves Floor, the extension slots and PartTimeFlag at "", every other reference field null
	 * and the ints at 0.
	 */
	public RegisterGetDoctorListInnerInfo() {
		super();
	}
	
	/**
	 * The 35-argument constructor assigns every parameter, including hospitalId, scheduleId,
	 * registerLimit and regFlag. The parameter order differs from the declaration order: scheduleId
	 * comes before registerLimit.
	 */
	public RegisterGetDoctorListInnerInfo(String doctorNo, String doctorName,
			String doctorTitle, String specialty, String deptCode,
			String deptName, String registerdate, int timeInterval,
			String regNumType, String inputCode, Double registerFee,
			Double clinicFee, String doctorSmallPicUrl,
			String doctorMiddlePicUrl, String doctorBigPicUrl,
			String doctorDes, String registerID, int registerLeave,
			int registerNum, Double freeFee, String freeNote,
			String speDeptCode, String speDeptName, String floor, String ext1,
			String ext2, String ext3, String ext4, String ext5, String ext6,
			String partTimeFlag, String hospitalId, String scheduleId,
			String registerLimit,String regFlag) {
		// super() returns before the field initializers run, so the "" defaults for Floor, Ext1 to
		// Ext6 and PartTimeFlag are applied and then overwritten by the matching arguments, null
		// included.
		super();
		DoctorNo = doctorNo;
		DoctorName = doctorName;
		DoctorTitle = doctorTitle;
		Specialty = specialty;
		DeptCode = deptCode;
		DeptName = deptName;
		Registerdate = registerdate;
		// TimeIntervalStr is not touched here and stays null unless its setter is called
		// afterwards.
		TimeInterval = timeInterval;
		RegNumType = regNumType;
		InputCode = inputCode;
		// Fee arguments are stored as given; passing null keeps that fee null, with the unboxing
		// risk noted on the fields.
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		DoctorSmallPicUrl = doctorSmallPicUrl;
		DoctorMiddlePicUrl = doctorMiddlePicUrl;
		DoctorBigPicUrl = doctorBigPicUrl;
		DoctorDes = doctorDes;
		RegisterID = registerID;
		RegisterLeave = registerLeave;
		RegisterNum = registerNum;
		FreeFee = freeFee;
		FreeNote = freeNote;
		SpeDeptCode = speDeptCode;
		SpeDeptName = speDeptName;
		Floor = floor;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
		PartTimeFlag = partTimeFlag;
		// From here on, each parameter name matches its field name exactly, so this. is needed.
		// Without it, each line would assign a parameter to itself and leave the field null.
		this.hospitalId = hospitalId;
		this.scheduleId = scheduleId;
		this.registerLimit = registerLimit;
		this.regFlag = regFlag;
	}
	
	
}
