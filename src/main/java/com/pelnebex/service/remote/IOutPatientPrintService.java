/*
 * Declares the outpatient printing operations: fetching the visit master list, fetching visit
 * detail and fetching cost detail. The two detail methods share the OutPatientPrintGetDetaiOutlnfo
 * result and differ only by request type, the plain master info or its Ext variant. Each method
 * takes an AuthInfo first.
 */
package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface IOutPatientPrintService {

    //门诊打印服务
    OutPatientPrintGetMasterOutInfo outPatientPrintGetMasterInfo(AuthInfo authInfoIn, OutPatientPrintGetMasterInInfo getMasterCardNoInInfo);

    //根据就诊号，获取门诊就诊明细信息 输出参数
    OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfo(AuthInfo authInfoIn, OutpatientPrintMasterInfo outMasterInfo);

    //根据就诊号，获取门诊就诊明细信息 输出参数
    OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authInfoIn, OutpatientPrintMasterInfoExt outMasterCardNoInfoExt);

    /**
     * Cost detail uses its own request and result pair, separate from the print master and detail
     * types.
     */
    OutPatientGetCostDetailOutlnfo outPatientGetCostDetailInfo(AuthInfo authInfoIn, OutPatientGetCostDetailInInfo outPatientGetCostDetailInInfo);

}
