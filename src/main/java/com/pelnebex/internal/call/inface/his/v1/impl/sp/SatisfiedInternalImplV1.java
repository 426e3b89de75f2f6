/*
 * Satisfaction-survey calls whose stored procedure is named by the caller through
 * InterHisPubConInfo rather than fixed in code. Each method builds ExecuteStoredProcedure from
 * coninfo, runs getListBean and maps a null result to a failure object. The department and doctor
 * lookups share one input and one output type.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.internal.call.inface.his.v1.ISatisfiedInternal;
import com.pelnebex.internal.call.info.satisfied.v1.HisGetSatisfiedDeptOrDocInInfo;
import com.pelnebex.internal.call.info.satisfied.v1.HisSatisfiedCommitInInfo;
import com.pelnebex.internal.call.info.satisfied.v1.HisSatisfiedObjectOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * 描述:公共信息 v1 <br/>.
 **/
public class SatisfiedInternalImplV1 implements ISatisfiedInternal{

	/**
	 * 根据HisID获取所有科室信息.
	 * @param queryBuilder HisGetSatisfiedDeptOrDocInInfo科室及医生列表入参
	 * @param coninfo 数据库连接信息
	 * @return OutInfo HisSatisfiedObjectOutInfo 满意度信息主体
	 */
	@SuppressWarnings("unchecked")
	public HisSatisfiedObjectOutInfo GetSatisfiedDept(HisGetSatisfiedDeptOrDocInInfo queryBuilder,InterHisPubConInfo coninfo){
		// The department and doctor methods have identical bodies, so coninfo.getXmldefine() alone
		// decides whether departments or doctors come back.
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder, HisSatisfiedObjectOutInfo.class);
		if(robj==null){
			// A null result becomes code "-1" with a failure message.
			return new HisSatisfiedObjectOutInfo("-1","调用HIS接口失败！");
		}
		return (HisSatisfiedObjectOutInfo)robj;
	}

	/**
	 * 根据DeptID获取科室下医生信息.
	 * @param hisinfo 科室及医生列表入参
	 * @param coninfo 数据库连接信息
	 * @return HisSatisfiedObjectOutInfo 满意度信息主体
	 */
	@SuppressWarnings("unchecked")
	public HisSatisfiedObjectOutInfo GetSatisfiedDoctor(HisGetSatisfiedDeptOrDocInInfo hisinfo,InterHisPubConInfo coninfo)  throws Exception{
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),hisinfo, HisSatisfiedObjectOutInfo.class);
		if(robj==null){
			return new HisSatisfiedObjectOutInfo("-1","调用HIS接口失败！");
		}
		return (HisSatisfiedObjectOutInfo)robj;
	}

	/**
	 * 保存满意度信息.
	 * @param hisinfo 满意度提交入参
	 * @param coninfo 数据库连接信息
	 * @return SatisfiedCommitOutInfo
	 */
	@SuppressWarnings("unchecked")
	public SatisfiedCommitOutInfo SatisfiedCommit(HisSatisfiedCommitInInfo hisinfo, InterHisPubConInfo coninfo) throws Exception {
		// The commit uses getListBean like the lookups, and coninfo must name the commit
		// procedure.
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),hisinfo, SatisfiedCommitOutInfo.class);
		if(robj==null){
			// The failure code is the int -1, matching the constructor that SatisfiedCommitOutInfo
			// takes.
			return new SatisfiedCommitOutInfo(-1,"调用HIS接口失败！");
		}
		return (SatisfiedCommitOutInfo)robj;
	}

}
