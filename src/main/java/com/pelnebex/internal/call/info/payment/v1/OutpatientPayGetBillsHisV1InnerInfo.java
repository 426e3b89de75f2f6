/*
 * Holds the inputs of an outpatient bill query: the patient number, a query type, and the
 * appointment details (order number, doctor, department, time slot, number type and date), plus
 * three extension strings. It is a plain Serializable holder with no logic. Callers fill it
 * through the positional constructor, or through setters after the no-arg constructor, and every
 * unset field is null.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

/**
 * @comment 门诊缴费项目查询实体类
 * @className OutpatientPayGetBillsHisV1InnerInfo
 */
public class OutpatientPayGetBillsHisV1InnerInfo implements Serializable{
    /**
     * Every field, QueryType included, starts null, because this class applies no default; a
     * caller must set the query type it wants.
     */
    private String PatientId;//门诊号
    private String QueryType; //查询类型 默认“1”  缴费查询“1”  取预约信息查询 “2”
    private String OrderNo;//预约单号
    private String DoctorCode;//医生编号
    private String DepartCode;//科室编号
    private String TimeInterval;//预约时间段全名（和取预约信息查询时返回的一致）
    private String RegNumType;//号类型
    private String Registerdate;//预约时间
    private String Ext1;//扩展字段1
    private String Ext2;//扩展字段2
    private String Ext3;//扩展字段3

    /**
     * JavaBeans naming exposes these as patientId, queryType and so on, with lower-case first
     * letters unlike the fields.
     */
    public String getPatientId() {
        return PatientId;
    }

    public void setPatientId(String patientId) {
        PatientId = patientId;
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
     * Arguments follow the field order. All eleven are Strings, so a misplaced argument compiles
     * and silently fills the wrong field.
     */
    public OutpatientPayGetBillsHisV1InnerInfo(String patientId, String queryType, String orderNo, String doctorCode, String departCode, String timeInterval, String regNumType, String registerdate, String ext1, String ext2, String ext3) {
        PatientId = patientId;
        QueryType = queryType;
        OrderNo = orderNo;
        DoctorCode = doctorCode;
        DepartCode = departCode;
        TimeInterval = timeInterval;
        RegNumType = regNumType;
        Registerdate = registerdate;
        Ext1 = ext1;
        Ext2 = ext2;
        Ext3 = ext3;
    }

    /**
     * Leaves every field null for setter-based filling.
     */
    public OutpatientPayGetBillsHisV1InnerInfo() {
    }
}
