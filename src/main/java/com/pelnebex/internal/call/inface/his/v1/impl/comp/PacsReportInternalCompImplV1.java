/*
 * Turns lab and imaging report queries into remote hospital-system calls made through
 * ExecuteCompWS. The three lab methods each build a new ExecuteCompWS from the caller's connection
 * info, run the XML definition that info names, and cast the reply to the method's output type. A
 * null reply becomes a failure object with code -1. The imaging list query uses the no-argument
 * ExecuteCompWS with a fixed XML definition name, logs any exception and can return null. The
 * print-state write-back and single-detail lookup make no remote call.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.inface.his.v1.IPacsReportInternal;
import com.pelnebex.internal.call.info.pacsreport.v1.HisLisReportGetDetailInfoInInfo;
import com.pelnebex.internal.call.info.pacsreport.v1.HisLisReportGetDetailInfoOutInfo;
import com.pelnebex.internal.call.info.pacsreport.v1.HisLisReportGetMasterInfoInInfo;
import com.pelnebex.internal.call.info.pacsreport.v1.HisLisReportGetMasterInfoOutInfo;
import com.pelnebex.internal.call.info.pacsreport.v1.HisLisReportGetPatientInfoInInfo;
import com.pelnebex.internal.call.info.pacsreport.v1.HisLisReportGetPatientInfoOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateOutInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import pnblog.PnbLogging;

/**
 * 通过中间件调用医院webservice
 */
public class PacsReportInternalCompImplV1 implements IPacsReportInternal {
	/**
	 * Logger shared by all calls on this instance; only the imaging list query writes to it, to
	 * record the exceptions it catches.
	 */
	private PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");//日志
	/**
	 * 根据HIS所需参数，调用外部接入方法读取HIS检验报告患者信息
	 */
	@Override
	public HisLisReportGetPatientInfoOutInfo lisReportGetPatientInfo(
			HisLisReportGetPatientInfoInInfo hisInInfo,
			InterHisPubConInfo coninfo) {
 		// A new ExecuteCompWS is built on each call, so no connection state carries over between
 		// calls; coninfo must be non-null because its XML definition name is read here.
 		Object robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisInInfo,HisLisReportGetPatientInfoOutInfo.class);
 		// A null reply is returned as an object carrying code -1 and a failure message, so callers
 		// never receive null from this path.
 		if(robj==null) return new HisLisReportGetPatientInfoOutInfo("-1","调用HIS接口失败！");
 		return (HisLisReportGetPatientInfoOutInfo)robj;
	}

	/**
	 * 根据HIS所需参数，调用外部接入方法读取HIS检验报告主信息
	 */
	@Override
	public HisLisReportGetMasterInfoOutInfo lisReportGetMasterInfo(
			HisLisReportGetMasterInfoInInfo hisinfo, InterHisPubConInfo coninfo) {
 		Object robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,HisLisReportGetMasterInfoOutInfo.class);
 		if(robj==null) return new HisLisReportGetMasterInfoOutInfo("-1","调用HIS接口失败！");
 		return (HisLisReportGetMasterInfoOutInfo)robj;
	}

	/**
	 * 根据HIS所需参数，调用外部接入方法读取HIS检验报告详情
	 */
	@Override
	public HisLisReportGetDetailInfoOutInfo lisReportGetDetailInfo(
			HisLisReportGetDetailInfoInInfo hisinfo,
			InterHisPubConInfo coninfo) {
		Object robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,HisLisReportGetDetailInfoOutInfo.class);
 		if(robj==null) return new HisLisReportGetDetailInfoOutInfo("-1","调用HIS接口失败！");
 		return (HisLisReportGetDetailInfoOutInfo)robj;
	}

	/**
	 * Takes no connection info, so the caller does not choose which endpoint or XML definition is
	 * used; both come from the no-argument ExecuteCompWS and the fixed name below.
	 */
	@Override
	public PacsReportGetGetListOutInfo pacsReportGetGetListInfo(
			PacsReportGetGetListInInfo ininfo) {
		PacsReportGetGetListOutInfo rtn=null;
    	try {
			String XMLDefine="GetPacsReportGetGetListInfoCompXML_JAVA";
			rtn=(PacsReportGetGetListOutInfo)new ExecuteCompWS()
					.getListBean(XMLDefine ,ininfo, 
							PacsReportGetGetListOutInfo.class);
    	} catch (Exception e) {
    		// Any failure, including a failed cast of the reply, is logged and swallowed, which
    		// leaves rtn null.
    		log.addError(e);
    	}
    	// Returns null both after an exception and when the call yields null; unlike the lab
    	// methods, no error object is built.
    	return rtn;
	}

	/**
	 * 打印状态回写方法，此方式暂未启用
	 */
	@Override
	public PacsReportPrintBackStateOutInfo pacsReportPrintBackState(PacsReportPrintBackStateInInfo queryBuilder) {
		// Ignores its input and makes no remote call; the reply always carries code -1.
		return new PacsReportPrintBackStateOutInfo("-1","pacsReportPrintBackState方法的PacsReportInternalCompImpl方式暂未启用"); 

	}
	/**
	 * 单条查询详情方法，此方式暂未启用
	 */
	@Override
	public LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(
			LisReportSinDetailsInInfo sinInInfo) {
		return new LisReportSinDetailsOutInfo("-1","lisReportGetSinDetailInfo方法的PacsReportInternalCompImpl方式暂未启用"); 
	}
	
}
