/*
 * Handles issuing a medical card from an ID card or medical-insurance card, as a pre-issue check
 * and as the issue itself. Both methods take a millisecond log id and have resetAuthInfo tag the
 * AuthInfo with the service, method and FK_BUSTYPE business type. They then validate, run
 * VerifyHelp.VerifyRequestAuth, and only after that forward to the ISellCardBridge resolved in the
 * static block. The check validates its fields directly, while the issue call hands its field
 * rules to VerifyHelp.VerifyParameterPub. Exceptions inside the try become error results rather
 * than propagating.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.ISellCardBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;
import com.pelnebex.service.remote.ISellCardService;

import pnblog.PnbLogging;

/**
 * 发卡服务，校验入参与渠道授权后交由桥梁层处理
 */
public class SellCardService extends LogUtil implements ISellCardService {
	// 日志输出类
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	// 桥梁使用类
	private static ISellCardBridge isellcardbridge = null;
	// 初始化日志操作类
	private static PnbLogging loginit = ReadLogConfigHelper.getNewLogger("init");

	static {
		// 初始化桥梁
		if (isellcardbridge == null) {
			// Resolved once at class load; a failed lookup is only logged and leaves the field
			// null, so later bridge calls end in each method's catch with a failure result.
			try {
				isellcardbridge = (ISellCardBridge) InterFaceHelp
						.getBridgeImplByInter(ConstantUtil.Bridge_ISellCard);
			} catch (Exception e) {
				loginit.addError(
						"请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：SellCardBridgeImpl的实现类路径！！！,"
								+ "类路径为com.pelnebex.service.bridge.infaceimpl.SellCardBridgeImpl,并设置为已开启",
						e);
			}
		}
	}

	/**
	 * Pre-issue check. Inputs are checked in the order request, AuthInfo, hospital ID, channel
	 * code, patient id, and the first empty one returns EXTERRORRC with no output log; only then
	 * is authorization verified and the bridge called.
	 */
	@Override
	public ReturnMsgInfo SellMedicalCardChecking(AuthInfo authInfo,
			SellCardInInfo sellCardInfo) {
		ReturnMsgInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// 赋值渠道认证额外的参数
		InterFaceHelp.resetAuthInfo(authInfo,
				ConstantUtil.SellCardServiceName,
				ConstantUtil.SellMedicalCardChecking, ConstantUtil.FK_BUSTYPE,
				log, " 身份证或医保卡发卡检验", platformId);
		// 相应逻辑
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, sellCardInfo,
					"info");

			// 验证入参
			if (sellCardInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			// 验证渠道参数
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			// The field reads from here on depend on the two null checks above having passed.
			if (StringUtil.isEmpty(sellCardInfo.getHospitalID())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			String source = authInfo.getSource();
			if (StringUtil.isEmpty(source)) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(sellCardInfo.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者编号不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC, "入参患者编号不能为空！");
			}
			// 验证是否需要验证授权
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
					sourceoutinfo);
			// Authorization failure returns EXTERRORRC with VerifyHelp's message.
			if (!verifyrequestauth) {// 验证失败返回
				outinfo = new ReturnMsgInfo(ConstantUtil.EXTERRORRC,
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// 验证成功，返回数据
			outinfo = isellcardbridge.SellMedicalCardChecking(authInfo,
					sellCardInfo);

		} catch (Exception e) {
			// outinfo is set before logging, so the final output log always has a result after an
			// exception.
			outinfo = new ReturnMsgInfo(ConstantUtil.EXTERRORRC,
					"检查卡片绑定失败");
			LogUtil.CallExceptionLogV2(platformId, "检查卡片绑定失败", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * 身份证或医保卡发卡
	 * 
	 * @param authInfo
	 *            渠道对象信息
	 * @param sellCardInfo
	 *            发卡信息实体
	 * @return 发卡结果
	 */
	@Override
	public ReturnMsgInfo SellMedicalCard(AuthInfo authInfo,
			SellCardInInfo sellCardInfo) {
		ReturnMsgInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// 赋值渠道认证额外的参数
		InterFaceHelp.resetAuthInfo(authInfo,
				ConstantUtil.SellCardServiceName,
				ConstantUtil.SellMedicalCard, ConstantUtil.FK_BUSTYPE,
				log, " 身份证或医保卡发卡", platformId);
		// 相应逻辑
		try {
			// 获取入参验证
			boolean verifyparameter = VerifyHelp.VerifyParameterPub(
					ConstantUtil.SellCardServiceName, "SellMedicalCard",
					new Object[] { authInfo, sellCardInfo }, sourceoutinfo);
			// Rules are chosen by the service name and the literal "SellMedicalCard", not the Java
			// method name. On failure both code and message come from sourceoutinfo, and the call
			// returns without an output log.
			if (!verifyparameter) {// 验证出参信息
				return new ReturnMsgInfo(sourceoutinfo.getCode(),
						sourceoutinfo.getErrormsg());
			}

			// 验证是否需要验证授权
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
					sourceoutinfo);
			// This method reports authorization failures and exceptions with a literal "-1" rather
			// than ConstantUtil.EXTERRORRC.
			if (!verifyrequestauth) {// 验证失败返回
				outinfo = new ReturnMsgInfo("-1",
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// 验证成功，返回数据
			outinfo = isellcardbridge.SellMedicalCard(authInfo, sellCardInfo);
		} catch (Exception e) {
			outinfo = new ReturnMsgInfo("-1",
					"发卡失败");
			LogUtil.CallExceptionLogV2(platformId, "发卡失败", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}
}
