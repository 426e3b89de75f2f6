package com.pelnebex.service.bridge.infaceimpl.help.reserve;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import java.util.HashMap;
import pnbclient.util.JSONParser;

public class MedicalReserveManager {

	private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();

	private static ReserveDptDao dao = new ReserveDptDao();

	/**
	 * 确认预约订单
	 */
	public ConfirmOrderOutInfo ConfirmReserveOrder(ConfirmOrderInfo queryBuilder,AuthInfo authInfo)
	{
		if(ReadLogConfigHelper.getPrintln()){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 进入MedicalReserveManager类," + "ConfirmOrder()方法！"+ JSONParser.fromObject(queryBuilder));
		}
		
		if(queryBuilder==null)
		{
			return new ConfirmOrderOutInfo("-1", "传入的对象不能为空！");
		}
		
		String orderId=queryBuilder.getOrderid();
		
		ConfirmOrderOutInfo confirminfo = null;// 定义结果的对象

		try {
			String PaymentCode=queryBuilder.getPaymentCode();//支付平台单号
			String ispay=queryBuilder.getIsPay();//是否已经支付：1-已支付，2-未支付

			// 进行必要的验证（所有的都是必填项）
			if (StringUtil.isEmpty(orderId)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 传入的参数orderId不能为空！");
				return new ConfirmOrderOutInfo("-1", "传入的参数orderId不能为空！");
			}
			if (StringUtil.isEmpty(ispay)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 传入的参数ispay不能为空！");
				return new ConfirmOrderOutInfo("-1", "是否支付不能为空！");
			}
			if(!"2".equals(ispay) && !"1".equals(ispay))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 传入的参数ispay不正确！");
				return new ConfirmOrderOutInfo("-1", "支付方式不正确！");
			}
		
			//只有订单没有超时并且没有处理完成，才能提交订单
			String message = "";//短信内容
			HashMap<String, Object> hashmap = dao.getOrderMsg(orderId);// 根据订单号查询订单信息

			if (hashmap != null && hashmap.size() > 0) {
				
					//读取锁号状态和预约状态
				int lockflag=0;
				int reservestatus=0;
					
				Object lockflag_o=hashmap.get("lock_flag");
				Object reservestatus_o=hashmap.get("reserve_status");
				
					if (lockflag_o != null) {
						lockflag = Integer.parseInt(lockflag_o.toString());
					}
					if (reservestatus_o != null) {
						reservestatus = Integer.parseInt(reservestatus_o.toString());
					}
					LogUtil.CallFlowLog(authInfo.getPlatformId(), " 订单号"+orderId+"提交订单时,订单的锁号状态和预约状态分别为："+
							"lockflag="+lockflag+" |reservestatus="+reservestatus);
					
					if(reservestatus==2)//已经提交成功的订单不能再提交了
					{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"重复提交！");
						return new ConfirmOrderOutInfo("-1", "无法重复提交已成功的订单！");
					}
					
					// ----------锁号未超时，处理正式订单（未超时、预约状态=未处理过）--------------
					if (lockflag == 1 && reservestatus==1) {
			
								String pin_key="";
								String patient_name="";
								String certtype_no="";
								String patient_id_card="";
								String jzxx = "";
								
								// 从订单信息中取值
								Object pin_key_o=hashmap.get("pin_key");
								Object patient_name_o=hashmap.get("patient_name");
								Object certtype_no_o=hashmap.get("certtype_no");
								Object patient_id_card_o= hashmap.get("patient_id_card");
								Object jzxx_o= hashmap.get("jzxx");
								
								pin_key=pin_key_o==null?"":pin_key_o.toString();
								patient_name=patient_name_o==null?"":patient_name_o.toString();
								certtype_no=certtype_no_o==null?"":certtype_no_o.toString();
								patient_id_card=patient_id_card_o==null?"":patient_id_card_o.toString();
								jzxx=(String) jzxx_o;
								// 这边暂时处理，如果没有详细就，提醒前端必须让用户填写完整信息
								if ("".equals(patient_name)) {
									LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"病人的姓名不能为空,请补充完整信息！");
									return new ConfirmOrderOutInfo("-1", "病人的姓名不能为空,请补充完整信息！");
								}
								if ("".equals(certtype_no)) {
									LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"病人的证件类型不能为空！");
									return new ConfirmOrderOutInfo("-1", "病人的证件类型不能为空！");
								}
								if ("".equals(patient_id_card)) {
									LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"病人的证件号码不能为空！");
									return new ConfirmOrderOutInfo("-1", "病人的证件号码不能为空！");
								}

								// 获取提交订单的用户信息的对象
								OrderFinishedInfo info = tool.getOrderFinishedInfo(hashmap, orderId, pin_key,PaymentCode, "", "", "",authInfo);

								// 进行科室和医生从平台编码转为His编码
								String hisdeptCode=dao.getHisDeptCodeByPTCODE(info.getDeptCode());

								info.setDeptCode(hisdeptCode);
								
								String hisdoctorNo=dao.getHisDoctorNoByPTNo(info.getDoctorNo());
								
								info.setDoctorNo(hisdoctorNo);
								
								//is_used_dis是否使用优惠的开关，1代表开启，需要设置优惠。
								String is_used_dis=VerifyHelp.getBusConfig("is_used_dis");
								//这里做一个开关，如果是0的话走非优惠的逻辑，如果是1的话走优惠的逻辑
								if(!StringUtil.isEmpty(is_used_dis)&&"1".equals(is_used_dis))
								{
									//调用dao查询订单的优惠信息
									HashMap<String, Object> dismap=new ReserveDptDao().getOrderDisMsg(orderId);
									//将返回来的优惠费用进行赋值
									if(dismap!=null&&dismap.size()>0)
									{
										LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"执行方法getOrderDisMsg返回的值为dismap="+dismap);
										String dis_orderfee=String.valueOf(dismap.get("dis_orderfee"));
										info.setOrderExtInfo(dis_orderfee);
									}else
									{
										LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"执行方法getOrderDisMsg返回的值为空！");
									}
								}

							//调用OrderService中的方法，最后提交医院这边
							ConfirmReturn cfr=new OrderService().afterFinish(info,authInfo,String.valueOf(hashmap.get("hospital_id")));

							if(cfr==null)
							{
								return new ConfirmOrderOutInfo("-1","提交订单失败！");
							}
							if(ReadLogConfigHelper.getPrintln()){
								LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 调用OrderService.afterFinish()方法，订单ID:"+orderId+",执行结果====>"+JSONParser.fromObject(cfr));
							}
							String rc = cfr.getRc();								
							String msg = cfr.getErrormsg();
							//如果提交后返回了短信，就把返回的短信传给前端，否则用我们的短信
							message = cfr.getSmscontent();
							//提交失败	
							if (rc.equals("-1")) {
								return new ConfirmOrderOutInfo("-1", msg);
							}						
							
							//封装返回结果
							confirminfo = new ConfirmOrderOutInfo("1","确认成功",orderId,pin_key,cfr.getJzxh(),cfr.getJzsj(),cfr.getJzdz(),
									cfr.getJzendsj(),cfr.getTicket_number(),cfr.getLimiteenddate(),cfr.getSmscontent());
							
							//设置订单信息（是否支付情况，如已支付，进行订单状态已出票出来）
							if ("1".equals(ispay)) {
								tool.SetOrderPayMsg(queryBuilder, 2, jzxx,authInfo);
							} else if ("2".equals(ispay)) {
								tool.SetOrderNoMsg(queryBuilder, 2, jzxx,authInfo);
							}

							// 这边message是需要我们发出去的短信内容
							// 设置给人短信
							if ("".equals(message) || message == null) {
								//调用方法获取短信，传入pinKey
								message = getSms2(pin_key, authInfo);
								confirminfo.setSmscontent(message);
							}	
							
							if(ReadLogConfigHelper.getPrintln()){
								LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"调用ConfirmOrder()方法完成！");
							}
							
							} else {
						// ----------锁号超时--------------
								LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"超时！");
								return new ConfirmOrderOutInfo("-1", "订单超时！");
							}

			} else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 订单号"+orderId+"根据sql别名OP_MedicalReserveManager_ConfirmOrder_SQL未查找到订单信息！");
				return new ConfirmOrderOutInfo("-1", "订单ID不存在！");
			}	

		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), " 确定订单"+orderId+"失败",e);

			confirminfo = new ConfirmOrderOutInfo("-1", "确认订单异常！");

		}
		return confirminfo;
	}

}
