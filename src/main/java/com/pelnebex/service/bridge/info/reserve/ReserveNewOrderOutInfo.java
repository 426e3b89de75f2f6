/*
 * Holds the response to creating an order: a return code with either an error message or the new
 * order's identifiers, plus fee, key and time details. Callers choose a constructor by outcome and
 * read the fields through getters. Any field a constructor does not set stays null until its
 * setter is called. toString puts a fixed label in front of the JSONParser rendering of the whole
 * object.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 出参创建就诊单
 */
public class ReserveNewOrderOutInfo implements Serializable {

    private static final long serialVersionUID = -2103277854008025408L;
    private String rc;
    private String errormsg;
    private String orderID;
    private String extInfo;
    private String platformId;

    /**
     * The fee fields have capitalised names, so the setters below assign them without this.
     * because the lower-case parameter name differs. Renaming a parameter to match its field
     * exactly would make the assignment a self-assignment and leave the field null.
     */
    private Number ReserveFee;
    private Number ClinicFee;
    private Number RegistrationFee;
    private String PinKey;
    private String OrderTime;
    /**
     * PayregFee is a String while the other fees are Number, so callers handle it as text rather
     * than as a numeric value.
     */
    private String PayregFee;

    public Number getReserveFee() {
        return ReserveFee;
    }

    public void setReserveFee(Number reserveFee) {
        ReserveFee = reserveFee;
    }

    public Number getClinicFee() {
        return ClinicFee;
    }

    public void setClinicFee(Number clinicFee) {
        ClinicFee = clinicFee;
    }

    public Number getRegistrationFee() {
        return RegistrationFee;
    }

    public void setRegistrationFee(Number registrationFee) {
        RegistrationFee = registrationFee;
    }

    public String getPinKey() {
        return PinKey;
    }

    public void setPinKey(String pinKey) {
        PinKey = pinKey;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getPayregFee() {
        return PayregFee;
    }

    public void setPayregFee(String payregFee) {
        PayregFee = payregFee;
    }


    /**
     * Static accessor for the serialization constant; it returns the same value whichever instance
     * or class reference is used.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }


    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }


    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }


    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }


    /**
     * 提示信息构造函数
     *
     * @param code
     * @param errormsg
     */
    public ReserveNewOrderOutInfo(String code, String errormsg) {
        // Error-path constructor: only rc and errormsg are set, so orderID, extInfo, platformId
        // and every fee field stay null.
        this.rc = code;
        this.errormsg = errormsg;
    }

    /**
     * 订单信息构造函数
     *
     * @param code
     * @param orderID
     * @param extInfo
     * @param platformId
     */
    public ReserveNewOrderOutInfo(String code, String orderID, String extInfo, String platformId) {
        // Success-path constructor: errormsg and all fee fields stay null. This is the only
        // constructor that sets platformId; otherwise it needs setPlatformId.
        this.rc = code;
        this.orderID = orderID;
        this.extInfo = extInfo;
        this.platformId = platformId;
    }

    public ReserveNewOrderOutInfo(String rc, String errormsg, String orderID, Number reserveFee, Number clinicFee, Number registrationFee, String pinKey, String orderTime, String payregFee) {
        // Fee-bearing constructor: it sets the fees, key and order time, but leaves extInfo and
        // platformId null.
        this.rc = rc;
        this.errormsg = errormsg;
        this.orderID = orderID;
        ReserveFee = reserveFee;
        ClinicFee = clinicFee;
        RegistrationFee = registrationFee;
        PinKey = pinKey;
        OrderTime = orderTime;
        PayregFee = payregFee;
    }

    /**
     * Leaves every field null so that it can be filled through the setters.
     */
    public ReserveNewOrderOutInfo() {
    }

    @Override
    public String toString() {
        // The label is built first so the JSON text follows it directly in the returned string.
        StringBuilder resultStr = new StringBuilder("【新建订单】->【ReserveNewOrderOutInfo】：");
        resultStr.append(JSONParser.fromObject(this));
        return resultStr.toString();
    }
}
