/*
 * Fetches in-hospital print data (master information, detail lines and cost lists). Each method
 * passes the query bean to the ExecuteStoredProcedure helper's getListBean under a fixed
 * definition key and casts the result to the output type. Every method turns a null result into an
 * output object with code "-1". None catches exceptions, and none reads the AuthInfo argument.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.internal.call.inface.his.IInHospitalPrintInternal;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListInInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoOut;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

public class InHospitalPrintInternalImpl implements IInHospitalPrintInternal{
	
	@Override
	public InHospitalPrintGetMasterInfoOut getInHospitalPrintGetMasterInfo(AuthInfo authInfo,
			InHospitalPrintMasterInfo queryBuilder) {
		// The helper result must already be an InHospitalPrintGetMasterInfoOut, or the cast below
		// throws to the caller.
		String XMLDefine = "InHospitalPrintGetMasterInfoSPDemoXML_JAVA";
		
		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine,
				queryBuilder, InHospitalPrintGetMasterInfoOut.class);
		if (robj == null)
			return new InHospitalPrintGetMasterInfoOut("-1","调用inHospitalGetPatientInfo接口，返回对象为空");
		return (InHospitalPrintGetMasterInfoOut) robj;
	}
	
	/**
	 * Runs the master-info query with sample codes and a null AuthInfo, then prints the result.
	 * This works because the method never reads AuthInfo.
	 */
	public static void main(String[] args) {
		InHospitalPrintMasterInfo q=new InHospitalPrintMasterInfo();
		q.setCodeType("3");
		q.setCodeNum("583015170");
		q.setHospitalID("10001");
		InHospitalPrintGetMasterInfoOut o=new InHospitalPrintInternalImpl().getInHospitalPrintGetMasterInfo(null, q);
		System.out.println(o);
	}

	@Override
	public InHospitalPrintGetDetailInfo getInHospitalPrintGetDetailInfo(AuthInfo authInfo,
			InHospitalPrintGetMasterInfo queryBuilder) {
		String XMLDefine = "InHospitalPrintGetDetailInfoSPDemoXML_JAVA";

		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine,
				queryBuilder, InHospitalPrintGetDetailInfo.class);
		if (robj == null)
			return new InHospitalPrintGetDetailInfo("-1","调用getInHospitalPrintGetDetailInfo接口，返回对象为空");
		return (InHospitalPrintGetDetailInfo) robj;
	}

	
	
	@Override
	public InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(AuthInfo authInfo, InHospitalPrintGetMasterInfoExt queryBuilder) {
		// Shares its definition key with getInHospitalPrintGetDetailInfo. The two methods differ
		// only in the input bean type passed to the helper, so the helper receives whatever fields
		// the extended bean carries.
		String XMLDefine = "InHospitalPrintGetDetailInfoSPDemoXML_JAVA";

		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine,
				queryBuilder, InHospitalPrintGetDetailInfo.class);
		if (robj == null)
			return new InHospitalPrintGetDetailInfo("-1","调用inHospitalGetPatientInfo接口，返回对象为空");
		return (InHospitalPrintGetDetailInfo) robj;
	}

	@Override
	public InHospitalCostGetListOutInfo InHospitalCostGetList(AuthInfo authInfo, InHospitalCostGetListInInfo queryBuilder) {
		String XMLDefine = "InHospitalCostGetListXML_JAVA";

		// Like the other methods here, this one goes through getListBean. Only the definition key
		// and the bean types differ.
		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine,queryBuilder, InHospitalCostGetListOutInfo.class);
		if (robj == null)
			return new InHospitalCostGetListOutInfo("-1","调用InHospitalCostGetList接口，返回对象为空");
		return (InHospitalCostGetListOutInfo) robj;
	}
}
