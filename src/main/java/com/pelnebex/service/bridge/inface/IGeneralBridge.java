/*
 * Declares the general operations a bridge must supply: patient lookup and update, server time,
 * card types for an account, transaction records and business queries. Every method takes an
 * AuthInfo first. No method declares checked exceptions, so implementations can only report
 * failure through their return objects or unchecked exceptions.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryInInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryOutInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.CardTypeInfoOuts;
import com.pelnebex.service.bridge.info.publicbase.GetPatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.TranRecordInInfo;
import com.pelnebex.service.bridge.info.publicbase.TranRecordOutInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientOutInfo;

public interface IGeneralBridge {

    CardOutInfo GetPatientInfo(AuthInfo authInfo, GetPatientInInfo getPatientInInfo);

    UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo, UpdatePatientInInfo updatePatientInInfo);

    ReturnValue GetDBServerTime(AuthInfo authInfo);

    /**
     * This is the only method here that takes a bare String, accNo, instead of a request object.
     */
    CardTypeInfoOuts cardTypeInfos(AuthInfo authInfo, String accNo);

    TranRecordOutInfo GetTranRecord(AuthInfo authInfo, TranRecordInInfo tranRecordInInfo);

    BusQueryOutInfo GetBusQuery(AuthInfo authInfo, BusQueryInInfo busQueryInInfo);

}
