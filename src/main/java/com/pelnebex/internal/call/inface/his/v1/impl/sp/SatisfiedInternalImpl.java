/*
 * Satisfaction-survey calls to the HIS, each running a stored procedure under a fixed definition
 * name through the no-argument ExecuteStoredProcedure and getListBean. A null result becomes a
 * failure object instead of being returned. The class has no fields, so calls are independent.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.internal.call.inface.his.ISatisfiedInternal;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptOutInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

/**
 * 描述: 公共信息 <br/>.
 **/
public class SatisfiedInternalImpl implements ISatisfiedInternal {

	/**
	 * 根据HisID获取所有科室信息.
	 * @param queryBuilder GetSatisfiedDeptInInfo
	 * @return GetSatisfiedDeptOutInfo 
	 */
	@SuppressWarnings("unchecked")
	public GetSatisfiedDeptOutInfo GetSatisfiedDept(GetSatisfiedDeptInInfo queryBuilder) throws Exception{
		String XMLDefine="GetSatisfiedDeptSPXML_JAVA";
		// The definition name is fixed, so no connection info is needed; the declared checked
		// exception is passed on unchanged.
		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine,queryBuilder, GetSatisfiedDeptOutInfo.class);
		if(robj==null){
			// A null result maps to code "-1" with a failure message.
			return new GetSatisfiedDeptOutInfo("-1","调用HIS接口失败！");
		}
		return (GetSatisfiedDeptOutInfo)robj;
	}

	/**
	 * 根据DeptID获取科室下医生信息.
	 * @param queryBuilder GetSatisfiedDoctorInInfo
	 * @return GetSatisfiedDoctorOutInfo
	 */
	@SuppressWarnings("unchecked")
	public GetSatisfiedDoctorOutInfo GetSatisfiedDoctor(GetSatisfiedDoctorInInfo queryBuilder)  throws Exception{
		String XMLDefine="GetSatisfiedDoctorSPXML_JAVA";
		// Same flow as the department lookup, with its own fixed definition.
		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine,queryBuilder, GetSatisfiedDoctorOutInfo.class);
		if(robj==null){
			return new GetSatisfiedDoctorOutInfo("-1","调用HIS接口失败！");
		}
		return (GetSatisfiedDoctorOutInfo)robj;
	}

	/**
	 * 保存满意度信息.
	 * @param queryBuilder SatisfiedCommitInfo
	 * @return SatisfiedCommitOutInfo
	 */
	@SuppressWarnings("unchecked")
	public SatisfiedCommitOutInfo SatisfiedCommit(SatisfiedCommitInfo queryBuilder) throws Exception {
		String XMLDefine="SatisfiedCommitSPXML_JAVA";
		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine,queryBuilder, SatisfiedCommitOutInfo.class);
		if(robj==null){
			// SatisfiedCommitOutInfo takes its failure code as the int -1, not the string "-1"
			// that the other out objects use.
			return new SatisfiedCommitOutInfo(-1,"调用HIS接口失败！");
		}
		return (SatisfiedCommitOutInfo)robj;
	}

}
