/*
 * Carries the patient details used to update the order identified by OrderId. These are
 * certificate type, ID card, name, sex, birthday, medical record number, contact phone and home
 * address, plus an array of OrderExtInfo extension entries. It is filled either in one step
 * through the ten-argument constructor or field by field through setters after the no-argument
 * constructor. No toString override exists, so logging it prints only Object's default form.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.service.bridge.info.reserve.trans.OrderExtInfo;

import java.io.Serializable;

public class OrderUpdateNewInfo implements Serializable {
    private static final long serialVersionUID = -8341114931202116910L;

    /**
     * Every field starts with an upper-case letter; the setters assign without this because the
     * parameter names differ only in case.
     */
    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getCerttypeNO() {
        return CerttypeNO;
    }

    public void setCerttypeNO(String certtypeNO) {
        CerttypeNO = certtypeNO;
    }

    public String getPatientIdCard() {
        return PatientIdCard;
    }

    public void setPatientIdCard(String patientIdCard) {
        PatientIdCard = patientIdCard;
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

    public String getPatientBirthday() {
        return PatientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        PatientBirthday = patientBirthday;
    }

    public String getMedicalRecord() {
        return MedicalRecord;
    }

    public void setMedicalRecord(String medicalRecord) {
        MedicalRecord = medicalRecord;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getFamilyAddress() {
        return FamilyAddress;
    }

    public void setFamilyAddress(String familyAddress) {
        FamilyAddress = familyAddress;
    }

    public OrderExtInfo[] getOrderExts() {
        return OrderExts;
    }

    public void setOrderExts(OrderExtInfo[] orderExts) {
        OrderExts = orderExts;
    }

    private String OrderId;//Guid类型
    private String CerttypeNO;//证件类型
    private String PatientIdCard;//患者身份证号
    private String PatientName;//患者姓名
    private String PatientSex;//患者性别
    /**
     * The birthday is a plain string; no date format is enforced here.
     */
    private String PatientBirthday;//患者生日
    private String MedicalRecord;//病历号
    private String ContactPhone;//联系电话
    private String FamilyAddress;//居住地
    /**
     * The getter and setter store and return this array reference as given, so changes to it are
     * shared with the caller.
     */
    private OrderExtInfo[] OrderExts;//扩展字段数据(数组)

    /**
     * Arguments map one to one onto fields, and a null argument leaves that field null. Nine of
     * them are strings, so swapping two positions still compiles and silently stores values in the
     * wrong fields.
     */
    public OrderUpdateNewInfo(String orderId, String certtypeNO, String patientIdCard, String patientName
            , String patientSex, String patientBirthday, String medicalRecord, String contactPhone, String familyAddress, OrderExtInfo[] orderExts) {
        OrderId = orderId;
        CerttypeNO = certtypeNO;
        PatientIdCard = patientIdCard;
        PatientName = patientName;
        PatientSex = patientSex;
        PatientBirthday = patientBirthday;
        MedicalRecord = medicalRecord;
        ContactPhone = contactPhone;
        FamilyAddress = familyAddress;
        OrderExts = orderExts;
    }

    public OrderUpdateNewInfo() {
    }
}
