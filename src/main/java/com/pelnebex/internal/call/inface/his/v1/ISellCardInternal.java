package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;

/**
 * 医院卡服务-HIS请求整合层
 */
public interface ISellCardInternal {
    /**
     * 虚拟卡销售交易检查接口
     * 
     * @param sellCardInInfo
     *            虚拟卡销售交易检查接口 请求参数
     * @return 虚拟卡销售交易检查接口返回信息
     */
	public ReturnMsgInfo SellMedicalCardChecking(SellCardInInfo sellCardInInfo);

    /**
     * 虚拟卡销售接口
     * 
     * @param sellCardInInfo 请求参数
     * @return 虚拟卡销售接口返回信息
     */
	public ReturnMsgInfo SellMedicalCard(SellCardInInfo sellCardInInfo);
}
