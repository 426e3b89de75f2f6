/*
 * Medical-card sale calls to the HIS, each running a fixed stored-procedure definition with
 * getMutilBean and returning a ReturnMsgInfo. A null result becomes code "-1" with a message
 * naming the method. No call order is enforced between the sale check and the sale.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.internal.call.inface.his.ISellCardInternal;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

/**
 * 描述: 公共信息接口 <br/>.
 */
public class SellCardInternalImpl implements ISellCardInternal {

	/**
	 * 卖出就诊卡
	 * @param sellCardInfo  
	 * @return ReturnMsgInfo
	 */
	@SuppressWarnings("unchecked")
	public ReturnMsgInfo SellMedicalCard(SellCardInInfo sellCardInfo) {
		String XMLDefine="SellMedicalCardSPXML_JAVA";
		Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,sellCardInfo,ReturnMsgInfo.class);
		if(robj==null){
			// The message names this method, so a failure can be traced to the sale call itself.
			return new ReturnMsgInfo("-1","调用SellMedicalCard接口，返回对象为空！");
		}
		return (ReturnMsgInfo)robj;
	}

	/**
	 * 卖出就诊卡前校验
	 * @param sellCardInfo  
	 * @return ReturnMsgInfo
	 */
	@SuppressWarnings("unchecked")
	public ReturnMsgInfo SellMedicalCardChecking(SellCardInInfo sellCardInfo) {
		String XMLDefine="SellMedicalCardCheckingSPXML_JAVA";
		// A separate fixed definition is used for the check; it shares the same input type as the
		// sale.
		Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,sellCardInfo,ReturnMsgInfo.class);
		if(robj==null){
			return new ReturnMsgInfo("-1","调用SellMedicalCardChecking接口，返回对象为空！");
		}
		return (ReturnMsgInfo)robj;
	}

}
