/*
 * Serves PACS and LIS report queries through ExecuteStoredProcedure. pacsReportGetGetListInfo uses
 * a fixed definition name with the no-argument executor, logs any exception through the instance
 * logger and returns null on failure. The three LIS methods take InterHisPubConInfo for the
 * definition name and the executor. They return a "-1" result when the executor yields null, and
 * let exceptions propagate. lisReportGetPatientInfo calls getMutilBean, while the detail and
 * master queries call getListBean.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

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
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import pnblog.PnbLogging;

/**
 * @Description 检验检查相关接口(程序内调用，SP等)
 */
public class PacsReportInternalImplV1 implements IPacsReportInternal {

	/**
	 * Instance field, so each PacsReportInternalImplV1 fetches its own logger reference for the
	 * "unityinterface" name when constructed.
	 */
	private PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");
	
	@Override
	public PacsReportGetGetListOutInfo pacsReportGetGetListInfo(PacsReportGetGetListInInfo ininfo) {
		// Remains null on exception or when getListBean returns null; callers must handle a null
		// return.
		PacsReportGetGetListOutInfo rtn = null;
		try{
			String XMLDefine = "GetPacsReportGetGetListInfoSPXML_JAVA";
			// The cast is inside the try, so a result of the wrong class is logged as an error and
			// yields null instead of throwing.
			rtn = (PacsReportGetGetListOutInfo) new ExecuteStoredProcedure().getListBean(XMLDefine, ininfo,PacsReportGetGetListOutInfo.class);
		} catch (Exception e){
			log.addError(e);
		}
		return rtn;
	}

	@Override
	public PacsReportPrintBackStateOutInfo pacsReportPrintBackState(PacsReportPrintBackStateInInfo queryBuilder){
		return new PacsReportPrintBackStateOutInfo("-1", "pacsReportPrintBackState方法的PacsReportInternalImpl方式暂未启用");
	}

	@Override
	public LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(LisReportSinDetailsInInfo ininfo){
		return new LisReportSinDetailsOutInfo("-1", "lisReportGetSinDetailInfo方法的PacsReportInternalImpl方式暂未启用");
	}

	@Override
	public HisLisReportGetPatientInfoOutInfo lisReportGetPatientInfo(HisLisReportGetPatientInfoInInfo hisInInfo, InterHisPubConInfo coninfo) {
		// Uses getMutilBean rather than getListBean, so the patient-info result is built by the
		// multi-bean path of the executor.
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(), hisInInfo, HisLisReportGetPatientInfoOutInfo.class);
		if(robj==null){
			return new HisLisReportGetPatientInfoOutInfo("-1", "调用HIS接口失败！");
		}else{
			return (HisLisReportGetPatientInfoOutInfo) robj;
		}
	}

	@Override
	public HisLisReportGetDetailInfoOutInfo lisReportGetDetailInfo(HisLisReportGetDetailInfoInInfo hisinfo, InterHisPubConInfo coninfo) {
		// coninfo must be non-null; getXmldefine selects which stored procedure definition runs.
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(), hisinfo, HisLisReportGetDetailInfoOutInfo.class);

		if(robj==null){
			return new HisLisReportGetDetailInfoOutInfo("-1", "调用HIS接口失败！");
		}else{
			return (HisLisReportGetDetailInfoOutInfo) robj;
		}
	}

	@Override
	public HisLisReportGetMasterInfoOutInfo lisReportGetMasterInfo(HisLisReportGetMasterInfoInInfo hisinfo, InterHisPubConInfo coninfo) {
		// Same null handling as the detail query: no exception is caught, and a null bean becomes
		// a "-1" result.
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(), hisinfo, HisLisReportGetMasterInfoOutInfo.class);
		if(robj==null){
			return new HisLisReportGetMasterInfoOutInfo("-1", "调用HIS接口失败！");
		}else{
			return (HisLisReportGetMasterInfoOutInfo) robj;
		}
	}


}
