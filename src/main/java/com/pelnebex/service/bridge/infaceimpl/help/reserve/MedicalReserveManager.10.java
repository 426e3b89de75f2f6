package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFeesInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

public class MedicalReserveManager {
	private static MedicalReserveManagerTool tool=new MedicalReserveManagerTool();
	private static ReserveDptDao dao = new ReserveDptDao();
	private static String createScheduleIdRole = null;
	private static String createPartTimeIdRole;
	private static String is_random_release;

	/**
	 * Cancels one appointment order found by order id or numeric pin key, and releases its slot
	 * now or queues it for a random release time. Returns 1 when a status-1 or status-2 order is
	 * handled and 0 for any other status. A PNBClientException from the body comes out with rc -1
	 * and the same message when it was raised with rc 2.
	 */
	public int CancelOrder(String orderId, String pinKey, String cancelReson, String operator, AuthInfo authInfo)
			throws PNBClientException, Exception {

		// At least one key is needed, because the lookup query is given both and either one may
		// identify the order.
		if (StringUtil.isEmpty(orderId) && StringUtil.isEmpty(pinKey)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 传入的订单Id和数字订单号不能都为空！");
			throw new PNBClientException(2, "传入的订单Id和数字订单号不能都为空！");
		}
		try {
			Map map;

			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService
					.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(orderId);
			sqlCommandService.addParameter(pinKey);
			map = sqlCommandService.getMultiMap("OP_MedicalReserveManager_CancelOrder_fdStatus_SQL");

			if (map == null || map.size() <= 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " OP_MedicalReserveManager_CancelOrder_fdStatus_SQL订单信息不存在！");
				throw new PNBClientException(2, "订单信息不存在！");
			}

			int orderType = 0;
			Object orderType_o = map.get("reserve_status");
			if (orderType_o != null) {
				orderType = Integer.parseInt(orderType_o.toString());
			}
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号" + orderId + "状态=" + orderType);

			// When the setting is "1", the status check below is not used, and an order is
			// rejected only if it is already in the release queue. With any other setting, only
			// status 1 or 2 may go on.
			if("1".equals(is_random_release)) {  //true过虑随机号源订单
				int i = dao.CheckOrderRandomExecute(orderId);
				if(i > 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), authInfo.getPlatformId() + " 订单号" + orderId + "请不要重复取消订单,该订单已在号源释放队列中！");
					throw new PNBClientException(2, "请不要重复取消订单,该订单已在号源释放队列中");
				}
			}
			else if (orderType == 1 || orderType == 2) {  //1或者2即数据都能进行取消订单

			}
			else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号" + orderId + "请不要重复取消订单！");
				throw new PNBClientException(2, "请不要重复取消订单！");
			}
			String hospitalId, scheduleid;

			// Both keys are reloaded from the stored row, so the rest of the method uses complete
			// values even when the caller gave only one of them.
			orderId = map.get("reserve_id") == null ? "" : map.get("reserve_id").toString();
			pinKey = map.get("pin_key") == null ? "" : map.get("pin_key").toString();
			hospitalId = map.get("hospital_id") == null ? "" : map.get("hospital_id").toString();
			scheduleid = map.get("schedule_id") == null ? "" : map.get("schedule_id").toString();
			String reserveSource = map.get("reserve_source") == null ? "" : map.get("reserve_source").toString();
			String reserveMobile = map.get("reserve_mobile") == null ? "" : map.get("reserve_mobile").toString();
			Date time = (Date) map.get("reserve_date");
			String parttimeId = map.get("parttime_id") == null ? "" : map.get("parttime_id").toString();
			String pt_deptcode = map.get("dept_code") == null ? "" : map.get("dept_code").toString();
			String pt_doctorno = map.get("doctor_no") == null ? "" : map.get("doctor_no").toString();
			String patientIdCard = map.get("patient_id_card") == null ? "" : map.get("patient_id_card").toString();
			String hisdeptcode = pt_deptcode;
			String hisdoctorno = pt_doctorno;
			//是否查询HIS科室代码
			String is_used_ptdeptcode = (String) VerifyHelp.getReserveConfig()
					.get("is_used_ptdeptcode");
			if ("true".equalsIgnoreCase(is_used_ptdeptcode) && !StringUtil.isEmpty(pt_deptcode) ) {
				hisdeptcode = dao.getHisDeptCodeByPTCODE(pt_deptcode);
			}
			//是否查询HIS医生编号
			String is_used_ptdoctorno = (String) VerifyHelp.getReserveConfig()
					.get("is_used_ptdoctorno");
			if ("true".equalsIgnoreCase(is_used_ptdoctorno) && !StringUtil.isEmpty(pt_doctorno) ) {
				hisdoctorno = dao.getHisDoctorNoByPTNo(pt_doctorno);
			}
			// 获取排班费用信息
			OrderFeesInfo newinfo = tool.GetOrderFees(hospitalId, scheduleid, parttimeId);
			if (newinfo==null) {
				throw new PNBClientException(2,"排班信息不存在！");
			}

			ReserveDptDao reservedptdao = new ReserveDptDao();

			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			int connectmode = newinfo.getConnectmode();
			
			// A lock flag of -1 asks for the slot to be released rather than locked.
			int lockFlag = -1 ;

			// 释放HIS里面的号源
			ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();
			rlki.setOrderId(orderId);
			rlki.setLockFlag(lockFlag);
			rlki.setHISDeptCode(hisdeptcode);
			rlki.setHISDoctorNo(hisdoctorno);
			String hisScheduleId = reservedptdao.getHisScheduleIdByPtId(scheduleid);
			rlki.setHisScheduleId(hisScheduleId);
			// The HIS schedule id is read as "@"-separated values matched by position to the
			// "@"-separated field names in the rule. For example, "A@B" with rule "deptId@docId"
			// sets deptId=A and docId=B. There must be at least as many values as names.
			if (!StringUtil.isEmpty(createScheduleIdRole)) {
				String[] fieldValue = hisScheduleId.split("@");
				String[] fieldName = createScheduleIdRole.split("@");
				for (int i = 0; i < fieldName.length; i++) {
					ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
				}
			}
			if (!StringUtil.isEmpty(parttimeId)) {
				Map m = dao.getPartTimeInfoByPtId(parttimeId);
				if (m != null) {
					rlki.setHisParTimeId(String.valueOf(m.get("his_parttime_id")));
					rlki.setSerinalNo(String.valueOf(m.get("queue_no")));
					String isUsedPtPartTimeId = String.valueOf(VerifyHelp.getReserveConfig()
							.get("is_used_ptparttimeid")).trim();
					// The HIS part-time id is split the same way as the schedule id, matched by
					// position to createPartTimeIdRole.
					if (!StringUtil.isEmpty(isUsedPtPartTimeId) && !StringUtil.isEmpty(createPartTimeIdRole)) {
						String[] fieldValue = rlki.getHisParTimeId().split("@");
						String[] fieldName = createPartTimeIdRole.split("@");
						for (int i = 0; i < fieldName.length; i++) {
							ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
						}
					}
				}
			}
			// The order time is sent as "yyyy-MM-dd HH:mm:ss", for example "2020-01-31 08:30:00".
			rlki.setOrderTime(df.format(time));
			rlki.setReserveMobile(reserveMobile);
			rlki.setReserveSource(reserveSource);
			rlki.setPinkey(pinKey);
			rlki.setPayregfee(newinfo.getPayregfee());
			rlki.initExtInfo((String) map.get("extinfo"));
			rlki.setPtParTimeId(parttimeId);
			rlki.setPtScheduleId(scheduleid);
			rlki.setHospitalId(hospitalId);
			rlki.setPatientIdCard(patientIdCard);
			
			switch (orderType) {

			case 1:
			{
				// Status 4 marks an order cancelled while still in the reserved stage.
				rlki.setStatus(4);
				
				
				//是否启用随机释放
				if("2".equals(is_random_release)) { //强制随机释放
					//释放时间为当前时间
					if(connectmode == 1) {  //直连
						//直连调用释放
						tool.executeSP(hospitalId, scheduleid, parttimeId, lockFlag,
								rlki.getPinkey(), orderId, authInfo);
					}
					else {   //监管调用释放
						new ReserveRegManager().SetReserveLocking(rlki, "用户预约中取消", authInfo);
					}
				}
				else {
					//获取随机释放时间
					String randommsg = dao.getCancleorderRandomReleaseTime(hospitalId, map.get("dept_code").toString(), map.get("doctor_no").toString());
					// "-1" or "-2" means the slot is released now. Any other value is taken as the
					// release time, and the slot is queued instead.
					if("-1".equals(randommsg) || "-2".equals(randommsg)) { //不在随机释放范围或者没有启用随机释放
						//释放时间为当前时间
						if(connectmode == 1) {  //直连
							//直连调用释放
							tool.executeSP(hospitalId, scheduleid, parttimeId, lockFlag,
									rlki.getPinkey(), orderId, authInfo);
						}
						else {   //监管调用释放
							new ReserveRegManager().SetReserveLocking(rlki, "用户预约中取消", authInfo);
						}
					}
					else {   
						//释放时间为randommsg
						dao.add_outp_reserve_freestore(hospitalId, orderId, scheduleid, randommsg, parttimeId);
						ReserveDptDao.updateReserveOrderReleaseFlag(orderId);
						dao.UpdateReserveOrderOrderState(orderId, 4);
					}
				}
				return 1;
			}
			case 2:
			{
				lockFlag = -1;
				
				double fee = 0;
				if(newinfo != null) {
					// The refund amount is the clinic fee plus the registration fee.
					fee = newinfo.getClinicfee() + newinfo.getRegistrationfee();
				}
				// 检查订单是否能够取消
				int schedulestate = newinfo.getVaildflag();

				LogUtil.CallFlowLog(authInfo.getPlatformId(),
						"订单号"+orderId+"取消订单时,得到的号源记录状态schedulestate值为：" + schedulestate);
				// A schedule state of -1 skips the cancel-eligibility check. Otherwise a reply
				// longer than two characters is a refusal reason, and it is passed to the caller.
				if (schedulestate != -1) {
					Object obj = dao.CheckOrderIs_Cancel(orderId, reserveSource);

					String cancelmessage = (String) obj;
					if (cancelmessage != null && cancelmessage.length() > 2) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"订单号"+orderId+" CancelOrder取消订单失败：" + cancelmessage);
						throw new PNBClientException(2, cancelmessage);
					}
				}

				//完成预约-未付款
				int status = 6;
				if (rlki.getPayregfee()!=0) {
					//完成预约-待退款
					status = 5; 
				}
				rlki.setStatus(status);
				rlki.setCancelReson(cancelReson);
				
				// A back-fee record is written only when isbackfeerecord is unset or "false".
				String flag = VerifyHelp.getBusConfig("isbackfeerecord");
				
				//是否启用随机释放
				if("2".equals(is_random_release)) { //强制随机释放
					//释放时间为当前时间
					if(connectmode == 1) {  //直连
						//直连调用释放
						tool.executeSP(hospitalId, scheduleid, parttimeId, lockFlag,
								rlki.getPinkey(), orderId, authInfo);
						//这里添加收费退费记录表
						if(StringUtil.isEmpty(flag) || "false".equals(flag)) {
							// Source type 0 is written for the direct release path, and 3 for the
							// supervised and queued paths.
							tool.AddBackFeeRecord(
									orderId,
									schedulestate,
									fee,
									operator,
									0,
									authInfo);
						}
					}
					else {   //监管调用释放
						new ReserveRegManager().SetReserveLocking(rlki, "用户预约成功取消", authInfo);
						if(StringUtil.isEmpty(flag) || "false".equals(flag)) {
							tool.AddBackFeeRecord(
									orderId,
									schedulestate,
									fee,
									operator,
									3,
									authInfo);
						}
					}
				}
				else {
					//获取随机释放时间
					String randommsg = dao.getCancleorderRandomReleaseTime(hospitalId, map.get("dept_code").toString(), map.get("doctor_no").toString());
					if("-1".equals(randommsg) || "-2".equals(randommsg)) { //不在随机释放范围或者没有启用随机释放
						//释放时间为当前时间
						if(connectmode == 1) {  //直连
							//直连调用释放
							tool.executeSP(hospitalId, scheduleid, parttimeId, lockFlag,
									rlki.getPinkey(), orderId, authInfo);
							//这里添加收费退费记录表
							if(StringUtil.isEmpty(flag) || "false".equals(flag)) {
								tool.AddBackFeeRecord(
										orderId,
										schedulestate,
										fee,
										operator,
										0,
										authInfo);
							}
						}
						else {   //监管调用释放
							new ReserveRegManager().SetReserveLocking(rlki, "用户预约成功取消", authInfo);
							if(StringUtil.isEmpty(flag) || "false".equals(flag)) {
								tool.AddBackFeeRecord(
										orderId,
										schedulestate,
										fee,
										operator,
										3,
										authInfo);
							}
						}
					}
					else {  
						//释放时间为randommsg，不调用释放，这里添加收费退费记录表
						dao.add_outp_reserve_freestore(hospitalId, orderId, scheduleid, randommsg, parttimeId);
						ReserveDptDao.updateReserveOrderReleaseFlag(orderId);
						dao.UpdateReserveOrderOrderState(orderId, status);
						if(StringUtil.isEmpty(flag) || "false".equals(flag)) {
							tool.AddBackFeeRecord(
									orderId,
									schedulestate,
									fee,
									operator,
									3,
									authInfo);
						}
					}
				}
				
				if (ReadLogConfigHelper.getPrintln()) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号"+orderId+"调用CancelOrder()方法完成;");
				}
				return 1;
			}
			// Statuses other than 1 and 2 never reach this point, because they were rejected above
			// unless the random-release setting is "1".
			default:
			{
				return 0;
			}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "订单号"+orderId+" 取消订单失败", e);
			if (e instanceof PNBClientException) {
				PNBClientException pnbex=(PNBClientException) e;
				// Every other PNBClientException code is replaced by rc 0 with a generic DBMS
				// message.
				if (pnbex.getRc()==2) {
					throw new PNBClientException(-1, pnbex.getMessage());
				}
				else {
					throw new PNBClientException(0, "取消订单失败(DBMS)!");
				}
			}
			return 0;
		}

	}




	/**
	 * 完成支付确认
	 */
	public String confirmOrder(String orderId, String PaymentCode,String ispay, String paysource, String hisOper, String ReceiptAmount, AuthInfo authInfo) throws PNBClientException, Exception{
		// Confirms payment of an order. An empty string is passed for the extra argument. The
		// result is the JSON of the ConfirmReturn only when its rc is "1". Otherwise, or when
		// there is no result, it is "".
		ConfirmReturn rtn= confirmOrder_(orderId, PaymentCode, ispay, paysource, hisOper,"",ReceiptAmount,authInfo);
		if (rtn==null) {
			return "";
		}
		if (!(rtn.getRc().equals("1"))) {
			return "";
		}
		String value=JSONParser.fromObject(rtn);
		return value;
	}


}
