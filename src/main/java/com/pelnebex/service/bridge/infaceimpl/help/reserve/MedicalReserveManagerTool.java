/*
 * Reads, checks and updates appointment orders, schedule slot counts, channel registration, bank
 * payment settings and payment ledger rows, and turns database row maps into the result objects
 * the booking service returns. The database work goes through the client library's SQL and
 * stored-procedure command services. Most calls use named aliases on the data source picked by
 * ConstantUtil.yyaddresstype, while several run literal SQL or stored procedures on other data
 * sources. Each database method gets its own command object, adds positional parameters in exactly
 * the order its alias or statement binds them, then executes it, so parameter order is the main
 * contract to keep when editing. The only state kept across calls is a static cache of channel
 * codes already found open and the lazily created shared instance.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.OrderDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.Constant;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ReserveDateUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.XMLParser;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ArrayOfHosiptalOrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.HosiptalOrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalLimitRule;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFeesInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.pelnebex.service.bridge.info.reserve.trans.SignedBankCardInfo;
import com.pelnebex.service.bridge.info.reserve.trans.TrackBankCardTranOutInfo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pnbclient.alias.SQLCommandService;
import pnbclient.alias.StoredProcedureService;
import pnbclient.exception.PNBClientException;
import pnbclient.helper.DateHelper;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;
import pnbclient.util.SqlType;

/**
 * Holds no per-instance fields, so the shared instance from Instance() and a freshly constructed
 * one, as used by main, behave the same.
 */
public class MedicalReserveManagerTool {
	/**
	 * Cache used by isReserveSource. Keys are channel codes the database reported as open, and
	 * values are always "1". Entries are only ever added, so once a code is cached, later checks
	 * return true without asking the database again for the life of the class.
	 */
	private static Map resourceMap = new HashMap();
    // 创建实例
    private static volatile MedicalReserveManagerTool instance = null;

    /**
     * 获取唯一实例
     * 
     * @return
     */
    public static MedicalReserveManagerTool Instance() {
        // Creates the instance the first time the field is seen as null and returns the stored one
        // afterwards.
        if (instance == null) {
            synchronized (MedicalReserveManagerTool.class) {
                instance = new MedicalReserveManagerTool();
            }
        }
        return instance;
    }

	/**
	 * 后补费业务
	 * 
	 * @param orderId
	 * @param backfeetype
	 * @param fee
	 * @param operator
	 * @param state
	 * @return
	 * @throws Exception
	 */
	public int AddBackFeeRecord(String orderId, int backfeetype, double fee,
			String operator, int state,AuthInfo authInfo)  throws Exception {
		 // Inserts one back-fee row through the AddBackFeeRecord alias. It binds, in order, a new
		 // random UUID string as the key, the order id, fee type, amount, operator, the current
		 // time and the state. The returned int is the count reported by execute, so 1 means one
		 // row was written.
		 SQLCommandService sqlCommandService = PnbClientService
				 .getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		String guid = UUID.randomUUID().toString();
		sqlCommandService.addParameter(guid);
		sqlCommandService.addParameter(orderId);
		sqlCommandService.addParameter(backfeetype);
		sqlCommandService.addParameter(fee);
		// A null operator is stored as "admin"; an empty string is passed through as is.
		operator=operator == null ? "admin" : operator;
		sqlCommandService.addParameter(operator);
		sqlCommandService.addParameter(new java.sql.Timestamp(
				new Date().getTime()));
		sqlCommandService.addParameter(state);

		int backfee = sqlCommandService.execute("OP_MedicalReserveManager_AddBackFeeRecord_SQL");
		return backfee;
	}

	/**
	 * 对就诊信息进行处理
	 * 
	 * @param jzxx
	 * @return
	 */
	public String getJZXX(String jzxx, ConfirmReturn confirmreturn, AuthInfo authInfo) {
		// Builds the visit-information JSON for an order by merging the JSON already stored in
		// jzxx into confirmreturn, then serializing a fixed set of confirmreturn fields. Values
		// already set on confirmreturn win, and only blank fields take the stored value. For
		// example, a returned jzdz of "Room 3" beats a stored "Room 5", while a blank one takes
		// "Room 5". The method changes confirmreturn itself, so callers see the filled fields and
		// the rewritten rc afterwards.
		String rc = confirmreturn.getRc();
		// rc为-1时原样返回
		if ("-1".equals(rc)) {
			return jzxx;
		}
		Map mapall = new HashMap();
		// An empty jzxx, or one that fails to parse, leaves mapall empty. Parse failures are only
		// logged, so the result is then built from confirmreturn alone.
		if (!StringUtil.isEmpty(jzxx)) {
			try {
				Map map1 = (Map) JSONParser.toObject(jzxx, Map.class);
				if (map1 != null) {
					mapall.putAll(map1);
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(),"转换就诊信息JSON TO OBJECT失败",e);
			}
		}
		try {
			// The rc change is made on the caller's object before any JSON work, so it holds even
			// if the serialization below fails.
			if ("2".equals(rc)) {// rc为2时改为1
				confirmreturn.setRc("1");
			}
			Map map = new HashMap();
			if (mapall.size() > 0) {
				// The fill step runs only when the stored JSON had at least one entry.
				if(StringUtil.isEmpty(confirmreturn.getJzdz())){
					confirmreturn.setJzdz((String) mapall.get("jzdz"));
				}
				if(StringUtil.isEmpty(confirmreturn.getJzsj())){
					confirmreturn.setJzsj((String) mapall.get("jzsj"));
				}
				if(StringUtil.isEmpty(confirmreturn.getJzxh())){
					confirmreturn.setJzxh((String) mapall.get("jzxh"));
				}
				if(StringUtil.isEmpty(confirmreturn.getLimitebegindate())){
					confirmreturn.setLimitebegindate((String) mapall.get("limiteenddate"));
				}
				if(StringUtil.isEmpty(confirmreturn.getLimiteenddate())){
					confirmreturn.setLimiteenddate((String) mapall.get("limiteenddate"));
				}
				if(StringUtil.isEmpty(confirmreturn.getExt1())){
					confirmreturn.setExt1((String) mapall.get("ext1"));
				}
				if(StringUtil.isEmpty(confirmreturn.getExt2())){
					confirmreturn.setExt2((String) mapall.get("ext2"));
				}
				if(StringUtil.isEmpty(confirmreturn.getExt3())){
					confirmreturn.setExt3((String) mapall.get("ext3"));
				}
			}
			// The output map is rebuilt from confirmreturn, so any stored keys outside these eight
			// are dropped. The limit dates are written under the keys limitbegindate and
			// limitenddate.
			map.put("jzdz", confirmreturn.getJzdz());
			map.put("jzsj", confirmreturn.getJzsj());
			map.put("jzxh", confirmreturn.getJzxh());
			map.put("limitbegindate", confirmreturn.getLimitebegindate());
			map.put("limitenddate", confirmreturn.getLimiteenddate());
			map.put("ext1", confirmreturn.getExt1());
			map.put("ext2", confirmreturn.getExt2());
			map.put("ext3", confirmreturn.getExt3());
			// If serialization throws, jzxx still holds the input string, and that is what gets
			// returned.
			jzxx = JSONParser.fromObject(map);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"转换就诊信息MAP TO JSON失败",e);
		}
		return jzxx;
	}
	
	/**
	 * 获取订单完成后的信息
	 * @param map
	 * @param orderId
	 * @param pinKey
	 * @param paymentCode
	 * @param authInfo
	 * @return
	 */
	public OrderFinishedInfo getOrderFinishedInfo_(Map map, String orderId,String pinKey,String paymentCode,String extmap,AuthInfo authInfo) {
		// Copies one order row map into an OrderFinishedInfo; the order id, payment code and
		// extmap come from the arguments and everything else from columns. clinic_fee,
		// registration_fee and reserve_status are read with toString and parsed, so a missing one
		// throws NullPointerException and non-numeric text throws NumberFormatException. String
		// columns are cast directly, so they must come back as String or null.
		OrderFinishedInfo rtn = new OrderFinishedInfo();
		String patient_birth = (String) map.get("patient_birth");
		String register_date =(String) map.get("register_date");
		// Dates longer than ten characters keep only their first ten, so a value in yyyy-MM-dd
		// HH:mm:ss form keeps yyyy-MM-dd. Shorter or empty values pass through unchanged.
		if(!StringUtil.isEmpty(patient_birth) && patient_birth.length()>=10){
			patient_birth = patient_birth.substring(0,10);
		}
		if(!StringUtil.isEmpty(register_date) && register_date.length()>=10){
			register_date = register_date.substring(0,10);
		}
		rtn.setCerttypeNO((String) map.get("certtype_no"));
		rtn.setClinicFee(Double.parseDouble(map.get("clinic_fee").toString()));
		rtn.setContactPhone((String) map.get("contact_phone"));
		rtn.setDeptCode((String) map.get("dept_code"));
		rtn.setDoctorNo((String) map.get("doctor_no"));
		rtn.setFamilyAddress((String) map.get("family_address"));
		rtn.setMedicalRecord((String) map.get("patientid"));
		rtn.setOrderId(orderId);
		rtn.setOrderStatus(Integer.parseInt(map.get("reserve_status").toString()));
		rtn.setOutpDate(register_date);
		rtn.setPatientBirthday(patient_birth);
		rtn.setPatientIdCard((String) map.get("patient_id_card"));
		rtn.setPatientName((String) map.get("patient_name"));
		rtn.setPatientSex((String) map.get("patient_sex"));
		// The pin key is taken from the row's pin_key column.
		rtn.setPinKey((String) map.get("pin_key"));
		rtn.setRegistrationFee(Double.parseDouble(map.get("registration_fee").toString()));
		rtn.setTimeInterval((String) map.get("time_interval"));
		rtn.setReserveSuccessTime((String) map.get("reserve_success_date"));
		rtn.setReserveSource((String)map.get("reserve_source"));
		rtn.setPaymentCode(paymentCode);
		rtn.setExtmap(extmap);
		return rtn;
	}
	
	/**
	 * Uses the same column mapping as the shorter overload. It also sets ext info, card number,
	 * operator and the three payment amounts and message from the arguments, and lock_time from
	 * the row. The same numeric columns are required.
	 */
	public OrderFinishedInfo getOrderFinishedInfo_(Map map, String orderId,String pinKey,String paymentCode,String extmap,String extinfo,String medicalCardNum,String hisoper,AuthInfo authInfo,double zfAmount,double ybzhAmount,double ybtcAmount,String ybOutMsg) {
		OrderFinishedInfo rtn = new OrderFinishedInfo();
		String patient_birth = (String) map.get("patient_birth");
		String register_date =(String) map.get("register_date");
		if(!StringUtil.isEmpty(patient_birth) && patient_birth.length()>=10){
			patient_birth = patient_birth.substring(0,10);
		}
		if(!StringUtil.isEmpty(register_date) && register_date.length()>=10){
			register_date = register_date.substring(0,10);
		}
		rtn.setCerttypeNO((String) map.get("certtype_no"));
		rtn.setClinicFee(Double.parseDouble(map.get("clinic_fee").toString()));
		rtn.setContactPhone((String) map.get("contact_phone"));
		rtn.setDeptCode((String) map.get("dept_code"));
		rtn.setDoctorNo((String) map.get("doctor_no"));
		rtn.setFamilyAddress((String) map.get("family_address"));
		rtn.setMedicalRecord((String) map.get("patientid"));
		rtn.setOrderId(orderId);
		rtn.setOrderStatus(Integer.parseInt(map.get("reserve_status").toString()));
		rtn.setOutpDate(register_date);
		rtn.setPatientBirthday(patient_birth);
		rtn.setPatientIdCard((String) map.get("patient_id_card"));
		rtn.setPatientName((String) map.get("patient_name"));
		rtn.setPatientSex((String) map.get("patient_sex"));
		rtn.setPinKey((String) map.get("pin_key"));
		rtn.setRegistrationFee(Double.parseDouble(map.get("registration_fee").toString()));
		rtn.setTimeInterval((String) map.get("time_interval"));
		rtn.setReserveSuccessTime((String) map.get("reserve_success_date"));
		rtn.setReserveSource((String)map.get("reserve_source"));
		rtn.setPaymentCode(paymentCode);
		rtn.setExtmap(extmap);
		rtn.setExtInfo(extinfo);
		rtn.setMedicalCardNum(medicalCardNum);
		rtn.setHisoper(hisoper);
		rtn.setLockTime((String)map.get("lock_time"));
		rtn.setZFAmount(zfAmount);
		rtn.setYBZHAmount(ybzhAmount);
		rtn.setYBTCAmount(ybtcAmount);
		rtn.setYBOutMsg(ybOutMsg);
		return rtn;
	}
	
	/**
	 * 获取订单完成后的信息
	 * @param map
	 * @param orderId
	 * @param pinKey
	 * @param paymentCode
	 * @param authInfo
	 * @return
	 */
	public OrderFinishedInfo getOrderFinishedInfo(Map map, String orderId,String pinKey,String paymentCode,String isPay,String hisoper,String MacNum,AuthInfo authInfo) {
		// Variant that records isPay, operator and MacNum from the arguments, while extinfo and
		// lock_time come from the row. Date trimming and the required numeric columns are as in
		// getOrderFinishedInfo_.
		OrderFinishedInfo rtn = new OrderFinishedInfo();
		String patient_birth = (String) map.get("patient_birth");
		String register_date =(String) map.get("register_date");
		if(!StringUtil.isEmpty(patient_birth) && patient_birth.length()>=10){
			patient_birth = patient_birth.substring(0,10);
		}
		if(!StringUtil.isEmpty(register_date) && register_date.length()>=10){
			register_date = register_date.substring(0,10);
		}
		rtn.setCerttypeNO((String) map.get("certtype_no"));
		rtn.setClinicFee(Double.parseDouble(map.get("clinic_fee").toString()));
		rtn.setContactPhone((String) map.get("contact_phone"));
		rtn.setDeptCode((String) map.get("dept_code"));
		rtn.setDoctorNo((String) map.get("doctor_no"));
		rtn.setFamilyAddress((String) map.get("family_address"));
		rtn.setMedicalRecord((String) map.get("patientid"));
		rtn.setOrderId(orderId);
		rtn.setOrderStatus(Integer.parseInt(map.get("reserve_status").toString()));
		rtn.setOutpDate(register_date);
		rtn.setPatientBirthday(patient_birth);
		rtn.setPatientIdCard((String) map.get("patient_id_card"));
		rtn.setPatientName((String) map.get("patient_name"));
		rtn.setPatientSex((String) map.get("patient_sex"));
		rtn.setPinKey((String) map.get("pin_key"));
		rtn.setRegistrationFee(Double.parseDouble(map.get("registration_fee").toString()));
		rtn.setTimeInterval((String) map.get("time_interval"));
		rtn.setReserveSuccessTime((String) map.get("reserve_success_date"));
		rtn.setReserveSource((String)map.get("reserve_source"));
		rtn.setPaymentCode(paymentCode);
		rtn.setIsPay(isPay);
		rtn.setExtInfo((String)map.get("extinfo"));
		rtn.setMacNum(MacNum);
		rtn.setHisoper(hisoper);
		rtn.setLockTime((String)map.get("lock_time"));
		return rtn;
	}

	/**
	 * 处理就诊信息 只有缴费时使用
	 * 
	 * @param jzxx
	 * @return
	 */
	public String getJZXXExt(String jzxx, ReturnComfirmPayInfo confirmreturn, AuthInfo authInfo) {
		// Payment-time counterpart of getJZXX, working on ReturnComfirmPayInfo. Blank address,
		// visit time, serial number, limit dates and ext fields are filled from the stored JSON,
		// then written back out. Here jzdz maps to the address field and jzxh to the serial
		// number, and rc is handled as in getJZXX.
		String rc = confirmreturn.getRc();
		// rc为-1时原样返回
		if ("-1".equals(rc)) {
			return jzxx;
		}
		Map mapall = new HashMap();
		if (!StringUtil.isEmpty(jzxx)) {
			try {
				Map map1 = (Map) JSONParser.toObject(jzxx, Map.class);
				if (map1 != null) {
					mapall.putAll(map1);
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(),"转换就诊信息JSON TO OBJECT失败",e);
			}
		}
		try {
			if ("2".equals(rc)) {// rc为2时改为1
				confirmreturn.setRc("1");
			}
			Map map = new HashMap();
			if (mapall.size() > 0) {
				if(StringUtil.isEmpty(confirmreturn.getAddress()))
				{
					confirmreturn.setAddress((String) mapall.get("jzdz"));
				}
				if(StringUtil.isEmpty(confirmreturn.getJzsj()))
				{
					confirmreturn.setJzsj((String) mapall.get("jzsj"));
				}
				if(StringUtil.isEmpty(confirmreturn.getLimitebegindate()))
				{
					// When blank, both limit dates take the single limitdate value, so one stored
					// limitdate fills begin and end with the same text.
					confirmreturn.setLimitebegindate((String) mapall.get("limitdate"));
				}
				if(StringUtil.isEmpty(confirmreturn.getLimiteenddate()))
				{
					confirmreturn.setLimiteenddate((String) mapall.get("limitdate"));
				}
				if(StringUtil.isEmpty(confirmreturn.getSerialNo()))
				{
					confirmreturn.setSerialNo((String) mapall.get("jzxh"));
				}
				if(StringUtil.isEmpty(confirmreturn.getExt1()))
				{
					confirmreturn.setExt1((String) mapall.get("ext1"));
				}
				if(StringUtil.isEmpty(confirmreturn.getExt2()))
				{
					confirmreturn.setExt2((String) mapall.get("ext2"));
				}
				if(StringUtil.isEmpty(confirmreturn.getExt3()))
				{
					confirmreturn.setExt3((String) mapall.get("ext3"));
				}
			}
			// Output keys here are limitebegindate and limiteenddate, with the address written
			// under jzdz and the serial number under jzxh.
			map.put("jzdz", confirmreturn.getAddress());
			map.put("jzsj", confirmreturn.getJzsj());
			map.put("jzxh", confirmreturn.getSerialNo());
			map.put("limitebegindate", confirmreturn.getLimitebegindate());
			map.put("limiteenddate", confirmreturn.getLimiteenddate());
			map.put("ext1", confirmreturn.getExt1());
			map.put("ext2", confirmreturn.getExt2());
			map.put("ext3", confirmreturn.getExt3());
			jzxx = JSONParser.fromObject(map);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"转换就诊信息MAP TO JSON失败",e);
		}
		return jzxx;
	}
	/**
	 * 检查当前手机的号是否属于某个银行卡的客户，如果不是，则不要进行后面的操作了
	 * 
	 * @param reserveMobile
	 * @return
	 * @throws Exception 
	 */
	public boolean bank(String reserveMobile,AuthInfo authInfo) throws Exception {
		 // Looks up the customer row for the mobile number and returns true only when cardstatus
		 // is 1 and feeflag is 1. An empty result or any other value logs the reason and returns
		 // false. Both columns are cast straight to Integer, so they must come back as Integer or
		 // null, and null counts as 0.
		 SQLCommandService sqlCommandService = PnbClientService
				 .getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(reserveMobile);
		HashMap hashMap = sqlCommandService.getMultiMap("OP_MedicalReserveManager_bank_SQL");

		if (hashMap != null && hashMap.size() > 0) {
			int cardstatus = (hashMap.get("cardstatus") == null ? 0
					: (Integer) hashMap.get("cardstatus"));
			int feeflag = hashMap.get("feeflag") == null ? 0
					: (Integer) hashMap.get("feeflag");
			// cardstatus is tested first, so a row with both values wrong logs only the
			// card-status reason.
			if (cardstatus != 1) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"银行卡状态为注销");
				return false;
			} else if (feeflag != 1) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"不支持医院方扣费");
				return false;

			} else {
				return true;
			}
		} else {
			LogUtil.CallErrorLog(authInfo.getPlatformId(),"银行卡客户名单中没有此记录");
			return false;
		}
	}

	/**
	 * 校验排班号源状态
	 * @param hospitalId
	 * @param scheduleId
	 * @param parttimeid
	 * @param authInfo
	 * @return
	 * @throws Exception
	 */
	public boolean CheckScheduleState(String hospitalId, String scheduleId,
			String parttimeid,AuthInfo authInfo) throws Exception {
		 // Decides whether a slot can still be booked. With no part-time id, it reads the day
		 // schedule row and requires valid_flag 1 plus room under both caps. With a part-time id,
		 // it checks the day schedule's flag, then the remaining count of the part-time slot.
		 // Every refusing case logs and returns false, while database errors propagate to the
		 // caller.
		 SQLCommandService sqlCommandService = PnbClientService
				 .getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		// 无分时号源时校验日排班，否则校验分时号源
		if(parttimeid==null || "".equals(parttimeid))
		{
			// 添加参数
			sqlCommandService.addParameter(hospitalId);
			sqlCommandService.addParameter(scheduleId);

			HashMap hashmap = sqlCommandService
					.getMultiMap("OP_MedicalReserveManager_CheckScheduleState_GetSQL");
			if (hashmap == null || hashmap.size() <= 0) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"根据sql别名OP_MedicalReserveManager_CheckScheduleState_GetSQL未查找到数据！");
				return false;
			} else {
				// All five columns must be present and numeric, since each is parsed from
				// toString.
				int valid_flag = Integer.parseInt(hashmap.get("valid_flag").toString());
				int registration_limits = Integer.parseInt(hashmap.get("registration_limits").toString());
				int reserve_limits = Integer.parseInt(hashmap.get("reserve_limits").toString());
				int registration_num = Integer.parseInt(hashmap.get("registration_num").toString());
				int reserve_num = Integer.parseInt(hashmap.get("reserve_num").toString());
				if (valid_flag != 1) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"日排班号源的记录状态为-1,0或空值,不能预约！");
					return false;
				} else if (registration_limits - registration_num <= 0) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"日排班号源已满,不能预约！");
					return false;
				} else if (reserve_limits - reserve_num <= 0) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"日排班号源已满,不能预约！");
					return false;
				} else {
					return true;
				}
			}
		}else{
			// 添加参数
			sqlCommandService.addParameter(hospitalId);
			sqlCommandService.addParameter(scheduleId);

			// The day schedule's valid flag is checked before the part-time count, so an invalid
			// day schedule refuses every part-time slot under it.
			Object obj = sqlCommandService
					.getSingleObject("OP_MedicalReserveManager_CheckScheduleState_FlagSQL");
			
			if (obj == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"根据sql别名OP_MedicalReserveManager_CheckScheduleState_FlagSQL未查找到数据");
				return false;
			} else {
				int valid_flag = Integer.parseInt(obj.toString());
				if (valid_flag != 1) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"日排班号源的记录状态为-1,0或空值,不能预约");
					return false;
				}
			}
			// 添加参数
			sqlCommandService.addParameter(hospitalId);
			sqlCommandService.addParameter(scheduleId);
			sqlCommandService.addParameter(parttimeid);

			// The value is read as a remaining count: 0 or less means full, while 1 still allows
			// booking.
			Object obj2 = sqlCommandService.getSingleObject("OP_MedicalReserveManager_CheckScheduleState_NumSQL");
			if (obj2 == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"根据sql别名OP_MedicalReserveManager_CheckScheduleState_NumSQL未查找到数据！");
				return false;
			} else {
				String  num_String = obj2.toString();
				int num = Integer.parseInt(num_String);
				if (num<=0) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"日排班下的分时号源已约满！");
					return false;
				} else {
					return true;
				}
			}
		}
	}
	
	/**
	 * 执行锁号或销号存储过程，成功返回1，否则返回0
	 * 
	 * @param hospitalId
	 * @param scheduleId
	 * @param PARTTIMEID
	 * @param operate
	 * @param pinkey
	 * @param guid
	 * @param authInfo
	 * @return
	 * @throws Exception
	 */
	public int executeSP(String hospitalId, String scheduleId,
			String PARTTIMEID,int operate,String pinkey,String guid ,AuthInfo authInfo) throws Exception {
		// Runs the lock or cancel stored procedure with hospital id, schedule id, part-time id,
		// operate and guid as inputs, plus an INTEGER and a VARCHAR output. The result is 1 only
		// when the first output is "1". Other outcomes throw inside the method's own try, so the
		// catch logs them and the method returns 0. Callers must check the returned value rather
		// than expect an exception. pinkey is used only to record the failure message.
		int executeresult=0;
		try
		 {
			StoredProcedureService soredProcedureService = PnbClientService
					.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
			soredProcedureService.addParameter(hospitalId);
			soredProcedureService.addParameter(scheduleId);
			soredProcedureService.addParameter(PARTTIMEID);
			soredProcedureService.addParameter(operate);
			soredProcedureService.addParameter(guid);
			soredProcedureService.addParameterOut(SqlType.INTEGER);
			soredProcedureService.addParameterOut(SqlType.VARCHAR);

			 Object[]  obj = soredProcedureService
					.getMultiObject("OP_MedicalReserveManager_CheckScheduleState_SP");
			 // A null result, or one without exactly the two outputs, returns 0 without logging.
			 if(obj==null || obj.length!=2)
			 {
				 return executeresult;
			 }
			 // 第一个输出参数为1表示执行成功
			 if("1".equals(String.valueOf(obj[0])))
			 {
				 return 1;
			 }
			// 锁号失败时记录订单错误信息
			if(1 == operate){
				new OrderDao().updateOrderErrormsg(pinkey,String.valueOf(obj[1]));
			}
			throw new PNBClientException(2,(1 == operate?"锁号失败,原因"+String.valueOf(obj[1]):"销号失败"+String.valueOf(obj[1])));
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"执行本地OP_MedicalReserveManager_CheckScheduleState_SP别名锁号或销号失败",e);
			new Exception("挂号失败");
		}
		
		return executeresult;
	}
	

	/**
	 * 根据银行卡客户记录生成签约信息
	 * 
	 * @param hashMap
	 * @return
	 * @throws ParseException
	 */
	public SignedBankCardInfo getCheckPhoneInfo(HashMap hashMap) throws ParseException {
		//结果对象
		SignedBankCardInfo signedBankCardInfo = null;
		
		// Builds a SignedBankCardInfo from a bank customer row. Null columns become empty text and
		// a missing birthday gets a fixed default. feeflag and cardstatus are parsed from text, so
		// numeric and string columns both work, though non-numeric text throws
		// NumberFormatException. It returns null unless both flags are 1; otherwise the pay flag
		// is 0 and the medical record is empty.
		String certificatetype = hashMap.get("certtype_no")== null ? "" :hashMap.get("certtype_no").toString();
		String patientidcard = hashMap.get("certcode")== null ? "" :hashMap.get("certcode").toString();
		String patientname = hashMap.get("cust_name")== null ? "" :hashMap.get("cust_name").toString();
		String patientsex = hashMap.get("sex")== null ? "" :hashMap.get("sex").toString();
		String patientbirthday = hashMap.get("birthday")== null ? "2012-01-01" :hashMap.get("birthday").toString();
		String contactphone = hashMap.get("mobileno")== null ? "" :hashMap.get("mobileno").toString();
		String familyaddress = hashMap.get("address")== null ? "" :hashMap.get("address").toString();
		int feeflag = hashMap.get("feeflag")== null ? 0 : Integer.parseInt(hashMap.get("feeflag").toString());
		int cardstatus = hashMap.get("cardstatus")== null ? 0 : Integer.parseInt(hashMap.get("cardstatus").toString());
			int payflag=0;
			if (cardstatus == 1 && feeflag == 1) {
				signedBankCardInfo = new SignedBankCardInfo(payflag,certificatetype, patientidcard, patientname,
						patientsex, patientbirthday, "", contactphone,familyaddress);
			}
		return signedBankCardInfo;
	}

	/**
	 * 字符串转换为Date对象
	 * 
	 * @param source
	 * @return
	 * @throws ParseException
	 */
	public java.sql.Date parseDate(String source)  throws ParseException {
		
		// Empty input returns null. Otherwise dashes and slashes are removed, so yyyy-MM-dd and
		// yyyy/MM/dd both become yyyyMMdd before parsing, and the parsed instant is returned as a
		// java.sql.Date.
		if(StringUtil.isEmpty(source)){
			return null;
		}
		source = source.replaceAll("-", "");
		source = source.replaceAll("/", "");
		// A new formatter is made on each call because SimpleDateFormat keeps parse state and is
		// not thread-safe. By default it parses leniently, so out-of-range parts roll over rather
		// than fail.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date date = sdf.parse(source);
		java.sql.Date newdate = new java.sql.Date(date.getTime());
		return newdate;
	}
	
	/**
	 * 获取当前时间
	 * 
	 * @return
	 * @throws Exception 
	 */
	public Date GetDBServerTime() throws Exception {
		// Returns the current time of this JVM's clock; no database query is made.
		Date date = new Date();
		return date;
	}

	/**
	 * 获得医院连接模式
	 * 
	 * @param hospitalId
	 * @return
	 * @throws Exception 
	 */
	public int GetHospitalConnectMode(String hospitalId,AuthInfo authInfo) throws Exception {
		// Returns the hospital's connect mode as an int, or 0 when the alias finds no value. A
		// non-numeric value throws NumberFormatException.
		SQLCommandService sqlCommandService = PnbClientService
				.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(hospitalId);
		Object obj = sqlCommandService.getSingleObject("OP_MedicalReserveManager_GetHospitalConnectMode_SQL");
		int connectmode =0;
		if(obj!=null)
		connectmode = Integer.parseInt(obj.toString());
		return connectmode;
	}

	/**
	 * 获得医院锁号队列
	 * 
	 * @param hospitalId
	 * @return
	 * @throws Exception 
	 */
	public String[] GetHospitalLocklQueue(String hospitalId,AuthInfo authInfo) throws Exception 
	{

		// Returns a two-element array built from the first two columns of the hospital's
		// lock-queue row. When no row is found both elements stay null, so callers must test each
		// one. A found row must have at least two non-null columns.
		String lockqueue = "";
		SQLCommandService sqlCommandService = PnbClientService
				.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(hospitalId);

		Object[]  obj = sqlCommandService
				.getMultiObject("OP_MedicalReserveManager_GetHospitalLocklQueue_SQL");
		
		String[] str = new String[2];
		if (obj != null)
		{	str[0] = obj[0].toString();
			str[1] = obj[1].toString();
		}

		return str;
	}
	
	
	/**
	 * 生成订单号的本地实现
	 * 
	 * @return
	 * @throws PNBClientException 
	 */
	public static synchronized String GetNewPINKEY(String hospitalId,AuthInfo authInfo) throws PNBClientException {
		// Gets a new order pin key from the sp_getnewpinkey procedure. The method is static and
		// synchronized on the class, so calls within one JVM run one at a time. Any failure,
		// including a null result, is logged and rethrown as PNBClientException with code 2.
		String pinkey = null;
		try {
			Object obj = null;
			pnbclient.command.StoredProcedureService soredProcedureService = PnbClientService.getStoredProcedureService(ConstantUtil.yyaddresstype);
			soredProcedureService.setTransName("PowerRST-DS");
			soredProcedureService.addParameter(hospitalId);

			// When Constant.DB_TYPE is ORACLE, the key comes back through an added VARCHAR out
			// parameter, hence the two-placeholder call. Otherwise the one-argument form returns
			// the key as its result.
			if ("ORACLE".equals(Constant.DB_TYPE)) {
				soredProcedureService.addParameterOut(SqlType.VARCHAR);
				obj = soredProcedureService
						.getSingleObject("sp_getnewpinkey(?,?)");
			} else {
				obj = soredProcedureService
						.getSingleObject("sp_getnewpinkey(?)");
			}

			// A null procedure result throws NullPointerException here, and the catch turns it
			// into the PNBClientException.
			pinkey = obj.toString();
			
			// Flow logging only happens when the log configuration switches printing on.
			if(ReadLogConfigHelper.getPrintln()) {
				LogUtil.CallFlowLog(authInfo.getPlatformId(),"调用GetNewPINKEY()方法完成,参数pinkey="+pinkey);
			}
			return pinkey;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"调用GetNewPINKEY()方法异常",e);
			throw new PNBClientException(2,"获取数字订单失败！");
		}
	}
	
	
	public static void main(String[] args) throws Exception {
		 // Runs a sample fee lookup from the command line with fixed hospital, schedule and
		 // part-time ids.
		 new MedicalReserveManagerTool().GetOrderFees("10001", "93", "93|5");
	}
	
	
	/**
	 * 获取订单费用
	 * 
	 * @param hospitalId
	 * @param scheduleId
	 * @param parttimeid
	 * @return
	 * @throws Exception 
	 */
	public OrderFeesInfo GetOrderFees(String hospitalId, String scheduleId,String parttimeid)
			throws Exception {
		
		// Looks up the fees for a slot and returns null when no row is found. Without a part-time
		// id it uses the day schedule alias. With one, a literal query joins the part-time slot to
		// the hospital settings and its day schedule, falling back to the day schedule when both
		// part-time fees are zero. connectmode must be present, since it is parsed from toString;
		// valid_flag and payregfee are read with 1 as the fallback argument.
		OrderFeesInfo orderFeesInfo = null;
		if (StringUtil.isEmpty(parttimeid)) 
		{
			SQLCommandService sqlCommandService = PnbClientService
					.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(hospitalId);
			sqlCommandService.addParameter(scheduleId);
			HashMap map = sqlCommandService
					.getMultiMap("OP_MedicalReserveManager_GetOrderFees_MultSQL");
			
			if (map != null) 
			{
				orderFeesInfo = new OrderFeesInfo(StringUtil.parseDouble(
						map.get("reservefee"), 0.00), StringUtil.parseDouble(
								map.get("clinic_fee"), 0.00), StringUtil
								.parseDouble(map.get("registration_fee"), 0.00),
								Integer.parseInt(map.get("connectmode").toString()));
				orderFeesInfo.setVaildflag(StringUtil.parseInt(map.get("valid_flag"), 1));
				orderFeesInfo.setPayregfee(StringUtil.parseInt(map.get("payregfee"), 1));
			}
		} 
		else 
		{
			pnbclient.command.SQLCommandService sqlCommandService = PnbClientService
					.getSQLCommandService_PowerRST_DS();
			sqlCommandService.addParameter(hospitalId);
			sqlCommandService.addParameter(parttimeid);
			// Runs on a separate data source, binding hospital id and then part-time id.
			HashMap map =  sqlCommandService.getMultiMap("select t.registration_fee,t.clinic_fee,a.VALID_FLAG,h.payregfee,h.reservefee,h.connectmode from outp_schedule_everyd_parttime t left join hospital_info h on t.hospital_id = h.hospital_id left join OUTP_SCHEDULE_EVERYDAY a on t.schedule_id = a.schedule_id where t.hospital_id = ? and t.parttime_id = ?");
			if (map != null) 
			{
				// BigDecimal.compareTo ignores scale, so a zero stored as 0 or as 0.00 both
				// match here.
				if(map.get("registration_fee") instanceof BigDecimal && map.get("clinic_fee") instanceof BigDecimal
						&& new BigDecimal(0).compareTo((BigDecimal) map.get("registration_fee")) == 0
						&& new BigDecimal(0).compareTo((BigDecimal) map.get("clinic_fee")) == 0)
				{
					// 分时号源费用为0时按日排班获取费用
					SQLCommandService sql = PnbClientService
							.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
					// Reached only when both part-time fees came back as BigDecimal zero. For
					// example, registration 0 and clinic 0 uses the day schedule fees, while
					// registration 0 and clinic 5 keeps the part-time fees.
					sql.addParameter(hospitalId);
					sql.addParameter(scheduleId);
					HashMap m = sql.getMultiMap("OP_MedicalReserveManager_GetOrderFees_MultSQL");
					// If the day schedule row is missing, the method returns null even though the
					// part-time row was found.
					if (m != null) 
					{
						orderFeesInfo = new OrderFeesInfo(StringUtil.parseDouble(
								m.get("reservefee"), 0.00), StringUtil.parseDouble(
										m.get("clinic_fee"), 0.00), StringUtil
										.parseDouble(m.get("registration_fee"), 0.00),
										Integer.parseInt(m.get("connectmode").toString()));
						orderFeesInfo.setVaildflag(StringUtil.parseInt(m.get("valid_flag"), 1));
						orderFeesInfo.setPayregfee(StringUtil.parseInt(m.get("payregfee"), 1));
					}
				}
				else
				{
					// Uses the part-time row's fees. This includes the case where either fee
					// column is null or not a BigDecimal.
					orderFeesInfo = new OrderFeesInfo(StringUtil.parseDouble(
							map.get("reservefee"), 0.00), StringUtil.parseDouble(
									map.get("clinic_fee"), 0.00), StringUtil
									.parseDouble(map.get("registration_fee"), 0.00),
									Integer.parseInt(map.get("connectmode").toString()));
					orderFeesInfo.setVaildflag(StringUtil.parseInt(map.get("valid_flag"), 1));
					orderFeesInfo.setPayregfee(StringUtil.parseInt(map.get("payregfee"), 1));
				}
			}
		}

		return orderFeesInfo;
	}

	/**
	 * 获取最新订单状态下的号源情况
	 * 
	 * @param hospitalid
	 * @param scheduleid
	 * @param sessionId
	 * @return
	 * @throws Exception 
	 */
	public int GetScheduleStateByOrder(String hospitalid, String scheduleid,
			long sessionId) throws Exception {
		 // Returns the schedule state for an order's slot, or 0 when none is found. This alias
		 // binds schedule id before hospital id, the reverse of the other lookups in this class.
		 SQLCommandService sqlCommandService = PnbClientService
				 .getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(scheduleid);
		sqlCommandService.addParameter(hospitalid);
		Object obj = sqlCommandService
				.getSingleObject("OP_MedicalReserveManager_GetScheduleStateByOrder_GetSQL");
		int schedulestate =0;
		if(obj!=null)
		{
			schedulestate = Integer.parseInt(obj.toString());
		}
		return schedulestate;
	}
	
	/**
	 * 拼接银行卡签约信息的日志字符串
	 * 
	 */
	public String getString(SignedBankCardInfo signedBankCardInfo) {
		// Builds a one-line log text listing each field of the signed-card info, separated by "
		// |". A null argument throws NullPointerException.
		StringBuffer buffer = new StringBuffer();
		buffer.append("调用CheckPhone方法完成,返回对象SignedBankCardInfo中属性值为：")
				.append("PayFlag=").append(signedBankCardInfo.getPayFlag())
				.append(" |Certtype_NO=").append(
						signedBankCardInfo.getCerttypeNO()).append(
						" |CertCode=").append(
						signedBankCardInfo.getPatientIdCard()).append(
						" |Cust_Name=").append(
						signedBankCardInfo.getPatientName()).append(
						" |Sex=").append(signedBankCardInfo.getPatientSex())
				.append(" |Birthday=").append(
						signedBankCardInfo.getPatientBirthday()).append(
						" |MedicalRecord=").append(
						signedBankCardInfo.getMedicalRecord()).append(
						" |ContactPhone=").append(
						signedBankCardInfo.getContactPhone()).append(
						" |Address=").append(
						signedBankCardInfo.getFamilyAddress());
		return buffer.toString();
	}
	
	public boolean isReserveSource(String hospitalId,String reserveSource,AuthInfo auth) throws Exception
	{
		// Checks that a channel code is open for booking. A cached code returns true at once;
		// otherwise the alias is queried. A missing row or a flag of 0 logs and throws
		// PNBClientException with code -1, so the method never returns false.
		if(resourceMap.containsKey(reserveSource))
		{
			return true;
		}
		
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(reserveSource);
		Object obj = sqlCommandService.getSingleObject("OP_MedicalReserveManager_isReserveSource_GSQL");
		
		if(obj==null)
		{
			LogUtil.CallErrorLog(auth.getPlatformId(),"渠道商代码"+reserveSource+"未开通！请在医院信息管理系统-->医院渠道信息管理/渠道功能管理,为该渠道开通预约模块功能");
			throw new PNBClientException(-1,"渠道商代码"+reserveSource+"未开通！请在医院信息管理系统-->医院渠道信息管理/渠道功能管理,为该渠道开通预约模块功能");
		}
		// Any non-zero flag counts as open, so 2 is accepted the same as 1. A non-numeric value
		// throws NumberFormatException.
		int openFlag = Integer.parseInt(obj.toString());
		if(openFlag==0)
		{
			LogUtil.CallErrorLog(auth.getPlatformId(),"渠道商代码"+reserveSource+"未开通！请在医院信息管理系统-->医院渠道信息管理/渠道功能管理,为该渠道开通预约模块功能");
			throw new PNBClientException(-1,"渠道商代码"+reserveSource+"未开通！请在医院信息管理系统-->医院渠道信息管理/渠道功能管理,为该渠道开通预约模块功能");
		}
		// Only codes that passed both checks are cached.
		resourceMap.put(reserveSource, "1");
		return true;
	}
	
	/**
	 * 获取订单扩展信息
	 * @param hospitalid
	 * @param orderexts
	 * @return
	 * @throws PNBClientException
	 * @throws Exception
	 */
	public String orderMessage(String hospitalid,OrderExtInfo[] orderexts) throws PNBClientException, Exception{
		// Turns the caller's order extension fields into the hospital's extension XML. The
		// hospital's definition XML is read by alias, and an empty or unparsable definition gives
		// an empty string. Each passed field is matched to definition rules by trimmed field code.
		// Every match produces an entry carrying the rule's metadata and the passed value, so two
		// rules sharing a code yield two entries. If nothing matches, PNBClientException -1 is
		// thrown.
		String ordermessage = "";
		SQLCommandService sqlCommandService = PnbClientService
				.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(hospitalid);
		Object obj = sqlCommandService.getSingleObject("OP_MedicalReserveManager_orderMessage_SQL");
		
		if(obj == null){
			return "";
		}
		// The alias result is cast to String, so a non-text column throws ClassCastException.
		String orderex = (String) obj;
		if (orderex == null || "".equals(orderex.trim())) {
			return "";
		}
		
		XMLParser xmlParser = new XMLParser();
		List<HosiptalOrderExtInfo> ruleList = new ArrayList<HosiptalOrderExtInfo>();
		List<HospitalLimitRule> hospitalLimitRule = new ArrayList<HospitalLimitRule>();
		try {
			// The definition is read as a list of HosiptalOrderExtInfo elements under an
			// ArrayOfHosiptalOrderExtInfo root.
			hospitalLimitRule = xmlParser.xmlToBean("ArrayOfHosiptalOrderExtInfo", "HosiptalOrderExtInfo", orderex);
			if(hospitalLimitRule == null){
				return "";
			}
		} catch (Exception e) {
			return "";
		}
		// orderexts must not be null. Field codes on both sides must also be non-null, because
		// they are trimmed before comparing. Other null texts on a matched rule become empty.
		for (int i = 0; i < orderexts.length; i++) {
			String fileCode = orderexts[i].getFieldCode();
			for (HospitalLimitRule LimitRule : hospitalLimitRule) {
				if(LimitRule.getFieldCode().trim().equals(fileCode.trim())){
					String RuleName = LimitRule.getRuleName()==null?"":LimitRule.getRuleName();
					String FieldCode = LimitRule.getFieldCode()==null?"":LimitRule.getFieldCode();
					String FieldName = LimitRule.getFieldName()==null?"":LimitRule.getFieldName();
					String FieldValue = orderexts[i].getFieldValue()==null?"":orderexts[i].getFieldValue();
					String FieldType = LimitRule.getFieldType()==null?"":LimitRule.getFieldType();
					String FieldFormat = LimitRule.getFieldFormat()==null?"":LimitRule.getFieldFormat();
					HosiptalOrderExtInfo rule = new HosiptalOrderExtInfo(RuleName, FieldCode, FieldName, FieldValue, FieldType, FieldFormat);
					ruleList.add(rule);
				}
			}
		}
		
		if(ruleList.size()>0){
			// Entries follow the order of the passed fields, and within each field the order of
			// the rules.
			ArrayOfHosiptalOrderExtInfo bi = new ArrayOfHosiptalOrderExtInfo(ruleList);
			ordermessage = xmlParser.ToXml(bi);
		}else{
			throw new PNBClientException(-1,"传过来的订单扩展信息与医院的订单扩展信息不匹配!");
		}
		 
		return ordermessage;
	}
	
	/**
	 * 分页入
	 * @param pageactionin
	 * @return
	 */
	public PageActionInInfo pagein(PageActionIn pageactionin) {
			// Copies the four paging inputs onto the client library's paging type.
			PageActionInInfo pagein = new PageActionInInfo();
			pagein.setCurrentpagenum(pageactionin.getCurrentPageNum());
			pagein.setRowsperpage(pageactionin.getRowsPerPage());
			pagein.setPageaction(pageactionin.getPageAction());
			pagein.setTopagenum(pageactionin.getToPageNum());
		 return pagein;
	}
	
	/**
	 * 分页出
	 * @param pageout
	 * @param pageactionout
	 * @return
	 */
	public PageActionOut pageout(PageActionOutInfo pageout,
			PageActionOut pageactionout) {
		// Writes the four paging counts onto the object passed in and returns that same object.
		pageactionout.setCurrentPageCount(pageout.getCurrentpagecount());
		pageactionout.setCurrentPageNum(pageout.getCurrentpagenum());
		pageactionout.setPageCountAll(pageout.getPagecountall());
		pageactionout.setRowCountAll(pageout.getRowcountall());
		return pageactionout;
	}
	
	/**
	 * 更改状态
	 * 
	 * @param orderId
	 * @param pinKey
	 * @param cancelReson
	 * @param orderStatus
	 * @param payment_code
	 * @throws PNBClientException 
	 */
	public void SetOrderStatus(String orderId, String pinKey,
			String cancelReson, int orderStatus, String payment_code,String jzxx,String isPay,ConfirmReturn confirmreturn,String paysource,AuthInfo authInfo)
			throws PNBClientException {
		// Updates an order's status through one of three aliases chosen from the arguments. A
		// non-empty cancelReson selects the cancel alias, which takes status and reason.
		// Otherwise, when confirmreturn has both start and end trade times, the alias that also
		// stores those times, the ticket number and ext1 is used; if not, the shorter alias is
		// used. Every alias starts with the status and ends with order id, then pin key. Any
		// failure is logged and rethrown as PNBClientException code 2 naming the alias.
		String sqlCommandAlias="";
		try {
			 SQLCommandService sqlCommandService = PnbClientService
					 .getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);

			sqlCommandService.addParameter(orderStatus);

			if (cancelReson != null && !"".equals(cancelReson)) {
				sqlCommandAlias = "OP_MedicalReserveManager_SetOrderStatus_SQL";
				sqlCommandService.addParameter(cancelReson);
			}else{
				// confirmreturn must be non-null on this path, since its trade times are read
				// here.
				String jybtime = confirmreturn.getJybtime();
				String jyetime = confirmreturn.getJyetime();
				if(!StringUtil.isEmpty(jybtime)	&& !StringUtil.isEmpty(jyetime)){
					sqlCommandAlias = "OP_MedicalReserveManager_SetOrderStaPar_USQL";
					sqlCommandService.addParameter(payment_code);
					sqlCommandService.addParameter(new java.sql.Timestamp(
							new Date().getTime()));
					sqlCommandService.addParameter(jzxx);
					sqlCommandService.addParameter(isPay);
					// The pay source is stored only when isPay is "1"; otherwise empty text is
					// bound.
					sqlCommandService.addParameter("1".equals(isPay) ? paysource : "");
					// Both trade times are parsed with the yyyy-MM-dd HH:mm:ss pattern.
					sqlCommandService.addParameter(StringUtil.getTimeStamp( jybtime,"yyyy-MM-dd HH:mm:ss"));
					sqlCommandService.addParameter(StringUtil.getTimeStamp( jyetime,"yyyy-MM-dd HH:mm:ss"));
					sqlCommandService.addParameter(confirmreturn.getJzdz());
					sqlCommandService.addParameter(confirmreturn.getTicket_number());
					sqlCommandService.addParameter(confirmreturn.getExt1());
					// The trailing flag is "1" for a paid order and "2" for anything else,
					// including a null isPay. In this alias it comes after ext1.
					if("1".equals(isPay)){
						sqlCommandService.addParameter("1");
	   				}else{
	   					sqlCommandService.addParameter("2");
	   				}
				}else{
					sqlCommandAlias = "OP_MedicalReserveManager_SetOrderStatus_USQL";
					sqlCommandService.addParameter(payment_code);
					sqlCommandService.addParameter(new java.sql.Timestamp(
							new Date().getTime()));
					sqlCommandService.addParameter(jzxx);
					sqlCommandService.addParameter(isPay);
					sqlCommandService.addParameter("1".equals(isPay) ? paysource : "");
					// In the shorter alias the same flag comes before the visit address, so the
					// two branches bind in different orders to match their aliases.
					if("1".equals(isPay)){
						sqlCommandService.addParameter("1");
	   				}else{
	   					sqlCommandService.addParameter("2");
	   				}
					sqlCommandService.addParameter(confirmreturn.getJzdz());
					
				}
			}

			// Order id and pin key are bound last on every path, as the WHERE parameters.
			sqlCommandService.addParameter(orderId);
			sqlCommandService.addParameter(pinKey);
			sqlCommandService.execute(sqlCommandAlias);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"执行别名 "
					+ sqlCommandAlias + "异常",e);
			throw new PNBClientException(2,"执行别名 " + sqlCommandAlias + "异常");
		}
	}
	
	/**
	 * 更改订单状态，支付后改。
	 * 
	 * @param orderStatus
	 * @param queryBuilder
	 * @throws Exception
	 */
	public void SetOrderPayMsg(ConfirmOrderInfo queryBuilder, int orderStatus,String jzxx,AuthInfo authInfo) throws Exception {
		// Marks a paid order, binding in order: status, payment code, current time, visit JSON,
		// pay source, the pay success date parsed as yyyy-MM-dd HH:mm:ss, the paid flag "1" and
		// the order id. Errors, including an unparsable date, propagate to the caller.
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(orderStatus);
		sqlCommandService.addParameter(queryBuilder.getPaymentCode());
		sqlCommandService.addParameter(new java.sql.Timestamp(new Date().getTime()));
		sqlCommandService.addParameter(jzxx);
		sqlCommandService.addParameter(queryBuilder.getPaysource());
		sqlCommandService.addParameter(DateUtils.getTimeStamp( queryBuilder.getPaySucessDate(),"yyyy-MM-dd HH:mm:ss"));
		sqlCommandService.addParameter("1");
		sqlCommandService.addParameter(queryBuilder.getOrderid());
		sqlCommandService.execute("OP_MedicalReserveManager_SetOrderPayMsg_USQL");
		LogUtil.CallFlowLog(authInfo.getPlatformId()," 调用SetOrderStatus()方法完成");
	}
	/**预约挂号资金交易记录*/
	public void addYyghMoneyRecord(String orderid,String ReceiptAmount,String merchantNum,String transType,String RequestID,String termId,String hisoper,AuthInfo authInfo) throws PNBClientException{
		try 
		{
			// Inserts one money record on a separate data source, with the key taken from the
			// table's sequence. The ten parameters follow the column list: order id, type, current
			// time, amount, the fixed checkout flag and batch number, merchant, request id,
			// terminal and operator.
			pnbclient.command.SQLCommandService sqlCommandService = PnbClientService
					.getSQLCommandService_PowerRST_DS();
			sqlCommandService.addParameter(orderid);
			sqlCommandService.addParameter(transType);
			sqlCommandService.addParameter(new java.sql.Timestamp(
					new Date().getTime()));
			// An empty amount is stored as 0; a non-numeric amount throws, and like every failure
			// here it is logged and thrown on to the caller.
			sqlCommandService.addParameter(new BigDecimal(StringUtil.isEmpty(ReceiptAmount)?"0":ReceiptAmount));
			// New records start with IS_CHECKOUT "-1" and an empty batch number.
			sqlCommandService.addParameter("-1");
			sqlCommandService.addParameter("");
			sqlCommandService.addParameter(merchantNum);
			sqlCommandService.addParameter(RequestID);
			sqlCommandService.addParameter(termId);
			sqlCommandService.addParameter(hisoper);
			sqlCommandService.execute("INSERT INTO YYGH_MONEY_RECORD (ID,ORDERID,TRANSTYPE,TRANSTIME,AMOUNT,IS_CHECKOUT,BATCH_NUMBER,MERCHANTNUM, REQUESTID,TERMID,OPERATOR)VALUES(YYGH_MONEY_RECORD_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"执行别名yygh_insert_money_record异常",e);
			throw new PNBClientException(2,"执行别名yygh_insert_money_record异常");
		}
	}
	
	/**
	 * 更改订单状态,未支付订单。
	 * 
	 * @param orderStatus
	 * @param queryBuilder
	 * @throws Exception
	 */
	public void SetOrderNoMsg(ConfirmOrderInfo queryBuilder, int orderStatus,String jzxx,AuthInfo authInfo) throws Exception {
		// Marks an unpaid order with status, current time, visit JSON, the unpaid flag "2" and the
		// order id. No payment code or pay date is written.
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(orderStatus);
		sqlCommandService.addParameter(new java.sql.Timestamp(new Date().getTime()));
		sqlCommandService.addParameter(jzxx);
		sqlCommandService.addParameter("2");
		sqlCommandService.addParameter(queryBuilder.getOrderid());
		sqlCommandService.execute("OP_MedicalReserveManager_SetOrderNoMsg_USQL");
	}
	
	/**
	 * 支付更新订单状态
	 * 
	 * @param orderId
	 * @param orderStatus
	 * @param payCode
	 * @param payDate
	 * @throws Exception
	 */
	public void SetPayOrderStatus(String orderId, int orderStatus,
			String payCode, String payDate,AuthInfo authInfo,ReturnComfirmPayInfo rtn)
			throws Exception {
		// Marks an order paid with a literal update. Pay code "7" is stored as "5", and every
		// other code, null included, is stored as "7". The same parsed payDate fills both the pay
		// success and reserve success dates. The floor column takes rtn's address, and is_pay and
		// PAYMODE are set to '1'.
		pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			// The command runs under a named transaction, set before any parameter is bound.
			sqlCommandService.setTransName("PowerRST-DS");
			sqlCommandService.addParameter(orderStatus);
			sqlCommandService.addParameter("7".equals(payCode) ? "5" :  "7");
			sqlCommandService.addParameter(ReserveDateUtil.getTimeStamp(payDate,"yyyy-MM-dd HH:mm:ss"));
			sqlCommandService.addParameter(ReserveDateUtil.getTimeStamp(payDate,"yyyy-MM-dd HH:mm:ss"));
			sqlCommandService.addParameter(rtn.getAddress());
			sqlCommandService.addParameter(orderId);

			sqlCommandService.execute("update outp_reserve_list set reserve_status=?,payment_code=?, pay_success_date=?,RESERVE_SUCCESS_DATE=?,JZ_FLOOR=?,is_pay='1',PAYMODE='1' where reserve_id=?");

	}
	
	/**
	 * 支付更新订单状态
	 * 
	 * @param orderId
	 * @param orderStatus
	 * @param payCode
	 * @param payDate
	 * @throws Exception
	 */
	public void SetPayOrderStatus(String orderId, int orderStatus,
			String payCode, String payDate,ReturnComfirmPayInfo rtn)
			throws Exception {
		// Same update as the other overload, except that payCode is stored as given with no
		// remapping.
		pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			sqlCommandService.setTransName("PowerRST-DS");
			sqlCommandService.addParameter(orderStatus);
			sqlCommandService.addParameter(payCode);
			sqlCommandService.addParameter(ReserveDateUtil.getTimeStamp(payDate,"yyyy-MM-dd HH:mm:ss"));
			sqlCommandService.addParameter(ReserveDateUtil.getTimeStamp(payDate,"yyyy-MM-dd HH:mm:ss"));
			sqlCommandService.addParameter(rtn.getAddress());
			sqlCommandService.addParameter(orderId);

			sqlCommandService.execute("update outp_reserve_list set reserve_status=?,payment_code=?, pay_success_date=?,RESERVE_SUCCESS_DATE=?,JZ_FLOOR=?,is_pay='1',PAYMODE='1' where reserve_id=?");

	}
	
	/**
	 * 获取交易信息
	 * 
	 * @param payInfo
	 * @param resource_code
	 * @param hospital_Id
	 * @param bus_code
	 * @param authInfo
	 * @return
	 */
	public BankTransactionOutInfo getBankTransactionOutInfo(
			ComfirmPayInInfo payInfo, String resource_code,
			String hospital_Id, String bus_code,AuthInfo authInfo) {
		// Assembles the bank transaction details for a payment from the pay request and the bank
		// settings row for the channel, hospital, business code and pay type. It returns null when
		// no settings row exists, when the merchant or cashier number is empty, or when no
		// terminal id is available. It also returns null when anything throws, such as a
		// non-numeric amount or trans_type.
		BankTransactionOutInfo outinfo = null;
		try {
		// 1、金额
		BigDecimal bd = new BigDecimal(payInfo.getPayMoney());
		// The amount goes through BigDecimal, so text such as "12.50" is parsed exactly before the
		// double conversion. A null or non-numeric pay money throws and ends in a null result.
		double amount = bd.doubleValue();
		
		HashMap<String, Object> conmap = getBankMnMessageByCodeAndType(resource_code, hospital_Id,bus_code,payInfo.getPayType());
		
		if (conmap == null || conmap.size() <= 0) {
			LogUtil.CallErrorLog(authInfo.getPlatformId(),"支付ID:" + payInfo.getPayNumber() + "，获取银行模拟信息为空"+",hospital_Id="+hospital_Id);
			return null;
		}
		// String.valueOf turns a null column into the text "null" rather than null, and that text
		// is what gets passed on.
		String AuthCode = String.valueOf(conmap.get("auth_code"));
		String ExpiryDate = String.valueOf(conmap.get("expiry_date"));
		String CardTypeName = String.valueOf(conmap.get("card_typename"));
		String BankCardType = String.valueOf(conmap.get("bank_cardtype"));
		// 2、银行标识
		String bankFlag = String.valueOf(conmap.get("bank_flag"));
		// 3、商企号
		String MerchantNum = String.valueOf(conmap.get("merchant_num"));
		if(StringUtil.isEmpty(MerchantNum)){
			LogUtil.CallErrorLog(authInfo.getPlatformId(),"支付ID:" + payInfo.getPayNumber() + "，根据别名OP_MedicalReserveManager_getBankMnMessageByCodeAndType_SQL取到的银行模拟交易信息中的MerchantNum为空");
			return null;
		}
		// 4、商企名称
		String MerchantName = String.valueOf(conmap.get("merchant_name"));
		
		// 5、终端标识，未传入时取配置值
		String termId=payInfo.getTermId();
		if(StringUtil.isEmpty(termId))
		{
			// The raw term_id value is tested before conversion, so a null column leads to the
			// null result rather than the text "null".
			if(StringUtil.isEmpty(conmap.get("term_id")))
			{
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"支付ID:" + payInfo.getPayNumber() + "，根据别名OP_MedicalReserveManager_getBankMnMessageByCodeAndType_SQL取到的银行模拟交易信息中的termid为空");
				return null;
			}
			else
			{
				termId=String.valueOf(conmap.get("term_id"));
			}
		}
		// 6、交易类型
		int transType =Integer.parseInt(String.valueOf(conmap.get("trans_type")));
		// 7、交易码
		String tranCode = String.valueOf(conmap.get("tran_code"));
		// 8、交易卡号，未传入时取配置值
		String tranCardNum = payInfo.getPayCard();
		// An empty pay card falls back to the configured card number.
		if(StringUtil.isEmpty(tranCardNum))
		{
			tranCardNum = String.valueOf(conmap.get("tran_cardnum"));
		}
		// 9、收银员编号
		String cashierNum = String.valueOf(conmap.get("cashier_num"));
		if(StringUtil.isEmpty(cashierNum)){
			LogUtil.CallErrorLog(authInfo.getPlatformId(),"支付ID:" + payInfo.getPayNumber() + "，根据别名OP_MedicalReserveManager_getBankMnMessageByCodeAndType_SQL取到的银行模拟交易信息中的cashierNum为空");
			return null;
		}
		// 10、收银机号
		String cashPcNum = String.valueOf(conmap.get("cashpc_num"));
		
		// 11、交易特征位置
		String placeFlag = String.valueOf(conmap.get("place_flag"));
		// 12、扩展字段
		String ext1 = String.valueOf(conmap.get("ext1"));
		String ext2 = String.valueOf(conmap.get("ext2"));
		String ext3 = String.valueOf(conmap.get("ext3"));
		String ext4 = String.valueOf(conmap.get("ext4"));
		String ext5 = String.valueOf(conmap.get("ext5"));

		// Constructor arguments are positional. Pay number, out trade number, pay date and order
		// id come from the request; the rest come from the settings row.
		outinfo = new BankTransactionOutInfo(transType, tranCode, bankFlag,
				amount, tranCardNum, cashierNum, cashPcNum, termId, payInfo
						.getPayNumber(), payInfo.getOutTradeNo(), payInfo
						.getPayDate(), payInfo.getOrderId(), MerchantNum,
				MerchantName, AuthCode, ExpiryDate, CardTypeName, BankCardType,placeFlag, ext1, ext2,
				ext3, ext4, ext5);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"获取交易信息失败（DBMS）！",e);
		}
		return outinfo;
	}

	/**
	 * 获取订单详细信息
	 * 
	 * @param orderId
	 * @return
	 */
	public OrderDetailInfo getOrderDetailInfo(Map map, String orderId) {
		
		// Copies an order row into OrderDetailInfo, trimming dates to ten characters as
		// getOrderFinishedInfo_ does. clinic_fee must be present and numeric, and text columns are
		// cast, so they must be String or null.
		String patient_birth = (String) map.get("patient_birth");
		String register_date = (String)map.get("register_date");
		if(!StringUtil.isEmpty(patient_birth) && patient_birth.length()>=10)
		{	patient_birth = patient_birth.substring(0,10);}
		if(!StringUtil.isEmpty(register_date) && register_date.length()>=10)
		{register_date = register_date.substring(0,10);}
		OrderDetailInfo orderDetailInfo = new OrderDetailInfo();
		orderDetailInfo.setCerttypeNO((String) map.get("certtype_no"));
		orderDetailInfo.setClinicFee(Double.parseDouble(map.get("clinic_fee").toString()));
		orderDetailInfo.setClinicTypeName((String) map.get("clinic_type_name"));
		orderDetailInfo.setDeptCode((String) map.get("dept_code"));
		orderDetailInfo.setDeptName((String) map.get("dept_name"));
		orderDetailInfo.setDoctorName((String) map.get("doctor_name"));
		orderDetailInfo.setDoctorNo((String) map.get("doctor_no"));
		orderDetailInfo.setDoctorTitle((String) map.get("doctor_title"));
		orderDetailInfo.setFamilyAddress((String) map.get("family_address"));
		orderDetailInfo.setHospitalId((String) map.get("hospital_id"));
		orderDetailInfo.setHospitalName((String) map.get("hospital_name"));
		orderDetailInfo.setMedicalRecord((String) map.get("patientid"));
		orderDetailInfo.setOrderId(orderId);
		orderDetailInfo.setParttimeId((String) map.get("parttime_id"));
		orderDetailInfo.setPatientSex((String) map.get("patient_sex"));
		orderDetailInfo.setScheduleId((String) map.get("schedule_id"));
		orderDetailInfo.setOutpDate(register_date
						);
		orderDetailInfo.setPinKey((String) map.get("pin_key"));
		orderDetailInfo.setPatientName((String) map.get("patient_name"));
		orderDetailInfo.setPatientIdCard((String) map.get("patient_id_card"));
		orderDetailInfo.setPatientBirthday(
						patient_birth);
		orderDetailInfo.setReserveSource((String)map.get("reserve_source"));
		orderDetailInfo.setResourceMobile((String)map.get("reserve_mobile"));
		orderDetailInfo.setLimitebegindate((String) map.get("limite_begindate"));
		orderDetailInfo.setLimiteenddate((String) map.get("limite_enddate"));
		return orderDetailInfo;
	}

	/**
	 * 
	 * @param map
	 * @return
	 */
	public ReserveOrderInfo getReserveOrderInfo(Map map) {
		// Copies an order row into ReserveOrderInfo. clinic_fee, dept_code, doctor_no, lock_time,
		// pin_key, reserve_status and registration_fee are read with toString, so each must be
		// present or NullPointerException is thrown. The other columns go through StringUtil
		// helpers. pin_key fills both the order id and the pin key, and dates are copied without
		// trimming.
		ReserveOrderInfo info = new ReserveOrderInfo();
		info.setCerttypeNO(StringUtil.toString(map.get("certtype_no")));
		info.setClinicFee(Double.parseDouble(map.get("clinic_fee").toString()));
		info.setComments(StringUtil.toString(map.get("comments")));
		info.setContactPhone(StringUtil.toString(map.get("contact_phone")));
		info.setDeptCode(map.get("dept_code").toString());
		info.setDoctorNo(map.get("doctor_no").toString());
		info.setFamilyAddress(StringUtil.toString(map.get("family_address")));
		info.setLockTime(map.get("lock_time").toString());
		info.setOrderExtInfo(StringUtil.toString(map.get("order_extinfo")));
		info.setOrderId(map.get("pin_key").toString());
		info.setOrderStatus(Integer.parseInt(map.get("reserve_status")
				.toString()));
		info.setOutpDate(StringUtil.toString(map.get("register_date")
				));
		info
				.setPatientBirthday(StringUtil.toString(map.get("patient_birth")
						));
		info.setPatientIdCard(StringUtil.toString(map.get("patient_id_card")));
		info.setPatientName(StringUtil.toString(map.get("patient_name")));
		info.setPatientSex(StringUtil.toString(map.get("patient_sex")));
		info.setPinKey(map.get("pin_key").toString());
		info.setRegistrationFee(Double.parseDouble(map.get("registration_fee")
				.toString()));
		info.setReserveSuccessTime(StringUtil.replaceNull(map.get("reserve_success_date")));
		info.setScheduleId(StringUtil.replaceNull(map.get("schedule_id")));
		info.setPartTimeId(StringUtil.replaceNull(map.get("parttime_id")));
		return info;
	}

	/**
	 * 获取银行交易信息
	 * 
	 * @param resource_code
	 * @param hospitalId
	 * @param busType
	 * @return
	 * @throws Exception
	 */
	public HashMap<String, Object> getBankMnMessageByCode(String resource_code,
			String hospitalId, String busType) throws Exception {
		// Returns the bank settings row for channel, hospital and business type, bound in that
		// order, after setting a date format on the command. Callers must handle a null or empty
		// map.
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlcommandservice.addParameter(resource_code);
		sqlcommandservice.addParameter(hospitalId);
		sqlcommandservice.addParameter(busType);
		sqlcommandservice
				.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sqlcommandservice
				.getMultiMap("OP_MedicalReserveManager_getBankMnMessageByCode_SQL");
	}
	
	/**
	 * 获取银行交易信息
	 * 
	 * @param resource_code
	 * @param hospitalId
	 * @param busType
	 * @param payType
	 * @return
	 * @throws Exception
	 */
	public HashMap<String, Object> getBankMnMessageByCodeAndType(String resource_code,
			String hospitalId, String busType,String payType) throws Exception {
		// Same lookup with pay type as a fourth parameter; getBankTransactionOutInfo relies on it.
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlcommandservice.addParameter(resource_code);
		sqlcommandservice.addParameter(hospitalId);
		sqlcommandservice.addParameter(busType);
		sqlcommandservice.addParameter(payType);
		sqlcommandservice
				.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sqlcommandservice
				.getMultiMap("OP_MedicalReserveManager_getBankMnMessageByCodeAndType_SQL");
	}
	
	public TransMasterInfo getTransMasterInfo(String isPay,String payBatchNO,String resource,ComfirmPayInInfo payininfo,Map map,AuthInfo auth,String orderid,String merchantNum,String PowerPayChannel) throws Exception
	{	
		
		// Fills a TransMasterInfo for a payment. TranID comes from YYJSDao and PayType is fixed at
		// "5". The pay type is mapped both to PayMode and to a source label, and HostName and
		// source both take the auth source. Amount and PAYAMOUNT are both parsed from pay money
		// with Double.valueOf, so non-numeric text throws NumberFormatException to the caller.
		// Fields not set here keep their TransMasterInfo defaults.
		TransMasterInfo info = new TransMasterInfo();
		info.TranID = YYJSDao.getInstance().GetRecodeId(auth);
		info.PatientID =(String) map.get("patientid");
		info.PayBatchNO = payBatchNO;	
		info.PayMode = getPayModeAfterTranslation(payininfo.getPayType());
		info.PayType = "5";
		info.TranTime = payininfo.getPayDate();
		info.Ext3 = resource;
		info.PayFlowNO = payininfo.getPayNumber();
		info.Busnumber = orderid;
		info.MerchantNum = merchantNum;
		info.Amount = Double.valueOf(payininfo.getPayMoney());
		info.PAYAMOUNT = Double.valueOf(payininfo.getPayMoney());
		info.ISPay = isPay;
		info.BusSource = getBusSourceByPayType(payininfo.getPayType());
		info.HostName = auth.getSource();
		info.source = auth.getSource();
		info.PowerPayChannel = PowerPayChannel;
		return info;
	}
	
	private String getBusSourceByPayType(String value){
		// Pay types "7", "8" and "19" each get their own fixed label; every other value, null
		// included, gets the label for other.
		if("7".equals(value)){
			return "微信";
		}else if("8".equals(value)){
			return "支付宝";
		}else if("19".equals(value)){
			return "储值账户";
		}else{
			return "其他";
		}
	}
	
	private String getPayModeAfterTranslation(String value){
		// "7" becomes "11" and "8" becomes "12"; any other value, null included, is returned
		// unchanged.
		if("7".equals(value)){
			return "11";
		}else if("8".equals(value)){
			return "12";
		}else{
			return value;
		}
	}

    /**
     * Inserts the transaction master row on the pelnebex data source, with the creation time set
     * to the current time.
     */
    public boolean YYJS_TranMasterRecord_Insert(TransMasterInfo transMasterInfo,AuthInfo authInfo) {
        // Returns true only when execute reports at least one row. Any exception, including a
        // TranTime that cannot be parsed, is logged and gives false instead of being thrown.
        boolean b = false;
        try{
	        String TranTime = transMasterInfo.TranTime;
	        Timestamp tranTimeObj=null;
	        // An empty TranTime is replaced with the current time, so the column is never null.
	        if (!StringUtil.isEmpty(TranTime)) {
	        	tranTimeObj=DateHelper.parseTimeStamp(TranTime);
	        }else{
	        	tranTimeObj=new Timestamp(new java.util.Date().getTime());
	        }
	        pnbclient.command.SQLCommandService sql = PnbClientService
	        .getSQLCommandService_pelnebex();
	        // The twenty-five parameters follow the INSERT column list one to one, so adding a
	        // column means adding a parameter at the same position.
	        sql.addParameter(transMasterInfo.TranID);
             sql.addParameter(transMasterInfo.PatientID);
             sql.addParameter(transMasterInfo.PayMode);
             sql.addParameter(transMasterInfo.PayType);
             sql.addParameter(transMasterInfo.Amount);
             sql.addParameter(transMasterInfo.PayBatchNO);
             sql.addParameter(transMasterInfo.TranState);
             sql.addParameter(transMasterInfo.HisState);
             sql.addParameter(transMasterInfo.BankState);
             sql.addParameter(transMasterInfo.IsUA);
             sql.addParameter(transMasterInfo.TranProcess);
             sql.addParameter(transMasterInfo.TranMessage);
             sql.addParameter(transMasterInfo.HostName);
             sql.addParameter(transMasterInfo.HostIP);
             sql.addParameter(tranTimeObj);
             sql.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
             sql.addParameter(transMasterInfo.Ext1);
             sql.addParameter(transMasterInfo.Ext2);
             sql.addParameter(transMasterInfo.Ext3);
             sql.addParameter(transMasterInfo.PayFlowNO);
             sql.addParameter(transMasterInfo.Busnumber);
             sql.addParameter(transMasterInfo.MerchantNum);
             sql.addParameter(transMasterInfo.PAYAMOUNT);
             sql.addParameter(transMasterInfo.ISPay);
             sql.addParameter(transMasterInfo.BusSource);
             int r=sql.execute("INSERT INTO YYJS_MASTERRECORD(TranID,PatientID,PayMode,PayType,Amount,PayBatchNO,TranState,HisState,BankState,IsUA,TranProcess,TranMessage,HostName,HostIP,TranTime,CreateTime,Ext1,Ext2,Ext3,PAYFLOWNO,BUSNUMBER,MERCHANTNUM,PAYAMOUNT,ISPAY,BUSSOURCE)VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?,?)");
             if(r>0){
               b=true;
            }
        }catch (Exception e) {
        	LogUtil.CallExceptionLog(authInfo.getPlatformId(),"调用交易主表新增【YYJS_TranMasterRecord_Insert】异常",e);
       }
       return b;
   }
	
	public static boolean YYJS_TranMasterRecord_Update(TransMasterInfo transMasterInfo)
            throws Exception {   
        // Updates the five state columns of the master record found by TranID, through the alias
        // on the wladdresstype data source. Returns true when a row changed, and lets every
        // exception reach the caller.
        boolean b = false;
        try {
        	SQLCommandService sql = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.wladdresstype);
            sql.addParameter(transMasterInfo.TranState);
            sql.addParameter(transMasterInfo.HisState);
            sql.addParameter(transMasterInfo.BankState);
            sql.addParameter(transMasterInfo.IsUA);
            sql.addParameter(transMasterInfo.TranProcess);
            sql.addParameter(transMasterInfo.TranID);
            int r = sql.execute("YYJS_TranMasterRecord_Update2");
            if(r > 0) {
                b = true;
            }
            return b;
        } catch (Exception e) {
            throw e;
        }
    }

	public static boolean YYJS_TranMasterRecord_Update_command(TransMasterInfo transMasterInfo)
            throws Exception {   
        // Literal-SQL version of the update that also writes the pay flow number and pay flag.
        // TranID is bound last for the WHERE clause, and exceptions reach the caller.
        boolean b = false;
        try {
        	pnbclient.command.SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
            sql.addParameter(transMasterInfo.TranState);
            sql.addParameter(transMasterInfo.HisState);
            sql.addParameter(transMasterInfo.BankState);
            sql.addParameter(transMasterInfo.IsUA);
            sql.addParameter(transMasterInfo.TranProcess);
            sql.addParameter(transMasterInfo.PayFlowNO);
            sql.addParameter(transMasterInfo.ISPay);
            sql.addParameter(transMasterInfo.TranID);
            int r = sql.execute("UPDATE yyjs_masterrecord SET TranState=?, HisState=?, BankState=?, IsUA=?, TranProcess=?,payflowno=?,ispay=? WHERE TranID=?");
            if(r > 0) {
                b = true;
            }
            return b;
        } catch (Exception e) {
            throw e;
        }
    }

	public boolean YYJS_TranTrackBankCardDetail_Insert(String transid,String cardType,BankTransactionOutInfo bankinfo)
            throws Exception {   
        // Inserts a bank card detail row through an alias with thirty-one positional parameters.
        // The trade time is parsed from the bank info, or set to now when empty. Several columns
        // are bound as empty text, and return code "00" with a success message is always written.
        // Returns true when a row was written, and exceptions reach the caller.
        boolean b = false;
        try {
        	String TranTime = bankinfo.getTrDateTime();
    		Timestamp tranTimeObj=null;
	        if (!StringUtil.isEmpty(TranTime)) {
	        	tranTimeObj=DateHelper.parseTimeStamp(TranTime);
	        }else{
	        	tranTimeObj=new Timestamp(new java.util.Date().getTime());
	        }
            SQLCommandService sql = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
            sql.addParameter(transid);
            sql.addParameter(bankinfo.getTranCode());
            sql.addParameter(bankinfo.getPlaceFlag());
            sql.addParameter(bankinfo.getCashierNum());
            sql.addParameter(bankinfo.getCashPcNum());
            sql.addParameter("");
            sql.addParameter(bankinfo.getBankFlag());
            sql.addParameter(bankinfo.getAmount());
            sql.addParameter(bankinfo.getTranCardNum());
            sql.addParameter(tranTimeObj);
            sql.addParameter(bankinfo.getTermId());
            sql.addParameter(bankinfo.getReferNum());
            sql.addParameter(bankinfo.getTraceNum());
            sql.addParameter(bankinfo.getBatchNum());
            sql.addParameter(bankinfo.getMerchantNum());
            sql.addParameter(bankinfo.getMerchantName());
            sql.addParameter(bankinfo.getAuthCode());
            sql.addParameter(bankinfo.getExpiryDate());
            sql.addParameter("");
            sql.addParameter(cardType);
            sql.addParameter("");
            sql.addParameter("");
            sql.addParameter("");
            // Fixed return code and message: every row written here records success.
            sql.addParameter( "00");
            sql.addParameter("交易成功");
            sql.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
            sql.addParameter(bankinfo.getExt1());
            sql.addParameter(bankinfo.getExt2());
            sql.addParameter(bankinfo.getExt3());
            sql.addParameter(bankinfo.getExt4());
            sql.addParameter(bankinfo.getExt5());
            int r = sql.execute("YYJS_TranTrackBankCardDetail_Insert_JAVA");
            if(r > 0) {
                b = true;
            }
            return b;
        } catch (Exception e) {
            throw e;
        }
    }
	public int save(TransMasterInfo transMasterInfo, String hospitalid,BankTransactionOutInfo bankInfo, AuthInfo authInfo) throws Exception
	{
		// Writes one inbound payment row to BUS_PAY_INMASTER on a separate data source. The key
		// comes from GetRecodeId, and the bank info's fields are also serialized as JSON into the
		// response message column. It returns 0 after a successful insert. Any failure is logged
		// and rethrown as an Exception wrapping the cause.
		int rc = 0;
		pnbclient.command.SQLCommandService srv = null;
		try
		{
			String recodeId = GetRecodeId(authInfo);	//主键Id1
			String orderId = transMasterInfo.TranID;	//订单ID2
			String hospitalId = hospitalid;	//医院ID3
			String patientId = transMasterInfo.PatientID; //HIS患者ID4
			String accountNum = bankInfo.getTranCardNum();	//支付账号5
			String tranType = bankInfo.getTranCode();	//支付交易码6
			Integer payMode;
			// A null PayMode is stored as 0; any other value must be numeric text, or
			// Integer.valueOf throws.
			if(transMasterInfo.PayMode != null){
				payMode = Integer.valueOf(transMasterInfo.PayMode);//支付方式7
			}else{
				payMode = 0;
			}
			Double payAmount = bankInfo.getAmount(); //支付金额8
			String payFlowNo = bankInfo.getReferNum(); //支付参考流水号9
			String hisFlowNum = "";//HIS医院流水号10
			String busSource = ""; //业务来源11
			String tranTime = bankInfo.getTrDateTime(); //交易时间12
			int tranState = 1; //交易结果13
			String merchantNum = bankInfo.getMerchantNum();	//商户号	14	
			String requestId = bankInfo.getTraceNum(); //请求流水号	15
			String responseId = ""; //响应流水号16
			String requestTime = "";	//请求时间17
			String responseTime = "";	//响应时间18
			String misorgId = "";	//目标机构ID19
			String requestMsg = ""; //请求信息20
			TrackBankCardTranOutInfo trackBankCardTranOutInfo = new TrackBankCardTranOutInfo();
			trackBankCardTranOutInfo.TranID = transMasterInfo.TranID;	//交易ID
			trackBankCardTranOutInfo.TranCode = bankInfo.getTranCode();    //交易码
			trackBankCardTranOutInfo.PlaceFlag = 2;	//交易特征位置
			trackBankCardTranOutInfo.ClearFlag = 2; //清算标识
			// The bank flag must be numeric text, since it is parsed to int.
			trackBankCardTranOutInfo.BankFlag = Integer.parseInt(bankInfo.getBankFlag()); //银行标识
			trackBankCardTranOutInfo.Amount = bankInfo.getAmount();    //支付金额
			trackBankCardTranOutInfo.TranCardNum = bankInfo.getTraceNum(); //交易卡号
			trackBankCardTranOutInfo.Track2 = ""; //磁道二
			trackBankCardTranOutInfo.Track3 = ""; //磁道三
			trackBankCardTranOutInfo.CashierNum = bankInfo.getCashierNum(); //收款员编号
			trackBankCardTranOutInfo.CashPcNum = bankInfo.getCashPcNum(); //收款机编号
			trackBankCardTranOutInfo.TermId = bankInfo.getTermId(); //商户终端号
			trackBankCardTranOutInfo.ReferNum = bankInfo.getReferNum();    //交易参考号
			trackBankCardTranOutInfo.TraceNum = bankInfo.getTraceNum(); //交易流水号
			trackBankCardTranOutInfo.TrDateTime = bankInfo.getTrDateTime();    //系统交易时间
			trackBankCardTranOutInfo.BatchNum = bankInfo.getBatchNum(); //批次号
			trackBankCardTranOutInfo.MerchantNum = bankInfo.getMerchantNum(); //商户号
			trackBankCardTranOutInfo.MerchantName = bankInfo.getMerchantName(); //商户名称
			trackBankCardTranOutInfo.AuthCode = bankInfo.getAuthCode(); //授权码
			trackBankCardTranOutInfo.ExpiryDate = bankInfo.getExpiryDate(); //卡片有效期
			trackBankCardTranOutInfo.LgldocNo = ""; //流程单号
			trackBankCardTranOutInfo.RetCode = "";	//返回码 						
			trackBankCardTranOutInfo.RetMsg = "";	//返回信息
			trackBankCardTranOutInfo.BankName = "";	//行名
			// The card type field takes the bank info's transaction type, converted to text.
			trackBankCardTranOutInfo.CardType = String.valueOf(bankInfo.getTransType());    //卡类型
			trackBankCardTranOutInfo.ZoneNo = ""; //行政区划
			trackBankCardTranOutInfo.CardTypeName = bankInfo.getCardTypeName(); //卡类型名称
			trackBankCardTranOutInfo.BankCardType = bankInfo.getBankCardType();
			trackBankCardTranOutInfo.OrgReferNum = ""; //原交易参考号
			trackBankCardTranOutInfo.OrgTraceNum = ""; //原交易流水号
			trackBankCardTranOutInfo.OrgBatchNum = ""; //原批次号
			trackBankCardTranOutInfo.OrgTrDateTime = ""; //原交易时间
			trackBankCardTranOutInfo.Ext1 = "";
			trackBankCardTranOutInfo.Ext2 = "";
			trackBankCardTranOutInfo.Ext3 = "";
			trackBankCardTranOutInfo.Ext4 = "";
			trackBankCardTranOutInfo.Ext5 = "";
			// The JSON of this object is what the insert stores as the response message.
			String responseMsg = JSONParser.fromObject(trackBankCardTranOutInfo);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Timestamp tranTime2 = null;
			Timestamp requestTime2 = null;
			Timestamp responseTime2 = null;
			// Only values containing a dash are parsed with yyyy-MM-dd HH:mm:ss; others stay null
			// and are bound below as empty text. requestTime and responseTime are always empty
			// here, so they always take the empty-text path. A null tranTime throws
			// NullPointerException.
			if (tranTime.indexOf("-") != -1) {
				java.util.Date date1 = sdf.parse(tranTime);
				tranTime2 = new Timestamp(date1.getTime());
			}
			if (requestTime.indexOf("-") != -1) {
				java.util.Date date2 = sdf.parse(requestTime);
				requestTime2 = new Timestamp(date2.getTime());
			}
			if (responseTime.indexOf("-") != -1) {
				java.util.Date date3 = sdf.parse(responseTime);
				responseTime2 = new Timestamp(date3.getTime());
			}
			
			srv = PnbClientService.getSQLCommandService_pelnebex();
			srv.addParameter(recodeId);
			srv.addParameter(orderId);
			srv.addParameter(hospitalId);
			srv.addParameter(patientId);
			srv.addParameter(accountNum);
			srv.addParameter(tranType);
			srv.addParameter(payMode.intValue());
			srv.addParameter(payAmount.doubleValue());
			srv.addParameter(payFlowNo);
			srv.addParameter(hisFlowNum);
			srv.addParameter(busSource);
			// Each time column is bound either as the parsed Timestamp or as empty text. The same
			// dash test is used as in the parsing above, so the two stay in step.
			if (tranTime.indexOf("-") != -1) {
				srv.addParameter(tranTime2);
			} else {
				srv.addParameter("");
			}
			srv.addParameter(tranState);
			srv.addParameter(merchantNum);
			srv.addParameter(requestId);
			srv.addParameter(responseId);
			if (requestTime.indexOf("-") != -1) { 
				srv.addParameter(requestTime2);
			} else {
				srv.addParameter("");
			}
			if (responseTime.indexOf("-") != -1) {
				srv.addParameter(responseTime2);
			} else {
				srv.addParameter("");
			}
			srv.addParameter(misorgId);
			srv.addParameter(requestMsg);	
			srv.addParameter(responseMsg);
			srv.execute("INSERT INTO BUS_PAY_INMASTER  (RECODEID,ORDERID,HOSPITAL_ID,PATIENTID, ACCOUNTNUM,TRANTYPE,PAYMODE,PAYAMOUNT, PAYFLOWNO,HISFLOWNUM,BUSSOURCE,TRANTIME, TRANSTATE,MERCHANTNUM,REQUESTID,RESPONSEID, REQUESTTIME,RESPONSETIME,MISORGID,REQUESTMSG, RESPONSEMSG)VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			return rc;			
		} catch(Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"平台写入bus_pay_inmaster表异常",e);
			throw new Exception("平台写入bus_pay_inmaster表异常", e);
		}
	
	}
	
	public String GetRecodeId(AuthInfo authInfo) throws Exception {
		// Calls the ID-generating procedure on the wladdresstype data source with two fixed inputs
		// and a VARCHAR output, and returns the first element of the result. A null result or
		// array throws, and every failure is logged and rethrown unchanged.
		StoredProcedureService sp = null;
		try {
			sp = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.wladdresstype);
			sp.addParameter("OrderPayment");
			sp.addParameter("Order");
			sp.addParameterOut(SqlType.VARCHAR);
			return sp.getMultiObject("pelnebex_sysdb_getNewID_sp")[0].toString();
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"调存储过程，获得recodeid字段异常",e);
			throw e;
		}
	}

}
