/*
 * Carries one lab report's master record as a flat, serializable set of text fields: patient and
 * ward details, then sampling, request, receipt, testing, review and printing data. Every value is
 * a String kept exactly as given. Nothing is parsed, trimmed or checked, so null or empty input
 * stays as it is, and callers must parse times and counts themselves. An instance is built either
 * empty and then filled through setters, or in one call by the 36-argument or 38-argument
 * constructor, which assign in field declaration order. The two jy_spem fields can be set only
 * through their setters.
 */
package com.pelnebex.internal.call.info.pacsreport.v1;

import java.io.Serializable;

public class LisReportGetMasterInfoInnerInfo implements Serializable {
	/**
	 * This is the fixed stream version for Java serialization. An object written under one value
	 * cannot be read back by a class declaring another (InvalidClassException), so keep it unless
	 * old serialized copies should be rejected.
	 */
	private static final long serialVersionUID = 6056160664375251051L;
	/**
	 * Unlike every other field here, ReportId is public, so it can be read or assigned directly as
	 * well as through getReportId and setReportId.
	 */
	public String ReportId;//ReportId
	private String PatientName;//受检查者姓名
	private String PatientSex;//受检查者性别
	private String Age;//受检查者年龄
	private String SubHospitalID;//分院编码
	private String DeptName;//病区名称
	private String Bed;//病床号
	private String SampleClassName;//送检标本代码
	/**
	 * The sampling time is held as plain text with no format imposed, so any comparison or sorting
	 * by time has to parse it first.
	 */
	private String SamplingTtime;//采样时间
	private String SamplingPosition;//采样位置
	private String GiveInspectionDepartment;//送检科室名称
	private String GiveInspectionDoctor;//申请医生名称
	private String GiveInspectionTime;//申请时间
	private String InceptDepartment;//接收科室
	private String InceptDoctor;//报告医生
	private String InceptTime;//报告时间
	private String InspectionTime;//化验时间
	private String InspectionResult;//检验结果
	private String ResultUrl;//结果图片url地址
	private String ResultStream;//结果图片Streaming
	private String CheckPerson;//审核检验医师
	private String CheckTime;//审核检验时间
	private String ClinicalDiagnoses;//送检临床诊断
	private String RequisitionTime;//送检时间
	private String ResultState;//检验结果状态
	/**
	 * The print count is text, not a number. Incrementing it means parsing it first, and a
	 * non-numeric value is stored without complaint.
	 */
	private String PrintCount;//打印次数
	private String PatientID;//门诊/住院号
	private String SampleType;//样本类别
	private String IDCode;//条码号
	private String Wing;//翼
	private String Model;//细胞形态镜检
	private String Note;
	private String Source;//标本来源
	private String DrugSensitivltyName;//药敏结果名称
	private String DrugSensitivltyCode;//药敏结果标志
	private String PrintType;//页面打印类型
	/**
	 * JyType and JyYqxh are filled only by the 38-argument constructor or their setters. The
	 * 36-argument and no-argument constructors leave them null.
	 */
	private String JyType;//检验报告类型
	private String JyYqxh;//仪器序号
	/**
	 * No constructor assigns jy_spem_statue or jy_spem, so both stay null until setJy_spem_statue
	 * or setJy_spem is called.
	 */
	private String jy_spem_statue;
	private String jy_spem;
	
	
	/**
	 * Bean-style tools derive the property name from this getter: Jy_spem_statue is decapitalized
	 * to jy_spem_statue, the same spelling as the field.
	 */
	public String getJy_spem_statue() {
		return jy_spem_statue;
	}

	public void setJy_spem_statue(String jy_spem_statue) {
		this.jy_spem_statue = jy_spem_statue;
	}

	public String getJy_spem() {
		return jy_spem;
	}

	public void setJy_spem(String jy_spem) {
		this.jy_spem = jy_spem;
	}

	public String getReportId() {
		return ReportId;
	}

	public void setReportId(String reportId) {
		ReportId = reportId;
	}

	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	public String getPatientSex() {
		return PatientSex;
	}

	public void setPatientSex(String patientSex) {
		PatientSex = patientSex;
	}

	public String getAge() {
		return Age;
	}

	public void setAge(String age) {
		Age = age;
	}

	public String getSubHospitalID() {
		return SubHospitalID;
	}

	public void setSubHospitalID(String subHospitalID) {
		SubHospitalID = subHospitalID;
	}

	public String getDeptName() {
		return DeptName;
	}

	public void setDeptName(String deptName) {
		DeptName = deptName;
	}

	public String getBed() {
		return Bed;
	}

	public void setBed(String bed) {
		Bed = bed;
	}

	public String getSampleClassName() {
		return SampleClassName;
	}

	public void setSampleClassName(String sampleClassName) {
		SampleClassName = sampleClassName;
	}

	public String getSamplingTtime() {
		return SamplingTtime;
	}

	public void setSamplingTtime(String samplingTtime) {
		SamplingTtime = samplingTtime;
	}

	public String getSamplingPosition() {
		return SamplingPosition;
	}

	public void setSamplingPosition(String samplingPosition) {
		SamplingPosition = samplingPosition;
	}

	public String getGiveInspectionDepartment() {
		return GiveInspectionDepartment;
	}

	public void setGiveInspectionDepartment(String giveInspectionDepartment) {
		GiveInspectionDepartment = giveInspectionDepartment;
	}

	public String getGiveInspectionDoctor() {
		return GiveInspectionDoctor;
	}

	public void setGiveInspectionDoctor(String giveInspectionDoctor) {
		GiveInspectionDoctor = giveInspectionDoctor;
	}

	public String getGiveInspectionTime() {
		return GiveInspectionTime;
	}

	public void setGiveInspectionTime(String giveInspectionTime) {
		GiveInspectionTime = giveInspectionTime;
	}

	public String getInceptDepartment() {
		return InceptDepartment;
	}

	public void setInceptDepartment(String inceptDepartment) {
		InceptDepartment = inceptDepartment;
	}

	public String getInceptDoctor() {
		return InceptDoctor;
	}

	public void setInceptDoctor(String inceptDoctor) {
		InceptDoctor = inceptDoctor;
	}

	public String getInceptTime() {
		return InceptTime;
	}

	public void setInceptTime(String inceptTime) {
		InceptTime = inceptTime;
	}

	public String getInspectionTime() {
		return InspectionTime;
	}

	public void setInspectionTime(String inspectionTime) {
		InspectionTime = inspectionTime;
	}

	public String getInspectionResult() {
		return InspectionResult;
	}

	public void setInspectionResult(String inspectionResult) {
		InspectionResult = inspectionResult;
	}

	public String getResultUrl() {
		return ResultUrl;
	}

	public void setResultUrl(String resultUrl) {
		ResultUrl = resultUrl;
	}

	public String getResultStream() {
		return ResultStream;
	}

	public void setResultStream(String resultStream) {
		ResultStream = resultStream;
	}

	public String getCheckPerson() {
		return CheckPerson;
	}

	public void setCheckPerson(String checkPerson) {
		CheckPerson = checkPerson;
	}

	public String getCheckTime() {
		return CheckTime;
	}

	public void setCheckTime(String checkTime) {
		CheckTime = checkTime;
	}

	public String getClinicalDiagnoses() {
		return ClinicalDiagnoses;
	}

	public void setClinicalDiagnoses(String clinicalDiagnoses) {
		ClinicalDiagnoses = clinicalDiagnoses;
	}

	public String getRequisitionTime() {
		return RequisitionTime;
	}

	public void setRequisitionTime(String requisitionTime) {
		RequisitionTime = requisitionTime;
	}

	public String getResultState() {
		return ResultState;
	}

	public void setResultState(String resultState) {
		ResultState = resultState;
	}

	public String getPrintCount() {
		return PrintCount;
	}

	public void setPrintCount(String printCount) {
		PrintCount = printCount;
	}

	public String getPatientID() {
		return PatientID;
	}

	public void setPatientID(String patientID) {
		PatientID = patientID;
	}

	public String getSampleType() {
		return SampleType;
	}

	public void setSampleType(String sampleType) {
		SampleType = sampleType;
	}

	/**
	 * Under JavaBeans naming this getter yields the property IDCode, not iDCode, because a name
	 * whose first two letters are both capitals keeps its case.
	 */
	public String getIDCode() {
		return IDCode;
	}

	/**
	 * The parameter is called code here but sets IDCode. The two full constructors use code and
	 * iDCode for the same value.
	 */
	public void setIDCode(String code) {
		IDCode = code;
	}

	public String getWing() {
		return Wing;
	}

	public void setWing(String wing) {
		Wing = wing;
	}

	public String getModel() {
		return Model;
	}

	public void setModel(String model) {
		Model = model;
	}

	public String getNote() {
		return Note;
	}

	public void setNote(String note) {
		Note = note;
	}

	public String getSource() {
		return Source;
	}

	public void setSource(String source) {
		Source = source;
	}

	public String getDrugSensitivltyName() {
		return DrugSensitivltyName;
	}

	public void setDrugSensitivltyName(String drugSensitivltyName) {
		DrugSensitivltyName = drugSensitivltyName;
	}

	public String getDrugSensitivltyCode() {
		return DrugSensitivltyCode;
	}

	public void setDrugSensitivltyCode(String drugSensitivltyCode) {
		DrugSensitivltyCode = drugSensitivltyCode;
	}

	public String getPrintType() {
		return PrintType;
	}

	public void setPrintType(String printType) {
		PrintType = printType;
	}

	/**
	 * Fills every field except JyType, JyYqxh, jy_spem_statue and jy_spem, which stay null. All 36
	 * parameters are Strings matched only by position, so swapping two neighbours, say deptName
	 * and bed, still compiles and silently stores each value in the other's field.
	 */
	public LisReportGetMasterInfoInnerInfo(String reportId,
			String patientName, String patientSex, String age,
			String subHospitalID, String deptName, String bed,
			String sampleClassName, String samplingTtime,
			String samplingPosition, String giveInspectionDepartment,
			String giveInspectionDoctor, String giveInspectionTime,
			String inceptDepartment, String inceptDoctor, String inceptTime,
			String inspectionTime, String inspectionResult, String resultUrl,
			String resultStream, String checkPerson, String checkTime,
			String clinicalDiagnoses, String requisitionTime,
			String resultState, String printCount, String patientID,
			String sampleType, String code, String wing, String model,
			String note, String source, String drugSensitivltyName,
			String drugSensitivltyCode, String printType) {
		super();
		ReportId = reportId;
		PatientName = patientName;
		PatientSex = patientSex;
		Age = age;
		SubHospitalID = subHospitalID;
		DeptName = deptName;
		Bed = bed;
		SampleClassName = sampleClassName;
		SamplingTtime = samplingTtime;
		SamplingPosition = samplingPosition;
		GiveInspectionDepartment = giveInspectionDepartment;
		GiveInspectionDoctor = giveInspectionDoctor;
		GiveInspectionTime = giveInspectionTime;
		InceptDepartment = inceptDepartment;
		InceptDoctor = inceptDoctor;
		InceptTime = inceptTime;
		InspectionTime = inspectionTime;
		InspectionResult = inspectionResult;
		ResultUrl = resultUrl;
		ResultStream = resultStream;
		CheckPerson = checkPerson;
		CheckTime = checkTime;
		ClinicalDiagnoses = clinicalDiagnoses;
		RequisitionTime = requisitionTime;
		ResultState = resultState;
		PrintCount = printCount;
		PatientID = patientID;
		SampleType = sampleType;
		// The parameter here is named code, so it does not shadow IDCode; the this. prefix changes
		// nothing.
		this.IDCode = code;
		Wing = wing;
		Model = model;
		Note = note;
		Source = source;
		DrugSensitivltyName = drugSensitivltyName;
		DrugSensitivltyCode = drugSensitivltyCode;
		PrintType = printType;
	}

	/**
	 * Leaves every field null, for callers that build the record step by step through setters.
	 * Bean-style tools that create an instance before calling setters need this public no-argument
	 * form.
	 */
	public LisReportGetMasterInfoInnerInfo() {
		super();
	}

	public String getJyType() {
		return JyType;
	}

	public void setJyType(String jyType) {
		JyType = jyType;
	}

	public String getJyYqxh() {
		return JyYqxh;
	}

	public void setJyYqxh(String jyYqxh) {
		JyYqxh = jyYqxh;
	}

	/**
	 * Uses the same positional assignment as the 36-argument constructor, plus JyType and JyYqxh
	 * as the last two arguments; jy_spem_statue and jy_spem are still left null. The overloads
	 * differ only in argument count, so a call with 36 Strings resolves to the other constructor
	 * and leaves JyType and JyYqxh null.
	 */
	public LisReportGetMasterInfoInnerInfo(String reportId,
			String patientName, String patientSex, String age,
			String subHospitalID, String deptName, String bed,
			String sampleClassName, String samplingTtime,
			String samplingPosition, String giveInspectionDepartment,
			String giveInspectionDoctor, String giveInspectionTime,
			String inceptDepartment, String inceptDoctor, String inceptTime,
			String inspectionTime, String inspectionResult, String resultUrl,
			String resultStream, String checkPerson, String checkTime,
			String clinicalDiagnoses, String requisitionTime,
			String resultState, String printCount, String patientID,
			String sampleType, String iDCode, String wing, String model,
			String note, String source, String drugSensitivltyName,
			String drugSensitivltyCode, String printType, 
			String jyType,String jyYqxh) {
		super();
		ReportId = reportId;
		PatientName = patientName;
		PatientSex = patientSex;
		Age = age;
		SubHospitalID = subHospitalID;
		DeptName = deptName;
		Bed = bed;
		SampleClassName = sampleClassName;
		SamplingTtime = samplingTtime;
		SamplingPosition = samplingPosition;
		GiveInspectionDepartment = giveInspectionDepartment;
		GiveInspectionDoctor = giveInspectionDoctor;
		GiveInspectionTime = giveInspectionTime;
		InceptDepartment = inceptDepartment;
		InceptDoctor = inceptDoctor;
		InceptTime = inceptTime;
		InspectionTime = inspectionTime;
		InspectionResult = inspectionResult;
		ResultUrl = resultUrl;
		ResultStream = resultStream;
		CheckPerson = checkPerson;
		CheckTime = checkTime;
		ClinicalDiagnoses = clinicalDiagnoses;
		RequisitionTime = requisitionTime;
		ResultState = resultState;
		PrintCount = printCount;
		PatientID = patientID;
		SampleType = sampleType;
		IDCode = iDCode;
		Wing = wing;
		Model = model;
		Note = note;
		Source = source;
		DrugSensitivltyName = drugSensitivltyName;
		DrugSensitivltyCode = drugSensitivltyCode;
		PrintType = printType;
		// These two assignments are the only thing that sets this overload apart. Without them,
		// the extra arguments would be accepted and silently dropped.
		JyType=jyType;
		JyYqxh=jyYqxh;
	}
}
