package com.pelnebex.service.bridge.inface;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListInInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

/**
 * Both methods take the same GetOutpPriceListInInfo request. GetOutpPriceList returns the list
 * result, while SyncOutpPriceList returns only a ReturnMsgInfo.
 */
public interface IOutpPriceBridge {

    GetOutpPriceListOutInfo GetOutpPriceList(AuthInfo authInfo, GetOutpPriceListInInfo getOutpPriceListInInfo);

    ReturnMsgInfo SyncOutpPriceList(AuthInfo authInfo, GetOutpPriceListInInfo getOutpPriceListInInfo);
}
