package com.pelnebex.service.bridge.infaceimpl.help.reserve.inter;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

/**
 * <pre>
 * 主要功能：连接数据库接口
 * 功能扩展：设置该接口的实现类功能扩展
 * </pre>
 */
public interface ConnecterI {

    /**
     * 新建预约订单
     *
     * @param orderInfo 订单入参类
     * @param auth      AuthInfo
     * @return 成功
     * @throws Exception 异常
     */
    public int newOrder(Object orderInfo, AuthInfo auth) throws Exception;

    /**
     * @param orderInfo 订单入参类
     * @param auth      AuthInfo
     * @return 成功
     * @throws Exception 异常
     * @description 新建同步预结算订单
     */
    public int newOrderV2(Object orderInfo, AuthInfo auth) throws Exception;

    /**
     * 取消预约订单
     *
     * @param cancelInfo 订单入参类
     * @param auth       AuthInfo
     * @return 成功
     * @throws Exception 异常
     */
    public int cancelOrder(Object cancelInfo, AuthInfo auth) throws Exception;

    /**
     * 订单确认接口
     *
     * @param confirmInfo   订单入参类
     * @param auth          AuthInfo
     * @param reserveSource 预约来源
     * @return 成功
     * @throws Exception 异常
     */
    public int confirmOrder(Object confirmInfo, AuthInfo auth, String reserveSource) throws Exception;

    /**
     * 订单确认并取号接口
     *
     * @param orderInfo 订单信息
     * @param auth      AuthInfo
     *
     * @return 成功
     * @throws Exception 异常
     */
    public int afterOrder(Object orderInfo, AuthInfo auth) throws Exception;

    /**
     * 退款操作
     *
     * @param refoundInfo 订单信息
     * @param auth        AuthInfo
     * @return 成功
     * @throws Exception 异常
     */
    public int refund(Object refoundInfo, AuthInfo auth) throws Exception;

    /**
     * 改约操作
     *
     * @param modifyInfo 订单信息
     * @param auth       AuthInfo
     * @return 成功
     * @throws Exception 异常
     */
    public int modifyOrder(Object modifyInfo, AuthInfo auth) throws Exception;
}
