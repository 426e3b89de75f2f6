/*
 * Maps each IReserveInternal operation onto one named stored procedure, run through the shared esp
 * executor. A method passes its input (a bean, null, or a patient id string) to getListBean or
 * getMutilBean along with the expected result class, then casts the returned object to that class.
 * Every wrapper except GetOrderListEXT turns a null result into a failure object with code -1 and
 * a fixed message, so callers get a result object rather than null. Order completion and check-in
 * come in one variant per payment method, and SyncSetOrderFinishedContainPayMsg picks a completion
 * procedure from a numeric payment code. The methods share only the executor, so the shown code
 * needs no call order.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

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
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

/**
 * Failure results carry the code as the String "-1" in every result type except
 * ReserveLockingReturnInfo, whose constructor takes the int -1. Code that checks for failure must
 * compare against the matching type for each method.
 */
public class ReserveInternalImpl implements IReserveInternal {

	/**
	 * Built once per instance from "pelnebex2core.properties", so every instance reads that
	 * configuration when it is constructed. All methods of an instance share this one executor.
	 */
	private ExecuteStoredProcedure esp = new ExecuteStoredProcedure("pelnebex2core.properties");
	/**
	 * Runs SP_BackFeeFinished_JAVA through getMutilBean with the refund bean as input. A null
	 * result becomes a ReturnConfirmRefundInfo with code "-1". A non-null result of another class
	 * throws ClassCastException at the cast, and the same holds for every wrapper below.
	 */
	public ReturnConfirmRefundInfo BackFeeFinished(BackFeeFinishedInfo backFeeFinishedInfo) throws Exception{
		Object obj = this.esp.getMutilBean("SP_BackFeeFinished_JAVA", backFeeFinishedInfo, ReturnConfirmRefundInfo.class);
		if(obj == null){
			return new ReturnConfirmRefundInfo("-1", "调用HIS存储退费完成接口失败！");
		}
		return (ReturnConfirmRefundInfo) obj;
	}
	/**
	 * Department sync uses getListBean rather than getMutilBean. The input bean is passed to
	 * SP_SYNC_DEPTINFO_JAVA unchanged, and a null result yields a ReturnDeptInfo with code "-1".
	 */
	public ReturnDeptInfo GetDeptments(HisGetDeptInInfo hisinfo) throws Exception {
		Object obj = this.esp.getListBean("SP_SYNC_DEPTINFO_JAVA", hisinfo, ReturnDeptInfo.class);
		if(obj == null){
			return new ReturnDeptInfo("-1", "调用HIS存储同步科室接口失败！");
		}
		return (ReturnDeptInfo) obj;
	}

	/**
	 * Same pattern as GetDeptments, but calls SP_SYNC_DOCTORINFO_JAVA and returns a
	 * ReturnDoctorInfo failure object when nothing comes back.
	 */
	public ReturnDoctorInfo GetDoctorInfos(HisGetDoctorInInfo hisinfo)throws Exception {
		Object obj = this.esp.getListBean("SP_SYNC_DOCTORINFO_JAVA", hisinfo, ReturnDoctorInfo.class);
		if(obj == null){
			return new ReturnDoctorInfo("-1", "调用HIS存储同步医生接口失败！");
		}
		return (ReturnDoctorInfo) obj;
	}

	/**
	 * Unlike the other wrappers, a null result from SP_QueryOrderList_JAVA is returned as null and
	 * not as a failure object, so callers must null-check the page. This method also declares no
	 * checked exception.
	 */
	public OrderPageInfo GetOrderListEXT(QueryOrderInfo queryOrderInfo) {
		Object obj = this.esp.getListBean("SP_QueryOrderList_JAVA", queryOrderInfo, OrderPageInfo.class);
		if(obj == null){
			return null;
		}
		return (OrderPageInfo) obj;
	}

	/**
	 * Passes null as the procedure input, so SP_SYNC_ScheduleInfo_JAVA_EXT receives no parameters
	 * from here. The failure message is identical to GetScheduleDaily's, so the message alone
	 * doesn't show which sync failed.
	 */
	public ReturnScheduleDailyInfoExt GetScheduleDailyExt() throws Exception {
		Object obj = this.esp.getListBean("SP_SYNC_ScheduleInfo_JAVA_EXT", null, ReturnScheduleDailyInfoExt.class);
		if(obj == null){
			return new ReturnScheduleDailyInfoExt("-1", "调用HIS存储同步日排班接口失败！");
		}
		return (ReturnScheduleDailyInfoExt) obj;
	}

	/**
	 * Builds a check-in bean with amount 0.01 and payment code "123" and runs SetDBOrderCheckIn on
	 * a fresh instance. That instance loads the properties file first. The returned result is
	 * discarded, and any exception is printed but not rethrown.
	 */
	public static void main(String[] args){
	    OrdeCheckInInfo orderCheckIn = new OrdeCheckInInfo();
		orderCheckIn.setAmount(0.01);
		orderCheckIn.setPaymentCode("123");
		try {
			ReserveInternalImpl test=new ReserveInternalImpl();
			test.SetDBOrderCheckIn(orderCheckIn);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Daily schedule sync with a caller-supplied filter bean, in contrast with
	 * GetScheduleDailyExt, which sends null.
	 */
	public ReturnScheduleDailyInfo GetScheduleDaily(HisGetScheduleInInfo hisinfo)  throws Exception{
		Object obj = this.esp.getListBean("SP_SYNC_ScheduleInfo_JAVA", hisinfo, ReturnScheduleDailyInfo.class);
		if(obj == null){
			return new ReturnScheduleDailyInfo("-1", "调用HIS存储同步日排班接口失败！");
		}
		return (ReturnScheduleDailyInfo) obj;
	}

	/**
	 * Time-slot schedule sync through SP_SYNC_PartTime_JAVA. Its failure message matches
	 * GetpartScheduleData's, though the two call different procedures and return different types.
	 */
	public ReturnScheduleDailyParTimeInfoExt GetScheduleDailyParTime(
			GetScheduleDailyParTimeInInfo ininfo) throws Exception {
		Object obj = this.esp.getListBean("SP_SYNC_PartTime_JAVA", ininfo, ReturnScheduleDailyParTimeInfoExt.class);
		if(obj == null){
			return new ReturnScheduleDailyParTimeInfoExt("-1", "调用HIS存储同步分时排班接口失败！");
		}
		return (ReturnScheduleDailyParTimeInfoExt) obj;
	}

	/**
	 * Calls SP_OFTEN_PartTime_JAVA with the time-slot input bean. A null result becomes a
	 * ReturnPartimeInfo with code "-1".
	 */
	public ReturnPartimeInfo GetpartScheduleData(GetpartScheduleDataInInfo ininfo)throws Exception {
		Object obj = this.esp.getListBean("SP_OFTEN_PartTime_JAVA", ininfo, ReturnPartimeInfo.class);
		if(obj == null){
			return new ReturnPartimeInfo("-1","调用HIS存储同步分时排班接口失败！");
		}
		return (ReturnPartimeInfo) obj;
	}

	/**
	 * Check-in through SP_SetOrderCheckIn_JAVA with no payment routing. The payment-specific
	 * check-ins below each call their own procedure with the same bean type.
	 */
	public OrderCheckInReturnInfo SetDBOrderCheckIn(OrdeCheckInInfo orderCheckIn)throws Exception {
		Object obj = this.esp.getMutilBean("SP_SetOrderCheckIn_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
		if(obj == null){
			return new OrderCheckInReturnInfo("-1","调用HIS存储取号接口失败！");
		}
		return (OrderCheckInReturnInfo) obj;
	}

	/**
	 * Generic check-in with payment details, calling SP_SetOrderCheckInContainPayMsg_JAVA. Unlike
	 * SyncSetOrderFinishedContainPayMsg, it does not branch on the payment code; the bean goes to
	 * a single procedure.
	 */
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsg(OrdeCheckInInfo orderCheckIn)throws Exception {
		Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsg_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
		if(obj == null){
			return new OrderCheckInReturnInfo("-1","调用HIS存储取号接口失败！");
		}
		return (OrderCheckInReturnInfo) obj;
	}

	/**
	 * Number locking through SP_SetReserveLocking_JAVA. The failure object uses the int
	 * constructor, so its code is -1 as a number.
	 */
	public ReserveLockingReturnInfo SetDBReserveLocking(ReserveLockingInfoExt order) throws Exception {
		Object obj = this.esp.getMutilBean("SP_SetReserveLocking_JAVA", order, ReserveLockingReturnInfo.class);
		if(obj == null){
			return new ReserveLockingReturnInfo(-1,"调用HIS存储锁号接口失败！");
		}
		return (ReserveLockingReturnInfo) obj;
	}

	/**
	 * Unlocking calls SP_CancleOrder_JAVA. It has the same input type, result type and failure
	 * message as ReleaseHisLocking, which calls SP_ReleaseHisOrder instead.
	 */
	public ReserveLockingReturnInfo SetDBReserveUnLocking(ReserveLockingInfoExt order) throws Exception {
		Object obj = this.esp.getMutilBean("SP_CancleOrder_JAVA", order, ReserveLockingReturnInfo.class);
		if(obj == null){
			return new ReserveLockingReturnInfo(-1,"调用HIS存储销号接口失败！");
		}
		return (ReserveLockingReturnInfo) obj;
	}

	public void SetOrderFinishedExt(String orderId)throws Exception {


	}


	/**
	 * Runs SP_ConfirmPayOrder_JAVA with the payment confirmation bean. A null result becomes a
	 * ReturnComfirmPayInfo with code "-1".
	 */
	public ReturnComfirmPayInfo SyncConfirmPayOrder(ComfirmPayInInfo payininfo)throws Exception {
		Object obj = this.esp.getMutilBean("SP_ConfirmPayOrder_JAVA", payininfo, ReturnComfirmPayInfo.class);
		if(obj == null){
			return new ReturnComfirmPayInfo("-1","调用HIS存储确认支付订单之后操作完成接口失败！");
		}
		return (ReturnComfirmPayInfo) obj;
	}

	/**
	 * Order completion without payment routing, through SP_ConfirmOrder_JAVA. It shares its
	 * failure message with SyncSetOrderFinishedContainPayMsg.
	 */
	public ConfirmReturn SyncSetOrderFinishedExt(
			OrderFinishedInfo orderFinishedInfo) throws Exception {
		Object obj = this.esp.getMutilBean("SP_ConfirmOrder_JAVA", orderFinishedInfo, ConfirmReturn.class);
		if(obj == null){
			return new ConfirmReturn("-1","调用HIS存储订单完成接口失败！");
		}
		return (ConfirmReturn) obj;
	}

	/**
	 * Pushes order details through SP_UpdateOrder2HIS_JAVA and reuses ReserveLockingReturnInfo as
	 * the result type, so failure uses the int code -1. It declares no checked exception.
	 */
	public ReserveLockingReturnInfo UpdateOrder2HIS(
			OrderDetailInfo orderDetailInfo) {
		Object obj = this.esp.getMutilBean("SP_UpdateOrder2HIS_JAVA", orderDetailInfo, ReserveLockingReturnInfo.class);
		if(obj == null){
			return new ReserveLockingReturnInfo(-1,"调用HIS存储更新订单到his接口失败！");
		}
		return (ReserveLockingReturnInfo) obj;
	}

	/**
	 * Only orderCheckIn is handed to SP_RealNameOrderCheck_JAVA. Any data the procedure needs must
	 * already be set on that bean.
	 */
	public RealNameInfo checkRealName(OrdeCheckInInfo orderCheckIn,
			String medicalhistory,String patientName,String patientIdCard) throws Exception {
		Object obj = this.esp.getMutilBean("SP_RealNameOrderCheck_JAVA", orderCheckIn, RealNameInfo.class);
		if(obj == null){
			return new RealNameInfo("-1","调用HIS存储检查是否实名制接口失败！");
		}
		return (RealNameInfo) obj;
	}

	/**
	 * Chooses the completion procedure from the order's payment code. Codes 1 to 9 map to the same
	 * procedures as the ByCash through ByThirdParty methods. SP_ConfirmOrderLongPay_JAVA has no
	 * case here and is reached only through SyncSetOrderFinishedContainPayMsgByLongPay.
	 */
	public ConfirmReturn SyncSetOrderFinishedContainPayMsg(
			OrderFinishedInfo orderFinishedInfo) throws Exception {
		Object obj = null;
		// Integer.parseInt throws NumberFormatException on a null, empty or non-numeric code, and
		// that exception propagates out of the method. Leading zeros parse, so "05" becomes 5 and
		// selects the WeChat scan-code procedure.
		int paymentCode = Integer.parseInt(orderFinishedInfo.getPaymentCode());
		switch(paymentCode){
			case 1: obj = this.esp.getMutilBean("SP_ConfirmOrderByCash_JAVA", orderFinishedInfo, ConfirmReturn.class); break;//现金
			case 2: obj = this.esp.getMutilBean("SP_ConfirmOrderByMedicalCard_JAVA", orderFinishedInfo, ConfirmReturn.class); break;//患者就诊卡id
			case 3: obj = this.esp.getMutilBean("SP_ConfirmOrderByBankCardPay_JAVA", orderFinishedInfo, ConfirmReturn.class); break;//银行卡支付
			case 4: obj = this.esp.getMutilBean("SP_ConfirmOrderByTransfer_JAVA", orderFinishedInfo, ConfirmReturn.class); break;//转账
			case 5: obj = this.esp.getMutilBean("SP_ConfirmOrderByWeChatScanCode_JAVA", orderFinishedInfo, ConfirmReturn.class); break;//微信扫码
			case 6: obj = this.esp.getMutilBean("SP_ConfirmOrderWeChatBarCode_JAVA", orderFinishedInfo, ConfirmReturn.class); break;//微信条码
			case 7: obj = this.esp.getMutilBean("SP_ConfirmOrderAlipayScanCode_JAVA", orderFinishedInfo, ConfirmReturn.class); break;//支付宝扫码
			case 8: obj = this.esp.getMutilBean("SP_ConfirmOrderAlipayBarCode_JAVA", orderFinishedInfo, ConfirmReturn.class); break;//支付宝条码
			case 9: obj = this.esp.getMutilBean("SP_ConfirmOrderThirdParty_JAVA", orderFinishedInfo, ConfirmReturn.class); break;//第三方支付
			// Any code outside 1 to 9, such as 0 or 10, runs no procedure and leaves obj null.
			default: break;
		}
		// A single null check covers both an unmatched code and a procedure that returned nothing.
		// Either way the caller gets the same "-1" ConfirmReturn, so the result doesn't tell the
		// two apart.
		if(obj == null){
			return new ConfirmReturn("-1","调用HIS存储订单完成接口失败！");
		}
		return (ConfirmReturn) obj;
	}

    /**
     * Direct cash completion. It calls the same procedure as case 1 of
     * SyncSetOrderFinishedContainPayMsg but skips the code parse, so the bean's payment code is
     * not consulted here.
     */
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByCash(OrderFinishedInfo orderFinishedInfo) throws Exception{
        Object obj = this.esp.getMutilBean("SP_ConfirmOrderByCash_JAVA", orderFinishedInfo, ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HIS现金支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * Same procedure as case 2, called without reading the payment code.
     */
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByMedicalCard(OrderFinishedInfo orderFinishedInfo) throws Exception{
        Object obj = this.esp.getMutilBean("SP_ConfirmOrderByMedicalCard_JAVA", orderFinishedInfo, ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HIS就诊卡支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * Same procedure as case 3. Its failure message names bank card payment specifically.
     */
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByBankCardPay(OrderFinishedInfo orderFinishedInfo) throws Exception{
        Object obj = this.esp.getMutilBean("SP_ConfirmOrderByBankCardPay_JAVA", orderFinishedInfo, ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HIS银行卡支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * Same procedure as case 4, called without reading the payment code.
     */
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByTransfer(OrderFinishedInfo orderFinishedInfo) throws Exception{
        Object obj = this.esp.getMutilBean("SP_ConfirmOrderByTransfer_JAVA", orderFinishedInfo, ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HIS转账支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * Same procedure as case 5, called without reading the payment code.
     */
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByWeChatScanCode(OrderFinishedInfo orderFinishedInfo) throws Exception{
        Object obj = this.esp.getMutilBean("SP_ConfirmOrderByWeChatScanCode_JAVA", orderFinishedInfo, ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HIS微信扫码支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * Same procedure as case 6. The procedure name has no "By" after ConfirmOrder, matching the
     * switch.
     */
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByWeChatBarCode(OrderFinishedInfo orderFinishedInfo) throws Exception{
        Object obj = this.esp.getMutilBean("SP_ConfirmOrderWeChatBarCode_JAVA", orderFinishedInfo, ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HIS微信条码支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * Same procedure as case 7, called without reading the payment code.
     */
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByAlipayScanCode(OrderFinishedInfo orderFinishedInfo) throws Exception{
        Object obj = this.esp.getMutilBean("SP_ConfirmOrderAlipayScanCode_JAVA", orderFinishedInfo, ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HIS支付宝扫码支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * Same procedure as case 8, called without reading the payment code.
     */
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByAlipayBarCode(OrderFinishedInfo orderFinishedInfo) throws Exception{
        Object obj = this.esp.getMutilBean("SP_ConfirmOrderAlipayBarCode_JAVA", orderFinishedInfo, ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HIS支付宝条码支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * Same procedure as case 9, called without reading the payment code.
     */
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByThirdParty(OrderFinishedInfo orderFinishedInfo) throws Exception{
        Object obj = this.esp.getMutilBean("SP_ConfirmOrderThirdParty_JAVA", orderFinishedInfo, ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HIS第三方支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * The only path to SP_ConfirmOrderLongPay_JAVA, since the code-based dispatcher has no case
     * for it.
     */
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByLongPay(OrderFinishedInfo orderFinishedInfo) throws Exception{
        Object obj = this.esp.getMutilBean("SP_ConfirmOrderLongPay_JAVA", orderFinishedInfo, ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HIS龙支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * Cash check-in through its own procedure. Every payment-specific check-in returns an
     * OrderCheckInReturnInfo with code "-1" when the executor gives null.
     */
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByCash(OrdeCheckInInfo orderCheckIn) throws Exception{
        Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsgByCash_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HIS订单报道现金支付接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * Calls SP_SetOrderCheckInContainPayMsgMedicalCard_JAVA. Unlike the other check-in variants,
     * there is no "By" before MedicalCard in the procedure name.
     */
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByMedicalCard(OrdeCheckInInfo orderCheckIn) throws Exception{
        Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsgMedicalCard_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HIS订单报道就诊卡支付接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * Bank card check-in through SP_SetOrderCheckInContainPayMsgByBankCardPay_JAVA.
     */
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByBankCardPay(OrdeCheckInInfo orderCheckIn) throws Exception{
        Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsgByBankCardPay_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HIS订单报道银行卡支付接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * WeChat scan-code check-in. The input is the same OrdeCheckInInfo bean used by every check-in
     * variant.
     */
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByWeChatScanCode(OrdeCheckInInfo orderCheckIn) throws Exception{
        Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsgByWeChatScanCode_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HIS订单报道微信扫码支付接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * Transfer check-in through its own procedure, with the standard null-to-failure handling.
     */
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByTransfer(OrdeCheckInInfo orderCheckIn) throws Exception{
        Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsgByTransfer_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HIS订单报道转账支付接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * WeChat barcode check-in through SP_SetOrderCheckInContainPayMsgByWeChatBarCode_JAVA.
     */
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByWeChatBarCode(OrdeCheckInInfo orderCheckIn) throws Exception{
        Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsgByWeChatBarCode_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HIS订单报道微信条码支付接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * Alipay scan-code check-in through its own procedure.
     */
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByAlipayScanCode(OrdeCheckInInfo orderCheckIn) throws Exception{
        Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsgByAlipayScanCode_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HIS订单报道支付宝扫码支付接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * Alipay barcode check-in through SP_SetOrderCheckInContainPayMsgByAlipayBarCode_JAVA.
     */
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByAlipayBarCode(OrdeCheckInInfo orderCheckIn) throws Exception{
        Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsgByAlipayBarCode_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HIS订单报道支付宝条码支付接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * Third-party payment check-in through its own procedure.
     */
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByThirdParty(OrdeCheckInInfo orderCheckIn) throws Exception{
        Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsgByThirdParty_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HIS订单报道第三方支付接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * YBK check-in. It has no matching order-completion variant in this class.
     */
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByYBK(OrdeCheckInInfo orderCheckIn) throws Exception{
        Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsgByYBK_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HIS订单报道医保卡支付接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * LongPay check-in, paired with SyncSetOrderFinishedContainPayMsgByLongPay on the completion
     * side.
     */
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByLongPay(OrdeCheckInInfo orderCheckIn) throws Exception{
        Object obj = this.esp.getMutilBean("SP_SetOrderCheckInContainPayMsgByLongPay_JAVA", orderCheckIn, OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HIS订单报道龙支付接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * Calls SP_ReleaseHisOrder, the one procedure name here without the _JAVA suffix. A null
     * result becomes a ReserveLockingReturnInfo with the int code -1.
     */
    public ReserveLockingReturnInfo ReleaseHisLocking(ReserveLockingInfoExt order) throws Exception{
        Object obj = this.esp.getMutilBean("SP_ReleaseHisOrder", order, ReserveLockingReturnInfo.class);
        if(obj == null){
            return new ReserveLockingReturnInfo(-1,"调用HIS存储销号接口失败！");
        }
        return (ReserveLockingReturnInfo) obj;
    }

	/**
	 * Runs the HIS user sync procedure with null input and maps the result to ReturnHisUserInfo.
	 */
	@Override
	public ReturnHisUserInfo GetHisUser() throws Exception {
		Object obj = this.esp.getListBean("SP_SYNC_HISUSER_JAVA", null, ReturnHisUserInfo.class);
		if(obj == null){
			return new ReturnHisUserInfo("-1", "调用HIS存储同步用户接口失败！");
		}
		return (ReturnHisUserInfo) obj;
	}

	/**
	 * Marks schedule upload state by sending a ScheduleDailyInfo through getListBean to
	 * SP_UP_ScheduleFlag_JAVA. Failure yields a ScheduleUpFlag with code "-1".
	 */
	@Override
	public ScheduleUpFlag upFlagSchedule(ScheduleDailyInfo info)
			throws Exception {
		Object obj = this.esp.getListBean("SP_UP_ScheduleFlag_JAVA", info, ScheduleUpFlag.class);
		if(obj == null){
			return new ScheduleUpFlag("-1", "更新排班上传标记位失败！");
		}
		return (ScheduleUpFlag) obj;
	}

	/**
	 * The only wrapper whose procedure input is a plain String, the patient id, rather than a
	 * bean. Whatever getMutilBean does with a non-bean argument decides how the id reaches
	 * SP_GetRefoundListByPatientId_JAVA.
	 */
	@Override
	public GetReserveRefoundOutInfo getRefoundListByPatientId(String patientId)
			throws Exception {
		Object obj = esp.getMutilBean("SP_GetRefoundListByPatientId_JAVA", patientId, GetReserveRefoundOutInfo.class);
		if(obj == null){
			return new GetReserveRefoundOutInfo("-1", "调用HIS查询挂号退号列表接口失败！");
		}
		return (GetReserveRefoundOutInfo) obj;
	}
}
