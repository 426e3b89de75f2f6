/*
 * Bridges reservation requests from the service layer to a pluggable HIS reserve interface and to
 * platform DAOs. Most methods follow one path: look up an IReserveInternal implementation for a
 * method key through InterFaceHelp, read that key's configuration to pick one of two procedure
 * names (exactly "1" picks the first), wrap the name in an InterHisPubConInfo, call HIS, then copy
 * or page the reply into a service-level info object. Most failures come back as a reply carrying
 * "-1" and a message, logged under the caller's platform id. The payment, check-in, cancellation
 * and refund flows also write platform transaction, payment, money and order-status records around
 * the HIS call. Many interface methods here simply return null.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.google.common.primitives.Doubles;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.info.TransParent;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptOutInfoAll;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptmentOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleAndDisListInInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleAndDisListOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetSpecScheduleListInInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetSpecScheduleListOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisQueryOrderInInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisQueryOrderOutInfo;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.CheckOrderOverdue;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerTool;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerWsdl;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.OrderService;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveRegManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.SingletonFactory;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.ConnecterI;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.PageUtils;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ReserveDateUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.XMLParser;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.pelnebex.service.bridge.info.register.RefundOrderMsg;
import com.pelnebex.service.bridge.info.reserve.CancelOrderInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmMedCardPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderContainPayMsgInInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmSamsPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.DeptMentInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorAllScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleDetailNewInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleListInfo;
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
import com.pelnebex.service.bridge.info.reserve.HospitalListInfo;
import com.pelnebex.service.bridge.info.reserve.OrderDetailNewInfo;
import com.pelnebex.service.bridge.info.reserve.OrderExtInfo;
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
import com.pelnebex.service.bridge.info.reserve.YYPubPaymentInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.GetStopSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalLimitRule;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalListAll;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFeesInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.pelnebex.service.bridge.info.reserve.trans.TrackBankCardTranOutInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import pnbclient.alias.SQLCommandService;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * Bridge implementation of the reservation interface. Fetches department and
 * doctor lists from the HIS system and converts them into the response objects.
 *
 * Bridge methods that fetch doctor and schedule lists from the HIS system,
 * convert them into service-level info objects, and apply paging.
 *
 * Implements the reserve bridge interface, including the lookup of doctor
 * schedules from the HIS.
 */
public class ReserveBridgeImplV2 implements IReserveBridge {

	/**
	 * Static pooled connector taken once from SingletonFactory when the class loads, so every
	 * instance and every thread shares the same object. Only newOrder uses it, to send the lock
	 * request through newOrderV2 after the order row has been inserted into the platform database.
	 */
	private static final ConnecterI connector = SingletonFactory.pooledConnector;

	/**
	 * Fetches the departments of one hospital from HIS, optionally narrowed by a department code.
	 * It copies eight fields of each HIS department into DeptMentInfo and then cuts the array down
	 * to the requested page in memory. The reply is ConstantUtil.code00 with the page on success.
	 * It is "-1" when no implementation is configured, when HIS returns null, when the department
	 * array is null or empty, or when any exception is thrown along the way.
	 */
	@Override
	public ReserveGetDeptListOutInfo ReserveGetDeptList(AuthInfo authInfo,
			ReserveGetDeptListInInfo queryBuilder){
		LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法ReserveGetDeptList,开始从HIS获取科室列表...");
		String methodName = "ReserveGetDeptList";
		ReserveGetDeptListOutInfo outInfo = new ReserveGetDeptListOutInfo();
		PageActionOutInfo pageActionOutInfo = new PageActionOutInfo();
		try {
			// The lookup key is the method name string. If no implementation is registered for it,
			// the method returns before it reads any configuration or contacts HIS.
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName , methodName);
			if(reserveRegManagerExt == null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取科室列表方法"+methodName+"时，未查找到预约挂号接口IReserveInternal实现类！");
				return new ReserveGetDeptListOutInfo("-1", "执行从HIS获取科室列表方法"+methodName+"时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			// The configuration is read per interface and method key. Only the exact string "1"
			// counts as set; null, empty or any other value falls to the second procedure name
			// below.
			String is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName , methodName);
			// The procedure name is passed through unchanged, so both spellings must be kept
			// exactly as written here. The platform id and method name travel with it in the same
			// connection object.
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod) ? "GET_DEPTINFO_SP_JAVA":"GET_DEPTINFO_COMP_JAVA",
					authInfo.getPlatformId(), 2, methodName);
			HisGetDeptInInfoV2  hisinfo= new HisGetDeptInInfoV2();
			hisinfo.setHospitalID(queryBuilder.getHospitalid());
			hisinfo.setDepartCode(queryBuilder.getDepartcode());
			HisGetDeptmentOutInfo rtn = reserveRegManagerExt.GetDeptments(hisinfo,coninfo);
			if(rtn!=null){
				HisGetDeptOutInfoAll[] deptments = rtn.getDeptment();
				if(deptments!=null && deptments.length>0){
					DeptMentInfo[] deptInfo = new DeptMentInfo[deptments.length];
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取科室列表返回大小为："+deptments.length);
					for(int i=0;i<deptments.length;i++){
						DeptMentInfo deptMentInfo = new DeptMentInfo();
						deptMentInfo.setHospitalid(deptments[i].getHospitalid());
						deptMentInfo.setDeptcode(deptments[i].getDeptcode());
						deptMentInfo.setDeptname(deptments[i].getDeptname());
						deptMentInfo.setLocation(deptments[i].getLocation());
						deptMentInfo.setDeptdes(deptments[i].getDeptdes());
						deptMentInfo.setDeptlevel(deptments[i].getDeptlevel());
						deptMentInfo.setDeptbigpicurl(deptments[i].getDeptbigpicurl());
						deptMentInfo.setParentid(deptments[i].getParentid());
						deptInfo[i] = deptMentInfo;
					}
					// The full list is fetched from HIS on every request and only cut to the
					// requested page afterwards, so asking for a later page still costs a complete
					// HIS query. pageActionOutInfo is the same object placed into the reply.
					List subList = PageUtils.getPageList(
							Arrays.asList(deptInfo), queryBuilder.getPageactionin(), pageActionOutInfo);
					// getPageList returns a raw List, so the page is copied back into a typed
					// DeptMentInfo array before it is handed to the reply constructor.
					outInfo = new ReserveGetDeptListOutInfo(ConstantUtil.code00 , "查询成功" , (DeptMentInfo[])subList.toArray(new DeptMentInfo[subList.size()]) , pageActionOutInfo);
				}else{
					// A missing or empty department array passes HIS's own error message through.
					// That message can be null when HIS sent none. The sibling list methods use a
					// fixed no-data text in this case.
					outInfo = new ReserveGetDeptListOutInfo("-1", rtn.getErrormsg());
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "从HIS获取科室列表返回大小为：0");
				}
			}else{
				outInfo = new ReserveGetDeptListOutInfo("-1" , "返回信息为空！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS返回信息为空！");
			}
		} catch (Exception e) {
			outInfo = new ReserveGetDeptListOutInfo("-1", "获取科室信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取科室集合信息", e);
		}
		return outInfo;
	}

	/**
	 * Works the same way as ReserveGetDeptList, but under the method key getDeptsFromHis and with
	 * its own pair of procedure names. It also forwards more filters to HIS: department level,
	 * begin date, department name and parent id. Output items are DeptmentListInfo, paging reads
	 * getPagein instead of getPageactionin, and an empty result gives a fixed no-data message
	 * rather than HIS's error text.
	 */
	@Override
	public ReserveEffGetDeptListOutInfo ReserveEffGetDeptList(AuthInfo authInfo,
			ReserveEffGetDeptListInInfo queryBuilder){
		LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法ReserveEffGetDeptList,开始从HIS获取科室列表...");
		String methodName = "getDeptsFromHis";
		ReserveEffGetDeptListOutInfo outInfo = new ReserveEffGetDeptListOutInfo();
		PageActionOutInfo pageActionOutInfo = new PageActionOutInfo();
		try {
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName , methodName);
			if(reserveRegManagerExt == null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取科室列表方法ReserveEffGetDeptList时，未查找到预约挂号接口IReserveInternal实现类！");
				return new ReserveEffGetDeptListOutInfo("-1", "执行从HIS获取科室列表方法ReserveEffGetDeptList时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			String is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName , methodName);
			// This pair of procedure names differs in case and word order from the pair in
			// ReserveGetDeptList. Both are sent verbatim, so neither pair may be normalised to
			// match the other.
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod) ? "SP_GET_DEPTINFO_JAVA":"GET_DEPTINFOComp_JAVA",
					authInfo.getPlatformId(), 2, methodName);
			//将数据转换成接口规范所传数据格式
			HisGetDeptInInfoV2 hisinfo= new HisGetDeptInInfoV2();
			// Every filter is copied as given, including nulls. The code applies no default or
			// validation before HIS sees the request.
			hisinfo.setHospitalID(queryBuilder.getHospitalid());
			hisinfo.setDepartCode(queryBuilder.getDeptcode());
			hisinfo.setDepartLevel(queryBuilder.getDeptlevel());
			hisinfo.setStartDate(queryBuilder.getBegindate());
			hisinfo.setDeptName(queryBuilder.getDeptname());
			hisinfo.setParentId(queryBuilder.getParentid());
			HisGetDeptmentOutInfo rtn = reserveRegManagerExt.GetDeptments(hisinfo,coninfo);
			if(rtn!=null){
				HisGetDeptOutInfoAll[] deptments = rtn.getDeptment();
				if(deptments!=null && deptments.length>0){
					DeptmentListInfo[] deptInfo = new DeptmentListInfo[deptments.length];
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取科室列表返回大小为："+deptments.length);
					for(int i=0;i<deptments.length;i++){
						DeptmentListInfo deptmentListInfo = new DeptmentListInfo();
						deptmentListInfo.setHospitalid(deptments[i].getHospitalid());
						deptmentListInfo.setDeptcode(deptments[i].getDeptcode());
						deptmentListInfo.setDeptname(deptments[i].getDeptname());
						deptmentListInfo.setLocation(deptments[i].getLocation());
						deptmentListInfo.setDeptdes(deptments[i].getDeptdes());
						deptmentListInfo.setDeptlevel(deptments[i].getDeptlevel());
						deptmentListInfo.setDeptbigpicurl(deptments[i].getDeptbigpicurl());
						deptmentListInfo.setParentid(deptments[i].getParentid());
						deptInfo[i] = deptmentListInfo;
					}
					// 后台分页
					List subList = PageUtils.getPageList(
							Arrays.asList(deptInfo), queryBuilder.getPagein(), pageActionOutInfo);
					outInfo = new ReserveEffGetDeptListOutInfo(ConstantUtil.code00 , "查询成功" , (DeptmentListInfo[])subList.toArray(new DeptmentListInfo[subList.size()]) , pageActionOutInfo);
				}else{
					outInfo = new ReserveEffGetDeptListOutInfo("-1", "暂无数据！");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "从HIS获取科室列表返回大小为：0");
				}
			}else{
				outInfo = new ReserveEffGetDeptListOutInfo("-1" , "返回信息为空！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS返回信息为空！");
			}
		} catch (Exception e) {
			outInfo = new ReserveEffGetDeptListOutInfo("-1", "获取科室信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取科室集合信息", e);
		}
		return outInfo;
	}

	/**
	 * Loads the doctors of a hospital and department, with a parent id, under the key
	 * getDoctorsFromHis. It copies eleven fields per doctor, among them the schedule flag and
	 * patinetid, and then pages the list in memory. The paging output object is a PageActionOut
	 * rather than the PageActionOutInfo the other list methods use, because that is the type this
	 * reply takes.
	 */
	@Override
	public ReserveEffGetDoctorListOutInfo ReserveEffGetDoctorList(
			AuthInfo authInfo, ReserveEffGetDoctorListInInfo queryBuilder) {
		LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法ReserveEffGetDoctorList,开始从HIS获取医生列表...");
		String methodName = "getDoctorsFromHis";
		ReserveEffGetDoctorListOutInfo outInfo = new ReserveEffGetDoctorListOutInfo();
		PageActionOut pageActionOutInfo = new PageActionOut();
		try {
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName , methodName);
			if(reserveRegManagerExt == null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取医生列表方法ReserveEffGetDoctorList时，未查找到预约挂号接口IReserveInternal实现类！");
				return new ReserveEffGetDoctorListOutInfo("-1", "执行从HIS获取医生列表方法ReserveEffGetDoctorList时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			String is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName , methodName);
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod) ? "SP_GET_DOCTORINFO_JAVA":"GET_DOCTORINFOComp_JAVA",
					authInfo.getPlatformId(), 2, methodName);
			HisGetDoctorInInfoV2  hisinfo= new HisGetDoctorInInfoV2();
			hisinfo.setHospitalID(queryBuilder.getHospitalid());
			hisinfo.setDepartCode(queryBuilder.getDeptcode());
			// The search type is fixed to "2" in both doctor-list methods. The caller has no way
			// to change it.
			hisinfo.setSearchType("2");
			hisinfo.setParentid(queryBuilder.getParent_id());
			HisGetDoctorOutInfo rtn = reserveRegManagerExt.GetDoctorInfos(hisinfo,coninfo);
			if(rtn!=null){
				HisGetDoctorInfo[] hisDoctors = rtn.getDoctorInfos();
				if(hisDoctors!=null && hisDoctors.length>0){
					DoctorListInfo[] doctors = new DoctorListInfo[hisDoctors.length];
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取医生列表返回大小为："+doctors.length);
					// The loop runs to the output array's length. That equals hisDoctors.length
					// because the output array was sized from it just above.
					for(int i=0;i<doctors.length;i++){
						DoctorListInfo doctorListInfo = new DoctorListInfo();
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
						doctorListInfo.setPatinetid(hisDoctors[i].getPatinetid());
						doctors[i] = doctorListInfo;
					}
					List subList = PageUtils.getPageList(
							Arrays.asList(doctors), queryBuilder.getPageactionin(), pageActionOutInfo);
					outInfo = new ReserveEffGetDoctorListOutInfo(ConstantUtil.code00 , "查询成功" , (DoctorListInfo[])subList.toArray(new DoctorListInfo[subList.size()]) , pageActionOutInfo);
				}else{
					outInfo = new ReserveEffGetDoctorListOutInfo("-1", "暂无数据！");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "从HIS获取医生列表返回大小为：0");
				}
			}else{
				outInfo = new ReserveEffGetDoctorListOutInfo("-1" , "返回信息为空！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS返回信息为空！");
			}
		} catch (Exception e) {
			outInfo = new ReserveEffGetDoctorListOutInfo("-1", "获取医生信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医生集合信息", e);
		}
		return outInfo;
	}

    /**
     * Not implemented in this bridge. It returns null for every input, so a caller receives no
     * reply object at all.
     */
    @Override
    public DoOrderOutInfo AddReserveNum(AuthInfo authInfo, DoOrderInInfo ininfo) {
        return null;
    }

    /**
     * Gets the daily schedules of one hospital from HIS under the key getScheduleFromHis. The fees
     * and the reserve flag become BigDecimal, and the limits, counts, specialty and time interval
     * are copied as they are. The list is then paged in memory. Only the hospital id is sent to
     * HIS, so any other filter the caller sets on GetScheduleListInfo has no effect on the query.
     */
    @Override
    public GetScheduleListOutInfo getScheduleList(AuthInfo authInfo, GetScheduleListInfo info){
        // 记录调用流程
        LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法getScheduleList,开始从HIS获取排班列表...");
        // 内部方法名称
        String userAction = "getScheduleFromHis";
        // 要返回的信息
        GetScheduleListOutInfo outInfo = new GetScheduleListOutInfo();
        PageActionOutInfo pageInfo = new PageActionOutInfo();
        try {
            // 调用预约挂号相关his接口方法
            IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,userAction);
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
            // The request carries the hospital id alone. Department, doctor or date narrowing
            // would have to be added to this object before the call.
            HisGetScheduleInInfoV2 hisinfo = new HisGetScheduleInInfoV2();
            hisinfo.setHospitalID(info.getHospitalid());                // 医院Id

            // 调用his获取医生排班信息接口方法
            HisGetScheduleOutInfo rtn = reserveRegManagerExt.GetScheduleDaily(hisinfo,coninfo);
            // 判断获取到的参数是否为空
            if (rtn != null) {
                // The HIS reply can carry a null schedule array. That case is handled by the
                // sizing expression and the branch below rather than by an exception.
                HisGetScheduleInfo[] hisSchedules = rtn.getScheduleDailyInfo();
                // 根据his返回的数组长度创建对应数组
                DoctorScheduleDetailInfo[] schedules = new DoctorScheduleDetailInfo[hisSchedules == null ? 0 : hisSchedules.length];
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
                        // Each fee goes straight into a BigDecimal constructor. Any value
                        // BigDecimal rejects throws, and that ends the whole request in the catch
                        // block with the generic error instead of skipping just the one schedule.
                        doctorScheduleDetailInfo.setRegistrationFee(new BigDecimal(hisSchedules[i].getRegistrationFee()));
                        doctorScheduleDetailInfo.setClinicFee(new BigDecimal(hisSchedules[i].getClinicFee()));
                        doctorScheduleDetailInfo.setRegistrationLimit(hisSchedules[i].getRegistionLimit());
                        doctorScheduleDetailInfo.setReserveLimits(hisSchedules[i].getReserveLimit());
                        doctorScheduleDetailInfo.setRegistrationNum(hisSchedules[i].getRegistionNum());
                        doctorScheduleDetailInfo.setReserveNum(hisSchedules[i].getReserveNum());
                        // The reserve flag is converted the same way as the fees. A value that
                        // cannot become a BigDecimal aborts the entire list, not only this item.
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
                    // The page and its paging info are set through setters after a two-argument
                    // constructor, unlike the department methods, which pass them into the
                    // constructor.
                    outInfo.setDoctorScheduleDetailInfo((DoctorScheduleDetailInfo[])list.toArray(new DoctorScheduleDetailInfo[list.size()]));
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
        return outInfo;
    }

    /**
     * Makes the same HIS call with the same procedure names as getScheduleList, but under the key
     * DoctorScheduleDetail. It maps the reply into the lighter DoctorScheduleDetailNewInfo and
     * keeps the fees as text. The limits, the counts, the reserve flag and the specialty are not
     * copied, and only the hospital id is sent to HIS.
     */
    @Override
    public GetSchedulePageOutInfo getDoctorScheduleDetailInfoList(AuthInfo authInfo, GetSchedulePageInfo queryBuilder) {
        // 记录调用流程
        LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法getDoctorScheduleDetailInfoList,开始从HIS获取排班列表...");
        // 内部方法名称
        String userAction = "DoctorScheduleDetail";
        // 要返回的信息
        GetSchedulePageOutInfo resultInfo = new GetSchedulePageOutInfo();
        PageActionOutInfo pageactionout = new PageActionOutInfo();
        try {
            // 调用预约挂号相关his接口方法
            IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,userAction);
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
            HisGetScheduleInInfoV2 hisinfo = new HisGetScheduleInInfoV2();
            hisinfo.setHospitalID(queryBuilder.getHospitalid());                // 医院Id

            // 调用his获取医生排班信息接口方法
            HisGetScheduleOutInfo rtn = reserveRegManagerExt.GetScheduleDaily(hisinfo,coninfo);
            // 判断获取到的参数是否为空
            if (rtn != null) {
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
                        // String.valueOf never throws here, so unlike getScheduleList a malformed
                        // fee cannot abort the list. If the getter returns a null object, the fee
                        // becomes the text "null".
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
        return resultInfo;
    }

    /**
     * Runs the same HIS doctor query as ReserveEffGetDoctorList, with the same key and the same
     * procedure names, but without the parent id filter. It also copies the small, middle and big
     * picture URLs and omits patinetid. The reply constructor takes one extra trailing argument,
     * which is always passed as an empty string.
     */
    @Override
    public ReserveGetDoctorListOutInfo ReserveGetDoctorList(AuthInfo authInfo, ReserveGetDoctorListInInfo queryBuilder){
        // 记录调用流程
        LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法ReserveGetDoctorList,开始从HIS获取医生列表...");
        // 内部方法名称
        String userAction = "getDoctorsFromHis";
        // 要返回的信息
        ReserveGetDoctorListOutInfo outInfo = new ReserveGetDoctorListOutInfo();
        PageActionOutInfo pageInfo = new PageActionOutInfo();
        try {
            // 调用预约挂号相关his接口方法
            IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,userAction);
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
            HisGetDoctorInInfoV2 hisinfo = new HisGetDoctorInInfoV2();
            hisinfo.setHospitalID(queryBuilder.getHospitalid());                // 医院Id
            hisinfo.setDepartCode(queryBuilder.getDepartcode());					// 部门编码
            // The search type is the same fixed "2" as in ReserveEffGetDoctorList.
            hisinfo.setSearchType("2");		// 搜索类型

            // 调用his获取医生列表接口方法
            HisGetDoctorOutInfo rtn = reserveRegManagerExt.GetDoctorInfos(hisinfo,coninfo);
            // 判断获取到的参数是否为空
            if (rtn != null) {
                HisGetDoctorInfo[] hisDoctors = rtn.getDoctorInfos();
                // 根据his返回的数组长度创建对应数组
                DoctorListInfo[] doctors = new DoctorListInfo[hisDoctors == null ? 0 : hisDoctors.length];
                if (hisDoctors != null && hisDoctors.length > 0) {
                    LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取医生列表返回大小为：" + doctors.length);
                    //遍历His返回的数据，填入bridge定义返回数组中
                    for(int i=0;i<doctors.length;i++){
                        DoctorListInfo doctorListInfo = new DoctorListInfo();
                        // Picture URLs are copied unchanged. This method is the only doctor-list
                        // method here that carries them.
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
        return outInfo;
    }

	
	/**
	 * 确认订单支付(挂号提交支付)
	 *
	 * 校验订单，写入交易信息，调用HIS确认挂号并回写结果
	 * @param authInfo 认证信息
	 * @param queryBuilder 确认支付入参
	 * @return
	 */
	@Override
	public ReturnConfirmInfo ConfirmOrderPay(AuthInfo authInfo, ConfirmPayInnerInfo queryBuilder) {
		//获取ConfirmPayInnerInfo参数的ComfirmPayInInfo
		ComfirmPayInInfo payininfo = getComfirmPayInInfo(authInfo, queryBuilder);
		// Steps in order: check the pay date, load the order and check its lock and status,
		// resolve the bank channel data, optionally resolve a pay channel code, insert the master
		// transaction, save the payment record, optionally have HIS confirm, then write back the
		// order status and the side records. payType keeps the caller's raw value, because
		// payininfo's pay type is replaced by its mapped HIS value before the HIS call. The raw
		// value drives the status write-back and the WeChat or Alipay branch.
		String payType = payininfo.getPayType();//支付方式
		// Stays null until the master record has been built. The catch and finally blocks test it
		// to decide whether there is a record whose state must be persisted.
		TransMasterInfo transMasterInfo = null;
		// An audit trail that each outcome appends to. The finally block copies it into
		// TranProcess just before the update, so whatever is appended last is what gets stored.
		String tranProcess = null;
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
		ReturnConfirmInfo conform = null;
		// The platform order id from the caller. It keys the order lookup, the transaction
		// builder, the HIS order-number swap and every write-back below.
		String orderId = queryBuilder.getOrderId();
		try {
			//支付时间格式校验
			try {
				// The parse only proves that the date matches yyyy-MM-dd HH:mm:ss, and the parsed
				// value is discarded. A bad date returns here, before anything has been written.
				ReserveDateUtil.getTimeStamp(payininfo.getPayDate(), "yyyy-MM-dd HH:mm:ss");
			}catch(Exception e) {
				return new ReturnConfirmInfo("-1", "支付时间["+payininfo.getPayDate()+"]格式不正确,正确格式为yyyy-MM-dd HH:mm:ss!");
			}
			// This order row supplies lock_flag, reserve_status, hospital_id, pin_key,
			// reserve_source and jzxx. Later the whole row is also merged into the ext map sent to
			// HIS.
			HashMap<String, Object> hashmap = ReserveDptDao.Instatnce().getOrderMsg(orderId);
			if(null==hashmap || hashmap.size()<=0){//获取订单信息为空
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"通过订单ID："+"【"+orderId+"】"+",得到的订单信息为空");
				return new ReturnConfirmInfo("-1","订单信息不存在!");
			}
			// A missing lock_flag or reserve_status becomes the text "null", which
			// Integer.parseInt rejects. That exception reaches the outer catch and returns the
			// generic failure, with no transaction written yet.
			int lockflag = Integer.parseInt(String.valueOf(hashmap.get("lock_flag")));//预约锁定标志
			int reservestatus = Integer.parseInt(String.valueOf(hashmap.get("reserve_status")));//预约状态（1：预约挂号 2:预约成功 -1:退号）
			// Status 2 is tested before the timeout rule, so a repeated submission of an already
			// successful order gets its own message instead of being reported as a timeout.
			if(reservestatus==2) { //订单状态已为预约成功，重复提交
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单ID：["+orderId+"],状态为预约成功，重复提交！");
				return new ReturnConfirmInfo("-1","无法重复提交已成功的订单！");
			}
			// Only lock_flag 1 together with reserve_status 1 may pay. For example, lock_flag 0
			// with status 1, or status -1 with any lock flag, is reported as timed out.
			if(!(lockflag==1 && reservestatus==1)) {//订单超时失效
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单ID：["+orderId+"],订单超时！");
				return new ReturnConfirmInfo("-1","订单超时！");
			}
			String patientid = String.valueOf(hashmap.get("patientid"));//就诊人Id（挂号Id）
			String hospital_id = String.valueOf(hashmap.get("hospital_id"));//医院Id
			
//			-----------------------------------------------
//			第二步 获取账户信息
//			-----------------------------------------------
			//获取渠道银行配置信息
			BankTransactionOutInfo bankInfo = tool.getBankTransactionOutInfo(payininfo, authInfo.getSource(),hospital_id, "4", authInfo);
			// A missing bank configuration stops the flow before any transaction record exists, so
			// the finally block has nothing to update.
			if(bankInfo==null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单ID：【"+orderId+"】,获取渠道银行模拟信息失败！");
				return new ReturnConfirmInfo("-1","订单ID：【"+orderId+"】,获取渠道银行模拟信息失败！");
			}
			// Parsed before the first write, so a non-numeric pay money fails in the outer catch
			// with nothing inserted. The same value later fills both Amount and PAYAMOUNT.
			double d_amount = Double.parseDouble(payininfo.getPayMoney());
			payininfo.setBankInfo(bankInfo);
			
//			-----------------------------------------------
//			第三步 生成账户
//			-----------------------------------------------
			String is_hisnew_version = VerifyHelp.getBusConfig("is_hisnew_version");
			// Stays empty unless the new-version switch below is on. In that case the empty value
			// is what getTransMasterInfo receives as the channel.
			String PowerPayChannel = "";
			// The pay channel code is resolved only when is_hisnew_version is exactly "1". The
			// lookup takes the merchant number from bankInfo, the caller's pay and position codes,
			// and the source.
			if(!StringUtil.isEmpty(is_hisnew_version) && "1".equals(is_hisnew_version)) {//新版本HIS后台配置获取PowerPayCode
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(bankInfo.getMerchantNum(), payininfo.getPayCode(), payininfo.getPositionCode(), authInfo.getSource(), "");
				// The stored-procedure result is read by position. Index 1 is the return code
				// compared with HISRETURNFLAG, index 2 is the message logged on failure, and index
				// 0 is the channel code.
				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo,authInfo.getPlatformId());
				if(payobj==null || payobj.length==0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"预约挂号提交订单获取支付渠道CODE，执行存储返回结果为空！");
					return new ReturnConfirmInfo("-1","预约挂号提交订单失败，获取支付渠道CODE为空！");
				}
				String payrc = String.valueOf(payobj[1]);
				if(!(ConstantUtil.HISRETURNFLAG.equals(payrc))){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"预约挂号提交订单获取支付渠道CODE，执行存储返回失败：msg="+payobj[2]);
					return new ReturnConfirmInfo("-1","预约挂号提交订单获取支付渠道CODE失败,请稍后再试！");
				}
				
				// The channel code is copied into payininfo below, so the HIS confirmation can see
				// it alongside the merchant data.
				PowerPayChannel = String.valueOf(payobj[0]);
				if(StringUtil.isEmpty(PowerPayChannel)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"预约挂号提交订单获取支付渠道CODE，执行存储返回PowerPayChannel="+PowerPayChannel);
					return new ReturnConfirmInfo("-1","预约挂号提交订单获取支付渠道CODE为空,请稍后再试！");
				}
				payininfo.setPowerPayChannel(PowerPayChannel);
			}
			//生成交易信息
			transMasterInfo = tool.getTransMasterInfo("1", (String)hashmap.get("pin_key"), (String)hashmap.get("reserve_source"), payininfo, hashmap, authInfo, orderId, bankInfo.getMerchantNum(),PowerPayChannel);
			// Set right after creation and kept in tranProcess. Later failure branches append to
			// this text instead of replacing it.
			tranProcess = "检查预约支付信息成功";
			transMasterInfo.TranProcess=tranProcess;
			// Both amounts are the caller's pay money, set after the builder returns. They replace
			// any amount the builder may have filled in.
			transMasterInfo.Amount=d_amount;
			transMasterInfo.PAYAMOUNT=d_amount;
			// The HIS operator number is the bank configuration's cashier number, not a value sent
			// by the caller.
			transMasterInfo.HisOpernum=bankInfo.getCashierNum();
			//开始写交易信息到YYJS_MASTERRECORD表中
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(transMasterInfo, authInfo.getPlatformId());
			if(!b) {
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID：【"+orderId+"】,预约挂号插入YYJS_MASTERRECORD表失败,transMasterInfo实体内容："+JSONParser.fromObject(transMasterInfo));
				return new ReturnConfirmInfo("-1","写入交易主表信息失败！");
			}
			// The TranID generated for the master record is copied into bankInfo, so the payment
			// record saved next refers to the same transaction.
			bankInfo.setTranID(transMasterInfo.TranID);

			//2,写入到PNB结算相关的表中bus_pay_inmaster(中心支付表)
			boolean issucess=YYJSDao.getInstance().save(transMasterInfo,hospital_id, bankInfo, authInfo);
			if(!issucess) {
				transMasterInfo.TranState="-1";
				transMasterInfo.IsUA="1";
				tranProcess+="-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				conform=new ReturnConfirmInfo("-1", "写支付交易信息失败，预约挂号失败！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单ID：【"+orderId+"】预约挂号插入bus_pay_inmaster表失败！");
				return conform;
			}
			
			String payDate = ""; //支付时间
			String jzxx = "";//就诊信息
			String flag="";
			
			//用于支付接口-HIS调用入参时
			try {
				// Preparing the HIS input has its own try, so a failure here is recorded in the
				// trail as a platform data error and marked failed, rather than falling through to
				// the outer catch with its generic text.
				payDate = payininfo.getPayDate();
				jzxx = (String) hashmap.get("jzxx");
				Map extMap = null;
				String extMapStr = payininfo.getExtMap();
				if(!StringUtil.isEmpty(extMapStr)) {
					try {
						// Malformed extMap JSON is only logged. The flow goes on with an empty
						// map, so HIS still receives the order row values.
						extMap = (Map) JSONParser.toObject(extMapStr, Map.class);
					}catch(Exception e) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
					}
				}
				// An empty or unparsable caller extMap leaves null here. It is replaced by an
				// empty map so the merge below always has a target.
				if(extMap==null)extMap = new HashMap<String, Object>();
				
				// The order row is merged over the caller's map, so on equal keys the database
				// value wins. The merged map is serialised back into payininfo as JSON.
				extMap.putAll(hashmap);
				payininfo.setExtMap(JSONParser.fromObject(extMap));
				//列表查询数据
				ReserveOrderInfo reserveOrderInfo = tool.getReserveOrderInfo(hashmap);
				// The reserve order info built from the row is attached here. The WeChat and
				// Alipay branches later take the medical record from it.
				payininfo.setReserveOrderInfo(reserveOrderInfo);
				payininfo.setHospitalId(String.valueOf(hashmap.get("hospital_id")));
				// The flag is text compared case-insensitively with "true". Any other value, null
				// included, skips the HIS confirmation and the order is treated as confirmed.
				flag = OrderService.getConfirmPayFlag();//是否执行HIS预约挂号确认接口:true，意味着执行；false，意味着不执行
			}catch(Exception e) {
				transMasterInfo.TranState="-1";
				transMasterInfo.IsUA="1";
				tranProcess+="-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				conform=new ReturnConfirmInfo("-1", "预约挂号失败");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
						"订单ID：【"+orderId+"】，执行registerConfirmOrder()方式失败,操作平台数据异常！",e);
				return conform;
			}
			//执行支付确认-必传
			ReturnComfirmPayInfo returncomfirmpayinfo = null;
			// Only on this branch does HIS see the order. Everything inside it can still fail the
			// payment after the platform records have been written.
			if("true".equalsIgnoreCase(flag)) {
				//方法配置标识为1时调用SP_ConfirmPayOrder_JAVA，否则调用ConfirmPayOrderComp_JAVA
				String MethodsName = "SyncConfirmPayOrder";
				// The configuration and the implementation are both looked up with the literal
				// SyncConfirmPayOrder, so changing one key without the other splits them.
				String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
				// A missing implementation at this point is recorded with the bank and payment
				// writes already done, marked TranState -1 and IsUA 1.
				IReserveInternal reserveInternal = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName, "SyncConfirmPayOrder");
				if(reserveInternal==null) {//此处若实现类不存在，则直接返回结果
					transMasterInfo.TranState="-1";
					transMasterInfo.IsUA="1";
					tranProcess+="-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，预约挂号接口配置实现类不存在！";
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单ID：【"+orderId+"】，执行预约挂号执行his方法"+MethodsName+"时，未查找到预约挂号接口IReserveBridge实现类！");
					return new ReturnConfirmInfo("-1", "未查找到预约挂号接口IReserveBridge实现类！");
				}
				// Type 3 makes setHisOrderToIn treat payininfo as ComfirmPayInInfo and set its HIS
				// order id, when that feature is configured. It must run before the HIS call.
				ReserveRegManager.setHisOrderToIn(orderId, payininfo, 3);
				//修改支付标志
				payininfo.setIsPay(PublicDao.getVauleMappingNew("isPay", payininfo.getIsPay(), false));
				//修改支付方式
				payininfo.setPayType(PublicDao.getVauleMappingNew("PAY_WAY", payininfo.getPayType(), false));
				//组装公共入参对象
				InterHisPubConInfo coninfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod)?"SP_ConfirmPayOrder_JAVA":"ConfirmPayOrderComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
				// If the HIS call throws, HisState is also set to -1 and the caller receives
				// ConstantUtil.EXECTION instead of "-1". The record keeps BankState unchanged and
				// IsUA 1.
				try {
					returncomfirmpayinfo = reserveInternal.SyncConfirmPayOrder(payininfo,coninfo);
				}catch(Exception e) {
					transMasterInfo.TranState="-1";
					transMasterInfo.HisState="-1";
					transMasterInfo.IsUA="1";
					tranProcess+="-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！";
					conform=new ReturnConfirmInfo(ConstantUtil.EXECTION, "预约挂号失败，调用HIS接口异常！");
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"订单ID：【"+orderId+"】,执行HIS预约确认异常,调用HIS接口异常！",e);
					return conform;
				}
				
				// Two replies are treated as uncertain outcomes and returned with EXECTION: rc
				// "-2", and an error message exactly equal to the fixed execution-error text.
				// Unlike the plain refusal below, neither sets BankState or RetCode.
				if("-2".equals(returncomfirmpayinfo.getRc())) { //his返回对象为空-疑为单边
					transMasterInfo.TranState="-1";
					transMasterInfo.HisState="-1";
					transMasterInfo.IsUA="1";
					tranProcess+="-银行交易成功，HIS挂号失败，返回对象为空-疑为单边！";
					conform=new ReturnConfirmInfo(ConstantUtil.EXECTION, "挂号失败，调用HIS接口返回结果为空！");
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID：【"+orderId+"】,执行预约确认时得到的HIS返回对象为空！");
					return conform;
				}else if("执行错误".equals(returncomfirmpayinfo.getErrormsg())) { //his执行错误-疑为单边
					transMasterInfo.TranState="-1";
					transMasterInfo.HisState="-1";
					transMasterInfo.IsUA="1";
					tranProcess+="-银行交易成功，HIS挂号失败，返回对象为空-疑为单边！";
					conform=new ReturnConfirmInfo(ConstantUtil.EXECTION, "挂号失败，调用HIS接口执行错误！");
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID：【"+orderId+"】,执行预约确认时执行错误！");
					return conform;
				}
				
				// Any rc other than "1" reaching this point is a plain refusal from HIS. The
				// empty-message case is filled with a default text before it is returned.
				String rc = returncomfirmpayinfo.getRc();
				// A refusal sets BankState 1, RetCode -1 and a RetMsg that embeds the HIS text.
				// The caller receives HIS's own rc rather than "-1".
				if(!"1".equals(rc)) { //HIS确认挂号失败
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID：【"+orderId+"】,HIS确认挂号失败,HIS返回错误信息,"+returncomfirmpayinfo.getErrormsg());
					String errmsg=returncomfirmpayinfo.getErrormsg();
					if(StringUtil.isEmpty(errmsg)) {
						errmsg="预约挂号失败!!!";
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID：【"+orderId+"】，HIS确认挂号失败,HIS返回错误信息为空");
					}
					tranProcess+="-银行交易成功，HIS确认挂号失败-HIS返回信息-"+errmsg+"-渠道进行自动退款";
					transMasterInfo.TranState="-1";
					transMasterInfo.HisState="-1";
					transMasterInfo.BankState="1";
					transMasterInfo.IsUA="1";
					transMasterInfo.RetCode="-1";
					transMasterInfo.RetMsg="HIS确认挂号失败。HIS返回信息为："+errmsg;
					return new ReturnConfirmInfo(rc, errmsg);
				}
			}else {
				//此处直接返回成功
				returncomfirmpayinfo = new ReturnComfirmPayInfo("1", "此处不执行HIS确认接口,返回成功!");
			}
			
			// Reached when HIS confirmed, or when confirmation is switched off. In that second
			// case the reply object was built locally with only rc "1" and a message, so its HIS
			// fields may be empty.
			tranProcess+="-银行交易成功，HIS预约确认挂号成功-HIS返回信息-"+returncomfirmpayinfo.getErrormsg();

			//HIS挂号成功
			transMasterInfo.TranState="1";
			// From here the master record is marked fully successful: TranState, HisState,
			// BankState and RetCode all 1, and IsUA 0. The finally block is what persists these
			// values.
			transMasterInfo.HisState="1";
			transMasterInfo.BankState="1";
			transMasterInfo.IsUA="0";
			transMasterInfo.RetCode="1";
			transMasterInfo.RetMsg="执行his预约确认挂号成功！";
			// The HIS sequence number becomes the receipt number on the master record.
			transMasterInfo.RcptNum=returncomfirmpayinfo.getSeqNo();

			//执行预约后期操作
			try {
				//设置预约状态为成功-2，预约订单支付类型
				tool.SetPayOrderStatus(orderId, 2, payType, payDate, authInfo, returncomfirmpayinfo);
			}catch(Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
						"订单号【"+orderId+"】,预约挂号提交订单调用his确认订单成功,回写平台订单异常",e);
			}
			// The status write-back to 2, the jzxx extension and the money record all run after
			// HIS has confirmed. Each sits in its own try, so a failure is only logged and the
			// caller still gets success. The money record uses "S1" with the bank's terminal and
			// cashier.
			try {
				//就诊信息扩展信息处理，HIS返回信息
				tool.getJZXXExt(jzxx, returncomfirmpayinfo, authInfo);//就诊信息扩展
				//2.设置预约平台表yyjs_yyghmoney_record中的数据
				tool.addYyghMoneyRecord(orderId, payininfo.getPayMoney(), bankInfo.getMerchantNum(), "S1", payininfo.getReserveSource(), bankInfo.getTermId(), bankInfo.getCashierNum(),authInfo);
			}catch(Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
						"订单号【"+orderId+"】,预约挂号提交订单调用his确认订单成功,平台添加YyghMoneyRecord异常",e);
			}
			
			/**----支付宝和微信平台支付功能-**/
			boolean checkpay = VerifyHelp.CheckSourcePay(authInfo, new SourceOutInfo());
			// Platform WeChat or Alipay order rows are written only when CheckSourcePay returns
			// false. Its SourceOutInfo argument is created here and then discarded.
			if(!checkpay) {
				// The pay type tested here is the caller's raw value saved at the start, not the
				// mapped HIS value that payininfo holds by now.
				if("7".equals(payType)) {//微信,此方法执行异常不影响后期业务
					try {
						// The platform order id and the channel pay number go in, along with the
						// medical record from the reserve order info as patient id and the
						// merchant number as account.
						WeChatOrderInfo wechat = getWeChatOrderInfo(payininfo.getHospitalId(),authInfo.getSource(),payininfo.getOrderId(),payininfo.getPayNumber(),payininfo.getReserveOrderInfo().getMedicalRecord(),payininfo.getPayMoney(),bankInfo.getMerchantNum());
						YYJSDao.getInstance().addWeChatOrder(wechat);
					}catch(Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
								"订单号【"+orderId+"】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,平台添加微信订单表时异常",e);
					}
				}else if("8".equals(payType)) {//支付宝,此方法执行异常不影响后期业务
					try {
						// Same inputs as the WeChat branch. Failures in either branch are only
						// logged and do not change the reply.
						AlipayOrderInfo alipay = getAlipayOrderInfo(payininfo.getHospitalId(),authInfo.getSource(),payininfo.getOrderId(),payininfo.getPayNumber(),payininfo.getReserveOrderInfo().getMedicalRecord(),payininfo.getPayMoney(),bankInfo.getMerchantNum());
						YYJSDao.getInstance().addAlipayOrder(alipay);
					}catch(Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
								"订单号【"+orderId+"】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,平台添加支付宝订单表时异常",e);
					}
				}
			}
			//挂号成功
			ConfirmInnerInfo innerinfo = new ConfirmInnerInfo(returncomfirmpayinfo.getSeqNo(), returncomfirmpayinfo.getSerialNo(), returncomfirmpayinfo.getExt1(), returncomfirmpayinfo.getAddress(), returncomfirmpayinfo.getLimiteenddate(), returncomfirmpayinfo.getJzsj(),"","");
			conform= new ReturnConfirmInfo("1","确认支付订单成功！",innerinfo,"");
			
		}catch(Exception e) {
			// An unexpected exception after the master record exists marks it failed with
			// BankState 1 and IsUA 1. The TranProcess text written here is then replaced in
			// finally by the accumulated trail.
			if(transMasterInfo!=null) {
				transMasterInfo.TranState="-1";
				transMasterInfo.BankState="1";
				transMasterInfo.IsUA="1";
				transMasterInfo.TranProcess="--异常，确认挂号失败。疑为单边";
			}
			// Only the exception's text is logged here, not the stack trace that the other
			// handlers record.
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
			return new ReturnConfirmInfo("-1", "支付确认订单失败！");
		}finally {
			// Runs on every exit once the master record exists, including the early failure
			// returns, so each state set above reaches YYJS_TranMasterRecord_Update. Errors from
			// that update are only logged.
			if(transMasterInfo!=null) {
				transMasterInfo.TranProcess=tranProcess;
				try {
					MedicalReserveManagerTool.YYJS_TranMasterRecord_Update(transMasterInfo);
				}catch(Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【YYJS_TranMasterRecord_Update】异常", e);
				}
			}
		}
		return conform;
	}

	/**
         * 获取历史挂号新闻
         *
         */
	public GetReserveNewsOutInfo GetHistoryReserveNews(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {

		// Not implemented here. It returns null whatever the request holds.
		return null;
	}

	/**
         * 获取兼职医生排班列表
         *
         */
	public GetPartTimeListByConOutInfo GetPartTimeListByCon(
			AuthInfo authInfo,
			GetPartTimeListByConInInfo queryBuilder) {
		// Not implemented here. It returns null for any hospital or department filter.
		return null;
	}

	/**
         * 获取推荐预约新闻列表接口
         *
         */
	public GetReserveNewsOutInfo GetReserveNew(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {

		// Not implemented here. It returns null.
		return null;
	}

	/**
         * 获取预约或挂号新闻列表接口
         *
         */
	public GetReserveNewsOutInfo GetReserveNews(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {

		// Not implemented here. It returns null.
		return null;
	}

	/**
         * 获取按日期、科室排班列表
         *
         */
	@SuppressWarnings("unchecked")
	public GetScheduleAndDisListOutInfo GetScheduleAndDisList(AuthInfo authInfo, GetScheduleAndDisListInInfo queryBuilder) {
		// Lists schedules by date and department. Unlike the earlier schedule methods, this one
		// trusts HIS's rc: only "1" leads to paging, and any other rc returns HIS's own message.
		// HIS already returns DoctorAllScheduleListInfo items, so no field copying takes place. A
		// null or empty list gives the no-data reply.
		String methodName = "GetScheduleAndDisList";
		GetScheduleAndDisListOutInfo outInfo = new GetScheduleAndDisListOutInfo();
		PageActionOutInfo pageActionOutInfo = new PageActionOutInfo();
		try {
			// The implementation and the configuration are both looked up under the key
			// GetScheduleAndDisList.
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,methodName);
			if (reserveRegManagerExt == null) {
				// 记录调用接口未找到的错误
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取排班列表方法GetScheduleAndDisList时，未查找到预约挂号接口IReserveInternal实现类！");
				return new GetScheduleAndDisListOutInfo("-1","执行从HIS获取排班列表方法GetScheduleAndDisList时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			//方法中的具体配置
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName,methodName);
			//系统连接配置
			InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"GET_SPECSCHEDULE_DISLIST_SP_JAVA":"GET_SPECSCHEDULE_DISLIST_COMP_JAVA", authInfo.getPlatformId(), 2, methodName);
			// Eight filters are forwarded as given: department, doctor, hospital, the start and
			// end of the date range, specialty, time interval and clinic type.
			HisGetScheduleAndDisListInInfo hisinfo = new HisGetScheduleAndDisListInInfo();
			hisinfo.setDeptcode(queryBuilder.getDeptcode());				//指定科室
			hisinfo.setDoctorno(queryBuilder.getDoctorno());				//指定医生
			hisinfo.setHospitalID(queryBuilder.getHospitalID());			//院区
			hisinfo.setOutpdatestart(queryBuilder.getOutpdatestart());		//日期范围
			hisinfo.setOutpdateend(queryBuilder.getOutpdateend());			//日期范围
			hisinfo.setSpecialty(queryBuilder.getSpecialty());				//特长
			hisinfo.setTimeinterval(queryBuilder.getTimeinterval());		//上下午
			hisinfo.setClinicType(queryBuilder.getClinicType());			//门诊线别类型
			// A null reply is reported as empty information, and the rc check inside decides
			// between paging and HIS's error text.
			HisGetScheduleAndDisListOutInfo rtn = reserveRegManagerExt.GetScheduleAndDisList(hisinfo, coninfo);
			if (rtn == null) {
				outInfo = new GetScheduleAndDisListOutInfo("-1","返回信息为空！");
			} else {
				if ("1".equals(rtn.getRc())) {
					//获取列表并分页
					DoctorAllScheduleListInfo[] array  = rtn.getList();
					// A successful rc with no items is still reported as "-1", so callers cannot
					// tell an empty schedule from a failed query by code alone.
					if(array == null || array.length<=0){
						outInfo = new GetScheduleAndDisListOutInfo("-1","暂无数据！");
					}else{
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取某时段内的医生排班列表返回大小为："+array.length);				
						// The HIS items are paged in memory with the caller's page input.
						// pageActionOutInfo is returned inside the reply.
						List lists = PageUtils.getPageList(Arrays.asList(array), queryBuilder.getPagein(), pageActionOutInfo);
						outInfo = new GetScheduleAndDisListOutInfo(ConstantUtil.code00,"查询成功",(DoctorAllScheduleListInfo[]) lists.toArray(new DoctorAllScheduleListInfo[lists.size()]), pageActionOutInfo);
					}
				}else{
						outInfo = new GetScheduleAndDisListOutInfo("-1",rtn.getErrormsg());
				}
			}
		} catch (Exception e) {
			outInfo = new GetScheduleAndDisListOutInfo("-1","获取具体日期门诊排班信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"获取具体日期门诊排班列表执行GetScheduleAndDisList异常",e);
		}
		return outInfo;
	}

	/**
         * 获取是否可约信号量接口
         *
         */
	public GetScheduleFlagOutInfo GetScheduleFlag(AuthInfo authInfo,GetScheduleFlagInInfo queryBuilder) {

		// Not implemented here. It returns null.
		return null;
	}

	/**
         * 获取被停诊患者预约申请单接口
         *
         */
	public GetSimStopOrderOutInfo GetSimStopOrder(AuthInfo authInfo,GetSimStopOrderInInfo queryBuilder) {

		// Not implemented here. It returns null.
		return null;
	}

	/**
         *   获取医生某一时段停诊列表接口
         *
         */
	public GetScheduleListOutInfo GetStopScheduleList(AuthInfo authInfo,GetStopSchedulePageInfo queryBuilder) {

		// Not implemented here. It returns null.
		return null;
	}


	
	/**
	 * 预约挂号退号
	 */
	@Override
	public ReserveBackOrderOutInfo ReserveBackOrder(AuthInfo authInfo,ReserveBackOrderInInfo inInfo) {
		// Cancels a paid registration. It checks that the order exists and may be cancelled, swaps
		// in the HIS order number, then takes one of two paths. When the platform allows a refund
		// and BackOrderMode is not "2", it records a pre-refund, calls HIS, updates that record
		// and raises a refund request. Otherwise it only calls HIS. After HIS succeeds, both paths
		// set order state 5 and decrement the schedule and part-time reserve counts.
		ReserveBackOrderOutInfo rinfo = null;
		// The platform order id. It keys the order lookup, the cancellation check, the HIS
		// order-number swap, the refund permission and the final state update.
		String orderid = inInfo.getOrderID();
		try {
			// The HIS implementation is looked up before anything else, so a missing configuration
			// is reported before the order is even read.
			IReserveInternal ireserveinternal = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName, "ReserveBackOrder");
			if(ireserveinternal == null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"预约挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new ReserveBackOrderOutInfo("-1", "请检查预约退号接口配置实现类是否存在！"); 
			}
			
			// The same order id is added as both parameters of the aliased query.
			SQLCommandService sqlCommandService=PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(orderid);
			sqlCommandService.addParameter(orderid);
			// The returned row supplies schedule_id and parttime_id, which the count decrements
			// use at the very end.
			HashMap ordermap = sqlCommandService.getMultiMap("OP_MedicalReserveManager_CancelOrder_fdStatus_SQL");
			if(ordermap == null || ordermap.size() == 0 ){
				return new ReserveBackOrderOutInfo("-1", "未查找到该笔订单"); 
			}
			// Both ids are read before any HIS call, so the decrements use the values the order
			// had when cancellation started.
			String scheduleid = String.valueOf(ordermap.get("schedule_id"));
			String partimeid = String.valueOf(ordermap.get("parttime_id"));
			TransParent info = new TransParent();
			// When cancellation is refused, checkOrderIs_back puts the reason into info, and that
			// reason becomes the reply message.
			boolean flag = checkOrderIs_back(orderid , authInfo,info);
			if(!flag){
				return new ReserveBackOrderOutInfo("-1", info.getExtinfo());
			}
			// Type 5 sets the HIS order number on inInfo, when configured. It runs before either
			// HIS call, so both paths send the swapped number.
			ReserveRegManager.setHisOrderToIn(orderid, inInfo,5);
			// Refund permission and BackOrderMode are read before the pay-type check. The card-pay
			// rejection below applies on both paths.
			boolean b = PubDataConfigDao.getInstatnce().judgeBusOrderCanRefund(orderid, authInfo);
			// The mode is read from the reserve configuration map. A missing key becomes the text
			// "null", which is not "2", so the refund path stays open.
			String BackOrderMode = String.valueOf(VerifyHelp.getReserveConfig().get("BackOrderMode"));
			// Pay type "2" is always rejected before any refund or HIS step, whichever path the
			// order would otherwise take.
			if("2".equals(inInfo.getPaytype())){
				return new ReserveBackOrderOutInfo("-1", "预约退号就诊卡支付暂不支持,请到窗口办理"); 
			}
			
			// Both conditions must hold for the refund path. For example, a refundable order with
			// BackOrderMode "2" goes down the HIS-only path, and no refund request is created.
			if(b && !"2".equals(BackOrderMode)){//判断平台是否允许退号：
				if(StringUtil.isEmpty(inInfo.getPayId())){
					return new ReserveBackOrderOutInfo("-1", "传入的PayId不能为空"); 
				}
				// An operator supplied by the caller wins. Only when it is empty is the refund
				// operator looked up by source, hospital, YY_TYPE and pay type.
				String yy_aoper = inInfo.getYythOper() ;
				if(StringUtil.isEmpty(yy_aoper)){
					// 从外联配置中查询退号经办员
					HashMap<String, Object> conmap = new PubDataConfigDao().getBankMnMessageByCodeAndType(authInfo.getSource(), inInfo.getHospitalId(), ConstantUtil.YY_TYPE, inInfo.getPaytype());
					if(conmap == null || conmap.size() <= 0){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【"+inInfo.getHospitalId()+"】,渠道ID:【"+authInfo.getSource()+"】,业务类型：【"+ConstantUtil.YY_TYPE+"】,得到的挂号退费员为空,请在实施管理系统-->外联配置管理/银行信息管理配置退费员信息！");
						return new ReserveBackOrderOutInfo("-1", "获取退号操作员失败！");
					}
					yy_aoper = String.valueOf(conmap.get("yy_aoper"));
				}
				// The original payment is found by PayId. Its stored responsemsg JSON holds the
				// amount that is refunded, and the row's orderid and paymode are copied into the
				// refund message.
				HashMap<String, Object> tranmap = YYJSDao.GetTranResponseMsg(authInfo, inInfo.getPayId());
				if(tranmap == null || tranmap.size() <= 0 ){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【"+inInfo.getHospitalId()+"】,支付渠道交易ID:【"+inInfo.getPayId()+"】,得到的原交易信息为空！");
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！");
				}
				String responsemsg = String.valueOf(tranmap.get("responsemsg"));
				if(StringUtil.isEmpty(responsemsg)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【"+inInfo.getHospitalId()+"】,支付渠道交易ID:【"+inInfo.getPayId()+"】,得到的原交易信息为空！responsemsg="+responsemsg);
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！！");
				}
				TrackBankCardTranOutInfo tranoutinfo = null;
				try {
					// A parse error and a null parse result both return the same "original
					// transaction invalid" reply, and nothing has been written yet.
					tranoutinfo = (TrackBankCardTranOutInfo)JSONParser.toObject(responsemsg, TrackBankCardTranOutInfo.class);
					if(tranoutinfo == null){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【"+inInfo.getHospitalId()+"】,支付渠道交易ID:【"+inInfo.getPayId()+"】,解析原交易信息responsemsg对象为空！");
						return new ReserveBackOrderOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！");
					}
				} catch (Exception e) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【"+inInfo.getHospitalId()+"】,支付渠道交易ID:【"+inInfo.getPayId()+"】,解析原交易信息responsemsg异常！");
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！");
				}
				// A new record id from GetRecodeId. It keys the pre-refund record through the
				// insert, the update and the refund-request steps.
				String aOrderId = YYJSDao.getInstance().GetRecodeId(authInfo);
				String tranId = String.valueOf(tranmap.get("orderid"));
				// The refund amount and the platform refund amount are both the original Amount,
				// so the refund always covers the full original payment. For example, an original
				// of 25.00 gives 25.00 for both.
				double refundAmount = Double.valueOf(tranoutinfo.Amount);
				double plRefundAmount = refundAmount;
				// The pre-refund message carries the operator, the amounts, the patient, a reason
				// text naming the source channel, the original transaction id, the source and the
				// original paymode.
				RefundOrderMsg ordermsg = new RefundOrderMsg(aOrderId, -5, 0, yy_aoper, refundAmount, plRefundAmount, inInfo.getPatientId(),inInfo.getPatientName(), "渠道"+authInfo.getSource()+"发起预约退号", tranId, authInfo.getSource(), String.valueOf(tranmap.get("paymode")));
				// The store result is read by position: index 0 is the code compared with
				// HISRETURNFLAG, and index 1 is the message logged on failure.
				Object[] obj = YYJSDao.AddBackOrderMsg(authInfo, ordermsg,tranoutinfo);
				if(obj == null || obj.length == 0){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号插入预退信息表，执行存储返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败！");
				}
				String rc = String.valueOf(obj[0]);
				if(!ConstantUtil.HISRETURNFLAG.equals(rc)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号插入预退信息表，执行存储返回失败：msg="+obj[1]);
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！");
				}
				// HIS receives the pre-refund id through RefundOrderId, taken from the message
				// object after AddBackOrderMsg ran.
				inInfo.setRefundOrderId(ordermsg.getReRefundMId());
				// From this call on, HIS may have cancelled the registration, so later platform
				// failures are logged and reported without undoing the HIS step.
				rinfo = ireserveinternal.ReserveBackOrder(inInfo);
				if(rinfo == null){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号调用HIS退号接口返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！！");
				}
				// Anything other than HISRETURNFLAG returns "-1" with HIS's message or a default
				// text. The pre-refund record written above stays as it is.
				if(!rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
					//his返回失败
					String errormsg = rinfo.getErrormsg();
					if(StringUtil.isEmpty(errormsg)){
						errormsg = "预约挂号退号失败！！";
					}
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
					return new ReserveBackOrderOutInfo("-1",errormsg); 
				}
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + inInfo.getPayId()+ "】,调用HIS预约退号成功！");
				// An update failure on the pre-refund record is only logged. HIS has already
				// cancelled, so the flow continues to the refund request.
				try {
					Object[] orderobj = YYJSDao.UpdateBackOrderMsg(authInfo, aOrderId, rinfo);
					if(orderobj == null || orderobj.length == 0){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新预退信息状态，执行存储返回结果为空！");
					}
					String uprc = String.valueOf(orderobj[0]);
					if(!ConstantUtil.HISRETURNFLAG.equals(uprc)){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId()+ "】,交易号【" + tranId + "】,预约挂号更新预退信息状态，执行存储返回结果失败：msg="+ orderobj[1]);
					}
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId+ "】,预约挂号更新预退信息状态成功！");
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新平台预退信息异常！", e);
				}
				try {
					// This step turns the pre-refund record into a platform refund request. If it
					// fails after HIS succeeded, the caller gets "-1" with a message that
					// registration was cancelled but the refund was not. A thrown exception is
					// logged and gets the same reply. The local bookkeeping below runs either way.
					Object[] uporderobj = YYJSDao.UpdateAndInsertBackReserveOrderMsg(authInfo, aOrderId);
					if(uporderobj == null || uporderobj.length == 0){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约退号HIS执行成功，插入平台退费申请存储返回结果为空！");
						rinfo = new ReserveBackOrderOutInfo("-1", "退号成功！退费失败！");
					}else if(!ConstantUtil.HISRETURNFLAG.equals(String.valueOf(uporderobj[0]))){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId()+ "】,交易号【" + tranId + "】,预约退号HIS执行成功，插入平台退费申请存储返回结果失败：msg="+ uporderobj[1]);
						rinfo = new ReserveBackOrderOutInfo("-1", "退号成功！退费失败！");
					}else{
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId+ "】,预约退号插入平台退费申请成功！");
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" +tranId + "】,预约退号插入平台退费申请信息异常！", e);
					rinfo = new ReserveBackOrderOutInfo("-1", "退号成功！退费失败！");
				}
			}else{
				// The HIS-only path: no pre-refund and no refund request. When HIS succeeds, its
				// reply object is the reply sent to the caller.
				rinfo = ireserveinternal.ReserveBackOrder(inInfo);
				if(rinfo == null){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号调用HIS退号接口返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！！"); 
				}
				// Same failure handling as on the refund path: a non-matching rc returns "-1" with
				// HIS's message or a default text.
				if(!rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
					String errormsg = rinfo.getErrormsg();
					if(StringUtil.isEmpty(errormsg)){
						errormsg = "预约挂号退号失败！！";
					}
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
					return new ReserveBackOrderOutInfo("-1", errormsg); 
				}
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【"+inInfo.getPatientId()+"】,交易号【"+inInfo.getPayId()+"】,调用HIS预约退号成功！");
			}
			
			// The local bookkeeping below runs only after HIS has confirmed the cancellation. Each
			// step has its own try, so one failure does not block the others. Errors are only
			// logged and do not change the result.
			try {
				// A fresh DAO for each bookkeeping step. State 5 is written only after HIS has
				// reported success on either path.
				ReserveDptDao dao = new ReserveDptDao();
				dao.UpdateReserveOrderOrderState(orderid, 5);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号["+orderid+"]退号成功,将订单状态修改为5时异常", e);
			}
			
			try {
				ReserveDptDao dao = new ReserveDptDao();
				// The schedule's reserved count is reduced using only the schedule id read at the
				// start.
				dao.updateScheduleReserveNum(scheduleid);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "排班ID["+scheduleid+"]已约数做减一操作异常", e);
			}
			try {
				// The part-time count is touched only when the order had a non-empty part-time id.
				if(!StringUtil.isEmpty(partimeid)){
					ReserveDptDao dao = new ReserveDptDao();
					dao.updatePartTimeReserveNum(partimeid);
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "分时ID["+partimeid+"]已约数做减一操作异常", e);
			}
		} catch (Exception e) {
			// Exceptions not caught by the inner blocks, such as from the lookups or the HIS call,
			// end here with a failure message that names the patient id.
			rinfo = new ReserveBackOrderOutInfo("-1", "患者ID【"+inInfo.getPatientId()+"】预约挂号退号异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【"+inInfo.getPatientId()+"】预约挂号退号异常！",e);
		}
		return rinfo;
	}


	/**
	 * Returns true only when CheckOrderIs_Cancel gives null or a string of at most two characters.
	 * A longer string is taken as the refusal reason and copied into info, so "ab" allows
	 * cancellation and "abc" does not. Any exception, including a failed cast of a non-string
	 * result, is logged and leaves false, so errors block cancellation.
	 */
	public boolean checkOrderIs_back(String orderId, AuthInfo auth, TransParent info) {
		boolean canRefund=false;
		try
		{
			//返回的退号限制信息不为空时不可退号
			Object obj=new ReserveDptDao().CheckOrderIs_Cancel(orderId,auth.getSource());
			// The DAO result is cast to String. Anything else throws and is treated as a refusal
			// by the catch.
			String cancelmessage=(String)obj;
			if(cancelmessage!=null&&cancelmessage.length()>2)
					info.setExtinfo((String)obj);
			else
				canRefund= true;
		}
		catch(Exception e)
		{
			LogUtil.CallExceptionLogV2(auth.getPlatformId(), "判断订单号["+orderId+"]能否退号时异常", e);
		}
		return canRefund;
	}
	
	@Override
	public ReserveGetHosListOutInfo ReserveGetHospitalList(AuthInfo authInfo,ReserveGetHosListInInfo queryBuilder) {
		// Reads hospitals through MedicalReserveManagerWsdl rather than the HIS interface. It
		// passes null-safe strings for begin date, hospital id and reserve source together with
		// the paging input, then maps each row with getHospitalListInfo. The reply's page info is
		// the one inside the returned HospitalListAll, not the local pageout.
		ReserveGetHosListOutInfo OutInfo=null;
		try {
			PageActionOutInfo pageout=new PageActionOutInfo();
			HospitalListAll hospitallistall=null;
			try{
				// StringUtil.eString is applied to each text filter before the call, while the
				// paging input is passed as given.
				hospitallistall=MedicalReserveManagerWsdl.getInstatnce().getHospitalList(StringUtil.eString(queryBuilder.getBegindate()),StringUtil.eString(queryBuilder.getHospitalId()),StringUtil.eString(queryBuilder.getReserveSource()),
						queryBuilder.getPagein(), pageout, authInfo);
			}
			catch(PNBClientException e){
				// The reply set here is replaced by the parameter-error reply just below, because
				// hospitallistall is still null after this catch.
				OutInfo=new ReserveGetHosListOutInfo("-1","预约订单获取医院集合信息");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医院集合信息",e);
			}
			// A null list object stops here. Both a failed lookup and a lookup that returned
			// nothing end with the same parameter-error reply.
			if(hospitallistall==null){
				OutInfo=new ReserveGetHosListOutInfo("-1","参数错误");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"通过参数queryBuilder：【" +JSONParser.fromObject(queryBuilder)+"】查询 ---》预约订单获取医院集合信息为空");
				return OutInfo;
			}
			// Each row is a column map. Its key names must match those read in
			// getHospitalListInfo.
			List<HashMap<String,Object>> list=hospitallistall.getList();
			if(list==null||list.size()<=0)
			{
				OutInfo=new ReserveGetHosListOutInfo("-1","无数据无数据");
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "预约订单获取医院集合信息为空");
			}	
			// The output array keeps the order of the rows returned by the lookup.
			HospitalListInfo[] info=new HospitalListInfo[list.size()];
			for(int i=0;i<list.size();i++){
				HospitalListInfo temp=this.getHospitalListInfo(list.get(i));
				info[i]=temp;
			}
			// The page info is taken from the returned HospitalListAll, so the pageout created
			// above only serves as the lookup's argument.
			OutInfo=new ReserveGetHosListOutInfo(ConstantUtil.code00, "查询成功", info, hospitallistall.getPageout());
			return OutInfo;
		} catch (Exception e) {
			OutInfo = new ReserveGetHosListOutInfo("-1", "获取医院信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【ReserveGetHospitalList】方法异常", e);
		}
		return OutInfo;
	}
	
	/**
	 * Builds one HospitalListInfo from a row, turning each null column into an empty string. It
	 * then parses the order_extinfo XML into OrderExtInfo entries with field code, name, type and
	 * format. An empty order_extinfo leaves the rule list empty. A parse error propagates to
	 * ReserveGetHospitalList, which returns the generic error for the whole list.
	 */
	private HospitalListInfo getHospitalListInfo(HashMap hashMap) throws Exception {
		HospitalListInfo hospitalListInfo = null;
		List<OrderExtInfo> orderextinfolist = new ArrayList<OrderExtInfo>();
		// Every column uses the same null-to-empty rule, so HospitalListInfo never receives a null
		// text field from here.
		String hospitalid = hashMap.get("hospital_id") == null ? "" : hashMap.get("hospital_id").toString();
		String inputcode = hashMap.get("input_code") == null ? "" : hashMap.get("input_code").toString();
		String hospitalname = hashMap.get("hospital_name") == null ? "" : hashMap.get("hospital_name").toString();
		String hospitallevel = hashMap.get("hospital_level") == null ? "" : hashMap.get("hospital_level").toString();
		String hospitallevelname = hashMap.get("level_des") == null ? "" : hashMap.get("level_des").toString();
		String hospitalsmallpicurl = hashMap.get("hospital_smallpicurl") == null ? "" : hashMap.get("hospital_smallpicurl").toString();
		String hospitalmiddlepicurl = hashMap.get("hospital_middlepicurl") == null ? "" : hashMap.get("hospital_middlepicurl").toString();
		String hospitalbigpicurl = hashMap.get("hospital_bigpicurl") == null ? "" : hashMap.get("hospital_bigpicurl").toString();
		String hospitaladdr = hashMap.get("hospital_addr") == null ? "" : hashMap.get("hospital_addr").toString();
		String hospitaldes = hashMap.get("hospital_des") == null ? "" : hashMap.get("hospital_des").toString();
		String zipcode = hashMap.get("zip_code") == null ? "" : hashMap.get("zip_code").toString();
		String provcode = hashMap.get("prov_code") == null ? "" : hashMap.get("prov_code").toString();
		String provname = hashMap.get("provname") == null ? "" : hashMap.get("provname").toString();
		String citycode = hashMap.get("city_code") == null ? "" : hashMap.get("city_code").toString();
		String cityname = hashMap.get("cityname") == null ? "" : hashMap.get("cityname").toString();
		String phone = hashMap.get("phone") == null ? "" : hashMap.get("phone").toString();
		String website = hashMap.get("website") == null ? "" : hashMap.get("website").toString();
		String ordernum = hashMap.get("ordernum") == null ? "" : hashMap.get("ordernum").toString();
		String createtime = hashMap.get("createtime") == null ? "" : hashMap.get("createtime").toString();
		String lastmodify = hashMap.get("lastmodify") == null ? "" : hashMap.get("lastmodify").toString();
		// This column holds XML. It is only parsed when it is non-empty.
		String orderextinfo = hashMap.get("order_extinfo") == null ? "" : hashMap.get("order_extinfo").toString();
		//解析XML到列表
		if(!"".equals(orderextinfo) && orderextinfo != null){
			XMLParser xmlParser = new XMLParser();			
			// Each parsed rule becomes one OrderExtInfo, in the order the parser returns them.
			List<HospitalLimitRule> hospitalLimitRule = xmlParser.toXML(orderextinfo);
			for(HospitalLimitRule hlrule : hospitalLimitRule){
				OrderExtInfo orderext = new OrderExtInfo(hlrule.getFieldCode(),hlrule.getFieldName(),hlrule.getFieldType(),hlrule.getFieldFormat());
				orderextinfolist.add(orderext);
			}
		}
		hospitalListInfo = new HospitalListInfo(hospitalid, inputcode, hospitalname, hospitallevel, hospitallevelname, hospitalsmallpicurl, hospitalmiddlepicurl, hospitalbigpicurl, hospitaladdr, hospitaldes, zipcode, provcode, provname, citycode, cityname, phone, website, orderextinfolist, ordernum, createtime, lastmodify);
		return hospitalListInfo;
	}
	

	@Override
	public OrderCheckInReturnInfo SetOrderCheckIn(AuthInfo authInfo,OrdeCheckInInfo orderCheckIn) {
		// Checks in a reserved order. isPay must be "1" or "2", and with "1" the payment code, HIS
		// operator and pay source are required. Unless SetOrderCheckInFlag is "false", the order
		// goes to HIS through SetDBOrderCheckIn. Afterwards the local order is marked paid with a
		// cash money record when isPay is "1", or only has its status updated otherwise.
		String orderId=orderCheckIn.getOrderId();
		// Validation runs before any lookup, so a bad isPay never reaches HIS or the database.
		if(StringUtil.isEmpty(orderCheckIn.getIsPay())==true)
			return new OrderCheckInReturnInfo("-1", "isPay为空");
		else if(!"1".equals(orderCheckIn.getIsPay())&&!"2".equals(orderCheckIn.getIsPay()))
			return new OrderCheckInReturnInfo("-1", "isPay:[" +orderCheckIn.getIsPay()+"]传值有误");
		else if("1".equals(orderCheckIn.getIsPay())){
			// These three fields are required only for a paid check-in. An unpaid check-in with
			// isPay "2" may leave them empty.
			if(StringUtil.isEmpty(orderCheckIn.getPaymentCode())==true)
				return  new OrderCheckInReturnInfo("-1", "PaymentCode(支付类型)为空！");
			else if(StringUtil.isEmpty(orderCheckIn.getHisOper())==true)
				return new OrderCheckInReturnInfo("-1", "hisoper(his操作员)为空！");
			else if(StringUtil.isEmpty(orderCheckIn.getPaysource())==true)
				return new OrderCheckInReturnInfo("-1", "Paysource(支付渠道)为空！");
		}
		
		OrderCheckInReturnInfo orderCheckInReturnInfo =null;
		try
		{
			//获取预约挂号接口实现类
			IReserveInternal reserveInternal=InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,"SetOrderCheckIn");
			// A missing implementation is logged with the flow logger here, not the error logger
			// the other methods use.
			if(reserveInternal==null){
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "执行取号方法SetOrderCheckIn时，未查找到预约挂号接口IReserveInternal实现类");
				return new OrderCheckInReturnInfo("-1","未查找到预约挂号接口IReserveInternal实现类！"); 
			}
			
			String MethodsName="SetOrderCheckIn";
			String is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			// Configuration "1" picks SP_SetOrderCheckIn_JAVA, any other value
			// SetOrderCheckInComp_JAVA.
			InterHisPubConInfo coninfo=new InterHisPubConInfo(("1".equals(is_used_extmethod)?"SP_SetOrderCheckIn_JAVA":"SetOrderCheckInComp_JAVA"),authInfo.getPlatformId(),2, MethodsName);
			
			//取号时间转码
			String hisTimeInterval=PublicDao.getVauleMappingNew("Timeinterval_ToHis", orderCheckIn.getTimeInterval(),false);
			// From here the caller's time interval is replaced by its HIS mapping, so orderCheckIn
			// carries the HIS value into the HIS call.
			orderCheckIn.setTimeInterval(hisTimeInterval);
			//医院订单取号报道
			String SetOrderCheckInFlag=(String)VerifyHelp.getReserveConfig().get("SetOrderCheckInFlag");
			// Any value other than "false", ignoring case, sends the check-in to HIS, and so does
			// a missing setting. "false" skips HIS and reports success directly.
			if(!"false".equalsIgnoreCase(SetOrderCheckInFlag))
			{
				// Type 4 sets Ext1 to the HIS order number, and only when Ext1 is empty or blank.
				setHisOrderToIn(orderCheckIn.getOrderId(), orderCheckIn, 4);
				// The HIS call takes the mapped request and the connection info. A null reply is
				// reported as a failed ticket pickup.
				orderCheckInReturnInfo=reserveInternal.SetDBOrderCheckIn(orderCheckIn, coninfo);
				if(orderCheckInReturnInfo==null)
				{
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+",执行向his报道接口SetDBOrderCheckIn,未得到对应的信息！");
					return new OrderCheckInReturnInfo("-1","取票失败！");
				}			
				//预约订单取号失败
				if(!"1".equals(orderCheckInReturnInfo.getRc()))
				{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+"执行订单号"+orderCheckIn.getOrderId()+",报道返回结果："+ orderCheckInReturnInfo.getErrormsg());
					return new OrderCheckInReturnInfo("-1",orderCheckInReturnInfo.getErrormsg());
				}
				// The full HIS reply is logged only when the log configuration enables printing.
				if(ReadLogConfigHelper.getPrintln())
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+"订单号"+orderCheckIn.getOrderId()+",报到执行返回结果："+JSONParser.fromObject(orderCheckInReturnInfo));
			}
			else
				orderCheckInReturnInfo=new OrderCheckInReturnInfo("1", "取票成功");
			//更新订单状态
			String  ispay= String.valueOf(orderCheckIn.getIsPay());
			// Only "1" takes the paid path. isPay was validated at the start, so anything else
			// here means "2".
			if(!StringUtil.isEmpty(ispay)&&"1".equals(ispay))
			{
				//更新支付订单状态
				ReserveQzjDao.Instatnce().upPayOrderStatue(orderCheckIn);
				//添加付款记录
				//支付类型为1时，说明为支付完成，其他为未支付。
				
				MedicalReserveManagerTool.Instance().addYyghMoneyRecord(orderId,String.valueOf(orderCheckIn.getAmount()),"cash", "S1",orderCheckIn.getPaysource(),"",orderCheckIn.getHisOper(),authInfo);
			}
			else{
				// An unpaid check-in only updates the order status. No money record is written.
				ReserveQzjDao.Instatnce().updateOrderStatue(orderId);
			}
			// The reply is the HIS result, or the local success object when HIS was skipped.
			return orderCheckInReturnInfo;
		}
		catch(Exception e)
		{
			// Any exception, including one from the status update after HIS succeeded, returns a
			// generic failure.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), " 订单号["+orderCheckIn.getOrderId()+"],报到失败", e);
			return new OrderCheckInReturnInfo("-1","取票失败！");
		}
	}


	
	// Check-in with payment: validates the payment data, sends the order to the HIS layer
	// through the internal reserve interface, and then updates the local order status.
	@SuppressWarnings("unchecked")
	@Override
	public OrderCheckInReturnInfo SetOrderCheckInContainPayMsg(AuthInfo authInfo,OrdeCheckInInfo orderCheckIn) {
 
		// The order id is captured before any step changes orderCheckIn. It is written back before
		// upPayOrderStatue and keys the money record.
		String orderId = orderCheckIn.getOrderId();
		if(orderId==null||"".equals(orderId)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "传入的订单ID为空");
			return new OrderCheckInReturnInfo("-1","订单ID为空！");
		}
		// Only isPay is checked for emptiness at this point. Its value is not limited to "1" or
		// "2" as it is in SetOrderCheckIn.
		if(orderCheckIn.getIsPay()==null||"".equals(orderCheckIn.getIsPay())){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "传入的ispay为空");
			return new OrderCheckInReturnInfo("-1","ispay为空！");
		}
		String MethodsName = "SetOrderCheckInContainPayMsg";
		// Merchant and terminal stay empty unless extMap is read below, and they are stored that
		// way in the money record.
		String merchantNum = "";
		String termId = "";
		// The HIS operator is saved before the request goes out, so the money record uses the
		// caller's value.
		String hisoper = orderCheckIn.getHisOper();
		double amount = 0.0;
		// Payment details are checked only for a paid check-in whose code is not "1", "2" or "9".
		// Inside, code "10" takes the amount from the request. Any other code reads merchantnum,
		// termid and amount from extMap.
		if("1".equals(orderCheckIn.getIsPay())&&(!"1".equals(orderCheckIn.getPaymentCode())&&!"2".equals(orderCheckIn.getPaymentCode())&&!"9".equals(orderCheckIn.getPaymentCode()))){
			if(StringUtil.isEmpty(orderCheckIn.getPaymentCode())) {
				return new OrderCheckInReturnInfo("-1", "PaymentCode(支付类型)为空！");
			}
			if(StringUtil.isEmpty(orderCheckIn.getPaysource())) {
				return new OrderCheckInReturnInfo("-1", "Paysource(支付渠道)为空！");
			}
			// Codes "1", "2", "9" and "10" use the amount already on the request, and extMap is
			// not parsed for them.
			if(orderCheckIn.getPaymentCode().equals("1")||orderCheckIn.getPaymentCode().equals("2")||orderCheckIn.getPaymentCode().equals("9")||orderCheckIn.getPaymentCode().equals("10")){
				amount = orderCheckIn.getAmount();
				if(StringUtil.isEmpty(amount)) {
					return new OrderCheckInReturnInfo("-1", "金额为空！");
				}else {
					orderCheckIn.setAmount(amount);
				}
			}else{
				try {
				// The whole JSON text is lower-cased before parsing, so the keys must be
				// lower-case, and values such as merchant and terminal ids are lower-cased too. A
				// parse failure returns the generic check-in failure.
				Map<String,Object> bankinfomap = (Map<String, Object>) JSONParser.toObject(orderCheckIn.getExtMap().toLowerCase(), Map.class);
				// A missing key yields the text "null" through String.valueOf, and that text is
				// stored in the money record.
				merchantNum = String.valueOf(bankinfomap.get("merchantnum"));
				termId = String.valueOf(bankinfomap.get("termid"));
				if(StringUtil.isEmpty(bankinfomap.get("amount"))) {
					return new OrderCheckInReturnInfo("-1", "金额为空！");
				}else {
					orderCheckIn.setAmount(Double.parseDouble(bankinfomap.get("amount").toString()));
				}
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号"+orderId+",解析extMap失败", e);
					return new OrderCheckInReturnInfo("-1","取票失败！");
				}
			}
		}
		OrderCheckInReturnInfo orderCheckInReturnInfo =null;
		try {
			// Looked up under the key SetOrderCheckInContainPayMsg, which is also the
			// configuration key and the method name sent to HIS.
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,MethodsName);
			if (reserveRegManagerExt == null) {
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "执行取号方法SetOrderCheckInContainPayMsg时，未查找到预约挂号接口IReserveInternal实现类！");
				return new OrderCheckInReturnInfo("-1","未查找到预约挂号接口IReserveInternal实现类！");
			}
			// The numeric code must be parsed before line 82 replaces it with the HIS value,
			// because the switch selects by the caller's code. A non-numeric code throws and ends
			// in the generic failure. An unpaid check-in may come without a code; it matches no case
			// and runs the plain check-in definition.
			boolean noPaymentCode = StringUtil.isEmpty(orderCheckIn.getPaymentCode());
			// A non-empty code has to be numeric here. For example, "03" parses to 3 and selects
			// the bank-card case, while "A1" throws and ends in the generic failure.
			int paymentCode = noPaymentCode ? 0 : Integer.parseInt(orderCheckIn.getPaymentCode());  
			// 时段转换
			String hisTimeInterval = PublicDao.getVauleMappingNew("Timeinterval_ToHis",orderCheckIn.getTimeInterval(),false);
			// The time interval is mapped to its HIS value the same way as in SetOrderCheckIn.
			orderCheckIn.setTimeInterval(hisTimeInterval);
			// 支付类型转换
			String hispayType = PublicDao.getVauleMappingNew("PayMode", orderCheckIn.getPaymentCode(), false);
			// From here orderCheckIn holds the mapped HIS pay code. The switch still uses the
			// number parsed from the caller's code.
			orderCheckIn.setPaymentCode(hispayType);
			// Type 4 sets Ext1 to the HIS order number only when Ext1 is empty or blank.
			ReserveBridgeImplV2.setHisOrderToIn(orderCheckIn.getOrderId(),orderCheckIn,4);
			
			// The configuration value decides, inside every case, between the stored-procedure
			// name and the component name.
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName,MethodsName);
			// Without a payment code, the plain check-in pair is chosen here. With a code, coninfo
			// starts as null and is set by the switch. A numeric code that has no case, such as
			// 16, keeps that null.
			InterHisPubConInfo coninfo = noPaymentCode ? new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckIn_JAVA":"SetOrderCheckInComp_JAVA",authInfo.getPlatformId(), 2,MethodsName) : null;
			//不同支付类型获取的配置项
			switch (paymentCode) {
			// Each case picks its SP_ name when is_used_extmethod is "1" and its component name
			// otherwise. The single methods use 1 to 15 and 19, and the combined methods use 102
			// to 109 and 1011 to 1015.
			case 1: // 现金
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByCash_JAVA":"SP_SetOrderCheckInContainPayMsgByCashComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 2: // 医保卡
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgMedicalCard_JAVA":"SetOrderCheckInByMedicalCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 3: // 银行卡
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByBankCardPay_JAVA":"SetOrderCheckInByBankCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 4: // 转账
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByTransfer_JAVA":"SetOrderCheckInByTransferComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 5: // 微信扫码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByWeChatScanCode_JAVA":"SetOrderCheckInByWeChatScanCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 6: // 微信条码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByWeChatBarCode_JAVA":"SetOrderCheckInByWeChatBarCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 7: // 支付宝扫码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByAlipayScanCode_JAVA":"SetOrderCheckInByAlipayScanCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 8: // 支付宝条码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByAlipayBarCode_JAVA":"SetOrderCheckInByAlipayBarCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 9: // 第三方
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByThirdParty_JAVA":"SetOrderCheckInByThirdPartyComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			// The case labels follow the codes the caller sends, not the mapped HIS codes.
			case 10: // YBK
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByYBK_JAVA":"SetOrderCheckInByYBKComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 11: // 龙支付
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByLongPay_JAVA":"SetOrderCheckInByLongPayComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 12: // QuickPass
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByQuickPass_JAVA":"SetOrderCheckInContainPayMsgByQuickPassComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 13: // 军人卡
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByArmyCard_JAVA":"SetOrderCheckInContainPayMsgByArmyCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 14: // 医保账号
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareAccount_JAVA":"SetOrderCheckInContainPayMsgByMedcareAccountComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 15: // 融E联
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByRongELian_JAVA":"SetOrderCheckInContainPayMsgByRongELianComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			// Code 19 stands alone, and there are no cases for 16 to 18.
			case 19: // SamsPay
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgBySamsPay_JAVA":"SetOrderCheckInBySamsPayComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			// The combined codes start at 102, and this case is the first of them.
			case 102: // 医保卡+医疗卡
					coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndMedicalCard_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndMedicalCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 103: // 医保卡+银行卡
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndBankCard_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndBankCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 104: // 医保卡+转账
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndTransfer_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndTransferComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 105: // 医保卡+微信扫码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndWeChatScanCode_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndWeChatScanCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 106: // 医保卡+微信条码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndWeChatBarCode_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndWeChatBarCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 107: // 医保卡+支付宝扫码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndAlipayScanCode_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndAlipayScanCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 108: // 医保卡+支付宝条码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndAlipayBarCode_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndAlipayBarCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 109: // 医保卡+第三方
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndThirdParty_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndThirdPartyComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			// The later combinations continue at 1011 instead of 110.
			case 1011: // 医保卡+龙支付
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndLongPay_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndLongPayComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 1012: // 医保卡+QuickPass
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndQuickPass_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndQuickPassComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 1013: // 医保卡+军人卡
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndArmyCard_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndArmyCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 1014: // 医保卡+医保账号
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndMedcareAccount_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndMedcareAccountComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 1015: // 医保卡+融E联
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndRongELian_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndRongELianComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			// The default case changes nothing, so coninfo keeps whatever was set before the
			// switch.
			default:
				break;
			}	
			
			// The HIS call gets the mapped request and whatever coninfo the steps above produced.
			orderCheckInReturnInfo=reserveRegManagerExt.SetDBOrderCheckInContainPayMsg(orderCheckIn, coninfo);
			
			// A null reply and a reply whose rc is not "1" both stop the flow before any local
			// status change.
			if (orderCheckInReturnInfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+",执行向his报道接口SetOrderCheckInContainPayMsg,未得到对应的信息！");
				return new OrderCheckInReturnInfo("-1","取票失败！");
			}else{
				// A failure reply passes HIS's message through unchanged.
				if(!"1".equals(orderCheckInReturnInfo.getRc())) {   //执行报道失败，直接返回失败信息
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+",报道返回结果："+orderCheckInReturnInfo.getErrormsg());
					return new OrderCheckInReturnInfo("-1",orderCheckInReturnInfo.getErrormsg() );
				}
				if(ReadLogConfigHelper.getPrintln()) {
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+",报到执行返回结果："+JSONParser.fromObject(orderCheckInReturnInfo));
				}
			}
			int result = 0;
			// A paid check-in restores the original order id, updates the paid status, then writes
			// a money record with the extMap merchant and terminal, "S1", the pay source and the
			// operator captured at the start.
			if("1".equals(orderCheckIn.getIsPay())) {   //预约挂号的同时支付，需修改预约挂号订单的支付状态，并且需要添加缴费记录
				orderCheckIn.setOrderId(orderId);
				result = ReserveQzjDao.Instatnce().upPayOrderStatue(orderCheckIn);
				MedicalReserveManagerTool.Instance().addYyghMoneyRecord(orderId,String.valueOf(orderCheckIn.getAmount()), merchantNum, "S1", orderCheckIn.getPaysource(), termId, hisoper,authInfo);
			}else {  //预约挂号仅到院修改预约挂号订单状态
				// An unpaid check-in only updates the status, keyed by the saved order id.
				result = ReserveQzjDao.Instatnce().updateOrderStatue(orderId);
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+",报到失败", e);
			return new OrderCheckInReturnInfo("-1","取票失败！");
		}
		return orderCheckInReturnInfo;
	}


	/**
	 * Cancels an order found by order id or pin key; at least one of the two is required. Status 1
	 * is unlocked with status 4 and status 2 with status 5, both through SetReserveLockingV2 using
	 * the lock-flag -1 object built by getReserveUnLockInfo. Any other status is treated as
	 * already cancelled, including a missing one, which is read as 0.
	 */
	@Override
	public CancelOrderOutInfo cancelOrder(AuthInfo authInfo,
			CancelOrderInfo queryBuilder) {
		//传入的可能是编号或订单ID
		String orderId=queryBuilder.getOrderId();
		// The pin key is an alternative to the order id. Either one alone is enough for the
		// lookup.
		String pinKey=queryBuilder.getPinKey();
		long platformid=authInfo.getPlatformId();
		if(StringUtil.isEmpty(orderId) && StringUtil.isEmpty(pinKey)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"传入的订单Id和数字订单号不能都为空！");
			return new CancelOrderOutInfo("-1","传入的订单Id和数字订单号不能都为空！");
		}
		//查找编号或orderid
		try {
			// The lookup takes both keys and the platform id. A null map means no matching order.
			Map ordermap=ReserveDptDao.Instatnce().getOrderMap(orderId, pinKey,platformid);
			if(ordermap==null){
				LogUtil.CallFlowLogV2(platformid, "订单号["+orderId+"]未查找到订单信息");
				return new CancelOrderOutInfo("-1","订单号["+orderId+"]未查找到订单信息");
			}
			// Starts at 0, so a row without reserve_status is treated as already cancelled.
			int orderType=0;
			Object orderType_o=ordermap.get("reserve_status");
			if(orderType_o!=null)
				orderType=Integer.parseInt(orderType_o.toString());
			//0:无效、1:锁定、2:确认
			if(orderType!=1 && orderType!=2){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]请不要重复取消订单！");
				return new CancelOrderOutInfo("-1","订单号["+orderId+"]请不要重复取消订单！");
			}
			// The unlock request is built from the stored row, not from the caller's input.
			ReserveLockingInfoExt rlki= getReserveUnLockInfo(ordermap);
			// Status 4 is used for an order that is only locked, and status 5 for one that is
			// confirmed.
			if(orderType==1) {
				rlki.setStatus(4);
			} else {
				rlki.setStatus(5);
			}
			// The cancellation goes through a new ReserveRegManager and uses the caller's auth
			// info.
			new ReserveRegManager().SetReserveLockingV2(rlki,authInfo);
			LogUtil.CallFlowLogV2(platformid, "订单号取消订单成功");
		} catch (Exception e) {
			// A PNBClientException with rc 2 has its message returned as it is. Any other rc
			// becomes the generic database failure text. Every other exception returns its raw
			// message.
			if(e instanceof PNBClientException) {
				PNBClientException pnbex=(PNBClientException) e;
				if(pnbex.getRc()==2) return new CancelOrderOutInfo("-1", pnbex.getMessage());
				return new CancelOrderOutInfo("-1", "取消订单失败(DBMS)!");
			}
			return new CancelOrderOutInfo("-1", e.getMessage());
		} 
		// The success reply echoes the caller's orderId, which can be empty when only a pin key
		// was supplied.
		return new  CancelOrderOutInfo("1","取消订单成功",orderId);
	}

	@Override
	public CancelOrderOutInfo cancleHisOrder(AuthInfo authInfo,
			CancelOrderInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public CheckLockOutInfo checkLock(AuthInfo authInfo,
			CheckLockInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	/**
	 * Confirms a locked order without channel payment data. It loads the order, applies the same
	 * status rules as ConfirmOrderPay, requires the patient name, certificate type and id number,
	 * then builds OrderFinishedInfo and runs OrderService.afterFinishV2. On success it writes
	 * status 2 with the jzxx detail and, when isPay is "1", a cash money record for the receipt
	 * amount.
	 */
	@Override
	public ConfirmOrderOutInfo confirmOrder(AuthInfo authInfo,
			ConfirmOrderInfo queryBuilder) {
		//传入的是订单号
		String orderId=queryBuilder.getOrderid();
		// Every failure inside, including the write-backs after HIS confirmed, ends in the catch
		// with a message that names the order id.
		try {
			String message="";
			//查找并判断订单信息
			HashMap<String,Object> hashmap=ReserveDptDao.Instatnce().getOrderMsg(orderId);
			// No order row means the order id does not exist. Nothing is sent to HIS.
			if(hashmap==null || hashmap.size()<=0)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]根据sql别名OP_MedicalReserveManager_ConfirmOrder_SQL未查找到订单信息！");
				return new ConfirmOrderOutInfo("-1","订单ID不存在！");
			}
			// Missing lock or status values default to 0 here, unlike ConfirmOrderPay, so a
			// missing value gives the timeout reply instead of an exception.
			int lockflag=0;
			int reservestatus=0;
			//0:无效、1:锁定、2:确认
			Object lockflag_o=hashmap.get("lock_flag");
			Object reservestatus_o=hashmap.get("reserve_status");
			if(lockflag_o!=null)
				lockflag=Integer.parseInt(lockflag_o.toString());
			if(reservestatus_o!=null)
				reservestatus=Integer.parseInt(reservestatus_o.toString());
			if(reservestatus==2)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]重复提交！");
				return new ConfirmOrderOutInfo("-1","无法重复提交已成功的订单！");
			}
			// The same rule as ConfirmOrderPay: only lock flag 1 with status 1 can be confirmed.
			if(lockflag!=1 || !(reservestatus==1))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]超时！");
				return new ConfirmOrderOutInfo("-1","订单超时！");
			}
			//判断通过，则调用HIS提交数据
			//封装需要查出的数据
			String pin_key=String.valueOf(hashmap.get("pin_key"));
			// The patient columns come from the stored order, not from the caller. They are
			// checked before anything is sent onward.
			String patient_name=String.valueOf(hashmap.get("patient_name"));
			String certtype_no=String.valueOf(hashmap.get("certtype_no"));
			String patient_id_card=String.valueOf(hashmap.get("patient_id_card"));
			String jzxx=String.valueOf(hashmap.get("jzxx"));
			String patientid=String.valueOf(hashmap.get("patientid"));
			
			// Only an exact empty string is rejected by these three checks.
			if(("").equals(patient_name))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]病人的姓名不能为空,请补充完整信息！");
				return new ConfirmOrderOutInfo("-1","订单号["+orderId+"]病人的姓名不能为空,请补充完整信息！");
			}
			if(("").equals(certtype_no))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件类型不能为空！");
				return new ConfirmOrderOutInfo("-1","订单号["+orderId+"]病人的证件类型不能为空！");
			}
			if(("").equals(patient_id_card))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件号码不能为空！");
				return new ConfirmOrderOutInfo("-1","订单号["+orderId+"]病人的证件号码不能为空！");
			}
			// Builds the completion input from the row, order id, pin key, payment code, isPay,
			// operator and machine number.
			OrderFinishedInfo info= MedicalReserveManagerTool.Instance().getOrderFinishedInfo(
					hashmap,orderId,pin_key,queryBuilder.getPaymentCode(),queryBuilder.getIsPay(),
					queryBuilder.getAudopertor(),queryBuilder.getMacNum(),  authInfo);
			// The hospital id for the completion step comes from the order row.
			ConfirmReturn confirmreturn= new OrderService().afterFinishV2(info,authInfo,String.valueOf(hashmap.get("hospital_id")));
			String rc=confirmreturn.getRc();
			// Only rc "-1" counts as failure here. Any other rc goes on to the status write-back
			// and a success reply.
			if(rc.equals("-1")){
				return new ConfirmOrderOutInfo("-1", confirmreturn.getErrormsg());
			}
			// The jzxx text is combined with the completion result to produce the detail stored
			// with the order status.
			String detatil=MedicalReserveManagerTool.Instance().getJZXX(jzxx,confirmreturn,authInfo);
			// Status 2 is written together with the payment code, the detail, isPay, the
			// completion result and the caller's pay source.
			MedicalReserveManagerTool.Instance().SetOrderStatus(orderId, pin_key, "", 2,
					queryBuilder.getPaymentCode(), detatil, queryBuilder.getIsPay(),confirmreturn, queryBuilder.getPaysource(), authInfo);
			// The money record is written only for isPay "1", and it uses "cash" and "S1".
			if("1".equals(queryBuilder.getIsPay())) {
				MedicalReserveManagerTool.Instance().addYyghMoneyRecord(orderId, queryBuilder.getReceiptAmount(), 
						"cash", "S1", queryBuilder.getPaysource(),"", queryBuilder.getAudopertor(), authInfo);
			}
			// The order id fills both id fields of the reply. The rest comes from ConfirmReturn.
			return   new ConfirmOrderOutInfo("1", confirmreturn.getErrormsg(), orderId,orderId,confirmreturn.getJzxh(),
					confirmreturn.getJzsj(), confirmreturn.getJzdz(), confirmreturn.getJzendsj(), confirmreturn.getTicket_number(),
					confirmreturn.getLimiteenddate(), "");
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"确定订单"+orderId+"失败",e);
			return new ConfirmOrderOutInfo("-1",("确定订单"+orderId+"失败"));
		} 

	}

	@Override
	public ConfirmOrderOutInfo confirmOrderContainPayMsg(AuthInfo authInfo,
			ConfirmOrderContainPayMsgInInfo queryBuilder) {
		//传入的是订单号
		ConfirmOrderOutInfo out=null;
		// Like confirmOrder, but with channel payment data. For a paid order whose code is not
		// "1", "2" or "9", extMap is required and supplies the merchant number, the terminal id
		// and, when ReceiptAmount is empty, the amount. The order is then validated, passed to
		// afterFinishContainPayMsgV2 and written back as status 2 with the channel source as pay
		// source. A money record is written in every case.
		String ReceiptAmount = queryBuilder.getReceiptAmount();
		String merchantNum = "";
		String termId ="";
		String hisoper=queryBuilder.getAudopertor();
		String isPay=queryBuilder.getIsPay();//是否支付
		String PaymentCode=queryBuilder.getPaymentCode();
		String extMap=queryBuilder.getExtMap();
		String orderId=queryBuilder.getOrderid();
		
		
		// Codes "1", "2" and "9" skip the extMap reading, so their merchant and terminal stay
		// empty.
		if("1".equals(isPay) && !"1".equals(PaymentCode) && !"2".equals(PaymentCode) && !"9".equals(PaymentCode)) {
			if(extMap==null || "".equals(extMap)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"传入的参数extMap不能为空！");
				return new ConfirmOrderOutInfo("-1","传入的参数extMap不能为空！");
			}
			// The parse runs outside the try, so malformed extMap JSON throws to the caller rather
			// than producing a failure reply. The text is lower-cased first, so the keys must be
			// lower-case.
			Map bankinfomap = (Map) JSONParser.toObject(extMap.toLowerCase(), Map.class);
			merchantNum = String.valueOf(bankinfomap.get("merchantnum"));
			termId = String.valueOf(bankinfomap.get("termid"));
			
			// ReceiptAmount from the caller wins. The extMap amount is used only when
			// ReceiptAmount is empty.
			if(ReceiptAmount==null  || "".equals(ReceiptAmount)) {
				if(StringUtil.isEmpty(String.valueOf(bankinfomap.get("amount")))) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"传入的参数ReceiptAmount(实际支付金额)不能为空！");
					return new ConfirmOrderOutInfo("-1","传入的参数ReceiptAmount(实际支付金额)不能为空！");
				}else {
					ReceiptAmount = String.valueOf(bankinfomap.get("amount"));
				}
			}
		}

		try {
			//查找并判断订单信息
			HashMap<String,Object> hashmap=ReserveDptDao.Instatnce().getOrderMsg(orderId);
			// No order row gives the not-found reply before any HIS step.
			if(hashmap==null || hashmap.size()<=0)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]根据sql别名OP_MedicalReserveManager_ConfirmOrder_SQL未查找到订单信息！");
				return new ConfirmOrderOutInfo("-1","未查到该笔订单信息");
			}
			int lockflag=0;
			int reservestatus=0;
			//0:无效、1:锁定、2:确认
			Object lockflag_o=hashmap.get("lock_flag");
			Object reservestatus_o=hashmap.get("reserve_status");
			if(lockflag_o!=null)
				lockflag=Integer.parseInt(lockflag_o.toString());
			if(reservestatus_o!=null)
				reservestatus=Integer.parseInt(reservestatus_o.toString());
			if(reservestatus==2)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"重复提交！");
				return new ConfirmOrderOutInfo("-1","重复提交订单");
			}
			if(lockflag!=1 || !(reservestatus==1))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"超时！");
				return new ConfirmOrderOutInfo("-1","订单超时");
			}
			//判断通过，则调用HIS提交数据
			//封装需要查出的数据
			String pin_key = hashmap.get("pin_key")==null?"":hashmap.get("pin_key").toString();
			String patient_name = hashmap.get("patient_name")==null?"":hashmap.get("patient_name").toString();
			String certtype_no = hashmap.get("certtype_no")==null?"":hashmap.get("certtype_no").toString();
			String patient_id_card = hashmap.get("patient_id_card")==null?"":hashmap.get("patient_id_card").toString();
			String jzxx = (String) hashmap.get("jzxx");
			
			if(("").equals(patient_name))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的姓名不能为空,请补充完整信息！");
				return new ConfirmOrderOutInfo("-1","病人的姓名不能为空,请补充完整信息！");
			}
			if(("").equals(certtype_no))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件类型不能为空！");
				return new ConfirmOrderOutInfo("-1","病人的证件类型不能为空,请补充完整信息！");
			}
			if(("").equals(patient_id_card))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件号码不能为空！");
				return new ConfirmOrderOutInfo("-1","病人的证件号码不能为空,请补充完整信息！");
			}
			// The completion input also carries extMap, the ext info, the medical card number, the
			// operator and the self-pay and insurance amounts, plus the insurance output message.
			OrderFinishedInfo info= MedicalReserveManagerTool.Instance().getOrderFinishedInfo_(
					hashmap,orderId,pin_key,PaymentCode,extMap,queryBuilder.getExtInfo(),
					queryBuilder.getMedicalCardNum(),hisoper,  authInfo
					, queryBuilder.getZFAmount(), queryBuilder.getYBZHAmount()
					, queryBuilder.getYBTCAmount(), queryBuilder.getYBOutMsg());
			// The hospital id comes from the order row, as it does in confirmOrder.
			ConfirmReturn confirmreturn= new OrderService().afterFinishContainPayMsgV2(info,authInfo,String.valueOf(hashmap.get("hospital_id")));
			// A null reply or any rc other than "1" fails. The message is read through
			// StringUtil.getErrormsg, with a default when there is none.
			if(confirmreturn==null  || !"1".equals(confirmreturn.getRc()) ){
				return new ConfirmOrderOutInfo("-1", StringUtil.getErrormsg(confirmreturn,"rc","提交订单HIS处理失败"));
			}
			// The stored visit detail is derived from jzxx and the completion result.
			String jzmsg= MedicalReserveManagerTool.Instance().getJZXX(jzxx,confirmreturn,authInfo);
			//预约成功回写状态
			MedicalReserveManagerTool.Instance().SetOrderStatus(orderId, pin_key,
					"", 2,PaymentCode, jzmsg, isPay,confirmreturn, authInfo.getSource(), authInfo );
			//写入流水记录表
			MedicalReserveManagerTool.Instance().addYyghMoneyRecord(orderId, ReceiptAmount, merchantNum, 
					"S1",authInfo.getSource(),termId,hisoper,authInfo );
			// Runs only after the status write and the money record. An empty HIS message is
			// replaced by a default success text.
			out=  new ConfirmOrderOutInfo("1", StringUtil.isEmpty(confirmreturn.getErrormsg())?"预约确认成功":confirmreturn.getErrormsg(), orderId, orderId,confirmreturn.getJzxh(),
					confirmreturn.getJzsj(), confirmreturn.getJzdz(),confirmreturn.getJzendsj(), 
					confirmreturn.getTicket_number(), confirmreturn.getLimiteenddate(), "");
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"确认订单【ConfirmOrderContainPayMsg_】调用异常,订单号【"+orderId+"】",e);
			out=  new  ConfirmOrderOutInfo("-1","预约确认调用异常");
		}
		
		return out;
	}


	@Override
	public DoOrderOutInfo doOrder(AuthInfo authInfo, DoOrderInInfo ininfo) {
		// Creates an order. It fills creator with a JSON text of patient fields when creator is
		// empty, creates and locks the order through newOrder, rechecks the lock, stores the
		// patient details with updateOrder2, and reads jzxh from the lock's ext info.
		DoOrderOutInfo outInfo = null;
		try
		{
			OrderNewInfo onInfo = null;
			try
			{
				// The JSON replaces only an empty creator, and its creator key holds the original
				// empty value.
				if(StringUtil.isEmpty(ininfo.getCreator()))
				{
					String newcreater = "";
					newcreater = new StringBuilder().append("{\"ext1\":\"").append(ininfo.getPatientName())
							.append("\",").append("\"ext2\":\"").append(ininfo.getPatientSex())
							.append("\",").append("\"ext3\":\"").append(ininfo.getPatientIdCard())
							.append("\",").append("\"ext4\":\"").append(ininfo.getPatientBirthday())
							.append("\",").append("\"patientid\":\"").append(ininfo.getMedicalRecord())
							.append("\",").append("\"creator\":\"").append(ininfo.getCreator())
							.append("\"}").toString();
					// The rebuilt creator is used by newOrder as the order's creator and as the
					// lock's ext info.
					ininfo.setCreator(newcreater);
				}
				// newOrder throws only PNBClientException, and its message becomes the reply here.
				onInfo = newOrder(authInfo, ininfo);
			}catch(PNBClientException e)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"预约挂号调用创建订单【NewOrder】异常",e);
				return new DoOrderOutInfo("-1",e.getMessage());
			}

			/***检查锁号状态**/
			String orderId = onInfo.getOrderid();
			// The lock is checked again after creation. A null result fails, and the created order
			// is left in place.
			CheckLockOutInfo checkoutInfo = MedicalReserveManager.getInstatnce().RecheckLock(orderId, authInfo);
			if(checkoutInfo == null)
				return new DoOrderOutInfo("-1", "检查锁号状态异常！");

			// The recheck must give rc "1" and checkFlag 1. Otherwise the order stays created, but
			// the reply is a failure carrying the check's message.
			if(!checkoutInfo.getRc().equals("1"))
				return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());

			int checkFlag = checkoutInfo.getCheckFlag();
			if(checkFlag != 1)
				return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());

			LogUtil.CallFlowDBLog(authInfo.getPlatformId(), "订单号["+orderId+"]检查锁号状态成功");

			int flag=0;
			// The update carries the certificate, identity, contact and address fields from the
			// request, with two null trailing values.
			OrderUpdateInfo upInfo = new OrderUpdateInfo(orderId, ininfo.getCerttypeNO(),
					ininfo.getPatientIdCard(), ininfo.getPatientName(),
					ininfo.getPatientSex(), ininfo.getPatientBirthday(),
					ininfo.getMedicalRecord(), ininfo.getContactPhone(),
					ininfo.getFamilyAddress(), null,null);
			// A result of 0 is treated as failure.
			flag = MedicalReserveManager.getInstatnce().updateOrder2(upInfo, authInfo);
			if(flag == 0)
			{
				return new DoOrderOutInfo("-1","修改订单失败!");
			}

			String jzxx = checkoutInfo.getExtInfo();
			// ExtInfo is parsed as ReserveLockingReturnInfo. A null result leaves Jzxh empty.
			ReserveLockingReturnInfo returnLockInfo = (ReserveLockingReturnInfo)JSONParser.toObject(jzxx,ReserveLockingReturnInfo.class);
			String Jzxh="";
			if(returnLockInfo!=null){
				Jzxh = returnLockInfo.getJzxh();
			}

			// Fees, pin key and order time come from the OrderNewInfo that newOrder produced.
			outInfo = new DoOrderOutInfo(ConstantUtil.code00,"挂号成功",onInfo.getOrderid(),
					onInfo.getReservefee(),onInfo.getClinicfee(),
					onInfo.getRegistrationfee(),onInfo.getPinkey(),
					onInfo.getOrdertime(),onInfo.getPayregFee(),"",
					"",Jzxh);
		}catch(Exception e)
		{
			outInfo = new DoOrderOutInfo("-1","挂号失败-异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【doOrder】方法异常", e);
		}
		return outInfo;
	}

	@Override
	public GetReserveRefoundOutInfo getRefoundList(AuthInfo authInfo,
												   String patientid) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public ConfirmRefundOutInfo confirmRefund(AuthInfo authInfo,
											  ConfirmRefundInfo confirmRefund) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public DoctorScheduleBaseOutInfo getDoctorScheduleBaseInfoList(
			AuthInfo authInfo, DoctorScheduleBaseInInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public GetOrderOutInfo getHisOrderInfo(AuthInfo authInfo,
										   QueryOrderInfo queryBuilder) {
		/**初始化返回对象**/
		GetOrderOutInfo out = null;
		// Queries HIS orders by source, order id, mobile, patient name, id card, patient id and
		// status, and returns the whole list unpaged. pageout stays null in the reply. A missing
		// implementation throws PNBClientException, which the catch returns as "-1" with its
		// message.
		HisQueryOrderOutInfo hisout = null;
		// This method never sets pageout, so the reply carries no paging info.
		PageActionOutInfo pageout = null;
		try
		{
			/**初始化请求参数**/
			HisQueryOrderInInfo hisQueryInfo = new HisQueryOrderInInfo(
					authInfo.getSource(), queryBuilder.getOrderId(),
					queryBuilder.getReserveMobile(),
					queryBuilder.getPatientName(),
					queryBuilder.getPatientidCard(),
					queryBuilder.getPatientid(), "","",
					queryBuilder.getStatus(),
					"", "","","");

			/**取得对应方法接口**/
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,
					"getHisOrderInfo");
			if(reserveRegManagerExt == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"执行获取his订单列表getHisOrderInfo时，未查找到预约挂号接口IReserveInternal实现类！");
				// Thrown rather than returned, so the catch turns it into a reply with this
				// message.
				throw new PNBClientException(2, "未查找到预约挂号接口IReserveInternal实现类！");
			}
			String MethodsName = "getHisOrderInfo";
			/**返回是否使用扩展方法**/
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			// Configuration "1" picks SP_QueryOrderList_JAVA, any other value
			// QueryOrderListComp_JAVA.
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(is_used_extmethod)?"SP_QueryOrderList_JAVA":"QueryOrderListComp_JAVA",
							authInfo.getPlatformId(),
							2,
							MethodsName);
			/**查询HIS订单列表**/
			hisout = reserveRegManagerExt.GetHisOrderList(hisQueryInfo,coninfo);
			// A null reply or an rc other than "1" fails. The message comes from errormsg, or the
			// default text.
			if(hisout == null || !"1".equals(hisout.getRc()))
				return new GetOrderOutInfo("-1",StringUtil.getErrormsg(hisout,"errormsg", "获取HIS订单失败"));

			// The HIS order list is placed directly into the reply.
			out = new GetOrderOutInfo("1",hisout.getOrderlist(),pageout,hisout.getErrormsg());
		}catch(Exception e)
		{
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
			return new GetOrderOutInfo("-1",e.getMessage());
		}
		return out;
	}

	@Override
	public GetOrderOutInfo getOrderInfo(AuthInfo authInfo,
										GetOrderInfo queryBuilder) {
		/**初始化返回对象**/
		GetOrderOutInfo out = null;
		HisQueryOrderOutInfo hisout = null;
		// The same HIS query as getHisOrderInfo, under the same key and procedure names, but it
		// passes the order state and the ext info, and it pages the result in memory.
		PageActionOutInfo pageout = new PageActionOutInfo();
		try
		{
			/**初始化请求参数**/
			HisQueryOrderInInfo hisQueryInfo = new HisQueryOrderInInfo(
					authInfo.getSource(), queryBuilder.getOrderId(),
					queryBuilder.getReserveMobile(),
					queryBuilder.getPatientName(),
					queryBuilder.getPatientidCard(),
					queryBuilder.getPatientid(), "","",
					queryBuilder.getOrderState(),
					queryBuilder.getExtInfo(), "","","");

			/**取得对应方法接口**/
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,
					"getHisOrderInfo");
			// A missing implementation is thrown and handled by the catch, exactly as in
			// getHisOrderInfo.
			if(reserveRegManagerExt == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"执行获取his订单列表getHisOrderInfo时，未查找到预约挂号接口IReserveInternal实现类！");
				throw new PNBClientException(2, "未查找到预约挂号接口IReserveInternal实现类！");
			}
			String MethodsName = "getHisOrderInfo";
			/**返回是否使用扩展方法**/
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(is_used_extmethod)?"SP_QueryOrderList_JAVA":"QueryOrderListComp_JAVA",
							authInfo.getPlatformId(),
							2,
							MethodsName);
			/**查询HIS订单列表**/
			hisout = reserveRegManagerExt.GetHisOrderList(hisQueryInfo,coninfo);
			if(hisout == null || !"1".equals(hisout.getRc()))
				return new GetOrderOutInfo("-1",StringUtil.getErrormsg(hisout,"errormsg", "获取HIS订单失败"));

			/**对返回数据进行分页**/
			List<OrderDetailNewInfo> _list = Arrays.asList(hisout.getOrderlist());
			// The full HIS list is paged in memory. pageout is returned inside the reply.
			_list = PageUtils.getPageList(_list, queryBuilder.getPageactionin(), pageout);
			// The page is copied back into a typed OrderDetailNewInfo array for the reply.
			out = new GetOrderOutInfo("1",_list.toArray(new OrderDetailNewInfo[_list.size()]),pageout,hisout.getErrormsg());
		}catch(Exception e)
		{
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
			return new GetOrderOutInfo("-1",e.getMessage());
		}
		return out;
	}

	@Override
	public DoctorSchedulePartTimeOutInfo getSchedulePartTime(
			AuthInfo authInfo, DoctorSchedulePartTimeInInfo queryBuilder) {
		/**初始化返回对象**/
		DoctorSchedulePartTimeOutInfo out = null;
		// Passes the caller's request straight to HIS with no field mapping. When rc is "1" it
		// returns HIS's own reply object. Any other rc is turned into "-1" with HIS's message.
		String methodName = "getSchedulePartTime";//方法接口名称
		try
		{
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(
					ConstantUtil.IReserveInternalName, methodName);
			if(reserveRegManagerExt == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"执行从HIS获取分时信息方法"+methodName+"时，未查找到预约挂号接口IReserveInternal实现类！");
				return new DoctorSchedulePartTimeOutInfo("-1","执行从HIS获取分时信息方法"+methodName+
						"时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			/**返回是否使用扩展方法**/
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName, methodName);
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(is_used_extmethod)?"GETSCHEDULEPARTTIME_SP_JAVA":"GETSCHEDULEPARTTIME_COMP_JAVA",
							authInfo.getPlatformId(),
							2,
							methodName);
			// The request object is handed to HIS unchanged, together with the connection info.
			out = reserveRegManagerExt.getSchedulePartTime(queryBuilder,coninfo);
			if(out == null)
				return new DoctorSchedulePartTimeOutInfo("-1","调用HIS获取分时信息返回为空");
			// On success the caller receives HIS's object itself, not a copy.
			if("1".equals(out.getRc()))
			{
				return out;
			}else{
				return new DoctorSchedulePartTimeOutInfo("-1",out.getErrormsg());
			}
		}catch(Exception e)
		{
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					"执行从HIS获取分时信息方法"+methodName+"异常", e);
			return new DoctorSchedulePartTimeOutInfo("-1","执行从HIS获取分时信息方法"+methodName+"异常");
		}
	}

	@Override
	public DoctorSchedulePartTimeNewOutInfo getSchedulePartTimeAllInfo(
			AuthInfo authInfo, DoctorSchedulePartTimeNewInInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	/**
	 * 查询某时段内的医生排班列表
	 */
	@Override
	public GetSpecScheduleListOutInfo getSpecScheduleList(AuthInfo authInfo,
														  GetSpecScheduleListInInfo queryBuilder) {
		// Lists schedules for a date range, filtered by department, doctor, hospital, schedule
		// type, specialty and time interval. When rc is "1", the HIS items are paged in memory and
		// returned as they are. Otherwise the reply is "-1" with HIS's message or a no-data text.
		String methodName = "getSpecScheduleList";//方法接口名称
		GetSpecScheduleListOutInfo outInfo = new GetSpecScheduleListOutInfo();
		PageActionOutInfo pageActionOutInfo = new PageActionOutInfo();
		try
		{
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(
					ConstantUtil.IReserveInternalName, methodName);
			if(reserveRegManagerExt == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"执行从HIS获取排班列表方法getScheduleList时，未查找到预约挂号接口IReserveInternal实现类！");
				return new GetSpecScheduleListOutInfo("-1",
						"执行从HIS获取排班列表方法getScheduleList时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			/**返回是否使用扩展方法**/
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName, methodName);
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(is_used_extmethod)?"GET_SPECSCHEDULE_LIST_SP_JAVA":"GET_SPECSCHEDULE_LIST_COMP_JAVA",
							authInfo.getPlatformId(),
							2,
							methodName);

			// The eight filters are copied one to one from the caller's request.
			HisGetSpecScheduleListInInfo hisinfo = new HisGetSpecScheduleListInInfo();
			hisinfo.setDeptcode(queryBuilder.getDeptcode());
			hisinfo.setDoctorno(queryBuilder.getDoctorno());
			hisinfo.setHospitalID(queryBuilder.getHospitalID());
			hisinfo.setOutpdatestart(queryBuilder.getOutpdatestart());
			hisinfo.setOutpdateend(queryBuilder.getOutpdateend());
			hisinfo.setScheduleType(queryBuilder.getScheduleType());
			hisinfo.setSpecialty(queryBuilder.getSpecialty());
			hisinfo.setTimeinterval(queryBuilder.getTimeinterval());

			/******调用HIS方法*******/
			HisGetSpecScheduleListOutInfo rtn = reserveRegManagerExt.getSpecScheduleList(hisinfo,coninfo);
			// A null reply is reported as empty information. The rc check below decides between
			// paging and HIS's error text.
			if(rtn != null)
			{
				if("1".equals(rtn.getRc()))
				{
					DoctorScheduleListInfo[] array = rtn.getList();
					if(array != null && array.length > 0)
					{/*****对返回数据进行分页*****/
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"从HIS获取某时段内的医生排班列表返回大小为："+array.length);
						List<DoctorScheduleListInfo> _list = Arrays.asList(array);
						// The page is taken with getPagein, and pageActionOutInfo is returned in
						// the reply.
						_list = PageUtils.getPageList(_list, queryBuilder.getPagein(), pageActionOutInfo);
						outInfo = new GetSpecScheduleListOutInfo(ConstantUtil.code00,"查询成功",_list.toArray(
								new DoctorScheduleListInfo[_list.size()]),pageActionOutInfo);
					}else{
						outInfo = new GetSpecScheduleListOutInfo("-1","暂无数据！");
					}
				}else{
					outInfo = new GetSpecScheduleListOutInfo("-1",rtn.getErrormsg());
				}
			}else{
				outInfo = new GetSpecScheduleListOutInfo("-1","返回信息为空！");
			}
		}catch(Exception e)
		{
			outInfo = new GetSpecScheduleListOutInfo("-1","获取医生信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"获取某时段内的医生排班列表执行"+methodName+"异常",e);
		}
		return outInfo;
	}

	/**
	 * Creates the platform order and sends the lock. It checks the reserve source for the
	 * hospital, gets a new PINKEY that is also used as the order id, builds the lock info and fees
	 * from the request's ext info, inserts the order row, then calls the shared connector's
	 * newOrderV2. Every failure is rethrown as PNBClientException with rc -1. An rc 2 exception
	 * keeps its message, and all others get a fixed text.
	 */
	private OrderNewInfo newOrder(AuthInfo authInfo, DoOrderInInfo doOrderInInfo) throws PNBClientException {
		// The schedule and part-time ids go into both the order row and the lock info.
		String scheduleId = doOrderInInfo.getScheduleId();
		String parttimeid = doOrderInInfo.getParttimeid();

		OrderNewInfo orderNewInfo = null;
		OrderFeesInfo orderFeesInfo = new OrderFeesInfo();
		OrderInfo orderInfo = new OrderInfo();
		// Stays null until a PINKEY is obtained, so a log message for an early failure names a
		// null order.
		String guid = null;
		try {
			// The reserve-source check runs first. If it throws, the handling below converts the
			// exception, and no PINKEY is taken.
			MedicalReserveManagerTool
					.Instance().isReserveSource(doOrderInInfo.getHospitalId(), doOrderInInfo.getReserveSource(), authInfo);

			// 获取PINKEY
			String pinkey = MedicalReserveManagerTool.GetNewPINKEY(doOrderInInfo.getHospitalId(), authInfo);
			// An empty PINKEY throws with rc 2, so its message reaches the caller unchanged.
			if (StringUtil.isEmpty(pinkey)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>获取PINKEY失败！");
				throw new PNBClientException(2, "获取数字订单号失败！");
			}
			// guid and pinkey are the same value, so a new order's id and pin key are always
			// equal.
			guid = pinkey;

			// One timestamp string serves both the lock info and, parsed back into a Date, the
			// insert, so the two always agree.
			String currentTime = DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss");

			// Lock flag 1 marks a lock request. orderFeesInfo and orderInfo are filled by this
			// call and then used by the insert.
			ReserveLockingInfoExt rlki = getReserveLockInfo(doOrderInInfo, pinkey, 1, currentTime, orderFeesInfo,
					orderInfo);

			// The row is inserted before the lock is sent. A failure in newOrderV2 therefore
			// throws after the row already exists.
			ReserveDptDao.Instatnce().insertOrder(doOrderInInfo.getReserveSource(), doOrderInInfo.getReserveMobile(),
					doOrderInInfo.getHospitalId(), scheduleId, parttimeid, rlki.getOpCreator(), guid, pinkey,
					DateUtils.stringToDate(currentTime, "yyyy-MM-dd HH:mm:ss"), orderFeesInfo, orderInfo,
					doOrderInInfo.getCreator(), rlki.getPatientid(), doOrderInInfo.getPatientIdCard());

			LogUtil.CallFlowLogV2(authInfo.getPlatformId(),
					"新建订单,订单号[" + guid + "],手机号[" + doOrderInInfo.getReserveMobile() + "]向数据库添加订单成功");

			// The shared pooled connector sends the lock request that was built above.
			connector.newOrderV2(rlki, authInfo);

			// The reply carries guid as the order id, the fees as Double, pinkey, the order time,
			// the pay registration fee as text and the serial number from the lock info.
			orderNewInfo = new OrderNewInfo(guid, Double.valueOf(orderFeesInfo.getReservefee()),
					Double.valueOf(orderFeesInfo.getClinicfee()), Double.valueOf(orderFeesInfo.getRegistrationfee()),
					pinkey, currentTime, String.valueOf(orderFeesInfo.getPayregfee()), rlki.getSerinalNo());

			return orderNewInfo;
		} catch (Exception e) {
			// Logged with the guid, which is null if the failure happened before the PINKEY was
			// obtained.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单[" + guid + "]锁号处理异常", e);
			// The rethrown exception always has rc -1. Only an original rc 2 keeps its message.
			if (e instanceof PNBClientException) {
				PNBClientException pnbex = (PNBClientException) e;
				if (pnbex.getRc() == 2) {
					throw new PNBClientException(-1, pnbex.getMessage());
				} else {
					throw new PNBClientException(-1, "新建订单失败（DBMS）");
				}
			} else {
				throw new PNBClientException(-1, "新建订单失败");
			}
		}
	}

	/**
	 * 设置预约锁号相关信息
	 * 
	 * @param doOrderInInfo
	 *            下单信息
	 * @param pinkey
	 *            PINKEY
	 * @param LockFlag
	 *            -1表示取消 1表示锁号
	 * @param CurrentTime
	 *            yyyy-MM-dd HH:mm:ss
	 * @param orderFeesInfo 
	 * @param orderinfo 
	 * @return 锁号信息
	 */
	public ReserveLockingInfoExt getReserveLockInfo(DoOrderInInfo doOrderInInfo, String pinkey, int LockFlag,
			String CurrentTime,  OrderFeesInfo orderFeesInfo, OrderInfo orderinfo) throws Exception {
		// Builds the lock request: the pinkey serves as both order id and pin key. When the ext
		// info JSON is present, the department, doctor, clinic and register fees, time interval
		// and clinic type name are read from it. The fees are copied into orderFeesInfo and the
		// codes into orderinfo, which the caller then inserts.
		ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();
		rlki.setOrderId(pinkey);
		rlki.setPinkey(pinkey);
		rlki.setLockFlag(LockFlag); // 锁号为1 解锁为-1
		rlki.setPatientIdCard(doOrderInInfo.getPatientIdCard());

		Map extInfo = null;
		// Without ext info, none of the HIS codes or fees are set here, and orderFeesInfo and
		// orderinfo stay as the caller created them.
		if (!StringUtil.isEmpty(doOrderInInfo.getExtInfo())) {
			extInfo = (Map) JSONParser.toObject(doOrderInInfo.getExtInfo(), Map.class);

			// 从排班信息里获取科室编号、医生号、医事费用/管理费用、挂号费用、时间段。
			rlki.setHISDeptCode(String.valueOf(extInfo.get("DeptCode")));
			// A missing key becomes the text "null" through String.valueOf. The same applies to
			// the department code.
			rlki.setHISDoctorNo(String.valueOf(extInfo.get("DoctorNo")));

			// Guava's Doubles.tryParse returns null instead of throwing for text it cannot parse,
			// including the "null" produced by a missing key.
			rlki.setClinicFee(Doubles.tryParse(String.valueOf(extInfo.get("ClinicFee"))));
			rlki.setRegistrationFee(Doubles.tryParse(String.valueOf(extInfo.get("RegisterFee"))));

			// The fees stored with the order are the exact values set on the lock info.
			orderFeesInfo.setClinicfee(rlki.getClinicFee());
			orderFeesInfo.setRegistrationfee(rlki.getRegistrationFee());

			// The codes, time interval and clinic type written to the order match what the lock
			// carries.
			orderinfo.setDept_code(rlki.getHISDeptCode());
			orderinfo.setDoctor_no(rlki.getHISDoctorNo());
			orderinfo.setTime_interval(String.valueOf(extInfo.get("TimeInterval")));
			orderinfo.setClinic_type_name(String.valueOf(extInfo.get("ClinicTypeName")));	
		}

		// The schedule, part-time and hospital ids are set twice, once as HIS ids and once as
		// platform ids, all taken from the request.
		rlki.setHisScheduleId(doOrderInInfo.getScheduleId());
		rlki.setHisParTimeId(doOrderInInfo.getParttimeid());
		rlki.setHospitalId(doOrderInInfo.getHospitalId());
		rlki.setOrderTime(CurrentTime);
		rlki.setReserveMobile(doOrderInInfo.getReserveMobile());
		rlki.setReserveSource(doOrderInInfo.getReserveSource());

		// 扩展信息
		rlki.setExtinfo(doOrderInInfo.getCreator());

		// 锁号信息
		rlki.setPtParTimeId(doOrderInInfo.getParttimeid());
		// The platform schedule id is the same request value as the HIS schedule id set above.
		rlki.setPtScheduleId(doOrderInInfo.getScheduleId());
		rlki.setHospitalId(doOrderInInfo.getHospitalId());
		rlki.setPatientName(doOrderInInfo.getPatientName());
		rlki.setMacNum(doOrderInInfo.getMacNum());
		rlki.setPatientSex(doOrderInInfo.getPatientSex());

		rlki.setBirthday(doOrderInInfo.getPatientBirthday());
		rlki.setMedicalCardNum(doOrderInInfo.getMedicalRecord());
		// The creator text is stored both as extinfo and through initExtInfo.
		rlki.initExtInfo(doOrderInInfo.getCreator());
		return rlki;
	}

	/**
	 * Builds the unlock request that cancelOrder uses, from a stored order row. It sets lock flag
	 * -1, copies the ids and codes, and formats reserve_date as yyyy-MM-dd HH:mm:ss. reserve_date
	 * must be a Date; a null value fails in format, and cancelOrder's catch handles the exception.
	 */
	public ReserveLockingInfoExt getReserveUnLockInfo(Map orderMap) throws Exception {
		ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();

		// The order id comes from the reserve_id column, not from the caller's input.
		String orderId = String.valueOf(orderMap.get("reserve_id"));
		String pinKey = String.valueOf(orderMap.get("pin_key"));
		String hospitalId = String.valueOf(orderMap.get("hospital_id"));
		String scheduleid = String.valueOf(orderMap.get("schedule_id"));
		String reserveSource = String.valueOf(orderMap.get("reserve_source"));
		String reserveMobile = String.valueOf(orderMap.get("reserve_mobile"));
		// A cast, so a column that is not a Date throws ClassCastException to the caller.
		Date time = (Date) orderMap.get("reserve_date");
		String parttimeId = String.valueOf(orderMap.get("parttime_id"));
		String pt_deptcode = String.valueOf(orderMap.get("dept_code"));
		String pt_doctorno = String.valueOf(orderMap.get("doctor_no"));
		String patientIdCard = String.valueOf(orderMap.get("patient_id_card"));
		// A new SimpleDateFormat is created for each call, because that class is not thread-safe
		// and a shared instance would need locking.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		rlki.setOrderId(orderId);
		rlki.setLockFlag(-1);
		rlki.setHISDeptCode(pt_deptcode);
		rlki.setHISDoctorNo(pt_doctorno);
		rlki.setHisScheduleId(scheduleid);
		rlki.setHisParTimeId(parttimeId);
		rlki.setOrderTime(df.format(time));
		rlki.setReserveMobile(reserveMobile);
		rlki.setReserveSource(reserveSource);
		rlki.setPinkey(pinKey);
		// The stored extinfo column is used as it is, and may be null.
		rlki.initExtInfo((String) orderMap.get("extinfo"));

		// 锁号信息
		rlki.setPtParTimeId(parttimeId);
		rlki.setPtScheduleId(scheduleid);
		rlki.setHospitalId(hospitalId);
		rlki.setPatientIdCard(patientIdCard);

		return rlki;
	}


	/**
	 * Copies the order id, the payment fields from YYPubPaymentInfo, the JSON ext map, isPay, the
	 * source, the pay code and the position code into the input object that ConfirmOrderPay works
	 * on.
	 */
	private ComfirmPayInInfo getComfirmPayInInfo(AuthInfo authInfo, ConfirmPayInnerInfo queryBuilder) {
		ComfirmPayInInfo info = new ComfirmPayInInfo();
		YYPubPaymentInfo yypubinfo = queryBuilder.getYypubinfo();
		info.setOrderId(queryBuilder.getOrderId());
		info.setPayNumber(yypubinfo.getPayid());
		info.setPayType(yypubinfo.getPaytype());
		info.setPayDate(yypubinfo.getPaydate());
		info.setExtMap(queryBuilder.getJson());

		// The amount is kept as text. ConfirmOrderPay parses it as a double inside its try.
		info.setPayMoney(queryBuilder.getYypubinfo().getAmount());
		info.setOutTradeNo(yypubinfo.getOut_trade_no());
		info.setIsPay(queryBuilder.getIsPay());
		info.setReserveSource(authInfo.getSource());
		info.setPayCode(queryBuilder.getPayCode());
		info.setPositionCode(queryBuilder.getPositionCode());
		return info;
	}

	@Override
	public GetStopOrderoutInfo getStopOrder(AuthInfo authInfo, GetStopOrderInInfo queryBuilder) {
		// Passes the request to HIS unchanged. When rc is "1" and the order array is non-empty, it
		// builds a new reply with code00 and no paging. Otherwise the reply is "-1" with HIS's
		// message or a no-data text.
		String methodName = "getStopOrder";
		GetStopOrderoutInfo outInfo = new GetStopOrderoutInfo();
		try {
			
			// 调用接口定义好的方法
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(
					ConstantUtil.IReserveInternalName, methodName);
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取排班列表方法getStopOrder时，未查找到预约挂号接口IReserveInternal实现类！");
				return new GetStopOrderoutInfo("-1", "执行从HIS获取停诊订单列表方法getStopOrder时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName, methodName);
			InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "GET_STOPORDER_LIST_SP_JAVA"
					: "GET_STOPORDER_LIST_COMP_JAVA", authInfo.getPlatformId(), 2, methodName);

			// 方法执行
			GetStopOrderoutInfo rtn = reserveRegManagerExt.getStopOrder(queryBuilder, coninfo);

			// A null reply is reported as empty information. An rc other than "1" passes HIS's
			// message through.
			if (rtn != null) {
				// The order array is returned whole, since this method does no paging.
				if ("1".equals(rtn.getRc())) {
					OrderDetailNewInfo[] array = rtn.getOrderDetailInfo();
					if (array != null && array.length > 0) {
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取停诊订单列表返回大小为：" + array.length);
						outInfo = new GetStopOrderoutInfo(ConstantUtil.code00, array, "查询成功");
					} else {
						outInfo = new GetStopOrderoutInfo("-1", "暂无数据！");
					}
				} else {
					outInfo = new GetStopOrderoutInfo("-1", rtn.getErrormsg());
				}
			} else {
				outInfo = new GetStopOrderoutInfo("-1", "返回信息为空！");
			}
		} catch (Exception e) {
			outInfo = new GetStopOrderoutInfo("-1", "获取停诊订单列表异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取停诊订单列表执行getStopOrder异常", e);
		}
		return outInfo;
	}

	@Override
	public GetDoctorScheduleDetailByPageOutInfo reserveGetDoctorScheduleDetailByPage(AuthInfo authInfo,
			GetDoctorScheduleDetailByPageInInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public ReserveGetDoctorScheduleDetailInfoListOutInfo reserveGetDoctorScheduleDetailInfoList(AuthInfo authInfo,
			ReserveGetDoctorScheduleDetailInfoListInInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public ReserveGetDoctorScheduleFlagExtListOutInfo reserveGetDoctorScheduleFlagExtList(AuthInfo authInfo,
			ReserveGetDoctorScheduleFlagExtListInInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public ReserveGetDoctorScheduleFlagListOutInfo reserveGetDoctorScheduleFlagList(AuthInfo authInfo,
			ReserveGetDoctorScheduleFlagListInInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public ReserveGetDoctorScheduleFlagListByWhOutInfo reserveGetDoctorScheduleFlagListByWh(AuthInfo authInfo,
			ReserveGetDoctorScheduleFlagListByWhInInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public ReserveGetDoctorScheduleListOutInfo reserveGetDoctorScheduleList(AuthInfo authInfo,
			ReserveGetDoctorScheduleListInInfo queryBuilder) {
		// Returns HIS's reply object itself whenever it is not null, whatever its rc. Only a null
		// reply or an exception is turned into "-1".
		ReserveGetDoctorScheduleListOutInfo out = null;
		String methodName = "GetDoctorScheduleList";
		try {

			// 调用接口定义好的方法
			// 获取调用方法实例
			IReserveInternal reserveInternal = InterFaceHelp
					.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName, methodName);
			if (reserveInternal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "未查找到预约挂号接口IReserveInternal实现类！");
				return new ReserveGetDoctorScheduleListOutInfo("-1", "未查找到预约挂号接口IReserveInternal实现类！");
			}
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName, methodName);
			// Configuration "1" picks GetDoctorScheduleListSP_JAVA, any other value
			// GetDoctorScheduleListCOMP_JAVA.
			InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "GetDoctorScheduleListSP_JAVA"
							: "GetDoctorScheduleListCOMP_JAVA",
							authInfo.getPlatformId(), 2, methodName);

			// 方法执行
			out = reserveInternal.GetDoctorScheduleList(queryBuilder, coninfo);
			// No rc check is made here, so a HIS failure reply reaches the caller as HIS sent it.
			if (out != null) {
				return out;
			} else {
				return new ReserveGetDoctorScheduleListOutInfo("-1", "获取医生排班HIS返回为空");
			}

		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取医生的排班信息调用异常", e);
			out = new ReserveGetDoctorScheduleListOutInfo("-1", "调用获取医生排班HIS接口异常");
			return out;
		}
	}

	@Override
	public ReserveNewOrderOutInfo reserveNewOrder(AuthInfo authInfo, ReserveNewOrderInfo registerInfo) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public ScheduleStopTreatmentOutInfo scheduleStopTreatment(AuthInfo authInfo, ScheduleStopTreatListInInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public UpdateOrderOutInfo updateOrder(AuthInfo authInfo, UpdateOrderInfo orderMoreInfo) {
		// Not implemented here. It returns null.
		return null;
	}


	/**
	 * 组装微信返回信息
	 * 
	 * @param hospitalid
	 * @param requestId
	 * @param Orderid
	 * @param payId
	 * @param patientid
	 * @param payMoney
	 * @param merchantNum
	 * @return
	 */
	private WeChatOrderInfo getWeChatOrderInfo(String hospitalid,
			String requestId, String Orderid, String payId, String patientid,
			String payMoney, String merchantNum) {
		// Builds the WeChat order row. The order id fills both orderid and sourceorderid, the pay
		// id becomes the WeChat order id, and the merchant number becomes the account. Opttype "5"
		// and mode "4" are fixed, and serviceid is empty.
		WeChatOrderInfo wechatorderinfo = new WeChatOrderInfo();
		wechatorderinfo.setBody("预约挂号支付");
		wechatorderinfo.setHospitalid(hospitalid);
		wechatorderinfo.setOpttype("5");
		wechatorderinfo.setOrderid(Orderid);
		wechatorderinfo.setPatientid(patientid);
		wechatorderinfo.setRequestid(requestId);
		wechatorderinfo.setServiceid("");
		// The source order id is the same platform order id as orderid.
		wechatorderinfo.setSourceorderid(Orderid);
		wechatorderinfo.setTotalfee(payMoney);
		wechatorderinfo.setWechataccount(merchantNum);
		wechatorderinfo.setWechatmode("4");
		wechatorderinfo.setWechatorderid(payId);
		return wechatorderinfo;
	}
	
	/**
	 * 封装支付宝返回信息
	 * @param hospitalid
	 * @param requestId
	 * @param OutTradeNo
	 * @param payId
	 * @param patientid
	 * @param payMoney
	 * @param merchantNum
	 * @return
	 */
	private AlipayOrderInfo getAlipayOrderInfo(String hospitalid,
			String requestId, String OutTradeNo, String payId, String patientid,
			String payMoney, String merchantNum) {
		// Builds the Alipay order row. ConfirmOrderPay passes the platform order id as OutTradeNo.
		// The pay money fills both the total fee and the receipt amount, and the mode is fixed at
		// "6".
		AlipayOrderInfo alipayOrderInfo = new AlipayOrderInfo();
		alipayOrderInfo.setOrdertitle("预约挂号支付");
		alipayOrderInfo.setHospitalid(hospitalid);
		alipayOrderInfo.setOpttype("5");
		// OutTradeNo fills both orderid and sourceorderid, as the order id does in the WeChat row.
		alipayOrderInfo.setOrderid(OutTradeNo);
		alipayOrderInfo.setPatientid(patientid);
		alipayOrderInfo.setRequestid(requestId);
		alipayOrderInfo.setSourceorderid(OutTradeNo);
		alipayOrderInfo.setTotalfee(payMoney);
		alipayOrderInfo.setAlipayaccount(merchantNum);
		alipayOrderInfo.setAlipaymode("6");
		alipayOrderInfo.setAlipayorderid(payId);
		// The receipt amount repeats the total fee, so the row never records a partial receipt.
		alipayOrderInfo.setReceiptamount(payMoney);
		return alipayOrderInfo;
	}
	
	/**
	 * 平台交易号置换为his预约交易号
	 * @param orderId
	 * @param obj
	 * @param type 1 锁号；2订单结果确认；3订单支付确认；4签到；5退号
	 */
	public static void setHisOrderToIn(String orderId, Object obj, int type) throws Exception {
		// Does nothing unless is_used_hisorderId is set to something other than "-1", the order
		// has a cached HIS row, and that row's his_reserve_id is non-empty. Only then does it
		// write the HIS id into obj according to type. obj must be the class that type expects, or
		// the cast throws ClassCastException; for example, type 3 with an OrdeCheckInInfo throws.
		// Types outside 1 to 5 change nothing.
		String is_orderId = VerifyHelp.getBusConfig("is_used_hisorderId");
		// An empty setting and "-1" both turn the feature off, and the method returns before
		// touching the database.
		if (StringUtil.isEmpty(is_orderId) || "-1".equals(is_orderId)) {
			return;
		}
		//数据库取缓存数据
		ReserveQzjDao dao = new ReserveQzjDao();
		// The HIS order number is read from a cached row keyed by the platform order id.
		HashMap<String, Object> ordermap = dao.getHisOrderMsgById(orderId);
		if (ordermap == null || ordermap.size() == 0) {
			return;
		}
		String his_reserve_id = String.valueOf(ordermap.get("his_reserve_id"));
		// An empty HIS id leaves obj untouched, so callers go on with the platform values.
		if (StringUtil.isEmpty(his_reserve_id)) {
			return;
		}
		
		// Type 1 is the lock request, which only receives the HIS order id.
		if (type == 1) {
			ReserveLockingInfoExt order = (ReserveLockingInfoExt)obj;
			order.setHisOrderId(his_reserve_id);
		} else if (type == 2) {
			// Type 2 also copies the schedule id, the part-time id and the source name from the
			// cached row.
			OrderFinishedInfo order = (OrderFinishedInfo)obj;
			order.setHisOrderId(his_reserve_id);
			order.setScheduleId(String.valueOf(ordermap.get("schedule_id")));
        	order.setPartTimeId(String.valueOf(ordermap.get("parttime_id")));
        	order.setReserveSourceName(String.valueOf(ordermap.get("reserve_source_name")));
		} else if (type == 3) {
			ComfirmPayInInfo order = (ComfirmPayInInfo)obj;
			order.setHisOrderId(his_reserve_id);
		} else if (type == 4) {
			// For a check-in, only an empty or blank Ext1 is replaced, so a value supplied by the
			// caller wins.
			OrdeCheckInInfo order = (OrdeCheckInInfo)obj;
			if (StringUtil.isEmpty(order.getExt1()) || StringUtil.isEmpty(order.getExt1().trim())) {
				order.setExt1(his_reserve_id);
			}
		} else if (type == 5) {
			// Type 5 writes the HIS number into the refund request's HisOrderNO field.
			ReserveBackOrderInInfo info = (ReserveBackOrderInInfo)obj;
			info.setHisOrderNO(his_reserve_id);
		}
	}
	
	@Override
	public void CancelExpireOrder(AuthInfo authInfo, Map ordermap) {
		// Delegates to CheckOrderOverdue.cancelHisOrderV2 and creates a new helper on every call.
		CheckOrderOverdue checkOrder = new CheckOrderOverdue();
		checkOrder.cancelHisOrderV2(ordermap, authInfo);
	}

	@Override
	public RefundWriteToHisOutInfo RefundWriteToHis(AuthInfo authInfo,
			RefundWriteToHisInInfo inInfo) {
		
		// 出参
		RefundWriteToHisOutInfo OutInfo = null;
		// Writes a channel refund back to HIS. It finds the original payment in bus_pay_inmaster
		// by hospital, payflowno and patient, and decides between same-day S2 and later S3. It
		// reads the terminal and trace numbers from the stored response JSON and fills in the HIS
		// order id and channel code. Then it calls HIS, adds a platform refund record, and marks
		// the original transaction as refunded.
		try {
			IReserveInternal ireserveinternal = InterFaceHelp
					.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,
							"RefundWriteToHis");
			if (ireserveinternal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new RefundWriteToHisOutInfo("-1", "请检查预约退号接口配置实现类是否存在！");
			}
			// A new record id is taken before any lookup. It becomes both the HIS PowerTranId and
			// the refund record's id.
			String recodeId = YYJSDao.getInstance().GetRecodeId(authInfo);
			String payflowNo = inInfo.getPayflowNo();
			String patientId = inInfo.getPatientId();
			// These three values are placed inside quoted literals in the query below. Each passes
			// through String.valueOf and has its single quotes doubled first, so a null value
			// becomes the text "null" and is matched as such.
			String hospitalId = inInfo.getHospitalId();
			
			/** 根据原始交易流水号查找平台记录，参数中的单引号做转义 **/
			String sql = new StringBuilder("select orderid,paymode,merchantnum,accountnum,payamount,responsemsg,trantime from bus_pay_inmaster ")
					.append("where hospital_id='").append(String.valueOf(hospitalId).replace("'", "''")).append("' ")
					.append("and payflowno='").append(String.valueOf(payflowNo).replace("'", "''")).append("' ")
					.append("and patientid='").append(String.valueOf(patientId).replace("'", "''")).append("'").toString();
			YYJSDao yyjsdao = new YYJSDao();
			HashMap<String, Object> yyhashmap = yyjsdao.GetBusPayMsg(sql);
			// No matching payment row stops the flow before HIS is contacted.
			if (yyhashmap == null || yyhashmap.size() == 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), 
						new StringBuilder("【原交易流水号】").append(payflowNo).append("，未查找到平台交易数据！").toString());
				return new RefundWriteToHisOutInfo("-1","未查找到数据，确认传入参数是否正确！");
			}
			// The stored orderid is the original transaction id, used to find the master record
			// and to update its state.
			String tranid = String.valueOf(yyhashmap.get("orderid"));//流水号
			String paymode = String.valueOf(yyhashmap.get("paymode"));//渠道付款类型
			String merchantnum = String.valueOf(yyhashmap.get("merchantnum"));//商户号
			String responseid = String.valueOf(yyhashmap.get("responsemsg"));//交易返回报文
			String tranCardNum = String.valueOf(yyhashmap.get("accountnum"));
			String tranDate = String.valueOf(yyhashmap.get("trantime"));
			// payamount must be present and numeric. Otherwise the parse throws and the catch
			// returns the generic write-back failure.
			double payAmount = Double.parseDouble(String.valueOf(yyhashmap.get("payamount")));//交易金额
			
			// The stored response JSON may parse to null. In that case the terminal and trace
			// numbers stay empty.
			Map map = (Map) JSONParser.toObject(responseid, HashMap.class);

			/* 获取支付平台记录 */
			Map masterRecordInfo = YYJSDao.getInstance().getMasterRecordInfo(tranid);

			// Both start empty and keep that value when no response JSON was stored.
			String termId = "";
			String traceNum = "";
			String tranCode = "";
			// Same-day is decided by comparing today's yyyy-MM-dd text with trantime as strings.
			// trantime must be exactly that text to count as same-day; a value with a time part,
			// or in any other format, gives S3.
			if (DateUtils.dateToString(new Date(), "yyyy-MM-dd").equals(tranDate)) {
				tranCode = "S2";//当日退费
			} else {
				tranCode = "S3";//非当日退费
			}
			// The keys TermId and TraceNum are read with exactly this capitalisation. A response
			// without them yields null values.
			if (map != null) {
				termId = (String) map.get("TermId");
				traceNum = (String) map.get("TraceNum");
			}
			// The original card number and amount from the payment row go to HIS along with the
			// caller's refund fields.
			inInfo.setTranCardNum(tranCardNum);
			inInfo.setOriginalAmount(payAmount);
			// The channel code comes from the master record's paychannelcode column.
			inInfo.setPowerPayChannel(String.valueOf(masterRecordInfo.get("paychannelcode")));
			// The HIS order id is found through the master record's busnumber value.
			HashMap<String, Object> ordermap = new ReserveQzjDao().getHisOrderMsgById(String.valueOf(masterRecordInfo.get("busnumber")));
			String hisOrderId = String.valueOf(ordermap.get("his_reserve_id"));
			inInfo.setHisOrderId(hisOrderId);
			inInfo.setPowerTranId(recodeId);
			inInfo.setTermId(termId);
			inInfo.setTraceNum(traceNum);
			inInfo.setMerchantNum(merchantnum);
			// HIS receives the filled request, including the new record id and the merchant
			// number.
			OutInfo = ireserveinternal.RefundWriteToHis(inInfo);
			// A failed HIS write-back returns before any platform record has changed.
			if (!OutInfo.getRc().equals(ConstantUtil.HISRETURNFLAG)) {
				String errormsg = OutInfo.getErrormsg();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "退费回写HIS失败！";
				}
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
				return new RefundWriteToHisOutInfo("-1", errormsg);
			}
			//新增一条退费信息
			boolean flag = yyjsdao.AddRefundBusMsg(recodeId, tranid,
					hospitalId, patientId, Integer.parseInt(paymode),
					inInfo.getRefundAmount(), payflowNo,
					authInfo.getSource(), 
					inInfo.getRefundTime(), inInfo.getRefundId(), merchantnum, tranCode);
			// If the refund record cannot be added after HIS accepted the refund, the original
			// transaction is updated with the failure text and flag 1, and the call fails.
			if (!flag) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						new StringBuilder("【原交易流水号】").append(payflowNo).append("，新增到平台数据库失败！").toString());
				// 更新原交易状态为失败
				yyjsdao.UpdateRefundMsgToMaster(tranid, "-退费回写his失败！", 1);
				// The reply is "-1" even though HIS already holds the refund. Only the log and the
				// master record show that.
				return new RefundWriteToHisOutInfo("-1", "退费回写his失败！");
			}
			// 更新原交易状态为成功
			flag = yyjsdao.UpdateRefundMsgToMaster(tranid, "-已退号，渠道已退费成功！");
			// The two-argument update marks the original as refunded with the success text. Its
			// failure also gives "-1".
			if (!flag) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						new StringBuilder("【原交易流水号】").append(payflowNo).append("，更新主表master状态异常！").toString());
				return new RefundWriteToHisOutInfo("-1", "退费回写HIS失败！");
			}
			// Success is reported only after HIS, the refund record and the master update have all
			// succeeded.
			OutInfo = new RefundWriteToHisOutInfo("1", "退费回写HIS成功！");
		} catch (Exception e) {
			OutInfo = new RefundWriteToHisOutInfo("-1","退费回写HIS异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "退费回写HIS异常！", e);
			// Besides the logged exception, the stack trace is also printed to standard error.
			e.printStackTrace();
		}
		return OutInfo;
	}

	@Override
	public ReturnConfirmInfo ConfirmOrderByMedicalCardPay(
			AuthInfo authInfo, ConfirmMedCardPayInnerInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public ReturnConfirmInfo ConfirmOrderBySamsPay(AuthInfo authInfo,
			ConfirmSamsPayInnerInfo queryBuilder) {
		// Not implemented here. It returns null.
		return null;
	}

	@Override
	public ReserveRefundConfirmOutInfo ReserveRefundConfirm(AuthInfo authInfo,
			ReserveRefundConfirmInInfo inInfo) {
		// Not implemented here. It returns null.
		return null;
	}

}
