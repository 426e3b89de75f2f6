/*
 * Adapts each reservation call of the interface to a remote component call: the request bean goes
 * to an ExecuteCompWS together with a component name and the expected result class, and the
 * returned Object is cast to that class. Most methods build a new ExecuteCompWS from the caller's
 * connection info and read the component name from coninfo.getXmldefine(), so the configuration
 * decides which backend component runs, not the method. Five methods instead use the shared field
 * esp with a fixed component name and take no connection info. When the call yields null, each
 * value-returning method except the order-list query returns a new result carrying a failure code
 * and message, so callers get a code to check rather than null.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.internal.call.inface.his.v1.IReserveInternal;
import com.pelnebex.service.bridge.info.reserve.ConfirmMedCardPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmSamsPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveRefoundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleDailyParTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetDeptInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetDoctorInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetScheduleInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackFeeFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisOutInfo;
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
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class ReserveInternalCompImplV1 implements IReserveInternal{
	/**
	 * Built once per instance with the no-argument constructor. It is shared by the five methods
	 * that name their component with a fixed string, and it is not tied to any caller's connection
	 * info.
	 */
	private ExecuteCompWS esp = new ExecuteCompWS();
	
	public ReserveInternalCompImplV1(){}
	
	@Override
	public OrderPageInfo GetOrderListEXT(QueryOrderInfo queryOrderInfo, InterHisPubConInfo coninfo) {		
		// coninfo is dereferenced for the component name, so a null coninfo throws
		// NullPointerException here, as in every coninfo-based method below.
		Object obj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),queryOrderInfo,OrderPageInfo.class);
		// Unlike the other methods, a null reply is passed straight back, so callers must
		// null-check instead of reading a failure code.
		if (obj == null) {
			return null;
		}
		return (OrderPageInfo) obj;
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckIn(OrdeCheckInInfo orderCheckIn, InterHisPubConInfo coninfo) throws Exception {
		// SetDBOrderCheckInContainPayMsg has exactly this body, including the failure message. The
		// two differ only by the coninfo the caller supplies, which names the component to run.
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),orderCheckIn,OrderCheckInReturnInfo.class);
		if (obj == null) {
			// A null reply becomes the string code "-1" plus a message, so a failed check-in
			// reaches the caller as data rather than as a NullPointerException.
			return new OrderCheckInReturnInfo("-1","扩展方式调用HIS取号接口失败！");
		}
		return (OrderCheckInReturnInfo) obj;
	}

	@Override
	public void SetOrderFinishedExt(String orderId) throws Exception {		
	}

	@Override
	public ReserveLockingReturnInfo SetDBReserveLocking(ReserveLockingInfoExt order, InterHisPubConInfo coninfo) throws Exception {		
		// Locking, unlocking (SetDBReserveUnLocking) and release (ReleaseHisLocking) share this
		// body apart from the failure message. Only the coninfo passed in selects which remote
		// operation runs, so callers must pass the matching connection info.
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),order,ReserveLockingReturnInfo.class);  
		if (obj == null) {
			// ReserveLockingReturnInfo takes a numeric code, so failure here is the int -1, while
			// most other result types use the string "-1".
			return new ReserveLockingReturnInfo(-1,"扩展方式调用HIS锁号接口失败！");
		}
		return (ReserveLockingReturnInfo) obj;
	}

	@Override
	public ReserveLockingReturnInfo SetDBReserveUnLocking(ReserveLockingInfoExt order, InterHisPubConInfo coninfo) throws Exception {
		
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),order,ReserveLockingReturnInfo.class);
		if (obj == null) {
			return new ReserveLockingReturnInfo(-1,"扩展方式调用HIS销号接口失败！");
		}
		return (ReserveLockingReturnInfo) obj;
	}

	@Override
	public ReturnDeptInfo GetDeptments(HisGetDeptInInfo hisinfo,InterHisPubConInfo coninfo) throws Exception {
		// Department, doctor and schedule synchronisation use getListBean, whereas the locking,
		// check-in and confirmation calls use getMutilBean.
		Object obj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,ReturnDeptInfo.class);
		if (obj == null) {
			return new ReturnDeptInfo("-1","扩展方式调用HIS同步科室接口失败！");
		}
		return (ReturnDeptInfo) obj;
	}

	@Override
	public ReturnDoctorInfo GetDoctorInfos(HisGetDoctorInInfo hisinfo, InterHisPubConInfo coninfo) throws Exception {
		Object obj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,ReturnDoctorInfo.class);
		if (obj == null) {
			return new ReturnDoctorInfo("-1","扩展方式调用HIS同步医生接口失败！");
		}
		return (ReturnDoctorInfo) obj;
	}

	@Override
	public ReturnScheduleDailyInfo GetScheduleDaily(HisGetScheduleInInfo hisinfo,InterHisPubConInfo coninfo) throws Exception {
		Object obj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,ReturnScheduleDailyInfo.class);
		if (obj == null) {
			return new ReturnScheduleDailyInfo("-1","扩展方式调用HIS同步日排班接口失败！");
		}
		return (ReturnScheduleDailyInfo) obj;
	}

	@Override
	public ReturnComfirmPayInfo SyncConfirmPayOrder(ComfirmPayInInfo payininfo, InterHisPubConInfo coninfo) throws Exception {
		// A null reply here is code "-2", not "-1". The order-finished and card-payment
		// confirmations below do the same, so callers comparing codes must allow for both values.
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),payininfo,ReturnComfirmPayInfo.class);
		if (obj == null) {
			return new ReturnComfirmPayInfo("-2","扩展方式调用HIS确认支付订单返回为空！");
		}
		return (ReturnComfirmPayInfo) obj;
	}

	@Override
	public ConfirmReturn SyncSetOrderFinishedExt(OrderFinishedInfo orderFinishedInfo, InterHisPubConInfo coninfo) throws Exception {
		// Identical to SyncSetOrderFinishedContainPayMsg apart from the message text. Which
		// variant the remote side performs depends only on coninfo.
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),orderFinishedInfo,ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-2","扩展方式调用HIS订单完成接口返回为空！");
		}
		return (ConfirmReturn) obj;
	}

	@Override
	public ReserveLockingReturnInfo UpdateOrder2HIS(OrderDetailInfo orderDetailInfo, InterHisPubConInfo coninfo) {
		// The order update reuses the locking result type, so its outcome is read the same way as
		// a lock reply, with the numeric -1 on a null reply.
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),orderDetailInfo,ReserveLockingReturnInfo.class);
		if (obj == null) {
			return new ReserveLockingReturnInfo(-1,"扩展方式调用HIS更新订单到his接口失败！");
		}
		return (ReserveLockingReturnInfo) obj;
	}

	@Override
	public ReturnPartimeInfo GetpartScheduleData(GetpartScheduleDataInInfo ininfo, InterHisPubConInfo coninfo) throws Exception {
		Object obj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),ininfo,ReturnPartimeInfo.class);
		if (obj == null) {
			return new ReturnPartimeInfo("-1","扩展方式调用HIS同步分时排班接口失败！");
		}
		return (ReturnPartimeInfo) obj;
	}

	@Override
	public RealNameInfo checkRealName(OrdeCheckInInfo orderCheckIn, String medicalhistory,String patientName, String patientIdCard) throws Exception {
		// Goes through the shared esp with a fixed component name, so no connection info takes
		// part in choosing the component.
		Object obj=esp.getMutilBean("RealNameOrderCheckComp_JAVA", orderCheckIn, RealNameInfo.class);
		if (obj == null) {
			return new RealNameInfo("-1","扩展方式调用HIS检查是否实名制接口失败！");
		}
		return (RealNameInfo) obj;
	}

	@Override	
	public ConfirmReturn SyncSetOrderFinishedContainPayMsg(OrderFinishedInfo orderFinishedInfo,InterHisPubConInfo coninfo) throws Exception {
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),orderFinishedInfo,ConfirmReturn.class);
		if (obj == null) {
			return new ConfirmReturn("-2","扩展方式调用HIS订单完成接口失败！");
		}
		return (ConfirmReturn) obj;
	}

	@Override
	public ReturnConfirmRefundInfo BackFeeFinished(BackFeeFinishedInfo backFeeFinishedInfo,InterHisPubConInfo coninfo) throws Exception {	
		Object robj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),backFeeFinishedInfo,ReturnConfirmRefundInfo.class);
		if (robj == null) {
			return new ReturnConfirmRefundInfo("-1","扩展方式调用HIS退费完成接口失败！");
		}
		return (ReturnConfirmRefundInfo) robj;
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsg(
			OrdeCheckInInfo orderCheckIn, InterHisPubConInfo coninfo)
			throws Exception {
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),orderCheckIn,OrderCheckInReturnInfo.class);
		if (obj == null) {
			return new OrderCheckInReturnInfo("-1","扩展方式调用HIS取号接口失败！");
		}
		return (OrderCheckInReturnInfo) obj;
	}

	@Override
	public ReturnScheduleDailyParTimeInfoExt GetScheduleDailyParTime(GetScheduleDailyParTimeInInfo ininfo, InterHisPubConInfo coninfo)
			throws Exception {		
		// Same list-style call as GetpartScheduleData, and it uses the same failure message, so
		// the message alone does not show which of the two failed.
		Object obj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),ininfo,ReturnScheduleDailyParTimeInfoExt.class);
		if (obj == null) {
			return new ReturnScheduleDailyParTimeInfoExt("-1","扩展方式调用HIS同步分时排班接口失败！");
		}
		return (ReturnScheduleDailyParTimeInfoExt) obj;
	}

	@Override
	public ReturnScheduleDailyInfoExt GetScheduleDailyExt(InterHisPubConInfo coninfo) throws Exception {
		// There is no request object for this call, so null is sent as the input bean and coninfo
		// is the only input.
		Object obj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),null,ReturnScheduleDailyInfoExt.class);
		if (obj == null) {
			return new ReturnScheduleDailyInfoExt("-1","扩展方式调用HIS同步日排班接口失败！");
		}
		return (ReturnScheduleDailyInfoExt) obj;
	}

	@Override
	public ReserveLockingReturnInfo ReleaseHisLocking(ReserveLockingInfoExt order, InterHisPubConInfo coninfo) throws Exception {
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),order,ReserveLockingReturnInfo.class);
		if (obj == null) {
			return new ReserveLockingReturnInfo(-1,"扩展方式调用HIS放号接口失败！");
		}
		return (ReserveLockingReturnInfo) obj;
	}

	@Override
	public ReturnHisUserInfo GetHisUser(InterHisPubConInfo coninfo) throws Exception {
		// Like GetScheduleDailyExt, this sends null as the input bean.
		Object obj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),null,ReturnHisUserInfo.class);
		if (obj == null) {
			return new ReturnHisUserInfo("-1","同步his用户失败！");
		}
		return (ReturnHisUserInfo) obj;
	}

	@Override
	public ScheduleUpFlag upFlagSchedule(ScheduleDailyInfo info, InterHisPubConInfo coninfo) throws Exception {
		// Unlike most coninfo-based failures, this message and the one in GetHisUser lack the
		// extension-call prefix.
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),info,ScheduleUpFlag.class);
		if (obj == null) {
			return new ScheduleUpFlag("-1","更新排班上传标记位失败！");
		}
		return (ScheduleUpFlag) obj;
	}

	@Override
	public GetReserveRefoundOutInfo getRefoundListByPatientId(String patientId) throws Exception {
		// The bare patientId string is sent as the bean, through the shared esp with a fixed
		// component name.
		Object obj=esp.getListBean("getRefoundListByPatientId_COMP_JAVA",patientId,GetReserveRefoundOutInfo.class);
		if (obj==null) {
			return new GetReserveRefoundOutInfo("-1","根据患者id获取退号列表失败！");
		}
		return (GetReserveRefoundOutInfo)obj;
	}

	@Override
	public ConfirmOrderWriteHisOutInfo ConfirmOrderWriteHis(ConfirmOrderWriteHisInInfo info, InterHisPubConInfo coninfo) throws Exception {
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),info,ConfirmOrderWriteHisOutInfo.class);
		if (obj == null) {
			return new ConfirmOrderWriteHisOutInfo("-1","扩展方式调用HIS预约确认回写失败！");
		}
		return (ConfirmOrderWriteHisOutInfo) obj;
	}

	@Override
	public ReserveBackOrderOutInfo ReserveBackOrder(ReserveBackOrderInInfo inInfo) throws Exception {
		// Back-order, refund write-back and refund confirmation all use esp with fixed component
		// names, independent of any connection info.
		Object obj=esp.getMutilBean("Comp_ReserveBackOrder_JAVA",inInfo,ReserveBackOrderOutInfo.class);
		if (obj == null) {
			return new ReserveBackOrderOutInfo("-1","调用HIS预约退号失败！");
		}
		return (ReserveBackOrderOutInfo) obj;
	}

	@Override
	public RefundWriteToHisOutInfo RefundWriteToHis(RefundWriteToHisInInfo inInfo) throws Exception {
		Object obj=esp.getMutilBean("Comp_RefundWriteToHis_JAVA",inInfo,RefundWriteToHisOutInfo.class);
		if (obj == null) {
			return new RefundWriteToHisOutInfo("-1","调用HIS退费回写失败！");
		}
		return (RefundWriteToHisOutInfo) obj;
	}

	@Override
	public ReturnComfirmPayInfo SyncConfirmMedCardPayOrder(ConfirmMedCardPayInnerInfo inInfo, InterHisPubConInfo coninfo) throws Exception {
		// Builds an ExecuteCompWS from coninfo and takes the component name from coninfo too.
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),inInfo,ReturnComfirmPayInfo.class);
		// The same "-2" code as SyncConfirmPayOrder marks a null reply from the card-payment
		// confirmation.
		if (obj == null) {
			return new ReturnComfirmPayInfo("-2","调用HIS提交订单接口失败！");
		}
		return (ReturnComfirmPayInfo) obj;
	}

	@Override
	public ReturnComfirmPayInfo SyncConfirmSamsPayOrder(ConfirmSamsPayInnerInfo inInfo,InterHisPubConInfo coninfo) throws Exception {
		// Same pattern as SyncConfirmMedCardPayOrder: an ExecuteCompWS built from coninfo, with the
		// component name read from coninfo.
		Object obj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),inInfo,ReturnComfirmPayInfo.class);
		// The message is identical to the one in SyncConfirmMedCardPayOrder, so only the calling
		// method tells which payment path failed.
		if (obj == null) {
			return new ReturnComfirmPayInfo("-2","调用HIS提交订单接口失败！");
		}
		return (ReturnComfirmPayInfo) obj;
	}

	@Override
	public ReserveRefundConfirmOutInfo ReserveRefundConfirm(ReserveRefundConfirmInInfo inInfo) throws Exception {
		Object obj=esp.getMutilBean("Comp_ReserveRefundConfirm_JAVA",inInfo,ReserveRefundConfirmOutInfo.class);
		if (obj == null) {
			return new ReserveRefundConfirmOutInfo("-1","调用预约退费确认失败！");
		}
		return (ReserveRefundConfirmOutInfo) obj;
	}

}
