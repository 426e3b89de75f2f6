package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import pnbclient.exception.PNBClientException;

public class MedicalReserveManager {

    private static ReserveDptDao dao = new ReserveDptDao();
    private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();

    public int updateOrder2(OrderUpdateInfo orderMoreInfo,
                                                AuthInfo authInfo)
            throws PNBClientException, Exception {

        int execute = 0;
        if (orderMoreInfo == null) {
            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单===>传入的orderMoreInfo对象为空！");
            throw new PNBClientException(2, "修改订单===>传入的orderMoreInfo对象为空！");
        }
        try {
            String OrderId = orderMoreInfo.getOrderId();
            String CerttypeNO = orderMoreInfo.getCerttypeNO();
            String PatientIdCard = orderMoreInfo.getPatientIdCard();
            if (PatientIdCard != null) {
                PatientIdCard = PatientIdCard.trim();
            }
            String PatientName = orderMoreInfo.getPatientName();
            if (StringUtil.isEmpty(OrderId)) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单===>传入的订单id为空！");
                throw new PNBClientException(2, "传入的订单id为空！");
            }
            if (StringUtil.isEmpty(CerttypeNO)) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号[" + OrderId + "]修改订单,传入的证件类型为空!");
                throw new PNBClientException(2, "传入的证件类型为空！");
            }
            if (StringUtil.isEmpty(PatientIdCard)) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号[" + OrderId + "]修改订单,传入的证件号码为空!");
                throw new PNBClientException(2, "传入的证件号为空！");
            }
            // The 30-character limit is checked after trimming, so surrounding spaces do not
            // count.
            if (PatientIdCard.length() > 30) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号[" + OrderId + "]传入的证件号超过规定长度,应在30位以内！");
                throw new PNBClientException(2, "传入的证件号超过规定长度,应在30位以内！");
            }
            // Only certificate type "1" is checked as an 18-digit ID card. For that type, a
            // birthday or sex left empty is filled in from the ID number before the update.
            if ("1".equals(CerttypeNO)) {
                boolean b = IdcardUtils.validateIdCard18(PatientIdCard);
                if (!b) {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号[" + OrderId + "]传入的身份号码[" + PatientIdCard + "]格式不正确!");
                    throw new PNBClientException(2, "传入的身份证号码不正确！");
                }
                if (StringUtil.isEmpty(orderMoreInfo.getPatientBirthday())) {
                    orderMoreInfo.setPatientBirthday(IdcardUtils.getBirthByIdCard(PatientIdCard));
                }
                if (StringUtil.isEmpty(orderMoreInfo.getPatientSex())) {
                    orderMoreInfo.setPatientSex(IdcardUtils.getGenderByIdCard(PatientIdCard));
                }
            }
            if (StringUtil.isEmpty(PatientName)) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号[" + orderMoreInfo.getOrderId() + "],传入的病人姓名为空！");
                throw new PNBClientException(2, "传入的病人姓名为空！");
            }

            //查询订单数据

            HashMap hashmap = dao.getUpdateOrder(OrderId);
            // A null or empty row means the order id does not exist.
            if (hashmap == null || hashmap.size() <= 0) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单[" + orderMoreInfo.getOrderId() + "],根据sql别名OP_MedicalReserveManager_UpdateOrder_GetSQL未查找到订单信息！");
                throw new PNBClientException(2, "未查找到订单信息！");
            }
            int lockflag = -1;
            int reservestatus = -1;
            Object lockflag_o = hashmap.get("lock_flag");
            if (lockflag_o != null) {
                // The lock and status columns are parsed through toString, so numeric and string
                // values both work. A non-numeric value throws, and the catch below reports it as
                // "DBMS-2".
                lockflag = Integer.parseInt(lockflag_o.toString());
            }
            Object reservestatus_o = hashmap.get("reserve_status");
            if (reservestatus_o != null) {
                reservestatus = Integer.parseInt(reservestatus_o.toString());
            }
            String hospitalid = (String) hashmap.get("hospital_id");


            // This re-reads the untrimmed ID number from the request, and that value is what gets
            // stored. The trimmed copy above is used only for validation.
            String patientIdCard = orderMoreInfo.getPatientIdCard();
            // The order can only be modified while lock_flag is 1 and reserve_status is 1. A
            // missing column leaves the value at -1, so the order is rejected.
            if (lockflag != 1) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>检查锁号，锁号失败！");
                throw new PNBClientException(2, "锁号失败！");
            }
            if (reservestatus != 1) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单超时！");
                throw new PNBClientException(2, "订单超时！");
            }


            // The HIS update only runs when the config value is exactly "true". It runs before the
            // local update, so if HIS fails the local row is left unchanged. If HIS succeeds but
            // the local update returns 0, the two sides disagree.
            String UpdateOrder2HISEnabled = ReserveRegManager.getConfigReserveValue("UpdateOrder2HISEnabled", authInfo);
            if ("true".equals(UpdateOrder2HISEnabled)) {//调用his修改订单
                ReserveRegManager regsrv = new ReserveRegManager();
                OrderDetailInfo oinfo = tool.getOrderDetailInfo(hashmap, OrderId);
                // When is_used_dis is "1", the discounted order fee is sent to HIS through the
                // order extension field. If no discount row exists, the order is sent unchanged.
                String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
                if (!StringUtil.isEmpty(is_used_dis) && "1".equals(is_used_dis)) {
                    HashMap<String, Object> dismap = new ReserveDptDao().getOrderDisMsg(OrderId);
                    if (dismap != null && dismap.size() > 0) {
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为dismap=" + dismap);
                        String dis_orderfee = String.valueOf(dismap.get("dis_orderfee"));
                        oinfo.setOrderExtInfo(dis_orderfee);
                    } else {
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为空！");
                    }
                }
                ReserveLockingReturnInfo rtn = regsrv.UpdateOrder2HIS(oinfo, authInfo);
                if (rtn == null) {
                    throw new PNBClientException(2, "调用HIS更新订单失败！");
                }
                if (rtn.getRc() != 1) {
                    String msg = rtn.getErrormsg();
                    if (StringUtil.isEmpty(msg)) {
                        msg = "调用HIS更新订单失败！";
                    }
                    throw new PNBClientException(2, msg);
                }
                String is_add_hisordermsg = ReserveRegManager.getConfigReserveValue("is_add_hisordermsg", authInfo);
                if (!StringUtil.isEmpty(is_add_hisordermsg) && "1".equals(is_add_hisordermsg)) {
                    // This local variable hides the static ReserveDptDao field within this block.
                    // The update below uses the static field again.
                    ReserveQzjDao dao = new ReserveQzjDao();
                    // getJzdz() is passed in two argument positions.
                    dao.addHisReOrderMsg(OrderId, rtn.getJzxh(), rtn.getJzdz(), rtn.getTicket_number(), rtn.getJzdz(), rtn.getJzendsj());
                }

            }

            //执行更新
            java.sql.Date birthday = tool.parseDate(orderMoreInfo.getPatientBirthday());
            execute = dao.exeUpdateOrderOrtrue(orderMoreInfo, patientIdCard, birthday, OrderId, hospitalid);
            // An update count of 0 is treated as failure, so the call succeeds only if at least
            // one row changed.
            if (execute == 0) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单[" + orderMoreInfo.getOrderId() + "],执行更新失败。");
                throw new PNBClientException(2, "执行更新失败！");
            }

            LogUtil.CallFlowLog(authInfo.getPlatformId(), "修改订单[" + orderMoreInfo.getOrderId() + "],执行更新成功。");
            return execute;
        } catch (Exception e) {
            // Every failure leaves this method with rc -1. A PNBClientException raised with rc 2
            // by the checks above keeps its message, and other rc values are reported as a DBMS
            // failure. Any other exception becomes "DBMS-2". Callers therefore never see rc 2 from
            // this method.
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "修改订单失败", e);
            if (e instanceof PNBClientException) {
                PNBClientException pnbe = (PNBClientException) e;
                if (pnbe.getRc() == 2) {
                    throw new PNBClientException(-1, pnbe.getMessage());
                } else {
                    throw new PNBClientException(-1, "更新订单失败(DBMS)！");
                }
            } else {
                throw new PNBClientException(-1, "更新订单失败(DBMS-2)！");
            }
        }
    }


    /**
     * Lists orders page by page, using any of the filters given. pageactionout is passed to the
     * DAO and then returned in the result.
     */
    public OrderPageInfo GetOrderInfo(String reserveSource, String pinKey, String reserveMobile, String PatientName, String PatientidCard,
                                                  String creator, String orderState, String patientid, PageActionIn pageactionin, PageActionOut pageactionout, AuthInfo authInfo)
            throws PNBClientException, Exception {
        if (StringUtil.isEmpty(reserveSource)) {
            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的预约来源为空！");
            throw new PNBClientException(-1, "传入的预约来源为空！");
        }
        if (pageactionin == null) {
            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的分页PageActionIn对象为空！");
            throw new PNBClientException(-1, "传入的分页PageActionIn对象为空！");
        }
        if (pageactionout == null) {
            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的分页PageActionOut对象为空！");
            throw new PNBClientException(-1, "传入的分页PageActionOut对象为空！");
        }

        OrderDetailInfo[] OrderList = null;
        OrderPageInfo orderPageInfo = null;
        try {
            List list = dao.getOrderInfoList(reserveSource, pinKey, reserveMobile, PatientName, PatientidCard, creator, orderState, patientid, pageactionin, pageactionout);

            // An empty result returns a null order array with a fresh PageActionOut, not the
            // caller's pageactionout. It does not throw.
            if (list == null || list.size() <= 0) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》OP_MedicalReserveManager_GetOrderInfo_SQL未查找到记录！");
                return new OrderPageInfo(null, new PageActionOut());
            }
            int size = list.size();
            OrderList = new OrderDetailInfo[size];
            int i = 0;

            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                OrderDetailInfo orderDetailInfo = (OrderDetailInfo) iterator.next();
                // Dates are cut to their first 10 characters, such as "2020-01-02 00:00:00"
                // becoming "2020-01-02". A non-empty value shorter than 10 characters throws, and
                // the catch below turns that into "not found".
                if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate())) {
                    orderDetailInfo.setOutpDate(orderDetailInfo.getOutpDate().substring(0, 10));
                }
                if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday())) {
                    orderDetailInfo.setPatientBirthday(orderDetailInfo.getPatientBirthday().substring(0, 10));
                }
                OrderList[i] = orderDetailInfo;
                i++;
            }

            orderPageInfo = new OrderPageInfo(OrderList, pageactionout);

            return orderPageInfo;

        } catch (Exception e) {
            // Any failure, including a bad list element type, is reported with rc 0 as "no order
            // data found".
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取订单分页集合异常！", e);
            throw new PNBClientException(0, "未查到订单数据！");
        }
    }


}
