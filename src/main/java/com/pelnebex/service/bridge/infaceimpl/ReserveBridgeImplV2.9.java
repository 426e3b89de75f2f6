package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.internal.call.info.reserve.v2.HisGetSpecScheduleListInInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetSpecScheduleListOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisQueryOrderInInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisQueryOrderOutInfo;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.PageUtils;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveRefoundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.OrderDetailNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.Arrays;
import java.util.List;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class ReserveBridgeImplV2 implements IReserveBridge {

	@Override
	public DoOrderOutInfo doOrder(AuthInfo authInfo, DoOrderInInfo ininfo) {
		DoOrderOutInfo outInfo = null;
		try
		{
			OrderNewInfo onInfo = null;
			try
			{
				// Only when no creator is given is it replaced by a JSON text built from the
				// patient fields; the inner "creator" entry then carries the empty or null creator
				// that triggered this branch.
				if(StringUtil.isEmpty(ininfo.getCreator()))
				{
					String newcreater = "";
					// Values are appended unescaped, so a quote or backslash in a name or address
					// ends up inside the JSON text as is; a null field becomes the text null
					// between quotes.
					newcreater = new StringBuilder().append("{\"ext1\":\"").append(ininfo.getPatientName())
							.append("\",").append("\"ext2\":\"").append(ininfo.getPatientSex())
							.append("\",").append("\"ext3\":\"").append(ininfo.getPatientIdCard())
							.append("\",").append("\"ext4\":\"").append(ininfo.getPatientBirthday())
							.append("\",").append("\"patientid\":\"").append(ininfo.getMedicalRecord())
							.append("\",").append("\"creator\":\"").append(ininfo.getCreator())
							.append("\"}").toString();
					ininfo.setCreator(newcreater);
				}
				// A PNBClientException from creating the order is reported with its own message;
				// any other exception falls to the outer catch and yields the generic failure
				// text.
				onInfo = newOrder(authInfo, ininfo);
			}catch(PNBClientException e)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"预约挂号调用创建订单【NewOrder】异常",e);
				return new DoOrderOutInfo("-1",e.getMessage());
			}

			/***检查锁号状态**/
			String orderId = onInfo.getOrderid();
			// The order must pass the lock recheck before it is updated; a null result, rc other
			// than "1", or check flag other than 1 each stop here with no update made.
			CheckLockOutInfo checkoutInfo = MedicalReserveManager.getInstatnce().RecheckLock(orderId, authInfo);
			if(checkoutInfo == null)
				return new DoOrderOutInfo("-1", "检查锁号状态异常！");

			// getRc() is called on the result, so a null rc throws and is reported by the outer
			// catch.
			if(!checkoutInfo.getRc().equals("1"))
				return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());

			int checkFlag = checkoutInfo.getCheckFlag();
			if(checkFlag != 1)
				return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());

			LogUtil.CallFlowDBLog(authInfo.getPlatformId(), "订单号["+orderId+"]检查锁号状态成功");

			int flag=0;
			OrderUpdateInfo upInfo = new OrderUpdateInfo(orderId, ininfo.getCerttypeNO(),
					ininfo.getPatientIdCard(), ininfo.getPatientName(),
					ininfo.getPatientSex(), ininfo.getPatientBirthday(),
					ininfo.getMedicalRecord(), ininfo.getContactPhone(),
					ininfo.getFamilyAddress(), null,null);
			// A return of 0 means the update failed; any other value is treated as success.
			flag = MedicalReserveManager.getInstatnce().updateOrder2(upInfo, authInfo);
			if(flag == 0)
			{
				return new DoOrderOutInfo("-1","修改订单失败!");
			}

			String jzxx = checkoutInfo.getExtInfo();
			// The lock extra info is parsed as JSON only to read the visit serial number; if
			// parsing yields null the serial stays empty and the order still succeeds.
			ReserveLockingReturnInfo returnLockInfo = (ReserveLockingReturnInfo)JSONParser.toObject(jzxx,ReserveLockingReturnInfo.class);
			String Jzxh="";
			if(returnLockInfo!=null){
				Jzxh = returnLockInfo.getJzxh();
			}

			// Success here uses ConstantUtil.code00, while the query methods below report success
			// as "1".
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
		return null;
	}

	@Override
	public ConfirmRefundOutInfo confirmRefund(AuthInfo authInfo,
											  ConfirmRefundInfo confirmRefund) {
		return null;
	}

	@Override
	public DoctorScheduleBaseOutInfo getDoctorScheduleBaseInfoList(
			AuthInfo authInfo, DoctorScheduleBaseInInfo queryBuilder) {
		return null;
	}

	@Override
	public GetOrderOutInfo getHisOrderInfo(AuthInfo authInfo,
										   QueryOrderInfo queryBuilder) {
		/**初始化返回对象**/
		GetOrderOutInfo out = null;
		HisQueryOrderOutInfo hisout = null;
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
				throw new PNBClientException(2, "未查找到预约挂号接口IReserveInternal实现类！");
			}
			// The implementation lookup, the config key and the call name all use
			// "getHisOrderInfo", so this method and getOrderInfo share one configuration.
			String MethodsName = "getHisOrderInfo";
			/**返回是否使用扩展方法**/
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			// The first argument picks the HIS call: config value "1" selects the stored-procedure
			// variant, anything else (including null) the composite one; 2 and the method name are
			// passed through unchanged.
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(is_used_extmethod)?"SP_QueryOrderList_JAVA":"QueryOrderListComp_JAVA",
							authInfo.getPlatformId(),
							2,
							MethodsName);
			/**查询HIS订单列表**/
			hisout = reserveRegManagerExt.GetHisOrderList(hisQueryInfo,coninfo);
			// Both a null result and any rc other than "1" return "-1"; getErrormsg falls back to
			// the fixed text when no message can be read.
			if(hisout == null || !"1".equals(hisout.getRc()))
				return new GetOrderOutInfo("-1",StringUtil.getErrormsg(hisout,"errormsg", "获取HIS订单失败"));

			// No paging is done here, so pageout is passed as null and the whole HIS list is
			// returned.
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
			if(reserveRegManagerExt == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"执行获取his订单列表getHisOrderInfo时，未查找到预约挂号接口IReserveInternal实现类！");
				throw new PNBClientException(2, "未查找到预约挂号接口IReserveInternal实现类！");
			}
			// Looked up under the same "getHisOrderInfo" name as getHisOrderInfo, so both methods
			// read the same implementation and extension-method setting.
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
			// Paging is done in memory on the full HIS list; PageUtils fills pageout with the page
			// details, which are returned with the page.
			_list = PageUtils.getPageList(_list, queryBuilder.getPageactionin(), pageout);
			// The rc is "1" even for an empty page; the HIS error message is passed on unchanged.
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
			out = reserveRegManagerExt.getSchedulePartTime(queryBuilder,coninfo);
			// A null result and a non-"1" rc are both turned into "-1"; only a successful result
			// is returned as the HIS sent it.
			if(out == null)
				return new DoctorSchedulePartTimeOutInfo("-1","调用HIS获取分时信息返回为空");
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
		return null;
	}

	/**
	 * 查询某时段内的医生排班列表
	 */
	@Override
	public GetSpecScheduleListOutInfo getSpecScheduleList(AuthInfo authInfo,
														  GetSpecScheduleListInInfo queryBuilder) {
		String methodName = "getSpecScheduleList";//方法接口名称
		GetSpecScheduleListOutInfo outInfo = new GetSpecScheduleListOutInfo();
		PageActionOutInfo pageActionOutInfo = new PageActionOutInfo();
		try
		{
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(
					ConstantUtil.IReserveInternalName, methodName);
			// Missing implementation is returned as an error result, not thrown, unlike the order
			// queries above.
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

			// Only these query fields are copied to the HIS request; paging stays local and is
			// applied after the call.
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
			if(rtn != null)
			{
				if("1".equals(rtn.getRc()))
				{
					DoctorScheduleListInfo[] array = rtn.getList();
					// A null or empty schedule list is reported as failure "-1" with a no-data
					// message, not as an empty success.
					if(array != null && array.length > 0)
					{/*****对返回数据进行分页*****/
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"从HIS获取某时段内的医生排班列表返回大小为："+array.length);
						List<DoctorScheduleListInfo> _list = Arrays.asList(array);
						// Paging uses getPagein() from the request and fills pageActionOutInfo,
						// which goes back with the sliced page.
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
			// Any exception replaces outInfo with a fixed message; the exception detail is only
			// logged.
			outInfo = new GetSpecScheduleListOutInfo("-1","获取医生信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"获取某时段内的医生排班列表执行"+methodName+"异常",e);
		}
		return outInfo;
	}
}
