/*
 * Declares in-hospital print and cost operations: fetching master records, a cost list, and detail
 * records. Each method takes AuthInfo first plus one request object, and none declares checked
 * exceptions, so failures must come back in the result or as unchecked exceptions.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListInInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoOut;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface IInHospitalPrintBridge {

    /**
     * The input is InHospitalPrintMasterInfo, while the detail methods take
     * InHospitalPrintGetMasterInfo types. The two are separate classes.
     */
    InHospitalPrintGetMasterInfoOut getInHospitalPrintGetMasterInfo(AuthInfo authInfo, InHospitalPrintMasterInfo inHospitalPrintMasterInfo);

    InHospitalCostGetListOutInfo InHospitalCostGetList(AuthInfo authInfo, InHospitalCostGetListInInfo inHospitalCostGetListInInfo);

    /**
     * Both detail methods return InHospitalPrintGetDetailInfo and differ only in request type, the
     * plain master info or its Ext variant.
     */
    InHospitalPrintGetDetailInfo getInHospitalPrintGetDetailInfo(AuthInfo authInfo, InHospitalPrintGetMasterInfo inHospitalPrintGetMasterInfo);

    InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(AuthInfo authInfo,InHospitalPrintGetMasterInfoExt inHospitalPrintGetMasterInfoExt);

}
