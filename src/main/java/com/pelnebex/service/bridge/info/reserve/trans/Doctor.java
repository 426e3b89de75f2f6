/*
 * Stores a doctor's basic record in fields whose names mostly differ from their accessors. For
 * example, getDeptCode reads deptId, getDoctorNo reads id, getDoctorName reads name and getFlag
 * reads op. Binding through getters and setters sees the accessor names, while field-based binding
 * and toString see the field names. No constructor is declared, so only the implicit no-argument
 * one exists.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class Doctor {
	private String  hospitalId;
	private String  deptId;
	private String  id;
	private String  inputCode;//拼音助记码
	private String  name;
	private String title;
	/**
	 * This one declaration introduces both specialty and specialtyInputCode. The second is reached
	 * only through getSpInputCode and setSpInputCode.
	 */
	private String  specialty
	,specialtyInputCode	 ;
	private String desc ;
	/**
	 * Primitive int, so an unset value reads as 0. It is reached through getRealNameCheckIn and
	 * setRealNameCheckIn despite the field's spelling.
	 */
	private int realNameChickIn;
	 private String createTime;
	 /**
	  * Capitalized unlike the other fields, which is why setCreator can assign it without this.
	  */
	 private String Creator;
	private String  modifyTime;
	private String modifier;
	private String op;
	private String location;

	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getDeptCode() {
		return deptId;
	}
	public void setDeptCode(String deptCode) {
		this.deptId = deptCode;
	}
	public String getDoctorNo() {
		return id;
	}
	public void setDoctorNo(String doctorNo) {
		this.id = doctorNo;
	}
	public String getInputCode() {
		return inputCode;
	}
	public void setInputCode(String inputCode) {
		this.inputCode = inputCode;
	}
	public String getDoctorName() {
		return name;
	}
	public void setDoctorName(String doctorName) {
		this.name = doctorName;
	}
	public String getDoctorTitle() {
		return title;
	}
	public void setDoctorTitle(String doctorTitle) {
		this.title = doctorTitle;
	}
	public String getSpecialty() {
		return specialty;
	}
	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}
	public String getSpInputCode() {
		return specialtyInputCode;
	}
	public void setSpInputCode(String spInputCode) {
		this.specialtyInputCode = spInputCode;
	}
	public String getDoctorDes() {
		return desc;
	}
	public void setDoctorDes(String doctorDes) {
		this.desc = doctorDes;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	 
	public String getLastModify() {
		return  modifyTime;
	}
	public void setLastModify(String lastModify) {
		this.modifyTime = lastModify;
	}
	public int getRealNameCheckIn() {
		return realNameChickIn;
	}
	public void setRealNameCheckIn(int realNameCheckIn) {
		this.realNameChickIn = realNameCheckIn;
	}
	public String getCreator() {
		return Creator;
	}
	public void setCreator(String creator) {
		Creator = creator;
	}
	public String getLastModifier() {
			return modifier;
	}
	public void setLastModifier(String lastModifier) {
			this.modifier = lastModifier;
	}
	public String getFlag() {
		return op;
	}
	public void setFlag(String flag) {
		this.op = flag;
	}
	/**
	 * Builds the text by string concatenation, so null fields print as the word null. The labels
	 * mix accessor-style and field names, and location is not included.
	 */
	@Override
	public String toString() {
		return "Doctor [Creator=" + Creator + ", DoctorDes=" + desc
				+ ", Flag=" + op + ", HospitalId=" + hospitalId
				+ ", InputCode=" + inputCode + ", LastModifier=" + modifier
				+ ", LastModify=" + modifyTime + ", SpInputCode="
				+ specialtyInputCode + ", Specialty=" + specialty
				+ ", createTime=" + createTime + ", deptId=" + deptId + ", id="
				+ id + ", name=" + name + ", realNameChickIn=" + realNameChickIn
				+ ", title=" + title + "]";
	}
}
