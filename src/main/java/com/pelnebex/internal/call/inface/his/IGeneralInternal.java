/*
 * Declares three general operations that each take an AuthInfo first. Two pair it with a request
 * object and return a typed result. GetDBServerTime takes only the AuthInfo and returns a generic
 * ReturnValue.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.GetPatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientOutInfo;

public interface IGeneralInternal {
	
	CardOutInfo GetPatientInfo(AuthInfo authInfo,GetPatientInInfo patientInInfo);
	UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo,UpdatePatientInInfo inInfo);
	ReturnValue GetDBServerTime(AuthInfo authInfo);
}
