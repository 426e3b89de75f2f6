package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerTool;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.OrderService;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveRegManager;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmMedCardPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import pnbclient.util.JSONParser;

public class ReserveBridgeImpl implements IReserveBridge {

    private static MedicalReserveManager manager = MedicalReserveManager
            .getInstatnce();

	@Override
	public ReturnConfirmInfo ConfirmOrderByMedicalCardPay(AuthInfo authInfo,
			ConfirmMedCardPayInnerInfo queryBuilder) {

		ReserveDptDao dao = new ReserveDptDao();
        TransMasterInfo transMasterInfo = new TransMasterInfo();
        String orderId = queryBuilder.getOrderId();
        String tranProcess = "";
        ReturnConfirmInfo confirmInfo = null;
        MedicalReserveManagerTool tool = new MedicalReserveManagerTool();

        String payType = "2";
        queryBuilder.setIsPay("1");
        queryBuilder.setPayType(payType);
        try {
            HashMap<String, Object> hashmap = dao.getOrderMsg(orderId);
            if (hashmap == null || hashmap.size() <= 0) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过订单ID：【" + orderId + "】,得到的订单信息为空");
                return new ReturnConfirmInfo("-1", "订单信息不存在!");
            }
            String patientID = String.valueOf(hashmap.get("patientid"));
            String hospitalId = String.valueOf(hashmap.get("hospital_id"));
            String medcard_merchantnum = VerifyHelp.getBusConfig("medcard_merchantnum");
            // 设置支付通道的值
            String is_hisnew_version = VerifyHelp.getBusConfig("is_hisnew_version");
            String PowerPayChannel = "";
            if (!StringUtil.isEmpty(is_hisnew_version) && "1".equals(is_hisnew_version)) {
                GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(medcard_merchantnum, queryBuilder.getPayCode(), queryBuilder.getPositionCode(), authInfo.getSource(), "");
                Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo, authInfo.getPlatformId());
                if (payobj == null || payobj.length == 0) {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单获取支付渠道CODE，执行存储返回结果为空！");
                    return new ReturnConfirmInfo("-1", "预约挂号提交订单失败，获取支付渠道为空！");
                }
                String payrc = String.valueOf(payobj[1]);
                if (ConstantUtil.HISRETURNFLAG.equals(payrc)) {
                    PowerPayChannel = String.valueOf(payobj[0]);
                    if (!StringUtil.isEmpty(PowerPayChannel)) {
                        queryBuilder.setPowerPayChannel(PowerPayChannel);
                    } else {
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单获取支付渠道CODE，执行存储返回PowerPayChannel=" + PowerPayChannel);
                        return new ReturnConfirmInfo("-1", "预约挂号提交订单获取支付渠道代码为空,请稍后再试！");
                    }
                } else {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单获取支付渠道CODE，执行存储返回失败：msg=" + payobj[2]);
                    return new ReturnConfirmInfo("-1", "预约挂号提交订单获取支付渠道失败,请稍后再试！");
                }
            }

            transMasterInfo.TranID = YYJSDao.getInstance().GetRecodeId(authInfo);
            transMasterInfo.PatientID = String.valueOf(hashmap.get("patientid"));
            transMasterInfo.PayBatchNO = String.valueOf(hashmap.get("pin_key"));
            transMasterInfo.PayMode = "2";
            transMasterInfo.PayType = "5";
            transMasterInfo.TranTime = DateUtils.datetoString(new Date());
            transMasterInfo.Ext3 = authInfo.getSource();// 来源
            transMasterInfo.Busnumber = orderId;
            transMasterInfo.MerchantNum = medcard_merchantnum;
            transMasterInfo.Amount = Double.valueOf(queryBuilder.getPayAmount());
            transMasterInfo.PAYAMOUNT = Double.valueOf(queryBuilder.getPayAmount());
            transMasterInfo.ISPay = "0";
            transMasterInfo.BusSource = "就诊卡";
            transMasterInfo.HostName = authInfo.getSource();
            transMasterInfo.source = authInfo.getSource();
            transMasterInfo.PowerPayChannel = PowerPayChannel;
            transMasterInfo.HisOpernum = "jzk001";
            
            BankTransactionOutInfo bankInfo = new BankTransactionOutInfo();
            bankInfo.setTranID(transMasterInfo.TranID); //交易序号
            bankInfo.setTrDateTime(transMasterInfo.TranTime); //交易时间
            bankInfo.setTranCardNum(queryBuilder.getMedicalCardNo()); //就诊卡卡号
            bankInfo.setAmount(transMasterInfo.Amount); //交易金额
            bankInfo.setBatchNum(queryBuilder.getOrderId()); //订单Id
            bankInfo.setMerchantNum(medcard_merchantnum); //商家Id
            bankInfo.setCashierNum(transMasterInfo.HisOpernum);
            tranProcess = "检查预约支付信息成功";
            transMasterInfo.TranProcess = tranProcess;
            boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(transMasterInfo, authInfo.getPlatformId());
            if (!b) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【" + orderId + "】,预约挂号插入YYJS_MASTERRECORD表失败,json格式："
                        + JSONParser.fromObject(transMasterInfo));
                return new ReturnConfirmInfo("-1", "写入交易主表信息失败！");
            }

            boolean issucess = YYJSDao.getInstance().saveInit(transMasterInfo, hospitalId, bankInfo, authInfo);
            if (!issucess) {
                transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess = "-写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
                confirmInfo = new ReturnConfirmInfo("-1", "写支付交易信息失败，预约挂号失败！");

                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【" + orderId + "】预约挂号插入bus_pay_inmaster表失败！");
                return confirmInfo;
            }

            String payDate = "";// 支付时间
            String jzxx = "";
            String flag = "";
            try {
                payDate = transMasterInfo.TranTime;
                jzxx = (String) hashmap.get("jzxx");

                // 向扩展字段写入一些信息
                Map extMap = null;
                String extMapStr = queryBuilder.getExtMap();
                if (!StringUtil.isEmpty(extMapStr)) {
                    try {
                        extMap = (Map) JSONParser.toObject(extMapStr, Map.class);
                    } catch (Exception e) {
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e
                                .toString());
                    }
                }

                if (extMap == null) {
                    extMap = new HashMap<String, String>();
                }

                extMap.putAll(hashmap);

                queryBuilder.setExtMap(JSONParser.fromObject(extMap));
                // 检验是否需要计算打折
                String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
                if (!StringUtil.isEmpty(is_used_dis)
                        && "1".equals(is_used_dis)) {
                    HashMap<String, Object> dismap = new ReserveDptDao()
                            .getOrderDisMsg(orderId);
                    if (dismap != null && dismap.size() > 0) {
                        if (ReadLogConfigHelper.getPrintln()) {
                            LogUtil.CallFlowLogV2(
                                    authInfo.getPlatformId(),
                                    "执行计算打折费用【getOrderDisMsg】返回的值dismap="
                                            + dismap);
                        }
                        String dis_orderfee = String.valueOf(dismap
                                .get("dis_orderfee"));
                        queryBuilder.setDisfee(dis_orderfee);
                    } else {
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
                                "执行方法getOrderDisMsg返回的值为空！");
                    }
                }

                ReserveOrderInfo reserveOrderInfo = tool.getReserveOrderInfo(hashmap);
                queryBuilder.setReserveOrderInfo(reserveOrderInfo);
                queryBuilder.setHospitalId(String.valueOf(hashmap.get("hospital_id")));

                flag = OrderService.getConfirmPayFlag();
            } catch (Exception e) {
                transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess += "操作平台数据异常！";
                confirmInfo = new ReturnConfirmInfo("-1", "预约挂号失败");
                LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单ID：【"
                        + orderId + "】，执行ConfirmOrderByMedicalCardPay()方式失败,操作平台数据异常！", e);
                return confirmInfo;
            }

            ReturnComfirmPayInfo returncomfirmpayinfo = null;
            String MethodsName = "";
            String is_used_extmethod = "";
            if ("true".equalsIgnoreCase(flag)) {
                // 执行HIS方法
                MethodsName = "SyncConfirmMedCardPayOrder";
                is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(
                        ConstantUtil.IReserveInternalName, MethodsName);
                com.pelnebex.internal.call.inface.his.v1.IReserveInternal reserveRegManagerExt = InterFaceHelp
                        .getIReserveInternalImplV1(
                                ConstantUtil.IReserveInternalName,
                                "SyncConfirmMedCardPayOrder");
                if (reserveRegManagerExt == null) {
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.IsUA = "0";
                    tranProcess += "预约挂号接口配置实现类不存在！";
                    LogUtil
                            .CallErrorLogV2(
                                    authInfo.getPlatformId(),
                                    "订单ID：【"
                                            + orderId
                                            + "】，执行预约挂号执行his方法SyncConfirmMedCardPayOrder时，未查找到预约挂号接口IReserveInternal实现类！");
                    return new ReturnConfirmInfo("-1", "未查找到预约挂号接口IReserveInternal实现类！");
                }

                ReserveRegManager.setHisOrderToIn(orderId, queryBuilder, 6);
                
                LogUtil.CallFlowLogV2(authInfo.getPlatformId(),
                        "订单ID：【" + orderId + "】，确认预约给HIS入参为："
                                + JSONParser.fromObject(queryBuilder));

                // ============反向接口处理 Begin============
                // 支付结果
                queryBuilder.setIsPay(PublicDao.getVauleMappingNew("isPay",
                        queryBuilder.getIsPay(), false));
                // 支付方式
                queryBuilder.setPayType(PublicDao.getVauleMappingNew(
                        "PAY_WAY", queryBuilder.getPayType(), false));
                // ============反向接口处理 End============

                InterHisPubConInfo coninfo = new InterHisPubConInfo(
                        ("1".equals(is_used_extmethod)) ? "SP_ConfirmMedCardPayOrder_JAVA"
                                : "ConfirmMedCardPayOrderComp_JAVA",
                        authInfo.getPlatformId(), 2, MethodsName);
               try {
            	   returncomfirmpayinfo = reserveRegManagerExt.SyncConfirmMedCardPayOrder(
							queryBuilder, coninfo);
				} catch (Exception e) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "0";
					tranProcess += "-调用HIS接口异常！";
					confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION,"预约挂号失败，调用HIS接口异常！");
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单ID：【"
	                        + orderId + "】，执行SyncConfirmMedCardPayOrder()方式失败,调用HIS接口异常！", e);
					return confirmInfo;
				}

                if ("-2".equals(returncomfirmpayinfo.getRc())) {// HIS执行失败
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.HisState = "-1";
                    transMasterInfo.IsUA = "0";
                    tranProcess += "-HIS挂号失败，返回对象为空";
                    confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION,
                            "挂号失败，调用HIS接口返回结果为空！");
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【"
                            + orderId + "】，提交订单时得到的HIS返回对象为空！");
                    return confirmInfo;
                }
                if ("执行错误".equals(returncomfirmpayinfo
                        .getErrormsg())) {// HIS执行错误
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.HisState = "-1";
                    transMasterInfo.IsUA = "0";
                    tranProcess += "-HIS挂号失败，执行错误";
                    confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION,
                            "挂号失败，调用HIS接口执行错误！");
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【"
                            + orderId + "】，提交订单时执行错误！");
                    return confirmInfo;
                }

                String rc = returncomfirmpayinfo.getRc();
                if (StringUtil.isEmpty(rc) || !"1".equals(rc)) {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【"
                            + orderId + "】，HIS确认挂号失败");
                    String errmsg = returncomfirmpayinfo.getErrormsg();
                    if (StringUtil.isEmpty(errmsg)) {
                        errmsg = "预约挂号失败!!!";
                        LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【"
                                + orderId + "】，HIS确认挂号失败,HIS返回错误信息为空");
                    }
                    tranProcess = tranProcess + "-HIS确认挂号失败-HIS返回信息-"
                            + errmsg;
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.HisState = "-1";
                    transMasterInfo.BankState = "-1";
                    transMasterInfo.IsUA = "0";
                    transMasterInfo.RetCode = "-1";
                    transMasterInfo.RetMsg = "HIS确认挂号失败。HIS返回信息为：" + errmsg;
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
                            "HIS确认挂号失败。HIS返回信息为：" + errmsg);
                    return new ReturnConfirmInfo("-1", errmsg);
                }
                
                bankInfo.setReferNum(returncomfirmpayinfo.getSeqNo()); //设置中心平台交易号
                
                boolean issuccess = YYJSDao.getInstance().updatePayInMaster(transMasterInfo, bankInfo, authInfo);
                if (!issuccess) {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID：【"
                            + orderId + "】预约挂号更新bus_pay_inmaster表失败！");
                }
            } else// 表示不执行HIS,直接返回成功
            {
                returncomfirmpayinfo = new ReturnComfirmPayInfo("1",
                        "此处不执行HIS此接口，返回成功！");
            }

            tranProcess = tranProcess + "-HIS预约确认挂号成功-HIS返回信息-"
                    + returncomfirmpayinfo.getErrormsg();

            transMasterInfo.TranState = "1";
            transMasterInfo.HisState = "1";
            transMasterInfo.BankState = "1";
            transMasterInfo.IsUA = "0";
            transMasterInfo.RetCode = "1";
            transMasterInfo.RetMsg = "执行his预约确认挂号成功！";
            if (returncomfirmpayinfo.getSeqNo() == null) {
                returncomfirmpayinfo.setSeqNo("");
            }
            transMasterInfo.PayFlowNO = returncomfirmpayinfo.getSeqNo();
            transMasterInfo.RcptNum = returncomfirmpayinfo.getSeqNo(); // 票据号
            transMasterInfo.ISPay = "1"; // 是否支付

            if (ReadLogConfigHelper.getPrintln()) {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
                        "调用OrderService.SyncConfirmPayOrder()方法，订单ID:"
                                + queryBuilder.getOrderId() + ",执行结果====>"
                                + JSONParser.fromObject(returncomfirmpayinfo));
            }

            try {
                if (StringUtils.isEmpty(returncomfirmpayinfo.getLimitebegindate()) && StringUtil.isEmpty(returncomfirmpayinfo.getLimiteenddate())
                        && "1".equals((String) VerifyHelp.getReserveConfig().get("PartTimeSource"))) {
                    String[] dates = manager.updateOrderLimitTime(orderId, authInfo);
                    if (dates != null && dates.length == 2) {
                        returncomfirmpayinfo.setLimitebegindate(dates[0]);
                        returncomfirmpayinfo.setLimiteenddate(dates[1]);
                    }
                }

                tool.SetPayOrderStatus(orderId, 2, "2", payDate, returncomfirmpayinfo);
            } catch (Exception e) {
                LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号【" + orderId + "】,预约挂号提交订单【ConfirmMedCardPayOrder】调用his确认订单成功,回写平台订单异常", e);
            }

            try {
                tool.getJZXXExt(jzxx, returncomfirmpayinfo, authInfo);
                tool.addYyghMoneyRecord(orderId, queryBuilder.getPayAmount(), bankInfo.getMerchantNum(), "S1", 
                		authInfo.getSource(), bankInfo.getTermId(), bankInfo.getCashierNum(), authInfo);
            } catch (Exception e) {
                LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号【" + orderId + "】,预约挂号提交订单【ConfirmMedCardPayOrder】调用his确认订单成功,平台添加YyghMoneyRecord异常", e);
            }

            ConfirmReturn rtn = new ConfirmReturn(returncomfirmpayinfo.getRc(), returncomfirmpayinfo.getErrormsg(), returncomfirmpayinfo.getSerialNo());
            OrderFinishedInfo orderInfo = tool.getOrderFinishedInfo(hashmap, orderId, orderId, payType, "1", bankInfo.getCashierNum(), bankInfo.getCashPcNum(), authInfo);

            new OrderService().setConfirmReturnInfo(rtn, queryBuilder.getHospitalId(), orderInfo, authInfo);
            
            // 预约确认后的HIS回调
            if (!StringUtil.isEmpty(rtn.getJybtime()) && !StringUtil.isEmpty(rtn.getJyetime())) {
                MethodsName = "ConfirmOrderWriteHis";
                is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
                com.pelnebex.internal.call.inface.his.v1.IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName, "ConfirmOrderWriteHis");
                if (reserveRegManagerExt == null) { // 预约确认回调
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "未查找到ConfirmOrderWriteHis对应的接口实现类");
                } else {
                    InterHisPubConInfo coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod)) ? "ConfirmOrderWriteHis_JAVA" : "ConfirmOrderWriteHisComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
                    try {
                        String sourceName = "";
                        Map sourcemap = VerifyHelp.GetSourceInfo(authInfo.getSource(), authInfo.getPlatformId());
                        if (sourcemap != null) {
                            sourceName = String.valueOf(sourcemap.get("resource_name"));
                        }
                        
                        ConfirmOrderWriteHisInInfo info = new ConfirmOrderWriteHisInInfo(authInfo.getSource(), orderInfo.getRegistrationFee(), orderInfo.getClinicFee(),
                        		patientID, returncomfirmpayinfo.getSeqNo(), rtn.getJybtime(), rtn.getJyetime(), rtn.getJytime(), orderInfo.getOrderId(), queryBuilder.getHisOrderId(), sourceName);
                        ConfirmOrderWriteHisOutInfo WriteHisOutInfo = reserveRegManagerExt.ConfirmOrderWriteHis(info, coninfo);
                        if (WriteHisOutInfo == null || !"1".equals(WriteHisOutInfo.getRc())) {
                            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), StringUtil.getErrormsg(WriteHisOutInfo, "errormsg", "预约确认后回写His失败"));
                        }
                    } catch (Exception e) {
                        LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约确认后回写His异常", e);
                    }
                }
            }
            
            ConfirmInnerInfo innerinfo = new ConfirmInnerInfo(returncomfirmpayinfo.getSeqNo(), returncomfirmpayinfo.getSerialNo(), returncomfirmpayinfo.getExt1(), returncomfirmpayinfo.getAddress(), returncomfirmpayinfo.getLimiteenddate(), returncomfirmpayinfo.getJzsj(), rtn.getJybtime(), rtn.getJyetime());
            confirmInfo = new ReturnConfirmInfo("1", "确认支付订单成功！", innerinfo, "");
        } catch (Exception e) {
            transMasterInfo.TranState = "-1";
            transMasterInfo.BankState = "-1";
            transMasterInfo.IsUA = "0";
            transMasterInfo.TranProcess = "--异常，确认挂号失败";

            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "确认挂号异常", e);
            return new ReturnConfirmInfo("-1", "支付确认订单失败！");
        } finally {
            if (transMasterInfo != null) {
                transMasterInfo.TranProcess = tranProcess;
                try {
                    MedicalReserveManagerTool.YYJS_TranMasterRecord_Update_command(transMasterInfo);
                } catch (Exception e) {
                    LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【YYJS_TranMasterRecord_Update2】异常", e);
                }
            }
        }
        return confirmInfo;
	}
}
