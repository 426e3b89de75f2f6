/*
 * Pulls departments, HIS users, doctors, daily schedules and part-time slots from the HIS through
 * an IReserveInternal implementation and stores them through the DAOs, while modify() applies HIS
 * schedule changes locally and notifies reserve sources. Each entry point builds a batch AuthInfo
 * keyed by the current millisecond time and looks the implementation up by interface and method
 * name. It then picks a procedure name from a per-method flag and loops over the hospitals from
 * ReserveDao.getHospital. The static initializer reads the reserve config once and seeds the
 * AtomicInteger counters that later calls draw new platform codes from. Department and doctor
 * syncs fill a temp table, then replace the live table.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IReserveInternal;
import com.pelnebex.service.bridge.dao.ReserveDao;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.dao.ReserveSourceDao;
import com.pelnebex.service.bridge.dao.ScheduleDailyDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.MessageNotifier;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.Constant;
import com.pelnebex.common.utils.PinyingUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleDailyParTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetDeptInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetDoctorInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetScheduleInInfo;
import com.pelnebex.service.bridge.info.reserve.HospitalListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentInfoAll;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HisUser;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveSource;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnDeptInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnDoctorInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnHisUserInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnScheduleDailyInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnScheduleDailyInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnScheduleDailyParTimeInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyParTimeInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleUpFlag;
import com.pelnebex.service.bridge.info.reserve.trans.StopDetailInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

import pnbclient.alias.StoredProcedureService;
import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;
import pnbclient.util.SqlType;

import pnblog.PnbLogging;

public class SyncReserveHisToNative {
	
	 
	/**
	 * Two loggers: logging is handed to resetAuthInfo by every entry point and used directly by
	 * the static upFlagSchedule, while initlog only receives the static initializer's failure.
	 */
	private static PnbLogging logging=ReadLogConfigHelper.getNewLogger("powerrst");
	private static PnbLogging initlog=ReadLogConfigHelper.getNewLogger("init");
	/**
	 * Built once from the doctorsex config entry; contrastDoctor builds its own map from the
	 * config for every doctor instead of reading this field.
	 */
	private static Map doctorSexMap=null;
	/**
	 * The reserve config map as it stood at class load. The schedule methods pass it to
	 * OperationScheduleDailyMessage and uploadSchedulerDailyPartTime reads ScheduleParTimeFlag
	 * from it, so later config changes are not seen through this field.
	 */
	private static Map datacache=null;
	/**
	 * An '@'-separated list of field names that CreateScheduleIdByConfig turns into a schedule id;
	 * uploadSchedulerDailyPartTime uses this load-time value, while batchExt reads a fresh local
	 * copy that shadows it.
	 */
	private static String createScheduleIdRole=null;
	/**
	 * These flags are read once at load and decide which counters exist. refreshFromHis,
	 * contrastDoctor and uploadSchedulerDailyPartTime re-read some of them from config, but the
	 * counters they then draw from were created only if the load-time values asked for them.
	 */
	private static String is_used_ptdeptcode=null;
	private static String is_used_ptdoctorno=null;
	private static String is_only_tongbuschedule=null;
	private static String is_used_ptscheduleid=null;
	private static String is_used_ptparttimeid=null;
	/**
	 * Same '@'-list format as createScheduleIdRole, used to rebuild the HIS part-time id when
	 * partimeai supplies the platform id.
	 */
	private static String createPartTimeIdRole=null;
	/**
	 * Each counter starts at the value its DAO max query returned, and getAndIncrement hands that
	 * value out first: a start of 120 gives "120", then "121", "122". They stay null unless the
	 * static initializer created them, and being atomic they give distinct values to threads of
	 * this JVM.
	 */
	private static AtomicInteger deptai=null;
	private static AtomicInteger doctorai=null;
	private static AtomicInteger scheduleai=null;
	private static AtomicInteger partimeai=null;
	/**
	 * Shared static DAO used to look up the platform code already mapped to a HIS department or
	 * doctor code, so a re-sync keeps existing codes.
	 */
	private static ScheduleDailyDao DailyDao=new ScheduleDailyDao();
	 
     static{
    	 // One try covers every step, so a failure is logged to initlog and leaves the later
    	 // fields, counters included, null for the life of the class.
    	 try{
    		 // datacache is assigned first, so it is set even when a later step throws.
    		 datacache=VerifyHelp.getReserveConfig();
    		 String doctorsex= (String) VerifyHelp.getReserveConfig().get("doctorsex");
    		 is_used_ptdeptcode= (String) VerifyHelp.getReserveConfig().get("is_used_ptdeptcode");
    		 is_used_ptdoctorno= (String) VerifyHelp.getReserveConfig().get("is_used_ptdoctorno");
    		 is_only_tongbuschedule= (String) VerifyHelp.getReserveConfig().get("is_only_tongbuschedule");
    		 is_used_ptscheduleid= (String) VerifyHelp.getReserveConfig().get("is_used_ptscheduleid");
    		 is_used_ptparttimeid= (String) VerifyHelp.getReserveConfig().get("is_used_ptparttimeid");
    		 createScheduleIdRole=(String) VerifyHelp.getReserveConfig().get("createScheduleIdRole");
    		createPartTimeIdRole=(String) VerifyHelp.getReserveConfig().get("createPartTimeIdRole");
    		 doctorSexMap=StringUtil. getZhuanYiDap(doctorsex);
    		 // The department counter is needed when platform department codes are generated, or
    		 // when is_only_tongbuschedule is "2" or "4"; "4" also triggers the doctor counter
    		 // below.
    		 if("true".equalsIgnoreCase(is_used_ptdeptcode)||"2".equals(is_only_tongbuschedule)||"4".equals(is_only_tongbuschedule)){
    			 int PtMaxDeptCode=ReserveDptDao.getptdeptcodemaxvalue();
    			 deptai=new AtomicInteger(PtMaxDeptCode);	
    		 }
    		 // The doctor counter is created for is_used_ptdoctorno "true" in any case, or for
    		 // mode "3" or "4".
    		 if("true".equalsIgnoreCase(is_used_ptdoctorno)||"3".equals(is_only_tongbuschedule)||"4".equals(is_only_tongbuschedule)){
    			 int PtMaxDoctorNo=ReserveDptDao.getptdcotornomaxvalue();
    			 doctorai=new AtomicInteger(PtMaxDoctorNo);	
    		 }
    		 // scheduleai and partimeai depend only on their own flags; getScheduleDailyInfoExt
    		 // and uploadSchedulerDailyPartTime draw from them.
    		 if("true".equalsIgnoreCase(is_used_ptscheduleid)){
    			 int PtMaxScheduleId=ReserveDptDao.getptschedulemaxvalue();
    			 scheduleai=new AtomicInteger(PtMaxScheduleId);	
    		 }  
    		 if("true".equalsIgnoreCase(is_used_ptparttimeid)){
    			 int PtMaxPartimeId=ReserveDptDao.getptpartimemaxvalue();
    			 partimeai=new AtomicInteger(PtMaxPartimeId);	
    		 }
    	 }catch(Exception e){
    		 initlog.addError("预约同步实现类初始化异常",e);	
    	 }
     }
     
     
     
	/**
	 * 方法功能说明：同步科室信息
	 * 
	 * @return 该方法无返回值
	 */
	 	public void refreshFromHis() throws PNBClientException{
			// The counts are per hospital only when console printing is on, because they are reset
			// right after being printed; otherwise they run on across hospitals and are not
			// reported.
			int succCount=0;
			int failCount=0;
			// The millisecond timestamp serves as the correlation key for every log call of this
			// run and for the final LogUtil.AuthCache removal.
			long platformId= System.currentTimeMillis();
		    AuthInfo authInfo=new AuthInfo("后台跑批","127.0.0.1"); 
			InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.refreshFromHis, ConstantUtil.YY_BUSTYPE, logging, "预约挂号同步科室", platformId);
			 
			ReserveQzjDao dao = new ReserveQzjDao();
			try{
				LogUtil.CallInParameterLogV2(platformId,authInfo, null, "debug");	
				// The lookup is by interface name and method name. A null result throws, but the
				// catch at the end of this method only logs it and does not rethrow.
				IReserveInternal  reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"refreshFromHis");
				
				//判断接口实现是否存在
				if(reserveRegManagerExt == null){
					LogUtil.CallErrorLogV2(platformId, "执行同步科室数据方法refreshFromHis时，未查找到预约挂号接口IReserveInternal实现类！");
					throw new PNBClientException(-1,"执行同步科室数据方法refreshFromHis时，未查找到预约挂号接口IReserveInternal实现类！");
				}
				LogUtil.CallFlowLogV2(platformId, "进入同步科室信息方法");
				String MethodsName="refreshFromHis";
				String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
				// The flag "1" picks the SP_ procedure; any other value, null included, picks the
				// Comp variant. The same rule recurs in each sync method below.
				InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_SYNC_DEPTINFO_JAVA":"SYNC_DEPTINFOComp_JAVA",authInfo.getPlatformId(),2,MethodsName);  
				List<HospitalListInfo> hospital=new ArrayList<HospitalListInfo>();
				// The list created above is replaced at once by the DAO result, which may be null;
				// both null and empty skip the whole sync.
				hospital=new ReserveDao().getHospital();
				if(hospital!=null&&hospital.size()!=0){
					HisGetDeptInInfo hisinfo=null;
					ReturnDeptInfo rtn=null;
					DeptmentInfoAll[] deptment=null;
					// The temp table is cleared once before any hospital is fetched, so
					// departments of all hospitals collect there; a negative count aborts before
					// the HIS is called.
					int deleteTempFlag=dao.deleteDeptTemp();
					if(deleteTempFlag<0){
						LogUtil.CallErrorLogV2(platformId,"同步科室信息删除科室临时表错误");
						throw new PNBClientException(-1,"同步科室信息删除科室临时表错误");
					}
					for(HospitalListInfo info : hospital){
						hisinfo=new HisGetDeptInInfo();
				        hisinfo.setHospitalID(info.getHospitalid());
				        hisinfo.setSearchType("2");
				        //调用接口
						rtn=reserveRegManagerExt.GetDeptments(hisinfo, coninfo);
						if(rtn!=null){
							deptment=rtn.getDeptment();
							String hospitalid=info.getHospitalid();
							if(deptment!=null&&deptment.length>0){
								LogUtil.CallFlowLogV2(platformId, "同步科室信息(医院ID为："+hospitalid+")，HIS返回大小为："+deptment.length);
								// Re-read from config for each hospital, shadowing the static
								// flag; deptai, though, exists only if the load-time settings
								// created it.
								String is_used_ptdeptcode= (String) VerifyHelp.getReserveConfig().get("is_used_ptdeptcode");
					   			for (int i = 0; i < deptment.length; i++) {
					   				DeptmentInfoAll dept=deptment[i];
					   				String inputCode=dept.getInputCode();
					   			 	// A blank input code is filled from the department name
					   			 	// through PinyingUtil.getHeadByString2, and a blank hospital
					   			 	// id takes the id of the hospital being fetched.
					   			 	if(StringUtil.isEmpty(inputCode)){
					   			 		dept.setInputCode(PinyingUtil.getHeadByString2(dept.getDeptName()));
					   			     }
									if(StringUtil.isEmpty(dept.getHospitalId())){
										dept.setHospitalId(hospitalid);
				    				}
									// An existing mapping for the HIS code is reused so platform
									// codes stay stable across runs; only an unmapped code takes
									// the next deptai value. With the flag off, the platform code
									// is the HIS code itself, so "A01" stays "A01".
									if("true".equalsIgnoreCase(is_used_ptdeptcode)){
										 String ptdeptcode=DailyDao.getPTDeptCodeByHisCode(dept.getHisdeptcode());
										 if(StringUtil.isEmpty(ptdeptcode)){
											 ptdeptcode=String.valueOf(deptai.getAndIncrement());
										 }
										 dept.setPtDeptCode(ptdeptcode);
									}else{
										 dept.setPtDeptCode(dept.getHisdeptcode());
									}
									// A false return counts as a failure, while an exception is
									// only logged and counts in neither total, so a failing
									// syncDept does not stop the loop.
									try {
										boolean b=dao.syncDept(dept);
										if(b){
											succCount++;
										}else{
											failCount++;
										}
									} catch (Exception e) {
										LogUtil.CallExceptionLogV2(platformId,"同步科室信息(医院ID为："+hospitalid+")失败",e);
					   				}
					   			}
							}else{
								LogUtil.CallErrorLogV2(platformId,"同步科室信息(医院ID为："+hospitalid+")，HIS返回大小为：0");
							}
						}else{
				    		LogUtil.CallErrorLogV2(platformId,"同步科室信息(医院ID为："+info.getHospitalid()+")，HIS返回大小为：0");
				    	}
						if (ReadLogConfigHelper.getPrintln()) {
							LogUtil.CallFlowLogV2(platformId, "完成同步科室信息(医院ID为："+info.getHospitalid()+")refreshFromHis方法，成功" + succCount +",失败"+ failCount+"笔");
							succCount=0;
							failCount=0;
						}
				  	}
					// Delete runs before copy, so a failing copy leaves the live table as the
					// delete left it.
					int deleteFlag=dao.deleteDept();
					if(deleteFlag<0){
						LogUtil.CallErrorLogV2(platformId,"同步科室信息删除科室表错误");
						throw new PNBClientException(-1,"同步科室信息删除科室表错误");
					}
					int insertFlag=dao.tempToDept();
					if(insertFlag<0){
						LogUtil.CallErrorLogV2(platformId,"同步科室信息同步到科室表错误");
						throw new PNBClientException(-1,"同步科室信息同步到科室表错误");
					}
				}else{
					// No hospital rows means neither table is touched; the empty Exception only
					// gives the log a stack trace.
					LogUtil.CallExceptionLogV2(platformId,"同步科室信息失败,hsopital_info表中医院信息为空",new Exception());
				}
				 
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(platformId,  "同步科室数据失败",  e);
			}
		 
			// Reached after both success and a logged failure, so this run's AuthCache entry is
			// dropped either way.
			LogUtil.AuthCache.remove(platformId);
		}
		
		
		
	/**
	* 方法功能说明：同步his用户信息
	* 
	* @return 该方法无返回值
	*/
	 
	public void SyncHisUsers() throws PNBClientException {
		int succCount=0;
		int failCount=0;
		long platformId= System.currentTimeMillis();
		AuthInfo authInfo=new AuthInfo("后台跑批","127.0.0.1"); 
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.SyncHisUsers, ConstantUtil.YY_BUSTYPE, logging, "预约挂号同步his用户", platformId);
				 
			try{
				LogUtil.CallInParameterLogV2(platformId,authInfo, null, "debug");	
				//查找接口实现类
				IReserveInternal  reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"SyncHisUsers");
				//判断接口实现是否存在
				if(reserveRegManagerExt == null){
					LogUtil.CallErrorLogV2(platformId, "执行同步his用户数据方法SyncHisUsers时，未查找到预约挂号接口IReserveInternal实现类！");
					throw new PNBClientException(-1, "执行同步his用户数据方法SyncHisUsers时，未查找到预约挂号接口IReserveInternal实现类！");
				}
				String MethodsName="SyncHisUsers";
				String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
				InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_SYNC_HISUSER_JAVA":"SYNC_HISUSERS_COMP_JAVA",authInfo.getPlatformId(),2,MethodsName);  
				if (ReadLogConfigHelper.getPrintln()){
					LogUtil.CallFlowLogV2(platformId, "进入同步his用户方法");
				}
				// Users are fetched in one call with no hospital argument, so hospitals are not
				// looped here.
				ReturnHisUserInfo rtn=reserveRegManagerExt.GetHisUser(coninfo);
				if(rtn!=null){
					HisUser[] hisuser=rtn.getHisuser();
					if(hisuser!=null&&hisuser.length>0){
						
						if (ReadLogConfigHelper.getPrintln()){
				  			LogUtil.CallFlowLogV2(platformId, "同步his用户数据，HIS返回大小为：" + hisuser.length);
				  		}
						ReserveQzjDao dao=new ReserveQzjDao();		    
						// Each user is written on its own; a false result counts as a failure and
						// an exception is logged without counting.
						for (int i = 0; i < hisuser.length; i++) {
							try{
								boolean b=dao.syncHisUser(hisuser[i]);
								if(b){
									succCount++;
								}else{
									failCount++;
								}
					   		}catch(Exception e){
					   			LogUtil.CallExceptionLogV2(platformId, "同步his用户数据失败", e);
					   		}
					   	}
					}else{
						LogUtil.CallErrorLogV2(platformId,"同步his用户信息，HIS返回大小为：0");
					}
				}else{
			    	LogUtil.CallErrorLogV2(platformId,"同步his用户信息，HIS返回大小为：0");
				}
			}catch (Exception e) {
				LogUtil.CallExceptionLogV2(platformId,"同步his用户信息异常", e);
				throw new PNBClientException(-1,"同步his用户信息异常,原因"+e.getMessage());
			}
			// The totals cover all users of this run, since nothing resets them.
			if (ReadLogConfigHelper.getPrintln()){
				LogUtil.CallFlowLogV2(platformId, "完成同步his用户信息SyncHisUsers方法，成功" + succCount + ",失败"+ failCount+"笔");
			}
		LogUtil.CallOutParameterLogV2(platformId, new Object(), "debug");	
	}
	
		
		
		
	/**
	 * 方法功能说明：同步医生信息
	 * 
	 * @return 该方法无返回值
	 */
	 	@SuppressWarnings("unused")
		public void contrastDoctor(String startDate,String endDate) throws PNBClientException{
	 		int succCount=0;
			int failCount=0;
			long platformId= System.currentTimeMillis();
		    AuthInfo authInfo=new AuthInfo("后台跑批","127.0.0.1"); 
			InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.contrastDoctor, ConstantUtil.YY_BUSTYPE, logging, "预约挂号同步医生", platformId);
			 
			try{
				LogUtil.CallInParameterLogV2(platformId,authInfo, null, "debug");	
				//查找接口实现类
				IReserveInternal  reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"contrastDoctor");
				//判断接口实现是否存在
				if(reserveRegManagerExt == null){
					LogUtil.CallErrorLogV2(platformId, "执行同步医生信息方法contrastDoctor时，未查找到预约挂号接口IReserveBridge实现类！");
					throw new PNBClientException(-1,"执行同步医生信息方法contrastDoctor时，未查找到预约挂号接口IReserveBridge实现类！");
				}
				String MethodsName="contrastDoctor";
				String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
				InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_SYNC_DOCTORINFO_JAVA":"SYNC_DOCTORINFOComp_JAVA",authInfo.getPlatformId(),2,MethodsName);  
				if (ReadLogConfigHelper.getPrintln()){
				 	LogUtil.CallFlowLogV2(platformId, "进入同步医生信息contrastDoctor方法");
				}
				List<HospitalListInfo> hospital=new ArrayList<HospitalListInfo>();
				hospital=new ReserveDao().getHospital();
				if(hospital!=null&&hospital.size()!=0){
					HisGetDoctorInInfo hisinfo=null;
					ReturnDoctorInfo info=null;
					String hospital_id=null;
					// This DAO clears the temp table; a fresh one is created per hospital below,
					// and the last of them performs the final delete and copy.
					ReserveQzjDao dao=new ReserveQzjDao();
					// The temp doctor table is emptied once before all hospitals are fetched. Doctors
					// from every hospital collect there and are copied together after the loop.
					int deleteTempFlag=dao.deleteDoctorTemp();
					if(deleteTempFlag<0){
						LogUtil.CallErrorLogV2(platformId,"同步医生信息删除医生临时表错误");
						throw new PNBClientException(-1,"同步医生信息删除医生临时表错误");
					}
					for(HospitalListInfo hosiptalinfo : hospital){
						hisinfo=new HisGetDoctorInInfo();
						// Doctors are requested per hospital with search type "2", as departments
						// are.
						hisinfo.setSearchType("2");
						hisinfo.setHospitalID(hosiptalinfo.getHospitalid());
						info=reserveRegManagerExt.GetDoctorInfos(hisinfo, coninfo);
						hospital_id=hosiptalinfo.getHospitalid();
						if(info!=null){
							DoctorInfo[] doctorInfos=info.getDoctorInfos();
							if(doctorInfos != null && doctorInfos.length > 0){
						  		LogUtil.CallFlowLogV2(platformId, "同步医生信息（医院id为："+hospital_id+"），HIS返回大小为：" + doctorInfos.length);
						  		dao=new ReserveQzjDao();
						  		// Re-read per hospital; doctorai, used when this is "true", exists
						  		// only if the load-time settings created it.
						  		String is_used_ptdoctorno= (String) VerifyHelp.getReserveConfig().get("is_used_ptdoctorno");
					    		for (DoctorInfo doctorInfo : doctorInfos) {
					    			if(doctorInfo!=null){
					    				// Blank input codes are derived from the doctor name and
					    				// from the specialty through PinyingUtil.getHeadByString2.
					    				if(StringUtil.isEmpty(doctorInfo.getInputCode())){
					    					doctorInfo.setInputCode(PinyingUtil.getHeadByString2(doctorInfo.getDoctorName()));
					    				}
					    				if(StringUtil.isEmpty(doctorInfo.getSpInputCode())){
					    					doctorInfo.setSpInputCode(PinyingUtil.getHeadByString2(doctorInfo.getSpecialty()));
					    				}
					    				// The doctorsex config is parsed again for each doctor,
					    				// and the HIS sex value is translated through the
					    				// resulting map.
					    				doctorInfo.setDoctorSex(StringUtil.getZhuanYiValue(StringUtil.getZhuanYiDap((String) VerifyHelp.getReserveConfig().get("doctorsex")), doctorInfo.getDoctorSex()));
					    				if(StringUtil.isEmpty(doctorInfo.getHospitalId())){
					    					doctorInfo.setHospitalId(hospital_id);
					    				}
					    				// An existing platform number for the HIS doctor number is
					    				// reused; a new one comes from doctorai only when none
					    				// exists. With the flag off, the platform number equals
					    				// the HIS number.
					    				if("true".equalsIgnoreCase(is_used_ptdoctorno)){
											 String ptdoctorNo=DailyDao.getPTDoctorNoByHisNo(doctorInfo.getHISDoctorNo());
											 if(StringUtil.isEmpty(ptdoctorNo)){
												 ptdoctorNo=String.valueOf(doctorai.getAndIncrement());
											 }
											 doctorInfo.setPTDoctorNo(ptdoctorNo);
										}else{
											doctorInfo.setPTDoctorNo(doctorInfo.getHISDoctorNo());
										}
	 			    					// A false return counts as a failure; an exception is
	 			    					// logged and counted in neither total, and the loop goes
	 			    					// on.
	 			    					try {
	 			    						boolean b=dao.syncDoctor(doctorInfo);
	 			    						if(b){
	 			    							succCount++;
	 			    						}else{
	 			    							failCount++;
	 			    						}
								    	} catch (Exception e) {
								    		LogUtil.CallExceptionLogV2(platformId, "同步医生失败", e);
								    	} 
					    			}
					    		}
	 			    		
							}else{
			    				LogUtil.CallErrorLogV2(platformId,"同步医生信息（医院id为："+hospital_id+"），HIS返回大小为：0");
								throw new PNBClientException(-1,"同步医生信息（医院id为："+hospital_id+"），HIS返回大小为：0");
							}
				    	}else{
				    		LogUtil.CallErrorLogV2(platformId, "同步医生信息（医院id为："+hospital_id+"），HIS返回大小为：0");
							throw new PNBClientException(-1, "同步医生信息（医院id为："+hospital_id+"），HIS返回大小为：0");
				    	}
						if (ReadLogConfigHelper.getPrintln()){
							LogUtil.CallFlowLogV2(platformId, "完成同步医生信息（医院id为："+hospital_id+"）contrastDoctor方法，成功" + succCount + ",失败"+ failCount+"笔");
						   	succCount=0;
							failCount=0;
						}   
					}
					// The live table is replaced only after every hospital has been written to the
					// temp table.
					int deleteFlag=dao.deleteDoctor();
					if(deleteFlag<0){
						LogUtil.CallErrorLogV2(platformId,"同步医生信息删除医生表错误");
						throw new PNBClientException(-1,"同步医生信息删除医生表错误");
					}
					int insertFlag=dao.tempToDoctor();
					if(insertFlag<0){
						LogUtil.CallErrorLogV2(platformId,"同步医生信息同步到医生表错误");
						throw new PNBClientException(-1,"同步医生信息同步到医生表错误");
					}
				}else{
					LogUtil.CallExceptionLogV2(platformId,"同步医生信息失败,hsopital_info表中医院信息为空",new Exception());
				}
			}catch (Exception e) {
				LogUtil.CallExceptionLogV2(platformId, "同步医生数据失败", e);
				LogUtil.AuthCache.remove(String.valueOf(platformId));
				throw new PNBClientException(-1,"同步医生数据失败,原因"+e.getMessage());
			}
			LogUtil.AuthCache.remove(String.valueOf(platformId));
	}
	
	
	/**
	 * 方法功能说明：上传排班
	 * @param schedualDaily 上传排班结构体
	 *
	 */
	 
	public void batchschedule(ScheduleDailyInfo[] schedualDaily) throws PNBClientException {
		long platformId= System.currentTimeMillis();
		AuthInfo authInfo=new AuthInfo("后台跑批", "127.0.0.1");
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.batchschedule, ConstantUtil.YY_BUSTYPE, logging, "预约挂号上传排班", platformId);
		 
		LogUtil.CallInParameterLogV2(platformId, authInfo, schedualDaily, "debug");
	 	  
		// Null or empty input is rejected with a NullPointerException, not a PNBClientException,
		// after the cache entry is removed.
		if (schedualDaily != null && schedualDaily.length > 0){
			LogUtil.CallFlowLogV2(platformId, "入参schedualDaily.length="+schedualDaily.length);
	 	 	try{
	  	 		// The array is copied into a list because OperationScheduleDailyMessage takes a
	  	 		// list together with the load-time config map; its ReturnMsgInfo result is not
	  	 		// checked here.
	  	 		List<ScheduleDailyInfo> list=new ArrayList<ScheduleDailyInfo>();
	  	 		for(int i=0;i<schedualDaily.length;i++){
	  	 		    list.add(schedualDaily[i]);   
	  	 		}
	  	 		ScheduleDailyDao dao=new ScheduleDailyDao();
		  		dao. OperationScheduleDailyMessage(authInfo, list, datacache);
	  		}catch(Exception e){
		  		// DAO failures are rethrown as PNBClientException carrying the original message.
		  		LogUtil.CallExceptionLogV2(platformId, "上传排班信息发生异常", e);
		  		LogUtil.AuthCache.remove(String.valueOf(platformId));
		  		throw new PNBClientException(-1,"上传排班信息发生异常,原因"+e.getMessage());
	  	 	}
			LogUtil.CallOutParameterLogV2(platformId, new Object(), "debug");
		}else{
			LogUtil.CallErrorLogV2(platformId, "传入的对象数组为空！");
			LogUtil.AuthCache.remove(String.valueOf(platformId));
			throw new NullPointerException("传入的对象数组为空！");
		}
	}
	
	 
	/**
	 * 方法功能说明：同步日排班
	 * 
	 */	
	 	@SuppressWarnings("unused")
		public void batch() throws PNBClientException {
		long platformId= System.currentTimeMillis();
		AuthInfo authInfo=new AuthInfo("后台跑批", "127.0.0.1");
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.batch, ConstantUtil.YY_BUSTYPE, logging, "预约挂号同步日排班", platformId);
		 
		LogUtil.CallInParameterLogV2(platformId, authInfo, null, "debug");
			  		
		if (ReadLogConfigHelper.getPrintln()){
			LogUtil.CallFlowLogV2(platformId, "进入上传排班方法");
		}
			
		try {
			//查找接口实现类
			IReserveInternal  reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"batch");
			//判断接口实现是否存在
			if(reserveRegManagerExt == null){
				LogUtil.CallErrorLogV2(platformId, "执行同步日排班方法batch时，未查找到预约挂号接口IReserveBridge实现类！");
				throw new PNBClientException(-1,"执行同步日排班方法batch时，未查找到预约挂号接口IReserveBridge实现类！");
			}
			String MethodsName="batch";
			String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_SYNC_ScheduleInfo_JAVA":"SYNC_ScheduleInfoComp_JAVA",authInfo.getPlatformId(),2,MethodsName);  
			List<HospitalListInfo> hospital=new ArrayList<HospitalListInfo>();
			hospital=new ReserveDao().getHospital();
			if(hospital!=null&&hospital.size()!=0){
				for(HospitalListInfo hosiptalinfo : hospital){
					String hospital_id=hosiptalinfo.getHospitalid();
					// A blank hospital id throws, and the outer catch only logs it, so this
					// hospital and all later ones are skipped.
					if(hospital_id==null||"".equals(hospital_id)){
						LogUtil.CallErrorLogV2(platformId, "从统一对外接口系统配置中得到hospital_id为空！");	
						throw new PNBClientException(-1,"从统一对外接口系统配置中得到hospital_id为空！");	
					}
					// The window runs from the start of tomorrow to DateUtils.getEndTime of the
					// configured day count, or 7 days when unset; a non-numeric value makes
					// parseInt throw into the outer catch.
					String SyncScheduleDay=(String) VerifyHelp.getReserveConfig().get("SyncScheduleDay");
					if(StringUtil.isEmpty(SyncScheduleDay))
						SyncScheduleDay="7";
					String begindate=DateUtils.getTomorrowBeginTime();
					String enddate=DateUtils.getEndTime(Integer.parseInt(SyncScheduleDay));
					HisGetScheduleInInfo hisinfo=new HisGetScheduleInInfo(begindate,enddate);
					hisinfo.setHospitalID(hospital_id);
					
					LogUtil.CallFlowLogV2(platformId, "系统将为您同步(医院id为："+hospital_id+")从"+begindate+"-"+enddate+"的日排班数据");
					ReturnMsgInfo returninfo=null; 
					ScheduleDailyInfo[] scheduleDailInfoyArray=null; 
					List<ScheduleDailyInfo> scheduleDailyInfo=null;
					ReturnScheduleDailyInfo rtn = reserveRegManagerExt.GetScheduleDaily(hisinfo, coninfo);
					if(rtn!=null){
						scheduleDailInfoyArray=rtn.getScheduleDailyInfo();
						if(scheduleDailInfoyArray!=null){
							String defaultDoctorName=(String) VerifyHelp.getReserveConfig().get("defaultDoctorName");
							String is_createDoctor=(String) VerifyHelp.getReserveConfig().get("is_createDoctor");
							scheduleDailyInfo =new ArrayList<ScheduleDailyInfo>();
							// A row reaches the list handed to the DAO only if it has a doctor
							// number or one can be created for it.
							for (int i = 0; i < scheduleDailInfoyArray.length; i++) {
								String hisdoctorno=scheduleDailInfoyArray[i].getHISDoctorNo();
								// Without a HIS doctor number, a placeholder doctor is made when
								// is_createDoctor is "true". Its number is defaultDoctorNo, or
								// else getHeadByString2 of the clinic type name followed by the
								// HIS department code, so "ZJ" and "203" give "ZJ203". Its name is
								// defaultDoctorName or the clinic type name.
								if(StringUtil.isEmpty(hisdoctorno)){
									if("true".equals(is_createDoctor)) { 
									    String doctorname=StringUtil.isEmpty(defaultDoctorName)?scheduleDailInfoyArray[i].getClinicTypeName():defaultDoctorName;
		    					        String doctorNo=(String) VerifyHelp.getReserveConfig().get("defaultDoctorNo");
			    					    if(StringUtil.isEmpty(doctorNo)){
			    					    	doctorNo=PinyingUtil.getHeadByString2(scheduleDailInfoyArray[i].getClinicTypeName())+scheduleDailInfoyArray[i].getHISDeptCode();
			    					    }
									    scheduleDailInfoyArray[i].setHISDoctorNo(doctorNo);
									    scheduleDailInfoyArray[i].setPTDoctorNo(scheduleDailInfoyArray[i].getHISDoctorNo());
									    scheduleDailInfoyArray[i].setDoctorName(doctorname);
									    // The placeholder is also written as a doctor record so
									    // the schedule can refer to it; only an exception skips
									    // the row, and a false result does not.
									    DoctorInfo doctorInfo=new DoctorInfo();
			 					    	doctorInfo.setPTDoctorNo(doctorNo);
			    					    doctorInfo.setHISDoctorNo(doctorNo);
									    doctorInfo.setHISDeptCode(scheduleDailInfoyArray[i].getHISDeptCode());
									    String hospitalid=StringUtil.isEmpty(scheduleDailInfoyArray[i].getHospitalId())?hospital_id:scheduleDailInfoyArray[i].getHospitalId();
									    doctorInfo.setHospitalId(hospitalid);
									    doctorInfo.setDoctorName(doctorname);
									    try {
										   new ReserveQzjDao().syncDoctor(doctorInfo);
									    } catch (Exception e) {
						    				LogUtil.CallExceptionLogV2(platformId, "虚拟的医生添加平台失败", e);
										   continue;
									    } 
									}else{
										// When placeholder creation is off, rows with no doctor
										// number are dropped.
										LogUtil.CallErrorLogV2(platformId, "排班"+scheduleDailInfoyArray[i].getHisScheduleId()+"没有医生代码");
										continue;
									}
								} 
								scheduleDailyInfo.add(scheduleDailInfoyArray[i]);
							}
							ScheduleDailyDao dao=new ScheduleDailyDao();
				    	    returninfo=dao.OperationScheduleDailyMessage(authInfo,scheduleDailyInfo, datacache);
				    	    // A null result or rc "-1" throws, and since the outer catch only logs
				    	    // it, the remaining hospitals are not synced.
				    	    if(returninfo==null){
				    	    	LogUtil.CallErrorLogV2(platformId, "处理同步过来的排班到平台失败,调用OperationScheduleDailyMessage方法返回对象为空");
							    throw new PNBClientException(-1,"处理同步过来的排班到平台失败,调用OperationScheduleDailyMessage方法返回对象为空");
				    	    }else if("-1".equals(returninfo.getRc())){
				    	    	throw new PNBClientException(-1,returninfo.getErrormsg());
				    	    }
						}else{
			    		   // A null array and a null response both throw; the suffixes -2 and -1
			    		   // tell the two cases apart in the log.
			    		   LogUtil.CallErrorLogV2(platformId, "调用同步排班数量(医院id为："+hospital_id+")大小为零-2");
						   throw new PNBClientException(-1, "调用同步排班数量(医院id为："+hospital_id+")大小为零-2");
						}
					}else{
		    		    LogUtil.CallErrorLogV2(platformId, "调用同步排班(医院id为："+hospital_id+")数量大小为零-1");
						throw new PNBClientException(-1, "调用同步排班(医院id为："+hospital_id+")数量大小为零-1");
					}
				}	
			}else{
				LogUtil.CallExceptionLogV2(platformId,"同步排班信息失败,hsopital_info表中医院信息为空",new Exception());
			}
		}catch(Exception e){
	 		LogUtil.CallExceptionLogV2(platformId, "同步排班到本地失败", e);
		}
		if (ReadLogConfigHelper.getPrintln()){
			LogUtil.CallFlowLogV2(platformId, "调用PushScheduleDaily方法完成");
		}
		LogUtil.CallOutParameterLogV2(platformId, new Object(), "debug");
	}
	 
	/**
	 * 方法功能说明：按传入条件同步日排班
	 * @param hisinfo 排班查询条件
	 */	
		@SuppressWarnings("unused")
		public void SyncSchedule(HisGetScheduleInInfo hisinfo) throws PNBClientException {
		// Works like batch, except that the date range and other query fields come from the
		// caller's hisinfo, and rows without a hospital id take the current hospital's id.
		long platformId= System.currentTimeMillis();
		AuthInfo authInfo=new AuthInfo("后台跑批", "127.0.0.1");
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.batch, ConstantUtil.YY_BUSTYPE, logging, "预约挂号同步日排班", platformId);
		 
		LogUtil.CallInParameterLogV2(platformId, authInfo, null, "debug");
			  		
		if (ReadLogConfigHelper.getPrintln()){
			LogUtil.CallFlowLogV2(platformId, "进入上传排班方法");
		}
			
		try {
			//查找接口实现类
			IReserveInternal  reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"batch");
			//判断接口实现是否存在
			if(reserveRegManagerExt == null){
				LogUtil.CallErrorLogV2(platformId, "执行同步日排班方法batch时，未查找到预约挂号接口IReserveBridge实现类！");
				throw new PNBClientException(-1,"执行同步日排班方法batch时，未查找到预约挂号接口IReserveBridge实现类！");
			}
			String MethodsName="batch";
			String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_SYNC_ScheduleInfo_JAVA":"SYNC_ScheduleInfoComp_JAVA",authInfo.getPlatformId(),2,MethodsName);  
			List<HospitalListInfo> hospital=new ArrayList<HospitalListInfo>();
			hospital=new ReserveDao().getHospital();
			if(hospital!=null&&hospital.size()!=0){
				for(HospitalListInfo hosiptalinfo : hospital){
					String hospital_id=hosiptalinfo.getHospitalid();
					if(hospital_id==null||"".equals(hospital_id)){
						LogUtil.CallErrorLogV2(platformId, "从统一对外接口系统配置中得到hospital_id为空！");	
						throw new PNBClientException(-1,"从统一对外接口系统配置中得到hospital_id为空！");	
					}
					// The caller's object is mutated, so after the call its hospital id is the
					// last hospital processed.
					hisinfo.setHospitalID(hospital_id);	
					ReturnMsgInfo returninfo=null; 
					ScheduleDailyInfo[] scheduleDailInfoyArray=null; 
					List<ScheduleDailyInfo> scheduleDailyInfo=null;
					ReturnScheduleDailyInfo rtn = reserveRegManagerExt.GetScheduleDaily(hisinfo, coninfo);
					if(rtn!=null){
						scheduleDailInfoyArray=rtn.getScheduleDailyInfo();
						if(scheduleDailInfoyArray!=null){
							LogUtil.CallFlowLogV2(platformId, "调用同步排班(医院id为："+hospital_id+")，HIS返回大小为：" + rtn.getScheduleDailyInfo().length);
				    		String defaultDoctorName=(String) VerifyHelp.getReserveConfig().get("defaultDoctorName");
							String is_createDoctor=(String) VerifyHelp.getReserveConfig().get("is_createDoctor");
							scheduleDailyInfo =new ArrayList<ScheduleDailyInfo>();
							for (int i = 0; i < scheduleDailInfoyArray.length; i++) {
								String hisdoctorno=scheduleDailInfoyArray[i].getHISDoctorNo();
								if(StringUtil.isEmpty(hisdoctorno)){
									// Placeholder doctors are built and written exactly as in
									// batch.
									if("true".equals(is_createDoctor)) { 
									    String doctorname=StringUtil.isEmpty(defaultDoctorName)?scheduleDailInfoyArray[i].getClinicTypeName():defaultDoctorName;
		    					        String doctorNo=(String) VerifyHelp.getReserveConfig().get("defaultDoctorNo");
			    					    if(StringUtil.isEmpty(doctorNo)){
			    					    	doctorNo=PinyingUtil.getHeadByString2(scheduleDailInfoyArray[i].getClinicTypeName())+scheduleDailInfoyArray[i].getHISDeptCode();
			    					    }
									    scheduleDailInfoyArray[i].setHISDoctorNo(doctorNo);
									    scheduleDailInfoyArray[i].setPTDoctorNo(scheduleDailInfoyArray[i].getHISDoctorNo());
									    scheduleDailInfoyArray[i].setDoctorName(doctorname);
									    DoctorInfo doctorInfo=new DoctorInfo();
			 					    	doctorInfo.setPTDoctorNo(doctorNo);
			    					    doctorInfo.setHISDoctorNo(doctorNo);
									    doctorInfo.setHISDeptCode(scheduleDailInfoyArray[i].getHISDeptCode());
									    String hospitalid=StringUtil.isEmpty(scheduleDailInfoyArray[i].getHospitalId())?hospital_id:scheduleDailInfoyArray[i].getHospitalId();
									    doctorInfo.setHospitalId(hospitalid);
									    doctorInfo.setDoctorName(doctorname);
									    try {
										   new ReserveQzjDao().syncDoctor(doctorInfo);
									    } catch (Exception e) {
						    				LogUtil.CallExceptionLogV2(platformId, "虚拟的医生添加平台失败", e);
										   continue;
									    } 
									}else{
										LogUtil.CallErrorLogV2(platformId, "排班"+scheduleDailInfoyArray[i].getHisScheduleId()+"没有医生代码");
										continue;
									}
								} 
								// Unlike batch, rows without a hospital id are stamped with the
								// current hospital before they are handed to the DAO.
								if(StringUtil.isEmpty(scheduleDailInfoyArray[i].getHospitalId())){
									scheduleDailInfoyArray[i].setHospitalId(hospital_id);
								}
								scheduleDailyInfo.add(scheduleDailInfoyArray[i]);
							}
							ScheduleDailyDao dao=new ScheduleDailyDao();
				    	    returninfo=dao.OperationScheduleDailyMessage(authInfo,scheduleDailyInfo, datacache);
				    	    if(returninfo==null){
				    	    	LogUtil.CallErrorLogV2(platformId, "处理同步过来的排班到平台失败,调用OperationScheduleDailyMessage方法返回对象为空");
							    throw new PNBClientException(-1,"处理同步过来的排班到平台失败,调用OperationScheduleDailyMessage方法返回对象为空");
				    	    }else if("-1".equals(returninfo.getRc())){
				    	    	throw new PNBClientException(-1,returninfo.getErrormsg());
				    	    }
						}else{
			    		    LogUtil.CallErrorLogV2(platformId, "调用同步排班数量(医院id为："+hospital_id+")大小为零-2");
				    		throw new PNBClientException(-1, "调用同步排班数量(医院id为："+hospital_id+")大小为零-2");
						}
					}else{
		    		    LogUtil.CallErrorLogV2(platformId, "调用同步排班(医院id为："+hospital_id+")数量大小为零-1");
		    		    throw new PNBClientException(-1, "调用同步排班(医院id为："+hospital_id+")数量大小为零-1");
					}
				}	
			}else{
				LogUtil.CallExceptionLogV2(platformId,"同步排班信息失败,hsopital_info表中医院信息为空",new Exception());
			}
		}catch(Exception e){
	 		LogUtil.CallExceptionLogV2(platformId, "同步排班到本地失败", e);
		}
		if (ReadLogConfigHelper.getPrintln()){
			LogUtil.CallFlowLogV2(platformId, "调用PushScheduleDaily方法完成");
		}
		LogUtil.CallOutParameterLogV2(platformId, new Object(), "debug");
	}
		
	/**
	 * 方法功能说明：更新上传排班标记字段
	 * @param scheduleDailyInfo 排班信息
	 * @return 更新成功返回true
	 */	
	public static boolean upFlagSchedule(ScheduleDailyInfo scheduleDailyInfo,Map datacache ,AuthInfo authInfo){
		boolean b=false;
		try{
				// The datacache parameter shadows the static field; a null or empty map falls back
				// to the current config.
				if(datacache==null||datacache.size()<=0){
					datacache=VerifyHelp.getReserveConfig();					
				}	
				String scheduleFlag=(String) datacache.get("ScheduleFlag");
		        // A missing, empty or "false" ScheduleFlag returns false without calling the HIS.
		        if(scheduleFlag==null||"".equals(scheduleFlag)||"false".equalsIgnoreCase(scheduleFlag)){
		        	return b;
		        }
		    	// A missing implementation throws into the catch below, so the caller gets false
		    	// rather than an exception.
		    	IReserveInternal  reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"upFlagSchedule");
		  	    if(reserveRegManagerExt == null){
		  		    logging.addError("执行更新上传排班标记位upFlagSchedule时，未查找到预约挂号接口IReserveInternal实现类！");
		  		    throw new PNBClientException(-1,"执行更新上传排班标记位upFlagSchedule时，未查找到预约挂号接口IReserveInternal实现类！");
		  	    }
		    	String MethodsName="upFlagSchedule";
		    	String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
		    	InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_UP_ScheduleFlag_JAVA":"UP_ScheduleFlag_COMP_JAVA",authInfo.getPlatformId(),2,MethodsName);
		        ScheduleUpFlag rtn=reserveRegManagerExt.upFlagSchedule(scheduleDailyInfo, coninfo);
		        // Only rc "1" from the HIS counts as success; a null result or any other code
		        // gives false.
		        if(rtn!=null&&"1".equals(rtn.getRc()))
		             return true;
	    	}catch(Exception e){
	    		logging.addError("更新上传排班标记位upFlagSchedule时,发生异常",e);
	    		return b;
	    	}
	    	return false;
    }
	 
	  
	/**
	 * Syncs daily schedules in the extended format and reports the outcome as a ReturnMsgInfo
	 * instead of throwing: rc "-1" with a message when a step fails, otherwise "1".
	 */
	public ReturnMsgInfo batchExt() {
		long platformId= System.currentTimeMillis();
		AuthInfo authInfo=new AuthInfo("后台跑批", "127.0.0.1");
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.batchExt, ConstantUtil.YY_BUSTYPE, logging, "预约挂号同步日排班", platformId);
		 
		LogUtil.CallInParameterLogV2(platformId, authInfo, null, "debug"); 
		int schedulesuccCount=0;
		int schedulefailCount=0;
		if (ReadLogConfigHelper.getPrintln()){
			LogUtil.CallFlowLogV2(platformId, "进入上传排班方法");
		}
		try {
			//查找接口实现类
			IReserveInternal  reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"batch");
			//判断接口实现是否存在
			if(reserveRegManagerExt == null){
				LogUtil.CallErrorLogV2(platformId, "执行同步日排班方法batchExt时，未查找到预约挂号接口IReserveBridge实现类！");
				LogUtil.AuthCache.remove(platformId);
				return new ReturnMsgInfo("-1","执行同步日排班方法batchExt时，未查找到预约挂号接口IReserveBridge实现类！");
			}
			String MethodsName="batch";
			String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			// Uses the _EXT procedure names, while the method flag is still read under "batch".
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_SYNC_ScheduleInfo_JAVA_EXT":"SYNC_ScheduleInfoComp_JAVA_EXT",authInfo.getPlatformId(),2,MethodsName);  
			List<HospitalListInfo> hospital=new ArrayList<HospitalListInfo>();
			hospital=new ReserveDao().getHospital();
			if(hospital!=null&&hospital.size()!=0){
				for(HospitalListInfo hosiptalinfo : hospital){
					String hospital_id=hosiptalinfo.getHospitalid();
					if(hospital_id==null||"".equals(hospital_id)){
						LogUtil.CallErrorLogV2(platformId, "从统一对外接口系统配置中得到hospital_id为空！");	
						LogUtil.AuthCache.remove(platformId);
						return new ReturnMsgInfo("-1","从统一对外接口系统配置中得到hospital_id为空！");
					}
					ScheduleDailyInfoExt[] scheduleDailInfoyArray=null; 
					// The HIS call gets no hospital argument, so one answer holds every hospital's
					// rows. It is fetched and stored on the first pass alone (the break at the end
					// of the loop); rows without a hospital id go to that hospital.
					ReturnScheduleDailyInfoExt rtn = reserveRegManagerExt.GetScheduleDailyExt(coninfo);
					if(rtn==null){
						LogUtil.CallErrorLogV2(platformId, "调用同步排班(医院id为："+hospital_id+")数量大小为零");
				    	LogUtil.AuthCache.remove(platformId);
						return new ReturnMsgInfo("-1","调用同步排班(医院id为："+hospital_id+")数量大小为零");
					}
					scheduleDailInfoyArray=rtn.getScheduleDailyInfo();
					if(scheduleDailInfoyArray==null){
						LogUtil.CallErrorLogV2(platformId, "调用同步排班(医院id为："+hospital_id+")数量大小为零");
						LogUtil.AuthCache.remove(platformId);
						return new ReturnMsgInfo("-1","调用同步排班(医院id为："+hospital_id+")数量大小为零");
					}
					//按配置将HIS的状态码和时段转义为平台的值
					Map validFlagMap=StringUtil.getZhuanYiDap((String) VerifyHelp.getReserveConfig().get("validFlag"));
					Map timeIntervalMap=StringUtil.getZhuanYiDap((String) VerifyHelp.getReserveConfig().get("timeInterval"));
					for(ScheduleDailyInfoExt info : scheduleDailInfoyArray){
						info.setValidFlag(StringUtil.parseInt(StringUtil.getZhuanYiValue(validFlagMap, String.valueOf(info.getValidFlag())), 0));
						info.setTimeInterval(StringUtil.getZhuanYiValue(timeIntervalMap, info.getTimeInterval()));
						// Platform department and doctor codes are the HIS codes here, and the
						// department and doctor counters are not used.
						info.setPTDeptCode(info.getHISDeptCode());
						info.setPTDoctorNo(info.getHISDoctorNo());
						if(StringUtil.isEmpty(info.getHospitalId())){
							info.setHospitalId(hospital_id);								
						}
					}
					// Read fresh from config, shadowing the static field; without a rule the rows
					// cannot be grouped, so the run stops.
					String createScheduleIdRole=(String) VerifyHelp.getReserveConfig().get("createScheduleIdRole");
					if(StringUtil.isEmpty(createScheduleIdRole)) {
						LogUtil.CallErrorLogV2(platformId, "未配置创建排班id的规则");
						LogUtil.AuthCache.remove(platformId);
						return new ReturnMsgInfo("-1","未配置创建排班id的规则");
					}
					Multimap<String, ScheduleDailyInfoExt> multimap=ArrayListMultimap.create();
					String defaultDoctorName=(String) VerifyHelp.getReserveConfig().get("defaultDoctorName");
					String is_createDoctor=(String) VerifyHelp.getReserveConfig().get("is_createDoctor");
					// Here the placeholder number ignores defaultDoctorNo and is built only from
					// getHeadByString2 of the clinic type name plus the HIS department code. Its
					// hospital id comes from the row, which was defaulted above.
					for(ScheduleDailyInfoExt info : scheduleDailInfoyArray){
						   //没有医生代码的判断是否需要创建虚拟的医生
					       if(StringUtil.isEmpty(info.getHISDoctorNo())) {
							   if(!("true".equals(is_createDoctor))){
									 LogUtil.CallErrorLogV2(platformId, "排班"+info.getHisScheduleId()+"没有医生代码");
									 continue;
							   }			
							   String doctorname=StringUtil.isEmpty(defaultDoctorName)?info.getClinicTypeName():defaultDoctorName;		
							   String doctorNo=PinyingUtil.getHeadByString2(info.getClinicTypeName())+info.getHISDeptCode();				
							   info.setHISDoctorNo(doctorNo);
							   info.setPTDoctorNo(info.getHISDoctorNo());
							   info.setDoctorName(doctorname);
							   DoctorInfo doctorInfo=new DoctorInfo();
							   doctorInfo.setPTDoctorNo(doctorNo);
							   doctorInfo.setHISDoctorNo(doctorNo);
							   doctorInfo.setHISDeptCode(info.getHISDeptCode());
							   doctorInfo.setHospitalId(info.getHospitalId());
							   doctorInfo.setDoctorName(doctorname);
							   try {
								   new ReserveQzjDao().syncDoctor(doctorInfo);
							   } catch (Exception e) {
								   LogUtil.CallExceptionLogV2(platformId, "虚拟的医生添加平台失败", e);
								   continue;							
							   } 
						   }
						   // Each row's HIS schedule id is replaced by the id generated from its
						   // fields, and rows with equal ids are grouped. With a role "a@b", rows
						   // whose a and b values match form one schedule, and each row becomes
						   // one part-time slot.
						   String roleid =CreateScheduleIdByConfig(createScheduleIdRole,info);
						   info.setHisScheduleId(roleid);
						   multimap.put(roleid,info);
					}
					// Each group becomes one schedule record through getScheduleDailyInfoExt. It
					// must run before the part-time loop, because it writes the generated id and
					// totals onto the group's first row.
					Set<String> set=multimap.keySet();			
					for(String key:set){
						Collection<ScheduleDailyInfoExt> c=multimap.get(key);
						ScheduleDailyInfoExt schedule=getScheduleDailyInfoExt(c,key);							
						try{
							  // The schedule is written with Constant.hospital_id, not the loop's
							  // hospital id, while the part-time rows below use the loop's id.
							  boolean b=new ScheduleDailyDao().syncOutpSchedule(authInfo, schedule,Constant.hospital_id);
							  if(b){
								 schedulesuccCount++;
							  }else{
								 schedulefailCount++;
							  }
						}catch(Exception e){
							  LogUtil.CallExceptionLogV2(platformId, "同步排班(医院id为："+hospital_id+")到本地失败", e);	
							  continue;
						}
						// The first row of each group is the object getScheduleDailyInfoExt
						// changed, so its part-time record carries the group totals for reserve
						// limit and reserve number.
						for(ScheduleDailyInfoExt info:c){							
							ScheduleDailyParTimeInfoExt partinfo=getScheduleDailyParTimeInfoExt(info);
							try {							 
								new ReserveQzjDao().insertPartTime(partinfo,hospital_id);
							} catch (Exception e) {
								LogUtil.CallExceptionLogV2(platformId, "分时信息插入平台异常", e); 
							}
						}
						// The counters are cleared only when console printing is on. With printing
						// off they keep accumulating across groups without being reported.
						if (ReadLogConfigHelper.getPrintln()){
							LogUtil.CallFlowLogV2(platformId, "同步排班(医院id为："+hospital_id+")成功" + schedulesuccCount + "条" + ",失败"+ schedulefailCount+"条");
							schedulesuccCount=0;
							schedulefailCount=0;
						}
						  
			    	}
					break;
				}	
			}else{
				// The log text includes the hospital list itself, whether null or empty.
				LogUtil.CallExceptionLogV2(platformId,"同步排班(医院id为："+hospital+")信息失败,hsopital_info表中医院信息为空",new Exception());
			}
		}catch(Exception e){
	 		LogUtil.CallExceptionLogV2(platformId, "同步排班到本地失败", e); 
	 		LogUtil.AuthCache.remove(platformId);
	 		return new ReturnMsgInfo("-1","同步排班数据失败,原因"+e.getMessage());
		}
		LogUtil.CallOutParameterLogV2(platformId, new Object(), "debug");
		// Success is returned even if some groups or part-time rows failed; only the counts in the
		// log show that.
		return new ReturnMsgInfo("1","同步排班成功");
	}
	
	/**
	 * Merges a group into one schedule by reusing the first row object. It sets a new platform id
	 * from scheduleai, the summed reserve limit, reserve number and registration number, and the
	 * group's valid flag: limits 10 and 5 with reserves 3 and 1 give 15 and 4. Each call consumes
	 * a counter value even if the later write fails, and scheduleai exists only when
	 * is_used_ptscheduleid was "true" at load.
	 */
	public  ScheduleDailyInfoExt getScheduleDailyInfoExt(Collection<ScheduleDailyInfoExt> c,String key){	
		String juid=String.valueOf(scheduleai. getAndIncrement());		
		int reserveLimits=getReserveLimitsFromC(c);
		int reserveNum=getReserveNumFromC(c);
		int  validFlag=getValidFlagFromC(c);
		int registerNum=getRegisterNumFromC(c);
		ScheduleDailyInfoExt schedule=(ScheduleDailyInfoExt) CollectionUtils.get(c, 0);
		schedule.setValidFlag(validFlag);
		schedule.setPTScheduleId(juid);
		schedule.setHisScheduleId(key);
		schedule.setReserve_num(reserveNum);
		schedule.setReserveLimit(reserveLimits);
		schedule.setRegistration_num(registerNum);
		return schedule;
	
	}
	
	/**
	 * Copies a schedule row into a part-time record. The row's part-time id fills both the HIS and
	 * the platform part-time id, and BeginTime becomes StartTime. By the time batchExt calls this,
	 * HisScheduleId already holds the generated group key.
	 */
	public  ScheduleDailyParTimeInfoExt getScheduleDailyParTimeInfoExt(ScheduleDailyInfoExt info){
		ScheduleDailyParTimeInfoExt partinfo=new ScheduleDailyParTimeInfoExt();
		partinfo.setClinicFee(info.getClinicFee());
		partinfo.setClinicTypeName(info.getClinicTypeName());
		partinfo.setDeptName(info.getDeptName());
		partinfo.setDoctorName(info.getDoctorName());
		partinfo.setDoctorTitle(info.getDoctorTitle());
		partinfo.setEndTime(info.getEndTime());
		partinfo.setExt1(info.getExt1());
		partinfo.setExt2(info.getExt2());
		partinfo.setExt3(info.getExt3());
		partinfo.setExt4(info.getExt4());
		partinfo.setExt5(info.getExt5());
		partinfo.setExt6(info.getExt6());
		partinfo.setHISDeptCode(info.getHISDeptCode());
		partinfo.setHISDoctorNo(info.getHISDoctorNo());
		partinfo.setHisParTimeId(info.getPartimeId());
		partinfo.setHisScheduleId(info.getHisScheduleId());
		partinfo.setHospitalId(info.getHospitalId());
		partinfo.setMemo(info.getMemo());
		partinfo.setOutpDate(info.getOutpDate());
		partinfo.setPTParTimeId(info.getPartimeId()); 
		partinfo.setRegistrationFee(info.getRegistrationFee());
		partinfo.setReserveLimit(info.getReserveLimit());
		partinfo.setReserveNum(info.getReserve_num());
		partinfo.setStartTime(info.getBeginTime());
		partinfo.setTimeInterval(info.getTimeInterval());
		partinfo.setWeekid(info.getWeekid());		
		return partinfo;
	}
	
	/**
	 * The int sum of the rows' reserve limits; an empty group gives 0. The two methods below sum
	 * reserve and registration numbers the same way.
	 */
	public int getReserveLimitsFromC(Collection<ScheduleDailyInfoExt> c){
		int  ReserveLimits=0;
		for(ScheduleDailyInfoExt info:c){		
			ReserveLimits+=info.getReserveLimit();  
		}	
		return ReserveLimits;
	}
	
	public int getReserveNumFromC(Collection<ScheduleDailyInfoExt> c){
		int  ReserveNum=0;
		for(ScheduleDailyInfoExt info:c){		
			ReserveNum+=info.getReserve_num();  
		}	
		return ReserveNum;
	}	 
	
	public int getRegisterNumFromC(Collection<ScheduleDailyInfoExt> c){
		int  RegisterNum=0;
		for(ScheduleDailyInfoExt info:c){		
			RegisterNum+=info.getRegistration_num();  
		}	
		return RegisterNum;
	}
	
	/**
	 * Returns 1 as soon as any row has flag 1, otherwise -1, also for an empty group: flags 0 and
	 * 2 give -1, while flags 0 and 1 give 1.
	 */
	public int getValidFlagFromC(Collection<ScheduleDailyInfoExt> c){
		int  ValidFlag=-1;
		for(ScheduleDailyInfoExt info:c){		
			if(info.getValidFlag()==1){
				return 1;
			}
		}	
		return ValidFlag;
	}
	
	/**
	 * Sums the rows' reserve numbers and returns the total as text, so 3 and 4 give "7"; no fee
	 * field is read.
	 */
	public String getClinicFee(Collection<ScheduleDailyInfoExt> c){
		int  ReserveNum=0;
		for(ScheduleDailyInfoExt info:c){		
			ReserveNum+=info.getReserve_num();   
		}	 
		return String.valueOf(ReserveNum);  
	} 
	
	/**
	 * Builds an id by splitting config on "@", reading each named field of o through
	 * ToolUtil.getFieldVauleByName and joining the values with "@": config "f1@f2" with values
	 * "20" and "D7" gives "20@D7". The substring cuts the trailing separator. A null field value
	 * appears as the text "null"; callers test config for emptiness first, since a null config
	 * fails at split.
	 */
	@SuppressWarnings({ "rawtypes"})
	private  String  CreateScheduleIdByConfig(String config,Object o){
		String scheduleId="";	
		String[] field=config.split("@");
		for(String s:field){
			scheduleId+=ToolUtil.getFieldVauleByName(o, s)+"@";
		}
		return  scheduleId.substring(0,scheduleId.length()-1);
	} 

	/**
	 * Fetches part-time slots per hospital, assigns platform part-time ids and rebuilt schedule
	 * ids, and stores them through insertPartTime, reporting failures as rc "-1".
	 */
	public ReturnMsgInfo uploadSchedulerDailyPartTime(GetScheduleDailyParTimeInInfo getScheduleDailyParTimeInInfo){								
		long platformId= System.currentTimeMillis();
		AuthInfo authInfo=new AuthInfo("后台跑批", "127.0.0.1");
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.uploadSchedulerDailyPartTime, ConstantUtil.YY_BUSTYPE, logging, "预约挂号上传分时排班", platformId);
		 
		LogUtil.CallInParameterLogV2(platformId, authInfo, null, "debug"); 
		if (ReadLogConfigHelper.getPrintln()){
			LogUtil.CallFlowLogV2(platformId, "进入上传排班分时方法");
		}
		try {
			//查找接口实现类
			IReserveInternal  reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"uploadSchedulerDailyPartTime");
			//判断接口实现是否存在
			if(reserveRegManagerExt == null){
				LogUtil.CallErrorLogV2(platformId, "执行同步分时排班方法uploadSchedulerDailyPartTime时，未查找到预约挂号接口IReserveBridge实现类！");
				LogUtil.AuthCache.remove(platformId);
				return new ReturnMsgInfo("-1","执行同步分时排班方法uploadSchedulerDailyPartTime时，未查找到预约挂号接口IReserveBridge实现类！");
		    }
			String MethodsName="uploadSchedulerDailyPartTime";
			String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_SYNC_PartTime_JAVA":"SYNC_PartTimeComp_JAVA",authInfo.getPlatformId(),2,MethodsName); 
			List<HospitalListInfo> hospital=new ArrayList<HospitalListInfo>();
			hospital=new ReserveDao().getHospital();
			if(hospital!=null&&hospital.size()!=0){
				for(HospitalListInfo hosiptalinfo : hospital){
					String hospital_id=hosiptalinfo.getHospitalid();	
					// The switch is read from the load-time config map inside the loop, before the
					// hospital id check, so when it is not "true" the method returns at the first
					// hospital.
					String scheduleParTimeFlag=(String) datacache.get("ScheduleParTimeFlag");
				    if(!("true").equalsIgnoreCase(scheduleParTimeFlag)) {
				    	return new ReturnMsgInfo("-1","预约挂号系统配置未开始是否上传分时的开关");
				    }
					if(hospital_id==null||"".equals(hospital_id)){
						LogUtil.CallErrorLogV2(platformId, "从统一对外接口系统配置中得到hospital_id为空！");
						LogUtil.AuthCache.remove(platformId);
						return new ReturnMsgInfo("-1","从统一对外接口系统配置中得到hospital_id为空！");
					}
					// The caller's query object is mutated for each hospital.
					getScheduleDailyParTimeInInfo.setHospitalID(hospital_id);
					ReturnScheduleDailyParTimeInfoExt rtn=reserveRegManagerExt.GetScheduleDailyParTime(getScheduleDailyParTimeInInfo, coninfo);
					if(rtn==null){
						LogUtil.CallErrorLogV2(platformId, "HIS层返回对象为空");
						LogUtil.AuthCache.remove(platformId);
						return new ReturnMsgInfo("-1","HIS层返回对象为空");
					}
					ScheduleDailyParTimeInfoExt[] scheduleDailyArray=rtn.getScheduleDailyParTimeInfo();
					if(scheduleDailyArray==null){
						LogUtil.CallErrorLogV2(platformId, "HIS层返回分时数组为空");
						LogUtil.AuthCache.remove(platformId);
						return new ReturnMsgInfo("-1","HIS层返回分时数组为空");
					}
					for(ScheduleDailyParTimeInfoExt info:scheduleDailyArray){
						// With the load-time flag exactly "true", each slot gets the next
						// partimeai value and, when createPartTimeIdRole is set, a HIS part-time
						// id rebuilt from its fields; otherwise the platform id equals the HIS id.
						if("true".equals(is_used_ptparttimeid)){
							 String ptparttimeid=String.valueOf(partimeai. getAndIncrement());
							 info.setPTParTimeId(ptparttimeid);	
							 if(!(StringUtil.isEmpty(createPartTimeIdRole))){
								 String hisPartTimeId=CreateScheduleIdByConfig(createPartTimeIdRole,info);
								 info.setHisParTimeId(hisPartTimeId);
							 }
						}else{
							info.setPTParTimeId(info.getHisParTimeId()); 
						}							   
						// The flag is read fresh for each slot while the role is the load-time
						// createScheduleIdRole; the schedule id is rebuilt only when both are set.
						String is_used_ptscheduleid= (String) VerifyHelp.getReserveConfig().get("is_used_ptscheduleid");						 
						if("true".equals(is_used_ptscheduleid)&&!(StringUtil.isEmpty(createScheduleIdRole))){
							 String hisScheduleId=CreateScheduleIdByConfig(createScheduleIdRole,info);
							 info.setHisScheduleId(hisScheduleId); 
						}
					}
					// Insert failures are logged inside the helper and do not reach this method's
					// catch, so the run still reports success.
					insertPartTime(platformId,scheduleDailyArray,hospital_id);	
				}
			}else{
				LogUtil.CallExceptionLogV2(platformId,"同步分时信息失败,hsopital_info表中医院信息为空",new Exception());
			}
		}catch(Exception e){
	 		LogUtil.CallExceptionLogV2(platformId, "同步排班分时到本地失败", e);
	 		LogUtil.AuthCache.remove(platformId);
	 		return new ReturnMsgInfo("-1","同步排班分时到本地失败");
		}
		if (ReadLogConfigHelper.getPrintln()){
			LogUtil.CallFlowLogV2(platformId, "调用PullScheduleDailyParTim方法完成");
		}
	 	LogUtil.AuthCache.remove(platformId);
		 
		return new ReturnMsgInfo("1","同步排班分时成功");
	}

	/**
	 * Inserts each slot on its own: null entries are skipped with a log line, and a failing insert
	 * is logged without stopping the rest. A null array fails when its length is read and lands in
	 * the outer catch. The auth cache entry is removed at the end of each call.
	 */
	private void insertPartTime(long platformId,
			ScheduleDailyParTimeInfoExt[] scheduleDailyArray,String hospitalId) {
		try { 
			if (ReadLogConfigHelper.getPrintln()){
				LogUtil.CallFlowLogV2(platformId, "获取到的分时条数为："+scheduleDailyArray.length); 
		  	}
	  		ReserveQzjDao dao = new ReserveQzjDao();	    		 	
	  		for (int i = 0; i < scheduleDailyArray.length; i++) {
	  			try {
	  				if(scheduleDailyArray[i]==null){
		  				
		  				LogUtil.CallFlowLogV2(platformId, "传入的分时排班信息,包含为空的对象！");
		  				continue;
		  			}
	  			 	ScheduleDailyParTimeInfoExt info=scheduleDailyArray[i];	  				 
		  			dao.insertPartTime(info, hospitalId);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(platformId, "同步排班分时到本地异常", e);
				}
	  		}
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "同步排班分时到本地异常", e);
		}
		LogUtil.AuthCache.remove(platformId);
	}
	
	  
	
	/**
	 * Pulls schedule changes from the his_modifiedSchedule alias, stops each schedule locally,
	 * confirms it to the HIS, then notifies each affected reserve source on a pool thread.
	 */
	@SuppressWarnings("unused")
	public void modify() throws Exception {
		long platformId = System.currentTimeMillis();
		// Unlike the other entry points, AuthInfo is built with no operator name or address.
		AuthInfo authInfo = new AuthInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.modify, ConstantUtil.YY_BUSTYPE, logging, "预约挂号同步科室", platformId);
		 
		LogUtil.CallInParameterLogV2(platformId,authInfo, null, "debug");
		StoredProcedureService sps = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
		// One XML input parameter and one VARCHAR output are registered before the alias runs; a
		// failing call leaves the list null, which leads to the no-data branch below.
		sps.addParameter("<InParam><Reserve>2</Reserve></InParam>");
		sps.addParameterOut(SqlType.VARCHAR);
		List<Map<String,Object>> scheduleDailInfoyArray=null;
		try{
			scheduleDailInfoyArray=sps.getListMap("his_modifiedSchedule");
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "调用别名his_modifiedSchedule异常", e);
		}
		if(scheduleDailInfoyArray!=null&&scheduleDailInfoyArray.size()>0){
			LogUtil.CallFlowLogV2(platformId, "同步排班返回JSON格式为："+JSONParser.fromObject(scheduleDailInfoyArray));
			ScheduleDailyDao dao = new ScheduleDailyDao();
			// Collects the ids as quoted, comma-terminated text such as 'S1','S2', for the
			// affected-resource query. Each id is appended before the local update, so ids whose
			// update fails are included too.
			StringBuilder scheduleId=new StringBuilder();
			int successCounter=0;
			int failCounter=0;
			int successHis = 0 ;
			int failHis = 0;
			//用于通知的时候查找使用
			Map<String, StopDetailInfo> stops = new HashMap<>();
			for(Map<String,Object> info : scheduleDailInfoyArray){
				String scheduleid=MapUtils.getString(info, "scheduleid");
				try{
					scheduleId.append('\'').append(scheduleid).append("',");
					StopDetailInfo stop = new StopDetailInfo();
					stop.setDoctorReplace(MapUtils.getString(info, "doctcode2"));
					stop.setScheduleId(scheduleid);
					stop.setStopFlag(MapUtils.getIntValue(info, "stopflag"));
					stop.setStopReson(MapUtils.getString(info, "stopreson"));
					stops.put(scheduleid,stop);
					// A zero row count, meaning the schedule is not in local data, is only logged
					// and still counts as a success.
					if(dao.stopDiagnosis(stop,MapUtils.getString(info, "hospitalid"))==0){
						LogUtil.CallFlowLogV2(platformId, "can find scheduleId:" + scheduleid + " in local data");
					}
					successCounter++;
				}catch(Exception e){
					failCounter++;
					LogUtil.CallExceptionLogV2(platformId, "modify local schedule status fail:" + JSONParser.fromObject(info),e);
					LogUtil.CallFlowLogV2(platformId, "can find scheduleId:" + scheduleid + " in local data");
					continue;
				} 
				
				// HIS confirmation runs only after the local update succeeded, so a failed change
				// stays unconfirmed and is sent again.
				if(dao.confireHis(authInfo,scheduleid)) {
					successHis ++;
				}else {
					failHis ++ ;
				}
			}
			
			LogUtil.CallFlowLogV2(platformId, "更新本地排班状态成功"+successCounter+"条，失败"+failCounter+"条");
			LogUtil.CallFlowLogV2(platformId, "confirm his success "+successHis + ", fail " + failHis);
			
			// The list is non-empty in this branch, so at least one id was appended and there is a
			// trailing comma to remove.
			scheduleId.deleteCharAt(scheduleId.length()-1);
			Map<String,List<StopDetailInfo>> msg4send = new HashMap<>();
			// Affected reservation rows are grouped by reserve source, each carrying the stop
			// details of its schedule; a schedule_id that is missing from stops adds null.
			List<Map<String,String>> resource = dao.affectedReserveResource(scheduleId.toString());
			if(resource == null){
				resource = new ArrayList<>(); 
			}
			for(Map<String,String> map : resource){
				String reserveSource = map.get("reserve_source");
				List<StopDetailInfo> stop4source = msg4send.get(reserveSource);
				if(stop4source==null){
					stop4source = new ArrayList<>();
					msg4send.put(reserveSource, stop4source);
				}
				stop4source.add(stops.get(map.get("schedule_id")));
			}
			
			// One task per reserve source is submitted to the shared notify pool, so modify
			// returns before the notifications finish; the entry is final so the anonymous class
			// can read it.
			for(final Map.Entry<String,List<StopDetailInfo>> entry :msg4send.entrySet()){
				ReserveRegManager.NOTIFY_POOL.submit(new Runnable() {
					@Override
					public void run() {
						String key = entry.getKey();
						// Any Throwable, including one from a null source, is caught and logged
						// with the key alone, so it does not reach the pool thread.
						try{
							LogUtil.CallFlowLogV2(platformId, "begin to notify " + key);
							MessageNotifier messageNotifier =ReserveSourceDao.getInstance().messageNotifier(key);
							ReserveSource source = ReserveSourceDao.getInstance().getById(key);
							
							if(messageNotifier == null){
								LogUtil.CallErrorLogV2(platformId, "no MessageNotifier for " + source.getReserveSourceCode());
							}else{
								messageNotifier.afterModifySchedule(source,entry.getValue());
							}
						}catch(Throwable e){
							LogUtil.CallErrorLogV2(platformId, "notifiy "  + key + " fail");
						}
					}
				});
			}
		}else{
			// With no changed schedules the method returns after logging, without stops,
			// confirmations or notifications.
			LogUtil.CallErrorLogV2(platformId,"调用别名his_modifiedSchedule异常,未查找到数据");
			LogUtil.CallOutParameterLogV2(platformId, new Object(), "debug");
			return;
		}
		LogUtil.CallFlowLogV2(platformId, "调用SchedulerDailyService.modify方法完成");
		LogUtil.CallOutParameterLogV2(platformId,new Object(), "debug");
	}
	
	
}
