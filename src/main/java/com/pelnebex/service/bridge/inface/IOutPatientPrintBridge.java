package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

/**
 * Declares outpatient print operations: getting master records, getting details in two request
 * forms, and getting cost details. Every method takes AuthInfo first and declares no checked
 * exceptions.
 */
public interface IOutPatientPrintBridge {

    OutPatientPrintGetMasterOutInfo outPatientPrintGetMasterInfo(AuthInfo authInfo, OutPatientPrintGetMasterInInfo outPatientPrintGetMasterInInfo);

    /**
     * Both detail methods return OutPatientPrintGetDetaiOutlnfo and differ only in request type,
     * the plain master info or its Ext variant. Callers can therefore handle either result the
     * same way.
     */
    OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfo(AuthInfo authInfo, OutpatientPrintMasterInfo outpatientPrintMasterInfo);

    OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authInfo, OutpatientPrintMasterInfoExt outpatientPrintMasterInfoExt);

    OutPatientGetCostDetailOutlnfo outPatientGetCostDetailInfo(AuthInfo authInfo, OutPatientGetCostDetailInInfo outPatientGetCostDetailInInfo);

}
