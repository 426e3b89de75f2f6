/*
 * Declares four operations that each take an AuthInfo and one request object. The two detail
 * lookups return the same OutPatientPrintGetDetaiOutlnfo type and differ only in whether they
 * receive OutpatientPrintMasterInfo or its Ext form.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface IOutPatientPrintInternal {
	OutPatientPrintGetMasterOutInfo outPatientPrintGetMasterInfo(AuthInfo authInfo,OutPatientPrintGetMasterInInfo inInfo);
	OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfo(AuthInfo authInfo,OutpatientPrintMasterInfo inInfo);
	OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authInfo,OutpatientPrintMasterInfoExt inInfo);
	/**
	 * Takes the same OutpatientPrintMasterInfo request as outPatientPrintGetDetailnfo, so one
	 * request object can be passed to both methods.
	 */
	OutPatientPrintBackStateOutInfo outPatientPrintBackState(AuthInfo authInfo,OutpatientPrintMasterInfo inInfo);
}
