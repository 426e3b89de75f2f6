/*
 * Gets the outpatient price list by passing the query bean to the ExecuteStoredProcedure helper's
 * getListBean and casting the result. A null result becomes a "-1" output, and exceptions
 * propagate through the declared throws clause.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.internal.call.inface.his.IOutpPriceInternal;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListInInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListOutInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

public class OutpPriceInternalImpl implements IOutpPriceInternal {

	@Override
	public GetOutpPriceListOutInfo GetOutpPriceList(GetOutpPriceListInInfo queryBuilder) throws Exception {
		
		String XMLDefine = "GetOutpPriceListSPXML_JAVA";

		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder, GetOutpPriceListOutInfo.class);
		if (robj == null) {
			return new GetOutpPriceListOutInfo("-1","调用HIS接口失败！");
		}
		return (GetOutpPriceListOutInfo) robj;
	}

}
