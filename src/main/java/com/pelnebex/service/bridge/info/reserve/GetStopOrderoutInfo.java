/*
 * Carries the reply to the stop-order fetch: a return code, an error message, an array of
 * OrderDetailNewInfo entries and a serial number. The two-argument constructor suits error replies
 * and the three-argument one a result list. Neither constructor sets platformId, so it arrives
 * only through setPlatformId. toString logs the code and message, then either the entry count or
 * an empty marker.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

/**
 * 获取停诊订单信息出参列表
 */
public class GetStopOrderoutInfo implements Serializable {

    /**
     * The parameter is named code but is stored in rc.
     */
    public GetStopOrderoutInfo(String code, String errormsg) {
        this.rc = code;
        this.errormsg = errormsg;
    }

    private static final long serialVersionUID = 4814398435041821131L;
    private String rc;//返回码
    private String errormsg;//返回的错误信息
    /**
     * The getter and setter share this array reference with callers; it is not copied.
     */
    private OrderDetailNewInfo[] orderDetailInfo;//订单详情列表
    private String platformId;//流水号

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

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public OrderDetailNewInfo[] getOrderDetailInfo() {
        return orderDetailInfo;
    }

    public void setOrderDetailInfo(OrderDetailNewInfo[] orderDetailInfo) {
        this.orderDetailInfo = orderDetailInfo;
    }

    /**
     * Parameter order is code, list, message, unlike the two-argument form where the message comes
     * second, so the argument positions must match.
     */
    public GetStopOrderoutInfo(String code, OrderDetailNewInfo[] orderDetailInfo, String errormsg){
        this.rc = code;//返回码
        this.orderDetailInfo = orderDetailInfo;//订单详情列表
        this.errormsg = errormsg;//返回的错误信息
    }

    public GetStopOrderoutInfo() {
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Null and zero-length arrays both print the "empty" line, and platformId is left out in
        // that case.
        if (orderDetailInfo == null || orderDetailInfo.length == 0) {
            sb.append("【获取停诊订单出参对象】->【GetStopOrderoutInfo】：")
                    .append("rc=" + this.rc).append(", ")
                    .append("errormsg=" + this.errormsg).append(", ")
                    .append("OrderDetailNewInfo[]对象为空！");
            return sb.toString();
        } else {
            // Non-empty case: four entries print "OrderDetailNewInfo[].length=4, platformId=null"
            // unless setPlatformId was called. No paging object or line separator is appended
            // here.
            sb.append("【获取停诊订单出参对象】->【GetStopOrderoutInfo】：")
                    .append("rc=" + this.rc).append(", ")
                    .append("errormsg=" + this.errormsg).append(", ")
                    .append("OrderDetailNewInfo[].length=" + this.orderDetailInfo.length).append(", ")
                    .append("platformId=" + this.platformId);


        }
        // Both branches reach this single return with the text built above.
        return sb.toString();
    }

}
