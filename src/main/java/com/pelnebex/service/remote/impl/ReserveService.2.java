package com.pelnebex.service.remote.impl;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleNewFlag;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageInInfo;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleDetailInfoListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleDetailInfoListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListOutInfo;
import com.pelnebex.service.remote.IReserveService;

import pnblog.PnbLogging;

// Remote service methods that validate incoming requests for doctor reservation queries
// and delegate them to the reserve bridge.
public class ReserveService implements IReserveService{

	private static IReserveBridge ireservebridge;
	private static PnbLogging log;

	@Override
	public ReserveEffGetDoctorListOutInfo ReserveEffGetDoctorList(AuthInfo authInfo, ReserveEffGetDoctorListInInfo queryBuilder) {
		// The millisecond timestamp serves as the correlation id for every log line of this call;
		// two calls in the same millisecond share an id.
		long platformId=System.currentTimeMillis();
		// Runs before the null checks, so it receives authInfo even when authInfo is null; the
		// null check comes only afterwards.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ReserveEffGetDoctorList,ConstantUtil.YY_BUSTYPE, log, "取医生列表信息",platformId);
		ReserveEffGetDoctorListOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try{
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			// The request object is checked before authInfo, so a call with both null reports the
			// missing request object.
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
			// The channel code must be present before VerifyRequestAuth runs, which checks the
			// request's authorization against it.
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
			
			// Authorization is checked only after all field checks pass, so malformed requests are
			// rejected without touching it.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if (verifyrequestauth==false)
			{
				// Authorization failures return "-1" with the verifier's message, while
				// input-check failures return ConstantUtil.EXTERRORRC; callers can tell the two
				// apart by code.
				outinfo = new ReserveEffGetDoctorListOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;	
			}
			
			outinfo = ireservebridge.ReserveEffGetDoctorList(authInfo, queryBuilder);
			
		}catch (Exception e) {
			// The message text here refers to the department list although this method fetches the
			// doctor list.
			outinfo = new ReserveEffGetDoctorListOutInfo("-1","调用实时查询获取科室列表方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用实时查询获取科室列表方法异常", e);
		}
		// The early returns from the input checks leave before this line, so their results are not
		// written to the output log; only authorization failures, bridge results and exceptions
		// are.
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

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
			DoctorScheduleNewFlag[] darrinfo=queryBuilder.getDoctorScheduleFlag();
			// Only null is rejected; an empty array passes and reaches the bridge.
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
			
			outinfo = ireservebridge.reserveGetDoctorScheduleFlagList(authInfo, queryBuilder);

		}catch (Exception e) {
			outinfo = new ReserveGetDoctorScheduleFlagListOutInfo("-1","调用获取给定条件的多个医生的可约状态方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用获取给定条件的多个医生的可约状态方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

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
			
			outinfo = ireservebridge.reserveGetDoctorScheduleDetailInfoList(authInfo, queryBuilder);

		}catch (Exception e) {
			outinfo = new ReserveGetDoctorScheduleDetailInfoListOutInfo("-1","调用取医生日排班方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用取医生日排班方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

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

}
