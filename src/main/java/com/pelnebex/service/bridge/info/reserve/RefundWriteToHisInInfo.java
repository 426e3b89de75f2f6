/*
 * Carries the input data of one refund: hospital, order and refund identifiers, receipt numbers,
 * payment-channel and transaction references, merchant, terminal and trace numbers, the patient,
 * and the original and refunded amounts. Every value is written and read through plain setters and
 * getters with no checking. Any String field a caller never sets stays null, and either amount
 * left unset stays 0.0. toString lists every field on one line for logging.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class RefundWriteToHisInInfo implements Serializable{

    /**
     * Fixed version identifier for Java serialization: while it stays the same, a stream written
     * by this class can still be read after compatible field changes; changing it makes such
     * streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6152513744481127929L;
    /**
     * There is no declared constructor, only the implicit no-argument one, so every value has to
     * be filled through its own setter.
     */
    private String hospitalId ;
    private String orderId ;
    private String hisOrderId ;
    private String refundReptNum ;
    private String refundInvReptNum ;
    /**
     * The accessors for this field and PowerTranId follow JavaBeans naming, so bean-based tools
     * see the properties as powerPayChannel and powerTranId even though the fields begin with a
     * capital letter.
     */
    private String PowerPayChannel ;
    private String PowerTranId ;
    private String refundId ;
    private String refundOrderId ;
    private String payflowNo ;
    /**
     * Both amounts are doubles that default to 0.0, so a zero cannot tell an unset amount from a
     * real zero; nothing here relates refundAmount to originalAmount, and each is stored exactly
     * as given.
     */
    private double originalAmount ;
    private double refundAmount ;
    private String patientId ;
    private String refundTime ;
    private String referNum ;
    private String merchantNum ;
    private String hisOperNum ;
    private String tranCardNum ;
    private String termId;
    private String traceNum;
    private String patientName ;
    private String ext1 ;
    private String ext2 ;
    private String ext3 ;
    
    public String getHospitalId() {
        return hospitalId;
    }
    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }
    public String getOrderId() {
        return orderId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public String getHisOrderId() {
        return hisOrderId;
    }
    public void setHisOrderId(String hisOrderId) {
        this.hisOrderId = hisOrderId;
    }
    public String getRefundReptNum() {
        return refundReptNum;
    }
    public void setRefundReptNum(String refundReptNum) {
        this.refundReptNum = refundReptNum;
    }
    public String getRefundInvReptNum() {
        return refundInvReptNum;
    }
    public void setRefundInvReptNum(String refundInvReptNum) {
        this.refundInvReptNum = refundInvReptNum;
    }
    public String getPowerPayChannel() {
        return PowerPayChannel;
    }
    public void setPowerPayChannel(String powerPayChannel) {
        PowerPayChannel = powerPayChannel;
    }
    public String getPowerTranId() {
        return PowerTranId;
    }
    public void setPowerTranId(String powerTranId) {
        PowerTranId = powerTranId;
    }
    public String getRefundId() {
        return refundId;
    }
    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
    public String getRefundOrderId() {
        return refundOrderId;
    }
    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }
    public String getPayflowNo() {
        return payflowNo;
    }
    public void setPayflowNo(String payflowNo) {
        this.payflowNo = payflowNo;
    }
    
    public double getRefundAmount() {
        return refundAmount;
    }
    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }
    public String getPatientId() {
        return patientId;
    }
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
    public String getRefundTime() {
        return refundTime;
    }
    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }
    public String getReferNum() {
        return referNum;
    }
    public void setReferNum(String referNum) {
        this.referNum = referNum;
    }
    public String getMerchantNum() {
        return merchantNum;
    }
    public void setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
    }
    public String getHisOperNum() {
        return hisOperNum;
    }
    public void setHisOperNum(String hisOperNum) {
        this.hisOperNum = hisOperNum;
    }
    public String getTranCardNum() {
        return tranCardNum;
    }
    public void setTranCardNum(String tranCardNum) {
        this.tranCardNum = tranCardNum;
    }
    public String getPatientName() {
        return patientName;
    }
    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
    public String getExt1() {
        return ext1;
    }
    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }
    public String getExt2() {
        return ext2;
    }
    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }
    public String getExt3() {
        return ext3;
    }
    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }
    public String getTermId() {
        return termId;
    }
    public void setTermId(String termId) {
        this.termId = termId;
    }
    public double getOriginalAmount() {
        return originalAmount;
    }
    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }
    public String getTraceNum() {
        return traceNum;
    }
    public void setTraceNum(String traceNum) {
        this.traceNum = traceNum;
    }
    @Override
    public String toString() {
        // Joins all 24 fields in alphabetical order of field name, capitalized names first; a null
        // String prints as "null" and each double uses Java's own conversion, so a refundAmount of
        // 100 prints as "100.0" and 12.5 as "12.5". The patient name and card number appear in the
        // output as stored.
        return "RefundWriteToHisInInfo [PowerPayChannel=" + PowerPayChannel + ", PowerTranId=" + PowerTranId + ", ext1=" + ext1
                + ", ext2=" + ext2 + ", ext3=" + ext3 + ", hisOperNum=" + hisOperNum + ", hisOrderId=" + hisOrderId
                + ", hospitalId=" + hospitalId + ", merchantNum=" + merchantNum + ", orderId=" + orderId + ", originalAmount="
                + originalAmount + ", patientId=" + patientId + ", patientName=" + patientName + ", payflowNo=" + payflowNo
                + ", referNum=" + referNum + ", refundAmount=" + refundAmount + ", refundId=" + refundId + ", refundInvReptNum="
                + refundInvReptNum + ", refundOrderId=" + refundOrderId + ", refundReptNum=" + refundReptNum + ", refundTime="
                + refundTime + ", termId=" + termId + ", traceNum=" + traceNum + ", tranCardNum=" + tranCardNum + "]";
    }
    
    
    
}
