/*
 * Carries the patient and report-header details of a lab report as serializable text. These cover
 * patient identity, ward and bed, request, sampling, receipt and inspection times, the people
 * involved, hospital title lines and extension slots. Every field is public and also has a getter
 * and setter, so callers may use either. Six fields start as an empty string and the rest as null.
 * The no-argument constructor keeps those defaults, while the 27-argument constructor overwrites
 * all of them with whatever is passed, null included.
 */
package com.pelnebex.internal.call.info.pacsreport.v1;

import java.io.Serializable;

public class LisReportGetPatientInfoInnerInfo implements Serializable {
	/**
	 * This is the fixed serialization version. Changing it makes previously serialized copies
	 * unreadable by this class.
	 */
	private static final long serialVersionUID = -8534608047495037845L;
	public String PatientID;// 患者号
	public String PatientName;// 患者姓名
	public String Sex;// 性别
	public String Age;// 年龄
	public String PatientDept;// 送检科室
	public String PatientBedNum;// 床位
	/**
	 * This field starts as an empty string rather than null, as do inspection_time,
	 * inspection_person, check_person, sample_number and ext5. A record made with the no-argument
	 * constructor therefore returns "" from these six getters, while every other getter returns
	 * null.
	 */
	public String clinical_diagnoses = "";
	public String Requisition_time;// 申请时间
	public String sampling_time;// 收集时间
	public String incept_time;// 接受时间
	public String inspection_time = "";
	public String inspection_person = "";
	public String check_person = "";
	public String PrintDateTime;// 打印时间
	public String sample_number = "";
	public String ImgPath;
	public String iReportTitle_LetTop;// 医院
	public String iReportTitle;// 检验报告单
	public String HospitalName;// 医院名称
	public String HospitalAuthority;// 法人、院长
	public String ext5 = "";
	public String HosCardNo;// 就诊卡号
	public String InspectionID;// 检验单号
	public String InspectionDate;// 检验日期
	/**
	 * Ext1 to Ext3 and ext5 are given no meaning by this class; whatever a caller stores is handed
	 * back unchanged.
	 */
	public String Ext1;
	public String Ext2;
	public String Ext3;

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

	public String getSex() {
		return Sex;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public String getAge() {
		return Age;
	}

	public void setAge(String age) {
		Age = age;
	}

	public String getPatientDept() {
		return PatientDept;
	}

	public void setPatientDept(String patientDept) {
		PatientDept = patientDept;
	}

	public String getPatientBedNum() {
		return PatientBedNum;
	}

	public void setPatientBedNum(String patientBedNum) {
		PatientBedNum = patientBedNum;
	}

	public String getClinical_diagnoses() {
		return clinical_diagnoses;
	}

	public void setClinical_diagnoses(String clinical_diagnoses) {
		this.clinical_diagnoses = clinical_diagnoses;
	}

	public String getRequisition_time() {
		return Requisition_time;
	}

	public void setRequisition_time(String requisition_time) {
		Requisition_time = requisition_time;
	}

	public String getSampling_time() {
		return sampling_time;
	}

	public void setSampling_time(String sampling_time) {
		this.sampling_time = sampling_time;
	}

	public String getIncept_time() {
		return incept_time;
	}

	public void setIncept_time(String incept_time) {
		this.incept_time = incept_time;
	}

	public String getInspection_time() {
		return inspection_time;
	}

	public void setInspection_time(String inspection_time) {
		this.inspection_time = inspection_time;
	}

	public String getInspection_person() {
		return inspection_person;
	}

	public void setInspection_person(String inspection_person) {
		this.inspection_person = inspection_person;
	}

	public String getCheck_person() {
		return check_person;
	}

	public void setCheck_person(String check_person) {
		this.check_person = check_person;
	}

	public String getPrintDateTime() {
		return PrintDateTime;
	}

	public void setPrintDateTime(String printDateTime) {
		PrintDateTime = printDateTime;
	}

	public String getSample_number() {
		return sample_number;
	}

	public void setSample_number(String sample_number) {
		this.sample_number = sample_number;
	}

	public String getImgPath() {
		return ImgPath;
	}

	public void setImgPath(String imgPath) {
		ImgPath = imgPath;
	}

	/**
	 * The getter keeps the field's lowercase leading i after get, so JavaBeans naming yields the
	 * property iReportTitle_LetTop, matching the field name.
	 */
	public String getiReportTitle_LetTop() {
		return iReportTitle_LetTop;
	}

	public void setiReportTitle_LetTop(String iReportTitle_LetTop) {
		this.iReportTitle_LetTop = iReportTitle_LetTop;
	}

	public String getiReportTitle() {
		return iReportTitle;
	}

	public void setiReportTitle(String iReportTitle) {
		this.iReportTitle = iReportTitle;
	}

	public String getHospitalName() {
		return HospitalName;
	}

	public void setHospitalName(String hospitalName) {
		HospitalName = hospitalName;
	}

	public String getHospitalAuthority() {
		return HospitalAuthority;
	}

	public void setHospitalAuthority(String hospitalAuthority) {
		HospitalAuthority = hospitalAuthority;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public String getHosCardNo() {
		return HosCardNo;
	}

	public void setHosCardNo(String hosCardNo) {
		HosCardNo = hosCardNo;
	}

	public String getInspectionID() {
		return InspectionID;
	}

	public void setInspectionID(String inspectionID) {
		InspectionID = inspectionID;
	}

	public String getInspectionDate() {
		return InspectionDate;
	}

	public void setInspectionDate(String inspectionDate) {
		InspectionDate = inspectionDate;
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

	/**
	 * Assigns all 27 fields by position. Field initializers run before this body, so the
	 * empty-string defaults are replaced: passing null for clinical_diagnoses, for example, leaves
	 * that field null rather than "". All parameters are Strings, so swapped arguments compile
	 * without error.
	 */
	public LisReportGetPatientInfoInnerInfo(String patientID,
			String patientName, String sex, String age, String patientDept,
			String patientBedNum, String clinical_diagnoses,
			String requisition_time, String sampling_time, String incept_time,
			String inspection_time, String inspection_person,
			String check_person, String printDateTime, String sample_number,
			String imgPath, String iReportTitle_LetTop, String iReportTitle,
			String hospitalName, String hospitalAuthority, String ext5,
			String hosCardNo, String inspectionID, String inspectionDate,
			String ext1, String ext2, String ext3) {
		super();
		PatientID = patientID;
		PatientName = patientName;
		Sex = sex;
		Age = age;
		PatientDept = patientDept;
		PatientBedNum = patientBedNum;
		this.clinical_diagnoses = clinical_diagnoses;
		Requisition_time = requisition_time;
		this.sampling_time = sampling_time;
		this.incept_time = incept_time;
		this.inspection_time = inspection_time;
		this.inspection_person = inspection_person;
		this.check_person = check_person;
		PrintDateTime = printDateTime;
		this.sample_number = sample_number;
		ImgPath = imgPath;
		this.iReportTitle_LetTop = iReportTitle_LetTop;
		this.iReportTitle = iReportTitle;
		HospitalName = hospitalName;
		HospitalAuthority = hospitalAuthority;
		this.ext5 = ext5;
		HosCardNo = hosCardNo;
		InspectionID = inspectionID;
		InspectionDate = inspectionDate;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
	}

	/**
	 * Keeps the field defaults, empty strings for six fields and null elsewhere, ready to be
	 * filled through the setters or the public fields.
	 */
	public LisReportGetPatientInfoInnerInfo() {
		super();
	}
}
