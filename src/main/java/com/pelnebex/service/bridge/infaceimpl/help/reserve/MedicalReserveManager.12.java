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
	private static MedicalReserveManagerTool tool=new MedicalReserveManagerTool();
    private static ReserveDptDao dao=new ReserveDptDao();

    /**
     * 确认订单（包含支付信息）
     * 订单的锁号状态和预约状态都为成功时才能提交订单
	 * @param orderId  订单id
	 * @param PaymentCode 支付方式
	 * @param extMap 支付扩展信息(json),含商户号、终端号、金额
	 * @param isPay 是否支付
	 * @param ReceiptAmount 实际支付金额,为空时取extMap中的金额
     * @throws PNBClientException 
	 */
	public ConfirmReturn ConfirmOrderContainPayMsg_(String orderId,String PaymentCode,String extMap,
			String isPay,String extInfo,String medicalCardNum,String oper,String paysource,String ReceiptAmount,
			AuthInfo authInfo,double zfAmount,double ybzhAmount,double ybtcAmount,String ybOutMsg) throws PNBClientException,Exception{

        String merchantNum="";//商户号
        String termId="";//支付终端

        String hisoper=oper;

        // Only a paid order whose PaymentCode is not in this list needs bank details from extMap;
        // for the listed codes merchantNum and termId stay empty.
        if("1".equals(isPay)&&!"1".equals(PaymentCode)&&!"2".equals(PaymentCode)&&!"9".equals(PaymentCode)&&
                !"10".equals(PaymentCode)&&!"13".equals(PaymentCode)&&!"14".equals(PaymentCode)&&!"19".equals(PaymentCode)
                &&!"101".equals(PaymentCode)&&!"102".equals(PaymentCode)&&!"109".equals(PaymentCode)
                &&!"1013".equals(PaymentCode)&&!"1014".equals(PaymentCode)){
            if(extMap==null||"".equals(extMap)){
                LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 传入的参数extMap不能为空！");
                throw new PNBClientException(2,"传入的参数extMap不能为空！");
            }
            // The whole JSON is lowercased before parsing, so keys are read in lowercase and
            // string values such as the merchant number are lowercased too.
            Map<String,Object> bankinfomap=(Map<String,Object>)JSONParser.toObject(extMap.toLowerCase(),Map.class);
            // A missing key gives the string "null" here, not an empty string.
            merchantNum = String.valueOf(bankinfomap.get("merchantnum"));
            termId = String.valueOf(bankinfomap.get("termid"));
            // An explicit ReceiptAmount wins; the extMap amount is used only when it is null or
            // empty.
            if(ReceiptAmount==null||"".equals(ReceiptAmount)){
                if(StringUtil.isEmpty(bankinfomap.get("amount"))){
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 传入的参数ReceiptAmount(实际支付金额)不能为空！");
                    throw new PNBClientException(2,"传入的参数ReceiptAmount(实际支付金额)不能为空！");
                }
                ReceiptAmount=String.valueOf(bankinfomap.get("amount"));
            }
        }

		try{
            String message="";
			HashMap<String, Object> hashmap = dao.getOrderMsg(orderId);
	        // A null or empty row means the order id is unknown; rc 2 is kept so the message
	        // reaches the caller unchanged.
	        if(hashmap==null||hashmap.size()<=0){
	        	LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"根据sql别名OP_MedicalReserveManager_ConfirmOrder_SQL未查找到订单信息！");
				 throw new PNBClientException(2,"订单ID不存在！");
	        }
			// Missing columns leave both flags at 0, which fails the lock-and-reserve check below;
			// a non-numeric value throws NumberFormatException and ends in the generic failure.
			int lockflag=0;//1成功锁号
			int reservestatus = 0;//1成功预约,2已提交成功
			Object lockflag_o=hashmap.get("lock_flag");
			Object reservestatus_o=hashmap.get("reserve_status");
			if(lockflag_o!=null){
				lockflag=Integer.parseInt(lockflag_o.toString());
			}
			if(reservestatus_o!=null){
				reservestatus=Integer.parseInt(reservestatus_o.toString());
			}
			if(ReadLogConfigHelper.getPrintln()){
				LogUtil.CallFlowLog(authInfo.getPlatformId(),"订单号"+orderId+"提交订单时,订单的锁号状态和预约状态分别为："+"lockflag="+lockflag+" |reservestatus="+reservestatus);
			}
			//已提交成功
			if(reservestatus==2){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"重复提交！");
                throw new PNBClientException(2,"无法重复提交已成功的订单！");
			}
			// Anything other than lock 1 with reserve 1 is reported as a timeout, including orders
			// never locked.
			if(lockflag==1&&reservestatus==1){
				//成功锁号并且成功预约才能提交
			}else{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"超时！");
                throw new PNBClientException(2,"订单超时！");
			}

			String pin_key =(hashmap.get("pin_key")==null?"":hashmap.get("pin_key").toString());
			String patient_name=(hashmap.get("patient_name")==null?"":hashmap.get("patient_name").toString());
			String certtype_no =(hashmap.get("certtype_no")==null?"":hashmap.get("certtype_no").toString());
			String patient_id_card =(hashmap.get("patient_id_card")==null?"":hashmap.get("patient_id_card").toString());
			// Unlike the fields above, jzxx may stay null; it is passed straight to getJZXX.
			String jzxx =(String)hashmap.get("jzxx");
            // String.valueOf turns a missing patient id into the text "null", which is then sent
            // in the HIS write-back.
            String patientID=String.valueOf(hashmap.get("patientid"));//HIS的病人ID

            if("".equals(patient_name)){
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的姓名不能为空,请补充完整信息！");
                throw new PNBClientException(2,"病人的姓名不能为空,请补充完整信息！");
            }

            if("".equals(certtype_no)){
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件类型不能为空！");
                throw new PNBClientException(2,"病人的证件类型不能为空！");
            }

            if("".equals(patient_id_card)){
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件号码不能为空！");
                throw new PNBClientException(2,"病人的证件号码不能为空！");
            }

			OrderFinishedInfo orderinfo = tool.getOrderFinishedInfo_(hashmap,orderId,pin_key,PaymentCode,extMap,extInfo,medicalCardNum,oper,authInfo,zfAmount,ybzhAmount,ybtcAmount,ybOutMsg);
            // As with patientid, a missing schedule_id becomes "null" and is still used for the
            // lookup.
            String scheduleid = String.valueOf(hashmap.get("schedule_id"));
            orderinfo.setScheduleId(scheduleid);
            HashMap<String, Object> schedulemap = dao.getScheduleMsg(scheduleid);
            if(schedulemap!=null) {
                orderinfo.setType(String.valueOf(schedulemap.get("clinic_class")));//类别
            }

            String parttimeid = String.valueOf(hashmap.get("parttime_id"));
            // A missing parttime_id becomes the text "null", so this check depends on how
            // StringUtil.isEmpty treats that string.
            if(!StringUtil.isEmpty(parttimeid)) {
                orderinfo.setPartTimeId(parttimeid);
                HashMap<String, Object> parttimemap = dao.getPartTimeMsg(parttimeid);
                if(parttimemap!=null) {
                    orderinfo.setSerinalNo(String.valueOf(parttimemap.get("queue_no")));//号序
                }
            }

			//平台科室编码-->HIS端科室编码转换
            if(!StringUtil.isEmpty(orderinfo.getDeptCode())) {
                // The platform code is overwritten with whatever the lookup returns, even null.
                String hisdeptCode = dao.getHisDeptCodeByPTCODE(orderinfo.getDeptCode());
                orderinfo.setDeptCode(hisdeptCode);
            }

            //平台医生编码-->HIS端医生编码转换
            if(!StringUtil.isEmpty(orderinfo.getDoctorNo())) {
                String hisdoctorNo = dao.getHisDoctorNoByPTNo(orderinfo.getDoctorNo());
                orderinfo.setDoctorNo(hisdoctorNo);
            }

            //读取打折费用并赋值
            String is_used_dis=VerifyHelp.getBusConfig("is_used_dis");

            if(!StringUtil.isEmpty(is_used_dis)&&"1".equals(is_used_dis)) {
                HashMap<String, Object> dismap = new ReserveDptDao().getOrderDisMsg(orderId);
                // The discount lookup is optional: an empty result is only logged, and the order
                // is still confirmed with the undiscounted fee.
                if (dismap != null && dismap.size() > 0) {
                    if (ReadLogConfigHelper.getPrintln()) {
                        LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行计算打折费用方法【getOrderDisMsg】返回的值dismap=" + dismap);
                    }
                    String dis_orderfee = String.valueOf(dismap.get("dis_orderfee"));//打折费用
                    orderinfo.setOrderExtInfo(dis_orderfee);
                } else {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行计算打折费用方法【getOrderDisMsg】返回的值为空！");
                }
            }

            OrderService orderservice=new OrderService();
			ConfirmReturn confirmreturn = orderservice.afterFinishContainPayMsg(orderinfo, authInfo,String.valueOf(hashmap.get("hospital_id")));
	        if(ReadLogConfigHelper.getPrintln()){
	        LogUtil.CallFlowLog(authInfo.getPlatformId()," 调用确认订单含支付信息his层接口方法【afterFinishContainPayMsg】方法,订单ID:【"+orderId+"】,执行结果====>"
	        				+JSONParser.fromObject(confirmreturn));
	        }
    	    String rc = confirmreturn.getRc();
    	    message = confirmreturn.getSmscontent();
	        // A non-"1" rc from the HIS layer is returned to the caller as is, not thrown, so the
	        // order status and payment record below are left unchanged.
	        if(!"1".equals(rc)){
				return confirmreturn;//业务方处理失败
			}
    	    	
    	     // Status 2 is the value the duplicate check above rejects, so once this runs a second
    	     // confirmation of the same order fails.
    	     tool.SetOrderStatus(orderId, pin_key, "", 2,  PaymentCode, tool.getJZXX(jzxx, confirmreturn, authInfo),isPay,confirmreturn,paysource,authInfo);//更新订单状态
			// The amount recorded here is the ReceiptAmount argument, or for bank payments the
			// extMap amount substituted above; for the listed payment codes it stays as passed in.
			tool.addYyghMoneyRecord(orderId, ReceiptAmount, merchantNum, "S1", paysource, termId,hisoper, authInfo);//记录支付金额
    	     
    	    // A null message is treated like an empty one and replaced with the text from getSms2.
    	    if(("".equals(message)||message == null)){
    	     		message = this.getSms2(pin_key, authInfo);
    	     		confirmreturn.setSmscontent(message);
    	    }

            // Validity dates are filled from the order only when HIS returned neither of them.
            if(StringUtils.isEmpty(confirmreturn.getLimitebegindate())&&StringUtil.isEmpty(confirmreturn.getLimiteenddate())) {
                //PartTimeSource配置为1时才回写有效期
                String partTimeSource=(String) VerifyHelp.getReserveConfig().get("PartTimeSource");
                if("1".equals(partTimeSource)){
                    String[] dates = this.updateOrderLimitTime(orderId, authInfo);
                    // Dates are applied only as a complete begin and end pair.
                    if (dates != null && dates.length == 2) {
                        confirmreturn.setLimitebegindate(dates[0]);
                        confirmreturn.setLimiteenddate(dates[1]);
                    }
                }
            }

            new OrderService().setConfirmReturnInfo(confirmreturn,String.valueOf(hashmap.get("hospital_id")),orderinfo,authInfo);

            //确认订单后回写HIS
            if(!StringUtil.isEmpty(confirmreturn.getJybtime())&&!StringUtil.isEmpty(confirmreturn.getJyetime())) {
                String MethodsName = "ConfirmOrderWriteHis";
                String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
                IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName, "ConfirmOrderWriteHis");
                if (reserveRegManagerExt == null) {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "未查找到ConfirmOrderWriteHis对应的接口实现类");
                } else {
                    // Config value "1" selects the ConfirmOrderWriteHis_JAVA method name; any
                    // other value, including null, selects ConfirmOrderWriteHisComp_JAVA.
                    InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "ConfirmOrderWriteHis_JAVA" : "ConfirmOrderWriteHisComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
                    // Failures of the HIS write-back are only logged; the order is already
                    // confirmed and confirmreturn is still returned as a success.
                    try {
                        String sourceName = "";
                        Map sourcemap = VerifyHelp.GetSourceInfo(authInfo.getSource(), authInfo.getPlatformId());//渠道信息
                        if (sourcemap != null) {
                            sourceName = String.valueOf(sourcemap.get("resource_name"));
                        }
                        ConfirmOrderWriteHisInInfo writeHisInInfo = new ConfirmOrderWriteHisInInfo(authInfo.getSource(), orderinfo.getRegistrationFee(), orderinfo.getClinicFee(),
                                patientID, confirmreturn.getTicket_number(), confirmreturn.getJybtime(), confirmreturn.getJyetime(),
                                confirmreturn.getJytime(), orderinfo.getOrderId(), orderinfo.getHisOrderId(), sourceName);

                        //接口处理
                        ConfirmOrderWriteHisOutInfo WriteHisOutInfo = reserveRegManagerExt.ConfirmOrderWriteHis(writeHisInInfo, coninfo);
                        if (WriteHisOutInfo == null || !"1".equals(WriteHisOutInfo.getRc())) {
                            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), StringUtil.getErrormsg(WriteHisOutInfo, "errormsg", "预约确认后回写His失败"));
                        }
                    } catch (Exception e) {
                        LogUtil.CallExceptionLog(authInfo.getPlatformId(), "预约确认后回写His异常", e);
                    }
                }
            }

			return confirmreturn;
	        
		}catch(Exception e){
    	    // Every failure leaves this method as a PNBClientException with rc -1. Rc 2 messages
    	    // raised above keep their text for the caller; any other rc is replaced by a generic
    	    // database failure message, and non-PNB exceptions by a generic call failure.
    	    LogUtil.CallExceptionLog(authInfo.getPlatformId(),"确认订单【ConfirmOrderContainPayMsg_】调用异常,订单号【"+orderId+"】",e);
			if(e instanceof PNBClientException){
			   PNBClientException pnbex = (PNBClientException)e;
				if(pnbex.getRc()==2){
					throw new PNBClientException(-1, pnbex.getMessage());
				}else{
					throw new PNBClientException(-1,"确认订单失败(DBMS),订单号【"+orderId+"】");
				}
			}else{
				throw new PNBClientException(-1,"确认订单【ConfirmOrderContainPayMsg_】调用失败,订单号【"+orderId+"】");
			}
		}
	}
	
}
