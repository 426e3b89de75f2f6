package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IRegisterInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.register.HisRegisterFreeConfirmInInfo;
import com.pelnebex.internal.call.info.register.HisRegisterInInfoExt;
import com.pelnebex.internal.call.info.register.HisRegisterTiketInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterConfirmOrderInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IRegisterBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmPayFreeInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmPayFreeOutInInfo;
import java.util.HashMap;

import pnbclient.exception.PNBClientException;

/**
 * @功能：平台桥梁类[挂号相关的]
 */
public class RegisterBridgeImpl implements IRegisterBridge {

    /**
     * @功能：当天挂号提交订单免费支付接口,提供当天挂号提交订单确认功能（不走支付）
     * @param authInfo  平台授权参数
     * @param OrderInfo  当天挂号提交订单免费支付接口入参
     */
    @Override
    public RegisterConfirmPayFreeOutInInfo RegisterConfirmPayFree(AuthInfo authInfo,RegisterConfirmPayFreeInInfo OrderInfo){
        RegisterConfirmPayFreeOutInInfo conOutInfo=null;//定义出参
        TransMasterInfo info=null;//定义交易流水详情表info对象
        String tranProcess=null;//交易过程处理流程
        try {
                //1、获取IRegisterInternal his internal实现类
                IRegisterInternal iregisterinternal =InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName,"RegisterConfirmPayFree");      
                //如果获取his的implname实现类失败
                if(iregisterinternal==null ){
                    LogUtil.CallErrorLog(authInfo.getPlatformId(),"当天挂号挂号提交订单免费支付-->his工厂类出厂数据未内置,请联系产品支持中心!");
                   return new RegisterConfirmPayFreeOutInInfo("-1", "请检查挂号接口配置实现类是否存在！");
                }
                //根据orderID获取挂号详情
                RegisterDao registerdao=new RegisterDao();//获取mysql操作层对象
                String orderId=OrderInfo.getOrderID();//当天挂号订单号
                HashMap<String,Object> registermap=registerdao.getOrderDetailsById(orderId);
                // An empty map is treated the same as a missing order.
                if(registermap==null || registermap.size()==0){
                    LogUtil.CallErrorLog(authInfo.getPlatformId(),"当天挂号挂号提交订单免费支付-->根据订单号【"+orderId+"】，得到挂号订单不存在");
                    return new RegisterConfirmPayFreeOutInInfo("-1", "挂号订单不存在");
                }
                
                //判断是否使用his内部的订单号：0：不使用；1：使用
                String isusedhisorderno= VerifyHelp.getConfigReserve("usedhisorderno");
                // This block only logs which order-number mode is active; the actual switch
                // happens below.
                if("1".equals(isusedhisorderno)){
                    LogUtil.CallFlowLog(authInfo.getPlatformId(), "当天挂号取消订单使用his内部生成订单号模式");
                }else{
                    LogUtil.CallFlowLog(authInfo.getPlatformId(), "当天挂号取消订单不使用his内部生成订单号模式");
                }
                // The HIS order number from ext2 is only used for the HIS request and the
                // transaction record; the ticket, reprint record and log lines still use the
                // platform order ID from the request.
                if(!StringUtil.isEmpty(isusedhisorderno) && "1".equals(isusedhisorderno)){
                    // String.valueOf turns a missing ext2 into the text "null" rather than a null
                    // reference.
                    orderId =String.valueOf(registermap.get("ext2"));//如果【1：使用】，则his内部产生的订单号
                }
                //2、格式化his的请求实体类
                HisRegisterInInfoExt hisinfo = getHisRegisterInInfoByMap(registermap,orderId,OrderInfo.getHospitalId());
                // Stops before any transaction record is created, so nothing is written to the
                // database for a bad order row.
                if(hisinfo==null){
                    LogUtil.CallErrorLog(authInfo.getPlatformId(),"获取HisRegisterInInfo对象失败");
                    return new RegisterConfirmPayFreeOutInInfo("-1", "获取HisRegisterInInfo对象失败！");
                }
                String paydate=DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss");
                //3、基本金额 =诊查费+挂号费，免费支付时实付金额为0
                double d_amount= hisinfo.getClinicFee()+hisinfo.getRegistrationFee();
                
                //3.1、平台生成交易记录
                info=getTransMasterInfo("0", "",OrderInfo.getPatientId(),ConstantUtil.nopaytype,
                        paydate,orderId,authInfo.getSource(),"",authInfo);
                tranProcess="挂号检查参数成功";
                info.TranProcess=tranProcess;
                info.Amount=d_amount;
                // Free confirmation: the billed amount is kept as clinic fee plus registration fee
                // while the paid amount is zero, e.g. fees 10.0 and 5.0 give Amount 15.0 and
                // PAYAMOUNT 0.0.
                info.PAYAMOUNT=0.0;
                // The record is inserted before HIS is called; if the insert fails HIS is never
                // contacted, and the finally block still updates the unsaved record.
                boolean b=YYJSDao.YYJS_TranMasterRecord_Insert(info, authInfo.getPlatformId());
                if(!b){//插入yyjs_tranmasterrecord表失败
                    conOutInfo=new RegisterConfirmPayFreeOutInInfo("-1","挂号失败");
                    LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】挂号插入yyjs_tranmasterrecord表失败");
                    return conOutInfo;
                }
                //4、调用his互联网当天挂号免费确认挂号接口
              hisinfo.setExtMap(OrderInfo.getExtInfo());//转入扩展信息
              // The pay mode comes from the just-created transaction record, so the record must be
              // built before the HIS request.
              HisRegisterFreeConfirmInInfo hisconinfo=new HisRegisterFreeConfirmInInfo(info.PayMode,hisinfo); //his挂号请求实体类
              conOutInfo = iregisterinternal.RegisterConfirmPayFree(hisconinfo);//确认挂号  
              //4.1、判断返回码--根据返回码判断交易记录状态
              if(conOutInfo==null){//his返回结果为空
                  tranProcess+="-挂号失败，HIS返回对象为空";
                  conOutInfo=new RegisterConfirmPayFreeOutInInfo("-1","挂号失败002");
                  LogUtil.CallErrorLog(authInfo.getPlatformId(),"HIS返回对象为空");
                  return conOutInfo;
              }
                  String rc=conOutInfo.getRc();//1:成功  -1：失败
                  // Only the exact code "1" counts as success; any other value, including null,
                  // follows the failure path.
                  if("1".equals(rc)){//返回码等于1
                      tranProcess+="-HIS确认挂号成功-HIS返回信息-"+conOutInfo.getErrormsg();
                      info.TranState="1";
                      info.HisState="1";
                      info.BankState = "1";
                      info.IsUA="0";
                      info.RetCode="1";
                      info.RetMsg="执行his挂号确认挂号成功！";
                      info.PayFlowNO=conOutInfo.getPayFlowNO();//支付流水号
                      info.TiketNo=conOutInfo.getTiketNo();//票号
                      info.SerialNo=conOutInfo.getSerialNo();//序列号
                      LogUtil.CallFlowLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】HIS确认挂号成功-HIS返回信息："+conOutInfo.getErrormsg());
                    }else{//返回码不为1，表明失败
                       String errmsg=conOutInfo.getErrormsg();//his返回错误信息
                        //his返回信息为空时赋默认失败信息
                       if(StringUtil.isEmpty(errmsg)){
                           // Guarantees the caller a non-empty message when HIS fails silently.
                           errmsg="挂号失败003";
                        }
                        // The failure result is rebuilt with only the code and message, so ticket
                        // fields from HIS are dropped and the ticket below is printed with empty
                        // numbers.
                        conOutInfo=new RegisterConfirmPayFreeOutInInfo("-1",errmsg);
                        tranProcess+="-HIS确认挂号失败-HIS返回信息-"+errmsg;                        
                        info.TranState="-1";
                        info.HisState="-1";
                        info.BankState = "-1";
                        info.IsUA="0";
                        info.RetCode="-1";
                        info.RetMsg="执行his挂号确认挂号失败！";
                        LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】HIS确认挂号失败-HIS返回信息："+conOutInfo.getErrormsg());
                    }
              //4.2、业务完成后需要更新挂号详情
              YYJSDao.YYJS_Register_NewOrder(hisinfo, info, authInfo.getPlatformId());
              //5、生成打印字符串并写入平台再印表
              hisinfo.setOrderNo(OrderInfo.getOrderID());//挂号订单id
              // Ticket numbers are taken from the HIS result on success; on failure they come from
              // the rebuilt result object.
              HisRegisterTiketInfo outInfo=new HisRegisterTiketInfo(conOutInfo.getPayFlowNO(),conOutInfo.getTiketNo(),conOutInfo.getSerialNo());
              String printContent = getRegisterTicket_new(authInfo,hisinfo,outInfo,new ReturnRegisterConfirmOrderInfo(),"",null,new BankTransactionOutInfo());
              // A reprint record is written even when HIS rejected the registration.
              registerdao.addReprintRecordExt("挂号票", OrderInfo.getOrderID(), printContent,authInfo.getSource(),OrderInfo.getPatientId());
              LogUtil.CallFlowLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】平台写入票据表成功");
            } catch (Exception e) {
                //记录异常日志并且返回错误码
                conOutInfo=new RegisterConfirmPayFreeOutInInfo("-1",
                        "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】当天挂号挂号提交订单免费支付异常");
                LogUtil.CallExceptionLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】当天挂号挂号提交订单免费支付异常", e);
                //异常详细信息判断
                if(e instanceof PNBClientException){
                    // Only PNB client errors expose their message to the caller; any other
                    // exception returns the generic text.
                    conOutInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "挂号失败"));
                }else{
                    conOutInfo.setErrormsg("挂号失败");
                }
            } 
            finally{
                  // Runs on every exit once the transaction record exists, including the early
                  // return when HIS gives null and after an exception, so the accumulated
                  // tranProcess is always written back; before the record is created info is null
                  // and nothing is updated.
                  if(info!=null){
                      info.TranProcess=tranProcess;//设置交易流程
                      try {
                          YYJSDao.YYJS_TranMasterRecord_Update(info);//更新交易详情表
                    } catch (Exception e) {
                        // A failure while updating the record replaces whatever result was
                        // produced, so a successful HIS confirmation is reported to the caller as
                        // -1 in this case.
                        conOutInfo=new RegisterConfirmPayFreeOutInInfo("-1",
                                "当天挂号挂号提交订单免费支付异常");
                        LogUtil.CallExceptionLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"当天挂号提交订单免费支付异常", e);
                    }
                  }
            }
            return conOutInfo;
    }
}
