/*
 * Runs report queries by handing the caller's input bean and a fixed definition name to a new
 * ExecuteStoredProcedure, then casting the bean it returns to the expected output type. In the
 * four query methods, any exception is logged through the shared logger and the method returns
 * null instead. The print-back-state and multi-detail methods never call ExecuteStoredProcedure
 * and answer with a fixed "-1" code and message. The logger is the only state, so the methods can
 * be called in any order.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.inface.his.IPacsReportInternal;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateOutInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

import pnblog.PnbLogging;

/**
 * PacsReportInternal 接口的实现类
 **/
public class PacsReportInternalImpl implements IPacsReportInternal {
    /**
     * Logger looked up once per instance under the "unityinterface" key. Only the catch blocks
     * write to it, so a failed query shows up as a logged error while the caller just sees null.
     */
    private PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

    /**
     * 获取病人基本信息
     *
     * @param ininfo LisReportGetPatientInInfo 入参信息
     * @return LisReportGetPatientOutInfo 结果对象，出现异常时返回 null
     */
    public LisReportGetPatientOutInfo lisReportGetPatientInfo(LisReportGetPatientInInfo ininfo) {
        // Starts as null so that a throw from getListBean leaves it unset and null is returned. A
        // null coming back from getListBean itself also passes straight through.
        LisReportGetPatientOutInfo rtn = null;
        try {
            String XMLDefine = "GetLisReportGetPatientInfoSPXML_JAVA";
            // A fresh ExecuteStoredProcedure is built for each call, so no executor state carries
            // between calls. The cast expects getListBean to return an instance of the class given
            // as its third argument. A ClassCastException here is caught by the handler below as
            // well.
            rtn = (LisReportGetPatientOutInfo) new ExecuteStoredProcedure().getListBean(XMLDefine, ininfo, LisReportGetPatientOutInfo.class);

        } catch (Exception e) {
            // Nothing is rethrown, so callers must treat a null result as the only sign of
            // failure.
            log.addError(e);
        }
        return rtn;
    }

    /**
     * 获取病人检验历史信息
     *
     * @param ininfo LisReportGetMasterInInfo 入参信息
     * @return LisReportGetMasterOutInfo 结果对象，出现异常时返回 null
     */
    public LisReportGetMasterOutInfo lisReportGetMasterInfo(LisReportGetMasterInInfo ininfo) {
        LisReportGetMasterOutInfo rtn = null;
        try {
            String XMLDefine = "GetLisReportGetMasterInfoSPXML_JAVA";
            // Same flow as the patient query; only the definition name and the output class
            // differ.
            rtn = (LisReportGetMasterOutInfo) new ExecuteStoredProcedure().getListBean(XMLDefine, ininfo, LisReportGetMasterOutInfo.class);

        } catch (Exception e) {
            log.addError(e);
        }
        return rtn;
    }

    /**
     * 获取病人检验详细信息
     *
     * @param ininfo LisReportGetDetailInInfo 入参信息
     * @return LisReportGetDetailOutInfo 结果对象，出现异常时返回 null
     */
    public LisReportGetDetailOutInfo lisReportGetDetailInfo(LisReportGetDetailInInfo ininfo) {
        LisReportGetDetailOutInfo rtn = null;
        try {
            String XMLDefine = "GetLisReportGetDetailInfoSPXML_JAVA";
            rtn = (LisReportGetDetailOutInfo) new ExecuteStoredProcedure().getListBean(XMLDefine, ininfo, LisReportGetDetailOutInfo.class);

        } catch (Exception e) {
            log.addError(e);
        }
        return rtn;
    }

    /**
     * 获取检查报告
     *
     * @param ininfo PacsReportGetGetListInInfo 入参信息
     * @return PacsReportGetGetListOutInfo 结果对象，出现异常时返回 null
     */
    public PacsReportGetGetListOutInfo pacsReportGetGetListInfo(PacsReportGetGetListInInfo ininfo) {
        PacsReportGetGetListOutInfo rtn = null;
        try {
            String XMLDefine = "GetPacsReportGetGetListInfoSPXML_JAVA";
            // The output class is passed both as the target type and in the cast, so the two must
            // stay in step if the output type changes.
            rtn = (PacsReportGetGetListOutInfo) new ExecuteStoredProcedure().getListBean(XMLDefine, ininfo, PacsReportGetGetListOutInfo.class);

        } catch (Exception e) {
            log.addError(e);
        }
        return rtn;
    }

    public PacsReportPrintBackStateOutInfo pacsReportPrintBackState(PacsReportPrintBackStateInInfo queryBuilder) {
        // Returns without reading the argument. Unlike the four queries above, this method never
        // returns null.
        PacsReportPrintBackStateOutInfo rtn = new PacsReportPrintBackStateOutInfo("-1", "pacsReportPrintBackState方法的PacsReportInternalImpl方式暂未启用");
        return rtn;
    }

    /**
     * 获取病人检验详细多条信息方式的返回，本实现暂未启用
     *
     * @param ininfo LisReportSinDetailsInInfo 入参信息
     * @return LisReportSinDetailsOutInfo 结果对象
     */
    public LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(LisReportSinDetailsInInfo ininfo) {
        // Same fixed "-1" reply pattern as pacsReportPrintBackState, built fresh on each call and
        // independent of the input.
        LisReportSinDetailsOutInfo rtn = new LisReportSinDetailsOutInfo("-1", "lisReportGetSinDetailInfo方法的PacsReportInternalImpl方式暂未启用");
        return rtn;
    }
}
