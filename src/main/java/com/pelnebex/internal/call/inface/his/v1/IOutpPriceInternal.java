/*
 * Declares a single outpatient price-list lookup that takes a His-prefixed request and the shared
 * InterHisPubConInfo.
 */
package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.internal.call.info.price.v1.HisGetOutpPriceListInInfo;
import com.pelnebex.internal.call.info.price.v1.HisGetOutpPriceListOutInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public interface IOutpPriceInternal {
    public HisGetOutpPriceListOutInfo GetOutpPriceList(HisGetOutpPriceListInInfo inInfo, InterHisPubConInfo interHisPubConInfo);
}
