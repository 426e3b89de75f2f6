/*
 * Declares four satisfaction-survey operations, each taking the caller's AuthInfo and one request
 * object and returning its own result type.
 */
package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptOutInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedGetCommonMsgInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedProblemInfoOutinfo;

/**
 * The interface has no fields or default methods, so an implementation must supply all four
 * operations. The result type of SatisfiedGetCommonMsg is spelled SatisfiedProblemInfoOutinfo and
 * must be written exactly that way.
 */
public interface ISatisfiedService {
	/**
	 * 查询医院满意度科室列表
	 */
	public GetSatisfiedDeptOutInfo GetSatisfiedDept(
			AuthInfo authinfo, GetSatisfiedDeptInInfo MsgGetSatisfiedDeptInInfo); 

	/**
	 * 查询医院满意度评价医生列表
	 */
	public GetSatisfiedDoctorOutInfo GetSatisfiedDoctor(
			AuthInfo authinfo, GetSatisfiedDoctorInInfo MsgGetSatisfiedDoctorInInfo);

	/**
	 * 满意度结果提交 判断是否已评价
	 */
	public SatisfiedCommitOutInfo SatisfiedCommit(
			AuthInfo authinfo, SatisfiedCommitInInfo MsgSatisfiedCommitInInfo);

	/**
	 * 查询满意度评价问题列表，返回问题列表
	 */
	public SatisfiedProblemInfoOutinfo SatisfiedGetCommonMsg(
			AuthInfo authinfo, SatisfiedGetCommonMsgInInfo MsgSatisfiedGetCommonMsgInInfo);

}
