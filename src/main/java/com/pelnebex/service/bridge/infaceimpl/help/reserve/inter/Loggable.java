/*
 * Interface fields are implicitly static and final, so every implementer shares the one
 * LogFactory.LOG logger.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve.inter;

import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.LogFactory;

import pnblog.PnbLogging;

/**
 * <pre>
 * 主要功能：日志接口帮助类
 * 功能扩展：设置日志接口帮助类功能扩展
 * </pre>
 */
public interface Loggable {
    public PnbLogging logging = LogFactory.LOG;
}
