/*
 * Declares the outpatient print calls. Three calls pair a His*InInfo request with
 * InterHisPubConInfo: master info, detail info and cost detail. Two calls take an AuthInfo plus a
 * master-info object: an extended detail lookup and a print back-state call. Callers holding a
 * master record from the first group can drive the second group without building a new request
 * type.
 */
package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientGetCostDetailInfoInInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientGetCostDetailInfoOutInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetDetailnfoInInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetDetailnfoOutInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetMasterInfoInInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetMasterInfoOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public interface IOutPatientPrintInternal {

    /**
     * Master-info lookup; it returns the internal His-prefixed output type, not the bridge
     * OutpatientPrintMasterInfo used by the back-state call.
     */
    public HisOutPatientPrintGetMasterInfoOutInfo outPatientPrintGetMasterInfo(HisOutPatientPrintGetMasterInfoInInfo inInfo,
                                                                               InterHisPubConInfo interHisPubConInfo);

    /**
     * Detail lookup keyed by its own request type; compare outPatientPrintGetDetailnfoExt, which
     * derives detail from a master-info extension instead.
     */
    public HisOutPatientPrintGetDetailnfoOutInfo outPatientPrintGetDetailnfo(HisOutPatientPrintGetDetailnfoInInfo inInfo,
                                                                             InterHisPubConInfo interHisPubConInfo);

    /**
     * Takes AuthInfo and an OutpatientPrintMasterInfoExt and returns the bridge
     * OutPatientPrintGetDetaiOutlnfo, with no connection info parameter.
     */
    public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authInfo,
            OutpatientPrintMasterInfoExt outpatientPrintMasterInfoExt);

    /**
     * Takes a plain OutpatientPrintMasterInfo, not the Ext variant, together with AuthInfo.
     */
    public OutPatientPrintBackStateOutInfo outPatientPrintBackState(AuthInfo authInfo, OutpatientPrintMasterInfo outpatientPrintMasterInfo);

    /**
     * Cost-detail lookup, following the request-plus-connection pattern of the first two methods.
     */
    public HisOutPatientGetCostDetailInfoOutInfo outPatientGetCostDetailInfo(HisOutPatientGetCostDetailInfoInInfo inInfo,
                                                                             InterHisPubConInfo interHisPubConInfo);
}
