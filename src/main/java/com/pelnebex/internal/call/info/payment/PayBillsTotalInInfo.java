/*
 * Carries one outpatient prescription total for a patient and batch: a total amount, three
 * component amounts, a text form of the total, display text and extension strings, plus bank
 * transaction output, request id, hospital id, card type and extInfo. Each field has its own
 * getter and setter, and nothing here computes one value from another. The fifteen-argument
 * constructor fills the first fifteen fields in declaration order; the other five are reached only
 * through setters. Serial warnings are suppressed and no serialVersionUID is declared, so Java
 * derives the serial version from the class shape, and adding or removing a field breaks reading
 * of instances serialized earlier.
 */
package com.pelnebex.internal.call.info.payment;

import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;

import java.io.Serializable;

/**
 * 门诊处方统计接口 门诊处方信息			参考PayBillsQueryBatchHttpClientInterface:public PayBillsMasterHttpClientInfo Query
 */
@SuppressWarnings("serial")
public class PayBillsTotalInInfo implements Serializable {
    /**
     * PayMode is a String here, as in PayBillsBatchInfo, so the value passes between the two
     * without conversion.
     */
    private String PatientID;//患者ID
    private String PayBatchNO;//批次号
    private String PayMode;//是否是医保
    /**
     * The four amounts are independent doubles starting at 0. Nothing here checks that the parts
     * add up to TotalAmount, and with doubles 0.1 + 0.2 gives 0.30000000000000004, so compare sums
     * with rounding.
     */
    private double TotalAmount = 0; //总金额
    /**
     * Set separately from TotalAmount, so changing the total does not update this text.
     */
    private String TotalRMB;//大写金额
    private double YBKZFAmount = 0; //医保卡支付
    private double YBKBXAmount = 0; //医保卡报销(上闸)
    private double ZFAmount = 0; //自费

    /**
     * One field serves both display and incoming parameters, so writing it for one use overwrites
     * the other.
     */
    private String Text;//展示前端文字，也作为其他支付平台传来参数
    private String Ext1;
    private String Ext2;
    private String Ext3;
    private String Ext4;
    private String Ext5;
    private String Ext6;

    //multiPay==true时，开单接口的extInfo
    private String extInfo;
    private BankTransactionOutInfo outinfo;
    private String requestid;
    private String Hospitalid;
    private String CardType;

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public String getHospitalid() {
        return Hospitalid;
    }

    public void setHospitalid(String hospitalid) {
        Hospitalid = hospitalid;
    }

    public String getRequestid() {
        return requestid;
    }

    public void setRequestid(String requestid) {
        this.requestid = requestid;
    }

    public BankTransactionOutInfo getOutinfo() {
        return outinfo;
    }

    public void setOutinfo(BankTransactionOutInfo outinfo) {
        this.outinfo = outinfo;
    }

    public String getPatientID() {
        return PatientID;
    }

    public void setPatientID(String patientID) {
        PatientID = patientID;
    }

    public String getPayBatchNO() {
        return PayBatchNO;
    }

    public void setPayBatchNO(String payBatchNO) {
        PayBatchNO = payBatchNO;
    }

    public String getPayMode() {
        return PayMode;
    }

    public void setPayMode(String payMode) {
        PayMode = payMode;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getTotalRMB() {
        return TotalRMB;
    }

    public void setTotalRMB(String totalRMB) {
        TotalRMB = totalRMB;
    }

    public double getYBKZFAmount() {
        return YBKZFAmount;
    }

    public void setYBKZFAmount(double yBKZFAmount) {
        YBKZFAmount = yBKZFAmount;
    }

    public double getYBKBXAmount() {
        return YBKBXAmount;
    }

    public void setYBKBXAmount(double yBKBXAmount) {
        YBKBXAmount = yBKBXAmount;
    }

    public double getZFAmount() {
        return ZFAmount;
    }

    public void setZFAmount(double zFAmount) {
        ZFAmount = zFAmount;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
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

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public PayBillsTotalInInfo(String patientID, String payBatchNO, String payMode, double totalAmount,
                               String totalRMB, double yBKZFAmount, double yBKBXAmount, double zFAmount,
                               String text, String ext1, String ext2, String ext3, String ext4, String ext5,
                               String ext6) {
        super();
        PatientID = patientID;
        PayBatchNO = payBatchNO;
        PayMode = payMode;
        TotalAmount = totalAmount;
        TotalRMB = totalRMB;
        YBKZFAmount = yBKZFAmount;
        YBKBXAmount = yBKBXAmount;
        ZFAmount = zFAmount;
        Text = text;
        Ext1 = ext1;
        Ext2 = ext2;
        Ext3 = ext3;
        Ext4 = ext4;
        Ext5 = ext5;
        Ext6 = ext6;
    }

    /**
     * Leaves all amounts at 0 and every String and reference null.
     */
    public PayBillsTotalInInfo() {
        super();
    }
}
