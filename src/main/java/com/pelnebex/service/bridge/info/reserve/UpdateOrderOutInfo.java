/*
 * Holds the result of updating an order: a return code with an error message, an order id and
 * extra info, plus a platform id. toString renders the object through JSONParser behind a fixed
 * label.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 出参更新就诊单
 */
public class UpdateOrderOutInfo implements Serializable {

    private static final long serialVersionUID = 2416687704162310183L;
    private String rc;
    private String errormsg;
    private String orderID;
    private String extInfo;
    /**
     * No constructor sets platformId, so it stays null unless setPlatformId is called.
     */
    private String platformId;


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
    public UpdateOrderOutInfo(String code, String errormsg) {
        // Only rc and errormsg are set, so orderID, extInfo and platformId stay null.
        this.rc = code;
        this.errormsg = errormsg;
    }

    /**
     * 提示信息构造函数
     *
     * @param code
     * @param errormsg
     * @param orderID
     * @param extInfo
     */
    public UpdateOrderOutInfo(String code, String errormsg, String orderID, String extInfo) {
        // Sets the code, message, order id and extra info together, so a message can travel with a
        // successful order id.
        this.rc = code;
        this.errormsg = errormsg;
        this.orderID = orderID;
        this.extInfo = extInfo;
    }

    /**
     * Leaves every field null so that it can be filled through the setters.
     */
    public UpdateOrderOutInfo() {
    }

    @Override
    public String toString() {
        // The label comes first and the JSON text follows it with no separator.
        StringBuilder resultStr = new StringBuilder("【更新订单】->【UpdateOrderOutInfo】：");
        resultStr.append(JSONParser.fromObject(this));
        return resultStr.toString();
    }
}
