/*
 * Data-access singleton for the outpatient reservation tables. It creates and updates reservation
 * orders, records refunds and slot releases, and reads orders, schedules, part-time slots,
 * departments, doctors and hospitals. Most methods get a new command service from PnbClientService
 * for ConstantUtil.yyaddresstype, bind parameters in the order of the statement's placeholders,
 * and run either literal SQL or a named statement alias. Literal-SQL methods on the order tables
 * mostly set the "PowerRST-DS" transaction name. Query methods either build a filtersql condition
 * from optional criteria or take one from the caller, and pass it as a named parameter; paged
 * queries use page objects around the call.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerTool;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ReserveDateUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.reserve.DoctorAllScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveOrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackfeeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleBaseInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorSchedulePartTimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFeesInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderInfoEx;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.StopOrderInfo;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pnbclient.command.SQLCommandService;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

/**
 * Holds no instance fields, so one shared instance can serve every caller; all state lives in the
 * per-call command services.
 */
public class ReserveDptDao {
	/**
	 * Lazily created shared instance. It is volatile so that, under the double-checked locking
	 * below, a thread that reads a non-null reference also sees a fully constructed object.
	 */
	private static volatile ReserveDptDao dao;

	/**
	 * Double-checked locking. The unsynchronized first test skips the lock once the instance
	 * exists. The second test inside the lock stops two threads that both saw null from each
	 * creating an instance.
	 */
	public static ReserveDptDao Instatnce() {
		if (dao == null) {
			synchronized (ReserveDptDao.class) {
				if (dao == null) {
					dao = new ReserveDptDao();
				}
			}
		}
		return dao;
	}	 
 
	/**
	 * Inserts one reservation row with 25 positional parameters whose order must match the column
	 * list in the INSERT text; adding, dropping or moving any addParameter call shifts every later
	 * column. orderFeesInfo and its three fees, orderDetail, date and patientidcard must be
	 * non-null because they are dereferenced directly. The method returns whatever execute reports
	 * for the insert.
	 */
	public int insertOrder(String reserveSource, String reserveMobile,String hospitalId, String scheduleId, 
			String parttimeid, String creator,String guid,String pinkey,Date date,OrderFeesInfo orderFeesInfo,OrderInfo orderDetail,String extinfo,String patientid,String patientidcard) throws Exception {
	     
	    Number clinicFee = orderFeesInfo.getClinicfee();
		Number registrationFee = orderFeesInfo.getRegistrationfee();
		Number ReserveFee = orderFeesInfo.getReservefee();
		// Optional order details fall back to empty text so that no null is bound. The outpatient
		// date falls back to the current time when absent.
		String deptCode = orderDetail.getDept_code()==null?"":orderDetail.getDept_code();
		String doctorNo = orderDetail.getDoctor_no()==null?"":orderDetail.getDoctor_no();
		String doctorTitle = orderDetail.getDoctor_title()==null?"":orderDetail.getDoctor_title();
		String clinicTypeName= orderDetail.getClinic_type_name()==null?"":orderDetail.getClinic_type_name();
		Date registerDate=orderDetail.getOutp_date()==null?new Date(System.currentTimeMillis()):orderDetail.getOutp_date();
		String timeInterval=orderDetail.getTime_interval()==null?"":orderDetail.getTime_interval();
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		// Shares the PowerRST-DS transaction name with getLockFlag, getUpdateOrder and
		// getOrderMsg, which read this same table.
		sqlCommandService.setTransName("PowerRST-DS");
		
		sqlCommandService.addParameter(guid);
		sqlCommandService.addParameter(reserveSource); 
		sqlCommandService.addParameter(pinkey);
		sqlCommandService.addParameter(scheduleId); 
		sqlCommandService.addParameter(new Timestamp(date.getTime()));
		// The mobile number is bound twice: first for RESERVE_MOBILE, then for CONTACT_PHONE.
		sqlCommandService.addParameter(reserveMobile); 
		sqlCommandService.addParameter(reserveMobile); 
		sqlCommandService.addParameter(hospitalId); 
		sqlCommandService.addParameter(deptCode); 
		sqlCommandService.addParameter(doctorNo); 
		sqlCommandService.addParameter(doctorTitle); 
		sqlCommandService.addParameter(clinicTypeName); 
		// REGISTER_DATE is bound as java.sql.Date for a date column. RESERVE_DATE and LOCK_TIME
		// are bound as Timestamps that keep the time of day.
		sqlCommandService.addParameter(new java.sql.Date(registerDate.getTime())); 
		sqlCommandService.addParameter(timeInterval); 
		sqlCommandService.addParameter(registrationFee.doubleValue());
		sqlCommandService.addParameter(clinicFee.doubleValue());
		sqlCommandService.addParameter(ReserveFee.doubleValue());
		// A new order starts with LOCK_FLAG 0, LOCK_TIME set to now and RESERVE_STATUS 1. These
		// three bindings stay in this order.
		sqlCommandService.addParameter(0); 
		sqlCommandService.addParameter(new Timestamp(new Date().getTime())); 
		sqlCommandService.addParameter(1);  
		sqlCommandService.addParameter(parttimeid);
		if(!StringUtil.isEmpty(creator)){
			sqlCommandService.addParameter(creator); //防止为null的情况
		}else{
			sqlCommandService.addParameter(""); //防止为null的情况
		}
		
		sqlCommandService.addParameter(extinfo); 
		sqlCommandService.addParameter(patientid);
		// The ID card is stored upper-cased, which fits the UPPER(PATIENT_ID_CARD) comparisons in
		// the order queries below.
		sqlCommandService.addParameter(patientidcard.toUpperCase()); 
		return sqlCommandService.execute("INSERT  INTO OUTP_RESERVE_LIST( OUTP_RESERVE_LIST.RESERVE_ID,  OUTP_RESERVE_LIST.RESERVE_SOURCE, OUTP_RESERVE_LIST.PIN_KEY,  OUTP_RESERVE_LIST.SCHEDULE_ID , OUTP_RESERVE_LIST.RESERVE_DATE,  OUTP_RESERVE_LIST.RESERVE_MOBILE, OUTP_RESERVE_LIST.CONTACT_PHONE, OUTP_RESERVE_LIST.HOSPITAL_ID,  OUTP_RESERVE_LIST.DEPT_CODE,  OUTP_RESERVE_LIST.DOCTOR_NO,  OUTP_RESERVE_LIST.DOCTOR_TITLE,  OUTP_RESERVE_LIST.CLINIC_TYPE_NAME,  OUTP_RESERVE_LIST.REGISTER_DATE,  OUTP_RESERVE_LIST.TIME_INTERVAL,  OUTP_RESERVE_LIST.REGISTRATION_FEE,  OUTP_RESERVE_LIST.CLINIC_FEE,  OUTP_RESERVE_LIST.RESERVE_FEE, OUTP_RESERVE_LIST.LOCK_FLAG, OUTP_RESERVE_LIST.LOCK_TIME, OUTP_RESERVE_LIST.RESERVE_STATUS, OUTP_RESERVE_LIST.Parttime_Id, OUTP_RESERVE_LIST.CREATOR,extinfo,patientid,PATIENT_ID_CARD) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
	
	}

	
	/**
	 * Calls the database function getCancelOrderstatus with order id and source code through a
	 * select from dual, and returns its value unconverted.
	 */
	public Object CheckOrderIs_Cancel(String orderId,String SourceCode) throws Exception {

		SQLCommandService sqlCommandService = PnbClientService
				.getSQLCommandService(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(orderId);
		sqlCommandService.addParameter(SourceCode);
		Object obj = sqlCommandService.getSingleObject("select getCancelOrderstatus(?,?)  from dual");
		return obj;
	}
	public List<OrderInfo> getScheduleList(String scheduleId,String hospitalId)	throws Exception {//查询每日和分时的排班部分
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService	.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		// Positional binding: schedule id first, hospital id second, matching the stored
		// statement's placeholders.
		sqlCommandService.addParameter(scheduleId);
		sqlCommandService.addParameter(hospitalId);
		return sqlCommandService.getListBean("OP_MedicalReserveManager_NewOrder_EveryDaySQL", OrderInfo.class); 
	 }
	public  HashMap<String, Object> getCheckPhoneBank(String phonenumber)throws Exception{//判断是否为信用卡和借记卡
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(phonenumber);
		// Date values in the returned map use the yyyy-MM-dd pattern set here.
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
		return sqlCommandService.getMultiMap("OP_HosiptalManager_CheckPhone_BankSQL");
	}
	
	public int checkParttimeid(String hospitalId,String scheduleId,String parttimeid)throws Exception{//验证parttimeid是否存在
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(hospitalId);
		sqlCommandService.addParameter(scheduleId);
		sqlCommandService.addParameter(parttimeid);
		Object o = sqlCommandService.getSingleObject("OP_MedicalReserveManager_checkParttimeid_SQL");
		// A null result counts as 0. Any other value is parsed with Integer.parseInt on its text,
		// so a non-integer result raises NumberFormatException.
		int num = 0;
		if(o!=null)
			num = Integer.parseInt(o.toString());
		return num;
	}
	/**
	 * 查询订单锁定状态
	 * @param orderId
	 * @return
	 * @throws Exception
	 */
	public Map  getLockFlag(String orderId)throws Exception{
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		sqlCommandService.setTransName("PowerRST-DS");//和更新保持一致的连接池  
		sqlCommandService.addParameter(orderId);
		return sqlCommandService.getMultiMap(" select LOCK_FLAG,JZXX from OUTP_RESERVE_LIST where RESERVE_ID = ?");
	}
	/**
	 * 查询改证件号码或者改病人状态的数量
	 * @param CerttypeNO
	 * @return
	 * @throws Exception
	 */
	public Object getUpdateOrderCount(String CerttypeNO) throws Exception{//不加transname
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(CerttypeNO);
		return sqlCommandService.getSingleObject("OP_MedicalReserveManager_UpdateOrder_CountSQL");
	}
	
	/**
	 * 轮询数据库是更改状态
	 * @param OrderId
	 * @return
	 * @throws Exception
	 */
	public HashMap<String, Object> getUpdateOrder(String OrderId)throws Exception{
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		sqlCommandService.setTransName("PowerRST-DS");//和更新保持一致的连接池
		sqlCommandService.addParameter(OrderId);
		return sqlCommandService.getMultiMap("SELECT LOCK_FLAG,RESERVE_STATUS,RESERVE_MOBILE,HOSPITAL_ID, SCHEDULE_ID,doctor_no,dept_code,time_interval,PARTTIME_ID,RESERVE_SOURCE  FROM OUTP_RESERVE_LIST WHERE RESERVE_ID=? ");
	}
	/**
	 * 更新订单的病人及证件信息
	 * @param orderMoreInfo
	 * @param patientIdCard
	 * @param birthday
	 * @param OrderId
	 * @param hospitalid
	 * @return
	 * @throws Exception
	 */
	public int exeUpdateOrderOrtrue(OrderUpdateInfo orderMoreInfo,String patientIdCard,java.sql.Date birthday,String OrderId,String hospitalid)throws Exception{
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		MedicalReserveManagerTool tool=new MedicalReserveManagerTool();
		sqlCommandService.setTransName("PowerRST-DS"); 
		// Nine positional parameters follow the SET order of the UPDATE, with the order id last
		// for the WHERE clause. patientIdCard must be non-null and is stored upper-cased.
		sqlCommandService.addParameter(orderMoreInfo.getCerttypeNO()); 
		sqlCommandService.addParameter(patientIdCard.toUpperCase());
		sqlCommandService.addParameter(orderMoreInfo.getPatientName()); 
		sqlCommandService.addParameter(orderMoreInfo.getPatientSex());
		sqlCommandService.addParameter(birthday);
		sqlCommandService.addParameter(orderMoreInfo.getContactPhone());
		sqlCommandService.addParameter(orderMoreInfo.getFamilyAddress()); 
		OrderExtInfo[] orderexts = orderMoreInfo.getOrderExts();
		// Extra order fields are turned into one text by MedicalReserveManagerTool.orderMessage
		// for this hospital. With a null or empty array, ORDER_EXTINFO is overwritten with empty
		// text rather than left as it was.
		if (orderexts != null && orderexts.length >0) { 
			String order=tool.orderMessage(hospitalid,orderexts);
			sqlCommandService.addParameter(order);
		}else {
			sqlCommandService.addParameter("");
		}
		sqlCommandService.addParameter(OrderId);
		return sqlCommandService.execute("UPDATE OUTP_RESERVE_LIST SET CERTTYPE_NO=?, PATIENT_ID_CARD=?,  PATIENT_NAME=?, PATIENT_SEX=?, PATIENT_BIRTH=?, CONTACT_PHONE=?,FAMILY_ADDRESS=?,  ORDER_EXTINFO= ? WHERE RESERVE_ID=? ");
	
	}
	/**
	 * Sets RESERVE_STATUS to the given number, which is concatenated into the SQL text, and stamps
	 * cancel_date with the current time whatever the new status is. Unlike the other literal-SQL
	 * writes on OUTP_RESERVE_LIST in this class, no transaction name is set here.
	 */
	public int UpdateReserveOrderOrderState(String OrderId,int ReserveStatus)throws Exception{
		//自定义修改订单状态
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(new Timestamp(new Date().getTime()));
		sqlCommandService.addParameter(OrderId); 
		return sqlCommandService.execute("UPDATE OUTP_RESERVE_LIST SET RESERVE_STATUS = "+ReserveStatus +"  , cancel_date = ?   WHERE RESERVE_ID=? ") ;
	
	}
	/**
	 * 更新取号的时间段
	 */
	public int updateOrderLimitTime(String orderID,String beginDate,String endDate) throws Exception {
		SQLCommandService scs = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
        // Both bounds must be text shaped like yyyy-mm-dd HH24:mi:ss, because Oracle's to_date
        // parses them with that mask and fails on any other shape.
        String sql = "update  outp_reserve_list  r set r.limite_begindate = to_date(?,'yyyy-mm-dd HH24:mi:ss') ,"+
                       "r.limite_enddate = to_date(?,'yyyy-mm-dd HH24:mi:ss') where r.reserve_id =?";
        scs.setTransName("PowerRST-DS");
        scs.addParameter(beginDate);
        scs.addParameter(endDate);
        scs.addParameter(orderID);
	    int result = scs.execute(sql);
	    return result;
	}
	/**
	 * 普通订单信息
	 * @param reserveSource
	 * @param pinKey
	 * @param reserveMobile
	 * @param PatientName
	 * @param PatientidCard
	 * @param creator
	 * @param orderState
	 * @param patientid
	 * @param pageactionin
	 * @param pageactionout
	 * @return
	 * @throws Exception
	 */
	public List<OrderDetailInfo> getOrderInfoList(String reserveSource, String pinKey,String reserveMobile,
			String PatientName,String PatientidCard,String creator,String orderState,String patientid,PageActionIn pageactionin, PageActionOut pageactionout) throws Exception {
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
		// The reserve-source condition is always present. Each further criterion is appended with
		// AND only when StringUtil.isEmpty says it is set, and every value passes through
		// StringUtil.filterSQLWord before being quoted into the text.
		String filtersql = "OUTP_RESERVE_LIST.Reserve_Source = '"+StringUtil.filterSQLWord(reserveSource)+"' ";
		  
		PageActionOutInfo pageout = new PageActionOutInfo(); 
		if (!StringUtil.isEmpty(reserveMobile)) {
			filtersql += " and OUTP_RESERVE_LIST.RESERVE_MOBILE='" +StringUtil.filterSQLWord(reserveMobile)+"'";
		}
		if (!StringUtil.isEmpty(PatientName)) {
			// Patient name is a substring match (LIKE '%name%'); the other criteria require exact
			// equality.
			filtersql += " and OUTP_RESERVE_LIST.PATIENT_NAME like '%" +StringUtil.filterSQLWord(PatientName)+"%'";
		}
		if (!StringUtil.isEmpty(PatientidCard)) {
			// Both sides are upper-cased, so an ID card given in lower case still matches a stored
			// upper-case one.
			filtersql += " and UPPER(OUTP_RESERVE_LIST.PATIENT_ID_CARD)='" +StringUtil.filterSQLWord(PatientidCard.toUpperCase())+"'";
		}
		if (!StringUtil.isEmpty(orderState)) {
			// Order state is written without quotes, so it is compared as a number and must be
			// numeric text.
			filtersql += " and OUTP_RESERVE_LIST.reserve_status = " +StringUtil.filterSQLWord(orderState);
		}
		if (!StringUtil.isEmpty(pinKey)) {
			filtersql += " and OUTP_RESERVE_LIST.PIN_KEY='" +StringUtil.filterSQLWord(pinKey)+"'";
		}
		if (!StringUtil.isEmpty(patientid)) {
			filtersql += " and OUTP_RESERVE_LIST.Patientid='" +StringUtil.filterSQLWord(patientid)+"'";
		}
		// The whole condition travels as the named parameter filtersql, which the stored statement
		// uses in place of a bound value.
		sqlCommandService.addParameter("filtersql", filtersql);

		// Caller paging settings are converted to the client library's PageActionInInfo. After the
		// query fills pageout, tool.pageout copies the paging results back into the caller's
		// PageActionOut, so the query must run between these two calls.
		PageActionInInfo pagein = tool.pagein(pageactionin);

		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		List<OrderDetailInfo> list = sqlCommandService.getListBean("OP_MedicalReserveManager_GetOrderInfo_SQL", pagein, pageout, OrderDetailInfo.class); 

		tool.pageout(pageout, pageactionout);
		return list;
	}
	
	/**
	 * 查询挂号记录
	 * @return
	 * @throws Exception
	 */
	public List<ReserveOrderDetailInfo> getReserveNewsList(String reserveSource, String pinKey,String reserveMobile,String creater,String refunder,String isPay,
			String PatientName,String PatientId,String doctorname,String deptname,String validFlag,
			String orderBy,String PatientidCard,String orderState,String reserveBeginDate,String reserveEndDate,String registerBegindate,
			String registerEndDate,String refundBeginDate,String refundEndDate,String clinicTypeName,String queryType, PageActionIn pageactionin, PageActionOut pageactionout,String hospitalid) throws Exception {
		// Builds the same kind of condition as getOrderInfoList with more criteria, then runs the
		// paged OP_GetReserveNewsInfo statement.
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();	 
		String filtersql = "";
		 
		//queryType为1时不按预约来源过滤
		if ("1".equals(queryType)) {
			 filtersql = "1=1 ";
		}else{
			//按预约来源过滤
		     filtersql = "OUTP_RESERVE_LIST.Reserve_Source = '"+StringUtil.filterSQLWord(reserveSource)+"' ";
		}
		
		PageActionOutInfo pageout = new PageActionOutInfo();
		// Among the order-list queries in this class, only this one can narrow by hospital.
		if (!StringUtil.isEmpty(hospitalid)) {
			filtersql += " and OUTP_RESERVE_LIST.hospital_id='" +StringUtil.filterSQLWord(hospitalid)+"'";
		}
		
		if (!StringUtil.isEmpty(reserveMobile)) {
			filtersql += " and OUTP_RESERVE_LIST.RESERVE_MOBILE='" +StringUtil.filterSQLWord(reserveMobile)+"'";
		}
		
		
		if (!StringUtil.isEmpty(clinicTypeName)) {
			filtersql += " and OUTP_RESERVE_LIST.CLINIC_TYPE_NAME='" +StringUtil.filterSQLWord(clinicTypeName)+"'";
		}
		if (!StringUtil.isEmpty(creater)) {
			filtersql += " and OUTP_RESERVE_LIST.Creator='" +StringUtil.filterSQLWord(creater)+"'";
		}
		if (!StringUtil.isEmpty(refunder)) {
			filtersql += " and OUTP_RESERVE_LIST.Refunder='" +StringUtil.filterSQLWord(refunder)+"'";
		}
		if (!StringUtil.isEmpty(isPay)) {
			filtersql += " and OUTP_RESERVE_LIST.Is_Pay='" +StringUtil.filterSQLWord(isPay)+"'";
		}
		if (!StringUtil.isEmpty(PatientId)) {
			filtersql += " and OUTP_RESERVE_LIST.patientid='" +StringUtil.filterSQLWord(PatientId)+"'";
		}
		if (!StringUtil.isEmpty(PatientName)) {
			filtersql += " and OUTP_RESERVE_LIST.PATIENT_NAME like '%" +StringUtil.filterSQLWord(PatientName)+"%'";
		}
		// The department and doctor conditions rely on the stored statement exposing those sources
		// under the names b and c; renaming them there breaks these clauses.
		if (!StringUtil.isEmpty(deptname)) {
			filtersql += " and  b.dept_name like '%" +StringUtil.filterSQLWord(deptname)+"%'";
		}
		if (!StringUtil.isEmpty(doctorname)) {
			filtersql += " and  c.doctor_name like '%" +StringUtil.filterSQLWord(doctorname)+"%'";
		}
		// valid_flag is read from outp_schedule_everyday, so the stored statement has to include
		// that table.
		if (!StringUtil.isEmpty(validFlag)) {
			filtersql += " and outp_schedule_everyday.valid_flag ='" +StringUtil.filterSQLWord(validFlag)+"'";
		}
		if (!StringUtil.isEmpty(PatientidCard)) {
			filtersql += " and UPPER(OUTP_RESERVE_LIST.PATIENT_ID_CARD)='" +StringUtil.filterSQLWord(PatientidCard).toUpperCase()+"'";
		}
		if (!StringUtil.isEmpty(orderState)) {
			filtersql += " and OUTP_RESERVE_LIST.reserve_status = " +StringUtil.filterSQLWord(orderState);
		}
		if (!StringUtil.isEmpty(pinKey)) {
			filtersql += " and OUTP_RESERVE_LIST.PIN_KEY='" +StringUtil.filterSQLWord(pinKey)+"'";
		}
		if (!StringUtil.isEmpty(reserveBeginDate)) {
			//订单生成时间的开始（结束）时间
			filtersql += " and OUTP_RESERVE_LIST.RESERVE_DATE >=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(reserveBeginDate))+" ";
		}
		// Example: an end date D becomes "D 23:59:59" through setDate, so orders placed at any
		// time on D still match. A value that setDate cannot parse makes this method throw
		// ParseException.
		if (!StringUtil.isEmpty(reserveEndDate)) {
			// 结束日期取到当天最后一秒
		       reserveEndDate = setDate(reserveEndDate);
			filtersql += " and OUTP_RESERVE_LIST.RESERVE_DATE <=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(reserveEndDate))+" ";
		}
		if (!StringUtil.isEmpty(registerBegindate)) {
			//订单挂号开始（结束）时间
			filtersql += " and OUTP_RESERVE_LIST.Register_Date >=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(registerBegindate))+" ";
		}
		// The register end date is compared as given, without setDate's end-of-day extension; the
		// same holds for the register begin date.
		if (!StringUtil.isEmpty(registerEndDate)) {
			filtersql += " and OUTP_RESERVE_LIST.Register_Date <=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(registerEndDate))+" ";
		}
		if (!StringUtil.isEmpty(refundBeginDate)) {
			//退费时间的开始（结束）时间
			filtersql += " and OUTP_RESERVE_LIST.refund_time >=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(refundBeginDate))+" ";
		}
		if (!StringUtil.isEmpty(refundEndDate)) {
			// 结束日期取到当天最后一秒
		         refundEndDate = setDate(refundEndDate);
			filtersql += " and OUTP_RESERVE_LIST.refund_time <=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(refundEndDate))+" ";
		}
		
		//按指定字段降序排序
		if (!StringUtil.isEmpty(orderBy) && orderBy.matches("[A-Za-z0-9_., ]+")) {
			// orderBy is appended only when it is made of letters, digits, underscore, dot, comma
			// and space; otherwise no ordering is added. It goes after all conditions, and desc
			// binds only to the last listed column: "a, b" gives "order by a, b desc", with a
			// ascending.
			filtersql += "order by "+orderBy+" desc";
		}
		  
		sqlCommandService.addParameter("filtersql", filtersql);

		PageActionInInfo pagein = tool.pagein(pageactionin);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Paging objects are handled as in getOrderInfoList: converted before the query and copied
		// back after it.
		List<ReserveOrderDetailInfo> list = sqlCommandService.getListBean("OP_GetReserveNewsInfo", pagein, pageout, ReserveOrderDetailInfo.class); 
		tool.pageout(pageout, pageactionout);
		return list;
	}
	/**
	 * 处理日期,返回该日期当天的最后一秒
	 * @param oldDate (yyyy-MM-dd)
	 * @return
	 */
	public String setDate(String oldDate) throws ParseException{
		String newDate = "";
		Calendar c = Calendar.getInstance();
		// SimpleDateFormat.parse reads a yyyy-MM-dd prefix, so any time part in the input is
		// ignored and the result is midnight of that day. Input without such a prefix throws
		// ParseException.
		Date date = new SimpleDateFormat("yyyy-MM-dd").parse(oldDate);
		c.setTime(date);
		// Adding one day and then setting SECOND to -1 relies on Calendar's lenient mode to step
		// back one second. For day D this gives D 23:59:59, the last whole second of the original
		// day.
		c.add(Calendar.DATE, 1);
		c.set(Calendar.SECOND, -1);
		newDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
		return newDate;
	}
	
	/**
	 * 查询历史挂号记录
	 * @return
	 * @throws Exception
	 */
	public List<ReserveOrderDetailInfo> getHistoryReserveNewsList(String reserveSource, String pinKey,String reserveMobile,String creater,String refunder,String isPay,
			String PatientName,String PatientId,String doctorname,String deptName, String validFlag, String orderBy,String PatientidCard,String orderState,
			String reserveBeginDate,String reserveEndDate,String registerBegindate,String registerEndDate,String refundBeginDate,String refundEndDate,
			String clinicTypeName,PageActionIn pageactionin, PageActionOut pageactionout) throws Exception {
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();  
		// Filters the history table OUTP_RESERVE_LIST_H in the same way as getReserveNewsList,
		// with three differences: the source condition is always applied, there is no hospital
		// criterion, and the valid flag comes from the history column Vaild_Flag.
		String filtersql = "OUTP_RESERVE_LIST_H.Reserve_Source = '"+StringUtil.filterSQLWord(reserveSource)+"' ";
		  
		PageActionOutInfo pageout = new PageActionOutInfo();
		if (!StringUtil.isEmpty(reserveMobile)) {
			filtersql += " and OUTP_RESERVE_LIST_H.RESERVE_MOBILE='" +StringUtil.filterSQLWord(reserveMobile)+"'";
		}
		
		
		if (!StringUtil.isEmpty(clinicTypeName)) {
			filtersql += " and OUTP_RESERVE_LIST_H.CLINIC_TYPE_NAME='" +StringUtil.filterSQLWord(clinicTypeName)+"'";
		}
		if (!StringUtil.isEmpty(creater)) {
			filtersql += " and OUTP_RESERVE_LIST_H.Creator='" +StringUtil.filterSQLWord(creater)+"'";
		}
		if (!StringUtil.isEmpty(refunder)) {
			filtersql += " and OUTP_RESERVE_LIST_H.Refunder='" +StringUtil.filterSQLWord(refunder)+"'";
		}
		if (!StringUtil.isEmpty(PatientId)) {
			filtersql += " and OUTP_RESERVE_LIST_H.patientid='" +StringUtil.filterSQLWord(PatientId)+"'";
		}
		if (!StringUtil.isEmpty(PatientName)) {
			filtersql += " and OUTP_RESERVE_LIST_H.PATIENT_NAME like '%" +StringUtil.filterSQLWord(PatientName)+"%'";
		}
		// As in getReserveNewsList, c and b must be names the OP_GetHistoryReserveNewsInfo
		// statement gives its doctor and department sources.
		if (!StringUtil.isEmpty(doctorname)) {
			filtersql += " and c.doctor_name like '%" +StringUtil.filterSQLWord(doctorname)+"%'";
		}
		if (!StringUtil.isEmpty(deptName)) {
			filtersql += " and  b.dept_name like '%" +StringUtil.filterSQLWord(deptName)+"%'";
		}
		if (!StringUtil.isEmpty(validFlag)) {
			filtersql += " and OUTP_RESERVE_LIST_H.Vaild_Flag='" +StringUtil.filterSQLWord(validFlag)+"'";
		}
		if (!StringUtil.isEmpty(PatientidCard)) {
			filtersql += " and UPPER(OUTP_RESERVE_LIST_H.PATIENT_ID_CARD)='" +StringUtil.filterSQLWord(PatientidCard).toUpperCase()+"'";
		}
		if (!StringUtil.isEmpty(orderState)) {
			filtersql += " and OUTP_RESERVE_LIST_H.reserve_status = " +StringUtil.filterSQLWord(orderState);
		}
		if (!StringUtil.isEmpty(pinKey)) {
			filtersql += " and OUTP_RESERVE_LIST_H.PIN_KEY='" +StringUtil.filterSQLWord(pinKey)+"'";
		}
		if (!StringUtil.isEmpty(reserveBeginDate)) {
			//订单生成时间的开始（结束）时间
			filtersql += " and OUTP_RESERVE_LIST_H.RESERVE_DATE >=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(reserveBeginDate))+" ";
		}
		// Unlike getReserveNewsList, reserve and refund end dates are not passed through setDate.
		// A date-only end value is therefore compared exactly as given.
		if (!StringUtil.isEmpty(reserveEndDate)) {
			filtersql += " and OUTP_RESERVE_LIST_H.RESERVE_DATE <=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(reserveEndDate))+" ";
		}
		if (!StringUtil.isEmpty(registerBegindate)) {
			//订单挂号开始（结束）时间
			filtersql += " and OUTP_RESERVE_LIST_H.Register_Date >=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(registerBegindate))+" ";
		}
		if (!StringUtil.isEmpty(registerEndDate)) {
			filtersql += " and OUTP_RESERVE_LIST_H.Register_Date <=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(registerEndDate))+" ";
		}
		if (!StringUtil.isEmpty(refundBeginDate)) {
			//退费时间的开始（结束）时间
			filtersql += " and OUTP_RESERVE_LIST_H.refund_time >=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(refundBeginDate))+" ";
		}
		if (!StringUtil.isEmpty(refundEndDate)) {
			filtersql += " and OUTP_RESERVE_LIST_H.refund_time <=" +StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(refundEndDate))+" ";
		}
		//按指定字段降序排序
		if (!StringUtil.isEmpty(orderBy) && orderBy.matches("[A-Za-z0-9_., ]+")) {
			filtersql += "order by "+orderBy+" desc";
		}
		sqlCommandService.addParameter("filtersql", filtersql);

		PageActionInInfo pagein = tool.pagein(pageactionin);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		List<ReserveOrderDetailInfo> list = sqlCommandService.getListBean("OP_GetHistoryReserveNewsInfo", pagein, pageout, ReserveOrderDetailInfo.class); 
		tool.pageout(pageout, pageactionout);
		return list;
	}
	public List<ReserveOrderDetailInfo> getReserveNew( GetReserveNewsInInfo queryBuilder) throws Exception {
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
			// Filters only by reserve source and, when present, by reserve id. The full result is
			// returned without paging.
			String filtersql = "OUTP_RESERVE_LIST.Reserve_Source = '"+StringUtil.filterSQLWord(queryBuilder.getReserveSource())+"' ";
		  
		PageActionOutInfo pageout = new PageActionOutInfo();
		if (!StringUtil.isEmpty(queryBuilder.getReserve_Id())) {
			filtersql += " and OUTP_RESERVE_LIST.Reserve_Id='" +StringUtil.filterSQLWord(queryBuilder.getReserve_Id())+"'";
		}
		sqlCommandService.addParameter("filtersql", filtersql);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		List<ReserveOrderDetailInfo> list = sqlCommandService.getListBean("OP_GetReserveNewInfo", ReserveOrderDetailInfo.class); 
		return list;
	}
	
	// 根据医院、出诊日期、科室、医生过滤号源信息
		public List<DoctorScheduleBaseInfo> getDoctorScheduleBaseInfoList(String outpdate_start, String outpdate_end,String hospitalid,String deptcode,String doctorno) throws Exception {

			// "1=1 " gives later clauses a condition to follow with "and". With no criteria every
			// row qualifies; with hospital H and doctor N the text grows to "1=1 and
			// hospital_id='H' ... and doctor_no = 'N' ".
			String filtersql = "1=1 ";
			if (!StringUtil.isEmpty(hospitalid)) {
				filtersql += "and hospital_id='" + StringUtil.filterSQLWord(hospitalid) + "' ";
			}
			if (!StringUtil.isEmpty(outpdate_start)) {
				// Outpatient dates are converted with getDateStrByDBType (date form), whereas the
				// order queries use getDateTimeStrByDBType.
				filtersql += "and outp_date>=" + StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdate_start)) + " ";
			}
			if (!StringUtil.isEmpty(outpdate_end)) {
				filtersql += "and outp_date<=" + StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdate_end)) + " ";
			}
			// Department and doctor are added only when non-null and non-empty, and each is
			// matched exactly.
			if(deptcode!=null && !"".equals(deptcode)){
				 filtersql+=" and dept_code = '"+ StringUtil.filterSQLWord(deptcode)+"' ";
			 }
			 if(doctorno!=null && !"".equals(doctorno)){
				 filtersql+=" and doctor_no = '"+ StringUtil.filterSQLWord(doctorno)+"' ";
			 }
				 
				pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
				
				sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
				sqlCommandService.addParameter("filtersql", filtersql);
				

			return  sqlCommandService.getListBean("OP_MedicalReserveManager_GetDoctorScheduleBaseInfoList_SQL", DoctorScheduleBaseInfo.class);
		}
		/**
		 * 查询医院的支付方式配置
		 * hospitalId 
		 */
		public String getPayType(String hospitalId) throws Exception {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(hospitalId);
			Object obj = sqlCommandService.getSingleObject("OP_MedicalReserveManager_NewOrder_findtypeSQL");
					
			// A null result becomes empty text, so callers always get a String.
			return obj==null?"":obj.toString();
		}
		
		public Object GetScheduleFlag(String HospitalId, String ScheduleId) throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService
					.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(HospitalId);
			sqlCommandService.addParameter(ScheduleId);
			// Hospital first, schedule second; the flag is returned as the raw value from the
			// statement.
			return sqlCommandService.getSingleObject("OP_MedicalReserveManager_GetScheduleFlag_SQL");
		}
		
	/**
	 * Callers build the full condition text. The page objects go straight to the client library,
	 * with no MedicalReserveManagerTool conversion.
	 */
	public List<OrderDetailInfo> GetOrderInfoByTime(PageActionInInfo pagein,
				PageActionOutInfo pageout, String filtersql) throws Exception {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			return sqlCommandService.getListBean("OP_MedicalReserveManager_GetOrderInfoByTime_SQL", pagein, pageout, OrderDetailInfo.class);
			
		}
		
		/**
		 * Unpaged counterpart that takes a caller-built condition and loads every matching row.
		 */
		public List<OrderDetailInfo> GetReservelistByDay(String filtersql) throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			return sqlCommandService.getListBean("OP_MedicalReserveManager_GetReservelistByDay_SQL", OrderDetailInfo.class);
		
		}
	public List<DoctorScheduleDetailInfo> GetDoctorScheduleDetailInfoList(
				String filtersql, PageActionInInfo pagein,
				PageActionOutInfo pageout) throws Exception {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
			
			// Paged schedule-detail query over caller-built filter text, with dates formatted as
			// yyyy-MM-dd.
			return sqlCommandService.getListBean("OP_HosiptalManager_GetScheduleList_SQL", pagein, pageout, DoctorScheduleDetailInfo.class);
			
		}
		//获取排班时间段信息
	public List<DoctorSchedulePartTimeInfo> GetSchedulePartTime(String HospitalId, String ScheduleId)throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			String alias ="OP_HosiptalManager_GetSchedulePartTime_SQL";
            // The is_jinshida setting chooses the alternative statement when its trimmed value
            // equals "true" in any case. An absent value becomes the text "null" through
            // String.valueOf, which keeps the default alias.
            String is_jinshida = String.valueOf(VerifyHelp.getReserveConfig().get("is_jinshida"));
            if("true".equalsIgnoreCase(is_jinshida.trim())){
            	alias ="OP_HosiptalManager_GetSchedulePartTime_SQL2";
            }
			sqlCommandService.addParameter(HospitalId);
			sqlCommandService.addParameter(ScheduleId);
			// Times in the returned beans use HH:mm, with no date part.
			sqlCommandService.setSimpleDateFormat("HH:mm");
			
			return sqlCommandService.getListBean(alias, DoctorSchedulePartTimeInfo.class);
		}
	public List<DoctorSchedulePartTimeNewInfo> GetSchedulePartTimeExt(String filtersql) throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// Extended part-time query over caller-built filter text; the beans use HH:mm times
			// like GetSchedulePartTime.
			sqlCommandService.addParameter("filtersql", filtersql);
			
			sqlCommandService.setSimpleDateFormat("HH:mm");
			
			return sqlCommandService.getListBean("OP_HosiptalManager_GetSchedulePartTimeExt_SQL", DoctorSchedulePartTimeNewInfo.class);
		}
	public List<DoctorListInfo> GetDoctorList_(String hospitalid, String other,
				PageActionInInfo pagein, PageActionOutInfo pageactionout) throws Exception {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// hospitalid and other are bound by name rather than position, so the stored statement
			// refers to them by these keys.
			sqlCommandService.addParameter("hospitalid", hospitalid);
			sqlCommandService.addParameter("other", other);
			
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			return sqlCommandService.getListBean("OP_MedicalReserveManager_GetDoctorList_SQL", pagein, pageactionout, DoctorListInfo.class);
			
		}
	
		/**
		 * Chooses one of three database functions by which optional keys are present. With neither
		 * parentid nor deptCode it calls getdoctorschedulestatus(hospital, doctor). With deptCode
		 * but no parentid it calls getdoctorschedulestatusext2(hospital, dept, doctor). With
		 * parentid it calls getdoctorschedulestatusext(hospital, dept, doctor, parentid), even
		 * when deptCode is empty. Parameters are added to the caller's service, which should hold
		 * no earlier positional parameters.
		 */
		public Object GetDoctorScheduleFlag(SQLCommandService sqlCommandService,String hospitalid,
				String doctorno, String parentid, String deptCode) throws Exception {
			String sqlalias = "";
			if ( StringUtil.isEmpty(parentid)&& StringUtil.isEmpty(deptCode)) {
				sqlalias = "select (getdoctorschedulestatus(?,?)) num from dual";

				// Only this branch sets the PowerRST-DS transaction name on the supplied service.
				sqlCommandService.setTransName("PowerRST-DS");
				sqlCommandService.addParameter(hospitalid);
				sqlCommandService.addParameter(doctorno);

			} else if (StringUtil.isEmpty(parentid)){
				sqlalias = "select (getdoctorschedulestatusext2(?,?,?)) num from dual";

				sqlCommandService.addParameter(hospitalid);
				sqlCommandService.addParameter(deptCode);
				sqlCommandService.addParameter(doctorno);

			} else{
				sqlalias = "select (getdoctorschedulestatusext(?,?,?,?)) num from dual";

				sqlCommandService.addParameter(hospitalid);
				sqlCommandService.addParameter(deptCode);
				sqlCommandService.addParameter(doctorno);
				sqlCommandService.addParameter(parentid);

			}
			return sqlCommandService.getSingleObject(sqlalias);
		}
	

	public List<DoctorScheduleDetailInfo> GetDoctorScheduleDetailInfo_(
				String filtersql) throws Exception {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
			
			return sqlCommandService.getListBean("OP_MedicalReserveManager_GetDoctorScheduleDetailInfo_SQL", DoctorScheduleDetailInfo.class);
			
		}
		
	/**
	 * Paged overload of the statement above: the same alias and filter, with paging objects added.
	 */
	public List<DoctorScheduleDetailInfo> GetDoctorScheduleDetailInfo_(
				String filtersql, PageActionInInfo pageactionin,
				PageActionOutInfo pageactionout) throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
			
			return sqlCommandService.getListBean("OP_MedicalReserveManager_GetDoctorScheduleDetailInfo_SQL", pageactionin, pageactionout, DoctorScheduleDetailInfo.class);
			
		}
		
	public Object GetDoctorScheduleFlagExt(String hospitalid, String doctorno,String deptCode,
	    pnbclient.alias.SQLCommandService sqlCommandService) throws Exception{
			// Binds hospital, doctor and department in that order on the caller's service rather
			// than on a new one.
			sqlCommandService.addParameter(hospitalid);
			sqlCommandService.addParameter(doctorno);
			sqlCommandService.addParameter(deptCode);
			return sqlCommandService.getSingleObject("OP_MedicalReserveService_GetDoctorScheduleFlagExt_SQL");
		}
		
		//根据分时段号查询排班号
	public Object getScheduleidByPartimeId(String parttimeid)throws Exception{
			// Uses the PowerRST-DS service factory instead of setting the transaction name by
			// hand.
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService_PowerRST_DS();
			sqlCommandService.addParameter(parttimeid); 
			return sqlCommandService.getSingleObject("SELECT SCHEDULE_ID  FROM OUTP_SCHEDULE_EVERYD_PARTTIME WHERE PARTTIME_ID = ?");
		}
	public List<DoctorScheduleBaseInfo> GetDoctorSchedule(String filtersql)throws Exception{
			String alias="OP_MedicalReserveManager_GetDoctorSchedule_SQL";
			String is_jinshida = String.valueOf(VerifyHelp.getReserveConfig().get("is_jinshida"));
            if("true".equalsIgnoreCase(is_jinshida.trim())){
            	// The is_jinshida switch works as in GetSchedulePartTime but selects the _SQL3
            	// variant.
            	alias="OP_MedicalReserveManager_GetDoctorSchedule_SQL3";
            }
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// The named parameter key here is fitersql, not the filtersql used elsewhere, and the
			// stored statement reads it by this exact key.
			sqlCommandService.addParameter("fitersql", filtersql);
			
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
			
			return sqlCommandService.getListBean(alias, DoctorScheduleBaseInfo.class);
			
		}
	public List<DoctorScheduleDetailInfo> GetStopScheduleList(String hospitalid, String filtersql,
			PageActionInInfo pageactionin, PageActionOutInfo pageactionout)
			throws Exception {
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		
		// Paged stopped-schedule query; the condition comes entirely from filtersql.
		sqlCommandService.addParameter("filtersql", filtersql);
		
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
		
		return sqlCommandService.getListBean("OP_MedicalReserveManager_GetStopScheduleList", pageactionin, pageactionout, DoctorScheduleDetailInfo.class);
		
		}
	/**
	 * 查询号源信息
	 * @param hospitalid
	 * @param departlike
	 * @param doctorlike
	 * @param pageactionin
	 * @param pageactionout
	 * @return
	 * @throws Exception
	 */
	public List<DoctorScheduleDetailInfo> GetScheduleList(String hospitalid,String departlike, String doctorlike,
			PageActionInInfo pageactionin, PageActionOutInfo pageactionout)
			throws Exception {
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		
		// Positional order is hospital, then the department pattern twice, then the doctor pattern
		// twice, so the statement uses each pattern in two placeholders. GetScheduleList2 binds
		// the same values and differs only in its statement alias.
		sqlCommandService.addParameter(hospitalid);
		sqlCommandService.addParameter(departlike);
		sqlCommandService.addParameter(departlike);
		sqlCommandService.addParameter(doctorlike);
		sqlCommandService.addParameter(doctorlike);
		
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
		
		return sqlCommandService.getListBean("OP_MedicalReserveManager_GetScheduleList_SQL_ORACLE", pageactionin, pageactionout, DoctorScheduleDetailInfo.class);
		
		}
	
	public List<DoctorScheduleDetailInfo> GetScheduleList2(String hospitalid,String departlike, String doctorlike,
			PageActionInInfo pageactionin, PageActionOutInfo pageactionout)
			throws Exception {
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		
		sqlCommandService.addParameter(hospitalid);
		sqlCommandService.addParameter(departlike);
		sqlCommandService.addParameter(departlike);
		sqlCommandService.addParameter(doctorlike);
		sqlCommandService.addParameter(doctorlike);
		
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
		
		return sqlCommandService.getListBean("OP_MedicalReserveManager_GetScheduleList_SQL", pageactionin, pageactionout, DoctorScheduleDetailInfo.class);
		
		}
	public HashMap<String ,Object> getOrderMsg (String orderId)throws Exception{
		HashMap<String ,Object>  orderMsg=null;
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		sqlCommandService.setTransName("PowerRST-DS");
		sqlCommandService.addParameter(orderId);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// SELECT * returns every column of the order; the code below reads register_date by its
		// lowercase name.
		orderMsg=sqlCommandService.getMultiMap("SELECT  * FROM OUTP_RESERVE_LIST WHERE RESERVE_ID=?");
		if(orderMsg!=null){
			// When present, register_date is reformatted from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd by
			// DateUtils.getDateTimeInterval, so callers see the date without time. A null map is
			// returned as it is.
			if(!StringUtil.isEmpty(orderMsg.get("register_date"))){
				orderMsg.put("register_date", DateUtils.getDateTimeInterval(String.valueOf(orderMsg.get("register_date")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
			}
		}
		
		return orderMsg;
	}
	public HashMap<String ,Object> getScheduleMsg (String scheduleid)throws Exception{

		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		sqlCommandService.setTransName("PowerRST-DS");
		sqlCommandService.addParameter(scheduleid);  
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Returns every column of the daily schedule row, with date values formatted as yyyy-MM-dd
		// HH:mm:ss; getPartTimeMsg does the same for a part-time slot.
		return sqlCommandService.getMultiMap("select * from outp_schedule_everyday t where t.schedule_id = ?");
	}
	public HashMap<String ,Object> getPartTimeMsg (String parttimeid)throws Exception{
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		sqlCommandService.setTransName("PowerRST-DS");
		sqlCommandService.addParameter(parttimeid);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		return sqlCommandService.getMultiMap("select * from outp_schedule_everyd_parttime  t where t.parttime_id=?");
	}
	public Object getOrderCnt(String orderid)throws Exception{
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		sqlCommandService.setTransName("PowerRST-DS");
		sqlCommandService.addParameter(orderid);
		// Counts the order's refund records whose status is not 2, returned as the raw count
		// value.
		return sqlCommandService.getSingleObject("select count(*) from outp_reserve_list_backfee where reserve_id = ? and status != 2");
	}
	/**
	 * Marks matching orders as refunded (reserve_status 6) and stores the amount, time and
	 * operator. wheres is appended right after the word where with no space, so it must begin with
	 * a space and hold the whole condition. time must be yyyy-MM-dd HH:mm:ss text.
	 */
	public int UpConfirmRefund(String money,String time,String opertor,String wheres)throws Exception{
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		Date backfee_time = null;
		sqlCommandService.setTransName("PowerRST-DS");
		sqlCommandService.addParameter(money); 
		sqlCommandService.addParameter(ReserveDateUtil.getTimeStamp(time,"yyyy-MM-dd HH:mm:ss"));  
		sqlCommandService.addParameter(opertor); 
		return sqlCommandService.execute("update outp_reserve_list set reserve_status=6,backfee_money=?, backfee_time=?,backfee_opertor=? where"+wheres); 
	}
		
	/**
	 * Writes one refund record through a stored statement with twelve positional parameters.
	 * getBackfeemoney() must be non-null, request and audit times must be yyyy-MM-dd HH:mm:ss
	 * text, and the constant 1 is always bound last.
	 */
	public int UpConfirmRefund(BackfeeInfo bi,String audopertor,int backfeemode)throws Exception{
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(bi.getBackfeeid());//1
		sqlCommandService.addParameter(bi.getOrderID());
		sqlCommandService.addParameter(bi.getBackfeetype());
		sqlCommandService.addParameter(bi.getBackfeemoney().doubleValue());
		sqlCommandService.addParameter(ReserveDateUtil.getTimeStamp(bi.getRequesttime(),"yyyy-MM-dd HH:mm:ss"));
		sqlCommandService.addParameter(bi.getRequestopertor());
		
		sqlCommandService.addParameter(ReserveDateUtil.getTimeStamp(bi.getAudtime(),"yyyy-MM-dd HH:mm:ss"));
		sqlCommandService.addParameter(audopertor);
		sqlCommandService.addParameter(bi.getAudresult());
		sqlCommandService.addParameter(backfeemode);
		sqlCommandService.addParameter(bi.getBackfeecomments());
		sqlCommandService.addParameter(1);/// 12
		return sqlCommandService.execute("OP_MedicalReserveManager_ConfirmRefund_SQL");	

		}

	public int DelConfirmRefund(String orderid)throws Exception{
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(orderid);
		// Removes refund records for the order through the ConfirmRefund_DelSQL statement,
		// returning what execute reports.
		return sqlCommandService.execute("OP_MedicalReserveManager_ConfirmRefund_DelSQL");	
	}
		
	public Object GetOrderResource(String orderid)throws Exception{
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(orderid);
		return sqlCommandService.getSingleObject("OP_MedicalReserveManager_ConfirmRefund_fdOrdSQL");	
	}
		
	/**
	 * Unlike getOrderMsg, this runs a stored statement, sets no transaction name and does not
	 * reformat register_date.
	 */
	public HashMap<String ,Object> GetOrderMsg(String orderid)throws Exception{
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(orderid);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sqlCommandService.getMultiMap("OP_MedicalReserveManager_ConfirmRefund_selOSQL");	
	}
		
	public List<BackfeeInfo> GetRefundList(String orderid)throws Exception{
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		sqlCommandService.setTransName("PowerRST-DS");
		sqlCommandService.addParameter(orderid);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Each column alias matches a BackfeeInfo property name, so getListBean can fill the
		// beans; renaming an alias leaves that property unfilled.
		return sqlCommandService.getListBean("select backfee_id   backfeeid, reserve_id       orderID, backfee_type     backfeetype, "+
														   "backfee_money    backfeemoney, request_time     requesttime, request_opertor  requestopertor, "+
														     "aud_time         audtime, aud_opertor      audopertor, aud_result       audresult, "+ 
														     "backfee_mode     backfeemode, backfee_comments backfeecomments, status           status "+
														     "from outp_reserve_list_backfee where reserve_id = ?", BackfeeInfo.class);
	}
		
	public List<OrderDetailInfo> getStopOrderDetails(String filterSql)throws Exception{
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		// The named key here is filterSql with a capital S, unlike the filtersql key used by most
		// methods.
		sqlCommandService.addParameter("filterSql",filterSql);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sqlCommandService.getListBean("OP_MedicalReserveManager_getStopOrder_SQL", OrderDetailInfo.class);
	}
	
	public Object getSms2ById (String hospitalId, String orderId)throws Exception{
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		 
		sqlCommandService.addParameter(hospitalId);
		sqlCommandService.addParameter(orderId);
		// Hospital id first, order id second, positional; the single value is returned
		// unconverted.
		return sqlCommandService.getSingleObject("OP_MedicalReserveManager_ConfirmOrder_ComSQL");
	}
	
	public HashMap<String ,Object> GetOrderMsgById(String PinKey) throws Exception{
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(PinKey);
		return sqlCommandService.getMultiMap("OP_MedicalReserveManager_getSms_getSQL");
	}
		
	/**
	 * Paged refund list for one reserve source. This method takes the page-out argument before
	 * page-in, the reverse of most methods here.
	 */
	public List<BackfeeInfo> GetRefundList(String reserveSource,PageActionOutInfo pgout,PageActionInInfo pgin)throws Exception{
		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(reserveSource);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		return sqlCommandService.getListBean("OP_MedicalReserveManager_GetRefundList_SQL", pgin, pgout, BackfeeInfo.class); 
	}
	/**
	 * 查询科室代码
	 * @param filtersql
	 * @param pageout
	 * @param pagein
	 * @return
	 * @throws Exception
	 */
		public List GetEffectiveDeptmentList(String filtersql, PageActionOutInfo pageout, PageActionInInfo pagein) throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			
			// Returns raw rows through getList rather than beans. The parameter order is again
			// page-out before page-in.
			return sqlCommandService.getList("OP_GetEffectiveDeptmentList_SQL", pagein, pageout);
			
		}
		/**
		 * 查询医生代码
		 * @param filtersql
		 * @param pagein
		 * @param pageactionout
		 * @return
		 * @throws Exception
		 */
		public List GetEffectiveDoctorList_(String filtersql, PageActionInInfo pagein,
				PageActionOutInfo pageactionout)throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			
			return sqlCommandService.getList("OP_GetEffectiveDoctorList_SQL", pagein, pageactionout);
			
		}
		/**
		 * 查询医院列表	(查询所有信息)
		 */
		public List<HashMap<String, Object>> getHospitalList(String filtersql, PageActionInInfo pagein, PageActionOutInfo pageout)throws Exception {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Rows come back as column maps rather than beans, with date values formatted as
			// yyyy-MM-dd HH:mm:ss.
			return sqlCommandService.getListMap("OP_HosiptalManager_GetHospitalList_SQL_All", pagein, pageout);
		}

		/**
		 * 查重
		 */
		public Object GetRequestId(String requestid)throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(requestid);
			return sqlCommandService.getSingleObject("OP_HosiptalManager_GetHospitalList_getSQL");
		}
		
		/**
		 * 查询科室
		 * @param filtersql
		 * @param pagein
		 * @param pageout
		 * @return
		 * @throws Exception
		 */
		public List<DeptmentListInfo> GetDeptmentList(String filtersql,PageActionInInfo pagein,PageActionOutInfo pageout) throws Exception {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sqlCommandService.getListBean("OP_HosiptalManager_getDeptmentList_SQL", pagein, pageout, DeptmentListInfo.class);
		}
		
		/**
		 * 查询所有医生
		 * @param filtersql
		 * @param pagein
		 * @param pageout
		 * @return
		 * @throws Exception
		 */
		public List<DoctorListInfo>	_GetDoctorList(String filtersql,PageActionInInfo pagein,PageActionOutInfo pageout)throws Exception {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sqlCommandService.getListBean("OP_HosiptalManager_GetDoctorList_SQL", pagein, pageout, DoctorListInfo.class);
		}
		
		/**
		 * 查询医生
		 * @param filtersql
		 * @param pagein
		 * @param pageout
		 * @return
		 * @throws Exception
		 */
		public List<DoctorListInfo>	GetDoctorListExt(String filtersql,PageActionInInfo pagein,PageActionOutInfo pageout)throws Exception {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sqlCommandService.getListBean("OP_HosiptalManager_GetDoctorListExt_SQL", pagein, pageout, DoctorListInfo.class);
		}
		
		/**
		 * 查询每日排班
		 * @param filtersql
		 * @param pagein
		 * @param pageout
		 * @return
		 * @throws Exception
		 */
		public List<DoctorScheduleListInfo> GetScheduleListWsdl(String filtersql,PageActionInInfo pagein,PageActionOutInfo pageout)throws Exception {
			// Same is_jinshida switch as GetSchedulePartTime, choosing the finSQL2 variant.
			String alias="OP_HosiptalManager_GetScheduleList_finSQL";
			String is_jinshida = String.valueOf(VerifyHelp.getReserveConfig().get("is_jinshida"));
            if("true".equalsIgnoreCase(is_jinshida.trim())){
            	alias="OP_HosiptalManager_GetScheduleList_finSQL2";
            }
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql);
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
			return sqlCommandService.getListBean(alias, pagein, pageout, DoctorScheduleListInfo.class);
		}

		/**
		 * 查询所有排班，分时或者每日
		 * @param filtersql
		 * @param pagein
		 * @param pageout
		 * @return
		 * @throws Exception
		 */
		public List<DoctorAllScheduleListInfo> GetScheduleAndDisList(String filtersql,PageActionInInfo pagein,PageActionOutInfo pageout)throws Exception {
			// Same is_jinshida switch again, choosing GetScheduleAndDisList_finSQL2 when it is on.
			String alias="OP_HosiptalManager_GetScheduleAndDisList_finSQL";
	        String is_jinshida = String.valueOf(VerifyHelp.getReserveConfig().get("is_jinshida"));
	            if("true".equalsIgnoreCase(is_jinshida.trim())){
	            	alias="OP_HosiptalManager_GetScheduleAndDisList_finSQL2";
	            }
	            pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
	            sqlCommandService.addParameter("filtersql", filtersql);
	            sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
	            return sqlCommandService.getListBean(alias, pagein, pageout, DoctorAllScheduleListInfo.class);
		}
		/**
		 * 停诊医生列表
		 * @param filtersql
		 * @param pagein
		 * @param pageout
		 * @return
		 * @throws Exception
		 */
		public List<StopOrderInfo> getStopOrderAllExt(String filtersql, PageActionInInfo pagein, PageActionOutInfo pageout)throws Exception {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql); 
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
			// Paged stopped-order query over caller-built filter text, with yyyy-MM-dd dates.
			return sqlCommandService.getListBean("OP_HosiptalManager_Stoporder_info", pagein, pageout,StopOrderInfo.class);
		}
	

		/**
		 * 查找已取消的订单
		 */
		public List<Object[]> getCanceledOrder(String filtersql)  throws Exception {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter("filtersql", filtersql); 
			// Unpaged; each row comes back as an Object array rather than a bean.
			return sqlCommandService.getList("OP_MedicalReserveManagerWsdl_GetCanceledOrder_SQL");
		}
		
		/**
		 * 根据订单号查询订单信息（no_check）
		 */
		public List<OrderInfoEx> GetOrderInfoEx(String wheres) throws Exception{
		    pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// wheres must be non-null, since toString is called on it before it is bound under the
			// key wheres.
			sqlCommandService.addParameter("wheres",wheres.toString()); 
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		   return sqlCommandService.getListBean("OP_MedicalReserveManagerWsdl_GetOrderInfoEx_SQL", OrderInfoEx.class);
		}
		
		public HashMap<String, Object>	getOrderDisMsg(String orderId) throws Exception{
			 SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			 sqlCommandService.setTransName("PowerRST-DS");
			 sqlCommandService.addParameter(orderId); 
			 // Reads only DIS_ORDERFEE and DISLIMIT_ID of the order on the PowerRST-DS pool.
			 return sqlCommandService.getMultiMap(" SELECT DIS_ORDERFEE,DISLIMIT_ID FROM OUTP_RESERVE_LIST WHERE RESERVE_ID=? ");
		}
		/**
		 * 获取下一个平台科室代码
		 * @return
		 * @throws Exception
		 */
		public static int getptdeptcodemaxvalue()throws Exception{
			// Static: the next platform department code is the stored maximum plus one, so a
			// maximum of 1042 gives 1043. With null or empty text it returns 1000. A non-integer
			// value raises NumberFormatException.
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			Object o =  sqlCommandService.getSingleObject("OP_GETPCDEPTCODE_MAXVALUE");
			if(o==null||"".equals(o)){
				return  1000;//无记录时的默认值
			}else{
				return Integer.parseInt(o.toString())+1;
			}
		}
		/**
		 * 获取下一个平台医生代码
		 * @return
		 * @throws Exception
		 */
		public static int getptdcotornomaxvalue()throws Exception{
			// Same scheme for platform doctor numbers, returning 2000 when there is no maximum.
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			Object o =  sqlCommandService.getSingleObject("OP_GETPTDOCTORNO_MAXVALUE");
			if(o==null||"".equals(o)){
				return  2000;//无记录时的默认值
			}else{
				return Integer.parseInt(o.toString())+1;
			}
		}
		/**
		 * Same scheme for schedule ids, returning 100000000 when there is no maximum. The value is
		 * parsed as int, so the maximum has to stay below Integer.MAX_VALUE for the plus one to
		 * fit.
		 */
		public static int getptschedulemaxvalue()throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			Object o =  sqlCommandService.getSingleObject("OP_GETPTSCHEDULE_MAXVALUE");
			if(o==null||"".equals(o)){
				return  100000000;
			}else{
				return Integer.parseInt(o.toString())+1;
			}
		}
		/**
		 * Same scheme for part-time ids, returning 200000000 when there is no maximum.
		 */
		public static int getptpartimemaxvalue()throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			Object o =  sqlCommandService.getSingleObject("OP_GETPTPARTIME_MAXVALUE");
			if(o==null||"".equals(o)){
				return  200000000;
			}else{
				return Integer.parseInt(o.toString())+1;
			}
		}
		/**
		 * 根据平台分时段号查询HIS分时段号
		 * @param partimeid
		 * @return
		 * @throws Exception
		 */
		public String getHisPartimeIdByPtId(String partimeid) throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(partimeid);
			Object o = sqlCommandService.getSingleObject("OP_GETHISPARTIMEIDBYPTID");
			// An unmapped id gives empty text rather than null. The three literal-SQL lookups
			// below follow the same rule on the PowerRST-DS pool.
			return o==null?"":o.toString();
		}
		public String getHisScheduleIdByPtId(String scheduleid) throws Exception{
		    SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			sqlCommandService.setTransName("PowerRST-DS");
			sqlCommandService.addParameter(scheduleid);
			Object o = sqlCommandService.getSingleObject("SELECT HIS_SCHEDULE_ID FROM OUTP_SCHEDULE_EVERYDAY WHERE SCHEDULE_ID=?");
			return o==null?"":o.toString();
		}
		public String getHisDeptCodeByPTCODE(String deptCode) throws Exception{
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			sqlCommandService.setTransName("PowerRST-DS");
			sqlCommandService.addParameter(deptCode);
			Object o = sqlCommandService.getSingleObject("SELECT HIS_DEPT_CODE FROM HOSPITAL_DEPT WHERE DEPT_CODE=? ");
			return o==null?"":o.toString();
		}
		public String getHisDoctorNoByPTNo(String doctorNo) throws Exception{
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			sqlCommandService.setTransName("PowerRST-DS");
			sqlCommandService.addParameter(doctorNo);
			Object o = sqlCommandService.getSingleObject("SELECT HIS_DOCTOR_NO FROM HOSPITAL_DOCTOR WHERE DOCTOR_NO=? ");
			return o==null?"":o.toString();
		}
		public String getOrderispay(String orderid)throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(orderid);
			// Payment flag of the order as text; empty when the statement yields null.
			Object o = sqlCommandService.getSingleObject("OP_GETORDERISPAYBYORDERID");
			return o==null?"":o.toString();
		}
		public String getOrderErrorMsgByOrderID(String orderid)throws Exception{
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			sqlCommandService.setTransName("PowerRST-DS");
			sqlCommandService.addParameter(orderid);
			// Returns the stored ERRORMSG of the order, or empty text when the column or row is
			// missing.
			Object o = sqlCommandService.getSingleObject("SELECT ERRORMSG FROM OUTP_RESERVE_LIST WHERE RESERVE_ID=? ");
			return o==null?"":o.toString();
			
		}
		/**
		 * 获取取消订单随机时间
		 * @param hospitalId
		 * @param deptCode
		 * @param doctorNo
		 * @return
		 * @throws Exception
		 */
		public String getCancleorderRandomReleaseTime(String hospitalId,String deptCode,String doctorNo) throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// Hospital, department and doctor are bound in that order; a null result becomes empty
			// text.
			sqlCommandService.addParameter(hospitalId);
			sqlCommandService.addParameter(deptCode);
			sqlCommandService.addParameter(doctorNo);
			Object o = sqlCommandService.getSingleObject("getcancleorder_free_exetime");
			return o==null?"":o.toString();
		}
		/**
		 * 判断订单随机控制流程是否已经执行 
		 * @param orderid
		 * @return
		 * @throws Exception
		 */
		public  int CheckOrderRandomExecute(String orderid) throws Exception{
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(orderid);
			Object o = sqlCommandService.getSingleObject("OP_CheckOrderRandomExecute");
			// 0 when the statement yields null; otherwise the value is parsed as int.
			if(o==null){
				return 0;
			}else{ 
				return Integer.parseInt(o.toString());
			}
		}		
		/**
		 * 添加订单取消自动恢复号源信息
		 */
		public int add_outp_reserve_freestore(String hosptitalid,String reserve_id,String schedule_id,String sch_freedate,String parttimeid)throws Exception{
			// Records a pending slot release with seven positional values: hospital, order,
			// schedule, the release time parsed from yyyy-MM-dd HH:mm:ss text, the constant 1, the
			// creation time and the part-time id.
			pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			Timestamp  currenttime  = new Timestamp(new Date().getTime());  
			sqlcommandservice.addParameter(hosptitalid);
			sqlcommandservice.addParameter(reserve_id);
			sqlcommandservice.addParameter(schedule_id);
			sqlcommandservice.addParameter(DateUtils.getTimeStamp(sch_freedate, "yyyy-MM-dd HH:mm:ss"));
			sqlcommandservice.addParameter(1);
			sqlcommandservice.addParameter(currenttime);
			sqlcommandservice.addParameter(parttimeid);
			return sqlcommandservice.execute("OP_ADD_OUTP_RESERVE_FREESTORE");
		}
		/**
		 * 更新状态信息
		 * @param reserve_id
		 * @return
		 * @throws Exception
		 */
		public static int updateReserveOrderReleaseFlag(String reserve_id)throws Exception{
			pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// The flag is bound as the text "1", not a number, ahead of the order id.
			sqlcommandservice.addParameter("1");
			sqlcommandservice.addParameter(reserve_id);
			return sqlcommandservice.execute("OP_UPDATERESERVEORDERRELEASEFLAG");
		}
		/**
		 * 根据排班id验证改排班是不是分时段
		 * @param filtersql
		 * @param in
		 * @param out
		 * @return
		 * @throws Exception
		 */
		public List<DoctorSchedulePartTimeInfo> GetPartTimeListByCon(String filtersql,PageActionInInfo in,PageActionOutInfo out)throws Exception{
			 SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			 // Here filtersql is the whole statement handed to the raw command service, not a
			 // condition bound under a key, so callers pass complete query text.
			 return sqlCommandService.getListBean(filtersql, in, out, DoctorSchedulePartTimeInfo.class);
		}
		/**
		 * 查询分时段的时间等信息
		 * @param partimeid
		 * @return
		 * @throws Exception
		 */
		public Map getPartTimeInfoByPtId(String partimeid) throws Exception{
			 Map m = null;
			 SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService_PowerRST_DS();
			 sqlCommandService.addParameter(partimeid);
			 sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			 // Returns the HIS part-time id, queue number and start and end times of one slot,
			 // formatted as yyyy-MM-dd HH:mm:ss.
			 m = sqlCommandService.getMultiMap("select t.his_parttime_id,t.queue_no,t.starttime,t.endtime from outp_schedule_everyd_parttime t where t.parttime_id = ?");
			 return  m;
		}
		public int updateScheduleReserveNum(String scheduleId)throws Exception{
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(scheduleId);
			// Gives one slot back by subtracting one from both reserve_num and registration_num of
			// the schedule row. No transaction name is set, and each call subtracts once.
			return sqlCommandService.execute("update outp_schedule_everyday t set t.reserve_num = t.reserve_num -1,t.registration_num = t.registration_num -1 where t.schedule_id = ?");
		}
		public int updatePartTimeReserveNum(String partimeId)throws Exception{
			 SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			 sqlCommandService.addParameter(partimeId);
			 // Part-time counterpart: subtracts one from reserve_num only, leaving any other
			 // counters of the slot as they are.
			 return sqlCommandService.execute("update outp_schedule_everyd_parttime t set t.reserve_num = t.reserve_num -1  where t.parttime_id = ?");
		}
		
		/**
		 * Never throws. Any failure is logged against platformid with the order id, and the method
		 * returns null, just as it does when the statement returns no map, so callers must check
		 * for null.
		 */
		public Map getOrderMap(String orderid,String pinkey,long platformid){
			Map ordermap = null;
			try{
				pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			 
				sqlCommandService.addParameter(orderid);
				sqlCommandService.addParameter(pinkey);
				ordermap = sqlCommandService.getMultiMap("OP_MedicalReserveManager_CancelOrder_fdStatus_SQL");
			}catch (Exception e) {
				LogUtil.CallErrorLog(platformid,"订单号["+orderid+"]执行OP_MedicalReserveManager_CancelOrder_fdStatus_SQL别名异常");
			}
			return ordermap;
		}
}
