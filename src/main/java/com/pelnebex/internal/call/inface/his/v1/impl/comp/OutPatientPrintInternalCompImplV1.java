/*
 * Fetches outpatient cost-list data from HIS (master records, detail lines and cost details) and
 * writes back the print state. Three methods build an ExecuteCompWS from the caller's
 * InterHisPubConInfo, run its XML definition name through getListBean and return a "-1" reply when
 * the result is null. The print-state write-back and the extended detail lookup instead use the
 * no-argument executor with a fixed definition name. They cast the result directly and catch
 * exceptions, logging them under the AuthInfo platform id. For these two, an empty result and a
 * logged exception both end in a null return.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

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
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import pnblog.PnbLogging;

/**
 * 门诊清单打印
 */
public class OutPatientPrintInternalCompImplV1 implements
        IOutPatientPrintInternal {
	private static PnbLogging log = ReadLogConfigHelper
	        .getLogger("unityinterface");

	/**
	 * Master lookup; exceptions from the executor are not caught here and reach the caller.
	 */
	@Override
	public HisOutPatientPrintGetMasterInfoOutInfo outPatientPrintGetMasterInfo(
	        HisOutPatientPrintGetMasterInfoInInfo ininfo,
	        InterHisPubConInfo coninfo) {
		Object robj = new ExecuteCompWS(coninfo).getListBean(
		        coninfo.getXmldefine(), ininfo,
		        HisOutPatientPrintGetMasterInfoOutInfo.class);
		if (null == robj) {
			return new HisOutPatientPrintGetMasterInfoOutInfo("-1", "调用HIS接口失败！");
		}
		return (HisOutPatientPrintGetMasterInfoOutInfo) robj;
	}

	/**
	 * Detail lookup with the same steps, and its definition name is again read from coninfo.
	 */
	@Override
	public HisOutPatientPrintGetDetailnfoOutInfo outPatientPrintGetDetailnfo(
	        HisOutPatientPrintGetDetailnfoInInfo ininfo,
	        InterHisPubConInfo coninfo) {
		Object robj = new ExecuteCompWS(coninfo).getListBean(
		        coninfo.getXmldefine(), ininfo,
		        HisOutPatientPrintGetDetailnfoOutInfo.class);
		if (null == robj) {
			return new HisOutPatientPrintGetDetailnfoOutInfo("-1", "调用HIS接口失败！");
		}
		return (HisOutPatientPrintGetDetailnfoOutInfo) robj;
	}

	/**
	 * Takes no connection object, so the executor is built with no arguments and the definition
	 * name is fixed below.
	 */
	@Override
	public OutPatientPrintBackStateOutInfo outPatientPrintBackState(
	        AuthInfo authInfo, OutpatientPrintMasterInfo queryBuilder) {
		OutPatientPrintBackStateOutInfo rtn = null;
		try {
			String XMLDefine = "GetOutPatientPrintBackStateCompXML_JAVA";
			// The result is cast with no null check, so an empty result from the executor comes
			// back to the caller as null.
			rtn = (OutPatientPrintBackStateOutInfo) new ExecuteCompWS()
			        .getMutilBean(XMLDefine, queryBuilder,
			                OutPatientPrintBackStateOutInfo.class);
		} catch (Exception e) {
			// Logs the exception under the caller's platform id and swallows it, so rtn stays null
			// and null is returned.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
			        "【COMP获取门诊清单打印状态回写】->【outPatientPrintBackState】异常", e);
		}
		return rtn;
	}

	/**
	 * Same try, cast and log pattern as the print-state call, but through getListBean with its own
	 * fixed definition name.
	 */
	@Override
	public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(
	        AuthInfo authInfo, OutpatientPrintMasterInfoExt queryBuilder) {
		OutPatientPrintGetDetaiOutlnfo rtn = null;
		try {
			String XMLDefine = "GetoutPatientPrintGetDetailnfoExtCompXML_JAVA";
			// No null check precedes the cast, so an empty list result is returned as null rather
			// than a failure reply.
			rtn = (OutPatientPrintGetDetaiOutlnfo) new ExecuteCompWS()
			        .getListBean(XMLDefine, queryBuilder,
			                OutPatientPrintGetDetaiOutlnfo.class);
		} catch (Exception e) {
			// After a logged exception rtn is still null, which the method returns.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
			        "【COMP获取清单明细信息列表】->【outPatientPrintGetDetailnfoExt】异常", e);
		}
		return rtn;
	}

	/**
	 * Cost-detail lookup using coninfo like the master and detail lookups, with a "-1" failure
	 * reply on a null result.
	 */
	@Override
	public HisOutPatientGetCostDetailInfoOutInfo outPatientGetCostDetailInfo(
	        HisOutPatientGetCostDetailInfoInInfo queryBuilder,
	        InterHisPubConInfo coninfo) {
		Object robj = new ExecuteCompWS(coninfo).getListBean(
		        coninfo.getXmldefine(), queryBuilder,
		        HisOutPatientGetCostDetailInfoOutInfo.class);
		if (null == robj) {
			return new HisOutPatientGetCostDetailInfoOutInfo("-1", "调用HIS接口失败！");
		}
		return (HisOutPatientGetCostDetailInfoOutInfo) robj;
	}

	public static void main(String[] args) {

	}

}
