/*
 * Holds eleven input values: a request id, two fees, a card number, a sequence number, three time
 * strings named jyjzsj, jyjzbsj and jyjzesj, an order number, a HisOrderNo and a resourceName. It
 * is a plain bean filled either by setters or by one of two field-by-field constructors. Nothing
 * is validated or converted.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class ConfirmOrderWriteHisInInfo {
    private String requestId;
    /**
     * Both fees are doubles, so amounts with cents are stored as binary approximations, and both
     * default to 0.0.
     */
    private double RegistrationFee;
    private double ClinicFee;
    private String MedicalCardNum;
    private String SeqNo;
    /**
     * The three jy strings are stored exactly as given; no time format is checked.
     */
    private String jyjzsj;
    private String jyjzbsj;
    private String jyjzesj;
    private String OrderNo;
    private String HisOrderNo;
    private String resourceName;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public double getRegistrationFee() {
        return RegistrationFee;
    }

    public void setRegistrationFee(double registrationFee) {
        RegistrationFee = registrationFee;
    }

    public double getClinicFee() {
        return ClinicFee;
    }

    public void setClinicFee(double clinicFee) {
        ClinicFee = clinicFee;
    }

    public String getMedicalCardNum() {
        return MedicalCardNum;
    }

    public void setMedicalCardNum(String medicalCardNum) {
        MedicalCardNum = medicalCardNum;
    }

    public String getSeqNo() {
        return SeqNo;
    }

    public void setSeqNo(String seqNo) {
        SeqNo = seqNo;
    }

    public String getJyjzsj() {
        return jyjzsj;
    }

    public void setJyjzsj(String jyjzsj) {
        this.jyjzsj = jyjzsj;
    }

    public String getJyjzbsj() {
        return jyjzbsj;
    }

    public void setJyjzbsj(String jyjzbsj) {
        this.jyjzbsj = jyjzbsj;
    }

    public String getJyjzesj() {
        return jyjzesj;
    }

    public void setJyjzesj(String jyjzesj) {
        this.jyjzesj = jyjzesj;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getHisOrderNo() {
        return HisOrderNo;
    }

    public void setHisOrderNo(String hisOrderNo) {
        HisOrderNo = hisOrderNo;
    }

    /**
     * Takes ten values in declaration order, from requestId through hisOrderNo.
     */
    public ConfirmOrderWriteHisInInfo(String requestId, double registrationFee, double clinicFee, String medicalCardNum, String seqNo, String jyjzsj, String jyjzbsj, String jyjzesj, String orderNo, String hisOrderNo) {
        this.requestId = requestId;
        RegistrationFee = registrationFee;
        ClinicFee = clinicFee;
        MedicalCardNum = medicalCardNum;
        SeqNo = seqNo;
        this.jyjzsj = jyjzsj;
        this.jyjzbsj = jyjzbsj;
        this.jyjzesj = jyjzesj;
        OrderNo = orderNo;
        HisOrderNo = hisOrderNo;
    }

    /**
     * The no-argument form for filling through setters; the Strings start as null and the fees as
     * 0.0.
     */
    public ConfirmOrderWriteHisInInfo() {

    }

    /**
     * Uses the same order as the ten-argument constructor, with resourceName added as the last
     * argument.
     */
    public ConfirmOrderWriteHisInInfo(String requestId, double registrationFee, double clinicFee, String medicalCardNum, String seqNo, String jyjzsj, String jyjzbsj, String jyjzesj, String orderNo, String hisOrderNo, String resourceName) {
        this.requestId = requestId;
        RegistrationFee = registrationFee;
        ClinicFee = clinicFee;
        MedicalCardNum = medicalCardNum;
        SeqNo = seqNo;
        this.jyjzsj = jyjzsj;
        this.jyjzbsj = jyjzbsj;
        this.jyjzesj = jyjzesj;
        OrderNo = orderNo;
        HisOrderNo = hisOrderNo;
        this.resourceName = resourceName;
    }

}
