/*
 * Declares the report calls. The three lisReport* lookups for patient, detail and master info take
 * His-prefixed requests plus InterHisPubConInfo. The pacs list, single-detail and print back-state
 * calls take only a bridge-level request object. Only the first group therefore needs the
 * connection context from the caller.
 */
package com.pelnebex.internal.call.inface.his.v1;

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
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public interface IPacsReportInternal {
	/**
	 * Patient lookup; it returns an internal output type, like the next two methods.
	 */
	public HisLisReportGetPatientInfoOutInfo lisReportGetPatientInfo(HisLisReportGetPatientInfoInInfo inInfo,
			InterHisPubConInfo interHisPubConInfo);

	public HisLisReportGetDetailInfoOutInfo lisReportGetDetailInfo(HisLisReportGetDetailInfoInInfo inInfo,
			InterHisPubConInfo interHisPubConInfo);

	public HisLisReportGetMasterInfoOutInfo lisReportGetMasterInfo(HisLisReportGetMasterInfoInInfo inInfo,
			InterHisPubConInfo interHisPubConInfo);

	/**
	 * Takes only the bridge request, with no connection info parameter.
	 */
	public PacsReportGetGetListOutInfo pacsReportGetGetListInfo(PacsReportGetGetListInInfo inInfo);

	/**
	 * Single-detail lookup; it uses bridge types despite its lisReport name prefix, which
	 * separates it from lisReportGetDetailInfo above.
	 */
	public LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(LisReportSinDetailsInInfo inInfo);

	/**
	 * Print back-state update, taking only the bridge request.
	 */
	public PacsReportPrintBackStateOutInfo pacsReportPrintBackState(PacsReportPrintBackStateInInfo inInfo);
}
