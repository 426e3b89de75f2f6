/*
 * Declares four Satisfied operations (department list, doctor list, commit and common message),
 * each called with an AuthInfo plus one request object. The interface keeps no state between
 * calls, so each request must carry everything its operation needs.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptOutInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedGetCommonMsgInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedProblemInfoOutinfo;

public interface ISatisfiedBridge {
    GetSatisfiedDeptOutInfo GetSatisfiedDept(AuthInfo authInfo, GetSatisfiedDeptInInfo inInfo);

    GetSatisfiedDoctorOutInfo GetSatisfiedDoctor(AuthInfo authInfo, GetSatisfiedDoctorInInfo inInfo);

    SatisfiedCommitOutInfo SatisfiedCommit(AuthInfo authInfo, SatisfiedCommitInInfo inInfo);

    /**
     * Its result type is spelled SatisfiedProblemInfoOutinfo, ending in a lower-case info and not
     * named after the method, so it must be referenced with that exact spelling.
     */
    SatisfiedProblemInfoOutinfo SatisfiedGetCommonMsg(AuthInfo authInfo, SatisfiedGetCommonMsgInInfo inInfo);

}
