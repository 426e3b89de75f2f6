/*
 * Declares the general patient and reference operations of the remote service layer. These cover
 * reading and updating patient information, reading the database server time, listing card types,
 * refreshing a cache, and querying transaction and business records. Every method except
 * refreshCache takes an AuthInfo first; refreshCache takes no arguments at all.
 */
package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryInInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryOutInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.CardTypeInfoOuts;
import com.pelnebex.service.bridge.info.publicbase.GetPatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.RefreshCacheOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.TranRecordInInfo;
import com.pelnebex.service.bridge.info.publicbase.TranRecordOutInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientOutInfo;

public interface IGeneralService {
    CardOutInfo GetPatientInfo(AuthInfo authInfoIn,GetPatientInInfo petientInfo)  ;

    UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfoIn, UpdatePatientInInfo petientInfo);

    ReturnValue GetDBServerTime (AuthInfo authInfoIn);

    /**
     * Unlike the other lookups here, the card type filter arrives as a bare String icType instead
     * of a request object.
     */
    CardTypeInfoOuts GetCardTypeInfos(AuthInfo authInfoIn, String icType);

    RefreshCacheOutInfo refreshCache();

    TranRecordOutInfo GetTranRecord(AuthInfo authInfoIn, TranRecordInInfo TranRecordInfo);

    BusQueryOutInfo GetBusQuery(AuthInfo authInfoIn, BusQueryInInfo BusQueryInfo);

}
