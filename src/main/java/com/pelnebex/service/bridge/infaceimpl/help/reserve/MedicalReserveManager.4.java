package com.pelnebex.service.bridge.infaceimpl.help.reserve;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import java.util.Date;
import java.util.HashMap;
import pnbclient.exception.PNBClientException;

public class MedicalReserveManager {

	private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
	
	private static ReserveLimitManager reserveLimitManager = new ReserveLimitManager();
	private static ReserveDptDao dao = new ReserveDptDao();
	
	
	
	/**
	 * 	
	* <p>Title: updateOrder</p>
	* <p>Description: 修改订单信息</p>
	* @param orderMoreInfo
	* @param authInfo
	* @return 更新的记录数，失败时抛出异常
	* @throws PNBClientException
	* @throws Exception
	 */
	public int updateOrder(OrderUpdateInfo orderMoreInfo, AuthInfo authInfo) throws PNBClientException, Exception {
		if (orderMoreInfo == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单===>传入的orderMoreInfo对象为空！");
			throw new PNBClientException(2, "修改订单===>传入的orderMoreInfo对象为空！");
		}
		try {
			// 取参数
			String OrderId = orderMoreInfo.getOrderId();
			String CerttypeNO = orderMoreInfo.getCerttypeNO();			
			String PatientIdCard = orderMoreInfo.getPatientIdCard();
			if (PatientIdCard != null)
				PatientIdCard = PatientIdCard.trim();
			String PatientName = orderMoreInfo.getPatientName();
			if(StringUtil.isEmpty(OrderId)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单===>传入的订单id为空！");
				throw new PNBClientException(2, "传入的订单id为空！");
			}
			if(StringUtil.isEmpty(CerttypeNO)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>传入的证件类型为空！");
				throw new PNBClientException(2, "传入的证件类型为空！");
			}
			
			if (StringUtil.isEmpty(PatientIdCard)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>传入的证件号为空！");
				throw new PNBClientException(2, "传入的证件号为空！");
			}
			
			// The 30-character limit is checked after trimming, so surrounding spaces do not count
			// toward it.
			if (PatientIdCard.length() > 30) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>传入的证件号超过规定长度,应在30位以内！");
				throw new PNBClientException(2, "传入的证件号超过规定长度,应在30位以内！");
			}
			
			
			// Type "1" is the 18-digit resident ID. Only for that type are birthday and sex filled
			// in from the number, and only when the caller left them empty.
			if ("1".equals(CerttypeNO)) {
				//身份证部分校验
				boolean b = IdcardUtils.validateIdCard18(PatientIdCard);
				if (b == false ) {//不是正确的身份证号码格式
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>传入的身份号码" + PatientIdCard + "格式不正确！");
					throw new PNBClientException(2, "传入的身份证号码不正确！");
				}
				//身份证生日 
				if (StringUtil.isEmpty(orderMoreInfo.getPatientBirthday())) {
					orderMoreInfo.setPatientBirthday(IdcardUtils.getBirthByIdCard(PatientIdCard));
				}
				//性别
				if (StringUtil.isEmpty(orderMoreInfo.getPatientSex())) {
					orderMoreInfo.setPatientSex(IdcardUtils.getGenderByIdCard(PatientIdCard));
				}
			}
			if(StringUtil.isEmpty(PatientName)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>传入的病人姓名为空！");
				throw new PNBClientException(2, "传入的病人姓名为空！");
			}
			
			HashMap hashmap = dao.getUpdateOrder(OrderId); // 根据OrderId 从订单信息表中查询
			if (hashmap == null || hashmap.size() <= 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>根据sql别名OP_MedicalReserveManager_UpdateOrder_GetSQL未查找到订单信息！");
				throw new PNBClientException(2, "未查找到订单信息！");
			}
			int lockflag = -1;
			int reservestatus = -1;
			Object lockflag_o = hashmap.get("lock_flag");
			if (lockflag_o != null)
				lockflag = Integer.parseInt(lockflag_o.toString());
			Object reservestatus_o = hashmap.get("reserve_status");
			if (reservestatus_o != null)
				reservestatus = Integer.parseInt(reservestatus_o.toString());
			
			String hospitalid = (String) hashmap.get("hospital_id");
			String scheduleid = (String) hashmap.get("schedule_id");
			
			//检查预约限制
			String patientIdCard = orderMoreInfo.getPatientIdCard();
			
			// The limit check runs before the lock and status checks, so a limit violation is
			// reported even for orders that would fail those checks.
			reserveLimitManager.CheckReserveLimit(2,"",patientIdCard,hospitalid, scheduleid, "", authInfo);
			
			
			// 记下日志，给以后的人看
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "修改订单===>订单" + orderMoreInfo.getOrderId() + "的状态值为：lockflag=" + lockflag + " |reservestatus=" + reservestatus);

			// 验证锁号是否成功
			if (lockflag != 1) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>检查锁号，锁号失败！");
				throw new PNBClientException(2, "锁号失败！");
			}

			// 验证订单是否超时 枚举备注：1：预约
			if (reservestatus != 1) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单超时！");
				throw new PNBClientException(2, "订单超时！");
			}

			int execute = 0;
			// 是否调用HIS更新订单
			String UpdateOrder2HISEnabled = ReserveRegManager.getConfigReserveValue("UpdateOrder2HISEnabled", authInfo);
			if ("true".equals(UpdateOrder2HISEnabled)) {
				ReserveRegManager regsrv = new ReserveRegManager();
				OrderDetailInfo oinfo = tool.getOrderDetailInfo(hashmap, OrderId); //将数据封装为订单详细信息
				
				// 启用优惠时，取优惠后的订单金额
				String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
				// Only the value "1" enables the discount. When it is off, the HIS update is sent
				// without any discounted fee.
				if(!StringUtil.isEmpty(is_used_dis) && "1".equals(is_used_dis)){
					HashMap<String, Object> dismap = new ReserveDptDao().getOrderDisMsg(OrderId);
					if(dismap != null && dismap.size() > 0){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为dismap=" + dismap);
						// String.valueOf turns a missing dis_orderfee into the text "null" rather
						// than failing. That text is then passed on as the order's extra info.
						String dis_orderfee = String.valueOf(dismap.get("dis_orderfee"));
						oinfo.setOrderExtInfo(dis_orderfee);
					}else{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为空！");
					}
				}				
				
				
				// The HIS call runs before the local update. If it fails, nothing is written
				// locally. If it succeeds and the local update then fails, HIS already holds the
				// change.
				ReserveLockingReturnInfo rtn = regsrv.UpdateOrder2HIS(oinfo, authInfo);
				if (rtn == null)
					throw new PNBClientException(2, "调用HIS更新订单失败！");
				// HIS返回失败
				if (rtn.getRc() != 1) {
					String msg = rtn.getErrormsg();
					if (StringUtil.isEmpty(msg))
						msg = "调用HIS更新订单失败！";
					throw new PNBClientException(2, msg);
				}
				
				// 是否记录HIS返回的订单信息
				String is_add_hisordermsg =ReserveRegManager.getConfigReserveValue("is_add_hisordermsg", authInfo);
				if (!StringUtil.isEmpty(is_add_hisordermsg) && "1".equals(is_add_hisordermsg)) {
					// This local dao shadows the static ReserveDptDao field, but only inside this
					// block. The update further down still goes through the static field.
					ReserveQzjDao dao = new ReserveQzjDao();
					dao.addHisReOrderMsg(OrderId, rtn.getJzxh(), rtn.getJzdz(), rtn.getTicket_number(), rtn.getJzdz(), rtn.getJzendsj());
				}
			}

			// The birthday may have just been derived from the ID card above, so it is read back
			// from the request object here.
			java.sql.Date birthday = tool.parseDate(orderMoreInfo.getPatientBirthday());
			execute = dao.exeUpdateOrderOrtrue(orderMoreInfo, patientIdCard, birthday, OrderId, hospitalid);
			// 执行结果
			if (execute == 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改订单" + orderMoreInfo.getOrderId() + "===>根据sql别名OP_MedicalReserveManager_UpdateOrder_SQL执行更新失败！");
				throw new PNBClientException(2, "执行更新失败！");
			}

			// 执行成功则返回成功
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"修改订单" + orderMoreInfo.getOrderId() + "===>执行修改订单信息的sql别名OP_MedicalReserveManager_UpdateOrder_SQL," + "返回结果为：execute=" + execute);
			return execute;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "修改订单失败", e);
			if (e instanceof PNBClientException) {
				PNBClientException pnbe = (PNBClientException) e;
				// 校验异常保留原消息
				if (pnbe.getRc() == 2) {
					// Every validation failure above is thrown with rc 2, and the client only sees
					// rc -1. Rc 2 is therefore how its message survives to the caller, and any
					// other code is replaced by a generic text.
					throw new PNBClientException(-1, pnbe.getMessage());	
				} else {					
					throw new PNBClientException(-1, "更新订单失败(DBMS)！");
				}
			} else {		
				// Non-client exceptions, such as a parse error on lock_flag, surface only as this
				// generic message. The detail stays in the exception log.
				throw new PNBClientException(-1, "更新订单失败(DBMS-2)！");
			}
		}
	}

	
}
