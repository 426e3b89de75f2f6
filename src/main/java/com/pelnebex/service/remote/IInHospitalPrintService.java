/*
 * Declares the inpatient printing operations: looking up the admission master record, listing
 * inpatient costs and fetching inpatient detail for printing. Both detail methods return
 * InHospitalPrintGetDetailInfo and differ only in their request type, the plain master info or its
 * Ext variant. Every method takes an AuthInfo first.
 */
package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListInInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoOut;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface IInHospitalPrintService {

    //入院登记
    InHospitalPrintGetMasterInfoOut InHospitalPrintGetMasterInfo(AuthInfo authInfoIn, InHospitalPrintMasterInfo masterInfo);

    /**
     * The cost list has its own request and response pair, separate from the master and detail
     * print types.
     */
    InHospitalCostGetListOutInfo InHospitalCostGetList(AuthInfo authInfoIn, InHospitalCostGetListInInfo getMasterListInInfo);

    //根据住院号，获取住院明细（包含主要和详细信息）
    InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfo(AuthInfo authInfoIn, InHospitalPrintGetMasterInfo masterInfo);
    //根据住院号，获取住院明细（包含主要和详细信息）
    InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(AuthInfo authInfoIn, InHospitalPrintGetMasterInfoExt masterInfoExt);

}
