package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.publicbase.AllCardInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;

/**
 * 自助签到接口
 * @category 对外提供的Service接口服务
 */
public interface ISigningService {
	/**
	 * 自助签到时,查询His数据,写入线上数据库,并提供就医卡更新His的接口
	 */
	public ReturnValue CheckCardSign(AuthInfo authinfo,
			AllCardInfo MsgAllCardInfo);

	/**
	 * 就医自助签到成功后,更新就医卡信息
	 */
	public CardOutInfo CardSignPatient(AuthInfo authinfo,
			AllCardInfo MsgAllCardInfo);

	/**
	 * 注册新病人提供的自助签到接口
	 */
	public CardOutInfo CardSignNewPatient(AuthInfo authinfo, AllCardSignInfo MsgAllCardSignInfo);

	/**
	 * 新绑卡的自助签到接口
	 */
	public CardOutInfo CardSignBindPatient(AuthInfo authinfo, AllCardSignInfo MsgAllCardSignInfo);
	
	
}
