/*
 * Groups the fields of a stop-order lookup. These are a serial number, booking channel and key,
 * booking mobile, patient name and ID card, order creator, order state, source channel, an
 * extension string, and paging input and output objects. No constructor is declared, so fields are
 * set and read only through the accessors. Unlike the neighbouring request types, it has no
 * toString override, so logging it prints Object's default class-name-and-hash form.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

public class GetStopOrderInfo implements Serializable {
    private static final long serialVersionUID = 6919938394053128272L;
    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    private String platformId;//流水号
    private String reserveSource;//预约渠道
    /**
     * Stored and returned as given; nothing in this type checks or formats it.
     */
    private String  pinKey;//预约标识
    private String reserveMobile;//预约手机号
    /**
     * PatientName and PatientidCard start with an upper-case letter but keep
     * getPatientName/getPatientidCard accessors. Their setters assign without this because the
     * parameter names differ only in case.
     */
    private String PatientName;//患者姓名
    private String PatientidCard;//患者身份证号
    private String creator;//订单创建人
    private String orderState;//订单状态
    /**
     * Both the paging input and the paging output are kept on this object as references, passed
     * through the accessors unchanged.
     */
    private PageActionInInfo pageactionin;//分页入参
    private PageActionOutInfo pageactionout;//分页出参
    /**
     * Separate from reserveSource; the two channel fields are stored independently and nothing
     * here ties one to the other.
     */
    private String source;//渠道来源
    private String extInfo;//扩展字段

    public String getReserveSource() {
        return reserveSource;
    }

    public void setReserveSource(String reserveSource) {
        this.reserveSource = reserveSource;
    }

    public String getPinKey() {
        return pinKey;
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    public String getReserveMobile() {
        return reserveMobile;
    }

    public void setReserveMobile(String reserveMobile) {
        this.reserveMobile = reserveMobile;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getPatientidCard() {
        return PatientidCard;
    }

    public void setPatientidCard(String patientidCard) {
        PatientidCard = patientidCard;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public PageActionInInfo getPageactionin() {
        return pageactionin;
    }

    public void setPageactionin(PageActionInInfo pageactionin) {
        this.pageactionin = pageactionin;
    }

    public PageActionOutInfo getPageactionout() {
        return pageactionout;
    }

    public void setPageactionout(PageActionOutInfo pageactionout) {
        this.pageactionout = pageactionout;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

}
