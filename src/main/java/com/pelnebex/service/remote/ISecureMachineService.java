/*
 * Declares the token, key and resource-version operations. Only ApplyGetTokenMsg takes a request
 * object besides AuthInfo.
 */
package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.SecureMachine.ApplyGetTokenMsgInInfo;
import com.pelnebex.service.bridge.info.SecureMachine.ApplyGetTokenMsgOutInfo;
import com.pelnebex.service.bridge.info.SecureMachine.GetEncryptMessageOutInfo;
import com.pelnebex.service.bridge.info.SecureMachine.GetResourceVersionOutInfo;
import com.pelnebex.service.bridge.info.SecureMachine.VerifyTokenOverdueOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

/**
 * VerifyTokenOverdue, GetEncryptMessage and GetResourceVersion receive nothing but AuthInfo.
 * Whatever they decide or return can depend only on what that object carries.
 */
public interface ISecureMachineService {
	/**
	 * 申请获取校验令牌
	 */
	public ApplyGetTokenMsgOutInfo ApplyGetTokenMsg(AuthInfo authinfo,ApplyGetTokenMsgInInfo MsgApplyGetTokenMsgInInfo);
	/**
	 * 验证是否过期
	 */
	public VerifyTokenOverdueOutInfo VerifyTokenOverdue(AuthInfo authinfo);
	/**
	 * 获取 秘钥
	 */
	public GetEncryptMessageOutInfo GetEncryptMessage(AuthInfo authinfo);
	/**
	 * 获取资源版本号
	 */
	public GetResourceVersionOutInfo GetResourceVersion(AuthInfo authinfo);
	
	
	
}
