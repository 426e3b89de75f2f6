/*
 * Declares a single hook that takes a ReserveLockingInfo and a raw, untyped Map and returns a
 * String.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve.inter;

import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfo;

import java.util.Map;

/**
 * <pre>
 * 主要功能：解析信息锁号返回信息王接口
 * 功能扩展：设置接口实现类
 * </pre>
 */
public interface ReserveLockingInfoExtI {

    public String setReserveLockingInfoExt(ReserveLockingInfo input,Map outMap);
}
