/*
 * Creates two shared instances once, at class initialization: a ConnecterI pooled by
 * BeanUtil.pooledBean around a new Connector with argument 2, and one OrderService.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.ConnecterI;

/**
 * <pre>
 * 主要功能：单例模式帮助类,预约入口帮助类
 * 功能扩展：单例模式帮助类,预约入口帮助类信息封装
 * </pre>
 */
public class SingletonFactory {

    /**
     * Private, so no instance can be made from outside the class.
     */
    private SingletonFactory() {
        super();
    }

    // 池化的连接器
    public static final ConnecterI pooledConnector = (ConnecterI) BeanUtil.pooledBean(new Connector(), BeanUtil.POOL,
                                                                                      2);
    // 预约service
    public static final OrderService orderService = new OrderService();
}
