/*
 * Holds a doctor's extended record as a Serializable bean. It keeps separate PTDoctorNo and
 * HISDoctorNo identifiers alongside HISDeptCode, name, title, specialty and audit fields, plus
 * sex, photo address, location, a star rating string and three spare extension strings. Only the
 * implicit no-argument constructor exists, so instances are created empty and filled through
 * setters. Nothing here validates or converts values.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form's identifier is computed from the class
 * structure and changes whenever the fields change.
 */
public class DoctorInfo implements Serializable {

	private String HospitalId;
	private String HISDeptCode;
	private String PTDoctorNo;// 标准
	private String HISDoctorNo;
	private String InputCode;
	private String DoctorName;
	private String DoctorTitle;
	/**
	 * This one declaration introduces three String fields: Specialty, SpInputCode and DoctorDes.
	 */
	private String Specialty
	,SpInputCode
	,DoctorDes ;
	/**
	 * Primitive int, so an instance never given a value reads 0 rather than null.
	 */
	private int RealNameCheckIn;
	 private String CreateTime;
	 private String Creator;
	private String  LastModify;
	private String LastModifier;
	private String Flag;
	private String DoctorSex;	
	private String PhotoUrl;
	private String location;
	private String ext1;
	private String ext2;
	private String ext3;
	private String StarLevel;// 个人对医生评级
	
	public String getHospitalId() {
		return HospitalId;
	}
	
	public String getStarLevel() {
		return StarLevel;
	}

	public void setStarLevel(String starLevel) {
		StarLevel = starLevel;
	}

	public void setHospitalId(String hospitalId) {
		this.HospitalId = hospitalId;
	}
	/**
	 * JavaBeans introspection keeps property names such as HISDeptCode and PTDoctorNo unchanged
	 * because their first two letters are capitals, whereas getInputCode yields inputCode. Any
	 * mapping by name must account for this difference.
	 */
	public String getHISDeptCode() {
		return HISDeptCode;
	}
	public void setHISDeptCode(String hISDeptCode) {
		HISDeptCode = hISDeptCode;
	}
	public String getPTDoctorNo() {
		return PTDoctorNo;
	}
	public void setPTDoctorNo(String pTDoctorNo) {
		PTDoctorNo = pTDoctorNo;
	}
	public String getHISDoctorNo() {
		return HISDoctorNo;
	}
	public void setHISDoctorNo(String hISDoctorNo) {
		HISDoctorNo = hISDoctorNo;
	}
	public String getInputCode() {
		return InputCode;
	}
	public void setInputCode(String inputCode) {
		InputCode = inputCode;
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
	public String getSpInputCode() {
		return SpInputCode;
	}
	public void setSpInputCode(String spInputCode) {
		SpInputCode = spInputCode;
	}
	public String getDoctorDes() {
		return DoctorDes;
	}
	public void setDoctorDes(String doctorDes) {
		DoctorDes = doctorDes;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	 
	public String getLastModify() {
		return LastModify;
	}
	public void setLastModify(String lastModify) {
		LastModify = lastModify;
	}
	public int getRealNameCheckIn() {
		return RealNameCheckIn;
	}
	public void setRealNameCheckIn(int realNameCheckIn) {
		RealNameCheckIn = realNameCheckIn;
	}
	public String getCreator() {
		return Creator;
	}
	public void setCreator(String creator) {
		Creator = creator;
	}
	public String getLastModifier() {
			return LastModifier;
	}
	public void setLastModifier(String lastModifier) {
			LastModifier = lastModifier;
	}
	public String getFlag() {
		return Flag;
	}
	public void setFlag(String flag) {
		Flag = flag;
	}
	/**
	 * Concatenates fields directly, so null values print as null. HospitalId, HISDoctorNo,
	 * DoctorSex, PhotoUrl, location, StarLevel and the three ext fields do not appear in the
	 * output.
	 */
	@Override
	public String toString() {
		return "DoctorInfo [CreateTime=" + CreateTime + ", Creator=" + Creator
				+ ", HISDeptCode=" + HISDeptCode + ", DoctorDes=" + DoctorDes
				+ ", DoctorName=" + DoctorName + ", PTDoctorNo=" + PTDoctorNo
				+ ", DoctorTitle=" + DoctorTitle + ", Flag=" + Flag
				+ ", InputCode=" + InputCode + ", LastModifier="
				+ LastModifier + ", LastModify=" + LastModify
				+ ", RealNameCheckIn=" + RealNameCheckIn + ", SpInputCode="
				+ SpInputCode + ", Specialty=" + Specialty + "]";
	}
	public String getDoctorSex() {
		return DoctorSex;
	}
	public void setDoctorSex(String doctorSex) {
		this.DoctorSex = doctorSex;
	}
	public String getPhotoUrl() {
		return PhotoUrl;
	}
	public void setPhotoUrl(String photoUrl) {
		this.PhotoUrl = photoUrl;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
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
}
