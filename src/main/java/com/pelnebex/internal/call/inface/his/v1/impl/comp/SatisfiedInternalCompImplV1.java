/*
 * Forwards satisfaction-survey requests to a remote component. Each method builds an ExecuteCompWS
 * from the caller's connection info, names the component with coninfo.getXmldefine(), and casts
 * the returned Object to the expected result type. A null reply is replaced by a result carrying
 * failure code -1 and a message.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.internal.call.inface.his.v1.ISatisfiedInternal;
import com.pelnebex.internal.call.info.satisfied.v1.HisGetSatisfiedDeptOrDocInInfo;
import com.pelnebex.internal.call.info.satisfied.v1.HisSatisfiedCommitInInfo;
import com.pelnebex.internal.call.info.satisfied.v1.HisSatisfiedObjectOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class SatisfiedInternalCompImplV1 implements ISatisfiedInternal{

	@Override
	public HisSatisfiedObjectOutInfo GetSatisfiedDept(HisGetSatisfiedDeptOrDocInInfo hisinfo, InterHisPubConInfo coninfo) {
		// The department and doctor queries have identical bodies, so only coninfo decides which
		// list the component returns.
		Object robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,HisSatisfiedObjectOutInfo.class);
		if (robj == null) {
			return new HisSatisfiedObjectOutInfo("-1","调用HIS接口失败！");
		}
		return (HisSatisfiedObjectOutInfo) robj;
	}


	@Override
	public HisSatisfiedObjectOutInfo GetSatisfiedDoctor(HisGetSatisfiedDeptOrDocInInfo hisinfo, InterHisPubConInfo coninfo) throws Exception {
		Object robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,HisSatisfiedObjectOutInfo.class);
		if (robj == null) {
			return new HisSatisfiedObjectOutInfo("-1","调用HIS接口失败！");
		}
		return (HisSatisfiedObjectOutInfo) robj;
	}



	/**
	 * 
	 * Description:满意度提交扩展
	 * @param hisinfo
	 * @param coninfo
	 * @return	
	 * @throws Exception
	 */
	@Override
	public SatisfiedCommitOutInfo SatisfiedCommit(HisSatisfiedCommitInInfo hisinfo, InterHisPubConInfo coninfo) throws Exception {
		Object robj = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(), hisinfo, SatisfiedCommitOutInfo.class);
		if (robj == null) {
			// SatisfiedCommitOutInfo takes a numeric code, unlike the string code of the query
			// results above.
			return new SatisfiedCommitOutInfo(-1,"调用HIS接口失败！");
		}
		return (SatisfiedCommitOutInfo) robj;
	}
	
}
