/*
 * Serves inpatient print and cost queries by running stored procedures through
 * ExecuteStoredProcedure.getListBean, which takes an XML definition name, the request object and
 * the result class to build. The three methods that take an InterHisPubConInfo read the definition
 * name from it and build the executor with it. InHospitalPrintGetDetailInfoExt instead uses a
 * fixed definition name and the no-argument executor. Every method returns the executor's bean
 * cast to its result type, or a new result with code "-1" and a message when the executor returns
 * null. The class holds no fields, so calls share no state and need no order.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.internal.call.inface.his.v1.IInHospitalPrintInternal;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisGetInHospitalPrintGetMasterInfoInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisGetInHospitalPrintGetMasterInfoOutInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalCostGetListInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalCostGetListOutInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalPrintGetDetailInfoInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalPrintGetDetailInfoOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class InHospitalPrintInternalImplV1 implements IInHospitalPrintInternal {

    /**
     * Only fills an InHospitalPrintMasterInfo in memory; no stored procedure is run and nothing is
     * printed.
     */
    public static void main(String[] args) {
        InHospitalPrintMasterInfo q = new InHospitalPrintMasterInfo();
        q.setCodeType("3");
        q.setCodeNum("583015170");
        q.setHospitalID("10001");
    }

    @Override
    public InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(AuthInfo authInfo, InHospitalPrintGetMasterInfoExt queryBuilder) {
		// The definition name is fixed here rather than taken from InterHisPubConInfo, because
		// this method receives no connection info and builds the executor without one.
		String XMLDefine = "InHospitalPrintGetDetailInfoSPDemoXML_JAVA";
		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder, InHospitalPrintGetDetailInfo.class);
		// A null from the executor becomes a result with code "-1", so callers get an error object
		// rather than null.
		if (robj == null){
			return new InHospitalPrintGetDetailInfo("-1","调用inHospitalGetPatientInfo接口，返回对象为空");
		}else{
			// If getListBean returns an object of another class, this cast throws
			// ClassCastException, and nothing in this method catches it.
			return (InHospitalPrintGetDetailInfo) robj;
		}
    }

	@Override
	public HisGetInHospitalPrintGetMasterInfoOutInfo getInHospitalPrintGetMasterInfo(
			HisGetInHospitalPrintGetMasterInfoInInfo hisininfo,InterHisPubConInfo coninfo) {
		// coninfo must not be null, since getXmldefine is called on it before the procedure runs;
		// it both builds the executor and names the definition.
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(), hisininfo, HisGetInHospitalPrintGetMasterInfoOutInfo.class);
		if(robj==null){
			return new HisGetInHospitalPrintGetMasterInfoOutInfo("-1", "调用HIS接口失败！");
		}else{
			return (HisGetInHospitalPrintGetMasterInfoOutInfo) robj;
		}
	}

	@Override
	public HisInHospitalCostGetListOutInfo InHospitalCostGetList(HisInHospitalCostGetListInInfo hisininfo,
			InterHisPubConInfo coninfo) {
		// Same pattern as the master query: the definition name comes from coninfo, and the result
		// is built as HisInHospitalCostGetListOutInfo.
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(), hisininfo, HisInHospitalCostGetListOutInfo.class);
		if(robj==null){
			return new HisInHospitalCostGetListOutInfo("-1", "调用HIS接口失败！");
		}else{
			return (HisInHospitalCostGetListOutInfo) robj;
		}
	}

	@Override
	public HisInHospitalPrintGetDetailInfoOutInfo getInHospitalPrintGetDetailInfo(
			HisInHospitalPrintGetDetailInfoInInfo hisininfo,
			InterHisPubConInfo coninfo) {
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(), hisininfo, HisInHospitalPrintGetDetailInfoOutInfo.class);
		if(robj==null){
			return new HisInHospitalPrintGetDetailInfoOutInfo("-1", "调用HIS接口失败！");
		}else{
			return (HisInHospitalPrintGetDetailInfoOutInfo) robj;
		}
	}

}
