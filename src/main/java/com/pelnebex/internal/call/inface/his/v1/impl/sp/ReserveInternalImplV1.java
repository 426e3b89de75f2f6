/*
 * Maps the reservation module's operations onto stored procedures in the HIS database. Each method
 * passes its input bean to an ExecuteStoredProcedure and casts the returned bean to its own return
 * type. Most methods build a new executor from the InterHisPubConInfo they receive and run the
 * procedure that its getXmldefine() names, so the caller picks both the connection and the
 * procedure. Five methods instead use the shared esp executor with a fixed procedure name. A null
 * result becomes a failure object holding a code and a Chinese message, except in GetOrderListEXT,
 * and no method catches exceptions, so anything the executor throws reaches the caller.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.internal.call.inface.his.v1.IReserveInternal;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmMedCardPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmSamsPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveRefoundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleDailyParTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetDeptInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetDoctorInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetScheduleInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackFeeFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.GetpartScheduleDataInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.RealNameInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnConfirmRefundInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnDeptInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnDoctorInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnHisUserInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnPartimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnScheduleDailyInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnScheduleDailyInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnScheduleDailyParTimeInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleUpFlag;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * @ClassName: ReserveInternalImplV1
 * @Description: 预约模块的存储调用实现的V1版本
 */
public class ReserveInternalImplV1 implements IReserveInternal
{

	/**
	 * Shared executor configured from this properties file rather than from per-call connection
	 * info. It is created once per instance and used only by checkRealName,
	 * getRefoundListByPatientId, ReserveBackOrder, RefundWriteToHis and ReserveRefundConfirm, each
	 * of which passes a fixed procedure name.
	 */
	private ExecuteStoredProcedure esp = new ExecuteStoredProcedure(
			"pelnebex2core.properties");// 存储调用类

	@Override
	public ReturnConfirmRefundInfo BackFeeFinished(BackFeeFinishedInfo backFeeFinishedInfo, InterHisPubConInfo coninfo) throws Exception
	{
		// A fresh executor per call, so connection settings come wholly from coninfo; every
		// coninfo-based method below starts with this same step, and none of them reuses esp.
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		// The result comes back typed as Object, so the cast below throws ClassCastException if
		// the executor yields a bean of another class.
		Object obj = e.getMutilBean(coninfo.getXmldefine(), backFeeFinishedInfo,
		ReturnConfirmRefundInfo.class);
		// Null means no mapped result. The caller gets code "-1" and a message instead of null, so
		// callers must inspect the code rather than test for null.
		if (obj == null)
		return new ReturnConfirmRefundInfo("-1", "调用HIS存储退费完成接口失败！");
		return (ReturnConfirmRefundInfo) obj;
	}

	@Override
	public ReturnDeptInfo GetDeptments(HisGetDeptInInfo hisinfo, InterHisPubConInfo coninfo) throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		// getListBean is used by the synchronisation and list queries in this class (departments,
		// doctors, schedules, users, order pages, refund lists); every other method uses
		// getMutilBean.
		Object obj = e.getListBean(coninfo.getXmldefine(), hisinfo, ReturnDeptInfo.class);
		 if (obj == null)
		 return new ReturnDeptInfo("-1", "调用HIS存储同步科室接口失败！");
		 return (ReturnDeptInfo) obj;
	}

	@Override
	public ReturnDoctorInfo GetDoctorInfos(HisGetDoctorInInfo hisinfo, InterHisPubConInfo coninfo) throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		 Object obj = e.getListBean(coninfo.getXmldefine(), hisinfo,
		 ReturnDoctorInfo.class);
		 if (obj == null)
		 return new ReturnDoctorInfo("-1", "调用HIS存储同步医生接口失败！");
		 return (ReturnDoctorInfo) obj;
	}

	@Override
	public OrderPageInfo GetOrderListEXT(QueryOrderInfo queryOrderInfo,
			InterHisPubConInfo coninfo) {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getListBean(coninfo.getXmldefine(), queryOrderInfo,
				OrderPageInfo.class);
		// Unlike its neighbours, this method builds no failure object: a null from the executor is
		// passed on as null, so callers must null-check the page before reading it.
		if (obj == null)
			return null;
		return (OrderPageInfo) obj;
	}

	@Override
	public ReturnScheduleDailyInfoExt GetScheduleDailyExt(
			InterHisPubConInfo coninfo) throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		// No input bean is supplied (null), so the procedure named in coninfo gets no parameters
		// from this side.
		Object obj = e.getListBean(coninfo.getXmldefine(), null,
				ReturnScheduleDailyInfoExt.class);
		if (obj == null)
			return new ReturnScheduleDailyInfoExt("-1", "调用HIS存储同步日排班接口失败！");
		return (ReturnScheduleDailyInfoExt) obj;
	}

	@Override
	public ReturnScheduleDailyInfo GetScheduleDaily(HisGetScheduleInInfo hisinfo, InterHisPubConInfo coninfo) throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getListBean(coninfo.getXmldefine(), hisinfo,
				ReturnScheduleDailyInfo.class);
		if (obj == null)
			return new ReturnScheduleDailyInfo("-1", "调用HIS存储同步日排班接口失败！");
		return (ReturnScheduleDailyInfo) obj;
	}

	@Override
	public ReturnScheduleDailyParTimeInfoExt GetScheduleDailyParTime(GetScheduleDailyParTimeInInfo ininfo,
			InterHisPubConInfo coninfo) throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getListBean(coninfo.getXmldefine(), ininfo,
				ReturnScheduleDailyParTimeInfoExt.class);
		// Failure uses code "-1" in a ReturnScheduleDailyParTimeInfoExt, so the caller reads the
		// code from the same type it reads on success.
		if (obj == null)
			return new ReturnScheduleDailyParTimeInfoExt("-1",
					"调用HIS存储同步分时排班接口失败！");
		return (ReturnScheduleDailyParTimeInfoExt) obj;
	}

	@Override
	public ReturnPartimeInfo GetpartScheduleData(GetpartScheduleDataInInfo ininfo, InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		 Object obj = e.getListBean(coninfo.getXmldefine(), ininfo,
		 ReturnPartimeInfo.class);
		 if (obj == null)
		 return new ReturnPartimeInfo("-1", "调用HIS存储同步分时排班接口失败！");
		 return (ReturnPartimeInfo) obj;
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckIn(OrdeCheckInInfo orderCheckIn, InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		 // The body of SetDBOrderCheckInContainPayMsg matches this one line for line, so the two
		 // differ only in which procedure coninfo names.
		 Object obj = e.getMutilBean(coninfo.getXmldefine(), orderCheckIn,
		 OrderCheckInReturnInfo.class);
		 if (obj == null)
		 return new OrderCheckInReturnInfo("-1", "调用HIS存储取号接口失败！");
		 return (OrderCheckInReturnInfo) obj;
	}


	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsg(OrdeCheckInInfo orderCheckIn,
			InterHisPubConInfo coninfo) throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		 Object obj = e.getMutilBean(coninfo.getXmldefine(), orderCheckIn,
		 OrderCheckInReturnInfo.class);
		 if (obj == null)
		 return new OrderCheckInReturnInfo("-1", "调用HIS存储取号接口失败！");
		 return (OrderCheckInReturnInfo) obj;
	}

	@Override
	public ReserveLockingReturnInfo SetDBReserveLocking(ReserveLockingInfoExt order, InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), order,
				ReserveLockingReturnInfo.class);
		// ReserveLockingReturnInfo takes a numeric code, so this failure is the integer -1, not
		// the string "-1" that most other return types carry.
		if (obj == null)
			return new ReserveLockingReturnInfo(-1, "调用HIS存储锁号接口失败！");
		return (ReserveLockingReturnInfo) obj;
	}
	/**
	 * Runs one SetDBReserveLocking call with a sample schedule id and mobile number, building the
	 * connection info from an AuthInfo's platform id. The returned bean is discarded and any
	 * exception is only printed.
	 */
	public static void main(String[] args){
		ReserveLockingInfoExt order=new ReserveLockingInfoExt();
		order.setHisScheduleId("2017-03-04|皮肤科专家号11|白天");
		order.setReserveMobile("10000000000");
		
		AuthInfo a=new AuthInfo();
		a.setSource("110");
		a.setRemoteMethodName(ConstantUtil.ReserveServiceName);
		a.setRemoteMethodName(ConstantUtil.doOrder);
		a.setBusType(ConstantUtil.YY_BUSTYPE);
		a.setPlatformId(1000L);
		InterHisPubConInfo coninfo = new InterHisPubConInfo("SP_SetReserveLocking_JAVA",a.getPlatformId(), 2, "");
		try {
			new ReserveInternalImplV1().SetDBReserveLocking(order, coninfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public ReserveLockingReturnInfo SetDBReserveUnLocking(ReserveLockingInfoExt order, InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		 Object obj = e.getMutilBean(coninfo.getXmldefine(), order,
		 ReserveLockingReturnInfo.class);
		 // Shares its code (-1) and message with ReleaseHisLocking; which procedure actually runs
		 // depends only on coninfo.
		 if (obj == null)
		 return new ReserveLockingReturnInfo(-1, "调用HIS存储销号接口失败！");
		 return (ReserveLockingReturnInfo) obj;
	}

	@Override
	public void SetOrderFinishedExt(String orderId) throws Exception {

	}

	@Override
	public ReturnComfirmPayInfo SyncConfirmPayOrder(ComfirmPayInInfo payininfo,
			InterHisPubConInfo coninfo) throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), payininfo,
				ReturnComfirmPayInfo.class);
		// Failure code here is "-2", as in SyncSetOrderFinishedExt,
		// SyncSetOrderFinishedContainPayMsg, SyncConfirmMedCardPayOrder and
		// SyncConfirmSamsPayOrder, while most other methods use "-1". Callers that branch on the
		// code must allow for both.
		if (obj == null)
			return new ReturnComfirmPayInfo("-2",
					"调用HIS存储确认支付订单之后操作完成接口失败！");
		return (ReturnComfirmPayInfo) obj;
	}

	@Override
	public ConfirmReturn SyncSetOrderFinishedExt(OrderFinishedInfo orderFinishedInfo, InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
				ConfirmReturn.class);
		if (obj == null)
			return new ConfirmReturn("-2", "调用HIS存储订单完成接口失败！");
		return (ConfirmReturn) obj;
	}

	@Override
	public ReserveLockingReturnInfo UpdateOrder2HIS(
			OrderDetailInfo orderDetailInfo, InterHisPubConInfo coninfo) {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		// The signature declares no checked exception, so only unchecked exceptions from the
		// executor can leave this method.
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderDetailInfo, ReserveLockingReturnInfo.class);
		if (obj==null) {
			return new ReserveLockingReturnInfo(-1,"调用HIS存储更新订单到his接口失败！");
		}
		return (ReserveLockingReturnInfo) obj;
	}

	@Override
	public RealNameInfo checkRealName(OrdeCheckInInfo orderCheckIn,
			String medicalhistory, String patientName, String patientIdCard)
			throws Exception {
		// The shared esp executor runs a fixed procedure with orderCheckIn as its only input bean,
		// so the connection comes from the properties file and not from any per-call settings.
		Object obj = esp.getMutilBean("SP_RealNameOrderCheck_JAVA", orderCheckIn, RealNameInfo.class);
        if (obj == null)
            return new RealNameInfo("-1", "调用HIS存储检查是否实名制接口失败！");
        return (RealNameInfo) obj;
	}

	
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsg(OrderFinishedInfo orderFinishedInfo, InterHisPubConInfo coninfo) throws Exception {
		// The check runs before the executor is built, so a bad code fails without touching the
		// database. For example, "07" parses to 7 and passes, "-3" also passes, while "7a", an
		// empty string or null throws NumberFormatException to the caller.
		Integer.parseInt(orderFinishedInfo.getPaymentCode());//校验支付方式编码为数字
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
		ConfirmReturn.class);
		if (obj == null)
		return new ConfirmReturn("-2", "调用HIS存储订单完成接口失败！");
		return (ConfirmReturn) obj;
	}
	
	
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByCash(OrderFinishedInfo orderFinishedInfo,
			InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
				ConfirmReturn.class);
		if (obj == null)
			return new ConfirmReturn("-1", "调用HIS现金支付存储订单完成接口失败！");
		return (ConfirmReturn) obj;
	}
	
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByMedicalCard(OrderFinishedInfo orderFinishedInfo,
			InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
				ConfirmReturn.class);
		// Code and return type match the sibling methods, so this channel-specific message is the
		// only thing that tells their failures apart.
		if (obj == null)
			return new ConfirmReturn("-1", "调用HIS就诊卡支付存储订单完成接口失败！");
		return (ConfirmReturn) obj;
	}

	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByBankCardPay(OrderFinishedInfo orderFinishedInfo,
			InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
				ConfirmReturn.class);
		if (obj == null)
			return new ConfirmReturn("-1", "调用HIS银行卡支付存储订单完成接口失败！");
		return (ConfirmReturn) obj;
	}
	

	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByTransfer(OrderFinishedInfo orderFinishedInfo,
			InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
				ConfirmReturn.class);
		// As in the other channel variants, the procedure run is whatever coninfo names; nothing
		// in this body ties it to transfer payments apart from the message.
		if (obj == null)
			return new ConfirmReturn("-1", "调用HIS转账支付存储订单完成接口失败！");
		return (ConfirmReturn) obj;
	}
	

	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByWeChatScanCode(OrderFinishedInfo orderFinishedInfo,
			InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
				ConfirmReturn.class);
		if (obj == null)
			return new ConfirmReturn("-1", "调用HIS微信扫码支付存储订单完成接口失败！");
		return (ConfirmReturn) obj;
	}
	

	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByWeChatBarCode(OrderFinishedInfo orderFinishedInfo,
			InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
				ConfirmReturn.class);
		if (obj == null)
			return new ConfirmReturn("-1", "调用HIS微信条码支付存储订单完成接口失败！");
		return (ConfirmReturn) obj;
	}
	
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByAlipayScanCode(OrderFinishedInfo orderFinishedInfo,
			InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
				ConfirmReturn.class);
		// Same body as its siblings: fresh executor from coninfo, getMutilBean, and a "-1"
		// ConfirmReturn on null.
		if (obj == null)
			return new ConfirmReturn("-1", "调用HIS支付宝扫码支付存储订单完成接口失败！");
		return (ConfirmReturn) obj;
	}
	
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByAlipayBarCode(OrderFinishedInfo orderFinishedInfo,
			InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
				ConfirmReturn.class);
		if (obj == null)
			return new ConfirmReturn("-1", "调用HIS支付宝条码支付存储订单完成接口失败！");
		return (ConfirmReturn) obj;
	}	
	
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByThirdParty(OrderFinishedInfo orderFinishedInfo,
			InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj = e.getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
				ConfirmReturn.class);
		// The message names the third-party channel; the code "-1" and the ConfirmReturn type are
		// the same as in the other channel methods.
		if (obj == null)
			return new ConfirmReturn("-1", "调用HIS第三方支付存储订单完成接口失败！");
		return (ConfirmReturn) obj;
	}

	@Override
	public ReserveLockingReturnInfo ReleaseHisLocking(ReserveLockingInfoExt order, InterHisPubConInfo coninfo)
			throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		// The body matches SetDBReserveUnLocking exactly, including the integer failure code -1.
		Object obj = e.getMutilBean(coninfo.getXmldefine(), order,
		ReserveLockingReturnInfo.class);
		if (obj == null)
		return new ReserveLockingReturnInfo(-1, "调用HIS存储销号接口失败！");
		return (ReserveLockingReturnInfo) obj;
	}

	@Override
	public ReturnHisUserInfo GetHisUser(InterHisPubConInfo coninfo) throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		// No input bean is passed, so the procedure named in coninfo runs without parameters and
		// its result is mapped as a list into ReturnHisUserInfo.
		Object obj=e.getListBean(coninfo.getXmldefine(),null,ReturnHisUserInfo.class);
		if (obj==null) {
			return new ReturnHisUserInfo("-1","调用HIS存储同步用户接口失败！");
		}
		return (ReturnHisUserInfo) obj;
	}

	@Override
	public ScheduleUpFlag upFlagSchedule(ScheduleDailyInfo info, InterHisPubConInfo coninfo) throws Exception {
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		// The schedule record itself is the input bean; if nothing is mapped back, code "-1"
		// reports that the upload flag was not confirmed as updated.
		Object obj=e.getMutilBean(coninfo.getXmldefine(),info,ScheduleUpFlag.class);
		if (obj==null) {
			return new ScheduleUpFlag("-1","更新排班上传标记位失败！");
		}
		return (ScheduleUpFlag) obj;
	}


	
	/**
	 * 按患者ID查询挂号退号列表
	* @Title: getRefoundListByPatientId 
	* @param patientId
	* @return GetReserveRefoundOutInfo
	 */
	
	@Override
	public GetReserveRefoundOutInfo getRefoundListByPatientId(String patientId) throws Exception {
		// A bare String patient id is the input bean here, where other methods pass info objects.
		// The call goes through the shared esp executor to a fixed procedure, so no connection
		// info is taken.
		Object obj = esp.getListBean("SP_GetRefoundListByPatientId_JAVA", patientId, GetReserveRefoundOutInfo.class);
        if (obj == null)
            return new GetReserveRefoundOutInfo("-1", "调用HIS查询挂号退号列表接口失败！");
        return (GetReserveRefoundOutInfo) obj;
	}

	/** 
	* @Title: ConfirmOrderWriteHis 
	* @Description: 预约确认后，在医院HIS侧进行预约回写
	* @param info
	* @param coninfo
	* @return ConfirmOrderWriteHisOutInfo
	*/
	@Override
	public ConfirmOrderWriteHisOutInfo ConfirmOrderWriteHis(ConfirmOrderWriteHisInInfo info,
			InterHisPubConInfo coninfo) throws Exception
	{
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		// Same pattern as the other coninfo-based writes, with code "-1" on a null result.
		Object obj=e.getMutilBean(coninfo.getXmldefine(), info, ConfirmOrderWriteHisOutInfo.class);
		if(obj==null){
			return new ConfirmOrderWriteHisOutInfo("-1","调用HIS预约确认回写失败！");
		}
		return (ConfirmOrderWriteHisOutInfo) obj;
	}

	@Override
	public ReserveBackOrderOutInfo ReserveBackOrder(ReserveBackOrderInInfo inInfo) throws Exception {
		// Fixed procedure on the shared executor: this method takes no InterHisPubConInfo, so its
		// target cannot be switched per call.
		Object obj=esp.getMutilBean("SP_ReserveBackOrder_JAVA", inInfo, ReserveBackOrderOutInfo.class);
		if(obj==null){
			return new ReserveBackOrderOutInfo("-1","调用HIS预约退号接口失败！");
		}
		return (ReserveBackOrderOutInfo) obj;
	}

	@Override
	public RefundWriteToHisOutInfo RefundWriteToHis(RefundWriteToHisInInfo inInfo) throws Exception {
		// Also fixed to one procedure on esp, with code "-1" on a null result.
		Object obj=esp.getMutilBean("SP_RefundWriteToHis_JAVA", inInfo, RefundWriteToHisOutInfo.class);
		if(obj==null){
			return new RefundWriteToHisOutInfo("-1","调用HIS退费回写接口失败！");
		}
		return (RefundWriteToHisOutInfo) obj;
	}

	@Override
	public ReturnComfirmPayInfo SyncConfirmMedCardPayOrder(ConfirmMedCardPayInnerInfo inInfo,
			InterHisPubConInfo coninfo) throws Exception {
		// The procedure name comes from coninfo, and the call runs on the connection coninfo
		// describes. Failure code is "-2".
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj=e.getMutilBean(coninfo.getXmldefine(), inInfo, ReturnComfirmPayInfo.class);
		if(obj==null){
			return new ReturnComfirmPayInfo("-2","调用HIS提交订单接口失败！");
		}
		return (ReturnComfirmPayInfo) obj;
	}

	@Override
	public ReturnComfirmPayInfo SyncConfirmSamsPayOrder(ConfirmSamsPayInnerInfo inInfo,
			InterHisPubConInfo coninfo) throws Exception {
		// Same pattern as SyncConfirmMedCardPayOrder: connection and procedure name from
		// coninfo, failure code "-2".
		ExecuteStoredProcedure e=new ExecuteStoredProcedure(coninfo);
		Object obj=e.getMutilBean(coninfo.getXmldefine(), inInfo, ReturnComfirmPayInfo.class);
		if(obj==null){
			return new ReturnComfirmPayInfo("-2","调用HIS提交订单接口失败！");
		}
		return (ReturnComfirmPayInfo) obj;
	}

	@Override
	public ReserveRefundConfirmOutInfo ReserveRefundConfirm(ReserveRefundConfirmInInfo inInfo) throws Exception {
		// The last of the fixed-name methods on esp; a null result gives code "-1" with a message
		// naming the refund confirmation.
		Object obj=esp.getMutilBean("SP_ReserveRefundConfirm_JAVA", inInfo, ReserveRefundConfirmOutInfo.class);
		if(obj==null){
			return new ReserveRefundConfirmOutInfo("-1","调用预约退费确认接口失败！");
		}
		return (ReserveRefundConfirmOutInfo) obj;
	}

}
