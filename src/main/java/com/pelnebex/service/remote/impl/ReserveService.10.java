package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.SyncReserveHisToNative;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveRefoundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleDailyParTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;
import com.pelnebex.service.remote.IReserveService;
import java.util.List;
import java.util.Map;

import pnbclient.alias.SQLCommandService;
import pnbclient.alias.StoredProcedureService;

import pnblog.PnbLogging;

/**
 * Remote-facing reservation service. Each call sets the thread-local auth and log context,
 * validates its input and delegates to the static bridge. Exceptions are turned into "-1" results
 * instead of being thrown.
 */
public class ReserveService implements IReserveService{
	
	
	private static IReserveBridge ireservebridge;

	private static PnbLogging log;

	
	
	@Override
	public ReturnMsgInfo SyncSchedulePartTime() {
		
		ReturnMsgInfo rtn = null;
		String PartTimeSource = null;;
		try {
			PartTimeSource = (String)VerifyHelp.getReserveConfig().get("PartTimeSource");
		} catch (Exception e) {
			return new ReturnMsgInfo("-1","读取分时来源配置异常,原因： "+e.getMessage());
		}
		
		// PartTimeSource picks the sync strategy. "1" has the platform generate the time slots,
		// "2" pulls them from HIS, and "3" runs the batch sync. Any other value, including a
		// missing key, falls through and returns null.
		if("1".equals(PartTimeSource)){
			// The batch job has no caller, so it uses a fixed operator label and the loopback
			// address.
			AuthInfo authInfo = new AuthInfo("后台跑批","127.0.0.1");
			//设置长调用线程中 threadLocal中的webnb_uuid 及 callapilog
			InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.CreateSchedulePartTime,
					ConstantUtil.YY_BUSTYPE,log,"预约挂号平台生成分时",System.currentTimeMillis());
			rtn = MedicalReserveManager.CreateSchedulePartTime(authInfo);
		}else if("2".equals(PartTimeSource)){
			String CollectParTimeMode="";
			try{
				CollectParTimeMode = (String)VerifyHelp.getReserveConfig().get("CollectParTimeMode");
			}catch(Exception e){
				log.addError(e);
				return new ReturnMsgInfo("-1","读取预约挂号系统配置<CollectParTimeMode>异常");
			}
			// Any value other than "2", including a missing key, uses date-range mode. Only "2"
			// walks the daily schedule list.
			if(!"2".equals(CollectParTimeMode)){//不按排班 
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
				
				// Non-numeric config values throw NumberFormatException here. This exception is
				// not caught in this method. dayEveryTime is parsed as a double, so fractional
				// chunk sizes are passed to getTimeList.
				int dayNum2 = Integer.valueOf(dayNum);
				double dayEveryTime2 = Double.valueOf(dayEveryTime);
				List<GetScheduleDailyParTimeInInfo> list = getTimeList(dayNum2, dayEveryTime2);
				
				// This reads the first and last elements of the list, so getTimeList must return
				// at least one range.
				log.addInfo("系统将为您同步从"+list.get(0).getBegindate()+"-"+list.get(list.size()-1).getEnddate()+",共"+dayNum+"天的分时数据"
						+"\r\n在当前策略下完成本次同步任务需调用his分时接口"+list.size()+"次");
				
				// rtn is overwritten on each call, so the caller sees only the last range's
				// result. Earlier failures are not reported.
				for(GetScheduleDailyParTimeInInfo ininfo:list)
					rtn = new SyncReserveHisToNative().uploadSchedulerDailyPartTime(ininfo);
				return rtn;
			}else{//按排班
				List<Map<String, Object>> list = null;
				try {
					list = getScheduleList();//获取日排班列表
				} catch (Exception e) {
					log.addError("获取日排班列表数据异常",e);
					return new ReturnMsgInfo("-1","获取日排班列表数据异常,请查看后台日志");
				}
				if(list==null||list.size()==0){
					log.addError("获取日排班数据结果集为空");
					return new ReturnMsgInfo("-1","获取日排班数据结果集为空");
				}
				
				int successNum = 0;
				int failNum = 0;
				for(Map<String, Object> map:list){
//⑶获取排班列表中的schedule_id,his排班数据未用到 
					GetScheduleDailyParTimeInInfo ininfo = new GetScheduleDailyParTimeInInfo();
					// String.valueOf turns a missing schedule_id into the text "null" rather than
					// a null reference.
					ininfo.setScheduleID(String.valueOf(map.get("schedule_id")));
//⑷同步分时
					rtn = new SyncReserveHisToNative().uploadSchedulerDailyPartTime(ininfo);
					// A null result counts as a failure, the same as any return code other than
					// "1".
					if(rtn==null||!"1".equals(rtn.getRc())){
						failNum ++;
					}else
						successNum++;
				}
				
				// The run reports success only when every daily schedule synced. A partial run
				// returns "-1" with both counts.
				if(failNum==0)
					return new ReturnMsgInfo("1","同步分时成功");
				
				return new ReturnMsgInfo("-1",successNum+"条日排班的分时数据同步成功,"+failNum+"条日排班的分时数据同步失败");
			}
//批量完成分时同步		
		}else if("3".equals(PartTimeSource))
			rtn = new SyncReserveHisToNative().batchExt();

		return rtn;	
	}
	
	@Override
	public DoOrderOutInfo AddReserveNum(AuthInfo authInfo, DoOrderInInfo ininfo) {

		//设置长调用线程中 threadLocal中的webnb_uuid 及 callapilog
		long platformId = System.currentTimeMillis();
		// The timestamp in platformId ties together the input, output and exception log lines of
		// this call.
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.AddReserveNum,ConstantUtil.YY_BUSTYPE,log,"加号操作接口,先调用锁号,在更新预约限制数",platformId);
		DoOrderOutInfo	 outinfo=null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {

			// log日志输出入参
			LogUtil.CallInParameterLogV2(platformId,authInfo,ininfo,"info");

			// 参数验证
			if(ininfo==null){
				return new DoOrderOutInfo("-1","传入参数错误,对象为空");
			}
			//验证调用本地服务必要参数
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth) return new DoOrderOutInfo("-1",sourceoutinfo.getErrormsg());

			//远程调用服务
			outinfo=ireservebridge.AddReserveNum(authInfo, ininfo);

		} catch (Exception e) {
			// Any exception, including one from the bridge, becomes a "-1" result. The output is
			// still logged below.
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
			// Generic parameter checks run before auth checks, so a bad parameter is reported even
			// when auth would also fail.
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
				outinfo = new GetReserveRefoundOutInfo("-1","传入参数错误");
				LogUtil.CallErrorLogV2(platformId,"传入参数错误");
				return outinfo;
			}

			boolean verifyparameter = VerifyHelp.VerifyParameterPub(ConstantUtil.ReserveServiceName,ConstantUtil.getRefoundList, new Object[]{authInfo,patientid},sourceoutinfo);
			if(!verifyparameter){
				// This path returns without writing the output log, unlike the auth failure path
				// below.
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
		// The timestamp is both the log correlation key and the AuthCache key that is removed at
		// the end.
		long platformid = System.currentTimeMillis();
		ReturnMsgInfo rtn =null;
		try {
			AuthInfo authInfo = new AuthInfo();
			InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.ReserveServiceName,ConstantUtil.CheckOrder,ConstantUtil.YY_BUSTYPE,log,"超时订单处理",platformid);
			// log日志输出入参
			LogUtil.CallInParameterLogV2(platformid,authInfo,new Object(),"debug");

			StoredProcedureService storedProcedureService = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
			// The stored procedure runs before the overdue list is queried, so the query sees its
			// effects.
			storedProcedureService.execute("OP_CheckOrderOverdue_CheckOrder_SP");
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			//设置返回的时间格式
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd hh:mm:ss");
			List<Map> list = sqlCommandService.getListMap("OP_CheckOrderOverdue_CheckOrder_SQL");
			
			// 逐条调用his取消订单
			if(list!=null&&list.size()>0){

				for(Map map:list){
					// Each cancel's return value is ignored. An exception from any order stops the
					// loop and marks the whole run "-1".
					ireservebridge.CancelExpireOrder(authInfo, map);
				}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformid,"超时订单处理任务调用异常",e);
			
			rtn = new ReturnMsgInfo("-1","销号调度执行异常,原因："+e.getMessage());
		}
		// A null rtn means no exception occurred, so the run reports completion even if individual
		// cancels failed.
		if(rtn==null)
			rtn =new ReturnMsgInfo("1","销号调度执行完毕");
		// This runs on both the success and the exception path, so the cache entry created for
		// this run is always cleared.
		LogUtil.AuthCache.remove(String.valueOf(platformid));
		return rtn;
	}
}
