/*
 * Declares the remote reservation contract as abstract methods only. It covers hospital,
 * department and doctor lookups; several views of doctor schedules, schedule dates and part-time
 * slots; and order creation, locking, update, cancellation, post-payment confirmation, refunds,
 * stop-treatment handling, check-in and visit-news queries. Most methods take the caller's
 * AuthInfo first and one request object, and return a dedicated output type. Seven methods take no
 * arguments and return ReturnMsgInfo: they sync departments, doctors, schedules, part-time slots
 * and hospital users, cancel expired orders and release unpaid ones. The interface holds no
 * fields, so any shared state belongs to implementations.
 */
package com.pelnebex.service.remote;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmMedCardPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderContainPayMsgInInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmSamsPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageInInfo;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConInInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsInInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveRefoundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderoutInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleDetailInfoListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleDetailInfoListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListByWhInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListByWhOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatListInInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatmentOutInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.GetStopSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;

/**
 * Several types serve more than one method, so changing one affects each method that shares it.
 * DoOrderInInfo feeds doOrder and AddReserveNum; CancelOrderInfo feeds cancelOrder and
 * cancleHislOrder; OrdeCheckInInfo feeds both check-in methods; and GetReserveNewsInInfo feeds
 * GetReserveNews, GetReserveNew and GetHistoryReserveNews. On the output side, ReturnConfirmInfo
 * comes back from the three payment confirmations, ConfirmOrderOutInfo from both confirmOrder
 * variants, GetOrderOutInfo from getOrderInfo and getHisOrderInfo, and GetScheduleListOutInfo from
 * getScheduleList and GetStopScheduleList. getRefoundList alone takes a plain String request.
 */
public interface IReserveService {
	/**
	 *医院列表 互联网挂号医院信息
	 */
	public ReserveGetHosListOutInfo ReserveGetHospitalList(
			AuthInfo authinfo, ReserveGetHosListInInfo MsgReserveGetHosListInInfo);

	/**
	 *科室列表 互联网挂号科室信息
	 */
	public ReserveGetDeptListOutInfo ReserveGetDeptList(
			AuthInfo authinfo, ReserveGetDeptListInInfo MsgReserveGetDeptListInInfo);

	/**
	 *有排班科室列表 查询医院有排班科室
	 */
	public ReserveEffGetDeptListOutInfo ReserveEffGetDeptList(
			AuthInfo authinfo, ReserveEffGetDeptListInInfo MsgReserveEffGetDeptListInInfo);

	/**
	 *医生信息列表 互联网挂号医生信息
	 */
	public ReserveGetDoctorListOutInfo ReserveGetDoctorList(
			AuthInfo authinfo, ReserveGetDoctorListInInfo MsgReserveGetDoctorListInInfo);

	/**
	 *有排版医生信息列表 查询有排版科室医生信息
	 */
	public ReserveEffGetDoctorListOutInfo ReserveEffGetDoctorList(
			AuthInfo authinfo, ReserveEffGetDoctorListInInfo MsgReserveEffGetDoctorListInInfo);

	/**
	 * 查询指定日期列表
	 */
	public ReserveGetDoctorScheduleFlagListOutInfo reserveGetDoctorScheduleFlagList(
			AuthInfo authinfo, ReserveGetDoctorScheduleFlagListInInfo MsgReserveGetDoctorScheduleFlagListInInfo);

	/**
	 * 按周查询周六时延,查询不同周
	 */
	public ReserveGetDoctorScheduleFlagListByWhOutInfo reserveGetDoctorScheduleFlagListByWh(
			AuthInfo authinfo, ReserveGetDoctorScheduleFlagListByWhInInfo MsgReserveGetDoctorScheduleFlagListByWhInInfo);

	/**
	 * 查询排班详细信息 查询具体时间信息
	 */
	public ReserveGetDoctorScheduleDetailInfoListOutInfo reserveGetDoctorScheduleDetailInfoList(
			AuthInfo authinfo, ReserveGetDoctorScheduleDetailInfoListInInfo MsgReserveGetDoctorScheduleDetailInfoListInInfo);
	
	/**
	 * 查询排班详细信息 查询具体时间信息(分页)
	 */
	public GetDoctorScheduleDetailByPageOutInfo reserveGetDoctorScheduleDetailByPage(
			AuthInfo authinfo, GetDoctorScheduleDetailByPageInInfo MsgReserveGetDoctorScheduleDetailByPageInInfo);
	
	/**
	 * 有排班的日期列表 查询日期列表
	 */
	public ReserveGetDoctorScheduleFlagExtListOutInfo reserveGetDoctorScheduleFlagExtList(
			AuthInfo authinfo, ReserveGetDoctorScheduleFlagExtListInInfo MsgReserveGetDoctorScheduleFlagExtListInInfo);

	/**
	 * 查询指定日期周排班信息
	 */
	public ReserveGetDoctorScheduleListOutInfo reserveGetDoctorScheduleList(
			AuthInfo authinfo, ReserveGetDoctorScheduleListInInfo MsgReserveGetDoctorScheduleListInInfo);

	/**
	 * 日期医生排班信息
	 */
	public GetScheduleListOutInfo getScheduleList(
			AuthInfo authinfo, GetScheduleListInfo MsgGetScheduleListInfo);

	/**
	 * 指定医生,指定日期列表
	 */
	public GetSpecScheduleListOutInfo getSpecScheduleList(
			AuthInfo authinfo, GetSpecScheduleListInInfo MsgGetSpecScheduleListInInfo);
	
	/**
	 * 
	 * 查询科室排班列表与疾病列表
	 */
	public GetScheduleAndDisListOutInfo GetScheduleAndDisList(
			AuthInfo authinfo, GetScheduleAndDisListInInfo MsgGetScheduleAndDisListInInfo); 

	/**
	 * 查询医生排班基础信息
	 */
	public DoctorScheduleBaseOutInfo getDoctorScheduleBaseInfoList(
			AuthInfo authinfo, DoctorScheduleBaseInInfo MsgDoctorScheduleBaseInInfo);

	/**
	 * 查询详细排班
	 */
	public GetSchedulePageOutInfo getDoctorScheduleDetailInfoList(
			AuthInfo authinfo, GetSchedulePageInfo MsgGetSchedulePageInfo);

	/**
	 * 查询精准时段
	 */
	public DoctorSchedulePartTimeOutInfo getSchedulePartTime(
			AuthInfo authinfo, DoctorSchedulePartTimeInInfo MsgDoctorSchedulePartTimeInInfo);

	/**
	 * 来源于查询精准时段,楼上的
	 */
	public GetPartTimeListByConOutInfo GetPartTimeListByCon(
			AuthInfo authinfo, GetPartTimeListByConInInfo MsgGetPartTimeListByConInInfo); 
	
	/**
	 * 获取医生排班所有时分详情信息
	 */
	public DoctorSchedulePartTimeNewOutInfo getSchedulePartTimeAllInfo(
			AuthInfo authinfo, DoctorSchedulePartTimeNewInInfo MsgDoctorSchedulePartTimeNewInInfo);

	/**
	 * 新增预约记录（挂号）
	 */
	public ReserveNewOrderOutInfo reserveNewOrder(
			AuthInfo authinfo, ReserveNewOrderInfo MsgReserveNewOrderInfo);

	/**
	 * 支付前生成订单接口
	 */
	public DoOrderOutInfo doOrder(AuthInfo authinfo, DoOrderInInfo MsgDoOrderInInfo);

	/**
	 * 按照条件判断订单是否可以锁定
	 */
	public CheckLockOutInfo checkLock(
			AuthInfo authinfo, CheckLockInfo MsgCheckLockInfo);

	/**
	 * 订单修改取消时调用
	 */
	public UpdateOrderOutInfo updateOrder(
			AuthInfo authinfo, UpdateOrderInfo MsgUpdateOrderInfo);

	/**
	 * 订单取消
	 */
	public CancelOrderOutInfo cancelOrder(
			AuthInfo authinfo, CancelOrderInfo MsgCancelOrderInfo);

	/**
	 * 支付后写His、更新订单
	 */
	public ConfirmOrderOutInfo confirmOrder(
			AuthInfo authinfo, ConfirmOrderInfo MsgConfirmOrderInfo);
	
	/**
	 *支付后写His、更新订单返回支付信息
	 */
	public ConfirmOrderOutInfo confirmOrderContainPayMsg(AuthInfo authinfo,
			ConfirmOrderContainPayMsgInInfo MsgConfirmOrderContainPayMsgInInfo);
	
	/**
	 * 预约支付
	 */
	public ReturnConfirmInfo ConfirmOrderPay(
			AuthInfo authinfo, ConfirmPayInnerInfo MsgConfirmPayInnerInfo);

	/**
	 * 缴费退号
	 */
	public ConfirmRefundOutInfo confirmRefund(
			AuthInfo authinfo, ConfirmRefundInfo MsgConfirmRefundInfo);

	/**
	 * 获取停诊排班信息
	 */
	public GetStopOrderoutInfo getStopOrder(
			AuthInfo authinfo, GetStopOrderInInfo MsgGetStopOrderInfo);

	/**
	 * 获取简化版停诊排班信息
	 */
	public GetSimStopOrderOutInfo GetSimStopOrder(
			AuthInfo authinfo, GetSimStopOrderInInfo MsgGetSimStopOrderInInfo);

	/**
	 * 更新预约状态等入院信息
	 */
	public OrderCheckInReturnInfo SetOrderCheckIn(
			AuthInfo authinfo, OrdeCheckInInfo MsgOrdeCheckInInfo);
	
	/**
	 * 更新预约状态等入院信息(包含个人信息)
	 */
	public OrderCheckInReturnInfo SetOrderCheckInContainPayMsg(
			AuthInfo authinfo, OrdeCheckInInfo MsgOrdeCheckInInfo);
	

	/**
	 * 查询当前订单信息
	 */
	public GetOrderOutInfo getOrderInfo(AuthInfo authinfo, GetOrderInfo MsgGetOrderInfo);

	/**
	 * 查询历史订单信息
	 */
	public GetOrderOutInfo getHisOrderInfo(AuthInfo authinfo, QueryOrderInfo MsgQueryOrderInfo);

	/**
	 * 获取预约日期信息
	 */
	public GetScheduleFlagOutInfo GetScheduleFlag(
			AuthInfo authinfo, GetScheduleFlagInInfo MsgGetScheduleFlagInInfo);

	/**
	 * 获取出院信息
	 */
	public GetReserveNewsOutInfo GetReserveNews(
			AuthInfo authinfo, GetReserveNewsInInfo MsgGetReserveNewsInInfo);

	/**
	 * 获取最新的门诊以外信息
	 */
	public GetReserveNewsOutInfo GetReserveNew(
			AuthInfo authinfo, GetReserveNewsInInfo MsgGetReserveNewsInInfo);
	
	/**
	 * 获取停诊信息的排班信息
	 */
	public GetScheduleListOutInfo GetStopScheduleList(AuthInfo authinfo,
			GetStopSchedulePageInfo MsgGetStopSchedulePageInfo);

	/**
	 * 同步科室信息
	 */
	public ReturnMsgInfo SyncDept();

	/**
	 * 同步医生信息
	 */
	public ReturnMsgInfo SyncDoctor();

	/**
	 * 取消过期订单
	 */
	public ReturnMsgInfo CancelExpireOrder();

	/**
	 * 释放未支付订单
	 */
	public ReturnMsgInfo ReleaseCancleOrder();

	/**
	 * 同步排班信息
	 */
	public ReturnMsgInfo SyncSchedule();

	/**
	 * 同步精准时段信息
	 */
	public ReturnMsgInfo SyncSchedulePartTime();

	/**
	 * 同步医院患者信息
	 */
	public ReturnMsgInfo SyncHisUser();

	/**
	 * 获取历史就诊信息接口
	 */
	public GetReserveNewsOutInfo GetHistoryReserveNews(AuthInfo authinfo,
			GetReserveNewsInInfo MsgGetReserveNewsInInfo);

	/**
	 * 销售挂号增加号源（人工审核通过）
	 */
	public DoOrderOutInfo AddReserveNum(
			AuthInfo authinfo, DoOrderInInfo MsgAddReserveNumInInfo);

	/**
	 * His订单退款
	 */
	public CancelOrderOutInfo cancleHislOrder(
			AuthInfo authinfo, CancelOrderInfo MsgCancelOrderInfo);
	
	/**
	 * 获取退款订单的退款情况列表
	 */
	public GetReserveRefoundOutInfo getRefoundList(
			AuthInfo authinfo, String MsgGetReserveRefoundInInfo);
	
	/**
	 * 排班停诊退号
	 */
	public ScheduleStopTreatmentOutInfo ScheduleStopTreatment(AuthInfo authinfo,
			ScheduleStopTreatListInInfo MsgScheduleStopTreatListInInfo);
	
	/**
	 * 确认回退更改成回退超时
	 */
	public ReserveBackOrderOutInfo ReserveBackOrder(
			AuthInfo authinfo, ReserveBackOrderInInfo MsgReserveBackOrderInInfo);
	
	/**
	 * 住院缴费退款id
	 */
	public RefundWriteToHisOutInfo RefundWriteToHis(
			AuthInfo authinfo, RefundWriteToHisInInfo MsgRefundWriteToHisInInfo);
	
	/**
	 * 医保刷卡结算通知
	 */
	public ReturnConfirmInfo ConfirmOrderByMedicalCardPay(AuthInfo authinfo,
			ConfirmMedCardPayInnerInfo MsgConfirmMedCardPayInnerInfo);
	
	/**
	 * 萨姆斯前置接口
	 */
	public ReturnConfirmInfo ConfirmOrderBySams(AuthInfo authinfo,
			ConfirmSamsPayInnerInfo MsgConfirmSamsPayInnerInfo);
	
	/**
	 * 缴费退号确认结果
	 */
	public ReserveRefundConfirmOutInfo ReserveRefundConfirm(AuthInfo authinfo,ReserveRefundConfirmInInfo MsgReserveRefundConfirmInInfo);
}
