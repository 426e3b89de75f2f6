/*
 * Declares the outpatient price operations. Both methods take the same GetOutpPriceListInInfo
 * request, but GetOutpPriceList returns the price list while SyncOutpPriceList returns only a
 * ReturnMsgInfo.
 */
package com.pelnebex.service.remote;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListInInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface IOutpPriceService {

    //获取门诊价格
    GetOutpPriceListOutInfo GetOutpPriceList(AuthInfo authInfoIn,GetOutpPriceListInInfo getMasterListInInfo);

    //获取门诊价格(主动联系云并将HIS中价格同步至云）
    ReturnMsgInfo SyncOutpPriceList(AuthInfo authInfoIn,GetOutpPriceListInInfo getMasterListInInfo);

}
