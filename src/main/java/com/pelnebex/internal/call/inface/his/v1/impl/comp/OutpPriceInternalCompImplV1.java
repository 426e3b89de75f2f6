/*
 * Sends an outpatient price-list request to the hospital system through ExecuteCompWS, using the
 * XML definition named in the caller's connection info, and turns a null reply into an error
 * object with code -1 so callers get a result object instead of null.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.internal.call.inface.his.v1.IOutpPriceInternal;
import com.pelnebex.internal.call.info.price.v1.HisGetOutpPriceListInInfo;
import com.pelnebex.internal.call.info.price.v1.HisGetOutpPriceListOutInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * 通过中间件调用医院webservice
 */
public class OutpPriceInternalCompImplV1 implements IOutpPriceInternal {

	/**
	 * 对接HIS
	 */
	@Override
	public HisGetOutpPriceListOutInfo GetOutpPriceList(
			HisGetOutpPriceListInInfo hisinfo,
			InterHisPubConInfo coninfo) {
		Object robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,HisGetOutpPriceListOutInfo.class);
 		if(robj==null) return new HisGetOutpPriceListOutInfo("-1","调用HIS接口失败！");
 		return (HisGetOutpPriceListOutInfo)robj;
	}

}
