/*
 * Declares the in-hospital print calls. Three of them take a His*InInfo request plus
 * InterHisPubConInfo and return the matching His*OutInfo: master info, cost list and detail info.
 * The fourth takes an AuthInfo and a bridge-level master-info extension object and returns
 * bridge-level detail. Detail can therefore be requested either through an internal request type
 * or from a master record.
 */
package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.internal.call.info.inpatientprint.v1.HisGetInHospitalPrintGetMasterInfoInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisGetInHospitalPrintGetMasterInfoOutInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalCostGetListInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalCostGetListOutInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalPrintGetDetailInfoInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalPrintGetDetailInfoOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public interface IInHospitalPrintInternal {

    /**
     * Master-info lookup; its input/output pair mirrors the detail lookup below, each passing the
     * shared connection info as the second argument.
     */
    public HisGetInHospitalPrintGetMasterInfoOutInfo getInHospitalPrintGetMasterInfo(HisGetInHospitalPrintGetMasterInfoInInfo inInfo,
                                                                                     InterHisPubConInfo interHisPubConInfo);

    /**
     * The cost list call follows the same request-plus-connection pattern, even though its method
     * name starts with a capital letter, unlike its neighbours.
     */
    public HisInHospitalCostGetListOutInfo InHospitalCostGetList(HisInHospitalCostGetListInInfo inInfo, InterHisPubConInfo interHisPubConInfo);

    public HisInHospitalPrintGetDetailInfoOutInfo getInHospitalPrintGetDetailInfo(HisInHospitalPrintGetDetailInfoInInfo inInfo,
                                                                                  InterHisPubConInfo interHisPubConInfo);

    /**
     * Unlike the other three, it takes no connection info, and it returns the bridge type
     * InHospitalPrintGetDetailInfo built from an InHospitalPrintGetMasterInfoExt.
     */
    public InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(AuthInfo authInfo,
            InHospitalPrintGetMasterInfoExt inhinHospitalPrintGetMasterInfoExt);
}
