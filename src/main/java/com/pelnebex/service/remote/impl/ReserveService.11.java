package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.CheckOrderOverdue;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveRegManager;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConInInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleDailyParTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetScheduleInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatListInInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatmentOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.remote.IReserveService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import pnbclient.alias.SQLCommandService;

import pnblog.PnbLogging;

public class ReserveService implements IReserveService{
	
	private static IReserveBridge ireservebridge;
	private static PnbLogging log;
	
	/**
     * 预约挂号接口:获取分时排班列表
     */
	@Override
	public GetPartTimeListByConOutInfo GetPartTimeListByCon(AuthInfo authInfo, GetPartTimeListByConInInfo queryBuilder) {
		// The call timestamp serves as the id for this request's log lines. Two calls in the same
		// millisecond share an id.
		long platformId = System.currentTimeMillis();
		GetPartTimeListByConOutInfo outinfo = null;

		// 0.本服务信息放入排队信息，并填充authInfo BEGIN
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.GetPartTimeListByCon,
				ConstantUtil.ZNFZ_BUSTYPE,log,"预约挂号--获取分时排班列表", platformId);

		try {
			// 1.记录入参信息
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			
			// The null checks must come before any getter on queryBuilder or authInfo is called.
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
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
			
			int querytype = queryBuilder.getQueryType();
			// Only 1 (query by creation time) and 2 (query by slot start time) are accepted, and
			// any other value is rejected.
			if (querytype != 1 && querytype != 2) {
				LogUtil.CallErrorLogV2(platformId, "入参QueryType为空或错误！参考值： 1：以创建时间查询  2：以分时开始时间查询");
				return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "入参QueryType为空或错误！");
			}

			//校验渠道身份信息
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				// 4-1.记录返回参数
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			// 3.调用桥接层
			outinfo = ireservebridge.GetPartTimeListByCon(authInfo,queryBuilder);
		} catch (Exception e) {
			outinfo = new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "预约挂号--获取分时排班列表发生异常");
			// This uses authInfo's platform id, unlike the other log calls here. A null authInfo
			// would throw again inside this catch.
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
		try {		
			//得到明天0点开始时间
			String beginTime = DateUtils.getTomorrowBeginTime();
			//得到所选的某一天最后时刻的时间
			String endTime = DateUtils.getEndTime(dayNumday);
			// 转为Date类型
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long beginDateLong = format.parse(beginTime).getTime();    //明天开始时间戳
			long endDateLong = format.parse(endTime).getTime();    //结束时间戳
			
	        
			// The loop moves forward only while EveryTime is positive. If EveryTime is 0, each
			// slot ends 1 ms before its start and i never passes endDateLong, so the loop does not
			// stop. If the end is not after tomorrow's start, the list comes back empty.
			for (long i = beginDateLong; i < endDateLong;) {
				Date date1 = new Date();
				date1.setTime(i);
				String da1 = format.format(date1);
				Date date2 = new Date();
				// Each slot spans EveryTime days minus 1 ms, so it ends just before the next slot
				// starts. Example: EveryTime 0.5 from 00:00:00.000 gives 43,199,999 ms, ending at
				// 11:59:59.999. The double multiply lets fractional days work, and Math.round
				// brings the result back to whole milliseconds.
				long temp_time_long =(long)Math.round(i + (24 * 60 * 60 * 1000) * EveryTime - 1);
				// The last slot is clipped to the end of the range, so it can be shorter than
				// EveryTime. Without the clip the final slot would run past the selected day.
				date2.setTime(temp_time_long > endDateLong ? endDateLong : temp_time_long);
				String da2 = format.format(date2);

				String startStr = da1;
				String endStr =  da2;

				// Formatting and reparsing with a seconds-only pattern drops the milliseconds. A
				// slot ending at ...59.999 is therefore stored as ...59, and the next slot still
				// starts on the following whole second.
				java.util.Date parse = format.parse(startStr);
				java.util.Date parse2 = format.parse(endStr);
				Date startdate = new Date(parse.getTime());
				Date enddate = new Date(parse2.getTime());
				
				String format_start = format.format(startdate);
				String format_end= format.format(enddate);

				// 下一时间段的开始时间
				i = date2.getTime() + 1;
				//添加到时间列表
				HisGetScheduleInInfo codeschedule = new HisGetScheduleInInfo(format_start, format_end);
				list.add(codeschedule);
			}
		} catch (Exception e) {
			// Any parse error is logged and whatever was built so far is returned, so the caller
			// can get a partial or empty list instead of an exception.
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
		try {
			//得到明天0点开始时间
			String beginTime = DateUtils.getTomorrowBeginTime();
			//得到所选的某一天最后时刻的时间
			String endTime = DateUtils.getEndTime(dayNumday);
			// 转为Date类型
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long beginDateLong = format.parse(beginTime).getTime();    //明天开始时间戳
			long endDateLong = format.parse(endTime).getTime();    //结束时间戳
			
	        
			// Same slot logic as getScheduleTimeList: slots are EveryTime days minus 1 ms, clipped
			// to the range end, and EveryTime must be positive for the loop to end.
			for (long i = beginDateLong; i < endDateLong;) {
				Date date1 = new Date();
				date1.setTime(i);
				String da1 = format.format(date1);
				Date date2 = new Date();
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
	
	public static List<Map<String,Object>> getScheduleList() throws Exception{
		// The range is the whole days from today through today plus 7, based on the database's
		// sysdate rather than this server's clock.
		String sql = "select t.schedule_id from outp_schedule_everyday t where t.outp_date>=trunc(sysdate) and t.outp_date <= trunc(sysdate+7)";
		pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		return sqlCommandService.getListMap(sql);
	}
	
	/**
	 * 随机释放号源
	 * 释放查询出的未随机释放订单所锁定的号源
	 */
	@Override
	public ReturnMsgInfo ReleaseCancleOrder() {
		long platformid = System.currentTimeMillis();
		AuthInfo authInfo = new AuthInfo();
		
		// 0.本服务信息放入排队信息，并填充authInfo BEGIN
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ReleaseOrder,
				ConstantUtil.YY_BUSTYPE,log,"随机释放号源", platformid);
		
		try {
			// A missing key reaches the equals checks as null, which matches neither "" nor "2",
			// so release still goes ahead.
			String is_random_release = (String) VerifyHelp.getReserveConfig().get("is_random_release");
			//不允许随机释放号源
			if("".equals(is_random_release) || "2".equals(is_random_release)) {
				return new ReturnMsgInfo("-1","is_random_release未启用,在预约挂号系统配置中启用");
			}
            
			//设置对应sql命令别名的数据源地址
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// This pattern uses a 12-hour "hh", so afternoon times are formatted without an AM/PM
			// marker.
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd hh:mm:ss");
			List<Map> list = sqlCommandService.getListMap("OP_CheckOrderUnRandomRelease_SQL");
			
			if(list!=null && list.size()>0) {
				for (Map map : list) {
					// If building this item throws, the exception is outside the inner try. It
					// ends the whole loop and goes to the outer catch.
					ReserveLockingInfoExt reservelocking = new CheckOrderOverdue().getReserveLockingInfo(map);
					try {
						// A lock flag of -1 marks the slot as released before the locking record
						// is written.
						reservelocking.setLockFlag(-1);
						new ReserveRegManager().SetReserveLocking(reservelocking,"随机释放号源", authInfo);
						// The order status is updated only after the lock release succeeds. A
						// failure for one order is logged and the loop goes on to the next.
						new CheckOrderOverdue().UpdateReserveFreestore(reservelocking.getOrderId());//在这里更新状态
						LogUtil.CallFlowLogV2(platformid,"随机释放销号成功，订单："+reservelocking.getOrderId());
					} catch (Exception e) {
						LogUtil.CallExceptionLogV2(platformid,"随机释放销号失败，订单："+reservelocking.getOrderId(),e);
					}
				}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformid,"随机释放号源任务异常", e);
			// The cached auth entry for this run is removed on both the error path and the success
			// path.
			LogUtil.AuthCache.remove(String.valueOf(platformid));
			// Code "1" is returned on failure as well as success, and the message text is what
			// tells the two apart.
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

		long platformId = System.currentTimeMillis();
		// 0.本服务信息放入排队信息，并填充authInfo BEGIN
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ScheduleStopTreatment,
				ConstantUtil.YY_BUSTYPE, log,"预约订单停诊推送", platformId);
		ScheduleStopTreatmentOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");
			// A missing input object, a missing array and an empty array are all rejected the same
			// way.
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
		long platformId = System.currentTimeMillis();
		ReserveBackOrderOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();

		// 0.本服务信息放入排队信息，并填充authInfo BEGIN
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ReserveBackOrder,
				ConstantUtil.YY_BUSTYPE,log,"预约挂号退号", platformId);
		try {
			// 1.记录入参信息
			LogUtil.CallInParameterLogV2(platformId, authInfo, inInfo, "info");
			// This early return skips the error log and the output log, unlike the other checks.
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
			// Code "-1" is used here instead of EXTERRORRC.
			outinfo = new ReserveBackOrderOutInfo("-1", "预约退号处理异常！");
			LogUtil.CallExceptionLogV2(platformId, "预约退号处理异常！", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}
}
