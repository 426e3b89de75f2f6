/*
 * Writes per-request log lines (entry, exit, flow, error, exception) tied to a numeric platform
 * id. An entry call stores the request's AuthInfo in AuthCache under that id. Every later call for
 * the same id looks it up to get the service and method names, source, IP and logger, and the exit
 * calls remove it, so the entry call has to come first and the exit call last. The deprecated
 * methods hand the built text to VerifyHelp.writerRecodrLogSec with a type constant and a process
 * flag; the V2 methods write straight to a PnbLogging logger kept on the AuthInfo and catch their
 * own exceptions into a class-level logger. With no cached entry for an id, every method except
 * the entry ones writes nothing.
 */
package com.pelnebex.common.utils;

import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import java.util.HashMap;

import pnblog.PnbLogging;

public class LogUtil {

    /**
     * The V2 methods compare logMode with the literal "info" rather than these constants; any
     * other value, including "debug" or null, takes the debug path, which writes only when the
     * logger has debug enabled.
     */
    public static final String INFO = "info";
    public static final String DEBUG = "debug";

    /**
     * Created once when the class loads; the V2 methods use it only to record exceptions thrown
     * while they build or write their own lines.
     */
    private static PnbLogging logutil = ReadLogConfigHelper.getNewLogger("unityinterface");

    /**
     * Shared static map keyed by String.valueOf(platformid); its get, put, remove and clear are
     * synchronized. A second "In" call with the same id overwrites the earlier entry.
     */
    public static HashMap<String,AuthInfo> AuthCache = new HashMap<String,AuthInfo>() {
        @Override
        public synchronized AuthInfo get(Object key) { return super.get(key); }
        @Override
        public synchronized AuthInfo put(String key, AuthInfo value) { return super.put(key, value); }
        @Override
        public synchronized AuthInfo remove(Object key) { return super.remove(key); }
        @Override
        public synchronized void clear() { super.clear(); }
    };
    /**
     * Caches authInfo before the null check, so a null authInfo is still stored, and later calls
     * for the id find null and write nothing. No logger is set here: the line goes out with
     * whatever authInfo.getLog() already returns.
     */
    @Deprecated
    public static void CallInParameterLog(long platformid, AuthInfo authInfo, Object o){
        AuthCache.put(String.valueOf(platformid), authInfo);
        // 请求与响应来源
        String Source = "";
        // 请求IP
        String ip = "";
        StringBuffer writelog=new StringBuffer();
        if(null!=authInfo){
            Source=authInfo.getSource();
            ip=authInfo.getIp();
            if(o==null){
                // For id 42 the line starts "ID:42", a tab, the method description and the remote
                // method name in 【】, then the entry marker, a CRLF, padding and authInfo's own
                // text; the non-null branch below adds more padding and o's text.
                writelog.append("ID:").append(platformid).append("\t")
                        .append(authInfo.getMethodDesc()).append("【").append(authInfo.getRemoteMethodName()).append("】")
                        .append("方法进入,入参如下：\r\n                                       ").append(authInfo.toString());
            }else {
                writelog.append("ID:").append(platformid).append("\t")
                        .append(authInfo.getMethodDesc()).append("【").append(authInfo.getRemoteMethodName()).append("】")
                        .append("方法进入,入参如下：\r\n                                       ").append(authInfo.toString())
                        .append("                                       ").append(o.toString());
            }
            // Entry lines go out with type verifyhelpstypeo and the general processflag, and with
            // no exception.
            VerifyHelp.writerRecodrLogSec(authInfo.getRemoteServiceName(), authInfo.getRemoteMethodName(), authInfo.getLog(), ConstantUtil.verifyhelpstypeo,
                    authInfo.getBusType(), Source, ip, writelog.toString(), null,ConstantUtil.processflag);
        }
    }

    /**
     * Writes the exit line from the cached entry with type verifyhelpstypef; a null o is written
     * as a fixed "object is empty" text instead of throwing.
     */
    @Deprecated
    public static void CallOutParameterLog(long platformid, Object o){
        // 请求与响应来源
        String Source = "";
        // 请求IP
        String ip = "";
        StringBuffer writelog=new StringBuffer();
        AuthInfo authInfo = AuthCache.get(String.valueOf(platformid));
        if(null!=authInfo){
            Source=authInfo.getSource();
            ip=authInfo.getIp();
            if(o!=null){
                writelog.append("ID:").append(platformid).append("\t")
                        .append(authInfo.getMethodDesc()).append("【").append(authInfo.getRemoteMethodName()).append("】")
                        .append("方法结束,出参如下：\r\n                                       ").append(o.toString());
            }else {
                writelog.append("ID:").append(platformid).append("\t")
                        .append(authInfo.getMethodDesc()).append("【").append(authInfo.getRemoteMethodName()).append("】")
                        .append("方法结束,出参如下：\r\n                                       ").append("对象为为空！");
            }

            VerifyHelp.writerRecodrLogSec(authInfo.getRemoteServiceName(), authInfo.getRemoteMethodName(), authInfo.getLog(), ConstantUtil.verifyhelpstypef,
                    authInfo.getBusType(), Source, ip, writelog.toString(), null,ConstantUtil.processflag);
        }
        // Runs whether or not an entry was found, so a second exit call for the same id writes
        // nothing.
        AuthCache.remove(String.valueOf(platformid));
    }

    /**
     * Same flow as CallOutParameterLog, but the line goes out with verifyhelpstypeo, the constant
     * the entry call uses.
     */
    @Deprecated
    public static void CallOutListParameterLog(long platformid, Object o){
        // 请求与响应来源
        String Source = "";
        // 请求IP
        String ip = "";
        StringBuffer writelog=new StringBuffer();
        AuthInfo authInfo = AuthCache.get(String.valueOf(platformid));
        if(null!=authInfo){
            Source=authInfo.getSource();
            ip=authInfo.getIp();
            // A null o is written as "null".
            writelog.append("ID:").append(platformid).append("\t")
                    .append(authInfo.getMethodDesc()).append("【").append(authInfo.getRemoteMethodName()).append("】")
                    .append("方法结束,出参如下：\r\n                                       ").append(String.valueOf(o));
            VerifyHelp.writerRecodrLogSec(authInfo.getRemoteServiceName(), authInfo.getRemoteMethodName(), authInfo.getLog(), ConstantUtil.verifyhelpstypeo,
                    authInfo.getBusType(), Source, ip, writelog.toString(), null,ConstantUtil.processflag);
        }
        AuthCache.remove(String.valueOf(platformid));
    }

    /**
     * Exception and error lines both use verifyhelpstypeth; only this one passes e on. Neither
     * removes the cache entry, so they can be called any number of times between the entry and
     * exit calls.
     */
    @Deprecated
    public static void CallExceptionLog(long platformid, String msg, Exception e){
        // 请求与响应来源
        String Source = "";
        // 请求IP
        String ip = "";
        StringBuffer writelog=new StringBuffer();
        AuthInfo authInfo = AuthCache.get(String.valueOf(platformid));
        if(null!=authInfo){
            Source=authInfo.getSource();
            ip=authInfo.getIp();
            writelog.append("ID:").append(platformid).append("\t").append(msg);
            VerifyHelp.writerRecodrLogSec(authInfo.getRemoteServiceName(), authInfo.getRemoteMethodName(), authInfo.getLog(), ConstantUtil.verifyhelpstypeth,
                    authInfo.getBusType(), Source, ip, writelog.toString(), e,ConstantUtil.processflag);
        }
    }

    @Deprecated
    public static void CallErrorLog(long platformid, String msg){
        // 请求与响应来源
        String Source = "";
        // 请求IP
        String ip = "";
        AuthInfo authInfo = AuthCache.get(String.valueOf(platformid));
        StringBuffer writelog=new StringBuffer();
        if(null!=authInfo){
            Source=authInfo.getSource();
            ip=authInfo.getIp();
            writelog.append("ID:").append(platformid).append("\t").append(msg);
            VerifyHelp.writerRecodrLogSec(authInfo.getRemoteServiceName(), authInfo.getRemoteMethodName(), authInfo.getLog(), ConstantUtil.verifyhelpstypeth,
                    authInfo.getBusType(), Source, ip, writelog.toString(), null,ConstantUtil.processflag);
        }
    }

    /**
     * Joins the application message, database error code and database error message with
     * ConstantUtil.FGFLAG and passes the result to CallErrorLog; a null errinfo throws
     * NullPointerException here before anything is logged.
     */
    @Deprecated
    public static void CallErrorLogV1(long platformid, PubErrorMsgInInfo errinfo){
        StringBuffer sb = new StringBuffer();
        sb.append("HIS温馨提示错误：").append(errinfo.getAppErrorMsg())
                .append(ConstantUtil.FGFLAG).append("HIS数据库错误CODE:").append(errinfo.getDbErrorCode())
                .append(ConstantUtil.FGFLAG).append("HIS数据库错误信息：").append(errinfo.getDbErrorMsg());
        LogUtil.CallErrorLog(platformid, sb.toString());
    }

    /**
     * Flow lines use verifyhelpstypet with processflag and leave the cache entry in place.
     */
    @Deprecated
    public static void CallFlowLog(long platformid, String msg){
        // 请求与响应来源
        String Source = "";
        // 请求IP
        String ip = "";
        AuthInfo authInfo = AuthCache.get(String.valueOf(platformid));
        StringBuffer writelog=new StringBuffer();
        if(null!=authInfo){
            Source=authInfo.getSource();
            ip=authInfo.getIp();
            writelog.append("ID:").append(platformid).append("\t").append(msg);
            VerifyHelp.writerRecodrLogSec(authInfo.getRemoteServiceName(), authInfo.getRemoteMethodName(), authInfo.getLog(), ConstantUtil.verifyhelpstypet,
                    authInfo.getBusType(), Source, ip, writelog.toString(), null,ConstantUtil.processflag);
        }
    }

    /**
     * Differs from CallFlowLog only in passing dbprocessflag instead of processflag.
     */
    @Deprecated
    public static void CallFlowDBLog(long platformid, String msg){
        // 请求与响应来源
        String Source = "";
        // 请求IP
        String ip = "";
        AuthInfo authInfo = AuthCache.get(String.valueOf(platformid));
        StringBuffer writelog=new StringBuffer();
        if(null!=authInfo){
            Source=authInfo.getSource();
            ip=authInfo.getIp();
            writelog.append("ID:").append(platformid).append("\t").append(msg);
            VerifyHelp.writerRecodrLogSec(authInfo.getRemoteServiceName(), authInfo.getRemoteMethodName(), authInfo.getLog(), ConstantUtil.verifyhelpstypet,
                    authInfo.getBusType(), Source, ip, writelog.toString(), null,ConstantUtil.dbprocessflag);
        }
    }

    /**
     * Same as the two-argument CallFlowDBLog, but also hands e to the writer.
     */
    @Deprecated
    public static void CallFlowDBLog(long platformid, String msg, Exception e){
        // 请求与响应来源
        String Source = "";
        // 请求IP
        String ip = "";
        AuthInfo authInfo = AuthCache.get(String.valueOf(platformid));
        StringBuffer writelog=new StringBuffer();
        if(null!=authInfo){
            Source=authInfo.getSource();
            ip=authInfo.getIp();
            writelog.append("ID:").append(platformid).append("\t").append(msg);
            VerifyHelp.writerRecodrLogSec(authInfo.getRemoteServiceName(), authInfo.getRemoteMethodName(), authInfo.getLog(), ConstantUtil.verifyhelpstypet,
                    authInfo.getBusType(), Source, ip, writelog.toString(), e,ConstantUtil.dbprocessflag);
        }
    }

    /**
     * Picks the logger by business type, saves it on authInfo and caches authInfo for the
     * follow-up V2 calls. Unlike CallInParameterLog, a null authInfo caches nothing and writes
     * nothing.
     */
    public static void CallInParameterLogV2(long platformid, AuthInfo authInfo, Object o,String logMode){
        try {
            StringBuffer writelog = new StringBuffer();
            PnbLogging logging = null;
            if (null != authInfo) {
                // Calling equals on the constant means a null bus type falls to the
                // "unityinterface" branch instead of throwing.
                if(ConstantUtil.YY_BUSTYPE.equals(authInfo.getBusType())){//YY业务区分
                    logging = ReadLogConfigHelper.getNewLogger("powerrst");
                }else{//其他业务统一
                    logging = ReadLogConfigHelper.getNewLogger("unityinterface");
                }
                // The V2 exit, error, exception and flow methods read the logger back from the
                // cached AuthInfo, so they write to the same logger the entry line went to.
                authInfo.setLog(logging);//保存记录器到AuthInfo
                AuthCache.put(String.valueOf(platformid), authInfo);
                if (o == null) {
                    writelog.append("ID:").append(platformid).append("\t")
                            .append(authInfo.getMethodDesc()).append("【").append(authInfo.getRemoteMethodName()).append("】")
                            .append("方法进入,入参如下：\r\n                                       ").append(authInfo.toString()).append("\r\n");
                } else {
                    writelog.append("ID:").append(platformid).append("\t")
                            .append(authInfo.getMethodDesc()).append("【").append(authInfo.getRemoteMethodName()).append("】")
                            .append("方法进入,入参如下：\r\n                                       ").append(authInfo.toString())
                            .append("                                       ").append(o.toString()).append("\r\n");
                }
                // "info" always writes; any other mode writes only when debug is enabled on the
                // chosen logger.
                if("info".equals(logMode)) {
                    logging.addInfo(writelog.toString());
                }else {
                    if(logging.isDebug()) {
                        logging.addDebug(writelog.toString());
                    }
                }
            }
        }catch (Exception e){
            // Any exception raised above, including one from authInfo.toString() or o.toString(),
            // is logged here and not rethrown, so it does not reach the caller.
            logutil.addError("入参日志输出异常",e);
        }

    }

    /**
     * Writes the exit line to the logger stored by CallInParameterLogV2; when o is null, it logs
     * authInfo's text in its place.
     */
    public static void CallOutParameterLogV2(long platformid, Object o,String logMode){
        try {
            StringBuffer writelog = new StringBuffer();
            AuthInfo authInfo = AuthCache.get(String.valueOf(platformid));
            if (null != authInfo) {
                PnbLogging logging = authInfo.getLog();
                if (o == null) {
                    writelog.append("ID:").append(platformid).append("\t")
                            .append(authInfo.getMethodDesc()).append("【").append(authInfo.getRemoteMethodName()).append("】")
                            .append("方法结束,出参如下：\r\n                                       ").append(authInfo.toString()).append("\r\n");
                } else {
                    writelog.append("ID:").append(platformid).append("\t")
                            .append(authInfo.getMethodDesc()).append("【").append(authInfo.getRemoteMethodName()).append("】")
                            .append("方法结束,出参如下：\r\n                                       ").append(o.toString());
                }
                if("info".equals(logMode)) {
                    logging.addInfo(writelog.toString());
                }else {
                    if(logging.isDebug()) {
                        logging.addDebug(writelog.toString());
                    }
                }
                // The removal sits after the write inside the try, so if building or writing the
                // line throws, the entry stays cached.
                AuthCache.remove(String.valueOf(platformid));
            }
        }catch (Exception e){
            logutil.addError("出参日志输出异常",e);
        }

    }

    /**
     * Writes msg with the exception at error level only when the id has a cached entry, and leaves
     * that entry in place.
     */
    public static void CallExceptionLogV2(long platformid, String msg, Exception e){
        try {
            StringBuffer writelog = new StringBuffer();
            PnbLogging logging = null;
            AuthInfo authInfo = AuthCache.get(String.valueOf(platformid));
            if (null != authInfo) {
                logging = authInfo.getLog();
            } else {
                logging = ReadLogConfigHelper.getNewLogger("unityinterface");
            }
            if (null != authInfo) {
                writelog.append("ID:").append(platformid).append("\t").append(msg);
                logging.addError(writelog.toString(), e);
            }
        }catch (Exception e1){
            logutil.addError("异常日志输出异常",e);
        }
    }

    /**
     * Same as CallExceptionLogV2, without an exception.
     */
    public static void CallErrorLogV2(long platformid, String msg){
        try {
            StringBuffer writelog = new StringBuffer();
            PnbLogging logging = null;
            AuthInfo authInfo = AuthCache.get(String.valueOf(platformid));
            if (null != authInfo) {
                logging = authInfo.getLog();
            } else {
                logging = ReadLogConfigHelper.getNewLogger("unityinterface");
            }
            if (null != authInfo) {
                writelog.append("ID:").append(platformid).append("\t").append(msg);
                logging.addError(writelog.toString());
            }
        }catch (Exception e){
            logutil.addError("错误日志输出异常",e);
        }
    }

    /**
     * Always logs at info, independent of any log mode, and keeps the cache entry.
     */
    public static void CallFlowLogV2(long platformid, String msg){
        try {
            StringBuffer writelog = new StringBuffer();
            PnbLogging logging = null;
            AuthInfo authInfo = AuthCache.get(String.valueOf(platformid));
            if (null != authInfo) {
                logging = authInfo.getLog();
            } else {
                logging = ReadLogConfigHelper.getNewLogger("unityinterface");
            }
            if (null != authInfo) {
                writelog.append("ID:").append(platformid).append("\t").append(msg);
                logging.addInfo(writelog.toString());
            }
        }catch (Exception e){
            logutil.addError("流程日志输出异常",e);
        }
    }

}
