/*
 * Retrieves outpatient print lists (master, detail and an extended detail query) and makes a
 * print-state call, each by passing the request bean to the ExecuteStoredProcedure helper under a
 * fixed definition key. The three list methods use getListBean, and the print-state method uses
 * getMutilBean. Every method catches any exception, logs it with the caller's platform id and
 * returns null. A null helper result is also returned as null, so callers cannot tell the two
 * cases apart from the return value alone.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.inface.his.IOutPatientPrintInternal;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

import pnblog.PnbLogging;

public class OutPatientPrintInternalImpl implements IOutPatientPrintInternal {

	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

	@Override
	public OutPatientPrintGetMasterOutInfo outPatientPrintGetMasterInfo(AuthInfo authInfo, OutPatientPrintGetMasterInInfo ininfo) {

		// rtn stays null if the helper or the cast throws, because the assignment happens only
		// after both succeed.
		OutPatientPrintGetMasterOutInfo rtn = null;

		try {

			String XMLDefine = "GetOutPatientPrintGetMasterInfoPXML_JAVA";
			rtn = (OutPatientPrintGetMasterOutInfo) new ExecuteStoredProcedure().getListBean(XMLDefine, ininfo, OutPatientPrintGetMasterOutInfo.class);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "\t SP【获取清单主信息列表】->【outPatientPrintGetMasterInfo】异常", e);
		}

		return rtn;
	}

	@Override
	public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfo(AuthInfo authInfo, OutpatientPrintMasterInfo ininfo) {

		OutPatientPrintGetDetaiOutlnfo rtn = null;

		try {

			String XMLDefine = "GetOutPatientPrintGetDetailnfoPXML_JAVA";
			// The detail lookup follows the same catch-log-return-null pattern as the master
			// lookup, with its own key and output type.
			rtn = (OutPatientPrintGetDetaiOutlnfo) new ExecuteStoredProcedure().getListBean(XMLDefine, ininfo, OutPatientPrintGetDetaiOutlnfo.class);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "SP【获取清单明细信息列表】->【outPatientPrintGetDetailnfo】异常", e);
		}
		return rtn;
	}

	@Override
	public OutPatientPrintBackStateOutInfo outPatientPrintBackState(AuthInfo authInfo, OutpatientPrintMasterInfo queryBuilder) {
		OutPatientPrintBackStateOutInfo rtn = null;
		try {
			String XMLDefine = "GetOutPatientPrintBackStatePXML_JAVA";
			// Unlike the other methods in this class, this one goes through getMutilBean rather
			// than getListBean.
			rtn = (OutPatientPrintBackStateOutInfo) new ExecuteStoredProcedure().getMutilBean(XMLDefine, queryBuilder, OutPatientPrintBackStateOutInfo.class);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "SP【门诊清单打印状态回写】->【outPatientPrintBackState】异常", e);
		}
		return rtn;
	}

	@Override
	public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authInfo, OutpatientPrintMasterInfoExt queryBuilder) {

		OutPatientPrintGetDetaiOutlnfo rtn = null;

		try {

			String XMLDefine = "GetOutPatientPrintGetDetailnfoExtPXML_JAVA";
			// Follows the same pattern as outPatientPrintGetDetailnfo, but uses its own definition
			// key and the extended input bean.
			rtn = (OutPatientPrintGetDetaiOutlnfo) new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder, OutPatientPrintGetDetaiOutlnfo.class);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "SP【获取清单明细信息列表】->【outPatientPrintGetDetailnfoExt】异常", e);
		}
		return rtn;
	}

}
