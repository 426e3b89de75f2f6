/*
 * Carries the input for cancelling a booked appointment: platform order id, a key, hospital id,
 * cancellation reason, operator and an extension string. It is filled either through the
 * six-argument constructor or through the setters. toString serialises a copy of it to JSON for
 * logging.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 预约销号入参对象
 */
public class CancelOrderInfo implements Serializable
{

    /**
     * serialVersionUID
     * 
     */
    private static final long serialVersionUID = 3610384391689404185L;
    /**
     * 平台订单号
     */
    private String orderId;
    /**
     * 密钥
     */
    private String pinKey;
    /**
     * 医院编号
     */
    private String hospitalId;
    /**
     * 取消原因
     */
    private String cancelReson;
    /**
     * 操作员
     */
    private String operator;
    /**
     * 扩展字段
     */
    private String extInfo;

    public String getHospitalId()
    {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId)
    {
        this.hospitalId = hospitalId;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public String getPinKey()
    {
        return pinKey;
    }

    public void setPinKey(String pinKey)
    {
        this.pinKey = pinKey;
    }

    public String getCancelReson()
    {
        return cancelReson;
    }

    public void setCancelReson(String cancelReson)
    {
        this.cancelReson = cancelReson;
    }

    public String getOperator()
    {
        return operator;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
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
     * 默认构造函数
     */
    public CancelOrderInfo()
    {
        super();
    }

    /**
     * 带参构造函数
     */
    public CancelOrderInfo(String orderId, String pinKey, String hospitalId,
            String cancelReson, String operator, String extInfo)
    {
        // Each argument is stored as given, with no null or blank check, so missing values stay
        // null.
        super();
        this.orderId = orderId;
        this.pinKey = pinKey;
        this.hospitalId = hospitalId;
        this.cancelReson = cancelReson;
        this.operator = operator;
        this.extInfo = extInfo;
    }

    @Override
    public String toString()
    {
        // A copy without pinKey is written out as JSON, so the key stays out of the log.
        StringBuffer strbuff = new StringBuffer();
        // The copy is built from positional arguments, so their order must follow the constructor
        // signature. Swapping two String arguments would still compile but would put values in the
        // wrong fields. This instance is not changed, so pinKey stays readable through getPinKey
        // after logging.
        strbuff.append("【预约销号入参对象】->【CancelOrderInfo】：").append(
                JSONParser.fromObject(new CancelOrderInfo(orderId, null, hospitalId,
                        cancelReson, operator, extInfo))).append("\r\n");
        return strbuff.toString();
    }
}
