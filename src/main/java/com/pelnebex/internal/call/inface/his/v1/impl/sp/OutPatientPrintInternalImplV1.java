/*
 * Serves outpatient print queries by running stored procedures through ExecuteStoredProcedure. The
 * three methods that take InterHisPubConInfo call getListBean with the definition name from that
 * info, and on a null bean return a new result with code "-1". The two methods that take AuthInfo
 * use fixed definition names and the no-argument executor. They wrap the call in try/catch, log
 * any exception through LogUtil with the platform id, and return null on failure. Callers of these
 * two must therefore check for null, not for an error code.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.inface.his.v1.IOutPatientPrintInternal;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientGetCostDetailInfoInInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientGetCostDetailInfoOutInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetDetailnfoInInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetDetailnfoOutInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetMasterInfoInInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetMasterInfoOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import pnblog.PnbLogging;

public class OutPatientPrintInternalImplV1 implements IOutPatientPrintInternal {

    private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

    @Override
    public HisOutPatientPrintGetMasterInfoOutInfo outPatientPrintGetMasterInfo(
            HisOutPatientPrintGetMasterInfoInInfo ininfo, InterHisPubConInfo coninfo) {
        // coninfo supplies both the executor's connection info and the definition name, so a null
        // coninfo throws NullPointerException before any procedure runs.
        Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(), ininfo, HisOutPatientPrintGetMasterInfoOutInfo.class);
        if (robj == null) {
            return new HisOutPatientPrintGetMasterInfoOutInfo("-1", "调用HIS接口失败！");
        } else {
            return (HisOutPatientPrintGetMasterInfoOutInfo) robj;
        }
    }

    @Override
    public HisOutPatientPrintGetDetailnfoOutInfo outPatientPrintGetDetailnfo(
            HisOutPatientPrintGetDetailnfoInInfo ininfo,
            InterHisPubConInfo coninfo) {
        // Same as the master query but builds HisOutPatientPrintGetDetailnfoOutInfo; a null bean
        // is replaced by a "-1" result.
        Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(), ininfo, HisOutPatientPrintGetDetailnfoOutInfo.class);
        if (robj == null) {
            return new HisOutPatientPrintGetDetailnfoOutInfo("-1", "调用HIS接口失败！");
        } else {
            return (HisOutPatientPrintGetDetailnfoOutInfo) robj;
        }
    }

    @Override
    public OutPatientPrintBackStateOutInfo outPatientPrintBackState(AuthInfo authInfo, OutpatientPrintMasterInfo queryBuilder) {

        // Stays null unless the cast below succeeds, so both an exception and a null bean from
        // getMutilBean make this method return null.
        OutPatientPrintBackStateOutInfo rtn = null;
        try {
            String XMLDefine = "GetOutPatientPrintBackStatePXML_JAVA";
            // The cast sits inside the try, so a ClassCastException is also caught and logged
            // rather than thrown to the caller.
            rtn = (OutPatientPrintBackStateOutInfo) new ExecuteStoredProcedure().getMutilBean(XMLDefine, queryBuilder, OutPatientPrintBackStateOutInfo.class);
        } catch (Exception e) {
            // authInfo is only read here, in the catch; if it is null, the logging call itself
            // throws NullPointerException and the caller sees that instead.
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "SP【门诊清单打印状态回写】->【outPatientPrintBackState】异常", e);
        }
        return rtn;
    }

    @Override
    public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authInfo, OutpatientPrintMasterInfoExt queryBuilder) {
        // Null is returned on exception or when getListBean yields null; only the exception case
        // is logged.
        OutPatientPrintGetDetaiOutlnfo rtn = null;
        try {
            String XMLDefine = "GetOutPatientPrintGetDetailnfoExtPXML_JAVA";
            // Uses getListBean with a fixed definition name, so the list-style result is built
            // without any InterHisPubConInfo.
            rtn = (OutPatientPrintGetDetaiOutlnfo) new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder, OutPatientPrintGetDetaiOutlnfo.class);
        } catch (Exception e) {
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "SP【获取清单明细信息列表】->【outPatientPrintGetDetailnfoExt】异常", e);
        }
        return rtn;
    }

    @Override
    public HisOutPatientGetCostDetailInfoOutInfo outPatientGetCostDetailInfo(HisOutPatientGetCostDetailInfoInInfo queryBuilder, InterHisPubConInfo coninfo) {
        // Unlike the two AuthInfo methods, this one lets exceptions from the executor propagate
        // and only maps a null bean to a "-1" result.
        Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(), queryBuilder, HisOutPatientGetCostDetailInfoOutInfo.class);
        if (robj == null) {
            return new HisOutPatientGetCostDetailInfoOutInfo("-1", "调用HIS接口失败！");
        } else {
            return (HisOutPatientGetCostDetailInfoOutInfo) robj;
        }
    }

}
