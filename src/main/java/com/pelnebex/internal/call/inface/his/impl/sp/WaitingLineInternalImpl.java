/*
 * Answers waiting-line queries for departments, doctors and patients, each through
 * ExecuteStoredProcedure's getListBean with its own key and result class. The class holds no state
 * and creates a new executor for each call. Whenever the executor returns null, the method returns
 * a "-1" result with a fixed message instead of null.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.internal.call.inface.his.IWaitingLineInternal;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDeptOutInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDoctorInInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingPatientInInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingDoctorOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingPatientOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnWaitingLineOutInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

public class WaitingLineInternalImpl implements IWaitingLineInternal {

    /**
     * The input type is GetWaitingDeptOutInfo, and it is passed whole to the executor as the
     * query.
     */
    @Override
    public ReturnWaitingLineOutInfo GetWaitingDept(GetWaitingDeptOutInfo queryBuilder) {
        String XMLDefine = "GetWaitingDeptSPXML_JAVA";
        Object robj = null;

        robj = new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder, ReturnWaitingLineOutInfo.class);

        // Returning a "-1" result instead of null means callers must check the code to detect
        // failure.
        if (robj == null) {
            return new ReturnWaitingLineOutInfo("-1", "调用GetWaitingDept接口，返回对象为空！");
        }
        return (ReturnWaitingLineOutInfo) robj;
    }

    /**
     * Doctor waiting-line lookup with its own key. A null result gives a "-1" object of the doctor
     * result type.
     */
    @Override
    public ReturnGetWaitingDoctorOutInfo GetWaitingDoctor(GetWaitingDoctorInInfo queryBuilder) {
        String XMLDefine = "GetWaitingDoctorSPXML_JAVA";
        Object robj = null;

        robj = new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder, ReturnGetWaitingDoctorOutInfo.class);

        if (robj == null) {
            return new ReturnGetWaitingDoctorOutInfo("-1", "调用GetWaitingDept接口，返回对象为空！");
        }
        return (ReturnGetWaitingDoctorOutInfo) robj;
    }

    /**
     * Patient waiting-line lookup follows the same null-to-"-1" rule with its own key and result
     * class.
     */
    @Override
    public ReturnGetWaitingPatientOutInfo GetWaitingPatient(GetWaitingPatientInInfo queryBuilder) {
        String XMLDefine = "GetWaitingPatientSPXML_JAVA";
        Object robj = null;

        robj = new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder, ReturnGetWaitingPatientOutInfo.class);

        if (robj == null) {
            return new ReturnGetWaitingPatientOutInfo("-1", "调用GetWaitingDept接口，返回对象为空！");
        }
        return (ReturnGetWaitingPatientOutInfo) robj;
    }

}
