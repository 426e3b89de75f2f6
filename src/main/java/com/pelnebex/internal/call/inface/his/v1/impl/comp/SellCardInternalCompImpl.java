/*
 * Forwards card-sale requests to a component service. Each method passes a fixed definition name
 * and the SellCardInInfo to a new ExecuteCompWS and asks for a ReturnMsgInfo back. A null result
 * becomes a ReturnMsgInfo with code "-1" and a message naming the call.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.internal.call.inface.his.ISellCardInternal;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

public class SellCardInternalCompImpl implements ISellCardInternal{

	@Override
	public ReturnMsgInfo SellMedicalCard(SellCardInInfo sellCardInfo) {
		
		String XMLDefine ="SellMedicalCardCompXML_JAVA";
		
		Object robj =new ExecuteCompWS().getMutilBean(XMLDefine, sellCardInfo, ReturnMsgInfo.class);
		
		// Only the null case is caught here; any non-null result is cast, so it must be a
		// ReturnMsgInfo or the cast throws.
		if(robj==null){
			return new ReturnMsgInfo("-1","调用SellMedicalCard接口，返回对象为空！");
		}
		return (ReturnMsgInfo)robj;
	}

	@Override
	public ReturnMsgInfo SellMedicalCardChecking(SellCardInInfo sellCardInfo) {
		
		String XMLDefine = "SellMedicalCardCheckingCompXML_JAVA";
		
		Object robj =new ExecuteCompWS().getMutilBean(XMLDefine, sellCardInfo, ReturnMsgInfo.class);
		
		if(robj==null){
			return new ReturnMsgInfo("-1","调用SellMedicalCardChecking接口，返回对象为空！");
		}
		return (ReturnMsgInfo)robj;
	}

}
