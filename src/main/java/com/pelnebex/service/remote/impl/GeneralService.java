/*
 * Exposes the general remote operations: patient lookup and update, transaction records, business
 * status queries, HIS database server time, hospital card types and a cache refresh. Most methods
 * follow the same sequence. They create a timestamp id, call InterFaceHelp.resetAuthInfo, log the
 * input and check required fields. They then run VerifyHelp.VerifyRequestAuth and hand the request
 * to a static IGeneralBridge, which is looked up once when the class loads. Card types come from
 * PublicDao instead, and the cache refresh uses PubCacheUtil. Exceptions thrown inside each try
 * block are caught and turned into an output object carrying an error code and message.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.cache.PubCacheUtil;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IGeneralBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryInInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryOutInfo;
import com.pelnebex.service.bridge.info.publicbase.CardInInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.CardTypeInfoOuts;
import com.pelnebex.service.bridge.info.publicbase.GetPatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.RefreshCacheOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.TranRecordInInfo;
import com.pelnebex.service.bridge.info.publicbase.TranRecordOutInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientOutInfo;
import com.pelnebex.service.remote.IGeneralService;

import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

public class GeneralService implements IGeneralService {

	/**
	 * Shared by every instance and set only by the static block below. If the lookup fails it
	 * stays null. Each bridge call then throws NullPointerException, which the calling method's
	 * catch block turns into an error result.
	 */
	private static IGeneralBridge igeneralbridge = null;// 通过桥梁层获得接口实例
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface"); // 得到一个日志对象
	/**
	 * Static because the static initializer runs before any instance exists, so it cannot use the
	 * instance field log.
	 */
	private static PnbLogging initlog = ReadLogConfigHelper.getNewLogger("init");
	static {
		if (igeneralbridge == null) {
			try {
				// Looks up the implementation configured under ConstantUtil.Bridge_IGeneral. If
				// that class does not implement IGeneralBridge, the cast throws
				// ClassCastException, which the catch below logs as well.
				igeneralbridge = (IGeneralBridge) InterFaceHelp.getBridgeImplByInter(ConstantUtil.Bridge_IGeneral);
			} catch (Exception e) {
				// Only logs, so the class still loads. GetCardTypeInfos and refreshCache do not
				// touch the bridge and keep working without one.
				initlog.addError(
						"请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：GeneralBridgeImpl的实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.GeneralBridgeImpl],并设置为已开启",
						e);
			}
		}
	}

	/**
	 * #【获取患者信息】->【GetPatientInfo】
	 * 
	 * @param authInfo
	 *            入参渠道信息对象
	 * @param queryBuilder
	 *            入参患者信息
	 * @return CardOutInfo
	 **/
	@Override
	public CardOutInfo GetPatientInfo(AuthInfo authInfo, GetPatientInInfo queryBuilder) {
		// Millisecond timestamp passed to every log call of this request, so its input, error and
		// output entries can be matched.
		long platformId = System.currentTimeMillis();
		// Sits outside the try, so anything it throws reaches the caller instead of becoming a
		// CardOutInfo.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.GeneralServiceName, ConstantUtil.GetPatientInfo, ConstantUtil.CX_BUSTYPE, log, "获取用户信息", platformId);
		CardOutInfo rtn = null;
		try {
			 LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
			 "debug");
			// Empty holder that VerifyRequestAuth fills with the error message when verification
			// fails.
			SourceOutInfo sourceoutinfo = new SourceOutInfo();

			// 验证入参参数
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			CardInInfo cardininfo = queryBuilder.getCardininfo();
			if (cardininfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参卡信息对象CardInInfo不能为空！");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "入参卡信息对象CardInInfo不能为空！");
			}
			if (StringUtil.isEmpty(cardininfo.getNumber())) {
				LogUtil.CallErrorLogV2(platformId, "入参卡号不能为空！");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "入参卡号不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalID())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new CardOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}

			// 验证源子系统
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				rtn = new CardOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, rtn, "debug");
				return rtn;
			}

			// The bridge's result is returned unchanged.
			rtn = igeneralbridge.GetPatientInfo(authInfo, queryBuilder);

		} catch (Exception e) {
			// Any exception ends here, including the NullPointerException from a bridge that
			// failed to load.
			rtn = new CardOutInfo(ConstantUtil.EXTERRORRC, "获取患者信息异常");
			LogUtil.CallExceptionLogV2(platformId, "【获取患者信息】->【GetPatientInfo】发生异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, authInfo, "debug");
		return rtn;
	}
	
	public CardOutInfo GetPatientInfo_(AuthInfo authInfo,String cardType,String cardNo) {
		long platformId = System.currentTimeMillis();
		CardOutInfo rtn = null;
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.GeneralServiceName, ConstantUtil.GetPatientInfo_, ConstantUtil.CX_BUSTYPE, log, "获取用户信息", platformId);
		try {
			GetPatientInInfo queryBuilder=new GetPatientInInfo();
			CardInInfo cardInInfo=new CardInInfo();
			cardInInfo.setCardType(cardType);
			cardInInfo.setNumber(cardNo);
			queryBuilder.setCardininfo(cardInInfo);
			rtn = igeneralbridge.GetPatientInfo(authInfo, queryBuilder);
		} catch (Exception e) {
			rtn = new CardOutInfo("-1", "通过卡类型卡号获取患者异常");
			LogUtil.CallExceptionLogV2(platformId, "【通过卡类型卡号获取患者】->【GetPatientInfo_】发生异常", e);
		}
		return rtn;
	}

	/**
	 * #【获取HIS数据库服务器时间】->【GetDBServerTime】
	 * 
	 * @param authInfo
	 *            入参渠道信息对象
	 * @return ReturnValue
	 **/
	@Override
	public ReturnValue GetDBServerTime(AuthInfo authInfo) {
		long platformId = System.currentTimeMillis();
		ReturnValue rtn = null;
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.GeneralServiceName, ConstantUtil.GetDBServerTime, ConstantUtil.CX_BUSTYPE, log, "获取HIS数据库服务器时间", platformId);
		try {
			// There is no request body, so a plain Object is logged in its place.
			LogUtil.CallInParameterLogV2(platformId, authInfo, new Object(), "debug");
			// 验证源子系统
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			
			// Authorization is the only check before the bridge call; the method takes no other
			// input.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				rtn = new ReturnValue("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, rtn, "debug");
				return rtn;
			}
			// The time comes from the bridge.
			rtn = igeneralbridge.GetDBServerTime(authInfo);

		} catch (Exception e) {
			rtn = new ReturnValue("-1", "获取HIS时间失败");
			LogUtil.CallExceptionLogV2(platformId, "【获取HIS数据库服务器时间】->【GetDBServerTime】异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, rtn, "debug");
		return rtn;
	}

	/**
	 * #【获取医院卡种类型(门诊和住院)】->【GetCardTypeInfos】
	 * 
	 * @param authInfo
	 *            入参渠道信息对象
	 * @param type_name
	 *            入参名称
	 * @return CardTypeInfoOuts
	 **/
	@Override
	public CardTypeInfoOuts GetCardTypeInfos(AuthInfo authInfo, String type_name) {
		long platformId = System.currentTimeMillis();
		CardTypeInfoOuts rtn = null;
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.GeneralServiceName, ConstantUtil.GetCardTypeInfos, ConstantUtil.CX_BUSTYPE, log, "获取医院卡种类型", platformId);
		try {

			LogUtil.CallInParameterLogV2(platformId, authInfo, new Object(), "debug");
			// 验证源子系统
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// Same source verification as the other methods, with the literal "-1" as error code.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				rtn = new CardTypeInfoOuts("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, rtn, "debug");
				return rtn;
			}
			// Read directly through PublicDao rather than the bridge; type_name is passed along
			// without any check here.
			rtn = PublicDao.getCardTypeInfoOuts(type_name);
		} catch (Exception e) {
			rtn = new CardTypeInfoOuts("-1", "获取数据失败");
			LogUtil.CallExceptionLogV2(platformId, "【获取医院卡种类型(门诊和住院)】->【GetCardTypeInfos】异常 ", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, rtn, "debug");
		return rtn;
	}

	/**
	 * #【缓存刷新】->【refreshCache】无入参
	 */
	@Override
	public RefreshCacheOutInfo refreshCache() {
		// Takes no AuthInfo and runs no verification. Failure and success use the integer codes -1
		// and 1 rather than string codes.
		try {
			// Empties all Ehcache caches managed by PubCacheUtil.
			PubCacheUtil.removeAllEhcache();
		} catch (Exception e) {
			// Uses the instance logger directly because there is no platformId for LogUtil.
			log.addError("【缓存刷新】->【refreshCache】异常", e);
			return new RefreshCacheOutInfo(-1, "缓存刷新异常");
		}
		return new RefreshCacheOutInfo(1, "缓存刷新成功");
	}

	@Override
	public UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo, UpdatePatientInInfo queryBuilder) {
		long platformId = System.currentTimeMillis();
		UpdatePatientOutInfo rtn = null;
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.GeneralServiceName, ConstantUtil.UpdatePatientInfo, ConstantUtil.CX_BUSTYPE, log, "修改患者信息", platformId);
		try {
			// Runs inside the try, so a null authInfo throws here and ends in the catch branch
			// with "修改患者信息失败".
			authInfo.setPlatformId(platformId);
			// This method logs at "info" level, unlike the others, which use "debug".
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");
			// 验证源子系统
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				rtn = new UpdatePatientOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, rtn, "info");
				return rtn;
			}
			// queryBuilder is not checked field by field here; it goes to the bridge as received.
			rtn = igeneralbridge.UpdatePatientInfo(authInfo, queryBuilder);
		} catch (Exception e) {
			rtn = new UpdatePatientOutInfo("-1", "修改患者信息失败");
			LogUtil.CallExceptionLogV2(platformId, "【修改患者信息】->【UpdatePatientInfo】异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, rtn, "info");
		return rtn;
	}
	
	@Override
	public TranRecordOutInfo GetTranRecord(AuthInfo authInfo, TranRecordInInfo queryBuilder){
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.GeneralServiceName, ConstantUtil.GetTranRecord, ConstantUtil.CX_BUSTYPE, log, "查询交易明细", platformId);
		TranRecordOutInfo rtn = null;
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();

			// 验证入参参数
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new TranRecordOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			// 当queryBuilder中的source为空时,将authInfo的source赋予给queryBuilder
			if (authInfo != null && StringUtil.isEmpty(queryBuilder.getSource())) {
				queryBuilder.setSource(authInfo.getSource());
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new TranRecordOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			// Start and end times are checked only for presence; their format and order are not
			// checked here.
			if (StringUtil.isEmpty(queryBuilder.getStartTime())) {
				LogUtil.CallErrorLogV2(platformId, "入参开始时间不能为空！");
				return new TranRecordOutInfo(ConstantUtil.EXTERRORRC, "入参开始时间不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getEndTime())) {
				LogUtil.CallErrorLogV2(platformId, "入参结束时间不能为空！");
				return new TranRecordOutInfo(ConstantUtil.EXTERRORRC, "入参结束时间不能为空！");
			}

			// 验证源子系统
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				rtn = new TranRecordOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, rtn, "debug");
				return rtn;
			}

			rtn = igeneralbridge.GetTranRecord(authInfo, queryBuilder);
		} catch (Exception e) {
			rtn = new TranRecordOutInfo(ConstantUtil.EXTERRORRC,"获取交易信息异常");
			LogUtil.CallExceptionLogV2(platformId, "【获取交易信息】->【GetTranRecord】发生异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, authInfo, "debug");
		return rtn;
	}
	
	/**
	 * Manual harness: builds an AuthInfo with a source and id plus a time range, calls
	 * GetTranRecord on a new instance and prints the result as JSON. Loading the class runs the
	 * static bridge lookup, so the bridge configuration must be reachable.
	 */
	public static void main(String[] args) {
		GeneralService generalService=new GeneralService();
		
		AuthInfo authInfo = new AuthInfo();
		authInfo.setSource("100");
		authInfo.setPlatformId(System.currentTimeMillis());
		
		TranRecordInInfo queryBuilder=new TranRecordInInfo();
		queryBuilder.setStartTime("2017-12-05 00:00:00");
		queryBuilder.setEndTime("2017-12-06 00:00:00");
		TranRecordOutInfo outInfo=generalService.GetTranRecord(authInfo, queryBuilder);
		System.out.println(JSONParser.fromObject(outInfo));
	}

	/**
	 * #【业务状态反查】->【GetBusQuery】
	 * @param authInfo 入参渠道信息对象
	 * @param queryBuilder 入参业务信息
	 * @return BusQueryOutInfo
	 **/
	@Override
	public BusQueryOutInfo GetBusQuery(AuthInfo authInfo, BusQueryInInfo queryBuilder) {
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.GeneralServiceName, ConstantUtil.GetBusQuery, ConstantUtil.CX_BUSTYPE, log, "业务状态反查", platformId);
		BusQueryOutInfo rtn = null;
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();

			// 验证入参参数
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new BusQueryOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new BusQueryOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId, "入参医院ID不能为空！");
				return new BusQueryOutInfo(ConstantUtil.EXTERRORRC, "入参医院ID不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getBusCode())) {
				LogUtil.CallErrorLogV2(platformId, "入参业务类型不能为空！");
				return new BusQueryOutInfo(ConstantUtil.EXTERRORRC, "入参业务类型不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getPayId())) {
				LogUtil.CallErrorLogV2(platformId, "入参第三方支付ID不能为空！");
				return new BusQueryOutInfo(ConstantUtil.EXTERRORRC, "入参第三方支付ID不能为空！");
			}

			// 验证源子系统
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				rtn = new BusQueryOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, rtn, "debug");
				return rtn;
			}

			// The bridge's result is returned unchanged, or replaced by the catch result if the
			// call throws.
			rtn = igeneralbridge.GetBusQuery(authInfo, queryBuilder);
		} catch (Exception e) {
			rtn = new BusQueryOutInfo(ConstantUtil.EXTERRORRC, "业务状态反查异常");
			LogUtil.CallExceptionLogV2(platformId, "【业务状态反查】->【GetBusQuery】发生异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, authInfo, "debug");
		return rtn;
	}
}
