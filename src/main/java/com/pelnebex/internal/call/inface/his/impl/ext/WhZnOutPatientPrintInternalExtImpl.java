/*
 * Retrieves outpatient print data, a master list and detail lists, from a remote service and
 * converts the XML replies into bridge output objects. Each of the three query methods checks the
 * static alias, builds request XML with OutPatientPrintInputXml, resolves the remote method
 * through a VerifyHelp mapping, calls PnbClientService and parses the reply with
 * OutPatientPrintPaserXml. A missing alias or an empty reply is logged under the caller's platform
 * id and returned as a "-1" result. An exception is logged, and the method then returns null. The
 * print-back-state method returns a fixed "-1" result and makes no remote call.
 */
package com.pelnebex.internal.call.inface.his.impl.ext;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IOutPatientPrintInternal;
import com.pelnebex.internal.call.infacepaserxml.ext.OutPatientPrintInputXml;
import com.pelnebex.internal.call.infacepaserxml.ext.OutPatientPrintPaserXml;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import pnblog.PnbLogging;

public class WhZnOutPatientPrintInternalExtImpl implements IOutPatientPrintInternal {
	/**
	 * The shared static alias is read once when the class loads, and all three query methods stop
	 * with a "-1" result while it is empty.
	 */
	private static String OutPatientalias = VerifyHelp.getBusConfig("OutPatientalias");
	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

	@Override
	public OutPatientPrintBackStateOutInfo outPatientPrintBackState(AuthInfo authInfo, OutpatientPrintMasterInfo arg0) {
		// Fixed "-1" result; neither the alias nor the request is used.
		return new OutPatientPrintBackStateOutInfo("-1", "outPatientPrintBackState方法的WhZnOutPatientPrintInternalExtImpl方式暂未启用");
	}

	@Override
	public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfo(AuthInfo authInfo, OutpatientPrintMasterInfo arg0) {
		if (StringUtil.isEmpty(OutPatientalias)) {
			// authInfo is read here and again in the catch below, both outside any handler, so a
			// null authInfo makes the method throw instead of returning a "-1" result.
			LogUtil.CallErrorLog(authInfo.getPlatformId(),"查询失败,原因：调用VerifyHelp的getBusConfig方法返回OutPatientalias为空");
			return new OutPatientPrintGetDetaiOutlnfo("-1", "查询失败！！！");
		}
		OutPatientPrintGetDetaiOutlnfo returninfo = null;
		try {
			// The detail request is built by a builder named ZnoutPatientPrintGetMasterInfoIxml
			// from an OutpatientPrintMasterInfo. The master method further down calls a builder of
			// the same name with an OutPatientPrintGetMasterInInfo.
			String inputxml = OutPatientPrintInputXml.ZnoutPatientPrintGetMasterInfoIxml(arg0);
			String methmod = VerifyHelp.getMappingExtNameById("outPatientPrintGetDetailnfo", "GetChargePrinterList_Fd");
			String outxml = PnbClientService.getDataByMethod(OutPatientalias, inputxml, methmod);
			if (StringUtil.isEmpty(outxml)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"未查找到数据,原因：调用PnbClientService的getDataByMethod方法返回outxml为空");
				return new OutPatientPrintGetDetaiOutlnfo("-1", "未查找到数据!");
			}
			returninfo = OutPatientPrintPaserXml.ZnOutPatientPrintGetDetaiOutlnfoOXml(outxml);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"EXT【获取清单明细信息列表】->【outPatientPrintGetDetailnfo】异常", e);
		}
		return returninfo;
	}

	@Override
	public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authInfo, OutpatientPrintMasterInfoExt arg0) {
		if (StringUtil.isEmpty(OutPatientalias)) {
			LogUtil.CallErrorLog(authInfo.getPlatformId(),"查询失败,原因：调用VerifyHelp的getBusConfig方法返回OutPatientalias为空");
			return new OutPatientPrintGetDetaiOutlnfo("-1", "查询失败！！！");
		}
		OutPatientPrintGetDetaiOutlnfo returninfo = null;
		try {
			String inputxml = OutPatientPrintInputXml.outPatientPrintGetDetailnfoExtIxml2(arg0);
			// Passes the same second argument, GetChargePrinterList_Fd, as the plain detail
			// method, but under its own first argument.
			String methmod = VerifyHelp.getMappingExtNameById("outPatientPrintGetDetailnfoExt","GetChargePrinterList_Fd");
			String outxml = PnbClientService.getDataByMethod(OutPatientalias, inputxml, methmod);
			if (StringUtil.isEmpty(outxml)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"未查找到数据,原因：调用PnbClientService的getDataByMethod方法返回outxml为空");
				return new OutPatientPrintGetDetaiOutlnfo("-1", "未查找到数据!");
			}
			// Parsed with OutPatientPrintGetDetaiOutlnfoOXml, not the Zn-prefixed parser used by
			// the plain detail method, although both return the same output type.
			returninfo = OutPatientPrintPaserXml.OutPatientPrintGetDetaiOutlnfoOXml(outxml);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"EXT【获取清单明细信息列表】->【outPatientPrintGetDetailnfoExt】异常", e);
		}
		return returninfo;
	}

	@Override
	public OutPatientPrintGetMasterOutInfo outPatientPrintGetMasterInfo(AuthInfo authInfo, OutPatientPrintGetMasterInInfo arg0) {
		if (StringUtil.isEmpty(OutPatientalias)) {
			LogUtil.CallErrorLog(authInfo.getPlatformId(),"查询失败,原因：调用VerifyHelp的getBusConfig方法返回OutPatientalias为空");
			return new OutPatientPrintGetMasterOutInfo("-1", "查询失败！！！");
		}
		OutPatientPrintGetMasterOutInfo returninfo = null;
		try {
			String inputxml = OutPatientPrintInputXml.ZnoutPatientPrintGetMasterInfoIxml(arg0);
			// The master list resolves its remote method from its own mapping entry, separate from
			// both detail methods.
			String methmod = VerifyHelp.getMappingExtNameById("outPatientPrintGetMasterInfo", "GetChargePrinterListOrderIds_Fd");
			String outxml = PnbClientService.getDataByMethod(OutPatientalias, inputxml, methmod);
			if (StringUtil.isEmpty(outxml)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"未查找到数据,原因：调用PnbClientService的getDataByMethod方法返回outxml为空");
				return new OutPatientPrintGetMasterOutInfo("-1", "未查找到数据!");
			}
			// If parsing throws, the catch logs it and returninfo stays null, so callers see null
			// rather than a "-1" object.
			returninfo = OutPatientPrintPaserXml.ZnOutPatientPrintGetMasterOutInfoOXml(outxml);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"EXT【获取清单主信息列表】->【outPatientPrintGetMasterInfo】异常", e);
		}
		return returninfo;
	}
}
