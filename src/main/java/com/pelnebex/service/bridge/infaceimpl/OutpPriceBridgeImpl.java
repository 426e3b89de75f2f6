/*
 * Serves the outpatient price query by resolving a configured IOutpPriceInternal implementation
 * through InterFaceHelp and handing the request straight to it. A missing implementation yields a
 * "-1" result. Any exception is only logged against the caller's platform id.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.inface.his.IOutpPriceInternal;
import com.pelnebex.service.bridge.inface.IOutpPriceBridge;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListInInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import pnblog.PnbLogging;

public class OutpPriceBridgeImpl implements IOutpPriceBridge {

	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

	@Override
	public GetOutpPriceListOutInfo GetOutpPriceList(AuthInfo authInfo, GetOutpPriceListInInfo queryBuilder) {
		GetOutpPriceListOutInfo outInfo = null;
		try {
			// The implementation is looked up on each call from the interface name constant and
			// the literal method name.
			IOutpPriceInternal internal = InterFaceHelp
					.getIIOutpPriceInternalImpl(ConstantUtil.IOutpPriceInternalName,"GetOutpPriceList");
			if (internal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取药品和检查项目失败,原因：IOutpPriceInternal实现类未找到,解决办法：请联系产品部");
				return new GetOutpPriceListOutInfo("-1", "请检查物价查询查询接口IOutpPriceInternal配置实现类是否存在！");
			}
			// The internal result is returned as it comes back, with no check of its return code
			// or list.
			outInfo = internal.GetOutpPriceList(queryBuilder);
		} catch (Exception e) {
			// outInfo is still null at this point, so after an exception the caller receives null
			// rather than an error object.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取药品和检查项目失败】->【GetOutpPriceList】", e);
		}
		return outInfo;
	}
	
	@Override
	public ReturnMsgInfo SyncOutpPriceList(AuthInfo authInfo, GetOutpPriceListInInfo queryBuilder) {
		return null;
	}

	
	
}
