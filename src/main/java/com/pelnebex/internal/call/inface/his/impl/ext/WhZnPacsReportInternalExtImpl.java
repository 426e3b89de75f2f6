/*
 * Sends PACS and lab report queries to a backend service through PnbClientService. The service
 * alias is read from business config into a static field once, when the class loads. Each query
 * method that does real work takes the same path: it returns a "-1" result if the alias is empty,
 * builds request XML with PacsReportPaserInputXml, sends it under a method name, and turns the
 * reply XML into an output object with PacsReportPaserXml. Three of these methods wrap the request
 * and the reply in UTF-8 BASE64. The per-application detail query sends plain XML under a fixed
 * method name. The patient-info and print-state methods return a "-1" result and never call the
 * backend.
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

import pnbclient.helper.StringHelper;

import pnblog.PnbLogging;

/**
 * 检查报告查询接口实现。
 */
public class WhZnPacsReportInternalExtImpl implements IPacsReportInternal {

	/**
	 * 后台服务别名，从业务配置读取
	 */
	private static String PacsReportalias = VerifyHelp.getBusConfig("PacsReportalias");
	
	/**
	 * 日志
	 */
	private PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

	/**
	 * 查询检查报告单明细接口，入参和返回报文均为BASE64编码。
	 * 
	 * @param inInfo
	 * @see com.pelnebex.internal.call.inface.his.IPacsReportInternal#lisReportGetDetailInfo(com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailInInfo)
	 */
	@Override
	public LisReportGetDetailOutInfo lisReportGetDetailInfo(LisReportGetDetailInInfo inInfo) {
		// The alias is checked before any XML is built, so a missing config entry returns "-1"
		// without calling the backend. Only class initialisation assigns this private field, so
		// config changes made later are not seen here.
		if (StringUtil.isEmpty(PacsReportalias)) {
			return new LisReportGetDetailOutInfo("-1", "获数据失败！！！");
		}

		// Stays null if anything in the try block throws, so on an exception the method returns
		// null rather than a "-1" object.
		LisReportGetDetailOutInfo outinfo = null;

		try {
			String inputxml = PacsReportPaserInputXml.ZnlisReportGetDetailInfoIXml(inInfo);
			// The remote method name comes from VerifyHelp.getMappingExtNameById, called with this
			// method's name and GetInterfacedefinitionDetail.
			String methmod = VerifyHelp.getMappingExtNameById("lisReportGetDetailInfo","GetInterfacedefinitionDetail");

			// The request is turned into UTF-8 bytes and then into BASE64, and the reply is
			// decoded the reverse way below. Both sides must use the same charset, or non-ASCII
			// text will not survive the round trip.
			String baseinputxml = StringHelper.getBASE64(inputxml.getBytes("utf-8"));
			String outxml = PnbClientService.getDataByMethod(PacsReportalias, baseinputxml, methmod);

			// An empty reply gives code "-1" with a message that differs from the missing-alias
			// message, so only the message text tells the two cases apart.
			if (StringUtil.isEmpty(outxml)) {
				return new LisReportGetDetailOutInfo("-1", "未查找到数据!");
			}
			String parserinputxml = new String(StringHelper.getFromBASE64(outxml), "utf-8");
			outinfo = PacsReportPaserXml.ZnlisReportGetDetailInfoOXml(parserinputxml);

		} catch (Exception e) {
			log.addError(e);
		}

		return outinfo;
	}

	/**
	 * 查询检查报告单接口，入参和返回报文均为BASE64编码。
	 * 
	 * @param inInfo
	 * @see com.pelnebex.internal.call.inface.his.IPacsReportInternal#lisReportGetMasterInfo(com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterInInfo)
	 */
	@Override
	public LisReportGetMasterOutInfo lisReportGetMasterInfo(LisReportGetMasterInInfo inInfo) {
		if (StringUtil.isEmpty(PacsReportalias)) {
			return new LisReportGetMasterOutInfo("-1", "获数据失败！！！");
		}

		LisReportGetMasterOutInfo outinfo = null;

		try {
			String inputxml = PacsReportPaserInputXml.ZnlisReportGetMasterInfoList(inInfo);
			// The second name here, GetInterfacedefinitionList, is the same one the PACS list
			// query passes for its mapping.
			String methmod = VerifyHelp.getMappingExtNameById("lisReportGetMasterInfo", "GetInterfacedefinitionList");

			String baseinputxml = StringHelper.getBASE64(inputxml.getBytes("utf-8"));
			String outxml = PnbClientService.getDataByMethod(PacsReportalias, baseinputxml, methmod);

			if (StringUtil.isEmpty(outxml)) {
				return new LisReportGetMasterOutInfo("-1", "未查找到数据!");
			}
			String parserinputxml = new String(StringHelper.getFromBASE64(outxml), "utf-8");
			outinfo = PacsReportPaserXml.ZnlisReportGetMasterInfoOXml(parserinputxml);

		} catch (Exception e) {
			log.addError(e);
		}

		return outinfo;
	}

	/**
	 * 查询患者信息接口，此实现未启用。
	 * 
	 * @param inInfo
	 * @see com.pelnebex.internal.call.inface.his.IPacsReportInternal#lisReportGetPatientInfo(com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientInInfo)
	 */
	@Override
	public LisReportGetPatientOutInfo lisReportGetPatientInfo(LisReportGetPatientInInfo inInfo) {

		// Returns this fixed "-1" result for any input, without reading inInfo or the alias.
		return new LisReportGetPatientOutInfo("-1", "lisReportGetPatientInfo方法的WhZnPacsReportInternalExtImpl方式暂未启用");
	}

	/**
	 * 查询PACS摄片单列表，入参和返回报文均为BASE64编码。
	 * 
	 * @param inInfo
	 * @see com.pelnebex.internal.call.inface.his.IPacsReportInternal#pacsReportGetGetListInfo(com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListInInfo)
	 */
	@Override
	public PacsReportGetGetListOutInfo pacsReportGetGetListInfo(PacsReportGetGetListInInfo inInfo) {
		if (StringUtil.isEmpty(PacsReportalias)) {
			return new PacsReportGetGetListOutInfo("-1", "获数据失败！！！");
		}

		PacsReportGetGetListOutInfo outinfo = null;

		try {
			String inputxml = PacsReportPaserInputXml.pacsReportGetGetListInfo(inInfo);
			// The mapping is keyed by this method's name, so it can resolve differently from the
			// master query, which passes the same second name.
			String methmod = VerifyHelp.getMappingExtNameById("pacsReportGetGetListInfo",
					"GetInterfacedefinitionList");

			String baseinputxml = StringHelper.getBASE64(inputxml.getBytes("utf-8"));
			String outxml = PnbClientService.getDataByMethod(PacsReportalias, baseinputxml, methmod);

			if (StringUtil.isEmpty(outxml)) {
				return new PacsReportGetGetListOutInfo("-1", "未查找到数据!");
			}
			String parserinputxml = new String(StringHelper.getFromBASE64(outxml), "utf-8");
			outinfo = PacsReportPaserXml.PacsReportGetGetListOutInfoOXml(parserinputxml);

		} catch (Exception e) {
			log.addError(e);
		}

		return outinfo;
	}

	/**
	 * 查询摄片单打印回写状态接口，此实现未启用。
	 * 
	 * @param inInfo
	 * @see com.pelnebex.internal.call.inface.his.IPacsReportInternal#pacsReportPrintBackState(com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateInInfo)
	 */
	@Override
	public PacsReportPrintBackStateOutInfo pacsReportPrintBackState(PacsReportPrintBackStateInInfo inInfo) {
		return new PacsReportPrintBackStateOutInfo("-1", "pacsReportPrintBackState方法的WhZnPacsReportInternalExtImpl方式暂未启用");
	}

	/**
	 * 查询[检验]按申请单明细接口，报文不做BASE64编码。
	 * 
	 * @param inInfo
	 * @see com.pelnebex.internal.call.inface.his.IPacsReportInternal#lisReportGetSinDetailInfo(com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsInInfo)
	 */
	@Override
	public LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(LisReportSinDetailsInInfo inInfo) {
		if (StringUtil.isEmpty(PacsReportalias)) {
			return new LisReportSinDetailsOutInfo("-1", "获数据失败！！！");
		}

		LisReportSinDetailsOutInfo outinfo = null;

		try {
			// This query skips BASE64: the XML string is sent as built, and the reply is parsed
			// directly.
			String inputxml = PacsReportPaserInputXml.lisReportGetMasterInfoDetailsList(inInfo);

			// The method name GetReportInfo is hard-coded here rather than looked up through
			// getMappingExtNameById.
			String outxml = PnbClientService.getDataByMethod(PacsReportalias, inputxml,"GetReportInfo");
			if (StringUtil.isEmpty(outxml)) {
				return new LisReportSinDetailsOutInfo("-1", "未查找到数据!");
			}
			outinfo = PacsReportPaserXml.lisReportGetMasterInfoDetailsOXml(outxml);

		} catch (Exception e) {
			log.addError(e);
		}
		return outinfo;
	}
}
