/*
 * Card-signing calls for a HIS. Each runs a stored procedure through a new ExecuteStoredProcedure,
 * with a fixed definition name and a card or sign-info object as input. CardSignBindPatient,
 * CardSignNewPatient and CheckCardSign turn a null result into code "-1" and let exceptions
 * propagate. CardSignPatient instead logs its entry and turns any exception into a "-1"
 * CardOutInfo, which it also logs, but it returns a null result unchanged.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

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

public class ISigningInternalImpl implements ISigningInternal
{

	/**
	 * Logger shared by all instances, used for the entry message in CardSignPatient.
	 */
	private static PnbLogging log=ReadLogConfigHelper.getLogger("unityinterface");

	@Override
	public CardOutInfo CardSignBindPatient(AuthInfo authInfo,AllCardSignInfo SignInfo) {
		
		String XMLDefine = "CardSignBindPatientSPXML_JAVA";
	
		Object robj =new ExecuteStoredProcedure().getMutilBean(XMLDefine, SignInfo, CardOutInfo.class);
		
		if(robj==null){
			return new CardOutInfo("-1", "调用CardSignBindPatient接口，返回对象为空！");
		}
		return (CardOutInfo)robj;
		
		
	}

	@Override
	public CardOutInfo CardSignPatient(AuthInfo authInfo,AllCardInfo CardInfo) {
		
		log.addInfo("进入ISigningInternalImpl类,CardSignPatient方法");
		
		CardOutInfo cardoutinfo=null;
		
		try{
			
			String XMLDefine = "CardSignPatientSPXML_JAVA";		
			// The cast happens inside the try, so a result of the wrong type raises
			// ClassCastException and ends up as the "-1" reply below.
			cardoutinfo =(CardOutInfo)new ExecuteStoredProcedure().getMutilBean(XMLDefine, CardInfo, CardOutInfo.class);
		}
		catch(Exception e){
			cardoutinfo = new CardOutInfo("-1", "调用卡号签约的CardSignPatient异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"调用卡号签约的CardSignPatient异常", e);
		}
		return cardoutinfo;
	}

	@Override
	public CardOutInfo CardSignNewPatient(AuthInfo authInfo,AllCardSignInfo SignInfo) {
		String XMLDefine = "CardSignNewPatientSPXML_JAVA";
		
		Object robj =new ExecuteStoredProcedure().getMutilBean(XMLDefine, SignInfo, CardOutInfo.class);
		
		if(robj==null){
			return new CardOutInfo("-1", "调用CardSignNewPatient接口，返回对象为空！");
		}
		return (CardOutInfo)robj;
		
	}

	@Override
	public ReturnValue CheckCardSign(AuthInfo authInfo,AllCardInfo CardInfo) {
		String XMLDefine = "CheckCardSignSPXML_JAVA";
		
		Object robj =new ExecuteStoredProcedure().getMutilBean(XMLDefine, CardInfo, ReturnValue.class);
		
		if(robj==null){
			return new ReturnValue("-1", "调用CheckCardSign接口，返回对象为空！");
		}
		return (ReturnValue)robj;
		
	}
	
	
	 
	 
}
