package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PageActionUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerWsdl;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveRegManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.XMLParser;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderoutInfo;
import com.pelnebex.service.bridge.info.reserve.HospitalListInfo;
import com.pelnebex.service.bridge.info.reserve.OrderDetailNewInfo;
import com.pelnebex.service.bridge.info.reserve.OrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalLimitRule;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnStopOrderAll;
import com.pelnebex.service.bridge.info.reserve.trans.StopOrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

/**
 * Bridge for reservation queries. Every public method turns failures into an out object with code
 * "-1" plus a message, so callers get a result rather than an exception.
 */
public class ReserveBridgeImpl implements IReserveBridge {

    /**
     * These collaborators are static, so all instances of this bridge share the same DAO and the
     * same two manager singletons.
     */
    private static ReserveDptDao reservedao = new ReserveDptDao();
    private static MedicalReserveManager manager = MedicalReserveManager
            .getInstatnce();// 预约公共接口
    private static MedicalReserveManagerWsdl managerWsdl = MedicalReserveManagerWsdl
            .getInstatnce();// 动态调用第三方预约接口

    /**
     * 描述：停诊	 queryBuilder.reserveSource	 预约源
     * @param autinfo 调用方信息
     * @param queryBuilder 查询条件对象
     * @return 回参
     */
    @Override
    public GetStopOrderoutInfo getStopOrder(
            AuthInfo autinfo, GetStopOrderInInfo queryBuilder) {
        // Stays null until the success path or the outer catch assigns it, so every path either
        // returns early or sets it.
        GetStopOrderoutInfo outInfo = null;

        try {
            OrderDetailInfo[] odInfoArr = null;
            // The inner catch returns the client exception's own message to the caller. Any other
            // exception falls to the outer catch and gets only the generic "获取停诊数据失败" text.
            try {
                odInfoArr = manager.getStopOrder(
                        StringUtil.eString(queryBuilder.getReserveSource()),// 预约源标识
                        StringUtil.eString(queryBuilder.getHospitalId()),   // 医院代码
                        StringUtil.eString(queryBuilder.getScheduleid()),   // 排班标识
                        autinfo);                                           // 调用方信息
            } catch (PNBClientException e) {
                LogUtil.CallExceptionLogV2(autinfo.getPlatformId(), "执行异常", e);
                return new GetStopOrderoutInfo("-1", e.getMessage());
            }

            // An empty or missing result returns code "1" with a message, not "-1", so callers can
            // tell "no suspended orders" apart from a failed call.
            if (odInfoArr == null || odInfoArr.length < 1) {
                return outInfo = new GetStopOrderoutInfo("1","暂无停诊数据");
            }

            // The output array has the same length and order as the source array, with one
            // converted entry per source order.
            OrderDetailNewInfo[] arr = new OrderDetailNewInfo[odInfoArr.length];
            for(int i =0;i<odInfoArr.length;i++){
                // The clinic and registration fees go through String.valueOf, so a null value
                // becomes the text "null" and a number becomes its decimal text.
                OrderDetailNewInfo info = new OrderDetailNewInfo(
                        odInfoArr[i].getOrderId(),                      // 挂号单ID
                        odInfoArr[i].getReserveTime(),                  // 预约时间
                        odInfoArr[i].getPinKey(),                       // 身份标识
                        odInfoArr[i].getResourceMobile(),               // 挂号员手机号
                        odInfoArr[i].getReserveSource(),                // 预约源标识
                        odInfoArr[i].getScheduleId(),                   // 放号ID
                        odInfoArr[i].getHospitalId(),                   // 医院代码
                        odInfoArr[i].getParttimeId(),                   // 细化ID上下午
                        odInfoArr[i].getHospitalName(),                 // 医院名称
                        odInfoArr[i].getOutpDate(),                     // 出诊日期
                        odInfoArr[i].getTimeInterval(),                 // 时间段标识
                        odInfoArr[i].getClinicTypeName(),               // 挂号类别
                        odInfoArr[i].getDeptCode(),                     // 科室代码
                        odInfoArr[i].getDeptName(),                     // 科室名称
                        odInfoArr[i].getLocation(),                     // 就诊地点
                        odInfoArr[i].getRealnameCheckIn(),              // 是否需要实名及身份证
                        odInfoArr[i].getDoctorNo(),                     // 医生ID
                        odInfoArr[i].getDoctorName(),                   // 医生姓名
                        odInfoArr[i].getDoctorTitle(),                  // 医生头衔
                        odInfoArr[i].getCerttypeNO(),                   // 证件类型
                        odInfoArr[i].getPatientIdCard(),                // 就诊人身份证号
                        odInfoArr[i].getPatientName(),                  // 就诊人姓名
                        odInfoArr[i].getPatientSex(),                   // 就诊人性别
                        odInfoArr[i].getPatientBirthday(),              // 就诊人生日
                        odInfoArr[i].getMedicalRecord(),                // 就诊人住院号\病历号
                        odInfoArr[i].getContactPhone(),                 // 联系电话
                        odInfoArr[i].getFamilyAddress(),                // 联系地址
                        odInfoArr[i].getOrderExtInfo(),                 // 预约源的扩展字段，不作处理
                        odInfoArr[i].getPaymentCode(),                  // 支付方式
                        odInfoArr[i].getOrderStatus(),                  // 挂号单状态
                        odInfoArr[i].getReserveSuccessTime(),           // 预约成功时间
                        odInfoArr[i].getCheckinTime(),                  // 取号时间
                        odInfoArr[i].getCanCancel(),                    // 是否可以取消挂号单
                        odInfoArr[i].getRealnameStatue(),               // 实名就诊状态
                        odInfoArr[i].getStopFlag(),                     // 是否停诊标识
                        odInfoArr[i].getCancelSource(),                 // 取消挂号单来源
                        odInfoArr[i].getCancelTime(),                   // 取消挂号单时间
                        odInfoArr[i].getCancelReason(),                 // 取消挂号单原因
                        odInfoArr[i].getBackFeeMoney(),                 // 退费金额
                        odInfoArr[i].getBackFeeTime(),                  // 挂号退费时间
                        odInfoArr[i].getComments(),                     // 预约说明
                        String.valueOf(odInfoArr[i].getClinicFee()),                // 诊疗费
                        String.valueOf(odInfoArr[i].getRegistrationFee())           // 挂号费
                );
                arr[i] =  info;
            }
            // The caller's ext info is echoed back unchanged in the successful response.
            outInfo = new GetStopOrderoutInfo(
                    ConstantUtil.code00,                                            // 执行成功标识
                    arr,                                                            // 挂号单列表
                    queryBuilder.getExtInfo()                                       // 扩展字段
            );

        } catch (Exception e) {
            outInfo = new GetStopOrderoutInfo("-1","获取停诊数据失败");
            LogUtil.CallExceptionLogV2(autinfo.getPlatformId(),"调用【getStopOrder】方法异常",e);
        }

        return outInfo;
    }


    /**
     * 描述：获取挂号单信息 方法的实现
     * @param autinfo 调用方信息
     * @param queryBuilder 查询条件对象
     * @return 回参
     */
    @Override
    public GetOrderOutInfo getOrderInfo(AuthInfo autinfo, GetOrderInfo queryBuilder) {
        // Only branch "1" fills pageout. Branches "2" to "4" leave it null in the response.
        GetOrderOutInfo outInfo = null;

        try {

            PageActionOutInfo pageout = null;
            OrderDetailInfo[] odinfo = null;

            // The value selects the data source: "1" is the paged reservation list, "2" the day's
            // registration list, "3" completed orders and "4" orders from the HIS. Any other
            // value, including null, leaves odinfo null and ends in the "暂无数据" response below.
            String isreservelist = queryBuilder.getIsReserveList();
            if ("1".equals(isreservelist)) { //获取预约列表

                // Passed to the manager together with the converted page-in. The page info in the
                // response comes from opInfo, not from this object.
                PageActionOut newpageout = new PageActionOut();

                // opinfo 返回预约源发放的预约挂号单信息。
                OrderPageInfo opInfo = null;
                try {
                    opInfo = manager.GetOrderInfo(
                            StringUtil.eString(queryBuilder.getReserveSource()),    //预约源代码
                            StringUtil.eString(queryBuilder.getPinKey()),           //标识码
                            StringUtil.eString(queryBuilder.getReserveMobile()),    //挂号员手机号	挂号员ID
                            StringUtil.eString(queryBuilder.getPatientName()),      //实名挂号单使用该就诊人姓名查询	可以为空
                            StringUtil.eString(queryBuilder.getPatientidCard()),    //实名挂号单使用该就诊人身份证号查询	可以为空
                            StringUtil.eString(queryBuilder.getCreator()),          //实名制挂号单使用挂号员ID查询(建卡机挂号员)	可以为空
                            StringUtil.eString(queryBuilder.getOrderState()),       //挂号单预约状态	可以为空
                            StringUtil.eString(queryBuilder.getPatientid()),        //就诊人ID。传此值将返回该就诊人的预约单。
                            PageActionUtil.getPageIn(queryBuilder.getPageactionin()),
                            newpageout,
                            autinfo
                    );
                } catch (PNBClientException e) {
                    LogUtil.CallExceptionLogV2(autinfo.getPlatformId(), "执行异常", e);
                    return new GetOrderOutInfo("-1", e.getMessage());
                }

                // A null page result is reported as a parameter error, unlike branch "3", which
                // reports "暂无数据" for the same case.
                if (opInfo == null) {
                    return new GetOrderOutInfo("-1", "参数错误");
                }
                // The paging info is taken from the returned page object so that the client sees
                // the paging the source actually applied.
                pageout = PageActionUtil.getPageOutInfo(opInfo.getPageactionout());
                odinfo = opInfo.getOrderDetailInfo();

            } else if ("2".equals(isreservelist)) { //获取挂号列表

                try {
                    odinfo = manager.GetReservelistByDay(
                            StringUtil.eString(queryBuilder.getPinKey()),           //标识码
                            StringUtil.eString(queryBuilder.getReserveMobile()),    //挂号员手机号	挂号员ID
                            StringUtil.eString(queryBuilder.getPatientName()),      //实名挂号单使用该就诊人姓名查询	可以为空
                            StringUtil.eString(queryBuilder.getPatientidCard()),    //实名挂号单使用该就诊人身份证号查询	可以为空
                            StringUtil.eString(queryBuilder.getOrderId()),          //挂号单号
                            autinfo
                    );
                } catch (PNBClientException e) {
                    // Unlike the other branches, this failure is returned without being logged.
                    return new GetOrderOutInfo("-1", e.getMessage());
                }

            } else if ("3".equals(isreservelist)) { //获取已完成列表

                OrderPageInfo info = null;
                try {
                    // A null page-in here throws inside the try. That exception is not a
                    // PNBClientException, so it reaches the outer catch and yields "获取数据失败".
                    PageActionInInfo ininfo = queryBuilder.getPageactionin();

                    PageActionIn pagein = new PageActionIn(
                            ininfo.getCurrentpagenum(),
                            ininfo.getRowsperpage(),
                            ininfo.getPageaction(),
                            ininfo.getTopagenum());

                    // This fixed condition limits the query to rows with RESERVE_STATUS 2, which
                    // this branch treats as the completed list. The leading " AND" suggests the
                    // text is appended to an existing WHERE clause.
                    String filtersql = " AND outp_reserve_list.RESERVE_STATUS=2 ";
                    info = new ReserveRegManager().GetOrderListExt(
                            StringUtil.eString(queryBuilder.getPinKey()),           //标识码
                            StringUtil.eString(queryBuilder.getReserveMobile()),    //挂号员手机号	挂号员ID
                            StringUtil.eString(queryBuilder.getPatientName()),      //实名挂号单使用该就诊人姓名查询	可以为空
                            StringUtil.eString(queryBuilder.getPatientidCard()),    //实名挂号单使用该就诊人身份证号查询	可以为空
                            filtersql,
                            pagein,
                            autinfo
                    );
                } catch (PNBClientException e) {
                    LogUtil.CallExceptionLogV2(autinfo.getPlatformId(), "执行异常", e);
                    return new GetOrderOutInfo("-1", e.getMessage());
                }

                if (info == null) {
                    return new GetOrderOutInfo("-1", "暂无数据");
                }
                odinfo = info.getOrderDetailInfo();

            } else if ("4".equals(isreservelist)) {//获取HIS挂号单

                OrderPageInfo info = null;
                // This catch takes every exception, so any failure while building the query or
                // calling the HIS returns its own message instead of the generic one.
                try{
                    QueryOrderInfo queryOrderInfo = new QueryOrderInfo(
                            autinfo.getSource(),                         // 渠道标识
                            queryBuilder.getOrderId(),                  // 挂号单号
                            queryBuilder.getReserveMobile(),            // 手机号
                            queryBuilder.getPatientName(),              // 就诊人姓名
                            queryBuilder.getPatientidCard(),            // 就诊人身份证
                            queryBuilder.getPatientid(),                // 就诊人ID
                            "",
                            "",
                            queryBuilder.getOrderState(),               // 挂号单状态
                            queryBuilder.getExtInfo(),
                            "",
                            "",
                            ""
                    );
                    info = new ReserveRegManager().getHisOrderInfo(queryOrderInfo, autinfo);
                }catch (Exception e){
                    LogUtil.CallExceptionLogV2(autinfo.getPlatformId(), "执行异常", e);
                    return new GetOrderOutInfo("-1", e.getMessage());
                }

                // If getHisOrderInfo returned null, this line throws, and the outer catch answers
                // "获取数据失败".
                odinfo = info.getOrderDetailInfo();
                // An empty HIS result returns "his暂无数据" here, before the shared empty check, so
                // callers can see which source was empty.
                if (odinfo==null || odinfo.length == 0) {
                    return new GetOrderOutInfo("-1", "his暂无数据");
                }
                // 未带支付状态的挂号单按本地记录补全，查不到时视为未支付
                for(int i = 0;i<odinfo.length;i++){
                    if(StringUtil.isEmpty(odinfo[i].getIsPay())){
                        String ispay = reservedao.getOrderispay(odinfo[i].getOrderId());
                        // "2" means unpaid, matching the "1 paid, 2 unpaid" meaning documented on
                        // the isPay field below.
                        if(StringUtil.isEmpty(ispay)) ispay = "2";
                        odinfo[i].setIsPay(ispay);
                    }
                }
            }

            // Shared guard for branches "1" to "3" and for unknown selector values. Branch "4" has
            // already checked for empty data above.
            if (odinfo==null || odinfo.length < 1) {
                return new GetOrderOutInfo("-1","暂无数据");
            }

            // Same conversion as in getStopOrder, plus the pay flag, visit times, HIS clinic type,
            // queue number and medical-insurance message. The argument order must match the
            // OrderDetailNewInfo constructor.
            OrderDetailNewInfo[] arr = new OrderDetailNewInfo[odinfo.length];
            for(int i =0;i<odinfo.length;i++){
                OrderDetailNewInfo info = new OrderDetailNewInfo(
                        odinfo[i].getOrderId(),                         // 挂号单ID
                        odinfo[i].getReserveTime(),                     // 预约时间
                        odinfo[i].getPinKey(),                          // 身份标识
                        odinfo[i].getResourceMobile(),                  // 挂号员手机号
                        odinfo[i].getReserveSource(),                   // 预约源标识
                        odinfo[i].getScheduleId(),                      // 放号ID
                        odinfo[i].getHospitalId(),                      // 医院代码
                        odinfo[i].getParttimeId(),                      // 细化ID上下午
                        odinfo[i].getHospitalName(),                    // 医院名称
                        odinfo[i].getOutpDate(),                        // 出诊日期
                        odinfo[i].getTimeInterval(),                    // 时间段标识
                        odinfo[i].getClinicTypeName(),                  // 挂号类别
                        odinfo[i].getDeptCode(),                        // 科室代码
                        odinfo[i].getDeptName(),                        // 科室名称
                        odinfo[i].getLocation(),                        // 就诊地点
                        odinfo[i].getRealnameCheckIn(),                 // 是否需要实名及身份证
                        odinfo[i].getDoctorNo(),                        // 医生ID
                        odinfo[i].getDoctorName(),                      // 医生姓名
                        odinfo[i].getDoctorTitle(),                     // 医生头衔
                        odinfo[i].getCerttypeNO(),                      // 证件类型
                        odinfo[i].getPatientIdCard(),                   // 就诊人身份证号
                        odinfo[i].getPatientName(),                     // 就诊人姓名
                        odinfo[i].getPatientSex(),                      // 就诊人性别
                        odinfo[i].getPatientBirthday(),                 // 就诊人生日
                        odinfo[i].getMedicalRecord(),                   // 就诊人住院号\病历号
                        odinfo[i].getContactPhone(),                    // 联系电话
                        odinfo[i].getFamilyAddress(),                   // 联系地址
                        odinfo[i].getOrderExtInfo(),                    // 预约源的扩展字段，不作处理
                        odinfo[i].getPaymentCode(),                     // 支付方式
                        odinfo[i].getOrderStatus(),                     // 挂号单状态
                        odinfo[i].getReserveSuccessTime(),              // 预约成功时间
                        odinfo[i].getCheckinTime(),                     // 取号时间
                        odinfo[i].getCanCancel(),                       // 是否可以取消挂号单
                        odinfo[i].getRealnameStatue(),                  // 实名就诊状态
                        odinfo[i].getStopFlag(),                        // 是否停诊标识
                        odinfo[i].getCancelSource(),                    // 取消挂号单来源
                        odinfo[i].getCancelTime(),                      // 取消挂号单时间
                        odinfo[i].getCancelReason(),                    // 取消挂号单原因
                        odinfo[i].getBackFeeMoney(),                    // 退费金额
                        odinfo[i].getBackFeeTime(),                     // 挂号退费时间
                        odinfo[i].getComments(),                        // 预约说明
                        String.valueOf(odinfo[i].getClinicFee()),       // 诊疗费
                        String.valueOf(odinfo[i].getRegistrationFee()), // 挂号费
                        odinfo[i].getIsPay(),                           // 是否支付（1；支付完成；2未支付）
                        odinfo[i].getStarttime(),                       // 就诊开始时间
                        odinfo[i].getEndtime(),                         // 就诊结束时间
                        odinfo[i].getClinicType(),                      // his 挂号类型
                        odinfo[i].getSerinalNO(),                       // his 排队号
                        odinfo[i].getYBTranMsg()                        // 医保交易信息
                );
                arr[i] =  info;
            }
            // 构建返回结果
            outInfo = new GetOrderOutInfo(
                    ConstantUtil.code00,                                             // 执行成功标识
                    arr,                                                             // 挂号单列表
                    pageout,                                                         // 分页信息
                    queryBuilder.getExtInfo()                                        // 扩展字段
            );

        } catch (Exception e) {
            // Any unexpected error, including a null queryBuilder or a null result from branch
            // "4", becomes this generic failure. The real cause goes only to the log.
            outInfo = new GetOrderOutInfo("-1","获取数据失败");
            LogUtil.CallExceptionLogV2(autinfo.getPlatformId(),"执行异常",e);
        }

        return outInfo;
    }


    /**
     * 描述：挂号单取号bean的实现
     * @param autinfo 调用方信息
     * @param queryBuilder 查询条件对象
     * @return 回参
     */
    @Override
    public OrderCheckInReturnInfo SetOrderCheckIn(
            AuthInfo autinfo, OrdeCheckInInfo queryBuilder) {
        OrderCheckInReturnInfo outInfo = null;
        // All check-in work is delegated to ReserveRegManager. This method only maps a null result
        // or an exception to a "-1" response.
        try {

            outInfo = new ReserveRegManager().SetOrderCheckInNew(queryBuilder, autinfo);
            if (outInfo != null) {
                return outInfo;
            } else {
                // A null result is reported with a message naming the manager call, so the
                // log-free path can still be traced from the response.
                return new OrderCheckInReturnInfo(
                        "-1",
                        "取号失败！,调用ReserveRegManager.SetOrderCheckIn返回对象为空"
                );
            }
        } catch (Exception e) {
            // An exception here is logged, and the caller gets only "取号失败！".
            outInfo = new OrderCheckInReturnInfo("-1","取号失败！");
            LogUtil.CallExceptionLogV2(autinfo.getPlatformId(),"调用【SetOrderCheckIn】方法异常",e);
        }
        return outInfo;
    }


    /**
     * 描述：复诊停诊信息接口	queryBuilder.reserveSource	预约源
     * @param autinfo 调用方信息
     * @param queryBuilder 查询条件对象
     * @return 回参
     */
    @Override
    public GetSimStopOrderOutInfo GetSimStopOrder(
            AuthInfo autinfo, GetSimStopOrderInInfo queryBuilder) {
        System.currentTimeMillis();
        GetSimStopOrderOutInfo outInfo = null;
        try {
            ReturnStopOrderAll opInfo = null;
            // Created before the call and passed to the WSDL manager. The same instance is
            // returned in the response, so any paging the manager records here reaches the caller.
            PageActionOutInfo pageout = new PageActionOutInfo();
            try {
                opInfo = managerWsdl.getStopOrderAll(
                        StringUtil.eString(queryBuilder.getReserveSource()),// 预约源标识
                        StringUtil.eString(queryBuilder.getBeginDate()),    // 开始时间
                        StringUtil.eString(queryBuilder.getEndDate()),      // 结束时间
                        queryBuilder.getPagein(),
                        pageout,
                        autinfo
                );
            } catch (PNBClientException e) {
                LogUtil.CallExceptionLogV2(autinfo.getPlatformId(), "执行异常", e);
                return new GetSimStopOrderOutInfo("-1", e.getMessage());
            }

            // A null result and an empty list give the same "-1" answer, so callers cannot tell
            // them apart by code.
            if (opInfo == null) {
                return new GetSimStopOrderOutInfo("-1","获取停诊数据为空！");
            }

            List<StopOrderInfo> list = opInfo.getList();
            if (list == null || list.size() <= 0) {
                return new GetSimStopOrderOutInfo("-1", "获取停诊数据为空！");
            }

            // Success here uses the literal code "1", not ConstantUtil.code00 as the other methods
            // do. Callers of this method must check for "1".
            outInfo = new GetSimStopOrderOutInfo(
                    "1",
                    "查询成功",
                    list.toArray(new StopOrderInfo[list.size()]),
                    pageout
            );
        } catch (Exception e) {
            outInfo = new GetSimStopOrderOutInfo("-1","取号失败！");
            LogUtil.CallExceptionLogV2(autinfo.getPlatformId(),"调用【GetSimStopOrder】方法异常",e);
        }
        return outInfo;
    }

    /**
     * 将查询得到的结果组装成 HospitalListInfo 对象。
     */
    private HospitalListInfo getHospitalListInfo(HashMap hashMap)
            throws Exception {
        HospitalListInfo hospitalListInfo = null;

        // This list is always non-null. It stays empty when the row has no order_extinfo.
        List<OrderExtInfo> orderextinfolist = new ArrayList<OrderExtInfo>();
        String hospitalid = hashMap.get("hospital_id") == null ? ""
                : hashMap.get("hospital_id").toString();
        String inputcode = hashMap.get("input_code") == null ? ""
                : hashMap.get("input_code").toString();
        String hospitalname = hashMap.get("hospital_name") == null ? ""
                : hashMap.get("hospital_name").toString();
        String hospitallevel = hashMap.get("hospital_level") == null ? ""
                : hashMap.get("hospital_level").toString();
        String hospitallevelname = hashMap.get("level_des") == null ? ""
                : hashMap.get("level_des").toString();
        String hospitalsmallpicurl = hashMap.get("hospital_smallpicurl") == null ? ""
                : hashMap.get("hospital_smallpicurl").toString();
        String hospitalmiddlepicurl = hashMap.get("hospital_middlepicurl") == null ? ""
                : hashMap.get("hospital_middlepicurl").toString();
        String hospitalbigpicurl = hashMap.get("hospital_bigpicurl") == null ? ""
                : hashMap.get("hospital_bigpicurl").toString();
        String hospitaladdr = hashMap.get("hospital_addr") == null ? ""
                : hashMap.get("hospital_addr").toString();
        String hospitaldes = hashMap.get("hospital_des") == null ? ""
                : hashMap.get("hospital_des").toString();
        String zipcode = hashMap.get("zip_code") == null ? ""
                : hashMap.get("zip_code").toString();
        String provcode = hashMap.get("prov_code") == null ? ""
                : hashMap.get("prov_code").toString();
        String provname = hashMap.get("provname") == null ? ""
                : hashMap.get("provname").toString();
        String citycode = hashMap.get("city_code") == null ? ""
                : hashMap.get("city_code").toString();
        String cityname = hashMap.get("cityname") == null ? ""
                : hashMap.get("cityname").toString();
        String phone = hashMap.get("phone") == null ? "" : hashMap.get("phone")
                .toString();
        String website = hashMap.get("website") == null ? "" : hashMap.get(
                "website").toString();
        String ordernum = hashMap.get("ordernum") == null ? ""
                : hashMap.get("ordernum").toString();
        String createtime = hashMap.get("createtime") == null ? ""
                : hashMap.get("createtime").toString();
        String lastmodify = hashMap.get("lastmodify") == null ? ""
                : hashMap.get("lastmodify").toString();

        // order_extinfo holds XML rules. Each parsed HospitalLimitRule becomes one OrderExtInfo,
        // keeping the field code, name, type and format in parse order.
        String orderextinfo = hashMap.get("order_extinfo") == null ? ""
                : hashMap.get("order_extinfo").toString();
        // Thanks to the default above, orderextinfo is never null here, so only an empty string
        // skips parsing.
        if (!"".equals(orderextinfo) && orderextinfo != null) {
            XMLParser xmlParser = new XMLParser();
            List<HospitalLimitRule> hospitalLimitRule = xmlParser
                    .toXML(orderextinfo);
            // A raw Iterator is used, so each element is cast to HospitalLimitRule. An element of
            // another type would throw ClassCastException, which propagates because this method
            // declares throws Exception.
            Iterator iter = hospitalLimitRule.iterator();
            while (iter.hasNext()) {
                HospitalLimitRule hlrule = (HospitalLimitRule) iter.next();
                OrderExtInfo orderext = new OrderExtInfo(
                        hlrule.getFieldCode(), hlrule.getFieldName(),
                        hlrule.getFieldType(), hlrule.getFieldFormat());
                orderextinfolist.add(orderext);
            }

        }

        // The argument order follows the HospitalListInfo constructor. The ext-info list comes
        // after website and before ordernum, so inserting a field means checking each position.
        hospitalListInfo = new HospitalListInfo(hospitalid, inputcode,
                hospitalname, hospitallevel, hospitallevelname,
                hospitalsmallpicurl, hospitalmiddlepicurl, hospitalbigpicurl,
                hospitaladdr, hospitaldes, zipcode, provcode, provname,
                citycode, cityname, phone, website, orderextinfolist, ordernum,
                createtime, lastmodify);
        return hospitalListInfo;
    }

}
