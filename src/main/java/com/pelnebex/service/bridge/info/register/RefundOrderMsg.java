/*
 * Carries the data for refunding a registration. It holds the platform's refund serial, business
 * type, HIS refund type, HIS receipt number, two refund amounts, patient id and name, a note, and
 * orgTranID, macName and payMode. It is a plain holder. One constructor takes all twelve values in
 * field order, and the no-argument one leaves each String null and each number zero so that
 * setters can fill them later. No method checks or combines the values, and there is no toString,
 * so logging it prints the default Object form.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

/**
 * <p>标题：</p>
 * <p>类描述：挂号退号业务数据对象</p>
 */
public class RefundOrderMsg implements Serializable {
    /**支付宝、微信等支付；退费自己平台流水号*/
    private String reRefundMId;
    /**业务类型*/
    private int busType;
    /**	HIS的退费类型1门诊挂号、2住院预交款、3门诊取药、4诊间结算、5扫码退费
     *   (说明：1、扫码退费不进行后台退费，只进行支付宝、微信退款
     2、住院预交款分成HIS-POS刷银行卡退款和HIS退款)*/
     private int hosRefundType;
    /**HIS收据号*/
    private String hisOperNum;
    /**退款金额（单位分）*/
    private double refundAmount;
    /**生活号退款金额（单位分）*/
    private double plRefundAmount;
    /**病人ID*/
    private String patientId;
    /**病人姓名*/
    private String patientName;
    /**退款备注*/
    private String refundNote;

    /**
     * 向下兼容
     */
    private String orgTranID;

    private String macName;

    /**
     * 向下兼容：支付类型*/
    private String payMode;

    public String getMacName() {
        return macName;
    }

    public void setMacName(String macName) {
        this.macName = macName;
    }

    public String getReRefundMId() {
        return reRefundMId;
    }

    public void setReRefundMId(String reRefundMId) {
        this.reRefundMId = reRefundMId;
    }

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public int getHosRefundType() {
        return hosRefundType;
    }

    /**
     * Any int is accepted; an object built empty reports 0, which is not one of the listed refund
     * types 1 to 5.
     */
    public void setHosRefundType(int hosRefundType) {
        this.hosRefundType = hosRefundType;
    }

    public String getHisOperNum() {
        return hisOperNum;
    }

    public void setHisOperNum(String hisOperNum) {
        this.hisOperNum = hisOperNum;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    /**
     * Amounts are doubles counted in fen, so 12.50 yuan is passed as 1250.0. Nothing rounds them
     * or rejects negative or fractional values.
     */
    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getPlRefundAmount() {
        return plRefundAmount;
    }

    /**
     * Set on its own: nothing relates it to refundAmount or checks one against the other.
     */
    public void setPlRefundAmount(double plRefundAmount) {
        this.plRefundAmount = plRefundAmount;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getRefundNote() {
        return refundNote;
    }

    public void setRefundNote(String refundNote) {
        this.refundNote = refundNote;
    }

    public String getOrgTranID() {
        return orgTranID;
    }

    public void setOrgTranID(String orgTranID) {
        this.orgTranID = orgTranID;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * Argument order follows field order. busType and hosRefundType are neighbouring ints and
     * refundAmount and plRefundAmount are neighbouring doubles, so swapping them still compiles
     * and stores the wrong values without any error.
     */
    public RefundOrderMsg(String reRefundMId, int busType, int hosRefundType, String hisOperNum, double refundAmount, double plRefundAmount, String patientId, String patientName, String refundNote, String orgTranID, String macName, String payMode) {
        this.reRefundMId = reRefundMId;
        this.busType = busType;
        this.hosRefundType = hosRefundType;
        this.hisOperNum = hisOperNum;
        this.refundAmount = refundAmount;
        this.plRefundAmount = plRefundAmount;
        this.patientId = patientId;
        this.patientName = patientName;
        this.refundNote = refundNote;
        this.orgTranID = orgTranID;
        this.macName = macName;
        this.payMode = payMode;
    }

    /**
     * Lets code create an empty object and fill it through setters; without it only the
     * twelve-argument constructor would be available.
     */
    public RefundOrderMsg() {
    }
}
