/*
 * Holds the details of one payment bill as plain properties, with no validation or computation:
 * each amount, time and code is kept as the text or number the caller passes in. State enters
 * either through the no-argument constructor followed by setters, or through one of three
 * positional constructors that fill more and more fields (14, 36 and 40 arguments). Fields that
 * nothing has set stay at Java defaults: null for most strings, false for the two booleans and 0
 * for isOnly, while Ext1, Ext2 and Ext3 start as empty strings. The class is Serializable, so all
 * instance fields travel with an instance.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

public class BillInfo implements Serializable{
	
	/**
	 * Java serialization stores this number and compares it on read, so changing it makes streams
	 * written with the old value fail with InvalidClassException. The same number appears in
	 * BillInfoPrint and BillInfo_old, which does not clash because the class name is checked too.
	 */
	private static final long serialVersionUID = 794176395295850335L;

	/**
	 * 处置码
	 */
	private String flowNo; 
	
	/**
	 * 开单科室代码
	 */
	private String doDepartCode;
	
	/**
	 * 开单科室名称
	 */
	private String doDepartName;
	
	/**
	 * 开单科室类型
	 */
	private String billType;
	
	/**
	 * 费用类型名称
	 */
	private String billName;
	
	/**
	 * 费用名称
	 */
	private String billDes;
	
	/**
	 * 开单时间
	 */
	private String billTime;;
	
	/**
	 * 开单金额
	 */
	private String billMoney;
	/**
	 * 是否可延迟支付
	 */
	private boolean canDelayPay;			
	
     //科室相关		
	/**
	 * 医生科室代码
	 */
	private String setDepartCode;			
	/**
	 * 医生科室
	 */
	private String setDepartName ;	
	/**
	 * 医生所在科室位置
	 */
	private String deptLocation;			
	/**
	 *  缴费标识，预结算（14101,1）,缴挂号费(14101,0)
	 */
	private int isOnly;				
	/**
	 * 是否核对该笔费用
	 */
	private boolean checkBill;				
	/**
	 * 数据来源系统编号
	 */
	private String arcptNo;				

	/**
	 * Free-form extra text that only the 36- and 40-argument constructors or setExtInfo write; the
	 * 14-argument constructor leaves it null.
	 */
	private String extInfo;
	
	/**
	 * 缴费订单的guid
	 */
	private String billGuid;
	
	/**
	 * 预约费，TYpe字段为yyg
	 */
	private String Ext1 = "";
	/**
	 * 预约医生编码字段
	 */
	private String Ext2 = "";					
	/**
	 * 输入卡号
	 */
	private String Ext3 = "";
	
	/**
	 * 医院编号
	 */
	private String Hospitalid;
	
	/**
	 * 患者编号
	 */
	private String patientId ;
	
	/**
	 * Like billMoney, sinceMoney and fairMoney, this amount is held as a String and never parsed
	 * here, so its format is whatever the caller supplies.
	 */
	private String desCountAmount;
	
	/**
	 * Only setters or the 36- and 40-argument constructors fill the fields from here to
	 * diagnosisName; the 14-argument constructor leaves them null. Their getters keep the
	 * underscore (getVisit_Date), so reflection-based mappers see property names such as
	 * visit_Date rather than visitDate.
	 */
	private String visit_Date;
	private String visit_NO;
	private String serial_NO;
	private String appoint_NO;
	private String setDoctorName;
	private String busState;
	/**
	 * Unlike Ext1 to Ext3, Ext4 to Ext6 have no "" initializer, so they start null.
	 */
	private String Ext4;
	private String Ext5;
	private String Ext6;
	private String sinceMoney;
	private String fairMoney;
	private String diagnosisCode;
	private String diagnosisName;
	
	/**
	 * Only the 40-argument constructor or their own setters write these four; every other
	 * constructor leaves them null. Parameters differ from these fields in the case of the first
	 * letter (doctorCode against DoctorCode), so the unqualified assignments reach the fields.
	 */
	private String  DoctorCode;
	private String  SerialFlowNo;
	private String  JZLB;  
	private String  BZDM;
	
	
	
	

	/**
	 * The matching setPatientId sits further down beside the hospital accessors; patientId stays
	 * null until it is set or passed to the 36- or 40-argument constructor.
	 */
	public String getPatientId() {
		return patientId;
	}
	

	public String getDoctorCode() {
		return DoctorCode;
	}


	public void setDoctorCode(String doctorCode) {
		DoctorCode = doctorCode;
	}


	public String getSerialFlowNo() {
		return SerialFlowNo;
	}


	public void setSerialFlowNo(String serialFlowNo) {
		SerialFlowNo = serialFlowNo;
	}


	public String getJZLB() {
		return JZLB;
	}


	/**
	 * The parameter differs from the field only in the case of its first letter, so JZLB = jZLB
	 * writes the field and not the argument.
	 */
	public void setJZLB(String jZLB) {
		JZLB = jZLB;
	}


	public String getBZDM() {
		return BZDM;
	}


	public void setBZDM(String bZDM) {
		BZDM = bZDM;
	}


	public String getDesCountAmount() {
		return desCountAmount;
	}
	public void setDesCountAmount(String desCountAmount) {
		this.desCountAmount = desCountAmount;
	}
	public String getVisit_Date() {
		return visit_Date;
	}
	/**
	 * The parameter is visitDate while the field is visit_Date, so the unqualified assignment
	 * reaches the field; the other underscore setters follow the same pattern.
	 */
	public void setVisit_Date(String visitDate) {
		visit_Date = visitDate;
	}
	public String getVisit_NO() {
		return visit_NO;
	}
	public void setVisit_NO(String visitNO) {
		visit_NO = visitNO;
	}
	public String getSerial_NO() {
		return serial_NO;
	}
	public void setSerial_NO(String serialNO) {
		serial_NO = serialNO;
	}
	public String getAppoint_NO() {
		return appoint_NO;
	}
	public void setAppoint_NO(String appointNO) {
		appoint_NO = appointNO;
	}
	public String getSetDoctorName() {
		return setDoctorName;
	}
	public void setSetDoctorName(String setDoctorName) {
		this.setDoctorName = setDoctorName;
	}
	public String getBusState() {
		return busState;
	}
	public void setBusState(String busState) {
		this.busState = busState;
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
	public String getSinceMoney() {
		return sinceMoney;
	}
	public void setSinceMoney(String sinceMoney) {
		this.sinceMoney = sinceMoney;
	}
	public String getFairMoney() {
		return fairMoney;
	}
	public void setFairMoney(String fairMoney) {
		this.fairMoney = fairMoney;
	}
	public String getDiagnosisCode() {
		return diagnosisCode;
	}
	public void setDiagnosisCode(String diagnosisCode) {
		this.diagnosisCode = diagnosisCode;
	}
	public String getDiagnosisName() {
		return diagnosisName;
	}
	public void setDiagnosisName(String diagnosisName) {
		this.diagnosisName = diagnosisName;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public String getHospitalid() {
		return Hospitalid;
	}
	public void setHospitalid(String hospitalid) {
		Hospitalid = hospitalid;
	}
	public String getFlowNo() {
		return flowNo;
	}
	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
	public String getDoDepartCode() {
		return doDepartCode;
	}
	public void setDoDepartCode(String doDepartCode) {
		this.doDepartCode = doDepartCode;
	}
	public String getDoDepartName() {
		return doDepartName;
	}
	public void setDoDepartName(String doDepartName) {
		this.doDepartName = doDepartName;
	}
	public String getBillType() {
		return billType;
	}
	public void setBillType(String billType) {
		this.billType = billType;
	}
	public String getBillName() {
		return billName;
	}
	public void setBillName(String billName) {
		this.billName = billName;
	}
	public String getBillDes() {
		return billDes;
	}
	public void setBillDes(String billDes) {
		this.billDes = billDes;
	}
	public String getBillTime() {
		return billTime;
	}
	public void setBillTime(String billTime) {
		this.billTime = billTime;
	}
	public String getBillMoney() {
		return billMoney;
	}
	public void setBillMoney(String billMoney) {
		this.billMoney = billMoney;
	}
	public boolean isCanDelayPay() {
		return canDelayPay;
	}
	public void setCanDelayPay(boolean canDelayPay) {
		this.canDelayPay = canDelayPay;
	}
	public String getSetDepartCode() {
		return setDepartCode;
	}
	public void setSetDepartCode(String setDepartCode) {
		this.setDepartCode = setDepartCode;
	}
	public String getSetDepartName() {
		return setDepartName;
	}
	public void setSetDepartName(String setDepartName) {
		this.setDepartName = setDepartName;
	}
	public String getDeptLocation() {
		return deptLocation;
	}
	public void setDeptLocation(String deptLocation) {
		this.deptLocation = deptLocation;
	}

	/**
	 * isOnly is an int here, while BillInfoPrint holds the same value as a String, so copying
	 * between them needs a conversion. The 14-argument and no-argument constructors leave it at 0,
	 * the value the field's own note pairs with 缴挂号费.
	 */
	public int getIsOnly() {
		return isOnly;
	}
	public void setIsOnly(int isOnly) {
		this.isOnly = isOnly;
	}
	public boolean isCheckBill() {
		return checkBill;
	}
	public void setCheckBill(boolean checkBill) {
		this.checkBill = checkBill;
	}
	public String getArcptNo() {
		return arcptNo;
	}
	public void setArcptNo(String arcptNo) {
		this.arcptNo = arcptNo;
	}

	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	/**
	 * Returns "" rather than null when Ext1 was never set, unless a constructor passed null in,
	 * which replaces the initializer's value.
	 */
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
	public String getBillGuid() {
		return billGuid;
	}
	public void setBillGuid(String billGuid) {
		this.billGuid = billGuid;
	}
	/**
	 * Fills only the fourteen core bill and department fields; isOnly stays 0, extInfo, billGuid
	 * and every later field stay null, and Ext1 to Ext3 keep their empty-string defaults.
	 */
	public BillInfo(String flowNo, String doDepartCode,
			String doDepartName, String billType, String billName,
			String billDes, String billTime, String billMoney,
			boolean canDelayPay, String setDepartCode, String setDepartName,
			String deptLocation, boolean checkBill,
			String arcptNo) {
		super();
		this.flowNo = flowNo;
		this.doDepartCode = doDepartCode;
		this.doDepartName = doDepartName;
		this.billType = billType;
		this.billName = billName;
		this.billDes = billDes;
		this.billTime = billTime;
		this.billMoney = billMoney;
		this.canDelayPay = canDelayPay;
		this.setDepartCode = setDepartCode;
		this.setDepartName = setDepartName;
		this.deptLocation = deptLocation;
		this.checkBill = checkBill;
		this.arcptNo = arcptNo;
	}
	/**
	 * Leaves every field at its default, so callers that create instances by reflection and then
	 * call setters can use it; without it only the positional constructors would exist.
	 */
	public BillInfo() {
		super();
	}
	/**
	 * Sets every field except DoctorCode, SerialFlowNo, JZLB and BZDM. The arguments are
	 * positional and mostly Strings, so swapping two of them still compiles and quietly stores
	 * values in the wrong fields; passing null for ext1 to ext3 replaces their "" defaults with
	 * null.
	 */
	public BillInfo(String flowNo, String doDepartCode,
			String doDepartName, String billType, String billName,
			String billDes, String billTime, String billMoney,
			boolean canDelayPay, String setDepartCode, String setDepartName,
			String deptLocation, int isOnly, boolean checkBill,
			String arcptNo, String extInfo, String billGuid, String ext1,
			String ext2, String ext3, String hospitalid, String patientId,
			String desCountAmount, String visitDate, String visitNO,
			String serialNO, String appointNO, String setDoctorName,
			String busState, String ext4, String ext5, String ext6,
			String sinceMoney, String fairMoney, String diagnosisCode,
			String diagnosisName) {
		super();
		this.flowNo = flowNo;
		this.doDepartCode = doDepartCode;
		this.doDepartName = doDepartName;
		this.billType = billType;
		this.billName = billName;
		this.billDes = billDes;
		this.billTime = billTime;
		this.billMoney = billMoney;
		this.canDelayPay = canDelayPay;
		this.setDepartCode = setDepartCode;
		this.setDepartName = setDepartName;
		this.deptLocation = deptLocation;
		this.isOnly = isOnly;
		this.checkBill = checkBill;
		this.arcptNo = arcptNo;
		this.extInfo = extInfo;
		this.billGuid = billGuid;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Hospitalid = hospitalid;
		this.patientId = patientId;
		this.desCountAmount = desCountAmount;
		visit_Date = visitDate;
		visit_NO = visitNO;
		serial_NO = serialNO;
		appoint_NO = appointNO;
		this.setDoctorName = setDoctorName;
		this.busState = busState;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
		this.sinceMoney = sinceMoney;
		this.fairMoney = fairMoney;
		this.diagnosisCode = diagnosisCode;
		this.diagnosisName = diagnosisName;
	}
	/**
	 * Takes the same arguments as the 36-argument constructor plus the four trailing ones, so it
	 * is the one constructor that assigns every instance field.
	 */
	public BillInfo(String flowNo, String doDepartCode, 
			String doDepartName, String billType, String billName, 
	        String billDes, String billTime, String billMoney, 
	        boolean canDelayPay, String setDepartCode, String setDepartName,
			String deptLocation, int isOnly, boolean checkBill, 
			String arcptNo, String extInfo, String billGuid, String ext1,
			String ext2, String ext3, String hospitalid, String patientId, 
	        String desCountAmount, String visit_Date, String visit_NO,
			String serial_NO, String appoint_NO, String setDoctorName, 
	        String busState, String ext4, String ext5, String ext6, 
	        String sinceMoney, String fairMoney, String diagnosisCode, 
	        String diagnosisName, String doctorCode, String serialFlowNo, 
	        String jZLB, String bZDM) {
		super();
		this.flowNo = flowNo;
		this.doDepartCode = doDepartCode;
		this.doDepartName = doDepartName;
		this.billType = billType;
		this.billName = billName;
		this.billDes = billDes;
		this.billTime = billTime;
		this.billMoney = billMoney;
		this.canDelayPay = canDelayPay;
		this.setDepartCode = setDepartCode;
		this.setDepartName = setDepartName;
		this.deptLocation = deptLocation;
		this.isOnly = isOnly;
		this.checkBill = checkBill;
		this.arcptNo = arcptNo;
		this.extInfo = extInfo;
		this.billGuid = billGuid;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Hospitalid = hospitalid;
		this.patientId = patientId;
		this.desCountAmount = desCountAmount;
		// These parameters share their names with the fields, so the this. prefix is required
		// here; dropping it would assign each parameter to itself and leave the field null.
		this.visit_Date = visit_Date;
		this.visit_NO = visit_NO;
		this.serial_NO = serial_NO;
		this.appoint_NO = appoint_NO;
		this.setDoctorName = setDoctorName;
		this.busState = busState;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
		this.sinceMoney = sinceMoney;
		this.fairMoney = fairMoney;
		this.diagnosisCode = diagnosisCode;
		this.diagnosisName = diagnosisName;
		DoctorCode = doctorCode;
		SerialFlowNo = serialFlowNo;
		JZLB = jZLB;
		BZDM = bZDM;
	}
	
	
}
