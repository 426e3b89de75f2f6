/*
 * Reads and writes outpatient schedule data on the connection named by ConstantUtil.yyaddresstype,
 * mostly through named SQL statements whose parameters are bound in call order. The methods read
 * the daily schedule list and query rows that match a hospital, department or doctor together with
 * a time interval. They also insert time-slot rows whose reservable count is either a share of a
 * limit or a fixed number. Most methods pass database exceptions on to the caller; only
 * getOrderLimitTime turns failures into null.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.PnbClientService;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

import pnbclient.alias.SQLCommandService;
import pnbclient.alias.StoredProcedureService;
import pnbclient.util.SqlType;

public class OutpScheduleDao {

	/**
	 * 取得日排班数据
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<HashMap<String, Object>> getList() throws Exception {
		SQLCommandService srv = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		List<HashMap<String, Object>> result = srv.getListMap("sql_getEveryDay_list");
		return result;
	}

	/**
	 * Map values go through String.valueOf, so a missing key is bound as the text "null" rather
	 * than as SQL NULL.
	 */
	public List<HashMap<String, Object>> checkHos(Map<String, Object> par) throws Exception {
		SQLCommandService srv = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		srv.addParameter((String.valueOf(par.get("hos"))));
		srv.addParameter(String.valueOf(par.get("time_interval")));
		List<HashMap<String, Object>> result = srv.getListMap("sql_checkRole_hos");
		return result;
	}

	/**
	 * Binds hospital, department and interval in that order, which must match the named
	 * statement's placeholders.
	 */
	public List<HashMap<String, Object>> checkDept(Map<String, Object> par) throws Exception {
		SQLCommandService srv = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		srv.addParameter((String.valueOf(par.get("hos"))));
		srv.addParameter(String.valueOf(par.get("dept")));
		srv.addParameter(String.valueOf(par.get("time_interval")));
		List<HashMap<String, Object>> result = srv.getListMap("sql_checkRole_dept");
		return result;
	}

	/**
	 * Adds the doctor between the department and the interval; each value is converted with
	 * String.valueOf as above.
	 */
	public List<HashMap<String, Object>> checkDoctor(Map<String, Object> par) throws Exception {
		SQLCommandService srv = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		srv.addParameter((String.valueOf(par.get("hos"))));
		srv.addParameter(String.valueOf(par.get("dept")));
		srv.addParameter(String.valueOf(par.get("doctor")));
		srv.addParameter(String.valueOf(par.get("time_interval")));
		List<HashMap<String, Object>> result = srv.getListMap("sql_checkRole_doctor");
		return result;
	}

	public int addEveryDParttime(Map<String, Object> par, int reserveLimits) throws Exception {
		SQLCommandService srv = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		// The generated UUID is bound twice, as the first and the eighth parameter, so both
		// positions carry the same ID.
		String id = UUID.randomUUID().toString();
		srv.addParameter(id);
		srv.addParameter((String.valueOf(par.get("hospital_id"))));
		srv.addParameter(String.valueOf(par.get("schedule_id")));
		// The begin and end values are converted to timestamps using the pattern yyyy-MM-dd
		// HH:mm:ss.
		srv.addParameter(DateUtils.getTimeStamp(String.valueOf(par.get("par_begindate")), "yyyy-MM-dd HH:mm:ss"));
		srv.addParameter(DateUtils.getTimeStamp(String.valueOf(par.get("par_endate")), "yyyy-MM-dd HH:mm:ss"));
		int reservenum;
		String distribution_type = String.valueOf(par.get("distribution_type")); // 剩余号源分配方式
		// With distribution type "1", limit_num works as a ratio of reserveLimits: 20 and 0.35
		// give 7.0, rounded to 7, and 10 and 0.25 give 2.5, which Math.round turns into 3. Any
		// other type binds limit_num as a whole count, and text such as "0.3" then throws
		// NumberFormatException.
		if ("1".equals(distribution_type)) {

			String s = String.valueOf(reserveLimits * Double.valueOf(String.valueOf(par.get("limit_num"))));
			reservenum = Math.round(Float.valueOf(s));
		} else {
			reservenum = Integer.parseInt(String.valueOf(par.get("limit_num")));
		}
		srv.addParameter(reservenum);
		srv.addParameter(new Timestamp(new java.util.Date().getTime()));
		srv.addParameter(id);
		srv.addParameter(String.valueOf(par.get("his_schedule_id")));
		int result = (int) srv.execute("sql_addEveryDParttime_info");
		return result;
	}

	public int addLastParttime(Map<String, Object> par, int reserveLimits) throws Exception {
		SQLCommandService srv = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		String id = UUID.randomUUID().toString();
		srv.addParameter(id);
		srv.addParameter((String.valueOf(par.get("hospital_id"))));
		srv.addParameter(String.valueOf(par.get("schedule_id")));
		srv.addParameter(DateUtils.getTimeStamp(String.valueOf(par.get("par_begindate")), "yyyy-MM-dd HH:mm:ss"));
		srv.addParameter(DateUtils.getTimeStamp(String.valueOf(par.get("par_endate")), "yyyy-MM-dd HH:mm:ss"));
		// Runs the same named statement as addEveryDParttime, but binds reserveLimits directly as
		// the count without reading limit_num or the distribution type.
		srv.addParameter(reserveLimits);
		srv.addParameter(new Timestamp(new java.util.Date().getTime()));
		srv.addParameter(id);
		srv.addParameter(String.valueOf(par.get("his_schedule_id")));
		int result = (int) srv.execute("sql_addEveryDParttime_info");
		return result;
	}

	public int updateIsParitime(String id, String id1) throws Exception {
		SQLCommandService srv = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		srv.addParameter(id);
		srv.addParameter(id1);
		int result = (int) srv.execute("sql_updateEveryDay_iisPartime");
		return result;
	}

	public int getSurplusReserveLimits(String scheduleid) throws Exception {
		SQLCommandService srv = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		srv.addParameter(scheduleid);
		// The single value is parsed as an int, so a null result (the text "null") or a decimal
		// value throws NumberFormatException to the caller.
		return Integer.parseInt(String.valueOf((Object) srv.getSingleObject("sql_getsurplusreservelimits")));

	}

	/**
	 * 查询订单时限，存储过程返回 rc 为 1 时返回 "输出2=输出3"，否则返回 null
	 * 
	 * @param orderID
	 */
	public String getOrderLimitTime(String orderID) {
		try {
			StoredProcedureService storedProcedure = PnbClientService
					.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
			// Sets the date format the service uses for date values before the one input and three
			// outputs are bound.
			storedProcedure.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			storedProcedure.addParameter(orderID); // 输入参数
			// 输出参数
			storedProcedure.addParameterOut(SqlType.VARCHAR);
			storedProcedure.addParameterOut(SqlType.VARCHAR);
			storedProcedure.addParameterOut(SqlType.VARCHAR);
			Object[] result = storedProcedure.getMultiObject("SP_GET_ORDER_TIME");
			String dateTime = String.valueOf(result[0]);// rc
			// A null rc becomes the text "null", which is not blank but fails the "1" check, so it
			// also gives null. With rc "1" and outputs A and B, the method returns "A=B".
			if (!StringUtils.isNotBlank(dateTime)) {
				return null;
			} else if (!dateTime.equals("1")) {
				return null;
			} else {
				return result[1] + "=" + result[2];
			}
		  
		} catch (Exception e) {
			// Any failure, including getting the service or reading a short result array, is
			// swallowed and reported as null.
			return null;
		}
	}

}
