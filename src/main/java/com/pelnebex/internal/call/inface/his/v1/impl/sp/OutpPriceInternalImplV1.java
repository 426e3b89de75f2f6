/*
 * Runs the outpatient price list query as a stored procedure, naming the definition through
 * InterHisPubConInfo. It returns a "-1" result when the executor yields null.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.internal.call.inface.his.v1.IOutpPriceInternal;
import com.pelnebex.internal.call.info.price.v1.HisGetOutpPriceListInInfo;
import com.pelnebex.internal.call.info.price.v1.HisGetOutpPriceListOutInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class OutpPriceInternalImplV1 implements IOutpPriceInternal {

	@Override
	public HisGetOutpPriceListOutInfo GetOutpPriceList(
			HisGetOutpPriceListInInfo hisinfo,
			InterHisPubConInfo coninfo) {
		// coninfo must be non-null; it both builds the executor and supplies the definition name
		// passed to getListBean.
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(), hisinfo, HisGetOutpPriceListOutInfo.class);
		if(robj==null){
			return new HisGetOutpPriceListOutInfo("-1", "调用HIS接口失败！");
		}else{
			return (HisGetOutpPriceListOutInfo) robj;
		}
	}

}
