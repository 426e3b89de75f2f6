/*
 * Holds one master record for outpatient printing; an array of these travels in the innerinfo
 * field of HisOutPatientPrintGetMasterInfoOutInfo. It bundles hospital, receipt, patient,
 * department, doctor, billing, payment and print fields with print counters and extension strings.
 * Each field has a getter and setter that return or store the value unchanged. Most fields are
 * Strings that start null, while the two print counters are ints that start at 0. No constructor
 * is declared, so instances come from Java's implicit no-argument constructor and are then filled
 * through setters.
 */
package com.pelnebex.internal.call.info.outpatientprint.v1;

import java.io.Serializable;

/**
 * 获取创建单信息
 */
public class OutPatientPrintGetMasterInfoInnerInfo implements Serializable {
	/**
	 * Pins the serialized form, so master records written before still deserialize; a new value
	 * makes Java reject them.
	 */
	private static final long serialVersionUID = -1004519952309684665L;

	private String HospitalID;
	/* 处方号码 */
	public String RcptNo;
	/* 院内患者ID */
	private String PatientID;
	private String ChargeType;
	/* 编码类型 */
	private String codeType;
	/* 挂号流水号 */
	private String RegisterNum;
	/* 处方总金额 */
	private String TotalAmount;
	/** 患者名字 */
	private String PatientName;
	/** 性别 */
	private String PatientSex;
	/**
	 * Held as text, so nothing checks its range or sign.
	 */
	private String Age;
	/** 医生科室代码 */
	private String DoDeptCode;
	/** 医生科室名称 */
	private String DoDeptName;
	/** 医生编码 */
	private String DoctCode;
	/** 医生名称 */
	private String DoctName;
	/** 开立时间 */
	private String DoDatetime;
	private String BillName;
	/** 打印时间 */
	private String PrintTime;
	private String PrintFlag;
	/** 打印人名称 */
	private String PrintName;
	/** 医保病人流水号 */
	private String HisOperNum;
	/** 打印次数 */
	private int PrintNum = 0;
	/** his打印次数 */
	private int HisPrintNum = 0;

	/**
	 * Separate from the request's StartTime and EndTime; nothing in these classes copies one into
	 * the other.
	 */
	private String startTime;
	private String endTime;
	private String billUnit;// 单位
	/**
	 * Starts null, unlike BillPrice in OutPatientPrintGetDetailnfoInnerInfo, which starts as an
	 * empty string. Copying an unset price between the two classes can therefore turn an empty
	 * string into null, or null into an empty string.
	 */
	private String billPrice;// 单价
	private String billCount;// 消费数量
	private String Proportion;
	private String PayMentAmount;
	private String Specifications;
	private String Code;
	private String source;

	private String extInfo;// 扩展信息
	private String Ext1;// 扩展
	private String Ext2;// 扩展
	private String Ext3;// 扩展
	private String Ext4;// 扩展
	private String Ext5;// 扩展

	private String PayTime;
	private String PayTypeList;
	private String PowerTranID;

	private String FlowNo;
	private String BillType;
	/**
	 * Independent of DoDeptCode and DoDeptName; setting one department pair leaves the other as it
	 * was.
	 */
	private String SetDepartCode;
	private String SetDepartName;
	/**
	 * DoctorCode and DoctorName are stored apart from DoctCode and DoctName. Setting one pair
	 * never fills the other, so a reader must know which pair the producer wrote.
	 */
	private String DoctorCode;
	private String DoctorName;
	private String Location;
	private String SerialNo;
	/**
	 * BillTime, VisitDate and the other time fields are plain strings with no parsing, so sorting
	 * or comparing them depends on a format agreed outside this class.
	 */
	private String BillTime;
	private String VisitDate;
	private String VisitNo;
	
	
	
	
    public String getSetDepartCode() {
		return SetDepartCode;
	}

	public void setSetDepartCode(String setDepartCode) {
		SetDepartCode = setDepartCode;
	}

	public String getSetDepartName() {
		return SetDepartName;
	}

	public void setSetDepartName(String setDepartName) {
		SetDepartName = setDepartName;
	}

	public String getDoctorCode() {
		return DoctorCode;
	}

	public void setDoctorCode(String doctorCode) {
		DoctorCode = doctorCode;
	}

	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}

	public String getLocation() {
		return Location;
	}

	public void setLocation(String location) {
		Location = location;
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}

	public String getBillTime() {
		return BillTime;
	}

	public void setBillTime(String billTime) {
		BillTime = billTime;
	}

	public String getVisitDate() {
		return VisitDate;
	}

	public void setVisitDate(String visitDate) {
		VisitDate = visitDate;
	}

	public String getVisitNo() {
		return VisitNo;
	}

	public void setVisitNo(String visitNo) {
		VisitNo = visitNo;
	}

	public String getBillType() {
		return BillType;
	}

	public void setBillType(String billType) {
		BillType = billType;
	}

	public String getHisOperNum() {
		return HisOperNum;
	}

	public void setHisOperNum(String hisOperNum) {
		HisOperNum = hisOperNum;
	}

	public String getPrintFlag() {
		return PrintFlag;
	}

	public void setPrintFlag(String printFlag) {
		PrintFlag = printFlag;
	}

	public String getPowerTranID() {
		return PowerTranID;
	}

	public void setPowerTranID(String powerTranID) {
		PowerTranID = powerTranID;
	}

	public String getPayTypeList() {
		return PayTypeList;
	}

	public void setPayTypeList(String payTypeList) {
		PayTypeList = payTypeList;
	}

	public String getPayTime() {
		return PayTime;
	}

	public void setPayTime(String payTime) {
		PayTime = payTime;
	}

	public String getHospitalID() {
		return HospitalID;
	}

	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}

	public String getRcptNo() {
		return RcptNo;
	}

	/**
	 * RcptNo is a public field, so code can also read or assign it directly without these
	 * accessors; both routes reach the same value.
	 */
	public void setRcptNo(String rcptNo) {
		RcptNo = rcptNo;
	}

	public String getPatientID() {
		return PatientID;
	}

	public void setPatientID(String patientID) {
		PatientID = patientID;
	}

	public String getChargeType() {
		return ChargeType;
	}

	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}

	/**
	 * codeType is a String here, while HisOutPatientPrintGetMasterInfoInInfo holds CodeType as an
	 * int. Copying between them needs String.valueOf one way and Integer.parseInt the other, and
	 * parseInt throws NumberFormatException on null or non-digit text.
	 */
	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public String getRegisterNum() {
		return RegisterNum;
	}

	public void setRegisterNum(String registerNum) {
		RegisterNum = registerNum;
	}

	/**
	 * Returned exactly as set; nothing in this class computes it or checks it against billPrice
	 * and billCount.
	 */
	public String getTotalAmount() {
		return TotalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		TotalAmount = totalAmount;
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

	public String getDoDeptCode() {
		return DoDeptCode;
	}

	public void setDoDeptCode(String doDeptCode) {
		DoDeptCode = doDeptCode;
	}

	public String getDoDeptName() {
		return DoDeptName;
	}

	public void setDoDeptName(String doDeptName) {
		DoDeptName = doDeptName;
	}

	public String getDoctCode() {
		return DoctCode;
	}

	public void setDoctCode(String doctCode) {
		DoctCode = doctCode;
	}

	public String getDoctName() {
		return DoctName;
	}

	public void setDoctName(String doctName) {
		DoctName = doctName;
	}

	public String getDoDatetime() {
		return DoDatetime;
	}

	public void setDoDatetime(String doDatetime) {
		DoDatetime = doDatetime;
	}

	public String getBillName() {
		return BillName;
	}

	public void setBillName(String billName) {
		BillName = billName;
	}

	public String getPrintTime() {
		return PrintTime;
	}

	public void setPrintTime(String printTime) {
		PrintTime = printTime;
	}

	public String getPrintName() {
		return PrintName;
	}

	public void setPrintName(String printName) {
		PrintName = printName;
	}

	/**
	 * PrintNum and HisPrintNum are separate counters, each starting at 0. Nothing here increments
	 * them, so callers set each new value explicitly and the two can differ.
	 */
	public int getPrintNum() {
		return PrintNum;
	}

	public void setPrintNum(int printNum) {
		PrintNum = printNum;
	}

	public int getHisPrintNum() {
		return HisPrintNum;
	}

	/**
	 * Takes any int, including negatives; no bound is enforced.
	 */
	public void setHisPrintNum(int hisPrintNum) {
		HisPrintNum = hisPrintNum;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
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

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getBillUnit() {
		return billUnit;
	}

	public void setBillUnit(String billUnit) {
		this.billUnit = billUnit;
	}

	public String getBillPrice() {
		return billPrice;
	}

	public void setBillPrice(String billPrice) {
		this.billPrice = billPrice;
	}

	public String getBillCount() {
		return billCount;
	}

	public void setBillCount(String billCount) {
		this.billCount = billCount;
	}

	public String getProportion() {
		return Proportion;
	}

	public void setProportion(String proportion) {
		Proportion = proportion;
	}

	public String getPayMentAmount() {
		return PayMentAmount;
	}

	public void setPayMentAmount(String payMentAmount) {
		PayMentAmount = payMentAmount;
	}

	public String getSpecifications() {
		return Specifications;
	}

	public void setSpecifications(String specifications) {
		Specifications = specifications;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getFlowNo() {
		return FlowNo;
	}

	/**
	 * Like every accessor here, this stores the reference as given and accepts null, so a FlowNo
	 * set to null cannot be told apart from one never set.
	 */
	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}

}
