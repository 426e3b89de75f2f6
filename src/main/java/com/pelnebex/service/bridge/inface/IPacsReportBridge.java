package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

/**
 * Declares report operations in two groups. The pacsReport methods list reports and set print-back
 * state; the lisReport methods fetch patient, master, detail and single-detail data and set their
 * own print-back state. Every method takes AuthInfo first, each has its own in/out type pair, and
 * none declares checked exceptions.
 */
public interface   IPacsReportBridge {

    PacsReportGetGetListOutInfo pacsReportGetGetListInfo(AuthInfo authInfo, PacsReportGetGetListInInfo pacsReportGetGetListInInfo);

    /**
     * The PACS print-back state uses its own in/out types, which are separate from the LIS ones
     * below. A change to one does not carry over to the other.
     */
    PacsReportPrintBackStateOutInfo pacsReportPrintBackState(AuthInfo authInfo, PacsReportPrintBackStateInInfo pacsReportPrintBackStateInInfo);

    LisReportGetPatientOutInfo lisReportGetPatientInfo(AuthInfo authInfo, LisReportGetPatientInInfo lisReportGetPatientInInfo);

    LisReportGetMasterOutInfo lisReportGetMasterInfo(AuthInfo authInfo, LisReportGetMasterInInfo lisReportGetMasterInInfo);

    LisReportGetDetailOutInfo lisReportGetDetailInfo(AuthInfo authInfo, LisReportGetDetailInInfo lisReportGetDetailInInfo);

    /**
     * The method name says SinDetail, while its types are named LisReportSinDetails.
     */
    LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(AuthInfo authInfo, LisReportSinDetailsInInfo lisReportSinDetailsInInfo);

    /**
     * LIS print-back state, kept apart from pacsReportPrintBackState by its own in/out types.
     */
    LisReportPrintBackStateOutInfo lisReportPrintBackState(AuthInfo authInfo, LisReportPrintBackStateInInfo lisReportPrintBackStateInInfo);

}
