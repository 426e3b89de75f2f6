/*
 * Implements the reservation-registration interface by handing each request to a named component
 * run through one ExecuteCompWS instance. Most methods pass a component name, an input object (or
 * null for the parameterless syncs) and the expected result class, then cast whatever comes back
 * to that class. Department, doctor, schedule, user, order-list and refund-list calls, plus
 * release and schedule-flag updates, go through getListBean; locking, check-in, payment and
 * order-finish calls go through getMutilBean. A null result is turned into a failure object with
 * code "-1" (int -1 for locking results) and a message naming the HIS operation, except for the
 * order-list query, which returns null. Finish-with-payment calls can be chosen either by a
 * dedicated method per payment type or by a dispatcher keyed on the numeric payment code.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

import com.pelnebex.internal.call.inface.his.IReserveInternal;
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
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

/**
 * 预约挂号接口(组件调用方式具体实现)
 */
public class ReserveInternalCompImpl implements IReserveInternal {

	/**
	 * One executor per instance, created when the object is constructed and shared by every method
	 * below; each new ReserveInternalCompImpl gets its own executor.
	 */
	private ExecuteCompWS esp = new ExecuteCompWS();

	/**
	 * Reports a finished refund to HIS through the BackFeeFinished component. The result comes
	 * back as ReturnConfirmRefundInfo, or as a "-1" failure object when the executor yields
	 * nothing.
	 */
	@Override
	public ReturnConfirmRefundInfo BackFeeFinished(BackFeeFinishedInfo backFeeFinishedInfo) throws Exception {
		Object obj = esp.getMutilBean("BackFeeFinishedComp_JAVA", backFeeFinishedInfo,
				ReturnConfirmRefundInfo.class);
		// A null from the executor is the only failure signal checked here; a non-null object of
		// another type would fail the cast below with ClassCastException.
		if (obj == null) {
			return new ReturnConfirmRefundInfo("-1", "扩展方式调用HIS退费完成接口失败！");
		} else {
			return (ReturnConfirmRefundInfo) obj;
		}
	}

	/**
	 * Fetches the HIS department list through the list executor. On a null result it returns a
	 * "-1" ReturnDeptInfo instead of throwing, so callers must check the code rather than catch.
	 */
	@Override
	public ReturnDeptInfo GetDeptments(HisGetDeptInInfo hisinfo) throws Exception {
		Object obj = esp.getListBean("SYNC_DEPTINFOComp_JAVA", hisinfo, ReturnDeptInfo.class);
		if (obj == null) {
			return new ReturnDeptInfo("-1", "扩展方式调用HIS同步科室接口失败！");
		} else {
			return (ReturnDeptInfo) obj;
		}
	}

	/**
	 * Same shape as the department sync but for doctors: list executor, ReturnDoctorInfo result,
	 * "-1" failure object when nothing is returned.
	 */
	@Override
	public ReturnDoctorInfo GetDoctorInfos(HisGetDoctorInInfo hisinfo) throws Exception {
		Object obj = esp.getListBean("SYNC_DOCTORINFOComp_JAVA", hisinfo, ReturnDoctorInfo.class);
		if (obj == null) {
			return new ReturnDoctorInfo("-1", "扩展方式调用HIS同步医生接口失败！");
		} else {
			return (ReturnDoctorInfo) obj;
		}
	}

	/**
	 * Unlike its neighbours, this query has no fallback object. A null from the executor is passed
	 * straight back, so callers must null-check the OrderPageInfo themselves.
	 */
	@Override
	public OrderPageInfo GetOrderListEXT(QueryOrderInfo queryOrderInfo) {
		Object obj = esp.getListBean("QueryOrderListComp_JAVA", queryOrderInfo, OrderPageInfo.class);
		if (obj == null) {
			return null;
		} else {
			return (OrderPageInfo) obj;
		}
	}

	/**
	 * Daily-schedule sync driven by the caller's HisGetScheduleInInfo. GetScheduleDailyExt further
	 * down uses a separate component with no input but the same failure message.
	 */
	@Override
	public ReturnScheduleDailyInfo GetScheduleDaily(HisGetScheduleInInfo hisinfo) throws Exception {
		Object obj = esp.getListBean("SYNC_ScheduleInfoComp_JAVA", hisinfo, ReturnScheduleDailyInfo.class);
		if (obj == null) {
			return new ReturnScheduleDailyInfo("-1", "扩展方式调用HIS同步日排班接口失败！");
		} else {
			return (ReturnScheduleDailyInfo) obj;
		}

	}

	/**
	 * Standalone entry point that runs one lock request against the locking component and prints
	 * any exception's stack trace. The returned ReserveLockingReturnInfo is discarded.
	 */
	public static void main(String[] args) {

		try {
			// Only the department code ("12") and lock flag (1) are set on the request; every
			// other field keeps whatever default ReserveLockingInfoExt gives it.
			ReserveLockingInfoExt order = new ReserveLockingInfoExt();
			order.setHISDeptCode("12");
			order.setLockFlag(1);

			new ReserveInternalCompImpl().SetDBReserveLocking(order);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Time-slot schedule sync keyed by GetScheduleDailyParTimeInInfo. The result type is the Ext
	 * variant ReturnScheduleDailyParTimeInfoExt.
	 */
	@Override
	public ReturnScheduleDailyParTimeInfoExt GetScheduleDailyParTime(GetScheduleDailyParTimeInInfo ininfo)
			throws Exception {
		Object obj = esp.getListBean("SYNC_PartTimeComp_JAVA", ininfo, ReturnScheduleDailyParTimeInfoExt.class);
		if (obj == null) {
			return new ReturnScheduleDailyParTimeInfoExt("-1", "扩展方式调用HIS同步分时排班接口失败！");
		} else {
			return (ReturnScheduleDailyParTimeInfoExt) obj;
		}

	}

	/**
	 * Reaches a different component from GetScheduleDailyParTime and returns ReturnPartimeInfo,
	 * yet uses the identical failure text. A "-1" result therefore does not tell which of the two
	 * calls failed.
	 */
	@Override
	public ReturnPartimeInfo GetpartScheduleData(GetpartScheduleDataInInfo ininfo) throws Exception {
		Object obj = esp.getListBean("OFTEN_PartTimeComp_JAVA", ininfo, ReturnPartimeInfo.class);
		if (obj == null) {
			return new ReturnPartimeInfo("-1", "扩展方式调用HIS同步分时排班接口失败！");
		} else {
			return (ReturnPartimeInfo) obj;
		}

	}

	/**
	 * Check-in without payment details, through SetOrderCheckInComp_JAVA. It shares its failure
	 * message with SetDBOrderCheckInContainPayMsg.
	 */
	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckIn(OrdeCheckInInfo orderCheckIn) throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInComp_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}

	}

	/**
	 * Sends a lock request to HIS and returns the locking result, which main above exercises.
	 */
	@Override
	public ReserveLockingReturnInfo SetDBReserveLocking(ReserveLockingInfoExt order) throws Exception {
		Object obj = esp.getMutilBean("SetReserveLockingComp_JAVA", order, ReserveLockingReturnInfo.class);
		// ReserveLockingReturnInfo takes an int code, so failures here use -1 rather than the "-1"
		// string used by the other result types.
		if (obj == null) {
			return new ReserveLockingReturnInfo(-1,
					"扩展方式调用HIS锁号接口失败！");
		} else {
			return (ReserveLockingReturnInfo) obj;
		}
	}

	/**
	 * Unlocking reuses the ReserveLockingInfoExt request and ReserveLockingReturnInfo result of
	 * the lock call, but targets the order-cancel component.
	 */
	@Override
	public ReserveLockingReturnInfo SetDBReserveUnLocking(ReserveLockingInfoExt order) throws Exception {
		Object obj = esp.getMutilBean("CancleOrderComp_JAVA", order, ReserveLockingReturnInfo.class);
		if (obj == null) {
			return new ReserveLockingReturnInfo(-1,
					"扩展方式调用HIS销号接口失败！");
		} else {
			return (ReserveLockingReturnInfo) obj;
		}

	}

	@Override
	public void SetOrderFinishedExt(String orderId) throws Exception {

	}

	/**
	 * Post-payment confirmation through ConfirmPayOrderComp_JAVA; the payload is the caller's
	 * ComfirmPayInInfo as given.
	 */
	@Override
	public ReturnComfirmPayInfo SyncConfirmPayOrder(ComfirmPayInInfo payininfo) throws Exception {
		Object obj = esp.getMutilBean("ConfirmPayOrderComp_JAVA", payininfo, ReturnComfirmPayInfo.class);
		if (obj == null) {
			return new ReturnComfirmPayInfo("-1", "扩展方式调用HIS确认支付订单之后操作完成接口失败！");
		} else {
			return (ReturnComfirmPayInfo) obj;
		}

	}

	/**
	 * Generic order-finish call with no payment routing. Compare
	 * SyncSetOrderFinishedContainPayMsg, which picks a component by payment code.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedExt(OrderFinishedInfo orderFinishedInfo) throws Exception {
		Object obj = esp.getMutilBean("ConfirmOrderComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * Pushes order details to HIS and reuses the locking result type, so its failure code is the
	 * int -1. This is one of two methods here, with GetOrderListEXT, that declare no checked
	 * exception.
	 */
	@Override
	public ReserveLockingReturnInfo UpdateOrder2HIS(OrderDetailInfo orderDetailInfo) {
		Object obj = esp.getMutilBean("UpdateOrder2HISComp_JAVA", orderDetailInfo, ReserveLockingReturnInfo.class);
		if (obj == null) {
			return new ReserveLockingReturnInfo(-1,
					"扩展方式调用HIS更新订单到his接口失败！");
		} else {
			return (ReserveLockingReturnInfo) obj;
		}
	}

	/**
	 * Runs the real-name check through RealNameOrderCheckComp_JAVA with the check-in object as its
	 * input, and wraps a null result as a "-1" RealNameInfo.
	 */
	@Override
	public RealNameInfo checkRealName(OrdeCheckInInfo orderCheckIn, String medicalhistory, String patientName,
			String patientIdCard) throws Exception {
		Object obj = esp.getMutilBean("RealNameOrderCheckComp_JAVA", orderCheckIn, RealNameInfo.class);
		if (obj == null) {
			return new RealNameInfo("-1", "扩展方式调用HIS检查是否实名制接口失败！");
		} else {
			return (RealNameInfo) obj;
		}

	}

	/**
	 * Dispatches order completion by payment type. Each code from 1 to 9 selects the same
	 * component as the matching ...ByX method below, so renaming a component means changing both
	 * places.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsg(OrderFinishedInfo orderFinishedInfo) throws Exception {
		// The payment code is stored as a string. A null, empty or non-numeric value makes
		// parseInt throw NumberFormatException before any component is called.
		int paymentCode = Integer.parseInt(orderFinishedInfo.getPaymentCode());
		Object obj = null;
		// Example: code "5" becomes 5 and selects the WeChat scan-code component; "8" selects the
		// Alipay bar-code component. The long-pay component has no case here and can only be
		// reached through SyncSetOrderFinishedContainPayMsgByLongPay.
		switch (paymentCode) {
		case 1:
			obj = esp.getMutilBean("ConfirmOrderByCashComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
			break;
		case 2:
			obj = esp.getMutilBean("ConfirmOrderByMedicalCardComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
			break;
		case 3:
			obj = esp.getMutilBean("ConfirmOrderByBankCardPayComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
			break;
		case 4:
			obj = esp.getMutilBean("ConfirmOrderByTransferComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
			break;
		case 5:
			obj = esp.getMutilBean("ConfirmOrderByWeChatScanCodeComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
			break;
		case 6:
			obj = esp.getMutilBean("ConfirmOrderWeChatBarCodeComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
			break;
		case 7:
			obj = esp.getMutilBean("ConfirmOrderAlipayScanCodeComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
			break;
		case 8:
			obj = esp.getMutilBean("ConfirmOrderAlipayBarCodeComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
			break;
		case 9:
			obj = esp.getMutilBean("ConfirmOrderThirdPartyComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
			break;
		// Any code outside 1 to 9, such as 0 or 10, leaves obj null, so the method returns the
		// generic "-1" order-finish failure without calling HIS.
		default:
			break;
		}
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * Check-in that carries payment details, through one component for all payment types. It
	 * reports failure with the same text as the plain SetDBOrderCheckIn.
	 */
	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsg(OrdeCheckInInfo orderCheckIn) throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInContainPayMsgComp_JAVA", orderCheckIn,
				OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	/**
	 * Cash finish, reaching the same component as payment code 1 in the dispatcher but with a
	 * cash-specific failure message.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByCash(OrderFinishedInfo orderFinishedInfo)
			throws Exception {
		Object obj = esp.getMutilBean("ConfirmOrderByCashComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS现金支付订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * Medical-card finish, matching dispatcher code 2.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByMedicalCard(OrderFinishedInfo orderFinishedInfo)
			throws Exception {
		Object obj = esp.getMutilBean("ConfirmOrderByMedicalCardComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS就诊卡支付订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * Bank-card finish, matching dispatcher code 3.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByBankCardPay(OrderFinishedInfo orderFinishedInfo)
			throws Exception {
		Object obj = esp.getMutilBean("ConfirmOrderByBankCardPayComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS银行卡支付订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * Transfer finish, matching dispatcher code 4.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByTransfer(OrderFinishedInfo orderFinishedInfo)
			throws Exception {
		Object obj = esp.getMutilBean("ConfirmOrderByTransferComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS转账支付订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * WeChat scan-code finish, matching dispatcher code 5.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByWeChatScanCode(OrderFinishedInfo orderFinishedInfo)
			throws Exception {
		Object obj = esp.getMutilBean("ConfirmOrderByWeChatScanCodeComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS微信扫码支付订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * WeChat bar-code finish, matching dispatcher code 6; the component name has no "By" segment,
	 * unlike the cash or card ones.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByWeChatBarCode(OrderFinishedInfo orderFinishedInfo)
			throws Exception {
		Object obj = esp.getMutilBean("ConfirmOrderWeChatBarCodeComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS微信条码支付订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * Alipay scan-code finish, matching dispatcher code 7.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByAlipayScanCode(OrderFinishedInfo orderFinishedInfo)
			throws Exception {
		Object obj = esp.getMutilBean("ConfirmOrderAlipayScanCodeComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS支付宝扫码支付订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * Alipay bar-code finish, matching dispatcher code 8.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByAlipayBarCode(OrderFinishedInfo orderFinishedInfo)
			throws Exception {
		Object obj = esp.getMutilBean("ConfirmOrderAlipayBarCodeComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS支付宝条码支付订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * Third-party finish, matching dispatcher code 9.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByThirdParty(OrderFinishedInfo orderFinishedInfo)
			throws Exception {
		Object obj = esp.getMutilBean("ConfirmOrderThirdPartyComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS三方支付订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * Long-pay finish. This component is reachable only through this method, since the dispatcher
	 * has no case for it.
	 */
	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsgByLongPay(OrderFinishedInfo orderFinishedInfo)
			throws Exception {
		Object obj = esp.getMutilBean("ConfirmOrderLongPayComp_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-1", "扩展方式调用HIS龙支付订单完成接口失败！");
		} else {
			return (ConfirmReturn) obj;
		}
	}

	/**
	 * The check-in-with-payment family starts here. Each method calls its own SetOrderCheckInBy...
	 * component, and only the failure text differs by payment type.
	 */
	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByCash(OrdeCheckInInfo orderCheckIn) throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInByCashComp_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号现金支付接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByMedicalCard(OrdeCheckInInfo orderCheckIn)
			throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInByMedicalCardComp_JAVA", orderCheckIn,
				OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号就诊卡支付接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	/**
	 * The bank-card check-in component is named ...ByBankCard..., while the matching finish
	 * component is ...ByBankCardPay....
	 */
	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByBankCardPay(OrdeCheckInInfo orderCheckIn)
			throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInByBankCardComp_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号银行卡支付接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByWeChatScanCode(OrdeCheckInInfo orderCheckIn)
			throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInByWeChatScanCodeComp_JAVA", orderCheckIn,
				OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号微信扫码支付接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByTransfer(OrdeCheckInInfo orderCheckIn)
			throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInByTransferComp_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号转账支付接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByWeChatBarCode(OrdeCheckInInfo orderCheckIn)
			throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInByWeChatBarCodeComp_JAVA", orderCheckIn,
				OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号微信条码支付接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByAlipayScanCode(OrdeCheckInInfo orderCheckIn)
			throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInByAlipayScanCodeComp_JAVA", orderCheckIn,
				OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号支付宝扫码支付接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByAlipayBarCode(OrdeCheckInInfo orderCheckIn)
			throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInByAlipayBarCodeComp_JAVA", orderCheckIn,
				OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号支付宝条码支付接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByThirdParty(OrdeCheckInInfo orderCheckIn)
			throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInByThirdPartyComp_JAVA", orderCheckIn,
				OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号第三方支付接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	/**
	 * Medical-insurance-card check-in. This payment type has a check-in method but no finish
	 * counterpart or dispatcher code here.
	 */
	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByYBK(OrdeCheckInInfo orderCheckIn) throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInByYBKComp_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号医保卡支付接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByLongPay(OrdeCheckInInfo orderCheckIn)
			throws Exception {
		Object obj = esp.getMutilBean("SetOrderCheckInByLongPayComp_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS取号龙支付接口失败！");
		} else {
			return (OrderCheckInReturnInfo) obj;
		}
	}

	/**
	 * Extended daily-schedule sync. It takes no parameters and passes null as the component input,
	 * so the component must supply its own query scope.
	 */
	@Override
	public ReturnScheduleDailyInfoExt GetScheduleDailyExt() throws Exception {
		Object obj = esp.getListBean("SYNC_ScheduleInfoComp_JAVA_EXT", null, ReturnScheduleDailyInfoExt.class);
		if (obj == null) {
			return new ReturnScheduleDailyInfoExt("-1", "扩展方式调用HIS同步日排班接口失败！");
		} else {
			return (ReturnScheduleDailyInfoExt) obj;
		}
	}

	/**
	 * Release of HIS-held numbers through the list executor. A null result becomes
	 * ReserveLockingReturnInfo with int code -1.
	 */
	@Override
	public ReserveLockingReturnInfo ReleaseHisLocking(ReserveLockingInfoExt order) throws Exception {
		Object obj = esp.getListBean("RELEASE_HISORDERCOMP_JAVA", null, ReserveLockingReturnInfo.class);
		if (obj == null) {
			return new ReserveLockingReturnInfo(-1, "扩展方式调用HIS放号接口失败！");
		} else {
			return (ReserveLockingReturnInfo) obj;
		}
	}

	/**
	 * Syncs HIS user accounts with no input. Its failure message is phrased directly rather than
	 * with the extended-call prefix used above.
	 */
	@Override
	public ReturnHisUserInfo GetHisUser() throws Exception {
		Object obj = esp.getListBean("SYNC_HISUSERS_COMP_JAVA", null, ReturnHisUserInfo.class);
		if (obj == null) {
			return new ReturnHisUserInfo("-1", "同步his用户失败！");
		} else {
			return (ReturnHisUserInfo) obj;
		}
	}

	/**
	 * Sends one ScheduleDailyInfo to update its upload flag and returns a ScheduleUpFlag, or a
	 * "-1" flag result when nothing comes back.
	 */
	@Override
	public ScheduleUpFlag upFlagSchedule(ScheduleDailyInfo info) throws Exception {
		Object obj = esp.getListBean("UP_ScheduleFlag_COMP_JAVA", info, ScheduleUpFlag.class);
		if (obj == null) {
			return new ScheduleUpFlag("-1", "更新排班上传标记位失败！");
		} else {
			return (ScheduleUpFlag) obj;
		}
	}

	/**
	 * The bare patientId string is the component's whole input. The result lists refunded
	 * registrations for that patient, or a "-1" GetReserveRefoundOutInfo on a null result.
	 */
	@Override
	public GetReserveRefoundOutInfo getRefoundListByPatientId(String patientId) throws Exception {
		Object obj = esp.getListBean("getRefoundListByPatientId_COMP_JAVA", patientId, GetReserveRefoundOutInfo.class);
		if (obj == null) {
			return new GetReserveRefoundOutInfo("-1", "根据患者id获取退号列表失败！");
		} else {
			return (GetReserveRefoundOutInfo) obj;
		}
	}
}
