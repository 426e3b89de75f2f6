/*
 * Exposes the reservation service's remote operations and runs each request through the same gate
 * before handing it to one shared IReserveBridge, which the static block looks up once. A typical
 * request takes a millisecond id and registers the call through InterFaceHelp.resetAuthInfo. It
 * then logs the inputs, returns an error reply for the first null or empty required field, and
 * asks VerifyHelp.VerifyRequestAuth to vet the channel before calling the bridge. Any exception
 * becomes a fixed error reply, and the reply is logged under the same id. The Sync methods,
 * CancelExpireOrder and ReleaseCancleOrder instead drive batch work through
 * SyncReserveHisToNative, stored procedures, SQL aliases and lock managers, steered by values read
 * from VerifyHelp.getReserveConfig. Two helpers cut a day range into back-to-back windows that
 * feed those batch jobs.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListOutInfo;
import com.pelnebex.service.remote.IReserveService;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.CheckOrderOverdue;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveRegManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.SyncReserveHisToNative;
import com.pelnebex.service.bridge.info.reserve.CancelOrderInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmMedCardPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderContainPayMsgInInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmSamsPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleNewFlag;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageInInfo;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConInInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsInInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveRefoundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleDailyParTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderoutInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetScheduleInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleDetailInfoListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleDetailInfoListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListByWhInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListByWhOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatListInInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatmentOutInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.YYPubPaymentInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagExt;
import com.pelnebex.service.bridge.info.reserve.trans.GetStopSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import pnbclient.alias.SQLCommandService;
import pnbclient.alias.StoredProcedureService;
import pnbclient.exception.PNBClientException;

import pnblog.PnbLogging;

/**
 * Reservation remote service: the query methods check their inputs,
 * verify the request and delegate to the bridge.
 */
public class ReserveService implements IReserveService {
	/**
	 * Bridge that every request method delegates to. It is static, so all instances share the one
	 * object resolved in the static block, and it stays null if that lookup failed.
	 */
	private static IReserveBridge ireservebridge;
	/**
	 * Logger named "powerrst". Each request passes it to InterFaceHelp.resetAuthInfo, and the
	 * batch sync methods and window helpers write to it directly.
	 */
	private static PnbLogging log;

	/**
	 * Separate logger named "init", used only by the static block to report a failed bridge
	 * lookup.
	 */
	private static PnbLogging loginit;

	static {
		// The bridge starts null, so the guard below always runs the lookup once when the class is
		// loaded.
		ireservebridge = null;

		log = ReadLogConfigHelper.getNewLogger("powerrst");
		loginit = ReadLogConfigHelper.getNewLogger("init");
		if (ireservebridge == null) {
			try {
				// Resolves the implementation registered under ConstantUtil.Bridge_IRESERVE and
				// casts it to IReserveBridge. A lookup failure or a class that is not an
				// IReserveBridge throws here, and the catch below handles both cases.
				ireservebridge = (IReserveBridge) InterFaceHelp
						.getBridgeImplByInter(ConstantUtil.Bridge_IRESERVE);
			} catch (Exception e) {
				// On failure the bridge stays null. Each later bridge call then raises
				// NullPointerException, which the request methods' catch blocks turn into their
				// fixed error reply. The logged message names the reserveBridgeImpl entry that has
				// to be configured and switched on.
				loginit.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：reserveBridgeImpl的接口实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.reserveBridgeImpl],并设置为已开启",e);
			}
		}
	}

	/**
	 * Returns the hospital list. The checks run in a fixed order: input object, AuthInfo, channel
	 * code, page object. The first failure writes an error log and returns an EXTERRORRC reply,
	 * without the closing out-parameter log.
	 */
	@Override
	public ReserveGetHosListOutInfo ReserveGetHospitalList(AuthInfo authInfo,
			ReserveGetHosListInInfo queryBuilder) {
		// The millisecond timestamp is the id that ties this call's in, error, exception and out
		// log lines together. Two calls in the same millisecond get the same id.
		long platformId=System.currentTimeMillis();
		// This runs before the null checks, so it receives authInfo even when that is null. The
		// check further down is what rejects such a call.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName,
				ConstantUtil.ReserveGetHospitalList, ConstantUtil.YY_BUSTYPE,
				log,"预约订单获取医院集合信息",platformId);
		// Stays null until a reply is built. Every path below assigns a reply object, except when
		// the bridge itself returns null.
		ReserveGetHosListOutInfo outinfo = null;

		// Collects VerifyRequestAuth's error message. It is made before the try so the
		// auth-failure branch can read it.
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			// Inputs are logged before any check, so even a rejected request leaves its arguments
			// in the log under this call's id.
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");

			// queryBuilder is tested before authInfo, so a call with both null reports the missing
			// input object.
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveGetHosListOutInfo(
						ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveGetHosListOutInfo(
						ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveGetHosListOutInfo(
						ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// Unlike the department and doctor lists, this method reads the page object through
			// getPagein and asks for no hospital id.
			if (queryBuilder.getPagein() == null) {
				LogUtil.CallErrorLogV2(platformId,"入参分页对象不能为空！");
				return new ReserveGetHosListOutInfo(
						ConstantUtil.EXTERRORRC, "入参分页对象不能为空！");
			}

			// VerifyRequestAuth writes its reason into sourceoutinfo. That text becomes the
			// reply's message when it returns false.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
					sourceoutinfo);
			if (!verifyrequestauth) {
				// Here an auth failure is coded EXTERRORRC, while most other request methods in
				// this class use the literal "-1" for this case. A caller that tests the code has
				// to allow for both.
				outinfo = new ReserveGetHosListOutInfo(
						ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				// The auth-failure path logs its reply before returning. The field-check returns
				// above skip that step.
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;
			}

			// The bridge result is returned as is. Nothing in it is inspected here.
			outinfo = ireservebridge.ReserveGetHospitalList(authInfo, queryBuilder);
		} catch (Exception e) {
			// Any exception from the checks, the verification or the bridge ends up here as a
			// fixed message naming the operation. The stack trace goes only to the exception log.
			outinfo = new ReserveGetHosListOutInfo(
					ConstantUtil.EXTERRORRC, "调用预约订单获取医院集合信息【ReserveGetHospitalList】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用预约订单获取医院集合信息【ReserveGetHospitalList】方法异常", e);
		}

		// Reached by both the bridge result and the exception reply, so each of them is logged
		// once at debug level.
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");

		return outinfo;
	}

	/**
	 * Returns the departments of one hospital. Besides the channel fields it requires the page
	 * object from getPageactionin and a hospital id. An auth failure is answered with "-1".
	 */
	@Override
	public ReserveGetDeptListOutInfo ReserveGetDeptList(AuthInfo authInfo,
			ReserveGetDeptListInInfo queryBuilder) {
		long platformId=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName,
				ConstantUtil.ReserveGetDeptList, ConstantUtil.YY_BUSTYPE, log,"预约订单获取科室集合信息",platformId);
		ReserveGetDeptListOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			if(queryBuilder==null){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if(authInfo==null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if(queryBuilder.getPageactionin()==null){
				LogUtil.CallErrorLogV2(platformId,"入参分页对象不能为空！");
				return new ReserveGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象不能为空！");
			}
			// An empty hospital id is refused here, before channel verification runs.
			if(StringUtil.isEmpty(queryBuilder.getHospitalid())){
				LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
				return new ReserveGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
			}
			
			// Channel verification comes after every field check, so a malformed request is
			// refused without calling VerifyHelp.
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo=new ReserveGetDeptListOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;
			}
			
			outinfo = ireservebridge.ReserveGetDeptList(authInfo, queryBuilder);
		} catch (Exception e) {
			// The catch text names the department-list operation. The cause is only in the
			// exception log under this call's id.
			outinfo=new ReserveGetDeptListOutInfo("-1", "调用【预约订单获取科室集合信息】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【预约订单获取科室集合信息】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

	/**
	 * Returns the doctors of one hospital, using the same check list as ReserveGetDeptList: input
	 * object, AuthInfo, channel code, page object from getPageactionin, then hospital id.
	 */
	@Override
	public ReserveGetDoctorListOutInfo ReserveGetDoctorList(AuthInfo authInfo,
			ReserveGetDoctorListInInfo queryBuilder) {
		long platformId=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName,
				ConstantUtil.ReserveGetDoctorList, ConstantUtil.YY_BUSTYPE, log,"取医生列表信息",platformId);
		ReserveGetDoctorListOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			if(queryBuilder==null){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if(authInfo==null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if(queryBuilder.getPageactionin()==null){
				LogUtil.CallErrorLogV2(platformId,"入参分页对象不能为空！");
				return new ReserveGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalid())){
				LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
				return new ReserveGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
			}
			
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo=new ReserveGetDoctorListOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;
			}
			
			// Only a verified channel reaches this call. What the paging and filter fields mean is
			// up to the bridge.
			outinfo = ireservebridge.ReserveGetDoctorList(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo=new ReserveGetDoctorListOutInfo("-1","调用【预约订单获取医生集合信息】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【预约订单获取医生集合信息】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

	/**
	 * Real-time department query. Its checks match ReserveGetDeptList except that the page object
	 * is read through getPagein.
	 */
	@Override
	public ReserveEffGetDeptListOutInfo ReserveEffGetDeptList(AuthInfo authInfo,
			ReserveEffGetDeptListInInfo queryBuilder) {
		long platformId=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName,
				ConstantUtil.ReserveEffGetDeptList, ConstantUtil.YY_BUSTYPE, log,"取医生列表信息",platformId);
		ReserveEffGetDeptListOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			if(queryBuilder==null){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveEffGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if(authInfo==null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveEffGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveEffGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if(queryBuilder.getPagein()==null){
				LogUtil.CallErrorLogV2(platformId,"入参分页对象不能为空！");
				return new ReserveEffGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalid())){
				LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
				return new ReserveEffGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
			}
			
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo=new ReserveEffGetDeptListOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;
			}
			
			// Forwards to the bridge's real-time department method with the unchanged input
			// object.
			outinfo = ireservebridge.ReserveEffGetDeptList(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo=new ReserveEffGetDeptListOutInfo("-1","调用实时查询获取科室列表方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用实时查询获取科室列表方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}


	/**
	 * Real-time doctor query. It requires the page object through getPageactionin and a hospital
	 * id, and answers an auth failure with "-1" after logging that reply.
	 */
	@Override
	public ReserveEffGetDoctorListOutInfo ReserveEffGetDoctorList(AuthInfo authInfo, ReserveEffGetDoctorListInInfo queryBuilder) {
		long platformId=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ReserveEffGetDoctorList,ConstantUtil.YY_BUSTYPE, log, "取医生列表信息",platformId);
		ReserveEffGetDoctorListOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try{
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			if(queryBuilder==null)
			{
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveEffGetDoctorListOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			
			if (authInfo==null)
			{
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveEffGetDoctorListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveEffGetDoctorListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			if (queryBuilder.getPageactionin()==null)
			{
				LogUtil.CallErrorLogV2(platformId,"入参分页对象不能为空！");
				return new ReserveEffGetDoctorListOutInfo(ConstantUtil.EXTERRORRC,"入参分页对象不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalid()))
			{
				LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
				return new ReserveEffGetDoctorListOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
			}
			
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if (verifyrequestauth==false)
			{
				outinfo = new ReserveEffGetDoctorListOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;	
			}
			
			// Forwards to the bridge's real-time doctor method once every check has passed.
			outinfo = ireservebridge.ReserveEffGetDoctorList(authInfo, queryBuilder);
			
		}catch (Exception e) {
			outinfo = new ReserveEffGetDoctorListOutInfo("-1","调用实时查询获取科室列表方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用实时查询获取科室列表方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

	/**
	 * Returns the bookable state of several doctors. No page object is required, but
	 * getDoctorScheduleFlag must return an array.
	 */
	@Override
	public ReserveGetDoctorScheduleFlagListOutInfo reserveGetDoctorScheduleFlagList(AuthInfo authInfo, ReserveGetDoctorScheduleFlagListInInfo queryBuilder) {
		long platformId=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.reserveGetDoctorScheduleFlagList,ConstantUtil.YY_BUSTYPE, log, "取给定条件的多个医生的可约状态",platformId);
		ReserveGetDoctorScheduleFlagListOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try{
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			if(queryBuilder==null)
			{
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveGetDoctorScheduleFlagListOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			
			if (authInfo==null)
			{
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveGetDoctorScheduleFlagListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveGetDoctorScheduleFlagListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalid()))
			{
				LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
				return new ReserveGetDoctorScheduleFlagListOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
			}
			// Only a null array is refused. An empty array passes and reaches the bridge, whereas
			// reserveGetDoctorScheduleFlagExtList also refuses a zero-length array.
			DoctorScheduleNewFlag[] darrinfo=queryBuilder.getDoctorScheduleFlag();
			if (darrinfo==null)
			{
				LogUtil.CallErrorLogV2(platformId,"入参医生信息对象DoctorScheduleNewFlag不能为空！");
				return new ReserveGetDoctorScheduleFlagListOutInfo(ConstantUtil.EXTERRORRC,"入参医生信息不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if (verifyrequestauth==false)
			{
				outinfo = new ReserveGetDoctorScheduleFlagListOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;	
			}
			
			// The bridge receives the request with the doctor array as sent, including any empty
			// array.
			outinfo = ireservebridge.reserveGetDoctorScheduleFlagList(authInfo, queryBuilder);

		}catch (Exception e) {
			outinfo = new ReserveGetDoctorScheduleFlagListOutInfo("-1","调用获取给定条件的多个医生的可约状态方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用获取给定条件的多个医生的可约状态方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

	/**
	 * Returns a doctor's daily schedules. The hospital id is checked before the page object here,
	 * so a request missing both reports the hospital id.
	 */
	@Override
	public ReserveGetDoctorScheduleDetailInfoListOutInfo reserveGetDoctorScheduleDetailInfoList(AuthInfo authInfo, ReserveGetDoctorScheduleDetailInfoListInInfo queryBuilder) {
		long platformId=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.reserveGetDoctorScheduleDetailInfoList,ConstantUtil.YY_BUSTYPE, log, "取医生日排班",platformId);
		ReserveGetDoctorScheduleDetailInfoListOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try{
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			if(queryBuilder==null)
			{
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			
			if (authInfo==null)
			{
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalid()))
			{
				LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
			}
			if (queryBuilder.getPageactionin()==null)
			{
				LogUtil.CallErrorLogV2(platformId,"入参分页对象不能为空！");
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo(ConstantUtil.EXTERRORRC,"入参分页对象不能为空！");
			}
			
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if (verifyrequestauth==false)
			{
				outinfo = new ReserveGetDoctorScheduleDetailInfoListOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;	
			}
			
			// Reached only when hospital id, page object and channel verification have all passed.
			outinfo = ireservebridge.reserveGetDoctorScheduleDetailInfoList(authInfo, queryBuilder);

		}catch (Exception e) {
			outinfo = new ReserveGetDoctorScheduleDetailInfoListOutInfo("-1","调用取医生日排班方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用取医生日排班方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

	/**
	 * Paged daily schedules. Despite the paged types, only the input object, AuthInfo, channel
	 * code and hospital id are checked; no page object is demanded here.
	 */
	@Override
	public GetDoctorScheduleDetailByPageOutInfo reserveGetDoctorScheduleDetailByPage(AuthInfo authInfo, GetDoctorScheduleDetailByPageInInfo queryBuilder) {
		long platformId=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.reserveGetDoctorScheduleDetailByPage,ConstantUtil.YY_BUSTYPE, log, "取日排班",platformId);
		GetDoctorScheduleDetailByPageOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try{
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			if(queryBuilder==null)
			{
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new GetDoctorScheduleDetailByPageOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			
			if (authInfo==null)
			{
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new GetDoctorScheduleDetailByPageOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new GetDoctorScheduleDetailByPageOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalid()))
			{
				LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
				return new GetDoctorScheduleDetailByPageOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if (verifyrequestauth==false)
			{
				outinfo = new GetDoctorScheduleDetailByPageOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;	
			}
			
			outinfo = ireservebridge.reserveGetDoctorScheduleDetailByPage(authInfo, queryBuilder);

		}catch (Exception e) {
			outinfo = new GetDoctorScheduleDetailByPageOutInfo("-1","调用取日排班方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用取日排班方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

	/**
	 * 取给定条件的多个医生的可约状态 <br>
	 * @param authInfo 渠道信息
	 * @param queryBuilder 查询条件
	 * @return 医生可约状态列表 -1 取给定条件的多个医生的可约状态异常信息
	 */
	@Override
	public ReserveGetDoctorScheduleFlagExtListOutInfo reserveGetDoctorScheduleFlagExtList(AuthInfo authInfo,
			ReserveGetDoctorScheduleFlagExtListInInfo queryBuilder) {
		// this.log reads the static logger through the instance and is the same object as log in
		// the other methods.
		long platformId = System.currentTimeMillis();// 平台流水号
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.reserveGetDoctorScheduleFlagExtList, ConstantUtil.YY_BUSTYPE, this.log, "取给定条件的多个医生的可约状态", platformId);
		ReserveGetDoctorScheduleFlagExtListOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if(authInfo==null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			if(StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}

			if(StringUtil.isEmpty(queryBuilder.getHospitalid())) {
				LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
				return new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
			}

			// Both null and zero-length arrays are refused, so the bridge always receives at least
			// one doctor entry.
			DoctorScheduleFlagExt[] arrinfo=queryBuilder.getDoctorflags();
			if(arrinfo==null || arrinfo.length==0) {
				LogUtil.CallErrorLogV2(platformId, "入参医生信息对象DoctorScheduleFlagExt不能为空！");
				return new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.EXTERRORRC, "入参医生信息不能为空！");
			}

			//校验权限
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			// A failed check builds a "-1" reply from sourceoutinfo and logs it before returning.
			if(!verifyrequestauth) {
				//校验失败
				outinfo=new ReserveGetDoctorScheduleFlagExtListOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			//校验成功，进行业务
			outinfo = ireservebridge.reserveGetDoctorScheduleFlagExtList(authInfo,queryBuilder);
		} catch (Exception e) {
			outinfo = new ReserveGetDoctorScheduleFlagExtListOutInfo("-1", "调用取给定条件的多个医生的可约状态方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用取给定条件的多个医生的可约状态方法异常" , e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	/**
	 * 获取多个医生的排班信息 <br>
	 * @param authInfo 渠道信息
	 * @param queryBuilder 查询条件
	 * @return 	医生排班信息列表 -1 获取多个医生的排班信息异常信息
	 */
	@Override
	public ReserveGetDoctorScheduleListOutInfo reserveGetDoctorScheduleList(AuthInfo authInfo,
			ReserveGetDoctorScheduleListInInfo queryBuilder) {
		// Per-call id for this single-doctor schedule query.
		long platformId = System.currentTimeMillis();// 平台流水号
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.reserveGetDoctorScheduleList, ConstantUtil.YY_BUSTYPE, this.log, "获取多个医生的排班信息", platformId);
		ReserveGetDoctorScheduleListOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ReserveGetDoctorScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if(authInfo==null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ReserveGetDoctorScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			if(StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ReserveGetDoctorScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}

			if(StringUtil.isEmpty(queryBuilder.getHospitalid())) {
				LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
				return new ReserveGetDoctorScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
			}

			// A doctor number is required on top of the hospital id. An empty value returns before
			// channel verification.
			if(StringUtil.isEmpty(queryBuilder.getDoctorno())) {
				LogUtil.CallErrorLogV2(platformId, "入参医生编号不能为空！");
				return new ReserveGetDoctorScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参医生编号不能为空！");
			}

			//校验权限
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth) {
				//校验失败
				outinfo=new ReserveGetDoctorScheduleListOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			//校验成功，进行业务
			outinfo = ireservebridge.reserveGetDoctorScheduleList(authInfo,queryBuilder);
		} catch (Exception e) {
			outinfo = new ReserveGetDoctorScheduleListOutInfo("-1", "调用获取多个医生的排班信息方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用获取多个医生的排班信息方法异常" , e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}
	
	/**
	 * 取给定条件的多个医生排班列表 <br>
	* @param authInfo 渠道信息
	* @param queryBuilder 查询对象
	* @return 出参对象GetScheduleListOutInfo
	* -1 取给定条件的多个医生排班列表异常信息
	 */
	@Override
	public GetScheduleListOutInfo getScheduleList(AuthInfo authInfo,
			GetScheduleListInfo queryBuilder) {
		// Per-call id for the multi-doctor schedule list.
		long platformId = System.currentTimeMillis();// 平台流水号
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.getScheduleList, ConstantUtil.YY_BUSTYPE, this.log, "取给定条件的多个医生排班列表", platformId);
		GetScheduleListOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new GetScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if(authInfo==null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			if(StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new GetScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}

			if(StringUtil.isEmpty(queryBuilder.getHospitalid())) {
				LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
				return new GetScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
			}

			// The page object is checked after the hospital id. Both must be present before the
			// channel is verified.
			if(queryBuilder.getPageactionin()==null) {
				LogUtil.CallErrorLogV2(platformId, "入参分页对象不能为空！");
				return new GetScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象不能为空！");
			}

			//校验权限
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth) {
				//校验失败
				outinfo=new GetScheduleListOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			//校验成功，进行业务
			outinfo = ireservebridge.getScheduleList(authInfo,queryBuilder);
		} catch (Exception e) {
			outinfo = new GetScheduleListOutInfo("-1", "调用取给定条件的多个医生排班列表方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用取给定条件的多个医生排班列表方法异常" , e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	/**
	 * 获取多个医生的排班信息 <br>
	 * @param authInfo 渠道信息
	 * @param schedulequery 查询条件
	 * @return 	医生排班信息列表 -1 获取多个医生的排班信息异常信息
	 */
	@Override
	public DoctorScheduleBaseOutInfo getDoctorScheduleBaseInfoList(AuthInfo authInfo,
			DoctorScheduleBaseInInfo schedulequery) {
		// Per-call id for the base schedule query, which selects by date range and by department
		// or doctor.
		long platformId = System.currentTimeMillis();// 平台流水号
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.getDoctorScheduleBaseInfoList, ConstantUtil.YY_BUSTYPE, this.log, "获取多个医生的排班信息", platformId);
		DoctorScheduleBaseOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, schedulequery, "debug");
			if (schedulequery == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new DoctorScheduleBaseOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if(authInfo==null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new DoctorScheduleBaseOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			if(StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new DoctorScheduleBaseOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}

			if(StringUtil.isEmpty(schedulequery.getHospitalid())) {
				LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
				return new DoctorScheduleBaseOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
			}

			// Both ends of the visit-date range must be present. Their format and order are not
			// checked here; the bridge receives them as sent.
			if(StringUtil.isEmpty(schedulequery.getOutpdateStart())) {
				LogUtil.CallErrorLogV2(platformId, "入参就诊开始时间不能为空！");
				return new DoctorScheduleBaseOutInfo(ConstantUtil.EXTERRORRC, "入参就诊开始时间不能为空！");
			}

			if(StringUtil.isEmpty(schedulequery.getOutpdateEnd())) {
				LogUtil.CallErrorLogV2(platformId, "入参就诊结束时间不能为空！");
				return new DoctorScheduleBaseOutInfo(ConstantUtil.EXTERRORRC, "入参就诊结束时间不能为空！");
			}

			// Department code and doctor number are alternatives: the request passes if at least
			// one is non-empty. For example, a department code with an empty doctor number is
			// accepted, while both empty is refused.
			if(StringUtil.isEmpty(schedulequery.getDeptcode()) && StringUtil.isEmpty(schedulequery.getDoctorno())) {
				LogUtil.CallErrorLogV2(platformId, "入参科室代码、医生代码不能都为空！");
				return new DoctorScheduleBaseOutInfo(ConstantUtil.EXTERRORRC, "入参科室代码、医生代码不能都为空！");
			}

			//校验权限
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth) {
				//校验失败
				outinfo=new DoctorScheduleBaseOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			//校验成功，进行业务
			outinfo = ireservebridge.getDoctorScheduleBaseInfoList(authInfo,schedulequery);
		} catch (Exception e) {
			outinfo = new DoctorScheduleBaseOutInfo("-1", "调用获取多个医生的排班信息方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用获取多个医生的排班信息方法异常" , e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	/**
	 * 查询日排班列表。
	 */
	@Override
	public GetSchedulePageOutInfo getDoctorScheduleDetailInfoList(
			AuthInfo authInfo, GetSchedulePageInfo queryBuilder) {
		// 记录进入时间
		long platformId = System.currentTimeMillis();
		// Registered under ConstantUtil.getDoctorScheduleDetailInfoList with the YY business type
		// and the daily-schedule-list label.
		InterFaceHelp.resetAuthInfo(authInfo,
				ConstantUtil.ReserveServiceName,
				ConstantUtil.getDoctorScheduleDetailInfoList,
				ConstantUtil.YY_BUSTYPE, log, "取日排班列表", platformId);

		GetSchedulePageOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			// 记录入参
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
					"debug");

			// 校验入参
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId,
						"入参对象不能为空！");
				return new GetSchedulePageOutInfo(ConstantUtil.EXTERRORRC,
						"入参对象不能为空！");
			}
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
			// The hospital id and then the page object must both be present. The checks mirror
			// getScheduleList, but a GetSchedulePageInfo is forwarded.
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
			if (!verifyrequestauth) {
				outinfo = new GetSchedulePageOutInfo(
						"-1",
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo,
						"debug");
				return outinfo;
			}

			// The bridge receives the unchanged page request after verification.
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
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	/**
	 * Returns the part-time slots of one daily schedule. Both a hospital id, read through
	 * getHospitalId, and a schedule id are required.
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
			// The schedule id names the daily schedule whose slots are asked for. Without it the
			// request stops here.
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
	 * Creates an order, locks a slot and updates the order in one bridge call. Input and output
	 * are logged at info level. It requires hospital id, schedule id and reserve mobile, and fills
	 * in the reserve source from the channel code when missing.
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
			// The source is filled before the quota check below so CheckLimitNum always receives
			// one. The caller's input object is changed in place, and the bridge sees the filled
			// value too.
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
			// Channel quotas are enforced only when the reserve config holds exactly the string
			// "true" under isCheckResourceLimits. A missing key or any other text, such as "TRUE",
			// skips the check.
			String isCheckResourceLimits = (String)VerifyHelp.getReserveConfig().get("isCheckResourceLimits");
			if("true".equals(isCheckResourceLimits)){
				// CheckLimitNum is given the hospital, the schedule and the reserve source. If it
				// returns false, the order is refused with "-1" before the bridge is called.
				boolean check = VerifyHelp.CheckLimitNum(ininfo.getHospitalId(), ininfo.getScheduleId(), ininfo.getReserveSource());
				if(!check){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "该渠道挂号数已满");
					return new DoOrderOutInfo("-1",
							"挂号数已满！");
				}
			} 

			// Reached only after the field checks, channel verification and, when enabled, the
			// quota check have passed.
			outinfo = ireservebridge.doOrder(authInfo, ininfo);
		} catch (Exception e) {
			outinfo = new DoOrderOutInfo("-1",
					"调用【新建订单-锁号-修改订单】方法异常");
			LogUtil.CallExceptionLogV2(platformId,
					"调用【新建订单-锁号-修改订单】方法异常", e);
		}
		// Order-changing calls log their reply at info level rather than debug.
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	// 新建订单
	@Override
	public ReserveNewOrderOutInfo reserveNewOrder(AuthInfo authInfo, ReserveNewOrderInfo registerInfo) {
		// 记录进入时间
		long platformId = System.currentTimeMillis();
		// Registered under ConstantUtil.reserveNewOrder. The field checks match doOrder: hospital
		// id, schedule id and reserve mobile are required.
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
			// Unlike doOrder, the reserve source is not defaulted from the channel here.
			// CheckLimitNum gets whatever getReserveSource returns, which may be empty.
			String isCheckResourceLimits = (String)VerifyHelp.getReserveConfig().get("isCheckResourceLimits");
			if("true".equals(isCheckResourceLimits)){
				boolean check = VerifyHelp.CheckLimitNum(registerInfo.getHospitalId(), registerInfo.getScheduleId(), registerInfo.getReserveSource());
				// A full quota returns "-1" with a quota message, before the bridge is called.
				if(!check){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "该渠道挂号数已满");
					return new ReserveNewOrderOutInfo("-1",
							"该渠道分配号源数已满！");
				}
			} 

			// Only this bridge call creates the order; the steps above only read config and check
			// limits.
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

	/**
	 * 检查锁号是否成功
	 */
	@Override
	public CheckLockOutInfo checkLock(AuthInfo authInfo,
			CheckLockInfo queryBuilder) {
		
		// Per-call id for the lock check, logged at info level.
		long  platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.checkLock, ConstantUtil.YY_BUSTYPE,log,"检查锁号是否成功",platformId);
		CheckLockOutInfo outinfo = null ;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			//请求日志打印
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");
			/*************************************非空验证***************************************/
			if(null==queryBuilder){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new CheckLockOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(null==authInfo){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new CheckLockOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new CheckLockOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			// The lock to check is identified by getCheckLockId. It is the only field required
			// beyond the channel fields.
			if(StringUtil.isEmpty(queryBuilder.getCheckLockId())){
				LogUtil.CallErrorLogV2(platformId, "入参订单编号不能为空！");
				return new CheckLockOutInfo(ConstantUtil.EXTERRORRC,"入参订单编号不能为空！");
			}
			/*************************************合法性验证***************************************/
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new CheckLockOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			/*************************************调用具体业务实现***************************************/
			outinfo =  ireservebridge.checkLock(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new CheckLockOutInfo("-1",sourceoutinfo.getErrormsg());
			outinfo = new CheckLockOutInfo("-1","调用【检查锁号是否成功】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【检查锁号是否成功】方法异常",e);
		}
		//返回结果打印
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}


	/**
	 * 更新订单
	 */
	@Override
	public UpdateOrderOutInfo updateOrder(AuthInfo authInfo,
			UpdateOrderInfo orderMoreInfo) {
		// Per-call id for the order update.
		long  platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.updateOrder, ConstantUtil.YY_BUSTYPE,log,"更新订单",platformId);
		UpdateOrderOutInfo outinfo = null ;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			//请求日志打印
			LogUtil.CallInParameterLogV2(platformId, authInfo, orderMoreInfo, "info");
			/*************************************非空验证***************************************/
			if(null==orderMoreInfo){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new UpdateOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(null==authInfo){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new UpdateOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			// No field of orderMoreInfo is checked here. After channel verification the bridge
			// receives the object as sent.
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new UpdateOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			/*************************************合法性验证***************************************/
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new UpdateOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			/*************************************调用具体业务实现***************************************/
			outinfo = ireservebridge.updateOrder(authInfo, orderMoreInfo);
		} catch (Exception e) {
			outinfo = new UpdateOrderOutInfo("-1","调用【更新订单】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【更新订单】方法异常",e);
		}
		//返回结果打印
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	
	/**
	 * 取消订单
	 */
	@Override
	public CancelOrderOutInfo cancelOrder(AuthInfo authInfo,
			CancelOrderInfo queryBuilder) {
		// Per-call id for order cancellation.
		long  platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.cancelOrder, ConstantUtil.YY_BUSTYPE,log,"取消订单",platformId);
		CancelOrderOutInfo outinfo = null ;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			//请求日志打印
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");
			/*************************************非空验证***************************************/
			if(null==queryBuilder){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(null==authInfo){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			// As in updateOrder, no order field is checked before the bridge call; only the input
			// object, AuthInfo and channel code are.
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			/*************************************合法性验证***************************************/
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new CancelOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			/*************************************调用具体业务实现***************************************/
			outinfo = ireservebridge.cancelOrder(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new CancelOrderOutInfo("-1","调用【取消订单】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【取消订单】方法异常",e);
		}
		//返回结果打印
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
		
	}


	/**
	 * Per its label, releases the slot on the HIS side only. It forwards to the bridge's
	 * cancleHisOrder after the same three checks as cancelOrder.
	 */
	@Override
	public CancelOrderOutInfo cancleHislOrder(AuthInfo authInfo,
			CancelOrderInfo queryBuilder) {
		long  platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.cancleHislOrder, ConstantUtil.YY_BUSTYPE,log,"放号(只释放his号源)",platformId);
		CancelOrderOutInfo outinfo = null ;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			//请求日志打印
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");
			/*************************************非空验证***************************************/
			if(null==queryBuilder){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(null==authInfo){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			/*************************************合法性验证***************************************/
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new CancelOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			/*************************************调用具体业务实现***************************************/
			outinfo = ireservebridge.cancleHisOrder(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new CancelOrderOutInfo("-1","调用【放号(只释放his号源)】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【放号(只释放his号源)】方法异常",e);
		}
		//返回结果打印
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	
	/**
	 * 确认订单
	 * 
	 */
	@Override
	public ConfirmOrderOutInfo confirmOrder(AuthInfo authInfo,
			ConfirmOrderInfo queryBuilder) {
		// Per-call id for order confirmation.
		long  platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.confirmOrder, ConstantUtil.YY_BUSTYPE,log,"确认订单",platformId);
		ConfirmOrderOutInfo outinfo = null ;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			//请求日志打印
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");
			/*************************************非空验证***************************************/
			if(null==queryBuilder){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(null==authInfo){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			// The order id and the payment code must both be present before the code is mapped
			// below.
			if(StringUtil.isEmpty(queryBuilder.getOrderid())){
				LogUtil.CallErrorLogV2(platformId, "入参订单号不能为空！");
				return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参订单号不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getPaymentCode())){
				LogUtil.CallErrorLogV2(platformId, "入参支付代码不能为空！");
				return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参支付代码不能为空！");
			}
			// Maps the caller's payment code onto the isPay flag: "0" (no payment) becomes "2",
			// and "1" (payment) becomes "1". For example, a code of "0" leaves isPay "2" on the
			// input object, which the bridge then sees.
			if("0".equals(queryBuilder.getPaymentCode())){//0表示 不支付
				queryBuilder.setIsPay("2");
			}else if("1".equals(queryBuilder.getPaymentCode())){//1表示 支付
				queryBuilder.setIsPay("1");
			}else{	
				// Any other code is refused before channel verification, and this return writes
				// neither an error log nor an out-parameter log.
				return new ConfirmOrderOutInfo("-1","支付方式有误 0表示不支付 1表示支付");
			}
			/*************************************合法性验证***************************************/
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new ConfirmOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			/*************************************调用具体业务实现***************************************/
			outinfo = ireservebridge.confirmOrder(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new ConfirmOrderOutInfo("-1","调用【确认订单】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【确认订单】方法异常",e);
		}
		//返回结果打印
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/** 确认订单包含支付信息 */
	@Override
	public ConfirmOrderOutInfo confirmOrderContainPayMsg(AuthInfo authInfo,ConfirmOrderContainPayMsgInInfo queryBuilder) {
		// Per-call id for order confirmation with payment data.
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.confirmOrderContainPayMsg, ConstantUtil.YY_BUSTYPE, log,"确认订单包含支付信息", platformId);
		ConfirmOrderOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			//打印日志信息
			LogUtil.CallInParameterLogV2(platformId,authInfo,queryBuilder,"info");
			// The checks form one else-if chain, so the first missing field decides the reply.
			// Unlike confirmOrder, isPay must be supplied by the caller, and the payment code is
			// neither mapped nor range-checked.
			if (queryBuilder==null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}else if (authInfo==null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");	
			}else if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}else if (StringUtil.isEmpty(queryBuilder.getOrderid())) {
				LogUtil.CallErrorLogV2(platformId,"入参订单号不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参订单号不能为空！");	
			}else if (StringUtil.isEmpty(queryBuilder.getPaymentCode())) {
				LogUtil.CallErrorLogV2(platformId,"入参支付代码不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参支付代码不能为空！");	
			}else if (StringUtil.isEmpty(queryBuilder.getIsPay())) {
				LogUtil.CallErrorLogV2(platformId,"入参是否支付标记不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参是否支付标记不能为空！");	
			}
			//验证渠道
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo) ;
			if (verifyrequestauth==false) {
				outinfo=new ConfirmOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				//打印日志信息
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// Forwards the input unchanged, including the caller's isPay value.
			outinfo= ireservebridge.confirmOrderContainPayMsg(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new ConfirmOrderOutInfo("-1","调用确认订单包含支付信息【confirmOrderContainPayMsg】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用确认订单包含支付信息【confirmOrderContainPayMsg】方法异常", e);
		}
		//打印日志信息
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**确认订单，支付*/
	@Override
	public ReturnConfirmInfo ConfirmOrderPay(AuthInfo authInfo,ConfirmPayInnerInfo confirmPayInnerInfo) {
		// Per-call id for confirming an order together with an online payment.
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ConfirmOrderPay, ConstantUtil.YY_BUSTYPE, log,"确认订单,支付", platformId);
		ReturnConfirmInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			//打印日志信息
			LogUtil.CallInParameterLogV2(platformId,authInfo,confirmPayInnerInfo,"info");
			// A null input gets the literal "-1" with a generic message, while the other field
			// errors below use EXTERRORRC.
			if (confirmPayInnerInfo==null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReturnConfirmInfo("-1","传入参数错误");
			}else if (authInfo==null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");	
			}else if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}else if (StringUtil.isEmpty(confirmPayInnerInfo.getOrderId())) {
				LogUtil.CallErrorLogV2(platformId,"入参订单编号不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参订单编号不能为空！");
			}else{
				// The payment block is checked only once the order id is known to be present,
				// because it sits in the final else.
				YYPubPaymentInfo pubpaymentinfo = confirmPayInnerInfo.getYypubinfo();
				if (pubpaymentinfo==null) {
					LogUtil.CallErrorLogV2(platformId,"入参支付对象PubPaymentInfo不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付对象PubPaymentInfo不能为空！");
				}else if (StringUtil.isEmpty(pubpaymentinfo.getAmount())) {
					LogUtil.CallErrorLogV2(platformId,"入参传入金额不能小于0元！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参传入金额不能小于0元！");
				}else if (Double.parseDouble(pubpaymentinfo.getAmount())<0) {
					LogUtil.CallErrorLogV2(platformId,"入参传入金额不能小于0元！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参传入金额不能小于0元！");
				}else if (StringUtil.isEmpty(pubpaymentinfo.getPayid())) {
					//支付ID为空时以订单编号代替
					pubpaymentinfo.setPayid(confirmPayInnerInfo.getOrderId());
					// Processing continues after this log line. The pay id has already been set to
					// the order id, so VerifyPayment below checks the order id in that case.
					LogUtil.CallErrorLogV2(platformId,"入参支付ID不能为空！");
				}
				// This is a separate if, so these checks run after the amount and pay-id chain
				// whether or not the pay id was replaced. The merchant order number, the pay type
				// and the pay date are all required.
				if (StringUtil.isEmpty(pubpaymentinfo.getOut_trade_no())) {
					LogUtil.CallErrorLogV2(platformId,"入参商户订单ID不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参商户订单ID不能为空！");
				}else if (StringUtil.isEmpty(pubpaymentinfo.getPaytype())) {
					LogUtil.CallErrorLogV2(platformId,"入参支付类型不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付类型不能为空！");
				}else if (StringUtil.isEmpty(pubpaymentinfo.getPaydate())) {
					LogUtil.CallErrorLogV2(platformId,"入参交易时间不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参交易时间不能为空！");
				}
			}
			//验证渠道
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo) ;
			if (verifyrequestauth==false) {
				outinfo=new ReturnConfirmInfo("-1",sourceoutinfo.getErrormsg());
				//打印日志信息
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			//数据校验
			boolean verifyPayment = VerifyHelp.VerifyPayment(authInfo,sourceoutinfo, confirmPayInnerInfo.getYypubinfo().getPayid(), confirmPayInnerInfo.getYypubinfo().getPaytype());
			// VerifyPayment is consulted with the pay id and pay type, after channel verification.
			// False returns "-1" with a reply that quotes the pay id as not paid, before the
			// bridge is called.
			if (verifyPayment==false) {
				outinfo=new ReturnConfirmInfo("-1","支付交易号["+confirmPayInnerInfo.getYypubinfo().getPayid()+"]未支付");
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo; 
			}
			// Reached only after the field checks, channel verification and payment verification
			// all pass.
			outinfo= ireservebridge.ConfirmOrderPay(authInfo, confirmPayInnerInfo);
		} catch (Exception e) {
			outinfo = new ReturnConfirmInfo("-1","调用【 确认订单,支付】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用【确认订单,支付】方法异常", e);
		}
		//打印日志信息
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * 确认退费，更新退费记录
	 */
	@Override
	public ConfirmRefundOutInfo confirmRefund(AuthInfo authInfo,ConfirmRefundInfo confirmRefund) {
		// Per-call id for the refund confirmation.
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.confirmRefund, ConstantUtil.YY_BUSTYPE, log,"确认退费，更新退费记录", platformId);
		ConfirmRefundOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			//打印日志信息
			LogUtil.CallInParameterLogV2(platformId,authInfo,confirmRefund,"info");
			// Beyond the channel fields only the order id is required. The rest of confirmRefund
			// goes to the bridge untouched.
			if (confirmRefund==null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ConfirmRefundOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}else if (authInfo==null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！"); return new ConfirmRefundOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");	
			}else if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！"); return new ConfirmRefundOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}else if (StringUtil.isEmpty(confirmRefund.getOrderid())) {
				LogUtil.CallErrorLogV2(platformId,"入参订单号不能为空！"); return new ConfirmRefundOutInfo(ConstantUtil.EXTERRORRC,"入参订单号不能为空！");	
			}
			//验证渠道
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo) ;
			if (verifyrequestauth==false) {
				outinfo=new ConfirmRefundOutInfo("-1",sourceoutinfo.getErrormsg());
				//打印日志信息
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			outinfo= ireservebridge.confirmRefund(authInfo, confirmRefund);
		} catch (Exception e) {
			outinfo = new ConfirmRefundOutInfo("-1","调用【确认退费，更新退费记录】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用【确认退费，更新退费记录】方法异常", e);
		}
		//打印日志信息
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}
	
	
	
	/** 获取 停诊通知相关的订单    */
	@Override
	public GetStopOrderoutInfo getStopOrder(AuthInfo authInfo,GetStopOrderInInfo queryBuilder) {
		// Lists orders tied to stop-treatment notices. The reserve source on the input is always
		// overwritten with the channel code before verification, so the query runs under the
		// calling channel's source.
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.getStopOrder, ConstantUtil.YY_BUSTYPE, log,"获取停诊通知相关的订单", platformId);
		GetStopOrderoutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			//打印日志信息
			LogUtil.CallInParameterLogV2(platformId,authInfo,queryBuilder,"debug");
			if (queryBuilder ==null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new GetStopOrderoutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}else if (authInfo==null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！"); return new GetStopOrderoutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");	
			}else if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！"); return new GetStopOrderoutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			//保存渠道号入参对象中
			queryBuilder.setReserveSource(authInfo.getSource());
			//验证渠道
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo) ;
			// A failed verification returns "-1" after the reply is logged at debug level.
			if (verifyrequestauth==false) {
				outinfo=new GetStopOrderoutInfo("-1",sourceoutinfo.getErrormsg());
				//打印日志信息
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			outinfo= ireservebridge.getStopOrder(authInfo,queryBuilder);
		} catch (Exception e) {
			outinfo = new GetStopOrderoutInfo("-1","调用【获取停诊通知相关的订单】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用【获取停诊通知相关的订单】方法异常", e);
		}
		//打印日志信息
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

			@Override
			public GetOrderOutInfo getOrderInfo(AuthInfo authInfo,GetOrderInfo queryBuilder){
				// Order list query. Only the input object and channel fields are checked; the
				// bridge gets the filters as sent.
				long platformId = System.currentTimeMillis();
				InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.getOrderInfo, ConstantUtil.YY_BUSTYPE, log,"获取订单列表",platformId);
				GetOrderOutInfo outinfo = null;
				SourceOutInfo sourceoutinfo = new SourceOutInfo();
				try {
					LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
					//验证入参对象是否为空
					if (queryBuilder == null) {
						LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
						return new GetOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
					}
					
					//验证入参渠道对象是否为空
					if(authInfo==null){
						LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
						return new GetOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
					}
					
					//验证渠道代码是否为空
					if(StringUtil.isEmpty(authInfo.getSource())){
						LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");						
						return new GetOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");						
					}
				
					//验证token值是否有效
					boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
					// Failure text comes from sourceoutinfo, which VerifyRequestAuth filled.
					if(!verifyrequestauth){
						outinfo  = new GetOrderOutInfo("-1",sourceoutinfo.getErrormsg());
						LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
						return outinfo;
					}
					
					

					outinfo = ireservebridge.getOrderInfo(authInfo, queryBuilder);
				}catch (Exception e) {
					outinfo = new GetOrderOutInfo("-1", "调用【获取订单列表】方法异常");
					LogUtil.CallExceptionLogV2(platformId, "调用【获取订单列表】方法异常", e);
				}
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			@Override
			public ReserveGetDoctorScheduleFlagListByWhOutInfo reserveGetDoctorScheduleFlagListByWh(AuthInfo authInfo,ReserveGetDoctorScheduleFlagListByWhInInfo queryBuilder){
				// Doctor states by a caller-given condition. Like getOrderInfo, only the input
				// object and channel fields are checked here.
				long platformId = System.currentTimeMillis();
				InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.reserveGetDoctorScheduleFlagListByWh, ConstantUtil.YY_BUSTYPE, log,"根据指定条件获取医生状态",platformId);
				SourceOutInfo sourceoutinfo = new SourceOutInfo();
				ReserveGetDoctorScheduleFlagListByWhOutInfo outinfo = null;
				try {
					LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
					//验证入参对象是否为空
					if (queryBuilder == null) {
						LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
						return new ReserveGetDoctorScheduleFlagListByWhOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
					}
					
					//验证入参渠道对象是否为空
					if(authInfo==null){
						LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
						return new ReserveGetDoctorScheduleFlagListByWhOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
					}
					
					//验证渠道代码是否为空
					if(StringUtil.isEmpty(authInfo.getSource())){
						LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");						
						return new ReserveGetDoctorScheduleFlagListByWhOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");						
					}
				
					

					boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
					if(!verifyrequestauth){
						outinfo  = new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1",sourceoutinfo.getErrormsg());
						LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
						return outinfo;
					}

					outinfo = ireservebridge.reserveGetDoctorScheduleFlagListByWh(authInfo, queryBuilder);
				}catch (Exception e) {
					outinfo = new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1", "调用【根据指定条件获取医生状态】方法异常");
					LogUtil.CallExceptionLogV2(platformId, "调用【根据指定条件获取医生状态】方法异常", e);
				}
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			@Override
			public GetSpecScheduleListOutInfo getSpecScheduleList(AuthInfo authInfo,GetSpecScheduleListInInfo queryBuilder){
				// Slot list for a given clinic date. The hospital id is read through getHospitalID
				// and must be present.
				long platformId = System.currentTimeMillis();
				InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.getSpecScheduleList, ConstantUtil.YY_BUSTYPE, log,"获取具体日期门诊安排的号源情况(列表)",platformId);
				SourceOutInfo sourceoutinfo = new SourceOutInfo();
				GetSpecScheduleListOutInfo outinfo = null;
				try {
					LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
					//验证入参对象是否为空
					if (queryBuilder == null) {
						LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
						return new GetSpecScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
					}
					
					//验证入参渠道对象是否为空
					if(authInfo==null){
						LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
						return new GetSpecScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
					}
					
					//验证渠道代码是否为空
					if(StringUtil.isEmpty(authInfo.getSource())){
						LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");						
						return new GetSpecScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");						
					}
					
					//验证医院编号是否为空
					if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
						LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
						return new GetSpecScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
					}

					boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
					if(!verifyrequestauth){
						outinfo  = new GetSpecScheduleListOutInfo("-1",sourceoutinfo.getErrormsg());
						LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
						return outinfo;
					}

					outinfo = ireservebridge.getSpecScheduleList(authInfo, queryBuilder);
				}catch (Exception e) {
					outinfo = new GetSpecScheduleListOutInfo("-1", "调用【获取具体日期门诊安排的号源情况(列表)】方法异常");
					LogUtil.CallExceptionLogV2(platformId, "调用【获取具体日期门诊安排的号源情况(列表)】方法异常", e);
				}
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			@Override
			public GetScheduleFlagOutInfo GetScheduleFlag(AuthInfo authInfo,GetScheduleFlagInInfo queryBuilder){
				// Current bookable state of one schedule. Both the hospital id and the schedule id
				// are required.
				long platformId = System.currentTimeMillis();
				InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.GetScheduleFlag, ConstantUtil.YY_BUSTYPE, log,"获取指定排班的当前可约状态",platformId);
				SourceOutInfo sourceoutinfo = new SourceOutInfo();
				GetScheduleFlagOutInfo outinfo = null;
				try {
					LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
					//验证入参对象是否为空
					if (queryBuilder == null) {
						LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
						return new GetScheduleFlagOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
					}
					
					//验证入参渠道对象是否为空
					if(authInfo==null){
						LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
						return new GetScheduleFlagOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
					}
					
					//验证渠道代码是否为空
					if(StringUtil.isEmpty(authInfo.getSource())){
						LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");						
						return new GetScheduleFlagOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");						
					}
					
					//验证医院编号是否为空
					if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
						LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
						return new GetScheduleFlagOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
					}
					//验证排班ID是否为空
					if(StringUtil.isEmpty(queryBuilder.getScheduleId())){
						LogUtil.CallErrorLogV2(platformId,"入参排班ID不能为空！");
						return new GetScheduleFlagOutInfo(ConstantUtil.EXTERRORRC,"入参排班ID不能为空！");
					}
					
					boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
					if(!verifyrequestauth){
						outinfo  = new GetScheduleFlagOutInfo("-1",sourceoutinfo.getErrormsg());
						LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
						return outinfo;
					}

					String isCheckResourceLimits = (String) VerifyHelp.getReserveConfig().get("isCheckResourceLimits");
					outinfo = ireservebridge.GetScheduleFlag(authInfo, queryBuilder);
				}catch (Exception e) {
					outinfo = new GetScheduleFlagOutInfo("-1", "调用【获取具体日期门诊安排的号源情况(列表)】方法异常");
					LogUtil.CallExceptionLogV2(platformId, "调用【获取具体日期门诊安排的号源情况(列表)】方法异常", e);
				}
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			@Override
			public GetScheduleAndDisListOutInfo GetScheduleAndDisList(AuthInfo authInfo,GetScheduleAndDisListInInfo queryBuilder){
				// Slot list with discount data. Here sourceoutinfo is created only after the field
				// checks pass, just before verification.
				long platformId = System.currentTimeMillis();
				InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.GetScheduleAndDisList, ConstantUtil.YY_BUSTYPE, log,"获取具体日期门诊安排的号源情况(含折扣信息)",platformId);
				GetScheduleAndDisListOutInfo outinfo = null;
				try {
					LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
					//验证入参对象是否为空
					if (queryBuilder == null) {
						LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
						return new GetScheduleAndDisListOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
					}
					
					//验证入参渠道对象是否为空
					if(authInfo==null){
						LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
						return new GetScheduleAndDisListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
					}
					
					//验证渠道代码是否为空
					if(StringUtil.isEmpty(authInfo.getSource())){
						LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");						
						return new GetScheduleAndDisListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");						
					}
					
					//验证医院编号是否为空
					if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
						LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
						return new GetScheduleAndDisListOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
					}
					// Created inside the try, so it exists only on the path that reaches
					// verification.
					SourceOutInfo sourceoutinfo = new SourceOutInfo();
					boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
					if(!verifyrequestauth){
						outinfo  = new GetScheduleAndDisListOutInfo("-1",sourceoutinfo.getErrormsg());
						LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
						return outinfo;
					}

					// The bridge receives the request once the hospital id and channel are
					// confirmed.
					outinfo = ireservebridge.GetScheduleAndDisList(authInfo, queryBuilder);
				}catch (Exception e) {
					outinfo = new GetScheduleAndDisListOutInfo("-1", "调用【获取具体日期门诊安排的号源情况(含折扣信息)】方法异常");
					LogUtil.CallExceptionLogV2(platformId, "调用【获取具体日期门诊安排的号源情况(含折扣信息)】方法异常", e);
				}
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

    @Override
    public OrderCheckInReturnInfo SetOrderCheckIn(AuthInfo authInfo, OrdeCheckInInfo queryBuilder) {
        // Check-in for a booked visit, logged at info level. It requires hospital id, order id and
        // the isPay flag.
        long platformId = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.SetOrderCheckIn,
                ConstantUtil.YY_BUSTYPE, log, "预约挂号报道", platformId);
        /**
         * 第一步 ：记录日志 第二步：入参校验 第三步：获取返回值
         */

        OrderCheckInReturnInfo outinfo = null;

        try {
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");

            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");

            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }

            if (StringUtil.isEmpty(queryBuilder.getHospitalid())) {
                LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");

            }

            if (StringUtil.isEmpty(queryBuilder.getOrderId())) {
                LogUtil.CallErrorLogV2(platformId, "入参订单编号不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参订单编号不能为空！");

            }
            // isPay must be present. Its value is not checked here.
            if (StringUtil.isEmpty(queryBuilder.getIsPay())) {
                LogUtil.CallErrorLogV2(platformId, "入参是否支付标记不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参是否支付标记不能为空！");
            }

            // 1先 渠道验证身份
            SourceOutInfo sourceoutinfo = new SourceOutInfo();
            // Created after the field checks, so early returns never allocate it.
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

            if (!verifyrequestauth) {
                outinfo = new OrderCheckInReturnInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
                return outinfo;
            }

            // 2真正调用方法
            outinfo = ireservebridge.SetOrderCheckIn(authInfo, queryBuilder);

        } catch (Exception e) {
            outinfo = new OrderCheckInReturnInfo("-1", "调用【预约挂号报道】方法异常");
            LogUtil.CallExceptionLogV2(platformId, "调用【预约挂号报道】方法异常", e);
        }

        LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
        return outinfo;
    }

    @Override
    public GetSimStopOrderOutInfo GetSimStopOrder(AuthInfo authInfo, GetSimStopOrderInInfo queryBuilder) {
        // Short stop-treatment list for one hospital. The hospital id is the only extra field
        // required.
        long platformId = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.SetOrderCheckInContainPayMsg,
                ConstantUtil.YY_BUSTYPE, log, "获取简单的停诊信息", platformId);
        /**
         * 第一步 ：记录日志 第二步：入参校验 第三步：获取返回值
         */

        GetSimStopOrderOutInfo outinfo = null;

        try {
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new GetSimStopOrderOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new GetSimStopOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new GetSimStopOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }
            if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
                LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
                return new GetSimStopOrderOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
            }

            // 1先 渠道验证身份
            SourceOutInfo sourceoutinfo = new SourceOutInfo();
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

            if (!verifyrequestauth) {
                outinfo = new GetSimStopOrderOutInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                return outinfo;
            }

            // 2真正调用方法
            outinfo = ireservebridge.GetSimStopOrder(authInfo, queryBuilder);

        } catch (Exception e) {
            outinfo = new GetSimStopOrderOutInfo("-1", "调用【获取简单的停诊信息】方法异常");
            LogUtil.CallExceptionLogV2(platformId, "调用【获取简单的停诊信息】方法异常", e);
        }

        LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
        return outinfo;
    }

    @Override
    public OrderCheckInReturnInfo SetOrderCheckInContainPayMsg(AuthInfo authInfo, OrdeCheckInInfo queryBuilder) {
        // Per its label, a check-in that also writes payment data to HIS. Unlike SetOrderCheckIn,
        // no hospital id, order id or isPay is checked here, so those are left to the bridge.
        long platformId = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.SetOrderCheckInContainPayMsg,
                ConstantUtil.YY_BUSTYPE, log, "预约挂号报道(含写his支付信息) ", platformId);
        /**
         * 第一步 ：记录日志 第二步：入参校验 第三步：获取返回值
         */

        OrderCheckInReturnInfo outinfo = null;
        try {
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");

            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");

            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new OrderCheckInReturnInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }

            // 1先 渠道验证身份
            SourceOutInfo sourceoutinfo = new SourceOutInfo();
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

            if (!verifyrequestauth) {
                outinfo = new OrderCheckInReturnInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
                return outinfo;
            }

            // 2真正调用方法
            outinfo = ireservebridge.SetOrderCheckInContainPayMsg(authInfo, queryBuilder);

        } catch (Exception e) {
            outinfo = new OrderCheckInReturnInfo("-1", "调用【预约挂号报道(含写his支付信息) 】方法异常");
            LogUtil.CallExceptionLogV2(platformId, "调用【预约挂号报道(含写his支付信息) 】方法异常", e);
        }

        LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
        return outinfo;
    }

    @Override
    public GetReserveNewsOutInfo GetReserveNews(AuthInfo authInfo, GetReserveNewsInInfo queryBuilder) {
        // Current reservation news for one hospital. The hospital id is required.
        long platformId = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.getReserveNews,
                ConstantUtil.YY_BUSTYPE, log, "获取预约动态信息", platformId);

        /**
         * 第一步 ：记录日志 第二步：入参校验 第三步：获取返回值
         */

        GetReserveNewsOutInfo outinfo = null;
        SourceOutInfo sourceoutinfo = new SourceOutInfo();

        try {
            // 1记录入参
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

            // 2入参校验
            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");

            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }

            if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
                LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");

            }

            // 3渠道验证身份
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

            if (!verifyrequestauth) {
                outinfo = new GetReserveNewsOutInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                return outinfo;
            }
            // 4真正调用方法
            outinfo = ireservebridge.GetReserveNews(authInfo, queryBuilder);
        } catch (Exception e) {
            outinfo = new GetReserveNewsOutInfo("-1", "调用【获取预约动态信息】方法异常");
            LogUtil.CallExceptionLogV2(platformId, "调用【获取预约动态信息】方法异常", e);
        }

        LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
        return outinfo;
    }

    @Override
    public GetReserveNewsOutInfo GetHistoryReserveNews(AuthInfo authInfo, GetReserveNewsInInfo queryBuilder) {
        // Same input type and checks as GetReserveNews, but forwarded to the bridge's history
        // method and registered under GetHistoryReserveNews.
        long platformId = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.GetHistoryReserveNews,
                ConstantUtil.YY_BUSTYPE, log, "获取历史预约订单记录", platformId);

        /**
         * 第一步 ：记录日志 第二步：入参校验 第三步：获取返回值
         */

        GetReserveNewsOutInfo outinfo = null;
        SourceOutInfo sourceoutinfo = new SourceOutInfo();

        try {
            // 1记录入参
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

            // 2入参校验
            if (queryBuilder == null) {
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");

            }
            if (authInfo == null) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }
            if (StringUtil.isEmpty(authInfo.getSource())) {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }

            if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
                LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
                return new GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");

            }

            // 3渠道验证身份
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

            if (!verifyrequestauth) {
                outinfo = new GetReserveNewsOutInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                return outinfo;
            }
            // 4真正调用方法
            outinfo = ireservebridge.GetHistoryReserveNews(authInfo, queryBuilder);
        } catch (Exception e) {
            outinfo = new GetReserveNewsOutInfo("-1", "调用【获取历史预约订单记录】方法异常");
            LogUtil.CallExceptionLogV2(platformId, "调用【获取历史预约订单记录】方法异常", e);
        }

        LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
        return outinfo;
    }

	@Override
	public GetReserveNewsOutInfo GetReserveNew(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {
		// Single reservation record. It uses the same GetReserveNewsInInfo and hospital-id check
		// as the list methods; platindex plays the role of the per-call id.
		long platindex=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.getReserveNew, ConstantUtil.YY_BUSTYPE, log, "获取单个预约订单记录", platindex);
		GetReserveNewsOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platindex, authInfo, queryBuilder, "debug");
			if(queryBuilder==null)
			{
				LogUtil.CallErrorLogV2(platindex, "入参对象不能为空！");
				return new  GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(authInfo==null)
			{
				LogUtil.CallErrorLogV2(platindex, "入参渠道对象AuthInfo不能为空！");
				return new  GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2(platindex, "入参渠道代码不能为空！");
				return new  GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalId()))
			{
				LogUtil.CallErrorLogV2(platindex, "入参医院编号不能为空！");
				return new  GetReserveNewsOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
			}
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(verifyrequestauth==false)	{
				//有错误
				outinfo=new GetReserveNewsOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platindex, outinfo, "debug");
				return outinfo;
			}
			
			outinfo=ireservebridge.GetReserveNew(authInfo, queryBuilder);
		} catch (Exception e) {
			// The concatenation only joins literals, so the message is a fixed string.
			outinfo=new GetReserveNewsOutInfo("-1","调用【"+"获取单个预约订单记录"+"】方法异常");
			LogUtil.CallExceptionLogV2(platindex, "调用【"+"获取单个预约订单记录"+"】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platindex, outinfo, "debug");
		return outinfo;
	}

	@Override
	public GetScheduleListOutInfo GetStopScheduleList(AuthInfo authInfo,GetStopSchedulePageInfo queryBuilder) {
		// Stopped schedules of one hospital, returned in the same GetScheduleListOutInfo type that
		// getScheduleList uses.
		long platindex=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.GetStopScheduleList, ConstantUtil.YY_BUSTYPE, log, "获取停诊的排班信息", platindex);
		GetScheduleListOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platindex, authInfo, queryBuilder, "debug");
			if(queryBuilder==null)
			{
				LogUtil.CallErrorLogV2(platindex, "入参对象不能为空！");
				return new GetScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(authInfo==null)
			{
				LogUtil.CallErrorLogV2(platindex, "入参渠道对象AuthInfo不能为空！");
				return new GetScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2(platindex, "入参渠道代码不能为空！");
				return new GetScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalid()))
			{
				LogUtil.CallErrorLogV2(platindex, "入参医院编号不能为空！");
				return new GetScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
			}
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(verifyrequestauth==false)	{
				//有错误
				outinfo=new GetScheduleListOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platindex, outinfo, "debug");
				return outinfo;
			}
			// The bridge receives the GetStopSchedulePageInfo request unchanged.
			outinfo=ireservebridge.GetStopScheduleList(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo=new GetScheduleListOutInfo("-1","调用【"+"获取停诊的排班信息"+"】方法异常");
			LogUtil.CallExceptionLogV2(platindex, "调用【"+"获取停诊的排班信息"+"】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platindex, outinfo, "debug");
		return outinfo;
	}

	@Override
	public DoctorSchedulePartTimeNewOutInfo getSchedulePartTimeAllInfo(AuthInfo authInfo,DoctorSchedulePartTimeNewInInfo queryBuilder) {
		// Full part-time data for daily schedules. Only the hospital id is required here, unlike
		// getSchedulePartTime, which also needs a schedule id.
		long platindex=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.getSchedulePartTimeAllInfo, ConstantUtil.YY_BUSTYPE, log, " 取一个日排班的分时信息", platindex);
		DoctorSchedulePartTimeNewOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platindex, authInfo, queryBuilder, "debug");
			if(queryBuilder==null)
			{
				LogUtil.CallErrorLogV2(platindex, "入参对象不能为空！");
				return new  DoctorSchedulePartTimeNewOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(authInfo==null)
			{
				LogUtil.CallErrorLogV2(platindex, "入参渠道对象AuthInfo不能为空！");
				return new DoctorSchedulePartTimeNewOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2(platindex, "入参渠道代码不能为空！");
				return new DoctorSchedulePartTimeNewOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalId()))
			{
				LogUtil.CallErrorLogV2(platindex, "入参医院编号不能为空！");
				return new DoctorSchedulePartTimeNewOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
			}
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(verifyrequestauth==false)	{
				//有错误
				outinfo=new DoctorSchedulePartTimeNewOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platindex, outinfo, "debug");
				return outinfo;
			}
			outinfo=ireservebridge.getSchedulePartTimeAllInfo(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo=new  DoctorSchedulePartTimeNewOutInfo("-1","调用【"+"取一个日排班的分时信息"+"】方法异常");
			LogUtil.CallExceptionLogV2(platindex, "调用【"+"取一个日排班的分时信息"+"】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platindex, outinfo, "debug");
		return outinfo;
	}
	
	/**
	 * Refreshes departments from HIS through SyncReserveHisToNative.refreshFromHis. Only
	 * PNBClientException becomes a "-1" reply carrying its message; any other exception leaves the
	 * method. No AuthInfo or log id is set up.
	 */
	@Override
	public ReturnMsgInfo SyncDept() {
		try {
			SyncReserveHisToNative sync= new SyncReserveHisToNative();
			sync.refreshFromHis();
		} catch (PNBClientException e) {
			return new ReturnMsgInfo("-1", e.getMessage());
		}
		return new ReturnMsgInfo("1","同步科室成功");
	}
	/**
	 * Doctor sync through contrastDoctor with two empty strings. Error handling is the same as in
	 * SyncDept.
	 */
	@Override
	public ReturnMsgInfo SyncDoctor() {
		try {
			SyncReserveHisToNative sync= new SyncReserveHisToNative();
			sync.contrastDoctor("", "");
		} catch (PNBClientException e) {
			return new ReturnMsgInfo("-1", e.getMessage());
		}
		return new ReturnMsgInfo("1","同步医生成功");
	}
	/**
	 * HIS user sync through SyncHisUsers. Error handling is the same as in SyncDept; success
	 * returns "1".
	 */
	@Override
	public ReturnMsgInfo SyncHisUser() {
		try {
			SyncReserveHisToNative sync= new SyncReserveHisToNative();
			sync.SyncHisUsers();
		} catch (PNBClientException e) {
			return new ReturnMsgInfo("-1", e.getMessage());
		}
		return new ReturnMsgInfo("1","同步his用户成功");
	}
	/**
	 * Pulls schedules from HIS. When PartTimeSource is "3", a single batchExt call does the whole
	 * job. Otherwise the day range is cut into windows, and SyncSchedule runs once per window.
	 */
	@Override
	public ReturnMsgInfo SyncSchedule() {
		String PartTimeSource=null;
		try{
			// If reading this config fails, the failure is reported with its message and no sync
			// runs.
			PartTimeSource = (String) VerifyHelp.getReserveConfig().get("PartTimeSource");
		}catch(Exception e){
			return new ReturnMsgInfo("-1","读取分时来源配置异常,原因： "+e.getMessage());
		}
		try{			
			if("3".equals(PartTimeSource)){
				// The reply of batchExt is returned directly, so the "3" case never reads the
				// day-window config below.
				ReturnMsgInfo info = new SyncReserveHisToNative().batchExt();
				return info;
			}else{
				String dayNum="";
				try{
					dayNum=(String) VerifyHelp.getReserveConfig().get("SyncScheduleDay");
				}catch(Exception e){
					log.addError(e);
					return new ReturnMsgInfo("-1","读取预约挂号系统配置<SyncScheduleDay>异常");
				}
				// A missing day count defaults to "7" and a missing step to "1", so with no config
				// the job covers seven days in one-day windows.
				if(StringUtil.isEmpty(dayNum))
					dayNum="7";
				String dayEveryTime="";
				try{
					dayEveryTime=(String) VerifyHelp.getReserveConfig().get("ScheduledayEveryTime");
				}catch(Exception e){
					log.addError(e);
					return new ReturnMsgInfo("-1","读取预约挂号系统配置<ScheduledayEveryTime>异常");
				}
				if(StringUtil.isEmpty(dayEveryTime))
					dayEveryTime="1";
				//天数及间隔
				int dayNumday=Integer.valueOf(dayNum);
				// Integer.valueOf rejects text such as "7.5" with NumberFormatException, which the
				// outer catch turns into a "-1" reply. The step is parsed as a double, so "0.5"
				// means half-day windows.
				double EveryTime=Double.valueOf(dayEveryTime);
				
				// The windows come from getScheduleTimeList. If it returns an empty list,
				// list.get(0) below throws and the outer catch reports a sync failure.
				List<HisGetScheduleInInfo> list=getScheduleTimeList(dayNumday, EveryTime);
				// The summary names the first window's start, the last window's end and the number
				// of HIS calls, for example seven calls for seven days in one-day steps.
				log.addInfo("系统将为您同步从"+list.get(0).getBegindate()+"-"+list.get(list.size()-1).getEnddate()+",共"+dayNum+"天的排班数据\r\n"
						+"在当前策略下完成本次同步任务需调用his排班接口"+list.size()+"次");
				// Each window gets a fresh SyncReserveHisToNative. An exception in any window
				// stops the loop, so the windows after it are not synced in this run.
				for(HisGetScheduleInInfo hisinfo:list){
						new SyncReserveHisToNative().SyncSchedule(hisinfo);
				}
			}
		}catch(Exception e){
			log.addError("同步排班异常",e);
			return new ReturnMsgInfo("-1","同步排班异常,原因："+e.getMessage());
		}
		return new ReturnMsgInfo("1","同步排班成功");
	}

	
	
	/**
	 * Syncs part-time slots according to PartTimeSource: "1" builds them locally, "2" pulls them
	 * from HIS, "3" runs batchExt. Any other value, including a missing one, leaves rtn null and
	 * returns null.
	 */
	@Override
	public ReturnMsgInfo SyncSchedulePartTime() {
		
		ReturnMsgInfo rtn = null;
		String PartTimeSource = null;;
		try {
			PartTimeSource = (String)VerifyHelp.getReserveConfig().get("PartTimeSource");
		} catch (Exception e) {
			return new ReturnMsgInfo("-1","读取分时来源配置异常,原因： "+e.getMessage());
		}
		
		if("1".equals(PartTimeSource)){
			// There is no caller in a batch run, so an AuthInfo labelled as a background job with
			// a loopback address is built for resetAuthInfo and the manager call.
			AuthInfo authInfo = new AuthInfo("后台跑批","127.0.0.1");
			//设置长调用线程中 threadLocal中的webnb_uuid 及 callapilog
			InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.CreateSchedulePartTime,
					ConstantUtil.YY_BUSTYPE,log,"预约挂号平台生成分时",System.currentTimeMillis());
			// MedicalReserveManager generates the slots inside the reservation platform using that
			// AuthInfo, and its reply is what this method returns.
			rtn = MedicalReserveManager.CreateSchedulePartTime(authInfo);
		}else if("2".equals(PartTimeSource)){
			String CollectParTimeMode="";
			try{
				CollectParTimeMode = (String)VerifyHelp.getReserveConfig().get("CollectParTimeMode");
			}catch(Exception e){
				log.addError(e);
				return new ReturnMsgInfo("-1","读取预约挂号系统配置<CollectParTimeMode>异常");
			}
			// Any CollectParTimeMode other than "2", including none, pulls by time window; "2"
			// pulls once per daily schedule.
			if(!"2".equals(CollectParTimeMode)){//不按排班 
				// This branch reads the keys dayNum and dayEveryTime, not the SyncScheduleDay and
				// ScheduledayEveryTime keys used by SyncSchedule. The defaults are the same: 7
				// days and 1 day.
				String dayNum = "";
				try {
					dayNum = (String)VerifyHelp.getReserveConfig().get("dayNum"); 
				} catch (Exception e) {
					log.addError(e);
					return new ReturnMsgInfo("-1","读取预约挂号系统配置<dayNum>异常");
				}
				if(StringUtil.isEmpty(dayNum)){
					dayNum = "7";//默认拉7天的分时数据
				}
				
				String dayEveryTime = "";
				try {
					dayEveryTime = (String)VerifyHelp.getReserveConfig().get("dayEveryTime");
				} catch (Exception e) {
					log.addError(e);
					return new ReturnMsgInfo("-1","读取预约挂号系统配置<dayEveryTime>异常");
				}
				if(StringUtil.isEmpty(dayEveryTime)){
					dayEveryTime = "1";//默认dayEveryTime拉1天的分时数据
				}
				
				int dayNum2 = Integer.valueOf(dayNum);
				double dayEveryTime2 = Double.valueOf(dayEveryTime);
				// Each window becomes one HIS call. With dayNum "3" and dayEveryTime "1", and an
				// end time three days on, there are three windows, the last one clamped to the end
				// time.
				List<GetScheduleDailyParTimeInInfo> list = getTimeList(dayNum2, dayEveryTime2);
				
				log.addInfo("系统将为您同步从"+list.get(0).getBegindate()+"-"+list.get(list.size()-1).getEnddate()+",共"+dayNum+"天的分时数据"
						+"\r\n在当前策略下完成本次同步任务需调用his分时接口"+list.size()+"次");
				
				// rtn is overwritten on every pass, so only the last window's reply is returned.
				for(GetScheduleDailyParTimeInInfo ininfo:list)
					rtn = new SyncReserveHisToNative().uploadSchedulerDailyPartTime(ininfo);
				return rtn;
			}else{//按排班
				List<Map<String, Object>> list = null;
				try {
					// Schedule ids come from getScheduleList, which covers today through seven
					// days ahead.
					list = getScheduleList();//获取日排班列表
				} catch (Exception e) {
					log.addError("获取日排班列表数据异常",e);
					return new ReturnMsgInfo("-1","获取日排班列表数据异常,请查看后台日志");
				}
				// An empty result is reported as a failure, not as a sync with nothing to do.
				if(list==null||list.size()==0){
					log.addError("获取日排班数据结果集为空");
					return new ReturnMsgInfo("-1","获取日排班数据结果集为空");
				}
				
				int successNum = 0;
				int failNum = 0;
				for(Map<String, Object> map:list){
//⑶获取排班列表中的schedule_id,his排班数据未用到 
					GetScheduleDailyParTimeInInfo ininfo = new GetScheduleDailyParTimeInInfo();
					// Only the schedule id is set on the request. If the column is absent,
					// String.valueOf produces the text "null".
					ininfo.setScheduleID(String.valueOf(map.get("schedule_id")));
//⑷同步分时
					rtn = new SyncReserveHisToNative().uploadSchedulerDailyPartTime(ininfo);
					// A null reply or any rc other than "1" counts as a failure. The loop
					// continues, so every schedule is tried.
					if(rtn==null||!"1".equals(rtn.getRc())){
						failNum ++;
					}else
						successNum++;
				}
				
				if(failNum==0)
					return new ReturnMsgInfo("1","同步分时成功");
				
				// For example, 10 schedules with 2 failures give "-1" and a message reporting 8
				// successes and 2 failures.
				return new ReturnMsgInfo("-1",successNum+"条日排班的分时数据同步成功,"+failNum+"条日排班的分时数据同步失败");
			}
//批量完成分时同步		
		}else if("3".equals(PartTimeSource))
			rtn = new SyncReserveHisToNative().batchExt();

		// Both "2" branches return earlier, so this returns the result of "1" or "3", or null for
		// any other value.
		return rtn;	
	}
	
	/**
	 * Adds a slot; per its label the bridge locks a number and then raises the booking limit. Only
	 * a null input is refused here, and a failed channel check returns without writing the
	 * out-parameter log.
	 */
	@Override
	public DoOrderOutInfo AddReserveNum(AuthInfo authInfo, DoOrderInInfo ininfo) {

		//设置长调用线程中 threadLocal中的webnb_uuid 及 callapilog
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.AddReserveNum,ConstantUtil.YY_BUSTYPE,log,"加号操作接口,先调用锁号,在更新预约限制数",platformId);
		DoOrderOutInfo	 outinfo=null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {

			// log日志输出入参
			LogUtil.CallInParameterLogV2(platformId,authInfo,ininfo,"info");

			// 参数验证
			if(ininfo==null){
				// This early return writes no error log line.
				return new DoOrderOutInfo("-1","传入参数错误,对象为空");
			}
			//验证调用本地服务必要参数
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth) return new DoOrderOutInfo("-1",sourceoutinfo.getErrormsg());

			//远程调用服务
			outinfo=ireservebridge.AddReserveNum(authInfo, ininfo);

		} catch (Exception e) {
			outinfo=new DoOrderOutInfo("-1","调用【加号操作接口,先调用锁号,在更新预约限制数】方法异常");

			// log日志输出异常日志
			LogUtil.CallExceptionLogV2(platformId,"调用【加号操作接口,先调用锁号,在更新预约限制数】方法异常",e);

		}
		
		// log日志输出出参
		LogUtil.CallOutParameterLogV2(platformId,outinfo,"info");

		return outinfo;
	}


	@Override
	public GetOrderOutInfo getHisOrderInfo(AuthInfo authInfo, QueryOrderInfo queryBuilder) {

		//设置长调用线程中 threadLocal中的webnb_uuid 及 callapilog
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.getHisOrderInfo,ConstantUtil.YY_BUSTYPE,log,"获取his订单列表",platformId);

		SourceOutInfo sourceoutinfo = new SourceOutInfo();

		GetOrderOutInfo outinfo = null;
		try {
			// 入参日志输出
			LogUtil.CallInParameterLogV2(platformId,authInfo,queryBuilder,"debug");

			// 验证传入参数
			if(queryBuilder==null){
				outinfo = new GetOrderOutInfo("-1","传入参数错误");
				LogUtil.CallErrorLogV2(platformId,"传入参数错误");
				return outinfo;
			}
			// The field rules come from VerifyParameterPub, keyed by service and method name,
			// rather than from inline checks. authInfo and the query go in as an Object array, and
			// any reason lands in sourceoutinfo.
			boolean verifyparameter = VerifyHelp.VerifyParameterPub(ConstantUtil.ReserveServiceName,ConstantUtil.getHisOrderInfo, new Object[]{authInfo,queryBuilder},sourceoutinfo);
			if(!verifyparameter){
				outinfo = new GetOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo,"debug");
				return outinfo;
			}

			//验证调用本地服务必要参数
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new GetOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo,"debug");
				return outinfo;
			}

			//调用服务
			outinfo=ireservebridge.getHisOrderInfo(authInfo, queryBuilder);
		} catch (Exception e) {
			
			outinfo=new GetOrderOutInfo("-1","调用【获取his订单列表】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【获取his订单列表】方法异常",e);
		}

		LogUtil.CallOutParameterLogV2(platformId,outinfo,"debug");

		return outinfo;
	}
	
	/**
	 * Lists the HIS registration refunds of one patient, identified by a bare patient id string
	 * rather than an input object.
	 */
	@Override
	public GetReserveRefoundOutInfo getRefoundList(AuthInfo authInfo, String patientid) {

		//设置长调用线程中 threadLocal中的webnb_uuid 及 callapilog
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.getRefoundList,ConstantUtil.YY_BUSTYPE,log,"根据患者id查询his挂号退号列表",platformId);
		GetReserveRefoundOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();

		try {
			// 入参日志输出
			LogUtil.CallInParameterLogV2(platformId,authInfo,patientid,"debug");

			// 验证患者id入参
			if(patientid==null){
				// Only null is refused here. An empty id is left to VerifyParameterPub.
				outinfo = new GetReserveRefoundOutInfo("-1","传入参数错误");
				LogUtil.CallErrorLogV2(platformId,"传入参数错误");
				return outinfo;
			}

			boolean verifyparameter = VerifyHelp.VerifyParameterPub(ConstantUtil.ReserveServiceName,ConstantUtil.getRefoundList, new Object[]{authInfo,patientid},sourceoutinfo);
			if(!verifyparameter){
				// This return skips the out-parameter log, unlike the auth-failure return below.
				return new GetReserveRefoundOutInfo("-1",sourceoutinfo.getErrormsg());
			}

			//验证调用本地服务必要参数
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth) {
				outinfo = new GetReserveRefoundOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo,"debug");
				return outinfo;
			}

			//服务调用
			outinfo=ireservebridge.getRefoundList(authInfo, patientid);
		} catch (Exception e) {
			
			outinfo=new GetReserveRefoundOutInfo("-1","调用【根据患者id查询his挂号退号列表 】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【根据患者id查询his挂号退号列表 】方法异常",e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo,"debug");
		return outinfo;
	}
	
	
	/*  定时任务调度    订单处理  */
	@Override
	public ReturnMsgInfo CancelExpireOrder() {
		// Scheduled job for overdue orders. It runs a stored procedure, reads the rows of a SQL
		// alias and asks the bridge to cancel each row's order.
		long platformid = System.currentTimeMillis();
		ReturnMsgInfo rtn =null;
		try {
			// A new empty AuthInfo is made because the job has no caller. It goes to resetAuthInfo
			// and then to every bridge call.
			AuthInfo authInfo = new AuthInfo();
			InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.CheckOrder,ConstantUtil.YY_BUSTYPE,log,"超时订单处理",platformid);
			// log日志输出入参
			LogUtil.CallInParameterLogV2(platformid,authInfo,new Object(),"debug");

			// The stored procedure alias runs before the SQL alias is read, so the rows listed are
			// those present after it has run.
			StoredProcedureService storedProcedureService = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
			storedProcedureService.execute("OP_CheckOrderOverdue_CheckOrder_SP");
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			//设置返回的时间格式
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Each row is a raw Map that is passed to the bridge unchanged.
			List<Map> list = sqlCommandService.getListMap("OP_CheckOrderOverdue_CheckOrder_SQL");
			
			// 逐条调用his取消订单
			if(list!=null&&list.size()>0){

				for(Map map:list){
					// One failing row throws out of the loop to the catch, so the rows after it
					// are not processed in this run.
					ireservebridge.CancelExpireOrder(authInfo, map);
				}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformid,"超时订单处理任务调用异常",e);
			
			// rtn is set only on the failure path. A null rtn below therefore means the job ran to
			// the end.
			rtn = new ReturnMsgInfo("-1","销号调度执行异常,原因："+e.getMessage());
		}
		if(rtn==null)
			rtn =new ReturnMsgInfo("1","销号调度执行完毕");
		// Runs on both paths and removes the LogUtil.AuthCache entry stored under this job's id.
		LogUtil.AuthCache.remove(String.valueOf(platformid));
		return rtn;
	}

	/**
     * 预约挂号接口:获取分时排班列表
     */
	@Override
	public GetPartTimeListByConOutInfo GetPartTimeListByCon(AuthInfo authInfo, GetPartTimeListByConInInfo queryBuilder) {
		// Part-time slot list for a time range. It is registered under ZNFZ_BUSTYPE, not the
		// YY_BUSTYPE used by the other request methods.
		long platformId = System.currentTimeMillis();
		GetPartTimeListByConOutInfo outinfo = null;

		// 0.本服务信息放入排队信息，并填充authInfo BEGIN
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.GetPartTimeListByCon,
				ConstantUtil.ZNFZ_BUSTYPE,log,"预约挂号--获取分时排班列表", platformId);

		try {
			// 1.记录入参信息
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			// The page object is checked before authInfo here, and the hospital id before the
			// channel code.
			if(queryBuilder.getPageactionin()==null) {
				LogUtil.CallErrorLogV2(platformId, "分页对象不能为空！");
				return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			// 院区id不能为空
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");
				return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			// 渠道代码不能为空
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			//查询时间不能为空
			if(StringUtil.isEmpty(queryBuilder.getStarttime())) {
				LogUtil.CallErrorLogV2(platformId, "入参查询开始时间Starttime不能为空！");
				return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "入参查询开始时间Starttime不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getEndtime())) {
				LogUtil.CallErrorLogV2(platformId, "入参查询结束时间Endtime不能为空！");
				return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "入参查询结束时间Endtime不能为空！");
			}
			
			// QueryType chooses the time field: 1 queries by creation time, 2 by slot start time.
			// Any other number, such as 0 or 3, is refused.
			int querytype = queryBuilder.getQueryType();
			if (querytype != 1 && querytype != 2) {
				LogUtil.CallErrorLogV2(platformId, "入参QueryType为空或错误！参考值： 1：以创建时间查询  2：以分时开始时间查询");
				return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "入参QueryType为空或错误！");
			}

			//校验渠道身份信息
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if (!verifyrequestauth) {
				// Here an auth failure is coded EXTERRORRC rather than "-1".
				outinfo = new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				// 4-1.记录返回参数
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			// 3.调用桥接层
			outinfo = ireservebridge.GetPartTimeListByCon(authInfo,queryBuilder);
		} catch (Exception e) {
			outinfo = new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "预约挂号--获取分时排班列表发生异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					"【预约挂号--获取分时排班列表】->【GetBodyPartsList】发生异常", e); 
		}
		//4.记录返回参数
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		
		return outinfo;
	}
	
	/**
	 * 预约挂号接口:预约挂号系统
	 * 获取当前天+1到当前天+N 的时间列表(间隔 EveryTime 天)
	 * dayNum算多少天后 0、1、2...7之类    EveryTime：多长时间一次：0.5天、1天、两天
	 */
	public List<HisGetScheduleInInfo> getScheduleTimeList(int dayNumday, double EveryTime){
		
		//返回对象定义
		List<HisGetScheduleInInfo> list = new ArrayList<HisGetScheduleInInfo>();
		// Builds back-to-back windows from tomorrow 00:00:00 up to the end time of day dayNumday,
		// each EveryTime days long. If a parse fails, the error is logged and the list built so
		// far is returned, which is empty when the bounds themselves fail to parse.
		try {		
			//得到明天0点开始时间
			String beginTime = DateUtils.getTomorrowBeginTime();
			//得到所选的某一天最后时刻的时间
			String endTime = DateUtils.getEndTime(dayNumday);
			// 转为Date类型
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Both bounds are parsed from strings with second precision, so the end bound has zero
			// milliseconds.
			long beginDateLong = format.parse(beginTime).getTime();    //明天开始时间戳
			long endDateLong = format.parse(endTime).getTime();    //结束时间戳
			
	        
			// EveryTime must be above zero for i to advance. Each pass starts one millisecond
			// after the previous window's end.
			for (long i = beginDateLong; i < endDateLong;) {
				Date date1 = new Date();
				date1.setTime(i);
				String da1 = format.format(date1);
				Date date2 = new Date();
				// The window end is start plus EveryTime days minus 1 ms, rounded to a long. For a
				// start of D 00:00:00.000, EveryTime 1 gives D 23:59:59.999, and EveryTime 0.5
				// gives D 11:59:59.999.
				long temp_time_long =(long)Math.round(i + (24 * 60 * 60 * 1000) * EveryTime - 1);
				// The last window is clamped to endDateLong. If the end is D+6 23:59:59.000, the
				// final raw end D+6 23:59:59.999 is cut to that value; the next i is then one past
				// the end and the loop stops.
				date2.setTime(temp_time_long > endDateLong ? endDateLong : temp_time_long);
				String da2 = format.format(date2);

				String startStr = da1;
				String endStr =  da2;

				// Formatting and parsing again drops the milliseconds, so the stored bounds read
				// like "D 00:00:00" and "D 23:59:59".
				java.util.Date parse = format.parse(startStr);
				java.util.Date parse2 = format.parse(endStr);
				Date startdate = new Date(parse.getTime());
				Date enddate = new Date(parse2.getTime());
				
				String format_start = format.format(startdate);
				// date2 still holds the .999 milliseconds, so adding 1 below makes the next window
				// start exactly at the following midnight, D+1 00:00:00.000.
				String format_end= format.format(enddate);

				// 下一时间段的开始时间
				i = date2.getTime() + 1;
				//添加到时间列表
				HisGetScheduleInInfo codeschedule = new HisGetScheduleInInfo(format_start, format_end);
				list.add(codeschedule);
			}
		} catch (Exception e) {
			log.addError(e);
		}
		
		return list;

	}
	
	/**
	 * 预约挂号接口:预约挂号系统
	 * 获取当前天+1到当前天+N 的时间列表(间隔 EveryTime 天)
	 */ 
	public List<GetScheduleDailyParTimeInInfo> getTimeList(int dayNumday, double EveryTime) {
		//返回对象定义
		List<GetScheduleDailyParTimeInInfo> list = new ArrayList<GetScheduleDailyParTimeInInfo>();
		// Uses the same windowing as getScheduleTimeList, but produces
		// GetScheduleDailyParTimeInInfo requests for the part-time sync instead of schedule
		// requests.
		try {
			//得到明天0点开始时间
			String beginTime = DateUtils.getTomorrowBeginTime();
			//得到所选的某一天最后时刻的时间
			String endTime = DateUtils.getEndTime(dayNumday);
			// 转为Date类型
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long beginDateLong = format.parse(beginTime).getTime();    //明天开始时间戳
			long endDateLong = format.parse(endTime).getTime();    //结束时间戳
			
	        
			for (long i = beginDateLong; i < endDateLong;) {
				Date date1 = new Date();
				date1.setTime(i);
				String da1 = format.format(date1);
				Date date2 = new Date();
				// Same arithmetic as above: with EveryTime 2 and a start of D 00:00:00.000, the
				// window ends D+1 23:59:59.999 and the next one starts D+2 00:00:00.000.
				long temp_time_long =(long)Math.round(i + (24 * 60 * 60 * 1000) * EveryTime - 1);
				date2.setTime(temp_time_long > endDateLong ? endDateLong : temp_time_long);
				String da2 = format.format(date2);

				String startStr = da1;
				String endStr =  da2;

				java.util.Date parse = format.parse(startStr);
				java.util.Date parse2 = format.parse(endStr);
				Date startdate = new Date(parse.getTime());
				Date enddate = new Date(parse2.getTime());
				
				String format_start = format.format(startdate);
				String format_end= format.format(enddate);

				// 下一时间段的开始时间
				i = date2.getTime() + 1;
				//添加到时间列表
				GetScheduleDailyParTimeInInfo codeschedule = new GetScheduleDailyParTimeInInfo(format_start, format_end);
				list.add(codeschedule);
			}
		} catch (Exception e) {
			log.addError(e);
		}
		
		return list;
	}
	
	/**
	 * Static, so it can be called without an instance. The Oracle SQL lists schedule ids whose
	 * clinic date lies from today's midnight through midnight seven days on, both ends included.
	 */
	public static List<Map<String,Object>> getScheduleList() throws Exception{
		String sql = "select t.schedule_id from outp_schedule_everyday t where t.outp_date>=trunc(sysdate) and t.outp_date <= trunc(sysdate+7)";
		// Uses the plain command service with inline SQL, unlike the alias-based services used by
		// the batch jobs.
		pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		return sqlCommandService.getListMap(sql);
	}
	
	/**
	 * 随机释放号源
	 * 释放查询出的未随机释放订单所锁定的号源
	 */
	@Override
	public ReturnMsgInfo ReleaseCancleOrder() {
		// Releases the slots held by the orders that the OP_CheckOrderUnRandomRelease_SQL alias
		// lists, provided random release is switched on in the reserve config.
		long platformid = System.currentTimeMillis();
		AuthInfo authInfo = new AuthInfo();
		
		// 0.本服务信息放入排队信息，并填充authInfo BEGIN
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ReleaseOrder,
				ConstantUtil.YY_BUSTYPE,log,"随机释放号源", platformid);
		
		try {
			String is_random_release = (String) VerifyHelp.getReserveConfig().get("is_random_release");
			//不允许随机释放号源
			if("".equals(is_random_release) || "2".equals(is_random_release)) {
				return new ReturnMsgInfo("-1","is_random_release未启用,在预约挂号系统配置中启用");
			}
            
			//设置对应sql命令别名的数据源地址
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// Uppercase HH is the 24-hour clock, so afternoon times keep their hour of day.
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			List<Map> list = sqlCommandService.getListMap("OP_CheckOrderUnRandomRelease_SQL");
			
			if(list!=null && list.size()>0) {
				for (Map map : list) {
					// Each row has its own try, so a failing order is logged with its reserve_id
					// and the loop moves on to the next row.
					try {
						ReserveLockingInfoExt reservelocking = new CheckOrderOverdue().getReserveLockingInfo(map);
						// The locking record built from the row is given lock flag -1 and then
						// written through SetReserveLocking with the job's label and AuthInfo.
						reservelocking.setLockFlag(-1);
						new ReserveRegManager().SetReserveLocking(reservelocking,"随机释放号源", authInfo);
						// Runs only if SetReserveLocking returned without an exception, so an
						// order whose lock update threw does not get this status update.
						new CheckOrderOverdue().UpdateReserveFreestore(reservelocking.getOrderId());//在这里更新状态
						LogUtil.CallFlowLogV2(platformid,"随机释放销号成功，订单："+reservelocking.getOrderId());
					} catch (Exception e) {
						LogUtil.CallExceptionLogV2(platformid,"随机释放销号失败，订单："+map.get("reserve_id"),e);
					}
				}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformid,"随机释放号源任务异常", e);
			// On this path the cache entry is also removed before returning.
			LogUtil.AuthCache.remove(String.valueOf(platformid));
			// This failure reply also carries rc "1"; only the message text tells it apart from
			// the success reply.
			return new ReturnMsgInfo("1", "随机释放号源异常"+e.getMessage());
		}
		LogUtil.AuthCache.remove(String.valueOf(platformid));
		return new ReturnMsgInfo("1", "随机释放号源成功");
	}

	/**
	 * 预约已挂号患者停诊推送
	 */
	@Override
	public ScheduleStopTreatmentOutInfo ScheduleStopTreatment(AuthInfo authInfo, ScheduleStopTreatListInInfo queryBuilder) {

		// Pushes stop-treatment notices for booked patients. The input must hold a non-empty array
		// of items, checked in the same condition as a null input.
		long platformId = System.currentTimeMillis();
		// 0.本服务信息放入排队信息，并填充authInfo BEGIN
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ScheduleStopTreatment,
				ConstantUtil.YY_BUSTYPE, log,"预约订单停诊推送", platformId);
		ScheduleStopTreatmentOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");
			// Three tests in one condition: a null input, a null array and a zero-length array all
			// get the same reply.
			if (queryBuilder == null || queryBuilder.getScheduleStopTreatmentInInfos()==null || queryBuilder.getScheduleStopTreatmentInInfos().length<=0) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ScheduleStopTreatmentOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ScheduleStopTreatmentOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			// 渠道代码不能为空
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ScheduleStopTreatmentOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new ScheduleStopTreatmentOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				// 4-1.记录返回参数
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// Forwarded to the bridge's scheduleStopTreatment with the whole array.
			outinfo = ireservebridge.scheduleStopTreatment(authInfo,queryBuilder);
		} catch (Exception e) {
			outinfo = new ScheduleStopTreatmentOutInfo(ConstantUtil.EXTERRORRC,"调用预约订单获取医院集合信息【ReserveGetHospitalList】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用预约订单获取医院集合信息【ReserveGetHospitalList】方法异常", e);
		}
		//4.记录返回参数
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	
	}

	/**
	 * 预约挂号退号接口
	 */
	@Override
	public ReserveBackOrderOutInfo ReserveBackOrder(AuthInfo authInfo, ReserveBackOrderInInfo inInfo) {
		// Cancels a booking. Besides the channel fields it requires hospital id, order id and
		// patient name; an auth failure is coded EXTERRORRC.
		long platformId = System.currentTimeMillis();
		ReserveBackOrderOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();

		// 0.本服务信息放入排队信息，并填充authInfo BEGIN
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ReserveBackOrder,
				ConstantUtil.YY_BUSTYPE,log,"预约挂号退号", platformId);
		try {
			// 1.记录入参信息
			LogUtil.CallInParameterLogV2(platformId, authInfo, inInfo, "info");
			// A null input returns without an error log line.
			if (inInfo == null) {
				return new ReserveBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ReserveBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			// 院区id不能为空
			if (StringUtil.isEmpty(inInfo.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new ReserveBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			// 渠道代码不能为空
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ReserveBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}			
			
			// 预约订单ID不能为空
			if (StringUtil.isEmpty(inInfo.getOrderID())) {
				LogUtil.CallErrorLogV2(platformId, "入参支预约订单ID不能为空！");
				return new ReserveBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参预约订单ID不能为空！");
			}
			
			// 患者姓名不能为空
			if (StringUtil.isEmpty(inInfo.getPatientName())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者姓名不能为空！");
				return new ReserveBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参患者姓名不能为空！");
			}
			//校验渠道身份信息
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new ReserveBackOrderOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				// 4-1.记录返回参数
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}

			// 3.调用桥接层
			outinfo = ireservebridge.ReserveBackOrder(authInfo,inInfo);
		} catch (Exception e) {
			outinfo = new ReserveBackOrderOutInfo("-1", "预约退号处理异常！");
			LogUtil.CallExceptionLogV2(platformId, "预约退号处理异常！", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	@Override
	public RefundWriteToHisOutInfo RefundWriteToHis(AuthInfo authInfo,
			RefundWriteToHisInInfo inInfo) {
		// Writes a refund back to HIS. The original pay flow number and the patient id are
		// required along with the hospital id and the order id, and the hospital id is checked
		// before the channel code.
		long platformId = System.currentTimeMillis();
		RefundWriteToHisOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo =new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.RefundWriteToHis, ConstantUtil.YY_BUSTYPE, log, "预约退费回写His", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, inInfo,"info");
			if (inInfo == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");}
			if (authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");}
			if(StringUtil.isEmpty(inInfo.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");}
			if (StringUtil.isEmpty(inInfo.getOrderId())) {
				LogUtil.CallErrorLogV2(platformId,"入参支预约订单ID不能为空！");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参预约订单ID不能为空！");}
			if(StringUtil.isEmpty(inInfo.getPayflowNo()))  {
				LogUtil.CallErrorLogV2(platformId,"入参原支付流水号不能为空");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参原支付流水号不能为空");}
			if(StringUtil.isEmpty(inInfo.getPatientId()))	{
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空");}
			// Verification comes after all six field checks, and its reason becomes the EXTERRORRC
			// reply text.
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			outinfo = ireservebridge.RefundWriteToHis(authInfo, inInfo);
		} catch (Exception e) {
			outinfo = new RefundWriteToHisOutInfo("-1", "预约退费回写HIS处理异常！");
			LogUtil.CallExceptionLogV2(platformId, "预约退费回写HIS处理异常！", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}
	@Override
	public ReturnConfirmInfo ConfirmOrderByMedicalCardPay(AuthInfo authInfo, ConfirmMedCardPayInnerInfo queryBuilder) {
		// Confirms an order paid from a medical card. It requires order id, card number and
		// amount, and the pay code must be "MedCard" in any letter case.
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ConfirmOrderByMedicalCardPay, ConstantUtil.YY_BUSTYPE, log, "预约确认订单就诊卡支付", platformId);
		ReturnConfirmInfo outinfo = null;
		SourceOutInfo sourceoutinfo =new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReturnConfirmInfo("-1", "传入参数错误");
			}
			if (authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");}
			if (StringUtil.isEmpty(queryBuilder.getOrderId())) {
				LogUtil.CallErrorLogV2(platformId,"入参订单编号不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参订单编号不能为空！");}
			if (StringUtil.isEmpty(queryBuilder.getMedicalCardNo())) {
				LogUtil.CallErrorLogV2(platformId,"入参就诊卡卡号不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参就诊卡卡号不能为空！");}
			if(StringUtil.isEmpty(queryBuilder.getPayAmount())) 
			{ LogUtil.CallErrorLogV2(platformId,"入参支付金额不能为空!");
			return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付金额不能为空!");}
			// equalsIgnoreCase is called on the literal, so a null pay code is also refused;
			// "medcard" passes, null fails.
			if(!"MedCard".equalsIgnoreCase(queryBuilder.getPayCode())){
				LogUtil.CallErrorLogV2(platformId,"入参支付方式传入有误!");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付方式传入有误!"); }
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new ReturnConfirmInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// Reached only when the pay code matches and the channel is verified.
			outinfo = ireservebridge.ConfirmOrderByMedicalCardPay(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new ReturnConfirmInfo("-1", "调用【 确认订单,支付】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用【确认订单,支付】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}
	@Override
	public ReturnConfirmInfo ConfirmOrderBySams(AuthInfo authInfo, ConfirmSamsPayInnerInfo queryBuilder) {
		// Confirms an order paid from a stored-value account. Beyond the medical-card method's
		// fields it needs a position code, and the pay code must be "Sams" in any letter case.
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ConfirmOrderBySams, ConstantUtil.YY_BUSTYPE, log, "预约确认订单储值账户支付", platformId);
		ReturnConfirmInfo outinfo = null;
		SourceOutInfo sourceoutinfo =new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReturnConfirmInfo("-1", "传入参数错误");
			}
			if (authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");}
			if (StringUtil.isEmpty(queryBuilder.getOrderId())) {
				LogUtil.CallErrorLogV2(platformId,"入参订单编号不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参订单编号不能为空！");}
			if (StringUtil.isEmpty(queryBuilder.getMedicalCardNo())) {
				LogUtil.CallErrorLogV2(platformId,"入参就诊卡卡号不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参就诊卡卡号不能为空！");}
			if(StringUtil.isEmpty(queryBuilder.getPayAmount())) 
			{ LogUtil.CallErrorLogV2(platformId,"入参支付金额不能为空!");
			return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付金额不能为空!");}
			if(StringUtil.isEmpty(queryBuilder.getPositionCode())) 
			{ LogUtil.CallErrorLogV2(platformId,"入参支付位置不能为空!");
			return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付位置不能为空!");}
			// The empty check gives its own message before the value check below refuses anything
			// other than "Sams".
			if(StringUtil.isEmpty(queryBuilder.getPayCode())) 
			{ LogUtil.CallErrorLogV2(platformId,"入参支付方式不能为空!");
			return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付方式不能为空!");}
			if(!"Sams".equalsIgnoreCase(queryBuilder.getPayCode())){
				LogUtil.CallErrorLogV2(platformId,"入参支付方式传入有误!");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付方式传入有误!"); }
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new ReturnConfirmInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// Forwarded to the bridge's ConfirmOrderBySamsPay.
			outinfo = ireservebridge.ConfirmOrderBySamsPay(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new ReturnConfirmInfo("-1", "调用【 确认订单,支付】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用【确认订单,支付】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * Its body is empty, so starting the class as a program does nothing.
	 */
	public static void main(String[] args) throws Exception {
		
	}
	@Override
	public ReserveRefundConfirmOutInfo ReserveRefundConfirm(AuthInfo authInfo,
			ReserveRefundConfirmInInfo inInfo) {
		// Confirms a refund with the same required fields as RefundWriteToHis: hospital id,
		// channel code, order id, original pay flow number and patient id.
		long platformId = System.currentTimeMillis();
		ReserveRefundConfirmOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo =new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ReserveRefundConfirm, ConstantUtil.YY_BUSTYPE, log, "预约退费确认", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, inInfo,"info");
			if (inInfo == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");}
			if (authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");}
			if(StringUtil.isEmpty(inInfo.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");}
			if (StringUtil.isEmpty(inInfo.getOrderId())) {
				LogUtil.CallErrorLogV2(platformId,"入参支预约订单ID不能为空！");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参预约订单ID不能为空！");}
			if(StringUtil.isEmpty(inInfo.getPayflowNo()))  {
				LogUtil.CallErrorLogV2(platformId,"入参原支付流水号不能为空");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参原支付流水号不能为空");}
			if(StringUtil.isEmpty(inInfo.getPatientId()))	{
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空");}
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// Reached only once the six field checks and channel verification have passed.
			outinfo = ireservebridge.ReserveRefundConfirm(authInfo, inInfo);
		} catch (Exception e) {
			outinfo = new ReserveRefundConfirmOutInfo("-1", "预约退费确认处理异常！");
			LogUtil.CallExceptionLogV2(platformId, "预约退费确认处理异常！", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}
}
