package com.pelnebex.service.remote.impl;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderOutInfo;
import com.pelnebex.service.remote.IReserveService;

import pnblog.PnbLogging;

/**
 * Reservation service: queries doctor schedules and places or creates orders,
 * each method checking its inputs, verifying the request and delegating to the
 * bridge.
 */
public class ReserveService implements IReserveService {
	/** logger instance */
	private static PnbLogging log;

	/** reserve module bridging interface */
	private static IReserveBridge ireservebridge;

	/**
	 * 查询日排班列表。
	 */
	@Override
	public GetSchedulePageOutInfo getDoctorScheduleDetailInfoList(
			AuthInfo authInfo, GetSchedulePageInfo queryBuilder) {
		// 记录进入时间
		long platformId = System.currentTimeMillis();
		// The millisecond timestamp taken above serves as platformId. It ties together every log
		// line written for this call, from input through error to output.
		InterFaceHelp.resetAuthInfo(authInfo,
				ConstantUtil.ReserveServiceName,
				ConstantUtil.getDoctorScheduleDetailInfoList,
				ConstantUtil.YY_BUSTYPE, log, "取日排班列表", platformId);

		GetSchedulePageOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// Any exception thrown below, including one from the bridge, becomes a "-1" result.
		// Callers always receive an output object and never an exception.
		try {
			// 记录入参
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
					"debug");

			// 校验入参
			if (queryBuilder == null) {
				// Checks run in a fixed order and the first failure returns at once with
				// EXTERRORRC. Only that first problem is reported, and the closing output log is
				// skipped.
				LogUtil.CallErrorLogV2(platformId,
						"入参对象不能为空！");
				return new GetSchedulePageOutInfo(ConstantUtil.EXTERRORRC,
						"入参对象不能为空！");
			}
			// The request object is tested before authInfo, so a call with both null reports the
			// missing request object.
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId,
						"入参渠道对象AuthInfo不能为空！");
				return new GetSchedulePageOutInfo(ConstantUtil.EXTERRORRC,
						"入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参渠道代码不能为空！");
				return new GetSchedulePageOutInfo(ConstantUtil.EXTERRORRC,
						"入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalid())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参医院编号不能为空！");
				return new GetSchedulePageOutInfo(ConstantUtil.EXTERRORRC,
						"入参医院编号不能为空！");
			}
			if (queryBuilder.getPageactionin() == null) {
				LogUtil.CallErrorLogV2(platformId,
						"入参分页对象不能为空！");
				return new GetSchedulePageOutInfo(ConstantUtil.EXTERRORRC,
						"入参分页对象不能为空！");
			}

			// 校验权限
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
					sourceoutinfo);
			// VerifyRequestAuth fills sourceoutinfo with the reason for refusal, and that text is
			// passed back to the caller with code "-1".
			if (!verifyrequestauth) {
				outinfo = new GetSchedulePageOutInfo(
						"-1",
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo,
						"debug");
				return outinfo;
			}

			// The bridge result is returned and logged unchanged. A null from the bridge reaches
			// the caller as null.
			outinfo = ireservebridge.getDoctorScheduleDetailInfoList(authInfo,
					queryBuilder);
		} catch (Exception e) {
			outinfo = new GetSchedulePageOutInfo(
					"-1",
					"调用取日排班列表方法异常");
			LogUtil.CallExceptionLogV2(platformId,
					"调用取日排班列表方法异常",
					e);
		}
		// Normal completion and the exception path both end here, so their result is logged.
		// Validation failures have returned earlier and are not logged as output.
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	/**
	 * Fetches the time-slot breakdown of one day schedule. Both a hospital id and a schedule id
	 * are required.
	 */
	@Override
	public DoctorSchedulePartTimeOutInfo getSchedulePartTime(
			AuthInfo authInfo, DoctorSchedulePartTimeInInfo queryBuilder) {
		// 记录进入时间
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo,
				ConstantUtil.ReserveServiceName,
				ConstantUtil.getSchedulePartTime, ConstantUtil.YY_BUSTYPE, log,
				"取一个日排班的分时信息", platformId);

		DoctorSchedulePartTimeOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			// 记录入参
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
					"debug");

			// 校验入参
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId,
						"入参对象不能为空！");
				return new DoctorSchedulePartTimeOutInfo(
						ConstantUtil.EXTERRORRC,
						"入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId,
						"入参渠道对象AuthInfo不能为空！");
				return new DoctorSchedulePartTimeOutInfo(
						ConstantUtil.EXTERRORRC,
						"入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参渠道代码不能为空！");
				return new DoctorSchedulePartTimeOutInfo(
						ConstantUtil.EXTERRORRC,
						"入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参医院编号不能为空！");
				return new DoctorSchedulePartTimeOutInfo(
						ConstantUtil.EXTERRORRC,
						"入参医院编号不能为空！");
			}
			// The schedule id is required in addition to the hospital id, because the time slots
			// belong to a single schedule.
			if (StringUtil.isEmpty(queryBuilder.getScheduleId())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参排班编号不能为空！");
				return new DoctorSchedulePartTimeOutInfo(
						ConstantUtil.EXTERRORRC,
						"入参排班编号不能为空！");
			}

			// 校验权限
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
					sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new DoctorSchedulePartTimeOutInfo(
						"-1",
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo,
						"debug");
				return outinfo;
			}

			outinfo = ireservebridge.getSchedulePartTime(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new DoctorSchedulePartTimeOutInfo(
					"-1",
					"调用日排班的分时信息方法异常");
			LogUtil.CallExceptionLogV2(platformId,
					"调用日排班的分时信息方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	/**
	 * Creates an order, locks the slot and updates the order in one bridge call. Input and output
	 * are logged at info level, while the schedule queries use debug.
	 */
	@Override
	public DoOrderOutInfo doOrder(AuthInfo authInfo, DoOrderInInfo ininfo) {
		// 记录进入时间
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo,
				ConstantUtil.ReserveServiceName, ConstantUtil.doOrder,
				ConstantUtil.YY_BUSTYPE, log, "新建订单-锁号-修改订单", platformId);

		DoOrderOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			// 记录入参
			LogUtil.CallInParameterLogV2(platformId, authInfo, ininfo,
					"info");

			// 校验入参
			if (ininfo == null) {
				LogUtil.CallErrorLogV2(platformId,
						"入参对象不能为空！");
				return new DoOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId,
						"入参渠道对象AuthInfo不能为空！");
				return new DoOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参渠道代码不能为空！");
				return new DoOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参渠道代码不能为空！");
			}
			// The limit check further down counts by reserve source, so an empty value falls back
			// to the channel code before that check runs and before the bridge sees the request.
			if (StringUtil.isEmpty(ininfo.getReserveSource())) {
				// 请求来源为空则取用AuthInfo的请求来源
				ininfo.setReserveSource(authInfo.getSource());
			}
			if (StringUtil.isEmpty(ininfo.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参医院编号不能为空！");
				return new DoOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参医院编号不能为空！");
			}
			if (StringUtil.isEmpty(ininfo.getScheduleId())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参排班编号不能为空！");
				return new DoOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参排班编号不能为空！");
			}
			// A reserve mobile number is required before permission or quota checks are made.
			if (StringUtil.isEmpty(ininfo.getReserveMobile())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参手机号码不能为空！");
				return new DoOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参手机号码不能为空！");
			} 

			// 校验权限
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
					sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new DoOrderOutInfo(
						"-1",
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo,
						"info");
				return outinfo;
			}
			// Only the exact string "true" turns the quota check on. A missing key, a null or any
			// other text skips it and lets the order go straight to the bridge.
			String isCheckResourceLimits = (String)VerifyHelp.getReserveConfig().get("isCheckResourceLimits");
			if("true".equals(isCheckResourceLimits)){
				// This runs only after the permission check has passed, so a rejected channel
				// never reaches the quota lookup for this hospital, schedule and source.
				boolean check = VerifyHelp.CheckLimitNum(ininfo.getHospitalId(), ininfo.getScheduleId(), ininfo.getReserveSource());
				if(!check){
					// This failure is logged under authInfo's platformId rather than the local
					// timestamp, and the result carries "-1" rather than EXTERRORRC.
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "该渠道挂号数已满");
					return new DoOrderOutInfo("-1",
							"挂号数已满！");
				}
			} 

			// The bridge is reached only when the input is complete, permission is granted and the
			// quota is either disabled or not yet full.
			outinfo = ireservebridge.doOrder(authInfo, ininfo);
		} catch (Exception e) {
			outinfo = new DoOrderOutInfo("-1",
					"调用【新建订单-锁号-修改订单】方法异常");
			LogUtil.CallExceptionLogV2(platformId,
					"调用【新建订单-锁号-修改订单】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	// 新建订单
	@Override
	public ReserveNewOrderOutInfo reserveNewOrder(AuthInfo authInfo, ReserveNewOrderInfo registerInfo) {
		// 记录进入时间
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo,
				ConstantUtil.ReserveServiceName, ConstantUtil.reserveNewOrder,
				ConstantUtil.YY_BUSTYPE, log, "新建订单", platformId);

		ReserveNewOrderOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			// 记录入参
			LogUtil.CallInParameterLogV2(platformId, authInfo, registerInfo,
					"info");

			// 校验入参
			if (registerInfo == null) {
				LogUtil.CallErrorLogV2(platformId,
						"入参对象不能为空！");
				return new ReserveNewOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId,
						"入参渠道对象AuthInfo不能为空！");
				return new ReserveNewOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参渠道代码不能为空！");
				return new ReserveNewOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(registerInfo.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参医院编号不能为空！");
				return new ReserveNewOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参医院编号不能为空！");
			}
			if (StringUtil.isEmpty(registerInfo.getScheduleId())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参排班编号不能为空！");
				return new ReserveNewOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参排班编号不能为空！");
			}
			if (StringUtil.isEmpty(registerInfo.getReserveMobile())) {
				LogUtil.CallErrorLogV2(platformId,
						"入参手机号码不能为空！");
				return new ReserveNewOrderOutInfo(ConstantUtil.EXTERRORRC,
						"入参手机号码不能为空！");
			} 

			// 校验权限
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
					sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new ReserveNewOrderOutInfo(
						"-1",
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo,
						"info");
				return outinfo;
			}
			// Same switch as in doOrder. Only the exact string "true" enables the per-channel
			// quota check.
			String isCheckResourceLimits = (String)VerifyHelp.getReserveConfig().get("isCheckResourceLimits");
			if("true".equals(isCheckResourceLimits)){
				// No fallback is applied to the reserve source here. The quota is checked against
				// the value exactly as the caller supplied it.
				boolean check = VerifyHelp.CheckLimitNum(registerInfo.getHospitalId(), registerInfo.getScheduleId(), registerInfo.getReserveSource());
				if(!check){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "该渠道挂号数已满");
					// A full quota is reported with "-1" and its own message, and is not logged as
					// output.
					return new ReserveNewOrderOutInfo("-1",
							"该渠道分配号源数已满！");
				}
			} 

			outinfo = ireservebridge.reserveNewOrder(authInfo, registerInfo);
		} catch (Exception e) {
			outinfo = new ReserveNewOrderOutInfo("-1",
					"调用新建订单【reserveNewOrder】方法异常");
			LogUtil.CallExceptionLogV2(platformId,
					"调用新建订单【reserveNewOrder】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

}
