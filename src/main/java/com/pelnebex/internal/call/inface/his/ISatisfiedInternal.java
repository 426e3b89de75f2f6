/*
 * Declares three operations that each take a dedicated input info object and return a matching
 * output info object: a department query, a doctor query and a commit. All three declare a checked
 * Exception, so callers must handle or pass on failures.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptOutInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;

public interface ISatisfiedInternal {
    public GetSatisfiedDeptOutInfo GetSatisfiedDept(GetSatisfiedDeptInInfo queryBuilder) throws Exception;

    public GetSatisfiedDoctorOutInfo GetSatisfiedDoctor(GetSatisfiedDoctorInInfo queryBuilder) throws Exception;

    /**
     * The commit is the only operation whose input type, SatisfiedCommitInfo, lacks the In suffix
     * that the two query inputs carry.
     */
    public SatisfiedCommitOutInfo SatisfiedCommit(SatisfiedCommitInfo queryBuilder) throws Exception;
}
