package com.pelnebex.service.remote.impl;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsInInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.remote.IReserveService;

import pnblog.PnbLogging;

/**
 * Remote entry point for appointment operations. Each method follows the same pattern: log the
 * input, validate, verify the channel, then delegate to the bridge. Every outcome is returned as a
 * result object rather than thrown from inside the try block.
 */
public class ReserveService implements IReserveService {

    /**
     * Static, so every instance of this service shares one bridge.
     */
    private static IReserveBridge ireservebridge;

    // 定义 日志类型
    private static PnbLogging log;

    /**
     * Check-in for an appointment order. It requires a hospital id, an order id and a paid flag
     * before reaching the bridge.
     */
    @Override
    public OrderCheckInReturnInfo SetOrderCheckIn(AuthInfo authInfo, OrdeCheckInInfo queryBuilder) {
        // The start time in milliseconds is the key that ties together every log line of this
        // call. Two calls starting in the same millisecond share the same key.
        long platformId = System.currentTimeMillis();
        // This sits outside the try block, so anything it throws reaches the caller directly
        // instead of becoming a "-1" result.
        InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.SetOrderCheckIn,
                ConstantUtil.YY_BUSTYPE, log, "预约挂号报道", platformId);
        /**
         * 第一步 ：记录日志 第二步：入参校验 第三步：获取返回值
         */

        OrderCheckInReturnInfo outinfo = null;

        try {
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");

            // The request object is checked before authInfo. The authInfo null check must stay
            // ahead of getSource(), or that call would throw and produce the generic "-1"
            // exception reply instead of this message.
            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                // Validation failures return EXTERRORRC, while channel-auth failures and
                // exceptions return "-1". These early returns also skip the out-parameter log
                // below.
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");

            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }

            if (StringUtil.isEmpty(queryBuilder.getHospitalid())) {
                LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");

            }

            if (StringUtil.isEmpty(queryBuilder.getOrderId())) {
                LogUtil.CallErrorLogV2(platformId, "入参订单编号不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参订单编号不能为空！");

            }
            // Only this check-in variant requires the paid flag. SetOrderCheckInContainPayMsg
            // checks no request fields at all.
            if (StringUtil.isEmpty(queryBuilder.getIsPay())) {
                LogUtil.CallErrorLogV2(platformId, "入参是否支付标记不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参是否支付标记不能为空！");
            }

            // 1先 渠道验证身份
            SourceOutInfo sourceoutinfo = new SourceOutInfo();
            // The verifier reports its error text through sourceoutinfo, and that text is passed
            // back to the caller unchanged.
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

            // This path logs the output itself before returning, because the shared output log at
            // the end is not reached from here.
            if (!verifyrequestauth) {
                outinfo = new OrderCheckInReturnInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
                return outinfo;
            }

            // 2真正调用方法
            outinfo = ireservebridge.SetOrderCheckIn(authInfo, queryBuilder);

        } catch (Exception e) {
            // Any exception, including one thrown inside the bridge, becomes a fixed message. The
            // cause is recorded only in the exception log.
            outinfo = new OrderCheckInReturnInfo("-1", "调用【预约挂号报道】方法异常");
            LogUtil.CallExceptionLogV2(platformId, "调用【预约挂号报道】方法异常", e);
        }

        // Reached after a bridge call or a caught exception. If the bridge returns null, null is
        // logged and returned.
        LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
        return outinfo;
    }

    /**
     * Returns brief stop-clinic information for a hospital. It logs at debug level, while the
     * check-in methods log at info level.
     */
    @Override
    public GetSimStopOrderOutInfo GetSimStopOrder(AuthInfo authInfo, GetSimStopOrderInInfo queryBuilder) {
        long platformId = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.SetOrderCheckInContainPayMsg,
                ConstantUtil.YY_BUSTYPE, log, "获取简单的停诊信息", platformId);
        /**
         * 第一步 ：记录日志 第二步：入参校验 第三步：获取返回值
         */

        GetSimStopOrderOutInfo outinfo = null;

        try {
            // Query methods log inputs and outputs at debug level, so these calls disappear when
            // logging runs at info level.
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new GetSimStopOrderOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new GetSimStopOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new GetSimStopOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }
            // The hospital id is the only request field this query requires.
            if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
                LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
                return new GetSimStopOrderOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
            }

            // 1先 渠道验证身份
            SourceOutInfo sourceoutinfo = new SourceOutInfo();
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

            if (!verifyrequestauth) {
                outinfo = new GetSimStopOrderOutInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                return outinfo;
            }

            // 2真正调用方法
            outinfo = ireservebridge.GetSimStopOrder(authInfo, queryBuilder);

        } catch (Exception e) {
            outinfo = new GetSimStopOrderOutInfo("-1", "调用【获取简单的停诊信息】方法异常");
            LogUtil.CallExceptionLogV2(platformId, "调用【获取简单的停诊信息】方法异常", e);
        }

        LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
        return outinfo;
    }

    /**
     * Check-in variant whose description mentions writing payment information. Apart from the
     * common checks, it validates only the channel source before delegating.
     */
    @Override
    public OrderCheckInReturnInfo SetOrderCheckInContainPayMsg(AuthInfo authInfo, OrdeCheckInInfo queryBuilder) {
        long platformId = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.SetOrderCheckInContainPayMsg,
                ConstantUtil.YY_BUSTYPE, log, "预约挂号报道(含写his支付信息) ", platformId);
        /**
         * 第一步 ：记录日志 第二步：入参校验 第三步：获取返回值
         */

        OrderCheckInReturnInfo outinfo = null;
        try {
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");

            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");

            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            // No request field is checked here. The OrdeCheckInInfo is passed to the bridge
            // exactly as received.
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }

            // 1先 渠道验证身份
            SourceOutInfo sourceoutinfo = new SourceOutInfo();
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

            if (!verifyrequestauth) {
                outinfo = new OrderCheckInReturnInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
                return outinfo;
            }

            // 2真正调用方法
            outinfo = ireservebridge.SetOrderCheckInContainPayMsg(authInfo, queryBuilder);

        } catch (Exception e) {
            outinfo = new OrderCheckInReturnInfo("-1", "调用【预约挂号报道(含写his支付信息) 】方法异常");
            LogUtil.CallExceptionLogV2(platformId, "调用【预约挂号报道(含写his支付信息) 】方法异常", e);
        }

        LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
        return outinfo;
    }

    /**
     * Returns current appointment news for a hospital. The steps are numbered in the comments
     * below.
     */
    @Override
    public GetReserveNewsOutInfo GetReserveNews(AuthInfo authInfo, GetReserveNewsInInfo queryBuilder) {
        long platformId = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.getReserveNews,
                ConstantUtil.YY_BUSTYPE, log, "获取预约动态信息", platformId);

        /**
         * 第一步 ：记录日志 第二步：入参校验 第三步：获取返回值
         */

        GetReserveNewsOutInfo outinfo = null;
        // Created before the try block, but it is only read inside the block, after verification.
        SourceOutInfo sourceoutinfo = new SourceOutInfo();

        try {
            // 1记录入参
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

            // 2入参校验
            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");

            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }

            // queryBuilder is already known to be non-null here, so this getter cannot throw.
            if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
                LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");

            }

            // 3渠道验证身份
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

            if (!verifyrequestauth) {
                outinfo = new GetReserveNewsOutInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                return outinfo;
            }
            // 4真正调用方法
            outinfo = ireservebridge.GetReserveNews(authInfo, queryBuilder);
        } catch (Exception e) {
            outinfo = new GetReserveNewsOutInfo("-1", "调用【获取预约动态信息】方法异常");
            LogUtil.CallExceptionLogV2(platformId, "调用【获取预约动态信息】方法异常", e);
        }

        LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
        return outinfo;
    }

    /**
     * Returns historical appointment order records. It takes the same input and output types as
     * GetReserveNews, and only the bridge method differs.
     */
    @Override
    public GetReserveNewsOutInfo GetHistoryReserveNews(AuthInfo authInfo, GetReserveNewsInInfo queryBuilder) {
        long platformId = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.GetHistoryReserveNews,
                ConstantUtil.YY_BUSTYPE, log, "获取历史预约订单记录", platformId);

        /**
         * 第一步 ：记录日志 第二步：入参校验 第三步：获取返回值
         */

        GetReserveNewsOutInfo outinfo = null;
        SourceOutInfo sourceoutinfo = new SourceOutInfo();

        try {
            // 1记录入参
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

            // 2入参校验
            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");

            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }

            // The same hospital-id rule as GetReserveNews applies, because the request type is
            // shared.
            if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
                LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");

            }

            // 3渠道验证身份
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

            if (!verifyrequestauth) {
                outinfo = new GetReserveNewsOutInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                return outinfo;
            }
            // 4真正调用方法
            outinfo = ireservebridge.GetHistoryReserveNews(authInfo, queryBuilder);
        } catch (Exception e) {
            outinfo = new GetReserveNewsOutInfo("-1", "调用【获取历史预约订单记录】方法异常");
            LogUtil.CallExceptionLogV2(platformId, "调用【获取历史预约订单记录】方法异常", e);
        }

        LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
        return outinfo;
    }

}
