/*
 * Passes card-signing requests to the ExecuteStoredProcedure helper under fixed definition keys
 * and casts the result to the declared output type. CardSignBindPatient, CardSignNewPatient and
 * CheckCardSign turn a null result into a "-1" result and let exceptions reach the caller.
 * CardSignPatient instead catches exceptions, logs them and returns a "-1" result.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.inface.his.ISigningInternal;
import com.pelnebex.service.bridge.info.publicbase.AllCardInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

import pnblog.PnbLogging;

public class ISigningInternalImpl implements ISigningInternal{

	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");
	@Override
	public CardOutInfo CardSignBindPatient(AuthInfo authInfo,
			AllCardSignInfo SignInfo) {
		String XMLDefine = "CardSignBindPatientSPXML_JAVA";

		// There is no try block here, so an exception from the helper or from the cast propagates
		// to the caller.
		Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,
				SignInfo, CardOutInfo.class);
		if (robj == null) {
			return new CardOutInfo("-1","调用CardSignBindPatient接口，返回对象为空！");
		}
		return (CardOutInfo) robj;
	}

	@Override
	public CardOutInfo CardSignPatient(AuthInfo authInfo, AllCardInfo CardInfo) {
		// The static logger is written to only by this method, which records entry before the
		// call.
		log.addInfo("进入ISigningInternalImpl类,CardSignPatient方法");
		CardOutInfo cardoutinfo = null;
		try {
			String XMLDefine = "CardSignPatientSPXML_JAVA";

			// The result is cast without a null check, so a null helper result is returned as
			// null, whereas the sibling methods return a "-1" result in that case.
			cardoutinfo = (CardOutInfo) new ExecuteStoredProcedure().getMutilBean(XMLDefine,
					CardInfo, CardOutInfo.class);
		} catch (Exception e) {
			// An exception becomes a "-1" result, which is assigned before the exception is logged
			// with the platform id.
			cardoutinfo = new CardOutInfo("-1", "调用卡号签约的CardSignPatient异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用卡号签约的CardSignPatient异常", e);
		}
		return cardoutinfo;
	}

	@Override
	public CardOutInfo CardSignNewPatient(AuthInfo authInfo,
			AllCardSignInfo SignInfo) {
		String XMLDefine = "CardSignNewPatientSPXML_JAVA";

		Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,
				SignInfo, CardOutInfo.class);
		if (robj == null) {
			return new CardOutInfo("-1","调用CardSignNewPatient接口，返回对象为空！");
		}
		return (CardOutInfo) robj;
	}

	@Override
	public ReturnValue CheckCardSign(AuthInfo authInfo, AllCardInfo CardInfo) {

		String XMLDefine = "CheckCardSignSPXML_JAVA";

		Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,CardInfo, ReturnValue.class);
		if (robj == null) {
			return new ReturnValue("-1","调用CheckCardSign接口，返回对象为空！");
		}
		return (ReturnValue) robj;
	}
}
