/*
 * Connects the platform's outpatient reservation operations to a hospital information system (HIS)
 * and to the local order and schedule tables. Each HIS-facing method looks up an IReserveInternal
 * implementation by interface and method name, then picks a procedure name from that method's
 * extension config: "1" selects the SP_ variant and anything else selects the Comp variant. It
 * then calls HIS and writes the outcome locally through the DAOs. Shared static state is read from
 * the reservation config at class load, and `datacache` is reloaded whenever it is found null or
 * empty. Before cancel and check-in calls, setHisOrderToIn copies the stored HIS order id onto the
 * request object. Lock and query paths report failure by throwing PNBClientException, while the
 * check-in paths return a result object whose rc is "-1" or the HIS code.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IReserveInternal;
import com.pelnebex.service.bridge.dao.OrderDao;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.Constant;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.LogFactory;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmMedCardPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmSamsPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveRefoundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleDailyParTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackFeeFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentInfoAll;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorSchedulePartTimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.GetpartScheduleDataInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnPartimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnValue;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyInfo;
import com.pelnebex.service.remote.impl.ReserveService;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

public class ReserveRegManager{

	/**
	 * Reservation config map shared by all callers. Its initializer runs before the static block
	 * below, which then replaces it with the loaded config. Methods reload it when it is null or
	 * empty, so an empty load is retried on the next call rather than cached.
	 */
	protected static Map datacache = new HashMap();
	/**
	 * Maps a reserve-source code to a "!"-separated list of source codes. It is built only in the
	 * static block, from the QueryOrderRole config value, and GetOrderList_ reads it to add a
	 * RESERVE_SOURCE IN filter.
	 */
	private static Map resourceMap=null;
	private static PnbLogging   logging=ReadLogConfigHelper.getLogger("powerrst");

	/**
	 * Thread count scales with the host: on 8 available processors this pool holds 8*4 = 32
	 * threads.
	 */
	public static final ExecutorService NOTIFY_POOL=Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()*4);

	/**
	 * Passed to pullSchedule to request an incremental sync through SyncReserveHisToNative.modify.
	 */
	public static final int SCHEDULE_MODIFY = 2;
	/**
	 * Passed to pullSchedule to request a full pull through PullScheduleDaily.
	 */
	private static final int SCHEDULE_ALL = 1;
	/**
	 * One DAO instance shared by every caller of this class; the static setHisOrderToIn and
	 * setOrderMsg create their own instead.
	 */
	private static ReserveQzjDao dao=new ReserveQzjDao();
	private static ReserveDptDao reserveDptDao=new ReserveDptDao();
	private static MedicalReserveManagerTool tool=new MedicalReserveManagerTool();
	/**
	 * Read once at class load. PullScheduleDaily and PullScheduleDailyParTime branch on "1", "2"
	 * and "3"; a null value matches none of them.
	 */
	private static String PartTimeSource=null;
	/**
	 * Read once at class load. When it equals "true", a successful lock also increases the local
	 * part-time count through AddPartScheduleNum.
	 */
	private static String platformid_lock_his=null;
	/**
	 * 获取配置到缓存中的数据
	 * 
	 * @param key
	 *            配置的key
	 * @return 配置的值，读取异常时为“”空字符串
	 */
	public static String getConfigReserveValue(String key,AuthInfo authInfo) {
		// Starts as "" so that an exception yields an empty string. A key that is simply absent
		// returns null from the map, so callers can receive either "" or null.
		String value = "";
		try {
			// Lazy reload, so a config that was empty at class load is fetched again here.
			if (datacache == null || datacache.size() <= 0) {
				datacache = VerifyHelp.getReserveConfig();
			}
			// The cast to String throws on a non-String value; the catch below turns that into the
			// "" result.
			value = (String) datacache.get(key);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"方法【getConfigReserveValue】从缓存中得到相对应得值时出现异常", e);
		}
		return value;
	}
	
	
	static{
		// Runs once when the class loads, after the field initializers above and before POOL is
		// created. An exception is logged to the "init" logger, and any field not yet assigned at
		// that point stays null.
		PnbLogging s_logging = ReadLogConfigHelper.getLogger("init");
		try {
			datacache=VerifyHelp.getReserveConfig();
			String queryOrderRole=(String) VerifyHelp.getReserveConfig().get("QueryOrderRole");
			platformid_lock_his=(String) VerifyHelp.getReserveConfig().get("platformid_lock_his");
			PartTimeSource=(String) VerifyHelp.getReserveConfig().get("PartTimeSource");
			// StringUtil.getZhuanYiDap turns the raw QueryOrderRole string into the source-to-list
			// map described on resourceMap.
			resourceMap=StringUtil.getZhuanYiDap(queryOrderRole);
		} catch (Exception e) {
			s_logging.addError(e);
		}
	}

	/**
	 * Sized like NOTIFY_POOL at four threads per available processor. The rc -3 path in
	 * SetReserveLocking submits to BeanUtil.POOL, not to this pool.
	 */
	private static final Executor POOL=Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()*4);
	public ReserveRegManager() {
	}

	/**
	 * Accepts pushed department data and returns at once without storing anything.
	 */
	public void PushDeptment(DeptmentInfoAll[] deptmentInfo) throws PNBClientException {
		return;
	}


	public void PushDoctor(DoctorInfo[] doctorInfo) throws PNBClientException {
		return;//此方法不做任何处理，直接返回
	}


	/**
	 * A new SyncReserveHisToNative is created per call and stores the pushed daily schedules
	 * through batchschedule; its exceptions reach the caller unchanged.
	 */
	public void PushScheduleDaily(ScheduleDailyInfo[] schedualDaily) throws PNBClientException, Exception {
		new SyncReserveHisToNative().batchschedule(schedualDaily);
	}

	/**
	 * Accepts the refund-finished notice and returns without acting on it.
	 */
	public void BackFeeFinished(BackFeeFinishedInfo backFeeFinishedInfo) throws PNBClientException {
		return;
	}

	/**
	 * When PartTimeSource is "3", the pull goes through batchExt; every other value, null
	 * included, uses batch. A PNBClientException is only printed to standard error, so the caller
	 * never sees the failure.
	 */
	public void PullScheduleDaily() {
		try {
			if("3".equals(PartTimeSource)){
				new SyncReserveHisToNative().batchExt();
			}else{
				new SyncReserveHisToNative().batch();
			}
		} catch (PNBClientException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Trace by PartTimeSource: "1" or null does nothing, "3" runs batchExt, "2" uploads part-time
	 * schedules with an empty GetScheduleDailyParTimeInInfo, and any other value does nothing.
	 */
	public void PullScheduleDailyParTime() {
		if (!"1".equals(PartTimeSource)) {
			if("3".equals(PartTimeSource)){
				new SyncReserveHisToNative().batchExt();
			}else{
				if("2".equals(PartTimeSource)){
					new SyncReserveHisToNative().uploadSchedulerDailyPartTime(new GetScheduleDailyParTimeInInfo());
				}
			}
		}
	}

	/**
	 * Writes the HIS-reported registration count onto the local schedule and, when a part-time id
	 * is given, onto that part-time slot as well.
	 */
	public void SendRegistrationNum(String scheduleId, int registrationNum,String parttimeId,int parttimeReserveNum,String hospitalId) throws Exception {

		LogFactory.logAccessAndThrowsNullPointerException(scheduleId, registrationNum,parttimeId, parttimeReserveNum);
		 long begintime=System.currentTimeMillis();
		// Only negative counts are refused, and zero is accepted. The check sits outside the try,
		// so the caller receives the IllegalArgumentException itself rather than a
		// PNBClientException.
		if(registrationNum<0){
			pubCallLog(ConstantUtil.SendRegistrationNum, ConstantUtil.verifyhelpstypet, " 传入的当日挂号数量不正确！", null);
			throw new IllegalArgumentException("传入的当日挂号数量不正确！");
		}
		try {
			if (datacache == null || datacache.size() <= 0) {
				datacache = VerifyHelp.getReserveConfig();
			}
			// An empty hospitalId falls back to Constant.hospital_id. If that is empty as well,
			// the IllegalStateException below is raised inside the try, so the catch converts it
			// into PNBClientException(-1).
			if (StringUtil.isEmpty(hospitalId)) {
				
				hospitalId = Constant.hospital_id;
			}
			if (hospitalId == null || "".equals(hospitalId)) {
				pubCallLog(ConstantUtil.SendRegistrationNum, ConstantUtil.verifyhelpstypet, " 从配置文件中得到的医院ID为空！", null);
				throw new IllegalStateException("从配置文件中得到的医院ID为空！");
			}
            // Updates the schedule row for this hospital and schedule id; the returned row count
            // is logged but not checked.
            int execute = dao.updateReserveNum(hospitalId,registrationNum, scheduleId);
            pubCallLog(ConstantUtil.SendRegistrationNum, ConstantUtil.verifyhelpstypet, "执行sql别名MOP_ReserveRegManager_SendRegistrationNum_SQL,返回的执行结果execute="+execute, null);
            // The part-time update runs only for a non-empty parttimeId. It receives both the day
            // count and the part-time count.
            if(!(parttimeId==null||"".equals(parttimeId))){
            	 int exe=dao.updateReserveParNum(hospitalId,registrationNum, parttimeReserveNum, scheduleId, parttimeId);
            	  pubCallLog(ConstantUtil.SendRegistrationNum, ConstantUtil.verifyhelpstypet, " 执行sql别名MOP_ReserveRegManager_SendRegistrationNum_PSQL,返回的执行结果exe="+exe, null);
            }
          
		
		} catch (Exception e) {
			// Any failure from the steps above, including the hospital-id check, is logged with
			// its message and rethrown as rc -1 with a fixed text.
			pubCallLog(ConstantUtil.SendRegistrationNum, ConstantUtil.verifyhelpstypeth, " 更新挂号数量失败,原因："+ e.getMessage(), null);
			throw new PNBClientException(-1,"更新挂号数量失败");
		}
		// The completion line is written only when the log config enables println output.
		if (ReadLogConfigHelper.getPrintln()) {
			pubCallLog(ConstantUtil.SendRegistrationNum, ConstantUtil.verifyhelpstypet, "调用SendRegistrationNum方法完成！", null);
		}
	}

	/**
	 * Locks a reservation slot in HIS when lockFlag is 1, and cancels it for any other flag.
	 * Required fields and the orderTime format are checked first, and each such failure throws rc
	 * 2. The HIS return code is then handled: -2 and -3 have special handling, and anything other
	 * than 1 throws. On success the result is stamped with the order ids and written locally
	 * through OrderDao.
	 */
	public void SetReserveLocking(ReserveLockingInfoExt order, String user,AuthInfo authInfo) throws PNBClientException, Exception {
		String action = null;
		try {
			// The implementation is resolved per call by interface name and method name. A missing
			// implementation is reported as rc 2.
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"SetReserveLocking");
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"执行锁号方法SetReserveLocking时，未查找到预约挂号接口IReserveBridge实现类！");
				throw new PNBClientException(2, "未查找到预约挂号接口IReserveBridge实现类！");
			}

			String ScheduleId = order.getHisScheduleId();
			String orderId = order.getOrderId();
			String parttimeId=order.getHisParTimeId();
			String reserveMobile=order.getReserveMobile();
			String reserveSource=order.getReserveSource();
			String orderTime=order.getOrderTime();
			int lockFlag = order.getLockFlag();
			  // Keeps the caller's original flag, because lockFlag is rewritten to -1 below for
			  // cancellations. Both values are passed to OperationReserveLockingReturnInfoMessage.
			  int lockFlagTmp=lockFlag;
			// Checked in order: schedule id, order id, mobile, source, order time. The first empty
			// one throws rc 2 with its own message.
			if (ScheduleId == null || "".equals(ScheduleId)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"传入的日排班ID为空！");
				throw new PNBClientException(2, "传入的日排班ID为空！");
			}
			if (orderId == null || "".equals(orderId)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"传入的订单ID为空！");
				throw new PNBClientException(2, "传入的订单ID为空！");
			}
			if (reserveMobile == null || "".equals(reserveMobile)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"传入的预约号码reserveMobile为空！");
				throw new PNBClientException(2, "传入的预约号码为空！");
			}
			if (reserveSource == null || "".equals(reserveSource)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"传入的预约来源reserveSource为空！");
				throw new PNBClientException(2, "传入的预约来源为空！");
			}
			if (orderTime == null || "".equals(orderTime)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"传入的下订单时间orderTime为空！");
				throw new PNBClientException(2, "传入的下订单时间为空！");
			}
			// orderTime must also pass ToolUtil.legalDate, or the call throws rc 2.
			boolean check = ToolUtil.legalDate(orderTime);
			if (check == false) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"传入的下订单时间orderTime格式不正确！");
				throw new PNBClientException(2, "传入的下订单时间格式不正确！");
			}
				action = "锁号";
				// Every value other than 1 counts as a cancellation. For example, a flag of 0 or 2
				// becomes -1 both locally and on the order sent to HIS, and the action text
				// changes to the cancellation wording.
				if (0 == lockFlag || 1 != lockFlag) {
					action = "销号";
					lockFlag = -1;
					order.setLockFlag(-1);
				}
				ReserveLockingReturnInfo reserveLockingReturnInfo = null;
				
				String MethodsName="SetReserveLocking";
				
				// This per-method config chooses the HIS procedure name: "1" picks
				// SP_CancleOrder_JAVA or SP_SetReserveLocking_JAVA, and any other value picks the
				// Comp variant.
				String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
						
				if (1 != lockFlag) {
					// Only the cancellation path copies the stored HIS order id onto the order
					// (type 1) before calling HIS, so HIS can identify the booking to cancel.
					setHisOrderToIn(orderId, order, 1);
					InterHisPubConInfo coninfo=null;
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_CancleOrder_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("CancleOrderComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					reserveLockingReturnInfo = reserveRegManagerExt.SetDBReserveUnLocking(order, coninfo);
					 
				} else {
					InterHisPubConInfo coninfo=null;
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetReserveLocking_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetReserveLockingComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					reserveLockingReturnInfo = reserveRegManagerExt.SetDBReserveLocking(order, coninfo);
				}
				// When HIS returns rc -2, the local schedule is updated through
				// updateScheduleWithNo, and then rc 2 is thrown with the HIS message or a default
				// built from the action.
				if (null != reserveLockingReturnInfo && reserveLockingReturnInfo.getRc() == -2) {
					 OrderDao dao = new OrderDao();
		        	  dao.updateScheduleWithNo(ScheduleId);
					LogUtil.CallFlowLog(authInfo.getPlatformId(),"执行"+action+"失败,原因是返回的对象为空或者LockResult() == -2");
					String msg= reserveLockingReturnInfo.getErrormsg();
					if(StringUtil.isEmpty(msg)){
						msg=action+"失败";
					}
					throw new PNBClientException(2,msg );
				} 
				// When HIS returns rc -3, a full SyncSchedule is queued on BeanUtil.POOL and the
				// method throws immediately without waiting for it. The default message says the
				// HIS schedule fee changed.
				if (null != reserveLockingReturnInfo && reserveLockingReturnInfo.getRc() == -3) {
					BeanUtil.POOL.submit(new Callable<Object>() {
						@Override
						public Object call() throws Exception {
							new ReserveService().SyncSchedule();
							return null;
						}
					});
					
					String msg= reserveLockingReturnInfo.getErrormsg();
					if(StringUtil.isEmpty(msg)){
						msg="HIS的排班费用发生调整,请稍后再试";
					}
					throw new PNBClientException(2,msg );
				}  
				// Any remaining result that is null or has an rc other than 1 fails here. The
				// message lookup guards against a null result before reading errormsg.
				if (null == reserveLockingReturnInfo || reserveLockingReturnInfo.getRc() != 1) {
					LogUtil.CallFlowLog(authInfo.getPlatformId(),"执行"+action+"失败,原因是返回的对象为空或者LockResult() != 1");
					String msg= reserveLockingReturnInfo == null ? null : reserveLockingReturnInfo.getErrormsg();
					if(StringUtil.isEmpty(msg)){
						msg=action+"失败";
					}
					throw new PNBClientException(2,msg );
				}else{
                    LogUtil.CallFlowLog(authInfo.getPlatformId()," 执行"+action+"锁号、销号返回："+JSONParser.fromObject(reserveLockingReturnInfo));
					 // The HIS result is stamped with the caller's order, schedule and part-time
					 // ids and the pinkey, so the local write below can find the matching rows.
					 order.setOrderId(orderId);
					 reserveLockingReturnInfo.setOrderId(orderId);
					 reserveLockingReturnInfo.setScheduleId(ScheduleId);
					 reserveLockingReturnInfo.setParttimeId(parttimeId);
					 reserveLockingReturnInfo.setPinkey(order.getPinkey());

					OrderDao orderDao=new OrderDao();
					orderDao.OperationReserveLockingReturnInfoMessage(order, reserveLockingReturnInfo, lockFlag,lockFlagTmp,authInfo.getPlatformId());
					// Only a successful lock, never a cancellation, can increase the part-time
					// count, and only when platformid_lock_his is "true" and a part-time id is
					// present.
					if (lockFlag == 1) {
						if("true".equals(platformid_lock_his) && !StringUtil.isEmpty(parttimeId)){
							orderDao.AddPartScheduleNum(parttimeId);
						}
					} 
				}
		} catch (Exception e) {
			// A PNBClientException is rethrown unchanged, keeping its rc of 2. Any other exception
			// becomes rc -1 with the action in its text.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"执行"+action+"失败", e);
			/*意外错误采用-1*/
			if (e instanceof PNBClientException) {
				throw e;
			} else {
				throw new PNBClientException(-1, action + "失败");
			}
		} 
		 // Reached only on success, since every failure above throws.
		 LogUtil.CallFlowLog(authInfo.getPlatformId(),"调用SetReserveLocking方法完成");
	}

	/**
	 * Runs the same lock or cancel routing as SetReserveLocking, through the v2 IReserveInternal.
	 * It has no field or date validation and no special rc -2 or -3 handling: any rc other than 1
	 * throws rc 2 with the HIS error text. On success, OrderDao.Instatnce().afterLockHandle
	 * receives the normalised and the original flag.
	 */
	public void SetReserveLockingV2(ReserveLockingInfoExt order, AuthInfo authInfo) throws PNBClientException, Exception {
		String action = null;
		try {
			com.pelnebex.internal.call.inface.his.v2.IReserveInternal reserveInternal = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,"SetReserveLocking");
			if (reserveInternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"执行锁号方法SetReserveLockingV2时，未查找到预约挂号接口IReserveInternal实现类！");
				throw new PNBClientException(2, "未查找到预约挂号接口IReserveInternal实现类！");
			}
			String ScheduleId = order.getHisScheduleId();
			String orderId = order.getOrderId();
			String parttimeId=order.getHisParTimeId();
			int lockFlag = order.getLockFlag();
			int lockFlagTmp=lockFlag;
				action = "锁号";
				// Same normalisation as in SetReserveLocking: every flag other than 1 becomes -1,
				// and the order object is changed as well.
				if (0 == lockFlag || 1 != lockFlag) {
					action = "销号";
					lockFlag = -1;
					order.setLockFlag(-1);
				}
				ReserveLockingReturnInfo reserveLockingReturnInfo = null;
				String MethodsName="SetReserveLocking";
				String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
				if (1 != lockFlag) {
					setHisOrderToIn(orderId, order, 1);
					InterHisPubConInfo coninfo=null;
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_CancleOrder_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("CancleOrderComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					reserveLockingReturnInfo = reserveInternal.SetDBReserveUnLocking(order, coninfo);
				} else {
					InterHisPubConInfo coninfo=null;
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetReserveLocking_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetReserveLockingComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					reserveLockingReturnInfo = reserveInternal.SetDBReserveLocking(order, coninfo);
				}
				// When HIS returns null, the thrown message is the fixed text; otherwise it is
				// whatever errormsg HIS supplied, which may itself be empty.
				if (null == reserveLockingReturnInfo || reserveLockingReturnInfo.getRc() != 1) {
					String error = "HIS工厂返回为空";
					if ((reserveLockingReturnInfo != null)) {
						error = reserveLockingReturnInfo.getErrormsg();
					} 
					LogUtil.CallFlowLog(authInfo.getPlatformId(),"订单号["+orderId+"]调用HIS"+action+"失败,原因是"+error);
					throw new PNBClientException(2, error);
				}else{
                    LogUtil.CallFlowLog(authInfo.getPlatformId(),"订单["+orderId+"]调用HIS"+action+"失败");
					 order.setOrderId(orderId);
					 reserveLockingReturnInfo.setOrderId(orderId);
					 reserveLockingReturnInfo.setScheduleId(ScheduleId);
					 reserveLockingReturnInfo.setParttimeId(parttimeId);
					 reserveLockingReturnInfo.setPinkey(order.getPinkey());
					// Local state is updated only after HIS has reported rc 1.
					OrderDao.Instatnce().afterLockHandle(order, reserveLockingReturnInfo, lockFlag,lockFlagTmp,authInfo.getPlatformId());
				}
		} catch (Exception e) {
			// Failure messages carry order.getOrderId(). Any non-PNBClientException becomes rc -1.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"订单号["+order.getOrderId()+"]执行"+action+"失败", e);
			if (e instanceof PNBClientException) {
				throw e;
			} else {
				throw new PNBClientException(-1, "订单号["+order.getOrderId()+"]执行"+action+"失败");
			}
		}
	}

	/**
	 * Sends an order change to HIS and, when HIS answers rc 1, stamps the result with the order's
	 * ids and pinkey, runs the local follow-up procedure and returns the result. Every failure
	 * reaches the caller as rc -1. An rc 2 error keeps its own message, and all other errors carry
	 * the fixed text.
	 */
	public ReserveLockingReturnInfo UpdateOrder2HIS(OrderDetailInfo orderDetailInfo, AuthInfo authInfo)throws PNBClientException {
		ReserveLockingReturnInfo reserveLockingReturnInfo = null;
		try {
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"UpdateOrder2HIS");
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"执行更新订单方法UpdateOrder2HIS时，未查找到预约挂号接口IReserveBridge实现类！");
				throw new PNBClientException(2, "未查找到预约挂号接口IReserveBridge实现类！");
			}
			String MethodsName="UpdateOrder2HIS";
			// "1" selects SP_UpdateOrder2HIS_JAVA; any other value selects
			// UpdateOrder2HISComp_JAVA.
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo=null;
			if("1".equals(is_used_extmethod)){
				coninfo = new InterHisPubConInfo("SP_UpdateOrder2HIS_JAVA",authInfo.getPlatformId(), 2, MethodsName);
			}else{
				coninfo = new InterHisPubConInfo("UpdateOrder2HISComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
			}
			reserveLockingReturnInfo = reserveRegManagerExt.UpdateOrder2HIS(orderDetailInfo, coninfo);
			if (null == reserveLockingReturnInfo || reserveLockingReturnInfo.getRc() != 1) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"执行失败,原因是返回的对象为空或者LockResult() != 1");
				String msg= reserveLockingReturnInfo == null ? null : reserveLockingReturnInfo.getErrormsg();
				if(StringUtil.isEmpty(msg)){
					msg="更新订单调用HIS失败";
				}
				throw new PNBClientException(2,msg );
			}else{
				 reserveLockingReturnInfo.setOrderId(orderDetailInfo.getOrderId());
				 reserveLockingReturnInfo.setScheduleId(orderDetailInfo.getScheduleId());
				 reserveLockingReturnInfo.setParttimeId(orderDetailInfo.getParttimeId());
				 reserveLockingReturnInfo.setPinkey(orderDetailInfo.getPinKey());
				 // The local follow-up logs its own exceptions instead of throwing, and its
				 // ReturnValue is not inspected here, so a local-update failure still returns the
				 // HIS result.
				 update2HISAfterOpLocal(reserveLockingReturnInfo, authInfo);
				return reserveLockingReturnInfo;
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"更新订单调用HIS失败订单号："+orderDetailInfo.getOrderId(), e);
			if (e instanceof PNBClientException) {
				PNBClientException pnbe = (PNBClientException) e;
				// Turns the rc 2 validation errors raised above into rc -1 while keeping their
				// text. For example, a missing implementation reaches the caller as rc -1 with
				// that message.
				if (pnbe.getRc() == 2) {
					throw new PNBClientException(-1,pnbe.getMessage());
				}else{
					throw new PNBClientException(-1,"更新订单调用HIS失败！");
				}
			}else{
				throw new PNBClientException(-1,"更新订单调用HIS失败！");
			}
		}
	}
	
	/**
	 * Runs the stored procedure SP_UpdateOrderAfterLocal_JAVA through the pelnebex2core.properties
	 * settings, passing the stamped HIS result as input and mapping the output into ReturnValue.
	 * Any exception is logged and null is returned.
	 */
	public ReturnValue update2HISAfterOpLocal(ReserveLockingReturnInfo reserveLockingReturnInfo, AuthInfo authInfo){
		ReturnValue rtn = null;
		try {
			ExecuteStoredProcedure sp = new ExecuteStoredProcedure("pelnebex2core.properties");
			rtn = (ReturnValue)sp.getMutilBean("SP_UpdateOrderAfterLocal_JAVA", reserveLockingReturnInfo, ReturnValue.class);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【update2HISAfterOpLocal】异常", e);
		}
		return rtn;
	}

	
	/**
	 * A new OrderService performs the update for each call, and its exceptions pass straight
	 * through.
	 */
	public void UpdateOrder(int updatesource,OrderUpdateInfo newInfo)throws PNBClientException, Exception {
		new OrderService().update(updatesource,newInfo);
	}
	/**
	 * Builds the query from the four lookup fields and a fresh AuthInfo. The current time in
	 * milliseconds serves as the platform id that tags this call's log lines.
	 */
	public OrderPageInfo GetOrderList(String pinKey, String reserveMobile,String PatientName, String PatientidCard,PageActionIn pagein) throws PNBClientException, Exception {

		QueryOrderInfo queryOrderInfo=new QueryOrderInfo(pinKey, reserveMobile, PatientName, PatientidCard);

		AuthInfo authInfo=new AuthInfo();
		long sessionId=System.currentTimeMillis();
		authInfo.setPlatformId(sessionId);
		return GetOrderList_(queryOrderInfo, pagein, authInfo);
	}

	/**
	 * Same as GetOrderList, except that it adds the caller's filter text to the query and uses the
	 * caller's AuthInfo.
	 */
	public OrderPageInfo GetOrderListExt(String pinKey, String reserveMobile,
                                         String PatientName, String PatientidCard, String filtersql,
                                         PageActionIn pagein,AuthInfo authInfo) throws PNBClientException, Exception {
		QueryOrderInfo queryOrderInfo=new QueryOrderInfo(pinKey, reserveMobile, PatientName, PatientidCard,filtersql);
		return GetOrderList_(queryOrderInfo, pagein, authInfo);
	}

	/**
	 * Builds a WHERE fragment from the non-empty query fields and reads one page of local orders
	 * through the DAO. For each row with jzxx JSON, it copies that JSON's ext3 value into
	 * YBTranMsg. No match gives an OrderPageInfo with a null array and an empty PageActionOut. Any
	 * exception becomes rc -1.
	 */
	private OrderPageInfo GetOrderList_(QueryOrderInfo queryOrderInfo,  PageActionIn pagein, AuthInfo authInfo) throws PNBClientException, Exception {
		String filtersql = "";
		PageActionOut pageactionout = null;
		OrderPageInfo orderPageInfo = null;
		// Copies the caller's paging request into the client-library type the DAO expects;
		// pageoutinfo is filled in by the DAO call below.
		PageActionInInfo pageinfo = new PageActionInInfo();
		pageinfo.setCurrentpagenum(pagein.getCurrentPageNum());
		pageinfo.setRowsperpage(pagein.getRowsPerPage());
		pageinfo.setPageaction(pagein.getPageAction());
		pageinfo.setTopagenum(pagein.getToPageNum());
		PageActionOutInfo pageoutinfo = new PageActionOutInfo();
		try {
			// Starting from " 1=1 " lets every condition be appended with AND whether or not an
			// earlier one was added. For example, a mobile and a name give " 1=1  AND
			// ...RESERVE_MOBILE='m'  AND ...PATIENT_NAME='n' ".
			filtersql=" 1=1 ";
			if (!StringUtil.isEmpty(queryOrderInfo.getOrderId())) {
				// The value returned by getOrderId is matched against the PIN_KEY column. Like the
				// other literal values, it first passes through StringUtil.filterSQLWord.
				filtersql += " and outp_reserve_list.PIN_KEY='" + StringUtil.filterSQLWord(queryOrderInfo.getOrderId()) + "' ";
			}
			if (!StringUtil.isEmpty(queryOrderInfo.getReserveMobile())) {
				filtersql += " AND outp_reserve_list.RESERVE_MOBILE='" + StringUtil.filterSQLWord(queryOrderInfo.getReserveMobile()) + "' ";
			}
			if (!StringUtil.isEmpty(queryOrderInfo.getPatientName())) {
				filtersql += " AND outp_reserve_list.PATIENT_NAME='" + StringUtil.filterSQLWord(queryOrderInfo.getPatientName()) + "' ";
			}
			if (!StringUtil.isEmpty(queryOrderInfo.getPatientidCard())) {
				// Both sides are upper-cased, so an ID card that ends in a lower-case letter still
				// matches the stored value.
				filtersql += " AND UPPER(outp_reserve_list.PATIENT_ID_CARD)='"+ StringUtil.filterSQLWord(queryOrderInfo.getPatientidCard()).toUpperCase() + "' ";
			}
			if (!StringUtil.isEmpty(queryOrderInfo.getExt1())) {
				// The extension text is appended exactly as given, so it must itself begin with a
				// connective such as " AND ".
				filtersql += queryOrderInfo.getExt1();
			}
			 // Flag "1" filters REGISTER_DATE with the DB date format, and flag "2" filters
			 // RESERVE_DATE with the date-time format. In both cases the start is inclusive and
			 // the end is exclusive. Any other flag adds no date condition.
			 if (!StringUtil.isEmpty(queryOrderInfo.getFlag())) {
                 if ("1".equals(queryOrderInfo.getFlag())) {
                     if (!StringUtil.isEmpty(queryOrderInfo.getStartTime())) {
                         filtersql += " AND outp_reserve_list.REGISTER_DATE>="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(queryOrderInfo.getStartTime()))+" ";
                     }
                     if (!StringUtil.isEmpty(queryOrderInfo.getEndTime())) {
                         filtersql += " AND outp_reserve_list.REGISTER_DATE<"+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(queryOrderInfo.getEndTime()))+" ";
                     }
                 }else if("2".equals(queryOrderInfo.getFlag())){
                     if (!StringUtil.isEmpty(queryOrderInfo.getStartTime())) {
                         filtersql += " AND outp_reserve_list.RESERVE_DATE>="+StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(queryOrderInfo.getStartTime()))+" ";
                     }
                     if (!StringUtil.isEmpty(queryOrderInfo.getEndTime())) {
                         filtersql += " AND outp_reserve_list.RESERVE_DATE<"+StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(queryOrderInfo.getEndTime()))+" ";
                     }
                 }
             }
			String resourcecode=queryOrderInfo.getReserveSource();
			// A source missing from resourceMap adds no source filter. A mapped value "A!B" builds
			// "('A','B'," in the loop, then the substring drops the trailing comma and closes it
			// as "('A','B')".
			String checkin_resourcecode=(String) resourceMap.get(resourcecode);
			if(!StringUtil.isEmpty(checkin_resourcecode)){
				String[] strs=checkin_resourcecode.split("!");
				String resourcecode_in="(";
				for(int i=0;i<strs.length;i++ ){
					resourcecode_in+="'"+strs[i]+"',";
				}
				resourcecode_in=resourcecode_in.substring(0,resourcecode_in.length()-1)+")";
					filtersql += " AND outp_reserve_list.RESERVE_SOURCE in "+resourcecode_in+" ";
			}
			// The DAO fills pageoutinfo as a side effect, and those totals are copied out below.
			List<OrderDetailInfo> list = dao.GetOrderList_(filtersql, pageinfo, pageoutinfo);
			if (list == null || list.size() <= 0) {
				pubCallLog(ConstantUtil.GetOrderList_, ConstantUtil.verifyhelpstypet, "执行sql别名MOP_ReserveRegManager_GetOrderList_SQL,未查找到记录！", null);
				return new OrderPageInfo(null, new PageActionOut());
			}
			OrderDetailInfo[] orderDetailInfoArray = new OrderDetailInfo[list.size()];
			int i = 0;
			for (OrderDetailInfo orderDetailInfo : list) {
				// When ext3 is missing from the JSON, String.valueOf on the null value stores the
				// text "null".
				if (!StringUtil.isEmpty(orderDetailInfo.getJzxx())) {
					Map jzxx = (Map) JSONParser.toObject(orderDetailInfo.getJzxx(),HashMap.class);
					orderDetailInfo.setYBTranMsg(String.valueOf(jzxx.get("ext3")));
				}
				orderDetailInfoArray[i] = orderDetailInfo;
				i++;
			}
			// Page metadata is copied from the client-library output into the service's own
			// PageActionOut.
			pageactionout = new PageActionOut(pageoutinfo.getCurrentpagenum(),pageoutinfo.getRowcountall(),pageoutinfo.getPagecountall(),pageoutinfo.getCurrentpagecount());
			orderPageInfo = new OrderPageInfo(orderDetailInfoArray,pageactionout);
		} catch (Exception e) {
			// Errors are logged to the powerrst logger and hidden behind a generic rc -1 message.
			logging.addError(e);	
			throw new PNBClientException(-1,"查询订单列表失败！");
		} 
		return orderPageInfo;
	}

	/**
	 * Asks HIS directly for the order list through GetOrderListEXT. When HIS returns no page
	 * metadata, an empty PageActionOut is attached so callers can read it without a null check. A
	 * PNBClientException passes through unchanged; other errors become rc -1.
	 */
	public OrderPageInfo getHisOrderInfo(QueryOrderInfo queryOrderInfo, AuthInfo authInfo) throws PNBClientException, Exception {
		try {
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"getHisOrderInfo");
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"执行获取his订单列表getHisOrderInfo时，未查找到预约挂号接口IReserveInternal实现类！");
				throw new PNBClientException(2,"未查找到预约挂号接口IReserveInternal实现类！");
			}
			String MethodsName="getHisOrderInfo";
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo=null;
			if("1".equals(is_used_extmethod)){
				coninfo = new InterHisPubConInfo("SP_QueryOrderList_JAVA",authInfo.getPlatformId(), 2, MethodsName);
			}else{
				coninfo = new InterHisPubConInfo("QueryOrderListComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
			}
			OrderPageInfo rtn = reserveRegManagerExt.GetOrderListEXT(queryOrderInfo, coninfo);
			if(rtn.getPageactionout()==null){
				PageActionOut pageactionout=new PageActionOut();
				rtn.setPageactionout(pageactionout);
			}
			return rtn;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "查询订单列表失败", e);
			if (e instanceof PNBClientException) {
				throw e;
			} else {
				throw new PNBClientException(-1, "查询订单列表失败！");
			}
		}
	}

	/**
	 * Fetches live part-time slots from HIS. An empty answer is returned as a ReturnPartimeInfo
	 * with rc "-1" instead of being thrown. Success forces rc to "1" whatever HIS set. A
	 * PNBClientException passes through unchanged; other errors become rc -1.
	 */
	public ReturnPartimeInfo GetpartScheduleData(GetpartScheduleDataInInfo ininfo, AuthInfo authInfo) throws PNBClientException, Exception {
		ReturnPartimeInfo returnpartimeinfo=null;
		try {
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"GetpartScheduleData");
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"执行时时获取his分时数据GetpartScheduleData时，未查找到预约挂号接口IReserveBridge实现类！");
				throw new PNBClientException(2,"未查找到预约挂号接口IReserveBridge实现类！");
			}
			String MethodsName="GetpartScheduleData";
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo=null;
			if("1".equals(is_used_extmethod)){
				coninfo = new InterHisPubConInfo("SP_OFTEN_PartTime_JAVA",authInfo.getPlatformId(), 2, MethodsName);
			}else{
				coninfo = new InterHisPubConInfo("OFTEN_PartTimeComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
			}
			returnpartimeinfo=reserveRegManagerExt.GetpartScheduleData(ininfo, coninfo);
			if(returnpartimeinfo==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "调用时时获取his分时数据GetpartScheduleData返回数据为空！");
				return new ReturnPartimeInfo("-1","调用时时获取his分时数据返回数据为空！");
			}
			DoctorSchedulePartTimeInfo[] parinfo = returnpartimeinfo.getPartarr();
			// A result holding no part-time array, or an empty one, is treated the same way as a
			// null result.
			if (parinfo == null || parinfo.length <= 0) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "调用时时获取his分时数据GetpartScheduleData返回结果集为空！");
				return new ReturnPartimeInfo("-1","调用时时获取his分时数据返回结果集为空！");
			}
			returnpartimeinfo.setRc("1");
			return returnpartimeinfo;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取his分时数据【GetpartScheduleData】方法异常", e);
			if (e instanceof PNBClientException) {
				throw e;
			} else {
				throw new PNBClientException(-1,"查询分时号源列表异常！");
			}
		}
	}


	/**
	 * Check-in entry point that uses the caller's AuthInfo.
	 */
	public OrderCheckInReturnInfo SetOrderCheckInNew(OrdeCheckInInfo orderCheckIn, AuthInfo authInfo){
		return SetOrderCheckInInner(orderCheckIn, authInfo);
	}

	/**
	 * Check-in entry point without caller identity: the current time in milliseconds becomes the
	 * log id, as in GetOrderList.
	 */
	public OrderCheckInReturnInfo SetOrderCheckIn(OrdeCheckInInfo orderCheckIn) {
		AuthInfo authInfo=new AuthInfo();
		long sessionId=System.currentTimeMillis();
		authInfo.setPlatformId(sessionId);
		return SetOrderCheckInInner(orderCheckIn, authInfo);
	}

	/**
	 * Validates isPay, optionally checks local order status and real name, translates platform
	 * codes to HIS codes, calls HIS check-in and then updates local status and payment records. It
	 * never throws: every failure comes back as an OrderCheckInReturnInfo with rc "-1".
	 */
	private OrderCheckInReturnInfo SetOrderCheckInInner(OrdeCheckInInfo orderCheckIn, AuthInfo authInfo) {
		String orderId = orderCheckIn.getOrderId();
		String MedicalRecord = orderCheckIn.getMedicalRecord();
		String PatientIdCard = orderCheckIn.getPatientIdCard();
		String PatientName = orderCheckIn.getPatientName();
		int RealnameStatue = orderCheckIn.getRealnameStatue();
		// isPay must be "1" or "2". For "1", the amount, payment code, HIS operator and pay source
		// must all be present.
		if (StringUtil.isEmpty(orderCheckIn.getIsPay())) {
			return new OrderCheckInReturnInfo("-1", "isPay为空");
		}
		if (!"1".equals(orderCheckIn.getIsPay())&& !"2".equals(orderCheckIn.getIsPay())) {
			return new OrderCheckInReturnInfo("-1", "isPay:[" + orderCheckIn.getIsPay() + "]传值有误");
		}
		if (("1".equals(orderCheckIn.getIsPay()))) {
			if (StringUtil.isEmpty(orderCheckIn.getAmount())) {
				return new OrderCheckInReturnInfo("-1", "金额为空！");
			}
			if (StringUtil.isEmpty(orderCheckIn.getPaymentCode())) {
				return new OrderCheckInReturnInfo("-1","PaymentCode(支付类型)为空！");
			}
			if (StringUtil.isEmpty(orderCheckIn.getHisOper())) {
				return new OrderCheckInReturnInfo("-1", "hisoper(his操作员)为空！");
			}
			if (StringUtil.isEmpty(orderCheckIn.getPaysource())) {
				return new OrderCheckInReturnInfo("-1", "Paysource(支付渠道)为空！");
			}
		}else{
			// For isPay "2", when is_hisnew_version is "1", the tran id, pay channel and amount
			// are copied from the master record. A record without "amount" gives
			// parseDouble("null"), which throws and returns the lookup-failure result.
			String is_hisnew_version=VerifyHelp.getBusConfig("is_hisnew_version");
			if(!StringUtil.isEmpty(is_hisnew_version) && "1".equals(is_hisnew_version)){
				try {
					Map mastermap=dao.getMasterInfo(orderId);
					if(mastermap != null && mastermap.size()>0){
						orderCheckIn.setTranID(String.valueOf(mastermap.get("tranid")));
						orderCheckIn.setPowerPayChannel(String.valueOf(mastermap.get("paychannelcode")));
						orderCheckIn.setAmount(Double.parseDouble(String.valueOf(mastermap.get("amount"))));
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过预约订单号["+orderId+"]查找master表异常",e);
					return new OrderCheckInReturnInfo("-1", "通过预约订单号["+orderId+"]查找master表异常");
				}
			}
		}
		try { 
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"SetOrderCheckIn");
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"执行取号方法SetOrderCheckIn时，未查找到预约挂号接口IReserveInternal实现类");
				throw new PNBClientException(2, "未查找到预约挂号接口IReserveInternal实现类！");
			}
			String MethodsName="SetOrderCheckIn";
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo=null;
			if("1".equals(is_used_extmethod)){
				coninfo = new InterHisPubConInfo("SP_SetOrderCheckIn_JAVA",authInfo.getPlatformId(), 2, MethodsName);
			}else{
				coninfo = new InterHisPubConInfo("SetOrderCheckInComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
			}
			// datacache is reloaded if empty so that the CheckInLocal and RealName flags below can
			// be read.
			if (datacache == null || datacache.size() <= 0) {
				datacache = VerifyHelp.getReserveConfig();
			}

			// When CheckInLocal is "true", the local order must exist with status 2, the real-name
			// check may run, and the schedule id is swapped for the HIS one. In this method, the
			// swap happens only inside this branch.
			String CheckInLocal = (String) datacache.get("CheckInLocal");
			if ("true".equals(CheckInLocal)) {
				Object obj2 = dao.GetCheckOrderMsgById(orderId);
				if (null == obj2) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+",执行sql别名MOP_ReserveRegManager_SetOrderCheckIn_GSQL,未得到订单状态！");
					return new OrderCheckInReturnInfo("-1", "未查找到预约成功的订单！");
				} 

				// The status is parsed as an int. A non-numeric value throws and ends in the
				// generic failure result from the outer catch.
				int statues = Integer.parseInt(obj2.toString());
				if (statues != 2) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+" 订单号"+orderCheckIn.getOrderId()+",状态不为2，订单状态为statues="+statues);
					return new OrderCheckInReturnInfo("-1", "预约未成功，不能出票！");
				} 
				String realName = (String) datacache.get("RealName");
				// The real-name match runs only when RealName is "true" and the request's
				// RealnameStatue is 1. OrderCheck returning -1 rejects the check-in.
				if ("true".equals(realName)) {
					if (RealnameStatue == 1) {
						int result = OrderCheck(orderCheckIn, MedicalRecord,PatientName, PatientIdCard);
						if (result == -1) {
							LogUtil.CallErrorLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+",患者信息与医院的患者信息不匹配,请修改订单信息！");
							return new OrderCheckInReturnInfo("-1", "订单患者信息与医院的患者信息不匹配,请修改订单信息！");
						}
					}
				}
				String hisScheduleId=reserveDptDao.getHisScheduleIdByPtId(orderCheckIn.getScheduleId());
				orderCheckIn.setScheduleId(hisScheduleId);
			}
			// Department and doctor codes are translated only when supplied, so an empty code is
			// sent to HIS unchanged.
			if(!StringUtil.isEmpty(orderCheckIn.getDeptCode())){
				String hisdeptCode=reserveDptDao.getHisDeptCodeByPTCODE(orderCheckIn.getDeptCode());
				orderCheckIn.setDeptCode(hisdeptCode);
			}
			if(!StringUtil.isEmpty(orderCheckIn.getDoctorNo())){
				String hisdoctorNo=reserveDptDao.getHisDoctorNoByPTNo(orderCheckIn.getDoctorNo());
				orderCheckIn.setDoctorNo(hisdoctorNo);
			}
			// The time interval is always passed through the Timeinterval_ToHis mapping.
			String hisTimeInterval=PublicDao.getVauleMappingNew("Timeinterval_ToHis", orderCheckIn.getTimeInterval(), false);
			orderCheckIn.setTimeInterval(hisTimeInterval);

			OrderCheckInReturnInfo orderCheckInReturnInfo = null;
			// Read fresh from the reservation config rather than from datacache. Only "false", in
			// any letter case, skips HIS and produces a synthetic success with rc "1"; null or any
			// other value calls HIS.
			String SetOrderCheckInFlag=(String) VerifyHelp.getReserveConfig().get("SetOrderCheckInFlag");
			if(!"false".equalsIgnoreCase(SetOrderCheckInFlag)){
				// Type 4 fills ext1 with the HIS order id, but only when ext1 is blank.
				setHisOrderToIn(orderCheckIn.getOrderId(), orderCheckIn, 4);
				orderCheckInReturnInfo = reserveRegManagerExt.SetDBOrderCheckIn(orderCheckIn, coninfo);
				if (null== orderCheckInReturnInfo) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+",执行向his报道接口SetDBOrderCheckIn,未得到对应的信息！");
					return new OrderCheckInReturnInfo("-1", "取票失败！");
				} 

				// A non-"1" HIS rc is reported as "-1" with the HIS error text; the original HIS
				// code is not kept here.
				if (!"1".equals(orderCheckInReturnInfo.getRc())) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+"执行订单号"+orderCheckIn.getOrderId()+",报道返回结果："+orderCheckInReturnInfo.getErrormsg());
					return new OrderCheckInReturnInfo("-1", orderCheckInReturnInfo.getErrormsg());
				}
				if (ReadLogConfigHelper.getPrintln()) {
					LogUtil.CallFlowLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+"订单号"+orderCheckIn.getOrderId()+",报到执行返回结果："+JSONParser.fromObject(orderCheckInReturnInfo));
				}
			}else{
				orderCheckInReturnInfo=new OrderCheckInReturnInfo("1", "取票成功");
			}
			// The local updates run after the HIS call, so an exception here returns "-1" even
			// though HIS has already recorded the check-in. The paid path writes a money record
			// with "cash" and "S1".
			String ispay = String.valueOf(orderCheckIn.getIsPay());
			if (!StringUtil.isEmpty(ispay) && "1".equals(ispay)) {
				dao.upPayOrderStatue(orderCheckIn);
				tool.addYyghMoneyRecord(orderId,String.valueOf(orderCheckIn.getAmount()),"cash","S1",orderCheckIn.getPaysource(),"",orderCheckIn.getHisOper(),authInfo);		
			}else{
				dao.updateOrderStatue(orderId);		
			}
			return orderCheckInReturnInfo;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId()," 订单号"+orderCheckIn.getOrderId()+",报到失败", e);
			return new OrderCheckInReturnInfo("-1", "取票失败！");
		}
	}
	/**
	 * Returns the HIS refund list for a patient. A null id is refused with rc "-1", but an empty
	 * string is passed through. The HIS call takes no procedure config, and any exception becomes
	 * rc "-1".
	 */
	public GetReserveRefoundOutInfo getRefoundList(String patientId,AuthInfo authInfo) {	
		if(patientId == null) {
			pubCallLog(ConstantUtil.getRefoundList, ConstantUtil.verifyhelpstypet, " getRefoundList 传入的patientid为空！", null);
			return new GetReserveRefoundOutInfo("-1","传入的patientid为空！");
		}
		IReserveInternal reserveRegManagerExt = null;
		GetReserveRefoundOutInfo refoundOutInfo = null;
		try {
			reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"getRefoundList");
			if (reserveRegManagerExt == null) {
				pubCallLog(ConstantUtil.getRefoundList, ConstantUtil.verifyhelpstypet, "执行查询挂号退号列表方法getRefoundList时，未查找到预约挂号接口IReserveBridge实现类！", null);
				throw new PNBClientException(2,"未查找到预约挂号接口IReserveBridge实现类！");
			}
			refoundOutInfo = reserveRegManagerExt.getRefoundListByPatientId(patientId);
			return refoundOutInfo;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId()," 根据患者id查询挂号退号列表失败",e);
			return new GetReserveRefoundOutInfo("-1", "查询挂号退号列表失败！");
		}
	}
	/**
	 * Check-in that also carries payment details. It validates the order id, isPay and payment
	 * data, enriches the request from local order, schedule and part-time rows, and translates
	 * codes to HIS values. It then picks the HIS procedure by numeric payment code and updates
	 * local status and payment records once HIS answers rc "1". Failures are returned, not thrown,
	 * except those raised before the inner try.
	 */
	public OrderCheckInReturnInfo SetOrderCheckInContainPayMsg(OrdeCheckInInfo orderCheckIn, AuthInfo authInfo) throws Exception {
		// String.valueOf turns a missing key into "null", which is not "true". When the value is
		// "true", a supplied part-time id replaces the schedule id with its owning schedule.
		String is_jinshida=String.valueOf(VerifyHelp.getReserveConfig().get("is_jinshida"));
		if("true".equalsIgnoreCase(is_jinshida.trim())){
			if(!StringUtil.isEmpty(orderCheckIn.getPartTimeId())){
				orderCheckIn.setScheduleId((String)reserveDptDao.getScheduleidByPartimeId(orderCheckIn.getPartTimeId()));		
			}
		}
		String orderId = orderCheckIn.getOrderId();
		String MedicalRecord = orderCheckIn.getMedicalRecord();
		String PatientIdCard = orderCheckIn.getPatientIdCard();
		String PatientName = orderCheckIn.getPatientName();
		int RealnameStatue = orderCheckIn.getRealnameStatue();
		// Unlike the check-in above, isPay is only required to be non-empty and is not limited to
		// "1" or "2".
		if (orderId == null || "".equals(orderId)) {
			LogUtil.CallErrorLog(authInfo.getPlatformId(),"传入的订单ID为空");
			return new OrderCheckInReturnInfo("-1", "订单ID为空！");
		}
		if (orderCheckIn.getIsPay() == null || "".equals(orderCheckIn.getIsPay())) {
			LogUtil.CallErrorLog(authInfo.getPlatformId(),"传入的ispay为空");
			return new OrderCheckInReturnInfo("-1", "ispay为空！");
		}
		String merchantNum = "";
		String termId = "";
		String hisoper=orderCheckIn.getHisOper();
		double amount = 0D;
		// Payment data is validated only for paid requests whose code is not "1", "2" or "9". A
		// null code also enters this block and is then refused by the empty check.
		if ("1".equals(orderCheckIn.getIsPay()) && !"1".equals(orderCheckIn.getPaymentCode())
				&& !"2".equals(orderCheckIn.getPaymentCode()) && !"9".equals(orderCheckIn.getPaymentCode())) {
			if (StringUtil.isEmpty(orderCheckIn.getPaymentCode())) {
				return new OrderCheckInReturnInfo("-1", "PaymentCode(支付类型)为空！");
			}
			if (StringUtil.isEmpty(orderCheckIn.getPaysource())) {
				return new OrderCheckInReturnInfo("-1", "Paysource(支付渠道)为空！");
			}
			
			if (!orderCheckIn.getPaymentCode().equals("1") && !orderCheckIn.getPaymentCode().equals("2") && 
				!orderCheckIn.getPaymentCode().equals("9") && !orderCheckIn.getPaymentCode().equals("10") && 
				!orderCheckIn.getPaymentCode().equals("13") && !orderCheckIn.getPaymentCode().equals("14") && 
				!orderCheckIn.getPaymentCode().equals("19") && !orderCheckIn.getPaymentCode().equals("101") && 
				!orderCheckIn.getPaymentCode().equals("102") && !orderCheckIn.getPaymentCode().equals("109") && 
				!orderCheckIn.getPaymentCode().equals("1013") && !orderCheckIn.getPaymentCode().equals("1014")) {
				// 其余支付方式从扩展字段中取商户号、终端号和金额
				Map bankinfomap =(Map)JSONParser.toObject(orderCheckIn.getExtMap().toLowerCase(),Map.class);
				// Codes outside the listed set, for example "5", take the merchant number,
				// terminal id and amount from the extMap JSON. The whole text is lower-cased
				// first, so the keys are read as lower case. A missing merchant or terminal
				// becomes the text "null", while a missing amount is refused.
				merchantNum = String.valueOf(bankinfomap.get("merchantnum"));
				termId = String.valueOf(bankinfomap.get("termid"));
				if (StringUtil.isEmpty(bankinfomap.get("amount"))) {
					return new OrderCheckInReturnInfo("-1", "金额为空！");
				}
				orderCheckIn.setAmount(Double.parseDouble(bankinfomap.get("amount").toString()));
			} else {
				// Codes inside the listed set, for example "10", keep the request's own amount and
				// write it back unchanged.
				amount = orderCheckIn.getAmount();
				if (StringUtil.isEmpty(amount)) {
					return new OrderCheckInReturnInfo("-1", "金额为空！");
				}
				orderCheckIn.setAmount(amount);
			}
		}
		OrderCheckInReturnInfo orderCheckInReturnInfo = null;
		try {
			// The local order must exist. Its schedule supplies clinic_class as the request type,
			// and its part-time slot supplies queue_no, but only when the caller sent no serial
			// number.
			HashMap<String, Object> ordermap=dao.getOrderMsg(orderId);
			if(ordermap==null || ordermap.size()<=0){
				return new OrderCheckInReturnInfo("-1","未获取到订单信息");
			}
			String scheduleid=String.valueOf(ordermap.get("schedule_id"));
			HashMap<String, Object> schedulemap=new ReserveDptDao().getScheduleMsg(scheduleid);
			if(schedulemap!=null){
				orderCheckIn.setType(String.valueOf(schedulemap.get("clinic_class")));
			}
			String parttimeid=String.valueOf(ordermap.get("parttime_id"));
			if(!StringUtil.isEmpty(parttimeid)){
				HashMap<String, Object> parttimemap=new ReserveDptDao().getPartTimeMsg(parttimeid);
				if(parttimemap!=null){
					if(StringUtil.isEmpty(orderCheckIn.getSerinalNo())){
						orderCheckIn.setSerinalNo(String.valueOf(parttimemap.get("queue_no")));
					}
				}
			}
			
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"SetOrderCheckInContainPayMsg");
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"执行取号方法SetOrderCheckInContainPayMsg时，未查找到预约挂号接口IReserveBridge实现类！");
				throw new PNBClientException(2,"未查找到预约挂号接口IReserveBridge实现类！");
			}
			String MethodsName="SetOrderCheckInContainPayMsg";
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			String hisScheduleId = null;
			InterHisPubConInfo coninfo=null;
			if (datacache == null || datacache.size() <= 0) {
				datacache = VerifyHelp.getReserveConfig();
			}
			// Same local status and real-name checks as in SetOrderCheckInInner, driven by the
			// same two config flags.
			String CheckInLocal = (String) datacache.get("CheckInLocal");
			if ("true".equals(CheckInLocal)) {
				Object obj2 = dao.GetCheckOrderMsgById(orderId);
				if (null == obj2) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+",执行sql别名MOP_ReserveRegManager_SetOrderCheckIn_GSQL,未得到订单状态！");
					return new OrderCheckInReturnInfo("-1", "未查找到预约成功的订单！");
				} 
				int statues = Integer.parseInt(obj2.toString());
				if (statues != 2) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+" 订单号"+orderCheckIn.getOrderId()+",状态不为2，订单状态为statues="+statues);
					return new OrderCheckInReturnInfo("-1", "预约未成功，不能出票！");
				} 
				String realName = (String) datacache.get("RealName");
				if ("true".equals(realName)) {
					if (RealnameStatue == 1) {
						int result = OrderCheck(orderCheckIn, MedicalRecord,PatientName, PatientIdCard);
						if (result == -1) {
							if (ReadLogConfigHelper.getPrintln()) {
								LogUtil.CallErrorLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+"订单号"+orderCheckIn.getOrderId()+",患者信息与医院的患者信息不匹配,请修改订单信息！");
							}
							return new OrderCheckInReturnInfo("-1", "订单患者信息与医院的患者信息不匹配,请修改订单信息！");
						}
					}
				}
			}
			// Unlike SetOrderCheckInInner, the schedule id is always translated here, whatever
			// CheckInLocal says.
			hisScheduleId=reserveDptDao.getHisScheduleIdByPtId(orderCheckIn.getScheduleId());
			orderCheckIn.setScheduleId(hisScheduleId);

			if(!StringUtil.isEmpty(orderCheckIn.getDeptCode())){
				String hisdeptCode=reserveDptDao.getHisDeptCodeByPTCODE(orderCheckIn.getDeptCode());
				orderCheckIn.setDeptCode(hisdeptCode);
			}
			if(!StringUtil.isEmpty(orderCheckIn.getDoctorNo())){
				String hisdoctorNo=reserveDptDao.getHisDoctorNoByPTNo(orderCheckIn.getDoctorNo());
				orderCheckIn.setDoctorNo(hisdoctorNo);
			}
			
			// An empty payment code selects the plain check-in procedure and leaves paymentCode at
			// 0, which matches no case below, so that choice stands. A non-numeric code throws,
			// and the outer catch turns that into the generic failure result.
			int paymentCode = 0;
			if(StringUtil.isEmpty(orderCheckIn.getPaymentCode())){
				//未支付的报到可不传支付类型，按普通报到取号
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_SetOrderCheckIn_JAVA":"SetOrderCheckInComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
			}else{
				paymentCode = Integer.parseInt(orderCheckIn.getPaymentCode());
			}
			String hisTimeInterval=PublicDao.getVauleMappingNew("Timeinterval_ToHis", orderCheckIn.getTimeInterval(), false);
			orderCheckIn.setTimeInterval(hisTimeInterval);
			// The code is parsed before this mapping replaces it. The switch therefore runs on the
			// platform code, while HIS receives the mapped PayMode value.
			String hispayType=PublicDao.getVauleMappingNew("PayMode", orderCheckIn.getPaymentCode(), false);
			orderCheckIn.setPaymentCode(hispayType);
			setHisOrderToIn(orderCheckIn.getOrderId(), orderCheckIn, 4);
			try{
				// Each case picks the SP_ or Comp procedure for its payment code. A non-empty code
				// with no case, such as 101 or 16, leaves coninfo at its initial null.
				switch (paymentCode) {
				case 1:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByCash_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInByCashComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 2:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgMedicalCard_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInByMedicalCardComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 3:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByBankCardPay_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInByBankCardComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 4:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByTransfer_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInByTransferComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 5:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByWeChatScanCode_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInByWeChatScanCodeComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 6:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByWeChatBarCode_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInByWeChatBarCodeComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 7:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByAlipayScanCode_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInByAlipayScanCodeComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 8:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByAlipayBarCode_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInByAlipayBarCodeComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 9:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByThirdParty_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInByThirdPartyComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 10:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByYBK_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInByYBKComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 11:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByLongPay_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInByLongPayComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 12:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByQuickPass_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByQuickPassComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 13:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByArmyCard_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByArmyCardComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 14:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareAccount_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareAccountComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 15:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByRongELian_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByRongELianComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 19:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgBySamsPay_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInBySamsPayComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 102:
					//医保+就医卡
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndMedicalCard_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndMedicalCardComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 103:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndBankCard_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndBankCardComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 104:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndTransfer_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndTransferComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 105:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndWeChatScanCode_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndWeChatScanCodeComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 106:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndWeChatBarCode_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndWeChatBarCodeComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 107:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndAlipayScanCode_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndAlipayScanCodeComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 108:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndAlipayBarCode_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndAlipayBarCodeComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 109:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndThirdParty_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndThirdPartyComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 1011:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndLongPay_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndLongPayComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 1012:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndQuickPass_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndQuickPassComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 1013:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndArmyCard_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndArmyCardComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 1014:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndMedcareAccount_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndMedcareAccountComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				case 1015:
					if("1".equals(is_used_extmethod)){
						coninfo = new InterHisPubConInfo("SP_SetOrderCheckInContainPayMsgByMedcareCardAndRongELian_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}else{
						coninfo = new InterHisPubConInfo("SetOrderCheckInContainPayMsgByMedcareCardAndRongELianComp_JAVA",authInfo.getPlatformId(), 2, MethodsName);
					}
					break;
				}
				// A HIS exception, or a null answer below, is reported with ConstantUtil.EXECTION
				// and the timeout text rather than "-1".
				orderCheckInReturnInfo = reserveRegManagerExt.SetDBOrderCheckInContainPayMsg(orderCheckIn, coninfo);
			}catch(Exception e){
				LogUtil.CallExceptionLog(authInfo.getPlatformId(),"取票调用HIS异常",e);
				return new OrderCheckInReturnInfo(ConstantUtil.EXECTION,"取票超时！");
			}
			if (null == orderCheckInReturnInfo) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+",执行向his报道接口SetOrderCheckInContainPayMsg,未得到对应的信息！");
				return new OrderCheckInReturnInfo(ConstantUtil.EXECTION, "取票超时！");
			} 
			// Here the HIS rc is passed back unchanged, unlike SetOrderCheckInInner, which
			// replaces it with "-1".
			if (!"1".equals(orderCheckInReturnInfo.getRc())) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+",报道返回结果："+orderCheckInReturnInfo.getErrormsg());
				return new OrderCheckInReturnInfo(orderCheckInReturnInfo.getRc(), orderCheckInReturnInfo.getErrormsg());
			}
			if (ReadLogConfigHelper.getPrintln()) {
				LogUtil.CallFlowLog(authInfo.getPlatformId(),"订单号"+orderCheckIn.getOrderId()+",报到执行返回结果："+JSONParser.fromObject(orderCheckInReturnInfo));
			}
			int result = 0;
			// orderId is set back onto the request before the paid-status update. The money record
			// uses the merchant and terminal taken from extMap, which stay "" on the
			// amount-on-request path, and the HIS operator captured earlier.
			if ("1".equals(orderCheckIn.getIsPay())) {
				orderCheckIn.setOrderId(orderId);
				result = dao.upPayOrderStatue(orderCheckIn);
				tool.addYyghMoneyRecord(orderId,String.valueOf(orderCheckIn.getAmount()),merchantNum,"S1",orderCheckIn.getPaysource(),termId,hisoper,authInfo);	
			} else {
				result = dao.updateOrderStatue(orderId);
			}
			return orderCheckInReturnInfo;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"订单号"+orderCheckIn.getOrderId()+",报到失败", e);
			return new OrderCheckInReturnInfo("-1", "取票失败！");
		}
	}

	/**
	 * Delegates the real-name match to a new OrderService; callers treat a result of -1 as a
	 * mismatch.
	 */
	private int OrderCheck(OrdeCheckInInfo orderCheckIn, String MedicalRecord,String PatientName, String PatientIdCard) throws Exception {
		return new OrderService().checkRealName(orderCheckIn, MedicalRecord, PatientName, PatientIdCard);
	}
	/**
	 * When is_used_hisorderId is set and not "-1", looks up the stored HIS reservation id for
	 * orderId and writes it onto obj. Which setter is used depends on type, from 1 to 7, and obj
	 * must be the class that type expects or the cast throws. Type 2 also copies the schedule id,
	 * part-time id and source name. An unknown type, an order that is not found, or a blank HIS id
	 * leaves obj unchanged.
	 */
	public static void setHisOrderToIn(String orderId,Object obj,int type) throws Exception{
		String is_orderId=VerifyHelp.getBusConfig("is_used_hisorderId");
		if(StringUtil.isEmpty(is_orderId) || "-1".equals(is_orderId)){
			return;
		}
		ReserveQzjDao dao=new ReserveQzjDao();
		HashMap<String, Object> ordermap=dao.getHisOrderMsgById(orderId);
		if(ordermap==null || ordermap.size()==0){
			return;
		}
		String his_reserve_id=String.valueOf(ordermap.get("his_reserve_id"));
		if(StringUtil.isEmpty(his_reserve_id)){
			return;
		}
		if(type==1){
			ReserveLockingInfoExt order=(ReserveLockingInfoExt)obj;
			order.setHisOrderId(his_reserve_id);
		}else if(type==2){
			OrderFinishedInfo order=(OrderFinishedInfo)obj;
			order.setHisOrderId(his_reserve_id);
			order.setScheduleId(String.valueOf(ordermap.get("schedule_id")));
			order.setPartTimeId(String.valueOf(ordermap.get("parttime_id")));
			order.setReserveSourceName(String.valueOf(ordermap.get("reserve_source_name")));
		}else if(type==3){
			ComfirmPayInInfo order=(ComfirmPayInInfo)obj;
			order.setHisOrderId(his_reserve_id);
		}else if(type==4){
			OrdeCheckInInfo order=(OrdeCheckInInfo) obj;
			// A caller-supplied ext1 wins; only a blank one, after trimming, receives the HIS id.
			if(StringUtil.isEmpty(order.getExt1()) || StringUtil.isEmpty(order.getExt1().trim())){
				order.setExt1(his_reserve_id);
			}
			
		}else if(type==5){
			ReserveBackOrderInInfo info=(ReserveBackOrderInInfo)obj;
			info.setHisOrderNO(his_reserve_id);
		}
		else if(type==6){
			ConfirmMedCardPayInnerInfo info=(ConfirmMedCardPayInnerInfo)obj;
			info.setHisOrderId(his_reserve_id);
		}
		else if(type==7){
			ConfirmSamsPayInnerInfo info=(ConfirmSamsPayInnerInfo)obj;
			info.setHisOrderId(his_reserve_id);
		}

	}
	/**
	 * Copies the schedule id, part-time id and source name from the stored order onto the
	 * OrderFinishedInfo. Unlike setHisOrderToIn it does not check the is_used_hisorderId toggle.
	 * Missing columns arrive as the text "null".
	 */
	public static void setOrderMsg(String orderId,OrderFinishedInfo order) throws Exception{
		ReserveQzjDao dao=new ReserveQzjDao();
		HashMap<String, Object> ordermap=dao.getHisOrderMsgById(orderId);
		if(ordermap==null || ordermap.size()==0){
			return;
		}
		order.setScheduleId(String.valueOf(ordermap.get("schedule_id")));
		order.setPartTimeId(String.valueOf(ordermap.get("parttime_id")));
		order.setReserveSourceName(String.valueOf(ordermap.get("reserve_source_name")));
	}

	/**
	 * readWay 1 runs the full pull, which also branches on PartTimeSource. readWay 2 runs the
	 * incremental modify, and its failures are only logged. Any other value, for example 3, throws
	 * IllegalArgumentException.
	 */
	public void pullSchedule(int readWay){
		if(SCHEDULE_ALL == readWay) {	
			this.PullScheduleDaily();
		}else if(SCHEDULE_MODIFY == readWay) {		
			try {
				new SyncReserveHisToNative().modify();
			} catch (Exception e) {
				logging.addError("同步排班到本地失败");
				logging.addError(e);
			}
		}else{			
			 throw new IllegalArgumentException("can not handle parameter:"+readWay);
		}
	}
	
	
	/**
	 * Writes a record-log entry under the reservation service name and business type. A null
	 * authInfo leaves source and ip empty, and every call in this class passes null.
	 */
	private static void pubCallLog(String medthname,int type,String tempwriterlog,AuthInfo authInfo){
		String Source="";
		String ip="";
		if(authInfo!=null){
			Source=authInfo.getSource();
			ip=authInfo.getIp();
		}
		VerifyHelp.writerRecodrLogSec(ConstantUtil.ReserveServiceName, medthname,
				logging, type, ConstantUtil.YY_BUSTYPE, Source,
				ip, tempwriterlog,null, ConstantUtil.processflag);
	}
	
}
