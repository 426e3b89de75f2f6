/*
 * Holds the inputs of the v2 outpatient bill query in two parts. The first is a patient and card
 * section: ID, card number and type, balance, name, sex, age, birthday, address, identity
 * document, charge type, phone and extension slots. The second is the same query fields that
 * OutpatientPayGetBillsHisV1InnerInfo holds: query type, order number, doctor, department, time
 * slot, number type and date. There is no logic; values enter through one of two positional
 * constructors, or through setters after the no-arg constructor. PayBillsByInserBillHisV2InnerInfo
 * carries an instance as its innerinfo alongside the chosen bill record.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

/**
 * @comment 门诊缴费项目查询实体类
 */
public class OutpatientPayGetBillsHisV2InnerInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so changing the field set alters the derived one and breaks
     * reading earlier serialized instances.
     */
    private String PatientID;//病人ID
    private String CardNO;//卡(社保) 卡号
    /**
     * Being a primitive, an unset CardType cannot be told apart from an explicit 0.
     */
    private int CardType;//卡类型 没有返0
    /**
     * Balance is a binary double, so decimal amounts such as 0.10 are stored approximately. An
     * unset balance reads as 0.0 rather than null.
     */
    private double Balance;//余额
    private String PatientName;//病人姓名
    private String PatientSex;//病人性别
    /**
     * Birthday and PatientAge are stored separately and nothing in this class derives one from the
     * other, so a caller that changes one must update the other itself.
     */
    private String PatientAge;//输入后 根据生日自动计算年龄与月份
    private String Birthday;//生日
    private String Address;//地址
    private String IDType;//证件类型
    private String IDCardNO;//证件号码
    private String ChargeType;//费别代码，默认为自费费别代码
    private String Phone;//联系电话
    private String Ext1;//扩展字段1
    private String Ext2;//扩展字段2
    private String Ext3;//扩展字段3
    private String Ext4;//扩展字段4
    private String Ext5;//扩展字段5
    private String Ext6;//扩展字段6

    /**
     * QueryType through Registerdate make up the query section. The 18-argument constructor does
     * not touch them, so they stay null unless set through setters or the 26-argument constructor.
     */
    private String QueryType;//查询类型 默认“1”  缴费查询“1”  取预约信息查询 “2”
    private String OrderNo;//预约单号
    private String DoctorCode;//医生编号
    private String DepartCode;//科室编号
    private String TimeInterval;//预约时间段全名（和取预约信息查询时返回的一致）
    private String RegNumType;//号类型
    private String Registerdate;//预约时间

    /**
     * JavaBeans naming gives properties such as patientID, cardNO and patientName. getIDType and
     * getIDCardNO keep IDType and IDCardNO because those names start with two capitals.
     */
    public String getPatientID() {
        return PatientID;
    }

    public void setPatientID(String patientID) {
        PatientID = patientID;
    }

    public String getCardNO() {
        return CardNO;
    }

    public void setCardNO(String cardNO) {
        CardNO = cardNO;
    }

    public int getCardType() {
        return CardType;
    }

    public void setCardType(int cardType) {
        CardType = cardType;
    }

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double balance) {
        Balance = balance;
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

    public String getPatientAge() {
        return PatientAge;
    }

    public void setPatientAge(String patientAge) {
        PatientAge = patientAge;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getIDType() {
        return IDType;
    }

    /**
     * this. is required because the parameter has the field's exact name. The same holds in
     * setIDCardNO and for both fields in the constructors.
     */
    public void setIDType(String IDType) {
        this.IDType = IDType;
    }

    public String getIDCardNO() {
        return IDCardNO;
    }

    public void setIDCardNO(String IDCardNO) {
        this.IDCardNO = IDCardNO;
    }

    public String getChargeType() {
        return ChargeType;
    }

    public void setChargeType(String chargeType) {
        ChargeType = chargeType;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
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

    public String getQueryType() {
        return QueryType;
    }

    public void setQueryType(String queryType) {
        QueryType = queryType;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getDoctorCode() {
        return DoctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        DoctorCode = doctorCode;
    }

    public String getDepartCode() {
        return DepartCode;
    }

    public void setDepartCode(String departCode) {
        DepartCode = departCode;
    }

    public String getTimeInterval() {
        return TimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        TimeInterval = timeInterval;
    }

    public String getRegNumType() {
        return RegNumType;
    }

    public void setRegNumType(String regNumType) {
        RegNumType = regNumType;
    }

    public String getRegisterdate() {
        return Registerdate;
    }

    public void setRegisterdate(String registerdate) {
        Registerdate = registerdate;
    }

    /**
     * Fills the patient and card section up to ext5 in field order. With so many adjacent String
     * parameters, a swapped argument compiles and lands in the wrong field.
     */
    public OutpatientPayGetBillsHisV2InnerInfo(String patientID, String cardNO, int cardType, double balance, String patientName, String patientSex, String patientAge, String birthday, String address, String IDType, String IDCardNO, String chargeType, String phone, String ext1, String ext2, String ext3, String ext4, String ext5) {
        PatientID = patientID;
        CardNO = cardNO;
        CardType = cardType;
        Balance = balance;
        PatientName = patientName;
        PatientSex = patientSex;
        PatientAge = patientAge;
        Birthday = birthday;
        Address = address;
        this.IDType = IDType;
        this.IDCardNO = IDCardNO;
        ChargeType = chargeType;
        Phone = phone;
        Ext1 = ext1;
        Ext2 = ext2;
        Ext3 = ext3;
        Ext4 = ext4;
        Ext5 = ext5;
    }

    /**
     * Fills every field in declaration order, patient section first and query section last, so one
     * call produces a complete request.
     */
    public OutpatientPayGetBillsHisV2InnerInfo(String patientID, String cardNO, int cardType, double balance, String patientName, String patientSex, String patientAge, String birthday, String address, String IDType, String IDCardNO, String chargeType, String phone, String ext1, String ext2, String ext3, String ext4, String ext5, String ext6, String queryType, String orderNo, String doctorCode, String departCode, String timeInterval, String regNumType, String registerdate) {
        PatientID = patientID;
        CardNO = cardNO;
        CardType = cardType;
        Balance = balance;
        PatientName = patientName;
        PatientSex = patientSex;
        PatientAge = patientAge;
        Birthday = birthday;
        Address = address;
        this.IDType = IDType;
        this.IDCardNO = IDCardNO;
        ChargeType = chargeType;
        Phone = phone;
        Ext1 = ext1;
        Ext2 = ext2;
        Ext3 = ext3;
        Ext4 = ext4;
        Ext5 = ext5;
        Ext6 = ext6;
        QueryType = queryType;
        OrderNo = orderNo;
        DoctorCode = doctorCode;
        DepartCode = departCode;
        TimeInterval = timeInterval;
        RegNumType = regNumType;
        Registerdate = registerdate;
    }

    /**
     * Empty instance for setter-based filling: Strings are null, CardType is 0 and Balance is 0.0.
     */
    public OutpatientPayGetBillsHisV2InnerInfo() {
    }
}
