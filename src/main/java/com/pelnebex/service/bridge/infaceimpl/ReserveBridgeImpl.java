package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.PayConsumeInInfo;
import com.pelnebex.common.info.ResponseData;
import com.pelnebex.common.info.ReturnResult;
import com.pelnebex.common.info.SamsLimitQueryInfo;
import com.pelnebex.common.info.TransParent;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PageActionUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.SamsUtils;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.internal.call.inface.his.IReserveInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.CheckOrderOverdue;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerTool;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerWsdl;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.OrderService;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveObjectConfig;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveRegManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.XMLParser;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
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
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseNewInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleDetailNewInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleNewFlag;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInfo;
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
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentAll;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleBaseInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlag;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagAll;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagExt;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorSchedulePartTimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleflagExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.GetStopSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalLimitRule;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalListAll;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnStopOrderAll;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleListAll;
import com.pelnebex.service.bridge.info.reserve.trans.SchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.StopOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.TrackBankCardTranOutInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;
import pnbclient.alias.SQLCommandService;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * Both managers and the DAO are static and shared by every instance and thread, so they must not
 * keep state for a single request.
 *
 * Adapts reservation queries to the schedule managers and wraps results in out-info objects.
 * Result codes: "1" or ConstantUtil.code00 means success, and "-1" means failure or no data. A
 * PNBClientException returns its message as the result message, while any other exception is
 * logged against the platform id of authInfo.
 *
 * Reserve bridge that forwards scheduling and order requests to the medical reserve managers.
 *
 * This bridge adapts the reserve requests to the shared MedicalReserveManager. Each method
 * converts failures into an out-info with code "-1" and logs them under the caller's platform id,
 * instead of throwing.
 *
 * Bridge for reservation queries. Every public method turns failures into an out object with code
 * "-1" plus a message, so callers get a result rather than an exception.
 *
 * Bridges a channel's appointment cancellation to the HIS cancel interface. On the refund path it
 * records the refund on the platform before calling HIS. Every failure comes back as rc "-1" with
 * a message; a success returns whatever HIS returned.
 *
 * 预约相关操作类
 *
 * Reservation bridge. Among others it holds the confirm-order flow that pays
 * a reservation with a stored-value account, checks the account limits,
 * records the transaction and confirms the appointment with the HIS.
 */
public class ReserveBridgeImpl implements IReserveBridge {
	/**
	 * These collaborators are static, so all instances of this bridge share the same DAO and the
	 * same two manager singletons.
	 */
	//dao类
	private static ReserveDptDao					reservedao							= new ReserveDptDao(); 
	//实时查询方式（预约挂号流程管理类，预约公共接口）
	private static MedicalReserveManager manager=MedicalReserveManager.getInstatnce();
	//原有查询方式（动态调用第三方预约接口）
	private static MedicalReserveManagerWsdl managerWsdl=MedicalReserveManagerWsdl.getInstatnce();

	/**
	 * 获取医院集合信息
	 */
	@Override
	public ReserveGetHosListOutInfo ReserveGetHospitalList(AuthInfo authInfo, ReserveGetHosListInInfo queryBuilder) {
		// Starts null and is assigned on every exit path: early returns build their own out-info,
		// and the outer catch builds a failure one, so the caller never receives null from this
		// method.
		ReserveGetHosListOutInfo OutInfo = null;
		try {
			//远程调用
			//1.先建服务
			//2.调用服务
			PageActionOutInfo pageout = new PageActionOutInfo();
			HospitalListAll hospitallistall = null;
			try {
				// Begin date, hospital id and reserve source pass through StringUtil.eString
				// before the call, while the page-in object from the caller goes through unchanged
				// together with the holder above and authInfo.
				hospitallistall = managerWsdl.getHospitalList(StringUtil.eString(queryBuilder.getBegindate()), StringUtil.eString(queryBuilder.getHospitalId()), StringUtil.eString(queryBuilder.getReserveSource()), queryBuilder.getPagein(),pageout,authInfo);
			} catch (PNBClientException e) {
				//记录日志
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医院集合信息", e);
				// A client-side failure here returns a fixed description instead of
				// e.getMessage(), so the caller cannot see the remote error text; the doctor and
				// schedule queries further down return the exception message instead.
				return new ReserveGetHosListOutInfo("-1", "预约订单获取医院集合信息");
			}
			//远程调用返回参数为空，一般情况下 远程调用返回值应该不可能为空
			if(hospitallistall==null){
				// The whole in-info is serialised to JSON into the error log, so a query that
				// produced no result object can be rebuilt from the log line alone.
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过参数queryBuilder：【"+JSONParser.fromObject(queryBuilder)+"】查询 ---》预约订单获取医院集合信息为空");
				return new ReserveGetHosListOutInfo("-1", "参数错误");
			}
			//存放医院集合信息
			List<HashMap<String, Object>> list = hospitallistall.getList();
			// A null row list and an empty one both fall to the no-data branch, which answers rc
			// -1 even though the remote call itself succeeded.
			if (list != null && list.size() > 0) {
				HospitalListInfo[] info = new HospitalListInfo[list.size()];
				for (int i = 0; i < list.size(); i++) {
					//hashmap 转成 实体类
					HospitalListInfo temp = this.getHospitalListInfo(list.get(i));
					info[i] = temp;
				}
				// Success is signalled with ConstantUtil.code00 rather than the literal "1" used
				// by several other queries in this class, so callers must accept both forms.
				OutInfo = new ReserveGetHosListOutInfo(ConstantUtil.code00, "查询成功",info, hospitallistall.getPageout());
				return OutInfo;
			}else{
				//无数据处理
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "预约订单获取医院集合信息为空");
				return new ReserveGetHosListOutInfo("-1", "暂无数据");
			}
		} catch (Exception e) {
			// Reached by any failure other than the client exception above, for example an error
			// thrown while converting one hospital row.
			OutInfo = new ReserveGetHosListOutInfo("-1", "获取医院信息数据异常！");
			//记录日志
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【ReserveGetHospitalList】方法异常", e);
		}
		return OutInfo;
	}
	/**
	 * 获取科室信息
	 */
	@Override
	public ReserveGetDeptListOutInfo ReserveGetDeptList(AuthInfo authInfo, ReserveGetDeptListInInfo queryBuilder) {
		// Like the hospital list, every exit path assigns a reply, so this method does not return
		// null.
		ReserveGetDeptListOutInfo OutInfo = null;
		try {
			PageActionOutInfo pageout = new PageActionOutInfo();
			DeptmentAll deptmentall = null;
			// Uses the same WSDL method as ReserveEffGetDeptList, but the three empty strings fill
			// the input-code, level and parent-id filters, so only hospital, department code and
			// begin date narrow this query.
			try {
				//远程调用
				deptmentall = managerWsdl.GetDeptmentList(queryBuilder.getHospitalid(), queryBuilder.getDepartcode(), StringUtil.eString(queryBuilder.getBegindate()), "", "", "", queryBuilder.getPageactionin(), pageout, authInfo);
			}catch(PNBClientException e){
				OutInfo = new ReserveGetDeptListOutInfo("-1", "预约订单获取科室集合信息");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取科室集合信息", e);
				return OutInfo;
			}
			if(deptmentall==null){
				OutInfo = new ReserveGetDeptListOutInfo("-1", "参数错误");
				// The logged text is the same one the hospital list uses, so a log search on it
				// matches both methods; the in-info JSON is what tells them apart.
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过参数queryBuilder：【"+JSONParser.fromObject(queryBuilder)+"】查询 ---》预约订单获取医院集合信息为空");
				return OutInfo;
			}
			List<DeptmentListInfo> deptarr = deptmentall.getDeptmentlist();
			// Null and empty lists both produce the no-data reply with rc -1 below.
			if(deptarr != null&&deptarr.size()>0){
				DeptMentInfo[] info = new DeptMentInfo[deptarr.size()];
				for(int i=0;i<deptarr.size();i++){
					DeptmentListInfo dinfo = deptarr.get(i);
					// Fields are copied positionally into DeptMentInfo; the argument order must
					// stay in step with its constructor, because a swap between two arguments of
					// the same type would still compile.
					info[i] = new DeptMentInfo(dinfo.getHospitalid(), dinfo.getHospitalname(),
												dinfo.getDeptcode(), dinfo.getInputcode(),
												dinfo.getDeptname(),dinfo.getDeptsmallpicurl(), 
												dinfo.getDeptmiddlepicurl(), dinfo.getDeptbigpicurl(), 
												dinfo.getDeptdes(), dinfo.getParentid(),
												dinfo.getDeptlevel(),dinfo.getLocation(), 
												dinfo.getOrdernum(),dinfo.getCreatetime(), 
												dinfo.getLastmodify());
				}
				// The page info sent back comes from the manager's result object, not from the
				// pageout holder created above.
				OutInfo = new ReserveGetDeptListOutInfo(ConstantUtil.code00, "查询成功", info, deptmentall.getPageout());
				return OutInfo;
			}else{
				//查询数据为空
				OutInfo = new ReserveGetDeptListOutInfo("-1", "无数据无数据");
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "预约订单获取医院集合信息为空");
				return OutInfo;
			}
		} catch (Exception e) {
			OutInfo = new ReserveGetDeptListOutInfo("-1", "获取科室信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取科室集合信息", e);
		}
		return OutInfo;
	}
	/**
	 * 医生列表查询
	 */
	@Override
	public ReserveGetDoctorListOutInfo ReserveGetDoctorList(AuthInfo authInfo, ReserveGetDoctorListInInfo queryBuilder) {
		ReserveGetDoctorListOutInfo OutInfo = null;
		try {
			// The doctor list goes to the real-time manager, whose paging types differ from the
			// pnbclient ones, so PageActionUtil converts the page-in on the way in and the
			// page-out on the way back.
			PageActionOut pageout = new PageActionOut();
			DoctorPageInfo doctorpageinfo = null;
			DoctorListInfo[] docarr = null;
				try {
					// Hospital id, department code and the doctor like-filter pass through
					// StringUtil.eString; the converted page-in, the pageout holder and authInfo
					// follow.
					doctorpageinfo = manager.GetDoctorList(StringUtil.eString(queryBuilder.getHospitalid()), StringUtil.eString(queryBuilder.getDepartcode()), StringUtil.eString(queryBuilder.getDoctorlike()),
							PageActionUtil.getPageIn(queryBuilder.getPageactionin()), pageout,authInfo);
				} catch (PNBClientException e) {
					// Here the client exception's own message reaches the caller, unlike the
					// hospital and department lists which send a fixed description.
					OutInfo = new ReserveGetDoctorListOutInfo("-1", e.getMessage());
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医生集合信息", e);
					return OutInfo;
				}
				if(doctorpageinfo==null){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过参数queryBuilder：【"+JSONParser.fromObject(queryBuilder)+"】查询 ---》预约订单获取医生集合信息为空");
					return new ReserveGetDoctorListOutInfo("-1", "参数错误");
				}
				docarr = doctorpageinfo.getDoctorInfo();
				// A zero-length array is treated the same as a null one and returns rc -1 with a
				// no-data message.
				if (docarr == null||docarr.length<=0) {
					return new ReserveGetDoctorListOutInfo("-1", "暂无数据");
				}
				// Success uses the literal "1", converts the manager's page info back to the
				// pnbclient type, and echoes the caller's extInfo unchanged.
				OutInfo = new ReserveGetDoctorListOutInfo("1", "查询成功",docarr, PageActionUtil.getPageOutInfo(doctorpageinfo.getPageactionout()), queryBuilder.getExtInfo());				
			} catch (Exception e) {
			OutInfo = new ReserveGetDoctorListOutInfo("-1", "获取医生信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医生集合信息", e);
		}
		return OutInfo;
	}
	
	//获取当前医院下科室集合
	@Override
	public ReserveEffGetDeptListOutInfo ReserveEffGetDeptList(AuthInfo authInfo, ReserveEffGetDeptListInInfo queryBuilder) {
		ReserveEffGetDeptListOutInfo OutInfo = null;
		try {
				DeptmentAll da=null;
				try {
					// QueryDept is read from the reservation configuration map on every call; only
					// the exact text "1" selects the real-time manager, and a missing key or any
					// other value selects the WSDL manager.
					String queryDept=(String) VerifyHelp.getReserveConfig().get("QueryDept");
					if ("1".equals(queryDept)) {
						//实时查询方式		
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"ReserveEffGetDeptList方法获取的是实时科室列表,实施管理系统-->外联配置管理/XML配置管理/预约挂号系统配置，ReserveSystemConfigXML_JAVA配置中<QueryMode>节点下QueryDept配置的是1");					
						// The real-time path filters by department name but takes no begin date,
						// while the WSDL path below takes a begin date but no department name, so
						// the two modes can return different sets for the same in-info.
						da =manager.getEffectiveDeptmentList(queryBuilder.getHospitalid(), queryBuilder.getDeptname(), queryBuilder.getDeptcode(), queryBuilder.getInputcode(), queryBuilder.getDeptlevel(), queryBuilder.getParentid(), queryBuilder.getPagein(),authInfo);		
					}else{
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"ReserveEffGetDeptList方法获取的是科室列表,实施管理系统-->外联配置管理/XML配置管理/预约挂号系统配置，ReserveSystemConfigXML_JAVA配置中<QueryMode>节点下QueryDept配置的不是1");	
						//原有方式
						PageActionOutInfo pageactionout=new PageActionOutInfo();
						// On this path a fresh PageActionOutInfo is filled by the manager, but as
						// on the other path the reply's page info is taken from da.getPageout().
						da =managerWsdl.GetDeptmentList(queryBuilder.getHospitalid(), queryBuilder.getDeptcode(), queryBuilder.getBegindate(), queryBuilder.getInputcode(), queryBuilder.getDeptlevel(), queryBuilder.getParentid(), queryBuilder.getPagein(), pageactionout, authInfo);	
					}
				} catch (PNBClientException e)  {
					// Only client exceptions from either manager are caught here, and their
					// message is returned as the reply message.
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "reserveEffGetDeptList", e);
					OutInfo = new ReserveEffGetDeptListOutInfo("-1", e.getMessage());
					return OutInfo;
				}
			// A null result is a flow-log event, not an error, and returns rc -1.
			if(da==null){
				OutInfo = new ReserveEffGetDeptListOutInfo("-1", "查询结果为空！");
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "调用reserveEffGetDeptList结果为空");
				return OutInfo;
			}
			List<DeptmentListInfo> deptmentlist=da.getDeptmentlist();
			// A result object holding no rows is reported the same way as a null result.
			if(deptmentlist == null || deptmentlist.size() == 0){
				return new ReserveEffGetDeptListOutInfo("-1","查询结果为空！");
			} 
			// The list is copied into a typed array of exactly its size, and success uses the
			// literal "1".
			OutInfo = new ReserveEffGetDeptListOutInfo("1", "查询成功", deptmentlist.toArray(new DeptmentListInfo[deptmentlist.size()]), da.getPageout());			
		} catch (Exception e) {
			OutInfo = new ReserveEffGetDeptListOutInfo("-1", "调用实时查询获取科室方法异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用实时查询获取科室方法异常", e);
		}		
		return OutInfo;
	}
	//查询有效医生列表
	@Override
	public ReserveEffGetDoctorListOutInfo ReserveEffGetDoctorList(AuthInfo authInfo, ReserveEffGetDoctorListInInfo queryBuilder) {
		ReserveEffGetDoctorListOutInfo OutInfo =null;
		try {
			// QueryDoctor chooses the mode the same way QueryDept does for departments: only "1"
			// selects the real-time manager, anything else, including a missing key, the WSDL
			// manager.
			String queryDoctor=(String) VerifyHelp.getReserveConfig().get("QueryDoctor");
			if ("1".equals(queryDoctor)) {
				//获取有效医生采用实时查询方式	
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"ReserveEffGetDoctorList方法查的是实时有效医生,实施管理系统-->外联配置管理/XML配置管理/预约挂号系统配置，ReserveSystemConfigXML_JAVA配置中<QueryMode>节点下QueryDoctor配置的是1");	
				// No separate handler for client exceptions wraps the real-time call, so any
				// exception from getEffectiveDoctorList2 ends in the generic catch with its fixed
				// message; the call also passes parent id, specialty, doctor flag, outpatient date
				// and type name.
				DoctorPageInfo dp = null;
				//按照查询条件查询医生数据
				dp=manager.getEffectiveDoctorList2(queryBuilder.getHospitalid(), queryBuilder.getParent_id(), queryBuilder.getDeptcode(), queryBuilder.getDoctorname(), queryBuilder.getInputcode(), queryBuilder.getSpec(), queryBuilder.getDoctorflag(), queryBuilder.getOutpDate(), queryBuilder.getOutptypename(), queryBuilder.getPageactionin(),authInfo);
				//返回结果为空则说明没查出数据
				if(dp==null){
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"调用ReserveEffGetDoctorList查询数据为空");
					return new ReserveEffGetDoctorListOutInfo("-1", "查询数据为空！");
				}
				//获取具体的医生信息
				DoctorListInfo[] doctorInfo = dp.getDoctorInfo();
				// A result object without doctors counts as no data, with rc -1.
				if(doctorInfo==null||doctorInfo.length==0){
					return new ReserveEffGetDoctorListOutInfo("-1", "查询数据为空！");
				}
				// The manager's page info is returned as it is, without the PageActionUtil
				// conversion that ReserveGetDoctorList applies.
				OutInfo = new ReserveEffGetDoctorListOutInfo("1", "查询成功", doctorInfo,dp.getPageactionout());
			}else{
				// On the WSDL path the manager builds the whole out-info from the complete
				// in-info, so no emptiness check is applied to its reply here.
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"ReserveEffGetDoctorList方法查的是医生列表,实施管理系统-->外联配置管理/XML配置管理/预约挂号系统配置，ReserveSystemConfigXML_JAVA配置中<QueryMode>节点下QueryDoctor配置的非1");	
				//获取有效医生采用原有方式
				OutInfo=managerWsdl.GetDoctorList(queryBuilder, authInfo);
			}
		} catch (Exception e) {
			OutInfo = new ReserveEffGetDoctorListOutInfo("-1", "调用实时查询获取医生方法异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用实时查询获取医生方法异常", e);
		}
		return OutInfo;
	}
	
	/**
	 *  根据医院ID及科室和医生信息获取医生可预约状态
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public ReserveGetDoctorScheduleFlagListOutInfo reserveGetDoctorScheduleFlagList(
			AuthInfo authInfo, ReserveGetDoctorScheduleFlagListInInfo queryBuilder) {
		ReserveGetDoctorScheduleFlagListOutInfo outInfo=null;
		try {
			DoctorScheduleFlag[] dsfs=null;
			// 调用处理
			try{
				// A ReserveObjectConfig instance converts the in-info into the manager's flag
				// query object; the conversion runs before the manager call, so an exception from
				// it lands in the outer catch rather than the client-exception handler.
				dsfs=manager.GetDoctorScheduleFlag(
						new ReserveObjectConfig().GetDoctorScheduleFlagExt(queryBuilder), 
						authInfo);
			}catch (PNBClientException e) {
				//异常情况
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new ReserveGetDoctorScheduleFlagListOutInfo("-1", e.getMessage());
			}
			// 组装infoc大对象
			if(dsfs!=null&&dsfs.length>0){
				// Each DoctorScheduleFlag is reduced to hospital id, doctor number and schedule
				// flag; the second constructor argument is null here, whereas the by-condition
				// variant below passes an empty string for it.
				DoctorScheduleNewFlag[] arr=new DoctorScheduleNewFlag[dsfs.length];
				for (int i = 0; i < dsfs.length; i++) {
					DoctorScheduleNewFlag info=new DoctorScheduleNewFlag(dsfs[i].getHospitalId(), null,
							dsfs[i].getDoctorNo(), dsfs[i].getScheduleFlag());
					arr[i]=info;
				}
				// Success uses the literal "1"; no page info is returned because the manager call
				// takes none.
				outInfo=new ReserveGetDoctorScheduleFlagListOutInfo("1", "获取成功",arr);
				return outInfo;
			}else {
				//为空
				return new ReserveGetDoctorScheduleFlagListOutInfo("-1", "暂无数据");
			}
		} catch (Exception e) {
			outInfo=new ReserveGetDoctorScheduleFlagListOutInfo("-1","获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【reserveGetDoctorScheduleFlagList】方法异常",e);
		}
		return outInfo;
	}
	
	/**
	 * 根据多个条件获取医院排班可预约状态
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public ReserveGetDoctorScheduleFlagListByWhOutInfo reserveGetDoctorScheduleFlagListByWh(
			AuthInfo authInfo, ReserveGetDoctorScheduleFlagListByWhInInfo queryBuilder) {
		// outInfo is assigned only on success; the early returns build their own replies, and if
		// an unexpected exception is caught it is logged and null is returned.
		ReserveGetDoctorScheduleFlagListByWhOutInfo outInfo=null;
		try {
			DoctorScheduleFlagAll outinfos = null;
			try{
				// The WSDL manager takes the caller's page-in and page-out objects directly and
				// returns a list together with its own page info.
				outinfos=managerWsdl.GetDoctorScheduleFlag(StringUtil.eString(queryBuilder.getHospitalID()),
								StringUtil.eString(queryBuilder.getDeptcode()),StringUtil.eString(queryBuilder.getDoctorno()),
								queryBuilder.getPagein(), queryBuilder.getPageout(), authInfo);
			}catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1", e.getMessage());
			}
			// A null result and an empty list both answer rc -1 with the same no-data text.
			if(outinfos==null){
				return new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1", "暂无数据");
			}
			List<DoctorScheduleflagExtInfo> list = outinfos.getList();
			if(list!=null&&list.size()>0){
				int size=list.size();
				DoctorScheduleNewFlag[] doctorflags=new DoctorScheduleNewFlag[size];
				DoctorScheduleflagExtInfo dinfo = null;
				DoctorScheduleNewFlag dsfinfo = null;
				for (int i = 0; i < size; i++) {
					dinfo = list.get(i);
					// An empty string fills the second field here, where
					// reserveGetDoctorScheduleFlagList passes null.
					dsfinfo = new DoctorScheduleNewFlag(dinfo.getHospitalid(),"", dinfo.getDoctorno(),dinfo.getScheduleflag());
					doctorflags[i] = dsfinfo;
				}
				// The page info in the reply comes from outinfos.getPageout(), the manager's
				// result, not from queryBuilder.getPageout().
				outInfo=new ReserveGetDoctorScheduleFlagListByWhOutInfo("1", "获取成功", doctorflags,outinfos.getPageout());
				return outInfo;
			}else {
				return new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1", "暂无数据");
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【reserveGetDoctorScheduleFlagListByWh】异常",e);
		}
		return outInfo;
	}
	
	/**
	 *  根据医院ID及科室和医生信息获取排班详细信息
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public ReserveGetDoctorScheduleDetailInfoListOutInfo reserveGetDoctorScheduleDetailInfoList(
			AuthInfo authInfo, ReserveGetDoctorScheduleDetailInfoListInInfo queryBuilder) {
		// The PageActionOut created next, outside the try, is only filled by the manager during
		// the call; the reply built below carries no page info, so it serves the call alone.
		ReserveGetDoctorScheduleDetailInfoListOutInfo outInfo=null;
		// 增加分页的处理
		PageActionOut pageout=new PageActionOut();
		try {
			SchedulePageInfo info=null;
			try{
				// Date range, time interval, hospital, department, doctor and specialty are all
				// passed through StringUtil.eString, followed by the converted page-in.
				info = manager.GetDoctorScheduleDetailInfoList(StringUtil.eString(queryBuilder.getOutpdatestart()), 
						StringUtil.eString(queryBuilder.getOutpdateend()), 
						StringUtil.eString(queryBuilder.getTimeinterval()), 
						StringUtil.eString(queryBuilder.getHospitalid()), 
						StringUtil.eString(queryBuilder.getDeptcode()), 
						StringUtil.eString(queryBuilder.getDoctorno()), 
						StringUtil.eString(queryBuilder.getSpecialty()), 
						PageActionUtil.getPageIn(queryBuilder.getPageactionin()), 
						pageout, authInfo);
			}catch (PNBClientException e) {
				// On a client exception only authInfo's method description is logged, without the
				// exception itself, and the exception message is sent back.
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), authInfo.getMethodDesc());
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo("-1", e.getMessage());
			}
			// 判断是否为空
			if(info==null){
				// A null page result is reported to the caller as a parameter error with rc -1.
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo("-1", "参数错误");
			}
			// 判断是否为空
			DoctorScheduleDetailInfo[] scheduleInfoArr = info.getDoctorScheduleListInfo();
			// An empty or null array returns rc "1" with a no-data message, so callers must check
			// the array rather than the code to detect an empty result.
			if(scheduleInfoArr!=null&&scheduleInfoArr.length>=1){
				DoctorScheduleDetailNewInfo[] sdInfoArr = new DoctorScheduleDetailNewInfo[scheduleInfoArr.length];
				DoctorScheduleDetailInfo scheduleInfo = null;
				for (int i = 0; i < scheduleInfoArr.length; i++) {
					scheduleInfo = scheduleInfoArr[i];
					// getClinicFee() is converted with toString(), so a schedule row without a
					// clinic fee throws here and the whole call answers the generic failure from
					// the catch.
					sdInfoArr[i] = new DoctorScheduleDetailNewInfo(scheduleInfo.getScheduleId(), 
							scheduleInfo.getHospitalId(), scheduleInfo.getHospitalName(), 
							scheduleInfo.getOutpDate(), scheduleInfo.getTimeInterval(), 
							scheduleInfo.getClinicTypeName(), scheduleInfo.getDeptCode(), 
							scheduleInfo.getDeptName(), scheduleInfo.getDoctorNo(), 
							scheduleInfo.getDoctorName(), scheduleInfo.getDoctorTitle(), 
							scheduleInfo.getClinicFee().toString());
				}
				// Success uses "1" and carries only the converted rows.
				outInfo=new ReserveGetDoctorScheduleDetailInfoListOutInfo("1", "获取成功", sdInfoArr);
				return outInfo;
			}else {
				//为空
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo("1", "暂无数据");
			}
		} catch (Exception e) {
			// 异常处理
			outInfo=new ReserveGetDoctorScheduleDetailInfoListOutInfo("-1","获取数据失败");
			// 增加异常
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【reserveGetDoctorScheduleDetailInfoList】方法异常",e);
		}
		return outInfo;
	}
	
	
	/**
	 *  根据分页获取医生排班详细信息
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public GetDoctorScheduleDetailByPageOutInfo reserveGetDoctorScheduleDetailByPage(
			AuthInfo authInfo,GetDoctorScheduleDetailByPageInInfo queryBuilder) {
		GetDoctorScheduleDetailByPageOutInfo outInfo=null;
		try {
			DoctorScheduleDetailPageInfo info=null;
			try{
				// The parent department code joins the filters here, and the page-in goes through
				// unconverted; the manager's own page info is passed back unchanged.
				info=manager.GetDoctorScheduleDetailInfoExtByPage(StringUtil.eString(queryBuilder.getOutpdatestart()),
										StringUtil.eString(queryBuilder.getOutpdateend()),
										StringUtil.eString(queryBuilder.getHospitalid()),
										StringUtil.eString(queryBuilder.getParent_deptcode()),
										StringUtil.eString(queryBuilder.getDeptcode()),
										StringUtil.eString(queryBuilder.getDoctorno()),
										queryBuilder.getPageactionin(),
										authInfo);
			}catch (PNBClientException e) {
				// 异常情况
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new GetDoctorScheduleDetailByPageOutInfo("-1", e.getMessage());
			}
			// 判断是否为空
			if(info==null){
				// A null result and an empty array give slightly different texts (three against
				// two exclamation marks), which is the only way to tell the two cases apart from
				// the reply.
				return new GetDoctorScheduleDetailByPageOutInfo("-1", "查询数据为空！！！");
			}
			DoctorScheduleDetailInfo[] arrinfo=info.getDoctorScheduleDetailInfo();
			if(arrinfo==null||arrinfo.length==0){
				return new GetDoctorScheduleDetailByPageOutInfo("-1", "查询数据为空！！");
			}
			// The manager's detail rows are returned as they are, without conversion into
			// DoctorScheduleDetailNewInfo.
			outInfo = new GetDoctorScheduleDetailByPageOutInfo(ConstantUtil.code00,"查询成功！",
					arrinfo, info.getPageactionout());
		} catch (Exception e) {
			// 异常处理
			outInfo=new GetDoctorScheduleDetailByPageOutInfo("-1","获取数据失败");
			// 增加异常
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), 
					"调用【reserveGetDoctorScheduleDetailByPage】方法异常",e);
		}
		return outInfo;
	}
	
	/**
	 * 医院排班可预约状态列表
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public ReserveGetDoctorScheduleFlagExtListOutInfo reserveGetDoctorScheduleFlagExtList(
			AuthInfo authInfo, ReserveGetDoctorScheduleFlagExtListInInfo queryBuilder) {
		ReserveGetDoctorScheduleFlagExtListOutInfo outInfo=null;
		try {
			DoctorScheduleFlagExt[] docSFEArr=null;
			// 调用处理
			try{
				// Uses ReserveObjectConfig.getDoctorScheduleFlagExt, which differs only by letter
				// case from the GetDoctorScheduleFlagExt called by
				// reserveGetDoctorScheduleFlagList; the two must not be swapped.
				docSFEArr=manager.GetDoctorScheduleFlagExt(
						new ReserveObjectConfig().getDoctorScheduleFlagExt(queryBuilder), authInfo);
			}catch (PNBClientException e) {
				//异常情况
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				// The client exception message goes back to the caller with rc -1.
				return new ReserveGetDoctorScheduleFlagExtListOutInfo("-1", e.getMessage());
			}
			// 组装infoc大对象
			if(docSFEArr==null||docSFEArr.length<1){
				// 没有数据
				return new ReserveGetDoctorScheduleFlagExtListOutInfo("1", "暂无数据");
			}
			// Reached only with at least one entry; the empty case above returns rc "1", so no
			// data is not a failure for this method.
			DoctorScheduleFlagExt[] arr=new DoctorScheduleFlagExt[docSFEArr.length];
			DoctorScheduleFlagExt info;
			for (int i = 0; i < docSFEArr.length; i++) {
				// Each entry is rebuilt holding only hospital id, doctor number and flag, so any
				// other field the manager filled is dropped from the reply.
				info = new DoctorScheduleFlagExt(docSFEArr[i].getHospitalId(), 
						docSFEArr[i].getDoctorNo(), 
						docSFEArr[i].getScheduleFlag());
				arr[i]=info;
			}
			// The reply carries code00 and the caller's extInfo but no message text.
			outInfo = new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.code00, arr, 
					queryBuilder.getExtInfo());
		} catch (Exception e) {
			// 异常处理
			outInfo=new ReserveGetDoctorScheduleFlagExtListOutInfo("-1","获取数据失败");
			// 增加异常
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), 
					"调用【reserveGetDoctorScheduleFlagExtList】方法异常",e);
		}
		return outInfo;
	}
	
	/**
	 * 获取医生排班列表
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public ReserveGetDoctorScheduleListOutInfo reserveGetDoctorScheduleList(
			AuthInfo authInfo, ReserveGetDoctorScheduleListInInfo queryBuilder) {
		ReserveGetDoctorScheduleListOutInfo outInfo=null;
		try {
			// 执行事务请求，获取数据
			DoctorScheduleBaseInfo[] docSBArr=null;
			try{
				// Schedule type is passed alongside hospital, doctor, department and parent id;
				// the rows returned by GetDoctorScheduleExt2 are handed to the caller without
				// copying.
				docSBArr=manager.GetDoctorScheduleExt2(StringUtil.eString(queryBuilder.getHospitalid()), 
						StringUtil.eString(queryBuilder.getDoctorno()), 
						StringUtil.eString(queryBuilder.getDeptcode()), 
						StringUtil.eString(queryBuilder.getParentid()), 
						StringUtil.eString(queryBuilder.getScheduleType()),
						authInfo);
			}catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new ReserveGetDoctorScheduleListOutInfo("-1", e.getMessage());
			}
			// 取值判断
			if(docSBArr==null||docSBArr.length<1){
				// No data is logged as an error yet answered with rc "1", matching
				// reserveGetDoctorScheduleFlagExtList.
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), 
						"调用【reserveGetDoctorScheduleList】暂无数据");
				return new ReserveGetDoctorScheduleListOutInfo("1", "暂无数据");
			}
			// 取值
			outInfo = new ReserveGetDoctorScheduleListOutInfo(ConstantUtil.code00, 
					docSBArr, queryBuilder.getExtInfo());
		} catch (Exception e) {
			// 异常处理
			outInfo=new ReserveGetDoctorScheduleListOutInfo("-1","获取数据失败");
			// 增加异常
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), 
					"调用【reserveGetDoctorScheduleList】方法异常",e);
		}
		return outInfo;
	}
	
	//--------------------------- 医院排班可预约状态总表 -----------------------------//
	@Override
	public GetScheduleListOutInfo getScheduleList(AuthInfo authInfo, GetScheduleListInfo queryBuilder) {
		GetScheduleListOutInfo outInfo=null;
		try {
			// 有分页方法
			// 增加分页的参数
			PageActionOut pageout=new PageActionOut();
			DoctorScheduleDetailPageInfo docSDPInfo=null;
			try{
				// Department and doctor are matched by the like-filters from the in-info; the
				// page-in is converted to the manager's type by PageActionUtil.
				docSDPInfo = manager.GetScheduleList(StringUtil.eString(queryBuilder.getHospitalid()), 
						StringUtil.eString(queryBuilder.getDepartlike()), 
						StringUtil.eString(queryBuilder.getDoctorlike()), 
						PageActionUtil.getPageIn(queryBuilder.getPageactionin()),
						pageout, authInfo);
			}catch (PNBClientException e) {
				//异常情况
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new GetScheduleListOutInfo("-1", e.getMessage());
			}
			// 判断
			if(docSDPInfo==null){
				// A null page result is a parameter error; an empty row array below is reported as
				// no data, both with rc -1.
				return new GetScheduleListOutInfo("-1", "参数错误");
			}
			// On success the manager's page info is converted back with PageActionUtil and the
			// caller's extInfo is echoed.
			DoctorScheduleDetailInfo[] infoArr=docSDPInfo.getDoctorScheduleDetailInfo();
			// 判断返回值
			if(infoArr==null||infoArr.length<1){
				// 为空时
				return new GetScheduleListOutInfo("-1", "暂无数据");
			}
			// 获取信息
			outInfo = new GetScheduleListOutInfo(ConstantUtil.code00, infoArr, 
					PageActionUtil.getPageOutInfo(docSDPInfo.getPageactionout()), 
					queryBuilder.getExtInfo());
		} catch (Exception e) {
			outInfo=new GetScheduleListOutInfo("-1","获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), 
					"调用【getScheduleList】方法异常", e);
		}
		return outInfo;
	}

	/**
	 * 根据条件查询排班列表
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public GetSpecScheduleListOutInfo getSpecScheduleList(AuthInfo authInfo,
			GetSpecScheduleListInInfo queryBuilder) {
		// As in reserveGetDoctorScheduleFlagListByWh, outinfo is assigned only on success, so an
		// unexpected exception caught below is logged and null is returned.
		GetSpecScheduleListOutInfo outinfo=null;
		try {
			ScheduleListAll schedulelistall=null;
			PageActionOutInfo pageout=new PageActionOutInfo();
			try{
				// Schedule type is the last filter before paging; the WSDL method fills pageout,
				// but the reply uses schedulelistall.getPageout().
				schedulelistall=managerWsdl.GetScheduleList2(StringUtil.eString(queryBuilder.getHospitalID()),
						StringUtil.eString(queryBuilder.getOutpdatestart()),StringUtil.eString(queryBuilder.getOutpdateend()),
						StringUtil.eString(queryBuilder.getTimeinterval()),StringUtil.eString(queryBuilder.getDeptcode()),
						StringUtil.eString(queryBuilder.getDoctorno()),StringUtil.eString(queryBuilder.getSpecialty()),
						StringUtil.eString(queryBuilder.getScheduleType()),queryBuilder.getPagein(), pageout, authInfo);
			}catch (PNBClientException e) {
				//异常情况
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new GetSpecScheduleListOutInfo("-1", e.getMessage());
			}
			if(schedulelistall==null){
				return new GetSpecScheduleListOutInfo("-1", "未查找到数据!");
			}
			List<DoctorScheduleListInfo> list = schedulelistall.getList();
			if(list!=null&&list.size()>0){
				// The list is copied into an array of its own size, and success uses the literal
				// "1".
				outinfo=new GetSpecScheduleListOutInfo("1", "查询成功！",
						list.toArray(new DoctorScheduleListInfo[list.size()]), schedulelistall.getPageout());
			}else {
				return new GetSpecScheduleListOutInfo("-1", "未查找到数据!");
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【getSpecScheduleList】方法异常", e);
		}
		return outinfo;
	}
	
	/**
	 * Delegates the whole request to the WSDL manager, which builds the out-info itself; on any
	 * exception the error is logged and null is returned.
	 */
	public GetScheduleAndDisListOutInfo GetScheduleAndDisList(AuthInfo authInfo, GetScheduleAndDisListInInfo queryBuilder) {
		GetScheduleAndDisListOutInfo outinfo = null;
		try {			
			outinfo = managerWsdl.GetScheduleAndDisList(queryBuilder,authInfo);
			
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【GetScheduleAndDisList】方法异常",e);
		}

		return outinfo;
	}
	
	public GetScheduleFlagOutInfo GetScheduleFlag(AuthInfo authInfo, GetScheduleFlagInInfo queryBuilder) {
		GetScheduleFlagOutInfo outinfo = null;
		try {
			String scheduleflag = "";
			
			try{
				// The flag is a single string for one schedule id in one hospital, both passed
				// through StringUtil.eString.
				scheduleflag = manager.getScheduleFlag(StringUtil.eString(queryBuilder.getHospitalID()), StringUtil.eString(queryBuilder.getScheduleId()), authInfo);
				
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"执行异常", e);
				return new GetScheduleFlagOutInfo("-1", e.getMessage());
			}
			
			// A missing or empty flag counts as a failed query, so a schedule whose stored flag is
			// empty cannot be reported as found.
			if (StringUtil.isEmpty(scheduleflag)) return new GetScheduleFlagOutInfo("-1", "查询失败！");

			// The flag travels in the third field with an empty message and rc "1"; an exception
			// caught below returns null instead.
			outinfo = new GetScheduleFlagOutInfo("1", "", scheduleflag);

		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【GetScheduleFlag】方法异常",e);
		}

		return outinfo;
	}
	
	public DoctorScheduleBaseOutInfo getDoctorScheduleBaseInfoList(
			AuthInfo authInfo, DoctorScheduleBaseInInfo queryBuilder) {
		DoctorScheduleBaseOutInfo outInfo = null;
		try {
			DoctorScheduleBaseInfo[] docSBArr = null;

			try{
				// Queries base schedule rows for one hospital, department and doctor within an
				// outpatient date range, every filter passed through StringUtil.eString.
				docSBArr = manager.GetDoctorScheduleBaseInfoList(StringUtil.eString(queryBuilder.getOutpdateStart()),
					StringUtil.eString(queryBuilder.getOutpdateEnd()), StringUtil.eString(queryBuilder.getHospitalid()),
					StringUtil.eString(queryBuilder.getDeptcode()), StringUtil.eString(queryBuilder.getDoctorno()),
					authInfo);

			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"执行异常", e);
				return new DoctorScheduleBaseOutInfo("-1", e.getMessage());
			}
			
			// A null or empty array answers rc -1 with a no-data message.
			if(docSBArr == null || docSBArr.length < 1) 
				return new DoctorScheduleBaseOutInfo("-1", "暂无数据");

			DoctorScheduleBaseNewInfo[] arr = new DoctorScheduleBaseNewInfo[docSBArr.length];
			for(int i = 0; i < docSBArr.length; i ++){
				// Only seven fields reach the caller: schedule id, date, time interval, type name,
				// clinic fee, registration fee and reserve flag.
				DoctorScheduleBaseNewInfo info = new DoctorScheduleBaseNewInfo(docSBArr[i].getScheduleId(), docSBArr[i].getOutpDate(),
						docSBArr[i].getTimeInterval(), docSBArr[i].getOutptypename(), 
						docSBArr[i].getClinicFee(), docSBArr[i].getRegistrationFee(), docSBArr[i].getReserveFlag());
				arr[i] = info;
			}

			// The reply carries code00, the converted rows and the caller's extInfo.
			outInfo = new DoctorScheduleBaseOutInfo(ConstantUtil.code00, arr, queryBuilder.getExtInfo());

		} catch (Exception e) {
			outInfo = new DoctorScheduleBaseOutInfo("-1", "获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【getDoctorScheduleBaseInfoList】方法异常",e);
		}

		return outInfo;
	}

	public GetSchedulePageOutInfo getDoctorScheduleDetailInfoList(
			AuthInfo authInfo, GetSchedulePageInfo queryBuilder) {
		GetSchedulePageOutInfo outInfo = null;
		try {
			PageActionOut pageout = new PageActionOut();
			SchedulePageInfo pageInfo = null;

			try{
				// Calls the same manager method as reserveGetDoctorScheduleDetailInfoList with the
				// same argument order, but this reply also returns page info, registration fee and
				// reserve flag.
				pageInfo = manager.GetDoctorScheduleDetailInfoList(StringUtil.eString(queryBuilder.getOutpdatestart()),
						StringUtil.eString(queryBuilder.getOutpdateend()), StringUtil.eString(queryBuilder.getTimeinterval()),
						StringUtil.eString(queryBuilder.getHospitalid()), StringUtil.eString(queryBuilder.getDeptcode()),
						StringUtil.eString(queryBuilder.getDoctorno()), StringUtil.eString(queryBuilder.getSpecialty()),
						PageActionUtil.getPageIn(queryBuilder.getPageactionin()), pageout, authInfo);

			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"执行异常",e);
				return new GetSchedulePageOutInfo("-1", e.getMessage());
			}

			// pageInfo is not checked for null here; a null result throws at this call and the
			// outer catch turns it into the generic failure.
			DoctorScheduleDetailInfo[] ddArr = pageInfo.getDoctorScheduleListInfo();

			if(ddArr == null || ddArr.length < 1) 
				return new GetSchedulePageOutInfo("-1", "暂无数据");

			DoctorScheduleDetailNewInfo[] arr =  new DoctorScheduleDetailNewInfo[ddArr.length];
			for(int i = 0; i < ddArr.length; i ++){
				// As in the other detail conversion, a row without a clinic fee throws at
				// toString() and fails the whole call.
				DoctorScheduleDetailNewInfo info = new DoctorScheduleDetailNewInfo(ddArr[i].getScheduleId(),
						ddArr[i].getHospitalId(), ddArr[i].getHospitalName(), ddArr[i].getOutpDate(), ddArr[i].getTimeInterval(),
						ddArr[i].getClinicTypeName(), ddArr[i].getDeptCode(), ddArr[i].getDeptName(), 
						ddArr[i].getDoctorNo(), ddArr[i].getDoctorName(), ddArr[i].getDoctorTitle(), ddArr[i].getClinicFee().toString());
				// String.valueOf turns these values into text; if a getter returns a null object
				// the field becomes the four letters null rather than throwing.
				info.setRegistrationFee(String.valueOf(ddArr[i].getRegistrationFee()));
				info.setReserveFlag(String.valueOf(ddArr[i].getReserveFlag()));
				arr[i] = info;
			}

			// This constructor takes the rows and page info before the result code, unlike most
			// out-info constructors in this class.
			outInfo = new GetSchedulePageOutInfo(arr, PageActionUtil.getPageOutInfo(pageInfo.getPageactionout()),
					ConstantUtil.code00, queryBuilder.getExtInfo());

		} catch (Exception e) {
			outInfo = new GetSchedulePageOutInfo("-1", "获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【getDoctorScheduleDetailInfoList】方法异常",e);
		}

		return outInfo;
	}
	
	public DoctorSchedulePartTimeOutInfo getSchedulePartTime(AuthInfo authInfo, DoctorSchedulePartTimeInInfo queryBuilder) {
		DoctorSchedulePartTimeOutInfo outInfo = null;
		try {
			DoctorSchedulePartTimeInfo[] sdptArr = null;

			try{
				// Returns the part-time slots of one schedule in one hospital.
				sdptArr = manager.GetSchedulePartTime(StringUtil.eString(queryBuilder.getHospitalId()), 
						StringUtil.eString(queryBuilder.getScheduleId()), authInfo);
				
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new DoctorSchedulePartTimeOutInfo("-1", e.getMessage());
			}

			if(sdptArr == null || sdptArr.length < 1) 
				return new DoctorSchedulePartTimeOutInfo("-1", "暂无数据");

			// The constructor takes the array first and the code second; no message text is set.
			outInfo = new DoctorSchedulePartTimeOutInfo(sdptArr, ConstantUtil.code00);

		} catch (Exception e) {
			outInfo = new DoctorSchedulePartTimeOutInfo("-1", "获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【getSchedulePartTime】方法异常",e);
		}

		return outInfo;
	}
	
	public DoctorSchedulePartTimeNewOutInfo getSchedulePartTimeAllInfo(AuthInfo authInfo, DoctorSchedulePartTimeNewInInfo queryBuilder) {
		DoctorSchedulePartTimeNewOutInfo outInfo = null;
		try {
			DoctorSchedulePartTimeNewInfo[] sdptArr = null;

			try{
				// Filters part-time slots by hospital, schedule, slot id, doctor and an outpatient
				// date range, each passed through StringUtil.eString.
				sdptArr = manager.getSchedulePartTimeAllInfo(StringUtil.eString(queryBuilder.getHospitalId()), 
						StringUtil.eString(queryBuilder.getScheduleId()),
						StringUtil.eString(queryBuilder.getParttimeId()), 
						StringUtil.eString(queryBuilder.getDoctorno()), 
						StringUtil.eString(queryBuilder.getOutpstartdate()),
						StringUtil.eString(queryBuilder.getOutpenddate()), authInfo);
				
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new DoctorSchedulePartTimeNewOutInfo("-1", e.getMessage());
			}

			if(sdptArr == null || sdptArr.length < 1) 
				return new DoctorSchedulePartTimeNewOutInfo("-1", "暂无数据");

			// As in getSchedulePartTime, array then code, and no message.
			outInfo = new DoctorSchedulePartTimeNewOutInfo(sdptArr, ConstantUtil.code00);

		} catch (Exception e) {
			outInfo = new DoctorSchedulePartTimeNewOutInfo("-1", "获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【getSchedulePartTimeAllInfo】方法异常",e);
		}

		return outInfo;
	}
	
	public DoOrderOutInfo doOrder(AuthInfo authInfo, DoOrderInInfo ininfo) {
		DoOrderOutInfo outInfo = null;
		try {
			OrderNewInfo onInfo = null;

			try{
				// When the caller gives no creator, a JSON object built from the patient fields
				// replaces it, so the manager receives the patient details through the creator
				// field.
				if(StringUtil.isEmpty(ininfo.getCreator())){
					String newcreater = "";
					// Values go between quotes as they stand; the creator key repeats the empty
					// value that chose this branch. For a patient named A with sex M, the text
					// begins {"ext1":"A","ext2":"M".
					newcreater = new StringBuilder("{\"ext1\":\"").append(ininfo.getPatientName()).append("\",")
										 .append("\"ext2\":\"").append(ininfo.getPatientSex()).append("\",")
										 .append("\"ext3\":\"").append(ininfo.getPatientIdCard()).append("\",")
										 .append("\"ext4\":\"").append(ininfo.getPatientBirthday()).append("\",")
										 .append("\"patientid\":\"").append(ininfo.getMedicalRecord()).append("\",")
										 .append("\"creator\":\"").append(ininfo.getCreator()).append("\"}").toString();
					 ininfo.setCreator(newcreater);
				}
				// newOrder2 takes the whole in-info and locks a number; the order id in its result
				// keys the lock recheck and the update that follow.
				onInfo = manager.newOrder2(ininfo, authInfo);
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约挂号调用创建订单【NewOrder】异常", e);
				return new DoOrderOutInfo("-1", e.getMessage());
			}

			// A null result means no number was locked, reported with rc -1.
			if(onInfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "锁号异常");
				return new DoOrderOutInfo("-1", "锁号异常！");
			}
			
			// 锁号成功
			String orderId = onInfo.getOrderid();

			// 检查锁号状态
			CheckLockOutInfo checkoutInfo = manager.RecheckLock(orderId, authInfo);
			// The lock is rechecked before patient details are written, in three steps: a null
			// reply, an rc other than "1", then a check flag other than 1; each step stops the
			// order with rc -1.
			if (checkoutInfo == null) return new DoOrderOutInfo("-1", "检查锁号状态异常！");
			// The rc is compared with the literal "1"; getRc() returning null would throw and fall
			// into the generic catch.
			if (!checkoutInfo.getRc().equals("1")) return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());
			
			// A check flag of 1 is the only value that lets the order continue to the update.
			int checkFlag = checkoutInfo.getCheckFlag();

			// 如果锁号失败，则返回
			if (checkFlag != 1) return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());

			// 如果锁号成功，更新挂号信息（身份证号、姓名、性别、患者出生日期、就诊卡号、手机号、联系地址）
			int flag = 0;
			
			// A missing contact phone falls back to the reserving mobile number before the update,
			// so the order keeps one of the two.
			if(StringUtil.isEmpty(ininfo.getContactPhone())){
				ininfo.setContactPhone(ininfo.getReserveMobile());
			}
			// The order id comes from the lock result and the certificate type, id card, name,
			// sex, birthday, record number, phone and address from the in-info; the last two
			// constructor arguments are null.
			OrderUpdateInfo upInfo = new OrderUpdateInfo(orderId, ininfo.getCerttypeNO(), ininfo.getPatientIdCard(), ininfo.getPatientName(), 
					ininfo.getPatientSex(), ininfo.getPatientBirthday(), ininfo.getMedicalRecord(), ininfo.getContactPhone(), 
					ininfo.getFamilyAddress(), null,null);
			// updateOrder2 returns a count; zero means the order row was not changed.
			flag = manager.updateOrder2(upInfo, authInfo);
			
			// The number stays locked when this update fails; only the reply reports the failure.
			if(flag == 0) return new DoOrderOutInfo("-1", "修改订单失败！");
			
			// The lock recheck's extInfo holds JSON for a ReserveLockingReturnInfo.
			String jzxx = checkoutInfo.getExtInfo();

			// If that JSON does not produce an object, Jzxh and YBTranMsg stay empty strings
			// rather than null.
			ReserveLockingReturnInfo returnLockInfo = (ReserveLockingReturnInfo)JSONParser.toObject(jzxx, ReserveLockingReturnInfo.class);

			String Jzxh = "";
			String YBTranMsg = "";

			if(returnLockInfo != null){
				Jzxh = returnLockInfo.getJzxh();
				// ext3 of the lock reply is what the caller later reads through getYbtranmsg.
				YBTranMsg = returnLockInfo.getExt3();
			}

			// Fees, pin key, order time and pay fee come from the new-order result; the two empty
			// strings sit before Jzxh, the last argument.
			outInfo = new DoOrderOutInfo(ConstantUtil.code00, "挂号成功", onInfo.getOrderid(),
					onInfo.getReservefee(),onInfo.getClinicfee(),onInfo.getRegistrationfee(), onInfo.getPinkey(), onInfo.getOrdertime(), onInfo.getPayregFee(), "", "", Jzxh);
			outInfo.setYbtranmsg(YBTranMsg);

		} catch (Exception e) {
			outInfo = new DoOrderOutInfo("-1", "挂号失败-异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【doOrder】方法异常",e);
		}

		return outInfo;
	}
	
	/**
	 * Upper-case alias kept for the interface; it only forwards to addReserveNum.
	 */
	public DoOrderOutInfo AddReserveNum(AuthInfo authInfo, DoOrderInInfo ininfo) {	
		return addReserveNum(authInfo, ininfo);
	}
	
	 // 加号
    public DoOrderOutInfo addReserveNum(AuthInfo authInfo, DoOrderInInfo ininfo) {
			DoOrderOutInfo outInfo = null;
			try {
				OrderNewInfo onInfo = null;

				try{
					// Adds an extra number with the same reserve source, mobile, hospital,
					// schedule, slot and creator fields that reserveNewOrder passes, all through
					// StringUtil.eString, but without its empty seventh argument.
					onInfo = manager.addReserveNum(StringUtil.eString(ininfo.getReserveSource()), StringUtil.eString(ininfo.getReserveMobile()),
							StringUtil.eString(ininfo.getHospitalId()), StringUtil.eString(ininfo.getScheduleId()), StringUtil.eString(ininfo.getParttimeid()),
							StringUtil.eString(ininfo.getCreator()), authInfo);
					
				} catch (PNBClientException e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
					return new DoOrderOutInfo("-1", e.getMessage());
				}
				
				// A null result is logged as an error and answered as a lock failure.
				if(onInfo == null) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行失败！返回对象为空！");
					return new DoOrderOutInfo("-1", "锁号异常！");
				}
				
				// 锁号成功
				String orderId = onInfo.getOrderid();

				// 检查锁号状态
				CheckLockOutInfo checkoutInfo = manager.RecheckLock(orderId, authInfo);
				
				// The same three-step lock check as doOrder: null reply, rc other than "1", check
				// flag other than 1.
				if (checkoutInfo == null) return new DoOrderOutInfo("-1", "检查锁号状态异常！");
				if (!checkoutInfo.getRc().equals("1")) return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());
				
				int checkFlag = checkoutInfo.getCheckFlag();

				// 如果锁号失败，则返回
				if (checkFlag != 1) return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());

				// 如果锁号成功，更新挂号信息（身份证号、姓名、性别、患者出生日期、就诊卡号、手机号、联系地址）
				int flag = 0;
				
				// Unlike doOrder, this update calls manager.updateOrder rather than updateOrder2,
				// applies no contact-phone fallback and has its own handler that returns the
				// exception message.
				try{
					OrderUpdateInfo upInfo = new OrderUpdateInfo(orderId, ininfo.getCerttypeNO(), ininfo.getPatientIdCard(), ininfo.getPatientName(), 
							ininfo.getPatientSex(), ininfo.getPatientBirthday(), ininfo.getMedicalRecord(), ininfo.getContactPhone(), 
							ininfo.getFamilyAddress(), null,null);
					flag = manager.updateOrder(upInfo, authInfo);
					
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【AddReserveNum】方法异常", e);
					return new DoOrderOutInfo("-1", e.getMessage());
				}
				
				// A zero count fails the call while the added number stays locked.
				if(flag == 0) return new DoOrderOutInfo("-1", "修改订单失败！");
				
				// The reply has no Jzxh or YBTranMsg, only the fee and order fields and two empty
				// strings.
				outInfo = new DoOrderOutInfo(ConstantUtil.code00, "加号成功", onInfo.getOrderid(),
						onInfo.getReservefee(),onInfo.getClinicfee(),onInfo.getRegistrationfee(), onInfo.getPinkey(), onInfo.getOrdertime(), onInfo.getPayregFee(), "", "");

				} catch (Exception e) {
				outInfo = new DoOrderOutInfo("-1", "加号失败-异常");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【AddReserveNum】方法异常",e);
			}

			return outInfo;
		}

	@Override
	public ReserveNewOrderOutInfo reserveNewOrder(AuthInfo authInfo, ReserveNewOrderInfo registerInfo) {
		ReserveNewOrderOutInfo outInfo = null;
		try {
			OrderNewInfo onInfo = null;
			try {
				// The empty string in seventh position is the only argument not taken from the
				// in-info besides authInfo.
				onInfo = manager.newOrder(StringUtil.eString(registerInfo.getReserveSource()), 
						StringUtil.eString(registerInfo.getReserveMobile()), 
						StringUtil.eString(registerInfo.getHospitalId()),
						StringUtil.eString(registerInfo.getScheduleId()), 
						StringUtil.eString(registerInfo.getParttimeid()), 
						StringUtil.eString(registerInfo.getCreator()),
						("") , 
						authInfo);
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new ReserveNewOrderOutInfo("-1", e.getMessage());
			} 

			// This method only creates the order; it neither rechecks the lock nor writes patient
			// details, unlike doOrder.
			if (onInfo == null) {
				return new ReserveNewOrderOutInfo("-1", "新建订单【reserveNewOrder】失败");
			}
			// The reply carries code00 with the same fee and order fields doOrder returns.
			outInfo = new ReserveNewOrderOutInfo(ConstantUtil.code00, "新建成功",
					onInfo.getOrderid(), onInfo.getReservefee(),
					onInfo.getClinicfee(), onInfo.getRegistrationfee(),
					onInfo.getPinkey(), onInfo.getOrdertime(),
					onInfo.getPayregFee());
		} catch (Exception e) {
			outInfo = new ReserveNewOrderOutInfo("-1","新建订单【reserveNewOrder】异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【reserveNewOrder】方法异常", e);
		}
		return outInfo;
	}

	@Override
	public CheckLockOutInfo checkLock(AuthInfo authInfo, CheckLockInfo queryBuilder) {
		CheckLockOutInfo outInfo = null;
		try {
			int isLock = 0;
			try {
				// The second argument is null; the manager's integer result is what the reply
				// passes on as the lock state.
				isLock = manager.CheckLock(StringUtil.eString(queryBuilder.getCheckLockId()), null,authInfo);
				if(isLock != 1){
					// A new ReserveDptDao is built here instead of using the shared static one;
					// the error text stored for the order is read, with a fixed default when it is
					// empty.
					String errormsg =new ReserveDptDao().getOrderErrorMsgByOrderID(StringUtil.eString(queryBuilder.getCheckLockId()));
					if(StringUtil.isEmpty(errormsg)){errormsg="检查锁号状态失败！";}
					outInfo = new CheckLockOutInfo("-1", errormsg);
				}
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new CheckLockOutInfo("-1", e.getMessage());
			} 
			// The reply carries isLock itself with the order id and extInfo under code00, so the
			// caller reads the lock result from that field.
			outInfo = new CheckLockOutInfo(ConstantUtil.code00,isLock,queryBuilder.getCheckLockId(),queryBuilder.getExtInfo());
		} catch (Exception e) {
			outInfo = new CheckLockOutInfo("-1" ,"锁号失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【checkLock】方法异常", e);
		}
		return outInfo;
	}

	@Override
	public UpdateOrderOutInfo updateOrder(AuthInfo authInfo, UpdateOrderInfo orderMoreInfo) {
		UpdateOrderOutInfo outInfo = null;
		try {
			int integer  =  0;
			try {
				// ReserveObjectConfig.UpdateOrder converts the in-info into the manager's update
				// object before the call.
				integer = manager.updateOrder(new ReserveObjectConfig()
						.UpdateOrder(orderMoreInfo), authInfo);
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【updateOrder】方法异常", e);
				return new UpdateOrderOutInfo("-1", e.getMessage());
			} 
			// Only a return of exactly 1 counts as an update; any other count fails.
			if(integer != 1){
				// The failure reply still echoes the order id and extInfo so the caller can match
				// it to its request.
				return new UpdateOrderOutInfo("-1", "更新订单失败", orderMoreInfo.getOrderId(), orderMoreInfo.getExtInfo());
			}
			outInfo =  new UpdateOrderOutInfo(ConstantUtil.code00, "", orderMoreInfo.getOrderId(), orderMoreInfo.getExtInfo());
		} catch (Exception e) {
			outInfo = new UpdateOrderOutInfo("-1", "更新订单失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【updateOrder】方法异常", e);
		}
		return outInfo;
	}

	@Override
	public CancelOrderOutInfo cancelOrder(AuthInfo authInfo, CancelOrderInfo queryBuilder) {
		CancelOrderOutInfo outInfo = null; 
		try {
			int cancelorder = 0 ;
			try {
				// Cancellation needs order id and pin key together with reason and operator, each
				// passed through StringUtil.eString; a return of exactly 1 means the order was
				// cancelled.
				cancelorder = manager.CancelOrder(StringUtil.eString(queryBuilder.getOrderId()),
						 StringUtil.eString(queryBuilder.getPinKey()),
						 StringUtil.eString(queryBuilder.getCancelReson()),
						 StringUtil.eString(queryBuilder.getOperator()),authInfo);
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new CancelOrderOutInfo("-1", e.getMessage());
			} 
			if(cancelorder != 1){
				return new CancelOrderOutInfo("-1", "取消订单失败", queryBuilder.getOrderId(),queryBuilder.getExtInfo());
			}
			// Success here uses the literal "1", not code00.
			outInfo =  new CancelOrderOutInfo("1", "取消订单成功！",queryBuilder.getOrderId(),queryBuilder.getExtInfo());
		} catch (Exception e) {
			outInfo = new CancelOrderOutInfo("-1", "取消订单失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【cancelOrder】方法异常", e);
		}
		return outInfo;
	}

	@Override
	public CancelOrderOutInfo cancleHisOrder(AuthInfo authInfo,CancelOrderInfo queryBuilder) {
		// A local DAO instance serves the two HIS id lookups below.
		ReserveDptDao reservedptdao = new ReserveDptDao();
		CancelOrderOutInfo outInfo = null;
		try {
			// The order row is read through a named SQL command on the reservation address type,
			// with order id then pin key as its two parameters, and dates in the result formatted
			// by the pattern set next.
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(queryBuilder.getOrderId());
			sqlCommandService.addParameter(queryBuilder.getPinKey());
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			HashMap hashMap = sqlCommandService.getMultiMap("OP_MedicalReserveManager_CancelOrder_fdStatus_SQL");
			// Without an order row nothing can be released in HIS.
			if(hashMap == null || hashMap.size() <= 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"his放号失败,未查找到订单信息");
				return new CancelOrderOutInfo("-1" ,"his放号失败,原因：未查找到订单信息");
			}
			// Each column is read as text, with an empty string for a missing value.
			String orderId = hashMap.get("reserve_id") ==null ? "" : hashMap.get("reserve_id").toString();
			String pinKey = hashMap.get("pin_key") ==null ? "" : hashMap.get("pin_key").toString();
			String hospitalId = hashMap.get("hospital_id") ==null ? "" : hashMap.get("hospital_id").toString();
			String scheduleid = hashMap.get("schedule_id") ==null ? "" : hashMap.get("schedule_id").toString();
			String reserveSource = hashMap.get("reserve_source") ==null ? "" : hashMap.get("reserve_source").toString();
			String reserveMobile = hashMap.get("reserve_mobile") ==null ? "" : hashMap.get("reserve_mobile").toString();
			String time = hashMap.get("reserve_date") ==null ? "" : hashMap.get("reserve_date").toString();
			String parttimeId = hashMap.get("parttime_id") ==null ? "" : hashMap.get("parttime_id").toString();
			String clinicTypeName = hashMap.get("clinic_type_name") ==null ? "" : hashMap.get("clinic_type_name").toString();
			String registerDate = hashMap.get("register_date") ==null ? "" : hashMap.get("register_date").toString();
			String patientid = hashMap.get("patientid") ==null ? "" : hashMap.get("patientid").toString();
			String jzxh = hashMap.get("jzxh") ==null ? "" : hashMap.get("jzxh").toString();
			/**
			 * 根据scheduleId查询His排班ID
			 */
			String hisScheduleId = reservedptdao.getHisScheduleIdByPtId(scheduleid);

			// The HIS release request is built from the platform order row plus HIS ids mapped
			// from the platform schedule and slot ids.
			ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();

			rlki.setOrderId(orderId); // 订单号
			rlki.setHospitalId(hospitalId); // 医院Id
			rlki.setReserveSource(reserveSource);
			rlki.setClinicTypeName(clinicTypeName);
			// register_date must be at least eight characters laid out as yyyyMMdd; slicing 0-4,
			// 4-6 and 6-8 rewrites it as yyyy-MM-dd. A shorter value, including the empty default
			// for a missing column, throws and ends in the generic failure.
			registerDate = new StringBuilder(
					registerDate.substring(0, 4))
					.append("-")
					.append(registerDate.substring(4, 6))
					.append("-")
					.append(registerDate.substring(6, 8)).toString();
			rlki.setOutpDate(registerDate);
			rlki.setPatientid(patientid);
			rlki.setExt4(jzxh);
			rlki.setHisScheduleId(hisScheduleId); // 排班Id
			// Two optional reservation settings say how a composite HIS id is spread over fields
			// of the request.
			String createScheduleIdRole =(String) VerifyHelp.getReserveConfig().get("createScheduleIdRole");
			String createPartTimeIdRole =(String)VerifyHelp.getReserveConfig().get("createPartTimeIdRole");
			if (!StringUtil.isEmpty(createScheduleIdRole)) {
				// Values and field names are split on @ and paired by position: for a HIS schedule
				// id A@B and a rule f1@f2, f1 gets A and f2 gets B. The id needs at least as many
				// parts as the rule, or the index runs past the value array and the generic
				// failure is returned.
				String fieldValue[] = hisScheduleId.split("@");
				String fieldName[] = createScheduleIdRole.split("@");
				for (int i = 0; i < fieldName.length; i++) {
					ToolUtil.setFieldVauleByName(rlki, fieldName[i],fieldValue[i]);
				}
			}
			// The slot mapping runs only when the order has a slot id, with the same @ pairing
			// rule as the schedule id.
			if (!StringUtil.isEmpty(parttimeId)) {
				String hispartimeid = reservedptdao.getHisPartimeIdByPtId(parttimeId);
				rlki.setHisParTimeId(hispartimeid); // 规则Id
				if (!StringUtil.isEmpty(createPartTimeIdRole)) {
					String fieldValue[] = hispartimeid.split("@");
					String fieldName[] = createPartTimeIdRole.split("@");
					for (int i = 0; i < fieldName.length; i++) {
						ToolUtil.setFieldVauleByName(rlki, fieldName[i],
								fieldValue[i]);
					}
				}
			}
			// The HIS implementation is looked up by interface name and method name; if none is
			// configured nothing is released.
			IReserveInternal reserveRegManagerExt =  InterFaceHelp.getIReserveInternalImpl(ConstantUtil.IReserveInternalName,"cancleHislOrder");
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"调用方法时，未查找到预约挂号接口IReserveBridge实现类！");
				return new CancelOrderOutInfo("-1","执行锁号方法cancelHisOrder时，未查找到预约挂号接口IReserveBridge实现类!");
			}
			// ReleaseHisLocking's rc is turned into text and compared with code00; a null reply
			// throws and ends in the generic failure.
			ReserveLockingReturnInfo reserveLockingReturnInfo = reserveRegManagerExt.ReleaseHisLocking(rlki);
			if(!ConstantUtil.code00.equals(String.valueOf(reserveLockingReturnInfo.getRc()))){
				return new CancelOrderOutInfo("-1", reserveLockingReturnInfo.getErrormsg());
			}
			// On success the HIS message text is passed on as the reply message.
			return new CancelOrderOutInfo(ConstantUtil.code00, reserveLockingReturnInfo.getErrormsg());
		} catch (Exception e) {
			outInfo = new CancelOrderOutInfo("-1", "his放号失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【cancleHisOrder】异常", e);
			return outInfo;
		}
	}

	@Override
	public ConfirmOrderOutInfo confirmOrder(AuthInfo authInfo, ConfirmOrderInfo queryBuilder) {
		ConfirmOrderOutInfo outInfo = null;
		try {
			ConfirmReturn confirmReturn = new ConfirmReturn();
			try {
				// confirmOrder_ takes the channel source from authInfo, not from the in-info,
				// together with pay flag, operator, machine number and receipt amount.
				confirmReturn = manager.confirmOrder_(StringUtil.eString(queryBuilder.getOrderid()),
						StringUtil.eString(queryBuilder.getPaymentCode()) ,
						queryBuilder.getIsPay(),
						authInfo.getSource(),
						queryBuilder.getAudopertor(),
						queryBuilder.getMacNum(),
						queryBuilder.getReceiptAmount(),authInfo);
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【confirmOrder_】方法异常", e);
				return new ConfirmOrderOutInfo("-1", e.getMessage());
			} 
			// A null confirm result leaves outInfo null, so the caller then receives null.
			if (confirmReturn !=null) {
				// The whole confirm result is serialised to JSON into the reply, and limit dates,
				// Jzxh and Jzsj are also copied into their own fields.
				outInfo = new ConfirmOrderOutInfo(ConstantUtil.code00,queryBuilder.getOrderid(),"" , "确认订单成功！" ,  JSONParser.fromObject(confirmReturn));
				outInfo.setLimitebegindate(confirmReturn.getLimitebegindate());
				outInfo.setLimiteenddate(confirmReturn.getLimiteenddate());
				outInfo.setJzxh(confirmReturn.getJzxh());
				outInfo.setJzsj(confirmReturn.getJzsj());
			}
		} catch (Exception e) {
			outInfo = new ConfirmOrderOutInfo("-1", "确认订单失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【confirmOrder】方法异常", e);
		}
		return outInfo;
	}

	@Override
	public ConfirmOrderOutInfo confirmOrderContainPayMsg(AuthInfo authInfo, ConfirmOrderContainPayMsgInInfo queryBuilder) {
		ConfirmOrderOutInfo outInfo = null;
		try {
			ConfirmReturn confirmReturn = new ConfirmReturn();
			try {
				// Passes the payment split as well: receipt amount, ZF, YBZH and YBTC amounts and
				// the YB output message, with the channel source from authInfo.
				confirmReturn = manager.ConfirmOrderContainPayMsg_(StringUtil.eString(queryBuilder.getOrderid()), 
						StringUtil.eString(queryBuilder.getPaymentCode()),
						StringUtil.eString(queryBuilder.getExtMap()),
						queryBuilder.getIsPay(),
						StringUtil.eString(queryBuilder.getExtInfo()),
						StringUtil.eString(queryBuilder.getMedicalCardNum()),
						StringUtil.eString(queryBuilder.getAudopertor()),
						authInfo.getSource(),
						queryBuilder.getReceiptAmount(),
						authInfo,
						queryBuilder.getZFAmount(),
						queryBuilder.getYBZHAmount(),
						queryBuilder.getYBTCAmount(),
						StringUtil.eString(queryBuilder.getYBOutMsg()));
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "确认订单包含支付信息【confirmOrderContainPayMsg】异常", e);
				return new ConfirmOrderOutInfo("-1", e.getMessage());
			}
			if (confirmReturn != null) {
				// Unlike confirmOrder, the code and message come from the manager's reply, so a
				// refused confirmation reaches the caller with its own code; the order id fills
				// both id fields.
				outInfo = new ConfirmOrderOutInfo(confirmReturn.getRc(), queryBuilder.getOrderid(),
						queryBuilder.getOrderid(), confirmReturn.getErrormsg(), JSONParser.fromObject(confirmReturn));
				outInfo.setLimitebegindate(confirmReturn.getLimitebegindate());
				outInfo.setLimiteenddate(confirmReturn.getLimiteenddate());
			}
		} catch (Exception e) {
			outInfo = new ConfirmOrderOutInfo("-1", "确认订单失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "确认订单包含支付信息【confirmOrderContainPayMsg】异常", e);
		}
		return outInfo;
	}

	@Override
	public ReturnConfirmInfo  ConfirmOrderPay(AuthInfo authInfo, ConfirmPayInnerInfo  queryBuilder) {
		ReturnConfirmInfo outInfo = null;
		try {
			 // The manager does the whole pay confirmation after conversion with the channel
			 // source; no failure reply is built here, so an exception is logged and null is
			 // returned.
			 outInfo = manager.ConfirmPayOrder(new ReserveObjectConfig()
			 				.GetConfirmOrderPay(queryBuilder, authInfo.getSource()),authInfo);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【ConfirmOrderPay】方法异常", e);
		}
		return outInfo;
	}

	@Override
	public ConfirmRefundOutInfo confirmRefund(AuthInfo authInfo, ConfirmRefundInfo confirmRefund) {
		ConfirmRefundOutInfo outInfo = null;
		try {
			String confirmrefund = null;
			try {
				// ConfirmRefund returns a text code; the back-fee mode is passed as received.
				confirmrefund = manager.ConfirmRefund(StringUtil.eString(confirmRefund.getOrderid()),
						StringUtil.eString(confirmRefund.getPinKey()),
						StringUtil.eString(confirmRefund.getAudopertor()),confirmRefund.getBackfeemode(),authInfo);
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new ConfirmRefundOutInfo("-1", e.getMessage());
			} 
			// Only the exact text "1" counts as success; an empty or any other value fails.
			if(StringUtil.isEmpty(confirmrefund) || !"1".equals(confirmrefund)){
				return new ConfirmRefundOutInfo("-1", "确认退费失败！");
			}
			// The reply carries code00, the order id and the caller's extInfo.
			outInfo = new ConfirmRefundOutInfo(ConstantUtil.code00, confirmRefund.getOrderid(),confirmRefund.getExtInfo());
		} catch (Exception e) {
			outInfo = new ConfirmRefundOutInfo("-1", "确认退费失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【confirmRefund】方法异常", e);
		}
		return outInfo;
	}

    /**
     * 描述：停诊	 queryBuilder.reserveSource	 预约源
     * @param autinfo 调用方信息
     * @param queryBuilder 查询条件对象
     * @return 回参
     */
    @Override
    public GetStopOrderoutInfo getStopOrder(
            AuthInfo autinfo, GetStopOrderInInfo queryBuilder) {
        GetStopOrderoutInfo outInfo = null;

        try {
            OrderDetailInfo[] odInfoArr = null;
            try {
                // Lists orders affected by stopped treatment for one schedule of one hospital and
                // reserve source.
                odInfoArr = manager.getStopOrder(
                        StringUtil.eString(queryBuilder.getReserveSource()),// 预约源标识
                        StringUtil.eString(queryBuilder.getHospitalId()),   // 医院代码
                        StringUtil.eString(queryBuilder.getScheduleid()),   // 排班标识
                        autinfo);                                           // 调用方信息
            } catch (PNBClientException e) {
                LogUtil.CallExceptionLogV2(autinfo.getPlatformId(), "执行异常", e);
                return new GetStopOrderoutInfo("-1", e.getMessage());
            }

            if (odInfoArr == null || odInfoArr.length < 1) {
                // No stopped orders is a normal outcome, answered with rc "1".
                return outInfo = new GetStopOrderoutInfo("1","暂无停诊数据");
            }

            OrderDetailNewInfo[] arr = new OrderDetailNewInfo[odInfoArr.length];
            for(int i =0;i<odInfoArr.length;i++){
                // Fees are converted with String.valueOf; every other field is copied as it is, in
                // the constructor's order.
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
            // The reply carries code00, the rows and the caller's extInfo.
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
        GetOrderOutInfo outInfo = null;

        try {

            // Only the reservation-list branch fills pageout; the other branches reply with null
            // page info.
            PageActionOutInfo pageout = null;
            OrderDetailInfo[] odinfo = null;

            // isReserveList picks the source: "1" paged reservations, "2" registrations by day,
            // "3" finished orders, "4" HIS orders; any other value leaves odinfo null and ends in
            // the no-data reply.
            String isreservelist = queryBuilder.getIsReserveList();
            if ("1".equals(isreservelist)) { //获取预约列表

                PageActionOut newpageout = new PageActionOut();

                // opinfo 返回预约源发放的预约挂号单信息。
                OrderPageInfo opInfo = null;
                try {
                    // Reserve source, pin key, mobile, patient name and id card, creator, order
                    // state and patient id are all passed through StringUtil.eString before the
                    // paging arguments.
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

                // A null page result is a parameter error, checked before its page info and rows
                // are read.
                if (opInfo == null) {
                    return new GetOrderOutInfo("-1", "参数错误");
                }
                pageout = PageActionUtil.getPageOutInfo(opInfo.getPageactionout());
                odinfo = opInfo.getOrderDetailInfo();

            } else if ("2".equals(isreservelist)) { //获取挂号列表

                try {
                    // The by-day list ignores reserve source and paging and takes the order id
                    // instead.
                    odinfo = manager.GetReservelistByDay(
                            StringUtil.eString(queryBuilder.getPinKey()),           //标识码
                            StringUtil.eString(queryBuilder.getReserveMobile()),    //挂号员手机号	挂号员ID
                            StringUtil.eString(queryBuilder.getPatientName()),      //实名挂号单使用该就诊人姓名查询	可以为空
                            StringUtil.eString(queryBuilder.getPatientidCard()),    //实名挂号单使用该就诊人身份证号查询	可以为空
                            StringUtil.eString(queryBuilder.getOrderId()),          //挂号单号
                            autinfo
                    );
                } catch (PNBClientException e) {
                    // This client exception is returned without being logged, unlike the other
                    // branches.
                    return new GetOrderOutInfo("-1", e.getMessage());
                }

            } else if ("3".equals(isreservelist)) { //获取已完成列表

                OrderPageInfo info = null;
                try {
                    PageActionInInfo ininfo = queryBuilder.getPageactionin();

                    // The pnbclient page-in is rebuilt field by field as the internal
                    // PageActionIn; a null page-in throws and ends in the generic catch.
                    PageActionIn pagein = new PageActionIn(
                            ininfo.getCurrentpagenum(),
                            ininfo.getRowsperpage(),
                            ininfo.getPageaction(),
                            ininfo.getTopagenum());

                    // Extra SQL text handed to ReserveRegManager that keeps only orders whose
                    // RESERVE_STATUS is 2; the leading AND and spaces are part of the text it
                    // relies on.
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

                // A null result ends this branch with no data; an empty row array is caught by the
                // shared check below.
                if (info == null) {
                    return new GetOrderOutInfo("-1", "暂无数据");
                }
                odinfo = info.getOrderDetailInfo();

            } else if ("4".equals(isreservelist)) {//获取HIS挂号单

                OrderPageInfo info = null;
                try{
                    // The HIS query takes the channel from authInfo and the search fields from the
                    // in-info; the empty strings fill the constructor slots this branch leaves
                    // unset.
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
                    // Any exception here, not only client ones, returns its message.
                    info = new ReserveRegManager().getHisOrderInfo(queryOrderInfo, autinfo);
                }catch (Exception e){
                    LogUtil.CallExceptionLogV2(autinfo.getPlatformId(), "执行异常", e);
                    return new GetOrderOutInfo("-1", e.getMessage());
                }

                // The result is not checked for null before this call; a null result throws into
                // the generic catch.
                odinfo = info.getOrderDetailInfo();
                if (odinfo==null || odinfo.length == 0) {
                    return new GetOrderOutInfo("-1", "his暂无数据");
                }
                // 未带支付状态的挂号单按本地记录补全，查不到时视为未支付
                for(int i = 0;i<odinfo.length;i++){
                    if(StringUtil.isEmpty(odinfo[i].getIsPay())){
                        // Uses the shared static DAO, one lookup per row with an empty pay flag.
                        String ispay = reservedao.getOrderispay(odinfo[i].getOrderId());
                        if(StringUtil.isEmpty(ispay)) ispay = "2";
                        odinfo[i].setIsPay(ispay);
                    }
                }
            }

            // Covers every branch that leaves a null or empty array, including an unknown
            // isReserveList value.
            if (odinfo==null || odinfo.length < 1) {
                return new GetOrderOutInfo("-1","暂无数据");
            }

            OrderDetailNewInfo[] arr = new OrderDetailNewInfo[odinfo.length];
            for(int i =0;i<odinfo.length;i++){
                // Besides the fields getStopOrder copies, this conversion adds pay state, visit
                // start and end, HIS clinic type, queue number and YBTranMsg.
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
                // The reply carries code00, the rows, the page info (null outside branch 1) and
                // the caller's extInfo.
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
        try {

            // A fresh ReserveRegManager does the check-in and builds the reply; a null reply
            // becomes an explicit failure naming the call.
            outInfo = new ReserveRegManager().SetOrderCheckInNew(queryBuilder, autinfo);
            if (outInfo != null) {
                return outInfo;
            } else {
                return new OrderCheckInReturnInfo(
                        "-1",
                        "取号失败！,调用ReserveRegManager.SetOrderCheckIn返回对象为空"
                );
            }
        } catch (Exception e) {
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
            PageActionOutInfo pageout = new PageActionOutInfo();
            try {
                // Stop orders for one reserve source over a date range, paged by the caller's
                // page-in.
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

            if (opInfo == null) {
                return new GetSimStopOrderOutInfo("-1","获取停诊数据为空！");
            }

            List<StopOrderInfo> list = opInfo.getList();
            // A null or empty list answers rc -1, while getStopOrder answers an empty result with
            // rc "1".
            if (list == null || list.size() <= 0) {
                return new GetSimStopOrderOutInfo("-1", "获取停诊数据为空！");
            }

            // The reply carries the pageout the manager filled during the call.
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

        // Always created, so a hospital without extension rules gets an empty list rather than
        // null.
        List<OrderExtInfo> orderextinfolist = new ArrayList<OrderExtInfo>();
        // Every column is read as text with an empty string for a missing value; level_des
        // supplies the level name and provname and cityname the place names.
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

        String orderextinfo = hashMap.get("order_extinfo") == null ? ""
                : hashMap.get("order_extinfo").toString();
        // Only a non-empty order_extinfo is parsed; the empty-string default for a missing column
        // skips parsing.
        if (!"".equals(orderextinfo) && orderextinfo != null) {
            XMLParser xmlParser = new XMLParser();
            // XMLParser.toXML returns the rules read from the text; a parse failure propagates to
            // ReserveGetHospitalList's catch.
            List<HospitalLimitRule> hospitalLimitRule = xmlParser
                    .toXML(orderextinfo);
            Iterator iter = hospitalLimitRule.iterator();
            while (iter.hasNext()) {
                HospitalLimitRule hlrule = (HospitalLimitRule) iter.next();
                // Each rule contributes its field code, name, type and format, in the order the
                // parser returns them.
                OrderExtInfo orderext = new OrderExtInfo(
                        hlrule.getFieldCode(), hlrule.getFieldName(),
                        hlrule.getFieldType(), hlrule.getFieldFormat());
                orderextinfolist.add(orderext);
            }

        }

        // The constructor's long positional list must match HospitalListInfo; the extension list
        // sits between website and ordernum.
        hospitalListInfo = new HospitalListInfo(hospitalid, inputcode,
                hospitalname, hospitallevel, hospitallevelname,
                hospitalsmallpicurl, hospitalmiddlepicurl, hospitalbigpicurl,
                hospitaladdr, hospitaldes, zipcode, provcode, provname,
                citycode, cityname, phone, website, orderextinfolist, ordernum,
                createtime, lastmodify);
        return hospitalListInfo;
    }
		@Override
		public OrderCheckInReturnInfo SetOrderCheckInContainPayMsg(AuthInfo authInfo,OrdeCheckInInfo queryBuilder) {
			OrderCheckInReturnInfo outInfo=null;
			try {
				// A missing pay source defaults to the calling channel before the check-in.
				if(StringUtil.isEmpty(queryBuilder.getPaysource())){
					queryBuilder.setPaysource(authInfo.getSource());
				}
				// A fresh ReserveRegManager builds the reply; a null reply becomes an explicit
				// failure naming the call.
				outInfo=new ReserveRegManager().SetOrderCheckInContainPayMsg(queryBuilder, authInfo);
				if(outInfo!=null){
					return outInfo;
				}else{
					return new OrderCheckInReturnInfo("-1", "取号失败,调用ReserveRegManager.SetOrderCheckInContainPayMsg()返回对象为空！");
				}
			} catch (Exception e) {
				outInfo=new OrderCheckInReturnInfo("-1", "取号失败！");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
			}
			return outInfo;
		}
		@Override
		public GetReserveNewsOutInfo GetReserveNews(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {
			GetReserveNewsOutInfo outInfo=null;
			try {
				PageActionOut pageout = new PageActionOut();
				try {
					// All filters go positionally to the manager, which builds the whole reply;
					// hospital id and query type come last before authInfo, and the pageout holder
					// is filled during the call.
					outInfo=manager.GetReserveNewsInfo(queryBuilder.getReserveSource(),queryBuilder.getPinKey(),queryBuilder.getReserveMobile(),queryBuilder.getCreater(),queryBuilder.getRefunder(),queryBuilder.getIspay(),queryBuilder.getPatientName(), queryBuilder.getPatientId(),queryBuilder.getDoctorName(), queryBuilder.getDeptName(),queryBuilder.getValidFlag(),queryBuilder.getOrderBy(), queryBuilder.getPatientidCard(),queryBuilder.getReserveStatus(),queryBuilder.getReserveBeginDate(),queryBuilder.getReserveEndDate(), queryBuilder.getRegisterBeginDate(), queryBuilder.getRegisterEndDate(),queryBuilder.getRefundBeginDate(),queryBuilder.getRefundEndDate(),queryBuilder.getClinicTypeName(),queryBuilder.getPagein(),pageout,queryBuilder.getHospitalId(),queryBuilder.getQueryType(),authInfo);
				} catch (PNBClientException e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
					return new GetReserveNewsOutInfo("-1", e.getMessage());
				}
			} catch (Exception e) {
				outInfo=new GetReserveNewsOutInfo("-1", "获取数据异常");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e );
			}
			return outInfo;
		}
		
		@Override
		public GetReserveNewsOutInfo GetHistoryReserveNews(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {
			GetReserveNewsOutInfo outInfo=null;
			try {
				PageActionOut pageout = new PageActionOut();
				try {
					// The history query takes the same filters as GetReserveNews except hospital
					// id and query type.
					outInfo=manager.GetHistoryReserveNewsInfo(queryBuilder.getReserveSource(),queryBuilder.getPinKey(),queryBuilder.getReserveMobile(),queryBuilder.getCreater(),queryBuilder.getRefunder(),queryBuilder.getIspay(),queryBuilder.getPatientName(), queryBuilder.getPatientId(),queryBuilder.getDoctorName(), queryBuilder.getDeptName(),queryBuilder.getValidFlag(),queryBuilder.getOrderBy(), queryBuilder.getPatientidCard(),queryBuilder.getReserveStatus(),queryBuilder.getReserveBeginDate(),queryBuilder.getReserveEndDate(), queryBuilder.getRegisterBeginDate(), queryBuilder.getRegisterEndDate(),queryBuilder.getRefundBeginDate(),queryBuilder.getRefundEndDate(),queryBuilder.getClinicTypeName(),queryBuilder.getPagein(),pageout,authInfo);
				} catch (PNBClientException e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
					return new GetReserveNewsOutInfo("-1", e.getMessage());
				}
			} catch (Exception e) {
				outInfo=new GetReserveNewsOutInfo("-1", "获取数据异常");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e );
			}
			return outInfo;
		}
		
		/**
		 * 查询单个挂号信息GetReserveNew
		 */
		@Override
		public GetReserveNewsOutInfo GetReserveNew(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {
			GetReserveNewsOutInfo outInfo=null;
			try {
				try {
					// The single-order query hands over the whole in-info and returns the
					// manager's reply as it is.
					outInfo=manager.GetReserveNewInfo(queryBuilder,authInfo);
				} catch (PNBClientException e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
					return new GetReserveNewsOutInfo("-1", e.getMessage());
				}
			} catch (Exception e) {
				outInfo=new GetReserveNewsOutInfo("-1", "获取数据异常");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e );
			}
			return outInfo;
		}
		@Override
		public GetScheduleListOutInfo GetStopScheduleList(AuthInfo authInfo, GetStopSchedulePageInfo queryBuilder) {
			GetScheduleListOutInfo outInfo=null;
		    try {
		        PageActionOut pageout = new PageActionOut();
		        DoctorScheduleDetailPageInfo docSDPInfo =null;
		        try {
		        	// Stopped schedules of one hospital within an outpatient date range; the
		        	// page-in is converted for the real-time manager.
		        	docSDPInfo = manager.getStopScheduleList(StringUtil.eString(queryBuilder.getHospitalid()),
		        			StringUtil.eString(queryBuilder.getOutpdatestart()),StringUtil.eString(queryBuilder.getOutpdateend()),
		        			PageActionUtil.getPageIn(queryBuilder.getPageactionin()),pageout,authInfo);
		        } catch (PNBClientException e) {
		            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"执行异常", e);
		            return new GetScheduleListOutInfo("-1", e.getMessage());
		        }
		        if (docSDPInfo == null) {
		        	return new GetScheduleListOutInfo("-1", "参数错误");
		        }
		        DoctorScheduleDetailInfo[] infoArr = docSDPInfo.getDoctorScheduleDetailInfo();
		        if (infoArr == null || infoArr.length < 1) {
		            return new GetScheduleListOutInfo("-1", "暂无数据");
		        } else {
		        	// The reply has the same shape as getScheduleList: code00, rows, converted
		        	// page info and the caller's extInfo.
		        	outInfo = new GetScheduleListOutInfo(ConstantUtil.code00,infoArr,PageActionUtil.getPageOutInfo(docSDPInfo.getPageactionout()),queryBuilder.getExtInfo());
		        }
		    } catch (Exception e) {
		    	outInfo=new GetScheduleListOutInfo("-1", "获取数据失败");
		    	LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e );
		    }
		    return outInfo;
		}
		
		@Override
		public GetOrderOutInfo getHisOrderInfo(AuthInfo authInfo,QueryOrderInfo queryBuilder) {
			GetOrderOutInfo outInfo=null;
			OrderPageInfo info=null;
			OrderDetailInfo[] odinfo=null;
			try {
				// The HIS query has its own try so that any failure returns its message; errors
				// during conversion are handled by the second try.
				info=new ReserveRegManager().getHisOrderInfo(queryBuilder,authInfo);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new GetOrderOutInfo("-1",e.getMessage());
			}
			try {
				if(info==null){
					return new GetOrderOutInfo("-1","暂无数据");
				}
				odinfo=info.getOrderDetailInfo();
				if(odinfo==null||odinfo.length<1){
					return new GetOrderOutInfo("-1","暂无数据");
				}else{
					OrderDetailNewInfo[] arr=new OrderDetailNewInfo[odinfo.length];
					for (int i = 0; i < odinfo.length; i++) {
						// This conversion stops at visit start and end; clinic type, queue number
						// and YBTranMsg are not copied, and a missing pay flag is not filled in,
						// unlike getOrderInfo's branch 4.
						OrderDetailNewInfo orderinfo=new OrderDetailNewInfo(odinfo[i].getOrderId(), odinfo[i].getReserveTime(), odinfo[i].getPinKey(), odinfo[i].getResourceMobile(), odinfo[i].getReserveSource(), odinfo[i].getScheduleId(), odinfo[i].getHospitalId(), odinfo[i].getParttimeId(), odinfo[i].getHospitalName(), odinfo[i].getOutpDate(), odinfo[i].getTimeInterval(),odinfo[i].getClinicTypeName(), odinfo[i].getDeptCode(), odinfo[i].getDeptName(), odinfo[i].getLocation(), odinfo[i].getRealnameCheckIn(), odinfo[i].getDoctorNo(), odinfo[i].getDoctorName(), odinfo[i].getDoctorTitle(), odinfo[i].getCerttypeNO(), odinfo[i].getPatientIdCard(), odinfo[i].getPatientName(), odinfo[i].getPatientSex(), odinfo[i].getPatientBirthday(), odinfo[i].getMedicalRecord(), odinfo[i].getContactPhone(), odinfo[i].getFamilyAddress(), odinfo[i].getOrderExtInfo(), odinfo[i].getPaymentCode(), odinfo[i].getOrderStatus(), odinfo[i].getReserveSuccessTime(), odinfo[i].getCheckinTime(), odinfo[i].getCanCancel(), odinfo[i].getRealnameStatue(), odinfo[i].getStopFlag(), odinfo[i].getCancelSource(), odinfo[i].getCancelTime(), odinfo[i].getCancelReason(), odinfo[i].getBackFeeMoney(), odinfo[i].getBackFeeTime(), odinfo[i].getComments(), String.valueOf(odinfo[i].getClinicFee()), String.valueOf(odinfo[i].getRegistrationFee()),odinfo[i].getIsPay(),odinfo[i].getStarttime(),odinfo[i].getEndtime());
						arr[i]=orderinfo;
					}
					// The reply carries code00, a message and the rows, but no page info or
					// extInfo.
					outInfo=new GetOrderOutInfo(ConstantUtil.code00,"查询成功",arr);
					return outInfo;
				}
			} catch (Exception e) {
				outInfo=new GetOrderOutInfo("-1","获取数据失败");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
			}
			return outInfo;
		}
		
		
		/**
		 * <p>Description: 根据患者id查询挂号记录
		 */
		@Override
		public GetReserveRefoundOutInfo getRefoundList(AuthInfo authInfo,
				String patientid) {
			GetReserveRefoundOutInfo outInfo=null;
			try {
				// The refund list by patient id comes from a fresh ReserveRegManager; a null reply
				// becomes a failure naming the call.
				outInfo=new ReserveRegManager().getRefoundList(patientid,authInfo);
				if(outInfo!=null){
					return outInfo;
				}else{
					return new GetReserveRefoundOutInfo("-1", "根据患者id未查找到挂号列表数据,调用ReserveRegManager.getRefoundList()返回对象为空！");
				}
			} catch (Exception e) {
				outInfo=new GetReserveRefoundOutInfo("-1", "根据患者id查询挂号列表失败！");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【getRefoundList】异常", e);
			}
			return outInfo;
		}
		
		/**
		 * <p>Title: GetPartTimeListByCon
		 * <p>Description: 获取分时排班
		 */
		@Override
		public GetPartTimeListByConOutInfo GetPartTimeListByCon(AuthInfo authInfo, GetPartTimeListByConInInfo queryBuilder) {

	        GetPartTimeListByConOutInfo outInfo = null;
	        PageActionOutInfo pageout = new PageActionOutInfo();
	        try {
	            // Selects part-time slots with a positive reservation limit for one hospital,
	            // ordered by start time.
	            StringBuffer sql = new StringBuffer(" ");
	            sql.append(" SELECT T.PARTTIME_ID AS PARTTIMEID, ");
	            sql.append("        T.HOSPITAL_ID AS HOSPITALID, ");
	            sql.append("        T.SCHEDULE_ID AS SCHEDULEID, ");
	            sql.append("        T.STARTTIME AS STARTTIME, ");
	            sql.append("        T.ENDTIME AS ENDTIME, ");
	            // REGFLAG is 1 while places remain: a limit of 10 with a null reserve count gives
	            // 10 - 0 = 10 > 0, so 1; a limit of 5 with 5 reserved gives 0, so -1.
	            sql.append("        (CASE WHEN (T.RESERVE_LIMITS - NVL(T.RESERVE_NUM, 0)) > 0 THEN 1 ELSE -1 END) AS REGFLAG, ");
	            sql.append("        T.CREATETIME AS CREATETIME, ");
	            sql.append("        T.REGISTRATION_FEE AS REGISTRATIONFEE, ");
	            sql.append("        T.CLINIC_FEE AS CLINICFEE ");
	            sql.append(" FROM   OUTP_SCHEDULE_EVERYD_PARTTIME T ");
	            sql.append(" WHERE  T.RESERVE_LIMITS > 0 ");
	            // values are embedded as SQL literals, so single quotes are doubled
	            sql.append(" AND    T.HOSPITAL_ID = '" + String.valueOf(queryBuilder.getHospitalId()).replace("'", "''") + "' ");
	            // Query type 1 filters by creation time and 2 by slot start time; any other value
	            // applies no time filter, so every positive-limit slot of the hospital is listed.
	            int querytype = queryBuilder.getQueryType();//1:按创建时间，2:按排班时间
	            if (querytype==1) {
	            	// Start and end must be text matching yyyy-mm-dd hh24:mi:ss for TO_DATE; a
	            	// null becomes the text null through String.valueOf and the database rejects
	            	// it, ending in the catch.
	            	sql.append(" AND T.CREATETIME BETWEEN TO_DATE('" + String.valueOf(queryBuilder.getStarttime()).replace("'", "''") + "', 'yyyy-mm-dd hh24:mi:ss') AND TO_DATE('" + String.valueOf(queryBuilder.getEndtime()).replace("'", "''") + "', 'yyyy-mm-dd hh24:mi:ss') ");
	            }else if(querytype==2){
	            	sql.append(" AND T.STARTTIME BETWEEN TO_DATE('" + String.valueOf(queryBuilder.getStarttime()).replace("'", "''") + "', 'yyyy-mm-dd hh24:mi:ss') AND TO_DATE('" + String.valueOf(queryBuilder.getEndtime()).replace("'", "''") + "', 'yyyy-mm-dd hh24:mi:ss') ");
				}
	            sql.append(" ORDER BY T.STARTTIME ASC ");
	            // The shared DAO runs the SQL with the caller's page-in and fills pageout, which
	            // is returned with the rows.
	            List<DoctorSchedulePartTimeInfo> outInnerList = reservedao.GetPartTimeListByCon(sql.toString(), queryBuilder.getPageactionin(), pageout);
	            if (outInnerList == null || outInnerList.size() == 0) {
	                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号--获取分时排班未查找到数据");
	                // This method answers with EXTERRORRC and EXTRC instead of the "-1" and "1"
	                // literals used elsewhere in the class.
	                return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "很抱歉,未查找到数据");
	            }
	            outInfo = new GetPartTimeListByConOutInfo(ConstantUtil.EXTRC,"查询成功",outInnerList.toArray(new DoctorSchedulePartTimeInfo[outInnerList.size()]),pageout);
	        } catch (Exception e) {
	        	outInfo = new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC,"预约挂号--获取分时排班异常");
	            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "智能分诊--获取部位列表异常", e);
	        }
	        return outInfo;
		}
		
		@Override
		public ScheduleStopTreatmentOutInfo scheduleStopTreatment(AuthInfo authInfo,
				ScheduleStopTreatListInInfo queryBuilder) {
			ScheduleStopTreatmentOutInfo outInfo=null;
			try {
				int stopTreatment=0;
				try {
					// The manager returns how many stop notices it pushed.
					stopTreatment=manager.scheduleStopTreatment(authInfo, queryBuilder);
				} catch (PNBClientException e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
					return new ScheduleStopTreatmentOutInfo("-1", e.getMessage());
				}
				
				// rc is "1" only when every entry was pushed; with 3 entries and 2 pushed the
				// reply is rc -1 reporting 2 succeeded and 1 failed. A null entry array throws
				// into the catch.
				if(stopTreatment==queryBuilder.getScheduleStopTreatmentInInfos().length){
					outInfo=new ScheduleStopTreatmentOutInfo("1", "停诊消息推送成功"+stopTreatment+"条，失败"+(queryBuilder.getScheduleStopTreatmentInInfos().length-stopTreatment)+"条");
				}else{
					outInfo=new ScheduleStopTreatmentOutInfo("-1", "停诊消息推送成功"+stopTreatment+"条，失败"+(queryBuilder.getScheduleStopTreatmentInInfos().length-stopTreatment)+"条");
				}
			} catch (Exception e) {
				outInfo=new ScheduleStopTreatmentOutInfo("-1", "停诊推送失败");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【scheduleStopTreatment】方法异常", e);
			}
			return outInfo;
		}


	@Override
	public ReserveBackOrderOutInfo ReserveBackOrder(AuthInfo authInfo, ReserveBackOrderInInfo inInfo) {
		ReserveBackOrderOutInfo rinfo = null;
		// The order id is read before the try so the state updates after the HIS call can use it.
		String orderid = inInfo.getOrderID();
		try {
			// The v1 HIS interface is needed for the cancellation; without an implementation
			// nothing is changed.
			com.pelnebex.internal.call.inface.his.v1.IReserveInternal ireserveinternal = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName, "ReserveBackOrder");
			if (ireserveinternal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new ReserveBackOrderOutInfo("-1", "请检查预约退号接口配置实现类是否存在！");
			}
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// The shared cancel-status SQL takes two parameters; here both are the order id,
			// whereas cancleHisOrder passes order id and pin key.
			sqlCommandService.addParameter(orderid);
			sqlCommandService.addParameter(orderid);
			HashMap<String, Object> ordermap = sqlCommandService.getMultiMap("OP_MedicalReserveManager_CancelOrder_fdStatus_SQL");
			if (ordermap == null || ordermap.size() == 0) {
				return new ReserveBackOrderOutInfo("-1", "未查找到该笔订单");
			}
			String schedule_id = String.valueOf(ordermap.get("schedule_id"));
			String parttime_id = String.valueOf(ordermap.get("parttime_id"));
			boolean flag;
			TransParent info = new TransParent();
			// checkOrderIs_back writes the refusal reason into info's extinfo when the order may
			// not be cancelled, and that reason is the reply message.
			flag = checkOrderIs_back(orderid, authInfo, info);
			if (!flag) {
				return new ReserveBackOrderOutInfo("-1", info.getExtinfo());
			}
			// Fills the HIS fields of inInfo from the stored order; this flow passes 5 as the
			// mode, where the confirm flows pass 6 and 7.
			ReserveRegManager.setHisOrderToIn(orderid, inInfo, 5);
			// canRefund and BackOrderMode together pick the branch below: the refund branch runs
			// only when canRefund is true and BackOrderMode is not "2".
			boolean canRefund = PubDataConfigDao.getInstatnce().judgeBusOrderCanRefund(orderid, authInfo);
			// A missing BackOrderMode becomes the text null through String.valueOf, which is not
			// "2", so it leaves the refund branch enabled.
			String BackOrderMode = String.valueOf(VerifyHelp.getReserveConfig().get("BackOrderMode"));
			// Pay type "2" is rejected before any HIS call or platform write.
			if ("2".equals(inInfo.getPaytype())) {
				return new ReserveBackOrderOutInfo("-1", "预约退号就诊卡支付暂不支持,请到窗口办理");
			} else if (canRefund && !("2".equals(BackOrderMode))) {
				// The refund branch needs the payment id to find the original transaction.
				if (StringUtil.isEmpty(inInfo.getPayId())) {
					return new ReserveBackOrderOutInfo("-1", "传入的PayId不能为空");
				}
				String yy_aoper = inInfo.getYythOper();
				// With no operator from the caller, the configured refund operator for the
				// channel, hospital, reservation business type and pay type is used; none
				// configured fails the request.
				if (StringUtil.isEmpty(yy_aoper)) {
					HashMap<String, Object> conmap = new PubDataConfigDao().getBankMnMessageByCodeAndType(authInfo.getSource(), inInfo.getHospitalId(), ConstantUtil.YY_TYPE,
							inInfo.getPaytype());
					if (conmap == null || conmap.size() <= 0) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"通过医院ID：【" + inInfo.getHospitalId() + "】,渠道ID:【" + authInfo.getSource() + "】,业务类型：【" + ConstantUtil.YY_TYPE + "】,得到的挂号退费员为空,请在实施管理系统-->外联配置管理/银行信息管理配置退费员信息！");
						return new ReserveBackOrderOutInfo("-1", "获取退号操作员失败！");
					} else {
						yy_aoper = String.valueOf(conmap.get("yy_aoper"));
					}
				}
				/* 获取原始交易记录 */
				HashMap<String, Object> tranmap = YYJSDao.GetTranResponseMsg(authInfo, inInfo.getPayId());
				// The original transaction is read by payment id; its response message holds a
				// JSON bank reply from which the refund amount is taken.
				if (tranmap == null || tranmap.size() <= 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【" + inInfo.getHospitalId() + "】,支付渠道交易ID:【" + inInfo.getPayId() + "】,得到的原交易信息为空！");
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！");
				}
				// An empty response message leaves nothing to take the refund amount from, so the
				// request stops here.
				String responsemsg = String.valueOf(tranmap.get("responsemsg"));
				if (StringUtil.isEmpty(responsemsg)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"通过医院ID：【" + inInfo.getHospitalId() + "】,支付渠道交易ID:【" + inInfo.getPayId() + "】,得到的原交易信息为空！responsemsg=" + responsemsg);
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！！");
				}
				TrackBankCardTranOutInfo tranoutinfo = null;
				try {
					// A null parse result and a parse exception both give the same reply to the
					// caller.
					tranoutinfo = (TrackBankCardTranOutInfo) JSONParser.toObject(responsemsg, TrackBankCardTranOutInfo.class);
					if (tranoutinfo == null) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"通过医院ID：【" + inInfo.getHospitalId() + "】,支付渠道交易ID:【" + inInfo.getPayId() + "】,解析原交易信息responsemsg对象为空！");
						return new ReserveBackOrderOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！");
					}
				} catch (Exception e) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"通过医院ID：【" + inInfo.getHospitalId() + "】,支付渠道交易ID:【" + inInfo.getPayId() + "】,解析原交易信息responsemsg异常！");
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！");
				}

				// A new platform record id keys the pre-refund record and both of its later
				// updates.
				String aOrderId = YYJSDao.getInstance().GetRecodeId(authInfo);
				String tranId = String.valueOf(tranmap.get("orderid"));
				// The refund amount is the full original amount from the bank reply, and the
				// platform refund amount equals it, so this branch always refunds the whole
				// payment.
				double refundAmount = tranoutinfo.Amount.doubleValue();
				double plRefundAmount = refundAmount;
				// The -5 and 0 arguments and the remark naming the channel are fixed for this
				// flow; tranId and paymode come from the original transaction row.
				RefundOrderMsg ordermsg = new RefundOrderMsg(aOrderId, -5, 0, yy_aoper, refundAmount, plRefundAmount, inInfo.getPatientId(),
						inInfo.getPatientName(), "渠道" + authInfo.getSource() + "发起预约退号", tranId, authInfo.getSource(), String.valueOf(tranmap.get("paymode")));
				// The procedure's first element is its result code and the second its message;
				// only HISRETURNFLAG lets the flow continue.
				Object[] obj = YYJSDao.AddBackOrderMsg(authInfo, ordermsg, tranoutinfo);
				if (obj == null || obj.length == 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号插入预退信息表，执行存储返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败！");
				}
				String rc = String.valueOf(obj[0]);
				if (!ConstantUtil.HISRETURNFLAG.equals(rc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号插入预退信息表，执行存储返回失败：msg=" + obj[1]);
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！");
				}
				// The pre-refund record's id is handed to HIS with the cancellation.
				inInfo.setRefundOrderId(ordermsg.getReRefundMId());
				/* 调用his退号接口 */
				rinfo = ireserveinternal.ReserveBackOrder(inInfo);
				// HIS is called only after the pre-refund record exists; a null reply or an rc
				// other than HISRETURNFLAG stops here with the order state unchanged.
				if (rinfo == null) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号调用HIS退号接口返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！！");
				}
				if (!(rinfo.getRc()).equals(ConstantUtil.HISRETURNFLAG)) {
					String errormsg = rinfo.getErrormsg();
					if (StringUtil.isEmpty(errormsg)) {
						errormsg = "预约挂号退号失败！！";
					}
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
					return new ReserveBackOrderOutInfo("-1", errormsg);
				}

				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + inInfo.getPayId() + "】,调用HIS预约退号成功！");
				try {
					// Updating the pre-refund record with the HIS reply is logged but never fails
					// the request, because HIS has already cancelled.
					Object[] orderobj = YYJSDao.UpdateBackOrderMsg(authInfo, aOrderId, rinfo);
					if (orderobj == null || orderobj.length == 0) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新预退信息状态，执行存储返回结果为空！");
					}
					String uprc = String.valueOf(orderobj[0]);
					if (!ConstantUtil.HISRETURNFLAG.equals(uprc)) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新预退信息状态，执行存储返回结果失败：msg=" + orderobj[1]);
					}
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新预退信息状态成功！");
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新平台预退信息异常！", e);
				}
				// A failure or an exception here returns "cancelled, refund failed", because HIS has
				// already cancelled; the order state is still set to 5 first.
				try {
					Object[] uporderobj = YYJSDao.UpdateAndInsertBackReserveOrderMsg(authInfo, aOrderId);
					if (uporderobj == null || uporderobj.length == 0) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约退号HIS执行成功，插入平台退费申请存储返回结果为空！");
						// The order state is set to 5 before returning, so the platform order
						// matches the HIS cancellation.
						updateBackOrderState(orderid, authInfo);
						return new ReserveBackOrderOutInfo("-1", "退号成功！退费失败！");
					}
					String uprc = String.valueOf(uporderobj[0]);
					if (!ConstantUtil.HISRETURNFLAG.equals(uprc)) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约退号HIS执行成功，插入平台退费申请存储返回结果失败：msg=" + uporderobj[1]);
						updateBackOrderState(orderid, authInfo);
						return new ReserveBackOrderOutInfo("-1", "退号成功！退费失败！");
					}
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约退号插入平台退费申请成功！");
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约退号插入平台退费申请信息异常！", e);
					updateBackOrderState(orderid, authInfo);
					return new ReserveBackOrderOutInfo("-1", "退号成功！退费失败！");
				}
			} else {
				/* 调用his退号接口 */
				rinfo = ireserveinternal.ReserveBackOrder(inInfo);
				// Without a platform refund only HIS is called, with the same null and rc checks
				// as the refund branch.
				if (rinfo == null) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号调用HIS退号接口返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！！");
				}
				if (!(rinfo.getRc()).equals(ConstantUtil.HISRETURNFLAG)) {
					String errormsg = rinfo.getErrormsg();
					if (StringUtil.isEmpty(errormsg)) {
						errormsg = "预约挂号退号失败！！";
					}
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
					return new ReserveBackOrderOutInfo("-1", errormsg);
				}
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + inInfo.getPayId() + "】,调用HIS预约退号成功！");
			}
			// Both branches end by setting the order state to 5; an exception here is only logged
			// and the HIS reply is still returned.
			try {
				new ReserveDptDao().UpdateReserveOrderOrderState(orderid, 5);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号[" + orderid + "]退号成功,将订单状态修改为5时异常", e);
			}

		} catch (Exception e) {
			rinfo = new ReserveBackOrderOutInfo("-1", "患者ID【" + inInfo.getPatientId() + "】当日挂号退号异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】当日挂号退号异常！", e);
		}
		// On success this is the HIS reply object itself, not one built here.
		return rinfo;
	}


    /**
     * Used on the refund-failure returns so the order still shows state 5 after HIS cancelled; its
     * exceptions are logged and swallowed.
     */
    private void updateBackOrderState(String orderid, AuthInfo authInfo)
    {
        try
        {
            new ReserveDptDao().UpdateReserveOrderOrderState(orderid, 5);
        } catch (Exception e)
        {
            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号[" + orderid + "]退号成功,将订单状态修改为5时异常", e);
        }
    }

    public boolean checkOrderIs_back(String orderid, AuthInfo authInfo, TransParent transpar)
    {
        // Defaults to false, so a DAO exception blocks the cancellation and leaves transpar's
        // extinfo unset.
        boolean isback = false;
        try
        {
            ReserveDptDao dao = new ReserveDptDao();
            String cancelmessage = (String) dao.CheckOrderIs_Cancel(orderid, authInfo.getSource());
            // Text longer than two characters counts as a refusal and is passed on; null or a text
            // of two characters or fewer allows the cancellation.
            if (cancelmessage != null && cancelmessage.length() > 2)
            {
                transpar.setExtinfo(cancelmessage);
            } else
            {
                isback = true;
            }
        } catch (Exception e)
        {
            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "判断订单号[" + orderid + "]能否退号时异常", e);
        }
        return isback;
    }

    @Override
    public void CancelExpireOrder(AuthInfo authInfo, Map ordermap)
    {
        // Expired-order cancellation is left wholly to CheckOrderOverdue, which receives the order
        // map and the caller.
        CheckOrderOverdue cac = new CheckOrderOverdue();
        cac.cancelHisOrderV1(ordermap, authInfo);
    }

    @Override
    public RefundWriteToHisOutInfo RefundWriteToHis(AuthInfo authInfo, RefundWriteToHisInInfo inInfo)
    {
        RefundWriteToHisOutInfo OutInfo = null;
        try
        {
        	// Without a v1 HIS implementation no refund is written anywhere.
        	com.pelnebex.internal.call.inface.his.v1.IReserveInternal ireserveinternal = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"RefundWriteToHis");
            if (ireserveinternal == null)
            {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
                return new RefundWriteToHisOutInfo("-1", "请检查预约退号接口配置实现类是否存在！");
            }
            // The fresh record id becomes the refund record's id and is sent to HIS as the
            // platform transaction id.
            String recodeId = YYJSDao.getInstance().GetRecodeId(authInfo);

            String payflowNo = inInfo.getPayflowNo();
            String patientId = inInfo.getPatientId();
            String hospitalId = inInfo.getHospitalId();
            // The original payment row is found by hospital, pay flow number and patient, with
            // quotes doubled; unlike ReserveRefundConfirm this query has no trantype filter.
            String sql = "select orderid,paymode,merchantnum,accountnum,payamount,responsemsg,trantime from bus_pay_inmaster where hospital_id='" + String.valueOf(hospitalId).replace("'", "''")
                    + "' and payflowno='" + String.valueOf(payflowNo).replace("'", "''") + "' and patientid='" + String.valueOf(patientId).replace("'", "''") + "'";
            YYJSDao yyjsdao = new YYJSDao();
            HashMap<String, Object> yyhashmap = yyjsdao.GetBusPayMsg(sql);
            if (yyhashmap == null || yyhashmap.size() == 0)
            {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "【原交易流水号】" + payflowNo + "，未查找到平台交易数据！");
                return new RefundWriteToHisOutInfo("-1", "未查找到数据，确认传入参数是否正确！");
            }

            String tranid = String.valueOf(yyhashmap.get("orderid"));
            String paymode = String.valueOf(yyhashmap.get("paymode"));
            String merchantnum = String.valueOf(yyhashmap.get("merchantnum"));
            String responseid = String.valueOf(yyhashmap.get("responsemsg"));
            String tranCardNum = String.valueOf(yyhashmap.get("accountnum"));
            String tranDate = String.valueOf(yyhashmap.get("trantime"));
            // payamount must parse as a number; a missing value becomes the text null and throws,
            // ending in the generic failure.
            double payAmount = Double.parseDouble(String.valueOf(yyhashmap.get("payamount")));

            // The stored response JSON supplies terminal id and trace number when it parses;
            // otherwise both stay empty.
            Map map = (Map) JSONParser.toObject(responseid, HashMap.class);
            // The master record gives the pay channel code and the business number used to find
            // the HIS order.
            Map masterRecordInfo = YYJSDao.getInstance().getMasterRecordInfo(tranid);

            String termId = "";
            String traceNum = "";
            String tranCode = "";

            // S2 marks a same-day refund and S3 a later one; only when trantime's text equals
            // today's yyyy-MM-dd exactly is the refund same-day.
            if (DateUtils.dateToString(new Date(), "yyyy-MM-dd").equals(tranDate))
            {
                tranCode = "S2";
            } else
            {
                tranCode = "S3";
                //退款日期跨天
            }

            if (map != null)
            {
                termId = (String) map.get("TermId");
                traceNum = (String) map.get("TraceNum");
            }
            // HIS receives the card number and original amount from the payment row, while the
            // amount it refunds comes from the caller's in-info.
            inInfo.setTranCardNum(tranCardNum);
            inInfo.setOriginalAmount(payAmount);
            inInfo.setPowerPayChannel(String.valueOf(masterRecordInfo.get("paychannelcode")));
            ReserveQzjDao qzjdao = new ReserveQzjDao();
            // The master record's business number is the platform order id, as set by the confirm
            // flows, and leads to the HIS order id.
            HashMap<String, Object> ordermap = qzjdao.getHisOrderMsgById(String.valueOf(masterRecordInfo.get("busnumber")));
            String hisOrderId = String.valueOf(ordermap.get("his_reserve_id"));
            inInfo.setHisOrderId(hisOrderId);
            inInfo.setPowerTranId(recodeId);
            inInfo.setTermId(termId);
            inInfo.setTraceNum(traceNum);
            inInfo.setMerchantNum(merchantnum);
            // HIS is told first; a null reply throws into the generic failure, and the platform
            // refund record is written only after HIS accepts.
            OutInfo = ireserveinternal.RefundWriteToHis(inInfo);
            if (!OutInfo.getRc().equals(ConstantUtil.HISRETURNFLAG))
            {
                String errormsg = OutInfo.getErrormsg();
                if (StringUtil.isEmpty(errormsg))
                {
                    errormsg = "退费回写HIS失败！";
                }
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
                return new RefundWriteToHisOutInfo("-1", errormsg);
            }
            // paymode must parse as an int; the refund record carries the S2 or S3 code worked out
            // above.
            boolean flag = yyjsdao.AddRefundBusMsg(recodeId, tranid, hospitalId, patientId, Integer.parseInt(paymode), inInfo.getRefundAmount(), payflowNo,
                    authInfo.getSource(), inInfo.getRefundTime(), inInfo.getRefundId(), merchantnum, tranCode);
            if (!flag)
            {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "【原交易流水号】" + payflowNo + "，新增到平台数据库失败！");
                // When adding the refund record fails, the master record gets a failure note
                // through the three-argument update.
                yyjsdao.UpdateRefundMsgToMaster(tranid, "-退费回写his失败！", 1);
                return new RefundWriteToHisOutInfo("-1", "退费回写his失败！");
            } else
            {
                // The two-argument update marks the master record refunded; its failure is
                // reported although HIS already holds the refund.
                flag = yyjsdao.UpdateRefundMsgToMaster(tranid, "-已退号，渠道已退费成功！");
                if (!flag)
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "【原交易流水号】" + payflowNo + "，更新主表master状态异常！");
                    return new RefundWriteToHisOutInfo("-1", "退费回写HIS失败！");
                }
            }
            OutInfo = new RefundWriteToHisOutInfo("1", "退费回写HIS成功！");
        } catch (Exception e)
        {
            OutInfo = new RefundWriteToHisOutInfo("-1", "退费回写HIS异常！");
            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "退费回写HIS异常！", e);
            e.printStackTrace();
        }
        return OutInfo;
    }

    /**
     * Stand-alone check of the pay-channel lookup; println prints the array's identity text, not
     * its elements.
     */
    public static void main(String[] args) throws Exception
    {
        String patientid = "100000000001";
        GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(patientid, "MedCard", "OutpSelfMachine","110","");
        // The second argument here is a timestamp, whereas the confirm flows pass the platform id.
        Object[] payobj =  YYJSDao.GetPayChannelCode(innerinfo, System.currentTimeMillis());

        System.out.println(payobj);
    }

	@Override
	public ReturnConfirmInfo ConfirmOrderByMedicalCardPay(AuthInfo authInfo,
			ConfirmMedCardPayInnerInfo queryBuilder) {

		ReserveDptDao dao = new ReserveDptDao();
        TransMasterInfo transMasterInfo = new TransMasterInfo();
        String orderId = queryBuilder.getOrderId();
        String tranProcess = "";
        ReturnConfirmInfo confirmInfo = null;
        MedicalReserveManagerTool tool = new MedicalReserveManagerTool();

        // Medical card payment is pay type "2"; isPay and payType are set on the in-info before
        // anything else and mapped to HIS codes just before the HIS call.
        String payType = "2";
        queryBuilder.setIsPay("1");
        queryBuilder.setPayType(payType);
        try {
            // The platform order row supplies patient, hospital, pin key and the jzxx text used
            // throughout this flow.
            HashMap<String, Object> hashmap = dao.getOrderMsg(orderId);
            if (hashmap == null || hashmap.size() <= 0) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过订单ID：【" + orderId + "】,得到的订单信息为空");
                return new ReturnConfirmInfo("-1", "订单信息不存在!");
            }
            String patientID = String.valueOf(hashmap.get("patientid"));
            String hospitalId = String.valueOf(hashmap.get("hospital_id"));
            // The card merchant number is a business setting, used for the channel lookup and both
            // transaction records.
            String medcard_merchantnum = VerifyHelp.getBusConfig("medcard_merchantnum");
            // 设置支付通道的值
            String is_hisnew_version = VerifyHelp.getBusConfig("is_hisnew_version");
            String PowerPayChannel = "";
            // The pay-channel code is fetched only when is_hisnew_version is "1"; otherwise
            // PowerPayChannel stays empty in the master record.
            if (!StringUtil.isEmpty(is_hisnew_version) && "1".equals(is_hisnew_version)) {
                GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(medcard_merchantnum, queryBuilder.getPayCode(), queryBuilder.getPositionCode(), authInfo.getSource(), "");
                Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo, authInfo.getPlatformId());
                if (payobj == null || payobj.length == 0) {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单获取支付渠道CODE，执行存储返回结果为空！");
                    return new ReturnConfirmInfo("-1", "预约挂号提交订单失败，获取支付渠道为空！");
                }
                // The procedure returns channel code, result code and message in that order;
                // HISRETURNFLAG in the second slot means success.
                String payrc = String.valueOf(payobj[1]);
                if (ConstantUtil.HISRETURNFLAG.equals(payrc)) {
                    PowerPayChannel = String.valueOf(payobj[0]);
                    if (!StringUtil.isEmpty(PowerPayChannel)) {
                        queryBuilder.setPowerPayChannel(PowerPayChannel);
                    } else {
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单获取支付渠道CODE，执行存储返回PowerPayChannel=" + PowerPayChannel);
                        return new ReturnConfirmInfo("-1", "预约挂号提交订单获取支付渠道代码为空,请稍后再试！");
                    }
                } else {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单获取支付渠道CODE，执行存储返回失败：msg=" + payobj[2]);
                    return new ReturnConfirmInfo("-1", "预约挂号提交订单获取支付渠道失败,请稍后再试！");
                }
            }

            // The master record starts unpaid (ISPay "0") with pay mode "2" and pay type "5",
            // keyed by a fresh record id and tied to the order through Busnumber.
            transMasterInfo.TranID = YYJSDao.getInstance().GetRecodeId(authInfo);
            transMasterInfo.PatientID = String.valueOf(hashmap.get("patientid"));
            transMasterInfo.PayBatchNO = String.valueOf(hashmap.get("pin_key"));
            transMasterInfo.PayMode = "2";
            transMasterInfo.PayType = "5";
            transMasterInfo.TranTime = DateUtils.datetoString(new Date());
            transMasterInfo.Ext3 = authInfo.getSource();// 来源
            transMasterInfo.Busnumber = orderId;
            transMasterInfo.MerchantNum = medcard_merchantnum;
            // payAmount must parse as a double; a bad value throws into the outer catch.
            transMasterInfo.Amount = Double.valueOf(queryBuilder.getPayAmount());
            transMasterInfo.PAYAMOUNT = Double.valueOf(queryBuilder.getPayAmount());
            transMasterInfo.ISPay = "0";
            transMasterInfo.BusSource = "就诊卡";
            transMasterInfo.HostName = authInfo.getSource();
            transMasterInfo.source = authInfo.getSource();
            transMasterInfo.PowerPayChannel = PowerPayChannel;
            transMasterInfo.HisOpernum = "jzk001";
            
            // bankInfo mirrors the master record for the payment table: same id, time, amount and
            // merchant, with the card number as card and the order id as batch.
            BankTransactionOutInfo bankInfo = new BankTransactionOutInfo();
            bankInfo.setTranID(transMasterInfo.TranID); //交易序号
            bankInfo.setTrDateTime(transMasterInfo.TranTime); //交易时间
            bankInfo.setTranCardNum(queryBuilder.getMedicalCardNo()); //就诊卡卡号
            bankInfo.setAmount(transMasterInfo.Amount); //交易金额
            bankInfo.setBatchNum(queryBuilder.getOrderId()); //订单Id
            bankInfo.setMerchantNum(medcard_merchantnum); //商家Id
            bankInfo.setCashierNum(transMasterInfo.HisOpernum);
            tranProcess = "检查预约支付信息成功";
            transMasterInfo.TranProcess = tranProcess;
            // The master record is inserted before the payment row; if this insert fails nothing
            // else has been written.
            boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(transMasterInfo, authInfo.getPlatformId());
            if (!b) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【" + orderId + "】,预约挂号插入YYJS_MASTERRECORD表失败,json格式："
                        + JSONParser.fromObject(transMasterInfo));
                return new ReturnConfirmInfo("-1", "写入交易主表信息失败！");
            }

            // saveInit writes the payment row; the Sams flow uses save instead.
            boolean issucess = YYJSDao.getInstance().saveInit(transMasterInfo, hospitalId, bankInfo, authInfo);
            if (!issucess) {
                transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess = "-写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
                confirmInfo = new ReturnConfirmInfo("-1", "写支付交易信息失败，预约挂号失败！");

                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【" + orderId + "】预约挂号插入bus_pay_inmaster表失败！");
                return confirmInfo;
            }

            String payDate = "";// 支付时间
            String jzxx = "";
            String flag = "";
            try {
                payDate = transMasterInfo.TranTime;
                // jzxx is kept for getJZXXExt once HIS has confirmed.
                jzxx = (String) hashmap.get("jzxx");

                // 向扩展字段写入一些信息
                Map extMap = null;
                // A caller extMap that fails to parse is logged and replaced by an empty map.
                String extMapStr = queryBuilder.getExtMap();
                if (!StringUtil.isEmpty(extMapStr)) {
                    try {
                        extMap = (Map) JSONParser.toObject(extMapStr, Map.class);
                    } catch (Exception e) {
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e
                                .toString());
                    }
                }

                if (extMap == null) {
                    extMap = new HashMap<String, String>();
                }

                // The order row is merged on top, so order columns override caller keys with the
                // same name before the map is sent on as JSON.
                extMap.putAll(hashmap);

                queryBuilder.setExtMap(JSONParser.fromObject(extMap));
                // 检验是否需要计算打折
                String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
                // With discounting on, the order's discounted fee is sent as disfee; a missing
                // discount row is only logged.
                if (!StringUtil.isEmpty(is_used_dis)
                        && "1".equals(is_used_dis)) {
                    HashMap<String, Object> dismap = new ReserveDptDao()
                            .getOrderDisMsg(orderId);
                    if (dismap != null && dismap.size() > 0) {
                        if (ReadLogConfigHelper.getPrintln()) {
                            LogUtil.CallFlowLogV2(
                                    authInfo.getPlatformId(),
                                    "执行计算打折费用【getOrderDisMsg】返回的值dismap="
                                            + dismap);
                        }
                        String dis_orderfee = String.valueOf(dismap
                                .get("dis_orderfee"));
                        queryBuilder.setDisfee(dis_orderfee);
                    } else {
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
                                "执行方法getOrderDisMsg返回的值为空！");
                    }
                }

                // The reserve order info and hospital id sent to HIS come from the platform order
                // row, replacing anything the caller set.
                ReserveOrderInfo reserveOrderInfo = tool.getReserveOrderInfo(hashmap);
                queryBuilder.setReserveOrderInfo(reserveOrderInfo);
                queryBuilder.setHospitalId(String.valueOf(hashmap.get("hospital_id")));

                flag = OrderService.getConfirmPayFlag();
            } catch (Exception e) {
                transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess += "操作平台数据异常！";
                confirmInfo = new ReturnConfirmInfo("-1", "预约挂号失败");
                LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单ID：【"
                        + orderId + "】，执行ConfirmOrderByMedicalCardPay()方式失败,操作平台数据异常！", e);
                return confirmInfo;
            }

            ReturnComfirmPayInfo returncomfirmpayinfo = null;
            String MethodsName = "";
            String is_used_extmethod = "";
            // getConfirmPayFlag decides whether HIS is called at all: only "true", in any letter
            // case, calls it; otherwise a local success reply stands in.
            if ("true".equalsIgnoreCase(flag)) {
                // 执行HIS方法
                MethodsName = "SyncConfirmMedCardPayOrder";
                // is_used_extmethod "1" selects the SP_ configuration name for the call descriptor
                // below instead of the Comp one.
                is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(
                        ConstantUtil.IReserveInternalName, MethodsName);
                com.pelnebex.internal.call.inface.his.v1.IReserveInternal reserveRegManagerExt = InterFaceHelp
                        .getIReserveInternalImplV1(
                                ConstantUtil.IReserveInternalName,
                                "SyncConfirmMedCardPayOrder");
                // A missing HIS implementation fails the confirmation with the master record
                // marked failed.
                if (reserveRegManagerExt == null) {
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.IsUA = "0";
                    tranProcess += "预约挂号接口配置实现类不存在！";
                    LogUtil
                            .CallErrorLogV2(
                                    authInfo.getPlatformId(),
                                    "订单ID：【"
                                            + orderId
                                            + "】，执行预约挂号执行his方法SyncConfirmMedCardPayOrder时，未查找到预约挂号接口IReserveInternal实现类！");
                    return new ReturnConfirmInfo("-1", "未查找到预约挂号接口IReserveInternal实现类！");
                }

                // Fills the HIS fields of the in-info from the stored order, with 6 as this flow's
                // mode.
                ReserveRegManager.setHisOrderToIn(orderId, queryBuilder, 6);
                
                // Logged before the reverse mapping, so the log shows platform codes for isPay and
                // payType.
                LogUtil.CallFlowLogV2(authInfo.getPlatformId(),
                        "订单ID：【" + orderId + "】，确认预约给HIS入参为："
                                + JSONParser.fromObject(queryBuilder));

                // ============反向接口处理 Begin============
                // 支付结果
                queryBuilder.setIsPay(PublicDao.getVauleMappingNew("isPay",
                        queryBuilder.getIsPay(), false));
                // 支付方式
                queryBuilder.setPayType(PublicDao.getVauleMappingNew(
                        "PAY_WAY", queryBuilder.getPayType(), false));
                // ============反向接口处理 End============

                InterHisPubConInfo coninfo = new InterHisPubConInfo(
                        ("1".equals(is_used_extmethod)) ? "SP_ConfirmMedCardPayOrder_JAVA"
                                : "ConfirmMedCardPayOrderComp_JAVA",
                        authInfo.getPlatformId(), 2, MethodsName);
               try {
            	   // An exception from HIS returns the EXECTION code rather than -1, with the HIS
            	   // state marked failed.
            	   returncomfirmpayinfo = reserveRegManagerExt.SyncConfirmMedCardPayOrder(
							queryBuilder, coninfo);
				} catch (Exception e) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "0";
					tranProcess += "-调用HIS接口异常！";
					confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION,"预约挂号失败，调用HIS接口异常！");
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单ID：【"
	                        + orderId + "】，执行SyncConfirmMedCardPayOrder()方式失败,调用HIS接口异常！", e);
					return confirmInfo;
				}

                // -2 from the HIS layer is treated as an empty HIS reply, and the fixed
                // execution-error text as an execution error; both answer EXECTION.
                if ("-2".equals(returncomfirmpayinfo.getRc())) {// HIS执行失败
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.HisState = "-1";
                    transMasterInfo.IsUA = "0";
                    tranProcess += "-HIS挂号失败，返回对象为空";
                    confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION,
                            "挂号失败，调用HIS接口返回结果为空！");
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【"
                            + orderId + "】，提交订单时得到的HIS返回对象为空！");
                    return confirmInfo;
                }
                if ("执行错误".equals(returncomfirmpayinfo
                        .getErrormsg())) {// HIS执行错误
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.HisState = "-1";
                    transMasterInfo.IsUA = "0";
                    tranProcess += "-HIS挂号失败，执行错误";
                    confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION,
                            "挂号失败，调用HIS接口执行错误！");
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【"
                            + orderId + "】，提交订单时执行错误！");
                    return confirmInfo;
                }

                // Any rc other than "1" is a refusal: the HIS message, or a default, goes to the
                // caller with -1 and into the master record's RetMsg.
                String rc = returncomfirmpayinfo.getRc();
                if (StringUtil.isEmpty(rc) || !"1".equals(rc)) {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【"
                            + orderId + "】，HIS确认挂号失败");
                    String errmsg = returncomfirmpayinfo.getErrormsg();
                    if (StringUtil.isEmpty(errmsg)) {
                        errmsg = "预约挂号失败!!!";
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【"
                                + orderId + "】，HIS确认挂号失败,HIS返回错误信息为空");
                    }
                    tranProcess = tranProcess + "-HIS确认挂号失败-HIS返回信息-"
                            + errmsg;
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.HisState = "-1";
                    transMasterInfo.BankState = "-1";
                    transMasterInfo.IsUA = "0";
                    transMasterInfo.RetCode = "-1";
                    transMasterInfo.RetMsg = "HIS确认挂号失败。HIS返回信息为：" + errmsg;
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
                            "HIS确认挂号失败。HIS返回信息为：" + errmsg);
                    return new ReturnConfirmInfo("-1", errmsg);
                }
                
                // The HIS sequence number becomes the payment row's reference number before the
                // update; a failed update is only logged.
                bankInfo.setReferNum(returncomfirmpayinfo.getSeqNo()); //设置中心平台交易号
                
                boolean issuccess = YYJSDao.getInstance().updatePayInMaster(transMasterInfo, bankInfo, authInfo);
                if (!issuccess) {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【"
                            + orderId + "】预约挂号更新bus_pay_inmaster表失败！");
                }
            } else// 表示不执行HIS,直接返回成功
            {
                // When HIS is skipped a success reply is made locally, so the rest of the flow
                // runs the same way.
                returncomfirmpayinfo = new ReturnComfirmPayInfo("1",
                        "此处不执行HIS此接口，返回成功！");
            }

            tranProcess = tranProcess + "-HIS预约确认挂号成功-HIS返回信息-"
                    + returncomfirmpayinfo.getErrormsg();

            // Each return above leaves its state fields on transMasterInfo for the finally block
            // to write; these are the success values.
            transMasterInfo.TranState = "1";
            transMasterInfo.HisState = "1";
            transMasterInfo.BankState = "1";
            transMasterInfo.IsUA = "0";
            transMasterInfo.RetCode = "1";
            transMasterInfo.RetMsg = "执行his预约确认挂号成功！";
            // A null sequence number becomes an empty string because it is stored as the pay flow
            // and receipt numbers.
            if (returncomfirmpayinfo.getSeqNo() == null) {
                returncomfirmpayinfo.setSeqNo("");
            }
            transMasterInfo.PayFlowNO = returncomfirmpayinfo.getSeqNo();
            transMasterInfo.RcptNum = returncomfirmpayinfo.getSeqNo(); // 票据号
            transMasterInfo.ISPay = "1"; // 是否支付

            if (ReadLogConfigHelper.getPrintln()) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
                        "调用OrderService.SyncConfirmPayOrder()方法，订单ID:"
                                + queryBuilder.getOrderId() + ",执行结果====>"
                                + JSONParser.fromObject(returncomfirmpayinfo));
            }

            try {
                // If HIS gave no limit dates and PartTimeSource is "1", the manager works them out
                // for the order; only a two-element array of begin and end is used.
                if (StringUtils.isEmpty(returncomfirmpayinfo.getLimitebegindate()) && StringUtil.isEmpty(returncomfirmpayinfo.getLimiteenddate())
                        && "1".equals((String) VerifyHelp.getReserveConfig().get("PartTimeSource"))) {
                    String[] dates = manager.updateOrderLimitTime(orderId, authInfo);
                    if (dates != null && dates.length == 2) {
                        returncomfirmpayinfo.setLimitebegindate(dates[0]);
                        returncomfirmpayinfo.setLimiteenddate(dates[1]);
                    }
                }

                // Platform updates after HIS are wrapped so their failures are logged without
                // changing the confirmed reply.
                tool.SetPayOrderStatus(orderId, 2, "2", payDate, returncomfirmpayinfo);
            } catch (Exception e) {
                LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号【" + orderId + "】,预约挂号提交订单【ConfirmMedCardPayOrder】调用his确认订单成功,回写平台订单异常", e);
            }

            try {
                tool.getJZXXExt(jzxx, returncomfirmpayinfo, authInfo);
                // The money record is an S1 entry for the paid amount with merchant, terminal and
                // cashier from bankInfo.
                tool.addYyghMoneyRecord(orderId, queryBuilder.getPayAmount(), bankInfo.getMerchantNum(), "S1", 
                		authInfo.getSource(), bankInfo.getTermId(), bankInfo.getCashierNum(), authInfo);
            } catch (Exception e) {
                LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号【" + orderId + "】,预约挂号提交订单【ConfirmMedCardPayOrder】调用his确认订单成功,平台添加YyghMoneyRecord异常", e);
            }

            // rtn carries the HIS rc, message and serial number into setConfirmReturnInfo with the
            // finished-order data; its begin and end times are read only after that call.
            ConfirmReturn rtn = new ConfirmReturn(returncomfirmpayinfo.getRc(), returncomfirmpayinfo.getErrormsg(), returncomfirmpayinfo.getSerialNo());
            OrderFinishedInfo orderInfo = tool.getOrderFinishedInfo(hashmap, orderId, orderId, payType, "1", bankInfo.getCashierNum(), bankInfo.getCashPcNum(), authInfo);

            new OrderService().setConfirmReturnInfo(rtn, queryBuilder.getHospitalId(), orderInfo, authInfo);
            
            // 预约确认后的HIS回调
            if (!StringUtil.isEmpty(rtn.getJybtime()) && !StringUtil.isEmpty(rtn.getJyetime())) {
                // The write-back to HIS runs only when both times are non-empty; a missing
                // implementation, a failed reply or an exception is logged and leaves the result
                // unchanged.
                MethodsName = "ConfirmOrderWriteHis";
                is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
                com.pelnebex.internal.call.inface.his.v1.IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName, "ConfirmOrderWriteHis");
                if (reserveRegManagerExt == null) { // 预约确认回调
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "未查找到ConfirmOrderWriteHis对应的接口实现类");
                } else {
                    InterHisPubConInfo coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod)) ? "ConfirmOrderWriteHis_JAVA" : "ConfirmOrderWriteHisComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
                    try {
                        String sourceName = "";
                        // The channel's display name is sent to HIS when configured, otherwise an
                        // empty string.
                        Map sourcemap = VerifyHelp.GetSourceInfo(authInfo.getSource(), authInfo.getPlatformId());
                        if (sourcemap != null) {
                            sourceName = String.valueOf(sourcemap.get("resource_name"));
                        }
                        
                        ConfirmOrderWriteHisInInfo info = new ConfirmOrderWriteHisInInfo(authInfo.getSource(), orderInfo.getRegistrationFee(), orderInfo.getClinicFee(),
                        		patientID, returncomfirmpayinfo.getSeqNo(), rtn.getJybtime(), rtn.getJyetime(), rtn.getJytime(), orderInfo.getOrderId(), queryBuilder.getHisOrderId(), sourceName);
                        ConfirmOrderWriteHisOutInfo WriteHisOutInfo = reserveRegManagerExt.ConfirmOrderWriteHis(info, coninfo);
                        if (WriteHisOutInfo == null || !"1".equals(WriteHisOutInfo.getRc())) {
                            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), StringUtil.getErrormsg(WriteHisOutInfo, "errormsg", "预约确认后回写His失败"));
                        }
                    } catch (Exception e) {
                        LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约确认后回写His异常", e);
                    }
                }
            }
            
            // The caller receives sequence number, serial number, ext1, address, limit end, jzsj
            // and the begin and end times.
            ConfirmInnerInfo innerinfo = new ConfirmInnerInfo(returncomfirmpayinfo.getSeqNo(), returncomfirmpayinfo.getSerialNo(), returncomfirmpayinfo.getExt1(), returncomfirmpayinfo.getAddress(), returncomfirmpayinfo.getLimiteenddate(), returncomfirmpayinfo.getJzsj(), rtn.getJybtime(), rtn.getJyetime());
            confirmInfo = new ReturnConfirmInfo("1", "确认支付订单成功！", innerinfo, "");
        } catch (Exception e) {
            transMasterInfo.TranState = "-1";
            transMasterInfo.BankState = "-1";
            transMasterInfo.IsUA = "0";
            transMasterInfo.TranProcess = "--异常，确认挂号失败";

            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "确认挂号异常", e);
            return new ReturnConfirmInfo("-1", "支付确认订单失败！");
        } finally {
            // Runs on every exit, including early returns, so the state set before a return is
            // written with the accumulated tranProcess; an update failure is only logged.
            if (transMasterInfo != null) {
                transMasterInfo.TranProcess = tranProcess;
                try {
                    // The card flow writes through YYJS_TranMasterRecord_Update_command, where the
                    // Sams flow uses YYJS_TranMasterRecord_Update.
                    MedicalReserveManagerTool.YYJS_TranMasterRecord_Update_command(transMasterInfo);
                } catch (Exception e) {
                    LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【YYJS_TranMasterRecord_Update2】异常", e);
                }
            }
        }
        return confirmInfo;
	}
	
	@Override
	public ReturnConfirmInfo ConfirmOrderBySamsPay(AuthInfo authInfo,
			ConfirmSamsPayInnerInfo queryBuilder) {
		ReserveDptDao dao = new ReserveDptDao();
		TransMasterInfo transMasterInfo = new TransMasterInfo();
		String orderId = queryBuilder.getOrderId();
		String tranProcess = "";
		ReturnConfirmInfo confirmInfo = null;
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
		// Stored-value payment is pay type "19"; the fixed operator sams001 serves as collector
		// and HIS operator.
		String payType = "19";
		String operator = "sams001";
		queryBuilder.setIsPay("1");
		queryBuilder.setPayType(payType);
		try {
			// The record id is made first because it is the pay order id sent to the stored-value
			// service and later the master record's id.
			String tranId = YYJSDao.getInstance().GetRecodeId(authInfo);
			HashMap<String, Object> hashmap = dao.getOrderMsg(orderId);
			if (hashmap == null || hashmap.size() <= 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"通过订单ID："+"【"+orderId+"】"
								+ ",得到的订单信息为空");
				confirmInfo = new ReturnConfirmInfo("-1", "订单信息不存在!");
				return confirmInfo;
			}
			
			//校验当前输入的支付金额是否小于等于客户设置的储值限额和支付密码输入正确
			String patientID = String.valueOf(hashmap.get("patientid"));
			// The hospital id comes from the caller here, not the order row; it is the enterprise
			// id for both stored-value calls and the hospital of the payment row.
			String hospitalId= queryBuilder.getHospitalId();
			SamsUtils samsUtils = new SamsUtils();
			SamsLimitQueryInfo samsLimitQueryInfo = new SamsLimitQueryInfo();
			samsLimitQueryInfo.setEnterprise_id(hospitalId);
			samsLimitQueryInfo.setFacilitator_id(authInfo.getSource());
			samsLimitQueryInfo.setPay_money(queryBuilder.getPayAmount());
			samsLimitQueryInfo.setThird_user_type("1");
			samsLimitQueryInfo.setThird_user_id(patientID);
			// The same scenario id and user type are repeated in the consume call below, with the
			// patient id as third-party user id.
			samsLimitQueryInfo.setScenario_id("121");
			ResponseData responseData = samsUtils.samsLimitQuery(authInfo.getPlatformId(), samsLimitQueryInfo);
			ReturnResult result1 = responseData.getResult();
			// Only NEWEXTRC means the limit query succeeded.
			if(!ConstantUtil.NEWEXTRC.equals(result1.getRc())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单获取储值账户限额失败，返回："+ result1.getMsg());
				confirmInfo = new ReturnConfirmInfo("-1", "预约挂号提交订单失败，获取储值账户限额失败！");
				return confirmInfo;
			}
			Map<String,String> map = (Map<String, String>) JSONParser.toObject(responseData.getBody(),HashMap.class);
			// pwd_limit and no_pwd_limit must be numeric text in the reply body, or parsing throws
			// into the outer catch.
			double pwdLimit = Double.parseDouble(map.get("pwd_limit"));
			double noPwdLimit = Double.parseDouble(map.get("no_pwd_limit"));
			// A positive pwd_limit rejects the payment outright. A positive no_pwd_limit requires
			// a password: no_pwd_limit 5 with no password returns the password prompt, while both
			// at 0 lets the payment go ahead password-free.
			if(pwdLimit > 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单支付金额超过限额，无法支付");
				confirmInfo = new ReturnConfirmInfo("-1", "订单支付金额超过储值账户限额，请设置更大限额或者选择其他支付方式");
				return confirmInfo;
			}
			if(noPwdLimit > 0 && StringUtil.isEmpty(queryBuilder.getPwd())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单支付金额超过免密限额，请输入密码");
				confirmInfo = new ReturnConfirmInfo("-1", "订单支付金额超过储值账户免密限额，请输入密码");
				return confirmInfo;
			}
			
			//储值金额消费
			PayConsumeInInfo consumeInInfo = new PayConsumeInInfo();
			// is_pwd_free is "0" whenever a password was required and "1" otherwise.
			if(noPwdLimit > 0) {
				consumeInInfo.setIs_pwd_free("0");
			} else {
				consumeInInfo.setIs_pwd_free("1");
			}
			consumeInInfo.setBiz_time(DateUtils.datetoString(new Date()));
			consumeInInfo.setCollector_no(operator);
			consumeInInfo.setEnterprise_id(hospitalId);
			consumeInInfo.setFacilitator_id(authInfo.getSource());
			consumeInInfo.setPay_money(Double.valueOf(queryBuilder.getPayAmount()));
			consumeInInfo.setPay_order_id(tranId);
			consumeInInfo.setScenario_id("121");
			consumeInInfo.setThird_user_type("1");
			consumeInInfo.setThird_user_id(patientID);
			consumeInInfo.setUser_pwd(queryBuilder.getPwd());
			// The consume call debits the account before any platform record is written.
			ResponseData data = samsUtils.samsPayConsume(authInfo.getPlatformId(), consumeInInfo);
			ReturnResult returnResult = data.getResult();
			Map<String, String> mapResult = (Map<String, String>) JSONParser.toObject(data.getBody(), Map.class);
			// Only NEWEXTRC counts as a successful debit.
			if(!returnResult.getRc().equals(ConstantUtil.NEWEXTRC)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单储值账户消费失败,返回:"+returnResult.getMsg());
				confirmInfo = new ReturnConfirmInfo("-1", "预约挂号提交订单储值账户消费失败");
				return confirmInfo;
			}
			// The stored-value order id becomes the master record's pay flow number, and its
			// merchant id the merchant for the channel lookup and both records.
			String payflowNo = String.valueOf(mapResult.get("order_id"));
			String payMerchantId = String.valueOf(mapResult.get("pay_merchant_id"));
			
			String is_hisnew_version = VerifyHelp
					.getBusConfig("is_hisnew_version");
			String PowerPayChannel = "";
			// Same pay-channel lookup as the card flow, keyed by the stored-value merchant id.
			if (!StringUtil.isEmpty(is_hisnew_version)
					&& "1".equals(is_hisnew_version)) {
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(
						payMerchantId, queryBuilder.getPayCode(),
						queryBuilder.getPositionCode(), authInfo.getSource(),"");

				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo,
						authInfo.getPlatformId());
				if (payobj == null || payobj.length == 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回结果为空！");
					confirmInfo = new ReturnConfirmInfo("-1",
							"预约挂号提交订单失败，获取支付渠道为空！");
					return confirmInfo;
				}
				String payrc = String.valueOf(payobj[1]);
				if (!ConstantUtil.HISRETURNFLAG.equals(payrc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回失败：msg="
									+ payobj[2]);
					confirmInfo = new ReturnConfirmInfo("-1",
							"预约挂号提交订单获取支付渠道失败,请稍后再试！");
					return confirmInfo;
				}
				PowerPayChannel = String.valueOf(payobj[0]);
				if (StringUtil.isEmpty(PowerPayChannel)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回PowerPayChannel="
									+ PowerPayChannel);
					confirmInfo = new ReturnConfirmInfo("-1",
							"预约挂号提交订单获取支付渠道代码为空,请稍后再试！");
					return confirmInfo;
				}
				queryBuilder.setPowerPayChannel(PowerPayChannel);
			}

			// 2.添加交易主表信息 
			transMasterInfo.TranID = tranId;
			transMasterInfo.PatientID = String.valueOf(hashmap.get("patientid"));
			transMasterInfo.PayBatchNO = String.valueOf(hashmap.get("pin_key"));
			transMasterInfo.PayMode = "19";
			transMasterInfo.PayType = "5";
			transMasterInfo.TranTime = DateUtils.datetoString(new Date());
			transMasterInfo.Ext3 = authInfo.getSource();
			transMasterInfo.Busnumber = orderId;
			transMasterInfo.MerchantNum = payMerchantId;
			transMasterInfo.Amount = Double.valueOf(queryBuilder.getPayAmount());
			transMasterInfo.PAYAMOUNT = Double
					.valueOf(queryBuilder.getPayAmount());
			// ISPay is "1" from the start since the account has already been charged.
			transMasterInfo.ISPay = "1";
			transMasterInfo.BusSource = "储值账户";
			transMasterInfo.HostName = authInfo.getSource();
			transMasterInfo.source = authInfo.getSource();
			transMasterInfo.PowerPayChannel = PowerPayChannel;
			transMasterInfo.HisOpernum = operator;
			transMasterInfo.PayFlowNO = payflowNo;
			// 组装银行参数
			BankTransactionOutInfo bankInfo = new BankTransactionOutInfo();
			bankInfo.setTranID(transMasterInfo.TranID);
			bankInfo.setTrDateTime(transMasterInfo.TranTime);
			bankInfo.setTranCardNum(queryBuilder.getMedicalCardNo());
			bankInfo.setAmount(transMasterInfo.Amount);
			bankInfo.setBatchNum(queryBuilder.getOrderId());
			bankInfo.setMerchantNum(payMerchantId);
			bankInfo.setCashierNum(transMasterInfo.HisOpernum);
			tranProcess = "检查预约支付信息成功,储值系统消费成功";
			transMasterInfo.TranProcess = tranProcess;
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(transMasterInfo,
					authInfo.getPlatformId());
			if (!b) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
						+ "【" + orderId + "】,预约挂号插入YYJS_MASTERRECORD表失败,json格式："
						+ JSONParser.fromObject(transMasterInfo));
				confirmInfo = new ReturnConfirmInfo("-1", "写入交易主表信息失败！");
				return confirmInfo;
			}
			// 3.写支付交易表
			boolean issucess = YYJSDao.getInstance().save(transMasterInfo,
					hospitalId, bankInfo, authInfo);
			// save writes the payment row, where the card flow uses saveInit.
			if (!issucess) {
				transMasterInfo.TranState = "-1";
				// Failures after the debit set IsUA "1", where the card flow sets "0".
				transMasterInfo.IsUA = "1";
				tranProcess = tranProcess
						+ "-写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				confirmInfo = new ReturnConfirmInfo("-1", "写支付交易信息失败，预约挂号失败！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
						+ "【" + orderId + "】" + "预约挂号插入bus_pay_inmaster表失败！");
				return confirmInfo;
			}else {
				String payDate = "";
				String jzxx = "";
				String flag = "";
				try {
				payDate=transMasterInfo.TranTime;
				jzxx =(String) hashmap.get("jzxx");
				Map extMap = null;
				String extMapStr = queryBuilder.getExtMap();
				if(!StringUtil.isEmpty(extMapStr)){
					try {
						extMap = (Map)JSONParser.toObject(extMapStr,Map.class);
					} catch (Exception e) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
					}
				}
				if(extMap ==null){
					extMap = new HashMap();
				}
				// As in the card flow, order columns override caller keys in extMap before it is
				// sent on as JSON.
				extMap.putAll(hashmap);
				queryBuilder.setExtMap(JSONParser.fromObject(extMap));
				
				/** 是否启用打折配置:is_used_dis，启用时取订单的打折信息
				 *   disfee (打折费用)**/
				String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
				if(!StringUtil.isEmpty(is_used_dis)&&"1".equals(is_used_dis)){
					ReserveDptDao dptDaodis = new ReserveDptDao();
					HashMap<String, Object> dismap = dptDaodis.getOrderDisMsg(orderId);
					if (dismap != null && dismap.size() > 0) {
						if(ReadLogConfigHelper.getPrintln()){
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "执行计算打折费用【getOrderDisMsg】返回的值dismap="+dismap);
						}
						String dis_orderfee = String.valueOf(dismap.get("dis_orderfee"));
						queryBuilder.setDisfee(dis_orderfee);
					}else {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为空！");
					}
				}
				ReserveOrderInfo reserveOrderInfo = tool
						.getReserveOrderInfo(hashmap);
				queryBuilder.setReserveOrderInfo(reserveOrderInfo);
				// The hospital id sent to HIS is replaced by the order row's value after the
				// stored-value calls used the caller's.
				queryBuilder.setHospitalId(String.valueOf(hashmap.get("hospital_id")));
				flag = OrderService.getConfirmPayFlag();
			  } catch (Exception e) {
				transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "1";
                tranProcess = tranProcess + "操作平台数据异常！";
                confirmInfo = new ReturnConfirmInfo("-1", "预约挂号失败");
                LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单ID："
    					+ "【" + orderId + "】" + "，执行ConfirmOrderByMedicalCardPay()方式失败,操作平台数据异常！", e);
                return confirmInfo;
				}
				//6.调用his 挂号或排号
				ReturnComfirmPayInfo returncomfirmpayinfo =null;
				// Only a "true" flag, in any letter case, calls HIS; otherwise a local success
				// reply stands in.
				if("true".equalsIgnoreCase(flag)){
				  String MethodsName = "SyncConfirmSamsPayOrder";
				  String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName,MethodsName);
                  com.pelnebex.internal.call.inface.his.v1.IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,MethodsName);
                if (reserveRegManagerExt == null) {
                	transMasterInfo.TranState = "-1";
					transMasterInfo.IsUA = "1";
					tranProcess = tranProcess + "预约挂号接口配置实现类不存在！";
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
							+ "【" + orderId + "】" + "，执行预约挂号执行his方法"+MethodsName+"时，未查找到预约挂号接口IReserveInternal实现类！");
					return new ReturnConfirmInfo("-1",
							"未查找到预约挂号接口IReserveInternal实现类！");
				}
                //7.转换为his入参
                ReserveRegManager.setHisOrderToIn(orderId, queryBuilder,7);
                // 记录入参时不输出支付密码
                String pwd = queryBuilder.getPwd();
                queryBuilder.setPwd(null);
                String hisInJson = JSONParser.fromObject(queryBuilder);
                // The password is put back before the HIS call, so HIS still receives it.
                queryBuilder.setPwd(pwd);
                LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID："
						+ "【" + orderId + "】" + "，确认预约给HIS入参为："
						+ hisInJson);
                // The reverse mapping runs after logging, as in the card flow.
                queryBuilder.setIsPay(PublicDao.getVauleMappingNew("isPay", queryBuilder.getIsPay(), false));
        		queryBuilder.setPayType(PublicDao.getVauleMappingNew("PAY_WAY", queryBuilder.getPayType(), false));
				InterHisPubConInfo coninfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod)?"SP_ConfirmSamsPayOrder_JAVA":"ConfirmSamsPayOrderComp_JAVA",authInfo.getPlatformId(), 2,MethodsName); 	
				try {
					returncomfirmpayinfo = reserveRegManagerExt.SyncConfirmSamsPayOrder(queryBuilder, coninfo);
				} catch (Exception e) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					tranProcess = tranProcess + "-调用HIS接口异常！";
					confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION, "预约挂号失败，调用HIS接口异常！");
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单ID："
							+ "【" + orderId + "】" + "，执行SyncConfirmMedCardPayOrder()方式失败,调用HIS接口异常！", e);
					return confirmInfo;
				}
				// -2 and the fixed execution-error text are handled as in the card flow, both
				// answering EXECTION.
				if ("-2".equals(returncomfirmpayinfo.getRc())) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					tranProcess = tranProcess + "-HIS挂号失败，返回对象为空";
					confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION, "挂号失败，调用HIS接口返回结果为空！");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
							+ "【" + orderId + "】" + "，提交订单时得到的HIS返回对象为空！");
					return confirmInfo;
				}
				if ("执行错误".equals(returncomfirmpayinfo.getErrormsg())) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					tranProcess = tranProcess + "-HIS挂号失败，执行错误";
					confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION, "挂号失败，调用HIS接口执行错误！");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
							+ "【" + orderId + "】" + "，提交订单执行错误！");
					return confirmInfo;
				}
				/**此处需要判断HIS挂号是否成功 */
                String rc = returncomfirmpayinfo.getRc();
				if (StringUtil.isEmpty(rc)
						|| !"1".equals(rc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
							+ "【" + orderId + "】" + "，HIS确认挂号失败");
				    String errmsg = returncomfirmpayinfo.getErrormsg();
				    if(StringUtil.isEmpty(errmsg)) {
				    	errmsg = "预约挂号失败!!!";
				    	LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
								+ "【" + orderId + "】" + "，HIS确认挂号失败,HIS返回错误信息为空");
				    }
				    tranProcess = tranProcess + "-HIS确认挂号失败-HIS返回信息-"+errmsg;
				    transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					// BankState stays "1" on a HIS refusal because the stored-value debit has
					// already gone through.
					transMasterInfo.BankState = "1";
					transMasterInfo.IsUA = "1";
					transMasterInfo.RetCode = "-1";
					transMasterInfo.RetMsg = "HIS确认挂号失败。HIS返回信息为："+ errmsg;
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS确认挂号失败。HIS返回信息为："+errmsg);
                    return new ReturnConfirmInfo("-1",errmsg);
				}
			}else{//支持集成接口占位
				returncomfirmpayinfo = new ReturnComfirmPayInfo("1","此处不执行HIS此接口，返回成功！");	
			}
				tranProcess = tranProcess
						+ "-HIS预约确认挂号成功-HIS返回信息-"+returncomfirmpayinfo.getErrormsg();
				transMasterInfo.TranState = "1";
				transMasterInfo.HisState = "1";
				transMasterInfo.BankState = "1";
				transMasterInfo.IsUA = "0";
				transMasterInfo.RetCode = "1";
				transMasterInfo.RetMsg = "执行his预约确认挂号成功！";
				if (returncomfirmpayinfo.getSeqNo() == null) {
					returncomfirmpayinfo.setSeqNo("");
				}
				// Only the receipt number takes the sequence number here; the pay flow number
				// keeps the stored-value order id set earlier.
				transMasterInfo.RcptNum = returncomfirmpayinfo.getSeqNo();
				
				if(ReadLogConfigHelper.getPrintln()){
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"调用OrderService.SyncConfirmPayOrder()方法，订单ID:"
									+ queryBuilder.getOrderId()
									+ ",执行结果====>"
									+ JSONParser
											.fromObject(returncomfirmpayinfo));
				}
				//完成支付后的数据库修改业务 出错也不能影响主流程
				try {
					//重新设置订单限制时间
					if(StringUtils.isEmpty(returncomfirmpayinfo.getLimitebegindate())&& StringUtil.isEmpty(returncomfirmpayinfo.getLimiteenddate())){
						// Same limit-date fallback as the card flow, read through the
						// configuration map.
						Map maps = VerifyHelp.getReserveConfig();
						String partTime = (String) maps.get("PartTimeSource");
						if("1".equals(partTime)){
							String[] dates = manager.updateOrderLimitTime(orderId, authInfo); 
							if(dates!=null&&dates.length==2){
								returncomfirmpayinfo.setLimitebegindate(dates[0]);
								returncomfirmpayinfo.setLimiteenddate(dates[1]);
							}
						}
					}
					tool.SetPayOrderStatus(orderId, 2, "2", payDate,returncomfirmpayinfo);
				} catch (Exception e) {
                  LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号【" + orderId + "】"+",预约挂号提交订单【ConfirmMedCardPayOrder】调用his确认订单成功,回写平台订单异常",e);
				}
				
				//处理就诊信息
				try {
					tool.getJZXXExt(jzxx,returncomfirmpayinfo,authInfo);
					// 添加预约挂号资金流水记录
					tool.addYyghMoneyRecord(orderId,queryBuilder.getPayAmount(), bankInfo.getMerchantNum(),"S1" , authInfo.getSource(), bankInfo.getTermId(), bankInfo.getCashierNum(),authInfo);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号【" + orderId + "】"+",预约挂号提交订单【ConfirmMedCardPayOrder】调用his确认订单成功,平台添加YyghMoneyRecord异常",e);
				}
				
				//回写确认结果
				//rtn:包含his返回的信息和结账时间
				ConfirmReturn rtn = new ConfirmReturn(
						returncomfirmpayinfo.getRc(),
						returncomfirmpayinfo.getErrormsg(),
						returncomfirmpayinfo.getSerialNo()); 
				// orderInfo is built with pay type 19 and the sams001 cashier.
				OrderFinishedInfo orderInfo=tool.getOrderFinishedInfo(hashmap,orderId,orderId,payType,"1",bankInfo.getCashierNum(),bankInfo.getCashPcNum(),authInfo); 
				
				new OrderService().setConfirmReturnInfo(rtn,queryBuilder.getHospitalId(),orderInfo,authInfo);
				
				//8.预约确认后回写挂号信息到His
				if(!StringUtil.isEmpty(rtn.getJybtime())&&!StringUtil.isEmpty(rtn.getJyetime())){
					 String MethodsName = "ConfirmOrderWriteHis";
					 String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName,MethodsName);
				     com.pelnebex.internal.call.inface.his.v1.IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"ConfirmOrderWriteHis");
		               if (reserveRegManagerExt == null) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "未查找到"
								+ "ConfirmOrderWriteHis" + "对应的接口实现类");
					  } else {
                         InterHisPubConInfo coninfo = new InterHisPubConInfo(
                    			 	"1".equals(is_used_extmethod)?"ConfirmOrderWriteHis_JAVA":"ConfirmOrderWriteHisComp_JAVA", authInfo
									.getPlatformId(), 2,MethodsName);
						try {
							String sourceName = "";//来源名称，未配置则为空
							Map sourcemap = VerifyHelp.GetSourceInfo(authInfo.getSource(), authInfo.getPlatformId());
							if(sourcemap!=null) {
								sourceName = String.valueOf(sourcemap.get("resource_name"));
							}
							ConfirmOrderWriteHisInInfo info = new ConfirmOrderWriteHisInInfo(
									authInfo.getSource(),
									orderInfo.getRegistrationFee(),
									orderInfo.getClinicFee(), patientID,
									returncomfirmpayinfo.getSeqNo(),
									rtn.getJybtime(), rtn.getJyetime(),
									rtn.getJytime(), orderInfo.getOrderId(),queryBuilder.getHisOrderId(),sourceName);
							ConfirmOrderWriteHisOutInfo WriteHisOutInfo = reserveRegManagerExt
									.ConfirmOrderWriteHis(info, coninfo);
							if (WriteHisOutInfo == null
									|| !"1".equals(WriteHisOutInfo.getRc())) {
								LogUtil.CallErrorLogV2(
										authInfo.getPlatformId(),
										StringUtil.getErrormsg(WriteHisOutInfo,"errormsg", "预约确认后回写His失败"));
							}
						} catch (Exception e) {
							LogUtil.CallExceptionLogV2(
									authInfo.getPlatformId(), "预约确认后回写His异常", e);
						}
					
					  }
				}
				//组装内部参数
				ConfirmInnerInfo innerinfo = new ConfirmInnerInfo(returncomfirmpayinfo.getSeqNo(), //排队号
						returncomfirmpayinfo.getSerialNo(), //挂号流水号
						returncomfirmpayinfo.getExt1(),
						returncomfirmpayinfo.getAddress(), //地址
						returncomfirmpayinfo.getLimiteenddate(), //限制结束时间
						returncomfirmpayinfo.getJzsj(), //就诊时间
						rtn.getJybtime(),rtn.getJyetime());
				confirmInfo = new ReturnConfirmInfo("1", "确认支付订单成功！",innerinfo, "");
			}
		} catch (Exception e) {
			transMasterInfo.TranState = "-1";
			transMasterInfo.BankState = "-1";
			transMasterInfo.IsUA = "1";
			transMasterInfo.TranProcess = "--异常，确认挂号失败";
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "确认订单失败！", e);
			confirmInfo =  new ReturnConfirmInfo("-1", "确认订单失败！");
			return confirmInfo;
		} finally {
			// Runs on every exit, so states set before early returns are written; this flow uses
			// YYJS_TranMasterRecord_Update.
			if (transMasterInfo != null) {
				transMasterInfo.TranProcess = tranProcess;
				try {
					MedicalReserveManagerTool.YYJS_TranMasterRecord_Update(transMasterInfo);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【YYJS_TranMasterRecord_Update2】异常", e);
				}
			}
		}
		return confirmInfo;
	}



	/**
	 * 方法:预约退费确认
	 * @Title: ReserveRefundConfirm
	 * @param  authInfo
	 * @param  inInfo
	 * @return ReserveRefundConfirmOutInfo
	 */
	@Override
	public ReserveRefundConfirmOutInfo ReserveRefundConfirm(
			AuthInfo authInfo, ReserveRefundConfirmInInfo inInfo) {
		ReserveRefundConfirmOutInfo OutInfo = null;
		try {
			YYJSDao yyjsdao;
			// The new record id becomes the refund record id and the platform transaction id sent
			// to HIS.
			String recodeId = YYJSDao.getInstance().GetRecodeId(authInfo);

			String payflowNo = inInfo.getPayflowNo();
			String patientId = inInfo.getPatientId();
			String hospitalId = inInfo.getHospitalId();

			//转义单引号，防止SQL注入
			String sqlHospitalId = hospitalId == null ? null : hospitalId.replace("'", "''");
			String sqlPayflowNo = payflowNo == null ? null : payflowNo.replace("'", "''");
			String sqlPatientId = patientId == null ? null : patientId.replace("'", "''");
			// Only S1 rows match, unlike RefundWriteToHis, which has no trantype filter.
			String sql = new StringBuilder().append("select orderid,paymode,merchantnum,accountnum,payamount,responsemsg,trantime from bus_pay_inmaster where hospital_id='").append(sqlHospitalId).append("'").append(" and payflowno='").append(sqlPayflowNo).append("' and patientid='").append(sqlPatientId)
					.append("' and trantype='S1'").toString();
			   yyjsdao = new YYJSDao();
				HashMap<String, Object> yyhashmap = yyjsdao.GetBusPayMsg(sql);
				if(yyhashmap==null||yyhashmap.size()==0){
					//写入日志
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder().append("【原交易流水号】").append(payflowNo).append("，未查找到平台交易数据！").toString());
					return new ReserveRefundConfirmOutInfo("-1","未查找到数据，确认传入参数是否正确！");
				}
				
				String tranid = String.valueOf(yyhashmap.get("orderid"));
				String paymode = String.valueOf(yyhashmap.get("paymode"));
				String merchantnum = String.valueOf(yyhashmap.get("merchantnum"));
				String responseid = String.valueOf(yyhashmap.get("responsemsg"));
				String tranCardNum = String.valueOf(yyhashmap.get("accountnum"));
				String tranDate = String.valueOf(yyhashmap.get("trantime"));
				// payamount must parse as a double; otherwise the generic failure is returned.
				double payAmount = Double.parseDouble(String.valueOf(yyhashmap.get("payamount")));//获取支付金额
				
				Map map = (Map) JSONParser.toObject(responseid, HashMap.class);
				//查询主表信息
				Map masterRecordInfo = YYJSDao.getInstance().getMasterRecordInfo(tranid);
				String termId = "";//终端号
				String traceNum = "";//凭证号
				String tranCode = "";
				// Same S2 and S3 choice as RefundWriteToHis: only an exact text match with today's
				// yyyy-MM-dd gives S2.
				String nowDate = DateUtils.dateToString(new Date(),"yyyy-MM-dd");
				if(nowDate.equals(tranDate)){
					tranCode = "S2";
				}else{
					tranCode = "S3";
				}
				if (map != null) {
					termId = (String) map.get("TermId");
					traceNum = (String) map.get("TraceNum");
				}
				//处理参数
				inInfo.setTranCardNum(tranCardNum);
				inInfo.setOriginalAmount(payAmount);
				inInfo.setPowerPayChannel(String.valueOf(masterRecordInfo.get("paychannelcode")));
				inInfo.setPowerTranId(recodeId);
				inInfo.setTermId(termId);
				inInfo.setTraceNum(traceNum);
				inInfo.setMerchantNum(merchantnum);
				
				// refund_confirm_mode "1" makes HIS confirm the refund first; any other value, or
				// a missing key, records the refund on the platform only.
				String refund_confirm_mode = String
						.valueOf(VerifyHelp.getReserveConfig().get(
								"refund_confirm_mode"));
				if (!StringUtil.isEmpty(refund_confirm_mode)) {
					if ("1".equals(refund_confirm_mode)) {
						com.pelnebex.internal.call.inface.his.v1.IReserveInternal ireserveinternal= InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"ReserveRefundConfirm");
						if(ireserveinternal==null){ 
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"预约挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
							return new ReserveRefundConfirmOutInfo("-1", "请检查预约退费确认接口配置实现类是否存在！");
						}
						//根据主键查询his预约信息
						ReserveQzjDao reservedao = new ReserveQzjDao();
						// The local ReserveQzjDao named reservedao hides the static field of the
						// same name inside this block.
						HashMap<String, Object> ordermap = reservedao.getHisOrderMsgById(String.valueOf(masterRecordInfo.get("busnumber")));
						String hisOrderId = String.valueOf(ordermap.get("his_reserve_id"));
						inInfo.setHisOrderId(hisOrderId);
						// A null HIS reply throws into the generic failure before any platform
						// record is written.
						OutInfo = ireserveinternal.ReserveRefundConfirm(inInfo);
						if(!OutInfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
							String errormsg = OutInfo.getErrormsg();
							if(StringUtil.isEmpty(errormsg)){
								errormsg = "预约退费确认失败！";
							}
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(),errormsg);
							return new ReserveRefundConfirmOutInfo("-1", errormsg);
						}	
					}
				}
				
				//将退款记录插入到平台中
				boolean flag = yyjsdao.AddRefundBusMsg(recodeId, tranid, hospitalId, patientId, Integer.parseInt(paymode), inInfo.getRefundAmount(), payflowNo, authInfo.getSource(),inInfo.getRefundTime(),inInfo.getRefundId(),merchantnum,tranCode);
				// The refund record is added before the master record is marked refunded; a failed
				// add marks the master with a failure note instead.
				if(!flag){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder().append("【原交易流水号】").append(payflowNo).append("，新增到平台数据库失败！").toString());
					yyjsdao.UpdateRefundMsgToMaster(tranid, "-预约退费确认失败！", 1);
					return new ReserveRefundConfirmOutInfo("-1", "预约退费确认失败！");
				}
				flag=yyjsdao.UpdateRefundMsgToMaster(tranid, "-已退号，渠道已退费成功！");
				if(!flag){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder().append("【原交易流水号】").append(payflowNo).append("，更新主表master状态异常！").toString());
					return new ReserveRefundConfirmOutInfo("-1", "预约退费确认失败！");
				}
				OutInfo = new ReserveRefundConfirmOutInfo("1", "预约退费确认成功！");
				
		} catch (Exception e) {
			OutInfo = new ReserveRefundConfirmOutInfo("-1", "预约退费确认异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约退费确认异常！",e);
			e.printStackTrace();
		}
		return OutInfo;
	}
}
