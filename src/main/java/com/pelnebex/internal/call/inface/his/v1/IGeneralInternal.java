/*
 * Declares five general calls against the HIS side: patient lookup, patient update, database
 * server time, transaction records and business query. Three of them take an InterHisPubConInfo
 * next to their input object. The update and time calls take an AuthInfo instead, so a caller has
 * to hold whichever context the chosen method's signature asks for. None of the five declares a
 * checked exception.
 */
package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.internal.call.info.general.v1.HisGetPatientInfoInInfo;
import com.pelnebex.internal.call.info.general.v1.HisGetPatientInfoOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryInInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.TranRecordInInfo;
import com.pelnebex.service.bridge.info.publicbase.TranRecordOutInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientOutInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public interface IGeneralInternal {
    /**
     * Here the input object comes first and the connection info second, while GetTranRecord and
     * GetBusQuery take the connection info first.
     */
    public HisGetPatientInfoOutInfo GetPatientInfo(HisGetPatientInfoInInfo inInfo, InterHisPubConInfo interHisPubConInfo);

    public UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo, UpdatePatientInInfo inInfo);

    /**
     * Takes only the AuthInfo with no input object and answers through the shared ReturnValue
     * type, not a dedicated out-info class.
     */
    public ReturnValue GetDBServerTime(AuthInfo authInfo);

    public TranRecordOutInfo GetTranRecord(InterHisPubConInfo interHisPubConInfo, TranRecordInInfo inInfo);

    public BusQueryOutInfo GetBusQuery(InterHisPubConInfo interHisPubConInfo, BusQueryInInfo inInfo);
}
