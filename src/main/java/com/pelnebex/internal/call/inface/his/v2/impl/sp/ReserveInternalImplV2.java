/*
 * Bridges reservation requests to hospital-side stored procedures. Each method hands its input
 * bean to an ExecuteStoredProcedure call and casts the returned bean to its own return type.
 * Methods that take an InterHisPubConInfo build a fresh executor from it and run whatever
 * procedure name coninfo.getXmldefine() supplies. The others reuse the shared esp executor with a
 * fixed procedure name ending in _JAVA. getListBean serves list-style queries, while getMutilBean
 * serves locking, confirmation, check-in, cancellation and refund writes. Every method that calls
 * the executor turns a null result into a status object carrying a negative code and a message.
 */
package com.pelnebex.internal.call.inface.his.v2.impl.sp;

import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptmentInInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptmentOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorInInfo;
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
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * <p>
 * 预约中转公用实现（存储执行）
 * </p>
 * <p>
 * 执行关键字:*_java
 * </p>
 */
public class ReserveInternalImplV2 implements IReserveInternal {

    /**
     * Shared executor, configured by the name pelnebex2core.properties and created once per
     * instance. Only the fixed-name methods that receive no InterHisPubConInfo use it, so their
     * connection settings cannot vary per call.
     */
    private ExecuteStoredProcedure esp = new ExecuteStoredProcedure(
            "pelnebex2core.properties");


    public HisGetDeptmentOutInfo GetDeptments(HisGetDeptmentInInfo hisinfo,
                                              InterHisPubConInfo coninfo) throws Exception {
        // A new executor is built from coninfo on every call, so the connection settings and the
        // procedure run (coninfo.getXmldefine()) both come from the caller. Nothing from the call
        // is kept on this object.
        Object o = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),
                hisinfo, HisGetDeptmentOutInfo.class);
        // A null from the executor becomes a status object with code "-1" and a message that the
        // department sync procedure call failed. Callers therefore get a checkable status instead
        // of null.
        if (o == null)
            return new HisGetDeptmentOutInfo("-1",
                    "调用HIS存储同步科室接口失败！");
        return (HisGetDeptmentOutInfo) o;
    }

    /**
     * Runs the fixed procedure SP_SYNC_DOCTORINFO_JAVA on the shared esp executor, so no caller
     * connection info is involved. A null result maps to code "-1".
     */
    public HisGetDoctorOutInfo GetDoctorInfos(HisGetDoctorInInfo hisinfo) throws Exception {
        Object o = esp.getListBean("SP_SYNC_DOCTORINFO_JAVA",
                hisinfo, HisGetDoctorOutInfo.class);
        if (o == null)
            return new HisGetDoctorOutInfo("-1",
                    "调用HIS存储同步医生接口失败！");
        return (HisGetDoctorOutInfo) o;
    }

    /**
     * Same shape as the doctor sync: the fixed name SP_SYNC_ScheduleInfo_JAVA runs on esp, its
     * list result is mapped into HisGetScheduleOutInfo, and null becomes code "-1".
     */
    public HisGetScheduleOutInfo GetScheduleDaily(HisGetScheduleInInfoV2 hisinfo) throws Exception {
        Object o = esp.getListBean("SP_SYNC_ScheduleInfo_JAVA",
                hisinfo, HisGetScheduleOutInfo.class);
        if (o == null)
            return new HisGetScheduleOutInfo("-1",
                    "调用HIS存储同步日排班接口失败！");
        return (HisGetScheduleOutInfo) o;

    }

    /**
     * Runs SP_SYNC_PartTime_JAVA on the shared executor for time-sliced schedules. A null result
     * yields code "-1" with a message that the time-slice sync call failed.
     */
    public HisGetScheduleParTimeOutInfo GetScheduleDailyParTime(
            HisGetScheduleParTimeInInfo ininfo) throws Exception {
        Object o = esp.getListBean("SP_SYNC_PartTime_JAVA", ininfo,
                HisGetScheduleParTimeOutInfo.class);
        if (o == null)
            return new HisGetScheduleParTimeOutInfo("-1",
                    "调用HIS存储同步分时排班接口失败！");
        return (HisGetScheduleParTimeOutInfo) o;
    }


    @Override
    public HisGetDeptmentOutInfo GetDeptments(HisGetDeptInInfoV2 hisinfo, InterHisPubConInfo coninfo)
            throws Exception {
        return null;
    }

    @Override
    public HisGetDoctorOutInfo GetDoctorInfos(HisGetDoctorInInfoV2 hisinfo, InterHisPubConInfo coninfo)
            throws Exception {
        return null;
    }

    @Override
    public HisGetScheduleOutInfo GetScheduleDaily(HisGetScheduleInInfoV2 hisinfo, InterHisPubConInfo coninfo)
            throws Exception {
        return null;
    }

    @Override
    public HisGetScheduleParTimeOutInfo GetScheduleDailyParTime(
            HisGetScheduleParTimeInInfo ininfo, InterHisPubConInfo coninfo)
            throws Exception {
        return null;
    }

    /**
     * Locks a slot through getMutilBean on the procedure named by coninfo.getXmldefine(). Unlike
     * most methods here, the null-result code is the int -1 rather than the string "-1".
     */
    @Override
    public ReserveLockingReturnInfo SetDBReserveLocking(ReserveLockingInfoExt order,
                                                        InterHisPubConInfo coninfo) throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(), order,
                ReserveLockingReturnInfo.class);
        if (o == null)
            return new ReserveLockingReturnInfo(-1, "调用HIS锁号接口返回为空");
        return (ReserveLockingReturnInfo) o;
    }

    /**
     * The body matches SetDBReserveLocking step for step, so whether a slot is locked or released
     * depends only on the procedure name the caller puts in coninfo. Only the null-result message
     * differs.
     */
    @Override
    public ReserveLockingReturnInfo SetDBReserveUnLocking(ReserveLockingInfoExt order,
                                                          InterHisPubConInfo coninfo) throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(), order,
                ReserveLockingReturnInfo.class);
        if (o == null)
            return new ReserveLockingReturnInfo(-1, "调用HIS销号接口返回为空");
        return (ReserveLockingReturnInfo) o;
    }

    /**
     * Confirms payment via getMutilBean. A null result uses status "-2" rather than "-1", as do
     * SyncSetOrderFinishedContainPayMsg and confirmOrder, so callers that test for failure must
     * check for that code.
     */
    @Override
    public ReturnComfirmPayInfo SyncConfirmPayOrder(
            ComfirmPayInInfo payininfo, InterHisPubConInfo coninfo) throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(), payininfo,
                ReturnComfirmPayInfo.class);
        if (o == null)
            return new ReturnComfirmPayInfo("-2", "调用HIS确认接口返回为空");
        return (ReturnComfirmPayInfo) o;
    }

    /**
     * Runs the caller-named procedure and maps the result into ConfirmReturn. Apart from the
     * message, this is the same code as confirmOrder, so which operation happens is decided by
     * coninfo.getXmldefine().
     */
    @Override
    public ConfirmReturn SyncSetOrderFinishedContainPayMsg(
            OrderFinishedInfo orderFinishedInfo, InterHisPubConInfo coninfo) throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
                ConfirmReturn.class);
        if (o == null)
            return new ConfirmReturn("-2", "调用HIS确认接口返回为空");
        return (ConfirmReturn) o;
    }

    /**
     * Check-in goes through getMutilBean into OrderCheckInReturnInfo, and null maps to "-1".
     */
    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckIn(OrdeCheckInInfo orderCheckIn, InterHisPubConInfo coninfo)
            throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(),
                orderCheckIn, OrderCheckInReturnInfo.class);
        if (o == null)
            return new OrderCheckInReturnInfo("-1", "订单报道调用HIS接口返回为空");
        return (OrderCheckInReturnInfo) o;
    }

    /**
     * Identical to SetDBOrderCheckIn except for the message text. Any payment details reach the
     * database only through fields of orderCheckIn and the procedure coninfo names.
     */
    @Override
    public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsg(OrdeCheckInInfo orderCheckIn,
                                                                 InterHisPubConInfo coninfo) throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(),
                orderCheckIn, OrderCheckInReturnInfo.class);
        if (o == null)
            return new OrderCheckInReturnInfo("-1", "订单报道His返回为空");
        return (OrderCheckInReturnInfo) o;
    }

    /**
     * Schedule list query through getListBean on a per-call executor. A null result gives code
     * "-1" with a message that the doctor schedule came back empty.
     */
    @Override
    public ReserveGetDoctorScheduleListOutInfo GetDoctorScheduleList(ReserveGetDoctorScheduleListInInfo hisinfo,
                                                                     InterHisPubConInfo coninfo) throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),
                hisinfo, ReserveGetDoctorScheduleListOutInfo.class);
        if (o == null)
            return new ReserveGetDoctorScheduleListOutInfo("-1",
                    "获取医生排班信息返回为空");
        return (ReserveGetDoctorScheduleListOutInfo) o;
    }

    /**
     * Fetches a doctor's schedule for a period by running the caller-named procedure through
     * getListBean. Null maps to code "-1".
     */
    @Override
    public HisGetSpecScheduleListOutInfo getSpecScheduleList(HisGetSpecScheduleListInInfo hisinfo,
                                                             InterHisPubConInfo coninfo) throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),
                hisinfo, HisGetSpecScheduleListOutInfo.class);
        if (o == null)
            return new HisGetSpecScheduleListOutInfo("-1",
                    "获取某时段医生排班信息返回为空");
        return (HisGetSpecScheduleListOutInfo) o;
    }


    /**
     * Time-slice lookup for a schedule. This is the coninfo-driven counterpart of the schedule
     * fetch, and it also reports null as "-1".
     */
    @Override
    public DoctorSchedulePartTimeOutInfo getSchedulePartTime(DoctorSchedulePartTimeInInfo hisinfo,
                                                             InterHisPubConInfo coninfo) throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),
                hisinfo, DoctorSchedulePartTimeOutInfo.class);
        if (o == null)
            return new DoctorSchedulePartTimeOutInfo("-1",
                    "获取排班分时信息返回为空");
        return (DoctorSchedulePartTimeOutInfo) o;
    }

    /**
     * Order confirmation via getMutilBean. Null maps to status "-2", matching the other
     * confirmation paths rather than the "-1" used by the queries.
     */
    @Override
    public ConfirmReturn confirmOrder(OrderFinishedInfo orderFinishedInfo,
                                      InterHisPubConInfo coninfo) throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(), orderFinishedInfo,
                ConfirmReturn.class);
        if (o == null)
            return new ConfirmReturn("-2", "预约确认订单返回为空");
        return (ConfirmReturn) o;
    }

    /**
     * Unlike its neighbours, this method declares no checked exceptions. It compiles only because
     * this ExecuteStoredProcedure constructor and getListBean declare none either.
     */
    @Override
    public HisQueryOrderOutInfo GetHisOrderList(HisQueryOrderInInfo queryOrderInfo,
                                                InterHisPubConInfo coninfo) {
        Object o = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),
                queryOrderInfo, HisQueryOrderOutInfo.class);
        if (o == null)
            return new HisQueryOrderOutInfo("-1", "获取订单返回为空");
        return (HisQueryOrderOutInfo) o;
    }

    /**
     * Retrieves outpatient schedules for a specific date through getListBean on a per-call
     * executor. An empty (null) result becomes code "-1".
     */
    @Override
    public HisGetScheduleAndDisListOutInfo GetScheduleAndDisList(HisGetScheduleAndDisListInInfo hisinfo,
                                                                 InterHisPubConInfo coninfo) throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),
                hisinfo, HisGetScheduleAndDisListOutInfo.class);
        if (o == null)
            return new HisGetScheduleAndDisListOutInfo("-1",
                    "获取具体日期门诊排班信息数据返回为空");
        return (HisGetScheduleAndDisListOutInfo) o;
    }

    /**
     * Lists orders affected by suspended clinics. The query bean is passed as-is to the procedure
     * named in coninfo, and null maps to "-1".
     */
    @Override
    public GetStopOrderoutInfo getStopOrder(GetStopOrderInInfo queryBuilder,
                                            InterHisPubConInfo coninfo)
            throws Exception {
        Object o = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),
                queryBuilder, GetStopOrderoutInfo.class);
        if (o == null)
            return new GetStopOrderoutInfo("-1", "获取停诊订单列表数据返回为空");
        return (GetStopOrderoutInfo) o;
    }

    /**
     * Cancels a reservation through the fixed procedure SP_ReserveBackOrder_JAVA on the shared esp
     * executor, using getMutilBean because this is a write rather than a list query. A null result
     * gives "-1".
     */
    @Override
    public ReserveBackOrderOutInfo ReserveBackOrder(ReserveBackOrderInInfo inInfo)
            throws Exception {
        Object o = esp.getMutilBean(
                "SP_ReserveBackOrder_JAVA",
                inInfo, ReserveBackOrderOutInfo.class);
        if (o == null)
            return new ReserveBackOrderOutInfo("-1",
                    "调用HIS预约退号接口失败！");
        return (ReserveBackOrderOutInfo) o;
    }

    /**
     * Writes a refund back through the fixed procedure SP_RefundWriteToHis_JAVA on esp. As with
     * cancellation, any connection details come from the properties-configured executor, and null
     * maps to "-1".
     */
    @Override
    public RefundWriteToHisOutInfo RefundWriteToHis(RefundWriteToHisInInfo inInfo)
            throws Exception {
        Object o = esp.getMutilBean(
                "SP_RefundWriteToHis_JAVA",
                inInfo, RefundWriteToHisOutInfo.class);
        if (o == null)
            return new RefundWriteToHisOutInfo("-1",
                    "调用HIS退费回写接口失败！");
        return (RefundWriteToHisOutInfo) o;
    }


}
