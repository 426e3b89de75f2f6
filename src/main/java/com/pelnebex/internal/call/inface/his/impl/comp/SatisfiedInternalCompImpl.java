/*
 * Passes satisfaction lookups and submissions to HIS: a department list, a doctor list and a
 * commit. Each is sent through ExecuteCompWS.getListBean under its own XML definition name and
 * cast to the requested result class. A null reply becomes a failure object, and the class holds
 * no state.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

import com.pelnebex.internal.call.inface.his.ISatisfiedInternal;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptOutInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

public class SatisfiedInternalCompImpl implements ISatisfiedInternal {

	@Override
	public GetSatisfiedDeptOutInfo GetSatisfiedDept(
			GetSatisfiedDeptInInfo queryBuilder) throws Exception {
		
		
		String XMLDefine = "GetSatisfiedDeptCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder, GetSatisfiedDeptOutInfo.class);

		if (robj ==null)
		{
			return new GetSatisfiedDeptOutInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (GetSatisfiedDeptOutInfo) robj;
		}
	}

	@Override
	public GetSatisfiedDoctorOutInfo GetSatisfiedDoctor(
			GetSatisfiedDoctorInInfo queryBuilder) throws Exception {
		
		String XMLDefine = "GetSatisfiedDoctorCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder, GetSatisfiedDoctorOutInfo.class);

		if (robj ==null)
		{
			return new GetSatisfiedDoctorOutInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (GetSatisfiedDoctorOutInfo) robj;
		}
	}

	@Override
	public SatisfiedCommitOutInfo SatisfiedCommit(
			SatisfiedCommitInfo queryBuilder) throws Exception {
		
		
		String XMLDefine = "SatisfiedCommitCompXML_JAVA";
		
		// The submission goes through getListBean as well, not getMutilBean.
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder, SatisfiedCommitOutInfo.class);

		if (robj ==null)
		{
			// Unlike the other fallbacks, SatisfiedCommitOutInfo takes its code as the int -1
			// rather than the string "-1". Compare its code as a number, not as text.
			return new SatisfiedCommitOutInfo(-1,"调用HIS接口失败！");
		}
		else
		{
			return (SatisfiedCommitOutInfo) robj;
		}
	}

	
}
