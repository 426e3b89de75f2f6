/*
 * Holds a patient's medical card number, pay type, patient ID, an operator number, an amount and
 * five spare text slots, all as plain strings, with a getter and setter for each. Every field
 * starts as an empty string. A value therefore reads as "" rather than null until a setter or the
 * four-argument constructor writes something else.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class PatientGhMsgInfo implements Serializable {
    
    
    /**
     * The empty-string initializers run before either constructor body, so these four stay "" when
     * the no-argument constructor is used.
     */
    private String MedicalCardNum = "";
    private String PayType = "";
    private String PatientID = "";
    private String OptNum = "";
    
    /**
     * Amount is kept as text, not as a number; nothing here parses or checks it, so "12.50" and
     * "abc" are stored alike.
     */
    private String Amount = "";
    private String Ext1 ="";
    private String Ext2 ="";
    private String Ext3 ="";
    private String Ext4 ="";
    private String Ext5 ="";

    /**
     * Sets only the four identifying fields, while Amount and Ext1 to Ext5 keep their "" defaults;
     * a null argument is stored as null and replaces the default.
     */
    public PatientGhMsgInfo(String medicalCardNum, String payType, String patientID, String optNum) {
        this.MedicalCardNum = medicalCardNum;
        this.PayType = payType;
        this.PatientID = patientID;
        this.OptNum = optNum;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getMedicalCardNum() {
        return MedicalCardNum;
    }

    public void setMedicalCardNum(String medicalCardNum) {
        MedicalCardNum = medicalCardNum;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getPatientID() {
        return PatientID;
    }

    public void setPatientID(String patientID) {
        PatientID = patientID;
    }

    public String getOptNum() {
        return OptNum;
    }

    public void setOptNum(String optNum) {
        OptNum = optNum;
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

    public PatientGhMsgInfo() {
    }

}
