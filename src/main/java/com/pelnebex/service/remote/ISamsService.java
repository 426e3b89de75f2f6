package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithQueryInInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithQueryOutInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawInInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawOutInfo;

/**
 * 萨姆斯支付接口
 * @category 对外提供的Service接口服务
 */
public interface ISamsService {
	//萨姆斯串行鉴权+查询的接口
	public SamsPayWithQueryOutInfo SamsPayWithQuery(AuthInfo authinfo,SamsPayWithQueryInInfo samsPayWithQueryInInfo);
	//萨姆斯串行鉴权+扣款的接口
	public SamsPayWithdrawOutInfo SamsPayWithdraw(AuthInfo authinfo,SamsPayWithdrawInInfo samsPayWithdrawInInfo);
}
