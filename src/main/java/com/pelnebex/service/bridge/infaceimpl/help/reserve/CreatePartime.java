/*
 * Generates appointment time slots for doctor schedules from slot templates and records which
 * schedules are finished. syncParTimeToPt drives each run. It reads template rows, then for each
 * doctor loads schedules through getDoctorScheByNo and template slots through getDoctorLimitById.
 * It inserts each matching slot through addParTime and addQzjParTime under one GUID, then flags
 * the schedule through updateParTimeById unless an insert answered false. Every query goes through
 * a SQLCommandService alias on ConstantUtil.yyaddresstype, each method fetching its own service;
 * the logger is the only shared state.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ReserveDateUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import pnbclient.alias.SQLCommandService;

import pnblog.PnbLogging;

/**
 * 医院排班时段自动生成程序
 */
public class CreatePartime { 

	/**
	 * Logger for the "powerrst" channel; every method logs errors here instead of throwing. Only
	 * the two slot inserts tell their caller of a failure, by answering false.
	 */
	private PnbLogging logging = ReadLogConfigHelper.getNewLogger("powerrst");
	
	/**
	 * Runs a single generation pass; errors are only logged, so the process ends normally even
	 * when the pass failed.
	 */
	public static void main(String[] args) {
        new  CreatePartime().syncParTimeToPt();
	}

	/**
	 * (1)查询需要生成分时段的排班   (2)生成分时段
	 */
	@SuppressWarnings("rawtypes")
	public void syncParTimeToPt() {
		if(logging.isDebug())
			logging.addDebug("进入CreatePartime类,syncParTimeToPt()方法!");
 
		SQLCommandService sqlCommandService = null;
		try {
			sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			
			// The template query takes no parameters; each row must carry doctor_no, partime_type
			// and limit_id, read just below.
			List parlist = sqlCommandService.getListMap("PT_CreatePartime_syncParTimeToPt_MGet");
			
			if(parlist!=null&&parlist.size()>0){
				Iterator iterator = parlist.iterator();
				while (iterator.hasNext()) {
					HashMap  parmap = (HashMap)iterator.next();
					String doctorno = (String)parmap.get("doctor_no");
					// partime_type picks both the matching rule below and the query in
					// getDoctorLimitById; a missing or non-numeric value throws, and because the
					// try wraps the whole loop, the outer catch then ends the run and later
					// template rows are not processed.
					int limit = Integer.parseInt(parmap.get("partime_type").toString());	
					String limitId = (String)parmap.get("limit_id");
					
					
					// A null or empty result, including one left by a query error that was only
					// logged, skips this template row without marking anything.
					List slist = getDoctorScheByNo(doctorno);
					if(slist!=null&&slist.size()>0){
						// Loaded once per template row and reused for every schedule of the
						// doctor.
						List limitlist = getDoctorLimitById(limitId,limit);
						if(limitlist!=null&&limitlist.size()>0){
							
							Iterator iterator2 = slist.iterator();
							while (iterator2.hasNext()) {
								HashMap smap = (HashMap)iterator2.next();
								String timeIn = (String)smap.get("time_interval");
								String outpdate = (String)smap.get("outp_date");
								// Reset for each schedule and set by any failed insert across all
								// of that schedule's template slots.
								boolean addParTimeFailed = false;
								Iterator iterator3 = limitlist.iterator();
								while (iterator3.hasNext()) {
									HashMap limitmap = (HashMap)iterator3.next();
									String limitTimeIn = (String)limitmap.get("time_interval");
									// Type 1 is a weekly template: a slot applies only when the
									// weekday of outp_date equals its weekly value and
									// time_interval matches ignoring case; e.g. if getWeeklyExt
									// gives 3 and the slot's weekly is 3, a schedule with "am"
									// matches a slot with "AM".
									if(limit==1){
										int limitweekly = Integer.parseInt(limitmap.get("weekly").toString());
										int weekly = ReserveDateUtil.getWeeklyExt(outpdate);
										if(weekly==limitweekly && timeIn.equalsIgnoreCase(limitTimeIn)){
											// A new GUID for each matched slot, passed to both
											// inserts so the two tables share the same key for it.
											String guid = UUID.randomUUID().toString();
											//本地
											if(!addParTime((String)smap.get("hospital_id"),(String)smap.get("schedule_id"),(String)limitmap.get("starttime"),(String)limitmap.get("endtime"),Integer.parseInt(limitmap.get("partime_num").toString()),guid))
												addParTimeFailed = true;
											//区针
											if(!addQzjParTime((String)smap.get("hospital_id"),(String)smap.get("schedule_id"),(String)limitmap.get("starttime"),(String)limitmap.get("endtime"),Integer.parseInt(limitmap.get("partime_num").toString()),guid))
												addParTimeFailed = true;
										}
									}else if(limit==2){
										// Type 2 ignores the weekday: only time_interval must
										// match, so one template slot applies to every schedule
										// with that interval.
										if(timeIn.equalsIgnoreCase(limitTimeIn)){
											String guid = UUID.randomUUID().toString();
											//本地
											if(!addParTime((String)smap.get("hospital_id"),(String)smap.get("schedule_id"),(String)limitmap.get("starttime"),(String)limitmap.get("endtime"),Integer.parseInt(limitmap.get("partime_num").toString()),guid))
												addParTimeFailed = true;
											//区针
											if(!addQzjParTime((String)smap.get("hospital_id"),(String)smap.get("schedule_id"),(String)limitmap.get("starttime"),(String)limitmap.get("endtime"),Integer.parseInt(limitmap.get("partime_num").toString()),guid))
												addParTimeFailed = true;
										}
									}else{
										// Any other partime_type inserts nothing and is only
										// logged.
										if(logging.isDebug())
											logging.addDebug("得到规则标志partime_type="+limit);
									}
								}
								// Marks the schedule done even if no template row matched, so it
								// is not retried on later runs; a failed local or district insert
								// leaves it unmarked.
								if(!addParTimeFailed)
									updateParTimeById((String)smap.get("schedule_id"));	
							}
						}
					}
				}
 
			}else{
				if(logging.isDebug())
					logging.addDebug("调用取生成分时模板别名PT_CreatePartime_syncParTimeToPt_MGet时,值为空!");
			}			
		} catch (Exception e) {
			logging.addError(e);
		} 
	} 
	
	
	/**
	 * 根据医生编号查询出排班信息
	 * */
	@SuppressWarnings("rawtypes")
	public List getDoctorScheByNo(String doctorno){
		if(logging.isDebug())
			logging.addDebug("进入CreatePartime类,getDoctorScheByNo()方法!");
		SQLCommandService sqlCommandService = null;
		List slist = null;
		try {
			sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(doctorno);
			// Sets yyyyMMdd as the date pattern for this query; syncParTimeToPt casts outp_date to
			// String and hands it to ReserveDateUtil.getWeeklyExt.
			sqlCommandService.setSimpleDateFormat("yyyyMMdd");
			slist = sqlCommandService.getListMap("PT_CreatePartime_getDoctorScheByNo_BGet");						
		} catch (Exception e) {
			logging.addError(e);
		}
		if(logging.isDebug())
			logging.addDebug("调用getDoctorScheByNo()方法完成,返回list="+slist);  	
		return slist;
	}
	
	/**
	 * 根据partime_type 查询出就诊时段
	 * */
	@SuppressWarnings("rawtypes")
	public List getDoctorLimitById(String limitId,int type){
		if(logging.isDebug())
			logging.addDebug("进入CreatePartime类,getDoctorLimitById()方法!入参limitId="+limitId+",type="+type);
		SQLCommandService sqlCommandService = null;
		List llist = null;
		String sqlaials ="";
		try {
			sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(limitId);
			// Sets HH:mm as the pattern for this query; starttime and endtime are later parsed
			// with the same pattern in the two inserts.
			sqlCommandService.setSimpleDateFormat("HH:mm");
			// The type chooses the alias; for type 1 the returned rows must carry the weekly
			// column that syncParTimeToPt parses.
			if(type==1){
				sqlaials="PT_CreatePartime_getDoctorLimitById_WGet";
			}else if(type==2){
				sqlaials="PT_CreatePartime_getDoctorLimitById_Get";
			}
			llist = sqlCommandService.getListMap(sqlaials);						
		} catch (Exception e) {
			logging.addError(e);
		}
		if(logging.isDebug())
			logging.addDebug("调用getDoctorLimitById()方法完成,返回list="+llist); 
		
		return llist;
	}
		
	/**
	 * Inserts one time slot into the local table; reserve_limits is the slot capacity taken from
	 * partime_num. Answers false when the insert failed.
	 */
	public boolean addParTime(String hospital_id,String schedule_id,String starttime,String endtime,int reserve_limits,String guid){
		if(logging.isDebug())
			logging.addDebug("进入CreatePartime类,addParTime()方法!入参hospital_id="+hospital_id+",schedule_id="+schedule_id+",starttime="+starttime+",endtime="+endtime+",reserve_limits="+reserve_limits);
		
		SQLCommandService sqlCommandService = null;
		// Starts true and is cleared only in the catch, so a false answer means the insert threw.
		boolean added = true;
		try {
			sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// The six parameters bind in this order to the alias's placeholders; reordering them
			// would put values into the wrong columns.
			sqlCommandService.addParameter(guid);
			sqlCommandService.addParameter(hospital_id); 
			sqlCommandService.addParameter(schedule_id);
			// Start and end are turned from HH:mm strings into timestamps before binding.
			sqlCommandService.addParameter(ReserveDateUtil.getTimeStampExt(starttime, "HH:mm"));  
			sqlCommandService.addParameter(ReserveDateUtil.getTimeStampExt(endtime, "HH:mm")); 
			sqlCommandService.addParameter(reserve_limits);
 			// The service is not used again after this single execute.
 			sqlCommandService.execute("PT_CreatePartime_addParTime_Add");						
		} catch (Exception e) {
			added = false;
			logging.addError(e);
		}
		if(logging.isDebug())
			logging.addDebug("调用addParTime()方法完成!"); 
		return added;
	}
	
	/**
	 * Same parameters and order as addParTime, written to the district table under the same GUID.
	 * Answers false when the insert failed.
	 */
	public boolean addQzjParTime(String hospital_id,String schedule_id,String starttime,String endtime,int reserve_limits,String guid){
		if(logging.isDebug())
			logging.addDebug("进入CreatePartime类,addQzjParTime()方法!入参hospital_id="+hospital_id+",schedule_id="+schedule_id+",starttime="+starttime+",endtime="+endtime+",reserve_limits="+reserve_limits);
		
		SQLCommandService sqlCommandService = null;
		boolean added = true;
		try {
			sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(guid);
			sqlCommandService.addParameter(hospital_id); 
			sqlCommandService.addParameter(schedule_id);
			sqlCommandService.addParameter(ReserveDateUtil.getTimeStampExt(starttime, "HH:mm"));  
			sqlCommandService.addParameter(ReserveDateUtil.getTimeStampExt(endtime, "HH:mm")); 
			sqlCommandService.addParameter(reserve_limits);
 			// Runs separately from addParTime; a failure here does not undo a local row already
 			// written for the same GUID.
 			sqlCommandService.execute("PT_CreatePartime_addQzjParTime_Add");						
		} catch (Exception e) {
			added = false;
			logging.addError(e);
		}
		if(logging.isDebug())
			logging.addDebug("调用addQzjParTime()方法完成!"); 
		return added;
	}

	
	/**
	 * 根据schedule_id 更新分时段生成状态
	 * */
	public void updateParTimeById(String schedule_id){
		if(logging.isDebug())
			logging.addDebug("进入CreatePartime类,updateParTimeById()方法!入参schedule_id="+schedule_id);
		
		SQLCommandService sqlCommandService = null;
		try {
			sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// The status value 1 binds before schedule_id, matching the placeholder order of the
			// update alias.
			sqlCommandService.addParameter(1);
			sqlCommandService.addParameter(schedule_id); 
 			sqlCommandService.execute("PT_CreatePartime_updateParTimeById_Up");						
		} catch (Exception e) {
			logging.addError(e);
		}
		if(logging.isDebug())
			logging.addDebug("调用updateParTimeById()方法完成!"); 
	}
	
}
