/*
 * Carries the result of cancelling an appointment: return code, error message, platform order id,
 * extension string and platform id. The four constructors cover code and message only,
 * code/message/order id, and code/message/order id/extension. platformId is set only through its
 * setter. toString renders the whole object as JSON behind a fixed label.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 预约销号出参对象
 */
public class CancelOrderOutInfo implements Serializable
{

    /**
     * serialVersionUID
     * 
     */
    private static final long serialVersionUID = 2154262348824976725L;
    /**
     * 返回代码
     */
    private String rc;
    /**
     * 错误信息
     */
    private String errormsg;
    /**
     * 平台订单号
     */
    private String orderID;
    /**
     * 扩展字段
     */
    private String extInfo;

    /**
     * No constructor takes this value, so it stays null unless setPlatformId is called.
     */
    private String platformId;

    public String getPlatformId()
    {
        return platformId;
    }

    public void setPlatformId(String platformId)
    {
        this.platformId = platformId;
    }

    public String getRc()
    {
        return rc;
    }

    public void setRc(String rc)
    {
        this.rc = rc;
    }

    public String getErrormsg()
    {
        return errormsg;
    }

    public void setErrormsg(String errormsg)
    {
        this.errormsg = errormsg;
    }

    public String getOrderID()
    {
        return orderID;
    }

    public void setOrderID(String orderID)
    {
        this.orderID = orderID;
    }

    public String getExtInfo()
    {
        return extInfo;
    }

    public void setExtInfo(String extInfo)
    {
        this.extInfo = extInfo;
    }

    /**
     * 带返回代码和错误信息的构造函数
     */
    public CancelOrderOutInfo(String code, String errormsg)
    {
        // The constructors name the return-code parameter either code or rc; both end up in the rc
        // field.
        super();
        this.rc = code;
        this.errormsg = errormsg;
    }

    /**
     * 带参构造函数
     * 
     * @param orderID
     * @param extInfo
     */
    public CancelOrderOutInfo(String code, String errormsg, String orderID,
            String extInfo)
    {
        super();
        this.rc = code;
        this.errormsg = errormsg;
        this.orderID = orderID;
        this.extInfo = extInfo;
    }

    /**
     * 默认构造函数
     */
    public CancelOrderOutInfo()
    {
        super();
    }

    /**
     * 带订单号的构造函数
     * 
     * @param rc
     * @param errormsg
     * @param orderID
     */
    public CancelOrderOutInfo(String rc, String errormsg, String orderID)
    {
        super();
        this.rc = rc;
        this.errormsg = errormsg;
        this.orderID = orderID;
    }

    @Override
    public String toString()
    {
        StringBuffer strbuff = new StringBuffer();
        // CancelOrderOutInfo.this refers to the same object as plain this here. The trailing CRLF
        // makes consecutive log entries start on new lines.
        strbuff.append("【预约销号出参对象】->【CancelOrderOutInfo】：").append(
                JSONParser.fromObject(CancelOrderOutInfo.this)).append("\r\n");
        return strbuff.toString();
    }
}
