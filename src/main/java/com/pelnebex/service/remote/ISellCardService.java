package com.pelnebex.service.remote;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;

/**
 * 销售卡接口
 * @category 对外提供的Service接口服务
 */
public interface ISellCardService {
	//销售卡检验
	public ReturnMsgInfo SellMedicalCardChecking(AuthInfo authInfo,SellCardInInfo sellCardInInfo);
	
	//销售医保卡
	public ReturnMsgInfo SellMedicalCard(AuthInfo authInfo,SellCardInInfo sellCardInInfo);
	
	
}
