/*
 * Declares the reserve bridge contract: forty-nine methods for hospital, department and doctor
 * lists, schedule queries in several shapes, orders (create, lock check, update, cancel, confirm,
 * pay, refund, check-in) and news queries. Nearly every method takes an AuthInfo and one typed
 * request and returns a typed result. The two exceptions are getRefoundList, which takes a plain
 * String, and CancelExpireOrder, which takes a raw Map and returns nothing. Several methods share
 * input or output types, so one result handler can serve each such group. The interface holds no
 * state, and each call carries its own credentials.
 */
package com.pelnebex.service.bridge.inface;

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

import java.util.Map;

/**
 * An implementing class must supply all forty-nine methods with these exact, case-sensitive names.
 */
public interface IReserveBridge {
    ReserveGetHosListOutInfo ReserveGetHospitalList(AuthInfo authInfo, ReserveGetHosListInInfo inInfo);

    ReserveGetDeptListOutInfo ReserveGetDeptList(AuthInfo authInfo, ReserveGetDeptListInInfo inInfo);

    ReserveGetDoctorListOutInfo ReserveGetDoctorList(AuthInfo authInfo, ReserveGetDoctorListInInfo inInfo);

    /**
     * The Eff department and doctor lists use their own request and result types, separate from
     * the ReserveGetDeptList and ReserveGetDoctorList pair above, so changing one pair's types
     * leaves the other untouched.
     */
    ReserveEffGetDeptListOutInfo ReserveEffGetDeptList(AuthInfo authInfo, ReserveEffGetDeptListInInfo inInfo);

    ReserveEffGetDoctorListOutInfo ReserveEffGetDoctorList(AuthInfo authInfo, ReserveEffGetDoctorListInInfo inInfo);

    /**
     * The flag-list variants from here down (plain, ByWh and FlagExt) each take a different
     * request class, so a caller picks the variant by which request it builds.
     */
    ReserveGetDoctorScheduleFlagListOutInfo reserveGetDoctorScheduleFlagList(AuthInfo authInfo, ReserveGetDoctorScheduleFlagListInInfo inInfo);

    ReserveGetDoctorScheduleDetailInfoListOutInfo reserveGetDoctorScheduleDetailInfoList(AuthInfo authInfo, ReserveGetDoctorScheduleDetailInfoListInInfo inInfo);

    GetDoctorScheduleDetailByPageOutInfo reserveGetDoctorScheduleDetailByPage(AuthInfo authInfo, GetDoctorScheduleDetailByPageInInfo inInfo);

    ReserveGetDoctorScheduleFlagListByWhOutInfo reserveGetDoctorScheduleFlagListByWh(AuthInfo authInfo, ReserveGetDoctorScheduleFlagListByWhInInfo inInfo);

    ReserveGetDoctorScheduleFlagExtListOutInfo reserveGetDoctorScheduleFlagExtList(AuthInfo authInfo, ReserveGetDoctorScheduleFlagExtListInInfo inInfo);

    ReserveGetDoctorScheduleListOutInfo reserveGetDoctorScheduleList(AuthInfo authInfo, ReserveGetDoctorScheduleListInInfo inInfo);

    /**
     * getScheduleList and GetStopScheduleList both return GetScheduleListOutInfo but take
     * different requests (the latter from the trans subpackage), so the same result handling
     * applies to both.
     */
    GetScheduleListOutInfo getScheduleList(AuthInfo authInfo, GetScheduleListInfo inInfo);

    GetSpecScheduleListOutInfo getSpecScheduleList(AuthInfo authInfo, GetSpecScheduleListInInfo inInfo);

    GetScheduleAndDisListOutInfo GetScheduleAndDisList(AuthInfo authInfo, GetScheduleAndDisListInInfo inInfo);

    DoctorScheduleBaseOutInfo getDoctorScheduleBaseInfoList(AuthInfo authInfo, DoctorScheduleBaseInInfo doctorScheduleBaseInInfo);

    /**
     * This method pairs GetSchedulePageInfo with GetSchedulePageOutInfo, a different type pair
     * from the one reserveGetDoctorScheduleDetailInfoList uses.
     */
    GetSchedulePageOutInfo getDoctorScheduleDetailInfoList(AuthInfo authInfo, GetSchedulePageInfo getSchedulePageInfo);

    DoctorSchedulePartTimeOutInfo getSchedulePartTime(AuthInfo authInfo, DoctorSchedulePartTimeInInfo inInfo);

    /**
     * doOrder and AddReserveNum accept the same DoOrderInInfo and return the same DoOrderOutInfo.
     * One request object can be built for either, and only the chosen method tells them apart.
     */
    DoOrderOutInfo doOrder(AuthInfo authInfo, DoOrderInInfo doOrder);

    DoOrderOutInfo AddReserveNum(AuthInfo authInfo, DoOrderInInfo doOrder);

    ReserveNewOrderOutInfo reserveNewOrder(AuthInfo authInfo, ReserveNewOrderInfo inInfo);

    CheckLockOutInfo checkLock(AuthInfo authInfo, CheckLockInfo data);

    UpdateOrderOutInfo updateOrder(AuthInfo authInfo, UpdateOrderInfo data);

    /**
     * cancelOrder and cancleHisOrder share CancelOrderInfo and CancelOrderOutInfo. The second is
     * spelled cancle, and callers and implementations must match that spelling.
     */
    CancelOrderOutInfo cancelOrder(AuthInfo authInfo, CancelOrderInfo cancelOrderInfo);

    CancelOrderOutInfo cancleHisOrder(AuthInfo authInfo, CancelOrderInfo cancelOrderInfo);

    /**
     * confirmOrder and confirmOrderContainPayMsg both yield ConfirmOrderOutInfo; only the request
     * class differs.
     */
    ConfirmOrderOutInfo confirmOrder(AuthInfo authInfo, ConfirmOrderInfo confirmOrderInfo);

    ConfirmOrderOutInfo confirmOrderContainPayMsg(AuthInfo authInfo, ConfirmOrderContainPayMsgInInfo inInfo);

    /**
     * ConfirmOrderPay, ConfirmOrderByMedicalCardPay and ConfirmOrderBySamsPay all return
     * ReturnConfirmInfo, each from its own inner request type, so the result of any of the three
     * can be handled the same way.
     */
    ReturnConfirmInfo ConfirmOrderPay(AuthInfo authInfo, ConfirmPayInnerInfo confirmPayInnerInfo);

    ConfirmRefundOutInfo confirmRefund(AuthInfo authInfo, ConfirmRefundInfo confirmRefundInfo);

    GetStopOrderoutInfo getStopOrder(AuthInfo authInfo, GetStopOrderInInfo inInfo);

    GetSimStopOrderOutInfo GetSimStopOrder(AuthInfo authInfo, GetSimStopOrderInInfo stopOrderInInfo);

    /**
     * getOrderInfo and getHisOrderInfo return the same GetOrderOutInfo. getHisOrderInfo is driven
     * by a QueryOrderInfo from the trans subpackage rather than a GetOrderInfo.
     */
    GetOrderOutInfo getOrderInfo(AuthInfo authInfo, GetOrderInfo inInfo);

    GetOrderOutInfo getHisOrderInfo(AuthInfo authInfo, QueryOrderInfo queryOrderInfo);

    /**
     * SetOrderCheckIn and SetOrderCheckInContainPayMsg have identical signatures apart from the
     * name: both take OrdeCheckInInfo and return OrderCheckInReturnInfo.
     */
    OrderCheckInReturnInfo SetOrderCheckIn(AuthInfo authInfo, OrdeCheckInInfo ordeCheckInInfo);

    OrderCheckInReturnInfo SetOrderCheckInContainPayMsg(AuthInfo authInfo, OrdeCheckInInfo inInfo);

    GetScheduleFlagOutInfo GetScheduleFlag(AuthInfo authInfo, GetScheduleFlagInInfo getScheduleFlagInInfo);

    /**
     * GetReserveNews, GetReserveNew and GetHistoryReserveNews share GetReserveNewsInInfo and
     * GetReserveNewsOutInfo. GetReserveNews and GetReserveNew differ by one letter, so a typo in a
     * call still compiles and quietly selects the other operation.
     */
    GetReserveNewsOutInfo GetReserveNews(AuthInfo authInfo,GetReserveNewsInInfo getReserveNewsInInfo);

    GetScheduleListOutInfo GetStopScheduleList(AuthInfo authInfo,GetStopSchedulePageInfo getStopSchedulePageInfo);

    DoctorSchedulePartTimeNewOutInfo getSchedulePartTimeAllInfo(AuthInfo authInfo, DoctorSchedulePartTimeNewInInfo inInfo);

    GetReserveNewsOutInfo GetReserveNew(AuthInfo authInfo, GetReserveNewsInInfo inInfo);

    GetReserveNewsOutInfo GetHistoryReserveNews(AuthInfo authInfo, GetReserveNewsInInfo inInfo);

    /**
     * Unlike its neighbours, getRefoundList takes its request as a plain String, so the expected
     * content of that String is not fixed or checked by the signature.
     */
    GetReserveRefoundOutInfo getRefoundList(AuthInfo authInfo, String data);

    GetPartTimeListByConOutInfo GetPartTimeListByCon(AuthInfo authInfo, GetPartTimeListByConInInfo inInfo);

    ScheduleStopTreatmentOutInfo scheduleStopTreatment(AuthInfo authInfo, ScheduleStopTreatListInInfo scheduleStopTreatListInInfo);

    ReserveBackOrderOutInfo ReserveBackOrder(AuthInfo authInfo, ReserveBackOrderInInfo inInfo);

    /**
     * CancelExpireOrder takes a raw Map with no type parameters and returns void. The signature
     * therefore constrains neither keys nor values and gives the caller no result to inspect; any
     * failure can surface only as an exception.
     */
    void CancelExpireOrder(AuthInfo authInfo, Map data);

    RefundWriteToHisOutInfo RefundWriteToHis(AuthInfo authInfo,RefundWriteToHisInInfo inInfo);

    ReturnConfirmInfo ConfirmOrderByMedicalCardPay(AuthInfo authInfo, ConfirmMedCardPayInnerInfo confirmMedCardPayInnerInfo);

    ReturnConfirmInfo ConfirmOrderBySamsPay(AuthInfo authInfo, ConfirmSamsPayInnerInfo confirmSamsPayInnerInfo);

    /**
     * ReserveRefundConfirm and confirmRefund use separate request and result types, so code
     * written for one result does not fit the other.
     */
    ReserveRefundConfirmOutInfo ReserveRefundConfirm(AuthInfo authInfo, ReserveRefundConfirmInInfo inInfo);
}
