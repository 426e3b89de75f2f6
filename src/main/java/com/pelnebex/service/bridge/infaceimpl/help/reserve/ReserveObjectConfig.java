/*
 * Converts inbound reserve request objects into transfer objects. Doctor schedule flags are copied
 * into new DoctorScheduleFlag objects. DoctorScheduleFlagExt entries are normalized in place
 * through StringUtil.eString. An OrderUpdateInfo is built from order-change fields, and a
 * ComfirmPayInInfo is assembled from a payment confirmation, its payment record and the caller's
 * reserve source. The class has no fields, so its methods do not depend on each other and can be
 * called in any order.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.reserve.ConfirmPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleNewFlag;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListInInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderInfo;
import com.pelnebex.service.bridge.info.reserve.YYPubPaymentInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlag;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagExt;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;

/**
 * <pre>
 * 主要功能：预约接口帮助类
 * 功能扩展：预约接口帮助类信息封装
 * </pre>
 */
public class ReserveObjectConfig {

    /**
     * 传入查询类及查询条件，得到医生排班标识
     *
     * @param queryBuilder 查询条件
     * @return 排班标识
     * @throws Exception 异常
     */
    public DoctorScheduleFlag[] GetDoctorScheduleFlagExt(
            ReserveGetDoctorScheduleFlagListInInfo queryBuilder) throws Exception {
        // The input array's length fixes the output length, so an empty array gives an empty
        // result. A null array, or a null element, throws NullPointerException.
        DoctorScheduleNewFlag[] docSchedules = queryBuilder.getDoctorScheduleFlag();
        DoctorScheduleFlag[] docScheduleFlags = new DoctorScheduleFlag[docSchedules.length];
        DoctorScheduleFlag info;
        for (int i = 0; i < docSchedules.length; i++) {
            // Each index gets a fresh DoctorScheduleFlag, so the output objects are distinct from
            // the input objects. The five fields are copied as they are, with no eString pass,
            // unlike the Ext method below. Output index i always holds the copy of input index i.
            info = new DoctorScheduleFlag();
            info.setDoctorNo(docSchedules[i].getDoctorNo());
            info.setHospitalId(docSchedules[i].getHospitalId());
            info.setScheduleFlag(docSchedules[i].getScheduleFlag());
            info.setParentid(docSchedules[i].getParentid());
            info.setDeptCode(docSchedules[i].getDeptCode());
            docScheduleFlags[i] = info;
        }
        return docScheduleFlags;
    }

    /**
     * 检查 查询条件
     *
     * @param queryBuilder 查询条件
     * @return 查询条件
     * @throws Exception 异常
     */
    public DoctorScheduleFlagExt[] getDoctorScheduleFlagExt(
            ReserveGetDoctorScheduleFlagExtListInInfo queryBuilder) throws Exception {
        // This method creates no new objects. It rewrites fields on the elements of the array that
        // getDoctorflags() returns and hands back that same array, so those elements stay changed
        // after the call.
        DoctorScheduleFlagExt[] doctorscheduleflagext = queryBuilder.getDoctorflags();
        for (int i = 0; i < doctorscheduleflagext.length; i++) {
            // Only doctor number, hospital id and schedule flag pass through eString; any other
            // fields on each element are left untouched.
            doctorscheduleflagext[i].setDoctorNo(StringUtil.eString(doctorscheduleflagext[i].getDoctorNo()));
            doctorscheduleflagext[i].setHospitalId(StringUtil.eString(doctorscheduleflagext[i].getHospitalId()));
            doctorscheduleflagext[i].setScheduleFlag(StringUtil.eString(doctorscheduleflagext[i].getScheduleFlag()));
        }
        return doctorscheduleflagext;
    }

    /**
     * 传入查询类及查询条件，得到修改订单信息
     *
     * @param orderMoreInfo 查询条件
     * @return 修改订单信息
     * @throws Exception 异常
     */
    public OrderUpdateInfo UpdateOrder(UpdateOrderInfo orderMoreInfo) throws Exception {
        // All nine fields go through StringUtil.eString. A null orderMoreInfo throws
        // NullPointerException at the first getter.
        OrderUpdateInfo info = new OrderUpdateInfo();
        info.setCerttypeNO(StringUtil.eString(orderMoreInfo.getCerttypeNO()));
        info.setContactPhone(StringUtil.eString(orderMoreInfo.getContactPhone()));
        info.setFamilyAddress(StringUtil.eString(orderMoreInfo.getFamilyAddress()));
        info.setMedicalRecord(StringUtil.eString(orderMoreInfo.getMedicalRecord()));
        info.setOrderId(StringUtil.eString(orderMoreInfo.getOrderId()));
        info.setPatientBirthday(StringUtil.eString(orderMoreInfo.getPatientBirthday()));
        info.setPatientIdCard(StringUtil.eString(orderMoreInfo.getPatientIdCard()));
        info.setPatientName(StringUtil.eString(orderMoreInfo.getPatientName()));
        info.setPatientSex(StringUtil.eString(orderMoreInfo.getPatientSex()));
        return info;
    }

    /**
     * 传入查询类及查询条件，得到订单支付入参类
     *
     * @param queryBuilder  查询条件
     * @param reserveSource 预约来源
     * @return 反馈类
     * @throws Exception 异常
     */
    public ComfirmPayInInfo GetConfirmOrderPay(ConfirmPayInnerInfo queryBuilder, String reserveSource)
            throws Exception {
        // If getYypubinfo() returns null, the getPayid() call below throws NullPointerException.
        // No value here passes through eString, so null fields are copied across unchanged.
        YYPubPaymentInfo yypubinfo = queryBuilder.getYypubinfo();
        ComfirmPayInInfo info = new ComfirmPayInInfo();
        info.setOrderId(queryBuilder.getOrderId());
        info.setPayNumber(yypubinfo.getPayid());
        info.setPayType(yypubinfo.getPaytype());
        info.setPayDate(yypubinfo.getPaydate());
        info.setExtMap(queryBuilder.getJson());
        // The amount comes from the payment record. The order id, extension map, pay flag, pay
        // code and position code come from the outer confirmation object.
        info.setPayMoney(queryBuilder.getYypubinfo().getAmount());
        info.setOutTradeNo(yypubinfo.getOut_trade_no());
        info.setIsPay(queryBuilder.getIsPay());
        // reserveSource is the only value not read from queryBuilder, and it is stored exactly as
        // given.
        info.setReserveSource(reserveSource);
        info.setPayCode(queryBuilder.getPayCode());
        info.setPositionCode(queryBuilder.getPositionCode());
        return info;
    }
}
