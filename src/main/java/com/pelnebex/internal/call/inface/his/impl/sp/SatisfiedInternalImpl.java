/*
 * Forwards satisfaction requests to ExecuteStoredProcedure's getListBean: department lookup,
 * doctor lookup and commit, each identified by its own key string. The class holds no state and
 * builds a new executor for each call. A null executor result is replaced by a failure object with
 * code -1 and a fixed message.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.internal.call.inface.his.ISatisfiedInternal;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptOutInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

public class SatisfiedInternalImpl implements ISatisfiedInternal {

    /**
     * Looks up departments for satisfaction use. A null result becomes a "-1" failure object.
     */
    @SuppressWarnings("unused")
    @Override
    public GetSatisfiedDeptOutInfo GetSatisfiedDept(GetSatisfiedDeptInInfo queryBuilder) throws Exception {

        String XMLDefine = "GetSatisfiedDeptSPXML_JAVA";
        Object robj = null;

        robj = new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder, GetSatisfiedDeptOutInfo.class);

        if (robj == null) {
            return new GetSatisfiedDeptOutInfo("-1", "调用HIS接口失败！");
        }
        return (GetSatisfiedDeptOutInfo) robj;
    }

    /**
     * Same pattern for doctors, with its own key and result class.
     */
    @SuppressWarnings("null")
    @Override
    public GetSatisfiedDoctorOutInfo GetSatisfiedDoctor(GetSatisfiedDoctorInInfo queryBuilder) throws Exception {

        String XMLDefine = "GetSatisfiedDoctorSPXML_JAVA";
        Object robj = null;

        robj = new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder, GetSatisfiedDoctorOutInfo.class);

        if (robj == null) {
            return new GetSatisfiedDoctorOutInfo("-1", "调用HIS接口失败！");
        }
        return (GetSatisfiedDoctorOutInfo) robj;
    }

    /**
     * The commit also goes through getListBean, not getMutilBean.
     */
    @Override
    public SatisfiedCommitOutInfo SatisfiedCommit(SatisfiedCommitInfo queryBuilder) throws Exception {

        String XMLDefine = "SatisfiedCommitSPXML_JAVA";
        Object robj = null;

        robj = new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder, SatisfiedCommitOutInfo.class);

        // Unlike the other two methods, this failure object is built with the integer -1 rather
        // than the string "-1".
        if (robj == null) {
            return new SatisfiedCommitOutInfo(-1, "调用HIS接口失败！");
        }
        return (SatisfiedCommitOutInfo) robj;
    }

}
