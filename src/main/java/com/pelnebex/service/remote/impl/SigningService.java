/*
 * Exposes four signing operations that each validate their input and the calling channel, then
 * delegate to one shared bridge implementation loaded in the static initialiser. Each public
 * method follows the same order: take a millisecond timestamp as a log id, register the call
 * through resetAuthInfo, log the input, run the field checks, verify request authorisation, then
 * call the bridge. Validation failures return early with an error code and message. Bridge results
 * are returned unchanged. Any exception, including one from a missing bridge, becomes an error
 * result instead of propagating.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.ISigingBridge;
import com.pelnebex.service.bridge.info.publicbase.AllCardInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.remote.ISigningService;

import pnblog.PnbLogging;

public class SigningService implements ISigningService {
	/**
	 * Per-instance logger passed to resetAuthInfo on every call; the init logger is static because
	 * only the static initialiser uses it.
	 */
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	private static PnbLogging initlog = ReadLogConfigHelper.getNewLogger("init");
	/**
	 * Shared by all instances and set once in the static block; if lookup fails it stays null, so
	 * every bridge call throws, and each method's catch turns that into its error result.
	 */
	private static ISigingBridge isigingbridge = null;
	// Resolve the configured signing bridge implementation once per class load
	static {
		if (isigingbridge == null) {
			try {
				// Looks up and casts the implementation registered under the signing bridge key; a
				// failure is logged with setup instructions rather than aborting class loading.
				isigingbridge = (ISigingBridge) InterFaceHelp.getBridgeImplByInter(ConstantUtil.Bridge_ISigning);
			} catch (Exception e) {
				initlog.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：SigningBridgeImpl的实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.SigningBridgeImpl],并设置为已开启", e);
			}
		}
	}

	/**
	 * Manual entry point that builds a sample channel identity and card and runs CardSignPatient
	 * once.
	 */
	public static void main(String[] args) throws Exception {
		AuthInfo authInfo = new AuthInfo("110", "127.0.0.1");
		AllCardInfo info = new AllCardInfo();
		info.setCardType(7);
		info.setCardNO("000000199001010000");
		info.setHospitalID("10001");
		new SigningService().CardSignPatient(authInfo, info);
	}

	/**
	 * Validates the card and the caller, then asks the bridge whether the card is signed; every
	 * local failure returns code EXTERRORRC.
	 */
	@Override
	public ReturnValue CheckCardSign(AuthInfo authInfo, AllCardInfo CardInfo) {
		// Millisecond timestamp used as the correlation id linking this call's input, error and
		// output log entries.
		long platformId = System.currentTimeMillis();
		ReturnValue rtn = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();

		// Runs before the null checks below, tagging the call with service name, method name,
		// business type and description.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SigningServiceName, ConstantUtil.CheckCardSign,
				ConstantUtil.QY_BUSTYPE, log, "检查卡是否签约", platformId);

		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, CardInfo, "info");
			// Checks stop at the first failure, and CardInfo and authInfo are tested for null
			// before any getter is called on them.
			if (CardInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ReturnValue(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ReturnValue(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(CardInfo.getHospitalID())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new ReturnValue(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}

			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ReturnValue(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(CardInfo.getCardNO())) {
				LogUtil.CallErrorLogV2(platformId, "入参卡号不能为空！");
				return new ReturnValue(ConstantUtil.EXTERRORRC, "入参卡号不能为空！");
			}
			// A card type of -99 is refused with the card-type-empty message; this branch writes
			// through the output logger, not the error logger.
			if (CardInfo.getCardType() == -99) {
				LogUtil.CallOutParameterLogV2(platformId, "卡类型为空", "info");
				return new ReturnValue(ConstantUtil.EXTERRORRC, "卡类型为空！");
			}
			// Authorisation runs only after all field checks pass; on refusal the message is read
			// from the sourceoutinfo passed into the check.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				rtn = new ReturnValue(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, rtn, "info");
				return rtn;
			}
			rtn = isigingbridge.CheckCardSign(authInfo, CardInfo);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "【检查卡是否签约】->【CheckCardSign】检查签约发生异常", e);
			rtn = new ReturnValue(ConstantUtil.EXTERRORRC, "检查签约异常");
		}
		// Only the bridge result or the catch result reaches this line; the early returns above
		// have already logged.
		LogUtil.CallOutParameterLogV2(platformId, rtn, "info");
		return rtn;
	}

	/**
	 * Same validation sequence as CheckCardSign, but returns the bridge's CardOutInfo.
	 */
	@Override
	public CardOutInfo CardSignPatient(AuthInfo authInfo, AllCardInfo CardInfo) {
		long platformId = System.currentTimeMillis();
		CardOutInfo cardoutinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SigningServiceName, ConstantUtil.CardSignPatient,
				ConstantUtil.QY_BUSTYPE, log, "检查签约,获取患者信息", platformId);

		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, CardInfo, "info");
			if (CardInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			if (StringUtil.isEmpty(CardInfo.getHospitalID())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}

			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(CardInfo.getCardNO())) {
				LogUtil.CallErrorLogV2(platformId, "入参卡号不能为空！");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "入参卡号不能为空！");
			}
			if (CardInfo.getCardType() == -99) {
				LogUtil.CallOutParameterLogV2(platformId, "卡类型为空", "info");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "卡类型为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

			if (!verifyrequestauth) {
				cardoutinfo = new CardOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, cardoutinfo, "info");
				return cardoutinfo;
			}
			cardoutinfo = isigingbridge.CardSignPatient(authInfo, CardInfo);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "【检查签约并获取患者信息】->【CardSignPatient】发生异常", e);
			// Any exception, including a null bridge, yields the card-binding failure message with
			// EXTERRORRC.
			cardoutinfo = new CardOutInfo(ConstantUtil.EXTERRORRC, "检查卡片绑定失败");
		}
		LogUtil.CallOutParameterLogV2(platformId, cardoutinfo, "info");
		return cardoutinfo;
	}

	/**
	 * Checks name, card type, card number, sex, date of birth, ID type, ID code and mobile in that
	 * order, returning a code -1 CardOutInfo for the first empty one, logged under its own
	 * timestamp id rather than the caller's.
	 */
	private CardOutInfo checkAllCardSignInfo(AllCardSignInfo SignInfo) {
		CardOutInfo cardoutinfo = null;
		long platformId = System.currentTimeMillis();

		if (StringUtil.isEmpty(SignInfo.getName())) {
			cardoutinfo = new CardOutInfo("-1", "患者姓名不能为空");
			LogUtil.CallOutParameterLogV2(platformId, cardoutinfo, "info");
			return cardoutinfo;
		}
		if (StringUtil.isEmpty(SignInfo.getCardType())) {
			cardoutinfo = new CardOutInfo("-1", "卡种类型不能为空");
			LogUtil.CallOutParameterLogV2(platformId, cardoutinfo, "info");
			return cardoutinfo;
		}
		if (StringUtil.isEmpty(SignInfo.getCardNO())) {
			cardoutinfo = new CardOutInfo("-1", "卡号不能为空");
			LogUtil.CallOutParameterLogV2(platformId, cardoutinfo, "info");
			return cardoutinfo;
		}
		if (StringUtil.isEmpty(SignInfo.getSex())) {
			cardoutinfo = new CardOutInfo("-1", "性别不能为空");
			LogUtil.CallOutParameterLogV2(platformId, cardoutinfo, "info");
			return cardoutinfo;
		}
		if (StringUtil.isEmpty(SignInfo.getDOB())) {
			cardoutinfo = new CardOutInfo("-1", "生日不能为空");
			LogUtil.CallOutParameterLogV2(platformId, cardoutinfo, "info");
			return cardoutinfo;
		}
		if (StringUtil.isEmpty(SignInfo.getIDType())) {
			cardoutinfo = new CardOutInfo("-1", "证件类型不能为空");
			LogUtil.CallOutParameterLogV2(platformId, cardoutinfo, "info");
			return cardoutinfo;
		}
		if (StringUtil.isEmpty(SignInfo.getIDCode())) {

			cardoutinfo = new CardOutInfo("-1", "证件号码不能为空");
			LogUtil.CallOutParameterLogV2(platformId, cardoutinfo, "info");
			return cardoutinfo;
		}
		if (StringUtil.isEmpty(SignInfo.getMobile())) {
			cardoutinfo = new CardOutInfo("-1", "手机号码不能为空");
			LogUtil.CallOutParameterLogV2(platformId, cardoutinfo, "info");
			return cardoutinfo;
		}

		// Null means every field passed; callers treat any non-null result as the rejection to
		// return.
		return null;

	}

	/**
	 * Registers a new patient: field checks, then authorisation, then the bridge; errors here use
	 * the literal code -1 instead of EXTERRORRC.
	 */
	@Override
	public CardOutInfo CardSignNewPatient(AuthInfo authInfo, AllCardSignInfo SignInfo) {
		CardOutInfo rtn = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();

		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SigningServiceName, ConstantUtil.CardSignNewPatient,
				ConstantUtil.QY_BUSTYPE, log, "新患者绑定", platformId);

		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, SignInfo, "info");
			// SignInfo is not null-checked first, so a null argument throws inside the checker and
			// comes back as the catch block's binding-failure result.
			rtn = checkAllCardSignInfo(SignInfo);
			if (rtn != null) {
				LogUtil.CallOutParameterLogV2(platformId, rtn, "info");
				return rtn;
			}

			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				rtn = new CardOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, rtn, "info");
				return rtn;
			}
			rtn = isigingbridge.CardSignNewPatient(authInfo, SignInfo);

		} catch (Exception e) {
			rtn = new CardOutInfo("-1", "新患者信息HIS绑定失败!");
			LogUtil.CallExceptionLogV2(platformId, "【新患者信息HIS绑定】->【CardSignNewPatient】发生异常！", e);

		}
		LogUtil.CallOutParameterLogV2(platformId, rtn, "info");
		return rtn;

	}

	/**
	 * Binds a card to an existing patient record; parameter checks are delegated to
	 * VerifyParameterPub, keyed by service and method name.
	 */
	@Override
	public CardOutInfo CardSignBindPatient(AuthInfo authInfo, AllCardSignInfo SignInfo) {
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		CardOutInfo rtn = null;
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SigningServiceName, ConstantUtil.CardSignBindPatient,
				ConstantUtil.QY_BUSTYPE, log, "签约现有ID", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, SignInfo, "info");
			boolean verifyparameter = VerifyHelp.VerifyParameterPub(ConstantUtil.SigningServiceName,
					ConstantUtil.CardSignBindPatient, new Object[] { authInfo, SignInfo }, sourceoutinfo);
			if (!verifyparameter) {
				// This early return takes its code from sourceoutinfo and writes no output log
				// entry.
				return new CardOutInfo(sourceoutinfo.getCode(), sourceoutinfo.getErrormsg());
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				rtn = new CardOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, rtn, "info");
				return rtn;
			}
			rtn = isigingbridge.CardSignBindPatient(authInfo, SignInfo);
		} catch (Exception e) {
			rtn = new CardOutInfo("-1", "患者绑定档案失败！");
			LogUtil.CallExceptionLogV2(platformId, "【HIS签约现有ID】->【CardSignBindPatient】发生异常！", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, rtn, "info");
		return rtn;
	}

}
