/*
 * Holds one report's master record as a serializable bean in which all instance fields are
 * Strings, so dates, ages, counts and status codes are stored exactly as received, with no parsing
 * or checks. It can be filled through the no-argument constructor plus setters, or through one of
 * three positional constructors that cover progressively more fields. Whatever a constructor omits
 * stays null, except Is_Print, which starts as an empty string. The getters and setters only read
 * and assign fields. The print-state input class and the single-detail output class below each
 * carry an instance of it.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

public class LisReportMasterInfo implements Serializable {

	/**
	 * Fixed stream version for Java serialization; changing it makes bytes written under the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -572112207469282730L;

	/**
	 * 需业务系统生成返回该值(guid)
	 */
	private String guid;

	/**报告单号**/
	private String jybg_id;

	/**病人名字**/
	private String patient_name;

	/**性别**/
	private String patient_sex;

	/**年龄**/
	private String patient_age;

	/**院区**/
	private String SubHospitalID;

	/**科室**/
	private String DeptName;

	/**病床**/
	private String org_bed;

	/**诊断**/
	private String jy_test_cause;

	/**录入时间**/
	private String org_date;

	/**标本种类**/
	private String SamplingPosition;

	/**申请科室**/
	private String org_dept;

	/**申请医生**/
	private String org_doctor;

	/**申请时间**/
	private String GiveInspectionTime;

	/**检验科室**/
	private String jy_dept;

	/**检验医生**/
	private String jy_doctor;

	/**接收时间**/
	private String InceptTime;

	/**检验时间**/
	private String jy_date;

	/**结果**/
	private String InspectionResult;

	/**图片路径**/
	private String ResultUrl;

	/**结果流**/
	private String ResultStream;

	/**审核者**/
	private String CheckPerson;
	
	/**审核时间**/
	private String jy_check_date;

	/**临床术语**/
	private String ClinicalDiagnoses;

	/**取样时间**/
	private String RequisitionTime;

	/**审核状态**/
	private String Jy_Statue;

	/**打印次数**/
	private String PrintCount;

	/**
	 * Has no label comment; it is assigned by each of the three field constructors and otherwise
	 * changes only through setPatient_id.
	 */
	private String patient_id;

	/**样本类型**/
	private String SampleType;

	/**ID号**/
	private String IDCode;

	/**病区**/
	private String Wing;

	/**仪器**/
	private String Model;

	/**
	 * Free text assigned by all three field constructors; nothing in this class reads it besides
	 * getMemo.
	 */
	private String memo;

	/**报告类型**/
	private String Source;

	/**
	 * Set alongside DrugSensitivltyCode in each field constructor; the two are independent
	 * strings, so nothing here keeps a name matched to its code.
	 */
	private String DrugSensitivltyName;

	private String DrugSensitivltyCode;

	/**打印标记**/
	public String PrintType;

	/**审核者**/
	private String jy_check_person;

	/**电子签名状态**/
	private String jy_spem_statue;

	/**签发状态**/
	public String Is_Print = "";

	/**电子签名**/
	private String jy_spem;

	/**门诊/住院号**/
	private String registerNum;

	/**身份证号**/
	private String id_card;

	/**
	 * json表达式，存储lis检验项目json列表
	 */
	private String json;

	/**预留参数1**/
	private String ext1;

	/**预留参数2**/
	private String ext2;

	/**预留参数3**/
	private String ext3;

	/**预留字段4**/
	private String ext4;

	/**预留字段5**/
	private String ext5;

	/**预留字段6**/
	private String ext6;

	/**检验类型，0门诊；1住院；2体检**/
	private String jy_type;

	/**
	 * 院区来源编号:a001..
	 */
	private String jy_yqxh;

	/**
	 * Returns the code as stored; nothing here limits it to the 0, 1 and 2 values the field
	 * comment lists, and a fresh instance returns null.
	 */
	public String getJy_type() {
		return jy_type;
	}

	/**
	 * Accepts any string, including null or an empty string, with no check.
	 */
	public void setJy_type(String jy_type) {
		this.jy_type = jy_type;
	}

	public String getJy_yqxh() {
		return jy_yqxh;
	}

	public void setJy_yqxh(String jy_yqxh) {
		this.jy_yqxh = jy_yqxh;
	}

	/**
	 * Takes 38 Strings in a fixed order, from jybg_id through printType, then jytype and jyyqlx.
	 * Because all parameters share one type, swapping two arguments still compiles and silently
	 * stores values in the wrong fields. guid, jy_check_person, jy_spem_statue, jy_spem,
	 * registerNum, id_card, json and ext1 to ext6 stay null, and Is_Print keeps its empty-string
	 * default.
	 */
	public LisReportMasterInfo(String jybg_id, String patient_name, String patient_sex, String patient_age, String subHospitalID,
							   String deptName, String org_bed, String jy_test_cause, String org_date, String samplingPosition, String org_dept,
							   String org_doctor, String giveInspectionTime, String jy_dept, String jy_doctor, String inceptTime, String jy_date,
							   String inspectionResult, String resultUrl, String resultStream, String checkPerson,
							   String jy_check_date, String clinicalDiagnoses, String requisitionTime, String jy_Statue,
							   String printCount, String patient_id, String sampleType, String iDCode, String wing,
							   String model, String memo, String source, String drugSensitivltyName, String drugSensitivltyCode,
							   String printType, String jytype, String jyyqlx) {
		super();
		this.jybg_id = jybg_id;
		this.patient_name = patient_name;
		this.patient_sex = patient_sex;
		this.patient_age = patient_age;
		// Fields whose names start with a capital are assigned without this., which works because
		// the matching parameter starts in lower case; renaming a parameter to equal its field
		// would turn the line into a self-assignment and leave the field null.
		SubHospitalID = subHospitalID;
		DeptName = deptName;
		this.org_bed = org_bed;
		this.jy_test_cause = jy_test_cause;
		this.org_date = org_date;
		SamplingPosition = samplingPosition;
		this.org_dept = org_dept;
		this.org_doctor = org_doctor;
		GiveInspectionTime = giveInspectionTime;
		this.jy_dept = jy_dept;
		this.jy_doctor = jy_doctor;
		InceptTime = inceptTime;
		this.jy_date = jy_date;
		InspectionResult = inspectionResult;
		ResultUrl = resultUrl;
		ResultStream = resultStream;
		CheckPerson = checkPerson;
		this.jy_check_date = jy_check_date;
		ClinicalDiagnoses = clinicalDiagnoses;
		RequisitionTime = requisitionTime;
		Jy_Statue = jy_Statue;
		PrintCount = printCount;
		this.patient_id = patient_id;
		SampleType = sampleType;
		IDCode = iDCode;
		Wing = wing;
		Model = model;
		this.memo = memo;
		Source = source;
		DrugSensitivltyName = drugSensitivltyName;
		DrugSensitivltyCode = drugSensitivltyCode;
		PrintType = printType;
		// The parameter names differ from the fields: jytype goes to jy_type and jyyqlx goes to
		// jy_yqxh.
		jy_type=jytype;
		jy_yqxh = jyyqlx;
	}


	/**
	 * Takes the same 38 leading parameters in the same order as the constructor above, plus
	 * jy_spem_statue and jy_spem at the end, for 40 in all. guid, jy_check_person, registerNum,
	 * id_card, json and ext1 to ext6 stay null, and Is_Print stays an empty string.
	 */
	public LisReportMasterInfo(String jybg_id, String patient_name, String patient_sex, String patient_age, String subHospitalID,
							   String deptName, String org_bed, String jy_test_cause, String org_date, String samplingPosition, String org_dept,
							   String org_doctor, String giveInspectionTime, String jy_dept, String jy_doctor, String inceptTime, String jy_date,
							   String inspectionResult, String resultUrl, String resultStream, String checkPerson,
							   String jy_check_date, String clinicalDiagnoses, String requisitionTime, String jy_Statue,
							   String printCount, String patient_id, String sampleType, String iDCode, String wing,
							   String model, String memo, String source, String drugSensitivltyName, String drugSensitivltyCode,
							   String printType, String jytype, String jyyqlx,String  jy_spem_statue,String  jy_spem) {
		super();
		this.jybg_id = jybg_id;
		this.patient_name = patient_name;
		this.patient_sex = patient_sex;
		this.patient_age = patient_age;
		SubHospitalID = subHospitalID;
		DeptName = deptName;
		this.org_bed = org_bed;
		this.jy_test_cause = jy_test_cause;
		this.org_date = org_date;
		SamplingPosition = samplingPosition;
		this.org_dept = org_dept;
		this.org_doctor = org_doctor;
		GiveInspectionTime = giveInspectionTime;
		this.jy_dept = jy_dept;
		this.jy_doctor = jy_doctor;
		InceptTime = inceptTime;
		this.jy_date = jy_date;
		InspectionResult = inspectionResult;
		ResultUrl = resultUrl;
		ResultStream = resultStream;
		CheckPerson = checkPerson;
		this.jy_check_date = jy_check_date;
		ClinicalDiagnoses = clinicalDiagnoses;
		RequisitionTime = requisitionTime;
		Jy_Statue = jy_Statue;
		PrintCount = printCount;
		this.patient_id = patient_id;
		SampleType = sampleType;
		IDCode = iDCode;
		Wing = wing;
		Model = model;
		this.memo = memo;
		Source = source;
		DrugSensitivltyName = drugSensitivltyName;
		DrugSensitivltyCode = drugSensitivltyCode;
		PrintType = printType;
		jy_type=jytype;
		jy_yqxh = jyyqlx;
		// this. is needed here because these two parameters share their fields' names; without it
		// each parameter would be assigned to itself and the field would stay null.
		this.jy_spem_statue=jy_spem_statue;
		this.jy_spem=jy_spem;
	}

	/**
	 * Takes 52 Strings covering all instance fields, starting with guid. Unlike the two
	 * constructors above, jy_type and jy_yqxh come last, after ext6, while jy_check_person,
	 * jy_spem_statue, is_Print and jy_spem follow printType. An argument list copied from another
	 * constructor therefore shifts values into the wrong fields.
	 */
	public LisReportMasterInfo(String guid, String jybg_id, String patient_name,
							   String patient_sex, String patient_age, String subHospitalID,
							   String deptName, String org_bed, String jy_test_cause,
							   String org_date, String samplingPosition, String org_dept,
							   String org_doctor, String giveInspectionTime, String jy_dept,
							   String jy_doctor, String inceptTime, String jy_date,
							   String inspectionResult, String resultUrl, String resultStream,
							   String checkPerson, String jy_check_date,
							   String clinicalDiagnoses, String requisitionTime,
							   String jy_Statue, String printCount, String patient_id,
							   String sampleType, String iDCode, String wing, String model,
							   String memo, String source, String drugSensitivltyName,
							   String drugSensitivltyCode, String printType,
							   String jy_check_person, String jy_spem_statue, String is_Print,
							   String jy_spem, String registerNum, String id_card, String json,
							   String ext1, String ext2, String ext3, String ext4, String ext5, String ext6,
							   String jy_type, String jy_yqxh) {
		super();
		this.guid = guid;
		this.jybg_id = jybg_id;
		this.patient_name = patient_name;
		this.patient_sex = patient_sex;
		this.patient_age = patient_age;
		SubHospitalID = subHospitalID;
		DeptName = deptName;
		this.org_bed = org_bed;
		this.jy_test_cause = jy_test_cause;
		this.org_date = org_date;
		SamplingPosition = samplingPosition;
		this.org_dept = org_dept;
		this.org_doctor = org_doctor;
		GiveInspectionTime = giveInspectionTime;
		this.jy_dept = jy_dept;
		this.jy_doctor = jy_doctor;
		InceptTime = inceptTime;
		this.jy_date = jy_date;
		InspectionResult = inspectionResult;
		ResultUrl = resultUrl;
		ResultStream = resultStream;
		CheckPerson = checkPerson;
		this.jy_check_date = jy_check_date;
		ClinicalDiagnoses = clinicalDiagnoses;
		RequisitionTime = requisitionTime;
		Jy_Statue = jy_Statue;
		PrintCount = printCount;
		this.patient_id = patient_id;
		SampleType = sampleType;
		IDCode = iDCode;
		Wing = wing;
		Model = model;
		this.memo = memo;
		Source = source;
		DrugSensitivltyName = drugSensitivltyName;
		DrugSensitivltyCode = drugSensitivltyCode;
		PrintType = printType;
		this.jy_check_person = jy_check_person;
		this.jy_spem_statue = jy_spem_statue;
		// Overwrites the empty-string default of Is_Print, so passing null here leaves the field
		// null; besides this line, only setIs_Print or a direct write to the public field moves it
		// away from "".
		Is_Print = is_Print;
		this.jy_spem = jy_spem;
		this.registerNum = registerNum;
		this.id_card = id_card;
		this.json = json;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.ext6 = ext6;
		this.jy_type = jy_type;
		this.jy_yqxh = jy_yqxh;
	}

	/**
	 * Leaves all fields null except Is_Print, which its initializer sets to an empty string;
	 * callers using this constructor fill the rest through setters.
	 */
	public LisReportMasterInfo() {
		super();
	}

	/**
	 * guid is set only by the 52-argument constructor or by setGuid, so objects from the other
	 * constructors return null here until it is set.
	 */
	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}


	public String getJybg_id() {
		return jybg_id;
	}

	public void setJybg_id(String jybg_id) {
		this.jybg_id = jybg_id;
	}

	public String getPatient_name() {
		return patient_name;
	}

	public void setPatient_name(String patient_name) {
		this.patient_name = patient_name;
	}

	public String getPatient_sex() {
		return patient_sex;
	}

	public void setPatient_sex(String patient_sex) {
		this.patient_sex = patient_sex;
	}

	public String getPatient_age() {
		return patient_age;
	}

	public void setPatient_age(String patient_age) {
		this.patient_age = patient_age;
	}

	/**
	 * Under the JavaBeans naming rule this accessor pair describes a property named subHospitalID
	 * with a lower-case s, while the field is SubHospitalID. The same holds for the other fields
	 * that start with one capital, so tools reading fields and tools reading getters can see
	 * different names.
	 */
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

	public String getOrg_bed() {
		return org_bed;
	}

	public void setOrg_bed(String org_bed) {
		this.org_bed = org_bed;
	}

	public String getJy_test_cause() {
		return jy_test_cause;
	}

	public void setJy_test_cause(String jy_test_cause) {
		this.jy_test_cause = jy_test_cause;
	}

	public String getOrg_date() {
		return org_date;
	}

	public void setOrg_date(String org_date) {
		this.org_date = org_date;
	}

	public String getSamplingPosition() {
		return SamplingPosition;
	}

	public void setSamplingPosition(String samplingPosition) {
		SamplingPosition = samplingPosition;
	}

	public String getOrg_dept() {
		return org_dept;
	}

	public void setOrg_dept(String org_dept) {
		this.org_dept = org_dept;
	}

	public String getOrg_doctor() {
		return org_doctor;
	}

	public void setOrg_doctor(String org_doctor) {
		this.org_doctor = org_doctor;
	}

	public String getGiveInspectionTime() {
		return GiveInspectionTime;
	}

	public void setGiveInspectionTime(String giveInspectionTime) {
		GiveInspectionTime = giveInspectionTime;
	}

	public String getJy_dept() {
		return jy_dept;
	}

	public void setJy_dept(String jy_dept) {
		this.jy_dept = jy_dept;
	}

	public String getJy_doctor() {
		return jy_doctor;
	}

	public void setJy_doctor(String jy_doctor) {
		this.jy_doctor = jy_doctor;
	}

	public String getInceptTime() {
		return InceptTime;
	}

	public void setInceptTime(String inceptTime) {
		InceptTime = inceptTime;
	}

	public String getJy_date() {
		return jy_date;
	}

	public void setJy_date(String jy_date) {
		this.jy_date = jy_date;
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

	public String getJy_check_date() {
		return jy_check_date;
	}

	public void setJy_check_date(String jy_check_date) {
		this.jy_check_date = jy_check_date;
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

	/**
	 * Returns the status exactly as stored; no value list or mapping is applied here.
	 */
	public String getJy_Statue() {
		return Jy_Statue;
	}

	public void setJy_Statue(String jy_Statue) {
		Jy_Statue = jy_Statue;
	}

	/**
	 * The count is a String, so callers needing a number must parse it themselves and handle null,
	 * empty or non-numeric values.
	 */
	public String getPrintCount() {
		return PrintCount;
	}

	public void setPrintCount(String printCount) {
		PrintCount = printCount;
	}

	public String getPatient_id() {
		return patient_id;
	}

	public void setPatient_id(String patient_id) {
		this.patient_id = patient_id;
	}

	public String getSampleType() {
		return SampleType;
	}

	public void setSampleType(String sampleType) {
		SampleType = sampleType;
	}

	/**
	 * Because IDCode begins with two capitals, the JavaBeans rule keeps the derived property name
	 * as IDCode rather than lower-casing it.
	 */
	public String getIDCode() {
		return IDCode;
	}

	public void setIDCode(String iDCode) {
		IDCode = iDCode;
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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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

	/**
	 * PrintType is declared public, so code can read and write it directly, bypassing this getter
	 * and setPrintType.
	 */
	public String getPrintType() {
		return PrintType;
	}

	public void setPrintType(String printType) {
		PrintType = printType;
	}

	public String getJy_check_person() {
		return jy_check_person;
	}

	public void setJy_check_person(String jy_check_person) {
		this.jy_check_person = jy_check_person;
	}

	public String getJy_spem_statue() {
		return jy_spem_statue;
	}

	public void setJy_spem_statue(String jy_spem_statue) {
		this.jy_spem_statue = jy_spem_statue;
	}

	/**
	 * Is_Print is public and starts as an empty string, so this returns "" rather than null on
	 * objects built by the no-argument, 38-argument or 40-argument constructors, unless something
	 * has set it.
	 */
	public String getIs_Print() {
		return Is_Print;
	}

	public void setIs_Print(String is_Print) {
		Is_Print = is_Print;
	}

	public String getJy_spem() {
		return jy_spem;
	}

	public void setJy_spem(String jy_spem) {
		this.jy_spem = jy_spem;
	}

	public String getRegisterNum() {
		return registerNum;
	}

	public void setRegisterNum(String registerNum) {
		this.registerNum = registerNum;
	}

	public String getId_card() {
		return id_card;
	}

	public void setId_card(String id_card) {
		this.id_card = id_card;
	}

	/**
	 * The JSON is kept as raw text; nothing here parses or validates it, so malformed JSON is
	 * accepted and returned unchanged.
	 */
	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	/**
	 * ext1 to ext6 are set only by the 52-argument constructor or by their setters, and hold
	 * whatever text the caller puts in them.
	 */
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
}
