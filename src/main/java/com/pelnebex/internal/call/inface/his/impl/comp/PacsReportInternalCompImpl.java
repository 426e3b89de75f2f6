/*
 * Serves lab and imaging report lookups. Four query methods each call getListBean with a fixed
 * key, log any exception with the instance logger and return null on failure. Two methods, the
 * print-state write-back and the single-item lab detail, make no remote call and always return a
 * bean with code "-1". None of the methods takes an AuthInfo, so failures are logged without a
 * platform id.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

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
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

import pnblog.PnbLogging;

/**
 * 【Cmp】
 * 检查检验报告接口
 *  
 */
public class PacsReportInternalCompImpl implements IPacsReportInternal {

	/**
	 * This is an instance field, unlike the static logger in the print service, so each new
	 * instance fetches its own logger under "unityinterface". It is written to only in the catch
	 * blocks.
	 */
	private PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");
	
	@Override
	public LisReportGetPatientOutInfo lisReportGetPatientInfo(LisReportGetPatientInInfo ininfo){
		// rtn stays null on failure. Null is not converted to an error bean here, so callers must
		// check for null.
		LisReportGetPatientOutInfo rtn = null;
		try {
			String XMLDefine = "GetLisReportGetPatientInfoCompXML_JAVA";
			rtn = (LisReportGetPatientOutInfo) new ExecuteCompWS()
					.getListBean(XMLDefine, ininfo, LisReportGetPatientOutInfo.class);
		} catch (Exception e) {
			// Only the exception itself is recorded. No key or input is logged, so the failing
			// call must be inferred from the stack trace.
			log.addError(e);
		}
		return rtn;
	}
	
	@Override
	public LisReportGetMasterOutInfo lisReportGetMasterInfo(LisReportGetMasterInInfo ininfo){
		// This follows the same pattern with the lab master key: null is returned if the call
		// throws.
		LisReportGetMasterOutInfo rtn = null;
		try {
			String XMLDefine = "GetLisReportGetMasterInfoCompXML_JAVA";
			rtn = (LisReportGetMasterOutInfo) new ExecuteCompWS()
					.getListBean(XMLDefine, ininfo, LisReportGetMasterOutInfo.class);
		} catch (Exception e) {
			log.addError(e);
		}
		return rtn;
	}
	
	@Override
	public LisReportGetDetailOutInfo lisReportGetDetailInfo(LisReportGetDetailInInfo ininfo){
		// The lab detail lookup uses its own input type, LisReportGetDetailInInfo, and returns
		// null on failure like its siblings.
		LisReportGetDetailOutInfo rtn = null;
		try {
			String XMLDefine = "GetLisReportGetDetailInfoCompXML_JAVA";
			rtn = (LisReportGetDetailOutInfo) new ExecuteCompWS()
					.getListBean(XMLDefine, ininfo, LisReportGetDetailOutInfo.class);
		} catch (Exception e) {
			log.addError(e);
		}
		return rtn;
	}

	@Override
	public PacsReportGetGetListOutInfo pacsReportGetGetListInfo(PacsReportGetGetListInInfo ininfo) {
		// The imaging report list also maps through getListBean. Its key and class names contain
		// "GetGet", and they are used exactly as written.
		PacsReportGetGetListOutInfo rtn = null;
		try {
			String XMLDefine = "GetPacsReportGetGetListInfoCompXML_JAVA";
			rtn = (PacsReportGetGetListOutInfo) new ExecuteCompWS()
					.getListBean(XMLDefine, ininfo, PacsReportGetGetListOutInfo.class);
		} catch (Exception e) {
			log.addError(e);
		}
		return rtn;
	}
	
	@Override
	public PacsReportPrintBackStateOutInfo pacsReportPrintBackState(PacsReportPrintBackStateInInfo queryBuilder) {
		// No remote call is made. A fixed bean with code "-1" and a message saying this path is
		// not enabled is returned every time, whatever the input.
		return new PacsReportPrintBackStateOutInfo("-1", "pacsReportPrintBackState方法的PacsReportInternalCompImpl方式暂未启用");
	}

	@Override
	public LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(LisReportSinDetailsInInfo ininfo) {
		// The same applies to the single-item lab detail: it returns a fixed "-1" bean and ignores
		// ininfo.
		return new LisReportSinDetailsOutInfo("-1", "lisReportGetSinDetailInfo方法的PacsReportInternalCompImpl方式暂未启用");
	}
}
