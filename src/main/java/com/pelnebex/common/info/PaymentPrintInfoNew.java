/*
 * Bundles one print request's card, patient, section, bill, blood-tube and payment-transaction
 * values into a Serializable bean. Every value is a String except the bill, bill-detail and tube
 * objects. Jackson 1 annotations on the getters fix each JSON key to the upper-case-initial field
 * name. A caller fills it either through the full constructor or through the no-argument
 * constructor and setters, and the two tube properties can only be filled through setters. No
 * method checks, trims or converts any value.
 */
package com.pelnebex.common.info;

import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.BloodTubeInfo;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 医技方法打印信息传入参数新.
 * @Title: PaymentPrintInfoNew.java
 * @Package com.pelnebex.common.info
 */
public class PaymentPrintInfoNew implements Serializable {

    /**
     * Each String field starts as an empty string, so a bean built with the no-argument
     * constructor and only partly filled serializes "" for unset text rather than null; the array
     * and object fields start as null.
     */
    private String CardNO = "";
    private String Balance = "";
    private String PatientID = "";
    private String PatientName = "";
    private String PatientSex = "";
    private String PatientAge = "";
    private String PatientBirthday = "";
    private String PatientNature = "";
    private String SectionCode = "";
    private String SectionName = "";
    /**
     * Bill headers travel here as an array, while PaymentPrintInfoNew2 carries a single header
     * under the same BillInfos key, so the two beans expect different JSON shapes for that key.
     */
    private BillInfoPrint BillInfos[];
    private BillDetailInfoPrint BillDetailInfos[];
    /**
     * BloodInfo holds one tube record and BloodTubeInfos an array of ChangeTempTubeInfo entries;
     * neither is a constructor parameter, so both stay null until their setters run.
     */
    private BloodTubeInfo BloodInfo;
    private ChangeTempTubeInfo[] BloodTubeInfos;
    private String FlowNo = "";//HIS总单号
    private String SerialNo = "";//HIS操作员流水号
    private String HisOper = "";//HIS操作员
    private String MacName = "";//申请设备名称
    private String PaySource = "";//支付系统对应支付渠道
    private String PayType = "";
    /**
     * Amount is held as text, so no rounding or numeric check happens here and whatever format the
     * caller writes is what gets serialized.
     */
    private String Amount = "";//总金额
    private String TranNum = "";//交易流水号
    private String TermId = "";//终端号
    private String BankCard = "";//银行卡号
    private String BankName = "";//银行名称
    private String AcquireBank = "";//收单行
    private String ReferNum = "";//退款凭证号
    private String TranDate = "";//交易日期
    /**
     * Ext1 to Ext9 are extra slots whose meaning this class does not define; each is only stored
     * and returned.
     */
    private String Ext1 = "";
    private String Ext2 = "";
    private String Ext3 = "";
    private String Ext4 = "";
    private String Ext5 = "";
    private String Ext6 = "";
    private String Ext7 = "";
    private String Ext8 = "";
    private String Ext9 = "";


    /**
     * The explicit name is needed because default Jackson naming would derive the
     * lower-case-initial key bloodTubeInfos from this getter.
     */
    @JsonProperty("BloodTubeInfos")
    public ChangeTempTubeInfo[] getBloodTubeInfos() {
        return BloodTubeInfos;
    }
    /**
     * Stores the caller's array reference itself, so later changes the caller makes to that array
     * show up in this bean and in its serialized form.
     */
    public void setBloodTubeInfos(ChangeTempTubeInfo[] bloodTubeInfos) {
        BloodTubeInfos = bloodTubeInfos;
    }


    @JsonProperty("BloodInfo")
    public BloodTubeInfo getBloodInfo() {
        return BloodInfo;
    }
    public void setBloodInfo(BloodTubeInfo bloodInfo) {
        BloodInfo = bloodInfo;
    }

    /**
     * Without the annotation Jackson would name this property cardNO from the getter; the
     * annotation keeps the upper-case CardNO key used by the other properties.
     */
    @JsonProperty("CardNO")
    public String getCardNO() {
        return CardNO;
    }
    public void setCardNO(String cardNO) {
        CardNO = cardNO;
    }

    @JsonProperty("Balance")
    public String getBalance() {
        return Balance;
    }
    public void setBalance(String balance) {
        Balance = balance;
    }
    /**
     * PatientID, PatientAge and PatientBirthday are separate free-text values, and nothing here
     * checks that age and birthday agree.
     */
    @JsonProperty("PatientID")
    public String getPatientID() {
        return PatientID;
    }
    public void setPatientID(String patientID) {
        PatientID = patientID;
    }
    @JsonProperty("PatientName")
    public String getPatientName() {
        return PatientName;
    }
    public void setPatientName(String patientName) {
        PatientName = patientName;
    }
    @JsonProperty("PatientSex")
    public String getPatientSex() {
        return PatientSex;
    }
    public void setPatientSex(String patientSex) {
        PatientSex = patientSex;
    }
    @JsonProperty("PatientAge")
    public String getPatientAge() {
        return PatientAge;
    }
    public void setPatientAge(String patientAge) {
        PatientAge = patientAge;
    }
    @JsonProperty("PatientBirthday")
    public String getPatientBirthday() {
        return PatientBirthday;
    }
    public void setPatientBirthday(String patientBirthday) {
        PatientBirthday = patientBirthday;
    }
    @JsonProperty("PatientNature")
    public String getPatientNature() {
        return PatientNature;
    }
    public void setPatientNature(String patientNature) {
        PatientNature = patientNature;
    }
    @JsonProperty("SectionCode")
    public String getSectionCode() {
        return SectionCode;
    }
    public void setSectionCode(String sectionCode) {
        SectionCode = sectionCode;
    }
    @JsonProperty("SectionName")
    public String getSectionName() {
        return SectionName;
    }
    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }
    @JsonProperty("BillInfos")
    public BillInfoPrint[] getBillInfos() {
        return BillInfos;
    }
    public void setBillInfos(BillInfoPrint[] billInfos) {
        BillInfos = billInfos;
    }
    @JsonProperty("BillDetailInfos")
    public BillDetailInfoPrint[] getBillDetailInfos() {
        return BillDetailInfos;
    }
    public void setBillDetailInfos(BillDetailInfoPrint[] billDetailInfos) {
        BillDetailInfos = billDetailInfos;
    }
    /**
     * The JSON key is FlowNO, with upper-case NO, not FlowNo as the field is spelled, so any
     * consumer of the serialized output must use the FlowNO spelling.
     */
    @JsonProperty("FlowNO")
    public String getFlowNo() {
        return FlowNo;
    }
    public void setFlowNo(String flowNo) {
        FlowNo = flowNo;
    }
    @JsonProperty("SerialNo")
    public String getSerialNo() {
        return SerialNo;
    }
    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }
    @JsonProperty("HisOper")
    public String getHisOper() {
        return HisOper;
    }
    public void setHisOper(String hisOper) {
        HisOper = hisOper;
    }

    @JsonProperty("MacName")
    public String getMacName() {
        return MacName;
    }
    public void setMacName(String macName) {
        MacName = macName;
    }

    @JsonProperty("PaySource")
    public String getPaySource() {
        return PaySource;
    }
    public void setPaySource(String paySource) {
        PaySource = paySource;
    }

    @JsonProperty("PayType")
    public String getPayType() {
        return PayType;
    }
    public void setPayType(String payType) {
        PayType = payType;
    }

    @JsonProperty("Amount")
    public String getAmount() {
        return Amount;
    }
    public void setAmount(String amount) {
        Amount = amount;
    }

    @JsonProperty("TranNum")
    public String getTranNum() {
        return TranNum;
    }
    public void setTranNum(String tranNum) {
        TranNum = tranNum;
    }

    @JsonProperty("TermId")
    public String getTermId() {
        return TermId;
    }
    public void setTermId(String termId) {
        TermId = termId;
    }

    @JsonProperty("BankCard")
    public String getBankCard() {
        return BankCard;
    }
    public void setBankCard(String bankCard) {
        BankCard = bankCard;
    }
    @JsonProperty("BankName")
    public String getBankName() {
        return BankName;
    }
    public void setBankName(String bankName) {
        BankName = bankName;
    }
    @JsonProperty("AcquireBank")
    public String getAcquireBank() {
        return AcquireBank;
    }
    public void setAcquireBank(String acquireBank) {
        AcquireBank = acquireBank;
    }
    @JsonProperty("ReferNum")
    public String getReferNum() {
        return ReferNum;
    }
    public void setReferNum(String referNum) {
        ReferNum = referNum;
    }

    @JsonProperty("TranDate")
    public String getTranDate() {
        return TranDate;
    }
    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    @JsonProperty("Ext1")
    public String getExt1() {
        return Ext1;
    }
    public void setExt1(String ext1) {
        Ext1 = ext1;
    }

    @JsonProperty("Ext2")
    public String getExt2() {
        return Ext2;
    }
    public void setExt2(String ext2) {
        Ext2 = ext2;
    }

    @JsonProperty("Ext3")
    public String getExt3() {
        return Ext3;
    }
    public void setExt3(String ext3) {
        Ext3 = ext3;
    }

    @JsonProperty("Ext4")
    public String getExt4() {
        return Ext4;
    }
    public void setExt4(String ext4) {
        Ext4 = ext4;
    }

    @JsonProperty("Ext5")
    public String getExt5() {
        return Ext5;
    }
    public void setExt5(String ext5) {
        Ext5 = ext5;
    }

    @JsonProperty("Ext6")
    public String getExt6() {
        return Ext6;
    }
    public void setExt6(String ext6) {
        Ext6 = ext6;
    }

    @JsonProperty("Ext7")
    public String getExt7() {
        return Ext7;
    }
    public void setExt7(String ext7) {
        Ext7 = ext7;
    }

    @JsonProperty("Ext8")
    public String getExt8() {
        return Ext8;
    }
    public void setExt8(String ext8) {
        Ext8 = ext8;
    }


    @JsonProperty("Ext9")
    public String getExt9() {
        return Ext9;
    }

    public void setExt9(String ext9) {
        Ext9 = ext9;
    }

    /**
     * Assigns all 35 parameters straight to fields in declaration order, skipping BloodInfo and
     * BloodTubeInfos. A null argument replaces the empty-string default, so the matching getter
     * then returns null. Many adjacent parameters are plain Strings, so two swapped arguments
     * still compile and land in the wrong fields. Both arrays are kept by reference.
     */
    public PaymentPrintInfoNew(String cardNO, String balance, String patientID, String patientName, String patientSex, String patientAge, String patientBirthday, String patientNature, String sectionCode, String sectionName,
                               BillInfoPrint[] billInfos, BillDetailInfoPrint[] billDetailInfos, String flowNo, String serialNo, String hisOper, String macName, String paySource, String payType, String amount, String tranNum,
                               String termId, String bankCard, String bankName, String acquireBank, String referNum, String tranDate, String ext1, String ext2,
                               String ext3, String ext4, String ext5, String ext6, String ext7, String ext8, String ext9) {
        CardNO = cardNO;
        Balance = balance;
        PatientID = patientID;
        PatientName = patientName;
        PatientSex = patientSex;
        PatientAge = patientAge;
        PatientBirthday = patientBirthday;
        PatientNature = patientNature;
        SectionCode = sectionCode;
        SectionName = sectionName;
        BillInfos = billInfos;
        BillDetailInfos = billDetailInfos;
        FlowNo = flowNo;
        SerialNo = serialNo;
        HisOper = hisOper;
        MacName = macName;
        PaySource = paySource;
        PayType = payType;
        Amount = amount;
        TranNum = tranNum;
        TermId = termId;
        BankCard = bankCard;
        BankName = bankName;
        AcquireBank = acquireBank;
        ReferNum = referNum;
        TranDate = tranDate;
        Ext1 = ext1;
        Ext2 = ext2;
        Ext3 = ext3;
        Ext4=ext4;
        Ext5=ext5;
        Ext6=ext6;
        Ext7=ext7;
        Ext8=ext8;
        Ext9=ext9;

    }

    /**
     * Declaring the full constructor removes Java's implicit default constructor, so this explicit
     * no-argument one is what lets Jackson and other reflective callers create an empty instance
     * before calling setters.
     */
    public PaymentPrintInfoNew() {
    }
}
