/*
 * Fetches the outpatient price list through getListBean. A null result becomes a
 * GetOutpPriceListOutInfo with code "-1" and an error message, so callers test that code rather
 * than null.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

import com.pelnebex.internal.call.inface.his.IOutpPriceInternal;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListInInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListOutInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

/**
 * 【Cmp】
 * 门诊自助机服务
 *
 */
public class OutpPriceInternalCompImpl implements IOutpPriceInternal{

	/**
	 * 获取收费项目信息列表统一查询接口
	 */
	@Override
	public GetOutpPriceListOutInfo GetOutpPriceList(GetOutpPriceListInInfo queryBuilder) throws Exception{		

			String XMLDefine="GetOutpPriceListCompXML_JAVA";	
			// Nothing is caught here. Exceptions from ExecuteCompWS reach the caller through the
			// throws clause, and only a null result is converted.
			Object	robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder,
						GetOutpPriceListOutInfo.class);	
			// 如果返回为空，不一致异常
			if(robj == null)
			{				
				return new GetOutpPriceListOutInfo("-1","调用HIS接口失败！");
			}else
			{		
				return (GetOutpPriceListOutInfo)robj;
			}		

	}
}
