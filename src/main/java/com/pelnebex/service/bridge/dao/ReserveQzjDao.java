/*
 * Reads and updates reservation data (registration and part-time limits, orders and their payment,
 * check-in and HIS details) and syncs departments, doctors, HIS users and part-time slots through
 * stored procedures. For each call a method gets a command object from PnbClientService, binds
 * values in the order of its addParameter calls, and runs either a named statement or inline SQL.
 * The class holds no state besides its singleton. Most methods target the address in
 * ConstantUtil.yyaddresstype; getMasterInfo and insertPartTime use dedicated services instead. The
 * delete and copy methods for doctors and departments never call one another, so the caller
 * chooses their order.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentInfoAll;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HisUser;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyParTimeInfoExt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pnbclient.alias.SQLCommandService;
import pnbclient.command.StoredProcedureService;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.SqlType;

public class ReserveQzjDao {

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of Instatnce also
     * sees a fully built object.
     */
    private static volatile ReserveQzjDao dao;

    /**
     * Double-checked lazy creation: the outer check avoids locking once the instance exists, and
     * the inner check under the class lock stops two threads that both saw null from each building
     * one.
     */
    public static ReserveQzjDao Instatnce() {
        if (dao == null) {
            synchronized (ReserveQzjDao.class) {
                if (dao == null)
                    dao = new ReserveQzjDao();
            }
        }
        return dao;
    }

	/**
	 * 修改预约信息挂号数数量
	 *
	 * @param hospitalId
	 * @param registrationNum
	 * @param scheduleId
	 * @throws Exception
	 */
	public int updateReserveNum(String hospitalId, int registrationNum,String scheduleId ) throws Exception{
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		// Bound in the order hospitalId, registrationNum, scheduleId, which is the order the named
		// statement's placeholders receive them.
		sqlCommandService.addParameter(hospitalId);
		sqlCommandService.addParameter(registrationNum);
		sqlCommandService.addParameter(scheduleId);
		return sqlCommandService.execute("MOP_ReserveRegManager_SendRegistrationNum_SQL");
	};

    /**
     * Binds four values in the order parttimeReserveNum, hospitalId, scheduleId, parttimeId, so
     * the count goes first.
     */
    public int updateReserveParNum(String hospitalId, int registrationNum, int parttimeReserveNum, String scheduleId, String parttimeId) throws Exception {
        SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        sqlCommandService.addParameter(parttimeReserveNum);
        sqlCommandService.addParameter(hospitalId);
        sqlCommandService.addParameter(scheduleId);
        sqlCommandService.addParameter(parttimeId);
        return sqlCommandService.execute("MOP_ReserveRegManager_SendRegistrationNum_PSQL");
    }

    ;

    public String getDeptParFlagById(String hospitalId, String deptCode) throws Exception {
        // Uses the plain command service with raw SQL and a transaction name, unlike the alias
        // service with named statements used by most methods here.
        pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
        sqlcommandservice.setTransName("PowerRST-DS");
        sqlcommandservice.addParameter(hospitalId);
        sqlcommandservice.addParameter(deptCode);
        // The cast to Object selects String.valueOf(Object), so a null function result becomes the
        // text "null" rather than an exception.
        return String.valueOf((Object) sqlcommandservice.getSingleObject("select get_ispart_depthos(?,?)  as DEPT_PARTFLAG  from dual"));
    }

    ;

    public HashMap<String, Object> getScheduleLimitNum(String scheduleId) throws Exception {
        pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
        sqlcommandservice.setTransName("PowerRST-DS");
        sqlcommandservice.addParameter(scheduleId);
        // Returns the row's REGISTRATION_LIMITS and RESERVE_LIMITS columns as one map for the
        // given schedule.
        return sqlcommandservice.getMultiMap("SELECT REGISTRATION_LIMITS,RESERVE_LIMITS FROM OUTP_SCHEDULE_EVERYDAY WHERE SCHEDULE_ID=? ");
    }

    ;

    public List<HashMap<String, Object>> getPartDetailsLimit(String part_limit_id) throws Exception {
        SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        // Sets the "HH:mm" date pattern for this call only, as do the other two part-limit
        // queries, so times are handled as hour and minute.
        sqlcommandservice.setSimpleDateFormat("HH:mm");
        sqlcommandservice.addParameter(part_limit_id);
        return sqlcommandservice.getListMap("MOP_ReserveDAO_getPartDetailsLimit_SQL");

    }

    ;

    public HashMap<String, Object> getPartBigDetailsLimit(String part_limit_id, int statue) throws Exception {
        SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        sqlcommandservice.setSimpleDateFormat("HH:mm");
        sqlcommandservice.addParameter(part_limit_id);
        // statue is bound second, after the limit id, matching the named statement's placeholder
        // order.
        sqlcommandservice.addParameter(statue);

        return sqlcommandservice.getMultiMap("MOP_ReserveDAO_getPartBigDetailsLimit_SQL");
    }

    ;

    public List<HashMap<String, Object>> getPartLimit(String hospitalId) throws Exception {
        SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        sqlcommandservice.setSimpleDateFormat("HH:mm");
        sqlcommandservice.addParameter(hospitalId);
        return sqlcommandservice.getListMap("MOP_ReserveDAO_getPartLimit_SQL");
    }

    ;

    public List<OrderDetailInfo> GetOrderList_(String filtersql, PageActionInInfo pageinfo, PageActionOutInfo pageoutinfo) throws Exception {
        SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        // filtersql is bound by name rather than by position, and paging goes in through pageinfo
        // and comes back through pageoutinfo.
        sqlCommandService.addParameter("filtersql", filtersql);
        sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sqlCommandService.getListBean("MOP_ReserveRegManager_GetOrderList_SQL", pageinfo, pageoutinfo, OrderDetailInfo.class);
    }

    ;

    public Object GetCheckOrderMsgById(String orderId) throws Exception {
        SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        sqlCommandService.addParameter(orderId);
        // Returns one value from the check-in lookup for the order.
        return sqlCommandService.getSingleObject("MOP_ReserveRegManager_SetOrderCheckIn_GSQL");
    }

    ;

    public int updateOrderStatue(String orderId) throws Exception {
        SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        // Binds the fixed status value 3 ahead of the order id; upPayOrderStatue binds the same
        // value first.
        sqlCommandService.addParameter(3);
        sqlCommandService.addParameter(orderId);
        return sqlCommandService.execute("MOP_ReserveRegManager_SetOrderCheckIn_USQL");
    }

    ;

    public int upPayOrderStatue(OrdeCheckInInfo orderCheckIn) throws Exception {
        SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        sqlCommandService.addParameter(3);
        sqlCommandService.addParameter(orderCheckIn.getPaymentCode());
        sqlCommandService.addParameter(orderCheckIn.getPaysource());
        // The success date string is converted with the pattern "yyyy-MM-dd HH:mm:ss", so a date
        // in any other layout is handled by DateUtils, not here.
        sqlCommandService.addParameter(DateUtils.getTimeStamp(orderCheckIn.getPaySucessDate(), "yyyy-MM-dd HH:mm:ss"));
        sqlCommandService.addParameter("1");
        sqlCommandService.addParameter(orderCheckIn.getAmount());
        // The order id is the seventh and last bound value, after status, payment code, source,
        // time, the literal "1" and amount.
        sqlCommandService.addParameter(orderCheckIn.getOrderId());
        return sqlCommandService.execute("MOP_ReserveRegManager_upPayOrderStatue_USQL");
    }

    ;

    public HashMap<String, Object> getOrderMsg(String orderId) throws Exception {
        SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        sqlCommandService.addParameter(orderId);
        return sqlCommandService.getMultiMap("MOP_ReserveRegManager_getOrderMsg_SQL");
    }

    /**
     * Returns true only when the procedure yields exactly two output values and the first, turned
     * into a string, equals "1"; a null array or any other code gives false.
     */
    public boolean syncDept(DeptmentInfoAll deptInfo) throws Exception {
        boolean b = false;
        StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.yyaddresstype);
        sp.addParameter(deptInfo.getHospitalId());
        sp.addParameter(deptInfo.getPtDeptCode());
        sp.addParameter(deptInfo.getHisdeptcode());
        sp.addParameter(deptInfo.getInputCode());
        sp.addParameter(deptInfo.getDeptName());
        sp.addParameter(deptInfo.getParentId());
        sp.addParameter(deptInfo.getDeptLevel());
        sp.addParameter(deptInfo.getLocation());
        sp.addParameter(deptInfo.getDeptDes());
        sp.addParameter(deptInfo.getPhotoUrl());
        // The photo URL fills three adjacent procedure arguments.
        sp.addParameter(deptInfo.getPhotoUrl());
        sp.addParameter(deptInfo.getPhotoUrl());
        sp.addParameter(deptInfo.getOrderNum());
        sp.addParameter(deptInfo.getDepartType());
        sp.addParameterOut(SqlType.INTEGER);
        sp.addParameterOut(SqlType.VARCHAR);
        // 14 inputs plus 2 outputs make the 16 placeholders in the call text.
        Object[] obj = sp.getMultiObject("SP_SYNC_DEPT(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (obj != null && obj.length == 2 && "1".equals(String.valueOf(obj[0])))
            b = true;
        return b;
    }

    ;

    public boolean syncHisUser(HisUser user) throws Exception {
        boolean b = false;
        pnbclient.alias.StoredProcedureService sp = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
        // A new random UUID is generated on every call and passed as the first argument.
        sp.addParameter(UUID.randomUUID().toString());
        sp.addParameter(user.getDbuser());
        sp.addParameter(user.getUserid());
        sp.addParameter(user.getUsername());
        sp.addParameterOut(SqlType.INTEGER);
        sp.addParameterOut(SqlType.VARCHAR);
        Object[] obj = sp.getMultiObject("MOP_SP_SYNC_USER");
        // Same success rule as syncDept: two outputs with the first equal to "1".
        if (obj != null && obj.length == 2 && "1".equals(String.valueOf(obj[0])))
            b = true;
        return b;
    }


    ;

    public boolean syncDoctor(DoctorInfo doctorInfo) throws Exception {
        boolean b = false;
        pnbclient.alias.StoredProcedureService sp = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
        sp.addParameter(doctorInfo.getHospitalId());
        sp.addParameter(doctorInfo.getHISDeptCode());
        sp.addParameter(doctorInfo.getPTDoctorNo());
        sp.addParameter(doctorInfo.getHISDoctorNo());
        sp.addParameter(doctorInfo.getInputCode());
        sp.addParameter(doctorInfo.getDoctorName());
        sp.addParameter(doctorInfo.getDoctorTitle());
        sp.addParameter(doctorInfo.getSpecialty());
        sp.addParameter(doctorInfo.getSpInputCode());
        sp.addParameter(doctorInfo.getPhotoUrl());
        sp.addParameter(doctorInfo.getPhotoUrl());
        sp.addParameter(doctorInfo.getPhotoUrl());
        sp.addParameter(doctorInfo.getDoctorDes());
        sp.addParameter(doctorInfo.getRealNameCheckIn());
        // Sex goes through getDoctorSex, so missing values are sent as "2".
        sp.addParameter(getDoctorSex(doctorInfo.getDoctorSex()));
        sp.addParameter(doctorInfo.getFlag());
        sp.addParameter(doctorInfo.getLocation());
        sp.addParameter(doctorInfo.getStarLevel());
        sp.addParameter(doctorInfo.getExt1());
        sp.addParameter(doctorInfo.getExt2());
        sp.addParameter(doctorInfo.getExt3());
        sp.addParameterOut(SqlType.INTEGER);
        sp.addParameterOut(SqlType.VARCHAR);
        // 21 inputs and 2 outputs; success again requires the first output to be "1".
        Object[] obj = sp.getMultiObject("MOP_SP_SYNC_DOCTOR");
        if (obj != null && obj.length == 2 && "1".equals(String.valueOf(obj[0])))
            b = true;
        return b;
    }

    public HashMap<String, Object> insertPartTime(ScheduleDailyParTimeInfoExt info, String hospitalId) throws Exception {
        // Uses the PowerRST stored-procedure service rather than the yyaddresstype address.
        StoredProcedureService sp = PnbClientService.getStoredProcedureService_PowerRST();
        sp.addParameter(info.getPTParTimeId());
        sp.addParameter(info.getHisParTimeId());
        // The hospital id on the info object wins; the method argument is used only when
        // StringUtil.isEmpty reports that one empty.
        if (StringUtil.isEmpty(info.getHospitalId())) {
            sp.addParameter(hospitalId);
        } else {
            sp.addParameter(info.getHospitalId());
        }

        sp.addParameter(info.getHisScheduleId());
        sp.addParameter(info.getStartTime());
        sp.addParameter(info.getEndTime());
        sp.addParameter(info.getReserveLimit());
        sp.addParameter(info.getReserveNum());
        sp.addParameter(info.getRegistrationFee());
        sp.addParameter(info.getClinicFee());
        sp.addParameter(info.getSerialNo());
        sp.addParameterOut(SqlType.INTEGER);
        sp.addParameterOut(SqlType.VARCHAR);
        // 11 inputs and 2 outputs fill the 13 placeholders, and the outputs come back as a map for
        // the caller to inspect instead of a boolean.
        return sp.getMultiMap("SP_SYNC_SCHEDULE_PARTTIME2(?,?,?,?,?,?,?,?,?,?,?,?,?)");

    }

    /**
     * Maps null, the empty string and the literal text "null" to "2"; any other value passes
     * through, for example "1" stays "1".
     */
    public String getDoctorSex(String doctorSex) {
        if (doctorSex == null || ("").equals(doctorSex) || ("null").equals(doctorSex))
            return "2";
        return doctorSex;
    }

    ;

    public HashMap<String, Object> getHisOrderMsgById(String orderId) throws Exception {
        SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        sqlCommandService.addParameter(orderId);
        return sqlCommandService.getMultiMap("MOP_ReserveRegManager_getHisOrderMsgById_SQL");
    }

    ;

    public int addHisReOrderMsg(String orderId, String jzxh, String jzdz, String ticket_number, String jz_begindate, String jz_enddate) throws Exception {
        SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        // Five HIS values are bound first and the order id last, matching the named update's
        // placeholders.
        sqlCommandService.addParameter(jzxh);
        sqlCommandService.addParameter(jzdz);
        sqlCommandService.addParameter(ticket_number);
        sqlCommandService.addParameter(jz_begindate);
        sqlCommandService.addParameter(jz_enddate);
        sqlCommandService.addParameter(orderId);
        return sqlCommandService.execute("MOP_ReserveRegManager_addHisReOrderMsg_SQL");
    }

    ;

    /**
     * Returns the raw output array (one integer, two strings) without judging success, leaving
     * that to the caller.
     */
    public Object[] checkDisMsg(String orderId) throws Exception {
        pnbclient.alias.StoredProcedureService sp = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
        sp.addParameter(orderId);
        sp.addParameterOut(SqlType.INTEGER);
        sp.addParameterOut(SqlType.VARCHAR);
        sp.addParameterOut(SqlType.VARCHAR);
        return sp.getMultiObject("MOP_ReserveRegManager_checkDisMsg_SP");
    }

    ;


    /**
     * 查询支付总表信息（根据业务单号）
     *
     * @throws Exception
     */
    public Map getMasterInfo(String orderid) throws Exception {
        // Reads from the pelnebex database, not the reservation address used by the other queries.
        pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
        sqlcommandservice.addParameter(orderid);
        return sqlcommandservice.getMultiMap(
                "select t.amount,t.tranid,t.paychannelcode from yyjs_masterrecord t where t.busnumber = ?");
    }


    /**
     * Empties the doctor temp table with no condition and returns the int from execute.
     */
    public int deleteDoctorTemp() throws Exception {
        pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
        String sql = "delete from hospital_doctor_temp";
        return sqlCommandService.execute(sql);
    }

    /**
     * Removes every doctor row; tempToDoctor inserts without clearing, so calling this first is
     * what keeps rows from being doubled.
     */
    public int deleteDoctor() throws Exception {
        pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
        String sql = "delete from hospital_doctor";
        return sqlCommandService.execute(sql);
    }

    /**
     * 将临时表中的医生从同步表复制到医生表
     *
     * @throws Exception
     */
    public int tempToDoctor() throws Exception {
        pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
        // Copies sync rows matched on hospital, department and doctor number; because of the left
        // join, a temp row with no match still inserts a row whose columns are all null, and b.*
        // requires hospital_doctor to share the sync table's column layout.
        String sql = "insert into hospital_doctor select b.* from  hospital_doctor_temp a left join hospital_doctor_sync b on a.hospital_id=b.hospital_id and a.dept_code=b.dept_code and a.doctor_no=b.doctor_no";
        return sqlCommandService.execute(sql);
    }


    /**
     * Empties the department temp table unconditionally.
     */
    public int deleteDeptTemp() throws Exception {
        pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
        String sql = "delete from hospital_dept_temp";
        return sqlCommandService.execute(sql);
    }

    /**
     * Removes every department row, the counterpart of deleteDoctor for tempToDept.
     */
    public int deleteDept() throws Exception {
        pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
        String sql = "delete from hospital_dept";
        return sqlCommandService.execute(sql);
    }

    /**
     * 将临时表中的科室从同步表复制到科室表
     *
     * @throws Exception
     */
    public int tempToDept() throws Exception {
        pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
        // Matches on hospital and department code only; unmatched temp rows yield all-null rows,
        // and hospital_dept must have the column layout of hospital_dept_sync.
        String sql = "insert into hospital_dept select b.* from  hospital_dept_temp a left join hospital_dept_sync b on a.hospital_id=b.hospital_id and a.dept_code=b.dept_code";
        return sqlCommandService.execute(sql);
    }

}
