/*
 * Describes one outpatient bill line as a serializable bean: the invoice and serial numbers, the
 * ordering and executing departments, bill type and amount, payment flags and six spare Ext
 * fields. A bill can be created empty and filled through setters, or built in one step by either
 * of two long constructors; they differ only in whether InsuranceType is also set. Neither
 * constructor sets DoctorCode, SerialFlowNo, JZLB or BZDM, so those stay null until their setters
 * run. The class stores values and has no other behaviour.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class OutpatientPayGetBillsHisOutV1InnerInfo  implements Serializable {
	/**
	 * Fixed so that serialized bills stay readable as the class changes; altering it breaks
	 * deserialization of previously stored forms.
	 */
	private static final long serialVersionUID = -4808094565440684609L;
	private String FlowNo;//发票号
	private String SerialNo;//门诊流水号
	private String DoDepartCode;// 开单科室代码
	private String DoDepartName;// 开单科室名称
	private String BillType;// 账单类别号
	private String BillName;// 账单类别
	private String BillDes;// 账单明细号
	private String BillTime;// 发票时间
	/**
	 * Held as text; no numeric parsing or rounding happens in this class.
	 */
	private String BillMoney;// 账单金额
	/**
	 * The false initializer matters only for the no-argument constructor, because both full
	 * constructors overwrite it with their canDelayPay argument.
	 */
	private boolean CanDelayPay = false;// 是否能+1 默认
	private String SetDepartCode;// 执行科室代码
	private String SetDepartName;// 执行科室名称
	/**
	 * This is the only field named with an underscore, so its accessors are getDept_location and
	 * setDept_location.
	 */
	private String dept_location;// 执行科室位置
	/**
	 * Copied verbatim from the constructor or setter with no range check, and it is 0 when the
	 * bean is built empty.
	 */
	private int IsOnly;// SJD1细项中divide/RelationType这个字段的值,该字段用于控制是否允许多张
						// 发票和同科的发票放一起缴费该字段为1表示独立缴费,不与其它发票放一起缴费.
	private boolean checkBill;// 刷卡后 默认 invoice里面不含这个参数
	private String ArcptNo;
	private String Ext1;
	private String Ext2;
	private String Ext3;
	private String Ext4;
	private String Ext5;
	private String Ext6;
	/**
	 * This field and the four below it are not in the first constructor. Only InsuranceType is in
	 * the second one, so the rest must be filled through setters.
	 */
	private String InsuranceType;
	private String DoctorCode;
	private String SerialFlowNo;
	private String JZLB;
	private String BZDM;
	
	public String getInsuranceType() {
		return InsuranceType;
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

	public void setJZLB(String jZLB) {
		JZLB = jZLB;
	}

	public String getBZDM() {
		return BZDM;
	}

	public void setBZDM(String bZDM) {
		BZDM = bZDM;
	}

	public void setInsuranceType(String insuranceType) {
		InsuranceType = insuranceType;
	}

	public String getFlowNo() {
		return FlowNo;
	}

	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}

	public String getDoDepartCode() {
		return DoDepartCode;
	}

	public void setDoDepartCode(String doDepartCode) {
		DoDepartCode = doDepartCode;
	}

	public String getDoDepartName() {
		return DoDepartName;
	}

	public void setDoDepartName(String doDepartName) {
		DoDepartName = doDepartName;
	}

	public String getBillType() {
		return BillType;
	}

	public void setBillType(String billType) {
		BillType = billType;
	}

	public String getBillName() {
		return BillName;
	}

	public void setBillName(String billName) {
		BillName = billName;
	}

	public String getBillDes() {
		return BillDes;
	}

	public void setBillDes(String billDes) {
		BillDes = billDes;
	}

	public String getBillTime() {
		return BillTime;
	}

	public void setBillTime(String billTime) {
		BillTime = billTime;
	}

	public String getBillMoney() {
		return BillMoney;
	}

	public void setBillMoney(String billMoney) {
		BillMoney = billMoney;
	}

	public boolean isCanDelayPay() {
		return CanDelayPay;
	}

	public void setCanDelayPay(boolean canDelayPay) {
		CanDelayPay = canDelayPay;
	}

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

	public String getDept_location() {
		return dept_location;
	}

	public void setDept_location(String dept_location) {
		this.dept_location = dept_location;
	}

	public int getIsOnly() {
		return IsOnly;
	}

	public void setIsOnly(int isOnly) {
		IsOnly = isOnly;
	}

	public boolean isCheckBill() {
		return checkBill;
	}

	public void setCheckBill(boolean checkBill) {
		this.checkBill = checkBill;
	}

	public String getArcptNo() {
		return ArcptNo;
	}

	public void setArcptNo(String arcptNo) {
		ArcptNo = arcptNo;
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

	/**
	 * Copies 22 arguments into fields in parameter order. Many of the adjacent parameters are
	 * Strings, so passing two of them in swapped order still compiles and silently stores them in
	 * the wrong fields.
	 */
	public OutpatientPayGetBillsHisOutV1InnerInfo(
			String flowNo, 
			String serialNo,
			String doDepartCode,//开单科室代码
			String doDepartName,//开单科室名称 
			String billType,//账单类别号
			String billName,//账单类别
			String billDes, //账单明细号
			String billTime,
			String billMoney,
			boolean canDelayPay,
			 String setDepartCode,//执行科室代码
			 String setDepartName,//执行科室名称
			 String dept_location,//执行科室位置
		     int isOnly, //SJD1细项中divide/RelationType这个字段的值,该字段用于控制是否允许多张
		     boolean checkBill,//刷卡后 默认 invoice里面不含这个参数
		     String arcptNo,
		     String ext1,
		     String ext2,
		     String ext3,
		     String ext4,
		     String ext5,
		     String ext6
		     ) {
		// Calls Object's constructor explicitly; leaving it out would behave the same.
		super();
		FlowNo = flowNo;
		SerialNo = serialNo;
		DoDepartCode = doDepartCode;
		DoDepartName = doDepartName;
		BillType = billType;
		BillName = billName;
		BillDes = billDes;
		BillTime = billTime;
		BillMoney = billMoney;
		CanDelayPay = canDelayPay;
		SetDepartCode = setDepartCode;
		SetDepartName = setDepartName;
		this.dept_location = dept_location;
		IsOnly = isOnly;
		this.checkBill = checkBill;
		this.ArcptNo=arcptNo;
		this.Ext1=ext1;
		this.Ext2=ext2;
		this.Ext3=ext3;
		this.Ext4=ext4;
		this.Ext5=ext5;
		this.Ext6=ext6;
	}
	
	/**
	 * Identical to the constructor above except that the 23rd argument also fills InsuranceType.
	 * When a field is added, both assignment lists need the same change to stay in step.
	 */
	public OutpatientPayGetBillsHisOutV1InnerInfo(
			String flowNo, 
			String serialNo,
			String doDepartCode,//开单科室代码
			String doDepartName,//开单科室名称 
			String billType,//账单类别号
			String billName,//账单类别
			String billDes, //账单明细号
			String billTime,
			String billMoney,
			boolean canDelayPay,
			 String setDepartCode,//执行科室代码
			 String setDepartName,//执行科室名称
			 String dept_location,//执行科室位置
		     int isOnly, //SJD1细项中divide/RelationType这个字段的值,该字段用于控制是否允许多张
		     boolean checkBill,//刷卡后 默认 invoice里面不含这个参数
		     String arcptNo,
		     String ext1,
		     String ext2,
		     String ext3,
		     String ext4,
		     String ext5,
		     String ext6,
		     String insuranceType) {
		super();
		FlowNo = flowNo;
		SerialNo = serialNo;
		DoDepartCode = doDepartCode;
		DoDepartName = doDepartName;
		BillType = billType;
		BillName = billName;
		BillDes = billDes;
		BillTime = billTime;
		BillMoney = billMoney;
		CanDelayPay = canDelayPay;
		SetDepartCode = setDepartCode;
		SetDepartName = setDepartName;
		this.dept_location = dept_location;
		IsOnly = isOnly;
		this.checkBill = checkBill;
		this.ArcptNo=arcptNo;
		this.Ext1=ext1;
		this.Ext2=ext2;
		this.Ext3=ext3;
		this.Ext4=ext4;
		this.Ext5=ext5;
		this.Ext6=ext6;
		this.InsuranceType = insuranceType;
	}
	/**
	 * Declaring the other constructors removes Java's implicit default one, so this constructor is
	 * what lets callers create an empty bill. On such a bill, references start as null, the
	 * booleans as false and IsOnly as 0.
	 */
	public OutpatientPayGetBillsHisOutV1InnerInfo() {}
	
}
