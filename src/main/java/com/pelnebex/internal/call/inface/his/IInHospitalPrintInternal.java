/*
 * Declares four lookup operations, each taking an AuthInfo plus one request object. Two of them
 * return the same InHospitalPrintGetDetailInfo type and differ only in whether they receive the
 * plain InHospitalPrintGetMasterInfo or its Ext form. A caller can therefore handle either detail
 * result with one code path.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListInInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoOut;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface IInHospitalPrintInternal {
	
	InHospitalPrintGetMasterInfoOut getInHospitalPrintGetMasterInfo(AuthInfo authInfo,InHospitalPrintMasterInfo inInfo);
	
	InHospitalCostGetListOutInfo InHospitalCostGetList(AuthInfo authInfo,InHospitalCostGetListInInfo inInfo);
	
	InHospitalPrintGetDetailInfo getInHospitalPrintGetDetailInfo(AuthInfo authInfo,InHospitalPrintGetMasterInfo inInfo);
	/**
	 * Returns the same type as getInHospitalPrintGetDetailInfo, so switching between the two
	 * changes only the request object built by the caller.
	 */
	InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(AuthInfo authInfo,InHospitalPrintGetMasterInfoExt inInfo);
}
