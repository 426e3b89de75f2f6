/*
 * Serves the secure-machine remote calls: applying for a token, looking up a channel's key and
 * interface version, and checking token expiry. Each method takes a millisecond timestamp as its
 * log id and has InterFaceHelp.resetAuthInfo tag the AuthInfo with this service and method. It
 * then validates its inputs and either answers itself or forwards to the one bridge instance
 * resolved in the static block. The two lookups share PubCacheUtil caches keyed by the AuthInfo
 * resource version code and store only results whose rc is "1". Validation failures and exceptions
 * raised inside the try blocks return as out-info objects carrying ConstantUtil.EXTERRORRC and a
 * message.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.cache.PubCacheUtil;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.ISecureMachineBridge;
import com.pelnebex.service.bridge.info.SecureMachine.ApplyGetTokenMsgInInfo;
import com.pelnebex.service.bridge.info.SecureMachine.ApplyGetTokenMsgOutInfo;
import com.pelnebex.service.bridge.info.SecureMachine.GetEncryptMessageOutInfo;
import com.pelnebex.service.bridge.info.SecureMachine.GetResourceVersionOutInfo;
import com.pelnebex.service.bridge.info.SecureMachine.VerifyTokenOverdueOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.remote.ISecureMachineService;

import pnblog.PnbLogging;

public class SecureMachineService implements ISecureMachineService {
	// 日志输出类
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	// 桥梁使用类
	private static ISecureMachineBridge isecuremachinebridge = null;
	// 初始化日志操作类
	private static PnbLogging loginit = ReadLogConfigHelper.getNewLogger("init");

	static {
		// 初始化桥梁
		if (isecuremachinebridge == null) {
			// Runs once at class load, so all instances share one bridge. If the lookup throws,
			// only the init log records it and the field stays null, so each later bridge call
			// fails inside its method's try and returns the exception result.
			try {
				isecuremachinebridge = (ISecureMachineBridge) InterFaceHelp
						.getBridgeImplByInter(ConstantUtil.Bridge_ISecureMachine);
			} catch (Exception e) {
				loginit.addError(
						"请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：SecureMachineBridgeImpl的实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.SecureMachineBridgeImpl],并设置为已开启",
						e);
			}
		}
	}

	/**
	 * 申请获取TOKEN信息
	 * 
	 * @return
	 */
	@Override
	public ApplyGetTokenMsgOutInfo ApplyGetTokenMsg(AuthInfo authInfo, ApplyGetTokenMsgInInfo queryBuilder) {
		// Passed to every LogUtil call below, tying this invocation's input, error and output
		// entries together; two calls in the same millisecond get the same id.
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		ApplyGetTokenMsgOutInfo OutInfo = null;

		// 赋值渠道认证额外的参数
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SecureMachineServiceName, ConstantUtil.ApplyGetTokenMsg,
				ConstantUtil.TOKEN_TYPE, log, "申请获取TOKEN", platformId);
		// 相应逻辑
		try {
			// Logs the channel info and the request before any check, so rejected calls still
			// leave their input in the log.
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");

			// 验证入参
			if (queryBuilder == null) {
				// Checks run in the order request, private key, AuthInfo, channel id, and an empty
				// string counts as missing. The first failure returns EXTERRORRC without writing
				// an output log entry.
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ApplyGetTokenMsgOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			} else if (queryBuilder.getPrivateKey() == null || "".equals(queryBuilder.getPrivateKey())) {
				LogUtil.CallErrorLogV2(platformId, "入参私钥不能为空！");
				return new ApplyGetTokenMsgOutInfo(ConstantUtil.EXTERRORRC, "入参私钥不能为空！");
			}
			// 验证渠道参数
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ApplyGetTokenMsgOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			} else if (authInfo.getSource() == null || "".equals(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道id不能为空！");
				return new ApplyGetTokenMsgOutInfo(ConstantUtil.EXTERRORRC, "入参渠道id不能为空！");
			}
			// 验证是否需要验证授权
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			// Authorization is checked only after the inputs pass; its failure reason comes from
			// sourceoutinfo, which VerifyRequestAuth fills.
			if (!verifyrequestauth) {// 验证失败返回
				OutInfo = new ApplyGetTokenMsgOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, OutInfo, "info");
				return OutInfo;
			}
			// 验证成功，返回数据
			OutInfo = isecuremachinebridge.ApplyGetTokenMsg(authInfo, queryBuilder);
		} catch (Exception e) {
			// Any exception from authorization or the bridge, including a bridge that failed to
			// load, becomes an EXTERRORRC result instead of propagating.
			LogUtil.CallExceptionLogV2(platformId, "申请获取TOKEN信息异常", e);
			OutInfo = new ApplyGetTokenMsgOutInfo(ConstantUtil.EXTERRORRC, "申请获取TOKEN信息异常");
		}

		LogUtil.CallOutParameterLogV2(platformId, OutInfo, "info");
		return OutInfo;
	}

	/**
	 * 根据渠道获取秘钥信息
	 * 
	 * @return
	 */
	@Override
	public GetEncryptMessageOutInfo GetEncryptMessage(AuthInfo authInfo) {
		long platformId = System.currentTimeMillis();
		GetEncryptMessageOutInfo outInfo = null;
		// 赋值渠道认证额外的参数
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SecureMachineServiceName, ConstantUtil.GetEncryptMessage,
				ConstantUtil.TOKEN_TYPE, log, "根据渠道获取秘钥信息", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, null, "debug");
			// 验证渠道参数
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetEncryptMessageOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			// 从缓存中获取明细信息
			outInfo = (GetEncryptMessageOutInfo) PubCacheUtil.get(ConstantUtil.EncryptCache,
					authInfo.getResourceVercode());
			// Cache first: a hit in EncryptCache under the resource version code skips the bridge
			// entirely.
			if (outInfo == null) {
				outInfo = isecuremachinebridge.GetEncryptMessage(authInfo);
			}
			if (outInfo != null) {
				// Only rc "1" is cached, and this runs on cache hits too, so a hit is stored again
				// under the same key. A null from the bridge becomes an EXTERRORRC result, while a
				// non-"1" result is returned unchanged and uncached.
				if ("1".equals(outInfo.getRc())) {
					PubCacheUtil.putTimeToLive(ConstantUtil.EncryptCache, authInfo.getResourceVercode(), outInfo);
				}
			} else {
				outInfo = new GetEncryptMessageOutInfo(ConstantUtil.EXTERRORRC, "根据渠道获取秘钥信息返回空！");
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "根据渠道获取秘钥信息异常", e);
			outInfo = new GetEncryptMessageOutInfo(ConstantUtil.EXTERRORRC, "根据渠道获取秘钥信息异常！");
		}
		LogUtil.CallOutParameterLogV2(platformId, outInfo, "debug");
		return outInfo;
	}

	/**
	 * 根据渠道获取接口版本信息
	 * 
	 * @return
	 */
	@Override
	public GetResourceVersionOutInfo GetResourceVersion(AuthInfo authInfo) {
		long platformId = System.currentTimeMillis();
		GetResourceVersionOutInfo outInfo = null;
		// 赋值渠道认证额外的参数
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SecureMachineServiceName, ConstantUtil.GetResourceVersion,
				ConstantUtil.TOKEN_TYPE, log, "根据渠道获取接口版本信息", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, null, "debug");
			// 验证渠道参数
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetResourceVersionOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			// 从缓存中获取明细信息
			outInfo = (GetResourceVersionOutInfo) PubCacheUtil.get(ConstantUtil.ResourceVersionCache,
					authInfo.getResourceVercode());
			if (outInfo == null) {
				outInfo = isecuremachinebridge.GetResourceVersion(authInfo);
			}
			// Unlike GetEncryptMessage, a null result or one whose rc is not "1" is replaced by
			// the EXTERRORRC "returned empty" result, so the bridge's own error message is not
			// passed on.
			if (outInfo != null && outInfo.getRc().equals("1")) {
				PubCacheUtil.putTimeToLive(ConstantUtil.ResourceVersionCache, authInfo.getResourceVercode(), outInfo);
			} else {
				outInfo = new GetResourceVersionOutInfo(ConstantUtil.EXTERRORRC, "根据渠道获取接口版本信息返回空！");
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "根据渠道获取接口版本信息异常", e);
			outInfo = new GetResourceVersionOutInfo(ConstantUtil.EXTERRORRC, "根据渠道获取接口版本信息异常！");
		}
		LogUtil.CallOutParameterLogV2(platformId, outInfo, "debug");
		return outInfo;
	}

	/**
	 * 验证TOKEN是否过期
	 * 
	 * @return
	 */
	@Override
	public VerifyTokenOverdueOutInfo VerifyTokenOverdue(AuthInfo authInfo) {
		long platformId = System.currentTimeMillis();
		VerifyTokenOverdueOutInfo outInfo = null;
		// 赋值渠道认证额外的参数
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SecureMachineServiceName, ConstantUtil.VerifyTokenOverdue,
				ConstantUtil.TOKEN_TYPE, log, "验证TOKEN是否过期", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, null, "info");
			// 验证渠道参数
			if (authInfo == null) {
				// Requires AuthInfo, a channel id and a token, checked in that order with
				// StringUtil.isEmpty; the first missing one is reported.
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new VerifyTokenOverdueOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			} else if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道id不能为空！");
				return new VerifyTokenOverdueOutInfo(ConstantUtil.EXTERRORRC, "入参渠道id不能为空！");
			} else if (StringUtil.isEmpty(authInfo.getToken())) {
				LogUtil.CallErrorLogV2(platformId, "入参token值不能为空！");
				return new VerifyTokenOverdueOutInfo(ConstantUtil.EXTERRORRC, "入参token值不能为空！");
			}
			// 验证TOKEN是否过期
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// VerifyHelp.VerifyTokenOverdue makes the expiry decision and reports its reason
			// through sourceoutinfo; this method never calls the bridge.
			boolean verifyrequestauth = VerifyHelp.VerifyTokenOverdue(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {// 验证失败返回
				outInfo = new VerifyTokenOverdueOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outInfo, "info");
				return outInfo;
			}

			// Success is built here with rc "1", the same code the lookup methods require before
			// caching.
			outInfo = new VerifyTokenOverdueOutInfo("1", "验证成功！");
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "验证TOKEN是否过期异常", e);
			outInfo = new VerifyTokenOverdueOutInfo(ConstantUtil.EXTERRORRC, "验证TOKEN是否过期异常！");
		}
		LogUtil.CallOutParameterLogV2(platformId, outInfo, "info");
		return outInfo;
	}

	/**
	 * Runs GetResourceVersion once for channel "4" with a fixed token and discards the result, so
	 * its outcome appears only in the logs.
	 */
	public static void main(String[] args) {
		AuthInfo authInfo = new AuthInfo();
		authInfo.setSource("4");
		authInfo.setToken("YOUR_TOKEN");
		SecureMachineService ss = new SecureMachineService();
		ss.GetResourceVersion(authInfo);
	}
}
