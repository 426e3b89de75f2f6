/*
 * Validates four outpatient print and cost-detail queries and forwards them to a bridge
 * implementation that is looked up once, when the class loads. Each public method runs the same
 * steps: tag authInfo through InterFaceHelp.resetAuthInfo, log the inputs, reject null or blank
 * required fields, check channel authorization with VerifyHelp, then delegate to the shared static
 * bridge. Results, including failures, come back as out-info objects carrying a result code and
 * message. Exceptions raised inside the try block are caught and turned into a "-1" result.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IOutPatientPrintBridge;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.remote.IOutPatientPrintService;

import pnblog.PnbLogging;

public class OutPatientPrintService implements IOutPatientPrintService {
    /**
     * Per-instance logger; each method passes it to resetAuthInfo along with its service name,
     * method constant and description.
     */
    private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");

    /**
     * Shared by all instances and assigned only in the static initializer; it stays null if the
     * lookup below throws.
     */
    private static IOutPatientPrintBridge ioutpatientprintbridge = null;
    private static PnbLogging initlog = ReadLogConfigHelper.getNewLogger("init");
    static {
        // The field is always null when the class first loads, so this guard always passes and the
        // lookup runs exactly once per class loader.
        if (ioutpatientprintbridge == null) {
            try {
                ioutpatientprintbridge = (IOutPatientPrintBridge) InterFaceHelp
                        .getBridgeImplByInter(ConstantUtil.Bridge_IOutPatientPrint);
            } catch (Exception e) {
                // The message tells operators to register the bridge implementation class path,
                // named OutPatientPrintBridgeImpl, in the implementation-management tree and
                // switch it on. After this failure every later bridge call throws a
                // NullPointerException inside a method's try block, which is caught and returned
                // as a "-1" result.
                initlog.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：OutPatientPrintBridgeImpl的实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.OutPatientPrintBridgeImpl],并设置为已开启",
                        e);
            }
        }
    }

    @Override
    public OutPatientPrintGetMasterOutInfo outPatientPrintGetMasterInfo(AuthInfo authInfo, OutPatientPrintGetMasterInInfo queryBuilder) {
        OutPatientPrintGetMasterOutInfo outinfo = null;
        // The millisecond timestamp serves as the correlation id that ties together the in, error,
        // exception and out log entries of one call.
        long platformId = System.currentTimeMillis();
        // This call sits outside the try, so anything it throws goes straight to the caller
        // instead of becoming a "-1" result.
        InterFaceHelp.resetAuthInfo(authInfo,
                ConstantUtil.PaymentServiceName, ConstantUtil.outPatientPrintGetMasterInfo,
                ConstantUtil.CX_BUSTYPE, log, "门诊缴费,获取门诊清单主表信息", platformId);
        try {
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
                    "debug");
            // This is an empty holder that VerifyRequestAuth fills with an error message when
            // authorization fails.
            SourceOutInfo sourceoutinfo = new SourceOutInfo();
            // queryBuilder and authInfo are null-checked before any getter is called on them, so
            // the later field checks cannot hit a NullPointerException. Each validation failure
            // writes only an error log and returns EXTERRORRC; it never reaches the out-parameter
            // log at the end.
            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new OutPatientPrintGetMasterOutInfo(
                        ConstantUtil.EXTERRORRC, "入参对象不能为空！");
            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId,
                        "入参渠道对象AuthInfo不能为空！");
                return new OutPatientPrintGetMasterOutInfo(
                        ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(queryBuilder.getHospitalID())) {
                LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
                return new OutPatientPrintGetMasterOutInfo(
                        ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new OutPatientPrintGetMasterOutInfo(
                        ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }
            if (StringUtil.isEmpty(queryBuilder.getQueryCode())) {
                LogUtil.CallErrorLogV2(platformId, "入参查询号码不能为空！");
                return new OutPatientPrintGetMasterOutInfo(
                        ConstantUtil.EXTERRORRC, "入参查询号码不能为空！");
            }
            // Only the exact string "1" turns on the patient-name requirement. With a config value
            // of "0", null or anything else, a blank patient name passes through to the bridge.
            String is_realname_system = VerifyHelp.getBusConfig("is_realname_system");
            if ("1".equals(is_realname_system)) {
                if (StringUtil.isEmpty(queryBuilder.getPatientName())) {
                    LogUtil.CallErrorLogV2(platformId, "入参患者姓名不能为空！");
                    return new OutPatientPrintGetMasterOutInfo(
                            ConstantUtil.EXTERRORRC, "入参姓名不能为空！");
                }
            }
            // Authorization runs only after every field check has passed, so a request that both
            // lacks a hospital ID and fails authorization gets the hospital-ID error.
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
                    sourceoutinfo);
            if (!verifyrequestauth) {
                // This early return skips the shared out-parameter log at the bottom, so that log
                // is written here first. Authorization failures in this method use "-1" rather
                // than EXTERRORRC.
                outinfo = new OutPatientPrintGetMasterOutInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                return outinfo;
            }
            // The bridge's result is returned unchanged; this layer does not inspect its code or
            // contents.
            outinfo = ioutpatientprintbridge.outPatientPrintGetMasterInfo(authInfo, queryBuilder);
        } catch (Exception e) {
            // Any exception from validation getters, VerifyHelp or the bridge ends up here. It
            // replaces outinfo with a fixed "-1" failure and logs the stack trace under this
            // call's platformId.
            outinfo = new OutPatientPrintGetMasterOutInfo(
                    "-1", "获取清单明细列表失败");
            LogUtil.CallExceptionLogV2(
                    platformId,
                    "【获取清单主信息列表】->【outPatientPrintGetMasterInfo】发生异常", e);
        }
        // Both the normal path and the exception path fall through to this single out-parameter
        // log.
        LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
        return outinfo;
    }

    /**
     * Fetches the detail list for one master record. Only the hospital ID and channel source are
     * required, with no query-code or real-name check. Otherwise it follows the same validate,
     * authorize and delegate sequence as the master-info method.
     */
    @Override
    public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfo(AuthInfo authInfo, OutpatientPrintMasterInfo queryBuilder) {
        OutPatientPrintGetDetaiOutlnfo outinfo = null;
        long platformId = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authInfo,
                ConstantUtil.PaymentServiceName, ConstantUtil.outPatientPrintGetDetailnfo,
                ConstantUtil.CX_BUSTYPE, log, "获取清单明细信息列表", platformId);

        try {
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
                    "debug");
            SourceOutInfo sourceoutinfo = new SourceOutInfo();
            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new OutPatientPrintGetDetaiOutlnfo(
                        ConstantUtil.EXTERRORRC, "入参对象不能为空！");
            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId,
                        "入参渠道对象AuthInfo不能为空！");
                return new OutPatientPrintGetDetaiOutlnfo(
                        ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
                LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
                return new OutPatientPrintGetDetaiOutlnfo(
                        ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new OutPatientPrintGetDetaiOutlnfo(
                        ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }

            // Authorization is checked after the two field checks, and a failure returns "-1"
            // together with the message VerifyHelp placed in sourceoutinfo.
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
                    sourceoutinfo);
            if (!verifyrequestauth) {
                outinfo = new OutPatientPrintGetDetaiOutlnfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                return outinfo;
            }

            outinfo = ioutpatientprintbridge.outPatientPrintGetDetailnfo(authInfo, queryBuilder);
        } catch (Exception e) {
            // The catch turns any exception into a "-1" result, which is then written by the
            // out-parameter log below.
            outinfo = new OutPatientPrintGetDetaiOutlnfo(
                    "-1", "入参的检查报告主信息获取明细列表失败");
            LogUtil.CallExceptionLogV2(platformId, "【入参的检查报告主信息获取明细列表】->【outPatientPrintGetDetailnfo】异常", e);
        }
        LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
        return outinfo;
    }

    /**
     * This extended detail query also requires a non-blank query code. Unlike the other three
     * methods, it reports both authorization failures and caught exceptions with
     * ConstantUtil.EXTERRORRC instead of "-1".
     */
    @Override
    public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authInfo, OutpatientPrintMasterInfoExt queryBuilder) {
        long platformId = System.currentTimeMillis();
        OutPatientPrintGetDetaiOutlnfo outinfo = null;
        InterFaceHelp.resetAuthInfo(authInfo,
                ConstantUtil.PaymentServiceName, ConstantUtil.outPatientPrintGetDetailnfoExt,
                ConstantUtil.CX_BUSTYPE, log, "获取清单明细信息列表", platformId);
        try {
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
                    "debug");
            SourceOutInfo sourceoutinfo = new SourceOutInfo();
            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new OutPatientPrintGetDetaiOutlnfo(
                        ConstantUtil.EXTERRORRC, "入参对象不能为空！");
            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new OutPatientPrintGetDetaiOutlnfo(
                        ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
                LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
                return new OutPatientPrintGetDetaiOutlnfo(
                        ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new OutPatientPrintGetDetaiOutlnfo(
                        ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }
            // The query code is checked after the channel source, so a request missing both gets
            // the channel-source error.
            if (StringUtil.isEmpty(queryBuilder.getQueryCode())) {
                LogUtil.CallErrorLogV2(platformId, "入参查询号码不能为空！");
                return new OutPatientPrintGetDetaiOutlnfo(
                        ConstantUtil.EXTERRORRC, "入参查询号码不能为空！");
            }
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
            if (!verifyrequestauth) {
                // Because this uses EXTERRORRC, a caller cannot use the code alone to tell an
                // authorization rejection from a field-validation rejection here; only the message
                // differs.
                outinfo = new OutPatientPrintGetDetaiOutlnfo(ConstantUtil.EXTERRORRC,
                        sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                return outinfo;
            }
            // This calls the bridge's extended detail method, passing the
            // OutpatientPrintMasterInfoExt type through unchanged.
            outinfo = ioutpatientprintbridge.outPatientPrintGetDetailnfoExt(authInfo, queryBuilder);
        } catch (Exception e) {
            outinfo = new OutPatientPrintGetDetaiOutlnfo(ConstantUtil.EXTERRORRC,
                    "获取清单明细列表失败");
            LogUtil.CallExceptionLogV2(platformId, "获取清单明细列表失败", e);
        }
        LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
        return outinfo;
    }

    /**
     * Fetches cost details keyed by the patient code. It requires the hospital ID, the channel
     * source and a non-blank patient code, and does not check a query code.
     */
    @Override
    public OutPatientGetCostDetailOutlnfo outPatientGetCostDetailInfo(AuthInfo authInfo, OutPatientGetCostDetailInInfo queryBuilder) {
        OutPatientGetCostDetailOutlnfo outinfo = null;
        long platformId = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authInfo,
                ConstantUtil.PaymentServiceName, ConstantUtil.outPatientPrintGetMasterInfo,
                ConstantUtil.CX_BUSTYPE, log, "门诊缴费,获取门诊清单主表信息", platformId);
        try {
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
            SourceOutInfo sourceoutinfo = new SourceOutInfo();
            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new OutPatientGetCostDetailOutlnfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new OutPatientGetCostDetailOutlnfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
                LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
                return new OutPatientGetCostDetailOutlnfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new OutPatientGetCostDetailOutlnfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }
            // The patient code is the last field checked, so it is reported only after the object,
            // authInfo, hospital ID and source checks have all passed.
            if (StringUtil.isEmpty(queryBuilder.getPatientCode())) {
                LogUtil.CallErrorLogV2(platformId, "入参患者id不能为空！");
                return new OutPatientGetCostDetailOutlnfo(ConstantUtil.EXTERRORRC, "入参患者id不能为空！");
            }
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
                    sourceoutinfo);
            // As in the first two methods, an authorization failure returns "-1" with VerifyHelp's
            // message and writes its own out-parameter log before returning.
            if (!verifyrequestauth) {
                outinfo = new OutPatientGetCostDetailOutlnfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                return outinfo;
            }
            // The delegated call runs only when every check above has passed; its result goes
            // through the shared out-parameter log at the end.
            outinfo = ioutpatientprintbridge.outPatientGetCostDetailInfo(authInfo, queryBuilder);
        } catch (Exception e) {
            // Any exception, including a NullPointerException from an unresolved bridge, becomes a
            // "-1" result here.
            outinfo = new OutPatientGetCostDetailOutlnfo(
                    "-1", "获取清单明细列表失败");
            LogUtil.CallExceptionLogV2(
                    platformId,
                    "【获取清单主信息列表】->【outPatientPrintGetMasterInfo】发生异常", e);
        }
        LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
        return outinfo;
    }
}
