/*
 * Bridges report queries to a remote service under the PacsReportalias setting.
 * lisReportGetDetailInfo, lisReportGetMasterInfo and lisReportGetSinDetailInfo each build request
 * XML with PacsReportPaserInputXml, call PnbClientService.getDataByMethod with a fixed remote
 * method name, and parse the reply with PacsReportPaserXml. The other three methods make no remote
 * call and return a fixed "-1" result. The early "-1" returns here are not logged, and exceptions
 * go only to the unityinterface logger.
 */
package com.pelnebex.internal.call.inface.his.impl.ext;

import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IPacsReportInternal;
import com.pelnebex.internal.call.infacepaserxml.ext.PacsReportPaserInputXml;
import com.pelnebex.internal.call.infacepaserxml.ext.PacsReportPaserXml;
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

import pnblog.PnbLogging;

public class PacsReportInternalExtImpl implements IPacsReportInternal {

	/**
	 * Loaded once at class initialization; an empty value makes the three query methods return
	 * "-1" before building any XML.
	 */
	private static String PacsReportalias = VerifyHelp.getBusConfig("PacsReportalias");
	private PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

	@Override
	public LisReportGetDetailOutInfo lisReportGetDetailInfo(LisReportGetDetailInInfo outinfo) {

		if (StringUtil.isEmpty(PacsReportalias)) {
			return new LisReportGetDetailOutInfo("-1", "获数据失败！！！");
		}
		LisReportGetDetailOutInfo returninfo = null;
		try {
			String inputxml = PacsReportPaserInputXml.lisReportGetDetailInfoIXml(outinfo);
			// The remote method names here are fixed literals, not looked up through VerifyHelp,
			// so changing them means changing this code.
			String outxml = PnbClientService.getDataByMethod(PacsReportalias, inputxml,"GetInterfacedefinitionDetail");
			// An empty reply becomes a "-1" no-data result instead of reaching the parser.
			if (StringUtil.isEmpty(outxml)) {
				return new LisReportGetDetailOutInfo("-1", "未查找到数据!");
			}
			returninfo = PacsReportPaserXml.lisReportGetDetailInfoOXml(outxml);
		} catch (Exception e) {
			// The exception is logged and returninfo is still null, so the caller gets null rather
			// than a "-1" object.
			log.addError(e);
		}
		return returninfo;
	}

	@Override
	public LisReportGetMasterOutInfo lisReportGetMasterInfo(LisReportGetMasterInInfo inInfo) {
		if (StringUtil.isEmpty(PacsReportalias)) {
			return new LisReportGetMasterOutInfo("-1", "获数据失败！！！");
		}
		LisReportGetMasterOutInfo returninfo = null;
		try {
			String inputxml = PacsReportPaserInputXml.lisReportGetMasterInfoList(inInfo);
			// The master list is requested as GetInterfacedefinitionList, using the request built
			// by lisReportGetMasterInfoList.
			String outxml = PnbClientService.getDataByMethod(PacsReportalias, inputxml,"GetInterfacedefinitionList");
			if (StringUtil.isEmpty(outxml)) {
				return new LisReportGetMasterOutInfo("-1", "未查找到数据!");
			}
			returninfo = PacsReportPaserXml.lisReportGetMasterInfoOXml(outxml);
		} catch (Exception e) {
			log.addError(e);
		}
		return returninfo;
	}

	@Override
	public LisReportGetPatientOutInfo lisReportGetPatientInfo(LisReportGetPatientInInfo inInfo) {
		return new LisReportGetPatientOutInfo("-1", "lisReportGetPatientInfo方法的PacsReportInternalExtImpl方式暂未启用");
	}

	@Override
	public PacsReportGetGetListOutInfo pacsReportGetGetListInfo(PacsReportGetGetListInInfo inInfo) {
		return new PacsReportGetGetListOutInfo("-1", "pacsReportGetGetListInfo方法的PacsReportInternalExtImpl方式暂未启用");
	}

	@Override
	public PacsReportPrintBackStateOutInfo pacsReportPrintBackState(PacsReportPrintBackStateInInfo inInfo) {
		return new PacsReportPrintBackStateOutInfo("-1", "pacsReportPrintBackState方法的PacsReportInternalExtImpl方式暂未启用");
	}

	@Override
	public LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(LisReportSinDetailsInInfo inInfo) {
		if (StringUtil.isEmpty(PacsReportalias)) {
			return new LisReportSinDetailsOutInfo("-1", "获数据失败！！！");
		}
		LisReportSinDetailsOutInfo returninfo = null;
		try {
			// The single-report details request is built by lisReportGetMasterInfoDetailsList and
			// sent as GetReportInfo, and the reply is parsed by the details parser.
			String inputxml = PacsReportPaserInputXml.lisReportGetMasterInfoDetailsList(inInfo);
			String outxml = PnbClientService.getDataByMethod(PacsReportalias, inputxml, "GetReportInfo");

			if (StringUtil.isEmpty(outxml)) {
				return new LisReportSinDetailsOutInfo("-1", "未查找到数据!");
			}
			returninfo = PacsReportPaserXml.lisReportGetMasterInfoDetailsOXml(outxml);
		} catch (Exception e) {
			// As in the other queries, a caught exception leaves null as the result.
			log.addError(e);
		}
		return returninfo;
	}

}
