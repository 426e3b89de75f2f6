/*
 * Holds the input of a visit-schedule lookup: doctor and department identifiers and names,
 * registration date, time interval, registration type, two fee strings, six extension strings and
 * a hospital ID. It is a plain bean. Values enter through the sixteen-argument constructor or the
 * setters and leave through the getters, with no validation or conversion. Fees are kept as
 * strings.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
* @Title: RegisterGetPartTimeInInfo.java 
* @Package com.pelnebex.service.bridge.info.publicbase 
* @Description: 获取出诊记录的入参信息
* 
* 
*/
public class RegisterGetPartTimeInInfo implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = -4673126692693337572L;

	/**
	 * 医生编号
	 */
	private String DoctorNo;
	/**
	 * 医生名称
	 */
	private String DoctorName;
	/**
	 * 科室编号
	 */
	private String DeptCode;
	/**
	 * 科室名称
	 */
	private String DeptName;
	/**
	 * 挂号时间
	 */
	private String RegisterDate;
	/**
	 * 时间段
	 */
	private String TimeIntervalStr;
	/**
	 * 挂号类型
	 */
	private String RegNumType;
	/**
	 * 挂号费用
	 */
	private String RegisterFee;
	/**
	 * 诊疗费用
	 */
	private String ClinicFee;
	/**
	 * 拓展字段1
	 */
	private String Ext1;
	/**
	 * 拓展字段2
	 */
	private String Ext2;
	/**
	 * 拓展字段3
	 */
	private String Ext3;
	/**
	 * 拓展字段4
	 */
	private String Ext4;
	/**
	 * 拓展字段5
	 */
	private String Ext5;
	/**
	 * 拓展字段6
	 */
	private String Ext6;
	/**
	 * 医院ID
	 */
	private String HospitalID;

	public String getDoctorNo() {
		return DoctorNo;
	}

	/**
	 * Fields start with capital letters while parameters do not, so the bare name on the left is
	 * the field. Java names are case-sensitive, so giving the parameter the field's exact spelling
	 * would turn this into a self-assignment that leaves the field unchanged.
	 */
	public void setDoctorNo(String doctorNo) {
		DoctorNo = doctorNo;
	}

	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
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

	/**
	 * The accessor is spelled getRegisterdate while the field is RegisterDate, so anything that
	 * maps this bean by JavaBeans accessor names sees the property as registerdate.
	 */
	public String getRegisterdate() {
		return RegisterDate;
	}

	public void setRegisterdate(String registerdate) {
		RegisterDate = registerdate;
	}

	/**
	 * Likewise, the time interval is exposed as the property timeintervalStr, which differs in
	 * case from the TimeIntervalStr field.
	 */
	public String getTimeintervalStr() {
		return TimeIntervalStr;
	}

	public void setTimeintervalStr(String timeintervalStr) {
		TimeIntervalStr = timeintervalStr;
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

	public String getHospitalID() {
		return HospitalID;
	}

	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}

	/**
	 * hospitalID comes first here, ahead of the doctor fields, although it is declared last among
	 * the fields. All sixteen parameters are Strings, so swapped arguments still compile.
	 */
	public RegisterGetPartTimeInInfo(String hospitalID, String doctorNo,
			String doctorName, String deptCode, String deptName,
			String registerdate, String timeintervalStr, String regNumType,
			String registerFee, String clinicFee, String ext1, String ext2,
			String ext3, String ext4, String ext5, String ext6) {
		super();
		HospitalID = hospitalID;
		DoctorNo = doctorNo;
		DoctorName = doctorName;
		DeptCode = deptCode;
		DeptName = deptName;
		RegisterDate = registerdate;
		TimeIntervalStr = timeintervalStr;
		RegNumType = regNumType;
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
	}

	/**
	 * Leaves all sixteen fields null.
	 */
	public RegisterGetPartTimeInInfo() {

	}
}
