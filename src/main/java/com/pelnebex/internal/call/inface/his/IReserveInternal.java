/*
 * Declares the full set of reserve-side operations for an implementation to provide. Every method
 * except UpdateOrder2HIS and GetOrderListEXT declares a checked Exception, so callers must wrap
 * nearly every call in a try block or rethrow. Two families repeat one signature many times under
 * different payment-type suffixes, so the compiler cannot tell the variants apart and a caller
 * selects one by method name rather than by argument.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.service.bridge.info.reserve.GetReserveRefoundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleDailyParTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetDeptInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetDoctorInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetScheduleInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackFeeFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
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

public interface IReserveInternal
{
	ScheduleUpFlag upFlagSchedule(ScheduleDailyInfo inInfo) throws Exception;
	ReturnScheduleDailyInfo GetScheduleDaily(HisGetScheduleInInfo inInfo) throws Exception;
	/**
	 * Takes no argument, unlike GetScheduleDaily, so the implementation rather than the caller
	 * decides which schedule data comes back.
	 */
	ReturnScheduleDailyInfoExt GetScheduleDailyExt() throws Exception;
	ReturnScheduleDailyParTimeInfoExt GetScheduleDailyParTime(GetScheduleDailyParTimeInInfo inInfo) throws Exception;
	ReturnDeptInfo GetDeptments(HisGetDeptInInfo inInfo) throws Exception;
	ReturnHisUserInfo GetHisUser() throws Exception;
	ReturnDoctorInfo GetDoctorInfos(HisGetDoctorInInfo inInfo) throws Exception;
	/**
	 * SetDBReserveLocking, SetDBReserveUnLocking and ReleaseHisLocking share the
	 * ReserveLockingInfoExt input and the ReserveLockingReturnInfo output. One request object can
	 * be passed to any of them, and the compiler will not flag a call to the wrong one.
	 */
	ReserveLockingReturnInfo SetDBReserveLocking(ReserveLockingInfoExt inInfo) throws Exception;
	ReserveLockingReturnInfo SetDBReserveUnLocking(ReserveLockingInfoExt inInfo) throws Exception;
	ReserveLockingReturnInfo ReleaseHisLocking(ReserveLockingInfoExt inInfo) throws Exception;
	/**
	 * One of only two methods here without a throws clause. It returns the same
	 * ReserveLockingReturnInfo type as the three locking calls above, though it takes an
	 * OrderDetailInfo.
	 */
	ReserveLockingReturnInfo UpdateOrder2HIS(OrderDetailInfo inInfo);
	//提供给柜面专递订单的中间表回传
	void SetOrderFinishedExt(String orderId) throws Exception;
	//设置 订单_CHECKIN 三步结算入库
	 OrderCheckInReturnInfo SetDBOrderCheckIn(OrdeCheckInInfo inInfo) throws Exception;		
	 /**
	  * Begins the check-in family: SetDBOrderCheckIn, this method, the By-suffixed variants below
	  * and SetDBOrderCheckInContainPayMsgByLongPay at the end all take OrdeCheckInInfo and return
	  * OrderCheckInReturnInfo.
	  */
	 OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsg(OrdeCheckInInfo inInfo) throws Exception;		
	 OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByCash(OrdeCheckInInfo inInfo) throws Exception;//现金支付
	 OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByMedicalCard(OrdeCheckInInfo inInfo) throws Exception;//医保卡支付
	 OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByBankCardPay(OrdeCheckInInfo inInfo) throws Exception;//银行卡支付
	 OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByWeChatScanCode(OrdeCheckInInfo inInfo) throws Exception;//微信扫码
	 OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByTransfer(OrdeCheckInInfo inInfo) throws Exception;//转账支付
	 OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByWeChatBarCode(OrdeCheckInInfo inInfo) throws Exception;//微信条码
	 OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByAlipayScanCode(OrdeCheckInInfo inInfo) throws Exception;//支付宝扫码
	 OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByAlipayBarCode(OrdeCheckInInfo inInfo) throws Exception;//支付宝条码
	 OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByThirdParty(OrdeCheckInInfo inInfo) throws Exception;//第三方支付
	 OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByYBK(OrdeCheckInInfo inInfo) throws Exception;//一碑通
	//提供给柜面专递订单的中间表回传含支付信息
	ConfirmReturn SyncSetOrderFinishedExt(OrderFinishedInfo inInfo) throws Exception;
	//同步数据库数据用的函数
	ReturnComfirmPayInfo SyncConfirmPayOrder(ComfirmPayInInfo inInfo) throws Exception;
	//柜面专递，取消预约
	ReturnConfirmRefundInfo BackFeeFinished(BackFeeFinishedInfo inInfo) throws Exception;
	 /**
	  * The second method without a throws clause; it returns an OrderPageInfo for a QueryOrderInfo
	  * request.
	  */
	 OrderPageInfo GetOrderListEXT(QueryOrderInfo inInfo);
	//提供给柜面专递订单的中间表回传，含支付信息的
	ConfirmReturn SyncSetOrderFinishedContainPayMsg(OrderFinishedInfo inInfo) throws Exception;
	ReturnPartimeInfo GetpartScheduleData(GetpartScheduleDataInInfo inInfo) throws Exception;
	/**
	 * Takes the check-in request together with three separate strings, so the name, idCard and
	 * mobile values the implementation receives can differ from anything held in ordeCheckInInfo;
	 * the caller chooses which values are passed.
	 */
	RealNameInfo checkRealName(OrdeCheckInInfo ordeCheckInInfo, String name, String idCard, String mobile) throws Exception;
	/**
	 * Starts the By-suffixed completion variants. Each takes OrderFinishedInfo and returns
	 * ConfirmReturn, like SyncSetOrderFinishedExt and SyncSetOrderFinishedContainPayMsg, so
	 * switching payment variant changes only the method name.
	 */
	ConfirmReturn SyncSetOrderFinishedContainPayMsgByCash(OrderFinishedInfo inInfo) throws Exception;
	ConfirmReturn SyncSetOrderFinishedContainPayMsgByMedicalCard(OrderFinishedInfo inInfo) throws Exception;
	ConfirmReturn SyncSetOrderFinishedContainPayMsgByBankCardPay(OrderFinishedInfo inInfo) throws Exception;
	ConfirmReturn SyncSetOrderFinishedContainPayMsgByTransfer(OrderFinishedInfo inInfo) throws Exception;
	ConfirmReturn SyncSetOrderFinishedContainPayMsgByWeChatScanCode(OrderFinishedInfo inInfo) throws Exception;
	ConfirmReturn SyncSetOrderFinishedContainPayMsgByWeChatBarCode(OrderFinishedInfo inInfo) throws Exception;
	ConfirmReturn SyncSetOrderFinishedContainPayMsgByAlipayScanCode(OrderFinishedInfo inInfo) throws Exception;
	ConfirmReturn SyncSetOrderFinishedContainPayMsgByAlipayBarCode(OrderFinishedInfo inInfo) throws Exception;
	ConfirmReturn SyncSetOrderFinishedContainPayMsgByThirdParty(OrderFinishedInfo inInfo) throws Exception;
	/**
	 * LongPay appears in both families, here and in SetDBOrderCheckInContainPayMsgByLongPay at the
	 * end, while the YBK variant exists only on the check-in side.
	 */
	ConfirmReturn SyncSetOrderFinishedContainPayMsgByLongPay(OrderFinishedInfo inInfo) throws Exception;
	/**
	 * Takes a bare patientId string rather than a request object and returns a
	 * GetReserveRefoundOutInfo.
	 */
	GetReserveRefoundOutInfo getRefoundListByPatientId(String patientId) throws Exception;
	/**
	 * Part of the check-in family begun by SetDBOrderCheckInContainPayMsg, sharing its
	 * OrdeCheckInInfo input and OrderCheckInReturnInfo output although it is declared apart from
	 * its siblings.
	 */
	OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByLongPay(OrdeCheckInInfo inInfo) throws Exception;
}
