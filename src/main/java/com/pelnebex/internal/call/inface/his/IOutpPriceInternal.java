/*
 * Declares one lookup that takes only a request object with no AuthInfo, and is declared to throw
 * Exception, which every caller must catch or rethrow.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.service.bridge.info.price.GetOutpPriceListInInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListOutInfo;

public interface IOutpPriceInternal {
	/**
	 * 查询价目表
	 * @param inInfo
	 * @return
	 */
	GetOutpPriceListOutInfo GetOutpPriceList(GetOutpPriceListInInfo inInfo) throws Exception;
}
