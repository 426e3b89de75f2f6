/*
 * Holds the request parameters for fetching stop orders: booking channel, hospital, a schedule id,
 * a begin and end date, and an extension string. Only the default constructor exists, so callers
 * fill it through setters, and toString logs it as JSON behind a fixed label.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 获取停诊订单信息入参列表
 */
public class GetStopOrderInInfo implements Serializable {

    private static final long serialVersionUID = -9133689176261379798L;
    private String reserveSource;//预约渠道
    private String hospitalId;//医院ID
    /**
     * The upper-case-initial field still has getScheduleid/setScheduleid accessors; the setter
     * assigns without this because the parameter differs only in case.
     */
    private String Scheduleid;//排班ID

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * The begin and end dates are plain strings with no format or range check here.
     */
    private String beginDate;
    private String  endDate;
    private String extInfo;//扩展字段

    public String getReserveSource() {
        return reserveSource;
    }

    public void setReserveSource(String reserveSource) {
        this.reserveSource = reserveSource;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getScheduleid() {
        return Scheduleid;
    }

    public void setScheduleid(String scheduleid) {
        Scheduleid = scheduleid;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public String toString() {
        // Builds the label, then this object rendered by JSONParser.fromObject, then "\r\n".
        return new StringBuilder()
                .append("【获取停诊订单入参对象】->【GetStopOrderInInfo】：")
                .append(JSONParser.fromObject(this))
                .append("\r\n")
                .toString();
    }
}
