package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IReserveInternal;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

public class MedicalReserveManager {
	

    private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
	
	private static ReserveDptDao dao=new ReserveDptDao();
	

	/**
	 * 确认预约
	 * @param order_id
	 * @param payment_code
	 * @param ispay
	 * @param paysource
	 * @param deviceNO
	 * @param authInfo
	 * @return
	 * @throws PNBClientException
	 * @throws Exception
	 */
	public ConfirmReturn confirmOrder_(String order_id, String payment_code,String ispay,String paysource,String deviceNO,String macNum,String ReceiptAmount,AuthInfo authInfo) throws PNBClientException, Exception{
		try {	
			//短信内容
			String message = "";
			HashMap<String, Object> hashmap = dao.getOrderMsg(order_id);
			if(hashmap == null || hashmap.size()<=0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号" + order_id + "根据sql别名OP_MedicalReserveManager_ConfirmOrder_SQL未查找到订单信息！");
				throw new PNBClientException(2, "订单ID不存在！");
			}
			int lockflag = 0;
			int reservestatus = 0;
			Object lockflag_o=hashmap.get("lock_flag");
			Object reservestatus_o=hashmap.get("reserve_status");
			if (lockflag_o!=null){
				lockflag=Integer.parseInt(lockflag_o.toString());
			}
			if (reservestatus_o!=null){
				reservestatus=Integer.parseInt(reservestatus_o.toString());
			}
			if(ReadLogConfigHelper.getPrintln())
			{
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "订单号" + order_id + "提交订单时,订单的锁号状态和预约状态分别为：" + "lockflag=" + lockflag+ " |" + "reservestatus=" + reservestatus);
			}
			// This check runs before the timeout check, so a confirmed order gets the "duplicate
			// submission" message instead of "timed out".
			if( reservestatus == 2){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号" + order_id + "重复提交！");
				throw new PNBClientException(2, "无法重复提交已成功的订单！");
			}
			// Only an order that is still locked (lock_flag 1) and pending (reserve_status 1) can
			// be confirmed. A missing value counts as 0, so a row without these columns is
			// reported as timed out.
			if (lockflag!=1 ||  reservestatus!=1) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号" + order_id + "超时！");
				throw new PNBClientException(2, "订单超时！");
			}
			String pin_key = hashmap.get("pin_key")==null?"":hashmap.get("pin_key").toString();
			String patient_name = hashmap.get("patient_name")==null?"":hashmap.get("patient_name").toString();
			String certtype_no = hashmap.get("certtype_no")==null?"":hashmap.get("certtype_no").toString();
			String patient_id_card = hashmap.get("patient_id_card")==null?"":hashmap.get("patient_id_card").toString();//证件号码
			// A null jzxx stays null here, unlike the fields above, which are turned into empty
			// strings.
			String jzxx = (String)hashmap.get("jzxx");
			
			// A missing patientid becomes the text "null", and that value is sent on to the HIS
			// write-back.
			String patientID = String.valueOf(hashmap.get("patientid"));
			 
			
			if("".equals(patient_name)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号" + order_id + "病人的姓名不能为空,请补充完整信息！");
				throw new PNBClientException(2, "病人的姓名不能为空,请补充完整信息！");
			}
			if("".equals(certtype_no)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号" + order_id + "病人的证件类型不能为空！");
				throw new PNBClientException(2, "病人的证件类型不能为空！");
			}
			if("".equals(patient_id_card)){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号" + order_id + "病人的证件号码不能为空！");
				throw new PNBClientException(2, "病人的证件号码不能为空！");
			} 
			
			// This parameter set is built from the order row before the department and doctor
			// codes are changed into HIS codes further down.
			OrderFinishedInfo Finishedinfo=tool.getOrderFinishedInfo(hashmap, order_id, pin_key, payment_code, ispay, deviceNO, macNum, authInfo);//订单支付时参数
			
			//处理班别号
			String scheduleid = String.valueOf(hashmap.get("schedule_id"));
			Finishedinfo.setScheduleId(scheduleid);
			HashMap<String, Object> schedulemap = dao.getScheduleMsg(scheduleid);
			if (schedulemap != null) {
				Finishedinfo.setType(String.valueOf(schedulemap.get("clinic_class")));//班别
			}
			// String.valueOf turns a null column into the text "null", and that is not empty, so
			// this branch also runs when the order has no parttime_id.
			String parttimeid = String.valueOf(hashmap.get("parttime_id"));
			if (!StringUtil.isEmpty(parttimeid)) {//如果是分时预约，则获取队列号
				Finishedinfo.setPartTimeId(parttimeid);
				HashMap<String, Object> parttimemap = dao.getPartTimeMsg(parttimeid);
				if (parttimemap != null) {
					Finishedinfo.setSerinalNo(String.valueOf(parttimemap.get("queue_no")));
				}
			}
			//转换hiscode
			if (!StringUtil.isEmpty(Finishedinfo.getDeptCode())) {
				String hisdeptCode = dao.getHisDeptCodeByPTCODE(Finishedinfo.getDeptCode());
				Finishedinfo.setDeptCode(hisdeptCode);
			}
			if (!StringUtil.isEmpty(Finishedinfo.getDoctorNo())) {
				String hisdoctorNo = dao.getHisDoctorNoByPTNo(Finishedinfo.getDoctorNo());
				Finishedinfo.setDoctorNo(hisdoctorNo);
			}
			//处理折扣数据
			String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
			 
		// Discounts are applied only when the business config is exactly "1". Any other value, or
		// none, skips the lookup.
		if(!StringUtil.isEmpty(is_used_dis))
		{
			if ("1".equals(is_used_dis)) {
				HashMap<String, Object> dismap = new ReserveDptDao().getOrderDisMsg(order_id);
				if (dismap !=null && dismap.size() > 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为dismap="+dismap);
					String dis_orderfee = String.valueOf(dismap.get("dis_orderfee"));
					Finishedinfo.setOrderExtInfo(dis_orderfee);
				}
				else {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为空！");
				}
			}
		}
			// hospital_id goes through String.valueOf, so a missing value is passed on as "null".
			ConfirmReturn confirmreturn=new OrderService().afterFinish(Finishedinfo, authInfo, String.valueOf(hashmap.get("hospital_id")));
			
			if(confirmreturn==null){
				throw new PNBClientException(2, "提交订单失败！");
			}
			if(ReadLogConfigHelper.getPrintln())
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "调用OrderService.afterFinish()方法，订单ID:" + order_id + ",执行结果====>" +JSONParser.fromObject(confirmreturn));
			}
			
			//返回结果中没有就诊时段时，按分时配置重新获取
			if (StringUtils.isEmpty(confirmreturn.getLimitebegindate())
					&& StringUtil.isEmpty(confirmreturn.getLimiteenddate()) && "1".equals((String)VerifyHelp.getReserveConfig().get("PartTimeSource"))) {
				

				String[] date = updateOrderLimitTime(order_id,authInfo);
				if (date != null && date.length == 2) {
					confirmreturn.setLimitebegindate(date[0]);
					confirmreturn.setLimiteenddate(date[1]);
				}
			}
			
			String rc=confirmreturn.getRc();
			String msg=confirmreturn.getErrormsg();
			message=confirmreturn.getSmscontent();			
			
			// rc is read without a null check, so a null rc ends in the generic failure below. The
			// value "-1" is turned into a client error that carries the HIS message.
			if (rc.equals("-1")){
				throw new PNBClientException(2, msg);
			}
			
			new OrderService().setConfirmReturnInfo(confirmreturn, String.valueOf(hashmap.get("hospital_id")),Finishedinfo,authInfo);
			
			//预约确认后回写HIS
			if (!StringUtil.isEmpty(confirmreturn.getJybtime()) && !StringUtil.isEmpty(confirmreturn.getJyetime())) {
				//调用回写His的接口
				String MethodsName="ConfirmOrderWriteHis";
				String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName,MethodsName);
				IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"ConfirmOrderWriteHis");
				if (reserveRegManagerExt==null)
				{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"未查找到ConfirmOrderWriteHis对应的接口实现类");
				}
				else
				{
					// When the interface config is "1" the call uses the ConfirmOrderWriteHis_JAVA
					// channel, otherwise ConfirmOrderWriteHisComp_JAVA.
					InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"ConfirmOrderWriteHis_JAVA":"ConfirmOrderWriteHisComp_JAVA",authInfo.getPlatformId(),2,MethodsName);			
					 
					
					try {
						//获取交易系统名称
						String sourceName = "";
						Map sourcemap = VerifyHelp.GetSourceInfo(authInfo.getSource(),authInfo.getPlatformId());
						if (sourcemap !=null) {
							sourceName = String.valueOf(sourcemap.get("resource_name"));
						}
					ConfirmOrderWriteHisInInfo WriteHisInInfo = new ConfirmOrderWriteHisInInfo(authInfo.getSource()
							, Finishedinfo.getRegistrationFee()
							, Finishedinfo.getClinicFee()
							, patientID
							, confirmreturn.getTicket_number()
							, confirmreturn.getJybtime()
							, confirmreturn.getJyetime()
							, confirmreturn.getJytime()
							, Finishedinfo.getOrderId()
							, Finishedinfo.getHisOrderId()
							,sourceName);
					
					ConfirmOrderWriteHisOutInfo WriteHisOutInfo = reserveRegManagerExt.ConfirmOrderWriteHis(WriteHisInInfo, coninfo);
					if (WriteHisOutInfo == null || !"1".equals(WriteHisOutInfo.getRc())) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),StringUtil.getErrormsg(WriteHisOutInfo, "errormsg", "预约确认后回写His失败"));
					}
					}
					catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), "预约确认后回写His异常",e);
					}
					
				}
			}

			String detatil = tool.getJZXX(jzxx, confirmreturn, authInfo);
			// The order is marked with status 2 only after the HIS call and the write-back. Any
			// exception before this point leaves the order in its earlier state.
			tool.SetOrderStatus(order_id, pin_key, "", 2, payment_code, detatil, ispay, confirmreturn, paysource, authInfo);
			
			//如果是支付成功,则写预约挂号资金流水表,payway=cash,tradetype=S1
			if ("1".equals(ispay)) {
				new MedicalReserveManagerTool().addYyghMoneyRecord(order_id,ReceiptAmount,"cash","S1",paysource,"",deviceNO,authInfo);
			}
			// When the HIS result has no SMS text, the text is built from pin_key.
			if ("".equals(message) || message == null) {
				message = getSms2(pin_key,authInfo);
				confirmreturn.setSmscontent(message);	
			}
			if(ReadLogConfigHelper.getPrintln()){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号" + order_id + "调用ConfirmOrder()方法完成！");	
			}

			return confirmreturn;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "确定订单" + order_id + "失败", e);	
			 
		
			// Every failure leaves with rc -1. Checks that throw rc 2 keep their own message, and
			// any other PNBClientException gets a generic DBMS message.
			if (e instanceof PNBClientException) {
				PNBClientException pnbex = (PNBClientException) e;
				if (pnbex.getRc() == 2)
					throw new PNBClientException(-1, pnbex.getMessage());
				throw new PNBClientException( -1,"确认订单失败（DBMS）");

			} else {
				throw new PNBClientException( -1,"确认订单失败");
			}
		}
	}

}
