/*
 * Holds the query values passed inward when asking for the doctors of a department. These cover
 * the department and hospital keys, schedule filters, fee amounts, six spare text slots, and
 * patient and search details, each with a plain getter and setter. An instance is built either
 * empty and filled by setters, or through one of three constructors. Each constructor fills a
 * different subset of fields and leaves the rest at their declared defaults. Most String fields
 * start as "", but busType, patientId, inputCode, illnessesName, extInfo, TimeintervalStr,
 * Registerdate and the three fees start as null, so readers must handle both.
 */
package com.pelnebex.internal.call.info.register.v1;

import com.pelnebex.common.utils.StringUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 在内部得到某一科室的医生信息类
 */
public class HisRegisterGetDoctorListInInfo implements Serializable {
	/**
	 * Fixed serial id keeps instances serialized under one build readable by another, as long as
	 * the field set still matches.
	 */
	private static final long serialVersionUID = 8523410268310337912L;

	private String DepartCode = "";//科室编码	N当只要返回特定科室医生信息时输入
	private String DepartName = "";//科室名称
	private java.util.Date Registerdate;//	排班日期	N当需要得到特定日期上班医生时输入
	/**
	 * Timeinterval and TimeintervalStr are two independent slots for the time period. The
	 * constructor taking only Strings fills just TimeintervalStr, the long constructor fills just
	 * Timeinterval, and nothing here converts between them.
	 */
	private int Timeinterval;//	时间段	N当需要得到特定时间段上班的医生时输入
	private String TimeintervalStr;//时间段	N当需要得到特定时间段上班的医生时输入
	private String SectionType = "";// 复诊标志	N当需要得到特定复诊标志的医生时输入
	private String Localtion = "";// 院区编码	Y
	private String DepartDes = "";// 科室描述	N
	private String HospitalID = "";// 医院编号
	private int Level;// 科室级别	N
	private int Type;// 科室类型	N
	private String ParentDeptCode = "";// 父科室编码	N
	private String ParentDetpName = "";// 父科室名称	N
	/**
	 * The boxed fees stay null until set, so unboxing one to double before then throws
	 * NullPointerException.
	 */
	private Double RegisterFee;// 挂号费
	private Double ClinicFee;// 诊查费
	private Double FreeFee;// 免费费用
	private String FreeNode = "";
	private int RegisterLeave = 0;
	private String DeptNode = "";
	private String Ext1 = "";

	private String Ext2 = "";

	private String Ext3 = "";

	private String Ext4 = "";

	private String Ext5 = "";

	private String Ext6 = "";

	private String SearchType = "";

	private String ChargeType = "";
	private String  busType; //业务类型
	private String  patientId; //HISpatientId
	private String  inputCode; //拼写码
	private String  illnessesName; //疾病名称
	private String  extInfo; //扩展信息
	
	public String getTimeintervalStr() {
		return TimeintervalStr;
	}

	public void setTimeintervalStr(String timeintervalStr) {
		TimeintervalStr = timeintervalStr;
	}

	public String getDepartCode() {
		return DepartCode;
	}

	/**
	 * Setters store the argument as given, so passing null replaces the "" default and later code
	 * must then expect null in that field.
	 */
	public void setDepartCode(String departCode) {
		DepartCode = departCode;
	}

	public String getDepartName() {
		return DepartName;
	}

	public void setDepartName(String departName) {
		DepartName = departName;
	}

	public java.util.Date getRegisterdate() {
		return Registerdate;
	}

	public void setRegisterdate(java.util.Date registerdate) {
		Registerdate = registerdate;
	}

	public int getTimeinterval() {
		return Timeinterval;
	}

	public void setTimeinterval(int timeinterval) {
		Timeinterval = timeinterval;
	}

	public String getSectionType() {
		return SectionType;
	}

	public void setSectionType(String sectionType) {
		SectionType = sectionType;
	}

	public String getLocaltion() {
		return Localtion;
	}

	public void setLocaltion(String localtion) {
		Localtion = localtion;
	}

	public String getDepartDes() {
		return DepartDes;
	}

	public void setDepartDes(String departDes) {
		DepartDes = departDes;
	}

	public String getHospitalID() {
		return HospitalID;
	}

	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}

	public int getLevel() {
		return Level;
	}

	public void setLevel(int level) {
		Level = level;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public String getParentDeptCode() {
		return ParentDeptCode;
	}

	public void setParentDeptCode(String parentDeptCode) {
		ParentDeptCode = parentDeptCode;
	}

	public String getParentDetpName() {
		return ParentDetpName;
	}

	public void setParentDetpName(String parentDetpName) {
		ParentDetpName = parentDetpName;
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

	public Double getFreeFee() {
		return FreeFee;
	}

	public void setFreeFee(Double freeFee) {
		FreeFee = freeFee;
	}

	public String getFreeNode() {
		return FreeNode;
	}

	public void setFreeNode(String freeNode) {
		FreeNode = freeNode;
	}

	public int getRegisterLeave() {
		return RegisterLeave;
	}

	public void setRegisterLeave(int registerLeave) {
		RegisterLeave = registerLeave;
	}

	public String getDeptNode() {
		return DeptNode;
	}

	public void setDeptNode(String deptNode) {
		DeptNode = deptNode;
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

	public String getSearchType() {
		return SearchType;
	}

	public void setSearchType(String searchType) {
		SearchType = searchType;
	}

	public String getChargeType() {
		return ChargeType;
	}

	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}

	public String getBusType() {
		return busType;
	}

	public void setBusType(String busType) {
		this.busType = busType;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getInputCode() {
		return inputCode;
	}

	public void setInputCode(String inputCode) {
		this.inputCode = inputCode;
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
	
	public String getIllnessesName() {
		return illnessesName;
	}

	public void setIllnessesName(String illnessesName) {
		this.illnessesName = illnessesName;
	}
	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * Leaves every field at its declared default: "" for the initialized Strings, 0 for the ints,
	 * and null for the Date, the Doubles and the fields without initializers.
	 */
	public HisRegisterGetDoctorListInInfo() {

	}

	/**
	 * Fills only the department, hospital, search type and charge type. For example, new
	 * HisRegisterGetDoctorListInInfo("0101", "H1", "", "") yields Level 0, Registerdate null and
	 * Ext1 "".
	 */
	public HisRegisterGetDoctorListInInfo(String departCode,
			String hospitalID, String searchType, String chargeType) {
		DepartCode = departCode;
		HospitalID = hospitalID;
		SearchType = searchType;
		ChargeType = chargeType;

	}

	/**
	 * Builds the query from text-only inputs, storing TimeintervalStr directly and turning
	 * DeptLevel and Type into ints. DepartName, the fees, Registerdate, Timeinterval and the other
	 * untouched fields keep their defaults.
	 */
	public HisRegisterGetDoctorListInInfo(String departCode, String hospitalID,
			String ext1, String ext2, String ext3, String ext4, String ext5,
			String ext6, String searchType, String busType,String patientId,String inputCode,String illnessesName,String extInfo,String chargeType,String timeInterval,String DeptLevel,String Type,String ParentDeptCode) {
		DepartCode = departCode;
		HospitalID = hospitalID;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
		SearchType = searchType;
		this.busType = busType;
		this.patientId = patientId;
		this.inputCode = inputCode;
		this.illnessesName = illnessesName;
		this.extInfo = extInfo;
		ChargeType = chargeType;
		TimeintervalStr=timeInterval;
		
		// Text that StringUtil.isEmpty accepts becomes "0", so an empty DeptLevel gives Level 0
		// while "2" gives 2. Other non-numeric text such as "a" makes Integer.parseInt throw
		// NumberFormatException, and the object is not built.
		this.Level = Integer.parseInt(StringUtil.isEmpty(DeptLevel) ? "0":DeptLevel);
		// The parameter Type shadows the field, so the isEmpty check and the parse read the
		// parameter and this.Type is needed to reach the field.
		this.Type = Integer.parseInt(StringUtil.isEmpty(Type) ? "0":Type);
		// Same shadowing: without this., the parameter would be assigned to itself and the field
		// would stay "".
		this.ParentDeptCode = ParentDeptCode;
		

	}


	/**
	 * Takes the schedule and fee set with an int time period and a Date. It does not take Ext4 to
	 * Ext6, busType, patientId, inputCode, illnessesName, extInfo or TimeintervalStr, which keep
	 * their defaults.
	 */
	public HisRegisterGetDoctorListInInfo(String departCode, String departName,
			Date registerdate, int timeinterval, String sectionType,
			String localtion, String departDes, String hospitalID, int level,
			int type, String parentDeptCode, String parentDetpName,
			Double registerFee, Double clinicFee, Double freeFee,
			String freeNode, int registerLeave, String deptNode, String ext1,
			String ext2, String ext3, String searchType, String chargeType) {
		DepartCode = departCode;
		DepartName = departName;
		Registerdate = registerdate;
		Timeinterval = timeinterval;
		SectionType = sectionType;
		Localtion = localtion;
		DepartDes = departDes;
		HospitalID = hospitalID;
		Level = level;
		Type = type;
		ParentDeptCode = parentDeptCode;
		ParentDetpName = parentDetpName;
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		FreeFee = freeFee;
		FreeNode = freeNode;
		RegisterLeave = registerLeave;
		DeptNode = deptNode;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;

		SearchType = searchType;

		ChargeType = chargeType;
	}

}
