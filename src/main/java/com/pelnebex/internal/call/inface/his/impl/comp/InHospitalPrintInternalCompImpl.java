/*
 * Implements the inpatient print and cost queries through ExecuteCompWS.getListBean, each with a
 * fixed XML definition and an expected result class. A null result becomes a new output object
 * with code "-1" and a message, and exceptions are not caught. The two detail methods share one
 * definition and differ only in their input type.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

import com.pelnebex.internal.call.inface.his.IInHospitalPrintInternal;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListInInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoOut;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

public class InHospitalPrintInternalCompImpl implements IInHospitalPrintInternal {

    @Override
    public InHospitalPrintGetMasterInfoOut getInHospitalPrintGetMasterInfo(AuthInfo authInfo, InHospitalPrintMasterInfo queryBuilder) {
        // Master info is fetched through getListBean, not getMutilBean, with
        // InHospitalPrintGetMasterInfoOut as the target class.
        String XMLDefine = "InHospitalPrintGetMasterInfoCompDemoXML_JAVA";
        Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder, InHospitalPrintGetMasterInfoOut.class);
        if (robj == null) {
            // The code is "-1" and the message names the inHospitalGetPatientInfo interface, so
            // the message alone does not show which method failed.
            return new InHospitalPrintGetMasterInfoOut("-1", "调用inHospitalGetPatientInfo接口，返回对象为空");
        } else {
            return (InHospitalPrintGetMasterInfoOut) robj;
        }
    }

    @Override
    public InHospitalPrintGetDetailInfo getInHospitalPrintGetDetailInfo(AuthInfo authInfo, InHospitalPrintGetMasterInfo queryBuilder) {
        // InHospitalPrintGetDetailInfoExt uses this same definition, so any change to the
        // definition affects both detail queries.
        String XMLDefine = "InHospitalPrintGetDetailInfoCompDemoXML_JAVA";
        Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder, InHospitalPrintGetDetailInfo.class);
        if (robj == null) {
            return new InHospitalPrintGetDetailInfo("-1", "调用getInHospitalPrintGetDetailInfo接口，返回对象为空");
        } else {
            return (InHospitalPrintGetDetailInfo) robj;
        }
    }

    @Override
    public InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(AuthInfo authInfo, InHospitalPrintGetMasterInfoExt queryBuilder) {
        // The input here is InHospitalPrintGetMasterInfoExt, but the definition and result class
        // are the same as in getInHospitalPrintGetDetailInfo.
        String XMLDefine = "InHospitalPrintGetDetailInfoCompDemoXML_JAVA";
        Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder, InHospitalPrintGetDetailInfo.class);
        if (robj == null) {
            return new InHospitalPrintGetDetailInfo("-1", "调用inHospitalGetPatientInfo接口，返回对象为空");
        } else {
            return (InHospitalPrintGetDetailInfo) robj;
        }
    }

    @Override
    public InHospitalCostGetListOutInfo InHospitalCostGetList(AuthInfo authInfo, InHospitalCostGetListInInfo queryBuilder) {
        // Cost lists use their own definition and are returned as InHospitalCostGetListOutInfo.
        String XMLDefine = "InHospitalCostGetListCompXML_JAVA";
        Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder, InHospitalCostGetListOutInfo.class);
        // When getListBean returns nothing, the caller gets a "-1" object instead of null.
        if (robj == null) {
            return new InHospitalCostGetListOutInfo("-1", "调用InHospitalCostGetList接口，返回对象为空");
        } else {
            return (InHospitalCostGetListOutInfo) robj;
        }
    }
}
