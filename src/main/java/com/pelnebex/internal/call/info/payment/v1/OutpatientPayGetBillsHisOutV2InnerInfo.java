/*
 * Holds one outpatient bill record as plain fields: flow number, ordering and settling
 * departments, bill amounts as text, visit and appointment numbers, diagnosis and insurance data,
 * and six extension slots. There is no logic. Values go in through one of two positional
 * constructors, or through setters after the no-arg constructor, and come back out unchanged
 * through getters. Nothing is validated or shared, so an unset reference field stays null.
 * PayBillsByInserBillHisV2InnerInfo carries an instance as its v2innerinfo when a payment request
 * is built.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

/**
 * @comment 门诊缴费项目查询返回信息
 * @className OutpatientPayGetBillsHisOutV2InnerInfo
 */
public class OutpatientPayGetBillsHisOutV2InnerInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class's shape. Adding,
     * removing or retyping any field changes it and makes previously serialized instances
     * unreadable.
     */
    private String FlowNo;//缴款流水号
    private String DoDepartCode;//开单科室代码
    private String DoDepartName;//开单科室名称
    private String BillType;//账单分类
    private String BillName;//账单名称
    private String BillDes;//账单描述
    private String BillTime;//账单时间
    /**
     * BillMoney, DesCountAmount, SinceMoney and FairMoney are Strings, and nothing here parses
     * them or checks that they agree. Code that sums or compares amounts must parse them itself
     * and handle null or non-numeric text.
     */
    private String BillMoney;//账单金额
    private String DesCountAmount;//优惠后金额（减免）
    /**
     * The explicit false matches Java's boolean default. Only the no-arg constructor relies on it,
     * since both positional constructors overwrite it with their canDelayPay argument.
     */
    private boolean CanDelayPay = false;//可否延迟缴费
    private String SetDepartCode;//结算科室代码
    private String SetDepartName;//结算科室名称
    private String dept_location;//执行科室
    /**
     * Held as an int rather than a boolean, so it starts at 0 when never set; this class does not
     * limit which values callers store.
     */
    private int IsOnly;//是否可单独缴费
    private boolean checkBill;// 是否可打印发票
    private String ArcptNo;//发票号
    private String Visit_Date;//就诊日期
    private String Visit_NO;//就诊序号
    private String Serial_NO;//挂号序号(6位数)
    private String Appoint_NO;//预约序号(12位数,如2015011000001)
    private String SetDoctorName;//结算医生工号
    private String BusState;//业务状态
    private String Ext1;//扩展字段1  编号，院区代码 0 总院；1 东院；2 异地分院 如果为总院传1
    private String Ext2;//扩展字段2
    private String Ext3;//扩展字段3
    private String Ext4;//扩展字段4
    private String Ext5;//扩展字段5
    private String Ext6;//扩展字段6
    private String SinceMoney;//自费金额
    private String FairMoney;//公费金额
    private String DiagnosisCode;//诊断编码
    private String DiagnosisName;//诊断名称
    /**
     * The 32-argument constructor leaves the five fields from InsuranceType to BZDM null, and the
     * 33-argument one still leaves DoctorCode, SerialFlowNo, JZLB and BZDM null, so these are
     * filled only through their setters.
     */
    private String InsuranceType; //医保类别
    private String DoctorCode;//医保类型编码
    private String SerialFlowNo;//流水号码
    private String JZLB;//就诊类别
    private String BZDM;//病种代码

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

    /**
     * Under JavaBeans rules a name that starts with two capitals is not decapitalized, so the bean
     * property stays JZLB, and likewise BZDM.
     */
    public String getJZLB() {
        return JZLB;
    }

    /**
     * this. is needed because the parameter has the field's exact name; a bare JZLB = JZLB would
     * assign the parameter to itself. The same holds in setBZDM, setDept_location and
     * setCheckBill.
     */
    public void setJZLB(String JZLB) {
        this.JZLB = JZLB;
    }

    public String getBZDM() {
        return BZDM;
    }

    public void setBZDM(String BZDM) {
        this.BZDM = BZDM;
    }

    public void setInsuranceType(String insuranceType) {
        InsuranceType = insuranceType;
    }


    /**
     * Accessors follow JavaBeans naming, so bean-based tools see properties flowNo, billMoney and
     * so on. The fields themselves start with a capital, so tools that read fields directly see
     * FlowNo instead.
     */
    public String getFlowNo() {
        return FlowNo;
    }

    public void setFlowNo(String flowNo) {
        FlowNo = flowNo;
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

    public String getDesCountAmount() {
        return DesCountAmount;
    }

    public void setDesCountAmount(String desCountAmount) {
        DesCountAmount = desCountAmount;
    }

    /**
     * A boolean getter uses the is prefix, so bean tools expose this as canDelayPay, and
     * isCheckBill likewise exposes checkBill.
     */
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

    /**
     * The underscore survives in the accessor name, so the bean property is dept_location;
     * Visit_Date, Visit_NO, Serial_NO and Appoint_NO likewise become visit_Date, visit_NO,
     * serial_NO and appoint_NO.
     */
    public String getDept_location() {
        return dept_location;
    }

    public void setDept_location(String dept_location) {
        this.dept_location = dept_location;
    }

    /**
     * The bean property here is isOnly, read through a get-prefixed method because the type is
     * int, not boolean.
     */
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

    public String getVisit_Date() {
        return Visit_Date;
    }

    public void setVisit_Date(String visit_Date) {
        Visit_Date = visit_Date;
    }

    public String getVisit_NO() {
        return Visit_NO;
    }

    public void setVisit_NO(String visit_NO) {
        Visit_NO = visit_NO;
    }

    public String getSerial_NO() {
        return Serial_NO;
    }

    public void setSerial_NO(String serial_NO) {
        Serial_NO = serial_NO;
    }

    public String getAppoint_NO() {
        return Appoint_NO;
    }

    public void setAppoint_NO(String appoint_NO) {
        Appoint_NO = appoint_NO;
    }

    public String getSetDoctorName() {
        return SetDoctorName;
    }

    public void setSetDoctorName(String setDoctorName) {
        SetDoctorName = setDoctorName;
    }

    public String getBusState() {
        return BusState;
    }

    public void setBusState(String busState) {
        BusState = busState;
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

    public String getSinceMoney() {
        return SinceMoney;
    }

    public void setSinceMoney(String sinceMoney) {
        SinceMoney = sinceMoney;
    }

    public String getFairMoney() {
        return FairMoney;
    }

    public void setFairMoney(String fairMoney) {
        FairMoney = fairMoney;
    }

    public String getDiagnosisCode() {
        return DiagnosisCode;
    }

    public void setDiagnosisCode(String diagnosisCode) {
        DiagnosisCode = diagnosisCode;
    }

    public String getDiagnosisName() {
        return DiagnosisName;
    }

    public void setDiagnosisName(String diagnosisName) {
        DiagnosisName = diagnosisName;
    }

    /**
     * Assigns the first 32 fields in declaration order. Almost every argument is a String, so two
     * swapped arguments still compile and silently land in each other's fields; match the field
     * order exactly when calling.
     */
    public OutpatientPayGetBillsHisOutV2InnerInfo(String flowNo, String doDepartCode, String doDepartName, String billType, String billName, String billDes, String billTime, String billMoney, String desCountAmount, boolean canDelayPay, String setDepartCode, String setDepartName, String dept_location, int isOnly, boolean checkBill, String arcptNo, String visit_Date, String visit_NO, String serial_NO, String appoint_NO, String setDoctorName, String busState, String ext1, String ext2, String ext3, String ext4, String ext5, String ext6, String sinceMoney, String fairMoney, String diagnosisCode, String diagnosisName) {
        FlowNo = flowNo;
        DoDepartCode = doDepartCode;
        DoDepartName = doDepartName;
        BillType = billType;
        BillName = billName;
        BillDes = billDes;
        BillTime = billTime;
        BillMoney = billMoney;
        DesCountAmount = desCountAmount;
        CanDelayPay = canDelayPay;
        SetDepartCode = setDepartCode;
        SetDepartName = setDepartName;
        // this. is required because the parameter has the field's exact name; without it the field
        // would stay null. The same applies to checkBill two lines below.
        this.dept_location = dept_location;
        IsOnly = isOnly;
        this.checkBill = checkBill;
        ArcptNo = arcptNo;
        Visit_Date = visit_Date;
        Visit_NO = visit_NO;
        Serial_NO = serial_NO;
        Appoint_NO = appoint_NO;
        SetDoctorName = setDoctorName;
        BusState = busState;
        Ext1 = ext1;
        Ext2 = ext2;
        Ext3 = ext3;
        Ext4 = ext4;
        Ext5 = ext5;
        Ext6 = ext6;
        SinceMoney = sinceMoney;
        FairMoney = fairMoney;
        DiagnosisCode = diagnosisCode;
        DiagnosisName = diagnosisName;
    }

    /**
     * Same as the constructor above plus a trailing insuranceType, so a caller can set the
     * insurance type without a separate setter call. The arguments before it keep the identical
     * order.
     */
    public OutpatientPayGetBillsHisOutV2InnerInfo(String flowNo, String doDepartCode, String doDepartName, String billType, String billName, String billDes, String billTime, String billMoney, String desCountAmount, boolean canDelayPay, String setDepartCode, String setDepartName, String dept_location, int isOnly, boolean checkBill, String arcptNo, String visit_Date, String visit_NO, String serial_NO, String appoint_NO, String setDoctorName, String busState, String ext1, String ext2, String ext3, String ext4, String ext5, String ext6, String sinceMoney, String fairMoney, String diagnosisCode, String diagnosisName, String insuranceType) {
        FlowNo = flowNo;
        DoDepartCode = doDepartCode;
        DoDepartName = doDepartName;
        BillType = billType;
        BillName = billName;
        BillDes = billDes;
        BillTime = billTime;
        BillMoney = billMoney;
        DesCountAmount = desCountAmount;
        CanDelayPay = canDelayPay;
        SetDepartCode = setDepartCode;
        SetDepartName = setDepartName;
        this.dept_location = dept_location;
        IsOnly = isOnly;
        this.checkBill = checkBill;
        ArcptNo = arcptNo;
        Visit_Date = visit_Date;
        Visit_NO = visit_NO;
        Serial_NO = serial_NO;
        Appoint_NO = appoint_NO;
        SetDoctorName = setDoctorName;
        BusState = busState;
        Ext1 = ext1;
        Ext2 = ext2;
        Ext3 = ext3;
        Ext4 = ext4;
        Ext5 = ext5;
        Ext6 = ext6;
        SinceMoney = sinceMoney;
        FairMoney = fairMoney;
        DiagnosisCode = diagnosisCode;
        DiagnosisName = diagnosisName;
        InsuranceType = insuranceType;
    }

    /**
     * Starts an empty record for setter-based filling: reference fields are null, IsOnly is 0 and
     * both booleans are false.
     */
    public OutpatientPayGetBillsHisOutV2InnerInfo() {
    }
}
