/*
 * Describes one doctor's schedule entry for registration in 35 String fields: hospital,
 * department, doctor, date and time slot, fees, picture links, quota counts and extension slots.
 * It can be filled by the no-argument constructor plus setters, or in one step by the all-argument
 * constructor, whose parameters follow the field declaration order. Unlike the other info types
 * shown, it doesn't override toString, so printing it gives Object's class-name-and-hash form
 * rather than a labelled JSON dump.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

public class DoctorInfo implements Serializable {

	/**
	 * Fixing the serial version keeps older serialized instances readable after a field is added
	 * or removed; any field missing from the stream comes back null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a String, including fees, counts and the date, so setting a value does no
	 * numeric or date checking, and a null stays null.
	 */
	private String hospitalId;
	private String hospitalName;
	private String doctorNo;
	private String doctorName;
	private String doctorTitle;
	private String specialty;
	private String deptCode;
	private String deptName;
	/**
	 * The name has a lowercase d, so the accessors are getRegisterdate and setRegisterdate, and
	 * any lookup by name must use that spelling.
	 */
	private String registerdate;
	private String timeInterval;
	private String inputCode;
	/**
	 * registerFee, clinicFee, preferentiaFee and freeFee are text amounts. To sum them, each must
	 * be parsed first, and Double.parseDouble throws on a null or empty value.
	 */
	private String registerFee;
	private String clinicFee;
	/**
	 * The three picture links for different sizes are stored separately; setting one does not fill
	 * the others.
	 */
	private String doctorSmallPicUrl;
	private String doctorMiddlePicUrl;
	private String doctorBigPicUrl;
	private String doctorDes;
	private String scheduleId;
	/**
	 * These two names keep their underscores, which gives getRegister_num and getRegister_limit.
	 * Both are text, so compare them as counts only after parsing, because string order ranks "9"
	 * above "10".
	 */
	private String register_num;
	private String register_limit;
	private String regFlag;
	private String extInfo;
	/**
	 * ext1 to ext4 sit here, while ext5 and ext6 are declared after floor; the constructor keeps
	 * the same positions.
	 */
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String regNumType;
	private String preferentiaFee;
	private String freeFee;
	private String freeNote;
	/**
	 * registerLeave is text too, and nothing ties it to register_num or register_limit.
	 */
	private String registerLeave;
	private String floor;
	private String ext5;
	private String ext6;
	private String starLevel;

	/**
	 * Leaves every field null so the setters can fill them one at a time.
	 */
	public DoctorInfo() {
	}

	/**
	 * Assigns each argument to the field of the same name, in declaration order. All 35 parameters
	 * are Strings, so passing two in the wrong order still compiles and stores them in the wrong
	 * fields; for example, swapping the registerFee and clinicFee arguments swaps the two fees. A
	 * new field must be added here as well, or it stays null after this constructor.
	 */
	public DoctorInfo(String hospitalId, String hospitalName, String doctorNo, String doctorName, String doctorTitle, String specialty, String deptCode, String deptName, String registerdate, String timeInterval, String inputCode, String registerFee, String clinicFee, String doctorSmallPicUrl, String doctorMiddlePicUrl, String doctorBigPicUrl, String doctorDes, String scheduleId, String register_num, String register_limit, String regFlag, String extInfo, String ext1, String ext2, String ext3, String ext4, String regNumType, String preferentiaFee, String freeFee, String freeNote, String registerLeave, String floor, String ext5, String ext6, String starLevel) {
		this.hospitalId = hospitalId;
		this.hospitalName = hospitalName;
		this.doctorNo = doctorNo;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.specialty = specialty;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.registerdate = registerdate;
		this.timeInterval = timeInterval;
		this.inputCode = inputCode;
		this.registerFee = registerFee;
		this.clinicFee = clinicFee;
		this.doctorSmallPicUrl = doctorSmallPicUrl;
		this.doctorMiddlePicUrl = doctorMiddlePicUrl;
		this.doctorBigPicUrl = doctorBigPicUrl;
		this.doctorDes = doctorDes;
		this.scheduleId = scheduleId;
		this.register_num = register_num;
		this.register_limit = register_limit;
		this.regFlag = regFlag;
		this.extInfo = extInfo;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.regNumType = regNumType;
		this.preferentiaFee = preferentiaFee;
		this.freeFee = freeFee;
		this.freeNote = freeNote;
		this.registerLeave = registerLeave;
		this.floor = floor;
		this.ext5 = ext5;
		this.ext6 = ext6;
		this.starLevel = starLevel;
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

	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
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

	public String getRegisterdate() {
		return registerdate;
	}

	public void setRegisterdate(String registerdate) {
		this.registerdate = registerdate;
	}

	public String getTimeInterval() {
		return timeInterval;
	}

	public void setTimeInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}

	public String getInputCode() {
		return inputCode;
	}

	public void setInputCode(String inputCode) {
		this.inputCode = inputCode;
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

	public String getDoctorSmallPicUrl() {
		return doctorSmallPicUrl;
	}

	public void setDoctorSmallPicUrl(String doctorSmallPicUrl) {
		this.doctorSmallPicUrl = doctorSmallPicUrl;
	}

	public String getDoctorMiddlePicUrl() {
		return doctorMiddlePicUrl;
	}

	public void setDoctorMiddlePicUrl(String doctorMiddlePicUrl) {
		this.doctorMiddlePicUrl = doctorMiddlePicUrl;
	}

	public String getDoctorBigPicUrl() {
		return doctorBigPicUrl;
	}

	public void setDoctorBigPicUrl(String doctorBigPicUrl) {
		this.doctorBigPicUrl = doctorBigPicUrl;
	}

	public String getDoctorDes() {
		return doctorDes;
	}

	public void setDoctorDes(String doctorDes) {
		this.doctorDes = doctorDes;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public String getRegister_num() {
		return register_num;
	}

	public void setRegister_num(String register_num) {
		this.register_num = register_num;
	}

	public String getRegister_limit() {
		return register_limit;
	}

	public void setRegister_limit(String register_limit) {
		this.register_limit = register_limit;
	}

	public String getRegFlag() {
		return regFlag;
	}

	public void setRegFlag(String regFlag) {
		this.regFlag = regFlag;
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

	public String getRegNumType() {
		return regNumType;
	}

	public void setRegNumType(String regNumType) {
		this.regNumType = regNumType;
	}

	public String getPreferentiaFee() {
		return preferentiaFee;
	}

	public void setPreferentiaFee(String preferentiaFee) {
		this.preferentiaFee = preferentiaFee;
	}

	public String getFreeFee() {
		return freeFee;
	}

	public void setFreeFee(String freeFee) {
		this.freeFee = freeFee;
	}

	public String getFreeNote() {
		return freeNote;
	}

	public void setFreeNote(String freeNote) {
		this.freeNote = freeNote;
	}

	public String getRegisterLeave() {
		return registerLeave;
	}

	public void setRegisterLeave(String registerLeave) {
		this.registerLeave = registerLeave;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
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

	public String getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}
}
