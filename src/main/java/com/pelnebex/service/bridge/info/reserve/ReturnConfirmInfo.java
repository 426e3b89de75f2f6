/*
 * Wraps the result of confirming an order: a return code and message, an optional nested
 * ConfirmInnerInfo, and a separate json string. Four constructors let callers fill only the parts
 * they have, and the rest stay null. toString renders the object through JSONParser behind a label
 * and ends the text with a line break.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * ReturnConfirmInfo返回对象
 */
public class ReturnConfirmInfo implements Serializable {

    private static final long serialVersionUID = -5778501724266810433L;
    /**
     * 返回码
     */
    private String rc;
    /**
     * 返回信息描述
     */
    private String msg;
    /**
     * 嵌套数据信息
     */
    private ConfirmInnerInfo innerinfo;
    /**
     * 申请预约医保信息
     */
    private String json;

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ConfirmInnerInfo getInnerinfo() {
        return innerinfo;
    }

    /**
     * Serializing an instance with a non-null innerinfo requires ConfirmInnerInfo to be
     * Serializable; otherwise Java serialization throws NotSerializableException.
     */
    public void setInnerinfo(ConfirmInnerInfo innerinfo) {
        this.innerinfo = innerinfo;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * This is the full constructor. The shorter ones below drop json and then innerinfo, leaving
     * those fields null.
     */
    public ReturnConfirmInfo(String rc, String msg, ConfirmInnerInfo innerinfo, String json) {
        // An explicit super() calls Object's constructor, which is the same as leaving it out.
        super();
        this.rc = rc;
        this.msg = msg;
        this.innerinfo = innerinfo;
        this.json = json;
    }

    public ReturnConfirmInfo() {
        super();
    }

    public ReturnConfirmInfo(String rc, String msg, ConfirmInnerInfo innerinfo) {
        super();
        this.rc = rc;
        this.msg = msg;
        this.innerinfo = innerinfo;
    }

    /**
     * Code-and-message constructor: innerinfo and json stay null.
     */
    public ReturnConfirmInfo(String rc, String msg) {
        super();
        this.rc = rc;
        this.msg = msg;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("【确认订单出参对象】->【ReturnConfirmInfo】：");
        // Unlike toString in ReserveNewOrderOutInfo and UpdateOrderOutInfo, this one appends CRLF
        // after the JSON text.
        str.append(JSONParser.fromObject(this)).append("\r\n");
        return str.toString();
    }

}
