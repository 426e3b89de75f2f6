package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleOutInfo;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.PageUtils;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleDetailNewInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import pnbclient.infobase.PageActionOutInfo;

/**
 * Bridge methods that fetch doctor and schedule lists from the HIS system,
 * convert them into service-level info objects, and apply paging.
 */
public class ReserveBridgeImplV2 implements IReserveBridge {
    @Override
    public DoOrderOutInfo AddReserveNum(AuthInfo authInfo, DoOrderInInfo ininfo) {
        return null;
    }

    /**
     * Fetches the daily schedule list for one hospital from HIS, converts each row and returns one
     * page of it. Every failure path returns code "-1" with a message instead of throwing, so
     * callers must check the code rather than catch exceptions.
     */
    @Override
    public GetScheduleListOutInfo getScheduleList(AuthInfo authInfo, GetScheduleListInfo info){
        // 记录调用流程
        LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法getScheduleList,开始从HIS获取排班列表...");
        // 内部方法名称
        String userAction = "getScheduleFromHis";
        // 要返回的信息
        GetScheduleListOutInfo outInfo = new GetScheduleListOutInfo();
        // PageUtils.getPageList fills this object in place as an output, so it must exist before
        // paging and is attached to the result afterwards.
        PageActionOutInfo pageInfo = new PageActionOutInfo();
        try {
            // 调用预约挂号相关his接口方法
            IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,userAction);
            // If no IReserveInternal implementation is registered for this action, the method
            // stops here and the HIS call is never attempted.
            if (reserveRegManagerExt == null) {
                // 记录错误信息
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取排班列表方法getScheduleList时，未查找到预约挂号接口IReserveInternal实现类！");
                // 返回异常信息
                return new GetScheduleListOutInfo("-1", "执行从HIS获取排班列表方法getScheduleList时，未查找到预约挂号接口IReserveInternal实现类！");
            }

            // 根据接口及方法名查询是否使用的是存储过程
            String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, userAction);
            // 初始化请求His需要的参数
            InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "SP_GET_SCHEDULEINFO_JAVA" : "GET_SCHEDULEINFOComp_JAVA",authInfo.getPlatformId(), 2, userAction);
            // The configured method flag selects the procedure name. Only the exact string "1"
            // selects the SP_ variant; null or any other value falls back to the Comp variant.
            HisGetScheduleInInfoV2 hisinfo = new HisGetScheduleInInfoV2();
            hisinfo.setHospitalID(info.getHospitalid());                // 医院Id

            // 调用his获取医生排班信息接口方法
            HisGetScheduleOutInfo rtn = reserveRegManagerExt.GetScheduleDaily(hisinfo,coninfo);
            // 判断获取到的参数是否为空
            if (rtn != null) {
                // A null array and a zero-length array are both reported as "暂无数据！". A null rtn
                // gets the separate "返回信息为空！" message.
                HisGetScheduleInfo[] hisSchedules = rtn.getScheduleDailyInfo();
                // 根据his返回的数组长度创建对应数组
                DoctorScheduleDetailInfo[] schedules = new DoctorScheduleDetailInfo[hisSchedules == null ? 0 : hisSchedules.length];
                // A zero-length schedules array is never paged or returned, because this check
                // routes empty results to the else branch.
                if (hisSchedules != null && hisSchedules.length > 0) {
                    LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取医生列表返回大小为：" + hisSchedules.length);
                    //遍历His返回的数据，填入bridge定义返回数组中
                    for(int i=0;i<hisSchedules.length;i++){
                        DoctorScheduleDetailInfo doctorScheduleDetailInfo = new DoctorScheduleDetailInfo();
                        doctorScheduleDetailInfo.setHospitalId(hisSchedules[i].getHospitalId());
                        doctorScheduleDetailInfo.setDeptCode(hisSchedules[i].getDeptCode());
                        doctorScheduleDetailInfo.setDeptName(hisSchedules[i].getDeptName());
                        doctorScheduleDetailInfo.setDoctorName(hisSchedules[i].getDoctorName());
                        doctorScheduleDetailInfo.setDoctorNo(hisSchedules[i].getDoctorNo());
                        doctorScheduleDetailInfo.setDoctorTitle(hisSchedules[i].getDoctorTitle());
                        doctorScheduleDetailInfo.setOutpDate(hisSchedules[i].getOutpDate());
                        // Fees and the reserve flag are wrapped in BigDecimal here. Any exception
                        // from this conversion is caught below, so one unconvertible row fails the
                        // whole list rather than being skipped.
                        doctorScheduleDetailInfo.setRegistrationFee(new BigDecimal(hisSchedules[i].getRegistrationFee()));
                        doctorScheduleDetailInfo.setClinicFee(new BigDecimal(hisSchedules[i].getClinicFee()));
                        // The HIS getters use the Registion spelling. The target setters use
                        // Registration, so keep the pairing when renaming either side.
                        doctorScheduleDetailInfo.setRegistrationLimit(hisSchedules[i].getRegistionLimit());
                        doctorScheduleDetailInfo.setReserveLimits(hisSchedules[i].getReserveLimit());
                        doctorScheduleDetailInfo.setRegistrationNum(hisSchedules[i].getRegistionNum());
                        doctorScheduleDetailInfo.setReserveNum(hisSchedules[i].getReserveNum());
                        doctorScheduleDetailInfo.setReserveFlag(new BigDecimal(hisSchedules[i].getReserveFlag()));
                        doctorScheduleDetailInfo.setScheduleId(hisSchedules[i].getScheduleId());
                        doctorScheduleDetailInfo.setSpecialty(hisSchedules[i].getSpecialty());
                        doctorScheduleDetailInfo.setTimeInterval(hisSchedules[i].getTimeInterval());
                        // 将对象添加到数组
                        schedules[i] = doctorScheduleDetailInfo;
                    }

                    //分页处理
                    List list = PageUtils.getPageList(Arrays.asList(schedules), info.getPageactionin(), pageInfo);
                    // 初始化返回参数
                    outInfo = new GetScheduleListOutInfo(ConstantUtil.code00, "查询成功");
                    // The list is a raw List, so passing a typed DoctorScheduleDetailInfo array to
                    // toArray is what makes this cast valid. A plain toArray() would return
                    // Object[] and the cast would fail at runtime.
                    outInfo.setDoctorScheduleDetailInfo((DoctorScheduleDetailInfo[])list.toArray(new DoctorScheduleDetailInfo[list.size()]));
                    // Only the success path sets paging info. Every "-1" result leaves
                    // pageactionout unset.
                    outInfo.setPageactionout(pageInfo);
                } else {
                    // 初始化返回参数
                    outInfo = new GetScheduleListOutInfo("-1", "暂无数据！");
                    // 记录错误信息
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "从HIS获取医生列表返回大小为：0");
                }
            } else {
                // 初始化返回参数
                outInfo = new GetScheduleListOutInfo("-1", "返回信息为空！");
                // 记录错误信息
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS返回信息为空！");
            }
        }catch (Exception ex) {
            // 初始化返回参数
            outInfo = new GetScheduleListOutInfo("-1", "获取医生信息数据异常！");

            // 记录异常日志
            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医生集合信息", ex);
        }
        // This is the single exit for the success, no-data, null-response and exception paths.
        // Only the lookup failure above returns earlier.
        return outInfo;
    }

    /**
     * Same HIS call and procedure selection as getScheduleList, but under the action name
     * DoctorScheduleDetail. Rows are mapped into DoctorScheduleDetailNewInfo, a reduced shape with
     * fees as strings and no limits, counts, reserve flag or specialty.
     */
    @Override
    public GetSchedulePageOutInfo getDoctorScheduleDetailInfoList(AuthInfo authInfo, GetSchedulePageInfo queryBuilder) {
        // 记录调用流程
        LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法getDoctorScheduleDetailInfoList,开始从HIS获取排班列表...");
        // 内部方法名称
        String userAction = "DoctorScheduleDetail";
        // 要返回的信息
        GetSchedulePageOutInfo resultInfo = new GetSchedulePageOutInfo();
        // This is passed to PageUtils.getPageList as an output and filled there.
        PageActionOutInfo pageactionout = new PageActionOutInfo();
        try {
            // 调用预约挂号相关his接口方法
            IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,userAction);
            // If the lookup for this action name finds no implementation, the error result is
            // returned before any HIS call is made.
            if (reserveRegManagerExt == null) {
                // 记录错误信息
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取排班列表方法getDoctorScheduleDetailInfoList时，未查找到预约挂号接口IReserveInternal实现类！");
                // 返回异常信息
                return new GetSchedulePageOutInfo("-1", "执行从HIS获取排班列表方法getDoctorScheduleDetailInfoList时，未查找到预约挂号接口IReserveInternal实现类！");
            }

            // 根据接口及方法名查询是否使用的是存储过程
            String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, userAction);
            // 初始化请求His需要的参数
            InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "SP_GET_SCHEDULEINFO_JAVA" : "GET_SCHEDULEINFOComp_JAVA",authInfo.getPlatformId(), 2, userAction);
            // Only the hospital id is sent to HIS, so any further filtering happens through paging
            // alone.
            HisGetScheduleInInfoV2 hisinfo = new HisGetScheduleInInfoV2();
            hisinfo.setHospitalID(queryBuilder.getHospitalid());                // 医院Id

            // 调用his获取医生排班信息接口方法
            HisGetScheduleOutInfo rtn = reserveRegManagerExt.GetScheduleDaily(hisinfo,coninfo);
            // 判断获取到的参数是否为空
            if (rtn != null) {
                // Both null and empty arrays lead to the "暂无数据！" branch.
                HisGetScheduleInfo[] hisSchedules = rtn.getScheduleDailyInfo();
                // 根据his返回的数组长度创建对应数组
                DoctorScheduleDetailNewInfo[] schedules = new DoctorScheduleDetailNewInfo[hisSchedules == null ? 0 : hisSchedules.length];
                if (hisSchedules != null && hisSchedules.length > 0) {
                    LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取医生列表返回大小为：" + hisSchedules.length);
                    //遍历His返回的数据，填入bridge定义返回数组中
                    for(int i=0;i<hisSchedules.length;i++){
                        DoctorScheduleDetailNewInfo doctorScheduleDetailNewInfo = new DoctorScheduleDetailNewInfo();
                        doctorScheduleDetailNewInfo.setHospitalId(hisSchedules[i].getHospitalId());
                        doctorScheduleDetailNewInfo.setDeptCode(hisSchedules[i].getDeptCode());
                        doctorScheduleDetailNewInfo.setDeptName(hisSchedules[i].getDeptName());
                        doctorScheduleDetailNewInfo.setDoctorName(hisSchedules[i].getDoctorName());
                        doctorScheduleDetailNewInfo.setDoctorNo(hisSchedules[i].getDoctorNo());
                        doctorScheduleDetailNewInfo.setDoctorTitle(hisSchedules[i].getDoctorTitle());
                        doctorScheduleDetailNewInfo.setOutpDate(hisSchedules[i].getOutpDate());
                        // Fees are carried as text via String.valueOf, so this path never parses
                        // them into numbers.
                        doctorScheduleDetailNewInfo.setRegistrationFee(String.valueOf(hisSchedules[i].getRegistrationFee()));
                        doctorScheduleDetailNewInfo.setClinicFee(String.valueOf(hisSchedules[i].getClinicFee()));
                        doctorScheduleDetailNewInfo.setScheduleId(hisSchedules[i].getScheduleId());
                        doctorScheduleDetailNewInfo.setTimeInterval(hisSchedules[i].getTimeInterval());
                        // 将对象添加到数组
                        schedules[i] = doctorScheduleDetailNewInfo;
                    }

                    //分页处理
                    List list = PageUtils.getPageList(Arrays.asList(schedules), queryBuilder.getPageactionin(), pageactionout);
                    // 初始化返回参数
                    resultInfo = new GetSchedulePageOutInfo(ConstantUtil.code00, "查询成功");
                    // A typed array is needed for the cast on the raw List, as in getScheduleList.
                    resultInfo.setDoctorScheduleListInfo((DoctorScheduleDetailNewInfo[])list.toArray(new DoctorScheduleDetailNewInfo[list.size()]));
                    resultInfo.setPageactionout(pageactionout);
                } else {
                    // 初始化返回参数
                    resultInfo = new GetSchedulePageOutInfo("-1", "暂无数据！");
                    // 记录错误信息
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "从HIS获取医生列表返回大小为：0");
                }
            } else {
                // 初始化返回参数
                resultInfo = new GetSchedulePageOutInfo("-1", "返回信息为空！");
                // 记录错误信息
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS返回信息为空！");
            }
        }catch (Exception ex) {
            // 初始化返回参数
            resultInfo = new GetSchedulePageOutInfo("-1", "获取排班信息数据异常！");

            // 记录异常日志
            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取排班集合信息", ex);
        }
        // The exception path logs through CallExceptionLogV2 and returns "-1" with "获取排班信息数据异常！".
        return resultInfo;
    }

    /**
     * Fetches doctors for a hospital and department from HIS, maps them into DoctorListInfo and
     * returns one page. Error handling and the "-1" convention match the schedule methods.
     */
    @Override
    public ReserveGetDoctorListOutInfo ReserveGetDoctorList(AuthInfo authInfo, ReserveGetDoctorListInInfo queryBuilder){
        // 记录调用流程
        LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法ReserveGetDoctorList,开始从HIS获取医生列表...");
        // 内部方法名称
        String userAction = "getDoctorsFromHis";
        // 要返回的信息
        ReserveGetDoctorListOutInfo outInfo = new ReserveGetDoctorListOutInfo();
        // PageUtils.getPageList fills this object, and it is handed to the result constructor on
        // success.
        PageActionOutInfo pageInfo = new PageActionOutInfo();
        try {
            // 调用预约挂号相关his接口方法
            IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,userAction);
            // If no implementation is found for getDoctorsFromHis, an error result is returned
            // early.
            if (reserveRegManagerExt == null) {
                // 记录错误信息
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取医生列表方法ReserveGetDoctorList时，未查找到预约挂号接口IReserveInternal实现类！");
                // 返回异常信息
                return new ReserveGetDoctorListOutInfo("-1", "执行从HIS获取医生列表方法ReserveGetDoctorList时，未查找到预约挂号接口IReserveInternal实现类！");
            }

            // 根据接口及方法名查询是否使用的是存储过程
            String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, userAction);
            // 初始化请求His需要的参数
            InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "SP_GET_DOCTORINFO_JAVA" : "GET_DOCTORINFOComp_JAVA",authInfo.getPlatformId(), 2, userAction);
            // The doctor query uses the DOCTORINFO procedure pair, selected by the same "1" flag
            // rule as the schedule calls.
            HisGetDoctorInInfoV2 hisinfo = new HisGetDoctorInInfoV2();
            hisinfo.setHospitalID(queryBuilder.getHospitalid());                // 医院Id
            hisinfo.setDepartCode(queryBuilder.getDepartcode());					// 部门编码
            // The search type is always sent as "2". No caller input changes it.
            hisinfo.setSearchType("2");		// 搜索类型

            // 调用his获取医生列表接口方法
            HisGetDoctorOutInfo rtn = reserveRegManagerExt.GetDoctorInfos(hisinfo,coninfo);
            // 判断获取到的参数是否为空
            if (rtn != null) {
                // A null array and an empty array are treated alike as no data.
                HisGetDoctorInfo[] hisDoctors = rtn.getDoctorInfos();
                // 根据his返回的数组长度创建对应数组
                DoctorListInfo[] doctors = new DoctorListInfo[hisDoctors == null ? 0 : hisDoctors.length];
                if (hisDoctors != null && hisDoctors.length > 0) {
                    // doctors.length equals hisDoctors.length here, so logging and looping over
                    // doctors still cover every HIS row.
                    LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取医生列表返回大小为：" + doctors.length);
                    //遍历His返回的数据，填入bridge定义返回数组中
                    for(int i=0;i<doctors.length;i++){
                        DoctorListInfo doctorListInfo = new DoctorListInfo();
                        // Picture URLs and the other fields are copied as-is with no conversion,
                        // so unlike the schedule mapping this loop has no per-field parsing that
                        // could fail.
                        doctorListInfo.setDoctorsmallpicurl(hisDoctors[i].getDoctorsmallpicurl());
                        doctorListInfo.setDoctorbigpicurl(hisDoctors[i].getDoctorbigpicurl());
                        doctorListInfo.setDoctormiddlepicurl(hisDoctors[i].getDoctormiddlepicurl());
                        doctorListInfo.setHospitalid(hisDoctors[i].getHospitalid());
                        doctorListInfo.setDeptcode(hisDoctors[i].getDeptcode());
                        doctorListInfo.setDeptname(hisDoctors[i].getDeptname());
                        doctorListInfo.setLocation(hisDoctors[i].getLocation());
                        doctorListInfo.setDoctorname(hisDoctors[i].getDoctorname());
                        doctorListInfo.setDoctorno(hisDoctors[i].getDoctorno());
                        doctorListInfo.setDoctordes(hisDoctors[i].getDoctordes());
                        doctorListInfo.setSpecialty(hisDoctors[i].getSpecialty());
                        doctorListInfo.setDoctortitle(hisDoctors[i].getDoctortitle());
                        doctorListInfo.setScheduleflag(hisDoctors[i].getScheduleflag());
                        // 将对象添加到数组
                        doctors[i]=doctorListInfo;
                    }

                    //分页处理
                    List list = PageUtils.getPageList(Arrays.asList(doctors), queryBuilder.getPageactionin(), pageInfo);
                    // 初始化返回参数
                    outInfo = new ReserveGetDoctorListOutInfo(ConstantUtil.code00, "查询成功",(DoctorListInfo[])list.toArray(new DoctorListInfo[list.size()]), pageInfo,"");
                } else {
                    // 初始化返回参数
                    outInfo = new ReserveGetDoctorListOutInfo("-1", "暂无数据！");
                    // 记录错误信息
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "从HIS获取医生列表返回大小为：0");
                }
            } else {
                // 初始化返回参数
                outInfo = new ReserveGetDoctorListOutInfo("-1", "返回信息为空！");
                // 记录错误信息
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS返回信息为空！");
            }
        }catch (Exception ex) {
            // 初始化返回参数
            outInfo = new ReserveGetDoctorListOutInfo("-1", "获取医生信息数据异常！");

            // 记录异常日志
            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医生集合信息", ex);
        }
        // The result constructor carries the page and pageInfo together. An empty string fills its
        // last argument on success.
        return outInfo;
    }

}
