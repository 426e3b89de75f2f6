/*
 * Creates, changes, confirms, cancels and refunds outpatient reservation orders, and answers the
 * schedule, part-time slot, doctor and department lookups that feed them. The main path runs in
 * order: newOrder, newOrder2 or addReserveNum inserts an order row with lock flag 1 and passes the
 * slot to the hospital system, either through a stored procedure when connectmode is 1 or through
 * the pooled connector. updateOrder then fills in the patient, and a confirm method finishes the
 * order only while lock_flag and reserve_status are both 1. CancelOrder releases the slot, and
 * ConfirmRefund closes a refund. All state lives in static DAOs, helpers, configuration strings
 * and a part-time lock, so every caller of the single instance shares it.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.info.TransParent;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IReserveInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.OutpScheduleDao;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.ConnecterI;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.Constant;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ReserveDateUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsInInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveOrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatListInInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatmentInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackFeeFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackfeeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackfeeInfoAll;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentAll;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleBaseInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlag;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagAll;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagExt;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorSchedulePartTimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleflagExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.GetpartScheduleDataInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFeesInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnConfirmRefundInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnPartimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyInfo;
import com.pelnebex.service.bridge.info.reserve.trans.SchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.SignedBankCardInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import org.apache.commons.lang.StringUtils;
import pnbclient.command.SQLCommandService;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;
import pnblog.PnbLogging;

/**
 * Manages medical reservations: bank card lookup by phone number and creation of reservation orders.
 *
 * Creates orders for a schedule slot, reports an order's lock flag and reads a schedule's bookable
 * flag. The helpers, limit manager, DAO and connector are static, so every instance shares them.
 */
public class MedicalReserveManager {
	/**
	 * Shared helper for fee lookup, PINKEY numbers, DB server time, paging conversion and order
	 * status writes; ConfirmPayOrder declares a local instance of the same type that hides this
	 * one inside that method.
	 */
	private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
	/**
	 * Used by GetSchedulePartTime when part-time data comes from the intermediate interface; the
	 * HIS update and release paths build their own ReserveRegManager objects instead.
	 */
	private static ReserveRegManager reserveRegManager = new ReserveRegManager();
	/**
	 * Runs the booking limit checks: mode 1 before an order is created, mode 2 when updateOrder
	 * attaches a patient to an existing order.
	 */
	private static ReserveLimitManager reserveLimitManager = new ReserveLimitManager();
	//获取门诊预约dao
	private static ReserveDptDao dao = new ReserveDptDao();
	/**
	 * Supplies the schedules that still need part-time slots, the doctor, department and hospital
	 * part-time rules, and the ticket limit time that updateOrderLimitTime splits.
	 */
	private static OutpScheduleDao outpScheduleDao = new OutpScheduleDao();
	
	/**
	 * The newOrder paths call this when connectmode is not 1, to pass the locked slot to the
	 * hospital system through the pool instead of the stored procedure.
	 */
	private static final ConnecterI connector = SingletonFactory.pooledConnector;//这里是调用的池化后的接口	
	//分时锁  每次只允许一个线程生成分时
	static final Lock partimeLock = new ReentrantLock();//可重入锁
	/**
	 * When non-empty, an @-separated list of field names matched one by one to the @-separated
	 * parts of the HIS schedule id; with role "a@b" and HIS id "X@Y", ToolUtil.setFieldVauleByName
	 * sets field a to X and field b to Y on the locking object.
	 */
	private static String createScheduleIdRole = null;//平台生成排班id规则
	/**
	 * Same @-splitting rule as the schedule role but applied to the HIS part-time id; the static
	 * block below loads it from the reserve configuration under the key createPartTimeIdRole.
	 */
	private static String createPartTimeIdRole = null;//平台生成分时id规则
	/**
	 * CancelOrder reads it: "1" rejects orders already queued for random release, "2" forces an
	 * immediate release and skips the random release time lookup.
	 */
	private static String is_random_release = null;//是否使用随机释放

	/**
	 * Runs once when the class loads. If reading the reserve configuration throws, the error is
	 * only logged and both values stay null, so is_random_release then matches neither "1" nor "2"
	 * in CancelOrder.
	 */
	static 
	{	
		
		// Logger named "init", used only to report a failure of this startup read.
		PnbLogging  logF = ReadLogConfigHelper.getLogger("init");
		try {
			createPartTimeIdRole = (String)VerifyHelp.getReserveConfig().get("createPartTimeIdRole");
			is_random_release = (String)VerifyHelp.getReserveConfig().get("is_random_release");
		} catch (Exception e) {
			logF.addError("初始化（平台生成排班id规则、平台生成分时id规则、是否使用号源随机释放机制）异常", e);
		}

	}

	/**
	 * volatile, so a thread that sees a non-null value in the unlocked first check also sees a
	 * fully built instance (double-checked locking).
	 */
	private static volatile MedicalReserveManager manager;
	
	/**
	 * Returns the single shared instance, creating it lazily; after creation the first null check
	 * skips the lock entirely, so later calls cost only a volatile read.
	 */
	public static MedicalReserveManager getInstatnce() {
		if (manager == null) 
		{
			// 通过加锁与同步机制，确保多线程调用时始终只有一个实例对象。
			synchronized (MedicalReserveManager.class) 
			{// 静态方法中,不能用this指代当前类的类对象,只能用当前类的类名.class 
				// Second check inside the lock: two threads that both saw null wait here in turn,
				// and only the first one creates the instance.
				if (manager == null) 
				{
					// 创建单例
					manager = new MedicalReserveManager();
				}
			}
		}

		return manager;
	}
	/**
	 * Private so instances come only from getInstatnce; the object carries no fields of its own
	 * because all state is static.
	 */
	private MedicalReserveManager(){}
	

	/**
	 * Returns the bank-card signing record for a phone number. A null or empty phone throws rc -1
	 * before any query; no matching row logs and returns null instead of throwing, so callers must
	 * handle null; any failure inside the lookup or mapping is rethrown as rc 0 carrying the
	 * original message.
	 */
	public SignedBankCardInfo CheckPhone(String phonenumber, AuthInfo authInfo) throws PNBClientException, Exception {
		if(phonenumber == null || "".equals(phonenumber))
		{
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "检查手机号是否为银行卡签约用户===>传入的手机号码为空！");
			throw new PNBClientException(-1, "检查手机号是否为银行卡签约用户===>传入的手机号码为空！");
		}
		SignedBankCardInfo signedBankCardInfo = new SignedBankCardInfo();
		try {
			
			// The DAO returns one row as a raw map; both null and an empty map count as not found.
			HashMap hashMap = dao.getCheckPhoneBank(phonenumber);
			if(hashMap!=null && hashMap.size()>0)
			{
				// The empty SignedBankCardInfo made above is replaced by the tool's mapping of the
				// row.
				signedBankCardInfo =  tool.getCheckPhoneInfo(hashMap);
				
			}else
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"检查手机号是否为银行卡签约用户===>,根据sql别名OP_HosiptalManager_CheckPhone_BankSQL未查找到此手机号的数据！");
				// This null return happens inside the try, so it reaches the caller without
				// passing through the catch.
				return null;
			}
		} catch (Exception e) {
			// Every exception here, including one thrown by the tool while mapping, becomes rc 0
			// with the original message.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"调用【检查手机号是否为银行卡签约用户】异常",e);
			throw new PNBClientException(0,e.getMessage());
		}
		
		return signedBankCardInfo;
	}

	

	/**
	 * 新建预约挂号订单接口
	 * 
	 * @param reserveSource
	 *            预约来源(如移动端,阿里健康,微信等)
	 * @param reserveMobile
	 *            预约人手机号
	 * @param hospitalId
	 *            订单所属HIS码
	 * @param scheduleId
	 *            日排班Id
	 * @param parttimeid
	 *            分时段Id
	 * @param creator
	 *            预约订单创建人
	 * @param patientidCard
	 *            增加patientidCard身份证字段
	 * @param authInfo
	 *            调用接口帐号
	 * @return 订单号、预约费、门诊费、挂号费等信息
	 * @throws PNBClientException
	 * @throws Exception
	 */
	public OrderNewInfo newOrder(String reserveSource, String reserveMobile, String hospitalId, String scheduleId, String parttimeid, String creator, String patientidCard, AuthInfo authInfo) throws PNBClientException, Exception
	{
		// Stays empty when creator is missing or cannot be parsed, so the limit check then
		// receives "" as the patient id.
		String patientid = "";
		
		Map extmap = null;
		// creator is a JSON object; only its "patientid" key is read here, while the whole string
		// is later stored as the order's ext info.
		if (!StringUtil.isEmpty(creator)) 
		{
			try {
				// A parse failure is logged as a warning and swallowed, so a malformed creator
				// does not stop the order.
				extmap = (Map) JSONParser.toObject(creator, Map.class);
				patientid = (String) extmap.get("patientid");										
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(),"警告：预约挂号创建订单解析creater异常",e);
			}
			
		}
	 
		// String.valueOf turns a missing key into the text "null", so the trim() in the next check
		// cannot hit a null value.
		String is_jinshida = String.valueOf(VerifyHelp.getReserveConfig().get("is_jinshida"));
		
		// In is_jinshida mode with a part-time id, the caller's schedule id is replaced by the one
		// the DAO links to that part-time slot; every later check, fee lookup and insert then uses
		// this replaced id.
		if ("true".equalsIgnoreCase(is_jinshida.trim()) && !StringUtil.isEmpty(parttimeid)) 
		{		
			//从parttimeid获取ScheduleID值
			scheduleId = (String) dao.getScheduleidByPartimeId(parttimeid);
		}
	  

		OrderNewInfo orderNewInfo = null;
		OrderFeesInfo orderFeesInfo = null;
		OrderInfo orderInfo = null;
		// Stays null until the PINKEY is obtained, so a failure before that step is logged as
		// order "null".
		String guid = null;
		try {
			// 判断［预约来源（ReserveSource）］是否有效
			tool.isReserveSource(hospitalId, reserveSource, authInfo);

			// 调用CheckReserveLimit（检验订单合法性)接口（1、对手机号是否存在并合法性进行校验；2、对患者有效性进行校验；3、对同一就诊人的重复预约进行校验；4、对同一天去多家医院预约挂号进行校验；）
			reserveLimitManager.CheckReserveLimit(1, reserveMobile, patientidCard, hospitalId, scheduleId, patientid, authInfo);

			// 调用GetScheduleFlag接口
			String sflag = getScheduleFlag(hospitalId, scheduleId, authInfo);// 根据排班号（ScheduleId）查询号源状态

			// "1" means bookable and skips the whole block. Any other code is mapped to a message
			// and fails unless rc is raised: code "2" becomes "此号已约满", rc stays 0, a rc 2
			// exception is thrown, and the catch turns it into rc -1 with the same text. A code
			// with no case, such as "4", keeps its digits as the message.
			if (!"1".equals(sflag))
			{
				// rc is the only way through this block; it becomes non-zero only for code 7 with
				// a part-time id that checkParttimeid accepts.
				int rc = 0;
				int jg = Integer.parseInt(sflag);
				switch (jg) 
				{
				case 0:
					sflag = "此号不存在";
					break;
				case 2:
					sflag = "此号已约满";
					break;
				case 3:
					sflag = "此号停号";
					break;
				case 5:
					sflag = "此号已过期";
					break;
				case 6:
					sflag = "此号未开";
					break;
				case 8:
					sflag = "此号未发布";
					break;
				default:
					break;
				}
				// Code 7 has no case in the switch, so sflag still holds the digit here; it is
				// then replaced by a message and checked against the part-time id.
				if (sflag.equals("7"))
				{
					sflag = "此号分时可挂";
					// 分时可挂，需检查分时码合法性
					if (parttimeid != null && !"".equals(parttimeid)) 
					{
						// 判断排班是否存在(根据分时码)
						rc = dao.checkParttimeid(hospitalId, scheduleId, parttimeid);
					}
				}
				// Also reached for code 7 when no part-time id was given, because rc then stays 0.
				if (rc == 0) 
				{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), sflag);
					// 调用异常
					throw new PNBClientException(2, sflag);
				}
			}
			
 

			// 获取订单费用信息
			orderFeesInfo = tool.GetOrderFees(hospitalId, scheduleId, parttimeid);

			// A null fee record is treated as a missing schedule; the caller gets a short message
			// while the log keeps the schedule id.
			if (orderFeesInfo == null) 
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>根据排班ID:" + scheduleId + "查找的日排班信息不存在！");
				// 调用异常
				throw new PNBClientException(2, "挂号失败，查找的号源信息不存在！");
			}

			// 查询排班信息 获取 OrderInfo
			List<OrderInfo> list = dao.getScheduleList(scheduleId, hospitalId);
			// The schedule query must return at least one row; that row supplies the department,
			// doctor and other fields the insert needs.
			if (list == null || list.size() <= 0) 
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 新建订单===>根据sql别名OP_MedicalReserveManager_NewOrder_EveryDaySQL查找的日排班信息不存在！");
				// 调用异常
				throw new PNBClientException(2, "查找的号源不存在！");
			} else {
				// Only the last row survives the loop, so the DAO's row order decides which
				// schedule row backs the order.
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					orderInfo = (OrderInfo) iterator.next();
				}
			}

			// 获取新的PINKEY
			String pinkey = MedicalReserveManagerTool.GetNewPINKEY(hospitalId, authInfo);
			// PINKEY is the numeric order number; an empty one stops the order before anything is
			// written.
			if (StringUtil.isEmpty(pinkey)) 
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>获取PINKEY失败！");
				// 调用异常
				throw new PNBClientException(2, "获取数字订单号失败！");
			}
			
			// The order id is set to the PINKEY itself, so both columns carry the same number and
			// the catch below can log it.
			guid = pinkey;//为了在catch里面能拿到

			// 1 selects the offline path, where the slot is locked by stored procedure instead of
			// by the connector.
			int connectmode = orderFeesInfo.getConnectmode();// 离线方式
			double clinicFee = orderFeesInfo.getClinicfee(); // 门诊费
			double registrationFee = orderFeesInfo.getRegistrationfee();// 挂号费
			double ReserveFee = orderFeesInfo.getReservefee(); // 预约费

			// Time is taken from the database server rather than the JVM clock; the same Date is
			// written as the order time and returned to the caller.
			Date date = tool.GetDBServerTime();// 从数据库获取时间
		
			LogUtil.CallFlowLog(authInfo.getPlatformId(), " 新建订单===>取得connectmode(表示是否是离线方式)的值为：" + connectmode);
			
			// Both formats use the same pattern; they are created per call because
			// SimpleDateFormat is not thread-safe and this instance is shared.
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			// rlki is the payload for the hospital system; lock flag 1 asks for the slot to be
			// held for this order.
			ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();
			rlki.setOrderId(guid);
			rlki.setPinkey(pinkey);
			rlki.setLockFlag(1);// 锁号标识
			rlki.setPatientIdCard(patientidCard);

			// Start with the platform's department and doctor codes; the two switches below may
			// replace them with the hospital's own codes.
			String hisdeptCode = orderInfo.getDept_code();
			String hisdoctorNo = orderInfo.getDoctor_no();
			// 如果仍然以平台导入的医生科室编号为主则不进行任何操作,否则根据相关字段重新设置医生编号等
			String is_used_ptdeptcode = (String) VerifyHelp.getReserveConfig().get("is_used_ptdeptcode");

			// With is_used_ptdeptcode "true" (any case) and a non-empty code, the platform code is
			// looked up as a HIS department code; otherwise the platform code is sent as it is.
			if ("true".equalsIgnoreCase(is_used_ptdeptcode) && !StringUtil.isEmpty(orderInfo.getDept_code())) 
			{
				hisdeptCode = dao.getHisDeptCodeByPTCODE(orderInfo.getDept_code());
			}
			// 是否使用平台医生编号换取院内医生编号
			String is_used_ptdoctorno = (String) VerifyHelp.getReserveConfig().get("is_used_ptdoctorno");
			// Same rule for the doctor: is_used_ptdoctorno "true" plus a non-empty doctor number
			// triggers the HIS doctor lookup.
			if ("true".equalsIgnoreCase(is_used_ptdoctorno) && !StringUtil.isEmpty(orderInfo.getDoctor_no())) 
			{
				hisdoctorNo = dao.getHisDoctorNoByPTNo(orderInfo.getDoctor_no()); 
			}
			// 设置院内科室码
			rlki.setHISDeptCode(hisdeptCode);

			// 设置院内医生编号
			rlki.setHISDoctorNo(hisdoctorNo);
			{
				// The bare braces only scope the id variables. The HIS schedule id is looked up
				// from the platform id and sent in rlki.
				String hisScheduleId = dao.getHisScheduleIdByPtId(scheduleId);	
				rlki.setHisScheduleId(hisScheduleId);
			
				// 多字段拆分
				if (!StringUtil.isEmpty(createScheduleIdRole)) {
					// The role decides the loop count, so the HIS id needs at least as many @
					// parts as the role has names; fewer parts raise
					// ArrayIndexOutOfBoundsException, reported as 新建订单失败（DBMS-2）.
					String[] fieldValue = hisScheduleId.split("@");
					String[] fieldName = createScheduleIdRole.split("@");
					for (int i = 0; i < fieldName.length; i++) {
						ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
					}
				}
			
				// Only when a part-time id is given: its HIS counterpart is sent, and split by the
				// part-time role in the same way as the schedule id.
				if (!StringUtil.isEmpty(parttimeid)) {
					String hispartimeid = dao.getHisPartimeIdByPtId(parttimeid);				
					rlki.setHisParTimeId(hispartimeid);
					
					// 多字段拆分
					if (!StringUtil.isEmpty(createPartTimeIdRole)) {
						// Example: role "x@y" with HIS part-time id "P@Q" sets field x to P and
						// field y to Q on rlki.
						String[] fieldValue = hispartimeid.split("@");
						String[] fieldName = createPartTimeIdRole.split("@");
						for (int i = 0; i < fieldName.length; i++) {
							ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
						}
					}
					
				}
			  }

			rlki.setHospitalId(hospitalId);
			rlki.setOrderTime(df.format(date));
			rlki.setReserveMobile(reserveMobile);
			// 尚不存在于平台数据库，这里保存而已
			rlki.setReserveSource(reserveSource);
			rlki.setPayregfee(orderFeesInfo.getPayregfee());
			// The raw creator JSON is kept as ext info, and initExtInfo fills rlki's own fields
			// from it; the insert that follows reads getOpCreator and getPatientid back from rlki.
			rlki.setExtinfo(creator);
			rlki.initExtInfo(creator);
			rlki.setPtParTimeId(parttimeid);
			rlki.setPtScheduleId(scheduleId);
			rlki.setHospitalId(hospitalId);
			// The order row is written before the slot is locked at the hospital; if the HIS step
			// then throws, the catch reports failure and this method does not delete the row.
			int execute = dao.insertOrder(reserveSource, reserveMobile, hospitalId, scheduleId, parttimeid, rlki.getOpCreator(), guid, pinkey, date, orderFeesInfo, orderInfo, creator, rlki.getPatientid(), patientidCard);
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "新建订单,订单号【" + guid + "】,手机号【" + reserveMobile + "】===>,向数据库添加订单记录,调用execute()方法,执行结果execute=" + execute);
		
			// Discounting runs after the insert because checkDisMsg works from the saved order id.
			// A result whose first element is "1" puts the third element into disfee for the HIS
			// call; the log line expects at least three elements.
			String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");//是否开启打折功能 1是
			if(!StringUtil.isEmpty(is_used_dis) && "1".equals(is_used_dis)){
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "预约创建订单开启打折功能");
				ReserveQzjDao reserveQzjDao =  new ReserveQzjDao();				
				Object[] obj = reserveQzjDao.checkDisMsg(guid);
				if(obj != null && obj.length > 0){
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行计算打折金额方法【checkDisMsg】返回的值为rc="+obj[0]+",msg="+obj[1]+",value="+obj[2]);
					String rc = String.valueOf(obj[0]);
					if(rc.equals("1")){
						rlki.setDisfee(String.valueOf(obj[2]));
					}
				}else{
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行方法checkDisMsg返回的值为空！");
				}
			}		
			
			// connectmode 1 locks the slot by stored procedure, passing the PINKEY as both the key
			// and the order id; any other value sends rlki through the pooled connector.
			if (connectmode == 1) 
			{
				// 离线方式
				// 更新号源或加号
				tool.executeSP(hospitalId, scheduleId, parttimeid, 1, pinkey, pinkey, authInfo);
			} 
			else 
			{
				connector.newOrder(rlki, authInfo);// 通知his挂号
			}

			// 组成返回结果
			orderNewInfo = new OrderNewInfo(guid, Double.valueOf(ReserveFee), Double.valueOf(clinicFee), Double.valueOf(registrationFee), pinkey, sdf.format(date), orderFeesInfo.getPayregfee()+"");
						
		} catch (Exception e) {
			// Every failure leaves as rc -1. Validation errors (rc 2) keep their message, other
			// PNBClientException become 新建订单失败（DBMS）, and any other exception becomes
			// 新建订单失败（DBMS-2）.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "新建订单" + guid + "失败,原因",e);
			if (e instanceof PNBClientException) {
				PNBClientException pnbex = (PNBClientException) e;

				if (pnbex.getRc() == 2) 
				{
					throw new PNBClientException(-1, pnbex.getMessage());
				}
				throw new PNBClientException(-1, "新建订单失败（DBMS）");
			}
			throw new PNBClientException(-1, "新建订单失败（DBMS-2）");
		}

		return orderNewInfo;

	}

	/**
	 * Same flow as newOrder but driven by DoOrderInInfo, using getReserveLockInfo to build the
	 * payload with patient and part-time details. The result also carries the part-time queue
	 * number as its serial number. It returns from inside the try, and falls through to a
	 * not-found error when the schedule list is empty.
	 */
	public OrderNewInfo newOrder2(DoOrderInInfo doOrderInInfo, AuthInfo authInfo)
			throws PNBClientException, Exception {
		// The medical record number is used as the patient id in the limit check.
		String patientid=doOrderInInfo.getMedicalRecord();
		String scheduleId=doOrderInInfo.getScheduleId();
		String parttimeid=doOrderInInfo.getParttimeid();
		//根据分时ID拿排班id
		String is_jinshida=String.valueOf(VerifyHelp.getReserveConfig().get("is_jinshida"));
		// Same is_jinshida rule as newOrder: a given part-time id replaces the schedule id with
		// the one that owns the slot.
		if("true".equalsIgnoreCase(is_jinshida.trim())){
			if(!StringUtil.isEmpty(doOrderInInfo.getParttimeid())){
				scheduleId=(String) dao.getScheduleidByPartimeId(parttimeid);
			}
		}
		OrderNewInfo orderNewInfo=null;
		OrderFeesInfo orderFeesInfo=null;
		OrderInfo orderInfo=null;
		String guid=null;
		try{
			//判断预约源是否有效
			tool.isReserveSource(doOrderInInfo.getHospitalId(),
					doOrderInInfo.getReserveSource(), authInfo);
			//新建订单预约次数限制查预
			reserveLimitManager.CheckReserveLimit(1,doOrderInInfo.getReserveMobile(),doOrderInInfo.getPatientIdCard(),doOrderInInfo.getHospitalId(),scheduleId,patientid, authInfo);
			//能否挂上
			String sflag=getScheduleFlag(doOrderInInfo.getHospitalId(), scheduleId, authInfo);
			// Same code-to-message mapping as newOrder; here every failure message gets ",分时ID为空"
			// appended, whatever the code.
			if (!"1".equals(sflag)) {
				int rc=0;
				//0:此号不存在;2:号源已满;3:停诊;5:过期;6:未开;8:未发布;7分时可挂;
				int jg = Integer.parseInt(sflag);
				switch (jg) {
				case 0:
					sflag = "此号不存在";
					break;
				case 2:
					sflag = "此号已约满";
					break;
				case 3:
					sflag = "此号停号";
					break;
				case 5:
					sflag = "此号已过期";
					break;
				case 6:
					sflag = "此号未开";
					break;
				case 8:
					sflag = "此号未发布";
					break;
				}
				// Code 7 passes only with a part-time id that checkParttimeid accepts for this
				// hospital and schedule.
				if(sflag.equals("7")){
					sflag = "此号分时可挂";
					if(parttimeid!=null&&!"".equals(parttimeid))
					rc=dao.checkParttimeid(doOrderInInfo.getHospitalId(), scheduleId, parttimeid);
				}
				// rc 0 means none of the passing cases applied; thrown as rc 2 so the catch keeps
				// the message.
				if(rc==0){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), sflag);
					throw new PNBClientException(2, sflag+",分时ID为空");
				}
			}
			//得到排班费用记录
			orderFeesInfo=tool.GetOrderFees(doOrderInInfo.getHospitalId(), scheduleId, parttimeid);
			if(orderFeesInfo==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>根据排班ID:"+scheduleId+"查找的日排班信息不存在！");
				throw new PNBClientException(2, "挂号失败，查找的号源信息不存在！");
			}
			// Schedule rows are read only after the flag and fee checks pass.
			List<OrderInfo> list=dao.getScheduleList(scheduleId, doOrderInInfo.getHospitalId());
			if((list != null) && (list.size() > 0)){
				//取最后一条排班记录
        		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
        			// The loop keeps the last row, as in newOrder.
        			orderInfo=(OrderInfo) iterator.next();
				}
        		// The PINKEY doubles as the order id.
        		String pinkey=MedicalReserveManagerTool.GetNewPINKEY(doOrderInInfo.getHospitalId(), authInfo);
        		if(StringUtil.isEmpty(pinkey)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>获取PINKEY失败！");
					throw new PNBClientException(2, "获取数字订单号失败！");
        		}
        		guid=pinkey;
        		int connectmode=orderFeesInfo.getConnectmode();
    			double clinicFee=orderFeesInfo.getClinicfee();
    			double registrationFee=orderFeesInfo.getRegistrationfee();
				double ReserveFee=orderFeesInfo.getReservefee();
				Date date=tool.GetDBServerTime();
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "新建订单===>取得connectmode(表示是否是离线方式)的值为："+connectmode);
				//生成订单
				ReserveLockingInfoExt rlki = getReserveLockInfo(doOrderInInfo, orderInfo, pinkey, guid, 1, date, orderFeesInfo);
				//存储本地订单
				int execute=dao.insertOrder(doOrderInInfo.getReserveSource(), doOrderInInfo.getReserveMobile(), doOrderInInfo.getHospitalId(),
        		 scheduleId, parttimeid, rlki.getOpCreator(),guid, pinkey, date,orderFeesInfo, orderInfo,doOrderInInfo.getCreator(),rlki.getPatientid(),doOrderInInfo.getPatientIdCard());
				// The insert reads opCreator and patientid from the rlki that getReserveLockInfo
				// built, and the patient id card from the request.
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "新建订单,订单号【"+guid+"】,手机号【"+doOrderInInfo.getReserveMobile()+"】===>,向数据库添加订单记录,调用execute()方法,执行结果execute="+execute);
				//挂号时支持打折功能
				String is_used_dis=VerifyHelp.getBusConfig("is_used_dis");
				// Same discount step as newOrder: checkDisMsg on the saved order, with its third
				// element used as disfee when the first is "1".
				if(!StringUtil.isEmpty(is_used_dis)&&"1".equals(is_used_dis)){
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "预约创建订单开启打折功能");
					ReserveQzjDao reserveQzjDao=new ReserveQzjDao();
					Object[] obj = reserveQzjDao.checkDisMsg(guid);
					if(obj!=null && obj.length>0){
						LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行计算打折金额方法【checkDisMsg】返回的值为rc="+obj[0]+",msg="+obj[1]+",value="+obj[2]);
						String rc=String.valueOf(obj[0]);
						if(rc.equals("1")){
							rlki.setDisfee(String.valueOf(obj[2]));
						}
					}else{
						LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行方法checkDisMsg返回的值为空！");
					}
				}
				
				//离线方式执行存储过程，否则通过接口下单
				if(connectmode==1){
					// Offline path: stored procedure with lock flag 1 and the PINKEY as both key
					// and order id.
					tool.executeSP(doOrderInInfo.getHospitalId(), scheduleId, parttimeid, 1, pinkey, pinkey, authInfo);
				}else{
					// Pooled path: rlki carries the HIS department, doctor, schedule and part-time
					// ids resolved in getReserveLockInfo.
					connector.newOrder(rlki,authInfo);
				}
				// getSerinalNo is the part-time queue_no that getReserveLockInfo copied; it stays
				// unset when the order has no part-time id.
				orderNewInfo=new OrderNewInfo(guid, ReserveFee, clinicFee, registrationFee, pinkey, sdf.format(date),orderFeesInfo.getPayregfee()+"",rlki.getSerinalNo());
				return orderNewInfo;
			}
			// Reached only when the schedule list is null or empty.
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>根据sql别名OP_MedicalReserveManager_NewOrder_EveryDaySQL查找的日排班信息不存在！");
			throw new PNBClientException(2, "查找的号源不存在！");
		}catch(Exception e){
			// Same mapping as newOrder: rc 2 keeps its message under rc -1, everything else gets a
			// DBMS text.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "新建订单"+guid+"失败,原因", e);
			if (e instanceof PNBClientException) {
				PNBClientException pnbex=(PNBClientException) e;
				if(pnbex.getRc()==2)
					throw new PNBClientException(-1, pnbex.getMessage());
				throw new PNBClientException(-1, "新建订单失败（DBMS）");
			}
			throw new PNBClientException(-1, "新建订单失败（DBMS-2）");
		}
	}	
	
	/**
	 * 生成有效的订单信息
	 */
	public ReserveLockingInfoExt getReserveLockInfo(DoOrderInInfo doOrderInInfo,OrderInfo orderInfo,String pinkey
			,String guid,int LockFlag,Date date,OrderFeesInfo orderfessinfo) throws Exception{
		// Builds the locking payload for newOrder2 from the request, the chosen schedule row, the
		// PINKEY and the fees. Unlike newOrder, it reads the schedule role and its switch from the
		// configuration on every call and pulls the part-time row's queue number and times.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();
		rlki.setOrderId(guid);	
		rlki.setPinkey(pinkey);
		// newOrder2 passes 1 here, the flag that requests the slot lock.
		rlki.setLockFlag(LockFlag);
		rlki.setPatientIdCard(doOrderInInfo.getPatientIdCard());//身份证
		//拿到科室id和医生id
		String hisdeptCode = orderInfo.getDept_code();
		String hisdoctorNo = orderInfo.getDoctor_no();
		//	第一：判断配置is_used_ptdeptcode是否为true
		String is_used_ptdeptcode = (String) VerifyHelp.getReserveConfig().get("is_used_ptdeptcode");
		// Same dept-code switch as newOrder: "true" in any case plus a non-empty platform code
		// triggers the HIS lookup.
		if("true".equalsIgnoreCase(is_used_ptdeptcode)){
			if(!StringUtil.isEmpty(orderInfo.getDept_code())){
				hisdeptCode = dao.getHisDeptCodeByPTCODE(orderInfo.getDept_code());
			}
		}
		//	第一：判断配置is_used_ptdoctorno是否为true
		String is_used_ptdoctorno = (String) VerifyHelp.getReserveConfig().get("is_used_ptdoctorno");
		//    第二：判断orderInfo.getDoctor_no()是否为空（这里不能判断doOrderInInfo.getDoctor_no()）
		if("true".equalsIgnoreCase(is_used_ptdoctorno)){
			// The check is on the schedule row's doctor number, not the request's, so the mapping
			// follows the schedule actually booked.
			if(!StringUtil.isEmpty(orderInfo.getDoctor_no())){
				hisdoctorNo = dao.getHisDoctorNoByPTNo(orderInfo.getDoctor_no());
			}
		}
		rlki.setHISDeptCode(hisdeptCode);
		rlki.setHISDoctorNo(hisdoctorNo);
		
		//根据平台排班ID拿到HIS排班id
		String hisScheduleId = dao.getHisScheduleIdByPtId(doOrderInInfo.getScheduleId());                                              
        // The HIS schedule id is looked up from the request's schedule id, which in is_jinshida
        // mode can differ from the one newOrder2 replaced.
        rlki.setHisScheduleId(hisScheduleId);
        //排班ID由多个字段用@拼成一个时为true，独立字段为false
        String isUsedPtScheduleid = String.valueOf(VerifyHelp.getReserveConfig().get("is_used_ptscheduleid")).trim();
        if("true".equalsIgnoreCase(isUsedPtScheduleid)){
        	//从配置获取这个ID由哪些字段组成
        	String createScheduleIdRole = String.valueOf(VerifyHelp.getReserveConfig().get("createScheduleIdRole")).trim();
        	if(!StringUtil.isEmpty(createScheduleIdRole)){
        		// Example: role "a@b" and HIS schedule id "X@Y" set field a to X and field b to Y;
        		// the HIS id needs at least as many parts as the role has names.
        		String[] fieldValue = hisScheduleId.split("@");
        		String[] fieldName = createScheduleIdRole.split("@");
        		for (int i = 0; i < fieldName.length; i++) {
        			// 如果是字段的话那这里只对字段，对角色还未能支持...
        			ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
        		}
        	}
        }
		
        // Part-time data is added only when the request names a part-time slot and the DAO returns
        // its row.
        if(!StringUtil.isEmpty(doOrderInInfo.getParttimeid())){
        	Map m= dao.getPartTimeInfoByPtId(doOrderInInfo.getParttimeid());  
        	if(m!=null){
        		//分时点部分数据放入预约实体中
        		rlki.setHisParTimeId(m.get("his_parttime_id")+"");                        
        		// queue_no becomes the serial number that newOrder2 returns to the caller.
        		rlki.setSerinalNo(m.get("queue_no")+"");                                  
        		rlki.setStartTime(m.get("starttime")+"");                                 
        		rlki.setEndTime(m.get("endtime")+"");
        		
        		//分时点ID由多个字段用@拼成一个时为true，独立字段为false
        		String isUsedPtPartTimeId = String.valueOf(VerifyHelp.getReserveConfig().get("is_used_ptparttimeid")).trim();
        		// Part-time splitting needs is_used_ptparttimeid "true" and a non-empty
        		// createPartTimeIdRole, both read fresh from the configuration.
        		if("true".equalsIgnoreCase(isUsedPtPartTimeId)){
        			//从配置获取这个ID由哪些字段组成
        			String createPartTimeIdRole = (String) VerifyHelp.getReserveConfig().get("createPartTimeIdRole");
        			if(!StringUtil.isEmpty(createPartTimeIdRole)){
        				// Splits the HIS part-time id that was just set from the part-time row.
        				String[] fieldValue = rlki.getHisParTimeId().split("@");
        				String[] fieldName = createPartTimeIdRole.split("@");
        				for (int i = 0; i < fieldName.length; i++) {
        					// 如果是字段的话那这里只对字段，对角色还未能支持...
        					ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
        				}
        			}
        		}
        		
        	}
        }
		
		// The remaining fields come straight from the request and the fee record.
		rlki.setHospitalId(doOrderInInfo.getHospitalId());
		rlki.setOrderTime(df.format(date));
		rlki.setReserveMobile(doOrderInInfo.getReserveMobile());
		rlki.setReserveSource(doOrderInInfo.getReserveSource());
		rlki.setPayregfee(orderfessinfo.getPayregfee());
		rlki.setExtinfo(doOrderInInfo.getCreator());
		rlki.setPtParTimeId(doOrderInInfo.getParttimeid());
		rlki.setPtScheduleId(doOrderInInfo.getScheduleId());    
		rlki.setHospitalId(doOrderInInfo.getHospitalId());    
		rlki.setPatientName(doOrderInInfo.getPatientName());  
		rlki.setMacNum(doOrderInInfo.getMacNum());            
		rlki.setClinicFee(orderfessinfo.getClinicfee());     
		rlki.setRegistrationFee(orderfessinfo.getRegistrationfee());
		rlki.setPatientSex(doOrderInInfo.getPatientSex());                            
		rlki.setBirthday(doOrderInInfo.getPatientBirthday());
		// The medical record number is also stored as the medical card number.
		rlki.setMedicalCardNum(doOrderInInfo.getMedicalRecord());
		// initExtInfo runs last, after the patient fields are set, and parses the creator JSON
		// into rlki's ext fields.
		rlki.initExtInfo(doOrderInInfo.getCreator());
		return rlki;
	}
	
	/*
	 * 1、检查来源ID拥有的权限
	 * 2、检查是否可预约
	 * 3、获取订单费用信息和排班信息
	 * 4、获取PINKEY编码，向数据库添加订单记录
	 * 5、按连接方式调用存储过程或连接池新建订单
		*/
	public OrderNewInfo addReserveNum(String reserveSource, String reserveMobile,
			String hospitalId, String scheduleId ,String parttimeid,
			String creator,AuthInfo authInfo) throws PNBClientException, Exception{
		// Adds a number to a schedule. The four required inputs are checked before the try, so
		// their rc 2 errors reach the caller unchanged, while errors inside the try become rc -1.
		// Unlike newOrder, it calls iscan_addReserveNum instead of getScheduleFlag, maps no HIS
		// department or doctor, and records an empty patient id card.
		if(reserveSource!=null&&!"".equals(reserveSource)){
			if(reserveMobile!=null&&!"".equals(reserveMobile)){
				if(hospitalId!=null&&!"".equals(hospitalId)){
					if(scheduleId!=null&&!"".equals(scheduleId)){
						//----返回值
						OrderNewInfo orderNewInfo = null;
						OrderFeesInfo orderFeesInfo=null;
						OrderInfo orderInfo=null;
						String guid=null;
						try{
							//检查源ID拥有的权限
							tool.isReserveSource(hospitalId,reserveSource,authInfo);
							//是否可预约
							reserveLimitManager.CheckReserveLimit(1, reserveMobile,"", hospitalId, scheduleId,"",authInfo);
							// Extra check that the schedule allows added numbers; it replaces the
							// bookable-flag check that newOrder performs.
							reserveLimitManager.iscan_addReserveNum(scheduleId, authInfo);
							// A null fee record falls through to the last else branch and ends the
							// order with a not-found message.
							orderFeesInfo=tool.GetOrderFees(hospitalId, scheduleId,parttimeid);
							if(orderFeesInfo!=null){
								// The order needs at least one schedule row; the while loop keeps
								// the last one.
								List<OrderInfo> list = dao.getScheduleList(scheduleId, hospitalId);
								if(list!=null&&list.size()>0){
									Iterator iterator = list.iterator();
									while (iterator.hasNext()){
										orderInfo = (OrderInfo)iterator.next();
									}	
									//获取PINKEY编码
									String pinkey=MedicalReserveManagerTool.GetNewPINKEY(hospitalId, authInfo);
									if(!StringUtil.isEmpty(pinkey)){
										
										// Order id and PINKEY hold the same number here too.
										guid=pinkey;
										int connectmode= orderFeesInfo.getConnectmode();//连接方式
										double clinicFee = orderFeesInfo.getClinicfee();//诊疗费
										double registrationFee = orderFeesInfo.getRegistrationfee();//挂号费
										double ReserveFee = orderFeesInfo.getReservefee();//预约费
										Date date=tool.GetDBServerTime();
										
										DateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
										SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
										
										ReserveLockingInfoExt rlki=new ReserveLockingInfoExt();
										rlki.setOrderId(guid);
										rlki.setPinkey(pinkey);
										rlki.setLockFlag(1);
										
										// Only the schedule and part-time ids are mapped to HIS
										// values on this path; department and doctor codes are
										// left unset in rlki.
										String hisScheduleId = dao.getHisScheduleIdByPtId(scheduleId); 		// HIS的排班ID
										rlki.setHisScheduleId(hisScheduleId);
										
	                                    // Same @-splitting rule as newOrder; the HIS id needs at
	                                    // least as many parts as the role has names.
	                                    if(!StringUtil.isEmpty(createScheduleIdRole)){
	                                    	String [] fieldValue = hisScheduleId.split("@");
	                                    	String [] fieldName =createScheduleIdRole.split("@");
	                                    	for (int i=0; i<fieldName.length; i++ ){
	                                    		ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
	                                    	}
	                                    }
	                                    
	                                    // With a part-time id, its HIS value is sent and split by
	                                    // the part-time role, as in newOrder.
	                                    if(!StringUtil.isEmpty(parttimeid)){
										String hispartimeid = dao.getHisPartimeIdByPtId(parttimeid);	// HIS的时段ID
										rlki.setHisParTimeId(hispartimeid);
		                                    if(!StringUtil.isEmpty(createPartTimeIdRole)){
		                                    	String [] fieldValue = hispartimeid.split("@");
		                                    	String [] fieldName =createPartTimeIdRole.split("@");
		                                    	for (int i=0; i<fieldName.length; i++ ){
		                                    		ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
		                                    	}
		                                    }
		                               }
										rlki.setHospitalId(hospitalId);
										rlki.setOrderTime(df.format(date));
										rlki.setReserveMobile(reserveMobile);
										rlki.setReserveSource(reserveSource);
										rlki.setPayregfee(orderFeesInfo.getPayregfee());
										
										// Raw creator JSON kept as ext info and parsed by
										// initExtInfo, which supplies opCreator and patientid for
										// the insert.
										rlki.setExtinfo(creator);
										rlki.initExtInfo(creator);
										
										rlki.setPtScheduleId(scheduleId);
										rlki.setPtParTimeId(parttimeid);
										
										//保存订单记录
										int execute=dao.insertOrder(reserveSource	, reserveMobile		  , hospitalId   	, scheduleId
		                                	    						, parttimeid, rlki.getOpCreator(), guid		   	, pinkey       	, date
		                                	    						, orderFeesInfo         , orderInfo       , creator, rlki.getPatientid(), "");
										
										LogUtil.CallFlowLog(authInfo.getPlatformId()," 新建订单"+guid+"===>,向数据库添加订单记录,调用execute()方法,执行结果execute="+execute);
										
										String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
										// Same discount step as newOrder: the saved order's
										// discount, when its first element is "1", becomes disfee.
										if(!StringUtil.isEmpty(is_used_dis)&&"1".equals(is_used_dis)){
											//查询优惠费用
											ReserveQzjDao checkDao = new ReserveQzjDao();
											Object[] obj = checkDao.checkDisMsg(guid);
										    if(obj!=null&&obj.length>0){
										    	LogUtil.CallFlowLog(authInfo.getPlatformId()
										    			,"执行方法checkDisMsg返回的值为"+"rc="+obj[0]+",msg="+obj[1]+",value="+obj[2]);
										      String rc = String.valueOf(obj[0]);
										      if(rc.equals("1")){
										    	  rlki.setDisfee(String.valueOf(obj[2]));
										      }
										    }else{
										    	LogUtil.CallFlowLog(authInfo.getPlatformId()
										    			,"执行方法checkDisMsg返回的值为空！");
										    }
										}
										
										// Offline mode passes guid as the order id; it equals the
										// PINKEY here, so the call matches the newOrder paths.
										if(connectmode==1){
											//存储过程
											tool.executeSP(hospitalId, scheduleId, parttimeid, 1, pinkey, guid, authInfo);
										}else{
											//连接池
											connector.newOrder(rlki, authInfo);
										}
										// The fees in the result are the ones read before the
										// insert.
										orderNewInfo = new OrderNewInfo(guid, ReserveFee, clinicFee, registrationFee,pinkey,sdf.format(date),orderFeesInfo.getPayregfee()+"");
									}else{
										LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 新建订单===>获取PINKEY失败！");
										throw new PNBClientException(2,"获取数字订单号失败！");
									}
								}else{
									LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 新建订单===>根据sql别名OP_MedicalReserveManager_NewOrder_EveryDaySQL查找的日排班信息不存在！");
									throw new PNBClientException(2,"查找的号源不存在！");
								}
							}else{
								LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("新建订单===>根据排班ID:").append(scheduleId).append("查找的日排班信息不存在！").toString());
								throw new PNBClientException(2,"挂号失败，查找的号源信息不存在！");
							}
						}catch (Exception e) {
							// Errors inside the try become rc -1: rc 2 keeps its message, other
							// PNBClientException get the DBMS text, any other exception the DBMS-2
							// text.
							LogUtil.CallExceptionLog(authInfo.getPlatformId(), " 新建订单"+guid+"失败", e);
							if(e instanceof PNBClientException) {
								PNBClientException pnbex =(PNBClientException) e;
								if(pnbex.getRc() == 2)
								{
									throw new PNBClientException(-1,pnbex.getMessage());
								}
								else{
									throw new PNBClientException(-1,"新建订单失败（DBMS）");
								}
							}
							else{
								throw new PNBClientException(-1,"新建订单失败（DBMS-2）");
							}
						}
						return orderNewInfo;
					}else{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 新建订单===>传入的排班ID参数scheduleId为空！");
						throw new PNBClientException(2,"传入的排班ID参数scheduleId为空！");
					}
				}else{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 新建订单===>传入的医院ID参数hospitalId为空！");
					throw new PNBClientException(2,"传入的医院ID参数hospitalId为空！");
				}
			}else{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 新建订单===>传入的预约号码参数reserveMobile为空！！");
				throw new PNBClientException(2,"传入的预约号码参数reserveMobile为空！");
			}
		}else{
			LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 新建订单===>传入的预约来源参数reserveSource为空！");
			throw new PNBClientException(2,"传入的预约来源参数reserveSource为空！");
		}
	}
		
		private void setScheduleInfo(String scheduleid,ReserveLockingInfo rlki)
		{
			String []pts = scheduleid.split("_");
			ScheduleDailyInfo sdi = new ScheduleDailyInfo();
		}
	
	/* 
	 * 根据订单号参数orderId，从数据库中获取相应锁号状态，
	 * 并把就诊信息写入transAuthInfo
	 * */
	public int CheckLock(String orderId,TransParent transAuthInfo,AuthInfo authInfo) throws PNBClientException,Exception{

		// Returns the order's lock_flag and, when transAuthInfo is given, copies the order's jzxx
		// text into its ext info. A missing order throws rc 2 inside the try, which the catch
		// rethrows as rc -1 with the same message.
		int lockflag = 0;
		try {		
			// One row per order, with at least lock_flag and jzxx.
			Map lockInfo = dao.getLockFlag(orderId);
			
			if(lockInfo == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("订单号[").append(orderId).append("]检查锁号状态，未查到订单信息").toString());
				throw new PNBClientException(2,new StringBuilder("订单号[").append(orderId).append("]检查锁号状态，未查到订单信息").toString());
			}
			// A missing lock_flag becomes the text "null" and fails to parse; the catch reports
			// that as 检查锁号失败(DBMS-1).
			lockflag = Integer.parseInt(String.valueOf(lockInfo.get("lock_flag")));
			// String.valueOf turns a null jzxx into the text "null" before it is stored.
			String jxxx = String.valueOf(lockInfo.get("jzxx"));
			
			// transAuthInfo is optional; RecheckLock passes one so it can return the jzxx value on
			// success.
			if(transAuthInfo!=null){
				transAuthInfo.setExtinfo(jxxx);
			}
			
			return lockflag;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),new StringBuilder("订单号[").append(orderId).append("]检查锁号状态异常").toString(),e);
			// rc 2 keeps its message under rc -1; other PNBClientException and plain exceptions
			// get DBMS texts that include the order id.
			if(e instanceof PNBClientException) {
				PNBClientException pnbex =(PNBClientException) e;
				if(pnbex.getRc() == 2)
				{
					throw new PNBClientException(-1,pnbex.getMessage());
				}
				else{
					throw new PNBClientException(-1,new StringBuilder("订单号[").append(orderId).append("]检查锁号失败(DBMS)").toString());
				}
			}
			else{
				throw new PNBClientException(-1,new StringBuilder("订单号[").append(orderId).append("]检查锁号失败(DBMS-1)").toString());
			}
		}	
	}
	/**
	 * 调用可预约方法
	 * 根据医院ID和排班ID查询排班可约状态，返回状态值
	 * */
	public String  getScheduleFlag(String HospitalId,String ScheduleId,
	        AuthInfo authInfo)
	   throws PNBClientException,Exception{
	 
	 
	    // Reads the bookable flag of one schedule and returns it as a plain integer string; "1"
	    // means bookable in the newOrder paths. Every failure, including a missing flag, reaches
	    // the caller as rc -1 with 未查到排班可约状态！, so newOrder reports it as a DBMS failure rather
	    // than as a validation error.
	    try {
	        // The DAO result may be any type; toString and parseInt normalise it, for example "01"
	        // becomes "1".
	        Object scheduleFlag=dao.GetScheduleFlag(HospitalId,ScheduleId);
	 
	        if (scheduleFlag == null) {
	            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "调用可预约状态方法===>未查到排班可约状态！");
	            throw new PNBClientException(-1, "未查到排班可约状态！");
	        }
	 
	        // A non-numeric value throws here and is caught below as 未查到排班可约状态！.
	        int num = Integer.parseInt(scheduleFlag.toString());


	 
	        return Integer.toString(num);
	    } catch (Exception e) {
	       // The rc -1 thrown for a null flag is caught here too and rethrown with the same text.
	       LogUtil.CallExceptionLog(authInfo.getPlatformId(),"执行别名OP_MedicalReserveManager_GetScheduleFlag_SQL失败",e);
	       throw new PNBClientException(-1, "未查到排班可约状态！");
	    }
	 
    }
	
	
	
	/**
	 * 	
	* <p>Title: updateOrder</p>
	* <p>Description: 修改订单信息</p>
	* @param orderMoreInfo
	* @param authInfo
	* @return 更新的记录数，失败时抛出异常
	* @throws PNBClientException
	* @throws Exception
	 */
	public int updateOrder(OrderUpdateInfo orderMoreInfo, AuthInfo authInfo) throws PNBClientException, Exception {
		// Attaches patient data to an order that is still held. Steps run in this order: check the
		// inputs, derive birthday and sex from an 18-digit ID card, load the order, run limit
		// check mode 2, require lock_flag 1 and reserve_status 1, optionally update HIS, then
		// update the local row. A HIS failure therefore leaves the local row unchanged.
		if (orderMoreInfo == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单===>传入的orderMoreInfo对象为空！");
			throw new PNBClientException(2, "修改订单===>传入的orderMoreInfo对象为空！");
		}
		try {
			// 取参数
			String OrderId = orderMoreInfo.getOrderId();
			String CerttypeNO = orderMoreInfo.getCerttypeNO();			
			String PatientIdCard = orderMoreInfo.getPatientIdCard();
			// Only the local copy used for validation is trimmed; the request object keeps its
			// original value.
			if (PatientIdCard != null)
				PatientIdCard = PatientIdCard.trim();
			String PatientName = orderMoreInfo.getPatientName();
			if(StringUtil.isEmpty(OrderId)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单===>传入的订单id为空！");
				throw new PNBClientException(2, "传入的订单id为空！");
			}
			if(StringUtil.isEmpty(CerttypeNO)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>传入的证件类型为空！");
				throw new PNBClientException(2, "传入的证件类型为空！");
			}
			
			if (StringUtil.isEmpty(PatientIdCard)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>传入的证件号为空！");
				throw new PNBClientException(2, "传入的证件号为空！");
			}
			
			// Limit of 30 characters, measured after the trim; a 31-character number is rejected
			// with rc 2.
			if (PatientIdCard.length() > 30) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>传入的证件号超过规定长度,应在30位以内！");
				throw new PNBClientException(2, "传入的证件号超过规定长度,应在30位以内！");
			}
			
			
			// Certificate type "1" is an 18-digit ID card: it must pass validateIdCard18, and a
			// missing birthday or sex is derived from it and written into the request so the later
			// update stores it.
			if ("1".equals(CerttypeNO)) {
				//身份证部分校验
				boolean b = IdcardUtils.validateIdCard18(PatientIdCard);
				if (b == false ) {//不是正确的身份证号码格式
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>传入的身份号码" + PatientIdCard + "格式不正确！");
					throw new PNBClientException(2, "传入的身份证号码不正确！");
				}
				//身份证生日 
				if (StringUtil.isEmpty(orderMoreInfo.getPatientBirthday())) {
					orderMoreInfo.setPatientBirthday(IdcardUtils.getBirthByIdCard(PatientIdCard));
				}
				//性别
				if (StringUtil.isEmpty(orderMoreInfo.getPatientSex())) {
					orderMoreInfo.setPatientSex(IdcardUtils.getGenderByIdCard(PatientIdCard));
				}
			}
			if(StringUtil.isEmpty(PatientName)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>传入的病人姓名为空！");
				throw new PNBClientException(2, "传入的病人姓名为空！");
			}
			
			HashMap hashmap = dao.getUpdateOrder(OrderId); // 根据OrderId 从订单信息表中查询
			if (hashmap == null || hashmap.size() <= 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>根据sql别名OP_MedicalReserveManager_UpdateOrder_GetSQL未查找到订单信息！");
				throw new PNBClientException(2, "未查找到订单信息！");
			}
			// -1 defaults make a missing column fail the lock and status checks below.
			int lockflag = -1;
			int reservestatus = -1;
			Object lockflag_o = hashmap.get("lock_flag");
			if (lockflag_o != null)
				lockflag = Integer.parseInt(lockflag_o.toString());
			Object reservestatus_o = hashmap.get("reserve_status");
			if (reservestatus_o != null)
				reservestatus = Integer.parseInt(reservestatus_o.toString());
			
			// Hospital and schedule come from the stored order, not the request, so the limit
			// check and update use the booked slot.
			String hospitalid = (String) hashmap.get("hospital_id");
			String scheduleid = (String) hashmap.get("schedule_id");
			
			//检查预约限制
			String patientIdCard = orderMoreInfo.getPatientIdCard();
			
			// Mode 2 checks the patient's ID card against this schedule; the mobile and patient id
			// are passed empty.
			reserveLimitManager.CheckReserveLimit(2,"",patientIdCard,hospitalid, scheduleid, "", authInfo);
			
			
			// 记下日志，给以后的人看
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "修改订单===>订单" + orderMoreInfo.getOrderId() + "的状态值为：lockflag=" + lockflag + " |reservestatus=" + reservestatus);

			// 验证锁号是否成功
			if (lockflag != 1) {
				// lock_flag 1 means the hospital still holds the slot; any other value stops the
				// update.
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>检查锁号，锁号失败！");
				throw new PNBClientException(2, "锁号失败！");
			}

			// 验证订单是否超时 枚举备注：1：预约
			if (reservestatus != 1) {
				// reserve_status 1 is the reserved but unconfirmed state; anything else, including
				// an already confirmed order, is reported as timed out.
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单超时！");
				throw new PNBClientException(2, "订单超时！");
			}

			int execute = 0;
			// 是否调用HIS更新订单
			String UpdateOrder2HISEnabled = ReserveRegManager.getConfigReserveValue("UpdateOrder2HISEnabled", authInfo);
			// The switch must be exactly "true" (case-sensitive); then HIS is updated before the
			// local row.
			if ("true".equals(UpdateOrder2HISEnabled)) {
				ReserveRegManager regsrv = new ReserveRegManager();
				// The HIS payload is built from the stored order row, not from the request.
				OrderDetailInfo oinfo = tool.getOrderDetailInfo(hashmap, OrderId); //将数据封装为订单详细信息
				
				// 启用优惠时，取优惠后的订单金额
				String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
				// With discounting on, the discounted order fee replaces the order ext info sent
				// to HIS.
				if(!StringUtil.isEmpty(is_used_dis) && "1".equals(is_used_dis)){
					HashMap<String, Object> dismap = new ReserveDptDao().getOrderDisMsg(OrderId);
					if(dismap != null && dismap.size() > 0){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为dismap=" + dismap);
						String dis_orderfee = String.valueOf(dismap.get("dis_orderfee"));
						oinfo.setOrderExtInfo(dis_orderfee);
					}else{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为空！");
					}
				}				
				
				
				// A null result or any rc other than 1 stops the update with rc 2, using HIS's
				// error text when it has one.
				ReserveLockingReturnInfo rtn = regsrv.UpdateOrder2HIS(oinfo, authInfo);
				if (rtn == null)
					throw new PNBClientException(2, "调用HIS更新订单失败！");
				// HIS返回失败
				if (rtn.getRc() != 1) {
					String msg = rtn.getErrormsg();
					if (StringUtil.isEmpty(msg))
						msg = "调用HIS更新订单失败！";
					throw new PNBClientException(2, msg);
				}
				
				// 是否记录HIS返回的订单信息
				String is_add_hisordermsg =ReserveRegManager.getConfigReserveValue("is_add_hisordermsg", authInfo);
				// When is_add_hisordermsg is "1", the visit number, address, ticket number and end
				// time returned by HIS are stored against the order.
				if (!StringUtil.isEmpty(is_add_hisordermsg) && "1".equals(is_add_hisordermsg)) {
					// This local dao hides the static field only inside this block; the final
					// update below still uses ReserveDptDao.
					ReserveQzjDao dao = new ReserveQzjDao();
					dao.addHisReOrderMsg(OrderId, rtn.getJzxh(), rtn.getJzdz(), rtn.getTicket_number(), rtn.getJzdz(), rtn.getJzendsj());
				}
			}

			// The patient birthday, possibly derived from the ID card above, is parsed into a
			// java.sql.Date for the update.
			java.sql.Date birthday = tool.parseDate(orderMoreInfo.getPatientBirthday());
			// Zero updated rows are treated as failure; if HIS was already updated, that change is
			// not undone here.
			execute = dao.exeUpdateOrderOrtrue(orderMoreInfo, patientIdCard, birthday, OrderId, hospitalid);
			// 执行结果
			if (execute == 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>根据sql别名OP_MedicalReserveManager_UpdateOrder_SQL执行更新失败！");
				throw new PNBClientException(2, "执行更新失败！");
			}

			// 执行成功则返回成功
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"修改订单" + orderMoreInfo.getOrderId() + "===>执行修改订单信息的sql别名OP_MedicalReserveManager_UpdateOrder_SQL," + "返回结果为：execute=" + execute);
			return execute;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "修改订单失败", e);
			// Validation errors (rc 2) keep their text under rc -1; other failures get generic
			// DBMS texts.
			if (e instanceof PNBClientException) {
				PNBClientException pnbe = (PNBClientException) e;
				// 校验异常保留原消息
				if (pnbe.getRc() == 2) {
					throw new PNBClientException(-1, pnbe.getMessage());	
				} else {					
					throw new PNBClientException(-1, "更新订单失败(DBMS)！");
				}
			} else {		
				throw new PNBClientException(-1, "更新订单失败(DBMS-2)！");
			}
		}
	}

    /**
     * Same steps as updateOrder without the reserve limit check: input validation, ID card
     * derivation, lock and status checks, optional HIS update, then the local update.
     */
    public int updateOrder2(OrderUpdateInfo orderMoreInfo,
                                                AuthInfo authInfo)
            throws PNBClientException, Exception {

        int execute = 0;
        if (orderMoreInfo == null) {
            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单===>传入的orderMoreInfo对象为空！");
            throw new PNBClientException(2, "修改订单===>传入的orderMoreInfo对象为空！");
        }
        try {
            String OrderId = orderMoreInfo.getOrderId();
            String CerttypeNO = orderMoreInfo.getCerttypeNO();
            String PatientIdCard = orderMoreInfo.getPatientIdCard();
            if (PatientIdCard != null) {
                PatientIdCard = PatientIdCard.trim();
            }
            String PatientName = orderMoreInfo.getPatientName();
            if (StringUtil.isEmpty(OrderId)) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单===>传入的订单id为空！");
                throw new PNBClientException(2, "传入的订单id为空！");
            }
            if (StringUtil.isEmpty(CerttypeNO)) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号[" + OrderId + "]修改订单,传入的证件类型为空!");
                throw new PNBClientException(2, "传入的证件类型为空！");
            }
            if (StringUtil.isEmpty(PatientIdCard)) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号[" + OrderId + "]修改订单,传入的证件号码为空!");
                throw new PNBClientException(2, "传入的证件号为空！");
            }
            if (PatientIdCard.length() > 30) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号[" + OrderId + "]传入的证件号超过规定长度,应在30位以内！");
                throw new PNBClientException(2, "传入的证件号超过规定长度,应在30位以内！");
            }
            if ("1".equals(CerttypeNO)) {
                boolean b = IdcardUtils.validateIdCard18(PatientIdCard);
                if (!b) {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号[" + OrderId + "]传入的身份号码[" + PatientIdCard + "]格式不正确!");
                    throw new PNBClientException(2, "传入的身份证号码不正确！");
                }
                if (StringUtil.isEmpty(orderMoreInfo.getPatientBirthday())) {
                    orderMoreInfo.setPatientBirthday(IdcardUtils.getBirthByIdCard(PatientIdCard));
                }
                if (StringUtil.isEmpty(orderMoreInfo.getPatientSex())) {
                    orderMoreInfo.setPatientSex(IdcardUtils.getGenderByIdCard(PatientIdCard));
                }
            }
            if (StringUtil.isEmpty(PatientName)) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号[" + orderMoreInfo.getOrderId() + "],传入的病人姓名为空！");
                throw new PNBClientException(2, "传入的病人姓名为空！");
            }

            //查询订单数据

            HashMap hashmap = dao.getUpdateOrder(OrderId);
            if (hashmap == null || hashmap.size() <= 0) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单[" + orderMoreInfo.getOrderId() + "],根据sql别名OP_MedicalReserveManager_UpdateOrder_GetSQL未查找到订单信息！");
                throw new PNBClientException(2, "未查找到订单信息！");
            }
            int lockflag = -1;
            int reservestatus = -1;
            Object lockflag_o = hashmap.get("lock_flag");
            if (lockflag_o != null) {
                lockflag = Integer.parseInt(lockflag_o.toString());
            }
            Object reservestatus_o = hashmap.get("reserve_status");
            if (reservestatus_o != null) {
                reservestatus = Integer.parseInt(reservestatus_o.toString());
            }
            // Only the hospital id is read from the stored order; the schedule id is not needed
            // because no limit check runs here.
            String hospitalid = (String) hashmap.get("hospital_id");


            String patientIdCard = orderMoreInfo.getPatientIdCard();
            // lock_flag 1 and reserve_status 1 are required, as in updateOrder.
            if (lockflag != 1) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>检查锁号，锁号失败！");
                throw new PNBClientException(2, "锁号失败！");
            }
            if (reservestatus != 1) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单超时！");
                throw new PNBClientException(2, "订单超时！");
            }


            // The switch must be exactly "true" before HIS is called; HIS must return rc 1 or the
            // update stops with rc 2.
            String UpdateOrder2HISEnabled = ReserveRegManager.getConfigReserveValue("UpdateOrder2HISEnabled", authInfo);
            if ("true".equals(UpdateOrder2HISEnabled)) {//调用his修改订单
                ReserveRegManager regsrv = new ReserveRegManager();
                OrderDetailInfo oinfo = tool.getOrderDetailInfo(hashmap, OrderId);
                String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
                if (!StringUtil.isEmpty(is_used_dis) && "1".equals(is_used_dis)) {
                    HashMap<String, Object> dismap = new ReserveDptDao().getOrderDisMsg(OrderId);
                    if (dismap != null && dismap.size() > 0) {
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为dismap=" + dismap);
                        String dis_orderfee = String.valueOf(dismap.get("dis_orderfee"));
                        oinfo.setOrderExtInfo(dis_orderfee);
                    } else {
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为空！");
                    }
                }
                ReserveLockingReturnInfo rtn = regsrv.UpdateOrder2HIS(oinfo, authInfo);
                if (rtn == null) {
                    throw new PNBClientException(2, "调用HIS更新订单失败！");
                }
                if (rtn.getRc() != 1) {
                    String msg = rtn.getErrormsg();
                    if (StringUtil.isEmpty(msg)) {
                        msg = "调用HIS更新订单失败！";
                    }
                    throw new PNBClientException(2, msg);
                }
                String is_add_hisordermsg = ReserveRegManager.getConfigReserveValue("is_add_hisordermsg", authInfo);
                if (!StringUtil.isEmpty(is_add_hisordermsg) && "1".equals(is_add_hisordermsg)) {
                    ReserveQzjDao dao = new ReserveQzjDao();
                    dao.addHisReOrderMsg(OrderId, rtn.getJzxh(), rtn.getJzdz(), rtn.getTicket_number(), rtn.getJzdz(), rtn.getJzendsj());
                }

            }

            //执行更新
            java.sql.Date birthday = tool.parseDate(orderMoreInfo.getPatientBirthday());
            // Zero updated rows raise rc 2, which the catch reports under rc -1 with the same
            // message.
            execute = dao.exeUpdateOrderOrtrue(orderMoreInfo, patientIdCard, birthday, OrderId, hospitalid);
            if (execute == 0) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单[" + orderMoreInfo.getOrderId() + "],执行更新失败。");
                throw new PNBClientException(2, "执行更新失败！");
            }

            LogUtil.CallFlowLog(authInfo.getPlatformId(), "修改订单[" + orderMoreInfo.getOrderId() + "],执行更新成功。");
            return execute;
        } catch (Exception e) {
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "修改订单失败", e);
            if (e instanceof PNBClientException) {
                PNBClientException pnbe = (PNBClientException) e;
                if (pnbe.getRc() == 2) {
                    throw new PNBClientException(-1, pnbe.getMessage());
                } else {
                    throw new PNBClientException(-1, "更新订单失败(DBMS)！");
                }
            } else {
                throw new PNBClientException(-1, "更新订单失败(DBMS-2)！");
            }
        }
    }


    /**
     * Returns one page of orders for a reservation source. The source and both paging objects are
     * checked before the try, and those errors reach the caller as rc -1. Any later failure
     * becomes rc 0 with 未查到订单数据！.
     */
    public OrderPageInfo GetOrderInfo(String reserveSource, String pinKey, String reserveMobile, String PatientName, String PatientidCard,
                                                  String creator, String orderState, String patientid, PageActionIn pageactionin, PageActionOut pageactionout, AuthInfo authInfo)
            throws PNBClientException, Exception {
        if (StringUtil.isEmpty(reserveSource)) {
            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的预约来源为空！");
            throw new PNBClientException(-1, "传入的预约来源为空！");
        }
        if (pageactionin == null) {
            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的分页PageActionIn对象为空！");
            throw new PNBClientException(-1, "传入的分页PageActionIn对象为空！");
        }
        if (pageactionout == null) {
            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的分页PageActionOut对象为空！");
            throw new PNBClientException(-1, "传入的分页PageActionOut对象为空！");
        }

        OrderDetailInfo[] OrderList = null;
        OrderPageInfo orderPageInfo = null;
        try {
            // The DAO fills the caller's pageactionout with the page counters.
            List list = dao.getOrderInfoList(reserveSource, pinKey, reserveMobile, PatientName, PatientidCard, creator, orderState, patientid, pageactionin, pageactionout);

            if (list == null || list.size() <= 0) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》OP_MedicalReserveManager_GetOrderInfo_SQL未查找到记录！");
                // An empty result returns a null array with a fresh PageActionOut, so the caller's
                // paging object is not used in the result.
                return new OrderPageInfo(null, new PageActionOut());
            }
            int size = list.size();
            OrderList = new OrderDetailInfo[size];
            int i = 0;

            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                OrderDetailInfo orderDetailInfo = (OrderDetailInfo) iterator.next();
                // Date strings are cut to their first 10 characters, so "yyyy-MM-dd HH:mm:ss"
                // becomes "yyyy-MM-dd"; a shorter value throws and ends in the rc 0 error.
                if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate())) {
                    orderDetailInfo.setOutpDate(orderDetailInfo.getOutpDate().substring(0, 10));
                }
                if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday())) {
                    orderDetailInfo.setPatientBirthday(orderDetailInfo.getPatientBirthday().substring(0, 10));
                }
                OrderList[i] = orderDetailInfo;
                i++;
            }

            orderPageInfo = new OrderPageInfo(OrderList, pageactionout);

            return orderPageInfo;

        } catch (Exception e) {
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取订单分页集合异常！", e);
            // Mapping errors, such as a date shorter than 10 characters, also end here.
            throw new PNBClientException(0, "未查到订单数据！");
        }
    }

	/**
	 * 获取预约动态分页集合，并封装预约动态明细\分页对象\结果代码\结果说明 <br>
	 * 
	 * @param pageactionin
	 *            传入的分页对象
	 * @param reserveSource
	 *            传入的预约来源
	 * @param pinKey
	 *            传入的pinKey
	 * @return
	 * @throws PNBClientException
	 */
	public GetReserveNewsOutInfo GetReserveNewsInfo(String reserveSource, String pinKey, String reserveMobile,
			String creater, String refunder, String isPay, String PatientName, String PatientId, String doctorname,
			String deptname, String validFlag, String orderBy, String PatientidCard, String orderState,
			String reserveBeginDate, String reserveEndDate, String registerBegindate, String registerEndDate,
			String refundBeginDate, String refundEndDate, String clinicTypeName, PageActionIn pageactionin,
			PageActionOut pageactionout, String hospitalid, String queryType, AuthInfo authInfo)
			throws PNBClientException, Exception {
		// Returns a filtered page of reservation records with result code "1". An empty result is
		// returned as code "-1" with 未查询到数据 instead of throwing. The required source and paging
		// objects are checked before the query.
		GetReserveNewsOutInfo getReserveNewsOutInfo = null;
		// 验证传入的预约来源和分页对象、返回的分页对象
		if (StringUtil.isEmpty(reserveSource)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取预约动态分页集合===》传入的预约来源为空！");
			throw new PNBClientException(-1, "传入的预约来源为空！");
		}
		if (pageactionin == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取预约动态分页集合===》传入的分页PageActionIn对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionIn对象为空！");
		}
		if (pageactionout == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的分页PageActionOut对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionOut对象为空！");
		}

		ReserveOrderDetailInfo[] OrderList = null;

		try {
			// Every filter, the sort order, the query type and the hospital id go straight to the
			// DAO, which also fills pageactionout.
			List<ReserveOrderDetailInfo> list = dao.getReserveNewsList(reserveSource, pinKey, reserveMobile, creater,
					refunder, isPay, PatientName, PatientId, doctorname, deptname, validFlag, orderBy, PatientidCard,
					orderState, reserveBeginDate, reserveEndDate, registerBegindate, registerEndDate, refundBeginDate,
					refundEndDate, clinicTypeName, queryType, pageactionin, pageactionout, hospitalid);
			if (list != null && list.size() > 0) {
				// 创建数组大小
				int size = list.size();
				OrderList = new ReserveOrderDetailInfo[size];
				int i = 0;
				for (Iterator<ReserveOrderDetailInfo> iterator = list.iterator(); iterator.hasNext();) {
					ReserveOrderDetailInfo orderDetailInfo = (ReserveOrderDetailInfo) iterator.next();
					// Outpatient date and birthday are cut to the 10 characters of "yyyy-MM-dd".
					if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate())) {
						orderDetailInfo
								.setOutpDate(orderDetailInfo.getOutpDate().substring(0, "yyyy-MM-dd".length()));
					}
					if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday())) {
						orderDetailInfo.setPatientBirthday(
								orderDetailInfo.getPatientBirthday().substring(0, "yyyy-MM-dd".length()));
					}

					// Patient id, ID card, name, sex and address that StringUtil.isEmpty reports
					// as empty are set to "", so the returned objects carry no null in these
					// fields.
					if (StringUtil.isEmpty(orderDetailInfo.getPatientId())) {
						orderDetailInfo.setPatientId("");
					}
					if (StringUtil.isEmpty(orderDetailInfo.getPatientIdCard())) {
						orderDetailInfo.setPatientIdCard("");
					}
					if (StringUtil.isEmpty(orderDetailInfo.getPatientName())) {
						orderDetailInfo.setPatientName("");
					}
					if (StringUtil.isEmpty(orderDetailInfo.getPatientSex())) {
						orderDetailInfo.setPatientSex("");
					}
					if (StringUtil.isEmpty(orderDetailInfo.getFamilyAddress())) {
						orderDetailInfo.setFamilyAddress("");
					}
					OrderList[i] = orderDetailInfo;
					i++;
				}
				// Success carries the caller's pageactionout as filled by the DAO.
				getReserveNewsOutInfo = new GetReserveNewsOutInfo("1", "查询成功", OrderList, pageactionout);
				return getReserveNewsOutInfo;
			} else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》OP_GetReserveNewsInfo未查找到记录！");
				// A missing result is a normal "-1" answer, not an exception.
				return new GetReserveNewsOutInfo("-1", "未查询到数据");
			}

		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取订单分页集合调用别名OP_GetReserveNewsInfoyichan异常！", e);
			throw new PNBClientException(0, "未查到订单数据！");
		}
	}

	/**
	 * 获取历史预约动态分页集合，并封装历史预约动态明细\分页对象\结果代码\结果说明 <br>
	 * 
	 * @param pageactionin
	 *            传入的分页对象
	 * @param reserveSource
	 *            传入的预约来源
	 * @param pinKey
	 *            传入的pinKey
	 * @return
	 * @throws PNBClientException
	 */
	public GetReserveNewsOutInfo GetHistoryReserveNewsInfo(String reserveSource, String pinKey, String reserveMobile,
			String creater, String refunder, String isPay, String PatientName, String PatientId, String doctorname,
			String deptname, String validFlag, String orderBy, String PatientidCard, String orderState,
			String reserveBeginDate, String reserveEndDate, String registerBegindate, String registerEndDate,
			String refundBeginDate, String refundEndDate, String clinicTypeName, PageActionIn pageactionin,
			PageActionOut pageactionout, AuthInfo authInfo) throws PNBClientException, Exception {
		// Same as GetReserveNewsInfo but reads the history DAO, takes no hospital id or query
		// type, and leaves empty patient fields as they are.
		GetReserveNewsOutInfo getReserveNewsOutInfo = null;
		// 验证传入的预约来源和分页对象、返回的分页对象
		if (StringUtil.isEmpty(reserveSource)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取历史预约动态分页集合===》传入的预约来源为空！");
			throw new PNBClientException(-1, "传入的预约来源为空！");
		}
		if (pageactionin == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取历史预约动态分页集合===》传入的分页PageActionIn对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionIn对象为空！");
		}
		if (pageactionout == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取历史订单分页集合===》传入的分页PageActionOut对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionOut对象为空！");
		}

		ReserveOrderDetailInfo[] OrderList = null;

		try {
			// The DAO fills pageactionout for the history query.
			List<ReserveOrderDetailInfo> list = dao.getHistoryReserveNewsList(reserveSource, pinKey, reserveMobile,
					creater, refunder, isPay, PatientName, PatientId, doctorname, deptname, validFlag, orderBy,
					PatientidCard, orderState, reserveBeginDate, reserveEndDate, registerBegindate, registerEndDate,
					refundBeginDate, refundEndDate, clinicTypeName, pageactionin, pageactionout);
			if (list != null && list.size() > 0) {
				// 创建数组大小
				int size = list.size();
				OrderList = new ReserveOrderDetailInfo[size];
				int i = 0;
				for (Iterator<ReserveOrderDetailInfo> iterator = list.iterator(); iterator.hasNext();) {
					ReserveOrderDetailInfo orderDetailInfo = (ReserveOrderDetailInfo) iterator.next();
					if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate())) {
						orderDetailInfo
								.setOutpDate(orderDetailInfo.getOutpDate().substring(0, "yyyy-MM-dd".length()));
					}
					if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday())) {
						orderDetailInfo.setPatientBirthday(
								orderDetailInfo.getPatientBirthday().substring(0, "yyyy-MM-dd".length()));
					}
					OrderList[i] = orderDetailInfo;
					i++;
				}
				getReserveNewsOutInfo = new GetReserveNewsOutInfo("1", "查询成功", OrderList, pageactionout);
				return getReserveNewsOutInfo;
			} else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"获取历史订单分页集合===》OP_GetHistoryReserveNewsInfo未查找到记录！");
				// An empty history is returned as "-1" with 未查询到数据.
				return new GetReserveNewsOutInfo("-1", "未查询到数据");
			}

		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"获取历史订单分页集合调用===》OP_GetHistoryReserveNewsInfo异常！", e);
			throw new PNBClientException(0, "未查到历史订单数据！");
		}
	}

	/**
	 * 获取预约订单信息，并封装查到的订单和返回码\提示信息 <br>
	 * 
	 * @param queryBuilder
	 *            传入的集合信息
	 * @param authInfo
	 *            传入的权限信息
	 * @return
	 * @throws PNBClientException
	 */
	public GetReserveNewsOutInfo GetReserveNewInfo(GetReserveNewsInInfo queryBuilder, AuthInfo authInfo)
			throws PNBClientException, Exception {
		// Looks up orders by the query object; an empty result is a normal "-1" answer and any
		// exception becomes rc 0 with 查询订单数据异常！.
		GetReserveNewsOutInfo getReserveNewsOutInfo = null;
		try {
			List<ReserveOrderDetailInfo> orderList = dao.getReserveNew(queryBuilder);
			if (orderList == null || orderList.size() == 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单===》OP_GetReserveNewInfo未查找到记录！");
				// Null and empty lists both take this branch.
				return new GetReserveNewsOutInfo("-1", "未查询到数据");
			}
			ReserveOrderDetailInfo[] OrderList = new ReserveOrderDetailInfo[orderList.size()];
			OrderList[0] = orderList.get(0);
			getReserveNewsOutInfo = new GetReserveNewsOutInfo("1", "查询成功", OrderList);
			return getReserveNewsOutInfo;
		} catch (Exception e) {
			// 打印错误日志
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取预约订单信息===》OP_GetReserveNewInfo异常！", e);
			throw new PNBClientException(0, "查询订单数据异常！");
		}
	}

	/**
	 * 按预约来源、患者信息和时间段获取订单分页集合，并封装订单明细和分页对象 <br>
	 * 
	 * @param reserveSource
	 *            传入的预约来源
	 * @param flag
	 *            为"1"时按挂号日期查询，否则按预约日期查询
	 * @param pageactionin
	 *            传入的分页对象
	 * @param pageactionout
	 *            返回的分页对象
	 * @param authInfo
	 *            传入的权限信息
	 * @return
	 * @throws PNBClientException
	 */
	public OrderPageInfo GetOrderInfoByTime(String reserveSource, String pinKey, String reserveMobile, String patientId,
			String PatientName, String PatientidCard, String creator, String orderState, String registerbegin,
			String registerend, String flag, PageActionIn pageactionin, PageActionOut pageactionout, AuthInfo authInfo)
			throws PNBClientException, Exception {
		// Returns a page of orders for a source, narrowed by optional filters and a date range.
		// flag "1" filters on register_date, any other value on reserve_date. The start is
		// inclusive and the end exclusive: begin B and end E give "date >= B and date < E". Any
		// failure becomes rc 0 carrying the exception's own message.
		if ("".equals(reserveSource) || reserveSource == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的预约来源为空！");
			throw new PNBClientException(-1, "传入的预约来源为空！");
		}
		if (pageactionin == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的分页PageActionIn对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionIn对象为空！");
		}
		if (pageactionout == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的分页PageActionOut对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionOut对象为空！");
		}
		OrderDetailInfo[] OrderList = null;
		OrderPageInfo orderPageInfo = null;

		// 设定的查询字段，无字段为默认
		String filtersql = "OUTP_RESERVE_LIST.Reserve_Source = '" + StringUtil.filterSQLWord(reserveSource) + "' ";
		try {
			PageActionOutInfo pageout = new PageActionOutInfo();
			if (!StringUtil.isEmpty(pinKey)) {
				filtersql += " and OUTP_RESERVE_LIST.PIN_KEY='" + StringUtil.filterSQLWord(pinKey) + "'";
			}
			if (!StringUtil.isEmpty(reserveMobile)) {
				filtersql += " and OUTP_RESERVE_LIST.RESERVE_MOBILE='" + StringUtil.filterSQLWord(reserveMobile) + "'";
			}
			if (!StringUtil.isEmpty(PatientName)) {
				// The patient name matches as a substring through LIKE with % on both sides.
				filtersql += " and OUTP_RESERVE_LIST.PATIENT_NAME like '%" + StringUtil.filterSQLWord(PatientName)
						+ "%'";
			}
			if (!StringUtil.isEmpty(PatientidCard)) {
				// Both sides are upper-cased, so an ID card ending in "x" matches one stored with
				// "X".
				filtersql += " and UPPER(OUTP_RESERVE_LIST.PATIENT_ID_CARD)='"
						+ StringUtil.filterSQLWord(PatientidCard).toUpperCase() + "'";
			}
			if (!StringUtil.isEmpty(patientId)) {
				filtersql += " and OUTP_RESERVE_LIST.patientid = '" + StringUtil.filterSQLWord(patientId) + "'";
			}
			if (!StringUtil.isEmpty(creator)) {
				filtersql += " and OUTP_RESERVE_LIST.creator = '" + StringUtil.filterSQLWord(creator) + "'";
			}
			if (!StringUtil.isEmpty(orderState)) {
				// orderState must be numeric; Long.parseLong of anything else throws and ends in
				// the rc 0 error.
				filtersql += " and OUTP_RESERVE_LIST.reserve_status = " + Long.parseLong(orderState.trim());
			}
			// Chooses which date column the range applies to.
			String date_field = "reserve_date";
			if ("1".equals(flag)) {
				date_field = "register_date";
			}
			// StringUtil.getDateTimeStrByDBType turns the text into the date-time literal the
			// database expects.
			if (!StringUtil.isEmpty(registerbegin)) {
				filtersql += " and OUTP_RESERVE_LIST." + date_field + " >= "
						+ StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(registerbegin)) + " ";
			}
			// Strict less-than, so the end bound itself is excluded.
			if (!StringUtil.isEmpty(registerend)) {
				filtersql += " and OUTP_RESERVE_LIST." + date_field + " < "
						+ StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(registerend)) + " ";
			}
			// Converts the service paging object into the client library's type; tool.pageout
			// later copies the counters back.
			PageActionInInfo pagein = tool.pagein(pageactionin);

			List<OrderDetailInfo> list = dao.GetOrderInfoByTime(pagein, pageout, filtersql);
			if (list != null && list.size() > 0) {
				int size = list.size();
				OrderList = new OrderDetailInfo[size];
				int i = 0;
				for (Iterator<OrderDetailInfo> iterator = list.iterator(); iterator.hasNext();) {
					OrderDetailInfo orderDetailInfo = (OrderDetailInfo) iterator.next();
					if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate())) {
						orderDetailInfo
								.setOutpDate(orderDetailInfo.getOutpDate().substring(0, "yyyy-MM-dd".length()));
					}
					if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday())) {
						orderDetailInfo.setPatientBirthday(
								orderDetailInfo.getPatientBirthday().substring(0, "yyyy-MM-dd".length()));
					}
					OrderList[i] = orderDetailInfo;
					i++;
				}
				// Page counters go into the caller's pageactionout, which the result returns.
				tool.pageout(pageout, pageactionout);
				orderPageInfo = new OrderPageInfo(OrderList, pageactionout);
				return orderPageInfo;
			} else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"获取订单分页集合===》OP_MedicalReserveManager_GetOrderInfoByTime_SQL未查找到记录！");
				// An empty result gets a fresh PageActionOut, as in GetOrderInfo.
				return new OrderPageInfo(null, new PageActionOut());
			}
		} catch (Exception e) {
			// 打印错误日志
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取预约订单信息===》OP_GetReserveNewInfo异常！", e);
			// The exception's own message is passed on to the caller here, unlike the fixed texts
			// in the other paging methods.
			throw new PNBClientException(0, e.getMessage());
		}
	}
	 /**
     * 根据证件号码取出当天的预约成功订单
     */
    public  OrderDetailInfo[] GetReservelistByDay(String pinKey,String reserveMobile,String PatientName,String PatientidCard,String orderId, AuthInfo authInfo) throws PNBClientException,Exception{
     		
  	  // Returns today's orders matching at least one of PIN key, mobile, patient name or ID card;
  	  // the order id only narrows the search and cannot be the sole filter. Returns null when
  	  // nothing matches and throws rc -1 on failure.
  	  if (((pinKey==null||"".equals(pinKey))) &&((reserveMobile==null||"".equals(reserveMobile)))&& ((PatientName==null||"".equals(PatientName))) &&((PatientidCard==null||"".equals(PatientidCard)))){
 		
  		  LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据证件号码取出当天的预约成功订单===>传入的pinKey、reserveMobile、PatientName、PatientidCard不能都为空！");

  		  throw new PNBClientException(-1, "传入的pinKey、reserveMobile、PatientName、PatientidCard不能都为空");			
  	  }
	  // The fragment starts with "and", so the DAO appends it after its own condition; today is
	  // taken from the JVM clock and turned into a date literal, which keeps orders registered
	  // from today on.
	  String filtersql = "and outp_reserve_list.register_date >= " +StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(ReserveDateUtil.dateToString(new Date(),"yyyy-MM-dd")))+" ";					
	  OrderDetailInfo[] orderDetailInfoArray=null;
		try {	
			
			// Each non-empty input adds one exact-match condition; all of them must hold together.
			if (pinKey!=null&&!"".equals(pinKey))
			  filtersql += " and outp_reserve_list.PIN_KEY='"+StringUtil.filterSQLWord(pinKey)+"' ";			
			
			  if (reserveMobile!=null&&!"".equals(reserveMobile))
			    filtersql += " AND outp_reserve_list.RESERVE_MOBILE='"+StringUtil.filterSQLWord(reserveMobile)+"' ";

			  if(PatientName!=null&&!"".equals(PatientName))
			    filtersql += " AND outp_reserve_list.PATIENT_NAME='"+StringUtil.filterSQLWord(PatientName)+"' ";

			  if(PatientidCard!=null&&!"".equals(PatientidCard)){
				  // The ID card is compared in upper case on both sides, as in GetOrderInfoByTime.
				  filtersql += " AND UPPER(outp_reserve_list.PATIENT_ID_CARD)='"+StringUtil.filterSQLWord(PatientidCard).toUpperCase()+"' ";				  
			  }

			  if(orderId!=null&&!"".equals(orderId)) {
				  filtersql += " AND outp_reserve_list.RESERVE_ID='"+StringUtil.filterSQLWord(orderId)+"' ";				
			  }
			  
			  // Output dates are cut to 10 characters as in the other list methods.
			  List<OrderDetailInfo> list =dao.GetReservelistByDay(filtersql);

			  if(list!=null && list.size()>0){ 
				  int i = 0; int size = list.size();
				  orderDetailInfoArray= new OrderDetailInfo[size];
				  
				  Iterator<OrderDetailInfo> it = list.iterator(); 

				  OrderDetailInfo orderDetailInfo = null;
				  
				  while(it.hasNext() ) {
					  orderDetailInfo = (OrderDetailInfo)it.next();

					  if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate()))
						  orderDetailInfo.setOutpDate(orderDetailInfo.getOutpDate().substring(0, 10));
					  
					  if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday()))
						  orderDetailInfo.setPatientBirthday(orderDetailInfo.getPatientBirthday().substring(0, 10));

					orderDetailInfoArray[i] = orderDetailInfo;
	                    i++;
				  }			  
				 return orderDetailInfoArray; 
			  } else{
				  LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据证件号码取出当天的预约成功订单===>执行sql别名MOP_ReserveRegManager_GetOrderList_SQL,未查找到记录！");
				 
				  // An empty result returns null rather than an empty array.
				  return null;
			  }
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), e.toString(), e);
			throw new PNBClientException(-1, e.getMessage());
		} 
       
    }
    
    
    /**
     * 获取多个医生的排班信息(网站日历用)
     */
	public DoctorScheduleBaseInfo[] GetDoctorScheduleBaseInfoList(String outpdate_start,String outpdate_end,
			String hospitalid, String deptcode, String doctorno, AuthInfo authInfo) throws PNBClientException, Exception{
     		
		// Returns base schedule rows for a date range, hospital, department and doctor, with
		// outpatient dates cut to "yyyy-MM-dd". Returns null when nothing matches and throws rc -1
		// on failure.
		DoctorScheduleBaseInfo[] doctorScheduleInfo =null;
			try {			
			    // All five filters go to the DAO unchanged.
			    List<DoctorScheduleBaseInfo> list = dao.getDoctorScheduleBaseInfoList(outpdate_start,outpdate_end,hospitalid,deptcode,doctorno);
			    
				if(list!=null && list.size()>0){ 
					int i =0; 
					int size=list.size();
					doctorScheduleInfo= new DoctorScheduleBaseInfo[size];
					Iterator<DoctorScheduleBaseInfo> it = list.iterator(); 
					
					DoctorScheduleBaseInfo orderList = null;
					
						while( it.hasNext() ) {

							orderList = (DoctorScheduleBaseInfo)it.next();
							  
							if (!StringUtil.isEmpty(orderList.getOutpDate()))
								orderList.setOutpDate(orderList.getOutpDate().substring(0,10));
							doctorScheduleInfo[i]=orderList;
							i++;
		               }
				}else{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取多个医生的排班信息(网站日历用)===》执行sql别名OP_MedicalReserveManager_GetDoctorScheduleBaseInfoList_SQL,未查找到信息！");
					// null, not an empty array, means no schedules.
					return null;
				}
			} catch (Exception e) { 
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【获取多个医生的排班信息(网站日历用)】异常", e);
				throw new PNBClientException(-1, "未查找到排班记录！");
			}
       return doctorScheduleInfo;
    }

	/**
	 * 取排班信息，分页
	 * @param outpdatestart 门诊开始日期
	 * @param outpdateend 门诊结束日期
	 * @param timeinterval 时间间隔
	 * @param hospitalid 医院ID或名称
	 * @param deptcode 科室代码或名称
	 * @param doctorno 医生代码或名称
	 * @param specialty 擅长
	 * @param pageactionin 分页入参
	 * @param pageactionout 分页出参
	 * @return SchedulePageInfo
	 */
	public SchedulePageInfo GetDoctorScheduleDetailInfoList(String outpdatestart,String outpdateend,
			                                    String timeinterval,String hospitalid, 
			                                    String deptcode, String doctorno,
                                                String specialty,
                                                PageActionIn pageactionin, PageActionOut pageactionout, AuthInfo authInfo)throws PNBClientException,Exception{
     		
		// Returns one page of schedule details. The hospital, department and doctor inputs each
		// match either an exact code or a LIKE on name or input code, so a partial name also
		// works. Both date bounds are inclusive. Any failure becomes rc -1 with 获取排班数据失败！.
		String filtersql="";
		DoctorScheduleDetailInfo[] doctorScheduleListInfo = null;
		SchedulePageInfo ruturninfo = null;
			try {
				PageActionInInfo pagein=tool.pagein(pageactionin);
				PageActionOutInfo pageout=new PageActionOutInfo();
				int rowsperpage=pagein.getRowsperpage();
				if(rowsperpage>100){
					rowsperpage=100;
				}
				// The hospital condition is always present; an empty hospitalid produces LIKE
				// '%%', which matches every hospital by name.
				filtersql = " (OUTP_SCHEDULE_EVERYDAY.hospital_id= '"+StringUtil.filterSQLWord(hospitalid)+"' or HOSPITAL_INFO.Hospital_Name like '%"+StringUtil.filterSQLWord(hospitalid)+"%'"+ " or  HOSPITAL_INFO.INPUT_CODE like '%" +StringUtil.filterSQLWord(hospitalid)+"%') ";
					if (outpdatestart!=null&&!"".equals(outpdatestart))
						filtersql += " and OUTP_SCHEDULE_EVERYDAY.outp_date>= " +StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdatestart))+" ";
					if (outpdateend!=null&&!"".equals(outpdateend))
						filtersql += " and OUTP_SCHEDULE_EVERYDAY.outp_date<="  +StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdateend))+"" ;
				// The time interval is upper-cased before the exact comparison.
				if (timeinterval!=null&&!"".equals(timeinterval))
					filtersql += " and OUTP_SCHEDULE_EVERYDAY.time_interval='"+StringUtil.filterSQLWord(timeinterval.toUpperCase())+"'";
				// Department matches on the exact code, or on input code or department name
				// containing the text.
				if (deptcode!=null&&!"".equals(deptcode))									
					filtersql += " and (OUTP_SCHEDULE_EVERYDAY.dept_code= '"+StringUtil.filterSQLWord(deptcode)+"' or HOSPITAL_DEPT.INPUT_CODE like '%"+StringUtil.filterSQLWord(deptcode)+"%'"+ " or HOSPITAL_DEPT.Dept_Name like '%"+StringUtil.filterSQLWord(deptcode)+"%') ";	
			    
				if(doctorno!=null&&!"".equals(doctorno))
					filtersql += " and (OUTP_SCHEDULE_EVERYDAY.doctor_no= '"+StringUtil.filterSQLWord(doctorno)+"' or HOSPITAL_DOCTOR.INPUT_CODE like '%"+StringUtil.filterSQLWord(doctorno)+"%'"+ " or HOSPITAL_DOCTOR.Doctor_Name like '%"+StringUtil.filterSQLWord(doctorno)+"%') ";	
				
				if (specialty!=null&&!"".equals(specialty))
					filtersql += " and HOSPITAL_DOCTOR.SPECIALTY like '%"+StringUtil.filterSQLWord(specialty)+"%"+"' ";
				
				// The DAO fills pageout, which is copied into the caller's pageactionout only when
				// rows are found.
				List list = dao.GetDoctorScheduleDetailInfoList(filtersql,pagein,pageout);
			    
				if(list!=null&&list.size()>0){
					int i =0; int size=list.size();
					doctorScheduleListInfo= new DoctorScheduleDetailInfo[size];
					Iterator it = list.iterator(); 

					DoctorScheduleDetailInfo scheduleListInfo = null;
					
					while(it.hasNext() ) {

						scheduleListInfo = (DoctorScheduleDetailInfo)it.next();
						
						if (!StringUtil.isEmpty(scheduleListInfo.getOutpDate()))
							scheduleListInfo.setOutpDate(scheduleListInfo.getOutpDate().substring(0,10));
						
						doctorScheduleListInfo[i]=scheduleListInfo;
						i++;
					}
					// Counters are copied into the caller's paging object, which the result
					// returns.
					tool.pageout(pageout,pageactionout);
					ruturninfo = new SchedulePageInfo(doctorScheduleListInfo,pageactionout);
				}else{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "取日排班列表===>根据sql别名OP_HosiptalManager_GetScheduleList_SQL未查找到信息！");
					ruturninfo = new SchedulePageInfo(null,new PageActionOut());	//返回不为null
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取排班数据失败", e);
				throw new PNBClientException(-1, "获取排班数据失败！");
			}
		return ruturninfo;
    }

    /**
     * 获取某天某时间段的所有分时信息
     */
    public DoctorSchedulePartTimeInfo[] GetSchedulePartTime(String HospitalId, String ScheduleId,AuthInfo authInfo)throws PNBClientException,Exception{
     		
    	// Returns every part-time slot of one schedule. With IS_PARTIME_TIME "1" the slots come
    	// from the intermediate interface, and an empty or failed answer throws; otherwise the DAO
    	// is read and an empty result returns null. Every exception reaches the caller as rc 0
    	// with 未查到分时数据！.
    	DoctorSchedulePartTimeInfo[] schedulePartTimeInfo =null;
	    	try {
	    		/*************根据是否启动分时接口来决定是否走中间平台*****************/
	    		String is_partime_time = VerifyHelp.getBusConfig("IS_PARTIME_TIME");
	    		// Configuration decides the source; any value other than "1" reads the platform
	    		// database.
	    		if(!StringUtil.isEmpty(is_partime_time) && "1".equals(is_partime_time)){
	    			GetpartScheduleDataInInfo ininfo = new GetpartScheduleDataInInfo(HospitalId,ScheduleId);
	    			ReturnPartimeInfo info =  reserveRegManager.GetpartScheduleData(ininfo,authInfo);
	    			// The interface must answer rc "1" with a non-empty array; the rc -1 thrown
	    			// otherwise is caught below and rethrown as rc 0.
	    			if(info!=null && info.getRc().equals("1")){
	    				schedulePartTimeInfo = info.getPartarr();
	    				if(schedulePartTimeInfo!=null && schedulePartTimeInfo.length>0){
	    					return schedulePartTimeInfo;
	    				}else{
	    					throw new PNBClientException(-1, "未查到分时数据！");
	    				}
	    			}else{
	    				throw new PNBClientException(-1, "未查到分时数据！");
	    			}
	    		}else{
		  		    // The platform path reads the part-time rows by hospital and schedule.
		  		    List list = dao.GetSchedulePartTime(HospitalId,ScheduleId);
				    
					if(list!=null && list.size()>0){ 
						int i =0; 
						int size=list.size();
						schedulePartTimeInfo= new DoctorSchedulePartTimeInfo[size];
						Iterator it = list.iterator(); 
						
						DoctorSchedulePartTimeInfo schedulePartTime = null;
						
						while( it.hasNext() ) {

							schedulePartTime = (DoctorSchedulePartTimeInfo)it.next();

							schedulePartTimeInfo[i]=schedulePartTime;
							i++;
			            }
					}else{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "取一个日排班的分时信息===>OP_HosiptalManager_GetSchedulePartTime_SQL未查找到数据！");
						// An empty platform result is null, while the interface path throws in the
						// same case.
						return null;
					}
		    	}
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【GetSchedulePartTime】异常", e);
				// Both paths share this conversion to rc 0.
				throw new PNBClientException(0, "未查到分时数据！");
			}
		return schedulePartTimeInfo;
    }
    
    /**
     * 获取排班分时信息
     */
    public DoctorSchedulePartTimeNewInfo[] getSchedulePartTimeAllInfo(String HospitalId, String ScheduleId, String partimeid, String doctorno, String outpstartdate, String outpendtdate, AuthInfo authInfo)throws PNBClientException,Exception{
     		
    	// Returns part-time slots filtered by any mix of hospital, schedule, part-time id, doctor
    	// and an inclusive outpatient date range. Returns null when nothing matches and rc 0 on
    	// failure.
    	DoctorSchedulePartTimeNewInfo[] schedulePartTimeInfo =null;
	    	try {
	    		    // Base condition: only part-time rows whose reserve_limits is above zero are
	    		    // returned.
	    		    String filtersql = "t.reserve_limits>0";
	    		    if (HospitalId!=null&&!"".equals(HospitalId))
	    		    	filtersql = filtersql+ " and t.HOSPITAL_ID='"+StringUtil.filterSQLWord(HospitalId)+"' ";
	    		    if (partimeid!=null&&!"".equals(partimeid))
	    		        filtersql = filtersql+ " and t.PARTTIME_ID='"+StringUtil.filterSQLWord(partimeid)+"' ";
	    		    if (ScheduleId!=null&&!"".equals(ScheduleId))
	    		        filtersql = filtersql+ " and t.SCHEDULE_ID='"+StringUtil.filterSQLWord(ScheduleId)+"' ";
	    		    if (doctorno!=null&&!"".equals(doctorno))
	    		        filtersql = filtersql+ " and outp_schedule_everyday.doctor_no = '"+StringUtil.filterSQLWord(doctorno)+"' ";
	    		    // Both date bounds use >= and <=, so the range is inclusive at each end.
	    		    if (outpstartdate!=null&&!"".equals(outpstartdate))
	    		        filtersql = filtersql + " and outp_schedule_everyday.outp_date >= " +StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpstartdate))+" ";
	    		    if (outpendtdate!=null&&!"".equals(outpendtdate))
	    		        filtersql = filtersql+ " and outp_schedule_everyday.outp_date <= " +StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpendtdate))+" ";
	    		    
	    		    // The DAO appends this fragment to its own query.
	    		    List list=dao.GetSchedulePartTimeExt(filtersql);

					if(list!=null && list.size()>0){ 
						int i =0; 
						int size=list.size();
						schedulePartTimeInfo= new DoctorSchedulePartTimeNewInfo[size];
						Iterator it = list.iterator(); 
						
						DoctorSchedulePartTimeNewInfo schedulePartTime = null;
						
						while( it.hasNext() ) {

							schedulePartTime = (DoctorSchedulePartTimeNewInfo)it.next();

							schedulePartTimeInfo[i]=schedulePartTime;
							i++;
			            }
					}else{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取排班分时信息===>OP_HosiptalManager_GetSchedulePartTime_SQL未查找到数据！");
						return null;
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【getSchedulePartTimeAllInfo】方法", e);
					throw new PNBClientException(0, "未查到分时数据！");
				}
			return schedulePartTimeInfo;
    }

    /**
     * Doctor page without parent department or specialty filters.
     */
    public DoctorPageInfo GetDoctorList(String hospitalid, String departcode, String doctorlike, PageActionIn pageactionin, PageActionOut pageout,AuthInfo authInfo) throws PNBClientException,Exception{
    	return GetDoctorList_(hospitalid, "", departcode, doctorlike, null, pageactionin, pageout, authInfo);
    }

    /**
     * Doctor page that also filters by parent department and specialty.
     */
    public DoctorPageInfo GetDoctorListExt(String hospitalid, String parentid, String departcode, String doctorlike,
    		String spec, PageActionIn pageactionin, PageActionOut pageout,AuthInfo authInfo) throws PNBClientException,Exception{
    	return GetDoctorList_(hospitalid, parentid, departcode, doctorlike, spec, pageactionin, pageout, authInfo);
    }
    
		/**
		 * Builds optional " and ..." conditions for department code, doctor input code or name,
		 * specialty and parent department, and lets the DAO combine them with the hospital id. An
		 * empty result gives a null array with a fresh PageActionOut, and any failure becomes rc
		 * 0.
		 */
		private DoctorPageInfo  GetDoctorList_(String hospitalID, String parent_id, String departcode, String doctorlike, String spec,
				PageActionIn pageactionin, PageActionOut pageout, AuthInfo authInfo) throws PNBClientException, Exception{
			DoctorPageInfo doctorPageInfo = null ;
			try {
				PageActionInInfo pagein = tool.pagein(pageactionin);
				PageActionOutInfo pageactionout = new PageActionOutInfo();
				// Each fragment starts with " and", so the DAO can append the whole text after its
				// own WHERE clause.
				StringBuffer sql = new StringBuffer();
				if(departcode != null && !"".equals(departcode)){
					sql.append(" and HOSPITAL_DOCTOR.DEPT_CODE='").append(StringUtil.filterSQLWord(departcode)).append("' ");
				}
				if(doctorlike != null && !"".equals(doctorlike)){
					sql.append(" and (HOSPITAL_DOCTOR.INPUT_CODE like '%").append(StringUtil.filterSQLWord(doctorlike)).
								append("%' or HOSPITAL_DOCTOR.DOCTOR_NAME like '%").append(StringUtil.filterSQLWord(doctorlike)).append("%') ");
				}
				if(spec != null && !"".equals(spec)){
					sql.append(" and (HOSPITAL_DOCTOR.SPECIALTY like '%").append(StringUtil.filterSQLWord(spec)).append("%') ");
				}
				if(parent_id != null && !"".equals(parent_id)){
					sql.append(" and (hospital_dept.PARENT_ID = '").append(StringUtil.filterSQLWord(parent_id)).append("') ");
				}
				// The DAO fills pageactionout here; note that here the names are swapped, and
				// pageactionout is the client library type.
				List<DoctorListInfo> list = dao.GetDoctorList_(hospitalID, sql.toString(), pagein, pageactionout);
				if(list != null && list.size() > 0){
					int size = list.size();
					DoctorListInfo[] doctorInfo = new DoctorListInfo[size];
					int i = 0;
					for (Iterator iterator = list.iterator(); iterator.hasNext();) {
						DoctorListInfo orderList = (DoctorListInfo) iterator.next();
						doctorInfo[i] = orderList;
						i++;
					}
					// Counters are copied into the caller's pageout, which the result returns.
					tool.pageout(pageactionout, pageout);
					doctorPageInfo = new DoctorPageInfo(doctorInfo, pageout);
				}else{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取医生完整信息列表===》根据sql别名OP_MedicalReserveManager_GetDoctorList_SQL未查找到医生记录！");
			        // No doctors is a normal empty page, not an error.
			        return new DoctorPageInfo(null, new PageActionOut());
				}
				
			} catch (Exception e) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),e.toString());
		        // Only the exception text is logged; the caller sees a fixed message.
		        throw new PNBClientException(0,"DBMS未查到医生信息！");
			}
		    return  doctorPageInfo ;
		}
		
		/**
		 * Fills in the bookable flag of each element in place and returns the same array. Hospital
		 * id and doctor number are required per element; a missing one throws inside the try, so
		 * the caller receives the generic 查询医生可约状态失败！ while the log keeps the element's position.
		 */
		public DoctorScheduleFlag[]  GetDoctorScheduleFlag( DoctorScheduleFlag[] doctorflags ,AuthInfo authinfo )throws PNBClientException, Exception
		{
			try
			{
			    List<DoctorScheduleFlag> list = new ArrayList<DoctorScheduleFlag>();
				
				 
				// Elements are handled in order; the first invalid one ends the whole call, and
				// earlier elements already carry their flags.
				for (int i=0 ; i < doctorflags.length ; i++ )
				{
					DoctorScheduleFlag doctorScheduleFlag = doctorflags[i] ;
					String hospital_id    = doctorScheduleFlag.getHospitalId() ;
					String doctor_no      = doctorScheduleFlag.getDoctorNo() ;
					String parent_id       = doctorScheduleFlag.getParentid() ;
					String deptcode        = doctorScheduleFlag.getDeptCode() ;
					
					
					// Position i+1 is reported, so the first element is "第1个".
					if(hospital_id == null || "".equals(hospital_id) )
			         {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取给定条件的多个医生的可约状态===》对象数组中第"+(i+1)+"个对象中医院编号为空！");
			            throw new PNBClientException(-1,"对象数组中第"+(i+1)+"个对象中医院编号为空！");
			         }
					if(doctor_no == null || "".equals(doctor_no) )
			         {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取给定条件的多个医生的可约状态===》对象数组中第"+(i+1)+"个对象中医生编号为空！");
			            throw new PNBClientException(-1,"对象数组中第"+(i+1)+"个对象中医生编号为空！");
			         }
					
					
					// A new SQL service is obtained for each element here, while
					// GetDoctorScheduleFlagExt reuses one for the whole loop.
					SQLCommandService sqlCommandService  = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
				
			         Object scheduleFlag_o  =  dao.GetDoctorScheduleFlag (sqlCommandService ,hospital_id ,doctor_no , parent_id , deptcode);
			         
			        // A doctor with no schedule data gets flag "0".
			        if (scheduleFlag_o==null)
			         	scheduleFlag_o= "0"  ;/**没有数据则返回0*/
			         
			         
			        // The input array is changed in place, so the caller's objects carry the flags
			        // even before the return.
			        doctorflags[i].setScheduleFlag(scheduleFlag_o.toString());
			     }
				
				
			  
			}
			catch (Exception e)
			{
				// Every failure, including the per-element validation errors, ends here as rc -1.
				LogUtil.CallErrorLogV2(authinfo.getPlatformId(),e.toString());
	            throw new PNBClientException(-1,"查询医生可约状态失败！");
			}
			
			return doctorflags ;
		}

		
		
		
		/**
		 * Schedule details for a date range without parent department filter or paging.
		 */
		@SuppressWarnings("rawtypes")
		public DoctorScheduleDetailInfo[] GetDoctorScheduleDetailInfo(String outp_date_start , String outp_date_end, String hospitalid , String deptcode  ,String doctorno ,AuthInfo authinfo)throws PNBClientException, Exception{      
		
			return  GetDoctorScheduleDetailInfo_ ( outp_date_start ,  outp_date_end, hospitalid ,  null,  deptcode   ,doctorno , null ,null,authinfo);
		}
		
		/**
		 * Adds the parent department filter; still not paged.
		 */
		@SuppressWarnings("rawtypes")
		public DoctorScheduleDetailInfo[] GetDoctorScheduleDetailInfoExt(String outp_date_start , String outp_date_end, String hospitalid , String parent_deptcode , String deptcode , String doctorno ,AuthInfo authinfo) throws PNBClientException, Exception{
		
			return  GetDoctorScheduleDetailInfo_ ( outp_date_start ,  outp_date_end, hospitalid , parent_deptcode , deptcode  ,doctorno  , null,null,authinfo);
		}
		
		
		
		/**
		 * Paged variant: the helper fills the fresh PageActionOut, which is returned with the
		 * rows.
		 */
		@SuppressWarnings("rawtypes")
		public DoctorScheduleDetailPageInfo GetDoctorScheduleDetailInfoExtByPage(String outp_date_start , String outp_date_end, String hospitalid , String parent_deptcode , 
				String deptcode , String doctorno , PageActionInInfo pageactionin ,AuthInfo authinfo) throws PNBClientException, Exception{
			
			DoctorScheduleDetailPageInfo rtn  = new DoctorScheduleDetailPageInfo() ;
			PageActionOut pageout = new PageActionOut();
			// A schedule range with no rows throws rc -1 from the helper instead of returning an
			// empty page.
			DoctorScheduleDetailInfo[] doctorScheduleDetailInfo = GetDoctorScheduleDetailInfo_ (outp_date_start, outp_date_end, hospitalid, parent_deptcode, deptcode, doctorno, pageactionin, pageout,authinfo);
			rtn.setDoctorScheduleDetailInfo(doctorScheduleDetailInfo);
			rtn.setPageactionout(pageout);
			return rtn ; 
		}
		
		/**
		 * Shared query behind the three schedule-detail methods. The hospital id is required. The
		 * start date is inclusive and the end date exclusive. A null pagein runs the query
		 * unpaged, and pageout is filled only in paged mode. An empty result throws, so every
		 * failure reaches the caller as rc -1 with 未查找排班信息！.
		 */
		@SuppressWarnings({"rawtypes", "resource"})
		private DoctorScheduleDetailInfo[] GetDoctorScheduleDetailInfo_(String outp_date_start , String outp_date_end, String hospitalid , String parent_deptcode , 
				String deptcode , String doctorno ,PageActionInInfo pagein, PageActionOut pageout ,AuthInfo authinfo)throws PNBClientException, Exception{      
		
			DoctorScheduleDetailInfo[] doctorScheduleListInfo = null;
			String filtersql = "";
			try 
			{
                 // A missing hospital throws inside the try, so the caller sees the generic
                 // message rather than 传入的医院ID为空.
                 if (StringUtil.isEmpty(hospitalid))
		         {
		        	 LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取日排班===》传入的医院ID为空！");
		             throw new PNBClientException(-1,"传入的医院ID为空！");
		         }
					 
				 // The hospital condition leads, and every optional filter is appended with "
				 // and".
				 filtersql = " OUTP_SCHEDULE_EVERYDAY.hospital_id='"+StringUtil.filterSQLWord(hospitalid)+"' ";
			     
			     if(!StringUtil.isEmpty(doctorno))
			         filtersql += " and OUTP_SCHEDULE_EVERYDAY.doctor_no = '"+StringUtil.filterSQLWord(doctorno)+"' ";
			     
			     
			     if(!StringUtil.isEmpty(deptcode))
			    	 filtersql += " and OUTP_SCHEDULE_EVERYDAY.dept_code = '"+StringUtil.filterSQLWord(deptcode)+"' ";
			     
			     if(!StringUtil.isEmpty(outp_date_start))
			    	 filtersql = filtersql + " and OUTP_SCHEDULE_EVERYDAY.outp_date >= "+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outp_date_start ))+" ";
			     
			     // Strict less-than: a schedule dated on the end day is not returned.
			     if(!StringUtil.isEmpty(outp_date_end))
			    	 filtersql = filtersql + " and OUTP_SCHEDULE_EVERYDAY.outp_date < "+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outp_date_end))+" ";
			     
			     if(!StringUtil.isEmpty(parent_deptcode))
			    	 filtersql += " and OUTP_SCHEDULE_EVERYDAY.parent_id = '"+StringUtil.filterSQLWord(parent_deptcode)+"' ";
			     
			    PageActionOutInfo pageactionout = new PageActionOutInfo();
		        pnbclient.alias.SQLCommandService sqlCommandService   = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		        sqlCommandService.addParameter("filtersql",filtersql);
		        sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
		        List  scheduleList_np = null;
		        // 未传分页参数时按不分页查询
		        if(pagein==null){
					scheduleList_np        =  dao.GetDoctorScheduleDetailInfo_(filtersql); 					 
				}else{		
					// Page counters are copied out only on this branch; the unpaged wrappers pass
					// no pageout.
					scheduleList_np        =  dao.GetDoctorScheduleDetailInfo_(filtersql,pagein,pageactionout);	
					tool.pageout(pageactionout ,pageout);
				}
		     
			    // Rows are copied into an array with outpatient dates cut to "yyyy-MM-dd".
			    if (scheduleList_np!=null&&scheduleList_np.size()>0) 
			    { 
                     int cnt                                =  0;
                     Iterator iterator                      =  scheduleList_np.iterator();
                     DoctorScheduleDetailInfo temp_sl            =  null;
                     int length                             =  scheduleList_np.size();
                     doctorScheduleListInfo                             =  new DoctorScheduleDetailInfo[length];
                     
                     while (iterator.hasNext())
                     {   
                     	temp_sl                     =  (DoctorScheduleDetailInfo)iterator.next();
                     	if(!StringUtil.isEmpty(temp_sl.getOutpDate()))
                     		temp_sl.setOutpDate(temp_sl.getOutpDate().substring(0,10));
                     	
                     	doctorScheduleListInfo[cnt]  =  temp_sl;
                     	
		                cnt++;
                     }
                  
                }
                else
                {                    
                    // No rows is treated as an error here, unlike most list methods in this class.
                    LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取日排班===》根据sql别名OP_MedicalReserveManager_GetDoctorScheduleDetailInfo_SQL未查找到排班信息！");
                    throw new PNBClientException(-1,"为获取到排班记录！");
                }
			    
		    } catch (Exception e) 
		    {		
		          LogUtil.CallErrorLogV2(authinfo.getPlatformId(),e.toString());
		          throw new PNBClientException(-1,"未查找排班信息！");
		    }
			

		    
		    return doctorScheduleListInfo;
		    
		}
        
		/**
		 * 获取所有医生的可约状态
		 * @param hospitalid :医院id(必填)
		 * @param deptcode :科室代码(传空串表示所有科室)
		 * @param doctorno :医生code(传空串表示所有医生)
		 * @param pagein :入参分页对象
		 * @param pageout :出参分页对象
		 * @param authinfo :医院认证对象
		 * @return :所有医生列表
		 * @throws Exception
		 */
		public DoctorScheduleFlagAll  GetDoctorScheduleFlagAll( String hospitalid , 
				String deptcode , String doctorno , PageActionInInfo pagein , PageActionOutInfo pageout , AuthInfo authinfo  ) throws Exception{
			// Returns one page of doctors with their bookable flags for a hospital, optionally
			// narrowed by department and a comma-separated list of doctor numbers. Any failure is
			// logged and returns null instead of throwing.
			String filtersql = " outp_schedule_everyday.hospital_id = '"+StringUtil.filterSQLWord(hospitalid)+"' ";
		    if(deptcode != null && !"".equals(deptcode.trim())) {
		    	filtersql += " and dept_code = '"+StringUtil.filterSQLWord(deptcode)+"' ";
		    }
            try {
		    	// doctorno may hold several numbers separated by commas; one value gives an
		    	// equality test, more than one an IN list.
		    	if(doctorno!=null && !"".equals(doctorno.trim())){
		    		// Example: "D1,D2" splits into two entries and leads to doctor_no in
		    		// ('D1','D2').
		    		String doctornos[] = doctorno.split(",");
		    		if(doctornos!=null && doctornos.length>1){
		    			String str = "";
		    			for(int i=0;i<doctornos.length;i++){
		    				str += ",'"+StringUtil.filterSQLWord(doctornos[i])+"'";
		    			}
		    			// Drops the leading comma, turning ",'D1','D2'" into "'D1','D2'".
		    			str = str.substring(1, str.length());
		    			filtersql += " and doctor_no in ("+str+") ";
		    		} else {
		    			filtersql += " and doctor_no = '"+StringUtil.filterSQLWord(doctorno)+"' ";
		    		}
		    	}
				pnbclient.alias.SQLCommandService sqlCommandService   = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
				sqlCommandService.addParameter("filtersql",filtersql);
				// The named query reads the "filtersql" parameter and fills pageout with the page
				// counters.
				List<DoctorScheduleflagExtInfo> list = sqlCommandService
						.getListBean("OP_HosiptalManager_GetDoctorScheduleFlag_SQL",
								pagein, pageout, DoctorScheduleflagExtInfo.class);
			   
				DoctorScheduleFlagAll doctorflagall = new DoctorScheduleFlagAll();
				doctorflagall.setList(list);
				doctorflagall.setPageout(pageout);
				if(list!=null) {
					LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"MedicalReserveManager类GetDoctorScheduleFlag方法：出参list长度="+list.size());
				}
		    	return doctorflagall;
		    } catch (Exception e) {
				LogUtil.CallExceptionLog(authinfo.getPlatformId(), "调用【GetDoctorScheduleFlag】方法异常",e);
				// Callers must handle null as failure; the exception is only logged.
				return null;
			}
		}
		
		
		
		/**
		 * Same as GetDoctorScheduleFlag but also requires the department code of each element and
		 * reuses one SQL service for the whole loop. The first invalid element ends the call with
		 * the generic message.
		 */
		@SuppressWarnings({"unused", "deprecation"})
		public DoctorScheduleFlagExt[]  GetDoctorScheduleFlagExt( DoctorScheduleFlagExt[] doctorflags ,AuthInfo authinfo )throws PNBClientException, Exception
		{
			try
			{
			    List<DoctorScheduleFlagExt> list = new ArrayList<DoctorScheduleFlagExt>();
			    
			    // One alias service is shared by every element's lookup.
			    pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			    
				for (int i=0 ; i < doctorflags.length ; i++ )
				{
					DoctorScheduleFlagExt doctorScheduleFlag = doctorflags[i] ;
					String hospital_id    = doctorScheduleFlag.getHospitalId() ;
					String deptcode = doctorScheduleFlag.getDeptCode();
					String doctor_no      = doctorScheduleFlag.getDoctorNo() ;
					
					
					if(hospital_id == null || "".equals(hospital_id) )
			         {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取给定条件的多个医生的可约状态===》对象数组中第"+(i+1)+"个对象中医院编号为空！");
			            throw new PNBClientException(-1,"对象数组中第"+(i+1)+"个对象中医院编号为空！");
			         }
					if(doctor_no == null || "".equals(doctor_no) )
			         {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取给定条件的多个医生的可约状态===》对象数组中第"+(i+1)+"个对象中医生编号为空！");
			            throw new PNBClientException(-1,"对象数组中第"+(i+1)+"个对象中医生编号为空！");
			         }
					// The department code is required here but optional in GetDoctorScheduleFlag.
					if(deptcode == null || "".equals(deptcode) )
			         {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取给定条件的多个医生的可约状态===》对象数组中第"+(i+1)+"个对象中科室编号为空！");
			            throw new PNBClientException(-1,"对象数组中第"+(i+1)+"个对象中科室编号为空！");
			         } 

					
			         // A missing flag becomes "0", as in the base method.
			         Object scheduleFlag_o  =  dao.GetDoctorScheduleFlagExt (hospital_id ,doctor_no ,deptcode ,sqlCommandService);
			         
			        if (scheduleFlag_o==null)
			         	scheduleFlag_o= "0"  ;/**没有数据则返回0*/
			         
			         
			        doctorflags[i].setScheduleFlag(scheduleFlag_o.toString());
			     }
				
				
			  
			}
			catch (Exception e)
			{
				LogUtil.CallErrorLogV2(authinfo.getPlatformId(),e.toString());
	            throw new PNBClientException(-1,"查询医生可约状态失败！");
			}
			
			
			
			return doctorflags ;
			
			
		}
	
	/**
	 * Returns a doctor's schedules dated after today for one hospital. Both ids are required, but
	 * their errors are thrown inside the try, so the caller receives 获取排班数据失败. Returns null when
	 * nothing matches.
	 */
	public DoctorScheduleBaseInfo[] GetDoctorSchedule(String hospitalid,
			String doctorno, AuthInfo authInfo) throws PNBClientException,
			Exception {

		DoctorScheduleBaseInfo[] doctorScheduleInfo = null;
		try {
			// Strictly after today's JVM date, so today's sessions are not included.
			String filtersql = "outp_date>"+StringUtil.getDateStrByDBType(ReserveDateUtil.dateToString(new Date(), "yyyy-MM-dd"))+" ";
			
			// Validation happens after the date condition is built but before the query runs.
			if(StringUtil.isEmpty(hospitalid)){
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息===》传入的医院ID为空！");
				throw new PNBClientException(-1, "传入的医院ID为空！");
			}else{
				if(doctorno!=null && !"".equals(doctorno)){
					filtersql += " and doctor_no='"+StringUtil.filterSQLWord(doctorno)+"' and hospital_id='"+StringUtil.filterSQLWord(hospitalid)+"'";	
				}else{
					// 错误
					LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息===》传入的医生编号为空！");
					throw new PNBClientException(-1, "传入的医生编号为空！");
				}
			}
			
			// Shares the GetDoctorSchedule query with GetDoctorScheduleExt and GetDoctorSchedule2,
			// each passing its own filter.
			List<DoctorScheduleBaseInfo> list = dao.GetDoctorSchedule(filtersql);
			if(list!=null && list.size()>0){
				int size = list.size();
				doctorScheduleInfo = new DoctorScheduleBaseInfo[size];
				int i=0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleBaseInfo orderList = (DoctorScheduleBaseInfo) iterator.next();
					if(!StringUtil.isEmpty(orderList.getOutpDate())){
						orderList.setOutpDate(orderList.getOutpDate().substring(0, 10));
					}
					doctorScheduleInfo[i] = orderList;
					i++;
				}
			}else{
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息===》执行sql别名OP_MedicalReserveManager_GetDoctorSchedule_SQL,未查找到此医生的排班信息！");
				return null;
			}
		} catch (Exception e) {
			// 错误
			LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"执行OP_MedicalReserveManager_GetDoctorSchedule_SQL别名失败，原因："+ e.getMessage());
			// Every failure, including the missing-id checks, becomes rc -1 with this text.
			throw new PNBClientException(-1, "获取排班数据失败");
		}
		return doctorScheduleInfo;

	}
	
	/**
	 * Like GetDoctorSchedule, with optional department and parent department filters and no
	 * required-input checks; the doctor and hospital conditions are added in every case.
	 */
	public DoctorScheduleBaseInfo[] GetDoctorScheduleExt(String hospitalid,
			String doctorno,String deptcode,String parentid, AuthInfo authInfo) throws PNBClientException,
			Exception {

		DoctorScheduleBaseInfo[] doctorScheduleInfo = null;
		try {
			// Only sessions dated after today are returned.
			String filtersql = "outp_date>"+StringUtil.getDateStrByDBType(ReserveDateUtil.dateToString(new Date(), "yyyy-MM-dd"))+" ";
			
			filtersql += " and doctor_no='"+StringUtil.filterSQLWord(doctorno)+"' and hospital_id='"+StringUtil.filterSQLWord(hospitalid)+"'";
			
			// The department and parent filters are added only when given.
			if(!StringUtil.isEmpty(deptcode)){
				filtersql += " and Dept_Code='"+StringUtil.filterSQLWord(deptcode)+"'";
			}
			
			if(!StringUtil.isEmpty(parentid)){
				filtersql += " and Parent_Id='"+StringUtil.filterSQLWord(parentid)+"'";
			}
			
			List<DoctorScheduleBaseInfo> list = dao.GetDoctorSchedule(filtersql);
			if(list!=null && list.size()>0){
				int size = list.size();
				doctorScheduleInfo = new DoctorScheduleBaseInfo[size];
				int i=0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleBaseInfo orderList = (DoctorScheduleBaseInfo) iterator.next();
					if(!StringUtil.isEmpty(orderList.getOutpDate())){
						orderList.setOutpDate(orderList.getOutpDate().substring(0, 10));
					}
					doctorScheduleInfo[i] = orderList;
					i++;
				}
			}else{
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息==>>执行sql未查找到此医生的排班信息！");
				return null;
			}
		} catch (Exception e) {
			// 错误
			LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取排班数据失败,sql执行异常，原因："+ e.getMessage());
			throw new PNBClientException(-1, "获取排班数据失败,sql执行异常");
		}
		return doctorScheduleInfo;

	}
	
	/**
	 * Builds the full schedule query itself and returns future sessions with fees and a bookable
	 * flag, optionally filtered by doctor, hospital, department, parent department and clinic
	 * class (Type). Results are ordered by outpatient date. Returns null when nothing matches and
	 * rc -1 on failure.
	 */
	public DoctorScheduleBaseInfo[] GetDoctorScheduleExt2(String hospitalid,
			String doctorno,String deptcode,String parentid,String Type, AuthInfo authInfo) throws PNBClientException,
			Exception {

		DoctorScheduleBaseInfo[] doctorScheduleInfo = null;
		try {
			StringBuilder sql = new StringBuilder();
			// Missing becomes "null" through String.valueOf, which selects the plain query below.
			String is_jinshida = String.valueOf(VerifyHelp.getReserveConfig().get("is_jinshida"));
			// Plain mode reads outp_schedule_everyday directly.
			if(!"true".equalsIgnoreCase(is_jinshida.trim())){
				sql.append("SELECT SCHEDULE_ID scheduleid, ");
				sql.append("       outp_date outpdate, ");
				sql.append("       TIME_INTERVAL timeinterval, ");
				sql.append("       CLINIC_TYPE_NAME ClinicTypeName, ");
				sql.append("       CLINIC_FEE clinicfee, ");
				sql.append("       REGISTRATION_FEE registrationfee, ");
				// The bookable flag is computed per row by the database function
				// getschedulestatus.
				sql.append("       getschedulestatus(HOSPITAL_ID, schedule_id) reserveflag, ");
				sql.append("       Clinic_Type Outptypename, ");
				sql.append("       Clinic_Class ScheduleType ");
				sql.append("       FROM OUTP_SCHEDULE_EVERYDAY ");
				sql.append("  WHERE 1=1 ");
				
			}else{
				//金十字
				sql.append("SELECT SCHEDULE_ID      scheduleid, ");
				sql.append("       outp_date        outpdate, ");
				sql.append("       TIME_INTERVAL    timeinterval, ");
				sql.append("       CLINIC_TYPE_NAME ClinicTypeName, ");
				sql.append("       CLINIC_FEE       clinicfee, ");
				sql.append("       REGISTRATION_FEE registrationfee, ");
				sql.append("       getschedulestatus(HOSPITAL_ID, schedule_id) reserveflag, ");
				sql.append("       clinic_type Outptypename, ");
				sql.append("       Clinic_Class ScheduleType ");
				// In is_jinshida mode the schedule id is computed by get_scheduleid from hospital,
				// date, department, doctor, interval and clinic type name; the GROUP BY leaves one
				// row per combination, which is then joined back to outp_schedule_everyday on that
				// id.
				sql.append("FROM (SELECT h.* ");
				// The grouped subquery is ordered by the computed schedule id before the join.
				sql.append("FROM (select get_scheduleid(y.hospital_id, y.outp_date,y.dept_code,y.doctor_no,y.time_interval, y.clinic_type_name) as schedule_id, ");
				sql.append("                        y.hospital_id, ");
				sql.append("                        y.outp_date, ");
				sql.append("                        y.dept_code, ");
				sql.append("                        y.doctor_no, ");
				sql.append("                        y.time_interval, ");
				sql.append("                        y.clinic_type_name, ");
				sql.append("                        y.clinic_type, ");
				sql.append("                        y.clinic_class ");
				sql.append("                   from outp_schedule_everyday y ");
				sql.append("                   group by y.hospital_id, y.outp_date, y.dept_code, y.doctor_no, y.time_interval, y.clinic_type_name, y.clinic_type, y.clinic_class ");
				sql.append("                   order by schedule_id  ) m ");
				sql.append("                   left join outp_schedule_everyday h ");
				sql.append("                   on m.schedule_id = h.schedule_id) ");
				sql.append("   WHERE 1=1 ");
				
			}
			// "WHERE 1=1" above lets every filter, starting with this date limit, begin with
			// "and".
			sql.append("and outp_date>"+StringUtil.getDateStrByDBType(ReserveDateUtil.dateToString(new Date(), "yyyy-MM-dd"))+" ");
			//选填
			if(!StringUtil.isEmpty(doctorno)){
				// Each optional filter adds one exact condition when its input is non-empty.
				sql.append(" and doctor_no='"+StringUtil.filterSQLWord(doctorno)+"' ");
			}
			//医院
			if(!StringUtil.isEmpty(hospitalid)){
				sql.append(" and hospital_id='"+StringUtil.filterSQLWord(hospitalid)+"' ");
			}
			//科室
			if(!StringUtil.isEmpty(deptcode)){
				sql.append(" and Dept_Code='"+StringUtil.filterSQLWord(deptcode)+"' ");
			}
			if(!StringUtil.isEmpty(parentid)){ 
				sql.append(" and Parent_Id='"+StringUtil.filterSQLWord(parentid)+"' ");
			}
			//门诊类别
			if(!StringUtil.isEmpty(Type)){
				sql.append(" and Clinic_Class='"+StringUtil.filterSQLWord(Type)+"' ");
			}
			// Results come back in outpatient date order.
			sql.append(" ORDER BY outp_date");
			
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			// Date columns are formatted as "yyyy-MM-dd" when mapped into the beans; the copy loop
			// still cuts them to 10 characters.
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
			List<DoctorScheduleBaseInfo> list = sqlCommandService.getListBean(sql.toString(), DoctorScheduleBaseInfo.class);
			
			if(list!=null && list.size()>0){
				int size = list.size();
				doctorScheduleInfo = new DoctorScheduleBaseInfo[size];
				int i=0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleBaseInfo orderList = (DoctorScheduleBaseInfo) iterator.next();
					if(!StringUtil.isEmpty(orderList.getOutpDate())){
						orderList.setOutpDate(orderList.getOutpDate().substring(0, 10));
					}
					doctorScheduleInfo[i] = orderList;
					i++;
				}
			}else{
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息==>>执行sql未查找到此医生的排班信息！");
				return null;
			}
		} catch (Exception e) {
			// 错误
			LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取排班数据失败,sql执行异常，原因："+ e.getMessage());
			throw new PNBClientException(-1, "获取排班数据失败,sql执行异常");
		}
		return doctorScheduleInfo;

	}

	/**
	 * Future schedules for one hospital, optionally narrowed by department and doctor. The
	 * hospital id is required, and its error is thrown inside the try, so the caller sees
	 * 获取排班数据失败.
	 */
	public DoctorScheduleBaseInfo[] GetDoctorSchedule2(String hospitalid,
			String deptCode,String doctorno, AuthInfo authInfo)
			throws PNBClientException, Exception {

		DoctorScheduleBaseInfo[] doctorScheduleInfo = null;
		try {
			String filtersql = "outp_date>"+StringUtil.getDateStrByDBType(ReserveDateUtil.dateToString(new Date(), "yyyy-MM-dd"))+" ";
			
			if(StringUtil.isEmpty(hospitalid)){
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息===》传入的医院ID为空！");
				throw new PNBClientException(-1, "传入的医院ID为空！");
			}else{
				
				// The optional filters are added before the hospital condition, which is always
				// the last one.
				if(!StringUtil.isEmpty(deptCode)){
					filtersql += " and dept_code='"+StringUtil.filterSQLWord(deptCode)+"'";
				}
				
				if(!StringUtil.isEmpty(doctorno)){
					filtersql += " and doctor_no='"+StringUtil.filterSQLWord(doctorno)+"'";
				}
				
				
				filtersql += " and hospital_id='"+StringUtil.filterSQLWord(hospitalid)+"'";
				
			}
			
			List<DoctorScheduleBaseInfo> list = dao.GetDoctorSchedule(filtersql);
			if(list!=null && list.size()>0){
				int size = list.size();
				doctorScheduleInfo = new DoctorScheduleBaseInfo[size];
				int i=0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleBaseInfo orderList = (DoctorScheduleBaseInfo) iterator.next();
					if(!StringUtil.isEmpty(orderList.getOutpDate())){
						orderList.setOutpDate(orderList.getOutpDate().substring(0, 10));
					}
					doctorScheduleInfo[i] = orderList;
					i++;
				}
			}else{
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息===》执行sql别名OP_MedicalReserveManager_GetDoctorSchedule_SQL,未查找到此医生的排班信息！");
				return null;
			}
		} catch (Exception e) {
			// 错误
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"执行OP_MedicalReserveManager_GetDoctorSchedule_SQL别名失败", e);
			throw new PNBClientException(-1, "获取排班数据失败");
		}
		return doctorScheduleInfo;

	}
	
	/**
	 * Returns one page of schedules for a hospital, matching department and doctor text by
	 * substring. The database type chooses between two DAO queries. An empty result gives a null
	 * array with a fresh PageActionOut, and any failure becomes rc -1 with the exception's
	 * message.
	 */
	public DoctorScheduleDetailPageInfo GetScheduleList(String hospitalid,
			String departlike, String doctorlike, PageActionIn pagein,
			PageActionOut pageoutn, AuthInfo authInfo)
			throws PNBClientException, Exception {

		DoctorScheduleDetailPageInfo pageInfo = null;
		DoctorScheduleDetailInfo[] doctorScheduleDetailInfo = null;
		try {
			List<DoctorScheduleDetailInfo> list = null;
			PageActionInInfo pageactionin = tool.pagein(pagein);
			PageActionOutInfo pageactionout = new PageActionOutInfo();
			
			// An empty filter becomes "%", which matches everything; "card" becomes "%card%".
			departlike = StringUtil.isEmpty(departlike)?"%":"%"+departlike+"%";
			doctorlike = StringUtil.isEmpty(doctorlike)?"%":"%"+doctorlike+"%";
			
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype); 
			sqlCommandService.addParameter(hospitalid);
			sqlCommandService.addParameter(departlike);
			sqlCommandService.addParameter(departlike);
			sqlCommandService.addParameter(doctorlike);
			sqlCommandService.addParameter(doctorlike);
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
			
			// Constant.DB_TYPE must be exactly "ORACLE" for the first query; any other type uses
			// GetScheduleList2.
			if("ORACLE".equals(Constant.DB_TYPE)){
				list = dao.GetScheduleList(hospitalid, departlike, doctorlike, pageactionin, pageactionout);
			}else{
				list = dao.GetScheduleList2(hospitalid, departlike, doctorlike, pageactionin, pageactionout);
			}
			
			if(list!=null && list.size()>0){
				int size = list.size();
				doctorScheduleDetailInfo = new DoctorScheduleDetailInfo[size];
				int i=0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleDetailInfo orderList = (DoctorScheduleDetailInfo) iterator.next();
					if(!StringUtil.isEmpty(orderList.getOutpDate())){
						orderList.setOutpDate(orderList.getOutpDate().substring(0, 10));
					}
					doctorScheduleDetailInfo[i] = orderList;
					i++;
				}
			}else{
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"根据sql别名OP_MedicalReserveManager_GetScheduleList_SQL未查找到多个医生排班记录！");
				// No rows is a normal empty page.
				return new DoctorScheduleDetailPageInfo(null, new PageActionOut());
			}
			
			// Counters from the DAO are copied into the caller's pageoutn, which the result
			// returns.
			tool.pageout(pageactionout, pageoutn);
			pageInfo = new DoctorScheduleDetailPageInfo(doctorScheduleDetailInfo, pageoutn);
		} catch (Exception e) {
			// 错误
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"调用【GetScheduleList】异常", e);
			throw new PNBClientException(-1, e.getMessage());
		}
		return pageInfo;

	}

	/**
	 * Cancels an order and releases its slot, either at once or later through random release.
	 * reserve_status 1 becomes status 4. reserve_status 2 becomes status 6, or 5 when a
	 * registration fee was paid, and may also record a refund. Returns 1 when one of these cases
	 * runs and 0 for any other status. A PNBClientException with rc 2 comes back as rc -1 with its
	 * message, another PNBClientException as rc 0, and any other exception is logged and returns
	 * 0.
	 */
	public int CancelOrder(String orderId, String pinKey, String cancelReson, String operator, AuthInfo authInfo)
			throws PNBClientException, Exception {

		// Either id is enough; the SQL query receives both and the stored values replace them
		// below.
		if (StringUtil.isEmpty(orderId) && StringUtil.isEmpty(pinKey)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 传入的订单Id和数字订单号不能都为空！");
			throw new PNBClientException(2, "传入的订单Id和数字订单号不能都为空！");
		}
		try {
			Map map;

			// The named query takes the order id and PIN key in that order and returns one row,
			// read as a map.
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService
					.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(orderId);
			sqlCommandService.addParameter(pinKey);
			map = sqlCommandService.getMultiMap("OP_MedicalReserveManager_CancelOrder_fdStatus_SQL");

			if (map == null || map.size() <= 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " OP_MedicalReserveManager_CancelOrder_fdStatus_SQL订单信息不存在！");
				throw new PNBClientException(2, "订单信息不存在！");
			}

			// A missing status stays 0, which later reaches the default case and returns 0.
			int orderType = 0;
			Object orderType_o = map.get("reserve_status");
			if (orderType_o != null) {
				orderType = Integer.parseInt(orderType_o.toString());
			}
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号" + orderId + "状态=" + orderType);

			// With is_random_release "1", the only check is that the order is not already in the
			// release queue, and the status check is skipped. Otherwise only statuses 1 and 2 may
			// be cancelled.
			if("1".equals(is_random_release)) {  //true过虑随机号源订单
				int i = dao.CheckOrderRandomExecute(orderId);
				if(i > 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), authInfo.getPlatformId() + " 订单号" + orderId + "请不要重复取消订单,该订单已在号源释放队列中！");
					throw new PNBClientException(2, "请不要重复取消订单,该订单已在号源释放队列中");
				}
			}
			else if (orderType == 1 || orderType == 2) {  //1或者2即数据都能进行取消订单

			}
			else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号" + orderId + "请不要重复取消订单！");
				throw new PNBClientException(2, "请不要重复取消订单！");
			}
			String hospitalId, scheduleid;

			// Values from the stored row replace the caller's arguments, so a call with only a PIN
			// key continues with the stored order id.
			orderId = map.get("reserve_id") == null ? "" : map.get("reserve_id").toString();
			pinKey = map.get("pin_key") == null ? "" : map.get("pin_key").toString();
			hospitalId = map.get("hospital_id") == null ? "" : map.get("hospital_id").toString();
			scheduleid = map.get("schedule_id") == null ? "" : map.get("schedule_id").toString();
			String reserveSource = map.get("reserve_source") == null ? "" : map.get("reserve_source").toString();
			String reserveMobile = map.get("reserve_mobile") == null ? "" : map.get("reserve_mobile").toString();
			// The reservation time is used as the order time in the release payload.
			Date time = (Date) map.get("reserve_date");
			String parttimeId = map.get("parttime_id") == null ? "" : map.get("parttime_id").toString();
			String pt_deptcode = map.get("dept_code") == null ? "" : map.get("dept_code").toString();
			String pt_doctorno = map.get("doctor_no") == null ? "" : map.get("doctor_no").toString();
			String patientIdCard = map.get("patient_id_card") == null ? "" : map.get("patient_id_card").toString();
			// Department and doctor start as platform codes and are switched to HIS codes under
			// the same settings as newOrder.
			String hisdeptcode = pt_deptcode;
			String hisdoctorno = pt_doctorno;
			//是否查询HIS科室代码
			String is_used_ptdeptcode = (String) VerifyHelp.getReserveConfig()
					.get("is_used_ptdeptcode");
			// "true" in any case plus a non-empty code triggers the HIS department lookup.
			if ("true".equalsIgnoreCase(is_used_ptdeptcode) && !StringUtil.isEmpty(pt_deptcode) ) {
				hisdeptcode = dao.getHisDeptCodeByPTCODE(pt_deptcode);
			}
			//是否查询HIS医生编号
			String is_used_ptdoctorno = (String) VerifyHelp.getReserveConfig()
					.get("is_used_ptdoctorno");
			if ("true".equalsIgnoreCase(is_used_ptdoctorno) && !StringUtil.isEmpty(pt_doctorno) ) {
				hisdoctorno = dao.getHisDoctorNoByPTNo(pt_doctorno);
			}
			// 获取排班费用信息
			OrderFeesInfo newinfo = tool.GetOrderFees(hospitalId, scheduleid, parttimeId);
			if (newinfo==null) {
				throw new PNBClientException(2,"排班信息不存在！");
			}

			ReserveDptDao reservedptdao = new ReserveDptDao();

			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			// 1 releases through the stored procedure; any other value goes through
			// ReserveRegManager.SetReserveLocking.
			int connectmode = newinfo.getConnectmode();
			
			// -1 is the release flag, passed both in rlki and to the stored procedure.
			int lockFlag = -1 ;

			// 释放HIS里面的号源
			ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();
			rlki.setOrderId(orderId);
			rlki.setLockFlag(lockFlag);
			rlki.setHISDeptCode(hisdeptcode);
			rlki.setHISDoctorNo(hisdoctorno);
			// The HIS schedule id and its @-split fields are resolved as in the order paths.
			String hisScheduleId = reservedptdao.getHisScheduleIdByPtId(scheduleid);
			rlki.setHisScheduleId(hisScheduleId);
			// Example: role "a@b" with HIS id "X@Y" sets fields a and b to X and Y; the id needs
			// at least as many parts as the role has names.
			if (!StringUtil.isEmpty(createScheduleIdRole)) {
				String[] fieldValue = hisScheduleId.split("@");
				String[] fieldName = createScheduleIdRole.split("@");
				for (int i = 0; i < fieldName.length; i++) {
					ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
				}
			}
			// With a part-time slot, its HIS id and queue number go into the release payload.
			if (!StringUtil.isEmpty(parttimeId)) {
				Map m = dao.getPartTimeInfoByPtId(parttimeId);
				if (m != null) {
					rlki.setHisParTimeId(String.valueOf(m.get("his_parttime_id")));
					rlki.setSerinalNo(String.valueOf(m.get("queue_no")));
					String isUsedPtPartTimeId = String.valueOf(VerifyHelp.getReserveConfig()
							.get("is_used_ptparttimeid")).trim();
					// This path needs the setting to be non-empty rather than equal to "true",
					// which getReserveLockInfo requires.
					if (!StringUtil.isEmpty(isUsedPtPartTimeId) && !StringUtil.isEmpty(createPartTimeIdRole)) {
						String[] fieldValue = rlki.getHisParTimeId().split("@");
						String[] fieldName = createPartTimeIdRole.split("@");
						for (int i = 0; i < fieldName.length; i++) {
							ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
						}
					}
				}
			}
			rlki.setOrderTime(df.format(time));
			rlki.setReserveMobile(reserveMobile);
			rlki.setReserveSource(reserveSource);
			rlki.setPinkey(pinKey);
			rlki.setPayregfee(newinfo.getPayregfee());
			// The stored ext info is parsed back into rlki, as when the order was created.
			rlki.initExtInfo((String) map.get("extinfo"));
			rlki.setPtParTimeId(parttimeId);
			rlki.setPtScheduleId(scheduleid);
			rlki.setHospitalId(hospitalId);
			rlki.setPatientIdCard(patientIdCard);
			
			// The stored status chooses the branch; values other than 1 and 2 return 0 with no
			// release.
			switch (orderType) {

			case 1:
			{
				// Status 4 is recorded in the release payload for a reserved order that was never
				// confirmed.
				rlki.setStatus(4);
				
				
				//是否启用随机释放
				if("2".equals(is_random_release)) { //强制随机释放
					//释放时间为当前时间
					if(connectmode == 1) {  //直连
						//直连调用释放
						tool.executeSP(hospitalId, scheduleid, parttimeId, lockFlag,
								rlki.getPinkey(), orderId, authInfo);
					}
					else {   //监管调用释放
						// On the non-direct path, SetReserveLocking with the lock flag -1 performs
						// the release.
						new ReserveRegManager().SetReserveLocking(rlki, "用户预约中取消", authInfo);
					}
				}
				else {
					//获取随机释放时间
					String randommsg = dao.getCancleorderRandomReleaseTime(hospitalId, map.get("dept_code").toString(), map.get("doctor_no").toString());
					// "-1" and "-2" mean no random release time applies, so the slot is released
					// now; any other value is taken as the release time.
					if("-1".equals(randommsg) || "-2".equals(randommsg)) { //不在随机释放范围或者没有启用随机释放
						//释放时间为当前时间
						if(connectmode == 1) {  //直连
							//直连调用释放
							tool.executeSP(hospitalId, scheduleid, parttimeId, lockFlag,
									rlki.getPinkey(), orderId, authInfo);
						}
						else {   //监管调用释放
							new ReserveRegManager().SetReserveLocking(rlki, "用户预约中取消", authInfo);
						}
					}
					else {   
						//释放时间为randommsg
						dao.add_outp_reserve_freestore(hospitalId, orderId, scheduleid, randommsg, parttimeId);
						ReserveDptDao.updateReserveOrderReleaseFlag(orderId);
						dao.UpdateReserveOrderOrderState(orderId, 4);
					}
				}
				// Returns 1 whichever release route was taken.
				return 1;
			}
			case 2:
			{
				lockFlag = -1;
				
				// The refund amount is the clinic fee plus the registration fee.
				double fee = 0;
				if(newinfo != null) {
					fee = newinfo.getClinicfee() + newinfo.getRegistrationfee();
				}
				// 检查订单是否能够取消
				int schedulestate = newinfo.getVaildflag();

				LogUtil.CallFlowLog(authInfo.getPlatformId(),
						"订单号"+orderId+"取消订单时,得到的号源记录状态schedulestate值为：" + schedulestate);
				// -1 is the valid flag of a stopped schedule (the one getStopScheduleList
				// selects), and such schedules skip the cancel rule check.
				if (schedulestate != -1) {
					Object obj = dao.CheckOrderIs_Cancel(orderId, reserveSource);

					String cancelmessage = (String) obj;
					// The check returns a message; anything longer than two characters is taken as
					// a refusal and thrown as rc 2.
					if (cancelmessage != null && cancelmessage.length() > 2) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"订单号"+orderId+" CancelOrder取消订单失败：" + cancelmessage);
						throw new PNBClientException(2, cancelmessage);
					}
				}

				//完成预约-未付款
				int status = 6;
				if (rlki.getPayregfee()!=0) {
					//完成预约-待退款
					status = 5; 
				}
				rlki.setStatus(status);
				rlki.setCancelReson(cancelReson);
				
				// A refund record is added when isbackfeerecord is empty or "false"; any other
				// value skips it.
				String flag = VerifyHelp.getBusConfig("isbackfeerecord");
				
				//是否启用随机释放
				if("2".equals(is_random_release)) { //强制随机释放
					//释放时间为当前时间
					if(connectmode == 1) {  //直连
						//直连调用释放
						tool.executeSP(hospitalId, scheduleid, parttimeId, lockFlag,
								rlki.getPinkey(), orderId, authInfo);
						//这里添加收费退费记录表
						if(StringUtil.isEmpty(flag) || "false".equals(flag)) {
							// The direct stored-procedure path records the refund with mode 0.
							tool.AddBackFeeRecord(
									orderId,
									schedulestate,
									fee,
									operator,
									0,
									authInfo);
						}
					}
					else {   //监管调用释放
						// The non-direct release records the refund with mode 3.
						new ReserveRegManager().SetReserveLocking(rlki, "用户预约成功取消", authInfo);
						if(StringUtil.isEmpty(flag) || "false".equals(flag)) {
							tool.AddBackFeeRecord(
									orderId,
									schedulestate,
									fee,
									operator,
									3,
									authInfo);
						}
					}
				}
				else {
					//获取随机释放时间
					String randommsg = dao.getCancleorderRandomReleaseTime(hospitalId, map.get("dept_code").toString(), map.get("doctor_no").toString());
					// Same random-release rule as the status 1 branch.
					if("-1".equals(randommsg) || "-2".equals(randommsg)) { //不在随机释放范围或者没有启用随机释放
						//释放时间为当前时间
						if(connectmode == 1) {  //直连
							//直连调用释放
							tool.executeSP(hospitalId, scheduleid, parttimeId, lockFlag,
									rlki.getPinkey(), orderId, authInfo);
							//这里添加收费退费记录表
							if(StringUtil.isEmpty(flag) || "false".equals(flag)) {
								tool.AddBackFeeRecord(
										orderId,
										schedulestate,
										fee,
										operator,
										0,
										authInfo);
							}
						}
						else {   //监管调用释放
							new ReserveRegManager().SetReserveLocking(rlki, "用户预约成功取消", authInfo);
							if(StringUtil.isEmpty(flag) || "false".equals(flag)) {
								tool.AddBackFeeRecord(
										orderId,
										schedulestate,
										fee,
										operator,
										3,
										authInfo);
							}
						}
					}
					else {  
						//释放时间为randommsg，不调用释放，这里添加收费退费记录表
						dao.add_outp_reserve_freestore(hospitalId, orderId, scheduleid, randommsg, parttimeId);
						// Delayed release marks the order and stores status 5 or 6, and still
						// records the refund with mode 3.
						ReserveDptDao.updateReserveOrderReleaseFlag(orderId);
						dao.UpdateReserveOrderOrderState(orderId, status);
						if(StringUtil.isEmpty(flag) || "false".equals(flag)) {
							tool.AddBackFeeRecord(
									orderId,
									schedulestate,
									fee,
									operator,
									3,
									authInfo);
						}
					}
				}
				
				if (ReadLogConfigHelper.getPrintln()) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号"+orderId+"调用CancelOrder()方法完成;");
				}
				return 1;
			}
			default:
			{
				// Statuses other than 1 and 2 change nothing and return 0.
				return 0;
			}
			}
		} catch (Exception e) {
			// Non-PNB exceptions are logged and return 0 instead of being thrown.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "订单号"+orderId+" 取消订单失败", e);
			if (e instanceof PNBClientException) {
				PNBClientException pnbex=(PNBClientException) e;
				if (pnbex.getRc()==2) {
					throw new PNBClientException(-1, pnbex.getMessage());
				}
				else {
					throw new PNBClientException(0, "取消订单失败(DBMS)!");
				}
			}
			// Reached only for exceptions that are not PNBClientException.
			return 0;
		}

	}




	/**
	 * 完成支付确认
	 */
	public String confirmOrder(String orderId, String PaymentCode,String ispay, String paysource, String hisOper, String ReceiptAmount, AuthInfo authInfo) throws PNBClientException, Exception{
		// Confirms an order through confirmOrder_ with no machine number, passing hisOper as the
		// device number. Returns the ConfirmReturn as JSON only when rc is "1", and "" for a null
		// or unsuccessful result; failures that throw come from confirmOrder_.
		ConfirmReturn rtn= confirmOrder_(orderId, PaymentCode, ispay, paysource, hisOper,"",ReceiptAmount,authInfo);
		// A null result maps to "", the same as a failed one.
		if (rtn==null) {
			return "";
		}
		// rc must be exactly "1" for the JSON to be returned.
		if (!(rtn.getRc().equals("1"))) {
			return "";
		}
		String value=JSONParser.fromObject(rtn);
		return value;
	}
	

	/**
	 * 确认预约
	 * @param order_id
	 * @param payment_code
	 * @param ispay
	 * @param paysource
	 * @param deviceNO
	 * @param authInfo
	 * @return
	 * @throws PNBClientException
	 * @throws Exception
	 */
	public ConfirmReturn confirmOrder_(String order_id, String payment_code,String ispay,String paysource,String deviceNO,String macNum,String ReceiptAmount,AuthInfo authInfo) throws PNBClientException, Exception{
		// Finishes a reserved order. The order must exist, must not already be confirmed (status
		// 2), must be locked (1) and reserved (1), and must carry a name, a certificate type and
		// an ID card. The method then maps codes, applies a discount, calls
		// OrderService.afterFinish, fills the ticket times, writes back to HIS, stores status 2,
		// records cash payment and falls back to a stored SMS text. rc 2 errors reach the caller
		// as rc -1 with their text.
		try {	
			//短信内容
			String message = "";
			// One row with the order's lock, status, patient, schedule and part-time data.
			HashMap<String, Object> hashmap = dao.getOrderMsg(order_id);
			if(hashmap == null || hashmap.size()<=0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号" + order_id + "根据sql别名OP_MedicalReserveManager_ConfirmOrder_SQL未查找到订单信息！");
				throw new PNBClientException(2, "订单ID不存在！");
			}
			// 0 defaults make missing columns fail the check that lock and status are both 1.
			int lockflag = 0;
			int reservestatus = 0;
			Object lockflag_o=hashmap.get("lock_flag");
			Object reservestatus_o=hashmap.get("reserve_status");
			if (lockflag_o!=null){
				lockflag=Integer.parseInt(lockflag_o.toString());
			}
			if (reservestatus_o!=null){
				reservestatus=Integer.parseInt(reservestatus_o.toString());
			}
			if(ReadLogConfigHelper.getPrintln())
			{
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "订单号" + order_id + "提交订单时,订单的锁号状态和预约状态分别为：" + "lockflag=" + lockflag+ " |" + "reservestatus=" + reservestatus);
			}
			// Status 2 is checked first, so an order that was already confirmed gets its own
			// message instead of "订单超时".
			if( reservestatus == 2){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号" + order_id + "重复提交！");
				throw new PNBClientException(2, "无法重复提交已成功的订单！");
			}
			// Any state other than locked and reserved, such as a released or expired order, is
			// reported as timed out.
			if (lockflag!=1 ||  reservestatus!=1) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号" + order_id + "超时！");
				throw new PNBClientException(2, "订单超时！");
			}
			String pin_key = hashmap.get("pin_key")==null?"":hashmap.get("pin_key").toString();
			String patient_name = hashmap.get("patient_name")==null?"":hashmap.get("patient_name").toString();
			String certtype_no = hashmap.get("certtype_no")==null?"":hashmap.get("certtype_no").toString();
			String patient_id_card = hashmap.get("patient_id_card")==null?"":hashmap.get("patient_id_card").toString();//证件号码
			String jzxx = (String)hashmap.get("jzxx");
			
			// String.valueOf gives "null" for a missing patient id; it is passed on to the HIS
			// write-back.
			String patientID = String.valueOf(hashmap.get("patientid"));
			 
			
			if("".equals(patient_name)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号" + order_id + "病人的姓名不能为空,请补充完整信息！");
				throw new PNBClientException(2, "病人的姓名不能为空,请补充完整信息！");
			}
			if("".equals(certtype_no)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号" + order_id + "病人的证件类型不能为空！");
				throw new PNBClientException(2, "病人的证件类型不能为空！");
			}
			if("".equals(patient_id_card)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号" + order_id + "病人的证件号码不能为空！");
				throw new PNBClientException(2, "病人的证件号码不能为空！");
			} 
			
			// The finished-order payload carries the payment code, the pay flag, the device and
			// the machine number.
			OrderFinishedInfo Finishedinfo=tool.getOrderFinishedInfo(hashmap, order_id, pin_key, payment_code, ispay, deviceNO, macNum, authInfo);//订单支付时参数
			
			//处理班别号
			String scheduleid = String.valueOf(hashmap.get("schedule_id"));
			Finishedinfo.setScheduleId(scheduleid);
			// The schedule's clinic_class is sent as the type.
			HashMap<String, Object> schedulemap = dao.getScheduleMsg(scheduleid);
			if (schedulemap != null) {
				Finishedinfo.setType(String.valueOf(schedulemap.get("clinic_class")));//班别
			}
			String parttimeid = String.valueOf(hashmap.get("parttime_id"));
			// For a part-time order the queue number is sent as the serial number.
			if (!StringUtil.isEmpty(parttimeid)) {//如果是分时预约，则获取队列号
				Finishedinfo.setPartTimeId(parttimeid);
				HashMap<String, Object> parttimemap = dao.getPartTimeMsg(parttimeid);
				if (parttimemap != null) {
					Finishedinfo.setSerinalNo(String.valueOf(parttimemap.get("queue_no")));
				}
			}
			//转换hiscode
			if (!StringUtil.isEmpty(Finishedinfo.getDeptCode())) {
				// Unlike newOrder, department and doctor codes are always mapped to HIS codes
				// here, with no configuration switch.
				String hisdeptCode = dao.getHisDeptCodeByPTCODE(Finishedinfo.getDeptCode());
				Finishedinfo.setDeptCode(hisdeptCode);
			}
			if (!StringUtil.isEmpty(Finishedinfo.getDoctorNo())) {
				String hisdoctorNo = dao.getHisDoctorNoByPTNo(Finishedinfo.getDoctorNo());
				Finishedinfo.setDoctorNo(hisdoctorNo);
			}
			//处理折扣数据
			String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
			 
		// The discount is sent only when is_used_dis is "1" and a discount row exists.
		if(!StringUtil.isEmpty(is_used_dis))
		{
			if ("1".equals(is_used_dis)) {
				HashMap<String, Object> dismap = new ReserveDptDao().getOrderDisMsg(order_id);
				if (dismap !=null && dismap.size() > 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为dismap="+dismap);
					String dis_orderfee = String.valueOf(dismap.get("dis_orderfee"));
					Finishedinfo.setOrderExtInfo(dis_orderfee);
				}
				else {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为空！");
				}
			}
		}
			// afterFinish confirms the order with the hospital system; a null result is rc 2.
			ConfirmReturn confirmreturn=new OrderService().afterFinish(Finishedinfo, authInfo, String.valueOf(hashmap.get("hospital_id")));
			
			if(confirmreturn==null){
				throw new PNBClientException(2, "提交订单失败！");
			}
			if(ReadLogConfigHelper.getPrintln())
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "调用OrderService.afterFinish()方法，订单ID:" + order_id + ",执行结果====>" +JSONParser.fromObject(confirmreturn));
			}
			
			//返回结果中没有就诊时段时，按分时配置重新获取
			if (StringUtils.isEmpty(confirmreturn.getLimitebegindate())
					&& StringUtil.isEmpty(confirmreturn.getLimiteenddate()) && "1".equals((String)VerifyHelp.getReserveConfig().get("PartTimeSource"))) {
				

				// Only when both ticket limits are empty and PartTimeSource is "1": the limits are
				// written from the part-time data and copied into the result.
				String[] date = updateOrderLimitTime(order_id,authInfo);
				if (date != null && date.length == 2) {
					confirmreturn.setLimitebegindate(date[0]);
					confirmreturn.setLimiteenddate(date[1]);
				}
			}
			
			String rc=confirmreturn.getRc();
			String msg=confirmreturn.getErrormsg();
			message=confirmreturn.getSmscontent();			
			
			// Only "-1" is treated as failure here; any other code continues to store the order as
			// confirmed.
			if (rc.equals("-1")){
				throw new PNBClientException(2, msg);
			}
			
			// Post-confirmation handling in OrderService runs before the HIS write-back, which
			// reads jybtime and jyetime from the result.
			new OrderService().setConfirmReturnInfo(confirmreturn, String.valueOf(hashmap.get("hospital_id")),Finishedinfo,authInfo);
			
			//预约确认后回写HIS
			if (!StringUtil.isEmpty(confirmreturn.getJybtime()) && !StringUtil.isEmpty(confirmreturn.getJyetime())) {
				//调用回写His的接口
				String MethodsName="ConfirmOrderWriteHis";
				// When this returns "1" the dedicated ConfirmOrderWriteHis_JAVA routine is named;
				// otherwise the common ConfirmOrderWriteHisComp_JAVA.
				String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName,MethodsName);
				IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"ConfirmOrderWriteHis");
				if (reserveRegManagerExt==null)
				{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"未查找到ConfirmOrderWriteHis对应的接口实现类");
				}
				else
				{
					// The connection info names the routine, the platform, a fixed type 2 and the
					// method name.
					InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"ConfirmOrderWriteHis_JAVA":"ConfirmOrderWriteHisComp_JAVA",authInfo.getPlatformId(),2,MethodsName);			
					 
					
					// A write-back failure is only logged; the confirmation still succeeds.
					try {
						//获取交易系统名称
						String sourceName = "";
						Map sourcemap = VerifyHelp.GetSourceInfo(authInfo.getSource(),authInfo.getPlatformId());
						if (sourcemap !=null) {
							sourceName = String.valueOf(sourcemap.get("resource_name"));
						}
					ConfirmOrderWriteHisInInfo WriteHisInInfo = new ConfirmOrderWriteHisInInfo(authInfo.getSource()
							, Finishedinfo.getRegistrationFee()
							, Finishedinfo.getClinicFee()
							, patientID
							, confirmreturn.getTicket_number()
							, confirmreturn.getJybtime()
							, confirmreturn.getJyetime()
							, confirmreturn.getJytime()
							, Finishedinfo.getOrderId()
							, Finishedinfo.getHisOrderId()
							,sourceName);
					
					// The result must carry rc "1" for the write-back to count as done; a failure
					// is logged with its error text.
					ConfirmOrderWriteHisOutInfo WriteHisOutInfo = reserveRegManagerExt.ConfirmOrderWriteHis(WriteHisInInfo, coninfo);
					if (WriteHisOutInfo == null || !"1".equals(WriteHisOutInfo.getRc())) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),StringUtil.getErrormsg(WriteHisOutInfo, "errormsg", "预约确认后回写His失败"));
					}
					}
					catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), "预约确认后回写His异常",e);
					}
					
				}
			}

			// The stored jzxx visit text is merged with the confirmation result before it is
			// saved.
			String detatil = tool.getJZXX(jzxx, confirmreturn, authInfo);
			// Status 2 marks the order as confirmed locally, after the hospital confirmation.
			tool.SetOrderStatus(order_id, pin_key, "", 2, payment_code, detatil, ispay, confirmreturn, paysource, authInfo);
			
			//如果是支付成功,则写预约挂号资金流水表,payway=cash,tradetype=S1
			if ("1".equals(ispay)) {
				// Only a paid order ("1") is written to the money record, with payway "cash" and
				// trade type "S1".
				new MedicalReserveManagerTool().addYyghMoneyRecord(order_id,ReceiptAmount,"cash","S1",paysource,"",deviceNO,authInfo);
			}
			// An empty SMS from the hospital is replaced by the platform's stored text for the PIN
			// key.
			if ("".equals(message) || message == null) {
				message = getSms2(pin_key,authInfo);
				confirmreturn.setSmscontent(message);	
			}
			if(ReadLogConfigHelper.getPrintln()){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号" + order_id + "调用ConfirmOrder()方法完成！");	
			}

			return confirmreturn;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "确定订单" + order_id + "失败", e);	
			 
		
			// rc 2 keeps its text under rc -1; other failures get fixed DBMS texts.
			if (e instanceof PNBClientException) {
				PNBClientException pnbex = (PNBClientException) e;
				if (pnbex.getRc() == 2)
					throw new PNBClientException(-1, pnbex.getMessage());
				throw new PNBClientException( -1,"确认订单失败（DBMS）");

			} else {
				throw new PNBClientException( -1,"确认订单失败");
			}
		}
	}

    /**
     * 确认订单（包含支付信息）
     * 订单的锁号状态和预约状态都为成功时才能提交订单
	 * @param orderId  订单id
	 * @param PaymentCode 支付方式
	 * @param extMap 支付扩展信息(json),含商户号、终端号、金额
	 * @param isPay 是否支付
	 * @param ReceiptAmount 实际支付金额,为空时取extMap中的金额
     * @throws PNBClientException 
	 */
	public ConfirmReturn ConfirmOrderContainPayMsg_(String orderId,String PaymentCode,String extMap,
			String isPay,String extInfo,String medicalCardNum,String oper,String paysource,String ReceiptAmount,
			AuthInfo authInfo,double zfAmount,double ybzhAmount,double ybtcAmount,String ybOutMsg) throws PNBClientException,Exception{

        // Confirms an order together with its payment details. For a paid order whose payment code
        // is not in the exempt list, extMap must hold the merchant number, terminal id and, when
        // ReceiptAmount is empty, the amount. If the hospital answers with an rc other than "1",
        // that answer is returned unchanged and no local status or money record is written.
        String merchantNum="";//商户号
        String termId="";//支付终端

        String hisoper=oper;

        // Paid codes 1, 2, 9, 10, 13, 14, 19, 101, 102, 109, 1013 and 1014 need no extMap. These
        // checks run before the try, so their rc 2 errors reach the caller unchanged.
        if("1".equals(isPay)&&!"1".equals(PaymentCode)&&!"2".equals(PaymentCode)&&!"9".equals(PaymentCode)&&
                !"10".equals(PaymentCode)&&!"13".equals(PaymentCode)&&!"14".equals(PaymentCode)&&!"19".equals(PaymentCode)
                &&!"101".equals(PaymentCode)&&!"102".equals(PaymentCode)&&!"109".equals(PaymentCode)
                &&!"1013".equals(PaymentCode)&&!"1014".equals(PaymentCode)){
            if(extMap==null||"".equals(extMap)){
                LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 传入的参数extMap不能为空！");
                throw new PNBClientException(2,"传入的参数extMap不能为空！");
            }
            // The whole JSON text is lower-cased before parsing, so keys and values are lower
            // case: {"MerchantNum":"M1"} yields merchantnum "m1".
            Map<String,Object> bankinfomap=(Map<String,Object>)JSONParser.toObject(extMap.toLowerCase(),Map.class);
            merchantNum = String.valueOf(bankinfomap.get("merchantnum"));
            termId = String.valueOf(bankinfomap.get("termid"));
            // Example: an empty ReceiptAmount with {"Amount":"10"} uses "10"; if the amount is
            // also missing, the call fails with rc 2.
            if(ReceiptAmount==null||"".equals(ReceiptAmount)){
                if(StringUtil.isEmpty(bankinfomap.get("amount"))){
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 传入的参数ReceiptAmount(实际支付金额)不能为空！");
                    throw new PNBClientException(2,"传入的参数ReceiptAmount(实际支付金额)不能为空！");
                }
                ReceiptAmount=String.valueOf(bankinfomap.get("amount"));
            }
        }

		// Order checks match confirmOrder_: the order must exist, must not be status 2, and must
		// have lock 1 and status 1.
		try{
            String message="";
			HashMap<String, Object> hashmap = dao.getOrderMsg(orderId);
	        if(hashmap==null||hashmap.size()<=0){
	        	LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"根据sql别名OP_MedicalReserveManager_ConfirmOrder_SQL未查找到订单信息！");
				 throw new PNBClientException(2,"订单ID不存在！");
	        }
			int lockflag=0;//1成功锁号
			int reservestatus = 0;//1成功预约,2已提交成功
			Object lockflag_o=hashmap.get("lock_flag");
			Object reservestatus_o=hashmap.get("reserve_status");
			if(lockflag_o!=null){
				lockflag=Integer.parseInt(lockflag_o.toString());
			}
			if(reservestatus_o!=null){
				reservestatus=Integer.parseInt(reservestatus_o.toString());
			}
			if(ReadLogConfigHelper.getPrintln()){
				LogUtil.CallFlowLog(authInfo.getPlatformId(),"订单号"+orderId+"提交订单时,订单的锁号状态和预约状态分别为："+"lockflag="+lockflag+" |reservestatus="+reservestatus);
			}
			//已提交成功
			if(reservestatus==2){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"重复提交！");
                throw new PNBClientException(2,"无法重复提交已成功的订单！");
			}
			// Both values must be 1; the empty branch lets valid orders through.
			if(lockflag==1&&reservestatus==1){
				//成功锁号并且成功预约才能提交
			}else{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"超时！");
                throw new PNBClientException(2,"订单超时！");
			}

			String pin_key =(hashmap.get("pin_key")==null?"":hashmap.get("pin_key").toString());
			String patient_name=(hashmap.get("patient_name")==null?"":hashmap.get("patient_name").toString());
			String certtype_no =(hashmap.get("certtype_no")==null?"":hashmap.get("certtype_no").toString());
			String patient_id_card =(hashmap.get("patient_id_card")==null?"":hashmap.get("patient_id_card").toString());
			String jzxx =(String)hashmap.get("jzxx");
            String patientID=String.valueOf(hashmap.get("patientid"));//HIS的病人ID

            if("".equals(patient_name)){
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的姓名不能为空,请补充完整信息！");
                throw new PNBClientException(2,"病人的姓名不能为空,请补充完整信息！");
            }

            if("".equals(certtype_no)){
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件类型不能为空！");
                throw new PNBClientException(2,"病人的证件类型不能为空！");
            }

            if("".equals(patient_id_card)){
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件号码不能为空！");
                throw new PNBClientException(2,"病人的证件号码不能为空！");
            }

			// The payload also carries the ext info, the medical card, the operator and the three
			// amounts for own payment, medical-insurance account and pooled fund.
			OrderFinishedInfo orderinfo = tool.getOrderFinishedInfo_(hashmap,orderId,pin_key,PaymentCode,extMap,extInfo,medicalCardNum,oper,authInfo,zfAmount,ybzhAmount,ybtcAmount,ybOutMsg);
            String scheduleid = String.valueOf(hashmap.get("schedule_id"));
            orderinfo.setScheduleId(scheduleid);
            HashMap<String, Object> schedulemap = dao.getScheduleMsg(scheduleid);
            if(schedulemap!=null) {
                orderinfo.setType(String.valueOf(schedulemap.get("clinic_class")));//类别
            }

            String parttimeid = String.valueOf(hashmap.get("parttime_id"));
            if(!StringUtil.isEmpty(parttimeid)) {
                orderinfo.setPartTimeId(parttimeid);
                HashMap<String, Object> parttimemap = dao.getPartTimeMsg(parttimeid);
                if(parttimemap!=null) {
                    orderinfo.setSerinalNo(String.valueOf(parttimemap.get("queue_no")));//号序
                }
            }

			//平台科室编码-->HIS端科室编码转换
            if(!StringUtil.isEmpty(orderinfo.getDeptCode())) {
                String hisdeptCode = dao.getHisDeptCodeByPTCODE(orderinfo.getDeptCode());
                orderinfo.setDeptCode(hisdeptCode);
            }

            //平台医生编码-->HIS端医生编码转换
            if(!StringUtil.isEmpty(orderinfo.getDoctorNo())) {
                String hisdoctorNo = dao.getHisDoctorNoByPTNo(orderinfo.getDoctorNo());
                orderinfo.setDoctorNo(hisdoctorNo);
            }

            //读取打折费用并赋值
            String is_used_dis=VerifyHelp.getBusConfig("is_used_dis");

            if(!StringUtil.isEmpty(is_used_dis)&&"1".equals(is_used_dis)) {
                HashMap<String, Object> dismap = new ReserveDptDao().getOrderDisMsg(orderId);
                if (dismap != null && dismap.size() > 0) {
                    if (ReadLogConfigHelper.getPrintln()) {
                        LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行计算打折费用方法【getOrderDisMsg】返回的值dismap=" + dismap);
                    }
                    String dis_orderfee = String.valueOf(dismap.get("dis_orderfee"));//打折费用
                    orderinfo.setOrderExtInfo(dis_orderfee);
                } else {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行计算打折费用方法【getOrderDisMsg】返回的值为空！");
                }
            }

            OrderService orderservice=new OrderService();
			// Confirms with the hospital system, payment details included.
			ConfirmReturn confirmreturn = orderservice.afterFinishContainPayMsg(orderinfo, authInfo,String.valueOf(hashmap.get("hospital_id")));
	        if(ReadLogConfigHelper.getPrintln()){
	        LogUtil.CallFlowLog(authInfo.getPlatformId()," 调用确认订单含支付信息his层接口方法【afterFinishContainPayMsg】方法,订单ID:【"+orderId+"】,执行结果====>"
	        				+JSONParser.fromObject(confirmreturn));
	        }
    	    // The rc and SMS text are read before the success check.
    	    String rc = confirmreturn.getRc();
    	    message = confirmreturn.getSmscontent();
	        // A hospital refusal is returned as data, not thrown, so callers must check rc.
	        if(!"1".equals(rc)){
				return confirmreturn;//业务方处理失败
			}
    	    	
    	     // Status 2 with the merged visit text is stored only after a successful hospital
    	     // answer.
    	     tool.SetOrderStatus(orderId, pin_key, "", 2,  PaymentCode, tool.getJZXX(jzxx, confirmreturn, authInfo),isPay,confirmreturn,paysource,authInfo);//更新订单状态
			// The money record uses the merchant number as its payway and records the terminal id
			// and operator.
			tool.addYyghMoneyRecord(orderId, ReceiptAmount, merchantNum, "S1", paysource, termId,hisoper, authInfo);//记录支付金额
    	     
    	    if(("".equals(message)||message == null)){
    	     		message = this.getSms2(pin_key, authInfo);
    	     		confirmreturn.setSmscontent(message);
    	    }

            // Both ticket limits empty plus PartTimeSource "1" triggers the limit write, as in
            // confirmOrder_.
            if(StringUtils.isEmpty(confirmreturn.getLimitebegindate())&&StringUtil.isEmpty(confirmreturn.getLimiteenddate())) {
                //PartTimeSource配置为1时才回写有效期
                String partTimeSource=(String) VerifyHelp.getReserveConfig().get("PartTimeSource");
                if("1".equals(partTimeSource)){
                    String[] dates = this.updateOrderLimitTime(orderId, authInfo);
                    if (dates != null && dates.length == 2) {
                        confirmreturn.setLimitebegindate(dates[0]);
                        confirmreturn.setLimiteenddate(dates[1]);
                    }
                }
            }

            // Post-confirmation handling runs before the write-back, which reads the transaction
            // times from confirmreturn.
            new OrderService().setConfirmReturnInfo(confirmreturn,String.valueOf(hashmap.get("hospital_id")),orderinfo,authInfo);

            //确认订单后回写HIS
            if(!StringUtil.isEmpty(confirmreturn.getJybtime())&&!StringUtil.isEmpty(confirmreturn.getJyetime())) {
                String MethodsName = "ConfirmOrderWriteHis";
                String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
                IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName, "ConfirmOrderWriteHis");
                if (reserveRegManagerExt == null) {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "未查找到ConfirmOrderWriteHis对应的接口实现类");
                } else {
                    // The same routine choice as confirmOrder_; write-back failures are only
                    // logged.
                    InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "ConfirmOrderWriteHis_JAVA" : "ConfirmOrderWriteHisComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
                    try {
                        String sourceName = "";
                        Map sourcemap = VerifyHelp.GetSourceInfo(authInfo.getSource(), authInfo.getPlatformId());//渠道信息
                        if (sourcemap != null) {
                            sourceName = String.valueOf(sourcemap.get("resource_name"));
                        }
                        ConfirmOrderWriteHisInInfo writeHisInInfo = new ConfirmOrderWriteHisInInfo(authInfo.getSource(), orderinfo.getRegistrationFee(), orderinfo.getClinicFee(),
                                patientID, confirmreturn.getTicket_number(), confirmreturn.getJybtime(), confirmreturn.getJyetime(),
                                confirmreturn.getJytime(), orderinfo.getOrderId(), orderinfo.getHisOrderId(), sourceName);

                        //接口处理
                        ConfirmOrderWriteHisOutInfo WriteHisOutInfo = reserveRegManagerExt.ConfirmOrderWriteHis(writeHisInInfo, coninfo);
                        if (WriteHisOutInfo == null || !"1".equals(WriteHisOutInfo.getRc())) {
                            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), StringUtil.getErrormsg(WriteHisOutInfo, "errormsg", "预约确认后回写His失败"));
                        }
                    } catch (Exception e) {
                        LogUtil.CallExceptionLog(authInfo.getPlatformId(), "预约确认后回写His异常", e);
                    }
                }
            }

			return confirmreturn;
	        
		}catch(Exception e){
    	    LogUtil.CallExceptionLog(authInfo.getPlatformId(),"确认订单【ConfirmOrderContainPayMsg_】调用异常,订单号【"+orderId+"】",e);
			// rc 2 keeps its text under rc -1; the other messages include the order id.
			if(e instanceof PNBClientException){
			   PNBClientException pnbex = (PNBClientException)e;
				if(pnbex.getRc()==2){
					throw new PNBClientException(-1, pnbex.getMessage());
				}else{
					throw new PNBClientException(-1,"确认订单失败(DBMS),订单号【"+orderId+"】");
				}
			}else{
				throw new PNBClientException(-1,"确认订单【ConfirmOrderContainPayMsg_】调用失败,订单号【"+orderId+"】");
			}
		}
	}

	/**
	 * 确认预约订单
	 */
	public ConfirmOrderOutInfo ConfirmReserveOrder(ConfirmOrderInfo queryBuilder,AuthInfo authInfo)
	{
		// Confirms an order and reports the outcome as a ConfirmOrderOutInfo. Validation and
		// hospital failures return code "-1" instead of throwing, and any exception becomes "-1"
		// with 确认订单异常！. After a successful hospital confirmation, the pay flag decides whether the
		// order is saved as paid or unpaid with status 2.
		if(ReadLogConfigHelper.getPrintln()){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 进入MedicalReserveManager类," + "ConfirmOrder()方法！"+ JSONParser.fromObject(queryBuilder));
		}
		
		// A null request returns "-1" here, but the log call above already serialises it when
		// println logging is on.
		if(queryBuilder==null)
		{
			return new ConfirmOrderOutInfo("-1", "传入的对象不能为空！");
		}
		
		String orderId=queryBuilder.getOrderid();
		
		ConfirmOrderOutInfo confirminfo = null;// 定义结果的对象

		try {
			String PaymentCode=queryBuilder.getPaymentCode();//支付平台单号
			String ispay=queryBuilder.getIsPay();//是否已经支付：1-已支付，2-未支付

			// 进行必要的验证（所有的都是必填项）
			if (StringUtil.isEmpty(orderId)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 传入的参数orderId不能为空！");
				return new ConfirmOrderOutInfo("-1", "传入的参数orderId不能为空！");
			}
			if (StringUtil.isEmpty(ispay)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 传入的参数ispay不能为空！");
				return new ConfirmOrderOutInfo("-1", "是否支付不能为空！");
			}
			// ispay must be "1" (paid) or "2" (unpaid); anything else is rejected.
			if(!"2".equals(ispay) && !"1".equals(ispay))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 传入的参数ispay不正确！");
				return new ConfirmOrderOutInfo("-1", "支付方式不正确！");
			}
		
			//只有订单没有超时并且没有处理完成，才能提交订单
			String message = "";//短信内容
			// Same state rules as the other confirm paths: status 2 is a duplicate, lock 1 with
			// status 1 may proceed.
			HashMap<String, Object> hashmap = dao.getOrderMsg(orderId);// 根据订单号查询订单信息

			if (hashmap != null && hashmap.size() > 0) {
				
					//读取锁号状态和预约状态
				int lockflag=0;
				int reservestatus=0;
					
				Object lockflag_o=hashmap.get("lock_flag");
				Object reservestatus_o=hashmap.get("reserve_status");
				
					if (lockflag_o != null) {
						lockflag = Integer.parseInt(lockflag_o.toString());
					}
					if (reservestatus_o != null) {
						reservestatus = Integer.parseInt(reservestatus_o.toString());
					}
					LogUtil.CallFlowLog(authInfo.getPlatformId(), " 订单号"+orderId+"提交订单时,订单的锁号状态和预约状态分别为："+
							"lockflag="+lockflag+" |reservestatus="+reservestatus);
					
					// An already confirmed order is refused before the lock check.
					if(reservestatus==2)//已经提交成功的订单不能再提交了
					{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"重复提交！");
						return new ConfirmOrderOutInfo("-1", "无法重复提交已成功的订单！");
					}
					
					// ----------锁号未超时，处理正式订单（未超时、预约状态=未处理过）--------------
					if (lockflag == 1 && reservestatus==1) {
			
								String pin_key="";
								String patient_name="";
								String certtype_no="";
								String patient_id_card="";
								String jzxx = "";
								
								// 从订单信息中取值
								Object pin_key_o=hashmap.get("pin_key");
								Object patient_name_o=hashmap.get("patient_name");
								Object certtype_no_o=hashmap.get("certtype_no");
								Object patient_id_card_o= hashmap.get("patient_id_card");
								Object jzxx_o= hashmap.get("jzxx");
								
								pin_key=pin_key_o==null?"":pin_key_o.toString();
								patient_name=patient_name_o==null?"":patient_name_o.toString();
								certtype_no=certtype_no_o==null?"":certtype_no_o.toString();
								patient_id_card=patient_id_card_o==null?"":patient_id_card_o.toString();
								jzxx=(String) jzxx_o;
								// 这边暂时处理，如果没有详细就，提醒前端必须让用户填写完整信息
								if ("".equals(patient_name)) {
									LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"病人的姓名不能为空,请补充完整信息！");
									return new ConfirmOrderOutInfo("-1", "病人的姓名不能为空,请补充完整信息！");
								}
								if ("".equals(certtype_no)) {
									LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"病人的证件类型不能为空！");
									return new ConfirmOrderOutInfo("-1", "病人的证件类型不能为空！");
								}
								if ("".equals(patient_id_card)) {
									LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"病人的证件号码不能为空！");
									return new ConfirmOrderOutInfo("-1", "病人的证件号码不能为空！");
								}

								// 获取提交订单的用户信息的对象
								OrderFinishedInfo info = tool.getOrderFinishedInfo(hashmap, orderId, pin_key,PaymentCode, "", "", "",authInfo);

								// 进行科室和医生从平台编码转为His编码
								String hisdeptCode=dao.getHisDeptCodeByPTCODE(info.getDeptCode());

								// Department and doctor are always mapped to HIS codes, without
								// the empty checks that confirmOrder_ makes.
								info.setDeptCode(hisdeptCode);
								
								String hisdoctorNo=dao.getHisDoctorNoByPTNo(info.getDoctorNo());
								
								info.setDoctorNo(hisdoctorNo);
								
								//is_used_dis是否使用优惠的开关，1代表开启，需要设置优惠。
								String is_used_dis=VerifyHelp.getBusConfig("is_used_dis");
								//这里做一个开关，如果是0的话走非优惠的逻辑，如果是1的话走优惠的逻辑
								if(!StringUtil.isEmpty(is_used_dis)&&"1".equals(is_used_dis))
								{
									//调用dao查询订单的优惠信息
									HashMap<String, Object> dismap=new ReserveDptDao().getOrderDisMsg(orderId);
									//将返回来的优惠费用进行赋值
									if(dismap!=null&&dismap.size()>0)
									{
										LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"执行方法getOrderDisMsg返回的值为dismap="+dismap);
										String dis_orderfee=String.valueOf(dismap.get("dis_orderfee"));
										info.setOrderExtInfo(dis_orderfee);
									}else
									{
										LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"执行方法getOrderDisMsg返回的值为空！");
									}
								}

							//调用OrderService中的方法，最后提交医院这边
							ConfirmReturn cfr=new OrderService().afterFinish(info,authInfo,String.valueOf(hashmap.get("hospital_id")));

							// A null hospital answer returns "-1" rather than throwing.
							if(cfr==null)
							{
								return new ConfirmOrderOutInfo("-1","提交订单失败！");
							}
							if(ReadLogConfigHelper.getPrintln()){
								LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 调用OrderService.afterFinish()方法，订单ID:"+orderId+",执行结果====>"+JSONParser.fromObject(cfr));
							}
							String rc = cfr.getRc();								
							String msg = cfr.getErrormsg();
							//如果提交后返回了短信，就把返回的短信传给前端，否则用我们的短信
							message = cfr.getSmscontent();
							//提交失败	
							if (rc.equals("-1")) {
								// Only "-1" from the hospital counts as failure here.
								return new ConfirmOrderOutInfo("-1", msg);
							}						
							
							//封装返回结果
							confirminfo = new ConfirmOrderOutInfo("1","确认成功",orderId,pin_key,cfr.getJzxh(),cfr.getJzsj(),cfr.getJzdz(),
									cfr.getJzendsj(),cfr.getTicket_number(),cfr.getLimiteenddate(),cfr.getSmscontent());
							
							//设置订单信息（是否支付情况，如已支付，进行订单状态已出票出来）
							if ("1".equals(ispay)) {
								// ispay "1" stores the payment details; "2" stores the order as
								// confirmed without payment; both use status 2.
								tool.SetOrderPayMsg(queryBuilder, 2, jzxx,authInfo);
							} else if ("2".equals(ispay)) {
								tool.SetOrderNoMsg(queryBuilder, 2, jzxx,authInfo);
							}

							// 这边message是需要我们发出去的短信内容
							// 设置给人短信
							if ("".equals(message) || message == null) {
								//调用方法获取短信，传入pinKey
								message = getSms2(pin_key, authInfo);
								confirminfo.setSmscontent(message);
							}	
							
							if(ReadLogConfigHelper.getPrintln()){
								LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"调用ConfirmOrder()方法完成！");
							}
							
							} else {
						// ----------锁号超时--------------
								LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"超时！");
								return new ConfirmOrderOutInfo("-1", "订单超时！");
							}

			} else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"根据sql别名OP_MedicalReserveManager_ConfirmOrder_SQL未查找到订单信息！");
				return new ConfirmOrderOutInfo("-1", "订单ID不存在！");
			}	

		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), " 确定订单"+orderId+"失败",e);

			// Any exception, including a failed local status write after hospital confirmation,
			// becomes this "-1" result.
			confirminfo = new ConfirmOrderOutInfo("-1", "确认订单异常！");

		}
		return confirminfo;
	}
	


	/**
	 * 门诊 ::<br/>
	 * 描述: 确认预约支付订单<br/>
	 */
	public ReturnConfirmInfo ConfirmPayOrder(ComfirmPayInInfo payininfo,
			AuthInfo authInfo) {
		// Confirms a paid order. It checks the order, builds bank and channel data, writes the
		// transaction master and pay records, and confirms with HIS when configured. It then
		// updates the order, money and channel records and writes back to HIS. Each failure marks
		// the master record abnormal (TranState -1, IsUA 1) before returning, and the finally
		// block saves that record with the step trail.
		String PayType = payininfo.getPayType();
		// Stays null until the master record is built; the catch and finally touch it only after
		// that.
		TransMasterInfo transMasterInfo = null;
		String TranProcess = null;
		// This local tool hides the static helper for the whole method.
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
		ReturnConfirmInfo conform = null;
		try {
			String orderId = payininfo.getOrderId();
			// The pay date is parsed only to check its "yyyy-MM-dd HH:mm:ss" format.
			try {
				ReserveDateUtil.getTimeStamp(payininfo.getPayDate(),
						"yyyy-MM-dd HH:mm:ss");
			} catch (Exception e) {
				return new ReturnConfirmInfo("-1", "支付时间格式（yyyy-MM-dd HH:mm:ss）不正确!");
			}
			/**
			 * 验证订单状态
			 */
			HashMap<String, Object> hashmap = dao.getOrderMsg(orderId); // 确认预约，通过订单ID获得订单信息
			if (hashmap == null || hashmap.size() <= 0) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						("通过订单ID：【" + orderId + "】,得到的订单信息为空"));
				return new ReturnConfirmInfo("-1", "订单信息不存在!");
			}
			// A missing column becomes "null" and fails to parse, ending in the outer catch with
			// 支付确认订单失败！.
			int lockflag = Integer.parseInt(String.valueOf(hashmap
					.get("lock_flag")));
			int reservestatus = Integer.parseInt(String.valueOf(hashmap
					.get("reserve_status")));

			if (ReadLogConfigHelper.getPrintln()) {
				LogUtil.CallFlowLog(
						authInfo.getPlatformId(),
						("确认订单时,订单的锁号状态和预约状态分别为：lockflag="
								+ lockflag + " |reservestatus=" + reservestatus));
			}
			if (reservestatus == 2) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"订单ID：【" + orderId + "】" + ",状态为预约成功，重复提交！");
				return new ReturnConfirmInfo("-1", "无法重复提交已成功的订单！");
			}

			// Lock 1 and status 1 are required, after the status 2 duplicate check.
			if (lockflag != 1 || reservestatus != 1) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(), "订单ID：【" + orderId
								+ "】" + ",订单超时！");
				return new ReturnConfirmInfo("-1", "订单超时！");
			}

			String patientID = String.valueOf(hashmap.get("patientid"));
			String hospital_id = String.valueOf(hashmap.get("hospital_id"));
			// Channel bank data for this source and hospital, with a fixed type "4"; null stops
			// the payment before anything is written.
			BankTransactionOutInfo bankInfo = tool.getBankTransactionOutInfo(
					payininfo, authInfo.getSource(), hospital_id, "4",
					authInfo);
			if (bankInfo == null) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"订单ID：【" + orderId + "】"
								+ ",获取渠道银行模拟信息失败！");
				return new ReturnConfirmInfo("-1", "获取渠道交易失败！");
			}

			// The pay money must be numeric; it is used for both Amount and PAYAMOUNT of the
			// master record.
			double d_amount = Double.parseDouble(payininfo.getPayMoney());
			payininfo.setBankInfo(bankInfo);

			String is_hisnew_version = VerifyHelp
					.getBusConfig("is_hisnew_version");
			String PowerPayChannel = "";
			// With is_hisnew_version "1", a payment channel code is fetched and sent on to HIS.
			if (!StringUtil.isEmpty(is_hisnew_version)
					&& "1".equals(is_hisnew_version)) // 根据配置的值来区别是新版还是老版
			{
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(
						bankInfo.getMerchantNum(), payininfo.getPayCode(),
						payininfo.getPositionCode(), authInfo.getSource(), "");
				// The result array holds the channel code, a return flag and a message; the flag
				// must equal ConstantUtil.HISRETURNFLAG.
				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo,
						authInfo.getPlatformId());
				if (payobj == null || payobj.length == 0) {
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回结果为空！");
					return new ReturnConfirmInfo("-1", "预约挂号提交订单失败，获取支付渠道为空！");
				}
				// Element 1 is the return flag and element 2 its message.
				String payrc = String.valueOf(payobj[1]);
				if (!ConstantUtil.HISRETURNFLAG.equals(payrc)) {
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回失败："
									+ ("msg=" + payobj[2]));

					return new ReturnConfirmInfo("-1",
							"预约挂号提交订单获取支付渠道失败,请稍后再试！");

				}
				// Element 0 is the channel code; an empty code refuses the payment.
				PowerPayChannel = String.valueOf(payobj[0]); // 预约挂号提交订单获取的支付渠道代码
				if (StringUtil.isEmpty(PowerPayChannel)) {
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回PowerPayChannel="
									+ PowerPayChannel);

					return new ReturnConfirmInfo("-1",
							"预约挂号提交订单获取支付渠道代码为空,请稍后再试！");
				}

				payininfo.setPowerPayChannel(PowerPayChannel);
			}
			// Transaction master built from the order row, the request, the merchant number and
			// the channel code.
			transMasterInfo = tool.getTransMasterInfo("1",
					(String) hashmap.get("pin_key"),
					(String) hashmap.get("reserve_source"), payininfo,
					hashmap, authInfo, orderId, bankInfo.getMerchantNum(),
					PowerPayChannel);
			TranProcess = "检查预约支付信息成功";
			transMasterInfo.TranProcess = TranProcess;
			transMasterInfo.Amount = d_amount; // PAYMONEY
			transMasterInfo.PAYAMOUNT = d_amount;
			transMasterInfo.HisOpernum = bankInfo.getCashierNum();
			// If the master record cannot be inserted, the method returns before any pay record is
			// saved.
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(
					transMasterInfo, authInfo.getPlatformId());
			if (!b) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"订单ID：【"
								+ orderId
								+ "】"
								+ ",预约挂号插入YYJS_MASTERRECORD表失败,json格式："
								+ JSONParser
										.fromObject(transMasterInfo));
				return new ReturnConfirmInfo("-1", "写入交易主表信息失败！");
			}
			// The master's transaction id links the pay record saved next to the master record.
			bankInfo.setTranID(transMasterInfo.TranID); // 将交易流水赋值给渠道支付类中
			// A failed save marks the master abnormal and refuses the payment.
			boolean issucess = YYJSDao.getInstance().save(transMasterInfo,
					hospital_id, bankInfo, authInfo);

			// From this point the finally block saves the master with the TranProcess trail built
			// below.
			if (!issucess) {
				transMasterInfo.TranState = "-1";
				transMasterInfo.IsUA = "1";
				TranProcess = TranProcess
						+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				conform = new ReturnConfirmInfo("-1", "写支付交易信息失败，预约挂号失败！");
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"订单ID：【" + orderId + "】" + "预约挂号插入bus_pay_inmaster表失败！");
				return conform;
			}

			String payDate = "";
			String jzxx = "";
			String Flag = "";
			// Failures while preparing the HIS data mark the master abnormal and return "预约挂号失败".
			try {
				payDate = payininfo.getPayDate(); // 支付日期
				jzxx = (String) hashmap.get("jzxx"); // 就诊信息
				Map extMap = null;
				String extMapStr = payininfo.getExtMap();
				if (!StringUtil.isEmpty(extMapStr)) {
					try {
						extMap = (Map) JSONParser.toObject(extMapStr, Map.class);
					} catch (Exception e) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								e.toString());
					}
				}
				if (extMap == null) {
					extMap = new HashMap();
				}
				// Order columns overwrite keys of the same name from the caller's ext map;
				// {"a":1,"hospital_id":"X"} plus a row hospital_id "H" gives hospital_id "H".
				extMap.putAll(hashmap);
				payininfo.setExtMap(JSONParser.fromObject(extMap));
				// 门诊预约处理打折逻辑 begin
				String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
				if (!StringUtil.isEmpty(is_used_dis)
						&& "1".equals(is_used_dis)) {
					HashMap<String, Object> dismap = new ReserveDptDao()
							.getOrderDisMsg(orderId); // 通过订单ID获得打折信息费用
					if (dismap != null && dismap.size() > 0) {
						if (ReadLogConfigHelper
								.getPrintln()) {
							LogUtil.CallFlowLog(
									authInfo.getPlatformId(),
									"执行计算打折费用【getOrderDisMsg】返回的值dismap="
											+ dismap);
						}
						String dis_orderfee = String
								.valueOf(dismap.get("dis_orderfee"));
						payininfo.setDisfee(dis_orderfee); // 设置打折费用
					} else {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"执行方法getOrderDisMsg返回的值为空！");
					}
				}
				// 门诊预约处理打折逻辑 end

				ReserveOrderInfo reserveOrderInfo = tool
						.getReserveOrderInfo(hashmap); // 预约信息
				payininfo.setReserveOrderInfo(reserveOrderInfo);
				payininfo.setHospitalId(String.valueOf(hashmap
						.get("hospital_id")));
				// Configuration decides whether HIS is called; anything other than "true" (any
				// case) skips it.
				Flag = OrderService.getConfirmPayFlag(); // 读入配置文件中确认预约是否执行His
				// “true”
			} catch (Exception e) {
				transMasterInfo.TranState = "-1";
				transMasterInfo.IsUA = "1";
				TranProcess = TranProcess
						+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				conform = new ReturnConfirmInfo("-1", "预约挂号失败");
				LogUtil.CallExceptionLog(
						authInfo.getPlatformId(),
						"订单ID：【" + orderId + "】"
								+ "，执行registerConfirmOrder()方式失败,操作平台数据异常！", e);
				return conform;
			}

			ReturnComfirmPayInfo returncomfirmpayinfo = null;
			// With HIS enabled, the implementation class must exist, or the payment is refused and
			// the master marked abnormal.
			if ("true".equalsIgnoreCase(Flag)) {
				// 判断是否配置了，如果配置了，走动态配置的方法，如果没有配置走原来的方法
				String MethodsName = "SyncConfirmPayOrder"; // 当前执行方法
				// "1" selects the dedicated SP_ConfirmPayOrder_JAVA routine; otherwise the common
				// ConfirmPayOrderComp_JAVA.
				String is_used_extmethod = InterFaceHelp
						.getInterMethodConfigByInter(
								ConstantUtil.IReserveInternalName, MethodsName); // 是否支持HIS提供的动态方法1：支持
				IReserveInternal reserveRegManagerExt = InterFaceHelp
						.getIReserveInternalImplV1(
								ConstantUtil.IReserveInternalName,
								"SyncConfirmPayOrder");
				if (reserveRegManagerExt == null) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.IsUA = "1";
					TranProcess = TranProcess
							+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，预约挂号接口配置实现类不存在！";
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"订单ID：【"
									+ orderId
									+ "】"
									+ "，执行预约挂号执行his方法SyncConfirmPayOrder时，未查找到预约挂号接口IReserveBridge实现类！");
					return new ReturnConfirmInfo("-1",
							"未查找到预约挂号接口IReserveBridge实现类！");
				}
				// 设置HIS参数的实体类
				ReserveRegManager.setHisOrderToIn(orderId, payininfo, 3);// 在此确认来源固定写3
																			// HIS入参固定都为3
				LogUtil.CallFlowLog(
						authInfo.getPlatformId(),
						"订单ID：【" + orderId + "】，确认预约给HIS入参为："
								+ JSONParser.fromObject(payininfo));
				// isPay and PayType are mapped to HIS values after the log line above, so the log
				// shows the platform values.
				payininfo.setIsPay(PublicDao.getVauleMappingNew("isPay", payininfo.getIsPay(), false));
				payininfo.setPayType(PublicDao.getVauleMappingNew("PAY_WAY", payininfo.getPayType(), false));
				InterHisPubConInfo coninfo = new InterHisPubConInfo("1"
						.equals(is_used_extmethod) ? "SP_ConfirmPayOrder_JAVA"
						: "ConfirmPayOrderComp_JAVA",
						authInfo.getPlatformId(),
						2, MethodsName); // java接口调用过程
				// An exception from HIS returns the ConstantUtil.EXECTION code and marks both the
				// transaction and HIS states as -1.
				try {
					returncomfirmpayinfo = reserveRegManagerExt
							.SyncConfirmPayOrder(payininfo, coninfo);
					
				} catch (Exception e) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					TranProcess = TranProcess
							+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！";
					conform = new ReturnConfirmInfo(ConstantUtil.EXECTION,
							"预约挂号失败，调用HIS接口异常！");
					LogUtil.CallExceptionLog(
							authInfo.getPlatformId(),
							"订单ID：【"
									+ orderId
									+ "】"
									+ "，执行SyncConfirmPayOrder()方式失败,调用HIS接口异常！",
							e);
					return conform;
				}

				// rc "-2" stands for an empty HIS answer, which the trail records as a possible
				// one-sided transaction.
				String rc = returncomfirmpayinfo.getRc();
				if ("-2".equals(rc)){
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					TranProcess = TranProcess
							+ "-银行交易成功，HIS挂号失败，返回对象为空-疑为单边！";
					conform = new ReturnConfirmInfo(ConstantUtil.EXECTION,
							"挂号失败，调用HIS接口返回结果为空！");
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"订单ID：【" + orderId + "】"
									+ "，提交订单时得到的HIS返回对象为空！");
					return conform;
				}
				// A HIS message of "执行错误" is handled like the empty answer.
				if ("执行错误".equals(returncomfirmpayinfo.getErrormsg())){
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					TranProcess = TranProcess
							+ "-银行交易成功，HIS挂号失败，返回对象为空-疑为单边！";
					conform = new ReturnConfirmInfo(ConstantUtil.EXECTION,
							"挂号失败，调用HIS接口执行错误！");
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"订单ID：【" + orderId + "】"
									+ "，提交订单时调用HIS接口执行错误！");
					return conform;
				}
				
				// Any other non-"1" rc is a HIS refusal; BankState stays 1 and the trail notes an
				// automatic refund by the channel.
				if (StringUtil.isEmpty(rc) || !"1".equals(rc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"订单ID：【" + orderId + "】" + "，HIS确认挂号失败");
					String errmsg = returncomfirmpayinfo.getErrormsg();
					if (StringUtil.isEmpty(errmsg)) {
						errmsg = "预约挂号失败!!!";
						LogUtil.CallErrorLogV2(
								authInfo.getPlatformId(),
								"订单ID：【" + orderId + "】" + "，HIS确认挂号失败,HIS返回错误信息为空");
					}
					TranProcess = TranProcess + "-银行交易成功，HIS确认挂号失败-HIS返回信息-"
							+ errmsg + "-渠道进行自动退款";
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.BankState = "1";
					transMasterInfo.IsUA = "1";
					transMasterInfo.RetCode = "-1";
					transMasterInfo.RetMsg = "HIS确认挂号失败。HIS返回信息为：" + errmsg;
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS确认挂号失败。HIS返回信息为：" + errmsg);
					return new ReturnConfirmInfo("-1", errmsg);
				}
			} else {
				// With HIS disabled, a success answer is made up so the rest of the flow
				// continues.
				returncomfirmpayinfo = new ReturnComfirmPayInfo("1",
						"此处不执行HIS此接口，返回成功！");
			}

			TranProcess = TranProcess + "-银行交易成功，HIS预约确认挂号成功-HIS返回信息-"
					+ returncomfirmpayinfo.getErrormsg();
			// Success states are set before the local updates, so a failure in the steps below
			// does not change the saved outcome.
			transMasterInfo.TranState = "1";
			transMasterInfo.HisState = "1";
			transMasterInfo.BankState = "1";
			transMasterInfo.IsUA = "0";
			transMasterInfo.RetCode = "1";
			transMasterInfo.RetMsg = "执行his预约确认挂号成功！";
			// The HIS sequence number becomes the receipt number of the transaction.
			transMasterInfo.RcptNum = returncomfirmpayinfo.getSeqNo();
			if (ReadLogConfigHelper.getPrintln()) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"调用OrderService.SyncConfirmPayOrder()方法，订单ID:"
								+ payininfo.getOrderId() + ",执行结果====>"
								+ JSONParser.fromObject(returncomfirmpayinfo));
			}
			// Each post-HIS step runs in its own try, so a failure is only logged and the payment
			// stays confirmed.
			try {
				
				// Both ticket limits empty plus PartTimeSource "1" triggers the limit write before
				// the order is marked paid.
				if (StringUtils.isEmpty(returncomfirmpayinfo.getLimitebegindate()) && StringUtil.isEmpty(returncomfirmpayinfo.getLimiteenddate())) // 取号有效时间
							{
					if ("1".equals((String) VerifyHelp.getReserveConfig().get("PartTimeSource"))) // 走之前的逻辑 
					{
						String[] dates = updateOrderLimitTime(orderId, authInfo);
						if (dates != null && dates.length == 2) {
							returncomfirmpayinfo.setLimitebegindate(dates[0]);
							returncomfirmpayinfo.setLimiteenddate(dates[1]);
						}
					}
				}

				// Status 2 with the pay type and date; the log text says ticket rules follow those
				// produced by HIS registration.
				tool.SetPayOrderStatus(orderId, 2, PayType, payDate, authInfo,
						returncomfirmpayinfo); // 修改预约订单为已支付，取号规则延用HIS挂号生成的规则
			} catch (Exception e) {
				LogUtil.CallExceptionLog(
						authInfo.getPlatformId(),
						"订单号【"
								+ orderId
								+ "】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,回写平台订单异常",
						e);
			}
			// Adds the visit text and the money record with the merchant number, terminal and
			// cashier.
			try {
				/************ 附加信息的处理 start ************/
				tool.getJZXXExt(jzxx, returncomfirmpayinfo, authInfo); // 添加附加信息
				/*************************** 处理end ***********************************/

				/************ 添加预约挂号金额记录 start ************/
				tool.addYyghMoneyRecord(orderId, payininfo.getPayMoney(),
						bankInfo.getMerchantNum(), "S1",
						payininfo.getReserveSource(), bankInfo.getTermId(),
						bankInfo.getCashierNum(), authInfo);
				/*************************** 处理end ***********************************/
			} catch (Exception e) {
				LogUtil.CallExceptionLog(
						authInfo.getPlatformId(),
						"订单号【"
								+ orderId
								+ "】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,平台添加YyghMoneyRecord异常",
						e);
			}
			/****************** 微信\支付\支付宝充值信息的添加 start ******************/
			// 判断是否需要
			boolean checkpay = VerifyHelp.CheckSourcePay(authInfo,
					new SourceOutInfo()); // 检查是否存在充值通道 true:存在，false:不存在
			// The channel order records are written only when the source has no top-up channel;
			// PayType "7" writes a WeChatOrderInfo and "8" an AlipayOrderInfo.
			if (!checkpay) {
				if ("7".equals(PayType)) // 微信支付
				{
					try {
						WeChatOrderInfo wechat = getWeChatOrderInfo(
								payininfo.getHospitalId(),
								authInfo.getSource(), payininfo.getOrderId(),
								payininfo.getPayNumber(), payininfo
										.getReserveOrderInfo()
										.getMedicalRecord(),
								payininfo.getPayMoney(),
								bankInfo.getMerchantNum());
						YYJSDao.getInstance().addWeChatOrder(wechat);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(
								authInfo.getPlatformId(),
								"订单号【"
										+ orderId
										+ "】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,平台添加微信订单表时异常",
								e);
					}
				} else if ("8".equals(PayType)) // 支付宝
				{
					try {
						AlipayOrderInfo alipay = getAlipayOrderInfo(
								payininfo.getHospitalId(),
								authInfo.getSource(), payininfo.getOrderId(),
								payininfo.getPayNumber(), payininfo
										.getReserveOrderInfo()
										.getMedicalRecord(),
								payininfo.getPayMoney(),
								bankInfo.getMerchantNum());
						YYJSDao.getInstance().addAlipayOrder(alipay);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(
								authInfo.getPlatformId(),
								"订单号【"
										+ orderId
										+ "】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,平台添加支付宝订单表时异常",
								e);
					}
				}
			}
			/******************** 访问平台结束 end ********************/

			ConfirmReturn rtn = new ConfirmReturn(returncomfirmpayinfo.getRc(),
					returncomfirmpayinfo.getErrormsg(),
					returncomfirmpayinfo.getSerialNo());
			// orderId is passed both as the order id and as the PIN key, PayType as the payment
			// code, "1" as paid, and the cashier and PC numbers as device and machine.
			OrderFinishedInfo orderInfo = tool.getOrderFinishedInfo(hashmap,
					orderId, orderId, PayType, "1",
					bankInfo.getCashierNum(), bankInfo.getCashPcNum(),
					authInfo);
			// 发订单完成消息
			OrderService orderservice = new OrderService();

			// rtn is built from rc, message and serial number only, so its transaction times can
			// come only from this call before the write-back check reads them.
			orderservice.setConfirmReturnInfo(rtn, payininfo.getHospitalId(),
					orderInfo, authInfo);

			/** 补挂号信息，确认预约后回写His */
			if (!StringUtil.isEmpty(rtn.getJybtime())
					&& !StringUtil.isEmpty(rtn.getJyetime())) // 有交易起止时间时才回写His
						{
				String MethodsName = "ConfirmOrderWriteHis"; // 当前执行方法
				String is_used_extmethod = InterFaceHelp
						.getInterMethodConfigByInter(
								ConstantUtil.IReserveInternalName, MethodsName); // 是否支持HIS提供的动态方法1：支持
				IReserveInternal reserveRegManagerExt = InterFaceHelp
						.getIReserveInternalImplV1(
								ConstantUtil.IReserveInternalName,
								"ConfirmOrderWriteHis");
				if (reserveRegManagerExt == null) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"未查找到ConfirmOrderWriteHis对应的接口实现类");
				} else {
					// * 参数一：门诊动态配置对应的方法名 判断是否支持动态方法 是：执行动态方法，否：执行通用方法
					InterHisPubConInfo coninfo = new InterHisPubConInfo("1"
							.equals(is_used_extmethod) ? "ConfirmOrderWriteHis_JAVA"
							: "ConfirmOrderWriteHisComp_JAVA",
							authInfo.getPlatformId(),
							2,
							MethodsName);
					try {
						String sourceName = "";
						Map sourcemap = VerifyHelp.GetSourceInfo(authInfo.getSource(),
								authInfo.getPlatformId());
						if (sourcemap != null) {
							sourceName = String.valueOf(sourcemap
									.get("resource_name"));
						}
						ConfirmOrderWriteHisInInfo info = new ConfirmOrderWriteHisInInfo(
								authInfo.getSource(),
								orderInfo.getRegistrationFee(),
								orderInfo.getClinicFee(), patientID,
								returncomfirmpayinfo.getSeqNo(),
								rtn.getJybtime(), rtn.getJyetime(),
								rtn.getJytime(),
								orderInfo.getOrderId(),
								payininfo.getHisOrderId(), sourceName);
						ConfirmOrderWriteHisOutInfo WriteHisOutInfo = reserveRegManagerExt
								.ConfirmOrderWriteHis(info, coninfo);
						
						if (WriteHisOutInfo == null
								|| !"1".equals(WriteHisOutInfo.getRc())) {
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
									StringUtil.getErrormsg(WriteHisOutInfo,
											"errormsg", "预约确认后回写His失败"));
						}
					} catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(),
								"预约确认后回写His异常", e);
					}
				}
			}
			// Success result with the sequence and serial numbers, the address, the ticket end
			// time, the visit time and the transaction times.
			ConfirmInnerInfo innerinfo = new ConfirmInnerInfo(
					returncomfirmpayinfo.getSeqNo(),
					returncomfirmpayinfo.getSerialNo(),
					returncomfirmpayinfo.getExt1(),
					returncomfirmpayinfo.getAddress(),
					returncomfirmpayinfo.getLimiteenddate(),
					returncomfirmpayinfo.getJzsj(), rtn.getJybtime(),
					rtn.getJyetime());
			// Reaching here means the payment and HIS confirmation succeeded; later write-back
			// errors were only logged.
			conform = new ReturnConfirmInfo("1", "确认支付订单成功！", innerinfo, "");
		} catch (Exception e) {
			// An unexpected error after the master was built marks it abnormal with the bank state
			// kept at 1.
			if (transMasterInfo != null) {
				transMasterInfo.TranState = "-1";
				transMasterInfo.BankState = "1";
				transMasterInfo.IsUA = "1";
				transMasterInfo.TranProcess = "--异常，确认挂号失败。疑为单边";
			}
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
			return new ReturnConfirmInfo("-1", "支付确认订单失败！");
		} finally {
			// Runs on every exit once the master exists, saving its states with the step trail; a
			// save failure is only logged.
			if (transMasterInfo != null) {
				transMasterInfo.TranProcess = TranProcess;
				try {
					MedicalReserveManagerTool
							.YYJS_TranMasterRecord_Update(transMasterInfo);
				} catch (Exception e) {
					LogUtil.CallExceptionLog(
							authInfo.getPlatformId(),
							"执行【YYJS_TranMasterRecord_Update2】异常", e);
				}
			}
		}
		return conform;
	}

	
	/** 确认退款接口 **/

	public String ConfirmRefund(String orderid, String pinKey,
			String audopertor, int backfeemode, AuthInfo authInfo)
			throws PNBClientException, Exception {
		// Completes a pending refund. The order must have a refund request, and the refund row is
		// read, audited and closed locally before the hospital is told through BackFeeFinished.
		// Returns the count from the first refund update as text, or "-1" for any failure,
		// including a hospital answer other than "1".
		int rc = 0;
		try {

			// Counts pending refund requests for the order; 0 or a missing value means nothing to
			// confirm.
			Object o = dao
					.getOrderCnt(orderid);
			int num = 0;
			if (o !=null) {
				num = Integer.parseInt(o.toString());
			}
			
			// This rc -1 is caught below and becomes the "-1" return value.
			if (num <=0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId()
						, " 未查找到退费信息，订单已退费或未申请退费！");
				throw new PNBClientException(
						-1, "未查找到退费信息，订单已退费或未申请退费！");
			}
			// Builds a WHERE clause on RESERVE_ID and/or PIN_KEY, joining them with "and" only
			// when both are given.
			StringBuffer where = new StringBuffer();
			if (orderid != null && "".equals(orderid) == false) {
				where.append(" RESERVE_ID ='").append(StringUtil.filterSQLWord(orderid)).append("'");
			}
			if (pinKey != null && "".equals(pinKey) == false) {
				if (where.length() < 2) {
					where.append(" PIN_KEY ='").append(StringUtil.filterSQLWord(pinKey)).append("'");
				} else {
					where.append(" and PIN_KEY ='").append(StringUtil.filterSQLWord(pinKey)).append("'");
				}
			}
			
			// The first refund row of the order supplies the amount, the times and the comments.
			BackfeeInfo bi = this.GetRefund(orderid, authInfo);
			if (bi == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId()
						, " 不存在的退费记录！");
				throw new PNBClientException(-1,
						"不存在的退费记录！");
			}

			if (bi.getBackfeemoney() == null) {
				bi.setBackfeemoney(0);
			}
			// The audit time comes from the database server clock.
			Date sysdate = tool.GetDBServerTime();
			
			// The operator is filtered and wrapped in quotes for the SQL text; "op1" becomes
			// "'op1'", and null becomes the text 'null' in quotes.
			audopertor = new StringBuilder("'").append(audopertor == null ? null : StringUtil.filterSQLWord(audopertor)).append("'").toString();
			
			// The first update writes the amount, audit time and operator for the matching order;
			// its count is the method's return value.
			rc = dao.UpConfirmRefund(bi.getBackfeemoney().toString()
					, ReserveDateUtil.dateToString(sysdate, "yyyy-MM-dd HH:mm:ss"),
					audopertor, where.toString());
			
			// Missing request and audit times are filled with the current JVM time before the
			// refund row is updated.
			String requesttime = bi.getRequesttime();
			if (requesttime == null || "".equals(requesttime)) {
				Date date = new Date();
				bi.setRequesttime(ReserveDateUtil.dateToString(
						date, "yyyy-MM-dd HH:mm:ss"));
			}

			String audtime = bi.getAudtime();
			if (audtime == null || "".equals(audtime)) {
				Date date = new Date();
				bi.setAudtime(ReserveDateUtil.dateToString(
						date, "yyyy-MM-dd HH:mm:ss"));
			}

			if (audopertor == null) {
				audopertor = "未输入";
			}

			if (bi.getBackfeecomments() == null) {
				bi.setBackfeecomments("未输入");
			}
			
			// The second update stores the refund record with the chosen refund mode.
			dao.UpConfirmRefund(bi, audopertor, backfeemode);
			
			// The refund row is read again so the hospital notice carries the stored values.
			BackfeeInfo backinfo = this.GetRefund(orderid, authInfo);
			
			// The pending refund request is removed before the hospital is told.
			dao.DelConfirmRefund(orderid);
			
			Object obj = dao.GetOrderResource(orderid);
			
			String RESERVESOURCE = obj.toString();
			
			// Cancel date and reason come from the order itself.
			HashMap hm = dao.GetOrderMsg(backinfo.getOrderID());
		
			String CancelDate = (String) hm.get("cancel_date");
			String cancelreason = (String) hm.get("cancel_reason");
			
			BackFeeFinishedInfo backfee = new BackFeeFinishedInfo();
			backfee.setOrderId(backinfo.getOrderID());
			backfee.setCancelSource(RESERVESOURCE);
			backfee.setCancelDate(CancelDate);
			backfee.setCancelReason(cancelreason);
			backfee.setBackfeeId(backinfo.getBackfeeid());
			backfee.setBackfeeType(backinfo.getBackfeetype());
			if (backinfo.getBackfeemoney() == null) {
				backinfo.setBackfeemoney(0);
			}
			backfee.setBackFeeMoney(backinfo.getBackfeemoney().doubleValue());
			backfee.setRequestTime(backinfo.getRequesttime());
			backfee.setRequestOpertor(backinfo.getRequestopertor());
			backfee.setAudTime(backinfo.getAudtime());
			backfee.setAudOpertor(backinfo.getAudopertor());
			backfee.setAudResult(backinfo.getAudresult());
			backfee.setBackfeeMode(backinfo.getBackfeemode());
			backfee.setBackfeeComments(backinfo.getBackfeecomments());
			
			// The hospital is told last; a null answer or an rc other than "1" returns "-1", but
			// the local updates above have already been made.
			ReturnConfirmRefundInfo returnconfirmrefundinfo = new ComfirmRefundManager()
					.BackFeeFinished(backfee, authInfo);
			if (returnconfirmrefundinfo == null) {
				return "-1";
			}
			String rrc = returnconfirmrefundinfo.getRc();
			String msg = returnconfirmrefundinfo.getErrormsg();
			LogUtil.CallFlowLog(authInfo.getPlatformId(),	" 确认退费,调用his确认接口返回值rrc="
					+ rrc + " |msg=" + msg);
			// rc "1" is the only success.
			if (!rrc.equals("1")) {
				return "-1";
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "执行【ConfirmRefund】方法异常",
							e);
			// Every exception is swallowed and reported as "-1".
			return "-1";
		}
		// On success the count from the first update is returned as text.
		return rc +"";
	}

	
	/** 获取退费记录 **/

	@SuppressWarnings("unused")
	private BackfeeInfo GetRefund(String orderid, AuthInfo authInfo)
			throws PNBClientException, Exception {
		
		// Returns the first refund row of an order, or null when none exists. An empty order id
		// throws a plain Exception rather than a PNBClientException, and DAO errors become rc -1.
		LogUtil.CallFlowLog(authInfo.getPlatformId(), "MedicalReserveManager类GetRefund方法，订单ID="+ orderid);
		// This check runs before the try, so the plain Exception reaches the caller.
		if (orderid == null || "".equals(orderid)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单编号为空！");
			throw new Exception("订单编号为空！");
		}

		try {

			// Only the first row is used when several exist.
			List<BackfeeInfo> list = dao.GetRefundList(orderid);
			if (list != null) {
				if (list.size() > 0) {
					BackfeeInfo bi = list.get(0);

					LogUtil.CallFlowLog(authInfo.getPlatformId(),"MedicalReserveManager类GetRefund方法完成，输出JSON："+
							JSONParser.fromObject(bi));
					return bi;
				}
			}

			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"MedicalReserveManager类GetRefund方法：根据订单号无法查询到该退费记录！");
			return null;

		} catch (Exception e) {
			// Any failure while reading becomes rc -1.
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据订单号："+ orderid +"获取退费数据失败！");
			throw new PNBClientException(-1, "根据订单号获取退费数据失败！");
		}

	}

	
	/** 获取停诊订单详细信息
	 * @param reserveSource 查询订单来源编号
	 * @param hospitalId 需要查询的医院编号
	 * @param Scheduleid 需要查询的排班编号
	 * @param authInfo 【AuthInfo】客户信息
	 */

	public OrderDetailInfo[] getStopOrder(String reserveSource,
			String hospitalId, String Scheduleid, AuthInfo authInfo)
			throws PNBClientException, Exception {

		// Returns the orders of a source and hospital, optionally for one schedule, with dates cut
		// to "yyyy-MM-dd". Missing source or hospital throws a plain Exception. A null DAO result
		// or any query error returns null, while an empty result returns an empty array.
		StringBuilder sb = new StringBuilder();
		
		if (reserveSource == null || "".equals(reserveSource)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约来源编号为空");
			throw new Exception("预约来源编号为空");
		}
		
		sb.append(new StringBuilder(" OUTP_RESERVE_LIST.Reserve_Source ='").append(StringUtil.filterSQLWord(reserveSource)).append("'").toString());
	
		if (hospitalId == null || "".equals(hospitalId)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "医院编号为空");
			throw new Exception("医院编号为空");
		}
		sb.append(new StringBuilder(" and OUTP_RESERVE_LIST.Hospital_Id ='")
				.append(StringUtil.filterSQLWord(hospitalId)).append("'").toString());
		
		// The schedule filter is optional; without it every order of the source and hospital is
		// returned.
		if (Scheduleid != null && "".equals(Scheduleid) == false) {
			sb.append(new StringBuilder(" and OUTP_RESERVE_LIST.Schedule_Id ='").append(StringUtil.filterSQLWord(Scheduleid)).append("'").toString());
		}
			
		try {

			// The leading space of the first fragment is trimmed before the DAO call.
			List<OrderDetailInfo> list = dao.getStopOrderDetails(sb.toString().trim());
			if (list == null) {
				return null;
			}
			// The array has the list's size, so an empty list gives an empty array rather than
			// null.
			OrderDetailInfo[] orders = new OrderDetailInfo[list.size()];
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					OrderDetailInfo orderDetailInfo = list.get(i);
					
					// Dates are cut only when at least 10 characters long, so shorter values pass
					// unchanged.
					if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate())&&orderDetailInfo.getOutpDate().length()>=10){
						orderDetailInfo.setOutpDate(orderDetailInfo.getOutpDate().substring(0, 10));
					}
					if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday())&&orderDetailInfo.getPatientBirthday().length()>=10){
						orderDetailInfo.setPatientBirthday(orderDetailInfo.getPatientBirthday().substring(0, 10));
					}
					orders[i] = orderDetailInfo;
				}
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"MedicalReserveManager类getStopOrder方法完成，返回JSON:"
							+ JSONParser.fromObject(orders));

			return orders;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【getStopOrder】方法异常", e);
		}
		// Reached only after an exception, which is logged and not rethrown.
		return null;
	}

	
	/** 按照订单号获得短信内容
	 * @param PinKey 订单号
	 * @param authInfo
	 * @return */

	public String getSms(String PinKey, AuthInfo authInfo)
			throws PNBClientException, Exception {
		// Public form of getSms2; it declares exceptions, although getSms2 never throws.
		return getSms2(PinKey,authInfo);
	}
	
	/**
	 * Finds the SMS text of an order by its PIN key: first the hospital and order id, then the
	 * stored text. Returns "" when the key is empty or the order is missing; any error is logged
	 * and the text found so far ("" here) is returned.
	 */
	private String getSms2(String PinKey, AuthInfo authInfo){
		String message = "";
		// An empty key returns "" at once, so callers get no SMS text.
		if (PinKey == null || "".equals(PinKey)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
					" 订单数组订单号不能为空！");
			return "";
		}
		try {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(PinKey);
			
			// The order row gives the hospital id and order id for the text lookup.
			HashMap<String,Object> hm = dao.GetOrderMsgById(PinKey);
			if(hm==null||hm.size()<=0){
				return "";
			}
			String hospitalId = hm.get("hospital_id")==null?"":(String)hm.get("hospital_id");
			String orderId = hm.get("reserve_id")==null?"":(String)hm.get("reserve_id");
			
			
			// A null text leaves message as "".
			Object obj = dao.getSms2ById(hospitalId, orderId);
 
			if (obj == null) {
			} else {
				message = (String) obj;
			}

			LogUtil.CallFlowLog(authInfo.getPlatformId(), 
			" MedicalReserManager类getSms方法完成，返回："+ message);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), 
					"根据订单号："+ PinKey +"获取短信内容失败！", e);
		}
		return message;
	}
	/**
	 * 按照预约来源获得退款列表（带翻页功能）
	 * @param reserveSource
	 * @param pagin
	 * @param pagout
	 * @param authInfo
	 * @return
	 * @throws PNBClientException
	 * @throws Exception
	 */
	public BackfeeInfoAll GetRefundList(String reserveSource,
			PageActionIn pagin, PageActionOut pagout, AuthInfo authInfo)
			throws PNBClientException, Exception {
		
		// Returns refund rows for a reservation source, one page at a time. An empty source throws
		// rc -1 before the try. Any later failure is logged and returns null.
		if (reserveSource == null || "".equals(reserveSource)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约来源id为空！");
			throw new PNBClientException(-1, "预约来源为空！");
		}
		
		try {
			// The service paging object is copied field by field into the client library type.
			PageActionOutInfo pgout = new PageActionOutInfo();
			PageActionInInfo pgin = new PageActionInInfo();
			pgin.setCurrentpagenum(pagin.getCurrentPageNum());
			pgin.setPageaction(pagin.getPageAction());
			pgin.setRowsperpage(pagin.getRowsPerPage());
			pgin.setTopagenum(pagin.getToPageNum());
		
			// A null or empty list is replaced by an empty one so the copy loop below runs zero
			// times.
			List<BackfeeInfo> list = dao.GetRefundList(reserveSource,pgout, pgin);
			if (list == null || list.size() <= 0) {
				list = new ArrayList<BackfeeInfo>();
			}
			
			int x = 0;
			x = list.size();
			BackfeeInfoAll backfeeinfo = new BackfeeInfoAll();
			BackfeeInfo[] bi = new BackfeeInfo[x];
			for (int i = 0; i < x; i++) {
				bi[i] = list.get(i);
			}
			// The array stays null when there are no rows, rather than being set to an empty
			// array.
			backfeeinfo.setBackfeeinfo(null);
			if (list != null) {
				if (list.size() > 0) {
					backfeeinfo.setBackfeeinfo(bi);
				}
			}

			// Page counters from the DAO are copied into the caller's pagout, which the result
			// returns.
			pagout.setCurrentPageCount(pgout.getCurrentpagecount());
			pagout.setCurrentPageNum(pgout.getCurrentpagenum());
			pagout.setPageCountAll(pgout.getPagecountall());
			pagout.setRowCountAll(pgout.getRowcountall());
			backfeeinfo.setPagout(pagout);

			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"MedicalReserveManager类GetRefundList获取退费记录方法返回JSON:"
							+ JSONParser.fromObject(backfeeinfo));
			return backfeeinfo;
		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行别名OP_MedicalReserveManager_GetRefundList_SQL失败，原因："+e.getMessage());
			// DAO failures return null instead of throwing.
			return null;
		}

	}

	
	/** 
	 * 获取挂号可实时科室详细信息列表
	 * @param hospitalid 医院ID 【string】【可空】
	 * @param deptname 科室名称 【string】【可空】
	 * @param deptcode 科室编号 【string】【可空】
	 * @param inputcode 科室输入码 【string】【可空】
	 * @param deptlevel 科室等级 【string】【可空】
	 * @param parentid 上级科室Id 【string】【可空】
	 * @param pagein 分页条件 【PageActionInInfo】
	 * @param authInfo 【AuthInfo】客户信息
	 * @return 【DeptmentAll】 包含Pageout和Deptmentlist的结构体
	 * @throws PNBClientException
	 */
	public DeptmentAll getEffectiveDeptmentList(String hospitalid,
			String deptname, String deptcode, String inputcode,
			String deptlevel, String parentid,PageActionInInfo pagein, AuthInfo authInfo) throws PNBClientException {
		// Returns bookable departments as a page, filtered by optional hospital, name, code, input
		// code, parent and level. No rows and any exception both end in the catch, which logs and
		// returns null; the rc -1 thrown for no rows never reaches the caller.
		try {
			
			// Starts with a space so each condition can begin with "and".
			String filtersql = " ";
			if (!StringUtil.isEmpty(hospitalid)) {
				filtersql += "and outp_schedule_everyday.HOSPITAL_ID ='" + StringUtil.filterSQLWord(hospitalid) + "' ";
			}
			if (!StringUtil.isEmpty(deptname)) {
				filtersql += "and outp_schedule_everyday.dept_name ='" + StringUtil.filterSQLWord(deptname) + "' ";
			}
			if (!StringUtil.isEmpty(deptcode)) {
				filtersql += "and outp_schedule_everyday.dept_code ='" + StringUtil.filterSQLWord(deptcode) + "' ";
			}
			if (!StringUtil.isEmpty(inputcode)) {
				filtersql += "and outp_schedule_everyday.INPUT_CODE like '%" + StringUtil.filterSQLWord(inputcode) + "%' ";
			}
			if (!StringUtil.isEmpty(parentid)) {
				filtersql += "and outp_schedule_everyday.parent_id ='" + StringUtil.filterSQLWord(parentid) + "' ";
			}
			if (!StringUtil.isEmpty(deptlevel)) {
				// The level must be numeric; BigDecimal.toPlainString writes it without an
				// exponent, and text such as "a" throws and leads to null.
				filtersql += " and hospital_dept.DEPT_LEVEL = " + new BigDecimal(deptlevel.trim()).toPlainString() + " ";
			}
			PageActionOutInfo pageout = new PageActionOutInfo();
			// Each row's first column is a JSON text for one department.
			List list = dao.GetEffectiveDeptmentList(filtersql, pageout, pagein);
			if (list!=null&&list.size()>0) {
				List deptmentlist = new ArrayList();
				Iterator iterator = list.iterator();
				while(iterator.hasNext()){
					// the first column holds the department as a JSON string
					Object[] obj = (Object[])iterator.next();
					deptmentlist.add(getDeptmentListInfo((String)obj[0], authInfo));
				}
				DeptmentAll all = new DeptmentAll();
				all.setDeptmentlist(deptmentlist);
				all.setPageout(pageout);
				return all;
			}
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取挂号科室完整信息列表===》根据sql别名OP_GetEffectiveDeptmentList_SQL" +
			"未查找到科室记录！");
			// Thrown inside the try, so it is caught just below and the method returns null.
			throw new PNBClientException(-1,
					"获取挂号实时科室失败！");
		 
		}catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),e.toString());
		}
		// null here means either no departments or a failure.
		return null;
	}

	/**
	 * Maps one department JSON text to a DeptmentListInfo. Empty or unparsable text gives a blank
	 * object, and a failure partway leaves the fields set so far.
	 */
	private DeptmentListInfo getDeptmentListInfo(String deptJson,AuthInfo authInfo){
		DeptmentListInfo rtn = new DeptmentListInfo();
		if (StringUtil.isEmpty(deptJson)) {
			return rtn;
		}
		try {
			Map map = (Map) JSONParser.toObject(deptJson, Map.class);
			if(map==null||map.size()==0){
				return rtn;
			}
			rtn.setDeptbigpicurl((String)map.get("DEPT_BIGPICURL"));
			rtn.setDeptcode((String)map.get("DEPT_CODE"));
			// A missing level becomes "null" and BigDecimal throws; the code and big picture URL
			// set before this are kept, the rest stay empty.
			rtn.setDeptlevel(new BigDecimal(String.valueOf(map.get("DEPT_LEVEL"))));
			rtn.setDeptmiddlepicurl((String)map.get("DEPT_MIDDLEPICURL"));
			rtn.setDeptname((String)map.get("DEPT_NAME"));
			rtn.setDeptsmallpicurl((String)map.get("DEPT_SMALLPICURL"));
			rtn.setHospitalid((String)map.get("HOSPITAL_ID"));
			rtn.setInputcode((String)map.get("INPUT_CODE"));
			rtn.setLocation((String)map.get("LOCATION"));
			rtn.setParentid((String)map.get("PARENT_ID"));
			
			return rtn;
		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),e.toString());
		}
		
		return rtn;
		
	}

	/**
	 * Bookable doctors with no date range and no clinic type filter.
	 */
	public DoctorPageInfo getEffectiveDoctorList(
			String hospitalid, String parent_id, String deptcode,String doctorname,String inputcode,String spec,String doctorflag,
			PageActionIn pageactionin,
			AuthInfo authInfo) throws PNBClientException, Exception {
		return GetEffectiveDoctorList_(hospitalid, null, null, parent_id,deptcode, doctorname, inputcode,spec,doctorflag,"",
				pageactionin, authInfo);
	}

	/**
	 * outp_date is passed as both start and end, which limits the result to that one day;
	 * outptypename adds a clinic type filter.
	 */
	public DoctorPageInfo getEffectiveDoctorList2(
			String hospitalid, String parent_id, String deptcode,String doctorname,String inputcode,String spec,String doctorflag,String outp_date,String outptypename,
			PageActionIn pageactionin,
			AuthInfo authInfo) throws PNBClientException, Exception {
		return GetEffectiveDoctorList_(hospitalid, outp_date, outp_date, parent_id,deptcode, doctorname, inputcode,spec,doctorflag,outptypename,
				pageactionin, authInfo);
	}

	/**
	 * Date range variant with no specialty, doctor flag or clinic type.
	 */
	public DoctorPageInfo GetEffectiveDoctorListExt(
			String hospitalid, String outpdatestart, String outpdateend,
			String parent_id, String deptcode, String doctorname, String inputcode,			
			PageActionIn pageactionin,
			AuthInfo authInfo) throws PNBClientException, Exception {
		return GetEffectiveDoctorList_(hospitalid, outpdatestart, outpdateend, parent_id,
				deptcode, doctorname, inputcode,null,null,"",pageactionin, authInfo);
	}

	/**
	 * Builds optional conditions and returns a page of doctors, each built from the JSON text in
	 * the first column of its row. doctorflag "1" matches parent_id against either the parent or
	 * the department code and ignores deptcode. Dates are inclusive. An empty result gives a null
	 * array with a fresh PageActionOut, and any failure becomes rc 0.
	 */
	private DoctorPageInfo GetEffectiveDoctorList_(String hospitalid,
			String outpdatestart, String outpdateend, String parent_id,
			String deptcode, String doctorname, String inputcode, String spec,
			String doctorflag,String outptypename,
			PageActionIn pageactionin, AuthInfo authInfo)
			throws PNBClientException, Exception {
		DoctorListInfo[] doctorInfo = null;
		List list = null;
		DoctorPageInfo doctorPageInfo = null;
		try {
			PageActionInInfo pagein = tool.pagein(pageactionin);
			PageActionOutInfo pageactionout = new PageActionOutInfo();
			// Starts with a space; every condition begins with " and".
			StringBuffer sql = new StringBuffer(" ");
			if (!StringUtil.isEmpty(hospitalid)) {
				sql.append(" and outp_schedule_everyday.HOSPITAL_ID='").append(StringUtil.filterSQLWord(hospitalid))
						.append("' ");
			}

			if (!StringUtil.isEmpty(outpdatestart)) {
				sql
						.append(" and outp_schedule_everyday.outp_date >= ")
						.append(StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdatestart)))
						.append(" ");
			}
			if (!StringUtil.isEmpty(outpdateend)) {
				sql
						.append(" and outp_schedule_everyday.outp_date <= ")
						.append(StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdateend)))
						.append(" ");
			}
			// Without doctorflag "1", department code and parent id are separate exact filters.
			if(!"1".equals(doctorflag)){
				if (!StringUtil.isEmpty(deptcode)) {
					sql.append(" and outp_schedule_everyday.DEPT_CODE ='").append(StringUtil.filterSQLWord(deptcode))
							.append("'");
				}
				if (!StringUtil.isEmpty(parent_id)) {
					sql.append(" and outp_schedule_everyday.parent_id ='").append(StringUtil.filterSQLWord(parent_id))
							.append("'");
				}
			}else{
				// With doctorflag "1", a parent id matches rows whose parent or own department
				// code equals it, so "D1" finds doctors in D1 and in its sub-departments.
				if (!StringUtil.isEmpty(parent_id)) {
					sql.append(" and (outp_schedule_everyday.parent_id ='").append(StringUtil.filterSQLWord(parent_id))
							.append("' or outp_schedule_everyday.DEPT_CODE = '")
							.append(StringUtil.filterSQLWord(parent_id))
							.append("')");
				}
			}

			if (!StringUtil.isEmpty(doctorname)) {
				sql
						.append(" and outp_schedule_everyday.DOCTOR_NAME like '%")
						.append(StringUtil.filterSQLWord(doctorname)).append(
								"%'");
			}
			if (!StringUtil.isEmpty(inputcode)) {
				sql.append(" and outp_schedule_everyday.input_code like '%").append(StringUtil.filterSQLWord(inputcode))
						.append("%'");
			}
			if (!StringUtil.isEmpty(spec)) {
				sql
						.append(" and outp_schedule_everyday.SPECIALTY like '%").append(
								StringUtil.filterSQLWord(spec)).append("%'");
			}
			if(!StringUtil.isEmpty(outptypename)){
				sql
						.append(" and outp_schedule_everyday.clinic_type_name like '%").append(
								StringUtil.filterSQLWord(outptypename)).append("%'");
			}
			if (ReadLogConfigHelper.getPrintln()) {
				LogUtil.CallFlowLog(authInfo.getPlatformId(),sql.toString());
			}
			list = dao.GetEffectiveDoctorList_(sql.toString(), pagein,
					pageactionout);
			if (list != null && list.size() > 0) {
				int size = list.size();
				doctorInfo = new DoctorListInfo[size];
				int i = 0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					Object[] obj = (Object[]) iterator.next();
					// Each row is a JSON text; a malformed one yields a blank or partly filled
					// DoctorListInfo instead of an error.
					doctorInfo[i] = getDoctorListInfo((String) obj[0],authInfo);
					i++;
				}
				PageActionOut pageout = new PageActionOut();
				tool.pageout(pageactionout, pageout);
				doctorPageInfo = new DoctorPageInfo(doctorInfo, pageout);
			} else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取挂号医生完整信息列表===》根据sql别名OP_MedicalReserveManager_GetDoctorList_SQL未查找到医生记录！");
				// No doctors is a normal empty page.
				return new DoctorPageInfo(null,
						new PageActionOut());
			}
			return doctorPageInfo;
		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
			throw new PNBClientException(0,"获取挂号医生失败！");
		}
	}
	
	
	/**
	 * Maps one doctor JSON text to a DoctorListInfo. Empty or unparsable text gives a blank
	 * object; an exception partway leaves the fields set before it.
	 */
	private DoctorListInfo getDoctorListInfo(String str , AuthInfo authInfo){
		DoctorListInfo rtn=new DoctorListInfo();
		if(StringUtil.isEmpty(str)){
			return rtn;
		}
		try{
			Map param= (Map)JSONParser.toObject(str, Map.class);
			if(param==null || param.size()==0){
				return rtn;
			}
			rtn.setDeptcode((String)param.get("DEPT_CODE"));
			rtn.setDeptname((String)param.get("DEPT_NAME"));
			rtn.setDoctorbigpicurl((String)param.get("BIGPHOTO_URL"));
			rtn.setDoctordes((String)param.get("DOCTOR_DES"));
			rtn.setDoctormiddlepicurl((String)param.get("MIDDLELPHOTO_URL"));
			rtn.setDoctorname((String)param.get("DOCTOR_NAME"));
			rtn.setDoctorno((String)param.get("DOCTOR_NO"));
			rtn.setDoctorsmallpicurl((String)param.get("SMALLPHOTO_URL"));
			rtn.setDoctortitle((String)param.get("DOCTOR_TITLE"));
			rtn.setHospitalid((String)param.get("HOSPITAL_ID"));
			rtn.setInputcode((String)param.get("INPUT_CODE"));
			// A missing REALNAMECHECKIN or ScheduleFlag becomes "null" and BigDecimal throws, so
			// the fields after that point stay empty.
			rtn.setRealnamecheckin(new BigDecimal(String.valueOf(param.get("REALNAMECHECKIN"))));
			rtn.setScheduleflag(new BigDecimal(String.valueOf(param.get("ScheduleFlag"))));
			rtn.setSpecialty((String)param.get("SPECIALTY"));
			rtn.setSpinputcode((String)param.get("SP_INPUT_CODE"));
			// parent_id and parent_name go into setPatinetid and setPatinetname, the setters as
			// named.
			rtn.setPatinetid((String)param.get("parent_id"));
			rtn.setPatinetname((String)param.get("parent_name"));
			rtn.setLocation((String)param.get("location"));
			rtn.setStarLevel(String.valueOf(param.get("starlevel")));
		}catch(Exception e){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
		}
		return rtn;
	}
	
	private DoctorListInfo getDoctorListInfo1(String str , AuthInfo authInfo){
		DoctorListInfo rtn=new DoctorListInfo();
		if(StringUtil.isEmpty(str)){
			return rtn;
		}
		try{
			Map param= (Map)JSONParser.toObject(str, Map.class);
			if(param==null || param.size()==0){
				return rtn;
			}
			rtn.setDeptcode((String)param.get("DEPT_CODE"));
			rtn.setDeptname((String)param.get("DEPT_NAME"));
			rtn.setDoctorbigpicurl((String)param.get("BIGPHOTO_URL"));
			rtn.setDoctordes((String)param.get("DOCTOR_DES"));
			rtn.setDoctormiddlepicurl((String)param.get("MIDDLELPHOTO_URL"));
			rtn.setDoctorname((String)param.get("DOCTOR_NAME"));
			rtn.setDoctorno((String)param.get("DOCTOR_NO"));
			rtn.setDoctorsmallpicurl((String)param.get("SMALLPHOTO_URL"));
			rtn.setDoctortitle((String)param.get("DOCTOR_TITLE"));
			rtn.setHospitalid((String)param.get("HOSPITAL_ID"));
			rtn.setInputcode((String)param.get("INPUT_CODE"));
			rtn.setRealnamecheckin(new BigDecimal((String)param.get("REALNAMECHECKIN")));
			rtn.setScheduleflag(new BigDecimal(String.valueOf(param.get("ScheduleFlag"))));
			rtn.setSpecialty((String)param.get("SPECIALTY"));
			rtn.setSpinputcode((String)param.get("SP_INPUT_CODE"));
			rtn.setPatinetid((String)param.get("parent_id"));
			rtn.setPatinetname((String)param.get("parent_name"));
		}catch(Exception e){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
		}
		return rtn;
	}
	
	/**
	 * Polls the order's lock state up to 20 times, one second apart, so it waits about 20 seconds
	 * at most. Lock 1 returns success with the visit text. An error text stored for the order ends
	 * the polling with that text. Any exception from CheckLock returns "-1" with its message.
	 */
	public CheckLockOutInfo RecheckLock(String orderId, AuthInfo authInfo) {
		CheckLockOutInfo outInfo = null;
		TransParent trans =new TransParent();
		String errormsg="";
		try {
			// 20 tries times the one-second sleep sets the longest wait.
			for(int i=0;i<20;i++){
				// CheckLock copies the order's jzxx into trans, which the success result returns
				// as ext info.
				int flag=CheckLock(orderId, trans, authInfo);
			    if(flag==1){                   //锁号成功
			    	return new CheckLockOutInfo("1", "执行成功！", 1, orderId, trans.getExtinfo());
			    }else{
			    	// A stored error text means locking failed for good, so polling stops.
			    	errormsg=dao.getOrderErrorMsgByOrderID(orderId);
			    	if(!StringUtil.isEmpty(errormsg)){    //锁号失败使有错误信息，结束循环
			    		return new CheckLockOutInfo("-1", errormsg);
			    	}
			    	try{
			    		// An interrupted sleep is logged and polling goes on.
			    		Thread.sleep(1000);
			    	}catch(Exception e){
			    		LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.getMessage());
			    	}
			    	
			    }
			}
			// After 20 tries without lock or error text, the result is "锁号失败".
			outInfo = new CheckLockOutInfo("-1", StringUtil.isEmpty(errormsg)?"锁号失败":errormsg);
			return outInfo;
		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
			// CheckLock's exceptions, such as a missing order, end polling with their message.
			outInfo = new CheckLockOutInfo("-1", e.getMessage());				
		}
		return outInfo;
	}

	/**
	 * Generates part-time slots for every schedule the DAO lists, under partimeLock so only one
	 * thread runs at a time. Per schedule, doctor rules are used first, then department rules,
	 * then hospital rules. The last slot gets the remaining reserve limits, and the schedule is
	 * then marked as split. Returns "1" with the last message, or "-1" when no slot was inserted
	 * or an error occurred.
	 */
	public static ReturnMsgInfo CreateSchedulePartTime(
			 AuthInfo authInfo) {
		LogUtil.CallInParameterLog(authInfo.getPlatformId(),authInfo, null);
		ReturnMsgInfo rtn = null;
		String msg="";
		LogUtil.CallFlowLog(authInfo.getPlatformId(),"开始执行分时规则生成号源机制(平台生成分时)  ======》");

		// 获取池子里面的预约信息

		partimeLock.lock();
		// The lock is taken just before this try and released in the finally, including on the
		// early returns.
		try {


			// Schedules that still need part-time slots.
			List<HashMap<String,Object>> dayData = outpScheduleDao.getList();
			// Counts every slot inserted across all schedules; 0 at the end means failure.
			int num=0;      //统计生成多少条数据

			if(dayData!=null && dayData.size()>0){
				for (HashMap<String,Object> dayMap : dayData) {

					// Keys for the rule queries: hospital, department, doctor and time interval of
					// the schedule.
					Map<String,Object> par= new HashMap<String, Object>();
					par.put("hos",dayMap.get("hospital_id"));        //医院  （行） hospital_id
					par.put("dept",dayMap.get("dept_code"));         //科室     dept_code
					par.put("doctor",dayMap.get("doctor_no"));       //医生     doctor_no
					par.put("time_interval",dayMap.get("time_interval"));      //时间间隔
					String hospital_id=String.valueOf(dayMap.get("hospital_id"));
					// The schedule's date as "yyyy-MM-dd"; each rule's time of day is appended to
					// it, so a rule starting 08:00:00 on day D starts at "D 08:00:00".
					String time=new SimpleDateFormat("yyyy-MM-dd").format(dayMap.get("outp_date"));
					String schedule_id=String.valueOf(dayMap.get("schedule_id"));
					String his_schedule_id=String.valueOf(dayMap.get("his_schedule_id"));

					// All three rule sets are fetched; the branches below pick the most specific
					// non-null one.
					List<HashMap<String,Object>> listDoc = outpScheduleDao.checkDoctor(par);
					List<HashMap<String,Object>> listDept = outpScheduleDao.checkDept(par);
					List<HashMap<String,Object>> listHos= outpScheduleDao.checkHos(par);

					// A non-null doctor rule list wins, even when the department and hospital
					// lists also exist.
					if(listDoc != null ){  //优先按医生分时
						int i=0;
						for (HashMap<String,Object> mapDoc : listDoc) {

							SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

							// The end time goes into the key par_endate, read from par_enddate in
							// the rule.
							mapDoc.put("par_begindate",time+" "+ sdf.format(mapDoc.get("par_begindate")));
							mapDoc.put("par_endate",time+" "+sdf.format(mapDoc.get("par_enddate")));
							mapDoc.put("schedule_id",schedule_id);
							mapDoc.put("his_schedule_id",his_schedule_id);
							// The last slot gets the schedule's remaining limits; -1 from the DAO
							// means none to redistribute, so the full reserve_limits value is
							// used.
							if(i==listDoc.size()-1) {
								// Other slots are inserted with the schedule's full
								// reserve_limits.
								int reserveLimits = outpScheduleDao.getSurplusReserveLimits(schedule_id);
								if (reserveLimits == -1) {
									outpScheduleDao.addEveryDParttime(mapDoc, Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
								}else{
									outpScheduleDao.addLastParttime(mapDoc,reserveLimits);
								}
							}else{
								outpScheduleDao.addEveryDParttime(mapDoc,Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
							}
							
							num++;
							i++;
						}
						// Marks the schedule as split into slots so it is not processed again.
						outpScheduleDao.updateIsParitime(schedule_id,hospital_id);
						msg = "执行成功！插入数据："+num+"条";
					}else if(listDoc==null && listDept!=null){  //按科室分时
						int i=0;
						for (HashMap<String,Object> mapDept : listDept) {

							SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
							mapDept.put("par_begindate",time+" "+ sdf.format(mapDept.get("par_begindate")));
							mapDept.put("par_endate",time+" "+sdf.format(mapDept.get("par_enddate")));
							mapDept.put("schedule_id",schedule_id);
							mapDept.put("his_schedule_id",his_schedule_id);
							if(i==listDept.size()-1) {
								int surplusReserveLimits = outpScheduleDao.getSurplusReserveLimits(schedule_id);
								if(surplusReserveLimits ==-1) {
									outpScheduleDao.addEveryDParttime(mapDept, Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
								}else{
									outpScheduleDao.addLastParttime(mapDept,surplusReserveLimits);
								}
							}else{
								outpScheduleDao.addEveryDParttime(mapDept,Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
							}
							num++;
							i++;
						}
						outpScheduleDao.updateIsParitime(schedule_id,hospital_id);
						msg = "执行成功！插入数据："+num+"条";
					}else if(listDoc==null && listDept==null && listHos!=null){  //按医院分时
						int i=0;
					for (HashMap<String,Object> mapHos : listHos) {
						SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
						mapHos.put("par_begindate",time+" "+ sdf.format(mapHos.get("par_begindate")));
						mapHos.put("par_endate",time+" "+sdf.format(mapHos.get("par_enddate")));
						mapHos.put("schedule_id",schedule_id);
						mapHos.put("his_schedule_id",his_schedule_id);
						if(i==listHos.size()-1) {
							int reserveLimits = outpScheduleDao.getSurplusReserveLimits(schedule_id);
							if(reserveLimits == -1) {
								outpScheduleDao.addEveryDParttime(mapHos, Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
							}else{
								outpScheduleDao.addLastParttime(mapHos,reserveLimits);
							}
						}else{
							outpScheduleDao.addEveryDParttime(mapHos,Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
						}
						num++;
						i++;
					}
					outpScheduleDao.updateIsParitime(schedule_id,hospital_id);
					    msg = "执行成功！插入数据："+num+"条";
				}else{
					     // No rules for this schedule; the message is later replaced if another
					     // schedule inserts slots.
					     msg = "执行成功！未发现分时规则";

					}
				}
			}else{
				// No schedules to process; num stays 0, so the method returns "-1".
				msg = "执行成功！插入数据："+num+"条";
			}
			// Zero inserted slots is reported as failure even when every schedule simply had no
			// rules.
			if(num==0){ 
				return new ReturnMsgInfo("-1","平台未生成分时数据");
			}
		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
			return new ReturnMsgInfo("-1","平台生成分时异常,原因： "+e.getMessage());				
		}finally {
			// Releasing here frees the lock on every path, including exceptions and the early "-1"
			// return.
			partimeLock.unlock();
		}
		return new ReturnMsgInfo("1",msg);
	}
	
	public static void main(String[] args) throws PNBClientException, Exception {
		String[] strs = {"2","3","8","4"};
		int a = Arrays.binarySearch(strs, "4");
		System.out.println(a);
	}

	/**
	 * 获取患者停诊挂号信息
	 */
	public DoctorScheduleDetailPageInfo getStopScheduleList(String hospitalid,
			String outpStartDate, String outpEndDate, PageActionIn pagein,PageActionOut pageoutn,AuthInfo authInfo)
					throws PNBClientException, Exception {
		// Returns a page of stopped schedules (VALID_FLAG '-1') for a hospital in an inclusive
		// date range. Both paging objects are required, or rc -1 is thrown. An empty result gives
		// a null array with a fresh PageActionOut, and failures become rc -1 with the exception
		// message.
		if (pagein != null && pageoutn != null) {
			DoctorScheduleDetailPageInfo pageInfo = null;
			DoctorScheduleDetailInfo[] doctorScheduleDetailInfo = null;
			try {
				List<DoctorScheduleDetailInfo> list = null;
				PageActionInInfo pageactionin = tool.pagein(pagein);
				PageActionOutInfo pageactionout = new PageActionOutInfo();
				// Hospital and stopped flag are always applied; the dates are optional.
				String filtersql = "OUTP_SCHEDULE_EVERYDAY.HOSPITAL_ID = '"+ StringUtil.filterSQLWord(hospitalid)+"' "
						+"and OUTP_SCHEDULE_EVERYDAY.VALID_FLAG = '-1' ";
				if(!StringUtil.isEmpty(outpStartDate)){
					filtersql +=" and OUTP_SCHEDULE_EVERYDAY.OUTP_DATE >="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpStartDate))+" ";
				}
				if(!StringUtil.isEmpty(outpEndDate)){
					filtersql +=" and OUTP_SCHEDULE_EVERYDAY.OUTP_DATE <="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpEndDate))+" ";
				}
				// The DAO fills pageactionout, which is copied into the caller's pageoutn only
				// when rows are found.
				list = dao.GetStopScheduleList(hospitalid, filtersql, pageactionin,pageactionout);
				int i = 0;
				if (list != null && list.size() > 0) {
					int size = list.size();
					DoctorScheduleDetailInfo orderList = null;
					doctorScheduleDetailInfo = new DoctorScheduleDetailInfo[size];
					Iterator iterator = list.iterator();
					while (iterator.hasNext()) {
						orderList = (DoctorScheduleDetailInfo) iterator.next();
						if(!StringUtil.isEmpty(orderList.getOutpDate())){
							orderList.setOutpDate(orderList.getOutpDate().substring(0,10));
						}
						doctorScheduleDetailInfo[i] = orderList;
						i++;
					}
					tool.pageout(pageactionout, pageoutn);
					pageInfo = new DoctorScheduleDetailPageInfo(doctorScheduleDetailInfo, pageoutn);
					return pageInfo;
				} else {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据sql别 OP_MedicalReserveManager_GetStopScheduleList未查找到停诊的排班记录！");
				}
				// No stopped schedules is a normal empty page.
				return new DoctorScheduleDetailPageInfo(null, new PageActionOut());
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【getStopScheduleList】方法异常", e);
				throw new PNBClientException(-1, e.getMessage());
			}
		}
		// Reached only when a paging object is null.
		LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "MedicalReserveService类，GetStopScheduleList方法-分页对象为空！");
		throw new PNBClientException(-1, "分页对象为空！");
	}

	/**
	 * 修改订单取票限制时间
	 */
	public String[] updateOrderLimitTime(String orderID, AuthInfo authInfo) throws Exception {
		// Reads an order's ticket limit as one "begin=end" text, stores both parts on the order
		// and returns them as a two-element array. Returns null when the text is blank or does not
		// split into exactly two parts. A failed update throws rc 2.
		String results = outpScheduleDao.getOrderLimitTime(orderID);
		if (StringUtils.isNotBlank(results)) {
			// Example: "B=E" gives ["B","E"]; a text with no "=" or with two of them gives a
			// length other than 2 and returns null.
			String[] dates = results.split("=");
			if (dates.length==2) {
				int result = dao.updateOrderLimitTime(orderID, dates[0], dates[1]);
				// Zero updated rows means the order was not changed, and the caller gets rc 2.
				if (result == 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), 
							new StringBuilder(" 修改订单取票限制时间").append(orderID).append("===>根据sql别名SQL_updateOrderLimitTime执行更新失败！").toString());
					throw new PNBClientException(2, "执行更新失败！");
				} else {
					return dates;
				}
			}
		}
		return null;
	}

	/**
	 * 获取微信订单信息
	 */
	private WeChatOrderInfo getWeChatOrderInfo(String hospitalid, String requestId, String Orderid, String payId,
			String patientid, String payMoney, String merchantNum) {
		// Builds the WeChat order record for a reservation payment: the order id fills both order
		// and source order id, the payment id becomes the WeChat order id, and the merchant number
		// becomes the account, with fixed opttype "5" and mode "4".
		WeChatOrderInfo wechatorderinfo = new WeChatOrderInfo();
		wechatorderinfo.setBody("预约挂号支付");
		wechatorderinfo.setHospitalid(hospitalid);
		wechatorderinfo.setOpttype("5");
		wechatorderinfo.setOrderid(Orderid);
		wechatorderinfo.setPatientid(patientid);
		wechatorderinfo.setRequestid(requestId);
		wechatorderinfo.setServiceid("");
		wechatorderinfo.setSourceorderid(Orderid);
		wechatorderinfo.setTotalfee(payMoney);
		wechatorderinfo.setWechataccount(merchantNum);
		wechatorderinfo.setWechatmode("4"); 
		wechatorderinfo.setWechatorderid(payId);
		return wechatorderinfo;
	}

	/**
	 * 获取阿里支付信息
	 */
	private AlipayOrderInfo getAlipayOrderInfo(String hospitalid, String requestId, String OutTradeNo, String payId,
			String patientid, String payMoney, String merchantNum) {
		// Builds the Alipay order record: the trade number fills order and source order id, the
		// pay money fills both total and receipt amount, and the merchant number becomes the
		// account, with fixed opttype "5" and mode "6".
		AlipayOrderInfo alipayOrderInfo = new AlipayOrderInfo();
		alipayOrderInfo.setOrdertitle("预约挂号支付");
		alipayOrderInfo.setHospitalid(hospitalid);
		alipayOrderInfo.setOpttype("5");
		alipayOrderInfo.setOrderid(OutTradeNo);
		alipayOrderInfo.setPatientid(patientid);
		alipayOrderInfo.setRequestid(requestId);
		alipayOrderInfo.setSourceorderid(OutTradeNo);
		alipayOrderInfo.setTotalfee(payMoney);
		alipayOrderInfo.setAlipayaccount(merchantNum);
		alipayOrderInfo.setAlipaymode("6");
		alipayOrderInfo.setAlipayorderid(payId);
		alipayOrderInfo.setReceiptamount(payMoney);
		return alipayOrderInfo;
	}
	/**
	 * 停诊消息推送
	 */
	public int scheduleStopTreatment(AuthInfo authInfo, ScheduleStopTreatListInInfo queryBuilder)
			throws PNBClientException {
		// Applies stop notices to schedules and returns how many updates succeeded. Each entry
		// needs clinic type, department, doctor, date, valid flag, stop flag and interval; the
		// first incomplete entry ends the whole batch, returning the count so far and keeping
		// earlier updates. An entry is updated only when its filter matches exactly one schedule.
		int successCount = 0;
		StringBuffer filterSql = new StringBuffer();
		filterSql.append("1=1");
		// Entries are handled in order, so the count returned covers only those before a stopping
		// entry.
		for (ScheduleStopTreatmentInInfo inInfo : queryBuilder.getScheduleStopTreatmentInInfos()) {
			// These checks return instead of throwing, so the caller learns of the problem only
			// through the smaller count and the log.
			if (StringUtil.isEmpty(inInfo.getClinicType())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("号类不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getDeptCode())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("科室代码不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getDoctorNo())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("医生代码不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getOutpDate())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("诊疗日期不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getValidFlag())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("排班标记不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getStopFlag())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("停诊标记不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getTimeInterval())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("午别不能为空！").toString());
				return successCount;
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					new StringBuilder(String.valueOf(inInfo.getScheduleId())).append("开始停诊消息推送").toString());
			try {
				// each entry gets its own filter
				filterSql.setLength(0);
				// Reset for each entry so one schedule's conditions do not carry over to the next.
				filterSql.append("1=1");
				// A schedule id alone identifies the schedule; the other fields are used only when
				// it is empty.
				if (!StringUtil.isEmpty(inInfo.getScheduleId())) {
					filterSql.append(new StringBuilder(" and schedule_id='").append(StringUtil.filterSQLWord(inInfo.getScheduleId()))
							.append("'").toString());
				} else {
					// Without an id, date, department, doctor, interval and clinic type together
					// identify the schedule; the date goes into to_date with the yyyy-MM-dd
					// format.
					if (!StringUtil.isEmpty(inInfo.getOutpDate())) {
						filterSql.append(new StringBuilder(" and outp_date=to_date('").append(StringUtil.filterSQLWord(inInfo.getOutpDate()))
								.append("','yyyy-MM-dd')").toString());
					}
					if (!StringUtil.isEmpty(inInfo.getDeptCode())) {
						filterSql.append(new StringBuilder(" and dept_code='").append(StringUtil.filterSQLWord(inInfo.getDeptCode())).append("'")
								.toString());
					}
					if (!StringUtil.isEmpty(inInfo.getDoctorNo())) {
						filterSql.append(new StringBuilder(" and doctor_no='").append(StringUtil.filterSQLWord(inInfo.getDoctorNo())).append("'")
								.toString());
					}
					if (!StringUtil.isEmpty(inInfo.getTimeInterval())) {
						filterSql.append(new StringBuilder(" and time_interval='").append(StringUtil.filterSQLWord(inInfo.getTimeInterval()))
								.append("'").toString());
					}
					if (!StringUtil.isEmpty(inInfo.getClinicType())) {
						filterSql.append(
								new StringBuilder(" and clinic_type='").append(StringUtil.filterSQLWord(inInfo.getClinicType())).append("'")
										.toString());
					}
				}
				// First counts the schedules matching the filter.
				pnbclient.alias.SQLCommandService sqlSelectService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
				sqlSelectService.addParameter("filterSql", filterSql.toString());
				Object resultObject = sqlSelectService.getSingleObject("SQL_getScheduleStopTreatment");
				// A null count skips the entry without logging.
				if (resultObject != null) {
					int resultCount = Integer.parseInt(resultObject.toString());
					// 0 means no matching schedule and more than 1 means duplicates; both are
					// logged and the entry is skipped.
					if (resultCount == 0) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								new StringBuilder("排班号")
								.append(inInfo.getScheduleId())
								.append(" 未查找到对应排班，请确认入参信息").toString());
					} else if (resultCount > 1) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								new StringBuilder("排班号")
								.append(inInfo.getScheduleId())
								.append(" 查询到平台数据库排班信息重复，请核对入参信息").toString());
					} else {
						// Exactly one match: valid flag, stop flag, reason and the second doctor
						// number are written with the same filter.
						pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService
								.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
						sqlCommandService.addParameter("VALID_FLAG", String.valueOf(inInfo.getValidFlag()));
						sqlCommandService.addParameter("STOP_FLAG", String.valueOf(inInfo.getStopFlag()));
						sqlCommandService.addParameter("STOP_REASON", inInfo.getStopReason());
						sqlCommandService.addParameter("DOCTOR_NO2", inInfo.getDoctorNo2());
						sqlCommandService.addParameter("filterSql", filterSql.toString());
						// Only a result of exactly 1 updated row increases the success count.
						int rc = sqlCommandService.execute("SQL_scheduleStopTreatment");
						if (rc == 1){
							successCount++;
						}
						LogUtil.CallFlowLog(authInfo.getPlatformId(),
								new StringBuilder(String.valueOf(inInfo.getScheduleId())).append("停诊消息推送成功").toString());
					}
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(),
						new StringBuilder("排班号").append(inInfo.getScheduleId()).append(" 停诊消息推送失败").toString(), e);
				// A PNBClientException stops the batch (rc 2 rethrown as rc -1 with its message,
				// others as rc 0); any other exception is logged and the loop moves on to the next
				// entry.
				if (e instanceof PNBClientException) {
					PNBClientException pnbex = (PNBClientException) e;
					if (pnbex.getRc() == 2) {
						throw new PNBClientException(-1, pnbex.getMessage());
					} else {
						throw new PNBClientException(0, "停诊消息推送失败(DBMS)!");
					}
				}
			}
		}
		return successCount;
	}
}
