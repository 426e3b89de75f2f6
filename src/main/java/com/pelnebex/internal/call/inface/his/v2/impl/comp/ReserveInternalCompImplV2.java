/*
 * Carries each reservation request to the HIS through ExecuteCompWS and turns the reply into the
 * typed result the interface promises. Every method that receives an InterHisPubConInfo builds a
 * fresh ExecuteCompWS from it and names the target with coninfo.getXmldefine(). Department,
 * doctor, schedule and order-list lookups go through getListBean, while locking, confirmation and
 * check-in go through getMutilBean. The two methods without connection info use the shared esp
 * instance and a fixed definition name. A null reply is replaced by a failure result with a
 * Chinese message; any other reply is cast to the requested class.
 */
package com.pelnebex.internal.call.inface.his.v2.impl.comp;

import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptmentOutInfo;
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
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * Holds no per-request state beyond esp. Each method that takes coninfo creates and discards its
 * own ExecuteCompWS object, so those calls never share an executor object.
 */
public class ReserveInternalCompImplV2 implements IReserveInternal
{
	/**
	 * Built once with the no-argument constructor, so it carries no InterHisPubConInfo. Only
	 * ReserveBackOrder and RefundWriteToHis use it, because their signatures offer no connection
	 * info.
	 */
	private ExecuteCompWS esp = new ExecuteCompWS();
	
	// *********************//
	// ******V2预约接口*****//
	// *********************//
	@Override
	public HisGetDoctorOutInfo GetDoctorInfos(HisGetDoctorInInfoV2 hisinfo,InterHisPubConInfo coninfo) throws Exception
	{
		// The executor is built from coninfo and told which definition to run by
		// coninfo.getXmldefine(), together with the request and the expected result class. A null
		// coninfo ends in an exception before getListBean runs, at the latest when getXmldefine is
		// invoked.
		Object obj = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,
				HisGetDoctorOutInfo.class);
		// Null is the only failure case handled here; exceptions thrown by ExecuteCompWS pass
		// straight to the caller through the throws clause.
		if (obj == null)
		{
			// Code "-1" plus a message lets callers treat a missing reply like an error reply
			// instead of checking for null.
			return new HisGetDoctorOutInfo("-1", "扩展方式调用HIS获取医生接口失败！");
		}
		else
		{
			// If getListBean hands back an object of another type, this cast throws
			// ClassCastException, so the result class passed above must match the declared return
			// type.
			return (HisGetDoctorOutInfo) obj;
		}
	}

	@Override
	public HisGetScheduleOutInfo GetScheduleDaily(HisGetScheduleInInfoV2 hisinfo,InterHisPubConInfo coninfo)
			throws Exception
	{
		Object obj = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,
				HisGetScheduleOutInfo.class);
		if (obj == null)
		{
			return new HisGetScheduleOutInfo("-1", "扩展方式调用HIS获取日排班接口失败！");
		}
		else
		{
			return (HisGetScheduleOutInfo) obj;
		}
	}
	@Override
	public HisGetScheduleParTimeOutInfo GetScheduleDailyParTime(HisGetScheduleParTimeInInfo ininfo,InterHisPubConInfo coninfo)
			throws Exception
	{
		// The HIS routine that runs is chosen by coninfo.getXmldefine(), not by this method, so
		// the same pattern serves daily and part-time schedules as long as the caller supplies the
		// matching definition.
		Object obj = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),ininfo,
				HisGetScheduleParTimeOutInfo.class);
		if (obj == null)
		{
			return new HisGetScheduleParTimeOutInfo("-1", "扩展方式调用HIS同步分时排班接口失败！");
		}
		else
		{
			return (HisGetScheduleParTimeOutInfo) obj;
		}
	}

	@Override
	public HisGetDeptmentOutInfo GetDeptments(HisGetDeptInInfoV2 hisinfo,InterHisPubConInfo coninfo) throws Exception
	{
		Object obj = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,
				HisGetDeptmentOutInfo.class);
		if (obj == null)
		{
			return new HisGetDeptmentOutInfo("-1", "扩展方式调用HIS获取科室接口失败！");
		}
		else
		{
			return (HisGetDeptmentOutInfo) obj;
		}
	}

	@Override
	public ReserveLockingReturnInfo SetDBReserveLocking(ReserveLockingInfoExt order,InterHisPubConInfo coninfo) throws Exception
	{
		
		// Locking uses getMutilBean where lookups use getListBean. Unlocking shares the result
		// class ReserveLockingReturnInfo, so the two operations differ only in the definition in
		// coninfo and the request contents.
		Object obj = new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),order,ReserveLockingReturnInfo.class);
		if (obj == null)
		{
			// The failure code here is the int -1, not the string "-1" used by the lookup methods.
			return new ReserveLockingReturnInfo(-1, "扩展方式调用HIS预约锁号接口返回为空");
		}
		else
		{
			return (ReserveLockingReturnInfo) obj;
		}
	}

	@Override
	public ReserveLockingReturnInfo SetDBReserveUnLocking(ReserveLockingInfoExt order,InterHisPubConInfo coninfo) throws Exception
	{
		Object obj = new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),order,
				ReserveLockingReturnInfo.class);
		if (obj == null)
		{
			return new ReserveLockingReturnInfo(-1, "扩展方式调用HIS预约销号接口返回为空");
		}
		else
		{
			return (ReserveLockingReturnInfo) obj;
		}
	}

	@Override
	public ReturnComfirmPayInfo SyncConfirmPayOrder(ComfirmPayInInfo payininfo,InterHisPubConInfo coninfo)
			throws Exception
	{
		// No else branch: the null check returns early, so reaching the cast means the reply was
		// non-null.
		Object obj = new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),payininfo,ReturnComfirmPayInfo.class);
		if (obj == null)
		{
			// Failure uses "-2" here, as in SyncSetOrderFinishedContainPayMsg and confirmOrder,
			// whereas lookups and check-in use "-1". A caller that tests only for "-1" will not
			// catch these failures.
			return new ReturnComfirmPayInfo("-2", "扩展方式调用HIS预约确认接口返回为空");
		}
		return (ReturnComfirmPayInfo) obj;
	}

	@Override
	public ConfirmReturn SyncSetOrderFinishedContainPayMsg(OrderFinishedInfo orderFinishedInfo,InterHisPubConInfo coninfo)
			throws Exception
	{


		Object obj = new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),orderFinishedInfo,
				ConfirmReturn.class);
		if (obj == null)
		{
			return new ConfirmReturn("-2", "扩展方式调用HIS预约确认接口返回为空");
		}
		return (ConfirmReturn) obj;
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckIn(OrdeCheckInInfo orderCheckIn,InterHisPubConInfo coninfo) throws Exception
	{
		// Check-in and its pay-message variant below send the request identically; what separates
		// them lies only in the OrdeCheckInInfo contents and the definition named by coninfo.
		Object o = new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),orderCheckIn,
				OrderCheckInReturnInfo.class);
		if (o == null)
		{
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS预约取票接口返回为空");
		}
		else
		{
			return (OrderCheckInReturnInfo) o;
		}
	}

	@Override
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsg(OrdeCheckInInfo orderCheckIn,
			InterHisPubConInfo coninfo) throws Exception
	{
		// Identical to SetDBOrderCheckIn down to the failure message, so a null reply from either
		// looks the same to the caller.
		Object o = new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),orderCheckIn,
				OrderCheckInReturnInfo.class);
		if (o == null)
		{
			return new OrderCheckInReturnInfo("-1", "扩展方式调用HIS预约取票接口返回为空");
		}
		else
		{
			return (OrderCheckInReturnInfo) o;
		}
	}

	@Override
	public ReserveGetDoctorScheduleListOutInfo GetDoctorScheduleList(ReserveGetDoctorScheduleListInInfo hisinfo,InterHisPubConInfo coninfo)
			throws Exception
	{
		Object o = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,
				ReserveGetDoctorScheduleListOutInfo.class);
		if (o == null)
		{
			return new ReserveGetDoctorScheduleListOutInfo("-1", "扩展方式调用HIS根据医生获取排班接口返回为空");
		}
		else
		{
			return (ReserveGetDoctorScheduleListOutInfo) o;
		}
	}

	@Override
	public HisGetSpecScheduleListOutInfo getSpecScheduleList(HisGetSpecScheduleListInInfo hisinfo,InterHisPubConInfo coninfo)
			throws Exception
	{
		Object o = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,
				HisGetSpecScheduleListOutInfo.class);
		if (o == null)
		{
			return new HisGetSpecScheduleListOutInfo("-1", "扩展方式调用HIS获取某时段排班接口返回为空");
		}
		else
		{
			return (HisGetSpecScheduleListOutInfo) o;
		}
	}

	@Override
	public DoctorSchedulePartTimeOutInfo getSchedulePartTime(DoctorSchedulePartTimeInInfo hisinfo,InterHisPubConInfo coninfo)
			throws Exception
	{
		Object o = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,
				DoctorSchedulePartTimeOutInfo.class);
		if (o == null)
		{
			return new DoctorSchedulePartTimeOutInfo("-1", "扩展方式调用HIS获取排班分时接口返回为空");
		}
		else
		{
			return (DoctorSchedulePartTimeOutInfo) o;
		}
	}

	@Override
	public ConfirmReturn confirmOrder(OrderFinishedInfo hisinfo,InterHisPubConInfo coninfo) throws Exception
	{
		// Sends the same OrderFinishedInfo type through getMutilBean as
		// SyncSetOrderFinishedContainPayMsg, and both expect ConfirmReturn; which HIS routine runs
		// depends only on the definition coninfo names.
		Object obj = new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),hisinfo,ConfirmReturn.class);
		if (obj == null)
		{
			return new ConfirmReturn("-2", "预约确认HIS返回为空");
		}
		else
		{
			return (ConfirmReturn) obj;
		}
	}
	
	@Override
	public HisQueryOrderOutInfo GetHisOrderList(HisQueryOrderInInfo queryOrderInfo,InterHisPubConInfo coninfo)
	{

		// This method has no throws clause. It compiles only because neither the ExecuteCompWS
		// constructor nor getListBean declares a checked exception; unchecked exceptions still
		// reach the caller.
		Object obj = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),queryOrderInfo,HisQueryOrderOutInfo.class);

		if (obj == null)
		{
			return new HisQueryOrderOutInfo("-1", "获取HIS订单返回为空");
		}
		else
		{
			return (HisQueryOrderOutInfo) obj;
		}
	}
	
	@Override
	public HisGetScheduleAndDisListOutInfo GetScheduleAndDisList(HisGetScheduleAndDisListInInfo hisinfo,InterHisPubConInfo coninfo)
			throws Exception
	{
		Object obj = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),hisinfo,
				HisGetScheduleAndDisListOutInfo.class);
		if (obj == null)
		{
			return new HisGetScheduleAndDisListOutInfo("-1", "获取具体日期门诊排班信息数据返回为空");
		}
		else
		{
			return (HisGetScheduleAndDisListOutInfo) obj;
		}
	}
	
	@Override
	public GetStopOrderoutInfo getStopOrder(GetStopOrderInInfo queryBuilder,InterHisPubConInfo coninfo)
			throws Exception
	{
		Object o = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder,
				GetStopOrderoutInfo.class);
		if (o == null)
		{
			return new GetStopOrderoutInfo("-1", "获取停诊订单列表数据返回为空");
		}
		else
		{
			return (GetStopOrderoutInfo) o;
		}
	}

	@Override
	public ReserveBackOrderOutInfo ReserveBackOrder(ReserveBackOrderInInfo inInfo) throws Exception
	{
		// Uses the shared esp and the fixed name "Comp_ReserveBackOrder_JAVA" instead of a coninfo
		// definition, so the target of a cancellation cannot be changed per call from here.
		Object o = esp.getMutilBean("Comp_ReserveBackOrder_JAVA", inInfo, ReserveBackOrderOutInfo.class);
		if (o == null)
		{
			return new ReserveBackOrderOutInfo("-1", "调用HIS预约退号失败！");
		}
		else
		{
			return (ReserveBackOrderOutInfo) o;
		}
	}

	@Override
	public RefundWriteToHisOutInfo RefundWriteToHis(RefundWriteToHisInInfo inInfo) throws Exception
	{
		// Follows the same route as ReserveBackOrder with its own fixed name; a null reply yields
		// "-1" with a write-back failure message.
		Object o = esp.getMutilBean("Comp_RefundWriteToHis_JAVA", inInfo,RefundWriteToHisOutInfo.class);
		if (o == null)
		{
			return new RefundWriteToHisOutInfo("-1", "调用HIS退费回写失败！");
		}
		else
		{
			return (RefundWriteToHisOutInfo) o;
		}
	}

}
