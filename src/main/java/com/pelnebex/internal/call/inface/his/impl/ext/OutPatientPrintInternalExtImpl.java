/*
 * Bridges outpatient print-list queries to a remote service. Each query method builds request XML
 * from its input with OutPatientPrintInputXml, resolves a remote method name through VerifyHelp,
 * sends both through PnbClientService under the shared OutPatientalias, and parses the reply with
 * OutPatientPrintPaserXml. The three query methods differ only in the XML builder, the mapping id,
 * the remote method name and the parser. outPatientPrintBackState makes no remote call and returns
 * a fixed "-1" result. Failures come back either as a "-1" result object or, after an exception,
 * as null.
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

public class OutPatientPrintInternalExtImpl implements IOutPatientPrintInternal {

	/**
	 * Read once when the class is initialized, so a later change to the OutPatientalias setting is
	 * not seen by this class; an empty value makes every query method stop at its first check.
	 */
	private static String OutPatientalias = VerifyHelp.getBusConfig("OutPatientalias");
	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");
	
	@Override
	public OutPatientPrintBackStateOutInfo outPatientPrintBackState(AuthInfo authinfo,
			OutpatientPrintMasterInfo masterinfo) {
		return new OutPatientPrintBackStateOutInfo("-1","outPatientPrintBackState方法的OutPatientPrintInternalExtImpl方式暂未启用");
	}

	@Override
	public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfo(AuthInfo authinfo,
			OutpatientPrintMasterInfo masterinfo) {
		// Without an alias there is no target for getDataByMethod, so the call is refused with
		// code "-1" and the reason is logged against the caller's platform id.
		if (StringUtil.isEmpty(OutPatientalias)) {
			LogUtil.CallErrorLog(authinfo.getPlatformId(), "查询失败,原因：调用VerifyHelp的getBusConfig方法返回OutPatientalias为空");
			return new OutPatientPrintGetDetaiOutlnfo("-1","查询失败！！！");
		}
		OutPatientPrintGetDetaiOutlnfo returninfo=null;
		try{
    		String inputxml=OutPatientPrintInputXml.outPatientPrintGetDetailnfoExtIxml(masterinfo);
    		// The remote method name is looked up by this interface method's name, with
    		// GetChargePrinterList_Fd passed as the second argument.
    		String methmod=VerifyHelp.getMappingExtNameById("outPatientPrintGetDetailnfo", "GetChargePrinterList_Fd");
    		String outxml=PnbClientService.getDataByMethod(OutPatientalias, inputxml, methmod);
    		// An empty reply is reported as a "-1" no-data result rather than handed to the
    		// parser.
    		if(StringUtil.isEmpty(outxml)){
    			LogUtil.CallErrorLog(authinfo.getPlatformId(), "未查找到数据,原因：调用PnbClientService的getDataByMethod方法返回outxml为空");
    			return new OutPatientPrintGetDetaiOutlnfo("-1","未查找到数据!");
    		}
    		returninfo=OutPatientPrintPaserXml.OutPatientPrintGetDetaiOutlnfoOXml(outxml);
       	} catch (Exception e) {
    		// Any exception while building, sending or parsing is only logged; returninfo is then
    		// still null, so callers can receive null instead of a "-1" object.
    		LogUtil.CallExceptionLog(authinfo.getPlatformId(), "EXT【获取清单主信息列表】->【outPatientPrintGetDetailnfo】异常", e);
    	}
		return returninfo;
	}

	@Override
	public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authinfo,
			OutpatientPrintMasterInfoExt masterInfoExt) {
		if (StringUtil.isEmpty(OutPatientalias)) {
			LogUtil.CallErrorLog(authinfo.getPlatformId(), "查询失败,原因：调用VerifyHelp的getBusConfig方法返回OutPatientalias为空");
			return new OutPatientPrintGetDetaiOutlnfo("-1","查询失败！！！");
		}
		OutPatientPrintGetDetaiOutlnfo returninfo=null;
		try{
    		// Same flow as outPatientPrintGetDetailnfo, but the request XML is built from the
    		// extended input by outPatientPrintGetDetailnfoExtIxml2 and the name is looked up
    		// under outPatientPrintGetDetailnfoExt.
    		String inputxml=OutPatientPrintInputXml.outPatientPrintGetDetailnfoExtIxml2(masterInfoExt);
    		String methmod=VerifyHelp.getMappingExtNameById("outPatientPrintGetDetailnfoExt", "GetChargePrinterList_Fd");
    		String outxml=PnbClientService.getDataByMethod(OutPatientalias, inputxml, methmod);
    		if(StringUtil.isEmpty(outxml)){
    			LogUtil.CallErrorLog(authinfo.getPlatformId(), "未查找到数据,原因：调用PnbClientService的getDataByMethod方法返回outxml为空");
    			return new OutPatientPrintGetDetaiOutlnfo("-1","未查找到数据!");
    		}
    		returninfo=OutPatientPrintPaserXml.OutPatientPrintGetDetaiOutlnfoOXml(outxml);
       	} catch (Exception e) {
    		LogUtil.CallExceptionLog(authinfo.getPlatformId(), "EXT【获取清单明细信息列表】->【outPatientPrintGetDetailnfo】异常", e);
    	}
		return returninfo;
	}

	@Override
	public OutPatientPrintGetMasterOutInfo outPatientPrintGetMasterInfo(AuthInfo authinfo,
			OutPatientPrintGetMasterInInfo masterInfo) {
		if (StringUtil.isEmpty(OutPatientalias)) {
			LogUtil.CallErrorLog(authinfo.getPlatformId(), "查询失败,原因：调用VerifyHelp的getBusConfig方法返回OutPatientalias为空");
			return new OutPatientPrintGetMasterOutInfo("-1","查询失败！！！");
		}
		OutPatientPrintGetMasterOutInfo returninfo=null;
		try{
    		String inputxml=OutPatientPrintInputXml.outPatientPrintGetMasterInfoIxml(masterInfo);
    		// The master query uses its own mapping id and GetChargePrinterListOrderIds_Fd, and
    		// its reply goes to the master parser instead of the detail parser.
    		String methmod=VerifyHelp.getMappingExtNameById("outPatientPrintGetMasterInfo", "GetChargePrinterListOrderIds_Fd");
    		String outxml=PnbClientService.getDataByMethod(OutPatientalias, inputxml, methmod);
    		if(StringUtil.isEmpty(outxml)){
    			LogUtil.CallErrorLog(authinfo.getPlatformId(), "未查找到数据,原因：调用PnbClientService的getDataByMethod方法返回outxml为空");
    			return new OutPatientPrintGetMasterOutInfo("-1","未查找到数据!");
    		}
    		returninfo=OutPatientPrintPaserXml.OutPatientPrintGetMasterOutInfoOXml(outxml);
       	} catch (Exception e) {
    		LogUtil.CallExceptionLog(authinfo.getPlatformId(), "【获取清单主信息列表】->【outPatientPrintGetMasterInfo】异常", e);
    	}
		return returninfo;
	}

}
