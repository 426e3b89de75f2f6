package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.internal.call.info.satisfied.v1.HisGetSatisfiedDeptOrDocInInfo;
import com.pelnebex.internal.call.info.satisfied.v1.HisSatisfiedCommitInInfo;
import com.pelnebex.internal.call.info.satisfied.v1.HisSatisfiedObjectOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * 满意度评价服务-HIS请求整合层
 */
public interface ISatisfiedInternal {

	/**
	 * 调用Bridge接口-满意度科室信息查询
	 * 
	 * @param hisGetSatisfiedDeptOrDocInInfo 参数
	 * @param hisConnInfo HIS接口连接信息
	 * @return 科室信息
	 */
	public HisSatisfiedObjectOutInfo GetSatisfiedDept(HisGetSatisfiedDeptOrDocInInfo hisGetSatisfiedDeptOrDocInInfo, InterHisPubConInfo hisConnInfo);

	/**
	 * 调用Bridge接口-满意度医生信息查询，  官方提供两个交易接口
	 * 
	 * @param hisGetSatisfiedDeptOrDocInInfo 参数
	 * @param hisConnInfo HIS接口连接信息
	 * @return 满意度医生信息查询
	 */
	public HisSatisfiedObjectOutInfo GetSatisfiedDoctor(HisGetSatisfiedDeptOrDocInInfo hisGetSatisfiedDeptOrDocInInfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * 调用Bridge接口-调用His接口SatisfiedCommit
	 * 
	 * @param SatisfiedCommitInfo 参数
	 * @param hisConnInfo HIS接口连接信息
	 * @return 满意度评价提交结果
	 */
	public SatisfiedCommitOutInfo SatisfiedCommit(HisSatisfiedCommitInInfo SatisfiedCommitInfo, InterHisPubConInfo hisConnInfo) throws Exception;

}
