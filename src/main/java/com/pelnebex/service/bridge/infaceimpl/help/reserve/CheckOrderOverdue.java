/*
 * Cancels reservation locks that the system finds overdue, and builds the lock records those
 * cancellations need. CheckOrder runs a stored procedure and then reads every row of the lock
 * table joined to its daily schedule. It turns each row into a ReserveLockingInfoExt through
 * getReserveLockingInfo and passes it to ReserveRegManager with lock flag 3. cancelHisOrderV1 does
 * the same for one row supplied by a caller, while cancelHisOrderV2 builds the record through
 * getReserveUnLockInfo and uses the V2 locking call. Both scheduled tasks key their logs by a
 * millisecond timestamp and clear that key from LogUtil.AuthCache when they finish.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import pnbclient.alias.StoredProcedureService;
import pnbclient.command.SQLCommandService;

import pnblog.PnbLogging;

public class CheckOrderOverdue {
	/**
	 * One manager per instance handles every cancellation this object issues.
	 */
	private ReserveRegManager reserveRegManager = new ReserveRegManager();
	private static PnbLogging logging = ReadLogConfigHelper.getLogger("powerrst");
	/**
	 * Shared by all instances; only getReserveLockingInfo uses it, to map platform IDs to
	 * hospital-side values.
	 */
	private static ReserveDptDao dao=new ReserveDptDao();
	//超时订单自动系统取消处理
	public void CheckOrder() throws Exception{
		// The current time in milliseconds doubles as the ID that ties this run's log entries
		// together, and it is the AuthCache key removed at the end.
		long platformid=System.currentTimeMillis();
		try {
			AuthInfo authInfo = new AuthInfo("110", "127.0.0.1");
			InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.CheckOrder, ConstantUtil.YY_BUSTYPE, logging, "超时订单处理", platformid);
			StoredProcedureService storedProcedureService = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
			// The procedure runs before the select below. If it throws, the whole batch is skipped
			// through the outer catch.
			storedProcedureService.execute("OP_CheckOrderOverdue_CheckOrder_SP");
			pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService_PowerRST_DS();
			// Uppercase HH is the 24-hour clock, so dates read here keep the hour of day; 13:05
			// comes back as 13:05.
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The left join keeps lock rows whose schedule has no match; for those rows dept_code
			// and doctor_no come back null.
			List<Map> list = sqlCommandService.getListMap(" select t.hospital_id,t.reserve_id,t.reserve_source,t.reserve_mobile,t.reserve_date,t.schedule_id,t.parttime_id,t.lock_flag,t.extinfo,t.pin_key,t.patient_id_card,s.dept_code,s.doctor_no from outp_reserve_list_locktemp t "
					                                                +" left join outp_schedule_everyday s  on t.hospital_id = s.hospital_id and t.schedule_id = s.schedule_id");
			if(list!=null&&list.size()>0){
				for(Map map:list){
					// Each row has its own try, so a failed cancellation is logged and the loop
					// moves on to the next order.
					try{
						ReserveLockingInfoExt reservelocking = this.getReserveLockingInfo(map);
						// getReserveLockingInfo sets lock flag -1, and it is overridden to 3 here
						// before the record is sent.
						reservelocking.setLockFlag(3);
						reserveRegManager.SetReserveLocking(reservelocking, "系统过15分钟取消",authInfo);
						LogUtil.CallFlowLog(platformid, "系统自动销号成功，订单："+reservelocking.getOrderId());
					}catch(Exception e){
						LogUtil.CallExceptionLog(platformid, "系统自动销号失败，订单："+map.get("reserve_id"),e);
					}
					
				}
			}
			
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformid, "超时订单处理任务调用异常", e);
		}
		// This sits after the try/catch so the log key is removed whether the batch succeeded or
		// the outer catch ran.
		LogUtil.AuthCache.remove(String.valueOf(platformid));
	}
	
	//随机释放号源
	public void ReleaseOrder() throws Exception{
		long platformid=System.currentTimeMillis();
		AuthInfo authInfo = new AuthInfo("110", "127.0.0.1");
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ReleaseOrder, ConstantUtil.YY_BUSTYPE, logging, "随机释放号源", platformid);
		String is_random_release = (String)VerifyHelp.getReserveConfig().get("is_random_release");
		// The task body runs unless the setting is exactly "" or "2". A missing setting (null)
		// fails both equals checks, so it also runs the body.
		if(!("").equals(is_random_release) && !("2").equals(is_random_release)){
			try {
				pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService
						.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
				sqlCommandService.setSimpleDateFormat("yyyy-MM-dd hh:mm:ss");
				List<Map> list = sqlCommandService.getListMap("OP_CheckOrderUnRandomRelease_SQL");
				if(list!=null&&list.size()>0){
					for(Map map:list){
					}
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLog(platformid, "随机释放号源任务异常", e);
			}
			LogUtil.AuthCache.remove(String.valueOf(platformid));
		}
	}
	
	/**
	 * Same steps as one iteration of CheckOrder, but for a single row and caller-supplied
	 * credentials; errors are logged under the caller's platform ID and not rethrown.
	 */
	public void cancelHisOrderV1(Map ordermap,AuthInfo authinfo){
		try {
			ReserveLockingInfoExt reservelocking = this.getReserveLockingInfo(ordermap);
			reservelocking.setLockFlag(3);
			reserveRegManager.SetReserveLocking(reservelocking, "系统过15分钟取消",authinfo);
			LogUtil.CallFlowLog(authinfo.getPlatformId(), "系统自动销号成功，订单："+reservelocking.getOrderId());
		}catch(Exception e){
			LogUtil.CallExceptionLog(authinfo.getPlatformId(), "订单号["+ordermap.get("reserve_id")+"]超时自动销号异常", e);
		}
	}
	/**
	 * Unlike V1, the record comes from getReserveUnLockInfo, which maps the row directly without
	 * DAO lookups, and it goes through SetReserveLockingV2, which takes no reason text.
	 */
	public void cancelHisOrderV2(Map ordermap,AuthInfo authinfo){
		try {
			ReserveLockingInfoExt rlki= this.getReserveUnLockInfo(ordermap);
			reserveRegManager.SetReserveLockingV2(rlki, authinfo);
		}catch(Exception e){
			LogUtil.CallExceptionLog(authinfo.getPlatformId(), "订单号["+ordermap.get("reserve_id")+"]超时自动销号异常", e);
		}
	}
	public void UpdateReserveFreestore(String orderid) throws Exception{
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService
				.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		// Parameters bind by position, so these three must stay in the order of the placeholders
		// in the named statement: 2, then the current time, then the order ID.
		sqlCommandService.addParameter(2);
		sqlCommandService.addParameter(new Timestamp(new Date().getTime()));
		sqlCommandService.addParameter(orderid);
		sqlCommandService.execute("UPDATE_OUTP_RESERVE_FREESTORE");
	}
	/**
	 * Copies row fields straight into an unlock record with lock flag -1 and status 4.
	 * String.valueOf turns a missing key into the text "null" rather than null. reserve_date must
	 * be a Date: another type fails the cast, and null fails in format, so the exception reaches
	 * the caller.
	 */
	public ReserveLockingInfoExt getReserveUnLockInfo(Map orderMap) throws Exception {
		ReserveLockingInfoExt rlki =new ReserveLockingInfoExt();
		String orderId = String.valueOf(orderMap.get("reserve_id"));
		String pinKey = String.valueOf(orderMap.get("pin_key"));
		String hospitalId =String.valueOf(orderMap.get("hospital_id"));
		String scheduleid =String.valueOf(orderMap.get("schedule_id"));
	    String reserveSource=String.valueOf(orderMap.get("reserve_source"));
	    String reserveMobile=String.valueOf(orderMap.get("reserve_mobile"));
	    Date time =(Date)orderMap.get("reserve_date");
	    String parttimeId =String.valueOf(orderMap.get("parttime_id"));
	    String pt_deptcode = String.valueOf(orderMap.get("dept_code"));
	    String pt_doctorno= String.valueOf(orderMap.get("doctor_no"));
	    String patientIdCard = String.valueOf(orderMap.get("patient_id_card"));
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		rlki.setOrderId(orderId);
		rlki.setLockFlag(-1);
		rlki.setHISDeptCode(pt_deptcode);
		rlki.setHISDoctorNo(pt_doctorno);
		rlki.setHisScheduleId(scheduleid);
		rlki.setHisParTimeId(parttimeId);
		rlki.setOrderTime(df.format(time));
		rlki.setReserveMobile(reserveMobile);
		rlki.setReserveSource(reserveSource);
		rlki.setPinkey(pinKey);
		// extinfo is read with a cast rather than String.valueOf, so a missing value stays null
		// here.
		rlki.initExtInfo((String)orderMap.get("extinfo"));
		rlki.setPtParTimeId(parttimeId);
		rlki.setPtScheduleId(scheduleid);
		rlki.setHospitalId(hospitalId);
		rlki.setPatientIdCard(patientIdCard);
		rlki.setStatus(4);
		rlki.setCancelReson("系统过15分钟取消");
		return rlki;	
	}
	
	/**
	 * Returns null for a null map. Schedule, part-time, department and doctor values are
	 * translated to hospital-side values through the DAO and configuration, while the platform IDs
	 * are kept in the Pt fields.
	 */
	public ReserveLockingInfoExt getReserveLockingInfo(Map map) throws Exception {
		if (map == null) {
			return null;
		}
		ReserveLockingInfoExt rtn = new ReserveLockingInfoExt();
		rtn.setReserveMobile((String) map.get("reserve_mobile"));
		rtn.setReserveSource((String) map.get("reserve_source"));
		// patientIdCard
		String patientIdCard = map.get("patient_id_card") == null ? "" : map
				.get("patient_id_card").toString();
		rtn.setPatientIdCard(patientIdCard);
		// 取配置中HIS排班ID与字段的对应规则
		String createScheduleIdRole = (String) VerifyHelp
				.getReserveConfig().get("createScheduleIdRole");
		String isUsedPtScheduleid = (String) VerifyHelp
				.getReserveConfig().get("is_used_ptscheduleid");
		// 根据ptscheduleid取HIS排班ID，按配置拆分并回填字段
		String hisScheduleId = dao.getHisScheduleIdByPtId((String) map
				.get("schedule_id"));
		rtn.setHisScheduleId(hisScheduleId);
		// This flag must be lowercase "true", while the later flags ignore case. Each name in the
		// role is paired by position with a part of the ID: role "a@b" with ID "X@Y" sets field a
		// to X and field b to Y. The ID therefore needs at least as many parts as the role has
		// names.
		if ("true".equals(isUsedPtScheduleid)
				&& !StringUtil.isEmpty(createScheduleIdRole)) {
			String[] fieldValue = hisScheduleId.split("@");
			String[] fieldName = createScheduleIdRole.split("@");
			for (int i = 0; i < fieldName.length; i++) {
				ToolUtil.setFieldVauleByName(rtn, fieldName[i],
						fieldValue[i]);
			}
		}
		
		
		// Part-time lookups happen only when the row has a part-time ID; if the DAO finds nothing,
		// the HIS part-time ID and serial number stay unset.
		if (!StringUtil.isEmpty((String) map.get("parttime_id"))) {
			Map m = dao.getPartTimeInfoByPtId((String) map
					.get("parttime_id"));
			if (m != null) {
				rtn.setHisParTimeId(String
						.valueOf(m.get("his_parttime_id")));
				rtn.setSerinalNo(String.valueOf(m.get("queue_no")));
				// String.valueOf turns a missing setting into "null", which never matches "true",
				// and trim allows surrounding spaces.
				String isUsedPtPartTimeId = String.valueOf(
						VerifyHelp.getReserveConfig().get(
								"is_used_ptparttimeid")).trim();
				if ("true".equalsIgnoreCase(isUsedPtPartTimeId)) {
					String createPartTimeIdRole = (String) VerifyHelp
							.getReserveConfig().get(
									"createPartTimeIdRole");
					if (!StringUtil.isEmpty(createPartTimeIdRole)) {
						// Splits the HIS part-time ID set just above, using the same positional
						// pairing as the schedule role.
						String[] fieldValue = rtn.getHisParTimeId()
								.split("@");
						String[] fieldName = createPartTimeIdRole
								.split("@");
						for (int i = 0; i < fieldName.length; i++) {
							ToolUtil.setFieldVauleByName(rtn,
									fieldName[i], fieldValue[i]);
						}
					}
				}
			}
		}
		rtn.setPtScheduleId((String) map.get("schedule_id"));
		rtn.setPtParTimeId((String) map.get("parttime_id"));
		rtn.setExtinfo((String) map.get("extinfo"));
		rtn.setOrderId((String) map.get("reserve_id"));
		rtn.setPinkey((String) map.get("pin_key"));
		rtn.setOrderTime((String) map.get("reserve_date"));
		// Callers that cancel set their own flag afterwards; CheckOrder and cancelHisOrderV1
		// change it to 3.
		rtn.setLockFlag(-1);
		// Runs after setExtinfo so it parses the value just stored.
		rtn.initExtInfo(rtn.getExtinfo());
		rtn.setHospitalId((String) map.get("hospital_id"));
		
		// Starts from the joined codes and replaces each one only when its flag is true and the
		// code is non-empty.
		String hisdeptCode = (String) map.get("dept_code");
		String hisdoctorNo = (String) map.get("doctor_no");
		String is_used_ptdeptcode = (String) VerifyHelp.getReserveConfig().get("is_used_ptdeptcode");
		if("true".equalsIgnoreCase(is_used_ptdeptcode) && !StringUtil.isEmpty((String) map.get("dept_code"))){
			hisdeptCode = dao.getHisDeptCodeByPTCODE((String) map.get("dept_code"));
		}
		String is_used_ptdoctorno = (String) VerifyHelp.getReserveConfig().get("is_used_ptdoctorno");
		if("true".equalsIgnoreCase(is_used_ptdoctorno) && !StringUtil.isEmpty((String) map.get("doctor_no"))){
			hisdoctorNo = dao.getHisDoctorNoByPTNo((String) map.get("doctor_no"));
		}
		rtn.setHISDeptCode(hisdeptCode);
		rtn.setHISDoctorNo(hisdoctorNo);
		rtn.setCancelReson("系统过15分钟取消");
		return rtn;
	}
	/**
	 * Runs the lock-table select without the schedule join and discards the result.
	 */
	public static void main(String[] args) throws Exception {
		pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService_PowerRST_DS();
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		sqlCommandService.getListMap(" select hospital_id,reserve_id,reserve_source,reserve_mobile,reserve_date,schedule_id,parttime_id,lock_flag,extinfo,PIN_KEY,patient_id_card from outp_reserve_list_locktemp");
		System.out.println();
	}
}
