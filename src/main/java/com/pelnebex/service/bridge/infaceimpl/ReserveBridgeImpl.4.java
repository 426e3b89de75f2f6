package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IReserveInternal;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveObjectConfig;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderContainPayMsgInInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import java.util.HashMap;

import pnbclient.alias.SQLCommandService;
import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

/**
 * This bridge adapts the reserve requests to the shared MedicalReserveManager. Each method
 * converts failures into an out-info with code "-1" and logs them under the caller's platform id,
 * instead of throwing.
 */
public class ReserveBridgeImpl implements IReserveBridge {
	/**
	 * The single manager instance is shared by all calls through this class.
	 */
	private static MedicalReserveManager manager = MedicalReserveManager.getInstatnce();

	@Override
	public ReserveNewOrderOutInfo reserveNewOrder(AuthInfo authInfo, ReserveNewOrderInfo registerInfo) {
		ReserveNewOrderOutInfo outInfo = null;
		try {
			OrderNewInfo onInfo = null;
			try {
				// Inputs pass through StringUtil.eString before reaching the manager, and the
				// seventh argument is always passed as "".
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

			// A null order from the manager counts as a failed creation, not a success with empty
			// fields.
			if (onInfo == null) {
				return new ReserveNewOrderOutInfo("-1", "新建订单【reserveNewOrder】失败");
			}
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
				isLock = manager.CheckLock(StringUtil.eString(queryBuilder.getCheckLockId()), null,authInfo);
				// A lock state other than 1 means the slot is not locked. The stored order error
				// message is preferred as the reason, with a fixed text used when it is empty.
				if(isLock != 1){
					String errormsg =new ReserveDptDao().getOrderErrorMsgByOrderID(StringUtil.eString(queryBuilder.getCheckLockId()));
					if(StringUtil.isEmpty(errormsg)){errormsg="检查锁号状态失败！";}
					outInfo = new CheckLockOutInfo("-1", errormsg);
				}
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new CheckLockOutInfo("-1", e.getMessage());
			} 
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
				integer = manager.updateOrder(new ReserveObjectConfig()
						.UpdateOrder(orderMoreInfo), authInfo);
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【updateOrder】方法异常", e);
				return new UpdateOrderOutInfo("-1", e.getMessage());
			} 
			// The manager result must be exactly 1 for the update to count. Any other count is
			// reported as failure, still echoing the order id and ext info.
			if(integer != 1){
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
				cancelorder = manager.CancelOrder(StringUtil.eString(queryBuilder.getOrderId()),
						 StringUtil.eString(queryBuilder.getPinKey()),
						 StringUtil.eString(queryBuilder.getCancelReson()),
						 StringUtil.eString(queryBuilder.getOperator()),authInfo);
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new CancelOrderOutInfo("-1", e.getMessage());
			} 
			// Cancellation succeeds only when the manager returns 1. The success reply uses code
			// "1" rather than ConstantUtil.code00.
			if(cancelorder != 1){
				return new CancelOrderOutInfo("-1", "取消订单失败", queryBuilder.getOrderId(),queryBuilder.getExtInfo());
			}
			outInfo =  new CancelOrderOutInfo("1", "取消订单成功！",queryBuilder.getOrderId(),queryBuilder.getExtInfo());
		} catch (Exception e) {
			outInfo = new CancelOrderOutInfo("-1", "取消订单失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【cancelOrder】方法异常", e);
		}
		return outInfo;
	}

	@Override
	public CancelOrderOutInfo cancleHisOrder(AuthInfo authInfo,CancelOrderInfo queryBuilder) {
		// This method releases a held slot in HIS for an existing order. It reloads the order from
		// the database, translates the schedule and part-time ids to HIS ids, and calls
		// ReleaseHisLocking.
		ReserveDptDao reservedptdao = new ReserveDptDao();
		CancelOrderOutInfo outInfo = null;
		try {
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(queryBuilder.getOrderId());
			sqlCommandService.addParameter(queryBuilder.getPinKey());
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The order is looked up by order id and pin key together. An empty or missing row
			// means no matching order, and the method stops before any HIS call.
			HashMap hashMap = sqlCommandService.getMultiMap("OP_MedicalReserveManager_CancelOrder_fdStatus_SQL");
			if(hashMap == null || hashMap.size() <= 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"his放号失败,未查找到订单信息");
				return new CancelOrderOutInfo("-1" ,"his放号失败,原因：未查找到订单信息");
			}
			// Every column is read null-safe into a String, so an absent column becomes "" rather
			// than failing later.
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

			ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();

			rlki.setOrderId(orderId); // 订单号
			rlki.setHospitalId(hospitalId); // 医院Id
			rlki.setReserveSource(reserveSource);
			rlki.setClinicTypeName(clinicTypeName);
			// The register_date column is taken as at least eight characters in yyyyMMdd form and
			// rebuilt with dashes, so "12345678" becomes "1234-56-78". A shorter value throws
			// here, and the outer catch turns that into the generic "his放号失败" reply.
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
			String createScheduleIdRole =(String) VerifyHelp.getReserveConfig().get("createScheduleIdRole");
			String createPartTimeIdRole =(String)VerifyHelp.getReserveConfig().get("createPartTimeIdRole");
			if (!StringUtil.isEmpty(createScheduleIdRole)) {
				// Both the HIS schedule id and the configured role are split on "@" and paired by
				// position. The i-th name in createScheduleIdRole receives the i-th segment of
				// hisScheduleId on rlki, overwriting any value set above.
				String fieldValue[] = hisScheduleId.split("@");
				String fieldName[] = createScheduleIdRole.split("@");
				for (int i = 0; i < fieldName.length; i++) {
					ToolUtil.setFieldVauleByName(rlki, fieldName[i],fieldValue[i]);
				}
			}
			// Without a parttime_id, no HIS part-time id is looked up and HisParTimeId stays unset
			// on rlki.
			if (!StringUtil.isEmpty(parttimeId)) {
				String hispartimeid = reservedptdao.getHisPartimeIdByPtId(parttimeId);
				rlki.setHisParTimeId(hispartimeid); // 规则Id
				if (!StringUtil.isEmpty(createPartTimeIdRole)) {
					// This uses the same positional "@" pairing as the schedule id, but between
					// createPartTimeIdRole and the HIS part-time id. It runs only when the order
					// row carries a parttime_id.
					String fieldValue[] = hispartimeid.split("@");
					String fieldName[] = createPartTimeIdRole.split("@");
					for (int i = 0; i < fieldName.length; i++) {
						ToolUtil.setFieldVauleByName(rlki, fieldName[i],
								fieldValue[i]);
					}
				}
			}
			// The HIS release is delegated to an IReserveInternal implementation found by name. A
			// null lookup is reported as a failure instead of being dereferenced.
			IReserveInternal reserveRegManagerExt =  InterFaceHelp.getIReserveInternalImpl(ConstantUtil.IReserveInternalName,"cancleHislOrder");
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"调用方法时，未查找到预约挂号接口IReserveBridge实现类！");
				return new CancelOrderOutInfo("-1","执行锁号方法cancelHisOrder时，未查找到预约挂号接口IReserveBridge实现类!");
			}
			ReserveLockingReturnInfo reserveLockingReturnInfo = reserveRegManagerExt.ReleaseHisLocking(rlki);
			// Only the code00 result counts as success. Any other rc is passed back as "-1"
			// together with the HIS error message.
			if(!ConstantUtil.code00.equals(reserveLockingReturnInfo.getRc())){
				return new CancelOrderOutInfo("-1", reserveLockingReturnInfo.getErrormsg());
			}
			// On success the HIS message is still returned as the reply text.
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
			// When the manager returns null, no reply is built and the method returns null. The
			// full ConfirmReturn is also serialized to JSON into the reply.
			if (confirmReturn !=null) {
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
			// Here the reply code and message come from the manager's ConfirmReturn itself, so a
			// non-success rc there passes straight through to the caller.
			if (confirmReturn != null) {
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
			 // Any exception is only logged, and the caller then receives null instead of an error
			 // object.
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
				confirmrefund = manager.ConfirmRefund(StringUtil.eString(confirmRefund.getOrderid()),
						StringUtil.eString(confirmRefund.getPinKey()),
						StringUtil.eString(confirmRefund.getAudopertor()),confirmRefund.getBackfeemode(),authInfo);
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new ConfirmRefundOutInfo("-1", e.getMessage());
			} 
			// The refund is confirmed only when the manager returns the string "1". Null, empty
			// and every other value are treated as failure.
			if(StringUtil.isEmpty(confirmrefund) || !"1".equals(confirmrefund)){
				return new ConfirmRefundOutInfo("-1", "确认退费失败！");
			}
			outInfo = new ConfirmRefundOutInfo(ConstantUtil.code00, confirmRefund.getOrderid(),confirmRefund.getExtInfo());
		} catch (Exception e) {
			outInfo = new ConfirmRefundOutInfo("-1", "确认退费失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【confirmRefund】方法异常", e);
		}
		return outInfo;
	}

}
