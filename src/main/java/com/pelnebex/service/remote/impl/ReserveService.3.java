package com.pelnebex.service.remote.impl;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagExt;
import com.pelnebex.service.remote.IReserveService;

import pnblog.PnbLogging;

/**
 * Remote reservation service backed by the reserve bridge.
 */
public class ReserveService implements IReserveService {

	private static IReserveBridge ireservebridge= null;

	private static PnbLogging log;

	/**
	 * 取给定条件的多个医生的可约状态 <br>
	 * @param authInfo 渠道信息
	 * @param queryBuilder 查询条件
	 * @return 医生可约状态列表 -1 取给定条件的多个医生的可约状态异常信息
	 */
	@Override
	public ReserveGetDoctorScheduleFlagExtListOutInfo reserveGetDoctorScheduleFlagExtList(AuthInfo authInfo,
			ReserveGetDoctorScheduleFlagExtListInInfo queryBuilder) {
		// The millisecond clock value serves as this call's log id, so every log line of the
		// request carries the same number; two calls in the same millisecond share an id.
		long platformId = System.currentTimeMillis();// 平台流水号
		// This runs before the null checks below, so it receives authInfo exactly as the caller
		// passed it, null included.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.reserveGetDoctorScheduleFlagExtList, ConstantUtil.YY_BUSTYPE, this.log, "取给定条件的多个医生的可约状态", platformId);
		ReserveGetDoctorScheduleFlagExtListOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			// The input is logged before any validation, so even rejected requests leave an
			// in-parameter record under this id.
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			// Validation returns leave through the finally-less path and skip the out-parameter
			// log at the end; only the error log records them.
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			// The null check must stay ahead of getSource, or a missing channel object would throw
			// and be reported as a generic call failure instead of this message.
			if(authInfo==null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			if(StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}

			// The request object is already known non-null here, so reading its fields cannot
			// throw.
			if(StringUtil.isEmpty(queryBuilder.getHospitalid())) {
				LogUtil.CallErrorLogV2(platformId, "入参医院编号不能为空！");
				return new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
			}

			DoctorScheduleFlagExt[] arrinfo=queryBuilder.getDoctorflags();
			// Null and zero-length arrays are both rejected; individual elements are not checked
			// here and pass to the bridge as given.
			if(arrinfo==null || arrinfo.length==0) {
				LogUtil.CallErrorLogV2(platformId, "入参医生信息对象DoctorScheduleFlagExt不能为空！");
				return new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.EXTERRORRC, "入参医生信息不能为空！");
			}

			//校验权限
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			// Permission is checked only after every field check passes, so malformed requests
			// never reach VerifyRequestAuth. A failed check returns "-1" with the message that
			// VerifyRequestAuth filled into sourceoutinfo, unlike the EXTERRORRC code used for
			// input errors.
			if(!verifyrequestauth) {
				//校验失败
				outinfo=new ReserveGetDoctorScheduleFlagExtListOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			//校验成功，进行业务
			outinfo = ireservebridge.reserveGetDoctorScheduleFlagExtList(authInfo,queryBuilder);
		} catch (Exception e) {
			// Any exception from validation, permission check or bridge becomes a "-1" result with
			// a fixed message, so callers never see the exception; the cause appears only in the
			// exception log.
			outinfo = new ReserveGetDoctorScheduleFlagExtListOutInfo("-1", "调用取给定条件的多个医生的可约状态方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用取给定条件的多个医生的可约状态方法异常" , e);
		}
		// Only the bridge result or the exception result is logged here; earlier returns have
		// already left the method.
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
		// Same request id scheme as the flag query: one clock value ties all log lines of this
		// call together.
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

			// Unlike the flag query, this one takes a single doctor number rather than an array,
			// and it must be non-empty.
			if(StringUtil.isEmpty(queryBuilder.getDoctorno())) {
				LogUtil.CallErrorLogV2(platformId, "入参医生编号不能为空！");
				return new ReserveGetDoctorScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参医生编号不能为空！");
			}

			//校验权限
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			// Input errors use EXTERRORRC while a permission failure uses "-1", so callers can
			// tell the two apart by the result code.
			if(!verifyrequestauth) {
				//校验失败
				outinfo=new ReserveGetDoctorScheduleListOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			//校验成功，进行业务
			outinfo = ireservebridge.reserveGetDoctorScheduleList(authInfo,queryBuilder);
		} catch (Exception e) {
			// Exceptions are turned into a "-1" result and never propagate to the remote caller.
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

			// The paging object must be present; its page values are not range-checked here and go
			// to the bridge unchanged.
			if(queryBuilder.getPageactionin()==null) {
				LogUtil.CallErrorLogV2(platformId, "入参分页对象不能为空！");
				return new GetScheduleListOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象不能为空！");
			}

			//校验权限
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			// Reached only after hospital id and paging object are present.
			if(!verifyrequestauth) {
				//校验失败
				outinfo=new GetScheduleListOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			//校验成功，进行业务
			outinfo = ireservebridge.getScheduleList(authInfo,queryBuilder);
		} catch (Exception e) {
			// Exceptions are turned into a "-1" result with a fixed message; the stack trace is
			// kept only in the exception log.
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

			// Both ends of the visit date range are required as non-empty strings; their format
			// and order are not checked here.
			if(StringUtil.isEmpty(schedulequery.getOutpdateStart())) {
				LogUtil.CallErrorLogV2(platformId, "入参就诊开始时间不能为空！");
				return new DoctorScheduleBaseOutInfo(ConstantUtil.EXTERRORRC, "入参就诊开始时间不能为空！");
			}

			if(StringUtil.isEmpty(schedulequery.getOutpdateEnd())) {
				LogUtil.CallErrorLogV2(platformId, "入参就诊结束时间不能为空！");
				return new DoctorScheduleBaseOutInfo(ConstantUtil.EXTERRORRC, "入参就诊结束时间不能为空！");
			}

			// At least one of department code or doctor number must be given; either alone is
			// accepted, and both together pass as well.
			if(StringUtil.isEmpty(schedulequery.getDeptcode()) && StringUtil.isEmpty(schedulequery.getDoctorno())) {
				LogUtil.CallErrorLogV2(platformId, "入参科室代码、医生代码不能都为空！");
				return new DoctorScheduleBaseOutInfo(ConstantUtil.EXTERRORRC, "入参科室代码、医生代码不能都为空！");
			}

			//校验权限
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			// Permission is checked only once the date range and the department-or-doctor rule are
			// satisfied.
			if(!verifyrequestauth) {
				//校验失败
				outinfo=new DoctorScheduleBaseOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			//校验成功，进行业务
			outinfo = ireservebridge.getDoctorScheduleBaseInfoList(authInfo,schedulequery);
		} catch (Exception e) {
			// Any exception becomes a "-1" result so the remote caller always receives an output
			// object.
			outinfo = new DoctorScheduleBaseOutInfo("-1", "调用获取多个医生的排班信息方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用获取多个医生的排班信息方法异常" , e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}
    
}
