/*
 * Holds a lazily resolved ISigningInternal implementation and a shared "pelnebex" logger.
 * initInterface caches the implementation found through InterFaceHelp under ISigningInternalName,
 * and logs and returns false when none is configured. Both card methods return null, and
 * pubCallLog has an empty body.
 */
package com.pelnebex.internal.call;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.inface.his.ISigningInternal;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;

import pnblog.PnbLogging;

public class SellCardCall {

	private ISigningInternal isigninginternal = null;

	private static PnbLogging log = null;
	static {
		log = ReadLogConfigHelper.getLogger("pelnebex");
	}

	private boolean initInterface() {
		try {
			// Returns at once when an instance is already cached, so later calls skip the lookup.
			if (isigninginternal != null) {
				return true;
			}
			Object obj = InterFaceHelp
					.getInterImplByInter(ConstantUtil.ISigningInternalName);
			if (obj != null) {
				isigninginternal = (ISigningInternal) obj;
			} else {
				log.addError("未查找到签约接口："
						+ ConstantUtil.ISigningInternalName
						+ "实现类,请查看该接口是否配置了实现类。");
				return false;
			}
		} catch (Exception e) {
			log.addError(e);
			return false;
		}
		return true;
	}

	/**
	 * 诊疗卡校验接口
	 */
	public ReturnValue SellMedicalCardChecking(SellCardInInfo sellCardInfo) {
		return null;
	}

	/**
	 * 推送电子诊疗卡发卡信息
	 */
	public ReturnValue SellMedicalCard(SellCardInInfo sellCardInfo) {

		return null;
	}

	private void pubCallLog(String medthname, int type, String Source,
			String PlatformId, String error) {
	}
}
