/*
 * Declares six operations, each taking exactly one request object and returning a matching out
 * type from the same package. None takes an AuthInfo argument and none declares a checked
 * exception. Each request type is used by only one method, so the argument type alone identifies
 * which operation an implementation must serve.
 */
package com.pelnebex.internal.call.inface.his;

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

public interface IPacsReportInternal {
	
	/**
	 * None of the six methods receives an AuthInfo, so any caller context has to travel inside the
	 * request object or be handled by the implementation.
	 */
	LisReportGetPatientOutInfo lisReportGetPatientInfo(LisReportGetPatientInInfo inInfo);
	LisReportGetDetailOutInfo lisReportGetDetailInfo(LisReportGetDetailInInfo inInfo);
	LisReportGetMasterOutInfo lisReportGetMasterInfo(LisReportGetMasterInInfo inInfo);
	PacsReportGetGetListOutInfo pacsReportGetGetListInfo(PacsReportGetGetListInInfo inInfo);
	LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(LisReportSinDetailsInInfo inInfo);
	PacsReportPrintBackStateOutInfo pacsReportPrintBackState(PacsReportPrintBackStateInInfo inInfo);
}
