/*
 * Declares the calls the reservation layer makes into a hospital HIS. These cover looking up
 * departments, doctors and schedules in several shapes, locking and releasing a slot, confirming
 * orders and payments, marking check-in, listing orders and stopped orders, cancelling a booking
 * and writing a refund back. Each method pairs one request object with one result object, and all
 * but two also take an InterHisPubConInfo that decides how the call is carried out.
 * ReserveBackOrder and RefundWriteToHis take only the request, so an implementation must choose
 * their target on its own. GetHisOrderList alone declares no checked exception.
 */
package com.pelnebex.internal.call.inface.his.v2;

import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptmentOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleAndDisListInInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleAndDisListOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleParTimeInInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleParTimeOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetSpecScheduleListInInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetSpecScheduleListOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisQueryOrderInInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisQueryOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderoutInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * ReserveInternalCompImplV2 answers a missing HIS reply with a result object that carries a
 * failure code and a message, so callers check the returned object rather than testing for null.
 * The failure code depends on the method: "-1", "-2" or the integer -1. Adding a method here
 * forces every implementing class to supply it. Because GetHisOrderList has no throws clause, its
 * implementations cannot let checked exceptions escape.
 */
public interface IReserveInternal
{

	//********************//
	//******V2预约接口*****//
	//********************//
	
	
	/**
	 * 获取医生信息
	 */
	public HisGetDoctorOutInfo GetDoctorInfos(HisGetDoctorInInfoV2 hisinfo,InterHisPubConInfo coninfo) throws Exception;

	/**
	 * 获取日排班
	 */
	public HisGetScheduleOutInfo GetScheduleDaily(HisGetScheduleInInfoV2 hisinfo,InterHisPubConInfo coninfo)
			throws Exception;
	/**
	 * 获取日排班(分时排班)
	 */
	public HisGetScheduleParTimeOutInfo GetScheduleDailyParTime(HisGetScheduleParTimeInInfo ininfo,InterHisPubConInfo coninfo)
			throws Exception;

	/**
	 * 获取科室信息
	 */
	public HisGetDeptmentOutInfo GetDeptments(HisGetDeptInInfoV2 hisinfo,InterHisPubConInfo coninfo) throws Exception;

	/**
	 * 预约锁号接口
	 */
	public ReserveLockingReturnInfo SetDBReserveLocking(ReserveLockingInfoExt order,InterHisPubConInfo coninfo)
			throws Exception;

	/**
	 * 预约销号接口
	 */
	public ReserveLockingReturnInfo SetDBReserveUnLocking(ReserveLockingInfoExt order,InterHisPubConInfo coninfo)
			throws Exception;

	/**
	 * 根据医生获取排班信息
	 */
	public ReserveGetDoctorScheduleListOutInfo GetDoctorScheduleList(ReserveGetDoctorScheduleListInInfo hisinfo,InterHisPubConInfo coninfo)
			throws Exception;

	/**
	 * 获取某时段排班接口
	 */
	public HisGetSpecScheduleListOutInfo getSpecScheduleList(HisGetSpecScheduleListInInfo hisinfo,InterHisPubConInfo coninfo)
			throws Exception;

	/**
	 * 获取排班分时接口
	 */
	public DoctorSchedulePartTimeOutInfo getSchedulePartTime(DoctorSchedulePartTimeInInfo hisinfo,InterHisPubConInfo coninfo)
			throws Exception;

	/**
	 * 医院 HIS 端——预约确认订单完成
	 */
	public ConfirmReturn confirmOrder(OrderFinishedInfo hisinfo,InterHisPubConInfo coninfo) throws Exception;
	
	/**
	 * 同步调用医院确认收款信息扩展模块
	 */
	public ReturnComfirmPayInfo SyncConfirmPayOrder(ComfirmPayInInfo payininfo,InterHisPubConInfo coninfo)
			throws Exception;
	
	/**
	 * 调HIS预约确认订单完成（包含支付信息）扩展模块
	 */
	public ConfirmReturn SyncSetOrderFinishedContainPayMsg(OrderFinishedInfo orderFinishedInfo,InterHisPubConInfo coninfo) throws Exception;
	
	
	/**
	 * 设置订单已就诊状态信息
	 */
	public OrderCheckInReturnInfo SetDBOrderCheckIn(OrdeCheckInInfo orderCheckIn,InterHisPubConInfo coninfo)
			throws Exception;
	
	/**
	 * 设置订单已就诊状态信息，包含支付渠道信息
	 */
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsg(OrdeCheckInInfo orderCheckIn,
			InterHisPubConInfo coninfo) throws Exception;
	
	
	//获取HIS订单列表
	public HisQueryOrderOutInfo GetHisOrderList(HisQueryOrderInInfo queryOrderInfo,InterHisPubConInfo coninfo);
	
	
	/**
	 * 获取具体门诊日期的排班信息
	 */
	public HisGetScheduleAndDisListOutInfo GetScheduleAndDisList(HisGetScheduleAndDisListInInfo hisinfo,InterHisPubConInfo coninfo) throws Exception;
	
	/**
	 * 获取停诊订单列表
	 */
	public GetStopOrderoutInfo getStopOrder(GetStopOrderInInfo queryBuilder,InterHisPubConInfo coninfo) throws Exception;
	
	/**
	 * 预约退号
	 */
	public ReserveBackOrderOutInfo ReserveBackOrder(ReserveBackOrderInInfo inInfo) throws Exception;
	
	/**
	 * 退费回写接口
	 */
	public RefundWriteToHisOutInfo RefundWriteToHis(RefundWriteToHisInInfo inInfo) throws Exception;

}
