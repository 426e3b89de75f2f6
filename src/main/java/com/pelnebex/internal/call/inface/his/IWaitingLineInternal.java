/*
 * Declares three waiting-line lookups, for departments, doctors and patients, each returning its
 * own Return-prefixed result type. None of them declares a checked exception, so any failure has
 * to come back inside the returned object or as an unchecked exception.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.service.bridge.info.waitingline.GetWaitingDeptOutInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDoctorInInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingPatientInInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingDoctorOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingPatientOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnWaitingLineOutInfo;

public interface IWaitingLineInternal {

    /**
     * Unlike the other two lookups, this one takes an OutInfo type, GetWaitingDeptOutInfo, as its
     * argument.
     */
    public ReturnWaitingLineOutInfo GetWaitingDept(GetWaitingDeptOutInfo queryBuilder);

    public ReturnGetWaitingDoctorOutInfo GetWaitingDoctor(GetWaitingDoctorInInfo queryBuilder);

    public ReturnGetWaitingPatientOutInfo GetWaitingPatient(GetWaitingPatientInInfo queryBuilder);
}
