package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.SyncReserveHisToNative;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsInInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetScheduleInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.GetStopSchedulePageInfo;
import com.pelnebex.service.remote.IReserveService;
import java.util.List;
import pnbclient.exception.PNBClientException;

import pnblog.PnbLogging;

public class ReserveService implements IReserveService
{
	/**
	 * Both static fields start as null and are not assigned here, so every call depends on them
	 * being set from outside.
	 */
	private static IReserveBridge ireservebridge=null;
	private static PnbLogging log=null;
	@Override
	public GetReserveNewsOutInfo GetReserveNew(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {
		// The call timestamp serves as the key that ties this call's in, out, error and exception
		// log entries together.
		long platindex=System.currentTimeMillis();
		// Runs before the null checks, so it receives authInfo even when it is null.
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.getReserveNew, ConstantUtil.YY_BUSTYPE, log, "获取单个预约订单记录", platindex);
		GetReserveNewsOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platindex, authInfo, queryBuilder, "debug");
			// The checks run in a fixed order: request object, auth object, source code, then
			// hospital id. The first failure returns EXTERRORRC with its message, and the bridge
			// is never called.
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
			// Source authorization is checked only after all required fields are present; on
			// failure sourceoutinfo holds the message returned with "-1".
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(verifyrequestauth==false)	{
				//有错误
				outinfo=new GetReserveNewsOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platindex, outinfo, "debug");
				return outinfo;
			}
			
			outinfo=ireservebridge.GetReserveNew(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo=new GetReserveNewsOutInfo("-1","调用【"+"获取单个预约订单记录"+"】方法异常");
			LogUtil.CallExceptionLogV2(platindex, "调用【"+"获取单个预约订单记录"+"】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platindex, outinfo, "debug");
		return outinfo;
	}

	/**
	 * Same validation and error contract as GetReserveNew, but reads the hospital id through
	 * getHospitalid.
	 */
	@Override
	public GetScheduleListOutInfo GetStopScheduleList(AuthInfo authInfo,GetStopSchedulePageInfo queryBuilder) {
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
			outinfo=ireservebridge.GetStopScheduleList(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo=new GetScheduleListOutInfo("-1","调用【"+"获取停诊的排班信息"+"】方法异常");
			LogUtil.CallExceptionLogV2(platindex, "调用【"+"获取停诊的排班信息"+"】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platindex, outinfo, "debug");
		return outinfo;
	}

	/**
	 * Same validation and error contract as GetReserveNew.
	 */
	@Override
	public DoctorSchedulePartTimeNewOutInfo getSchedulePartTimeAllInfo(AuthInfo authInfo,DoctorSchedulePartTimeNewInInfo queryBuilder) {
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
	 * Only PNBClientException is turned into a "-1" result; any other runtime exception reaches
	 * the caller. SyncDoctor and SyncHisUser follow the same pattern.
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
	@Override
	public ReturnMsgInfo SyncDoctor() {
		try {
			SyncReserveHisToNative sync= new SyncReserveHisToNative();
			// Both arguments are passed as empty strings.
			sync.contrastDoctor("", "");
		} catch (PNBClientException e) {
			return new ReturnMsgInfo("-1", e.getMessage());
		}
		return new ReturnMsgInfo("1","同步医生成功");
	}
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
	@Override
	public ReturnMsgInfo SyncSchedule() {
		String PartTimeSource=null;
		try{
			// A failure to read the config ends the sync at once with "-1"; a missing key only
			// leaves PartTimeSource null, which falls through to the day-range sync.
			PartTimeSource = (String) VerifyHelp.getReserveConfig().get("PartTimeSource");
		}catch(Exception e){
			return new ReturnMsgInfo("-1","读取分时来源配置异常,原因： "+e.getMessage());
		}
		try{			
			// PartTimeSource "3" takes a separate batch path and returns its result as is; any
			// other value, including null, syncs day ranges from the configured day count and
			// step.
			if("3".equals(PartTimeSource)){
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
				// Default sync span is 7 days when the setting is missing or empty.
				if(StringUtil.isEmpty(dayNum))
					dayNum="7";
				String dayEveryTime="";
				try{
					dayEveryTime=(String) VerifyHelp.getReserveConfig().get("ScheduledayEveryTime");
				}catch(Exception e){
					log.addError(e);
					return new ReturnMsgInfo("-1","读取预约挂号系统配置<ScheduledayEveryTime>异常");
				}
				// Default step is 1 day per HIS query range when the setting is missing or empty.
				if(StringUtil.isEmpty(dayEveryTime))
					dayEveryTime="1";
				//天数及间隔
				int dayNumday=Integer.valueOf(dayNum);
				// Both settings are read as strings and parsed here; a non-numeric value throws
				// NumberFormatException, which the outer catch turns into a "-1" result before any
				// schedule is synced.
				double EveryTime=Double.valueOf(dayEveryTime);
				
				// The window of dayNumday days is split into HIS query ranges by EveryTime. The
				// log below reads the first and last entries, so an empty list would throw
				// IndexOutOfBoundsException and end in the outer catch.
				List<HisGetScheduleInInfo> list=getScheduleTimeList(dayNumday, EveryTime);
				// Reports the whole date range and how many HIS schedule calls the current
				// settings will cause, before any of them is made.
				log.addInfo("系统将为您同步从"+list.get(0).getBegindate()+"-"+list.get(list.size()-1).getEnddate()+",共"+dayNum+"天的排班数据\r\n"
						+"在当前策略下完成本次同步任务需调用his排班接口"+list.size()+"次");
				// Each range gets a new syncer and is synced in order. One exception stops the
				// loop, so earlier ranges stay synced and later ones are skipped.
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
}
