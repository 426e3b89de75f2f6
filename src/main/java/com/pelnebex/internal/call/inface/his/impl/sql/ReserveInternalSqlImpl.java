/*
 * Implements IReserveInternal by sending requests to named HIS SQL statements through one shared
 * ExecuteSqlCommand. Each implemented method passes three things to that command: a statement key,
 * the caller's input bean and the expected result class. It then casts the returned object to that
 * class. When the reply is null, every one of these methods except GetOrderListEXT instead returns
 * a new object of the result class built from "-1" and a message. Ten of the implemented methods
 * call getListBean; the real-name check, the check-in with payment data, and the cash,
 * medical-card and bank-card order confirmations call getMutilBean.
 */
package com.pelnebex.internal.call.inface.his.impl.sql;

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
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfo;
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
import com.yuanqi.pelnebex2.core.sql.ExecuteSqlCommand;

/**
 * 内部接口——his数据库接口
 */
public class ReserveInternalSqlImpl implements IReserveInternal {

    /**
     * Built once per instance from the "pelnebex2core.properties" name. It is the only state this
     * class holds, so every call made on one instance goes through this same command object.
     */
    private ExecuteSqlCommand esc = new ExecuteSqlCommand("pelnebex2core.properties");

    @Override
    public ReturnConfirmRefundInfo BackFeeFinished( BackFeeFinishedInfo backFeeFinishedInfo) throws Exception {
        // Passes the refund bean as the input, so the statement under this key gets its parameters
        // from this call.
        Object obj = esc.getListBean("SQL_BackFeeFinished_JAVA",backFeeFinishedInfo,ReturnConfirmRefundInfo.class);
        // A null reply is turned into a ReturnConfirmRefundInfo built from "-1" and a message.
        // Callers therefore always receive an object and must inspect it rather than test for
        // null.
        if(obj == null){
            return new ReturnConfirmRefundInfo("-1","调用HISsql确认退费接口失败！");
        }
        // A non-null reply is cast straight to the requested class. If getListBean returned any
        // other type, this cast would throw ClassCastException.
        return (ReturnConfirmRefundInfo) obj;
    }

    /**
     * Example of the shared pattern: getListBean receives "SQL_SYNC_DEPTINFO_JAVA", hisinfo and
     * ReturnDeptInfo.class. A null reply becomes new ReturnDeptInfo("-1", message), and any other
     * reply is returned cast to ReturnDeptInfo.
     */
    @Override
    public ReturnDeptInfo GetDeptments( HisGetDeptInInfo hisinfo) throws Exception {
        Object obj = esc.getListBean("SQL_SYNC_DEPTINFO_JAVA",hisinfo,ReturnDeptInfo.class);
        if(obj == null){
            return new ReturnDeptInfo("-1","调用HISsql同步科室接口失败！");
        }
        return (ReturnDeptInfo) obj;
    }

    /**
     * Same pattern as GetDeptments, using the doctor sync key. ReturnDoctorInfo is both the class
     * requested from getListBean and the fallback class, so both paths match the declared return
     * type.
     */
    @Override
    public ReturnDoctorInfo GetDoctorInfos( HisGetDoctorInInfo hisinfo) throws Exception {
        Object obj = esc.getListBean("SQL_SYNC_DOCTORINFO_JAVA",hisinfo,ReturnDoctorInfo.class);
        if(obj == null){
            return new ReturnDoctorInfo("-1","调用HISsql同步医生接口失败！");
        }
        return (ReturnDoctorInfo) obj;
    }

    /**
     * Unlike the other lookups, a null reply is passed on as null rather than wrapped, so callers
     * of the order list must test for null themselves. This method declares no checked exception,
     * which shows that this getListBean call throws none.
     */
    @Override
    public OrderPageInfo GetOrderListEXT( QueryOrderInfo queryOrderInfo) {
        Object obj = esc.getListBean("SQL_QueryOrderList_JAVA",queryOrderInfo,OrderPageInfo.class);
        if(obj == null){
            return null;
        }
        return (OrderPageInfo) obj;
    }

    /**
     * Daily schedule sync: compared with the shared pattern, only the key and the result and
     * fallback class ReturnScheduleDailyInfo change.
     */
    @Override
    public ReturnScheduleDailyInfo GetScheduleDaily( HisGetScheduleInInfo hisinfo) throws Exception {
        Object obj = esc.getListBean("SQL_SYNC_ScheduleInfo_JAVA",hisinfo,ReturnScheduleDailyInfo.class);
        if(obj == null){
            return new ReturnScheduleDailyInfo("-1","调用HISsql同步日排班接口失败！");
        }
        return (ReturnScheduleDailyInfo) obj;
    }

    /**
     * Part-time schedule sync under "SQL_SYNC_PartTime_JAVA". It requests the Ext result class and
     * builds its fallback from that same class, so both paths return
     * ReturnScheduleDailyParTimeInfoExt.
     */
    @Override
    public ReturnScheduleDailyParTimeInfoExt GetScheduleDailyParTime(GetScheduleDailyParTimeInInfo ininfo) throws Exception {
        Object obj = esc.getListBean("SQL_SYNC_PartTime_JAVA",ininfo,ReturnScheduleDailyParTimeInfoExt.class);
        if(obj == null){
            return new ReturnScheduleDailyParTimeInfoExt("-1","调用HISsql同步分时排班接口失败！");
        }
        return (ReturnScheduleDailyParTimeInfoExt) obj;
    }

    /**
     * Uses the same fallback message text as GetScheduleDailyParTime, so the message alone does
     * not tell the two calls apart. Only the key "SP_OFTEN_PartTime_JAVA" and the result class
     * ReturnPartimeInfo distinguish them.
     */
    @Override
    public ReturnPartimeInfo GetpartScheduleData(GetpartScheduleDataInInfo ininfo) throws Exception {
        Object obj = esc.getListBean("SP_OFTEN_PartTime_JAVA",ininfo,ReturnPartimeInfo.class);
        if(obj == null){
            return new ReturnPartimeInfo("-1","调用HISsql同步分时排班接口失败！");
        }
        return (ReturnPartimeInfo) obj;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckIn(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }

    public ReserveLockingReturnInfo SetDBReserveLocking(ReserveLockingInfo order) throws Exception {

        return null;
    }

    @Override
    public void SetOrderFinishedExt( String orderId) throws Exception {

    }

    @Override
    public ReturnComfirmPayInfo SyncConfirmPayOrder( ComfirmPayInInfo payininfo) throws Exception {

        return null;
    }

    @Override
    public ConfirmReturn SyncSetOrderFinishedExt( OrderFinishedInfo orderFinishedInfo) throws Exception {

        return null;
    }

    @Override
    public ReserveLockingReturnInfo UpdateOrder2HIS( OrderDetailInfo orderDetailInfo) {

        return null;
    }

    /**
     * Only orderCheckIn is handed to getMutilBean as the input bean. The medicalhistory,
     * patientName and patientIdCard arguments are not passed on by this method.
     */
    @Override
    public RealNameInfo checkRealName(OrdeCheckInInfo orderCheckIn, String medicalhistory, String patientName, String patientIdCard) throws Exception {
        Object obj = esc.getMutilBean("SQL_RealNameOrderCheck_JAVA",orderCheckIn,RealNameInfo.class);
        if(obj == null){
            return new RealNameInfo("-1","调用HISsql同步分时排班接口失败！");
        }
        return (RealNameInfo) obj;
    }

    /**
     * Passes orderFinishedInfo as the input bean to this HIS statement.
     */
    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsg( OrderFinishedInfo orderFinishedInfo) throws Exception {
        Object obj = esc.getListBean("SQL_ConfirmOrderContainPayMsg_JAVA",orderFinishedInfo,ConfirmReturn.class);
        // A null reply becomes a ConfirmReturn built from "-1" and a message. The cash,
        // medical-card and bank-card confirmations below fall back to this same class.
        if(obj == null){
            return new ConfirmReturn("-1","调用HISsql存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * Check-in with payment data goes through getMutilBean under
     * "SQL_SetOrderCheckInContainPayMsg_JAVA". As in the other lookups, a null reply becomes an
     * OrderCheckInReturnInfo built from "-1" and a message instead of being returned as null.
     */
    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsg(OrdeCheckInInfo orderCheckIn) throws Exception {
        Object obj = esc.getMutilBean("SQL_SetOrderCheckInContainPayMsg_JAVA",orderCheckIn,OrderCheckInReturnInfo.class);
        if(obj == null){
            return new OrderCheckInReturnInfo("-1","调用HISsql订单报道（含写his交易信息）接口失败！");
        }
        return (OrderCheckInReturnInfo) obj;
    }

    /**
     * Cash confirmation sends the full OrderFinishedInfo through getMutilBean, whereas
     * SyncSetOrderFinishedContainPayMsg uses getListBean.
     */
    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByCash(OrderFinishedInfo orderFinishedInfo) throws Exception {
        Object obj = esc.getMutilBean("SQL_ConfirmOrderByCash_JAVA",orderFinishedInfo,ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HISsql确认订单（现金支付方式）接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * The medical-card confirmation differs from the cash one only in its statement key and
     * fallback message. Like the cash one, it hands the whole OrderFinishedInfo to getMutilBean
     * and casts a non-null reply to ConfirmReturn.
     */
    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByMedicalCard(OrderFinishedInfo orderFinishedInfo) throws Exception {
        Object obj = esc.getMutilBean("SQL_ConfirmOrderByMedicalCard_JAVA",orderFinishedInfo,ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HISsql就诊卡支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    /**
     * Bank-card confirmation follows the same getMutilBean path as the cash and medical-card
     * variants, under the key "SQL_ConfirmOrderByBankCardPay_JAVA".
     */
    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByBankCardPay(OrderFinishedInfo orderFinishedInfo) throws Exception {
        Object obj = esc.getMutilBean("SQL_ConfirmOrderByBankCardPay_JAVA",orderFinishedInfo,ConfirmReturn.class);
        if(obj == null){
            return new ConfirmReturn("-1","调用HISsql银行卡支付存储订单完成接口失败！");
        }
        return (ConfirmReturn) obj;
    }

    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByTransfer(OrderFinishedInfo orderFinishedInfo) throws Exception {

        return null;
    }

    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByWeChatScanCode(OrderFinishedInfo orderFinishedInfo) throws Exception {

        return null;
    }

    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByWeChatBarCode(OrderFinishedInfo orderFinishedInfo) throws Exception {

        return null;
    }

    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByAlipayScanCode(OrderFinishedInfo orderFinishedInfo) throws Exception {

        return null;
    }

    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByAlipayBarCode(OrderFinishedInfo orderFinishedInfo) throws Exception {

        return null;
    }

    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByThirdParty(OrderFinishedInfo orderFinishedInfo) throws Exception {

        return null;
    }

    @Override
    public ReserveLockingReturnInfo SetDBReserveLocking(ReserveLockingInfoExt order) throws Exception {

        return null;
    }

    @Override
    public ReserveLockingReturnInfo SetDBReserveUnLocking(ReserveLockingInfoExt order) throws Exception {

        return null;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByCash(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByMedicalCard(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByBankCardPay(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByWeChatScanCode(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByTransfer(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByWeChatBarCode(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByAlipayScanCode(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByAlipayBarCode(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByThirdParty(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }

    @Override
    public ReturnScheduleDailyInfoExt GetScheduleDailyExt() throws Exception {

        return null;
    }

    @Override
    public ReserveLockingReturnInfo ReleaseHisLocking(ReserveLockingInfoExt order) throws Exception {

        return null;
    }

    /**
     * Takes no argument and passes null as the input bean, so nothing from the caller reaches the
     * statement. A null reply still becomes a ReturnHisUserInfo built from "-1" and a message.
     */
    @Override
    public ReturnHisUserInfo GetHisUser() throws Exception {
        Object obj = esc.getListBean("SQL_SYNC_HISUSER_JAVA",null,ReturnHisUserInfo.class);
        if(obj == null){
            return new ReturnHisUserInfo("-1","调用HISsql同步用户接口失败！");
        }
        return (ReturnHisUserInfo) obj;
    }

    /**
     * Sends the ScheduleDailyInfo under "SQL_UP_ScheduleFlag_JAVA" through getListBean. The caller
     * receives either the cast ScheduleUpFlag reply or a ScheduleUpFlag built from "-1" and a
     * message, and gets nothing else from this call.
     */
    @Override
    public ScheduleUpFlag upFlagSchedule(ScheduleDailyInfo info) throws Exception {
        Object obj = esc.getListBean("SQL_UP_ScheduleFlag_JAVA",info,ScheduleUpFlag.class);
        if(obj == null){
            return new ScheduleUpFlag("-1","更新排班上传标记位失败！");
        }
        return (ScheduleUpFlag) obj;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByYBK(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }

    @Override
    public GetReserveRefoundOutInfo getRefoundListByPatientId(String patientId) throws Exception {

        return null;
    }

    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsgByLongPay(OrderFinishedInfo orderFinishedInfo) throws Exception {

        return null;
    }

    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsgByLongPay(OrdeCheckInInfo orderCheckIn) throws Exception {

        return null;
    }
}
