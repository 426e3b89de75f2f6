/*
 * Copies daily outpatient schedule records received from the HIS into the local reservation
 * database. OperationScheduleDailyMessage walks the records and maps each valid flag and time
 * interval through tables built from the reserve config. It gives each record platform schedule,
 * department and doctor identifiers, either read back from earlier syncs or drawn from counters
 * seeded when the class loads. It then hands the record to syncOutpSchedule, which calls a stored
 * procedure. Configuration values, translation maps and counters live in static fields shared by
 * every instance and call. The other methods run single SQL or procedure aliases for stop notices,
 * identifier lookups, affected reservations and HIS confirmation.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.SyncReserveHisToNative;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.Constant;
import com.pelnebex.common.utils.PinyingUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.StopDetailInfo;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import pnbclient.alias.SQLCommandService;
import pnbclient.alias.StoredProcedureService;
import pnbclient.exception.PNBClientException;
import pnbclient.util.SqlType;

import pnblog.PnbLogging;

public class ScheduleDailyDao {
	
	/**
	 * Rebuilt from the "timeInterval" config entry for every record in
	 * OperationScheduleDailyMessage, so the last build is shared by all threads using the class.
	 */
	private static  Map timeIntervalMap=null;
	/**
	 * Rebuilt from the "validFlag" config entry for every record, in the same way as
	 * timeIntervalMap.
	 */
	private static Map validFlagMap=null;
	
	private static PnbLogging logging = ReadLogConfigHelper.getLogger("powerrst");
	private static PnbLogging initlog = ReadLogConfigHelper.getLogger("init");
	//1为his的科室编码、his的医生编码；2为自己生成的科室编码、his的医生编码；3为his的科室编码、自己生成的医生编码；
	//4为自己生成的科室编码、自己生成的医生 编码
	private static String is_only_tongbuschedule=null;
	/**
	 * An '@'-separated list of field names. When it is non-empty and platform schedule ids are
	 * enabled, CreateScheduleIdByConfig joins those fields' values to build a replacement HIS
	 * schedule id.
	 */
	private static String createScheduleIdRole=null;
	private static String is_used_ptdeptcode=null;
	private static String is_used_ptdoctorno=null;
	private static String is_used_ptscheduleid=null;
	private static String is_used_ptparttimeid=null;
	private static String createPartTimeIdRole=null;
	/**
	 * Each counter exists only if its is_used_pt* flag was "true" when the class loaded.
	 * getAndIncrement hands out the seeded value first, so a counter seeded with 500 yields "500",
	 * then "501".
	 */
	private static AtomicInteger deptai = null;
	private static AtomicInteger doctorai = null;
	private static AtomicInteger scheduleai = null;
	private static AtomicInteger partimeai = null;
	
	static{
		// Any exception here is logged to the init log and stops the remaining setup, so counters
		// not yet created stay null.
		try {
			is_used_ptdeptcode = (String)VerifyHelp.getReserveConfig().get("is_used_ptdeptcode");
			is_used_ptscheduleid = (String)VerifyHelp.getReserveConfig().get("is_used_ptscheduleid");
			is_used_ptdoctorno = (String)VerifyHelp.getReserveConfig().get("is_used_ptdoctorno");
			is_used_ptparttimeid = (String)VerifyHelp.getReserveConfig().get("is_used_ptparttimeid");
			createScheduleIdRole = (String)VerifyHelp.getReserveConfig().get("createScheduleIdRole");
			createPartTimeIdRole = (String)VerifyHelp.getReserveConfig().get("createPartTimeIdRole");
			// The comparison ignores case, so "TRUE" or "True" also enables the counter.
			if("true".equalsIgnoreCase(is_used_ptdeptcode)){
				int PtMaxDeptCode = ReserveDptDao.getptdeptcodemaxvalue();
				deptai = new AtomicInteger(PtMaxDeptCode);
			}
			if("true".equalsIgnoreCase(is_used_ptdoctorno)){
				int PtMaxDoctorNo = ReserveDptDao.getptdcotornomaxvalue();
				doctorai = new AtomicInteger(PtMaxDoctorNo);
			}
			if("true".equalsIgnoreCase(is_used_ptscheduleid)){
				int PtMaxScheduleId  = ReserveDptDao.getptschedulemaxvalue();
				scheduleai = new AtomicInteger(PtMaxScheduleId);
			}
			if("true".equalsIgnoreCase(is_used_ptparttimeid)){
				int PtMaxPartimeId  = ReserveDptDao.getptpartimemaxvalue();
				partimeai = new AtomicInteger(PtMaxPartimeId);
			}
			
		} catch (Exception e) {
			initlog.addError(e);
		}
	}
	
	/**
	 * Returns "-1" for a null or empty list, or when an exception escapes the per-record work;
	 * otherwise returns "1" with counts. Skipped records (null, no outpatient date, failed flag
	 * mapping) count as neither success nor failure. With five records, one null, three stored and
	 * one rejected by the procedure, the message reports 3 successes and 1 failure.
	 */
	public ReturnMsgInfo OperationScheduleDailyMessage(AuthInfo authInfo, List<ScheduleDailyInfo> scheduleDailyInfos,Map datamap) {
		ReturnMsgInfo rtn = null;
		int succCount = 0;
		int failCount = 0;
		try {
			if(scheduleDailyInfos==null || scheduleDailyInfos.size()==0){
				if(ReadLogConfigHelper.getPrintln()){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取同步排班数量为："+0);
				}
				return new ReturnMsgInfo("-1", "获取同步排班数量为："+0);
			}
			if(ReadLogConfigHelper.getPrintln()){
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "获取同步排班数量为："+scheduleDailyInfos.size());
			}
			for (ScheduleDailyInfo schOne : scheduleDailyInfos) {
				if(schOne == null){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "上传排班失败，HIS返回的对象为空");
					continue;
				}
				
				if(StringUtil.isEmpty(schOne.getOutpDate())){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "排班消息中无出诊日期");
					continue;
				}

				
				// The map is rebuilt for each record, so config changes apply to the next record
				// without a restart.
				validFlagMap = StringUtil.getZhuanYiDap((String)VerifyHelp.getReserveConfig().get("validFlag"));

				try {
				// Maps the flag's string form through the table and stores it back as an int; any
				// exception during this step skips the record without logging or counting it.
				String   s = StringUtil.getZhuanYiValue(validFlagMap,String.valueOf(schOne.getValidFlag()));
				schOne.setValidFlag(StringUtil.parseInt(s, 0));
				} catch(Exception e){
					//转译失败直接下个
					continue;
				}
			
				//his科室和医生生成对应的平台科室和医生值
				is_only_tongbuschedule = (String) VerifyHelp.getReserveConfig().get("is_only_tongbuschedule");
				

				// These flags are re-read for each record, but scheduleai was created only for the
				// flag value seen at class load.
				is_used_ptscheduleid = (String)VerifyHelp.getReserveConfig().get("is_used_ptscheduleid");
				createScheduleIdRole = (String) VerifyHelp.getReserveConfig().get("createScheduleIdRole");
				//是否使用平台的scheduleid
				if("true".equalsIgnoreCase(is_used_ptscheduleid)){
					//先查数据库是否已经有ptscheduleid
					String ptScheduleId = getPTScheduleIDByHisId(schOne.getHisScheduleId());
					// Reusing a stored mapping keeps the same platform id for a HIS schedule
					// across repeated syncs. The lookup uses the HIS id before any config-built
					// replacement below.
					if(StringUtil.isEmpty(ptScheduleId)){
						//数据库中没有  则自增长生成
						ptScheduleId = String.valueOf(scheduleai.getAndIncrement());
					}
					schOne.setPTScheduleId(ptScheduleId);
					//按配置生成 
					if(!StringUtil.isEmpty(createScheduleIdRole)){
						// The rebuilt id replaces the HIS schedule id that syncOutpSchedule sends
						// as its second parameter; the platform id set above is unchanged.
						String hisScheduleId = CreateScheduleIdByConfig(createScheduleIdRole,schOne);
						//使用生成的hisscheduleid替换Info里的hisscheduleid
						schOne.setHisScheduleId(hisScheduleId);
					}
					
				} else {
					// Without platform ids, the HIS schedule id serves as the platform id too.
					schOne.setPTScheduleId(schOne.getHisScheduleId());
				}

				
				// Modes 1 to 4 follow the mapping described at the field declarations. Any other
				// value, including "5" or null, leaves the platform codes as they arrived, and "5"
				// also makes syncOutpSchedule leave them out.
				if("1".equals(is_only_tongbuschedule)){
					schOne.setPTDeptCode(schOne.getHISDeptCode());
					schOne.setPTDoctorNo(schOne.getHISDoctorNo());
				}else if("2".equals(is_only_tongbuschedule)){					
					// As with schedule ids, a stored mapping is reused and the counter is used
					// only for a HIS department seen for the first time.
					String ptdeptcode = getPTDeptCodeByHisCode(schOne.getHISDeptCode());
					if(StringUtil.isEmpty(ptdeptcode)){
						//数据库中不存在 
						ptdeptcode = 	String.valueOf(deptai.getAndIncrement()); 
					}
					schOne.setPTDeptCode(ptdeptcode);
					schOne.setPTDoctorNo(schOne.getHISDoctorNo());
			
				}else if("3".equals(is_only_tongbuschedule)){
					
					schOne.setPTDeptCode(schOne.getHISDeptCode());
					String ptdoctorNo = getPTDoctorNoByHisNo(schOne.getHISDoctorNo());
					if(StringUtil.isEmpty(ptdoctorNo)){
						//数据库中不存在 
						ptdoctorNo = 	String.valueOf(doctorai.getAndIncrement()); 
					}
					schOne.setPTDoctorNo(ptdoctorNo);
				}else if("4".equals(is_only_tongbuschedule)){
					String ptdeptcode = getPTDeptCodeByHisCode(schOne.getHISDeptCode());
					if(StringUtil.isEmpty(ptdeptcode)){
						//数据库中不存在 
						ptdeptcode = 	String.valueOf(deptai.getAndIncrement()); 
					}
					schOne.setPTDeptCode(ptdeptcode);
					//生成ptdoctorno
					String ptdoctorNo = getPTDoctorNoByHisNo(schOne.getHISDoctorNo());
					if(StringUtil.isEmpty(ptdoctorNo)){
						//数据库中不存在 
						ptdoctorNo =   String.valueOf(doctorai.getAndIncrement())  ; 
					}
					schOne.setPTDoctorNo(ptdoctorNo);
				}
				//按配置转译出诊时段
				timeIntervalMap = StringUtil.getZhuanYiDap((String)VerifyHelp.getReserveConfig().get("timeInterval"));
				schOne.setTimeInterval(StringUtil.getZhuanYiValue(timeIntervalMap, schOne.getTimeInterval()));
			
				try {
					// Used only when the record carries no hospital id of its own.
					String hospital_id=Constant.hospital_id;
					boolean b = syncOutpSchedule(authInfo,schOne,hospital_id);
					if(b){
						succCount++;
						// Only records stored successfully are passed to upFlagSchedule with the
						// caller's datamap.
						SyncReserveHisToNative.upFlagSchedule(schOne,datamap,authInfo);
					}else{
						failCount++;
					}
				} catch (Exception e) {
					// An exception from storing or flagging the record is logged, and the record
					// is counted neither as success nor as failure.
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取hospital_id出现异常", e);
				}
			}
		} catch (Exception e) {
			// Exceptions from the identifier lookups, which sit outside the inner try, end the
			// whole batch here. Records stored before the exception remain stored, but their
			// counts are not returned.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "同步排班异常", e);
			return rtn = new ReturnMsgInfo("-1","同步排班异常,原因 "+ e.getMessage());
		}
		if(ReadLogConfigHelper.getPrintln()){
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行同步排班到本地库成功" + succCount + "笔,失败" + failCount + "笔");	
		}
		return new ReturnMsgInfo("1","执行同步排班到本地库成功" + succCount + "笔,失败" + failCount + "笔");
	}
	
	/**
	 * 根据配置拼接ScheduleId
	 * @param ScheduleIdRole
	 */
	
	private String CreateScheduleIdByConfig(String ScheduleIdRole, Object o) {
		// Example: with role "A@B", where field A holds "D01" and B holds "AM", the loop builds
		// "D01@AM@" and the substring trims the final '@' to give "D01@AM".
		String scheduleId = "";
		String[] field = ScheduleIdRole.split("@");
		for (String s : field) {
			scheduleId += ToolUtil.getFieldVauleByName(o, s) + "@";
		}
		
		return scheduleId.substring(0, scheduleId.length() - 1);
	}

	/**
	 * 将信息类中的数据存入本地
	 * @param authInfo
	 * @param scheduleDailyOne
	 * @return
	 */
	public boolean syncOutpSchedule(AuthInfo authInfo,ScheduleDailyInfo scheduleDailyOne,String hospital_id){
		// This local copy hides the static field; if reading the config fails it stays "", which
		// is treated as any mode other than 5.
		String is_only_tongbuschedule="";
		try {
			is_only_tongbuschedule = (String)VerifyHelp.getReserveConfig().get("is_only_tongbuschedule");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		boolean b = false;
		try{
			// Parameters are positional, so this order must match the procedure's signature. Mode
			// 5 leaves out the two platform codes and switches to the procedure alias that does
			// not expect them.
			StoredProcedureService  sp = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
			sp.addParameter(scheduleDailyOne.getPTScheduleId()); 
			sp.addParameter(scheduleDailyOne.getHisScheduleId());
			if(StringUtil.isEmpty(scheduleDailyOne.getHospitalId()))
				sp.addParameter(hospital_id); //获取一个医院的ID
			else
				sp.addParameter(scheduleDailyOne.getHospitalId()); //获取一个医院的ID
			sp.addParameter(scheduleDailyOne.getClinicTypeName());//门诊类别
			// An outpatient date with '-' or '/' separators is normalised and sent as a Timestamp;
			// an empty date is sent as null.
			sp.addParameter(parseDateNot(scheduleDailyOne.getOutpDate()));//出诊日
			sp.addParameter(scheduleDailyOne.getTimeInterval());//出诊时段
			sp.addParameter(scheduleDailyOne.getHISDeptCode());
			sp.addParameter(scheduleDailyOne.getHISDoctorNo());
			//is_only_tongbuschedule为5时只添加his编码
			if(!"5".equals(is_only_tongbuschedule)){
			sp.addParameter(scheduleDailyOne.getPTDeptCode());
			sp.addParameter(scheduleDailyOne.getPTDoctorNo());
			}
			sp.addParameter(scheduleDailyOne.getDoctorTitle());//医生职级
			sp.addParameter(scheduleDailyOne.getRegistrationFee());//挂号费
			sp.addParameter(scheduleDailyOne.getClinicFee());//诊疗费
			sp.addParameter(scheduleDailyOne.getRegistrationLimit());//可挂号数
			sp.addParameter(scheduleDailyOne.getReserveLimit());//可预约数
			sp.addParameter(scheduleDailyOne.getRegistration_num()); //已挂号数
			sp.addParameter(scheduleDailyOne.getReserve_num());//已预约数
			sp.addParameter(scheduleDailyOne.getValidFlag());
			sp.addParameter(scheduleDailyOne.getStopFlag());
			sp.addParameter(scheduleDailyOne.getStopReason());
			sp.addParameter(scheduleDailyOne.getDoctorNo2());//停诊替换号
			sp.addParameter(scheduleDailyOne.getMemo());//排班信息说明
			sp.addParameter(scheduleDailyOne.getWeekid());//放号类别
			// An empty parent id is sent as "0".
			sp.addParameter(StringUtil.isEmpty(scheduleDailyOne.getParentID())?"0":scheduleDailyOne.getParentID());//父级排班，用于号源池,也有可能不是号源池
			
			//医生、科室名称的拼音首字母
			String ext2 = scheduleDailyOne.getDoctorName();
			if(!StringUtil.isEmpty(ext2)){
				ext2 = PinyingUtil.getHeadByString2(scheduleDailyOne.getDoctorName());
			}
			sp.addParameter(ext2);
			String ext3 = scheduleDailyOne.getDeptName();
			if(!StringUtil.isEmpty(ext3)){
				ext3 = PinyingUtil.getHeadByString2(scheduleDailyOne.getDeptName());
			}
			sp.addParameter(ext3);
			sp.addParameter(scheduleDailyOne.getExt4());
			sp.addParameter(scheduleDailyOne.getExt5());
			sp.addParameter(scheduleDailyOne.getExt6());
			// Unlike ext2 and ext3, the full names are sent with null replaced by an empty string.
			sp.addParameter(scheduleDailyOne.getDeptName()==null?"":scheduleDailyOne.getDeptName());
			sp.addParameter(scheduleDailyOne.getDoctorName()==null?"":scheduleDailyOne.getDoctorName());
			sp.addParameter(scheduleDailyOne.getClinicType()==null?"":scheduleDailyOne.getClinicType());
			sp.addParameter(scheduleDailyOne.getType()==null?"":scheduleDailyOne.getType());
			
			// Two output parameters are registered: an integer result code and a text message.
			sp.addParameterOut(SqlType.INTEGER);
			sp.addParameterOut(SqlType.VARCHAR);
			String spalias ="MOP_SP_SYNC_OUTP_SCHEDULE_EXT";
			//只取his数据
			if("5".equals(is_only_tongbuschedule)){
				spalias ="MOP_SP_SYNC_OUTP_SCHEDULE";
			}
			Object[] obj = sp.getMultiObject(spalias);
			// The store counts as successful only when exactly two outputs come back and the first
			// reads "1".
			if(obj != null && obj.length == 2){
				if("1".equals(String.valueOf(obj[0])))
					b = true;
			}

		}catch (Exception e) {
			// Every exception, including a date that cannot be parsed, is logged and the method
			// returns false instead of throwing.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "执行SP别名 MOP_SP_SYNC_OUTP_SCHEDULE_EXT 失败", e);
		}
		return b;
	}

	/**
	 * 将信息类中的数据存入本地
	 * @param authInfo
	 * @param scheduleDailyOne
	 * @return
	 */
	public boolean syncOutpSchedule(AuthInfo authInfo,ScheduleDailyInfoExt scheduleDailyOne,String hospital_id){
		boolean b = false;
		try{
			is_only_tongbuschedule = (String)VerifyHelp.getReserveConfig().get("is_only_tongbuschedule");
			StoredProcedureService  sp = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
			sp.addParameter(scheduleDailyOne.getPTScheduleId());
			sp.addParameter(scheduleDailyOne.getHisScheduleId());
			if(StringUtil.isEmpty(scheduleDailyOne.getHospitalId()))
				sp.addParameter(hospital_id); //获取一个医院的ID
			else
				sp.addParameter(scheduleDailyOne.getHospitalId()); //获取一个医院的ID
			sp.addParameter(scheduleDailyOne.getClinicTypeName());//门诊类别
			sp.addParameter(parseDateNot(scheduleDailyOne.getOutpDate()));//出诊日
			sp.addParameter(scheduleDailyOne.getTimeInterval());//出诊时段
			sp.addParameter(scheduleDailyOne.getHISDeptCode());
			sp.addParameter(scheduleDailyOne.getHISDoctorNo());
			if(!"5".equals(is_only_tongbuschedule)){
			sp.addParameter(scheduleDailyOne.getPTDeptCode());
			sp.addParameter(scheduleDailyOne.getPTDoctorNo());
			}
			sp.addParameter(scheduleDailyOne.getDoctorTitle());//医生职级
			sp.addParameter(scheduleDailyOne.getRegistrationFee());//挂号费
			sp.addParameter(scheduleDailyOne.getClinicFee());//诊疗费
			sp.addParameter(scheduleDailyOne.getRegistrationLimit());//可挂号数
			sp.addParameter(scheduleDailyOne.getReserveLimit());//可预约数
			sp.addParameter(scheduleDailyOne.getRegistration_num()); //已挂号数
			sp.addParameter(scheduleDailyOne.getReserve_num());//已预约数
			sp.addParameter(scheduleDailyOne.getValidFlag());
			sp.addParameter(scheduleDailyOne.getStopFlag());
			sp.addParameter(scheduleDailyOne.getStopReason());
			sp.addParameter(scheduleDailyOne.getDoctorNo2());//停诊替换号
			sp.addParameter(scheduleDailyOne.getMemo());//排班信息说明
			sp.addParameter(scheduleDailyOne.getWeekid());//放号类别
			sp.addParameter(scheduleDailyOne.getExt1());
			
			//医生、科室名称的拼音首字母
			String ext2 = scheduleDailyOne.getDoctorName();
			if(!StringUtil.isEmpty(ext2)){
				ext2 = PinyingUtil.getHeadByString2(scheduleDailyOne.getDoctorName());
			}
			sp.addParameter(ext2);
			String ext3 = scheduleDailyOne.getDeptName();
			if(!StringUtil.isEmpty(ext3)){
				ext3 = PinyingUtil.getHeadByString2(scheduleDailyOne.getDeptName());
			}
			sp.addParameter(ext3);
			sp.addParameter(scheduleDailyOne.getExt4());
			sp.addParameter(scheduleDailyOne.getExt5());
			sp.addParameter(scheduleDailyOne.getExt6());
			sp.addParameter(scheduleDailyOne.getDeptName()==null?"":scheduleDailyOne.getDeptName());
			sp.addParameter(scheduleDailyOne.getDoctorName()==null?"":scheduleDailyOne.getDoctorName());

			sp.addParameterOut(SqlType.INTEGER);
			sp.addParameterOut(SqlType.VARCHAR);
			String spalias ="MOP_SP_SYNC_OUTP_SCHEDULE_EXT";
			//只取his数据
			if("5".equals(is_only_tongbuschedule)){
				spalias ="MOP_SP_SYNC_OUTP_SCHEDULE";
			}
			Object[] obj = sp.getMultiObject(spalias);
			if(obj != null && obj.length == 2){
				if("1".equals(String.valueOf(obj[0])))
					b = true;
			}

		}catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "执行SP别名 MOP_SP_SYNC_OUTP_SCHEDULE_EXT 失败", e);
		}
		return b;
	}
	
	
	/**
	 * Removes every '/' and '-' and then parses the rest as yyyyMMdd. A new SimpleDateFormat is
	 * built on each call because the class is not thread-safe. Parse errors propagate to the
	 * caller.
	 */
	private Timestamp parseDateNot(String source) throws PNBClientException, Exception {
		// A null or empty date yields null rather than an exception.
		if(source == null || "".equals(source))
			return null;
		//防止出现日期中带有-或者/的情况对参数进行修改。原来的格式可能是 1996-10-12,或者是 1996/10/12
		source = source.replaceAll("/", "").replaceAll("-", "");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date date = sdf.parse(source);
		//将java.util.Date转换成Timestamp类型
		Timestamp newdate = new Timestamp(date.getTime());
		return newdate;
	}

	
	/** 
	 * 停诊签到
	 * @param stopDetailInfo
	 * @param hospitalId
	 * @return
	 * @throws Exception
	 */
	public int stopDiagnosis(StopDetailInfo stopDetailInfo,String hospitalId) throws Exception {
		// The stop flag, reason, replacement doctor, schedule id and hospital id are bound in the
		// positional order the SQL alias expects, and the result of execute is logged and
		// returned.
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(stopDetailInfo.getStopFlag());
		sqlCommandService.addParameter(stopDetailInfo.getStopReson());
		sqlCommandService.addParameter(stopDetailInfo.getDoctorReplace());
		sqlCommandService.addParameter(stopDetailInfo.getScheduleId());
		sqlCommandService.addParameter(hospitalId);
		String sqlCommandAlias ="MOP_ReserveRegManager_SendStopMessage_SQL";
		int exe = sqlCommandService.execute(sqlCommandAlias);
		logging.addDebug(
				"执行sql别名" +
				"MOP_ReserveRegManager_SendStopMessage_SQL" +
				",返回结果exe=" + exe
		);
		return exe;
	}
	/**
	 * 根据hisscheduleid判断数据库里是否已经保存了此ptscheduleid
	 * @param hisid
	 * @return String
	 * @throws Exception
	 */
	public String getPTScheduleIDByHisId(String hisid) throws Exception {
		// The single result is cast to String. OperationScheduleDailyMessage treats an empty
		// result as "no mapping yet" and allocates a new id.
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(hisid);
		Object o = sqlCommandService.getSingleObject("OP_GETPTSCHEDULEID_BYHISID");
		return (String)o;

	}	
	
	/**
	 * 根据HISDeptCode判断数据库里是否已经保存了此PTDeptCode
	 * @param hiscode
	 * @return String
	 * @throws Exception
	 */
	public String getPTDeptCodeByHisCode(String hiscode) throws Exception {
		// Same pattern as getPTScheduleIDByHisId, looked up by HIS department code.
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(hiscode);
		Object o = sqlCommandService.getSingleObject("OP_GETPTDEPTCODE_BYHISCODE");
		return (String)o;
	}
	
	/**
	 * 根据HISDoctorNo判断数据库里是否已经保存了此PTDoctorNo
	 * @param hiscode
	 * @return String
	 * @throws Exception
	 */
	public String getPTDoctorNoByHisNo(String hiscode) throws Exception {
		// Same pattern, looked up by HIS doctor number.
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(hiscode);
		Object o = sqlCommandService.getSingleObject("OP_GETPTDOCTORNO_BYHISNO");
		return (String)o;
	}	

	/**
	 * Runs parseDateNot on a sample slash-separated value to exercise the separator stripping.
	 */
	public static void main(String[] args){
		try {
			ScheduleDailyDao sd = new ScheduleDailyDao();
			sd.parseDateNot("2016/5/11");
		} catch (PNBClientException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<Map<String, String>> affectedReserveResource(String scheduleIds) throws Exception {
		
		SQLCommandService scs = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		// The whole string is bound once to the named parameter "scheduleIds"; the alias
		// determines how multiple ids inside it are read.
		scs.addParameter("scheduleIds", scheduleIds);

		List<Map<String, String>> listMap = scs.getListMap("outpReserveList_select_reserveResource_byScheduleIds");
		
		return listMap;
	}

	/**
	 * do comfirm to call same proName with sp
	 *@param scheduleId
	 */
	public boolean confireHis( AuthInfo authInfo,String scheduleId) throws Exception{
		// Wraps the schedule id in a single-element XML document and passes it to the HIS
		// procedure, registering one text output.
		StoredProcedureService sps = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
		String xmlMsg = "<InParam><ScheduleId>"+scheduleId+"</ScheduleId></InParam>";
		sps.addParameter(xmlMsg);
		sps.addParameterOut(SqlType.VARCHAR); //返回信息 
		// Success requires the first output to contain a ResultCode of 1. Both outcomes are
		// written to the error log along with the schedule id.
		String out = sps.getMultiObject("his_scheduleUpdate_finish")[0].toString();
		String expect="<ResultCode>1</ResultCode>";
		if(out!=null&&out.toString().contains(expect)){
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "call his sp confirm success:"+scheduleId);
			return true;
		}
		LogUtil.CallErrorLog(authInfo.getPlatformId(), "call his sp confirm "+scheduleId+" fail:"+out);
		return false;
	}
}
